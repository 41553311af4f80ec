package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Map;

public class RuleCompare extends ICompare {
	private static Logger logger = 
	    LogFactory.getLogger(RuleCompare.class);
	

	
		/**
		 * Compares the source address lists of two rules and records the results under
		 * "srcAddressList". Each element that pairs up is recorded as a nested match. Unpaired
		 * elements are recorded as left-only or right-only. Nothing is added to the results when
		 * no difference is found.
		 */
		void compareAttribute_srcAddressList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			// If reading either side throws, the error is logged and that side stays null, so it
			// is treated as an empty list below.
			try {
				if (((Rule) this.getOriginalObject()).hasSrcAddressList()) {
					leftArray = ((Rule) this.getOriginalObject()).getSrcAddressList();
				}
				if (((Rule) obj.getOriginalObject()).hasSrcAddressList()) {
					rightArray = ((Rule) obj.getOriginalObject()).getSrcAddressList();
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// A null array and a zero-length array count the same. When both are empty,
				// nothing is recorded.
				if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
					//do nothing because both are empty
				} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					//Right side has element left side doesn't.  So no need to iterate through right side and find match.
					for (int i=0; i < rightArray.length; i++) {
						compareRight = new IpAddressCompare((IpAddress)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					//Left side has element right side doesn't.  So no need to iterate through left side and find match.
					for (int i=0; i < leftArray.length; i++) {
						compareLeft = new IpAddressCompare((IpAddress)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("srcAddressList(com.seldelor.comparison.topology.net.acl.RuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					// Walk both lists from the end so that removing a matched element never shifts
					// the index of an element not yet visited. A matched left element is always
					// the one at position i, and removing it leaves indices below i unchanged.
					for (int i=leftList.size()-1; i >= 0; i--) {
						boolean matchFound = false;
						Object left = leftList.get(i);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The inner scan also runs backwards and stops at the first pairing. Each
						// left element is paired with at most one right element, and every paired
						// element leaves both lists.
						for (int j=rightList.size()-1; j >= 0; j--) {
							Object right = rightList.get(j);
							// Identical objects are removed without any attribute comparison, so
							// they produce no result entry at all.
							if(CompareUtil.isSameObject(
									(ModelObject)left, (ModelObject)right))
							{
								//remove matching object from temporary list so that code can determine 'left-only' and 'right-only' later
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(srcAddressListsame object NOT found.");
								// get actual class of right object inside loop because it might be different for each comparison inside nesting loop
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								//get matching compare class here; this may be subclass of base class
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								// Only the first key of the returned map is used. The map is
								// expected to hold a single entry, mapping the relation case to
								// the compare class name.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
								// The compare class is chosen by name at run time. Both sides use
								// the same class here, so compareObject works on the shared
								// attribute set.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(srcAddressList leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
								// When the two objects are not similar, the inner loop moves on to
								// the next right element and the left element stays in play. If no
								// right element is similar, the left element ends up reported as
								// right missing.
								if(compareLeft.similarObject(compareRight)){
									//check here for case for special case class mappings (example subclass attr, or different interface type, etc.)
									logger.debug("****** calling compareObject for attribute srcAddressList");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// An empty result only means the shared attributes are equal.
									// The switch below checks whether one side carries extra
									// subclass attributes that the shared compare class could not
									// see.
									if(!r.isEmpty()){
										arrayCmp.addNestedResultsMatch(r);
									} else {
										//see if there is diff in case trying to match subclass attribute to superclass object (left hand is superclass)
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										//do a check if compareCase is non-standard case (classes are different b/w left and right)
										switch(compareCase.intValue())
										{
											case 1: //('COMPARE_SAME_CLASS_TYPE');
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											// The left side is the supertype here. The right
											// object is checked through its own compare class, so
											// any non-null attribute that only its subtype defines
											// counts as a class-type difference.
											case 2: //('COMPARE_LEFT_IS_SUPER_CLASS_TYPE')
												
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//check that subclass attributes are not null
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//perhaps same attribute but different object types in the chain  
													//example: a/b are of type x/y/z and left is type x -> however left equivalent to right (x -> y -> z).
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													// Climb the right object's interface hierarchy one
													// level per pass, since there can be several levels
													// between the two types. sClass is replaced by each
													// superinterface in turn, and the loop ends only
													// when ctd is cleared.
													while(ctd){ 
														//can be multiple levels
														Class[] supers = sClass.getInterfaces();
														for(int y=0; y<supers.length; y++){
															logger.trace("supers[" + y + "] name: " + supers[y].getName());
															//first check for root
															if (supers[y].getName().equals("rootClass.getName()")) { 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
																"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[y];
															}
															//then check if value is assignable to left root class
															if (!rootCls.isAssignableFrom(sClass)) {
																//can get here if attribute class is on sibling branch...example: right is type y and left is type x and a/b are of type x/w where w is child of z. (left = x -> y; right = x -> z -> w)									
																//if at end, then warn and stop, else continue
																if(y == supers.length - 1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																//value assignable to root
																//check that subclass attributes are not null
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[y].getName());
																compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																//add difference for object class type
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											// Mirror of case 2 with the sides swapped. The right
											// side is the supertype, so the left object's own
											// attributes are checked.
											case 3: //('COMPARE_RIGHT_IS_SUPER_CLASS_TYPE')
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//check that subclass attributes are not null
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//perhaps same attribute but different object types in the chain  (more than one level)
													//example: a/b are of type x/y/z and right is type x -> however right equivalent to left (x -> y -> z).
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													//can iterate through here but need to check that referenced object pairs are assignable to root 
													while(ctd){ 
														//can be multiple levels
														Class[] supers = sClass.getInterfaces();
														for(int y=0; y<supers.length; y++){
															logger.trace("supers[" + y + "] name: " + supers[y].getName());
															//first check for root
															if (supers[y].getName().equals("rootClass.getName()")) { 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
																"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[y];
															}
															//then check if value is assignable to right root class
															if (!rootCls.isAssignableFrom(sClass)) {
																//right-side attribute class is on sibling branch of left-side tree.  need to check for non-null values of attributes in left-side object that don't exist in right-side object.
																//if at end, then warn and stop, else continue
																if(y == supers.length - 1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																//value assignable to root
																//check that subclass attributes are not null
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[y].getName());
																compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																//add difference for object class type
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}

												}
												break;
											// Neither type derives from the other. The left side
											// is checked first, and the right side is checked only
											// when the left has no extra non-null attributes.
											case 4: //('COMPARE_SIBLING_CLASS_TYPE')
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//check that subclass attributes are not null
												//left first
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//right side then
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
													if(diff) {
														//add difference for object class type
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
														"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											// Case 5 is logged only. Null or empty inputs are
											// expected to be handled by the branches at the top of
											// this method.
											case 5: // null case
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6: // unsupported class type relation
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
												"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											default:
												break;	
										}
									}
									logger.debug("(srcAddressListsimilar object found.  shrinking list.");
									//after processing is complete, remove object from list
									logger.debug("removing left: " + left);
									// A similar pair leaves both lists whether or not any
									// difference was recorded. Neither element is reported again
									// as one-sided.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									//break from inner for loop so that outer array loop can continue
									break;
								}
							}
						}
						//right missing
						if (!matchFound) {
							compareLeft = new IpAddressCompare((IpAddress)left);
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					//now iterate through remaining elements in rightList as that is right-only
					logger.debug("(srcAddressList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in rightList was never paired with a left element, so it is
					// reported as present only on the right.
					for (int j=rightList.size()-1; j >= 0; j--) {
						compareRight = new IpAddressCompare((IpAddress)rightList.get(j));
						//left missing
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// The list attribute is attached only when at least one element-level entry exists.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("srcAddressList", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for srcAddressList(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
		}
		
		/**
		 * Compares the source ending port of two rules. One-sided presence is recorded with null
		 * on the missing side, and a value difference is recorded only when both sides have the
		 * port.
		 */
		void compareAttribute_srcEndingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Rule) this.getOriginalObject()).hasSrcEndingPort();
				boolean right = ((Rule) obj.getOriginalObject()).hasSrcEndingPort();
				// When neither rule has the port set, nothing is recorded.
				if (left || right) {
					if (!left && right) {
						//left missing
						results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getSrcEndingPort()));
					} else if (left && !right) {
						//right missing
						results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(((Rule) this.getOriginalObject()).getSrcEndingPort(), null));
					} else {
						// The two port values are compared with != as returned by
						// getSrcEndingPort.
						if (((Rule) this.getOriginalObject()).getSrcEndingPort() != ((Rule) obj.getOriginalObject()).getSrcEndingPort()) {
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcEndingPort");
							results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(((Rule) this.getOriginalObject()).getSrcEndingPort(), ((Rule) obj.getOriginalObject()).getSrcEndingPort()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
	

}
