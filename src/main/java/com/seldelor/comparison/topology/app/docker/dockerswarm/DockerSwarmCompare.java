/*
 * Compares two Docker swarm model objects attribute by attribute and records the differences in
 * nested result objects. Each comparator wraps one DockerSwarm in originalObject, and equals and
 * hashCode go by that object's guid. compareObject first lets the superclass compare inherited
 * attributes. It then matches the two networks arrays and the two swarmServices arrays element by
 * element, pairing elements by isSameObject or, failing that, by a comparator built by name whose
 * similarObject accepts the pair. similarObject decides pairing by ip and port, then
 * managedSystemName, then openId, and hasNotNullAttr reports whether either array attribute holds
 * any element.
 */
package com.seldelor.comparison.topology.app.docker.dockerswarm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork;
import com.seldelor.platform.model.topology.app.docker.dockerswarm.DockerSwarm;
import com.seldelor.platform.model.topology.app.docker.dockerswarm.SwarmService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DockerSwarm and compares it against another comparator's swarm. The wrapped object can
 * be given at construction or later through setOriginalObject, and every method reads it through
 * getOriginalObject.
 */
public class DockerSwarmCompare extends AppServerClusterCompare {
	private static Logger logger = LogFactory.getLogger(DockerSwarmCompare.class);
	/**
	 * The swarm under comparison. While it is null, equals, hashCode and toString end in their
	 * catch branches and fall back.
	 */
	private DockerSwarm originalObject = null;

	public  DockerSwarmCompare(DockerSwarm originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Needed for reflective creation with newInstance, which the array matching in this class
	 * performs on comparator class names before calling setOriginalObject.
	 */
	public  DockerSwarmCompare() {
	}

	/**
	 * Casts to DockerSwarm, so passing any other model type throws ClassCastException here rather
	 * than later.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DockerSwarm)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whatever their comparator
	 * classes are. Any exception along the way, such as a non-ICompare argument or a missing
	 * wrapped object, yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so it agrees with equals; when there is no wrapped object or guid, it falls
	 * back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the debug logs of the array matching; falls back to the superclass text when the
	 * guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two swarms describe the same thing by trying three groups of keys in order:
	 * ip together with port, then managedSystemName, then openId. The first group whose values are
	 * present on both sides and match returns true. A value missing on either side, a mismatch or
	 * an exception fails that group only, and false comes only after all three fail. Example:
	 * equal ips but ports 2377 and 2378 fail the first group, yet equal managedSystemName values
	 * still return true.
	 */
	public boolean similarObject (ICompare obj) {
		
		// A null argument is never similar; this check must come first because every group
		// dereferences obj.
		if (obj == null)
			return false;
		
		// Logging only; a missing wrapped object or guid is logged and the checks still run.
		try  {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		final boolean SIMILAR = true;
		boolean notSimilar = false;

		
		logger.debug("attribute name: ip");
		// The guard is always true here because notSimilar starts false; the same guarded pattern
		// repeats for each key.
		if (!notSimilar) {
			try {
				Object left = null; 
				Object right = null;
				
				// left and right stay null when hasIp reports no value, which the check below
				// treats as not similar.
				if (((DockerSwarm)this.getOriginalObject()).hasIp()) {	
					left = ((DockerSwarm)this.getOriginalObject()).getIp();
					logger.debug("left=" + left);
				}
	
				if (((DockerSwarm)obj.getOriginalObject()).hasIp()) {	
					right = ((DockerSwarm)obj.getOriginalObject()).getIp();
					logger.debug("right=" + right);
				}
				
				// With both ips present, similarity is delegated to IpAddressCompare rather than
				// plain equals, so what counts as the same address is that class's rule.
				if (left != null && right != null) {
					if (!(new IpAddressCompare(((DockerSwarm)this.getOriginalObject()).getIp())).similarObject
							(new IpAddressCompare(((DockerSwarm)obj.getOriginalObject()).getIp())))

					notSimilar = true;
				} else {
					// An ip missing on either side fails the ip-and-port group, even when both
					// sides lack it.
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		logger.debug("attribute name: port");
		// Port is only checked when the ip check passed, because the two form one key.
		if (!notSimilar) {
			try {
				boolean left = ((DockerSwarm)this.getOriginalObject()).hasPort();
				boolean right = ((DockerSwarm)obj.getOriginalObject()).hasPort();
				// Both ports must be set and equal; a port set on only one side, or on neither,
				// fails the group.
				if (left && right) {
					if (((DockerSwarm)this.getOriginalObject()).getPort() != 
							((DockerSwarm)obj.getOriginalObject()).getPort()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((DockerSwarm)this.getOriginalObject()).getPort()+
								"; right="+((DockerSwarm)obj.getOriginalObject()).getPort());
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
			
		// ip and port both matched, so no further key is needed. Otherwise the flag is reset so
		// the next group starts clean.
		if (!notSimilar) {
			return SIMILAR;
		} else {
			notSimilar = false;
		}
			
		// managedSystemName is the second key, compared with equals on the two values.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null; 
				Object right = null;
				
				if (((DockerSwarm)this.getOriginalObject()).hasManagedSystemName()) {	
					left = ((DockerSwarm)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
	
				if (((DockerSwarm)obj.getOriginalObject()).hasManagedSystemName()) {	
					right = ((DockerSwarm)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				// Both names must be present; two absent names do not count as a match.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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
	
		// Second group passed; otherwise reset and fall through to openId as the last key.
		if (!notSimilar) {
			return SIMILAR;
		} else {
			notSimilar = false;
		}
			
		// openId is the final key, and its result alone decides the outcome.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null; 
				Object right = null;
				
				if (((DockerSwarm)this.getOriginalObject()).hasOpenId()) {	
					left = ((DockerSwarm)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
	
				if (((DockerSwarm)obj.getOriginalObject()).hasOpenId()) {	
					right = ((DockerSwarm)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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
	
		// Reached only after the first two groups failed, so false here means no key group
		// matched.
		if (!notSimilar) {
			return SIMILAR;
		} else {
			return !SIMILAR;
		}
	}
	
	/**
	 * Matches the networks of this swarm against those of obj and adds one ArrayCompareResults
	 * under the key networks, only when it holds at least one entry. Elements present only on the
	 * left go in as left-only results, those only on the right as right-only results, and paired
	 * elements with differences as match results. Pairs judged identical by isSameObject, or
	 * similar with no differences and no relevant class-type gap, add nothing. Exceptions are
	 * logged, and the partial results gathered so far are still added.
	 */
	void compareAttribute_networks(DockerSwarmCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug log at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {		
			// An attribute that hasNetworks reports absent leaves its array null, which the
			// branches below treat the same as an empty array.
			if (((DockerSwarm)this.getOriginalObject()).hasNetworks()) {
				leftArray = ((DockerSwarm)this.getOriginalObject()).getNetworks();							
			}
			
			if (((DockerSwarm)obj.getOriginalObject()).hasNetworks()) {
				rightArray = ((DockerSwarm)obj.getOriginalObject()).getNetworks();								
			}
		} catch (Exception e) {
			// A failure reading either array is logged; the side not yet read stays null and is
			// then treated as empty.
			logger.error(e.toString(), e);
		}

		try { 
			
			ICompare compareLeft = null;
			ICompare compareRight = null;				
			
			// Neither side has networks, so there is nothing to record.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
				;
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// Only the right side has networks: each one is recorded as present on the
					// right and missing on the left.
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight = (ICompare) new DockerNetworkCompare((DockerNetwork)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = networks, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
					}
			} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				// Only the left side has networks: each one is recorded as missing on the right.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new DockerNetworkCompare((DockerNetwork)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = networks, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
						null));
				}			
			} else {
				// Both sides have networks, so the elements are paired up.
				logger.debug("networks(com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare)leftArray lengh="+ leftArray.length+
						"; rightArray length=" + rightArray.length);
				// Lists are used so that matched elements can be removed, leaving the unmatched
				// ones for the final passes.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking from the end means that removing the current element only shifts entries
				// after it, which have already been visited. For each left element the right list
				// is scanned, also from the end, until one pairing is found.
				for (int li=leftList.size()-1; li >= 0; li--) {					
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the left element, with that of each right candidate,
					// selects the comparator and the compare case below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					for (int ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						// Objects that isSameObject reports identical are removed from both lists
						// and record no result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
						} else {
							String compareClassName = null;
							logger.trace("(networkssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);							
							// getCompareClassInfo returns the compare case for the two interfaces
							// as the key and the comparator class name as the value, with
							// DockerNetwork as the expected element type. The cases used below are
							// 1 same type, 2 left is the supertype, 3 right is the supertype, 4
							// sibling types, 5 a null type and 6 an unsupported pairing.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is read, so the case and the class
							// name come from its first entry.
							Integer compareCase = (Integer)iter.next();
							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
							// Both elements get a comparator of the same looked-up class, built by
							// name and then given its object, so similarObject and compareObject
							// judge them by the same rules.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);								
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);								
							logger.debug("(networks leftGuid=" + compareLeft.toString() + "; rightGuid=" 
									+ compareRight.toString());
							
							// A right element that is not similar is skipped and the scan moves to
							// the next one; if no right element is similar, the left element ends
							// up left-only.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {						
								logger.debug("****** calling compareObject for attribute networks");
								// includeDynamic, includeDeep and refMap are passed on, so the
								// nested comparison uses the same options and the same record of
								// compared pairs.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
												includeDeep, refMap);
								
								// A non-empty result is a match with differences. An empty one may
								// still hide a difference when the two elements have different
								// model types, which the switch checks.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);													
								} else {
									// object result is empty.  need to check object class hierarchy.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The switch adds an Object Class Type entry holding the left
									// and right interface names only when the more specific side
									// sets attributes that the shared comparator did not look at.
									switch (compareCase.intValue()) {
										case 1: // same class type
											// class type is same. object result is same as well.  nothing to do.
											// DO NOTHING.											
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left is the supertype, so the comparison ran at the
										// left's level. If the right's own comparator finds a
										// non-empty attribute of its own, the type difference is
										// recorded.
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);	
											// compare right as little as possible to figure out whether we need to 
											// add the difference to the comparison result. 
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// loop sclass supers to find super class that is assignable from left class.
												// if found, loop sclass super's superset.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// loop through super hierarchy
												while (ctd) {
													// Each pass scans the interfaces of sClass; sClass
													// moves to each interface visited, so the next pass
													// starts from the last one scanned.
													Class supers[] = (Class[]) sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left type itself means no level
														// between the two set any attribute, so the walk
														// ends with only a warning and no recorded
														// difference.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Interfaces that are not below the left type are
														// skipped, and if that was the last interface the
														// walk stops.
														if (!rootCls.isAssignableFrom(sClass)) {															
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;													
														}
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);	
														// compare right as little as possible to figure out whether we need to 
														// add the difference to the comparison result. 
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
										// This case mirrors case 2 with the sides swapped: the
										// left is the more specific type, so its own attributes
										// are checked first, then those of its interfaces below
										// the right type.
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);	
											// compare left object as little as possible to see whether we need to add the difference.											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												// Same upward walk as in case 2, starting from the
												// left type and stopping at the right type.
												while (ctd) {
													Class supers[] = (Class[]) sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {															
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;													
														}
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);	
														// compare left object as little as possible to see whether we need to add the difference.		
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		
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
										// Sibling types: the left's own comparator is tried first,
										// and a hit records the type difference and leaves the
										// switch. Otherwise the right's own comparator is tried,
										// and if neither finds an attribute only a warning is
										// logged.
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    			compareLeft.setOriginalObject((ModelObject)left);	
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
								    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject)right);	
									    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	if (diff) {
				    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    							arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
											break;
										// Cases 5 and 6 record nothing and only log a warning.
										case 5: // null class type
											// right class or left class is null. 
											// DO NOTHING.											
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}				
								}
	
								// Once a similar pair has been compared, both elements leave the
								// lists so neither is paired again, and the scan of the right list
								// stops.
								logger.debug("(networkssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						} // end of else - not same object
					} // end of looping rightList
					// No similar right element was found, so the left element is recorded as
					// missing on the right.
					if (!matchFound) {
						compareLeft = (ICompare) new DockerNetworkCompare((DockerNetwork)left);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = networks, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
								null));	
					}
				} // end of looping leftList
				
				logger.debug("(networks) leftList lengh="+
						leftList.size()+"; rightList length=" + rightList.size());
				// Right elements still in the list found no partner, so each one is recorded as
				// missing on the left.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = (ICompare) new DockerNetworkCompare((DockerNetwork)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = networks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// Any failure, including an error creating a comparator by name, is logged and ends
			// the matching early; results gathered so far are kept.
			logger.error(e.toString(), e);
		}

		// An empty comparison adds no networks entry, so callers see the key only when something
		// differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("networks", arrayCmp);					
		}

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for networks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare) exec time: " + (endtime-starttime));		
	}

	/**
	 * Same matching as compareAttribute_networks, applied to swarmServices, with
	 * SwarmServiceCompare for one-sided elements and SwarmService as the expected element type;
	 * results go under the key swarmServices.
	 */
	void compareAttribute_swarmServices(DockerSwarmCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {		
			// A swarm without services, or one whose services cannot be read, leaves that side
			// null, and it is treated as empty.
			if (((DockerSwarm)this.getOriginalObject()).hasSwarmServices()) {
				leftArray = ((DockerSwarm)this.getOriginalObject()).getSwarmServices();							
			}
			
			if (((DockerSwarm)obj.getOriginalObject()).hasSwarmServices()) {
				rightArray = ((DockerSwarm)obj.getOriginalObject()).getSwarmServices();								
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try { 
			
			ICompare compareLeft = null;
			ICompare compareRight = null;				
			
			// The empty and one-sided cases mirror the networks matching; only the element type
			// differs.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
				;
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// Right-only services: one right-only result each.
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight = (ICompare) new SwarmServiceCompare((SwarmService)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = swarmServices, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
					}
			} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				// Left-only services: one left-only result each.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = (ICompare) new SwarmServiceCompare((SwarmService)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = swarmServices, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
						null));
				}			
			} else {
				logger.debug("swarmServices(com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare)leftArray lengh="+ leftArray.length+
						"; rightArray length=" + rightArray.length);
				// Matched services are removed from these lists; what remains after the walk is
				// unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Backward walk over the left services, so removing a matched service never shifts
				// one still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--) {					
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					for (int ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						// Services that isSameObject reports identical are dropped from both lists
						// without a result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
						} else {
							String compareClassName = null;
							logger.trace("(swarmServicessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);							
							// SwarmService is the expected element type when looking up the
							// compare case and the comparator class.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerswarm.SwarmService");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
							// Both services get a fresh instance of the looked-up comparator. A
							// class that cannot be loaded or created throws, and the outer catch
							// logs it and ends the matching.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);								
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);								
							logger.debug("(swarmServices leftGuid=" + compareLeft.toString() + "; rightGuid=" 
									+ compareRight.toString());
							
							// A candidate that is not similar is passed over; the left service
							// stays unpaired unless a later candidate is similar.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {						
								logger.debug("****** calling compareObject for attribute swarmServices");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
												includeDeep, refMap);
								
								// Differences found go in as a match; an empty result goes on to
								// the type-hierarchy check.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);													
								} else {
									// object result is empty.  need to check object class hierarchy.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as for networks: a class type difference
									// is recorded only when the more specific service type sets
									// attributes of its own or of an intermediate type.
									switch (compareCase.intValue()) {
										case 1: // same class type
											// class type is same. object result is same as well.  nothing to do.
											// DO NOTHING.											
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);	
											// compare right as little as possible to figure out whether we need to 
											// add the difference to the comparison result. 
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// loop sclass supers to find super class that is assignable from left class.
												// if found, loop sclass super's superset.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// loop through super hierarchy
												while (ctd) {
													Class supers[] = (Class[]) sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {															
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;													
														}
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);	
														// compare right as little as possible to figure out whether we need to 
														// add the difference to the comparison result. 
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);	
											// compare left object as little as possible to see whether we need to add the difference.											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Upward walk from the left service type toward the
												// right one.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = (Class[]) sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {															
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;													
														}
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);	
														// compare left object as little as possible to see whether we need to add the difference.		
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		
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
										// Sibling service types: the left's own attributes are
										// checked first, then the right's.
										case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    			compareLeft.setOriginalObject((ModelObject)left);	
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
								    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject)right);	
									    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	if (diff) {
				    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    							arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
											break;
										case 5: // null class type
											// right class or left class is null. 
											// DO NOTHING.											
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}				
								}
	
								// A similar pair is taken out of both lists and the scan of right
								// services ends.
								logger.debug("(swarmServicessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						} // end of else - not same object
					} // end of looping rightList
					// No similar right service was found, so the left one is recorded as missing
					// on the right.
					if (!matchFound) {
						compareLeft = (ICompare) new SwarmServiceCompare((SwarmService)left);
						logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = swarmServices, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
								null));	
					}
				} // end of looping leftList
				
				logger.debug("(swarmServices) leftList lengh="+
						leftList.size()+"; rightList length=" + rightList.size());
				// Services left over on the right had no partner.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = (ICompare) new SwarmServiceCompare((SwarmService)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.docker.dockerswarm.DockerSwarmCompare - Diff = swarmServices, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// Failures are logged, and whatever was collected is still reported.
			logger.error(e.toString(), e);
		}

		// The swarmServices key is added only when its comparison is not empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("swarmServices", arrayCmp);					
		}

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for swarmServices(com.seldelor.comparison.topology.app.docker.dockerswarm.SwarmServiceCompare) exec time: " + (endtime-starttime));		
	}

	/**
	 * Entry point for a top-level comparison: starts with an empty refMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this swarm with o: inherited attributes through the superclass, then networks, then
	 * swarmServices, all added to the same results object.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +	thisOriginalObject.getGuid() + 
			"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
				
		// if we already compared these objects, do not need to go down the object tree again.		
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();		
				
		// The superclass compares the attributes inherited from AppServerClusterCompare and
		// supplies the results object this method extends.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);		
		
		DockerSwarmCompare obj;
		try {
			// o must be a DockerSwarmCompare for the swarm-specific arrays; any other comparator
			// gets only the superclass results.
			obj = (DockerSwarmCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
							
		// Each helper adds its entry to results only when it found differences.
		this.compareAttribute_networks(obj, results, includeDynamic, includeDeep, refMap);

		this.compareAttribute_swarmServices(obj, results, includeDynamic, includeDeep, refMap);


		return results;

	}

	/**
	 * Reports whether this swarm sets either of its own array attributes, networks or
	 * swarmServices, with at least one element; the class-type checks in the array matching call
	 * this on the more specific comparator. It returns true at the first hit, and an exception is
	 * logged and gives false unless a hit came first.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (DockerSwarm)this.getOriginalObject());
		try {
			if (((DockerSwarm)getOriginalObject()).hasNetworks()) {
				logger.trace("networks=" + ((DockerSwarm)getOriginalObject()).getNetworks());
				logger.trace("networks array length=" + (((DockerSwarm)getOriginalObject()).getNetworks() == null ? null : ((DockerSwarm)getOriginalObject()).getNetworks().length));
				// An array that is present but null or empty does not count.
				if (((DockerSwarm)getOriginalObject()).getNetworks() == null || ((DockerSwarm)getOriginalObject()).getNetworks().length == 0)
					;
				else {
					foundNotNullAttr = true;
					logger.trace("networks is not null");
					return foundNotNullAttr;
				}
			}
							
			// Reached only when networks gave no hit.
			if (((DockerSwarm)getOriginalObject()).hasSwarmServices()) {
				logger.trace("swarmServices=" + ((DockerSwarm)getOriginalObject()).getSwarmServices());
				logger.trace("swarmServices array length=" + (((DockerSwarm)getOriginalObject()).getSwarmServices() == null ? null : ((DockerSwarm)getOriginalObject()).getSwarmServices().length));
				if (((DockerSwarm)getOriginalObject()).getSwarmServices() == null || ((DockerSwarm)getOriginalObject()).getSwarmServices().length == 0)
					;
				else {
					foundNotNullAttr = true;
					logger.trace("swarmServices is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// false here means neither array has an element, or reading them failed.
		return foundNotNullAttr;
	}
}
