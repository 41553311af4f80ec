/*
 * Compares two Fabric model objects attribute by attribute and collects the differences into a
 * nested ObjectCompareResults tree. compareObject first takes the SLogicalGroupCompare
 * superclass's results. When the other comparator is also a FabricCompare, it then runs the
 * compareAttribute_ methods for fcswitch, hostingFabric, virtual and worldWideName, each adding a
 * nested entry only when it finds a difference. Array and reference attributes are paired using
 * isSameObject, then similarObject or compareObject on comparators created by class name via
 * reflection, and equal-valued pairs are further checked for a class-type difference through
 * hasNotNullAttr. The wrapped Fabric lives in originalObject, set by the one-argument constructor
 * or, after reflective no-argument creation, by setOriginalObject, and must be set before
 * comparing.
 */
package com.seldelor.comparison.topology.storage;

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
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FabricCompare extends SLogicalGroupCompare {

	
	/**
	 * Shared by every instance; exceptions raised during comparison are logged through it at error
	 * level instead of being thrown to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(FabricCompare.class);

	/**
	 * The Fabric under comparison; null until set by the one-argument constructor or
	 * setOriginalObject, and every getOriginalObject call in this class reads it.
	 */
	private Fabric originalObject = null;

	public FabricCompare(Fabric inst) {
		this.originalObject = inst;
	}
	
	public FabricCompare() {
		// used for reflective instantiation, followed by a setOriginalObject call.
	}
	
	/**
	 * @see com.seldelor.comparison.ICompare#setOriginalObject
	 * @param mo must be of type com.seldelor.platform.model.topology.storage.Fabric
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not a Fabric throws ClassCastException here, while null is
		// accepted and leaves the comparator without an object.
		this.originalObject = (Fabric)mo;
	}
	
	/**
	 * @see com.seldelor.comparison.ICompare#getOriginalObject
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * @see com.seldelor.comparison.ICompare#equals
	 * @param o object that this object is being compared for equalness
	 */
	@Override
	public boolean equals(Object o) {
		// Any failure, such as o being null or not an ICompare, a side with no original object, or
		// a null guid on this side, is caught and reported as not equal.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Only the guids decide, so two comparators wrapping different Fabric instances with
			// the same guid are equal, matching hashCode below.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Override hashCode to return the hash code of the guid attribute
	 * @return int
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// Falls back to the identity hash when the original object or its guid is missing;
			// such a comparator is never equal to another by guid anyway.
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Used in the log lines of the comparison methods to identify the left and right
			// comparators by class and guid.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Similarity is defined as the key attributes having the same value for both objects.
	 * The similarity is used for object matching, e.g. matching objects in arrays.
	 * The Fabric object similarity is defined as objects with having the same:
	 * - name
	 * - worldWideName
	 * - managedSystemName
	 * - openId
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		// A null candidate is never similar; in each step below a candidate that does not wrap a
		// Fabric throws ClassCastException, which is caught and counts as that attribute not
		// matching.
		if (obj ==null) {
			return false;
		}


		// The guid logging is wrapped so a missing original object or guid only logs an error and
		// does not stop the similarity checks.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Each of the four blocks checks one key attribute and returns true as soon as it matches,
		// so one matching attribute is enough; for example names A and B differ, but an equal
		// worldWideName W on both sides returns true at the second step without looking at
		// managedSystemName or openId.
		boolean notSimilar = false;
		if (notSimilar == false) {
logger.debug("attribute name: name");
			try {
				Object left = null;
				Object right = null;
				if ( ((Fabric)this.getOriginalObject()).hasName()) {
					left = ((Fabric)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( ((Fabric)obj.getOriginalObject()).hasName()) {
					right = ((Fabric)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// An attribute unset or null on either side counts as not matching, so two Fabrics
				// that both lack a name are not similar by name.
				if (left !=null && right !=null) {
					if ( !left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}
		// Resetting the flag gives worldWideName its own independent chance after name failed; the
		// same reset precedes each later step.
		notSimilar = false;
		if (notSimilar == false) {
logger.debug("attribute name: worldWideName");
			try {
				Object left = null;
				Object right = null;
				if ( ((Fabric)this.getOriginalObject()).hasWorldWideName()) {
					left = ((Fabric)this.getOriginalObject()).getWorldWideName();
					logger.debug("left=" + left);
				}
				if ( ((Fabric)obj.getOriginalObject()).hasWorldWideName()) {
					right = ((Fabric)obj.getOriginalObject()).getWorldWideName();
					logger.debug("right=" + right);
				}
				if (left !=null && right !=null) {
					if ( !left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		if (notSimilar == false) {
// Same rule as the earlier steps: both sides must have managedSystemName set and the values must
// be equal.
logger.debug("attribute name: managedSystemName");
			try {
				Object left = null;
				Object right = null;
				if ( ((Fabric)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((Fabric)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( ((Fabric)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Fabric)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left !=null && right !=null) {
					if ( !left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		if (notSimilar == false) {
// openId is the last key tried; if it also fails, the method falls through to return false.
logger.debug("attribute name: openId");
			try {
				Object left = null;
				Object right = null;
				if ( ((Fabric)this.getOriginalObject()).hasOpenId()) {
					left = ((Fabric)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ( ((Fabric)obj.getOriginalObject()).hasOpenId()) {
					right = ((Fabric)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left !=null && right !=null) {
					if ( !left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}
		
		// Reached only when none of the four key attributes matched.
		return false;
	}

	/**
	 * Diffs the fcswitch arrays as unordered collections. Each left element is looked up among the
	 * remaining right elements, and matched pairs are removed from both lists. Unmatched left
	 * elements are reported as left-only and whatever stays in the right list as right-only, all
	 * inside one ArrayCompareResults.
	 */
	void compareAttribute_fcswitch(FabricCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A read failure is logged and leaves the array null, which the branches below treat the
		// same as an empty array.
		try {
			if (((Fabric)this.getOriginalObject()).hasFcswitch()) {
				leftArray = ((Fabric)((Fabric)this.getOriginalObject())).getFcswitch();
			}
			if (((Fabric)obj.getOriginalObject()).hasFcswitch()) {
				rightArray = ((Fabric)((Fabric)obj.getOriginalObject())).getFcswitch();
			} 
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// array 'reference-wise' null/size 0
				// no need to do anything
			}
			else if (leftArray == null || leftArray.length == 0) { // leftArray '0' length
				if (rightArray != null && rightArray.length != 0) {
					// left missing all
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The element is wrapped in an FCSwitchCompare only to get back its
						// original object for the right-only entry; a non-FCSwitch element throws
						// ClassCastException and the outer catch abandons the remaining elements.
						compareRight = new FCSwitchCompare((FCSwitch)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = fcswitch, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			else if (rightArray == null || rightArray.length == 0) {  // rightArray '0' length
				// right missing all
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new FCSwitchCompare((FCSwitch)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = fcswitch, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {  // both array has more than '0' length
				logger.debug("fcswitch(com.seldelor.comparison.topology.storage.FabricCompare)" +
					"leftArray lengh=" + leftArray.length + "; " +
					"rightArray length=" + rightArray.length
				);
			
				// left to right matching - get whatever is common
				List leftList = CompareUtil.array2List(leftArray);
				// These lists shrink as pairs are found; whatever remains in rightList after the
				// outer loop is reported as right-only.
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the end so that removing the element just visited, followed
				// by a break on the right side, does not shift indices still to be visited.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The most specific model interface of the left element, used to pick a
					// comparator class and to report a class-type difference.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An isSameObject pair is removed from both lists and adds nothing to the
						// results.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;	
						}
						else {
							logger.trace("(fcswitchsame object NOT found.");
							
							// match object class type only using hierarchy levels
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The first key of the returned map is taken as the compare case (1
							// same type, 2 left is supertype, 3 right is supertype, 4 siblings, 5
							// null, 6 unsupported, per the log messages below), and its value is
							// the comparator class name used for both sides.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.storage.FCSwitch");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
								
							Integer compareCase =  (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both sides get the same comparator class, so similarObject and
							// compareObject look only at attributes of that shared type; creation
							// relies on the no-argument constructor followed by setOriginalObject.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(fcswitch leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// A right element that is neither the same object nor similar is
							// skipped, and the inner loop tries the next one; the left element
							// stays unmatched if none qualifies.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute fcswitch");
								// refMap is handed on so the nested compareObject can return early
								// for a pair it already holds.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// A non-empty result is recorded as a matched pair with
								// differences. An empty one means the shared-type attributes
								// agree, and the switch then checks whether the elements also
								// differ in class type while carrying attributes beyond that
								// shared type.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;


									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											//nothing needed to be done ... different object instance but with the same value.
											break;
										// The left type is the supertype. If the right element,
										// seen through a comparator of its own most specific type,
										// has any attribute set, the pair is recorded with an
										// Object Class Type entry holding both interface names.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// check subclass attribute
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// if it comes this far, then go up one level in the right/second object
											// and check it out ... until we're done.
											
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean keepSearching = true;
											
											// Otherwise the right type's interfaces are climbed.
											// At each pass the interfaces of sClass are scanned,
											// and reaching the left type itself ends the search
											// with a warning. Interfaces not assignable to the
											// left type are passed over, ending the search if that
											// was the last one. Each assignable interface is
											// checked for set attributes; the first hit records
											// the class-type difference.
											while (keepSearching) {
												Class supers[] = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with different object class type (left: " +
															leftActualClass.getName() + "; " +
															"right:" +
															rightActualClass.getName() + ")");
														keepSearching = false;
														break;	
													}
													// sClass keeps the last interface visited, so the
													// next pass of the while loop climbs from that
													// interface.
													sClass = supers[i];
													// For example, with left type A and right type C
													// extends B extends A, the first pass reaches B,
													// which is assignable to A, so a comparator for B is
													// asked whether the right element has any attribute
													// set at that level.
													if (!rootCls.isAssignableFrom(sClass)) {
														//continue until we're in the interface that is 
														// assignable from the root-matching class
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
															keepSearching = false;
														}
														continue;
													}
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
														
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}
											}
											
											break;
										// Mirror of case 2 with the sides swapped: the left
										// element is the more specific one, so it is checked at
										// its own type and then up its interfaces toward the right
										// type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// check subclass attribute
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// if it comes this far, then go up one level in the left/first object
											// and check it out ... until we're done.
											
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											keepSearching = true;
											
											while (keepSearching) {
												Class supers[] = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with different object class type (left: " +
															leftActualClass.getName() + "; " +
															"right:" +
															rightActualClass.getName() + ")");
														keepSearching = false;
														break;	
													}
													
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														//continue until we're in the interface that is 
														// assignable from the root-matching class
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
															keepSearching = false;
														}
														continue;
													}
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}
											}
											
											break;
										// Sibling types: a class-type difference is recorded if
										// either element has any attribute set at its own most
										// specific type, and only a warning is logged when neither
										// has.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// for each, check subclass attribute and  see if it's the 
											// null kind - which is the class type == 'model object' 
											// itself without  additional attribute set
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
														"with sibling object class type (left: " +
														leftActualClass.getName() + "; " +
														"right:" +
														rightActualClass.getName() + ")");
													break;
												}
											}
										// Cases 5 and 6 and any other value only log; the pair
										// still counts as matched and is removed below.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; " +
												"right:" +
												rightActualClass.getName() + ")");
											break;
										default:
											break;
									}	
								}
								
								// reduce the size of the list
								logger.debug("(fcswitchsimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Every similar pair is consumed here whatever the switch decided,
								// so each right element is paired with at most one left element.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					
					// A left element with no same or similar partner is reported as left-only,
					// with null on the right.
					if (!matchFound) {
						compareLeft = new FCSwitchCompare((FCSwitch)left);
						logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = fcswitch, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(fcswitch) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Right elements never consumed are reported as right-only; for example left [s1,
				// s2] and right [s2, s3], with s2 the same object on both sides and s1, s3 not
				// similar, gives a left-only entry for s1 and a right-only entry for s3.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new FCSwitchCompare((FCSwitch)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = fcswitch, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			
				}
			}
		}
		catch(Exception e) {
			// An exception anywhere in the pairing stops the rest of the array work, but entries
			// already added to arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}
					
		// Keeps an empty fcswitch entry out of results, so an unchanged array leaves no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("fcswitch", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for fcswitch(com.seldelor.comparison.topology.storage.FCSwitchCompare) exec time: " + (endtime-starttime));
	}
	

	/**
	 * Compares the single hostingFabric reference. Presence on only one side is recorded with null
	 * for the missing side, and identical objects add nothing. Otherwise the two are compared
	 * through the comparator class chosen by getCompareClassInfo, followed by the same class-type
	 * checks as for fcswitch elements, all under the hostingFabric key.
	 */
	void compareAttribute_hostingFabric(FabricCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			if ( ((Fabric)this.getOriginalObject()).hasHostingFabric()) {
				left = ((Fabric)this.getOriginalObject()).getHostingFabric();
				logger.debug("left=" + left);
			}
			if ( ((Fabric)obj.getOriginalObject()).hasHostingFabric()) {
				right = ((Fabric)obj.getOriginalObject()).getHostingFabric();
				logger.debug("right=" + right);
			}
			if (left == null) {
				if (right !=null) {
					logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = hostingFabric");
					results.addNestedResults("hostingFabric", new ObjectCompareResults(null, right));
				}
			}
			else if (right == null) {
				logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = hostingFabric");
				results.addNestedResults("hostingFabric", new ObjectCompareResults(left, null));
			}
			else {
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
				 {
// nothing needed to be done				
				 }
				else {
					// match object class type only using hierarchy levels
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Unlike the fcswitch pairing there is no similarObject gate: any two hosting
					// fabrics that are not the same object are compared attribute by attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.storage.Fabric");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
						
					Integer compareCase =  (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute hostingFabric");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Differences are attached under hostingFabric; an empty result goes on to the
					// class-type checks, which attach r only when they find a type difference.
					if (!r.isEmpty()) {
						results.addNestedResults("hostingFabric", r);
					} 
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;


						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								//nothing needed to be done ... different object instance but with the same value.
								break;
							// Same hierarchy climb as in compareAttribute_fcswitch, except that a
							// found difference is attached to results under hostingFabric rather
							// than to array results.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// check subclass attribute
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("hostingFabric", r);
									break;
								}
								
								// if it comes this far, then go up one level in the right/second object
								// and check it out ... until we're done.
								
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean keepSearching = true;
								
								while (keepSearching) {
									Class supers[] = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with different object class type (left: " +
												leftActualClass.getName() + "; " +
												"right:" +
												rightActualClass.getName() + ")");
											keepSearching = false;
											break;	
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											//continue until we're in the interface that is 
											// assignable from the root-matching class
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
												keepSearching = false;
											}
											continue;
										}
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
											
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("hostingFabric", r);
											keepSearching = false;
											break;
										}
									}
								}
								
								break;
							// Mirror of case 2 with the left element as the more specific type,
							// climbing its interfaces toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// check subclass attribute
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("hostingFabric", r);
									break;
								}
								
								// if it comes this far, then go up one level in the left/first object
								// and check it out ... until we're done.
								
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								keepSearching = true;
								
								while (keepSearching) {
									Class supers[] = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with different object class type (left: " +
												leftActualClass.getName() + "; " +
												"right:" +
												rightActualClass.getName() + ")");
											keepSearching = false;
											break;	
										}
										
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											//continue until we're in the interface that is 
											// assignable from the root-matching class
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
												keepSearching = false;
											}
											continue;
										}
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("hostingFabric", r);
											keepSearching = false;
											break;
										}
									}
								}
								
								break;
							// A class-type difference is recorded if either sibling has any
							// attribute set at its own type; otherwise only a warning is logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// for each, check subclass attribute and  see if it's the 
								// null kind - which is the class type == 'model object' 
								// itself without  additional attribute set
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("hostingFabric", r);
									break;
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("hostingFabric", r);
										break;
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
											"with sibling object class type (left: " +
											leftActualClass.getName() + "; " +
											"right:" +
											rightActualClass.getName() + ")");
										break;
									}
								}
							// Cases 5 and 6 only log, leaving nothing recorded for hostingFabric.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
									leftActualClass.getName() + "; " +
									"right:" +
									rightActualClass.getName() + ")");
								break;
							default:
								break;
						}	
					}
				}  // left and right both not null
			}
		}
		catch(Exception e) {
			// Any reflection or cast failure is logged, and no hostingFabric entry is added from
			// this point on.
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Compares the virtual flag using hasVirtual as presence: set on one side only gives an entry
	 * with null for the other, both set but different gives both values, and unset on both sides
	 * gives nothing.
	 */
	void compareAttribute_virtual(FabricCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fabric)this.getOriginalObject()).hasVirtual();
			boolean right = ((Fabric)obj.getOriginalObject()).hasVirtual();
			// For example, left unset and right set to true records (null, TRUE), while both set
			// to false records nothing.
			if (left || right) {
				if (!left && right) {
					// left not set
					results.addNestedResults("virtual", 
						new PrimitiveCompareResults(null, Boolean.valueOf(((Fabric)obj.getOriginalObject()).getVirtual())));
				}
				else if (left && !right) {
					// right not set
					results.addNestedResults("virtual", 
						new PrimitiveCompareResults(Boolean.valueOf(((Fabric)this.getOriginalObject()).getVirtual()), null));
				}
				
				// both are set, check their values
				else if (((Fabric)this.getOriginalObject()).getVirtual() != 
					((Fabric)obj.getOriginalObject()).getVirtual()) {
					
					logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = virtual");
					results.addNestedResults("virtual", 
						new PrimitiveCompareResults(
							Boolean.valueOf(((Fabric)this.getOriginalObject()).getVirtual()), 
							Boolean.valueOf(((Fabric)obj.getOriginalObject()).getVirtual()))
					);
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Same presence rules as virtual but values are compared with equals; a has-flag that is true
	 * with a null value counts as absent, so it is never reported as a null-versus-null
	 * difference.
	 */
	void compareAttribute_worldWideName(FabricCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			if ( ((Fabric)this.getOriginalObject()).hasWorldWideName()) {
				left = ((Fabric)this.getOriginalObject()).getWorldWideName();
				logger.debug("left=" + left);
			}
			if ( ((Fabric)obj.getOriginalObject()).hasWorldWideName()) {
				right = ((Fabric)obj.getOriginalObject()).getWorldWideName();
				logger.debug("right=" + right);
			}
			// For example, left W1 with right unset records (W1, null), and W1 against W1 records
			// nothing.
			if (left !=null || right !=null) {
				if (left == null) {
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) { // both not null
					logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = worldWideName");
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Top-level entry point: starts a fresh TwoDimensionalMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * compareObject compares this object with the ICompare object passed in as input.
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = 
			(InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = 
			(InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName +
				" of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap is not compared again; the returned result wraps the
		// two original objects with no nested differences.
		if (refMap.get(this, o) != null) {
			// obj this and obj o have been compare already ...
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so whenever the pair is already in refMap these results come back
			// for any comparator type, without a ClassCastException.
			return new ObjectCompareResults(this.getOriginalObject(), 
				o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes(); // for lazy instantiation
		thatOriginalObject.getAllAttributes(); // for lazy instantiation
		
		// The superclass comparison runs first, and the Fabric-specific differences are then added
		// into the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		FabricCompare obj = null;
		try {
			// When o is some other comparator type, only the superclass results are returned and
			// no Fabric attribute is compared.
			obj = (FabricCompare)o;
		}
		catch (Exception ex) {
			// can't back cast ...
			return results;
		}
				
		// Each call adds to results only when its attribute differs, so an empty results object
		// means no differences were found.
		compareAttribute_fcswitch(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostingFabric(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_worldWideName(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether the wrapped Fabric has any of its own four attributes set, checking a
	 * non-empty fcswitch, hostingFabric, virtual and worldWideName in that order and returning at
	 * the first one found. The class-type checks use it to tell an instance with no data at a type
	 * level from one with data there; attributes handled by the superclass are not examined.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Fabric)getOriginalObject());
		try {
			if ( ((Fabric)getOriginalObject()).hasFcswitch()) {
				logger.trace("fcswitch=" + ((Fabric)getOriginalObject()).getFcswitch());
				logger.trace("fcswitch array length=" + (((Fabric)getOriginalObject()).getFcswitch() == null ? null : ((Fabric)getOriginalObject()).getFcswitch().length));
				if (((Fabric)getOriginalObject()).getFcswitch() !=null 
					&& ((Fabric)getOriginalObject()).getFcswitch().length != 0) {
					foundNotNullAttr = true;
					logger.trace("fcswitch is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((Fabric)getOriginalObject()).hasHostingFabric()) {
				logger.trace("hostingFabric=" + ((Fabric)getOriginalObject()).getHostingFabric());
				if (((Fabric)getOriginalObject()).getHostingFabric() !=null ) {
					foundNotNullAttr = true;
					logger.trace("hostingFabric is not null");
					return foundNotNullAttr;
				}
			}
			// virtual counts as soon as its has-flag is set, whatever its boolean value, since a
			// primitive value cannot be null.
			if ( ((Fabric)getOriginalObject()).hasVirtual()) {
				logger.trace("virtual=" + ((Fabric)getOriginalObject()).getVirtual());
				foundNotNullAttr = true;
				logger.trace("virtual is not null");
				return foundNotNullAttr;
			}
			if ( ((Fabric)getOriginalObject()).hasWorldWideName()) {
				logger.trace("worldWideName=" + ((Fabric)getOriginalObject()).getWorldWideName());
				// A worldWideName that is flagged as present but null does not count.
				if (((Fabric)getOriginalObject()).getWorldWideName() ==null ) {
				}
				else {
					foundNotNullAttr = true;
					logger.trace("worldWideName is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e) {
			// On an exception false is returned, because every path that sets the flag returns at
			// once.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
