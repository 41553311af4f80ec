package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Compares the service instance list and the XA, XD, address scope, admin state and bidi
 * flag attributes of two public folder store objects, recording any differences in the
 * supplied results.
 */
public class ExchangePublicFolderStoreCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);

	/**
	 * The left side is this comparator's original object and the right side is obj's. The elements
	 * are expected to be ServiceInstance model objects, since they are cast without a check.
	 */
	void compareAttribute_serviceInstances(
		ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			long starttime = System.currentTimeMillis();

			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			ICompare compareLeft = null;
			ICompare compareRight = null;

			Object[] leftArray = null;
			Object[] rightArray = null;

			// An exception while reading either array leaves that side null, so the code below
			// treats it as empty rather than aborting the comparison.
			try {
				if (((ExchangePublicFolderStore) getOriginalObject()).hasServiceInstances())
				leftArray = ((ExchangePublicFolderStore) getOriginalObject()).getServiceInstances();

				if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((ExchangePublicFolderStore) obj.getOriginalObject()).getServiceInstances();

			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// Any exception during matching, including reflective instantiation failures, is
			// logged and ends the matching loop, but differences already gathered in arrayCmp are
			// still attached below.
			try {

				// Nothing is recorded when both sides are null or empty; null and a zero-length
				// array count as the same empty state.
				if( !(leftArray == null || leftArray.length == 0) || 
					!(rightArray == null || rightArray.length == 0) )
				{
					// When only one side has elements, every element on that side is reported as
					// missing from the other side and no pairing is attempted.
					if( (leftArray == null || leftArray.length == 0) &&
						!(rightArray == null || rightArray.length == 0) )
					{
						for (int ri=0; ri<rightArray.length; ri++) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}else if( (rightArray == null || rightArray.length == 0) && 
							  !(leftArray == null || leftArray.length == 0) )
					{
						for (int li=0; li<leftArray.length; li++) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}else{
						logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh="+
										leftArray.length+"; rightArray length="+rightArray.length);

						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);

						// Both loops walk backwards because a matched pair is removed from its
						// list; counting down keeps the indexes that are still to be visited valid
						// after a removal.
						for (int li=leftList.size()-1; li >= 0; li--) {

							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// At most one right element is consumed per left element; the break
							// after a removal ends this inner loop, so a left element never claims
							// two right elements.
							for (int ri=rightList.size()-1; ri >= 0; ri--) {
								Object right = rightList.get(ri);

								// An identical object is dropped from both lists with no nested
								// result, so unchanged service instances add nothing to the
								// output.
								if (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right )){
									matchFound = true;

									// shrink the arrays
									leftList.remove(left);
									rightList.remove(right);

									break;
								}
								else{
									/* left and right are not the same object; compare them
									 * to check for differences.
									 */

									logger.trace("(serviceInstances"+
										"same object NOT found.");

									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
											leftActualClass, 
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");

									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									// Only the first key of the returned map is read; the key is
									// the relationship case between the two classes that drives
									// the switch below, and the value is the name of the compare
									// class to use.
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String)compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

									// Each match attempt builds fresh comparators from the class
									// name returned for the left and right model interfaces, so
									// both sides are compared through the same compare class even
									// when their actual types differ.
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject( (ModelObject) left);
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject( (ModelObject) right);

									logger.debug("(serviceInstances "+
										"leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

									// Elements that are neither the same object nor similar stay
									// in both lists, and the search moves on to the next right
									// element.
									if( compareLeft.similarObject(compareRight) )
									{
										logger.debug("****** calling compareObject for attribute serviceInstances");
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

										// A non-empty result means the attributes the shared
										// compare class knows about differ, so the class-type
										// checks further down are skipped.
										if(!r.isEmpty()) {
											// same object but differences
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// Object attributes are the same.  
											// May be diff class types so do another check here

											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// differences are in the sub class attributes if any
											switch(compareCase)
											{
											case 1 :
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;

											// Case 2 means the left type is an ancestor of the
											// right type. Equal attributes at the ancestor level
											// can still hide values that only the right subtype
											// holds, so a difference is reported only when the
											// right subtype has an attribute that is not null.
											case 2 :
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// check if subclass attributes are null
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);

												// differences are in the sub class attributes if any
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// walk up the right class's super interfaces towards the left class
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
																leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass advances to each super interface in turn,
														// so the next pass of the while loop continues from
														// the last one examined at this level.
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)){
															if(i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
																	rootCls.getName());
																ctd = false;
															}
														}
														else{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject( (ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}

												break;
											}

											// Case 3 mirrors case 2 with the sides swapped: the
											// right type is the ancestor, so the left subtype and
											// its super interfaces are checked for attributes that
											// are not null.
											case 3 :
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// check if subclass attributes are null
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject( (ModelObject) left);

												// differences are in the sub class attributes if any
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// walk up the left class's super interfaces towards the right class
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
																leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)){
															if(i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
																	rootCls.getName());
																ctd = false;
															}
														}
														else{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject( (ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}

												break;
											}

											// Case 4 means sibling types. The left subtype is
											// checked first and the right subtype only if the left
											// one holds nothing extra, so at most one "Object
											// Class Type" entry is added for the pair.
											case 4 :
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

												//first check the attr in the supported leftActualClass sub class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject( (ModelObject) left);

												// differences are in the sub class attributes if any
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// then check the other sibling class if any
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												// differences are in the sub class attributes if any
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else{
													// no differences in either sibling sub class
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
														leftActualClass.getName()+
														"; right:"+rightActualClass.getName()+")");
												}

												break;

											case 6 :
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;

											case 5 :
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "+
															   "need to check the null handling code.");
												break;
											} // end switch
										}

										// A similar pair is removed from both lists whether or not
										// a difference was recorded, so neither element is
										// reported again as missing.
										logger.debug("(serviceInstances"+
											"similar object found.  shrinking list.");
										// shrink the arrays
										logger.debug("removing left: "+left);
										leftList.remove(left);
										logger.debug("removing right: "+right);
										rightList.remove(right);
										matchFound = true;
										break;
									}
								}
							}

							// A left element that found no identical or similar partner is
							// reported as present on the left only.
							if (!matchFound) {
								compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
								logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							} // end matchfound
						} // end for li

						logger.debug("(serviceInstances) leftList lengh="+
							 leftList.size()+"; rightList length="+rightList.size());

						// Anything still in the right list was never matched by any left element,
						// so it is reported as present on the right only.
						for (int ri=rightList.size()-1; ri >=0; ri--) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// The serviceInstances entry is added only when at least one nested difference exists,
			// so identical or both-empty lists leave results untouched.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("serviceInstances", arrayCmp);

			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	    }

		void compareAttribute_XA(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasXA();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasXA();
				// The has flags separate an unset attribute from a set one, so a value set on only
				// one side is reported with null for the other side even when it equals the
				// default.
				if(left || right){
					if (!left && right){
						results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()));
					}
					else if (left && !right){
						results.addNestedResults("XA", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXA(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getXA() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXA(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		void compareAttribute_XD(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasXD();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasXD();
				if(left || right){
					if (!left && right){
						results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()));
					}
					else if (left && !right){
						results.addNestedResults("XD", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXD(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getXD() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXD(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		}
		

		void compareAttribute_addressScope(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolderStore) getOriginalObject()).hasAddressScope()) {
					left = ((ExchangePublicFolderStore) getOriginalObject()).getAddressScope();
					logger.debug("left="+left);
				}
				if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasAddressScope()) {
					right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getAddressScope();
					logger.debug("right="+right);
				}
		
				// A value is treated as absent when the has check is false, so a null on both
				// sides records nothing, and equals is only called when both sides are present.
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
					else if (!(left.equals(right))) {
	 					logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	 				}
				}
	
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		

		void compareAttribute_adminState(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasAdminState();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasAdminState();
				if(left || right){
					if (!left && right){
						results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()));
					}
					else if (left && !right){
						results.addNestedResults("adminState", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getAdminState(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getAdminState() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getAdminState(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
		}
		

		void compareAttribute_bidiFlag(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasBidiFlag();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasBidiFlag();
				if(left || right){
					if (!left && right){
						results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()));
					}
					else if (left && !right){
						results.addNestedResults("bidiFlag", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()));
	                }
	            }	
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
		}
		

}
