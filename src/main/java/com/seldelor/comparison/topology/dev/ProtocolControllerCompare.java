/*
 * Compares two ProtocolController model objects attribute by attribute and gathers the differences
 * into a nested ObjectCompareResults tree. compareObject records the pair in refMap before
 * descending, so a cycle back to that pair returns early, then runs one compareAttribute_ method
 * per attribute in a fixed order; each adds an entry only when the sides differ or one side lacks
 * the value. Array attributes pair their elements by identity, then by similarObject of a comparer
 * chosen through CompareUtil, and report leftovers as one-sided. similarObject matches controllers
 * by name or managedSystemName, hasNotNullAttr reports whether any attribute is set, and equals
 * and hashCode use the wrapped guid.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.vios.MpioPathCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer that wraps one ProtocolController as the left side of a comparison; the right side is
 * another comparer passed to compareObject or similarObject, and both sides are read only through
 * getOriginalObject and a cast back to ProtocolController.
 */
public class ProtocolControllerCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ProtocolControllerCompare.class);

	/**
	 * The wrapped controller. It stays null after the no-argument constructor until
	 * setOriginalObject runs, and every compare method casts it to ProtocolController, so it must
	 * be set before any of them is called.
	 */
	private ProtocolController originalObject = null;

	/**
	 * Wraps the given controller at once, so the comparer is ready for compareObject,
	 * similarObject or hasNotNullAttr without a separate setOriginalObject call.
	 */
	public ProtocolControllerCompare(ProtocolController originalObject) {
		this.originalObject = originalObject;
	}	

	/**
	 * A public no-argument constructor lets Class.forName(name).newInstance(), the way this file
	 * builds comparers during element matching, create an empty comparer that is then filled
	 * through setOriginalObject.
	 */
	public ProtocolControllerCompare() {	
	}	
	
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Casts on assignment, so passing a ModelObject that is not a ProtocolController fails
		// here with ClassCastException instead of later inside a compare method.
		originalObject = (ProtocolController) mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever comparer class
	 * each one is; the wrapped objects themselves are not compared attribute by attribute here.
	 */
	@Override
	public boolean equals(Object o) {

		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject(); 
			ModelObject thatOrig = thatObj.getOriginalObject(); 
			// Only the guid decides equality, so two different controller instances carrying the
			// same guid make their comparers equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// Any failure, such as o not being an ICompare, o being null, or a side with no
			// wrapped object or no guid, yields false instead of an exception.
			return false;
		}

	}

	/**
	 * Hashes the same guid that equals compares, so comparers that are equal always produce the
	 * same hash code.
	 */
	@Override
	public int hashCode() {

		try {
			ModelObject thisOrig = getOriginalObject(); 
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without a wrapped object or guid there is nothing to hash, so Object's identity hash
			// is used; equals returns false for such a comparer in that state anyway.
			return super.hashCode();
		}

	}

	@Override
	public String toString() {

		try {
			// The matching code logs comparers through this, so each debug line shows the comparer
			// class and the guid of the wrapped object; without a guid the default Object text is
			// used.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}

	// Two objects are similar if their names match, or else if their managed system names match.
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar. A candidate whose wrapped object is not a
		// ProtocolController also ends up not similar, because the cast exception in each check
		// below is caught and counted as a mismatch.
		if (obj == null) return false;
		try {
			// Logging sits in its own try because getGuid on a missing wrapped object would throw;
			// such a failure is only logged and the similarity checks still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// notSimilar is reset before each of the two attribute checks, and the first check that
		// leaves it false decides the result as true.
		boolean notSimilar;

		notSimilar = false;
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value counts only when its has-flag is set; an unset name stays null on that
				// side and makes this check fail.
				if (((ProtocolController)getOriginalObject()).hasName()) {
					left = ((ProtocolController)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ProtocolController)obj.getOriginalObject()).hasName()) {
					right = ((ProtocolController)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both names must be present and equal. Example: names "a" and "a" return true
				// right after this block; names "a" and "b", or a name missing on either side,
				// fall through to the managedSystemName check.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}catch(Exception e) {
				logger.error(e.toString(),e);
				// A cast or accessor failure counts as not similar for this attribute only, so the
				// second check still gets its turn.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Equal names are enough on their own; managedSystemName is not consulted in that case.
		if (notSimilar == false) return true;	


		// Second chance for controllers whose names differ or are missing: they still pair up when
		// both managedSystemName values are set and equal. Example: names "a" and "b" with
		// managedSystemName "x" on both sides return true.
		notSimilar = false;
		logger.debug("attribute name: " + "managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ProtocolController)getOriginalObject()).hasManagedSystemName()) {
					left = ((ProtocolController)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((ProtocolController)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((ProtocolController)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// As with names, a value missing on either side makes this check fail rather than
				// count as a match.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}catch(Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false) return true;	


		// Reached only when neither check matched, e.g. both names unset and managedSystemName set
		// on one side only. managedSystemName serves pairing alone; no compareAttribute_ method in
		// this class compares it.
		return false;
	}



	/**
	 * Compares the accessedUnits arrays of StorageExtent elements and attaches one
	 * ArrayCompareResults under "accessedUnits" when anything differs. Each element ends up
	 * identical to a partner (nothing recorded), similar to a partner (compared recursively and
	 * recorded as a match entry when a difference or class mismatch shows), or unpaired (recorded
	 * as left-only or right-only).
	 */
	void compareAttribute_accessedUnits(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
// Start time, read again at the end only to log how many milliseconds the array comparison took.
long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// either one may be null
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array whose has-flag is unset stays null; null and zero-length arrays are handled
		// alike in the branches below.
		try {
			if (((ProtocolController)getOriginalObject()).hasAccessedUnits()) {
				leftArray = ((ProtocolController)getOriginalObject()).getAccessedUnits();
			}
			if (((ProtocolController)obj.getOriginalObject()).hasAccessedUnits()) {
				rightArray = ((ProtocolController)obj.getOriginalObject()).getAccessedUnits();
			}
		}catch(Exception e) {
			// If reading throws, whichever array was not read yet stays null, so the code below
			// treats that side as empty and reports the other side as one-sided.
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both sides are null or empty, so the attribute never
			// appears in the results in that case.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				// Only the right side has elements: every one is reported as right-only without
				// any matching, e.g. a right array of length 2 gives two entries with a null left
				// side.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new StorageExtentCompare((StorageExtent)(rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else
					if(((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
						// Mirror case: only the left side has elements, so each one is reported as
						// left-only with a null right side.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new StorageExtentCompare((StorageExtent)(leftArray[li]));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					else {
						// Both arrays are non-null and non-empty in this branch, so reading their
						// lengths for the log cannot throw.
						logger.debug("accessedUnits(com.seldelor.comparison.topology.dev.ProtocolControllerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// match elements by similarity
						List leftList = CompareUtil.array2List(leftArray);
						// Both lists shrink as partners are found, so whatever remains in them
						// after the loops is what had no partner on the other side.
						List rightList = CompareUtil.array2List(rightArray);
						// Walks from the end so that removing the current left element does not
						// shift the indexes still to visit. Example: left [L0, L1] and right [R0];
						// L1 is tried first, and if it pairs with R0 both are removed, then L0
						// meets an empty right list and is reported left-only.
						for (int li = leftList.size()-1; li >=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// The model interface of the left element; it picks the comparer class
							// below and feeds the class-type checks when a similar pair shows no
							// content difference.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// Each left element takes the first qualifying right element found
							// while scanning the right list from its end; a right element used
							// once is removed and cannot pair with a later left element.
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Identical objects are dropped from both lists without any entry,
								// since there is nothing to report for them.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(" + "accessedUnits" + "same object NOT found.");

								// Computed per right element because each one may have its own
								// interface, which can change the relation case and comparer
								// class.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// CompareUtil chooses a relation case and a comparer class name
								// for the two interfaces, given StorageExtent as the root type of
								// this attribute.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key the iterator yields is read, and the comparer
								// class name is looked up under that key.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								// Both sides get a fresh comparer of the same class, built through
								// its no-argument constructor and then handed its element, so
								// similarObject and compareObject of one class judge the pair.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + "accessedUnits" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// A right element that is not similar is skipped and stays in the
								// list, available to later left elements.
								if (!compareLeft.similarObject(compareRight))
									continue;

								logger.debug("****** calling compareObject for attribute " + "accessedUnits");
								// Recurses with the shared refMap, so a pair already under
								// comparison further up the chain returns early instead of
								// recursing again.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Content differences are recorded as a match entry and the
								// class-type check is skipped for this pair.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}else {

									// class check
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Reached only when a similar pair shows no content
									// difference. The case, named by the log messages below, tells
									// how the two interfaces relate and decides whether an "Object
									// Class Type" entry is added to the otherwise empty result.
									switch(compareCase) {
									// Same interface on both sides with no content difference:
									// nothing is recorded for this pair.
									case 1: 
										{
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
									// The left interface is the more general one, so the right
									// element may carry attributes the shared comparer never
									// looked at.
									case 2: 
										{
											// check the child class attr.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// A comparer for the right element's own interface
											// asks whether any of its attributes is set; if so,
											// the interface mismatch is recorded and the pair is
											// saved as a match entry.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// Otherwise the parents of the right interface are
											// walked upwards, and each one still assignable to the
											// left interface gets the same check.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());

											boolean ctd = true;
											// sClass moves to the last parent visited, so each
											// pass of the while loop looks one level higher. The
											// loop ends when the left interface itself is reached,
											// when the last parent at a level lies outside the
											// left hierarchy, or when a class-type entry is
											// recorded.
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the left interface itself means no
													// intermediate type reported a set attribute; only a
													// warning is logged and no entry is added.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// Parents outside the left type's hierarchy are
													// skipped; if the last parent at this level is such
													// a one, the walk stops here.
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													// An intermediate type within the hierarchy gets its
													// own comparer for the right element; a set
													// attribute it reports records the class-type entry
													// and ends the walk.
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Mirror of case 2 with the roles swapped: the left element
									// has the more specific interface, so its own comparer and
									// then its parents up to the right interface are checked for
									// set attributes.
									case 3: 
										{
											// check the child class attr.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The right interface is the root of the walk here, so
											// the loop stops on reaching it just as case 2 stops
											// on the left one.
											Class rootCls = Class.forName(rightActualClass.getName());

											boolean ctd = true;
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                			
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Sibling interfaces: the left element's own comparer is
									// checked first and the right's second; the first one
									// reporting a set attribute records the class-type entry, and
									// if neither does only a warning is logged.
									case 4: 
										{
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									// Cases 5 and 6 only log a warning; the pair still counts as
									// matched below and nothing is recorded for it.
									case 5: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
									case 6: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									}
								}

								// Every similar pair, whatever was or was not recorded for it, is
								// removed from both lists and counts as matched, so neither
								// element is later reported as one-sided.
								logger.debug("(" + "accessedUnits" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// No right element was identical or similar, so this left element is
							// reported as left-only.
							if(!matchFound) {
								compareLeft = new StorageExtentCompare(((StorageExtent)left));
								logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}
						logger.debug("(" + "accessedUnits" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right elements still in the list had no partner and are each reported as
						// right-only.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new StorageExtentCompare(((StorageExtent)(rightList.get(ri))));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
			}
		}catch(Exception e) {
			// An exception here stops the matching for this attribute; entries gathered before it
			// are still attached below.
			logger.error(e.toString(),e);
		}
		// The attribute appears in the results only when at least one entry was gathered, so
		// identical arrays leave no trace.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("accessedUnits",  arrayCmp);
		
long endtime = System.currentTimeMillis();
// Elapsed milliseconds for this attribute, logged at debug level only.
logger.debug("array comparison for " + "accessedUnits" + "(" + "com.seldelor.comparison.topology.dev.StorageExtentCompare" + ")" + " exec time: " + (endtime - starttime));
	}

	/**
	 * Compares name by value. Nothing is added when both are unset; a one-sided value adds an
	 * entry with null on the missing side; differing values add both. Example: left "a" with right
	 * unset adds PrimitiveCompareResults("a", null).
	 */
	void compareAttribute_name(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			// A has-flag that is set with a null value leaves this side null, the same as an unset
			// flag.
			if (((ProtocolController)getOriginalObject()).hasName()) {
				left = ((ProtocolController)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasName()) {
				right = ((ProtocolController)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both sides missing means no difference, so the attribute is left out of the results.
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = name");
					// Both values are non-null at this point, so the equals call cannot throw
					// NullPointerException.
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			// A failing accessor or cast is logged and leaves this attribute out of the results;
			// the remaining attributes are still compared.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same matching as compareAttribute_accessedUnits, applied to the paths arrays of MpioPath
	 * elements, with MpioPathCompare for one-sided entries and the array result attached under
	 * "paths".
	 */
	void compareAttribute_paths(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

// Start time, used only for the elapsed-time debug line at the end.
long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// either one may be null
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Unset arrays stay null; the has-flag is checked before each getter.
		try {
			if (((ProtocolController)getOriginalObject()).hasPaths()) {
				leftArray = ((ProtocolController)getOriginalObject()).getPaths();
			}
			if (((ProtocolController)obj.getOriginalObject()).hasPaths()) {
				rightArray = ((ProtocolController)obj.getOriginalObject()).getPaths();
			}
		}catch(Exception e) {
			// A read failure leaves the unread side null, which the branches below treat as empty.
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both path arrays are null or empty.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				// Only the right side has paths, so each one becomes a right-only entry without
				// any matching.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new MpioPathCompare((MpioPath)(rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = paths, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else
					if(((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
						// Only the left side has paths, so each one becomes a left-only entry.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new MpioPathCompare((MpioPath)(leftArray[li]));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = paths, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					else {
						// Both arrays are non-empty here, so the lengths in this log line are
						// always readable.
						logger.debug("paths(com.seldelor.comparison.topology.dev.ProtocolControllerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// match elements by similarity
						List leftList = CompareUtil.array2List(leftArray);
						// These lists shrink as pairs are found; what remains afterwards had no
						// partner.
						List rightList = CompareUtil.array2List(rightArray);
						// Iterates from the end so that removing the current left path does not
						// disturb indexes still to visit.
						for (int li = leftList.size()-1; li >=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// The first right path, scanning from the end, that is identical or
							// similar becomes the partner; later left paths cannot reuse it.
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Identical paths leave both lists without adding any entry.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(" + "paths" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// MpioPath is the root type handed to CompareUtil when choosing
								// the relation case and comparer class.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.vios.MpioPath");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is used as the relation
								// case.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								// Two fresh comparers of the chosen class wrap the left and right
								// path so both are judged by the same rules.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + "paths" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Paths that are not similar stay in the right list for other left
								// paths to try.
								if (!compareLeft.similarObject(compareRight))
									continue;

								logger.debug("****** calling compareObject for attribute " + "paths");
								// The nested comparison shares refMap with this one, so cycles
								// through already-visited pairs return early.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty nested result is recorded as a match entry without
								// any class-type check.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}else {

									// class check
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Class-type checks run only when the similar paths show no
									// content difference; they work as in
									// compareAttribute_accessedUnits.
									switch(compareCase) {
									case 1: 
										{
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
									case 2: 
										{
											// check the child class attr.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: the right path's own comparer reports
											// whether the more specific interface has any set
											// attribute.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// The right interface's parents are walked upwards
											// toward the left interface, checking each assignable
											// one.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());

											boolean ctd = true;
											// Each pass looks one level higher, because sClass is
											// left at the last parent visited by the for loop.
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// Parents outside the left hierarchy are passed
													// over; the last one at a level stops the walk.
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													// An assignable intermediate interface gets its own
													// comparer; a set attribute there records the
													// class-type entry.
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Case 3 mirrors case 2: the left path is the more specific
									// one, so its comparer and its parents are checked.
									case 3: 
										{
											// check the child class attr.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// The walk starts at the left interface and stops at
											// the right interface, the reverse of case 2.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());

											boolean ctd = true;
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                			
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Sibling interfaces: left comparer first, then right; the
									// first set attribute found records the class-type entry.
									case 4: 
										{
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									// Cases 5 and 6 only warn; the pair is still removed below as
									// matched.
									case 5: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
									case 6: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									}
								}

								// Any similar pair leaves both lists here, whether or not an entry
								// was recorded for it.
								logger.debug("(" + "paths" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// A left path with no identical or similar partner is reported as
							// left-only.
							if(!matchFound) {
								compareLeft = new MpioPathCompare(((MpioPath)left));
								logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = paths, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}
						logger.debug("(" + "paths" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right paths still listed had no partner and become right-only entries.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new MpioPathCompare(((MpioPath)(rightList.get(ri))));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = paths, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
			}
		}catch(Exception e) {
			// A failure ends the matching for paths; entries gathered before it are kept.
			logger.error(e.toString(),e);
		}
		// The "paths" entry is attached only when at least one difference was gathered.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("paths",  arrayCmp);
		
long endtime = System.currentTimeMillis();
logger.debug("array comparison for " + "paths" + "(" + "com.seldelor.comparison.topology.dev.vios.MpioPathCompare" + ")" + " exec time: " + (endtime - starttime));
	}

	/**
	 * Compares the single orgEntity reference. A one-sided value adds an ObjectCompareResults with
	 * null on the missing side; two different objects are compared recursively with a comparer
	 * chosen through CompareUtil, and the outcome is added under "orgEntity" only when it holds a
	 * difference or a class-type entry.
	 */
	void compareAttribute_orgEntity(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			// As with names, a set has-flag with a null value leaves this side null.
			if (((ProtocolController)getOriginalObject()).hasOrgEntity()) {
				left = ((ProtocolController)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ProtocolController)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Set on the right only: the whole object is reported with a null left side, without a
			// nested comparison.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, (ModelObject)right));
			}
			else if (((left != null) && (right == null))) {
				logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = orgEntity");
				// Set on the left only: the object is reported with a null right side.
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)left, null));
			}
			else {
				// Both null short-circuits before isSameObject is reached, and identical objects
				// add nothing. Unlike array elements, no similarObject check gates the recursive
				// comparison here.
				if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

					// Both values are non-null at this point, since one-sided cases were handled
					// above.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// OrganizationalEntity is the root type handed to CompareUtil for choosing the
					// relation case and comparer class.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read as the relation case.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get a fresh comparer of the same class through its no-argument
					// constructor.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// Shares refMap with the caller, so a reference leading back to a pair already
					// being compared returns early instead of recursing without end.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Content differences are added under "orgEntity" directly, with no class-type
					// check.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}else {

						// class check
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same class-type checks as in the array methods, except that any entry
						// goes straight under "orgEntity" instead of into an array result.
						switch(compareCase) {
						// Same interface and no content difference: nothing is added for
						// orgEntity.
						case 1: 
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
						// Left is the more general interface, so the right object's own comparer
						// is asked for set attributes first.
						case 2: 
							{
								// check the child class attr.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The comparer class for the right object's own interface is
								// looked up by name and built reflectively.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									// found different values for equivalent ModelObject.  Save the compare results.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									results.addNestedResults("orgEntity", r);
									break;
								}

								// Otherwise the right interface's parents are walked upwards
								// toward the left interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								// sClass ends each for loop on the last parent visited, so the
								// next pass looks one level higher.
								while (ctd == true) {

									Class[] supers = sClass.getInterfaces();				
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Meeting the left interface itself ends the walk with
										// only a warning.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Parents not assignable to the left interface are
										// skipped; the last one at a level stops the walk.
										if (rootCls.isAssignableFrom(sClass) == false) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
												ctd = false;
											}
											continue;
										}
										// sClass is assignable.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										// An assignable intermediate interface gets its own
										// comparer; a set attribute there records the class-type
										// entry and stops the walk.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff == true) {
											// found different values for equivalent ModelObject.  Save the compare results.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
						// Mirror of case 2: the left object is the more specific one, so its
						// comparer and then its parents are checked.
						case 3: 
							{
								// check the child class attr.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									// found different values for equivalent ModelObject.  Save the compare results.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									results.addNestedResults("orgEntity", r);
									break;
								}

								// The walk starts from the left interface and stops at the right
								// one.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd == true) {

									Class[] supers = sClass.getInterfaces();				
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass) == false) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                			
												ctd = false;
											}
											continue;
										}
										// sClass is assignable.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff == true) {
											// found different values for equivalent ModelObject.  Save the compare results.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
						// Sibling interfaces: left comparer first, then right; the first one
						// reporting a set attribute records the class-type entry.
						case 4: 
							{
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									// found different values for equivalent ModelObject.  Save the compare results.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									results.addNestedResults("orgEntity", r);
									break;
								}
								// Checked only when the left object reported no set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									// found different values for equivalent ModelObject.  Save the compare results.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
									results.addNestedResults("orgEntity", r);
									break;
								}
								// Neither sibling reported a set attribute, so only a warning is
								// logged and nothing is added.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						// Cases 5 and 6 log a warning and add nothing.
						case 5: 
							{       		        		
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
						case 6: 
							{       		        		
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}
					}

				}
			}
		}catch(Exception e) {
			// Any failure, including a failed reflective construction, is logged and leaves
			// orgEntity out of the results.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Presence is decided by the has-flags alone. A one-sided value adds an entry with null on the
	 * other side; when both are set, the getter values are compared with != and both are recorded
	 * if they differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasOslcChangeRegistrationTime())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasOslcChangeRegistrationTime())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				// Set on the right only: the entry carries null on the left side.
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getOslcChangeRegistrationTime(), null));
					}
					else {
						// Getters are called again here rather than read from locals; the same
						// values are recorded if they differ.
						if (((ProtocolController)getOriginalObject()).getOslcChangeRegistrationTime() != ((ProtocolController)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getOslcChangeRegistrationTime(), ((ProtocolController)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
						}
					}
			}
		}catch(Exception e) {
			// A failing accessor is logged and this attribute is left out of the results.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasOslcRegistrationTime())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasOslcRegistrationTime())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getOslcRegistrationTime(), null));
					}
					else {
						// Both flags are set here, so the two getter values are compared with !=
						// and both recorded if they differ.
						if (((ProtocolController)getOriginalObject()).getOslcRegistrationTime() != ((ProtocolController)obj.getOriginalObject()).getOslcRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getOslcRegistrationTime(), ((ProtocolController)obj.getOriginalObject()).getOslcRegistrationTime()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same matching as compareAttribute_accessedUnits, applied to serviceInstances arrays of
	 * ServiceInstance elements, with ServiceInstanceCompare for one-sided entries and the array
	 * result attached under "serviceInstances".
	 */
	void compareAttribute_serviceInstances(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

// Start time, used only for the elapsed-time debug line at the end.
long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// either one may be null
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Unset arrays stay null after this block.
		try {
			if (((ProtocolController)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ProtocolController)getOriginalObject()).getServiceInstances();
			}
			if (((ProtocolController)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ProtocolController)obj.getOriginalObject()).getServiceInstances();
			}
		}catch(Exception e) {
			// A read failure leaves the unread side null, treated as empty below.
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both arrays are null or empty.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				// Only the right side has service instances, so each becomes a right-only entry.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else
					if(((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
						// Only the left side has service instances, so each becomes a left-only
						// entry.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					else {
						// Both arrays are non-empty in this branch.
						logger.debug("serviceInstances(com.seldelor.comparison.topology.dev.ProtocolControllerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// match elements by similarity
						List leftList = CompareUtil.array2List(leftArray);
						// Both lists shrink as partners are found; leftovers are the unpaired
						// elements.
						List rightList = CompareUtil.array2List(rightArray);
						// Backward iteration keeps the indexes still to visit valid while the
						// current left element is removed.
						for (int li = leftList.size()-1; li >=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// The first identical or similar right element found while scanning
							// from the end becomes the partner.
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Identical service instances leave both lists with no entry.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(" + "serviceInstances" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// ServiceInstance is the root type handed to CompareUtil for this
								// attribute.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is read as the relation
								// case.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								// Two comparers of the chosen class wrap the left and right
								// element.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Dissimilar elements are skipped and stay available for other
								// left elements.
								if (!compareLeft.similarObject(compareRight))
									continue;

								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								// The shared refMap keeps cycles from recursing again into a pair
								// already under comparison.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty nested result becomes a match entry with no
								// class-type check.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}else {

									// class check
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Class-type checks for similar pairs without content
									// differences, as in compareAttribute_accessedUnits.
									switch(compareCase) {
									case 1: 
										{
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
									// Case 2: the right element's own comparer reports whether any
									// attribute of the more specific interface is set.
									case 2: 
										{
											// check the child class attr.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// The right interface's parents are walked upwards
											// toward the left interface.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());

											boolean ctd = true;
											// Each pass looks one level higher; the loop ends at
											// the left interface, at a non-assignable last parent,
											// or when an entry is recorded.
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// Parents outside the left hierarchy are skipped;
													// the last one at a level stops the walk.
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Case 3 mirrors case 2 with the left element as the more
									// specific one.
									case 3: 
										{
											// check the child class attr.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// The walk starts at the left interface and stops at
											// the right one.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());

											boolean ctd = true;
											while (ctd == true) {

												Class[] supers = sClass.getInterfaces();				
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                			
															ctd = false;
														}
														continue;
													}
													// sClass is assignable.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

													if (diff == true) {
														// found different values for equivalent ModelObject.  Save the compare results.
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										}
									// Sibling interfaces: left comparer first, then right; the
									// first set attribute records the class-type entry.
									case 4: 
										{
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												// found different values for equivalent ModelObject.  Save the compare results.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									// Cases 5 and 6 only warn; the pair still counts as matched
									// below.
									case 5: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
									case 6: 
										{       		        		
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									}
								}

								// Any similar pair leaves both lists here and counts as matched.
								logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// A left element without a partner is reported as left-only.
							if(!matchFound) {
								compareLeft = new ServiceInstanceCompare(((ServiceInstance)left));
								logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}
						logger.debug("(" + "serviceInstances" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right elements still listed had no partner and become right-only
						// entries.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new ServiceInstanceCompare(((ServiceInstance)(rightList.get(ri))));
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
			}
		}catch(Exception e) {
			// A failure ends the matching for serviceInstances; entries gathered before it are
			// kept.
			logger.error(e.toString(),e);
		}
		// The attribute is attached only when at least one entry was gathered.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances",  arrayCmp);
		
long endtime = System.currentTimeMillis();
logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime - starttime));
	}

	/**
	 * Compares the XA attribute by its has-flags first; when both are set, the values are compared
	 * as text.
	 */
	void compareAttribute_XA(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasXA())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasXA())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("XA",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getXA()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("XA",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getXA(), null));
					}
					else {
						// String.valueOf turns a null value into the text "null", so two null
						// values compare as equal here instead of throwing.
						if (!String.valueOf(((ProtocolController)getOriginalObject()).getXA()).equals(String.valueOf(((ProtocolController)obj.getOriginalObject()).getXA()))) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = XA");
							results.addNestedResults("XA",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getXA(), ((ProtocolController)obj.getOriginalObject()).getXA()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag and text comparison as compareAttribute_XA, applied to XD.
	 */
	void compareAttribute_XD(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasXD())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasXD())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("XD",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getXD()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("XD",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getXD(), null));
					}
					else {
						// Comparing via String.valueOf means a null on both sides counts as equal
						// rather than throwing.
						if (!String.valueOf(((ProtocolController)getOriginalObject()).getXD()).equals(String.valueOf(((ProtocolController)obj.getOriginalObject()).getXD()))) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = XD");
							results.addNestedResults("XD",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getXD(), ((ProtocolController)obj.getOriginalObject()).getXD()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to addressScope.
	 */
	void compareAttribute_addressScope(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasAddressScope()) {
				left = ((ProtocolController)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ProtocolController)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag pattern as the registration times: presence comes from the flags, and both-set
	 * values are compared with !=.
	 */
	void compareAttribute_adminState(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasAdminState())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasAdminState())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("adminState",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getAdminState()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("adminState",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getAdminState(), null));
					}
					else {
						// Both flags are set, so only a differing value adds an entry holding both
						// values.
						if (((ProtocolController)getOriginalObject()).getAdminState() != ((ProtocolController)obj.getOriginalObject()).getAdminState()) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = adminState");
							results.addNestedResults("adminState",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getAdminState(), ((ProtocolController)obj.getOriginalObject()).getAdminState()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag pattern as compareAttribute_adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasBidiFlag())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasBidiFlag())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getBidiFlag()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getBidiFlag(), null));
					}
					else {
						if (((ProtocolController)getOriginalObject()).getBidiFlag() != ((ProtocolController)obj.getOriginalObject()).getBidiFlag()) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getBidiFlag(), ((ProtocolController)obj.getOriginalObject()).getBidiFlag()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasBidiFormat()) {
				left = ((ProtocolController)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ProtocolController)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasCmdbSource()) {
				left = ((ProtocolController)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ProtocolController)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Unlike the other string attributes, createdBy is read without a has-flag check; the getter's
	 * value alone decides presence, so a null value counts as unset.
	 */
	void compareAttribute_createdBy(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			// No has-flag guard here, so the getter is called on both sides unconditionally.
			left = ((ProtocolController)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ProtocolController)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to description.
	 */
	void compareAttribute_description(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasDescription()) {
				left = ((ProtocolController)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasDescription()) {
				right = ((ProtocolController)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasHierarchyDomain()) {
				left = ((ProtocolController)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ProtocolController)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasHierarchyType()) {
				left = ((ProtocolController)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ProtocolController)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to label.
	 */
	void compareAttribute_label(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasLabel()) {
				left = ((ProtocolController)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasLabel()) {
				right = ((ProtocolController)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Like compareAttribute_createdBy, read without a has-flag; a null getter value counts as
	 * unset.
	 */
	void compareAttribute_lastModifiedBy(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ProtocolController)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ProtocolController)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * compareObject still calls this in its sequence, so lastModifiedTime differences never appear
	 * in any result.
	 */
	void compareAttribute_lastModifiedTime(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * Same has-flag pattern as the registration times, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// either one may be unset
			boolean leftNonNull = false;
			boolean rightNonNull = false;
			if (((ProtocolController)getOriginalObject()).hasLastStoredTime())
				leftNonNull = true;
			if (((ProtocolController)obj.getOriginalObject()).hasLastStoredTime())
				rightNonNull = true;
			if (leftNonNull || rightNonNull) {		        	
				if (!leftNonNull && rightNonNull) {
					results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(null, ((ProtocolController)obj.getOriginalObject()).getLastStoredTime()));
				}
				else
					if (leftNonNull && !rightNonNull) {
						results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getLastStoredTime(), null));
					}
					else {
						// Both flags are set; differing values add one entry holding both.
						if (((ProtocolController)getOriginalObject()).getLastStoredTime() != ((ProtocolController)obj.getOriginalObject()).getLastStoredTime()) {
							logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getLastStoredTime(), ((ProtocolController)obj.getOriginalObject()).getLastStoredTime()));
						}
					}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to locationTag.
	 */
	void compareAttribute_locationTag(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasLocationTag()) {
				left = ((ProtocolController)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ProtocolController)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same value comparison as compareAttribute_name, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(ProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ProtocolController)getOriginalObject()).hasSourceToken()) {
				left = ((ProtocolController)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ProtocolController)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ProtocolController)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				return;

			if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else
				if (left == null && right != null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Entry point for a top-level comparison: a fresh TwoDimensionalMap means no pair counts as
	 * already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	} 

	// Note: the last parameter, refMap, records pairs that have been compared already.
	// The result is saved in the map when the comparison starts, so a pair that was already compared
	// is not compared all over again.
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both wrapped objects must be set; the interface names read next serve only the debug log
		// line.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// check in map to see if it has been compared with others before.
		if ( refMap.get(this, o) != null) {
			// A pair recorded earlier, including one still being compared higher up the call
			// chain, gets a fresh results object holding the two originals and no attribute
			// entries, which stops a cycle from recursing.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Registered in refMap before any attribute is compared, so a nested comparison that
		// reaches this same pair returns at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
		// put the current result value in map in case a cycle is involved.
		refMap.put(this, o, results);
		ProtocolControllerCompare obj;
		try {
		// A right-hand comparer of another class cannot be used by the attribute methods; the cast
		// failure returns results with no attribute entries while the pair stays registered in
		// refMap.
		obj = (ProtocolControllerCompare)o;
		}catch(Exception ex){
			return results;
		}
		// Attributes are compared in this fixed order and their entries appear in results in the
		// same order; each method wraps its reads in its own try, so one failing attribute does
		// not stop the rest.
		compareAttribute_accessedUnits(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_paths(obj, results, includeDynamic, includeDeep, refMap);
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
		// Returned even when empty; the array and orgEntity code test isEmpty to decide whether to
		// record it.
		return results;
	}


	/**
	 * Reports whether any ProtocolController attribute of the wrapped object is set, checking them
	 * in a fixed order and returning true at the first one found; the class-type checks in the
	 * matching code rely on it. includeDynamic and includeDeep are not read here.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ProtocolController)getOriginalObject());

		// One try covers every check, so a failing accessor ends the scan and the method returns
		// false.
		try {
			// -- accessedUnits --
			if (((ProtocolController)getOriginalObject()).hasAccessedUnits()) {
			logger.trace("accessedUnits=" + ((ProtocolController)getOriginalObject()).getAccessedUnits());

			logger.trace("accessedUnits array length=" + (((ProtocolController)getOriginalObject()).getAccessedUnits() == null ? null : ((ProtocolController)getOriginalObject()).getAccessedUnits().length));
			// Arrays count only when non-null and non-empty; a set has-flag with a zero-length
			// array does not count.
			if (((ProtocolController)getOriginalObject()).getAccessedUnits() != null && ((ProtocolController)getOriginalObject()).getAccessedUnits().length != 0) {
				foundNotNullAttr = true;
				logger.trace("accessedUnits is not null");
				return foundNotNullAttr;
			} // if
			} // if

			// -- name --
			if (((ProtocolController)getOriginalObject()).hasName()) {
			logger.trace("name=" + ((ProtocolController)getOriginalObject()).getName());
			// For object values a set has-flag is not enough; the value must also be non-null.
			if (((ProtocolController)getOriginalObject()).getName() != null) {
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
			}
			}

			// -- paths --
			if (((ProtocolController)getOriginalObject()).hasPaths()) {
			logger.trace("paths=" + ((ProtocolController)getOriginalObject()).getPaths());

			logger.trace("paths array length=" + (((ProtocolController)getOriginalObject()).getPaths() == null ? null : ((ProtocolController)getOriginalObject()).getPaths().length));
			if (((ProtocolController)getOriginalObject()).getPaths() != null && ((ProtocolController)getOriginalObject()).getPaths().length != 0) {
				foundNotNullAttr = true;
				logger.trace("paths is not null");
				return foundNotNullAttr;
			} // if
			} // if

			// -- orgEntity --
			if (((ProtocolController)getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((ProtocolController)getOriginalObject()).getOrgEntity());

			if (((ProtocolController)getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
			}

			// -- oslcChangeRegistrationTime --
			if (((ProtocolController)getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((ProtocolController)getOriginalObject()).getOslcChangeRegistrationTime());

			// For the registration times, adminState, bidiFlag and lastStoredTime, a set has-flag
			// alone makes the attribute count.
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
			}

			// -- oslcRegistrationTime --
			if (((ProtocolController)getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((ProtocolController)getOriginalObject()).getOslcRegistrationTime());

			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
			}

			// -- serviceInstances --
			if (((ProtocolController)getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((ProtocolController)getOriginalObject()).getServiceInstances());

			logger.trace("serviceInstances array length=" + (((ProtocolController)getOriginalObject()).getServiceInstances() == null ? null : ((ProtocolController)getOriginalObject()).getServiceInstances().length));
			if (((ProtocolController)getOriginalObject()).getServiceInstances() != null && ((ProtocolController)getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			} // if
			} // if

			// -- XA --
			if (((ProtocolController)getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((ProtocolController)getOriginalObject()).getXA());

			if (((ProtocolController)getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
			}

			// -- XD --
			if (((ProtocolController)getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((ProtocolController)getOriginalObject()).getXD());

			if (((ProtocolController)getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
			}

			// -- addressScope --
			if (((ProtocolController)getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((ProtocolController)getOriginalObject()).getAddressScope());

			if (((ProtocolController)getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
			}

			// -- adminState --
			if (((ProtocolController)getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((ProtocolController)getOriginalObject()).getAdminState());

			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
			}

			// -- bidiFlag --
			if (((ProtocolController)getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((ProtocolController)getOriginalObject()).getBidiFlag());

			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
			}

			// -- bidiFormat --
			if (((ProtocolController)getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((ProtocolController)getOriginalObject()).getBidiFormat());

			if (((ProtocolController)getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
			}

			// -- cmdbSource --
			if (((ProtocolController)getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((ProtocolController)getOriginalObject()).getCmdbSource());

			if (((ProtocolController)getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
			}

			// -- createdBy --
			logger.trace("createdBy=" + ((ProtocolController)getOriginalObject()).getCreatedBy());

			// createdBy and lastModifiedBy are judged by value only, with no has-flag check.
			if (((ProtocolController)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			// -- description --
			if (((ProtocolController)getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((ProtocolController)getOriginalObject()).getDescription());

			if (((ProtocolController)getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
			}

			// -- hierarchyDomain --
			if (((ProtocolController)getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((ProtocolController)getOriginalObject()).getHierarchyDomain());

			if (((ProtocolController)getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
			}

			// -- hierarchyType --
			if (((ProtocolController)getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((ProtocolController)getOriginalObject()).getHierarchyType());

			if (((ProtocolController)getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
			}

			// -- label --
			if (((ProtocolController)getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((ProtocolController)getOriginalObject()).getLabel());

			if (((ProtocolController)getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
			}

			// -- lastModifiedBy --
			logger.trace("lastModifiedBy=" + ((ProtocolController)getOriginalObject()).getLastModifiedBy());

			if (((ProtocolController)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// -- lastStoredTime --
			if (((ProtocolController)getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((ProtocolController)getOriginalObject()).getLastStoredTime());

			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
			}

			// -- locationTag --
			if (((ProtocolController)getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((ProtocolController)getOriginalObject()).getLocationTag());

			if (((ProtocolController)getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
			}

			// -- sourceToken --
			if (((ProtocolController)getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((ProtocolController)getOriginalObject()).getSourceToken());

			if (((ProtocolController)getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
			}

		}catch(Exception e) {
			// The failure is logged and the scan ends; no later attribute is checked.
			logger.error(e.toString(),e);
		}

		// Every path that finds a set attribute returns early, so reaching this line, normally or
		// after a caught exception, always yields false.
		return foundNotNullAttr;
	}


}
