package com.seldelor.comparison.topology.app.biztalk;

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
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHost;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one BizTalkHost; the host it is compared against comes from another ICompare
 * passed to compareObject, and this comparator's host is the left side of every entry it produces.
 */
public class BizTalkHostCompare extends com.seldelor.comparison.ICompare {
	
	/**
	 * Shared by all instances; the attribute methods log most steps at debug or trace and log
	 * caught exceptions at error level instead of rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(BizTalkHostCompare.class);

	/**
	 * The left-side host. It stays null after the no-argument constructor until setOriginalObject
	 * is called, and the attribute methods cast and read it inside try blocks, so an unset value
	 * surfaces as a logged error rather than as a result entry.
	 */
	private BizTalkHost originalObject = null;

	/**
	 * Binds the comparator to a host at construction; a null obj leaves the comparator in the same
	 * state as the no-argument form.
	 */
	public BizTalkHostCompare(BizTalkHost obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * Needed for creation through Class.newInstance, which is how this class builds every
	 * comparator it picks by name; setOriginalObject must follow before any comparison.
	 */
	public BizTalkHostCompare() {
		super();
	}
	
	/**
	 * Narrows the generic ModelObject to BizTalkHost at once, so any other model type throws
	 * ClassCastException here rather than later inside a compare method; null passes the cast.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (BizTalkHost)mo;
	}
	
	/**
	 * Returned as ModelObject to fit the ICompare contract; equals, hashCode and toString all read
	 * the host through this getter rather than the field.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever the
	 * comparator classes are. Any failure, such as o being null or not an ICompare, either side
	 * wrapping nothing, or a null guid on this side, is swallowed and yields false; a null guid
	 * only on the other side also gives false through equals.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception ex) {
		}
		return false;
	}
	
	/**
	 * Agrees with equals by hashing the guid, so comparators that wrap objects with the same guid
	 * hash alike. Without a wrapped object or guid it falls back to super.hashCode() so that the
	 * method does not throw.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception ex) {
		}
		return super.hashCode();
	}
	
	/**
	 * Class name plus guid; compareObject prints comparators through this in its already-compared
	 * debug line, and it falls back to the superclass form when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception ex) {
		}
		return super.toString();
	}

	/**
	 * Two hosts are similar only when both have a name and the names are equal. A missing name on
	 * either side makes them not similar. If an exception is thrown while reading the names, it is
	 * logged and the objects count as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before the log line below, which reads the other side's
		// original object.
		if (obj == null) return false;
		// The log statement has its own try so an unreadable guid on either side only produces an
		// error log; the name test below still runs.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// notSimilar starts false and is only ever set to true; the method returns its negation.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		// Always entered, because the flag is still false at this point.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Reading the name only when hasName is true makes an unset name count as null,
				// the same as a set flag with a null value.
				if (((BizTalkHost)getOriginalObject()).hasName()) {
					left = ((BizTalkHost)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				// obj is cast to BizTalkHost here; a comparator that wraps another model type
				// throws ClassCastException, which the catch below turns into not similar.
				if (((BizTalkHost)obj.getOriginalObject()).hasName()) {
					right = ((BizTalkHost)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Example: left name set and right name unset gives right null, so the hosts are
				// not similar even though no values were compared.
				if (left == null || right == null) { 
					notSimilar = true;
				}
				else {
					// Equality is the name object's own equals; for string names a difference in
					// letter case alone makes the hosts not similar.
					if (!left.equals(right)) notSimilar = true;
				}
			}
			catch(Exception ex) {
				// Any exception in the name test, such as a null wrapped object on either side, is
				// logged and forces a result of not similar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		if (notSimilar) {
			return false;
		}
		else {
			return true;
		}
		
	}

	/**
	 * Pairs the applications of the two hosts and stores the outcome under the key applications.
	 * Elements present only on the left or right become one-sided entries, paired elements that
	 * differ become match entries, and pairs judged the same by CompareUtil.isSameObject leave no
	 * entry. includeDynamic, includeDeep and refMap are only handed on to nested calls, so nested
	 * compareObject calls share one map of pairs already seen.
	 */
	void compareAttribute_applications(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Start time for the elapsed milliseconds logged at the end; it has no effect on the
		// result.
		long starttime = System.currentTimeMillis();
		// Collects every entry for this attribute; it is attached to results only if it ends up
		// non-empty, so an unchanged collection leaves no applications key at all.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Arrays are read only when the has flag is set, so an unset collection and an empty one
		// are handled alike below. If reading throws, the error is logged and that side stays
		// null, which is then treated as if the host had no applications.
		try {
			if (((BizTalkHost)getOriginalObject()).hasApplications()) {
				leftArray = ((BizTalkHost)getOriginalObject()).getApplications();
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasApplications()) {
				rightArray = ((BizTalkHost)obj.getOriginalObject()).getApplications();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both sides null or empty: nothing to report, and arrayCmp stays empty.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Only the right host has applications, so each is reported with a null left side.
				// Example: left none and right two applications gives two right-only entries and
				// no pairing work.
				for (int i=0; i<rightArray.length; i++) {
					compareRight = new BiztalkApplicationCompare((BiztalkApplication)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = applications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Mirror case: each left application is reported with a null right side.
				for (int i=0; i<leftArray.length; i++) {
					compareLeft = new BiztalkApplicationCompare((BiztalkApplication)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = applications, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {				
				// Both sides non-empty: greedy pairing. Each left element takes the first right
				// element, scanning from the end, that is either the same object or similar to it,
				// and both are then removed so that neither can pair again.
				logger.debug("applications(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists for pairing; elements are removed as they pair, so the lists
				// array2List returns must support remove.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
							
				// Walks the left list from the end, so removing the current element never shifts
				// an index still to be visited. remove(Object) drops the first equal element,
				// which is the one at i unless an earlier element equals it.
				for (int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					// Worked out once per left element and reused against every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are scanned from the end too; every removal in this loop is
					// followed by break, so the index shift caused by rightList.remove never
					// reaches a later step of the scan.
					for (int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);							
						// Pairs judged the same by CompareUtil.isSameObject are removed from both
						// lists with no entry recorded, and the next left element is taken.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(applications" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Returns the compare case as key and the comparator class name as value;
						// the last argument names the element type of this collection.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read, so the map is expected to hold one entry; an
						// empty map makes next() throw, and the outer catch then ends pairing for
						// this attribute while keeping the entries already recorded.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Both comparators are created from the same class name through its
						// no-argument constructor and are then given their objects.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(applications" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// A candidate that is not similar is skipped and the scan moves to the
						// next right element; the left element stays unpaired unless a later
						// candidate qualifies.
						if (!compareLeft.similarObject(compareRight)) continue;
						logger.debug("****** calling compareObject for attribute applications");
						// Deep comparison of the similar pair; refMap is shared, so a pair already
						// under comparison higher in the tree is not walked again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Any attribute difference is recorded as a match entry; the type checks
						// in the switch run only when no attribute differs.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// With equal attribute values, a type difference between the two
							// objects is reported only when the more specific side has some
							// attribute set, as judged by the comparator for that type.
							switch(compareCase) {
							// Same type and no differing attribute: the pair is equal and nothing
							// is recorded.
							case 1:	//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the supertype. The comparator for the right object's exact
							// type checks whether it has any attribute set; if so, the empty
							// result r gets an Object Class Type entry with both type names and is
							// recorded as a match.
							case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// True means the right object has at least one attribute set, as
								// judged by the comparator chosen for its exact type.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the left type, loaded again by name; the walk
									// below climbs the right type's interfaces toward it.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass scans the interfaces of sClass, and sClass ends
									// the pass as the last interface examined, so the next pass
									// climbs from there. Example: right type C extends B extends
									// root A. The pass on C finds B, which is below A, and asks
									// B's comparator; if that finds nothing set, the next pass on
									// B finds A itself, logs a warning and stops.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											// Reaching the root interface means no type in between
											// reported a set attribute, so the pair gets no entry,
											// only a warning.
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											// An interface not below the root is skipped; when it
											// is the last one of this pass, the walk ends with a
											// warning and nothing is recorded.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												// An interface between the two types: the comparator
												// chosen for that interface checks the right object
												// for set attributes.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first type in between with a set attribute
											// records the type difference once and ends the walk.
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
							// Right is the supertype: the same test runs on the left object, and
							// the walk climbs the left type's interfaces toward the right type.
							case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// True means the left object has some attribute set, judged by the
								// comparator for its exact type.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Here the root of the climb is the right type.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									// Same climb as in the left-supertype case, with the roles of
									// left and right swapped.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												// The left object is checked again through the
												// comparator of this interface between the two
												// types.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Sibling types: the left object is tested first, then the right; the
							// first side with any attribute set records the type difference, and
							// the break inside its if leaves the switch.
							case 4: //COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check attr for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//check attr for right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Reached only when the left object had nothing set.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								// Neither side has anything set, so the pair counts as equal and
								// only a warning is logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// Only logs; the pair is still removed from both lists below.
							case 5:	//COMPARE_NULL_CLASS_TYPE
								//should not be here -- NULL case should have been handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Unsupported type relation: logged and nothing recorded, but the pair
							// still counts as matched.
							case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// Any other case number is ignored in the same way.
							default:
								break;
							}
						}
						// Every similar pair is consumed here whatever the switch did, so neither
						// element can pair again or be reported as one-sided.
						logger.debug("(applications" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No same or similar right candidate was found, so the left element is
					// reported with a null right side; this happens inside the backward loop, so
					// left-only entries appear in reverse list order.
					if (!matchFound) {
						compareLeft = new BiztalkApplicationCompare((BiztalkApplication)left);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = applications, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				//process what's left in the right list
				logger.debug("(applications)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//remaining right entries have no left counterpart
				for (int i=rightList.size()-1; i>=0; i--) {
					// Right elements still unpaired after every left element had its turn are
					// reported with a null left side, also starting from the end of the list.
					compareRight = new BiztalkApplicationCompare((BiztalkApplication)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = applications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex) {
			// Any exception during pairing, such as a failed reflective creation or a cast of an
			// element that is not a BiztalkApplication, stops the pairing here; entries recorded
			// before it are kept.
			logger.error(ex.toString(), ex);
		}

		// An empty arrayCmp is dropped so results has an applications key only when something
		// differed.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("applications", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for applications(com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Pairs the host instances with the same algorithm as compareAttribute_applications. One-sided
	 * entries go through BizTalkHostInstanceCompare, CompareUtil chooses the comparator for
	 * candidate pairs with BizTalkHostInstance as the element type, and the outcome is stored
	 * under hostInstances.
	 */
	void compareAttribute_hostInstances(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// An unset flag and a failed read both leave the side null, which is then handled as
			// empty.
			if (((BizTalkHost)getOriginalObject()).hasHostInstances()) {
				leftArray = ((BizTalkHost)getOriginalObject()).getHostInstances();
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasHostInstances()) {
				rightArray = ((BizTalkHost)obj.getOriginalObject()).getHostInstances();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Neither host has host instances: no entry.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Right-only instances; the cast throws if an element is not a
				// BizTalkHostInstance, and the outer catch then ends this attribute.
				for (int i=0; i<rightArray.length; i++) {
					compareRight = new BizTalkHostInstanceCompare((BizTalkHostInstance)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hostInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Example: left three instances and right none gives three left-only entries and
				// no pairing.
				for (int i=0; i<leftArray.length; i++) {
					compareLeft = new BizTalkHostInstanceCompare((BizTalkHostInstance)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hostInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {				
				logger.debug("hostInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Both lists lose elements as they pair, so the list type must support remove.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
							
				// Left elements are taken from the end; each either pairs with one right element
				// or is reported as left-only.
				for (int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are scanned from the end as well, with break after each
					// removal.
					for (int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);							
						// Same-object pairs are consumed without any entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(hostInstances" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The element type name passed here decides which comparator class and
						// compare case come back.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read; it selects the branch of the switch below.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Built by name through the no-argument constructor, then given the
						// element.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(hostInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Not similar: try the next right candidate.
						if (!compareLeft.similarObject(compareRight)) continue;
						logger.debug("****** calling compareObject for attribute hostInstances");
						// Nested comparison of a similar pair with the shared refMap; a non-empty
						// result is recorded as a match.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Reached only when the similar pair showed no attribute difference.
							switch(compareCase) {
							case 1:	//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left supertype: the right instance is tested for set attributes
							// through the comparator of its own type.
							case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The climb goes from the right type toward the left type.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Same interface climb as for applications: one pass per
									// level, stopping at the root, at a type in between that
									// reports a set attribute, or when no interface of the pass
									// lies below the root.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Right supertype: the left instance is tested, and the climb starts
							// from the left type.
							case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Root of this climb is the right type.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Sibling types: left tested first, then right; the first side with a
							// set attribute records the type difference.
							case 4: //COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check attr for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//check attr for right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								// Both sides empty of set attributes: warning only, the pair still
								// counts as matched.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:	//COMPARE_NULL_CLASS_TYPE
								//should not be here -- NULL case should have been handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}
						// The similar pair is consumed from both lists whatever the switch
						// recorded.
						logger.debug("(hostInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					if (!matchFound) {
						// No partner found: recorded as left-only.
						compareLeft = new BizTalkHostInstanceCompare((BizTalkHostInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hostInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				//process what's left in the right list
				logger.debug("(hostInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//remaining right entries have no left counterpart
				for (int i=rightList.size()-1; i>=0; i--) {
					// Leftover right instances are recorded as right-only.
					compareRight = new BizTalkHostInstanceCompare((BizTalkHostInstance)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hostInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex) {
			// Logged; entries gathered so far are still attached below.
			logger.error(ex.toString(), ex);
		}

		if (!arrayCmp.isEmpty()) {
			// Stored only when something differed.
			results.addNestedResults("hostInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for hostInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Pairs the receive adapters with the same algorithm as compareAttribute_applications.
	 * One-sided entries go through BizTalkReceiveAdapterCompare, the element type for choosing
	 * comparators is BizTalkReceiveAdapter, and the outcome is stored under receiveAdapters.
	 */
	void compareAttribute_receiveAdapters(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Presence comes from the has flag; a failed read leaves the side null and so empty.
			if (((BizTalkHost)getOriginalObject()).hasReceiveAdapters()) {
				leftArray = ((BizTalkHost)getOriginalObject()).getReceiveAdapters();
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasReceiveAdapters()) {
				rightArray = ((BizTalkHost)obj.getOriginalObject()).getReceiveAdapters();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing recorded when neither host has receive adapters.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int i=0; i<rightArray.length; i++) {
					// Right-only adapters; the cast throws if an element is not a
					// BizTalkReceiveAdapter, and the outer catch then ends this attribute.
					compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = receiveAdapters, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int i=0; i<leftArray.length; i++) {
					// Left-only adapters, one entry each with a null right side.
					compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = receiveAdapters, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {				
				logger.debug("receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
							
				// Greedy pairing from the end of the left list; each left adapter pairs at most
				// once.
				for (int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);							
						// Same-object pairs leave no entry and are taken out of both lists.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(receiveAdapters" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// BizTalkReceiveAdapter is the element type used to choose the comparator
						// and compare case.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is used; an empty map ends pairing through the outer
						// catch.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(receiveAdapters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Not similar: the next right candidate is tried.
						if (!compareLeft.similarObject(compareRight)) continue;
						logger.debug("****** calling compareObject for attribute receiveAdapters");
						// Nested comparison with the shared refMap; differences are recorded as a
						// match entry.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch(compareCase) {
							case 1:	//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left supertype: the right adapter decides through its own comparator
							// and, failing that, through the comparators of interfaces between the
							// two types.
							case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Same level-by-level interface climb as in the other
									// collection methods.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Right supertype: the left adapter is tested and the climb runs from
							// the left type toward the right type.
							case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Sibling types: each side is tested in turn, left first.
							case 4: //COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check attr for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//check attr for right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:	//COMPARE_NULL_CLASS_TYPE
								//should not be here -- NULL case should have been handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}
						logger.debug("(receiveAdapters" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// The similar pair is consumed here whatever was recorded.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					if (!matchFound) {
						// No partner: recorded as left-only.
						compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)left);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = receiveAdapters, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				//process what's left in the right list
				logger.debug("(receiveAdapters)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//remaining right entries have no left counterpart
				for (int i=rightList.size()-1; i>=0; i--) {
					// Unpaired right adapters are recorded as right-only.
					compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = receiveAdapters, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex) {
			// Logged; earlier entries are kept.
			logger.error(ex.toString(), ex);
		}

		// Attached only when non-empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("receiveAdapters", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Pairs the send adapters with the same algorithm as compareAttribute_applications. One-sided
	 * entries go through BizTalkSendAdapterCompare, the element type for choosing comparators is
	 * BizTalkSendAdapter, and the outcome is stored under sendAdapters.
	 */
	void compareAttribute_sendAdapters(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Presence comes from the has flag; a failed read leaves the side null and so empty.
			if (((BizTalkHost)getOriginalObject()).hasSendAdapters()) {
				leftArray = ((BizTalkHost)getOriginalObject()).getSendAdapters();
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasSendAdapters()) {
				rightArray = ((BizTalkHost)obj.getOriginalObject()).getSendAdapters();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing recorded when neither host has send adapters.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int i=0; i<rightArray.length; i++) {
					// Right-only adapters; an element that is not a BizTalkSendAdapter makes the
					// cast throw into the outer catch.
					compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = sendAdapters, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int i=0; i<leftArray.length; i++) {
					// Left-only adapters, one entry each with a null right side.
					compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = sendAdapters, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {				
				logger.debug("sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
							
				// Greedy pairing from the end of the left list.
				for (int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);							
						// Same-object pairs leave no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(sendAdapters" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// BizTalkSendAdapter is the element type used to choose the comparator and
						// compare case.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(sendAdapters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Not similar: the next right candidate is tried.
						if (!compareLeft.similarObject(compareRight)) continue;
						logger.debug("****** calling compareObject for attribute sendAdapters");
						// Nested comparison with the shared refMap; a non-empty result is recorded
						// as a match.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch(compareCase) {
							case 1:	//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left supertype: the right adapter's set attributes decide whether
							// the type difference is reported.
							case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Same interface climb toward the left type as in the other
									// collection methods.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Right supertype: the left adapter is tested, with the climb starting
							// from the left type.
							case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Sibling types: left tested first, then right.
							case 4: //COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check attr for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//check attr for right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:	//COMPARE_NULL_CLASS_TYPE
								//should not be here -- NULL case should have been handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}
						logger.debug("(sendAdapters" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// The similar pair is consumed from both lists.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					if (!matchFound) {
						// No partner: recorded as left-only.
						compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter)left);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = sendAdapters, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				//process what's left in the right list
				logger.debug("(sendAdapters)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//remaining right entries have no left counterpart
				for (int i=rightList.size()-1; i>=0; i--) {
					// Unpaired right adapters are recorded as right-only.
					compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = sendAdapters, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex) {
			// Logged; earlier entries are kept.
			logger.error(ex.toString(), ex);
		}

		// Attached only when non-empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("sendAdapters", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Records the host name when it is set on only one side, or when both are set and not equal by
	 * equals; an unset name on both sides adds nothing. Unlike similarObject, a name missing on
	 * one side is recorded as a difference here instead of ending the comparison.
	 */
	void compareAttribute_name(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A set flag with a null value counts the same as unset.
			if (((BizTalkHost)getOriginalObject()).hasName()) {
				left = ((BizTalkHost)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasName()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both unset: no entry.
			if (left == null && right == null) {
			}
			else {
				// Example: left unset and right set gives an entry with a null left value and the
				// right name.
				if (left == null) {
					results.addNestedResults("name",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = name"); 
					results.addNestedResults("name",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			// A failure is logged and leaves no name entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the single organizational entity referenced by each host. A reference on one side
	 * only becomes an object entry with null on the other side; two references judged the same by
	 * CompareUtil.isSameObject add nothing; otherwise the two are compared in depth through
	 * comparators created by reflection, without the similarObject check that the collection
	 * methods apply.
	 */
	void compareAttribute_orgEntity(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A set flag with a null value counts the same as unset.
			if (((BizTalkHost)getOriginalObject()).hasOrgEntity()) {
				left = ((BizTalkHost)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Left absent and right present: recorded as an ObjectCompareResults, since the value
			// is a model object rather than a primitive.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
					new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				// Right absent and left present: the mirror entry.
				logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			}
			else if (!(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// Reached when both references are set and not the same object; both unset falls
				// through every branch and adds nothing.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// OrganizationalEntity is the type name used to pick the comparator class and
				// compare case.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read, as in the collection methods; an empty map throws
				// into the catch below.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both comparators are built from one class name through the no-argument
				// constructor.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// Shares refMap, so if this pair is already being compared higher up, the call
				// returns at once with a result for the pair alone.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is stored directly under orgEntity; a single reference needs
				// no array wrapper.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase) {
					// Same type and nothing differs: no entry.
					case 1:	//COMPARE_SAME_CLASS_TYPE
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left type is the supertype: the right entity decides through the comparator
					// of its own type and, failing that, through the comparators of interfaces
					// between the two types.
					case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else {
							//recursively check all superclass attr until root class until diff is found
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root of the climb is the left type.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Same level-by-level interface climb as in the collection methods; a
							// type difference found here is stored under orgEntity.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int k=0; k< supers.length; k++) {
									logger.trace("supers[" + k + "] name: " + supers[k].getName());
									if (supers[k].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[k];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (k == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}										
								}
							}
						}
						break;
					// Right type is the supertype: the left entity is tested and the climb starts
					// from the left type.
					case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else {
							//recursively check all superclass attr until root class until diff is found
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root of this climb is the right type.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int k=0; k< supers.length; k++) {
									logger.trace("supers[" + k + "] name: " + supers[k].getName());
									if (supers[k].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[k];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (k == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}										
								}
							}
						}
						break;
					// Sibling types: left tested first, then right; the first side with a set
					// attribute records the type difference.
					case 4: //COMPARE_SIBLING_CLASS_TYPE
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//check attr for left object
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						//check attr for right object
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// Neither side has anything set: warning only, no entry.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					// Only logs, no entry.
					case 5:	//COMPARE_NULL_CLASS_TYPE
						//should not be here -- NULL case should have been handled above
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// Unsupported type relation: logged, no entry.
					case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		}
		catch(Exception ex) {
			// Any failure, such as an empty compare-case map or a failed reflective creation, is
			// logged and leaves no orgEntity entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares a numeric time value whose presence comes from the has flags. Set values are
	 * compared with != and boxed with Long.valueOf only for the entry. Example: left set to 100
	 * and right unset gives an entry of 100 and null; both set to 100 adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Neither side set: nothing to compare.
			if (!left && !right) {
			}
			else {
				if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(null, Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				else if (((BizTalkHost)getOriginalObject()).getOslcChangeRegistrationTime() != ((BizTalkHost)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same scheme as compareAttribute_oslcChangeRegistrationTime for the registration time:
	 * presence from the has flags, != for set values, Long.valueOf for the entry.
	 */
	void compareAttribute_oslcRegistrationTime(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasOslcRegistrationTime();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				// Set on one side only: the other side's value in the entry is null.
				if (!left && right)
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(null, Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getOslcRegistrationTime())));
				else if (left && !right)
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getOslcRegistrationTime()), null));
				else if (((BizTalkHost)getOriginalObject()).getOslcRegistrationTime() != ((BizTalkHost)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}
		catch(Exception ex) {
			// A failure is logged and leaves no entry for this attribute.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Pairs the service instances with the same algorithm as compareAttribute_applications.
	 * One-sided entries go through ServiceInstanceCompare from the service package,
	 * ServiceInstance is the element type for choosing comparators, and the outcome is stored
	 * under serviceInstances.
	 */
	void compareAttribute_serviceInstances(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Presence comes from the has flag; a failed read leaves the side null and so empty.
			if (((BizTalkHost)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((BizTalkHost)getOriginalObject()).getServiceInstances();
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((BizTalkHost)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing recorded when neither host has service instances.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int i=0; i<rightArray.length; i++) {
					// Right-only instances; an element that is not a ServiceInstance makes the
					// cast throw into the outer catch.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int i=0; i<leftArray.length; i++) {
					// Left-only instances, one entry each with a null right side.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {				
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
							
				// Greedy pairing from the end of the left list; each left instance pairs at most
				// once.
				for (int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);							
						// Same-object pairs leave no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstances" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// ServiceInstance is the element type used to choose the comparator and
						// compare case.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Not similar: the next right candidate is tried.
						if (!compareLeft.similarObject(compareRight)) continue;
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Nested comparison with the shared refMap; a non-empty result is recorded
						// as a match.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch(compareCase) {
							case 1:	//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left supertype: the right instance's set attributes decide whether
							// the type difference is reported.
							case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Same interface climb toward the left type as in the other
									// collection methods.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Right supertype: the left instance is tested, with the climb
							// starting from the left type.
							case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//recursively check all superclass attr until root class until diff is found
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int k=0; k< supers.length; k++) {
											logger.trace("supers[" + k + "] name: " + supers[k].getName());
											if (supers[k].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[k];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (k == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							// Sibling types: left tested first, then right.
							case 4: //COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check attr for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//check attr for right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:	//COMPARE_NULL_CLASS_TYPE
								//should not be here -- NULL case should have been handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// The similar pair is consumed from both lists.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					if (!matchFound) {
						// No partner: recorded as left-only.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				//process what's left in the right list
				logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//remaining right entries have no left counterpart
				for (int i=rightList.size()-1; i>=0; i--) {
					// Unpaired right instances are recorded as right-only.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex) {
			// Logged; earlier entries are kept.
			logger.error(ex.toString(), ex);
		}

		// Attached only when non-empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Presence comes from the has flags; two set values are compared through String.valueOf, so
	 * two null values compare equal and values with the same text form count as the same.
	 */
	void compareAttribute_XA(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasXA();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasXA();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				// Example: left unset and right set gives an entry with a null left value and the
				// right value.
				if (!left && right)
					results.addNestedResults("XA",
						new PrimitiveCompareResults(null, ((BizTalkHost)obj.getOriginalObject()).getXA()));
				else if (left && !right)
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((BizTalkHost)getOriginalObject()).getXA(), null));
				else if (!String.valueOf(((BizTalkHost)getOriginalObject()).getXA()).equals(String.valueOf(((BizTalkHost)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = XA");
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((BizTalkHost)getOriginalObject()).getXA(), ((BizTalkHost)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same scheme as compareAttribute_XA for the XD value: has flags for presence and
	 * String.valueOf text for equality.
	 */
	void compareAttribute_XD(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasXD();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasXD();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				if (!left && right)
					results.addNestedResults("XD",
						new PrimitiveCompareResults(null, ((BizTalkHost)obj.getOriginalObject()).getXD()));
				else if (left && !right)
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((BizTalkHost)getOriginalObject()).getXD(), null));
				else if (!String.valueOf(((BizTalkHost)getOriginalObject()).getXD()).equals(String.valueOf(((BizTalkHost)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = XD");
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((BizTalkHost)getOriginalObject()).getXD(), ((BizTalkHost)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the address scope; an entry is
	 * added when exactly one side is set or the two set values differ.
	 */
	void compareAttribute_addressScope(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasAddressScope()) {
				left = ((BizTalkHost)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasAddressScope()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// Both unset, or set with null values: no entry.
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("addressScope",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = addressScope"); 
					results.addNestedResults("addressScope",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Integer-valued attribute with presence from the has flags; set values are compared with !=
	 * and boxed with Integer.valueOf for the entry. Example: both set, left 1 and right 2, gives
	 * an entry of 1 and 2.
	 */
	void compareAttribute_adminState(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasAdminState();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasAdminState();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				if (!left && right)
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, Integer.valueOf(((BizTalkHost)obj.getOriginalObject()).getAdminState())));
				else if (left && !right)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((BizTalkHost)getOriginalObject()).getAdminState()), null));
				else if (((BizTalkHost)getOriginalObject()).getAdminState() != ((BizTalkHost)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = adminState");
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(Integer.valueOf(((BizTalkHost)getOriginalObject()).getAdminState()), Integer.valueOf(((BizTalkHost)obj.getOriginalObject()).getAdminState())));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same scheme as compareAttribute_adminState for the bidi flag.
	 */
	void compareAttribute_bidiFlag(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasBidiFlag();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasBidiFlag();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				if (!left && right)
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, Integer.valueOf(((BizTalkHost)obj.getOriginalObject()).getBidiFlag())));
				else if (left && !right)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(Integer.valueOf(((BizTalkHost)getOriginalObject()).getBidiFlag()), null));
				else if (((BizTalkHost)getOriginalObject()).getBidiFlag() != ((BizTalkHost)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer.valueOf(((BizTalkHost)getOriginalObject()).getBidiFlag()), Integer.valueOf(((BizTalkHost)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the bidi format.
	 */
	void compareAttribute_bidiFormat(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasBidiFormat()) {
				left = ((BizTalkHost)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = bidiFormat"); 
					results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the CMDB source value.
	 */
	void compareAttribute_cmdbSource(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasCmdbSource()) {
				left = ((BizTalkHost)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = cmdbSource"); 
					results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Reads the creator on both sides without a has check, so presence means only a non-null
	 * value; otherwise the same equals scheme as compareAttribute_name.
	 */
	void compareAttribute_createdBy(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((BizTalkHost)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((BizTalkHost)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// Both null: no entry.
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = createdBy"); 
					results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the description.
	 */
	void compareAttribute_description(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasDescription()) {
				left = ((BizTalkHost)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasDescription()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("description",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = description"); 
					results.addNestedResults("description",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the hierarchy domain.
	 */
	void compareAttribute_hierarchyDomain(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasHierarchyDomain()) {
				left = ((BizTalkHost)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hierarchyDomain"); 
					results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the hierarchy type.
	 */
	void compareAttribute_hierarchyType(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasHierarchyType()) {
				left = ((BizTalkHost)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = hierarchyType"); 
					results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the label.
	 */
	void compareAttribute_label(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasLabel()) {
				left = ((BizTalkHost)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasLabel()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("label",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = label"); 
					results.addNestedResults("label",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Like compareAttribute_createdBy, reads the last modifier without a has check, so only a
	 * non-null value counts as present.
	 */
	void compareAttribute_lastModifiedBy(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((BizTalkHost)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((BizTalkHost)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = lastModifiedBy"); 
					results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Empty body: compareObject calls it, but a difference in the last modified time never
	 * produces an entry.
	 */
	void compareAttribute_lastModifiedTime(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
	}

	/**
	 * Same scheme as the registration times for the last stored time: has flags for presence, !=
	 * for set values, Long.valueOf for the entry.
	 */
	void compareAttribute_lastStoredTime(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left = ((BizTalkHost)getOriginalObject()).hasLastStoredTime();
			boolean right = ((BizTalkHost)obj.getOriginalObject()).hasLastStoredTime();
			// Neither side set: no entry.
			if (!left && !right) {
			}
			else {
				if (!left && right)
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(null, Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getLastStoredTime())));
				else if (left && !right)
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getLastStoredTime()), null));
				else if (((BizTalkHost)getOriginalObject()).getLastStoredTime() != ((BizTalkHost)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(Long.valueOf(((BizTalkHost)getOriginalObject()).getLastStoredTime()), Long.valueOf(((BizTalkHost)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the location tag.
	 */
	void compareAttribute_locationTag(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasLocationTag()) {
				left = ((BizTalkHost)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasLocationTag()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("locationTag",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = locationTag"); 
					results.addNestedResults("locationTag",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same has-flag and equals scheme as compareAttribute_name for the source token.
	 */
	void compareAttribute_sourceToken(BizTalkHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((BizTalkHost)getOriginalObject()).hasSourceToken()) {
				left = ((BizTalkHost)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((BizTalkHost)obj.getOriginalObject()).hasSourceToken()) {
				right = ((BizTalkHost)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			}
			else {
				if (left == null) {
					results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare - Diff = sourceToken"); 
					results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Entry point for a top-level comparison: a fresh TwoDimensionalMap means no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the difference tree for this host against the one wrapped by o. The pair is
	 * registered in refMap before any attribute is compared, so a nested comparison that reaches
	 * the same pair again stops early; each attribute method then adds entries for differences
	 * only.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		BizTalkHostCompare obj;
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both names are read before the try block and are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// A pair already in refMap gets a new result built from the two objects instead of the
		// stored one, so the attribute walk is not repeated for it.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Called on both objects before any attribute is read; the return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registered before the attribute methods run, because they pass refMap into nested
		// comparisons that may reach this pair again.
		refMap.put(this, o, results);
		try {
			// If o is not a BizTalkHostCompare, the result stays without attribute entries even
			// though it is already registered in refMap.
			obj = (BizTalkHostCompare)o;
		}
		catch(Exception cex) {
			return results;
		}

		// Attributes are compared in this fixed order, collections first; each method catches
		// exceptions from its own reading and comparing, so one failing attribute does not stop
		// the others.
		compareAttribute_applications(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostInstances(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_receiveAdapters(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_sendAdapters(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj,results, includeDynamic, includeDeep, refMap);
		// Empty method, so the last modified time never adds an entry.
		compareAttribute_lastModifiedTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj,results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Answers whether this host has at least one attribute set, returning true at the first one
	 * found, in compareObject's order minus the last modified time. Collections count only when
	 * non-null and non-empty, references and strings only when non-null, and the time, adminState
	 * and bidiFlag values as soon as their has flag is set. The collection and orgEntity methods
	 * call this on comparators for a more specific type to decide whether a type difference is
	 * reported; the two flags are accepted but not read here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// The returned value is unused; the trace line below reads the object again.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (BizTalkHost)getOriginalObject());
		try {
			if (((BizTalkHost)getOriginalObject()).hasApplications()) {
				logger.trace("applications=" + ((BizTalkHost)getOriginalObject()).getApplications());
				logger.trace("applications array length=" + (((BizTalkHost)getOriginalObject()).getApplications() == null ? null : ((BizTalkHost)getOriginalObject()).getApplications().length));
				// An array counts only when it exists and has at least one element; a set flag
				// with an empty array does not count.
				if (((BizTalkHost)getOriginalObject()).getApplications() != null && ((BizTalkHost)getOriginalObject()).getApplications().length != 0) {
					foundNotNullAttr = true;
					logger.trace("applications is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasHostInstances()) {
				logger.trace("hostInstances=" + ((BizTalkHost)getOriginalObject()).getHostInstances());
				logger.trace("hostInstances array length=" + (((BizTalkHost)getOriginalObject()).getHostInstances() == null ? null : ((BizTalkHost)getOriginalObject()).getHostInstances().length));
				if (((BizTalkHost)getOriginalObject()).getHostInstances() != null && ((BizTalkHost)getOriginalObject()).getHostInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("hostInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasReceiveAdapters()) {
				logger.trace("receiveAdapters=" + ((BizTalkHost)getOriginalObject()).getReceiveAdapters());
				logger.trace("receiveAdapters array length=" + (((BizTalkHost)getOriginalObject()).getReceiveAdapters() == null ? null : ((BizTalkHost)getOriginalObject()).getReceiveAdapters().length));
				if (((BizTalkHost)getOriginalObject()).getReceiveAdapters() != null && ((BizTalkHost)getOriginalObject()).getReceiveAdapters().length != 0) {
					foundNotNullAttr = true;
					logger.trace("receiveAdapters is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasSendAdapters()) {
				logger.trace("sendAdapters=" + ((BizTalkHost)getOriginalObject()).getSendAdapters());
				logger.trace("sendAdapters array length=" + (((BizTalkHost)getOriginalObject()).getSendAdapters() == null ? null : ((BizTalkHost)getOriginalObject()).getSendAdapters().length));
				if (((BizTalkHost)getOriginalObject()).getSendAdapters() != null && ((BizTalkHost)getOriginalObject()).getSendAdapters().length != 0) {
					foundNotNullAttr = true;
					logger.trace("sendAdapters is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasName()) {
				logger.trace("name=" + ((BizTalkHost)getOriginalObject()).getName());
				// A set flag with a null name does not count.
				if (((BizTalkHost)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((BizTalkHost)getOriginalObject()).getOrgEntity());
				if (((BizTalkHost)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Time values count as soon as their flag is set; no value test follows.
			if (((BizTalkHost)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((BizTalkHost)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((BizTalkHost)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((BizTalkHost)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((BizTalkHost)getOriginalObject()).getServiceInstances() == null ? null : ((BizTalkHost)getOriginalObject()).getServiceInstances().length));
				if (((BizTalkHost)getOriginalObject()).getServiceInstances() != null && ((BizTalkHost)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((BizTalkHost)getOriginalObject()).getXA());
				// XA counts only when its flag is set and its value is non-null.
				if (((BizTalkHost)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((BizTalkHost)getOriginalObject()).getXD());
				if (((BizTalkHost)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((BizTalkHost)getOriginalObject()).getAddressScope());
				if (((BizTalkHost)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState counts on its flag alone, like the time values.
			if (((BizTalkHost)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((BizTalkHost)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((BizTalkHost)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((BizTalkHost)getOriginalObject()).getBidiFormat());
				if (((BizTalkHost)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((BizTalkHost)getOriginalObject()).getCmdbSource());
				if (((BizTalkHost)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// No has check for the creator: only a non-null value counts.
			logger.trace("createdBy=" + ((BizTalkHost)getOriginalObject()).getCreatedBy());
			if (((BizTalkHost)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((BizTalkHost)getOriginalObject()).getDescription());
				if (((BizTalkHost)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((BizTalkHost)getOriginalObject()).getHierarchyDomain());
				if (((BizTalkHost)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((BizTalkHost)getOriginalObject()).getHierarchyType());
				if (((BizTalkHost)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((BizTalkHost)getOriginalObject()).getLabel());
				if (((BizTalkHost)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// The last modifier likewise counts only when non-null.
			logger.trace("lastModifiedBy=" + ((BizTalkHost)getOriginalObject()).getLastModifiedBy());
			if (((BizTalkHost)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// The last stored time counts when its flag is set; the last modified time is never
			// checked.
			if (((BizTalkHost)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((BizTalkHost)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((BizTalkHost)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((BizTalkHost)getOriginalObject()).getLocationTag());
				if (((BizTalkHost)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((BizTalkHost)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((BizTalkHost)getOriginalObject()).getSourceToken());
				if (((BizTalkHost)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception ex) {
			// A failure while reading is logged and the method answers false unless an earlier
			// attribute had already returned true.
			logger.error(ex.toString(), ex);
		}

		// False here means no attribute was found set, or reading failed before one was found.
		return foundNotNullAttr;
	}

}
