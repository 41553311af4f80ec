/*
 * Compares two embedded Tomcat web container model objects attribute by attribute and collects the
 * differences into a nested ObjectCompareResults tree. A compare instance wraps one container as
 * its original object. compareObject first lets the J2EEWebContainerCompare superclass fill
 * results for inherited attributes, then runs one compareAttribute_ method per own attribute
 * against another compare of this class; each method appends a named entry only when the two sides
 * differ. The HTTPConnector array is matched element by element: pairs are found first by
 * CompareUtil.isSameObject, then by similarObject on compare objects built reflectively, and
 * leftovers are reported as left-only or right-only. similarObject pairs containers by name or
 * managed system name, and hasNotNullAttr tells whether any own attribute is set; the connector
 * matching calls these same two methods on the compare objects it builds.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * EmbeddedTomcatWebContainerCompare includes comparison code gen for all attributes of type (including inherited):
 * 		HTTPConnector.
 *
 */
public class EmbeddedTomcatWebContainerCompare extends J2EEWebContainerCompare {
	/**
	 * Shared by all instances. Most catch blocks in this class log the exception here and carry on
	 * rather than rethrowing, so a failed attribute read shows up only in the log and as a missing
	 * or one-sided entry.
	 */
	private static Logger logger = LogFactory
			.getLogger(EmbeddedTomcatWebContainerCompare.class);

	/**
	 * The wrapped container, null until the one-argument constructor or setOriginalObject supplies
	 * it. Every attribute read casts getOriginalObject() back to EmbeddedTomcatWebContainer, so a
	 * compare built with the no-argument constructor must be given its object before any
	 * comparison call.
	 */
	private EmbeddedTomcatWebContainer originalObject = null;

	/**
	 * Leaves the original object null. Class.newInstance, as used below for connector compare
	 * classes, needs a no-argument constructor, and setOriginalObject must follow it before the
	 * instance is used.
	 */
	public EmbeddedTomcatWebContainerCompare() {
		
		super();

	}

	public EmbeddedTomcatWebContainerCompare(
			EmbeddedTomcatWebContainer originalObject) {
		
		super();
		this.originalObject = originalObject;

	}
	
	/**
	 * The cast runs at set time, so a non-null ModelObject of another type throws
	 * ClassCastException here rather than later in an attribute read.
	 */
	public void setOriginalObject (ModelObject mo) {
		
		this.originalObject = (EmbeddedTomcatWebContainer)mo;
		
	}

	public ModelObject getOriginalObject () {
		
		return originalObject;
		
	}

	/**
	 * Two compares are equal when their original objects share a guid. o only has to be an
	 * ICompare, so a compare of another class wrapping an object with the same guid also counts as
	 * equal. A non-ICompare o, a null original object or a null guid on this side throws inside
	 * the try and yields false.
	 */
	public boolean equals(Object o) {
		
		ModelObject thisOrig, thatOrig;
        try {
            ICompare thatObj = (ICompare) o;

    		thisOrig = this.getOriginalObject();
    		thatOrig = thatObj.getOriginalObject();
    		
    		return thisOrig.getGuid().equals(thatOrig.getGuid());
    		
        } catch (Exception e) {
        	
        	return false;
        	
        }
        
	}

    /**
     * Hashes the guid, so compares that are equal under equals, which share a guid, also hash
     * alike. When there is no original object or guid, the exception is caught and the superclass
     * hashCode is used instead.
     */
    public int hashCode() {
    	
        try {
        	
    		ModelObject thisOrig = this.getOriginalObject();
    		
    		return thisOrig.getGuid().hashCode();
    		
        } catch (Exception e) {
        	
        	// super's hashCode
    		return super.hashCode();
    		
        }
        
    }

    /**
     * Identifies the compare by class name and guid. If the original object is missing, the
     * exception is caught and the superclass text is returned.
     */
    public String toString() {

        try {

            return getClass().getName() + " of guid:" + 
            		getOriginalObject().getGuid();
            		

        } catch (Exception e) {

            // just return super's toString() instead
            return super.toString();

        }

    }	
	
    /**
     * Determines whether two objects are close enough to be compared deeply or not.
     *
     */
	public boolean similarObject (ICompare obj) {
		
		// Two containers count as similar when either their names match or their managed system
		// names match, and a null argument is never similar. E.g. names "a" and "a" return true at
		// the first check. Names "a" and "b" with equal managed system names return true at the
		// second check. A missing name on either side fails only the first check.
		if (obj == null) {
			
			return false;
			
		}
		
		try {

			// A failure while logging the guids, such as a null original object, is logged and
			// does not stop the checks below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());

		} catch (Exception e) {

			logger.error (e.toString(), e);

		}

		// Holds the result of one attribute check at a time: it is set true when that attribute
		// fails to match, then reset before the next check.
		boolean notSimilar = false;
		
		
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {

			try {

				Object left = null; Object right = null;

				// An unset attribute leaves its side null, and the null test further down treats
				// that as a mismatch, so a name unset on both sides does not make the objects
				// similar.
				if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasName()) {
					left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getName();
					
					logger.debug("left=" + left);

				}

				// obj's original object is cast to EmbeddedTomcatWebContainer as well. If obj
				// wraps another model type, the ClassCastException is caught below and counts as a
				// mismatch.
				if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasName()) {
					right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getName();
				
					logger.debug("right=" + right);
				
				}	

				if (left != null && right != null) {

					if (!(left.equals(right))) {

						notSimilar = true;

					}

					
				} else {

					notSimilar = true;

				}

			} catch (Exception e) {
				
				logger.error (e.toString(), e);
				notSimilar = true;

			}
			
			logger.debug("notSimilar=" + notSimilar);
	
		}
		
		// A match on name alone is enough: the method returns true without looking at
		// managedSystemName.
		if (notSimilar == false) {
			
			return true;
			
		} else {
			
			// Reset so that the managedSystemName block, which is guarded by !notSimilar, actually
			// runs after a name mismatch.
			notSimilar = false;
			
		}

		
		logger.debug("attribute name: " + "managedSystemName");
		if (!notSimilar) {

			try {

				Object left = null; Object right = null;

				if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasManagedSystemName()) {
					left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getManagedSystemName();
					
					logger.debug("left=" + left);

				}

				if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getManagedSystemName();
				
					logger.debug("right=" + right);
				
				}	

				if (left != null && right != null) {

					if (!(left.equals(right))) {

						notSimilar = true;

					}

					
				} else {

					notSimilar = true;

				}

			} catch (Exception e) {
				
				logger.error (e.toString(), e);
				notSimilar = true;

			}
			
			logger.debug("notSimilar=" + notSimilar);
	
		}
		
		if (notSimilar == false) {
			
			return true;
			
		} else {
			
			notSimilar = false;
			
		}

		
		// Reached only when neither name nor managedSystemName matched.
		return false;
		
	}


	/**
	 * Matches the two HTTPConnector arrays and records per-element differences in one
	 * ArrayCompareResults, which is added to results under HTTPConnector only if it is non-empty.
	 * For each left element, a right element accepted by CompareUtil.isSameObject is paired with
	 * no entry. Otherwise a similarObject hit pairs them and records the differences from
	 * compareObject. Elements left unpaired become left-only or right-only entries.
	 */
	void compareAttribute_HTTPConnector (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();

    	Object[] leftArray = null;  Object[] rightArray = null;
    	
		// A failure reading either array is logged and leaves that side null, so the case analysis
		// below treats that side as empty.
		try {

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasHTTPConnector()) {
				
				leftArray = ((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector(); 
				
			}

			if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasHTTPConnector()) {
				
				rightArray = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getHTTPConnector(); 
				
			}

		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
		
		try {

			ICompare compareLeft = null;  ICompare compareRight = null;	

			
			if ((leftArray == null || leftArray.length == 0) && 
				(rightArray == null || rightArray.length == 0)) {
				
				// nothing to be done for this optional attribute;
				// a 0 length array is treated the same as a missing one

				
			} else if ((leftArray == null || leftArray.length == 0) && 
					   (rightArray != null && rightArray.length != 0)) {
				
				// for loop over right objects
				
				for (int ri = 0; ri < rightArray.length; ri ++) {
					
					// Every right connector becomes a right-only entry. The HTTPConnectorCompare
					// wrapper only hands its original object to an ObjectCompareResults whose left
					// side is null. An element that is not an HTTPConnector fails this cast, and
					// the catch below ends the whole attribute.
					compareRight = new HTTPConnectorCompare((HTTPConnector)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
																					
				}
				
				
			} else if ((leftArray != null && leftArray.length != 0) && 
					   (rightArray == null || rightArray.length == 0)) {
			
				// for loop over left objects
				
				for (int li = 0; li < leftArray.length; li ++) {
					
					// Mirror of the loop above: every left connector becomes a left-only entry
					// with a null right side.
					compareLeft = new HTTPConnectorCompare((HTTPConnector)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
																					
				}

				
			} else {
				
				// Reached only with both arrays non-empty, so neither length read can hit null.
				logger.debug("HTTPConnector(com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// both leftArray and rightArray are non-empty
	
				// first pass by sames
				
				List leftList = CompareUtil.array2List(leftArray);
				// Both lists shrink as pairs are found, and whatever remains after matching is
				// reported as one-sided.
				List rightList = CompareUtil.array2List(rightArray);
				
	
				// loop through remaining (non-removed) left objects
				for (int li = leftList.size()-1; li >= 0; li--) {
					
					// Both loops walk their lists from the end, so removing the current element
					// does not shift the positions still to be visited in the outer walk.
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = null;
					
					// The model interface of the left element is computed once per left element
					// and reused for every right candidate.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					
					// look for same object in right list
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						
						Object right = rightList.get(ri);

						// A pair accepted by CompareUtil.isSameObject is consumed with no entry at
						// all, so it never reaches similarObject or compareObject. Once removed, a
						// right element cannot be claimed by a later left element.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
	
							// found same object
							
							leftList.remove(left);
	
							rightList.remove(right);
							matchFound = true;
							break;						
							
						} else {
							
							// different objects or classes, go around again
							
							logger.trace ("(HTTPConnector"+"same object NOT found.");

							// the relation between the left and right class types (same, super, sub, sibling,
							// unrelated) selects the compare class and the compare case below
							
							Class rightActualClass = null;
							
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
							// CompareUtil receives both interfaces plus the HTTPConnector
							// interface name as the base of the hierarchy, and returns a map from
							// a case number to a compare class name.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector");
	
						    Set keys = compareClassInfo.keySet(); Iterator iter = keys.iterator();
						    // Only the first key the iterator yields is read, together with the
						    // class name stored under it. Going by the log messages in the switch
						    // below, case 1 is the same type, 2 means left is the supertype, 3
						    // means right is the supertype, 4 means siblings, 5 is null and 6 is
						    // unsupported.
						    Integer compareCase = (Integer)iter.next();    
						    String compareClassName = compareClassInfo.get(compareCase);
						
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides get an instance of the same compare class, built through
							// its no-argument constructor and then given its object. That way
							// similarObject and compareObject apply one class's attributes to both
							// connectors.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(HTTPConnector "+"leftGuid=" + compareLeft.toString() + "; rightGuid=" + 
													  compareRight.toString());
							
													
							// When the pair is not similar, nothing is recorded or removed, and
							// the inner loop moves on to the next right candidate.
							if (compareLeft.similarObject(compareRight)) {
								
								logger.debug("****** calling compareObject for attribute HTTPConnector");

									
								
								// look like same objects. need to do work now to check ...
								
								ObjectCompareResults r =
									compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// A non-empty result is an ordinary matched difference. An empty
								// result may still hide a difference in class type, which the
								// switch below checks.
								if (!r.isEmpty()) {
																	
									arrayCmp.addNestedResultsMatch(r);
									
									
								} else {
									
									
									// handles null class diff (if compare class instance name is same, but 
									// classes are different, then it'd be an empty comparison 
									// and hence least significant difference)
									
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Each case decides whether the subtype side carries set
									// attributes that the shared compare class did not look at. If
									// it does, an Object Class Type entry holding both interface
									// names is added to the empty r, and r is recorded as a match.
									switch (compareCase) {
									
										case 1 :
										
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										case 2 :
										
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// diff class type bt this and compare obj
											

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// Builds the compare class for the right element's own
											// interface. Its hasNotNullAttr tells whether the
											// right connector has any attribute set that the
											// shared compare class may have skipped.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) { 
												
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// make sure classes are warp and weft in same object hierachy
											
											Class sClass = rightActualClass;
		
											logger.trace("sClass name: " + sClass.getName());
		
											Class rootCls = Class.forName(leftActualClass.getName());
		
		
											// Walks up from the right interface through its
											// superinterfaces. On each pass the interfaces of
											// sClass are scanned. Reaching the left interface's
											// name ends the walk with a warning. An interface that
											// is still a subtype of the left one gets its own
											// compare class and hasNotNullAttr check. E.g. with
											// right R extending M, M extending L, and L on the
											// left: the first pass sees M and checks M's compare
											// class; if nothing is set there, the next pass sees L
											// and stops.
											boolean ctd = true;
											
											while (ctd == true) {
												
												// sClass is reassigned inside the for loop, so the
												// next pass reads the interfaces of the last
												// interface visited.
												Class[] supers = sClass.getInterfaces();
												
												for (int i = 0; i < supers.length; i++) {
		
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													
													if (supers[i].getName().equals(rootCls.getName())) {
														
														// came to the top level of class hierachy without finding a match
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														
														ctd = false;
														break; 
														
													} else {
														
														// go up one more level
														
														sClass = supers[i];
														
														// An interface that is not a subtype of the left one
														// lies off the left hierarchy. The scan moves on to
														// the next interface, and if that was the last one,
														// the walk ends with a warning.
														if (!rootCls.isAssignableFrom(sClass)) {
													
														// continue next walk
															
															if (i == supers.length -1) {
													
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				
																ctd = false;
																break;
																
															}
															
														} else {
															
															// found a node to start comparing fromm
															
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}
													
													// Set attributes found at any level record the
													// class-type entry once and end the walk.
													if (diff) { 
														
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
		
												
											}
											
											// When no set attributes were found, the empty result
											// is dropped, but the pair is still removed as matched
											// below.
											break;
											
												
										case 3 :
											
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// diff class type bt this and compare obj
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Mirror of case 2 with the sides swapped: the left
											// connector is the subtype, so the compare class of
											// its own interface decides.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) { 
												
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// make sure classes are warp and weft in same object hierachy
											
											Class sClass1 = leftActualClass;
		
											logger.trace("sClass name: " + sClass1.getName());
		
											Class rootCls1 = Class.forName(rightActualClass.getName());
		
		
											// Same walk as in case 2, starting from the left
											// interface and stopping at the right interface's
											// name.
											boolean ctd1 = true;
											
											while (ctd1 == true) {
												
												Class[] supers1 = sClass1.getInterfaces();
												
												for (int i = 0; i < supers1.length; i++) {
		
													logger.trace("supers[" + i + "] name: " + supers1[i].getName());
													
													if (supers1[i].getName().equals(rootCls1.getName())) {
														
														// came to the top level of class hierachy without finding a match
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														
														ctd1 = false;
														break; 
														
													} else {
														
														// go up one more level
														
														sClass1 = supers1[i];
														
														if (!rootCls1.isAssignableFrom(sClass1)) {
													
														// continue next walk
															
															if (i == supers1.length -1) {
													
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
				
																ctd1 = false;
																break;
																
															}
															
														} else {
															
															// found a node to start comparing fromm
															
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		
		
														}
													}
													
													if (diff) { 
														
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														
														arrayCmp.addNestedResultsMatch(r);
														ctd1 = false;
														break;
													}
												}
		
												
											}
											
											
											break;
											
										case 4 :
											
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// diff class type bt this and compare obj
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// For siblings, the left's own compare class is
											// checked first and the right's only if the left has
											// nothing set, so at most one Object Class Type entry
											// is added.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) { 
												
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
	
											// diff class type bt this and compare obj
	
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) { 
												
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
	
											// both left and right class types do not contain any notNull attrs.
											// just treat this case as the same class type and move on to the next.
											
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											
											break;
											
											
										case 5 :
											
											// Cases 5 and 6 only log. As in every case, the pair
											// still counts as matched below and is removed.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											
											break;
											
										case 6 :
										
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											
											break;
									}	
								}
								
								// remove these objects from lists
								
								logger.debug("(HTTPConnector"+"similar object found.  shrinking list.");
								
								logger.debug("removing left: " + left);
								// Reached for every similar pair, whatever the switch decided, so
								// a similar pair is always consumed even when no entry was
								// recorded.
								leftList.remove(left);
		
								logger.debug("removing right: " + right);
								rightList.remove(right);			
								
								matchFound = true;
								break;						
							}
						

						
						// if we get here, objects not the same, and/or not similar
						}
						
					}	
					
					// No right candidate was the same or similar, so the left element is reported
					// alone. It stays in leftList, so the size logged after the loop includes
					// these elements too.
					if (!matchFound) {
						
						// the leftobj was not found in the right list - removed/added diffs
						
						compareLeft = new HTTPConnectorCompare((HTTPConnector)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
						
					}
					
				}	
				
				logger.debug("(HTTPConnector)" +
						"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// loop through remaining right objects
				
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					
					// the rightobj was not found in the left list - removed/added diffs
					
					compareRight = new HTTPConnectorCompare((HTTPConnector)rightList.get(ri));
					// Right elements still in the list matched no left element. E.g. take left [A,
					// B] and right [B2, C], with B and B2 the same object and no other pair
					// similar. B and B2 are consumed with no entry, A becomes left-only, and C is
					// reported here as right-only.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
																					
				}	
			}
		} catch (Exception e) {
			
			// Any failure during matching is logged and ends the attribute, but entries already
			// put into arrayCmp are still attached below.
			logger.error (e.toString(), e);

		}
		
		// An empty ArrayCompareResults adds no key, so identical or both-empty connector arrays
		// leave no HTTPConnector entry in results.
		if (!arrayCmp.isEmpty()) {
			
			results.addNestedResults("HTTPConnector", arrayCmp);
	
		}
		
		long endtime = System.currentTimeMillis();

		// The elapsed time covers reading, matching and attaching for this one attribute, in
		// milliseconds.
		logger.debug("array comparison for HTTPConnector(com.seldelor.comparison.topology.app.j2ee.jboss.HTTPConnectorCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * Flag-style attribute: presence comes only from hasBacklog, not from a null check. Set on one
	 * side only gives an entry with null on the other side. Set on both gives an entry only when
	 * the two values differ under !=. Unset on both gives nothing.
	 */
	void compareAttribute_backlog (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasBacklog();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasBacklog();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("backlog", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()));
					
				} else if (left && !right) {
					
					results.addNestedResults("backlog", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = backlog");
						results.addNestedResults("backlog", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getBacklog(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			// A failure, such as a null original object on either side, is logged and leaves
			// results without a backlog entry.
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Object attribute: each side's value is read only when hasCatalinaHome is true, otherwise it
	 * stays null, so an unset attribute and a null value are treated alike. Exactly one null side
	 * gives a one-sided entry. Two values give an entry only when equals fails.
	 */
	void compareAttribute_catalinaHome (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			Object left = null; Object right = null;

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasCatalinaHome()) {
				left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getCatalinaHome();
				
				logger.debug("left=" + left);
	
			}

			if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasCatalinaHome()) {
				right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getCatalinaHome();
			
				logger.debug("right=" + right);
			
			}	

			if (left != null || right != null) {
				
				if ( left == null) {
					
					results.addNestedResults("catalinaHome", new PrimitiveCompareResults (null, right));
						
				} else if (right == null) {
						
					results.addNestedResults("catalinaHome", new PrimitiveCompareResults (left, null));
						
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = catalinaHome");
					results.addNestedResults("catalinaHome", new PrimitiveCompareResults (left, right));

				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same pattern as backlog: presence comes from hasDeleteWorkDirs, and values are compared with
	 * != only when both sides have the attribute.
	 */
	void compareAttribute_deleteWorkDirs (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasDeleteWorkDirs();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasDeleteWorkDirs();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()));
					
				} else if (left && !right) {
					
					results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = deleteWorkDirs");
						results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getDeleteWorkDirs(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasDownloadServerClasses, recording an entry under
	 * downloadServerClasses.
	 */
	void compareAttribute_downloadServerClasses (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasDownloadServerClasses();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasDownloadServerClasses();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
					
				} else if (left && !right) {
					
					results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = downloadServerClasses");
						results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getDownloadServerClasses(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasJava2ClassLoadingCompliance.
	 */
	void compareAttribute_java2ClassLoadingCompliance (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasJava2ClassLoadingCompliance();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasJava2ClassLoadingCompliance();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
					
				} else if (left && !right) {
					
					results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = java2ClassLoadingCompliance");
						results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getJava2ClassLoadingCompliance(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasLenientEJBLink.
	 */
	void compareAttribute_lenientEJBLink (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasLenientEJBLink();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasLenientEJBLink();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
					
				} else if (left && !right) {
					
					results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = lenientEJBLink");
						results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getLenientEJBLink(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasSnapshotInterval; two set values produce an entry only
	 * when they differ under !=.
	 */
	void compareAttribute_snapshotInterval (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotInterval();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSnapshotInterval();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("snapshotInterval", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()));
					
				} else if (left && !right) {
					
					results.addNestedResults("snapshotInterval", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = snapshotInterval");
						results.addNestedResults("snapshotInterval", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getSnapshotInterval(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same null-based pattern as catalinaHome: an unset snapshotMode counts as null, and two
	 * values are compared with equals.
	 */
	void compareAttribute_snapshotMode (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			Object left = null; Object right = null;

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotMode()) {
				left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotMode();
				
				logger.debug("left=" + left);
	
			}

			if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSnapshotMode()) {
				right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotMode();
			
				logger.debug("right=" + right);
			
			}	

			if (left != null || right != null) {
				
				if ( left == null) {
					
					results.addNestedResults("snapshotMode", new PrimitiveCompareResults (null, right));
						
				} else if (right == null) {
						
					results.addNestedResults("snapshotMode", new PrimitiveCompareResults (left, null));
						
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = snapshotMode");
					results.addNestedResults("snapshotMode", new PrimitiveCompareResults (left, right));

				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same null-based pattern as catalinaHome, applied to subjectAttributeName.
	 */
	void compareAttribute_subjectAttributeName (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			Object left = null; Object right = null;

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSubjectAttributeName()) {
				left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getSubjectAttributeName();
				
				logger.debug("left=" + left);
	
			}

			if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSubjectAttributeName()) {
				right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSubjectAttributeName();
			
				logger.debug("right=" + right);
			
			}	

			if (left != null || right != null) {
				
				if ( left == null) {
					
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults (null, right));
						
				} else if (right == null) {
						
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults (left, null));
						
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = subjectAttributeName");
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults (left, right));

				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasUnpackWars.
	 */
	void compareAttribute_unpackWars (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasUnpackWars();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasUnpackWars();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("unpackWars", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()));
					
				} else if (left && !right) {
					
					results.addNestedResults("unpackWars", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = unpackWars");
						results.addNestedResults("unpackWars", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getUnpackWars(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
	/**
	 * Same flag-style pattern, keyed on hasUseJBossWebLoader.
	 */
	void compareAttribute_useJBossWebLoader (EmbeddedTomcatWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {

			boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasUseJBossWebLoader();
			boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasUseJBossWebLoader();
			
			if (left || right) {
				
				if ( !left &&  right) {
					
					results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults (null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()));
					
				} else if (left && !right) {
					
					results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader(), null));
					
				} else {
								
					if (((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = useJBossWebLoader");
						results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults (((EmbeddedTomcatWebContainer)getOriginalObject())
								.getUseJBossWebLoader(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()));
						
					}
					
				}
				
			}
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
				
	}
	
    /**
     * Top-level entry point: it starts a fresh TwoDimensionalMap, so pairs recorded in an earlier
     * call do not cut this one short.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean 
    		includeDynamic, boolean includeDeep) {
    	
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    			
    }
    
	/**
	 * Builds the result for this container against o. Inherited attributes come from the
	 * superclass call, then this class's own attributes are appended by the compareAttribute_
	 * methods in a fixed order.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = null;
		String rightActualClassName = null;
		
		// Runs outside any try, so a failure resolving either interface propagates to the caller
		// instead of being logged.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}
		
       	// A pair already recorded in refMap returns an empty result holding only the two original
       	// objects, so a comparison that loops back to itself ends instead of recursing. o is not
       	// cast here, so another ICompare type gets the same empty result.
       	if (refMap.get(this, (ICompare)o) != null) {
    		
    		logger.debug("this " + this + " and o " + (ICompare)o +
								" have been compared already");
    		
    		return new ObjectCompareResults(getOriginalObject(), 
    				o.getOriginalObject());
    		
    	}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		
		EmbeddedTomcatWebContainerCompare obj = null;
		
		ObjectCompareResults results = null;
		
		// we know that o implements ICompare
				
		results =  super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			
			// If o is not an EmbeddedTomcatWebContainerCompare, the results hold only what the
			// superclass compared, and none of this class's attributes are checked.
			obj = (EmbeddedTomcatWebContainerCompare)o;
		
		} catch (Exception ex) {
			
			return results;
			
		}
		
		// Each call appends its own named entry to the shared results and catches failures in its
		// own reads, so one failing attribute does not stop the others from being compared.
		compareAttribute_HTTPConnector(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_backlog(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_catalinaHome(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deleteWorkDirs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_downloadServerClasses(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_java2ClassLoadingCompliance(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lenientEJBLink(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_snapshotInterval(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_snapshotMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_subjectAttributeName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_unpackWars(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_useJBossWebLoader(obj, results, includeDynamic, includeDeep, refMap);

		return results;
		
	}

	
	/**
	 * Returns true at the first of this class's own attributes found set, checking HTTPConnector
	 * first and then the rest in the order compareObject uses. The array must also be non-empty
	 * and the object attributes non-null, while flag attributes count as set from their has method
	 * alone. Inherited attributes are not checked here. An exception is logged and yields false,
	 * since every true is returned at once.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (EmbeddedTomcatWebContainer)getOriginalObject());
		
		try {
			
			// E.g. hasHTTPConnector true with an empty array does not count, and the check falls
			// through to backlog.
			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasHTTPConnector()) {

				logger.trace("HTTPConnector=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector());
				logger.trace("HTTPConnector array length=" + (((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector() == null ? null : ((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector().length));
				
				if (((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector() != null &&
						((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector().length != 0) {
					
					foundNotNullAttr = true;
					
					logger.trace("HTTPConnector is not null");

					return foundNotNullAttr;
				
				} 
			} 

			// A set backlog counts whatever its value, with no null or zero check.
			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasBacklog()) {

				logger.trace("backlog=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog());
				
				foundNotNullAttr = true;
				
				logger.trace("backlog is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasCatalinaHome()) {

				logger.trace("catalinaHome=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getCatalinaHome());
				
				if (((EmbeddedTomcatWebContainer)getOriginalObject()).getCatalinaHome() != null) {
					
					foundNotNullAttr = true;
					
					logger.trace("catalinaHome is not null");

					return foundNotNullAttr;
					
				} 
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasDeleteWorkDirs()) {

				logger.trace("deleteWorkDirs=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs());
				
				foundNotNullAttr = true;
				
				logger.trace("deleteWorkDirs is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasDownloadServerClasses()) {

				logger.trace("downloadServerClasses=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses());
				
				foundNotNullAttr = true;
				
				logger.trace("downloadServerClasses is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasJava2ClassLoadingCompliance()) {

				logger.trace("java2ClassLoadingCompliance=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance());
				
				foundNotNullAttr = true;
				
				logger.trace("java2ClassLoadingCompliance is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasLenientEJBLink()) {

				logger.trace("lenientEJBLink=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink());
				
				foundNotNullAttr = true;
				
				logger.trace("lenientEJBLink is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotInterval()) {

				logger.trace("snapshotInterval=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval());
				
				foundNotNullAttr = true;
				
				logger.trace("snapshotInterval is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotMode()) {

				logger.trace("snapshotMode=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotMode());
				
				if (((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotMode() != null) {
					
					foundNotNullAttr = true;
					
					logger.trace("snapshotMode is not null");

					return foundNotNullAttr;
					
				} 
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSubjectAttributeName()) {

				logger.trace("subjectAttributeName=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getSubjectAttributeName());
				
				if (((EmbeddedTomcatWebContainer)getOriginalObject()).getSubjectAttributeName() != null) {
					
					foundNotNullAttr = true;
					
					logger.trace("subjectAttributeName is not null");

					return foundNotNullAttr;
					
				} 
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasUnpackWars()) {

				logger.trace("unpackWars=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars());
				
				foundNotNullAttr = true;
				
				logger.trace("unpackWars is not null");
			
				return foundNotNullAttr;
			
			} 

			if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasUseJBossWebLoader()) {

				logger.trace("useJBossWebLoader=" + ((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader());
				
				foundNotNullAttr = true;
				
				logger.trace("useJBossWebLoader is not null");
			
				return foundNotNullAttr;
			
			} 

			
		} catch (Exception e) {
			
			logger.error (e.toString(), e);

		}

		// Reached with false when no own attribute was set or a read threw.
		return foundNotNullAttr;
		
	}
	
}
