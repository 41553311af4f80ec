package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.Solaris;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for Solaris model objects. It extends the Unix comparison with the drivers and
 * packagesInstalled arrays, and identifies objects by their guid.
 */
public class SolarisCompare extends com.seldelor.comparison.topology.sys.unix.UnixCompare {
	private static Logger logger = LogFactory.getLogger(SolarisCompare.class);
	private Solaris originalObject = null;
	
	public SolarisCompare(Solaris originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public SolarisCompare() {
		super();
	}	
	
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Solaris)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their original objects have the same guid. A non-ICompare
	 * argument, a null argument or a missing original object throws inside the try and yields
	 * false, not an exception.
	 */
	public boolean equals(Object o) {
		try  {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * This is consistent with equals: it hashes the guid. It falls back to identity hashing when
	 * there is no original object, so such a comparator can only equal itself in hashed
	 * collections.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * This falls back to Object.toString when the original object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();		
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two objects stand for the same thing, which is the pairing test used by the
	 * array comparisons. An equal OSName is enough. Otherwise an equal name is enough. A value
	 * that is absent on either side never counts as a match, so two objects that both lack OSName
	 * are then judged on name alone. A null argument is never similar.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		boolean notSimilar = false;

		if (obj == null) {
			return false;
		}
		
		// The guid logging is wrapped so that a missing original object only logs an error and
		// does not stop the check.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());		
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		notSimilar = false;
		logger.debug("attribute name: " + "OSName");
		// This loop body runs at most once because of the trailing break. The loop exists only so
		// the attribute block has its own scope and exit point.
		while (notSimilar != true) {
			Object left = null;
			Object right = null;
			try {
				if (((Solaris)this.getOriginalObject()).hasOSName()) {
					left  = ((Solaris)this.getOriginalObject()).getOSName();                                  
					logger.debug("left=" + left);
				}
				if (((Solaris)obj.getOriginalObject()).hasOSName()) {
					right  = ((Solaris)obj.getOriginalObject()).getOSName();                                   
					logger.debug("right=" + right);		
				}		

				// A null on either side marks the attribute as not similar. It is not treated as
				// equal to another null.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}	
				else {
					if (left.equals(right)) {
						// values match
					}
					else {
						notSimilar= true;
					}	
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
			break;
		}
		// A match on OSName short-circuits, so name is not consulted.
		if (notSimilar != true) {
			return true;
		}		
		
		notSimilar = false;
		logger.debug("attribute name: " + "name");
		// Second chance: the same single-pass block, applied to name.
		while (notSimilar != true) {
			Object left = null;
			Object right = null;
			try {
				if (((Solaris)this.getOriginalObject()).hasName()) {
					left  = ((Solaris)this.getOriginalObject()).getName();                                  
					logger.debug("left=" + left);
				}
				if (((Solaris)obj.getOriginalObject()).hasName()) {
					right  = ((Solaris)obj.getOriginalObject()).getName();                                   
					logger.debug("right=" + right);		
				}		

				if ((left == null) || (right == null)) {
					notSimilar = true;
				}	
				else {
					if (left.equals(right)) {
						// values match
					}
					else {
						notSimilar= true;
					}	
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
			break;
		}
		if (notSimilar != true) {
			return true;
		}		
		
		// Neither OSName nor name matched.
		return false;
	}
	
	/**
	 * Compares the drivers arrays of this and obj as unordered collections and adds an
	 * ArrayCompareResults under "drivers" when anything differs. Each left element is paired with
	 * the first similar right element. Unpaired left elements are reported as right-missing and
	 * leftover right elements as left-missing. Any exception is logged, and whatever was gathered
	 * up to that point is still recorded.
	 */
	void compareAttribute_drivers(com.seldelor.comparison.topology.sys.sun.SolarisCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;		
		
		try {
			// The getter is only called when the has-flag is set. An unset attribute stays null
			// and is handled like an empty array below.
			if (((Solaris)this.getOriginalObject()).hasDrivers()) {
				leftArray = ((Solaris)this.getOriginalObject()).getDrivers();
			}
			if (((Solaris)obj.getOriginalObject()).hasDrivers()) {
				rightArray = ((Solaris)obj.getOriginalObject()).getDrivers();	
			}		
		}
		catch (Exception e) {
			logger.error(e.toString(), e); 
		}		

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Work is done only when at least one side has elements. When both are null or empty,
			// nothing is recorded for drivers.
			if ( ((leftArray != null && leftArray.length != 0) ||
				 (rightArray != null && rightArray.length != 0)) &&
				 !((leftArray == null || leftArray.length == 0) &&
				 (rightArray == null || rightArray.length == 0)) )  {
				if ((leftArray != null && leftArray.length != 0) &&
					(rightArray != null && rightArray.length != 0)) {
					logger.debug("drivers(com.seldelor.comparison.topology.sys.sun.SolarisCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					/* Store arrays to List objects so that we can use
					equals method for handling non-ordered value arrays. */
	
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// Iterating from the end means removing the current left element only shifts
					// entries that have already been visited, so no index is skipped. For example,
					// with size 3, li runs 2, 1, 0. Removing index 2 leaves indices 0 and 1 in
					// place.
					for (int li = leftList.size()-1; li >= 0 ; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						// Java Reflection - get interface info for left attribute class instance
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// use normal case approach if same object
							if (com.seldelor.comparison.CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) { 
								// remove the matching element and continue
								leftList.remove(left);
								rightList.remove(right);							
								matchFound = true;
								break;
							}
							
							// Check for object class instances supported by different ICompare class instances
							logger.trace("(driverssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String compareClassName = null;
							// The map returned here is read only for its first key. That key is
							// the class-relation case (1 to 6, handled in the switch below), and
							// its value is the comparator class used for both elements. An empty
							// map would make iter.next() throw, which ends the whole drivers
							// comparison through the outer catch.
							Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.sys.KernelDriver");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);								

							// Get ICompare instances to compare the left and right objects
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareLeft.setOriginalObject(((ModelObject)left));
							compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareRight.setOriginalObject(((ModelObject)right));
							
							logger.debug("(drivers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// call similarObject method with passed object parameter
							if (compareLeft.similarObject((com.seldelor.comparison.ICompare)(compareRight))) {
								logger.debug("****** calling compareObject for attribute drivers");
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
								// A non-empty result already holds the attribute differences, so
								// the class relation is not examined further.
								if (! r.isEmpty()) {
									// differences, record them as a matched pair
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// Look for differences in subClass attribute as applicable.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;								
									// The attributes compared equal. Here the class relation
									// decides whether a type difference should still be recorded
									// as an "Object Class Type" entry.
									switch (compareCase) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: the right object's own comparator is asked
											// whether any subclass-only attribute is set. If one
											// is set, the pair is reported with differing class
											// types.
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject(((ModelObject)right));
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												/* Get the instance/subclass type of the instance and
												determine if it has a subclass/super class relation to the
												left instance.  Begin with comparing left object interface
												implementation to right super classes and all the way to the
												right root class by way of reflection. */
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0 ; i < supers.length ; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;	
															break;
														}
														else {
															// get next super
															sClass = supers[i]; 
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length -1)) {
																// reached last super, no assignment -> Unexpected case
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;									
																break; 
															}
														}
														else {
															// assign compareClassName and get instance
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject(((ModelObject)right));
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}											
														if (diff) {
															// subClass attr not null.  drivers are same
															// but object class type different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														else {
															continue; // continue if right inner type not assignable from rootCls
														}
													}
													// continue while loop until ctd==false
												}	
												
											}
											break; // done with this compareCase handling
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 3 mirrors case 2 with the roles swapped: the
											// left object's own comparator is checked for set
											// subclass attributes.
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(((ModelObject)left));
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												/* Get the instance/subclass type of the instance and
												determine if it has a subclass/super class relation to
												the right instance.  Begin with comparing right object
												interface implementation to left super classes and all the
												way to the left root class by way of reflection. */
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0 ; i < supers.length ; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;	
															break;
														}
														else {
															// get next super
															sClass = supers[i]; 
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length -1)) {
																// reached last super, no assignment -> Unexpected case
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;									
																break; 
															}
														}
														else {
															// assign compareClassName and get instance
															leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(((ModelObject)left));
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}											
														if (diff) {
															// subClass attr not null.  drivers are same
															// but object class type different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;															
														}
														else {
															continue; // continue if right inner type not assignable from rootCls
														}
													}
													// continue while loop until ctd==false
												}
											}
											break; // done with this compareCase handling
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Case 4: siblings are reported as differing in class
											// type if either side has a subclass attribute set.
											// The left side is checked first.
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(((ModelObject)left));
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(((ModelObject)right));
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);															
													break;
												}
												else {
													// Unexpected: sibling class with no non-null subclass attrs
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break; // done with this compareCase handling
										// Cases 5 and 6 only log. The pair is still consumed as a
										// match below.
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5: // null case
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									}
								} // end if r.isEmpty() is true				
								
								// regardless of differences shrink the lists and continue to the next element
								logger.debug("(driverssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);								
								matchFound = true;
								break; // found match, break the rightList loop and continue to next left element
							}
							// else if not similar object, continue to search for a match
						} // end for rightList
						
						// No similar right element exists for this left element, so it is reported
						// with a null right side.
						if (!matchFound) {
							// no match found for left element
							compareLeft = new com.seldelor.comparison.topology.sys.KernelDriverCompare((com.seldelor.platform.model.topology.sys.KernelDriver)left);
							logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = drivers, right missing");
							arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));															
						}						
					} // end for leftList

					logger.debug("(drivers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Anything left in rightList was never paired with a left element.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.sys.KernelDriverCompare((com.seldelor.platform.model.topology.sys.KernelDriver)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = drivers, left missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));													
					}

				} // both are not null 
				else if ((leftArray != null && leftArray.length !=0) &&
						 (rightArray == null || rightArray.length ==0)) {				
					// Only the left side has drivers, so every element is reported as missing on
					// the right without any matching.
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.sys.KernelDriverCompare((com.seldelor.platform.model.topology.sys.KernelDriver)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = drivers, right missing");
							arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));								
					}
				}
				else if ((rightArray != null && rightArray.length !=0) &&
						 (leftArray == null || leftArray.length ==0)) {
					// Only the right side has drivers, so every element is reported as missing on
					// the left.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.sys.KernelDriverCompare((com.seldelor.platform.model.topology.sys.KernelDriver)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = drivers, left missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));							
					}
				}
			} // end if any array is not empty and not both are empty
		}				
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	
		// An empty ArrayCompareResults is not attached, so equal or absent drivers leave no
		// "drivers" entry.
		if (! arrayCmp.isEmpty()) {
			results.addNestedResults("drivers", arrayCmp);
		}			

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for drivers(com.seldelor.comparison.topology.sys.KernelDriverCompare) exec time: " +  (endtime - starttime));
	} 

	/**
	 * Same algorithm as compareAttribute_drivers, applied to packagesInstalled. SolarisPackage is
	 * the base type for class-relation lookup, and the results are filed under
	 * "packagesInstalled".
	 */
	void compareAttribute_packagesInstalled(com.seldelor.comparison.topology.sys.sun.SolarisCompare obj, com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;		
		
		try {
			if (((Solaris)this.getOriginalObject()).hasPackagesInstalled()) {
				leftArray = ((Solaris)this.getOriginalObject()).getPackagesInstalled();
			}
			if (((Solaris)obj.getOriginalObject()).hasPackagesInstalled()) {
				rightArray = ((Solaris)obj.getOriginalObject()).getPackagesInstalled();	
			}		
		}
		catch (Exception e) {
			logger.error(e.toString(), e); 
		}		

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Nothing is recorded when both package arrays are null or empty.
			if ( ((leftArray != null && leftArray.length != 0) ||
				 (rightArray != null && rightArray.length != 0)) &&
				 !((leftArray == null || leftArray.length == 0) &&
				 (rightArray == null || rightArray.length == 0)) )  {
				if ((leftArray != null && leftArray.length != 0) &&
					(rightArray != null && rightArray.length != 0)) {
					logger.debug("packagesInstalled(com.seldelor.comparison.topology.sys.sun.SolarisCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					/* Store arrays to List objects so that we can use
					equals method for handling non-ordered value arrays. */
	
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// Iterating backwards keeps unvisited indices stable while matched entries are
					// removed.
					for (int li = leftList.size()-1; li >= 0 ; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						// Java Reflection - get interface info for left attribute class instance
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// use normal case approach if same object
							if (com.seldelor.comparison.CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) { 
								// remove the matching element and continue
								leftList.remove(left);
								rightList.remove(right);							
								matchFound = true;
								break;
							}
							
							// Check for object class instances supported by different ICompare class instances
							logger.trace("(packagesInstalledsame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String compareClassName = null;
							// Only the first key of the returned map is used. It supplies the
							// relation case and the comparator class name for this pair.
							Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.sys.sun.SolarisPackage");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);								

							// Get ICompare instances to compare the left and right objects
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareLeft.setOriginalObject(((ModelObject)left));
							compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareRight.setOriginalObject(((ModelObject)right));
							
							logger.debug("(packagesInstalled leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// call similarObject method with passed object parameter
							if (compareLeft.similarObject((com.seldelor.comparison.ICompare)(compareRight))) {
								logger.debug("****** calling compareObject for attribute packagesInstalled");
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
								if (! r.isEmpty()) {
									// differences, record them as a matched pair
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// Look for differences in subClass attribute as applicable.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;								
									switch (compareCase) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject(((ModelObject)right));
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												/* Get the instance/subclass type of the instance and
												determine if it has a subclass/super class relation to the
												left instance.  Begin with comparing left object interface
												implementation to right super classes and all the way to the
												right root class by way of reflection. */
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0 ; i < supers.length ; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;	
															break;
														}
														else {
															// get next super
															sClass = supers[i]; 
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length -1)) {
																// reached last super, no assignment -> Unexpected case
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;									
																break; 
															}
														}
														else {
															// assign compareClassName and get instance
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject(((ModelObject)right));
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}											
														if (diff) {
															// subClass attr not null.  packagesInstalled are same
															// but object class type different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														else {
															continue; // continue if right inner type not assignable from rootCls
														}
													}
													// continue while loop until ctd==false
												}	
												
											}
											break; // done with this compareCase handling
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(((ModelObject)left));
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												/* Get the instance/subclass type of the instance and
												determine if it has a subclass/super class relation to
												the right instance.  Begin with comparing right object
												interface implementation to left super classes and all the
												way to the left root class by way of reflection. */
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0 ; i < supers.length ; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;	
															break;
														}
														else {
															// get next super
															sClass = supers[i]; 
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length -1)) {
																// reached last super, no assignment -> Unexpected case
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;									
																break; 
															}
														}
														else {
															// assign compareClassName and get instance
															leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(((ModelObject)left));
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}											
														if (diff) {
															// subClass attr not null.  packagesInstalled are same
															// but object class type different
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;															
														}
														else {
															continue; // continue if right inner type not assignable from rootCls
														}
													}
													// continue while loop until ctd==false
												}
											}
											break; // done with this compareCase handling
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(((ModelObject)left));
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(((ModelObject)right));
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);															
													break;
												}
												else {
													// Unexpected: sibling class with no non-null subclass attrs
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break; // done with this compareCase handling
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5: // null case
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									}
								} // end if r.isEmpty() is true				
								
								// regardless of differences shrink the lists and continue to the next element
								logger.debug("(packagesInstalledsimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);								
								matchFound = true;
								break; // found match, break the rightList loop and continue to next left element
							}
							// else if not similar object, continue to search for a match
						} // end for rightList
						
						// An unpaired left package is reported with a null right side.
						if (!matchFound) {
							// no match found for left element
							compareLeft = new com.seldelor.comparison.topology.sys.sun.SolarisPackageCompare((com.seldelor.platform.model.topology.sys.sun.SolarisPackage)left);
							logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = packagesInstalled, right missing");
							arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));															
						}						
					} // end for leftList

					logger.debug("(packagesInstalled) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right packages are reported with a null left side.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.sys.sun.SolarisPackageCompare((com.seldelor.platform.model.topology.sys.sun.SolarisPackage)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = packagesInstalled, left missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));													
					}

				} // both are not null 
				else if ((leftArray != null && leftArray.length !=0) &&
						 (rightArray == null || rightArray.length ==0)) {				
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.sys.sun.SolarisPackageCompare((com.seldelor.platform.model.topology.sys.sun.SolarisPackage)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = packagesInstalled, right missing");
							arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));								
					}
				}
				else if ((rightArray != null && rightArray.length !=0) &&
						 (leftArray == null || leftArray.length ==0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.sys.sun.SolarisPackageCompare((com.seldelor.platform.model.topology.sys.sun.SolarisPackage)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.sun.SolarisCompare - Diff = packagesInstalled, left missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));							
					}
				}
			} // end if any array is not empty and not both are empty
		}				
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	
		// The entry is attached only when some package difference exists.
		if (! arrayCmp.isEmpty()) {
			results.addNestedResults("packagesInstalled", arrayCmp);
		}			

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for packagesInstalled(com.seldelor.comparison.topology.sys.sun.SolarisPackageCompare) exec time: " +  (endtime - starttime));
	}	

	/**
	 * Convenience overload that starts with an empty TwoDimensionalMap, so no pair counts as
	 * already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	/**
	 * Full comparison: the Unix-level attributes come from super first, then drivers and
	 * packagesInstalled are appended to the same results object. refMap is shared through the
	 * nested element comparisons.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
	
		// Java Reflection - get interface info for this and that object class instance
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// reference != null if objects have already been compared
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		com.seldelor.comparison.ObjectCompareResults results;
		// load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		results = super.compareObject(o,includeDynamic, includeDeep, refMap);

		com.seldelor.comparison.topology.sys.sun.SolarisCompare obj;
		// When o is not a SolarisCompare, only the inherited Unix-level results are returned.
		try {
			obj = (com.seldelor.comparison.topology.sys.sun.SolarisCompare)o;
		}
		catch (Exception e) {
			// somehow obj not of correct type
			// do not do the rest.  return the basic results
			return results;
		}
		
		// Order matters only for how the nested entries are added: drivers first, then
		// packagesInstalled.
		compareAttribute_drivers(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_packagesInstalled(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * True when this object has a non-empty drivers or packagesInstalled array. An empty array
	 * counts as unset. The flags are passed through unused in these checks. Used by the
	 * class-relation handling to tell whether subclass-only data exists. An exception is logged
	 * and yields false unless a set attribute was already found.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Solaris)getOriginalObject());	
		try {
			// Single pass only. The breaks just stop at the first set attribute.
			while (foundNotNullAttr != true) {
				if (((Solaris)getOriginalObject()).hasDrivers()) { 
					logger.trace("drivers=" + ((Solaris)getOriginalObject()).getDrivers());
					logger.trace("drivers array length=" + (((Solaris)getOriginalObject()).getDrivers() == null ? null : ((Solaris)getOriginalObject()).getDrivers().length));
					if (((Solaris)getOriginalObject()).getDrivers() != null && ((Solaris)getOriginalObject()).getDrivers().length != 0) {
						foundNotNullAttr = true;
						logger.trace("drivers is not null");
						break;
					}
				}
				if (((Solaris)getOriginalObject()).hasPackagesInstalled()) { 
					logger.trace("packagesInstalled=" + ((Solaris)getOriginalObject()).getPackagesInstalled());
					logger.trace("packagesInstalled array length=" + (((Solaris)getOriginalObject()).getPackagesInstalled() == null ? null : ((Solaris)getOriginalObject()).getPackagesInstalled().length));
					if (((Solaris)getOriginalObject()).getPackagesInstalled() != null && ((Solaris)getOriginalObject()).getPackagesInstalled().length != 0) {
						foundNotNullAttr = true;
						logger.trace("packagesInstalled is not null");
						break;
					}
				}
				break;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
