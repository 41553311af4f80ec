package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares SSoftwareServer model objects. Identity for equals and hashCode is the GUID of the
 * wrapped object, and similarObject applies naming rules in a fixed order.
 */
public class SSoftwareServerCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

	private SSoftwareServer originalObject = null;

	public SSoftwareServerCompare(SSoftwareServer originalObject) {
		this.originalObject = originalObject;
	}

	public SSoftwareServerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SSoftwareServer)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal GUIDs. Any failure
	 * returns false, such as o not being an ICompare, or a null object or GUID.
	 */
	public boolean equals(Object o) {
		// ignore objects not of this type
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * This agrees with equals by hashing the same GUID. It falls back to identity hashing when the
	 * object or GUID is null.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName()
			+ " of guid:"
			+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * There are three naming rules, tried in order, and the first full match returns true. Rule 1
	 * is equal openId. Rule 2 is similar ipAddress plus equal portNumber. Rule 3 is similar
	 * connectsTo, portNumber absent on both sides, and similar ipAddress. A null argument is never
	 * similar.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {

		if (obj == null) {
			return false;
		}

		// Within one rule this flag only moves from false to true. Once a check fails, the later
		// checks of the same rule are skipped.
		boolean notSimilar = false;

		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()
			+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// each group of attributes below is one naming rule; the first rule that matches makes the objects similar

		java.lang.Object left = null;
		java.lang.Object right = null;

		logger.debug("attribute name: openId");
		// Rule 1 needs openId present on both sides and equal by equals(). If either side lacks
		// it, the rule fails.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasOpenId()) {
					left = ((SSoftwareServer)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((SSoftwareServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// The flag is reset only between rules, so each rule starts from a clean state.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: ipAddress");
		// This is the first half of rule 2. Both sides must have an ipAddress, and the two
		// addresses are judged by IpAddressCompare's own naming rules rather than by equals().
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Check similar object for an object reference
					if ((!new IpAddressCompare(((SSoftwareServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SSoftwareServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: portNumber");
		// This is the second half of rule 2. It runs only if the ipAddress check passed, so the
		// rule needs both attributes. portNumber is compared with !=, so it is a primitive value.
		if (!notSimilar) {
			try {
				boolean leftAttr = false;
				boolean rightAttr = false;
				leftAttr = ((SSoftwareServer)this.getOriginalObject()).hasPortNumber();
				rightAttr = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
				if ((!leftAttr) || (!rightAttr)) {
					notSimilar = true;
				} else if (((SSoftwareServer)this.getOriginalObject()).getPortNumber() != ((SSoftwareServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
					logger.debug("left="+((SSoftwareServer)this.getOriginalObject()).getPortNumber()+"; right="+((SSoftwareServer)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}


		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: connectsTo");

		// Rule 3 recurses into this same similarObject on the connectsTo servers. A chain of
		// connectsTo references is followed until one pair settles by openId or by address and
		// port.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasConnectsTo()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasConnectsTo()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Check similar object for an object reference
					if ((!new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SSoftwareServer)this.getOriginalObject()).getConnectsTo()).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SSoftwareServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: portNumber");

		// In rule 3 this check passes only when neither side has a portNumber. If either side has
		// one, the rule fails. The value comparison that follows runs only when both are absent.
		if (!notSimilar) {
			try {
				boolean leftAttr = false;
				boolean rightAttr = false;
				leftAttr = ((SSoftwareServer)this.getOriginalObject()).hasPortNumber();
				rightAttr = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
				if (leftAttr || rightAttr) {
					notSimilar = true;
				} else if (((SSoftwareServer)this.getOriginalObject()).getPortNumber() != ((SSoftwareServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
					logger.debug("left="+((SSoftwareServer)this.getOriginalObject()).getPortNumber()+"; right="+((SSoftwareServer)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: ipAddress");

		// This repeats rule 2's address check. It is the last condition of rule 3, evaluated after
		// connectsTo and the absent-port check.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Check similar object for an object reference
					if ((!new IpAddressCompare(((SSoftwareServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SSoftwareServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// Reaching this point means rules 1 and 2 both failed, so the result depends on rule 3
		// alone.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}

	/*
	*  for attribute in left, but not in right, should return DIFF map with right value being null
	*  for attribute in right, but not in left, should return DIFF map with left value being null
	*  for attribute in both, similar, no diff
	*  for attribute in both, dis-similar, return DIFF map with corresponding values in left and right
	*/
	
	void compareAttribute_bizAppDescriptors(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		// need to verify the array reference and content compare

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SSoftwareServer)this.getOriginalObject()).hasBizAppDescriptors()) {
				leftArray = ((SSoftwareServer)this.getOriginalObject()).getBizAppDescriptors();
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasBizAppDescriptors()) {
				rightArray = ((SSoftwareServer)obj.getOriginalObject()).getBizAppDescriptors();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			
			// When both sides are empty, nothing is recorded. An empty array and a missing
			// attribute are treated the same way.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both leftArray and rightArray do not exist
				// nothing need to be done.        	
			} else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}            	
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}            	
			} else {
				logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				// The arrays are copied into lists because matched elements are removed as they
				// pair up. Each left element consumes at most one right element.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;
				Class leftActualClass = null;
				Class rightActualClass = null;


				// Both loops run backwards so that removing the current element does not shift
				// indexes still to be visited. The outer loop always breaks after a removal, so
				// the inner index is never reused after a removal.
				for (int li=(leftList.size()-1); li>=0; li--) {
					// check against each of right values
					matchFound = false;
					Object left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri=(rightList.size()-1); ri>=0; ri--) {
						Object right = rightList.get(ri);

						// An identical object is paired and removed without being compared, so it
						// adds nothing to the results.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(bizAppDescriptorssame object NOT found.");
						}

						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// This map is expected to hold a single entry. Its key is the relationship
						// case (1 to 6) between the two model interfaces, and its value is the
						// compare class name to use.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
						String compareClassName = null;
						Integer compareCase = null;

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();

						compareCase = ((Iterator<Integer>)iter).next();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						// get/reset compareClassName based on compareCase
						compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(bizAppDescriptors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// If the pair is not similar, the next right element is tried. A left
						// element pairs with the first similar right element, scanning from the
						// end of the list.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute bizAppDescriptors");

						ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

						// A non-empty result records the differences for this pair. An empty
						// result goes on to the class-relationship checks below. Those checks can
						// still report a type difference when the values match but the model
						// interfaces differ.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							/**
							 * NOTE there would be 6 cases from relationship level
							 * Same      				: same actualClass
							 * Super left, sub right	: left parent, and/or right interface with obj underlying impl
							 * Super right, sub left	: right parent, and/or left interface with obj underlying impl
							 * Sibling level: 			: out of lasso one children nodes?
							 * null case: 				should've handled already, nothing to worry here
							 * and others               : should not be supported.
							 */

							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Class sClass = null;
							// Outcomes by case: 1 records nothing more. 2 and 3 check whether the
							// subclass side carries attributes beyond the superclass. 4 checks
							// each sibling in turn. 5 and 6 only log a warning.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// Nothing more to do here; should've been handled
								// case pattern will always need to cover same class type
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// left might be using a super pattern
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((rightActualClass.getName()));
								compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								// If the more specific right side holds any non-null attribute,
								// the match is kept with an extra "Object Class Type" entry
								// recording both interface names.
								diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// further serialize into the list identify the leaf level and retest again
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// This walks up the interface graph from the right interface,
									// looking for an ancestor that is assignable to the left
									// interface, and rechecks attributes with that ancestor's
									// compare class. The loop ends when a difference is found or
									// the last interface at a level is not assignable. An
									// interface that has no super-interfaces never reaches either
									// exit.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(("rootClass.getName()"))) {
												// UNEXPECTED same object value with different object class type
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											} else {
												// found a supers[i] match
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
											}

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

							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// right might be using a super pattern
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((leftActualClass.getName()));
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								// This is the mirror of case 2: here the left side is the more
								// specific one, and its attributes are checked.
								diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// further serialize into the list identify the leaf level and retest again
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(("rootClass.getName()"))) {
												// UNEXPECTED same object value with different object class type
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											} else {
												// found a supers[i] match
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
											}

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

							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// The left sibling is checked first. The right sibling is checked
								// only when the left shows no extra attributes. If neither does,
								// only a warning is logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										// UNEXPECTED same object value with different object class type
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;

							case 5:
								// should've been handled in previous logic
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;

							default:
								break;
							}

						}									

						// Whatever the case outcome, a similar pair is removed from both lists and
						// counted as matched.
						logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// A left element with no similar partner is reported as right-missing.
					if (!matchFound) {
						compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)left);
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				/* whatever is still in rightList has no match on the left */
				logger.debug("(bizAppDescriptors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Right elements still present were never paired with any left element, so each is
				// reported as left-missing.
				for (int ri=(rightList.size()-1); ri>=0; ri--) {
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
            results.addNestedResults("bizAppDescriptors", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: "+(endtime-starttime));

	}
}
