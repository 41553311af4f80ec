/*
 * Compares two HpUx model objects, reusing the inherited Unix-level comparison and adding a
 * comparison of the drivers array. Equality, hashing and the string form all follow the guid of
 * the wrapped original object. compareObject first checks refMap for a pair already compared, then
 * runs the superclass comparison, then calls compareAttribute_drivers when the other side is also
 * an HpUxCompare. compareAttribute_drivers pairs up drivers on both sides using
 * CompareUtil.isSameObject or similarObject, and records unpaired drivers as left-only or
 * right-only. hasNotNullAttr reports whether drivers holds anything, which is what a caller checks
 * when two matched objects differ only in class type.
 */
package com.seldelor.comparison.topology.sys.hpux;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HpUx as its original object; the no-arg constructor plus setOriginalObject let the
 * class be built by Class.forName(...).newInstance(), the same way this class builds the
 * comparators for drivers.
 */
public class HpUxCompare extends UnixCompare {

	private static Logger logger = LogFactory.getLogger(HpUxCompare.class);

	/**
	 * Stays null until a constructor or setOriginalObject supplies it; equals, hashCode, toString
	 * and similarObject catch the resulting exceptions, but compareObject and
	 * compareAttribute_drivers expect it to be set.
	 */
	private HpUx originalObject = null;

	public HpUxCompare(HpUx originalObject) {
	    this.originalObject = originalObject;
	}
	public HpUxCompare() {}

    public void setOriginalObject(ModelObject MO) {
        // The cast throws ClassCastException for any ModelObject that is not an HpUx; a null
        // argument passes the cast and leaves the wrapper empty.
        this.originalObject = (HpUx) MO;
    }

	public ModelObject getOriginalObject() {
	    return this.originalObject;
	}

    /**
     * Two wrappers are equal when their original objects have equal guids, even if the wrapper
     * classes differ. Any failure, such as o not being an ICompare or a null original or guid, is
     * caught and gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that wrappers equal by guid get equal hashes, as hash-keyed lookups such
     * as refMap may need; with no original object or no guid it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * The guid in this text is what the refMap and drivers debug lines print for each wrapper.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // defining what makes an object similar.
    public boolean similarObject(ICompare obj) {
        // Checks OSName and then name; the pair is similar as soon as either attribute is present
        // on both sides and equal. For example, if OSName is missing on the left and both names
        // are "hostA", the first block sets notSimilar, it is reset, and the name block returns
        // true.
        if (obj == null) return false;
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Set to true when the attribute under test fails to show similarity; it is reset to false
        // before each attribute.
        boolean notSimilar = false;
        //objects are similar if any of the following attributes is non-null and equal on both sides
            logger.debug("attribute name: OSName");
            if( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((HpUx)getOriginalObject()).hasOSName()) {
                        left = ((HpUx)getOriginalObject()).getOSName();
                        logger.debug("left="+left);
                    }
                    if (((HpUx)obj.getOriginalObject()).hasOSName()) {
                        right = ((HpUx)obj.getOriginalObject()).getOSName();
                        logger.debug("right="+right);
                    }
                    // A value missing on either side counts as not similar, so two objects that
                    // both lack OSName cannot match on that attribute.
                    if (left != null && right != null) {
                        if (! left.equals(right)) notSimilar = true;
                    }
                    else notSimilar = true;
                }
                catch (Exception ex) {
                    // An exception here, for example when obj wraps something other than an HpUx,
                    // makes this attribute not similar instead of aborting the whole check.
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar="+notSimilar);
            }
            // The first attribute that matches ends the check; name is only examined when OSName
            // fails.
            if (!notSimilar) return true;
            // Resets the flag so the failed OSName check has no effect on the name check.
            notSimilar = false;
            logger.debug("attribute name: name");
            if( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((HpUx)getOriginalObject()).hasName()) {
                        left = ((HpUx)getOriginalObject()).getName();
                        logger.debug("left="+left);
                    }
                    if (((HpUx)obj.getOriginalObject()).hasName()) {
                        right = ((HpUx)obj.getOriginalObject()).getName();
                        logger.debug("right="+right);
                    }
                    // Same rule as for OSName: both names must be present and equal.
                    if (left != null && right != null) {
                        if (! left.equals(right)) notSimilar = true;
                    }
                    else notSimilar = true; 
                }
                catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar="+notSimilar);
            }
            if (!notSimilar) return true;
            // Reached only when neither OSName nor name is present and equal on both sides.
            return false;
    }

/*
This method is used to compare array attributes.
*/
	void compareAttribute_drivers(HpUxCompare obj, ObjectCompareResults results, 
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Null and zero-length arrays count alike as empty, which gives four cases: both empty,
		// only right filled, only left filled, and both filled. Differences collect in arrayCmp,
		// which is attached to results under "drivers" only if it ends up non-empty.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null ;
		Object[] rightArray = null ;
		// If reading either array throws, that array stays null, and the side is then treated as
		// having no drivers.
		try {
			if ( ((HpUx)(getOriginalObject())).hasDrivers() ) {
				leftArray = ((HpUx)(getOriginalObject())).getDrivers();
			}
			if ( ((HpUx)(obj.getOriginalObject())).hasDrivers() ) {
				rightArray = ((HpUx)(obj.getOriginalObject())).getDrivers();
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
			// Neither side has drivers, so nothing is recorded and arrayCmp stays empty.
			if ( (leftArray == null || leftArray.length == 0 ) && 
				(rightArray == null || rightArray.length == 0 ) ) {
				// do nothing, both array attributes are null or blank
			}
			// CASE where left is null and right is not null
			else if ( (leftArray == null || leftArray.length == 0 ) && 
				(rightArray != null && rightArray.length != 0 ) ) {
				// left does not have this array, so place all right's object array in the results
				for (int ri=0; ri < rightArray.length; ri++) {
					// Each element must be an HpUxKernelDriver; any other element throws, the
					// catch at the end of the method stops the loop, and the entries already added
					// are kept.
					compareRight = new HpUxKernelDriverCompare((HpUxKernelDriver) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.hpux.HpUxCompare - "+
							"Diff = drivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
						compareRight.getOriginalObject()));
				} 
			}  // end case where left is null and right not null
			// CASE where left is not null and right is null
			else if ( (leftArray != null && leftArray.length != 0 ) && 
				(rightArray == null || rightArray.length ==0 ) ) {
				// right does not have this array, so place all left's object array in the results
				for (int li=0; li < leftArray.length; li++) {
					// Mirror of the right-only case: every left driver is recorded with null as
					// its right side.
					compareLeft = new HpUxKernelDriverCompare((HpUxKernelDriver) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.hpux.HpUxCompare - "+
								"Diff = drivers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
						null));
				}
			} // end right is null and left is not null case.
			else  {
				// CASE where both arrays are filled up
				logger.debug("drivers"+
				"(com.seldelor.comparison.topology.sys.hpux.HpUxCompare)"+
				"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are turned into lists so that matched pairs can be removed. Both
				// loops count down from the end, so removing the current left element leaves the
				// indexes of unvisited elements unchanged.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the left element is computed once per left element
					// and used to choose the comparator class for each candidate on the right.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical pair is removed from both lists without recording any
						// result, because there is no difference to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(driverssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The first key of the returned map is used as the compare case, and
							// its value is the comparator class name. The log text gives the cases
							// as 1 same class, 2 left is supertype, 3 right is supertype, 4
							// siblings, 5 null, 6 unsupported.
							Map<Integer, String>
                            compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                "com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first entry of the map is read; any further entries are
							// ignored.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides are wrapped in the same comparator class, so
							// similarObject and compareObject apply one type's rules to both; that
							// class needs an accessible no-arg constructor.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(drivers leftGuid="+compareLeft.toString()+
								"; rightGuid="+compareRight.toString());
							
							// Only a similar pair is compared field by field. A dissimilar
							// candidate is skipped, and the inner loop moves on to the next right
							// element.
							if (compareLeft.similarObject(compareRight)) {
								// compare left and right if they are similar object.
								// if differences, add it to the array results.
								logger.debug("****** calling compareObject for attribute drivers"); 
								// The same refMap is passed down, so pairs already compared higher
								// up in this run are not compared again.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// Differences found in the attributes themselves are recorded
									// as a matched pair with nested differences.
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// No attribute differences were found, but the two class types
									// may still differ. The switch decides whether the more
									// specific side carries extra non-null attributes; if so, it
									// records an "Object Class Type" difference holding both
									// interface names.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                            // Left is the supertype, so right is re-wrapped in the
                                            // comparator for its own, more specific interface to
                                            // look for attributes the shared comparator did not
                                            // cover.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                        rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // if the subclass has non-null attributes, add it in the results.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
												r.addNestedResults(
													"Object Class Type",
                                                	new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                        						// Walks up right's interface hierarchy toward left's
                        						// interface, checking intermediate interfaces for
                        						// attributes. For example, with right R extending M
                        						// extending root L: M is assignable to L, so M's
                        						// comparator is asked; if M has nothing, the while
                        						// loop resumes from M, finds L, logs a warning and
                        						// stops.
                        						Class sClass = rightActualClass;
                        						logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                        						boolean ctd = true;
                        						while (ctd) {
                        							Class[] supers = sClass.getInterfaces();
                        							for (int i=0; i<supers.length; i++) {
                        								// do something with super classes
                        								logger.trace("supers["+i+"] name: "+supers[i].getName());
                    									// if supers[i].getName() == rootCls.getName(), break
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                        								    logger.warning("UNEXPECTED COMPARE CASE: same object "+
                                                                "value with different object class type "+
                                                                "(left: "+
                                                                leftActualClass.getName()+	
                                                                "; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                        									break;
                                                        }
                                                        // traverse class list
                      									sClass = supers[i];
                     									// An interface that is not a subtype of the root is
                     									// off the path. Only when it is the last interface
                     									// of the current level does the walk give up,
                     									// because sClass is left pointing at it.
                     									if (! rootCls.isAssignableFrom(sClass)) { // continue up
                            								if (i == supers.length-1) {
                                    									// rightActualClass has already been cheked.
                                    									logger.warning(
                                										"UNEXPECTED: no super class type is "+
                                										"assignable from root leve: "+
                                        									rootCls.getName());
                                        								ctd = false;
                            								}
                     									}
                                						else { // find the right super class type
                                							// This interface lies between right's type and the
                                							// root, so its own comparator decides whether right
                                							// carries attributes at this level.
                                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                            supers[i].getName());
                                							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
                                                            // if the super class has non-null attributes, add it in the results.
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                						}
                                						// diff also keeps its value from earlier checks, and
                                						// once it is true the difference is recorded and
                                						// both loops end.
                                						if (diff) {
													r.addNestedResults(
														"Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass.getName(),
                                                        rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
                                    								   ctd = false;
                            								break;
                                						}
                        							} // for loop
                        						} // while loop
                                            } // else
                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                            // Right is the supertype, so this mirrors case 2 with
                                            // the sides swapped: left is re-checked with the
                                            // comparator for its own interface.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                        leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            // if the subclass has non-null attributes, add it in the results.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
												r.addNestedResults(
													"Object Class Type",
                                                	new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                					// Walks up left's interfaces toward right's
                                					// interface, with the same stop rules as the walk in
                                					// case 2.
                                					Class sClass = leftActualClass;
                                					logger.trace("sClass name: "+sClass.getName());
                                					Class rootCls = Class.forName(rightActualClass.getName());
                                					boolean ctd = true;
                                					while (ctd) {
                                						Class[] supers = sClass.getInterfaces();
                                						for (int i=0; i<supers.length; i++) {
                                							// do something with super classes
                                							logger.trace("supers["+i+"] name: "+supers[i].getName());
                                							// if supers[i].getName() == rootCls.getName(), break
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                						    logger.warning("UNEXPECTED COMPARE CASE: same object "+
                                                            "value with different object class type "+
                                                            "(left: "+
                                                            leftActualClass.getName()+	
                                                            "; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                							break;
                                                    }
                                                    // traverse class list
                                  									sClass = supers[i];
																									// Off-path interface: the walk ends only if it is
																									// the last interface at this level.
																									if (! rootCls.isAssignableFrom(sClass)) {
                                        										// continue up
                                        										if (i == supers.length-1) {
                                            										// leftActualClass has already been checked.
                                            										logger.warning(
                                                										"UNEXPECTED: no super class type is "+
                                                										"assignable from root leve: "+
                                                    									rootCls.getName());
                                               										 ctd = false;
                                        										}
                                				 									}
                                                             else { // find the right super class type
                                                         // An intermediate interface of left is checked with
                                                         // its own comparator for non-null attributes.
                                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                                    supers[i].getName());
                                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                         compareLeft.setOriginalObject((ModelObject)left);
                                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                 }
                                										if (diff) {
															   r.addNestedResults(
																"Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                leftActualClass.getName(),
                                                                rightActualClass.getName()));
															   arrayCmp.addNestedResultsMatch(r);
                                                       			ctd = false;
                                        										break;
                                        								}
                                							} // for loop
                                						}// while loop
                                                }// else
                                                break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                            // For sibling types, left's own comparator is checked
                                            // first; a difference there records the type change
                                            // and skips the check on the right.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                        leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            // if the left class has non-null attributes, add it in the results.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
												r.addNestedResults(
													"Object Class Type",
                                                	new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // Only reached when left has no extra attributes;
                                            // right is then checked the same way.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                        rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // if the right class has non-null attributes, add it in the results.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
												r.addNestedResults(
													"Object Class Type",
                                                	new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // Neither sibling has extra attributes, so the type
                                            // difference is only logged and nothing is added.
                                            logger.warning("UNEXPECTED COMPARE CASE: "+
                                                        "same object value with sibling object class type "+
                                                        "(left: "+
                                                            leftActualClass.getName()+	
                                                            "; right:"+rightActualClass.getName()+")");
                                            break;
                                        case 5:
                                            // Cases 5 and 6 only log a warning. The pair is still
                                            // removed below and counted as matched, so no result
                                            // is recorded for it.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should "+
                                                "have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
																				"(left: "+leftActualClass.getName()+	
                                                            "; right:"+rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    } // end switch case
								} // end else results empty
								// Every similar pair is taken out of both lists whatever the
								// switch decided, so neither element can be paired again or
								// reported as missing.
								logger.debug("(driverssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						} // end else same object not found.
					} // end right list count down loop
					// No element on the right was the same as or similar to this left element, so
					// it is reported as left-only.
					if (! matchFound) {
					// same object not found in all of the right list, add that element to the list
					compareLeft = new HpUxKernelDriverCompare( (HpUxKernelDriver)left);
					logger.debug("com.seldelor.comparison.topology.sys.hpux.HpUxCompare - "+
					"Diff = drivers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
						compareLeft.getOriginalObject(), null));
					}
				} // end left list count down loop
				logger.debug("(drivers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is still in rightList after all left elements have been processed had
				// no partner, and each is reported as right-only.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new HpUxKernelDriverCompare((HpUxKernelDriver) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.hpux.HpUxCompare - "+
						"Diff = drivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
						compareRight.getOriginalObject()));
				}
			} // end case where both array are filled up
		} catch (Exception ex) {
			// An exception ends the pairing part-way through, and entries already in arrayCmp are
			// still attached below.
			logger.error(ex.toString(), ex);
		}
		// The "drivers" key appears in results only when at least one difference was collected.
		if( !arrayCmp.isEmpty()) results.addNestedResults("drivers",arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for drivers"+
								"(com.seldelor.comparison.topology.sys.hpux.HpUxKernelDriverCompare) exec time: "+
								(endtime - starttime));
	} // end compareAttribute

        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                                  boolean includeDeep) {
            // Starts with an empty refMap, so results of earlier top-level comparisons are not
            // reused.
            return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                                  boolean includeDeep, TwoDimensionalMap refMap)
	{
        ModelObject thisOriginalObject  = getOriginalObject();
		ModelObject thatOriginalObject  = o.getOriginalObject();
		String leftActualClassName =
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName =
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
				logger.debug("****** compareObject called for this object " + leftActualClassName +
			" of guid " + thisOriginalObject.getGuid() + "  and that object " +
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception ex)
		{
				logger.error(ex.toString(), ex);
		}	
		
		// A pair already noted in refMap is not compared again; the method returns a fresh result
		// that holds only the two original objects.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// o is not cast here, so a different ICompare type also gets this result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// The values returned here are discarded, so these calls matter only for their effect on
		// the objects, and they run before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	    
		// The superclass compares the inherited attributes and creates the results object to which
		// drivers differences are then added.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		HpUxCompare obj = null;
		try
		{
			// When o is not an HpUxCompare, only the inherited comparison is returned and drivers
			// is not compared.
			obj = (HpUxCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}
		
		this.compareAttribute_drivers(obj,results, includeDynamic, includeDeep, refMap);
		
		return results;
	}

    /**
     * Returns true only when drivers is present and holds at least one element, and no inherited
     * attribute is consulted. Any exception gives false. compareAttribute_drivers and its
     * counterparts use this check to decide whether a more specific type carries data of its own.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // The return value is discarded; the wrapped object is fetched again by each of the
        // following checks.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(HpUx) getOriginalObject());
        try {
            // order of attributes
            // 1. drivers
            if (! ((HpUx)getOriginalObject()).hasDrivers()) return foundNotNullAttr;
            logger.trace("drivers="+((HpUx)getOriginalObject()).getDrivers());
            logger.trace("drivers array length="+(((HpUx)getOriginalObject()).getDrivers() == null ? null : ((HpUx)getOriginalObject()).getDrivers().length));
            // A driver array that is present but null or empty counts as having no attribute, just
            // as an absent one does.
            if (((HpUx)getOriginalObject()).getDrivers() == null || 
                ((HpUx)getOriginalObject()).getDrivers().length == 0) return foundNotNullAttr;
            foundNotNullAttr = true;
            logger.trace("drivers is not null");
            return foundNotNullAttr;
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
