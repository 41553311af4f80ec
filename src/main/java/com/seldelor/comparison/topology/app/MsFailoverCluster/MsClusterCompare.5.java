package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two MsCluster model objects one attribute at a time. Each
 * compareAttribute_ method adds a nested result under the attribute's name only when the two sides
 * differ, so an unchanged attribute leaves no entry in results.
 */
public class MsClusterCompare extends com.seldelor.comparison.topology.simple.SLogicalGroupCompare {

	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

	@SuppressWarnings({ "unchecked", "unused" })
	void compareAttribute_publicNetworks(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;

		// A failure while reading either side is only logged. The array for that side stays null
		// and its entries are reported as missing from that side.
		try {
			if (((MsCluster) this.getOriginalObject()).hasPublicNetworks()) {
				leftArray = ((MsCluster) this.getOriginalObject()).getPublicNetworks();
				
			}

			if (((MsCluster) obj.getOriginalObject()).hasPublicNetworks()) {
				rightArray = ((MsCluster) obj.getOriginalObject()).getPublicNetworks();
			}


		} catch (Exception e){
			logger.error(e.toString(), e);
		}

		

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
		
			// When both sides are null or empty, nothing is compared and no publicNetworks entry
			// is added.
			if ((leftArray != null && leftArray.length != 0) || 
				(rightArray != null && rightArray.length != 0)) {
				// Only the right side has entries, so every right network is reported with a null
				// left counterpart.
				if (leftArray == null || leftArray.length == 0) {
					//just print non-null right array
					for (int ri = 0; ri < rightArray.length; ri++) { 
						
						
						compareRight = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) rightArray[ri]);
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", left missing").toString());
						

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					//just print non-null left array
					
					for (int li = 0; li < leftArray.length; li++) { 
						
						
						compareLeft = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) leftArray[li]);
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", right missing").toString());
						

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					//real array comparison

					logger.debug(new StringBuilder().append("publicNetworks").append("(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)").append("leftArray lengh=").append(leftArray.length).append("; rightArray length=").append(rightArray.length).toString());
					

					// Both arrays are copied into lists because matched entries are removed during
					// the scan. Whatever remains afterwards is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// The scan runs from the last index down. Removing the current element then
					// never shifts an index that has not been visited yet.
					for (int li = leftList.size()-1; li >= 0; li--) { //l2 move left, from right to left 
						ModelObject right = null;
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri--) { //r2 move left, from right to left

							right = (ModelObject) rightList.get(ri);
							
							// An identical pair is removed from both lists without any result,
							// because there is nothing to report.
							if (CompareUtil.isSameObject((ModelObject) left, right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} //end of if ()
							    			
							logger.trace("("+"publicNetworks"+"same object NOT found.");
							

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							//special handling non-same class type relationship
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
							
							// Only the first key of the returned map is read. The map is taken to
							// hold a single compare case mapped to the comparator class name for
							// that pair of types.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();

							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// The comparator is created by reflection, so the named class needs an
							// accessible no-argument constructor. Any failure here ends the whole
							// array comparison through the outer catch.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
				           
							logger.debug("("+"publicNetworks"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairs that are not similar are skipped, and the scan moves on to the
							// next right entry. The left entry stays unmatched only if no right
							// entry is similar.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute "+ "publicNetworks");
							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means the two similar networks differ in
							// attribute values, and it is recorded as a matched pair with
							// differences.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
								
							} else {
								//r == empty
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
							
								// An empty result can still hide a difference when the two sides
								// have different model types. Each case checks whether the more
								// specific side carries attributes that the common comparison did
								// not look at.
								switch (compareCase) {
								case 1: // same class type
									//diff none.
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									
									break;
								// The left type is the broader one. The right object is checked
								// with its own comparator; if it has any non-null attribute, the
								// differing class names are added to the result.
								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
									
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										// The loop walks up the right type's interfaces, looking
										// for one that is still assignable to the left type. That
										// interface's comparator is then used to check for
										// non-null attributes.
										while (ctd){
											Class [] supers = sClass.getInterfaces();
											
											for (int i = 0; i < supers.length; i++){
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
											
												if (supers[i].getName().equals("rootClass.getName()")){  //come to the root
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												
											
													// An interface that is no longer assignable to the
													// left type is skipped. When it is the last
													// candidate at this level, the walk stops with a
													// warning.
													if (!rootCls.isAssignableFrom(sClass)){  //no longer assignable to the root type
														if(i==supers.length-1){
									
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													} else {
														//super is the leaf, compare the left - right attr
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
													}
												}

												// The first non-null attribute found ends the walk,
												// and the class-type difference is recorded once.
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									
									break;
								// This mirrors case 2 with the sides swapped. Here the left type
								// is the more specific one.
								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
									
										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd){
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++){
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()")){  //come to the root
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
									    	
									    	
												if (!rootCls.isAssignableFrom(sClass)){  //no longer assignable to the root type
													if(i==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													
														ctd = false;
													}
													continue;
												} else {
										
													//super is the leaf, compare the left - right attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// For sibling types either side may carry extra attributes. The
								// left side is checked first, and the right side only when the
								// left has none.
								case 4: // sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											
										}
									}
									break;
								case 5: // null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									
									break;
								case 6: // not supported
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									
									break;
								default: 
									break;
								} 
							} //r == empty

							// A similar pair is consumed whether or not a difference was recorded.
							// Both entries leave their lists so neither is reported again as
							// missing.
							logger.debug("("+"publicNetworks"+"similar object found.  shrinking list.");
							

							logger.debug("removing left: " + left);
							
							leftList.remove(left);
							logger.debug("removing right: " + right);
							
							rightList.remove(right);
							matchFound = true;
							// The first similar right entry wins, and later right entries are not
							// tried for this left entry.
							break;
						} //end of for
						// No right entry matched, so this left network is reported with a null
						// right counterpart.
						if (!matchFound){
							compareLeft = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) left);
							logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", right missing").toString());
							

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}//end of for i


					logger.debug("("+"publicNetworks"+") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					

					// Right entries still in the list matched no left entry and are reported as
					// missing on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.net.IpNetworkCompare((com.seldelor.platform.model.topology.net.IpNetwork) rightList.get(ri));
						logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"publicNetworks").append(", left missing").toString());
						

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	    									

				}
				
			}


		} catch (Exception e){
			logger.error(e.toString(), e);
		}

		
		// The attribute entry is added only when at least one nested difference was collected.
		if (!arrayCmp.isEmpty()){
			results.addNestedResults("publicNetworks", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+"publicNetworks" + "(com.seldelor.comparison.topology.net.IpNetworkCompare) exec time: " + (endtime-starttime));
		
	}

	/**
	 * The has-flags tell an unset value apart from a set one. An unset side is reported as null
	 * rather than as its getter's value.
	 */
	void compareAttribute_quorumLogFileSize(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((MsCluster) this.getOriginalObject()).hasQuorumLogFileSize();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasQuorumLogFileSize();

			// Neither side is set, so no entry is added.
			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumLogFileSize(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getQuorumLogFileSize() != ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumLogFileSize").toString());
					
					results.addNestedResults("quorumLogFileSize", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumLogFileSize(), ((MsCluster) obj.getOriginalObject()).getQuorumLogFileSize()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The quorum path is read only when its has-flag is set, so an unset side is treated as null.
	 */
	void compareAttribute_quorumPath(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((MsCluster) this.getOriginalObject()).hasQuorumPath()) {
				left = ((MsCluster) this.getOriginalObject()).getQuorumPath();
				logger.debug("left="+left);
			}
			if (((MsCluster) obj.getOriginalObject()).hasQuorumPath()) {
				right = ((MsCluster) obj.getOriginalObject()).getQuorumPath();
				logger.debug("right="+right);
			}

			// Neither side has a path, so no entry is added.
			if ((left == null) && (right == null)){
				return; //bouth null, do nothing
			} 

			if (left == null) {
				//left compareObject is null
				results.addNestedResults("quorumPath", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				//right compareObject is null
				results.addNestedResults("quorumPath", new PrimitiveCompareResults(left, null));
			} else {
				//neither is null
				//return diff or not
				if (!left.equals(right)) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumPath").toString());
					
					results.addNestedResults("quorumPath", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as quorumLogFileSize: unset on both sides adds nothing, and unset on one
	 * side is reported as null.
	 */
	void compareAttribute_quorumType(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((MsCluster) this.getOriginalObject()).hasQuorumType();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasQuorumType();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("quorumType", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getQuorumType()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("quorumType", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumType(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getQuorumType() != ((MsCluster) obj.getOriginalObject()).getQuorumType()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"quorumType").toString());
					
					results.addNestedResults("quorumType", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getQuorumType(), ((MsCluster) obj.getOriginalObject()).getQuorumType()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as quorumLogFileSize, applied to regroupOpeningTimeout.
	 */
	void compareAttribute_regroupOpeningTimeout(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((MsCluster) this.getOriginalObject()).hasRegroupOpeningTimeout();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasRegroupOpeningTimeout();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout() != ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"regroupOpeningTimeout").toString());
					
					results.addNestedResults("regroupOpeningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupOpeningTimeout(), ((MsCluster) obj.getOriginalObject()).getRegroupOpeningTimeout()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as quorumLogFileSize, applied to regroupPruningTimeout.
	 */
	void compareAttribute_regroupPruningTimeout(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((MsCluster) this.getOriginalObject()).hasRegroupPruningTimeout();
			boolean right = ((MsCluster) obj.getOriginalObject()).hasRegroupPruningTimeout();

			if (!left && !right){
				return; //bouth null, do nothing
			}

			if (!left && right) {
				//left compareObject is null
				results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(null, ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()));
			} else if (left && !right) {
				//right compareObject is null
				results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout(), null));
			} else {
				//neither is null
				//return diff or not

				// Not Array/Vector/...

				if (((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout() != ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()) {
					logger.debug(new StringBuilder().append("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = "+"regroupPruningTimeout").toString());
					
					results.addNestedResults("regroupPruningTimeout", new PrimitiveCompareResults(((MsCluster) this.getOriginalObject()).getRegroupPruningTimeout(), ((MsCluster) obj.getOriginalObject()).getRegroupPruningTimeout()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}



}
