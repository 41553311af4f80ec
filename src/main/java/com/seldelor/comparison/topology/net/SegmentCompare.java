/*
 * Compares two network segment model objects and reports differences in their MTU, layer-1 type
 * and list of L2 interfaces, on top of the attributes compared by the SLogicalGroupCompare base
 * class. The caller wraps each Segment in a SegmentCompare and calls compareObject, which runs the
 * base comparison and then the three attribute comparers in a fixed order into one
 * ObjectCompareResults. L2 interface arrays are paired element by element using isSameObject,
 * similarObject and comparers looked up through CompareUtil, which can also flag a mismatch in
 * concrete model type. A shared TwoDimensionalMap lets a recursive comparison skip pairs that are
 * already present in it. equals, hashCode and toString are keyed on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

 /**
  * Wraps one Segment as the left or right side of a comparison; most methods read the other side
  * through its getOriginalObject and cast it to Segment.
  */
 public class SegmentCompare extends SLogicalGroupCompare {
  /**
   * One logger is shared by all instances; messages go to debug, trace, warning or error depending
   * on how unexpected the case is.
   */
  private static Logger logger = LogFactory.getLogger(SegmentCompare.class);

  /**
   * The Segment under comparison; it stays null until a constructor or setOriginalObject supplies
   * it, and most methods throw or fall back while it is null.
   */
  private Segment originalObject = null;
 
  /**
   * Binds the comparer to its Segment at construction, for code that builds it directly.
   */
  public SegmentCompare (Segment modelObj) {
    super();
    this.originalObject = modelObj;
  }

  /**
   * Needed for reflective creation through Class.forName(name).newInstance(), as done for element
   * comparers in this class; setOriginalObject must be called afterwards.
   */
  public SegmentCompare () {
    super();
  }

  /**
   * The cast means passing anything other than a Segment throws ClassCastException and leaves the
   * previous value in place.
   */
  public void setOriginalObject (ModelObject obj) {
    originalObject = (Segment)obj;
  }
  
  public ModelObject getOriginalObject () {
    return originalObject;
  }

  /**
   * determine the equality of the two objects.
   *
   * @param o the object to compare for the equality
   * @return true or false
   */
  public boolean equals(Object o) {
      // A non-ICompare argument, a null argument, or a missing object or guid on either side ends
      // up in the catch and yields false rather than an exception.
      try {
          ICompare thatObj = (ICompare)o;
          ModelObject thisOrig = this.getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          return (thisOrig.getGuid().equals(thatOrig.getGuid()));
      } catch (Exception e) {
      }
      return false;
  }

  /**
   * calculate hash code of the object.
   *
   * @return a hash code non null int
   */
  public int hashCode() {
      // Hashes the guid so that comparers equal by guid share a hash; without an object or guid it
      // falls back to the identity hash.
      try {
          ModelObject thisOrig = this.getOriginalObject();
          return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
      }
      return super.hashCode();
  }

  /**
   * build debug string of this object for differentiation purposes.
   *
   * @return a debug string
   */
  public String toString() {
      // Used in the log lines of this class, e.g. when reporting a pair already found in the
      // reference map.
      try {
          return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
      }
      return super.toString();
  }

  /**
   * Two segments count as similar as soon as any one of name, managedSystemName or openId is
   * present on both sides and equal; the attributes are tried in that order and later ones are
   * skipped after the first match.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }

    // Logging is guarded on its own so that a missing guid only logs an error and does not stop
    // the similarity check.
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Set to true when the attribute being checked fails to match; it is reset to false before
    // each next attribute so every attribute is judged on its own.
    boolean notSimilar = false;


    // check attribute name

    logger.debug("attribute name: " + "name");
    if (!notSimilar) {
		try {
		  Object left = null;
		  Object right = null;
		  if (((Segment)this.getOriginalObject()).hasName()) {
              left = ((Segment)this.getOriginalObject()).getName();
              logger.debug("left=" + left);
          }
		  if (((Segment)obj.getOriginalObject()).hasName()) {
              right = ((Segment)obj.getOriginalObject()).getName();
              logger.debug("right=" + right);
          }
		  // An attribute absent on either side counts as no match, so two segments that both lack
		  // a name are not similar by name.
		  if ((left != null) && (right != null)) {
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

    // Short-circuits on the first matching attribute; e.g. equal names return true without looking
    // at managedSystemName or openId.
    if (!notSimilar) {
        return true;
    } else {
        notSimilar = false;
    }

    // check attribute managedSystemName

    logger.debug("attribute name: " + "managedSystemName");
    // Same rule as for name: both values present and equal, otherwise move on.
    if (!notSimilar) {
		try {
		  Object left = null;
		  Object right = null;
		  if (((Segment)this.getOriginalObject()).hasManagedSystemName()) {
              left = ((Segment)this.getOriginalObject()).getManagedSystemName();
              logger.debug("left=" + left);
          }
		  if (((Segment)obj.getOriginalObject()).hasManagedSystemName()) {
              right = ((Segment)obj.getOriginalObject()).getManagedSystemName();
              logger.debug("right=" + right);
          }
		  if ((left != null) && (right != null)) {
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

    if (!notSimilar) {
        return true;
    } else {
        notSimilar = false;
    }

    // check attribute openId

    logger.debug("attribute name: " + "openId");
    // Last candidate attribute; if openId also fails, no attribute matched and the method returns
    // false.
    if (!notSimilar) {
		try {
		  Object left = null;
		  Object right = null;
		  if (((Segment)this.getOriginalObject()).hasOpenId()) {
              left = ((Segment)this.getOriginalObject()).getOpenId();
              logger.debug("left=" + left);
          }
		  if (((Segment)obj.getOriginalObject()).hasOpenId()) {
              right = ((Segment)obj.getOriginalObject()).getOpenId();
              logger.debug("right=" + right);
          }
		  if ((left != null) && (right != null)) {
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

    if (!notSimilar) {
        return true;
    }


    return false;
  }

	/**
	 * Adds a nested "MTU" result only when presence or value differs; e.g. left 1500 and right
	 * absent gives (1500, null), both present as 1500 and 9000 gives (1500, 9000), and both absent
	 * adds nothing.
	 */
	void compareAttribute_MTU(SegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception is logged and swallowed, so a failure here leaves results without an MTU
		// entry.
		try {
			boolean left = ((Segment)this.getOriginalObject()).hasMTU();
			boolean right = ((Segment)obj.getOriginalObject()).hasMTU();
			
			if ((!left) && (!right)) {
			  // valid condition
			} else if ((!left) && (right)){
			  results.addNestedResults("MTU", new PrimitiveCompareResults(null, Integer.valueOf(((Segment)obj.getOriginalObject()).getMTU())));
			} else if ((left) && (!right)) {
			  results.addNestedResults("MTU", new PrimitiveCompareResults(Integer.valueOf(((Segment)this.getOriginalObject()).getMTU()), null));
			} else if (((Segment)this.getOriginalObject()).getMTU() != ((Segment)obj.getOriginalObject()).getMTU()) {
			  logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = MTU");
			  results.addNestedResults("MTU", new PrimitiveCompareResults(Integer.valueOf(((Segment)this.getOriginalObject()).getMTU()), Integer.valueOf(((Segment)obj.getOriginalObject()).getMTU())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Pairs the two segments' L2 interface arrays and collects per-element differences into one
	 * ArrayCompareResults, which is attached under "l2Interfaces" only if it holds anything.
	 */
	void compareAttribute_l2Interfaces(SegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Each array is read only when its has flag is set; otherwise it stays null and is treated
		// the same as an empty array below.
		try {
    	if (((Segment)this.getOriginalObject()).hasL2Interfaces())
			  leftArray = ((Segment)this.getOriginalObject()).getL2Interfaces();
    	if (((Segment)obj.getOriginalObject()).hasL2Interfaces())
			  rightArray = ((Segment)obj.getOriginalObject()).getL2Interfaces();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  try {
	
	   ICompare compareLeft = null;
	   ICompare compareRight = null;
	
		  // Four cases: both empty gives no differences; only one side filled reports each of its
		  // elements as missing on the other side; both filled goes to element pairing.
		  if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
		    // valid condition
		  } else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length >= 1))) {
		    // Every right element becomes a right-only entry; e.g. no left interfaces and three
		    // right interfaces give three entries with null on the left.
		    for (int ri = 0; ri < rightArray.length; ri++) {
		      compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
		      logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, left missing");
			  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
		  } else if (((leftArray != null) && (leftArray.length >= 1)) && ((rightArray == null) || (rightArray.length == 0))) {
		    for (int li = 0; li < leftArray.length; li++) {
		      compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
		      logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, right missing");
		      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		  } else {
		    // Both arrays are non-empty here, so both lengths can be logged without null checks.
		    logger.debug("l2Interfaces(com.seldelor.comparison.topology.net.SegmentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    List leftList = CompareUtil.array2List(leftArray);
		    List rightList = CompareUtil.array2List(rightArray);
		    // Walks the left list from its end so that removing the current element does not shift
		    // the indices still to be visited.
		    for (int li = leftList.size() -1; li >= 0; li--) {
		      boolean matchFound = false;
		      Object left = leftList.get(li);
		      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		      // For one left element, scans the remaining right elements from the end and stops at
		      // the first that is either the same object or a similar object.
		      for (int ri = rightList.size() -1; ri >= 0; ri--) {
		        Object right = rightList.get(ri);
				// Identical objects are removed from both lists and produce no result entry.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				  leftList.remove(left);
				  rightList.remove(right);
				  matchFound = true;
				  break;
			    }

				logger.trace("(l2Interfacessame object NOT found.");


		        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// Asks CompareUtil which compare class fits this pair of concrete types and how
				// the types relate (same type, one a super type of the other, siblings, null, or
				// no supported relation).
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");

		        Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();

				// The case is taken as the first key yielded by the map's key set, and its value
				// is the compare class name used for both sides.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            	 // Both elements are wrapped with the same comparer class so that similarObject
            	 // and compareObject see them through one common type.
            	 compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            	  compareLeft.setOriginalObject((ModelObject)left);
            	 compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            	  compareRight.setOriginalObject((ModelObject)right);

				logger.debug("(l2Interfaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// A right element that is not similar is skipped and the scan moves to the
					// next right element; the left element stays unmatched until one is found.
					if (!compareLeft.similarObject(compareRight)) {
				      continue;
				    }

					logger.debug("****** calling compareObject for attribute l2Interfaces");

					// Passes refMap along so that nested comparisons share it with the outer call.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A pair with differences is recorded as a match with its diffs; a pair with
					// none may still differ in concrete type, which the switch below checks.
					if (!r.isEmpty()) {
					  arrayCmp.addNestedResultsMatch(r);
					} else {
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase) {
						case 1: // COMPARE_SAME_CLASS_TYPE: //  same left and right class.  we are done.

							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

							break;

						// When the common type is the left's, any attribute set on the right's own
						// more specific comparer shows the right really is a different type,
						// recorded as an "Object Class Type" result of the two class names.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class of right.  check right class attr -- a non-null attr implies class mismatch.

							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						  	 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						  	compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
				              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					          arrayCmp.addNestedResultsMatch(r);
							} else {
					
								// If the right's own comparer shows nothing set, the loop climbs
								// the right type's interfaces towards the left type and checks
								// each comparer that is assignable to it for set attributes.
								Class sClass = rightActualClass;
							  logger.trace("sClass name: " + sClass.getName());
								String rootClass = leftActualClass.getName();
								Class rootCls = Class.forName(rootClass);
								boolean ctd = true;
								while (ctd) {
								  Class[] supers = sClass.getInterfaces();
								  for (int i = 0; i < supers.length; i++) {
								    logger.trace("supers[" + i + "] name: " + supers[i].getName());

									// Reaching the left type directly means no intermediate type
									// separated the two, which is logged as unexpected and ends
									// the climb.
									if (supers[i].getName().equals(rootCls.getName())) {
									  // this should never happen
									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  ctd = false;
				      					break;
									}
				
									sClass = supers[i];

									// Interfaces not assignable to the left type are skipped; if
									// the last one is also not assignable the climb stops with a
									// warning.
									if (rootCls.isAssignableFrom(sClass)) {
									} else {
	  				                  if (i == (supers.length - 1)) {
										// this should never happen
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
	                                    break;
									  }
	                                  continue;
									}

						            // A comparer for the intermediate interface tells whether
						            // attributes at that level are set; the first one found
						            // records the class-type difference and ends the climb.
						            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						          	 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						          	compareRight.setOriginalObject((ModelObject)right);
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

						// Mirror of the super-type case with the sides swapped: the left is the
						// more specific type, so the left's comparers are checked.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class of left.  check left class attr -- a non-null attr implies class mismatch.

							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  	 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						  	 compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
				              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					          arrayCmp.addNestedResultsMatch(r);
							} else {
					
								// Climbs the left type's interfaces towards the right type using
								// the same rules as the climb for the previous case.
								Class sClass = leftActualClass;
							  logger.trace("sClass name: " + sClass.getName());
								String rootClass = rightActualClass.getName();
								Class rootCls = Class.forName(rootClass);
								boolean ctd = true;
								while (ctd) {
								  Class[] supers = sClass.getInterfaces();
								  for (int i = 0; i < supers.length; i++) {
								    logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
									  // this should never happen
									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  ctd = false;
				      					break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
									} else {
	  				                  if (i == (supers.length - 1)) {
										// this should never happen
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
	                                    break;
									  }
	                                  continue;
									}

						            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						          	 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						          	  compareLeft.setOriginalObject((ModelObject)left);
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

						// For sibling types the left's own comparer is checked first and then the
						// right's; the first one with a set attribute records the class-type
						// difference.
						case 4: // COMPARE_SIBLING_CLASS_TYPE: // check each sibling subclass attr, non-null attr implies class mismatch.

							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  	 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						  	 compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
				              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					          arrayCmp.addNestedResultsMatch(r);
							} else {
							
							  // Reached only when the left's own comparer found nothing set.
							  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						  	 compareRight.setOriginalObject((ModelObject)right);
							  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
								if (diff) {
				                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						          arrayCmp.addNestedResultsMatch(r);
								} else {
								  // Neither sibling has a set attribute of its own, so values
								  // match despite different types; this is only logged.
								  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;

						// Null elements should not reach this point because empty and missing
						// arrays are handled before pairing, so this case is only logged.
						case 5: // COMPARE_NULL: // either no left or no right.

							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								
							break;
						// Type pairs with no supported relation are logged and otherwise treated
						// as a matched pair with no difference.
						case 6: // COMPARE_NO_MATCH: // class type relns not supported.

							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;

						default:
						}

					}
					// Every similar pair, with or without differences, is removed from both lists
					// so neither element is reported again.
					logger.debug("(l2Interfacessimilar object found.  shrinking list.");
		            logger.debug("removing left: " + left);
		            leftList.remove(left);
		            logger.debug("removing right: " + right);
		            rightList.remove(right);
				  matchFound = true;
				break;
			    }
				// A left element with no identical or similar partner is reported as left-only.
				if (!matchFound) {
		          compareLeft = new L2InterfaceCompare((L2Interface)left);
		          logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, right missing");
				  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			  }
		    logger.debug("(l2Interfaces) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		    // Whatever remains in the right list after all left elements are processed had no
		    // partner and is reported as right-only.
		    for (int ri = rightList.size() -1; ri >= 0; ri--) {
		      compareRight = new L2InterfaceCompare((L2Interface)rightList.get(ri));
		      logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, left missing");
			  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
		  }
	  } catch (Exception e) {
		logger.error(e.toString(), e);
	  }
	
	  // Leaves results without an "l2Interfaces" key when the arrays compare equal.
	  if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("l2Interfaces", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
	  logger.debug("array comparison for l2Interfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: " + (endtime - starttime));
	
	}
	/**
	 * Same four-way presence logic as MTU, applied to the layer-1 type value under the key
	 * "layer1Type".
	 */
	void compareAttribute_layer1Type(SegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Segment)this.getOriginalObject()).hasLayer1Type();
			boolean right = ((Segment)obj.getOriginalObject()).hasLayer1Type();
			
			if ((!left) && (!right)) {
			  // valid condition
			} else if ((!left) && (right)){
			  results.addNestedResults("layer1Type", new PrimitiveCompareResults(null, Integer.valueOf(((Segment)obj.getOriginalObject()).getLayer1Type())));
			} else if ((left) && (!right)) {
			  results.addNestedResults("layer1Type", new PrimitiveCompareResults(Integer.valueOf(((Segment)this.getOriginalObject()).getLayer1Type()), null));
			} else if (((Segment)this.getOriginalObject()).getLayer1Type() != ((Segment)obj.getOriginalObject()).getLayer1Type()) {
			  logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = layer1Type");
			  results.addNestedResults("layer1Type", new PrimitiveCompareResults(Integer.valueOf(((Segment)this.getOriginalObject()).getLayer1Type()), Integer.valueOf(((Segment)obj.getOriginalObject()).getLayer1Type())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a top-level comparison with an empty reference map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return this.compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Checks the reference map first, then the inherited attributes, then MTU, l2Interfaces and
	 * layer1Type in that order, all into one result.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
  	  ModelObject thatOriginalObject = o.getOriginalObject();

  	  // Both objects must be non-null here, since their model interfaces are looked up before any
  	  // guard.
  	  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  	  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
  	      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
        	logger.error(e.toString(), e);
		}

     // A pair already present in refMap is not compared again; only a result holding the two
     // objects is returned.
     if (refMap.get(this, o) != null) {
  	 	logger.debug("this "+ this + " and o " + o + " have been compared already");
  		 return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }

  	  // Called on both objects before any attribute is compared; their return values are not kept
  	  // here.
  	  thisOriginalObject.getAllAttributes();
  	  thatOriginalObject.getAllAttributes();

  	  // The base class supplies the result object and the diffs for inherited attributes; the
  	  // segment-specific comparers below add to it.
  	  ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	  SegmentCompare obj = null;
	  // If the other comparer is not a SegmentCompare, only the inherited differences are
	  // returned.
	  try {
  	     obj = (SegmentCompare)o;
	  } catch (Exception ex) {
		return results;
	  }
    compareAttribute_MTU(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_l2Interfaces(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_layer1Type(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the segment has any of its own attributes set, checking MTU, then a non-empty
   * L2 interface array, then layer-1 type, and returning true at the first hit.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    
    getOriginalObject();
    boolean foundNotNullAttr = false;

	logger.trace("hasNotNullAttr() - this original object: " + ((Segment)this.getOriginalObject()));

	try {
      if (((Segment)this.getOriginalObject()).hasMTU()) {
        logger.trace("MTU=" + ((Segment)this.getOriginalObject()).getMTU());
        foundNotNullAttr = true;
        logger.trace("MTU is not null");
        return foundNotNullAttr;
      }
      // The has flag alone is not enough for the array; it must also be non-null and non-empty to
      // count as set.
      if (((Segment)this.getOriginalObject()).hasL2Interfaces()) {
        logger.trace("l2Interfaces=" + ((Segment)this.getOriginalObject()).getL2Interfaces());
        logger.trace("l2Interfaces array length=" + (((Segment)this.getOriginalObject()).getL2Interfaces() == null ? null : ((Segment)this.getOriginalObject()).getL2Interfaces().length));
        if ((((Segment)this.getOriginalObject()).getL2Interfaces() != null) && (((Segment)this.getOriginalObject()).getL2Interfaces().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("l2Interfaces is not null");
          return foundNotNullAttr;
        }
      }
      if (((Segment)this.getOriginalObject()).hasLayer1Type()) {
        logger.trace("layer1Type=" + ((Segment)this.getOriginalObject()).getLayer1Type());
        foundNotNullAttr = true;
        logger.trace("layer1Type is not null");
        return foundNotNullAttr;
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
 } // SegmentCompare
