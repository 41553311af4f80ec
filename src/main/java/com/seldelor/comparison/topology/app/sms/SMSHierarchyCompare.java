/*
 * Compares two SMSHierarchy model objects and builds a tree of differences. compareObject first
 * lets the SLogicalGroupCompare superclass compare the inherited attributes. It then runs six
 * child-array comparisons and one integer comparison, and each adds a named nested node only when
 * it found a difference. Array elements are paired by testing each left element against the right
 * elements not yet paired: identical pairs drop out, similar pairs are compared again through
 * comparators created by reflection, and leftovers become left-only or right-only entries.
 * similarObject decides pairing by name or openId, and hasNotNullAttr reports whether an object
 * carries any child data, which the type-mismatch checks rely on.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSQuery;
import com.seldelor.platform.model.topology.app.sms.SMSReports;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class Comparison for SMSHierarchy.
 *
 */
public class SMSHierarchyCompare extends SLogicalGroupCompare {
	static private Logger logger = LogFactory.getLogger(SMSHierarchyCompare.class);
	/**
	 * The hierarchy this comparator wraps. It is null after the no-argument constructor until
	 * setOriginalObject is called. Every method here reads it through getOriginalObject and casts
	 * it to SMSHierarchy.
	 */
	private SMSHierarchy originalObject = null;
	
	/**
	 * Wraps the given hierarchy. A null argument leaves the comparator unset, so equals, hashCode
	 * and toString take their catch paths until an object is set.
	 */
	public SMSHierarchyCompare (SMSHierarchy arg){
		originalObject = arg;	
	}
	// for java reflection
	public SMSHierarchyCompare() {
	}

	/**
	 * Comparators created by reflection receive their object here, right after newInstance and
	 * before any compare call. Because of the cast, passing any other ModelObject type throws
	 * ClassCastException at this point.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SMSHierarchy)mo;
	}

	/**
	 * Returns the wrapped hierarchy as a plain ModelObject, or null when none has been set.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality rests only on the GUIDs of the wrapped objects, so comparators of different classes
	 * that wrap objects with the same GUID are equal. A null or non-ICompare argument, a missing
	 * object on either side, or a null GUID on this side all throw inside the try and give false.
	 */
	public boolean equals(Object o) {
		try {
		ICompare thatObj = (ICompare) o;
		ModelObject thisOrig = getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		
		// The left GUID's equals decides, so a null GUID on the other side gives false rather than
		// an exception.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, so equal comparators hash alike. Without an
	 * object or a GUID, the superclass hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * This text appears in the debug lines that pair left and right comparators. Without an object
	 * it falls back to the superclass text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}	
	}

	/**
	 * Decides whether two hierarchies should be paired for a detailed comparison. It returns true
	 * as soon as both have an equal name, otherwise true if both have an equal openId, otherwise
	 * false. A side without a value never matches, so two objects that both lack a name fall
	 * through to the openId test. Example: names "a" and "b" with equal openIds on both sides give
	 * true through the second check.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. Any other argument is cast to SMSHierarchy below, so a
		// comparator that wraps another model type makes those casts throw, and the catch blocks
		// turn that into no match.
		if (obj == null) return false;
			// check name
			try {
			// The GUID log line has its own try, so a missing object or GUID only produces an
			// error log and does not skip the name and openId checks.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + ((ICompare)obj).getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// The flag starts false, and only the checks below set it to true, as does an
			// exception while reading the name.
			boolean notSimilar = false;
			// caid only labels, in the log lines, the attribute being tested.
			String caid = "name";
			logger.debug("attribute name: " + caid);
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					
					// Each side's name is read only when hasName reports it, so a missing name
					// stays null. Two hierarchies that both lack a name therefore do not match on
					// this attribute.
					if (((SMSHierarchy)getOriginalObject()).hasName()) {
						left = ((SMSHierarchy)getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((SMSHierarchy)((ICompare)obj).getOriginalObject()).hasName()) {
						right = ((SMSHierarchy)((ICompare)obj).getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
					// If both values are present and equal under Object.equals, the flag stays
					// false. A missing value on either side, or two different values, sets it.
					if ((left!= null)&&(right!= null)) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					}
					else notSimilar = true;
				}catch (Exception e) {
					// Any failure here, such as the other comparator wrapping a non-SMSHierarchy
					// object, is logged and treated as a name mismatch, so the openId test still
					// runs.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			// A name match returns true at once. Otherwise the flag is cleared so the openId test
			// starts from a clean state.
			if (!notSimilar) return true;
			else notSimilar = false;
			
			
			// The openId test applies the same present-and-equal rule, so two hierarchies with
			// different or missing names are still paired when their openIds are equal.
			caid = "openId";
			logger.debug("attribute name: " + caid);
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					
					// hasOpenId gates each read in the same way hasName did, so an absent openId
					// stays null.
					if (((SMSHierarchy)getOriginalObject()).hasOpenId()) {
						left = ((SMSHierarchy)getOriginalObject()).getOpenId();
						logger.debug("left=" + left);
					}
					if (((SMSHierarchy)((ICompare)obj).getOriginalObject()).hasOpenId()) {
						right = ((SMSHierarchy)((ICompare)obj).getOriginalObject()).getOpenId();
						logger.debug("right=" + right);
					}
					if ((left!= null)&&(right!= null)) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					}
					else notSimilar = true;
				}catch (Exception e) {
					// A failure while reading openId is logged and counts as no match, which leads
					// to the final false.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			// An openId match returns true. The flag cleared on the other branch is not read
			// again.
			if (!notSimilar) return true;
			else notSimilar = false;
			
			// Reached only when neither name nor openId matched. Example: names "a" and "b" with
			// no openId on either side end here with false.
			return false;
	}
	
	
	/**
	 * Diffs the SMSAdvertisements arrays of this hierarchy and obj. When anything differs, it adds
	 * one ArrayCompareResults to results under the key "SMSAdvertisements". Elements missing on
	 * one side become left-only or right-only entries, paired elements with differences become
	 * match entries, and identical or difference-free pairs leave no entry. includeDynamic,
	 * includeDeep and refMap are passed unchanged to every nested comparison. Exceptions are
	 * logged, never thrown, and entries gathered before a failure are still added.
	 */
	void compareAttribute_SMSAdvertisements(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			// Collects the per-element outcomes as left-only, right-only and match entries. It
			// reaches results only if it is non-empty at the end.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// Each side is read only when hasSMSAdvertisements reports it present, so an
				// absent attribute and an empty array are handled alike below. If the right side
				// fails after the left was read, leftArray stays set and rightArray stays null,
				// which sends the code into the left-only branch.
				if (((SMSHierarchy)getOriginalObject()).hasSMSAdvertisements())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSAdvertisements();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSAdvertisements())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSAdvertisements();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Four-way split on emptiness, where null and zero length count the same. If both
				// are empty, no entries are made. If only one side is empty, every element of the
				// other side is reported. If both are non-empty, the pairing search runs.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// The left side has nothing, so each right element is reported as right-only.
					// It is wrapped in SMSAdvertizementsCompare only to hand its object to the
					// result. An element that is not an SMSAdvertizements makes the cast throw,
					// and the outer catch ends this attribute.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSAdvertizementsCompare((SMSAdvertizements) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSAdvertisements, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// Mirror case: the right side has nothing, so every left element is reported
					// as left-only in array order.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSAdvertizementsCompare((SMSAdvertizements) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSAdvertisements, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSAdvertisements" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// Lists are used so that paired elements can be removed. Each element ends up
					// either paired and removed, or reported exactly once as unpaired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Left elements are visited from the last index down, so removing the current
					// element never shifts the positions still to be visited.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's model interface, found once per left element, drives
						// the comparator lookup and the class-type checks below; its
						// implementation class does not.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						// Scans the right elements not yet paired, also from the end. The first
						// acceptable partner is taken and the scan stops, so if two right elements
						// qualify, the one at the higher index wins.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// An identical pair is removed from both lists without any entry,
							// since it has nothing to report.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSAdvertisements" + "same object NOT found.");
							}
							// The right element's interface is looked up only after the identity
							// check fails, because identical pairs need no comparator.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// getCompareClassInfo relates the two interfaces, with
							// SMSAdvertizements as the base type of this array.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first entry of the returned map is used. Its key is the
							// relation case handled by the switch below, and its value is the
							// comparator class name for both sides. An empty map makes next()
							// throw NoSuchElementException, and the outer catch then ends this
							// attribute with the entries gathered so far.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides get a fresh comparator of the same class by reflection,
							// which needs a public no-argument constructor. setOriginalObject must
							// follow before the comparator is used.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSAdvertisements" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// A dissimilar candidate is skipped. The left element stays in its
							// list, and the scan tries the next lower right index.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSAdvertisements");
							// The similar pair is compared in depth. refMap, includeDynamic and
							// includeDeep pass through unchanged, so nested comparisons consult
							// the same refMap as this one.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// A non-empty result is recorded as a match with differences, and the
							// class relation is not examined further.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// When no differences were found, the switch on the relation case
								// decides whether a type mismatch alone should still produce an
								// "Object Class Type" entry.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch(compareCase.intValue()) {
					 				// Case 1, logged as the same class type on both sides, has
					 				// nothing further to report.
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Case 2, logged as the left side being the supertype. If the
					 				// right object, seen through the comparator of its own
					 				// interface, has any non-null attribute, an "Object Class
					 				// Type" entry holding both interface names is added to the
					 				// empty result r, and r is recorded as a match.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					// getCompareClassNameGivenClass maps the right object's
					 					// own interface to its comparator class, which replaces
					 					// the shared comparator for this check.
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// This break leaves the switch, not a loop. The pair
											// is then removed below like any other similar pair.
											break;
										}
										
					 					// If the right object itself has no data, the walk climbs
					 					// its super-interfaces towards the left interface and
					 					// checks each intermediate interface that the left
					 					// interface is assignable from.
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					// rootCls is the left interface reloaded by name. The walk
					 					// compares names against it and tests assignability from
					 					// it.
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					// Each pass reads the interfaces of sClass. Inside the for
					 					// loop sClass moves to each interface in turn, so the next
					 					// pass climbs from the last one visited. Example: for
					 					// right C extends B extends A and left A, the first pass
					 					// sees B, which A is assignable from, and checks B's
					 					// attributes. If none are set, the second pass starts from
					 					// B, meets A and ends the walk with a warning.
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							// Reaching the left interface itself means no
					 							// intermediate type held data, so the walk ends with
					 							// only a warning.
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								// An interface outside the left type's hierarchy is
					 								// skipped, unless it is the last one in the array,
					 								// in which case the walk ends with a warning.
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								// For an intermediate interface, its attributes are
						 								// checked with its own comparator, and the
						 								// comparator of the right object is replaced by it.
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								// A hit records the class-type entry once and ends
					 								// both loops, because ctd is cleared and the for
					 								// loop is broken.
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 3, logged as the right side being the supertype,
					 				// mirrors case 2 with the sides swapped: the left object and
					 				// then its super-interfaces are checked for data.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					// The left object is first checked through the comparator
					 					// of its own interface, replacing the shared comparator.
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					// Here rootCls is the right interface, and the walk climbs
					 					// from the left interface towards it, using the same rules
					 					// as in case 2.
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 4, sibling interfaces. The class-type entry is recorded
					 				// if either object has a non-null attribute under the
					 				// comparator of its own interface. The left object is checked
					 				// first.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// Left data alone is enough, and the right object is not
										// inspected then.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// The right object is checked the same way only when the
										// left one had no data.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Neither sibling carries data, so nothing is recorded and
										// only a warning remains.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				// Case 5 is logged as a null case that the emptiness checks
					 				// above should already have removed. It records nothing.
					 				case 5:
					 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					 					break;
					 				// Case 6, an unsupported relation between the interfaces, and
					 				// any other value only log. The pair still counts as matched
					 				// below.
					 				case 6:
					 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				default:
					 					break;
					 			}
							} // end case
							// Every similar pair, with or without an entry, is removed from both
							// lists and ends the inner scan, so each right element is paired at
							// most once.
							logger.debug("("+"SMSAdvertisements" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No similar right element was found, so the left element is reported as
						// left-only.
						if (!matchFound) {
							compareLeft = new SMSAdvertizementsCompare((SMSAdvertizements) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSAdvertisements, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSAdvertisements" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Right elements still in the list found no partner and are reported as
					// right-only, starting from the last.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSAdvertizementsCompare((SMSAdvertizements) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSAdvertisements, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// Any exception, whether from reflection, a cast or a nested comparison, is logged
				// and ends this attribute. The entries gathered so far are kept.
				logger.error(e.toString(), e);
			}
			// A node is attached only when something differed, so equal arrays leave no trace in
			// results.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSAdvertisements", arrayCmp);
			}
			// The elapsed milliseconds are only logged, at debug level.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSAdvertisements(com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Diffs the SMSCollections arrays with the same pairing scheme as the SMSAdvertisements
	 * method. It uses SMSCollections as the base interface and SMSCollectionsCompare for unpaired
	 * elements, and adds its node under "SMSCollections". Example: one element on each side that
	 * are similar but differ in some field give a single match entry. If they are not similar,
	 * they give one left-only and one right-only entry.
	 */
	void compareAttribute_SMSCollections(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// Presence is checked with hasSMSCollections before each getter. The getter result
				// is cast to Object[] so the pairing code below stays untyped.
				if (((SMSHierarchy)getOriginalObject()).hasSMSCollections())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSCollections();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSCollections())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSCollections();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// null and zero length are treated alike on either side, so an empty array against
				// a null array adds nothing.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// Every right element is new relative to the empty left side and gets a
					// right-only entry.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSCollectionsCompare((SMSCollections) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSCollections, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// Every left element is reported as left-only, because the right side is
					// empty.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSCollectionsCompare((SMSCollections) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSCollections, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSCollections" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// array2List gives the lists that shrink as elements are paired. Whatever is
					// left in them afterwards is reported as unpaired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Counting down from the end keeps the indexes still to be visited valid while
					// the current left element is removed.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Pairs accepted by isSameObject are dropped from both lists without
							// an entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSCollections" + "same object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The relation between the two interfaces is judged against
							// SMSCollections as the base type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSCollections");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first map entry is read, giving the case number and the
							// comparator class name.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSCollections" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// Without similarity, the search moves on to the next lower right
							// index.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSCollections");
							// Nested compareObject on the chosen comparator, reusing the caller's
							// refMap.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Differences were found, so the nested result becomes a match entry
							// and the class checks are skipped.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// No differences were found, so the relation case decides whether
								// a type difference alone is worth an "Object Class Type" entry.
								switch(compareCase.intValue()) {
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Logged as the left side being the supertype. The right
					 				// object's own interface is checked for data first, then its
					 				// super-interfaces up to the left interface.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						// Only interfaces declared directly by sClass are
					 						// examined in one pass. sClass changes during the
					 						// loop, but supers was fetched before it and stays
					 						// fixed for the pass.
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Mirror image of case 2: the left object and its
					 				// super-interfaces are checked for data, with the right
					 				// interface as the root.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Sibling interfaces: left data is checked before right data,
					 				// and data on either side records the class-type entry.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
							} // end case
							// A similar pair always ends the scan for this left element and leaves
							// both lists one element shorter.
							logger.debug("("+"SMSCollections" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// This left element found no similar partner and becomes a left-only
						// entry.
						if (!matchFound) {
							compareLeft = new SMSCollectionsCompare((SMSCollections) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSCollections, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSCollections" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Unpaired right elements become right-only entries.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSCollectionsCompare((SMSCollections) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSCollections, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// A failure is logged and stops this attribute. Earlier entries still reach
				// results below.
				logger.error(e.toString(), e);
			}
			// Attached under "SMSCollections" only when at least one entry exists.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSCollections", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSCollections(com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Diffs the SMSPackages arrays, whose elements are SMSPackage objects, with the same pairing
	 * scheme, and adds its node under "SMSPackages". Unpaired elements are wrapped in
	 * SMSPackageCompare, and comparator lookup uses SMSPackage as the base interface.
	 */
	void compareAttribute_SMSPackages(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// Each side is read only if hasSMSPackages says it is present. A failure on the
				// right read leaves rightArray null and is logged.
				if (((SMSHierarchy)getOriginalObject()).hasSMSPackages())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSPackages();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSPackages())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSPackages();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// If both sides are null or empty, SMSPackages contributes nothing.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// With an empty left side, each right package becomes a right-only entry.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSPackageCompare((SMSPackage) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSPackages, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// With an empty right side, each left package becomes a left-only entry.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSPackageCompare((SMSPackage) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSPackages, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSPackages" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// Both sides are non-empty, so both arrays are copied into lists that shrink
					// as packages are paired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Example of the order: with left [p, q] and right [x, y], q is tried first,
					// against y and then x. If q pairs with x, only y remains for p. A y still
					// unpaired after p is reported as right-only.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Identical packages are removed together without an entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSPackages" + "same object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The comparator and relation case are chosen from the two interfaces,
							// with SMSPackage as the base.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSPackage");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The first key of the map is the relation case, and its value is the
							// comparator class for both sides.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSPackages" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// Packages that are not similar stay unpaired for now. The next right
							// candidate is tried.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSPackages");
							// Similar packages are compared in depth with the shared refMap.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// A non-empty result is recorded as a match entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// An empty result leads to the relation-case checks, which may
								// still add an "Object Class Type" entry.
								switch(compareCase.intValue()) {
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Case 2: the right package's own interface, and then its
					 				// super-interfaces below the left interface, are checked for
					 				// non-null attributes.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						// The super-interfaces of the current sClass are read
					 						// once per pass of the while loop.
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 3: the same walk, but starting from the left package's
					 				// interface towards the right interface.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 4: sibling interfaces, where data on the left package,
					 				// or failing that on the right, records the class-type entry.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
							} // end case
							// A similar pair is removed from both lists, and the search for this
							// left package ends.
							logger.debug("("+"SMSPackages" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No similar right package was found, so this left package is reported as
						// left-only.
						if (!matchFound) {
							compareLeft = new SMSPackageCompare((SMSPackage) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSPackages, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSPackages" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Right packages never paired are reported as right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSPackageCompare((SMSPackage) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSPackages, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// Exceptions are logged and stop the rest of this attribute.
				logger.error(e.toString(), e);
			}
			// A node for "SMSPackages" is added only when an entry exists.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSPackages", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSPackages(com.seldelor.comparison.topology.app.sms.SMSPackageCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Diffs the SMSQueries arrays, whose elements are SMSQuery objects, and adds its node under
	 * "SMSQueries". Pairing, class-relation checks and error handling follow the SMSAdvertisements
	 * method, with SMSQueryCompare for unpaired elements and SMSQuery as the base interface.
	 */
	void compareAttribute_SMSQueries(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// hasSMSQueries gates each read, so an absent attribute leaves its array null.
				if (((SMSHierarchy)getOriginalObject()).hasSMSQueries())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSQueries();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSQueries())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSQueries();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Null and empty arrays count as empty. Only when both sides are non-empty does
				// the pairing search run.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// The left side is empty, so each right query is a right-only entry.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSQueryCompare((SMSQuery) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSQueries, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// The right side is empty, so each left query is a left-only entry.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSQueryCompare((SMSQuery) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSQueries, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSQueries" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// Copies of both arrays as lists, from which paired queries are removed.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						// The current left query is read from the end of what remains.
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Queries accepted as the same object are removed from both lists
							// without any entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSQueries" + "same object NOT found.");
							}
							// The right query's interface is needed only when the pair is not the
							// same object.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSQuery");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both comparators share the class named in the lookup and are filled
							// by setOriginalObject.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSQueries" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// The pair must pass similarObject before any detailed comparison.
							// Otherwise the next right query is tried.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSQueries");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// A detailed comparison that found differences is recorded as a match
							// entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// If nothing differed, the relation case from the lookup selects
								// the class-type check.
								switch(compareCase.intValue()) {
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Case 2 checks the right query's own type and its
					 				// super-interfaces for data, as logged for a left supertype.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								// Interfaces the root is not assignable from are
					 								// passed over. The walk stops only if such an
					 								// interface is the last in the array.
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 3 checks the left query's own type and its
					 				// super-interfaces, as logged for a right supertype.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 4 checks both sibling types, left first, and records
					 				// the class-type entry on the first hit.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				// Case 5 only logs a warning, and the pair is still removed
					 				// below.
					 				case 5:
					 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					 					break;
					 				case 6:
					 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				default:
					 					break;
					 			}
							} // end case
							// A similar pair leaves both lists, and the inner scan ends.
							logger.debug("("+"SMSQueries" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// A left query without any similar partner is reported as left-only.
						if (!matchFound) {
							compareLeft = new SMSQueryCompare((SMSQuery) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSQueries, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSQueries" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Queries left only on the right side are reported as right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSQueryCompare((SMSQuery) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSQueries, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// Failures are logged, and the partial result is kept.
				logger.error(e.toString(), e);
			}
			// The "SMSQueries" node appears only when something differed.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSQueries", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSQueries(com.seldelor.comparison.topology.app.sms.SMSQueryCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Diffs the SMSReports arrays, whose elements are SMSReports objects, and adds its node under
	 * "SMSReports". It pairs elements by identity, then by similarity, compares similar pairs in
	 * depth, and reports the rest as left-only or right-only through SMSReportsCompare.
	 */
	void compareAttribute_SMSReports(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// Each array is read only when hasSMSReports reports it. Otherwise it stays null
				// and counts as empty.
				if (((SMSHierarchy)getOriginalObject()).hasSMSReports())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSReports();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSReports())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSReports();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Both sides empty or null means no node for SMSReports.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// Only right reports exist, so each becomes a right-only entry.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSReportsCompare((SMSReports) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSReports, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// Only left reports exist, so each becomes a left-only entry.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSReportsCompare((SMSReports) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSReports, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSReports" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// Both sides have reports, so the pairing search works on shrinking list
					// copies.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Left reports are processed from the last to the first.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// The same object on both sides is dropped without an entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSReports" + "same object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The lookup uses SMSReports as the base interface for this array.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSReports");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The relation case is the first key, and it is used in the switch
							// below.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Comparators are created by reflection from the looked-up class name.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSReports" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// A report that is not similar stays unpaired, and the scan continues.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSReports");
							// Detailed comparison of two similar reports.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Differences make a match entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// No differences leads to the class relation checks.
								switch(compareCase.intValue()) {
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Case 2: the walk from the right report's interface towards
					 				// the left interface.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 3: the walk from the left report's interface towards
					 				// the right interface.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 4: both sibling reports are checked for data, left
					 				// first.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
							} // end case
							// Paired reports are removed, and the scan for this left report ends.
							logger.debug("("+"SMSReports" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// An unpaired left report becomes a left-only entry.
						if (!matchFound) {
							compareLeft = new SMSReportsCompare((SMSReports) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSReports, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSReports" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Leftover right reports become right-only entries.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSReportsCompare((SMSReports) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSReports, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// Errors are logged, and entries found so far remain.
				logger.error(e.toString(), e);
			}
			// The "SMSReports" node is added only when it is non-empty.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSReports", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSReports(com.seldelor.comparison.topology.app.sms.SMSReportsCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Diffs the SMSSities arrays, whose elements are SMSSiteServer objects, and adds its node
	 * under "SMSSities". It follows the same pairing scheme, with SMSSiteServer as the base
	 * interface for lookup and SMSSiteServerCompare for unpaired elements.
	 */
	void compareAttribute_SMSSities(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// identify array type
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try{
				// hasSMSSities gates each read. The results are cast to Object[] for the pairing
				// code.
				if (((SMSHierarchy)getOriginalObject()).hasSMSSities())
					leftArray = (Object[]) ((SMSHierarchy)getOriginalObject()).getSMSSities();				if (((SMSHierarchy)obj.getOriginalObject()).hasSMSSities())
					rightArray = (Object[]) ((SMSHierarchy)obj.getOriginalObject()).getSMSSities();			}catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// compare
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// If both sides are empty or null, the attribute adds nothing.
				if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					// nothing to compare
				} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length > 0))) {
					
					// With no left elements, each right SMSSiteServer is a right-only entry.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new SMSSiteServerCompare((SMSSiteServer) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSSities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
					
				} else if (((leftArray != null)&&(leftArray.length > 0)) && ((rightArray == null)||(rightArray.length == 0))) {
					
					// With no right elements, each left SMSSiteServer is a left-only entry.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SMSSiteServerCompare((SMSSiteServer) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSSities, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
					
				} else {
					logger.debug("SMSSities" + "(com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					// Lists allow paired elements to be removed during the search.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Identical elements are paired and removed without an entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("+"SMSSities" + "same object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Relation and comparator are chosen for the two interfaces, with
							// SMSSiteServer as the base.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The first entry of the lookup gives the relation case.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"SMSSities" +" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
							// Dissimilar candidates are skipped, and the left element waits for a
							// later right candidate.
							if (!compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute " + "SMSSities");
							// Similar elements are compared in depth with the shared refMap.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Any difference found is recorded as a match entry.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// An empty result sends the pair through the relation-case checks.
								switch(compareCase.intValue()) {
					 				case 1:
					 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 					break;
					 				// Case 2: check the right element's own type, then its
					 				// super-interfaces, for non-null attributes.
					 				case 2: {
					 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = rightActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(leftActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 3: check the left element's own type, then its
					 				// super-interfaces, for non-null attributes.
					 				case 3: {
					 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
					 					Class sClass = leftActualClass;
					 					logger.trace("sClass name: " + sClass.getName());
					 					Class rootCls = Class.forName(rightActualClass.getName());
					 					boolean ctd = true;
					 					while(ctd) {
					 						Class[] supers = sClass.getInterfaces();
					 						for (int i=0; i<supers.length; i++) {
					 							logger.trace("supers["+i+"] name: " + supers[i].getName());
					 							if (supers[i].getName().equals(rootCls.getName()) ) {
					 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 								ctd = false;
					 								break;
					 							} else {
					 								sClass = supers[i];
					 								if (!rootCls.isAssignableFrom(sClass)) {
					 									// one more to catch all
					 									if(i == supers.length - 1) {
						 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						 									ctd = false;
					 									}
						 							} else {
						 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					 								}
					 								
					 								if (diff) {
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
					 							}
					 							
					 						} // end for loop
					 					} // end while loop
					 					break;
					 				}
					 				// Case 4: check left, then right, for data under each sibling
					 				// type.
					 				case 4:
					 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check null
					 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				case 5:
					 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					 					break;
					 				// Case 6 and any unknown case only log. The pair is still
					 				// treated as matched.
					 				case 6:
					 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 					break;
					 				default:
					 					break;
					 			}
							} // end case
							// Each similar pair is removed and ends the inner scan.
							logger.debug("("+"SMSSities" +"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// A left element without a similar partner becomes a left-only entry.
						if (!matchFound) {
							compareLeft = new SMSSiteServerCompare((SMSSiteServer) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSSities, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"SMSSities" +")" + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
					// Right elements still unpaired become right-only entries.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SMSSiteServerCompare((SMSSiteServer) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = SMSSities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
			}
			} catch (Exception e) {
				// A failure is logged, and the partial result is still attached if non-empty.
				logger.error(e.toString(), e);
			}
			// The "SMSSities" node is attached only when it is non-empty.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("SMSSities", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for SMSSities(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare) exec time: " + (endtime-starttime));
			
	}
	
	/**
	 * Compares the optional integer numSities. Nothing is added when neither side has it. A
	 * one-sided value is reported with null on the missing side, and two values are reported only
	 * when they differ. Example: left 3 and right 5 add PrimitiveCompareResults(3, 5) under
	 * "numSities", while left absent and right 5 add (null, 5).
	 */
	void compareAttribute_numSities(SMSHierarchyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				// The has-flags decide presence, because an int getter cannot return null.
				boolean left = ((SMSHierarchy)getOriginalObject()).hasNumSities();
				boolean right = ((SMSHierarchy)obj.getOriginalObject()).hasNumSities();
				
				// At least one side must have the value for any entry to be made.
				if ((left==true)||(right==true)) {
					if ((left == false) && (right == true)) {
						results.addNestedResults("numSities", 
							new PrimitiveCompareResults(null, 
								Integer.valueOf(((SMSHierarchy)obj.getOriginalObject()).getNumSities())));
					} else if ((left == true) && (right == false)) {
						results.addNestedResults("numSities", 
							new PrimitiveCompareResults(Integer.valueOf(((SMSHierarchy)getOriginalObject()).getNumSities()), 
								null));			
					} else {
						// Both sides have a value, so it is reported only when the two ints
						// differ. Example: 4 and 4 add nothing.
						if (((SMSHierarchy)getOriginalObject()).getNumSities() != ((SMSHierarchy)obj.getOriginalObject()).getNumSities()) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare - Diff = numSities");
							results.addNestedResults("numSities", 
							new PrimitiveCompareResults(Integer.valueOf(((SMSHierarchy)getOriginalObject()).getNumSities()), 
								Integer.valueOf(((SMSHierarchy)obj.getOriginalObject()).getNumSities())));
						}
					}
				} 
			} catch (Exception e) {
				// Errors are logged and leave results unchanged for this attribute.
				logger.error(e.toString(), e);
			}
			
	}
	
	
/**
 * Entry point without a shared map. It starts a fresh TwoDimensionalMap, so the refMap lookups
 * cover only this one top-level comparison and what it calls.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this hierarchy with o. It checks refMap for the pair, loads all attributes on both
	 * objects, and lets the superclass compare the inherited part. If o is also an
	 * SMSHierarchyCompare, it then runs the seven attribute comparisons in a fixed order, each
	 * adding its own named node to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap gets a new result that carries only the two objects,
		// without any comparison. This method only reads the map and passes it on to the
		// superclass and to every nested comparison.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// load all the attributes
		thisOriginalObject.getAllAttributes();
		// Both objects load all their attributes before the superclass call and before the
		// has-checks in the compareAttribute methods read them. The left object's load is the
		// statement just above.
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills results with the differences of the inherited attributes, and the
		// methods below add to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SMSHierarchyCompare obj;
		try {
			// A comparator of another class still gets the superclass comparison, which is
			// returned at once.
			obj = (SMSHierarchyCompare)o;
		} catch (Exception ex) {
			// if only super is the same, return now
			return results;
		}
		
		// The call order here sets the order in which the nested nodes are added to results.
		compareAttribute_SMSAdvertisements(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSCollections(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSPackages(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSQueries(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSReports(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSSities(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numSities(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	
	/**
	 * Answers whether the wrapped hierarchy has any child data. It returns true at the first
	 * attribute that is present and, for the six arrays, non-empty, or when numSities is present.
	 * It returns false when none qualify or when an exception is logged. The class-relation cases
	 * in the compareAttribute methods call hasNotNullAttr on comparators of more specific types to
	 * decide whether a type mismatch alone is reported.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (SMSHierarchy)getOriginalObject());
			try {
				// Attributes are tested in the same order as compareObject compares them, and the
				// first one with data returns true.
				if (((SMSHierarchy)getOriginalObject()).hasSMSAdvertisements()) {
					// check for null
					logger.trace("SMSAdvertisements=" + ((SMSHierarchy)getOriginalObject()).getSMSAdvertisements());
					logger.trace("SMSAdvertisements array length=" + (((SMSHierarchy)getOriginalObject()).getSMSAdvertisements() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSAdvertisements().length));
					// A present but null or zero-length array counts as empty, and the checks go
					// on to the next attribute.
					if ((((SMSHierarchy)getOriginalObject()).getSMSAdvertisements() == null)||(((SMSHierarchy)getOriginalObject()).getSMSAdvertisements().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSAdvertisements is not null");
						return foundNotNullAttr;
					}
				}
			// SMSCollections follows the same present-and-non-empty rule.
			if (((SMSHierarchy)getOriginalObject()).hasSMSCollections()) {
					// check for null
					logger.trace("SMSCollections=" + ((SMSHierarchy)getOriginalObject()).getSMSCollections());
					logger.trace("SMSCollections array length=" + (((SMSHierarchy)getOriginalObject()).getSMSCollections() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSCollections().length));
					if ((((SMSHierarchy)getOriginalObject()).getSMSCollections() == null)||(((SMSHierarchy)getOriginalObject()).getSMSCollections().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSCollections is not null");
						return foundNotNullAttr;
					}
				}
			// SMSPackages follows the same present-and-non-empty rule.
			if (((SMSHierarchy)getOriginalObject()).hasSMSPackages()) {
					// check for null
					logger.trace("SMSPackages=" + ((SMSHierarchy)getOriginalObject()).getSMSPackages());
					logger.trace("SMSPackages array length=" + (((SMSHierarchy)getOriginalObject()).getSMSPackages() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSPackages().length));
					if ((((SMSHierarchy)getOriginalObject()).getSMSPackages() == null)||(((SMSHierarchy)getOriginalObject()).getSMSPackages().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSPackages is not null");
						return foundNotNullAttr;
					}
				}
			// SMSQueries follows the same present-and-non-empty rule.
			if (((SMSHierarchy)getOriginalObject()).hasSMSQueries()) {
					// check for null
					logger.trace("SMSQueries=" + ((SMSHierarchy)getOriginalObject()).getSMSQueries());
					logger.trace("SMSQueries array length=" + (((SMSHierarchy)getOriginalObject()).getSMSQueries() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSQueries().length));
					if ((((SMSHierarchy)getOriginalObject()).getSMSQueries() == null)||(((SMSHierarchy)getOriginalObject()).getSMSQueries().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSQueries is not null");
						return foundNotNullAttr;
					}
				}
			// SMSReports follows the same present-and-non-empty rule.
			if (((SMSHierarchy)getOriginalObject()).hasSMSReports()) {
					// check for null
					logger.trace("SMSReports=" + ((SMSHierarchy)getOriginalObject()).getSMSReports());
					logger.trace("SMSReports array length=" + (((SMSHierarchy)getOriginalObject()).getSMSReports() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSReports().length));
					if ((((SMSHierarchy)getOriginalObject()).getSMSReports() == null)||(((SMSHierarchy)getOriginalObject()).getSMSReports().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSReports is not null");
						return foundNotNullAttr;
					}
				}
			// SMSSities follows the same present-and-non-empty rule.
			if (((SMSHierarchy)getOriginalObject()).hasSMSSities()) {
					// check for null
					logger.trace("SMSSities=" + ((SMSHierarchy)getOriginalObject()).getSMSSities());
					logger.trace("SMSSities array length=" + (((SMSHierarchy)getOriginalObject()).getSMSSities() == null ? null : ((SMSHierarchy)getOriginalObject()).getSMSSities().length));
					if ((((SMSHierarchy)getOriginalObject()).getSMSSities() == null)||(((SMSHierarchy)getOriginalObject()).getSMSSities().length == 0)) {
					} else {
						foundNotNullAttr = true;
						logger.trace("SMSSities is not null");
						return foundNotNullAttr;
					}
				}
			// numSities counts as data whenever it is present, even if its value is zero, since an
			// int has no null.
			if (((SMSHierarchy)getOriginalObject()).hasNumSities()) {
					logger.trace("numSities=" + ((SMSHierarchy)getOriginalObject()).getNumSities());
					foundNotNullAttr = true;
					logger.trace("numSities is not null");
					return foundNotNullAttr;
				}
				
			} catch (Exception e) {
				// A failure ends the checks. Any attribute with data found earlier has already
				// returned, so the result here is false.
				logger.error(e.toString(), e);
			}
			return foundNotNullAttr;
	}
} // end cls SMSHierarchyCompare
