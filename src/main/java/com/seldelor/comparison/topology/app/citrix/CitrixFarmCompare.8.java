package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares CitrixFarm model objects attribute by attribute.
 */
public class CitrixFarmCompare extends AppServerClusterCompare {
	
	private static  Logger  logger = LogFactory.getLogger(CitrixFarmCompare.class);

	/**
	 * Attribute handler for zones
	 *
	 */
	void compareAttribute_zones(CitrixFarmCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{ 
		// Start time for the execution-time debug line logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try { 
			// getZones is read only when hasZones reports a value; otherwise the side stays null
			// and is treated as empty.
			if (((CitrixFarm) getOriginalObject()).hasZones()) {
				leftArray = ((CitrixFarm)getOriginalObject()).getZones();
			}
			if (((CitrixFarm) obj.getOriginalObject()).hasZones()) {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getZones();
			}
		} catch (Exception e) {
			// A failure while reading either side leaves that array null, so its zones are
			// reported as missing rather than compared.
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null; 
			// Nothing is recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {
				// at least left or right has value
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// only right have value
					for (int i=0; i<rightArray.length; i++) {
						compareRight = new CitrixZoneCompare((CitrixZone)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// only left have value
					for (int i=0; i<leftArray.length; i++) {
						compareLeft = new CitrixZoneCompare((CitrixZone)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// both have values, compare one by one
					logger.debug("zones(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length  + "; rightArray length=" + rightArray.length);

					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks the left list from the end so that removing the current element never
					// shifts the indices still to be visited.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = (Object) leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The right list is also walked from the end; after a removal the inner
						// loop breaks at once, so no stale index is used.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = (Object) rightList.get(ri);
							// Identical objects are paired and dropped from both lists without
							// recording any result, so equal zones produce no entry.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right )) {
								// same zone found.  break
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(zones" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.app.citrix.CitrixZone");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is read; the map is
								// expected to carry one entry whose key is the compare case and
								// whose value is the compare class name.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// The compare class is created reflectively through its no-arg
								// constructor; any lookup or instantiation failure falls through
								// to the outer catch and ends the zone comparison.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(zones" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A right element that is not similar is skipped and the next one
								// to the left is tried; the left element stays unmatched until a
								// similar one is found.
								if (! compareLeft.similarObject(compareRight)) {
									// not similar object
									continue;
								}
								//	similar objects... compare nested attribute values.
								logger.debug("****** calling compareObject for attribute zones");
								ObjectCompareResults pairResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// Any difference in nested attributes records the pair as a match
								// with differences; class-type checks below run only when the
								// attribute values compare equal.
								if (!pairResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(pairResults);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The compare case comes from CompareUtil.getCompareClassInfo;
									// the debug messages name 1 as same type, 2 and 3 as left or
									// right being the super type, 4 as siblings, 5 as null and 6
									// as an unsupported relation.
									switch ( compareCase ) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// If the more specific right object has any non-null
										// attribute under its own compare class, the differing
										// class type is reported as a difference.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											// further check if the leftActualClassName is a super class of rightActualClassName
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());  
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean searching = true;
											while (searching) {
												// Walks the interfaces of the right class one level
												// at a time, looking for one the left class is
												// assignable from, and checks its attributes.
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length ; i++) { 
													logger.trace("supers["+i+"] name: "+supers[i].getName()); 
													if ( supers[i].getName().equals("rootClass.getName()") ){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														searching = false;
														break;
													} else { 
														sClass = supers[i]; 
														if (! rootCls.isAssignableFrom(sClass)) { 
															// On the last interface with no assignable type, the
															// search stops and only a warning is logged.
															if (i == supers.length-1) {
																// last super class type and still not assignable from root level
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searching = false;
															}
															// continue to compare one level of super class type of rightActualClass
															continue;
														} else {
															// found right object has right super class type
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														}
														if (diff) {
															// existence of subclass introduces differences
															pairResults.addNestedResults( "Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

															arrayCmp.addNestedResultsMatch(pairResults);
															searching = false;
															break;
														} else {
															// searching for the match through the super class tree
															continue;
														}
	
													}
												}   
											}// while searching
											
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										// Mirrors case 2 with the roles swapped: the left object
										// is the more specific type, so its own attributes decide
										// whether the class type is a difference.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											// further check if the right is a super class of left
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());  
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean searching = true;
											while (searching) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length ; i++) { 
													logger.trace("supers["+i+"] name: "+supers[i].getName()); 
													if ( supers[i].getName().equals("rootClass.getName()") ){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														searching = false;
														break;
													} else { 
														sClass = supers[i]; 
														if (! rootCls.isAssignableFrom(sClass)) { 
															if (i == supers.length-1) {
																// last super class type and still not assignable from root level
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searching = false;
															}
															// continue to compare one level of super class type of leftActualClass
															continue;
														} else {
															// found a super class type of the left object assignable to the right class
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														}
														if (diff) {
															// existence of subclass introduces differences
															pairResults.addNestedResults( "Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

															arrayCmp.addNestedResultsMatch(pairResults);
															searching = false;
															break;
														} else {
															// searching for the match through the super class tree
															continue;
														}
	
													}
												}   
											}// while searching
											
										}
										
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										// For sibling types the left subclass attributes are
										// checked first, then the right; the first non-null set
										// records the class-type difference.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// existence of subclass introduces differences
												pairResults.addNestedResults( "Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

												arrayCmp.addNestedResultsMatch(pairResults);
												break;
											}
											// Reached only when neither sibling has non-null
											// subclass attributes; the pair is still treated as
											// matched below.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
													+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
												+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										break;
									default:
										break;
									}// switch
									
								}// no difference
								// Once a similar pair is found, both are removed whether or not a
								// difference was recorded, so each zone is paired at most once.
								logger.debug("(zones" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
								
							}// not same object
						}// for loop for right enumeration
						// No right element was similar, so this left zone is reported as present
						// only on the left.
						if (! matchFound) {
							// right missing
							compareLeft = new CitrixZoneCompare((CitrixZone)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						} 
					}// for loop for left list enumeration
					logger.debug("(zones) leftList lengh="  + leftList.size()  + "; rightList length=" + rightList.size());

					// Every right zone left unpaired after the left pass is reported as present
					// only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						// the remaining right entries have no match on the left
						compareRight = new CitrixZoneCompare((CitrixZone) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // else both arrays have entries
			}// one of the arrays has entries
		} catch (Exception e) {
			// A failure part way through keeps the results already added to arrayCmp; the
			// remaining zones are not compared.
			logger.error(e.toString(), e);
		}
		// The zones entry is added only when at least one difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("zones", arrayCmp);
			
		}
		long endtime = System.currentTimeMillis();
		logger.debug( "array comparison for " + "zones" + "(com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare) exec time: "+ (endtime - starttime));
	}
	
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A top-level call starts with an empty reference map, so earlier comparisons do not
		// suppress this one.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} 
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 
		ModelObject thisOriginalObject = (ModelObject) getOriginalObject();
		ModelObject thatOriginalObject = (ModelObject) o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
		try { 
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()
				
			);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// A pair already recorded in refMap returns results with no nested differences, which
		// stops endless recursion through cyclic references.
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already"); 
			return new ObjectCompareResults(
					this.getOriginalObject(),
					((CitrixFarmCompare) o).getOriginalObject()
				);
		}
		 
		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		

		// The inherited cluster attributes are compared first, and the attributes of this level
		// are added to the same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		CitrixFarmCompare obj = null;
		// If the other compare object is not a farm comparer, only the inherited results are
		// returned.
		try {
			obj = (CitrixFarmCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// check the attributes at this level
		compareAttribute_DCRespondToClientBroadcast(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_DSDriver(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_DSODBC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RASRespondToClientBroadcast(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPDisconnectTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPLogoffTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPLogonTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPThresholdExceededTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPThresholdValue(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_alternateCachingMethod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_appFolders(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_citrixApplications(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_degradationBias(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_disableClientLocalTimeEstimation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_discardRedundantGraphics(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableAutoClientReconnect(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableDNSAddressResolution(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableSNMPAgent(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_farmName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_legacyICADisplayCompatibleMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_legacyMFServerCompatibleMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_licensePool(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logAutoReconnectAttempts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logOverLimitDenials(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxConnectionsPerUser(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_notifyDegradation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverFolders(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_useClientLocalTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_videoBufferSizeICA(obj, results, includeDynamic, includeDeep, refMap);
		// Zones are compared last because each zone pair may start its own nested compareObject
		// with the shared refMap.
		compareAttribute_zones(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

}// end of class CitrixFarmCompare
