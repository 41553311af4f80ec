package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the revokeCaCertificateFiles, sessionCacheTimeout, sslEnabled and sslPort attributes of
 * two WebSphereSSLSettings objects. The receiver's object is the left side and the argument's
 * object is the right side. Each method adds its differences to the given results under the
 * attribute name.
 */
public class WebSphereSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);


	
	/**
	 * Pairs left and right certificate files. Identical pairs are dropped silently. Similar pairs
	 * get a nested compare, and any unpaired element is reported as present on one side only.
	 * Nothing is added to results when no difference is found.
	 */
	void compareAttribute_revokeCaCertificateFiles(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		try {	
						
			// A side whose has-flag is false stays null, and null is treated the same as an empty
			// array.
			if ( (( WebSphereSSLSettings) getOriginalObject()).hasRevokeCaCertificateFiles() ) {
				leftArray = (( WebSphereSSLSettings) getOriginalObject()).getRevokeCaCertificateFiles();
			}
			
			if ( (( WebSphereSSLSettings) obj.getOriginalObject()).hasRevokeCaCertificateFiles() ) {
				rightArray = (( WebSphereSSLSettings) obj.getOriginalObject()).getRevokeCaCertificateFiles();
			}
			
		} catch (Exception e) {
			// If reading either side throws, that side stays null. The comparison then goes on as
			// if that side were empty.
			logger.error(e.toString(), e);
		} 
		
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// When both sides are null or empty, nothing is compared and nothing is reported.
			if ( 	!(leftArray == null || leftArray.length == 0) ||
					!(rightArray == null || rightArray.length == 0) ) {
			
				if ( 	!(leftArray == null || leftArray.length == 0) &&
						!(rightArray == null || rightArray.length == 0) ) {
					
					logger.debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walks from the end because matched elements are removed from both lists
					// while iterating. Removing the current or a later element never shifts the
					// left indices still to be visited.
					int li = leftList.size()-1;
				
					for ( ; li >= 0; li--) {

						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri-- ) {
							
							Object right = rightList.get(ri);
						
							// Identical objects are consumed from both lists and produce no
							// result. List.remove(Object) takes out the first equal element, which
							// is not always the one at this index.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)   ) {
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							} else {
							
								logger.trace("(revokeCaCertificateFilessame object NOT found.");
								
								Class rightActualClass = 
										InterfaceIntrospector.getModelObjectInterface(right);
								
								// The map's first key is used as the compare case and its value as
								// the compare class name. The cases are 1 same type, 2 left is
								// supertype, 3 right is supertype, 4 siblings, 5 null and 6
								// unsupported.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, CertificateFile.class.getName());
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next(); 
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								
								// New compare instances are made by reflection for every
								// non-identical pair tried, so each one wraps only this pair.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(revokeCaCertificateFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
								// Only similar objects are paired. If they are not similar, the
								// scan moves on to the next right element and this left element
								// stays unmatched for now.
								if ( compareLeft.similarObject(compareRight) ) {

									logger.debug("****** calling compareObject for attribute revokeCaCertificateFiles");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									// A non-empty attribute difference is recorded as a matched
									// pair carrying its nested differences.
									if ( !r.isEmpty() ) {
										
										arrayCmp.addNestedResultsMatch(r);
															
									} else {
										
										// The shared attributes are equal, so any difference can
										// only come from the class type. It counts when the more
										// specific side has attributes of its own that are set.
										boolean diff = false;
										
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										case 2:
											
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											// The right object is wrapped in its own, more
											// specific compare class so that its subtype
											// attributes are checked for non-null values.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												// Walks up the right type's interfaces to find a
												// type between it and the left type whose own
												// attributes are set.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName() );
												
												Class rootCls = Class.forName ( leftActualClass.getName() );
												
												boolean ctd = true;
												
												// walk up the right object's interfaces towards the left (root) type
												while ( ctd ) {
													
													Class [] supers = sClass.getInterfaces();
													
													for ( int i = 0; i < supers.length; i++ ) {
														
														logger.trace("supers["+i+"] name: " + supers[i].getName() );
														
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
															ctd = false;
															break;
														}
														sClass = supers[i];
														
														// Interfaces outside the left type's hierarchy are
														// skipped. If even the last interface at this level
														// is outside, the walk stops.
														if ( !rootCls.isAssignableFrom(sClass)) {
															if ( i == supers.length -1 ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																ctd = false;
															}
															continue;
														} 
														
														// A compare class is built for this intermediate
														// interface, and any non-null attribute at that
														// level is reported as a class type difference.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if ( diff ) {
															
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
															
														}
														
													}
													
												}
												
											}
											
											break;
										case 3:
											
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// Mirror of case 2: here the left side is the more
											// specific type, so its attributes are the ones
											// checked.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName() );
												
												Class rootCls = Class.forName ( rightActualClass.getName() );
												
												boolean ctd = true;
												
												// walk up the left object's interfaces towards the right (root) type
												while ( ctd ) {
													
													Class [] supers = sClass.getInterfaces();
													
													for ( int i = 0; i < supers.length; i++ ) {
														
														logger.trace("supers["+i+"] name: " + supers[i].getName() );
														
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
															ctd = false;
															break;
														}
														sClass = supers[i];
														
														if (!rootCls.isAssignableFrom(sClass)) {
															if ( i == supers.length -1 ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
													
												}
												
											}
											
											break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											// Neither type contains the other, so both sides are
											// checked for their own set attributes. The left side
											// is checked first, and the right side only if the
											// left has none.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if ( diff ) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
													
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
									
									// A similar pair is consumed whether or not a difference was
									// recorded, so each right element pairs with at most one left
									// element.
									logger.debug("(revokeCaCertificateFilessimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									
									break;
									
								}
							}
							
						}
						
						// No right element was identical or similar, so this left element is
						// reported as missing on the right.
						if ( !matchFound ) {
								
							compareLeft = new CertificateFileCompare((CertificateFile)left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							
						}
					
					}
					
					logger.debug("(revokeCaCertificateFiles) leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());
			
					// Right elements still left after the pairing had no partner on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri-- ) {
						compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					
					}
					
				} else if ( leftArray == null || leftArray.length == 0) {
					
					// The left side is empty, so every right element is reported as missing on the
					// left.
					for (int ri = 0; ri < rightArray.length; ri++ ) {
							compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults( null,compareRight.getOriginalObject()));
					}
				
				} else if ( rightArray == null || rightArray.length == 0) {

					// The right side is empty, so every left element is reported as missing on the
					// right.
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
							
				}
			}
		
		} catch (Exception e) {		
			// An exception during pairing ends the comparison. Differences found before it are
			// still attached below.
			logger.error(e.toString(), e);	
		}
		
		// The attribute is added only when at least one difference was collected.
		if ( !arrayCmp.isEmpty() ) {	
			results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
		}
				
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for revokeCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare) exec time: " + (endtime-starttime));
	
	}
	
	
	
	/**
	 * An absent value is reported as null on its side. When both sides are absent nothing is
	 * reported, and when both are present the int values are compared.
	 */
	void compareAttribute_sessionCacheTimeout(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSessionCacheTimeout();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();
			
			if ( left || right ) {	
			
				if ( !left && right ) {
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(null, Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sessionCacheTimeout");
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout()), Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}
	
	
	
	/**
	 * Same presence rules as sessionCacheTimeout. The boolean values are compared only when both
	 * sides have them.
	 */
	void compareAttribute_sslEnabled(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSslEnabled();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSslEnabled();
			
			if ( left || right ) {	
			
				if ( !left && right ) {
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(null, Boolean.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(Boolean.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslEnabled()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSslEnabled() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sslEnabled");
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(Boolean.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslEnabled()), Boolean.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}
	
	
	
	/**
	 * Same presence rules as sessionCacheTimeout. For example, left port 9443 and right port 443
	 * are recorded as the pair (9443, 443).
	 */
	void compareAttribute_sslPort(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSslPort();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSslPort();
			
			if ( left || right ) {	
			
				if ( !left && right ) {
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(null, Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslPort()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSslPort() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sslPort");
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslPort()), Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}

}
