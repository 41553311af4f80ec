package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ExchangePublicFolder objects attribute by attribute and records each difference
 * under the attribute's name. Every method logs and swallows its own exceptions, so one failing
 * attribute never stops the others from being compared.
 */
public class ExchangePublicFolderCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

	/**
	 * compare array of children
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_children(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// The has-check keeps an unset child array apart from an empty one. Both end up as
			// null or length zero here, and both mean "no children".
			if (((ExchangePublicFolder) getOriginalObject()).hasChildren()) {
				leftArray = ((ExchangePublicFolder) getOriginalObject())
						.getChildren();
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasChildren()) {
				rightArray = ((ExchangePublicFolder) obj.getOriginalObject())
						.getChildren();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If reading the children failed above, the array stays null and that side is treated as
		// having no children.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if (((leftArray != null) && (leftArray.length != 0)) 
				||((rightArray != null) && (rightArray.length != 0))) {
	
				// When only one side has children, every child on that side is reported as missing
				// from the other side, with no pairing attempted.
				if ((leftArray == null) || (leftArray.length == 0)) {
					
					for (int ri=0; ri < rightArray.length; ri++) {
						// left list main has no element
						compareRight = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, left missing");
						arrayCmp.addNestedResultsRight( 
								new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null) || (rightArray.length == 0)) {
					
					for (int li=0; li < leftArray.length; li++) {
						// right list main has no element
						compareLeft = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, right missing");
						arrayCmp.addNestedResultsLeft( 
								new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("children(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)"
										+ "leftArray lengh=" + leftArray.length
										+ "; rightArray length=" + rightArray.length
					);
					// both array lists are NOT null and not empty
	
					List leftList    = CompareUtil.array2List(leftArray);
					List rightList   = CompareUtil.array2List(rightArray);
					
					Iterator iter;
					// Both loops run from the end toward index zero. Removing the current element
					// then never shifts an index that has not been visited yet.
					for (int li=leftList.size()-1; li >= 0; li--) {
						
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Two children that are the same object are consumed as a pair and
							// record nothing. Only pairs that are merely similar go on to a full
							// compare.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								// shorten the search
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
		
							}
							else {
								logger.trace("(childrensame object NOT found.");
							}
	
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The returned map holds one entry. Its key is the relation between
							// the two interface types: 1 same, 2 left super, 3 right super, 4
							// sibling, 5 null, 6 unsupported. Its value is the compare class to
							// use for both sides.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
							
							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// The compare class is created by reflection, so every compare class
							// named this way needs a public no-argument constructor. The model
							// object is then set afterwards, not passed to a constructor.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
					
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);					
							
							logger.debug("(children " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
							ObjectCompareResults r;
					
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// A right child that is not similar is skipped, not consumed. It stays
							// in the list and can still be paired with a later left child.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute children");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result is recorded as a match with differences. An empty
							// result needs a further check only when the two children have
							// different class types.
							if (r.isEmpty() == false) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// if not the same object, and the compare result is empty, 
								// that means there is no difference between the 2 objects being compared.
											
								boolean diff = false;
												
								// An empty result from the shared compare class only covers the
								// attributes the two types have in common. These cases look at
								// attributes of the more specific type, so a change of class type
								// is still reported.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Compares the right child with its own, narrower compare class.
								// Any non-null attribute there means the objects differ beyond the
								// shared super type.
								case 2:
									// compareLeft is a super class type while compareRight is a sub class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// right left class is NOT within left class hierarchy
									// need to check if the right object actually is or have 
									// a subclass object hierarchy that closer to the left class type
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);	
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										// The class-type entry is added to the existing empty
										// result, so the match then carries the two interface
										// names as a primitive difference.
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										// Walks up the interfaces of the right type, looking for
										// one that is still assignable to the left type and whose
										// compare class finds a non-null attribute. The walk stops
										// at the first such interface or when no candidate is
										// left.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());

												if (supers[i].getName().equals("rootClass.getName()")) {
													// SHOULD NEVER HAPPEN
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												// Interfaces outside the left type's hierarchy are
												// passed over. If the last one is also outside it,
												// the walk ends with nothing recorded.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// SHOULD NOT HAPPEN
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												
													continue;
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);	
												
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

								// This mirrors case 2 with the sides swapped: the left child is
								// the more specific one and is checked with its own compare class.
								case 3:
									// compareRight is a super class type while compareLeft is a sub class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									// left right class is NOT within right class hierarchy
									// need to check if the left object actually is or have 
									// a subclass object hierarchy that closer to the right class type
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass.getName());
	
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);	
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());

												if (supers[i].getName().equals("rootClass.getName()")) {
													// SHOULD NEVER HAPPEN
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];

												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// SHOULD NOT HAPPEN
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												
													continue;
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);	
												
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

								// For sibling types neither side contains the other, so each side
								// is checked with its own compare class. The left side is checked
								// first, and the right side only if the left shows nothing.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// left right class is NOT within right class hierarchy
									// need to check if the left object actually is or have 
									// a subclass object hierarchy that closer to the right class type
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass.getName());
	
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);	
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										arrayCmp.addNestedResultsMatch(r);										
									}
									else {
										// right left class is NOT within left class hierarchy
										// need to check if the right object actually is or have 
										// a subclass object hierarchy that closer to the left class type
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass.getName());
	
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);	
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

											arrayCmp.addNestedResultsMatch(r);										
										}
										else {

											// SHOULD NEVER HAPPEN
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass.getName()
															+ "; right:"
															+ rightActualClass.getName() + ")");
										}											
									}
									break;

								case 5:
									// SHOULD NOT HAPPEN
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									// SHOULD NEVER HAPPEN
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
									break;

								}
							}
							// A similar pair is consumed whether or not it differed, so each left
							// child is paired with at most one right child. That right child is
							// the first similar one found scanning from the end.
							logger.debug("(childrensimilar object found.  shrinking list.");
							
							logger.debug("removing left: " + left);
							leftList.remove(left);
							
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right child was the same or similar, so this left child is reported
						// as present only on the left.
						if (!matchFound) {
							// no matching element in the right list
							compareLeft = new ExchangePublicFolderCompare(
									(ExchangePublicFolder) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, right missing");
							arrayCmp.addNestedResultsLeft( 
									new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("(children) "
										+ "leftList lengh=" + leftList.size()
										+ "; rightList length=" + rightList.size()
					);
	
					// Whatever remains in the right list was never paired with a left child and is
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						// all left list elements have been processed
						// left the right list has left over element.
	
						compareRight = new ExchangePublicFolderCompare(
								(ExchangePublicFolder) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = children, left missing");
						arrayCmp.addNestedResultsRight( 
								new ObjectCompareResults(null, compareRight.getOriginalObject()));
	
					}
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("children", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for children(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * compare long creationTime
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_creationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasCreationTime();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasCreationTime();

			// If neither side has the value set, nothing is recorded, even though the getters
			// might return equal defaults.
			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getCreationTime(), null));
					}
					else {
						// This is a primitive comparison of long values, so no null handling is
						// needed once both sides are known to be set.
						if ((((ExchangePublicFolder) getOriginalObject()).getCreationTime() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = creationTime");
							results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getCreationTime(),((ExchangePublicFolder) obj.getOriginalObject()).getCreationTime()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare int deletedItemLifetime
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_deletedItemLifetime(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasDeletedItemLifetime();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasDeletedItemLifetime();

			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime(), null));
					}
					else {
						if ((((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = deletedItemLifetime");
							results.addNestedResults("deletedItemLifetime", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime(),((ExchangePublicFolder) obj.getOriginalObject()).getDeletedItemLifetime()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare StringObject folderComment
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_folderComment(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			
			if (((ExchangePublicFolder) getOriginalObject()).hasFolderComment()) {
				left = ((ExchangePublicFolder) getOriginalObject())
						.getFolderComment();
				
				logger.debug("left=" + left);
			}

			if (((ExchangePublicFolder) obj.getOriginalObject())
					.hasFolderComment()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject())
						.getFolderComment();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("folderComment", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("folderComment", new PrimitiveCompareResults(left, null));
					}
					else {
						// The comparison uses equals, not identity, so two distinct but equal
						// value objects count as no difference.
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = folderComment");
							results.addNestedResults("folderComment", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare StringObject friendlyURL
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_friendlyURL(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			
			if (((ExchangePublicFolder) getOriginalObject()).hasFriendlyURL()) {
				left = ((ExchangePublicFolder) getOriginalObject())
						.getFriendlyURL();
				
				logger.debug("left=" + left);
			}

			if (((ExchangePublicFolder) obj.getOriginalObject())
					.hasFriendlyURL()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject())
						.getFriendlyURL();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("friendlyURL", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("friendlyURL", new PrimitiveCompareResults(left, null));
					}
					else {
						if (! left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = friendlyURL");
							results.addNestedResults("friendlyURL", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare boolean hasLocalReplica
	 * 
	 * @param obj
	 * @param results
	 */
	void compareAttribute_hasLocalReplica(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ExchangePublicFolder) getOriginalObject()).hasHasLocalReplica();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject())
					.hasHasLocalReplica();

			if ((left) || (right)) {
				if ((!left) && (right)) {
					results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica()));
				}
				else {
					if ((left) && (!right)) {
						results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica(), null));
					}
					else {
						if ((((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica() != 
								((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica())) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hasLocalReplica");
							results.addNestedResults("hasLocalReplica", new PrimitiveCompareResults(((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica(),((ExchangePublicFolder) obj.getOriginalObject()).getHasLocalReplica()));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
