package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkTopology model objects attribute by attribute and adds each difference found
 * to an ObjectCompareResults under the attribute's name.
 */
public class NetworkTopologyCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);



	/**
	 * Pairs the service instances of this topology (left) with those of obj (right). A pair is
	 * either the same object or a similar object. Paired entries with differing values, or with a
	 * class-type difference, are recorded as matches. Unpaired entries are recorded as left-only
	 * or right-only.
	 */
	void compareAttribute_serviceInstances(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only for the execution-time debug message at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults cmp = new ArrayCompareResults();
		Object[] a1 = null;
		Object[] a2 = null;
		try {
			// The has-check guards the getter. If either side throws, the error is logged, that
			// side stays null and is then treated as having no service instances.
			if (((NetworkTopology)getOriginalObject()).hasServiceInstances())
				a1 = ((NetworkTopology)getOriginalObject()).getServiceInstances();
			if (((NetworkTopology)obj.getOriginalObject()).hasServiceInstances())
				a2 = ((NetworkTopology)obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare oc1 = null;
			ICompare oc2 = null;
			// When both sides are null or empty, nothing is recorded and the attribute is left out
			// of results.
			if (!((a1 == null || a1.length == 0) && (a2 == null || a2.length == 0)))	{
				// Only the right side has entries, so every right entry is reported as missing on
				// the left.
				if ((a1 == null || a1.length == 0) && (a2 != null && a2.length != 0)) {
					for (int i=0; i<a2.length; i++) {
						oc2 = new ServiceInstanceCompare((ServiceInstance)a2[i]);
						logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, left missing");
						cmp.addNestedResultsRight(new ObjectCompareResults(null, oc2.getOriginalObject()));
					}

				}
				else if ((a2 == null || a2.length == 0) && (a1 != null && a1.length != 0)) {
					// Only the left side has entries, so every left entry is reported as missing
					// on the right.
					for (int i=0; i<a1.length; i++) {
						oc1 = new ServiceInstanceCompare((ServiceInstance)a1[i]);
						logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, right missing");
						cmp.addNestedResultsLeft(new ObjectCompareResults(oc1.getOriginalObject(), null));
					}					
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" +
					            "leftArray lengh="+a1.length + "; rightArray length=" + a2.length);
				    // Both sides are non-empty here. Working on lists lets matched elements be
				    // removed so each one is paired at most once.
				    List left = CompareUtil.array2List(a1);
				    List right = CompareUtil.array2List(a2);				   		
					// Iterating from the end means removing the current element only affects
					// indices already visited. Each inner match breaks out right after its
					// removals.
					for (int i = left.size()-1; i >= 0; i--) { // number of left elements for service instances from network topology
						boolean matchFound = false;
						Object l = left.get(i);
						// The model interface of the left element decides which compare class is
						// used against each right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
						for (int j = right.size()-1; j >= 0; j--) { // number of right elements for service instances from network topology
							Object r = right.get(j);
							// Step 1: See if GUID is the same.
							if (CompareUtil.isSameObject((ModelObject)l, (ModelObject)r)) {
								// Identical objects are consumed without adding any result,
								// because there is nothing to report.
								left.remove(l);	
								right.remove(r);
								matchFound = true;
								break;
							}	
							logger.trace("(serviceInstancessame object NOT found.");
							
							// Step 2: different GUID.  So create the right comparison class dependent on
							//         the class attributes.  Different class types will lead to different
							//         comparison class and hence different comparison methods.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);								
							Map<Integer, String> retMap = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = retMap.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the returned map is read. It serves both as
							// the case number for the switch below and as the key to the compare
							// class name.
							Integer cc = (Integer)iter.next();
							String compareClassName = retMap.get(cc);
							logger.debug("compareClassName="+compareClassName + "; case=" + cc);

							// Each side gets its own compare instance of the class chosen for this
							// class relation, so similarObject and compareObject run with matching
							// logic.
							oc1 = (ICompare)Class.forName(compareClassName).newInstance();
							oc1.setOriginalObject((ModelObject)l);

							oc2 = (ICompare)Class.forName(compareClassName).newInstance();
							oc2.setOriginalObject((ModelObject)r);
							logger.debug("(serviceInstances leftGuid="+oc1.toString() +
										        "; rightGuid="+oc2.toString());
							// Not similar, so try the next right candidate. If none is similar,
							// the left element ends up reported as right-missing.
							if (!oc1.similarObject(oc2))
								continue;

							// Step 3: attribute values comparison with different class type scenarios
							// cases:	1: left and right are of the same class type
							//    		2: left is a super class type of right
							//    		3: right is a super class type of left
							//	  		4: left and right are sibling class types
							//	  		5: null case
							//	  		6: not supported class type relation
							ObjectCompareResults o = null;
							String ccn = null;
							boolean diff = false;
							Class sClass = null;
							boolean ctd = false;
							Class rootCls = null;
							Class[] supers = null;
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// An empty result means all compared attribute values agree. In that
							// case the class relation is checked to see whether the subtype
							// carries extra non-null attributes.
							o = oc1.compareObject(oc2, includeDynamic, includeDeep, refMap);
							// A non-empty result skips the case analysis and is added directly as
							// a match with its differences.
							if (o.isEmpty()) {
								switch (cc) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	

										// Left is the supertype, so the right object is
										// re-examined with its own, more specific compare class.
										// Non-null attributes there count as a class-type
										// difference.
										ccn = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										oc2 = (ICompare)Class.forName(ccn).newInstance();
										oc2.setOriginalObject((ModelObject)r);
										diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											// need to check supers of right class level by level
											sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The left class is the bound. The walk below climbs
											// the right class's interfaces toward it, checking
											// each assignable level for non-null attributes.
											rootCls = Class.forName(leftActualClass.getName());
											ctd = true;
											// The walk ends when a difference is recorded, when
											// the last interface at a level is not assignable to
											// the bound, or when the warning branch is taken.
											while (ctd) {
											     supers = sClass.getInterfaces();
											     for (int k=0; k<supers.length; k++) {
													logger.trace("supers["+k+"] name: " + supers[k].getName());
													
													if (supers[k].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: " +
														               "same object value with different object " +
																	   "class type (left: " + 
														               leftActualClass.getName() + 
														               "; right:"+ 
																	   rightActualClass.getName()+
																	   ")");
														ctd = false;
														break;
													}
													// The next level of the walk starts from the
													// interface just inspected.
													sClass = supers[k];
	
													if (!(rootCls.isAssignableFrom(sClass))) {
														if (k == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														                    rootCls.getName());
														    ctd = false;
														}														
													}
													else {
														ccn = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														oc2 = (ICompare)Class.forName(ccn).newInstance();
														oc2.setOriginalObject((ModelObject)r);
														diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
													}
													if (diff) {
														o.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));														
														cmp.addNestedResultsMatch(o);
														ctd = false;	
														break;
													}
											     }
											}
										}
										break;
											
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// Mirror of case 2. Right is the supertype, so the left
										// object is re-examined with its own compare class.
										ccn = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										oc1 = (ICompare)Class.forName(ccn).newInstance();
										oc1.setOriginalObject((ModelObject)l);
										diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											// need to check supers of left class level by level
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The right class is the bound for the walk over the
											// left class's interfaces.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
											     supers = sClass.getInterfaces();
											     for (int k=0; k<supers.length; k++) {
													logger.trace("supers["+k+"] name: " + supers[k].getName());
													
													if (supers[k].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: " +
														               "same object value with different object " +
																	   "class type (left: " + 
														               leftActualClass.getName() + 
														               "; right:"+ 
																	   rightActualClass.getName()+
																	   ")");
														ctd = false;
														break;
													}
													sClass = supers[k];
	
													if (!(rootCls.isAssignableFrom(sClass))) {
														if (k == supers.length-1) {
														    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
													                       rootCls.getName());
														    ctd = false;
														}														
													}
													else {
														ccn = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														oc2 = (ICompare)Class.forName(ccn).newInstance();
														oc1.setOriginalObject((ModelObject)l);
														diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
													}
													if (diff) {
														o.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														cmp.addNestedResultsMatch(o);
														ctd = false;	
														break;
													}
											     }
											}
										}
										break;
											
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										// Sibling types: the left object is checked first with its
										// own compare class. The right object is checked only if
										// the left shows no extra attributes.
										ccn = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										oc1 = (ICompare)Class.forName(ccn).newInstance();
										oc1.setOriginalObject((ModelObject)l);
										diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											ccn = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											oc2 = (ICompare)Class.forName(ccn).newInstance();
											oc2.setOriginalObject((ModelObject)r);
											diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
										}
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										// Equal values and no extra attributes on either sibling.
										// Only a warning is logged and no result is added.
										logger.warning("UNEXPECTED COMPARE CASE: " +
								               "same object value with sibling object " +
											   "class type (left: " + 
								               leftActualClass.getName() + 
								               "; right:"+ 
											   rightActualClass.getName()+
											   ")");
										break;

									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: " +
							               "NULL case should have been handled previously.  need " +
										   "to check the null handling code.");
										break;

										
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: " +
							               "not supported class type relns (left: " + 
							               leftActualClass.getName() + 
							               "; right:"+ 
										   rightActualClass.getName()+
										   ")");
									}
								}
								else
									cmp.addNestedResultsMatch(o);
								// Reached for every similar pair, whatever the compare outcome.
								// Both elements are removed so neither is paired again.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+l);
								left.remove(l);							
								logger.debug("removing right: "+r);								
								right.remove(r);
								matchFound = true;
								break;

						} // end of right 'j' loop for service instances from network topology
						
						// No right element was the same as or similar to this one, so it is
						// reported as missing on the right.
						if (!matchFound) {
							
							oc1 = new ServiceInstanceCompare((ServiceInstance)l);
							logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, right missing");
							cmp.addNestedResultsLeft(new ObjectCompareResults(oc1.getOriginalObject(), null));
						}						
					} // end of left loop 'i' for service instances from network topology
					logger.debug("(serviceInstances)"+
                             "leftList lengh="+left.size() + "; rightList length=" + right.size());

                    // For any of the left over on the right list, handle them accordingly.
                    // the leftover on the left should already be handled.
                    for (int k = right.size()-1; k>=0; k--) {
                        Object o = right.get(k);
                        oc2 = new ServiceInstanceCompare((ServiceInstance)o);
                        logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, left missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, oc2.getOriginalObject()));
					}					
				}	
			}							
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The serviceInstances entry is added only when at least one difference was collected.
		if (!cmp.isEmpty())
				results.addNestedResults("serviceInstances", cmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+
		             " exec time: "+(endtime-starttime));
	}

	void compareAttribute_XA(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//XA
		try {
			// The has-flags decide presence. A value is compared only when both sides have it, and
			// a one-sided value is reported with null on the other side.
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasXA();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasXA();
			if ((h1 || h2)) {
				if (!h1 && h2)
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, 
									((NetworkTopology)obj.getOriginalObject()).getXA()));
				else if (h1 && !h2)
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXA(), null));
				else if (((NetworkTopology)getOriginalObject()).getXA() != ((NetworkTopology)obj.getOriginalObject()).getXA()) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = XA");
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXA(), 
							                            ((NetworkTopology)obj.getOriginalObject()).getXA()));
				}
			}				
		} catch (Exception e) {
           logger.error(e.toString(), e);
		}
	}

	void compareAttribute_XD(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//XD
		try {
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasXD();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasXD();
			if ((h1 || h2)) {
				if (!h1 && h2)
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, 
									((NetworkTopology)obj.getOriginalObject()).getXD()));
				else if (h1 && !h2)
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXD(), null));
				else if (((NetworkTopology)getOriginalObject()).getXD() != ((NetworkTopology)obj.getOriginalObject()).getXD()) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = XD");
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXD(), 
							                            ((NetworkTopology)obj.getOriginalObject()).getXD()));
				}
			}				
		} catch (Exception e) {
           logger.error(e.toString(), e);
		}
	}

	void compareAttribute_addressScope(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//addressScope
		try {
			Object h1 = null;
			Object h2 = null;
			// Values are read only when present, so null here means the attribute is absent on
			// that side.
			if (((NetworkTopology)getOriginalObject()).hasAddressScope())	{
				h1 = ((NetworkTopology)getOriginalObject()).getAddressScope();
				logger.debug("left="+h1);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasAddressScope()) {
				h2 = ((NetworkTopology)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+h2);
			}
			// Absent on both sides means nothing is recorded.
			if (h1 == null && h2 == null) {
				
			}
			else if (h1 == null)
				results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(null, h2));
			else if (h2 == null)
				results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(h1, null));
			else if (!h1.equals(h2)) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = addressScope");
					results.addNestedResults("addressScope", 
							new PrimitiveCompareResults(h1, h2));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_adminState(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//adminState
		try {
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasAdminState();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasAdminState();
			if ((h1 || h2)) {
				// adminState is boxed to Integer so a missing side can be represented as null in
				// the result.
				if (!h1 && h2)
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, 
									Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getAdminState())));
				else if (h1 && !h2)
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getAdminState()), null));
				else if (((NetworkTopology)getOriginalObject()).getAdminState() != ((NetworkTopology)obj.getOriginalObject()).getAdminState()) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = adminState");
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getAdminState()), 
							                            Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getAdminState())));
				}
			}				
		} catch (Exception e) {
            logger.error(e.toString(), e);
			
		}

	}

}
