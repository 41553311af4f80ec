/*
 * Compares two VIP function model objects and collects their differences, adding the vips array to
 * the comparison done by the superclass for inherited function attributes. Each comparer wraps one
 * original object, and equals, hashCode and toString are all keyed by that object's guid, so two
 * comparers of the same object compare equal. compareObject first consults refMap, then runs the
 * superclass comparison, then calls compareAttribute_vips. That method pairs left and right Vip
 * elements either as the same object or through similarObject on reflectively created comparers,
 * recurses into compareObject for each similar pair and records the rest as left-only or
 * right-only. hasNotNullAttr tells the type-mismatch checks whether a VIP function carries any
 * vips data.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for one VipFunction; the wrapped object must be set through the constructor or
 * setOriginalObject before any comparison method runs, since every method reads it through
 * getOriginalObject and casts it to VipFunction.
 */
public class VipFunctionCompare extends FunctionCompare {

	private static Logger logger = LogFactory
			.getLogger(VipFunctionCompare.class);

	/**
	 * Left-hand object of every comparison made by this instance; stays null when the no-argument
	 * constructor is used until setOriginalObject is called.
	 */
	private VipFunction originalObject = null;
	
	public VipFunctionCompare(VipFunction orig) {
		originalObject = orig;
	}

	/**
	 * A public no-argument constructor allows creation through Class.forName(...).newInstance(),
	 * the way compareAttribute_vips builds element comparers; setOriginalObject has to follow.
	 */
	public VipFunctionCompare() {
	}

	/**
	 * The cast throws ClassCastException for a model object that is not a VipFunction, so callers
	 * must pass the matching type.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (VipFunction)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Any failure, such as o not being an ICompare or either wrapped object or this side's guid
	 * being null, is caught and reported as not equal instead of propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
	
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}	
	}	
	
	/**
	 * Matches equals by hashing the guid; when there is no wrapped object or guid it falls back to
	 * identity hashing, and equals is false in that case anyway.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
	
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}		
	}	
	
	/**
	 * Used by the debug logging in compareAttribute_vips and compareObject to identify comparers
	 * by guid.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}		
	}	
	
	/**
	 * Decides whether two VIP functions stand for the same entity even when their attributes
	 * differ. Equal non-null names on both sides are enough; otherwise both scopedId values must
	 * be present and equal and both providers present with equal guids. Example: names "a" and "a"
	 * gives true; names "a" and "b" with equal scopedId and providers of the same guid gives true;
	 * a scopedId missing on either side gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try {
			// Logging is wrapped so that a missing wrapped object or guid only logs an error and
			// does not stop the similarity check.
			logger.debug("similarObject called for : "
							+ this.getOriginalObject().getGuid()
							+ " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		// a matching name is enough; otherwise fall back to scopedId and provider

		String attrName = "name";
		logger.debug("attribute name: " + attrName);
		// A name missing on either side, or a cast failure if obj does not wrap a VipFunction,
		// counts as not similar here, which sends the check to the scopedId and provider fallback.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VipFunction) this.getOriginalObject()).hasName()) {
					left = ((VipFunction) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((VipFunction) obj.getOriginalObject()).hasName()) {
					right = ((VipFunction) obj.getOriginalObject()).getName();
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

		// Matching names short-circuit the check and skip the fallback entirely.
		if (!notSimilar) {
			return true;
		}
		//reset
		notSimilar = false;

		// Fallback step one: scopedId must be present on both sides and equal by equals().
		attrName = "scopedId";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VipFunction) this.getOriginalObject()).hasScopedId()) {
					left = ((VipFunction) this.getOriginalObject())
							.getScopedId();
					logger.debug("left=" + left);
				}
				if (((VipFunction) obj.getOriginalObject()).hasScopedId()) {
					right = ((VipFunction) obj.getOriginalObject())
							.getScopedId();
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
		attrName = "provider";
		logger.debug("attribute name: " + attrName);
		// The provider is only examined when scopedId matched, because a scopedId mismatch leaves
		// notSimilar true and skips this block.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VipFunction) this.getOriginalObject()).hasProvider()) {
					left = ((VipFunction) this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if (((VipFunction) obj.getOriginalObject()).hasProvider()) {
					right = ((VipFunction) obj.getOriginalObject())
							.getProvider();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Providers are compared by their guid, not by equals, so distinct
							// provider instances that carry the same guid count as matching.
							if (!((ModelObject) left).getGuid().equals(
									((ModelObject) right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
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

		// Reached only through the fallback, so true here means both scopedId and provider
		// matched.
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	
	/**
	 * Compares the vips arrays of this and obj and adds an ArrayCompareResults under the key
	 * "vips" when anything differs. When both arrays are empty nothing is recorded; when one side
	 * is empty every element of the other side is recorded as missing on the empty side. When both
	 * arrays have elements they are paired one to one, and whatever stays unpaired is recorded as
	 * left-only or right-only.
	 */
	void compareAttribute_vips(VipFunctionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// A failure while reading either array is logged and leaves that array null, so that side
		// is then handled as empty.
		try {
			if (((VipFunction) this.getOriginalObject()).hasVips()) {
				leftArray = ((VipFunction) this.getOriginalObject()).getVips();
			}
			if (((VipFunction) obj.getOriginalObject()).hasVips()) {
				rightArray = ((VipFunction) obj.getOriginalObject()).getVips();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			boolean matchFound = false;
			Class leftActualClass;
			Class rightActualClass;
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
			} else if ((leftArray == null || leftArray.length == 0)
					&& rightArray != null && rightArray.length != 0) {
				// Each right element becomes a result with a null left side, meaning the element
				// exists only on the right.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new VipCompare(
							(Vip) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& leftArray != null && leftArray.length != 0) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new VipCompare(
							(Vip) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger
						.debug("vips("
								+ "com.seldelor.comparison.topology.net.vip.VipFunctionCompare"
								+ ")leftArray lengh=" + leftArray.length
								+ "; rightArray length=" + rightArray.length);
				// Both sides are turned into lists so that paired elements can be removed;
				// whatever remains on the right after the left loop is reported as right-only.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);

				ModelObject left;
				ModelObject right;
				// Walks the left list from the end, so removing the current left element does not
				// shift the indices still to be visited, provided the removal hits the current
				// entry.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					matchFound = false;
					left = (ModelObject) leftList.get(li);
					leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = (ModelObject) rightList.get(ri);

						// The same object on both sides counts as a match with no differences, and
						// both entries are dropped.
						if (CompareUtil.isSameObject(left, right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger
									.trace("("
											+ "vips"
											+ "same object NOT found.");
							rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// The map's first key is the compare case and its value is the
							// comparer class name to use; only that first entry is read. Per the
							// log texts below, case 1 means the same type, 2 left is the super
							// type, 3 right is the super type, 4 sibling types, 5 a null case and
							// 6 an unsupported relation.
							Map compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
													"com.seldelor.platform.model.topology.net.vip.Vip");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
											+ compareClassName + "; case="
											+ compareCase);

							// Both sides get a comparer of the same class, so similarObject and
							// compareObject apply one consistent set of rules to the pair.
							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject(right);

							logger.debug("("
									+ "vips" + " leftGuid="
									+ compareLeft.toString()
									+ "; rightGuid="
									+ compareRight.toString());

							// A dissimilar right element is skipped; if no right element is
							// similar, the left element is reported as right-missing after the
							// inner loop.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
								// if compareCase == 1, it means class same.
								// automatically go to compare. 
								// if compareCase == 2 or 3 or 4, check left/right object class different. If yes, dump info right away.
								// compare only when child attribute is not null
								logger
										.debug("****** calling compareObject for attribute vips");
								// refMap is passed down so the recursive comparison shares the
								// record of pairs already compared.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic,
												includeDeep, refMap);

								// Differences found are recorded as a matched pair. An empty
								// result means the values agree, so the code checks whether a
								// difference in object type is significant enough to report.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;	
									
									switch (compareCase.intValue()) {		
					                    case 1 :
											logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
											// add nothing
											break;
										// Left's type is a super type of right's type: the type
										// difference is reported only if right has data in
										// attributes of its own subtype, as tested by a comparer
										// built for right's actual type.
										case 2 :
											logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class
													.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject(right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {
												// Otherwise the code climbs right's interface
												// hierarchy toward left's type and checks each
												// intermediate level for data. Example: right C
												// extends B extends A and left is A; after C's
												// comparer finds no data, B is found among C's
												// interfaces and is assignable to A, so B's comparer
												// is checked; on the next pass A is among B's
												// interfaces, which logs a warning and stops.
												boolean ctd = true;
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if(rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class
																		.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject(right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if(i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																	leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}											
												}
											}	
											break;
										// Mirror of case 2 with the roles swapped: left's subtype
										// attributes decide whether the type difference is
										// reported.
										case 3 :
											logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class
													.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {
												boolean ctd = true;
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if(rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class
																		.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject(left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if(i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																	leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}											
												}
											}
											break;
										// Sibling types: the type difference is reported if either
										// side has data in its own subtype attributes, checking
										// left first and then right.
										case 4 :
											logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class
													.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
												break;
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class
														.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
													break;
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										// Cases 5 and 6 only log a warning and record nothing for
										// this pair.
										case 5 :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6 :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											
											break;
					                    }
								}
								logger.debug("("
										+ "vips"
										+ "similar object found.  shrinking list.");
							}

							// Reached for every similar pair, whether differences were found or
							// not; both elements leave the lists so neither is paired again.
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// No right element was the same object or similar, so the left element is
					// recorded with a null right side.
					if (matchFound == false) {
						compareLeft = new VipCompare(
								(Vip) left);
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, right missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(),
										null));
					}
				}
				logger
						.debug("(vips"
								+ ") leftList lengh="
								+ leftList.size() + "; rightList length="
								+ rightList.size());

				// Right elements still in the list found no partner on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new VipCompare(
							(Vip) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// Any failure during pairing, for example a reflective creation error, is logged, and
			// the results gathered up to that point are still added below.
			logger.error(e.toString(), e);
		}

		// The "vips" entry is added only when at least one element differs, so empty comparisons
		// leave the results unchanged.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("vips", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for vips("
				+ "com.seldelor.comparison.topology.net.vip.VipCompare"
				+ ") exec time: " + (endtime - starttime));
	}
	
	/**
	 * Compare a given function object's attributes with this one.
	 *
	 * @param  o  the given function object to compare 
	 */		
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		// Entry point for a top-level comparison: starts with an empty refMap of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// pair already compared
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects for its effect only; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited function attributes and supplies the results
		// object that vips differences are added to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);
		
		VipFunctionCompare obj;
		try {
			// If o is not a VipFunctionCompare, only the inherited attributes are compared and
			// vips is skipped.
			obj = (VipFunctionCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_vips(obj, results, includeDynamic, includeDeep, refMap);
						
		return results;
	}

	/**
	 * Returns true only when the wrapped VIP function has a non-empty vips array; the two flags
	 * are not consulted. compareAttribute_vips uses this to decide whether a difference in object
	 * type is worth reporting.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (VipFunction)this.getOriginalObject());

		try {
			if (! ((VipFunction) this.getOriginalObject()).hasVips()) {
				return foundNotNullAttr;
			} else {
				logger
						.trace("vips="
								+ ((VipFunction) this.getOriginalObject()).getVips());
				logger.trace("vips array length="
						+ (((VipFunction) this.getOriginalObject()).getVips() == null ? null : ((VipFunction) this.getOriginalObject()).getVips().length));
				// hasVips being true is not enough: a null or zero-length array still counts as
				// having no data.
				if (((VipFunction) this.getOriginalObject()).getVips() == null || ((VipFunction) this.getOriginalObject()).getVips().length == 0) {
					return foundNotNullAttr;
				} else {
					foundNotNullAttr = true;
					logger.trace("vips is not null");					
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
