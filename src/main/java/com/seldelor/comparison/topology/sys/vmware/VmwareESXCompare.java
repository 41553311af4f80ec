/*
 * Compares two VMware ESX model objects. compareObject runs the inherited Unix attribute
 * comparison, then matches the two hosts' driver arrays and nests any driver differences under
 * "drivers" in the result tree. equals, hashCode and toString rest on the wrapped object's guid.
 * similarObject decides whether two hosts stand for the same machine by OS name or name. Driver
 * pairing drops identical entries, then pairs similar ones through compare classes built by
 * reflection, recursing with a shared refMap. A wrapped object must be set, by constructor or
 * setOriginalObject, before any comparing call.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.linux.LinuxKernelDriverCompare;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.vmware.VmwareESX;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one VmwareESX: the inherited UnixCompare logic handles the parent
 * attributes, and this class adds the drivers array.
 */
public class VmwareESXCompare extends UnixCompare {
    private static Logger logger = LogFactory.getLogger(VmwareESXCompare.class);

    /**
     * The VmwareESX on the left side of every comparison this object takes part in; it stays null
     * after the no-argument constructor until setOriginalObject is called.
     */
    private VmwareESX originalObject = null;

    public VmwareESXCompare(VmwareESX originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null; compareAttribute_drivers builds compare objects by reflection in
     * this same way, creating them empty and then calling setOriginalObject.
     */
    public VmwareESXCompare() {    }

    /**
     * Casts without a check, so passing a model object that is not a VmwareESX throws
     * ClassCastException.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (VmwareESX)mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, whatever their
     * compare class; a null or non-ICompare argument, or a missing wrapped object or guid, makes a
     * cast or call throw, and that is turned into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so it agrees with equals; if no wrapped object or guid can be read it falls
     * back to the identity hash.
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
     * Used in debug logs, for instance while pairing drivers; falls back to the default form when
     * the guid cannot be read.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true as soon as one identifying attribute matches on both sides, trying OSName first
     * and then name. To count, the attribute must be present and non-null on both objects and the
     * values must be equal. Any exception, such as the other object not wrapping a VmwareESX,
     * counts as not similar. Example: equal OSName values return true without reading name; OSName
     * missing on one side but equal names still return true.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        // Set to true when the attribute under test fails to match; each attribute block runs only
        // while it is false.
        boolean notSimilar = false;

        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: OSName");        
        if (!notSimilar) {
        try {
            Object left=null;
            Object right=null;
                        
            if (((VmwareESX)getOriginalObject()).hasOSName()) {
                left = ((VmwareESX)getOriginalObject()).getOSName();
                logger.debug("left="+left);
            }
            if (((VmwareESX)obj.getOriginalObject()).hasOSName()) {                
                right = ((VmwareESX)obj.getOriginalObject()).getOSName();    
                logger.debug("right="+right);
            }
            
            // Only two present, equal values keep notSimilar false; an absent value on either side
            // is a mismatch, not a wildcard.
            if (left != null && right != null) {
                if (!left.equals(right)) notSimilar=true;
            } else {
                notSimilar=true;
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }

        // A match on OSName alone decides similarity; otherwise the flag is reset so the name
        // check starts fresh.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }        

        logger.debug("attribute name: name");        
        if (!notSimilar) {
        try {
            Object left=null;
            Object right=null;
                        
            if (((VmwareESX)getOriginalObject()).hasName()) {
                left = ((VmwareESX)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((VmwareESX)obj.getOriginalObject()).hasName()) {                
                right = ((VmwareESX)obj.getOriginalObject()).getName();    
                logger.debug("right="+right);
            }
            
            if (left != null && right != null) {
                if (!left.equals(right)) notSimilar=true;
            } else {
                notSimilar=true;
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
                
        // Neither OSName nor name matched on both sides.
        return false;
    }

/**
 * Diffs the drivers arrays of this host (left) and obj (right). When anything differs, it adds an
 * ArrayCompareResults under "drivers" to results. Drivers only on the left become left-only
 * entries and drivers only on the right become right-only entries. Similar pairs that differ
 * become nested match entries, and identical pairs leave no trace. includeDynamic, includeDeep and
 * refMap are passed on to the nested driver comparisons.
 */
void compareAttribute_drivers(VmwareESXCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;

	// A failure reading either side is only logged; that side then stays null and is handled as
	// empty below.
	try {
		if (((VmwareESX)getOriginalObject()).hasDrivers() ) {
			leftArray = ((VmwareESX)getOriginalObject()).getDrivers();
		}
		if (((VmwareESX)obj.getOriginalObject()).hasDrivers() ) {
			rightArray = ((VmwareESX)obj.getOriginalObject()).getDrivers();
		}
	} catch (Exception e){
		logger.error(e.toString(), e);
	}

	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;

		// Null and zero length are treated alike. If both are empty, nothing is added. If only one
		// side is empty, every driver on the other side is reported as missing from the empty
		// side, with no per-item comparison.
		if (( leftArray == null || leftArray.length == 0 ) &&
			( rightArray == null || rightArray.length == 0)) {
		} else if ((leftArray == null || leftArray.length == 0) &&
				(rightArray != null && rightArray.length != 0)) {
				for (int ri=0; ri< rightArray.length; ri++) {
				compareRight = new LinuxKernelDriverCompare((LinuxKernelDriver)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareESXCompare - Diff = drivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
		} else if ((leftArray !=null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			for (int li=0; li< leftArray.length; li++) {
				compareLeft = new LinuxKernelDriverCompare((LinuxKernelDriver)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareESXCompare - Diff = drivers, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		} else {
					logger.debug("drivers(com.seldelor.comparison.topology.sys.vmware.VmwareESXCompare)"+
										"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Works on lists so that entries can be removed as they are paired; whatever
					// remains afterwards is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// remove similar objects by comparing the two lists, and leave only the diff objects in the result lists.
					Object left = null;
					Object right = null;
					// Walks the left list from the end so that removing the current entry does not
					// shift the indices still to be visited; the inner loop breaks right after any
					// removal, so its own indices never go stale.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound_left = false;
						left = leftList.get(li);
						// The model interface of each entry, not its concrete class, drives the
						// choice of compare class below.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri >=0; ri--) {
							right = rightList.get(ri);
							// Identical drivers are dropped from both lists and produce no result;
							// only non-identical pairs reach the similarity test that follows.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// same object found
								leftList.remove(left);
								rightList.remove(right);
								matchFound_left = true;
								break;
							} else {
                                logger.trace("(driverssame object NOT found.");
							}

                            // check for similar object, and stop it there.
							Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);
							// Looks up how the two interfaces relate, with LinuxKernelDriver as
							// the base type. Only the first key of the returned map is read: its
							// Integer selects a case of the switch below, and its value names the
							// compare class. An empty map would make iter.next() throw, which ends
							// the matching through the outer catch.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver");

                            Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides get a fresh instance of the same compare class, given its
							// model object after construction, so similarObject and compareObject
							// both dispatch on that class.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(drivers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// Only a similar pair is compared in depth; a pair that is neither
							// identical nor similar is skipped, and the left entry moves on to the
							// next right entry.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute drivers");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
										includeDeep, refMap);
								// Differences in the attributes of the shared compare class become
								// a match entry. An empty result means those attributes agree, so
								// the switch then checks whether the differing actual types carry
								// extra set attributes.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// special conditions for this test:  if similar object is found but has differences
									// in classtypes, it is NOT considered a match.  It is the unmatched object for MismatchResult
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase) {
										case 1: // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
										// Left's interface is an ancestor of right's, so
										// attributes that only right's narrower type defines were
										// not compared. If right's own compare class finds any of
										// them set, the pair is recorded with an "Object Class
										// Type" difference holding both interface names.
										case 2: // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                           	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
												// Otherwise climbs right's interface hierarchy
												// toward left's interface, continuing each round
												// from the last interface examined. Reaching left's
												// interface directly means the types differ with no
												// extra data, and this is only logged. An interface
												// not assignable to left's is skipped, and if it was
												// the last one at that level the climb stops.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
												// crawl each level up and compare similarity
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i< supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                                "; right:" + rightActualClass.getName() +")");
															ctd=false;
															break;
                                                        } else {
															sClass = supers[i];
															// Each intermediate interface that is assignable to
															// left's gets its own compare class checked for set
															// attributes.
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i==supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																	ctd=false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
													        // diff is only set by the assignable branch, so this
													        // records at most one class type difference for the
													        // pair and ends both loops.
													        if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
														    }
                                                        }
                                                    }
												}
                                            }
                                            break;
										// Mirrors the previous case with the sides swapped: left
										// holds the narrower type, so left's compare class and
										// then left's intermediate interfaces are checked for set
										// attributes, climbing toward right's interface.
										case 3: // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i< supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                                "; right:" + rightActualClass.getName() +")");
															ctd=false;
															break;
                                                        } else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i==supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																	ctd=false;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                            }
                                            break;
										// Sibling types may each have attributes the shared
										// compare class skipped. Left's compare class is checked
										// first, and right's only if left has none set. Either one
										// finding set attributes records the class type
										// difference; if neither does, the pair is only logged.
										case 4: // sibling class type
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() +")");
                                                }
                                            }
                                            break;
										// This case, case 6 and any unknown case record nothing
										// beyond a warning, so the pair counts as matched with no
										// difference.
										case 5: // null case
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
										case 6: // not supported class type
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                "; right:" + rightActualClass.getName() +")");
                                            break;
										default:
                                            break;
									}
								}
								// similar object is found, remove the objects from the lists
							    logger.debug("(driverssimilar object found.  shrinking list.");
							    logger.debug("removing left: " + left);
							    leftList.remove(left);
							    logger.debug("removing right: " + right);
							    rightList.remove(right);
							    matchFound_left = true;
							    break;
							}

						}

						// no match found this left index.
						if (!matchFound_left) {
							// the object in the left index is diff
							compareLeft = new LinuxKernelDriverCompare((LinuxKernelDriver)left);
							// A left driver with neither an identical nor a similar partner on the
							// right is reported as left-only.
							logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareESXCompare - Diff = drivers, right missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}

					}
					logger.debug("(drivers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// anything left in the rightList are diff
					for (int ri = rightList.size()-1; ri >=0; ri--) {
						// Right drivers never paired with a left one remain in rightList and are
						// each reported as right-only.
						compareRight = new LinuxKernelDriverCompare((LinuxKernelDriver)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareESXCompare - Diff = drivers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

		}
	} catch (Exception e) {
		// An exception at any point ends the matching early; results already gathered in arrayCmp
		// are still attached below.
		logger.error(e.toString(), e);
	}


	// Nothing is added when the arrays agree, so an unchanged drivers attribute leaves no
	// "drivers" entry in results.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("drivers", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for drivers(com.seldelor.comparison.topology.sys.linux.LinuxKernelDriverCompare) exec time: "
		+ (endtime - starttime));
}

    /**
   * compare this object with object o
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	// Starts a top-level comparison with an empty refMap.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares every attribute the parent comparison handles, then the drivers array, and returns
   * one result tree for the pair. refMap is passed to the parent and to the nested driver
   * comparisons, and is read before anything else, so it must not be null.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject=getOriginalObject();
    ModelObject thatOriginalObject=o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }

    // A pair already present in refMap returns an empty result for the same two objects instead of
    // being compared again, which stops recursion through objects that refer back to each other.
    if ( refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
     }

    // Called on both objects before any attribute is read; the returned values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

   // parent object comparison
   ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

   VmwareESXCompare obj;

   // If o is not a VmwareESXCompare, the cast fails and only the inherited attribute results are
   // returned, with no drivers comparison.
   try {
	 obj = (VmwareESXCompare)o;
   } catch (Exception ex) {
    return results;
   }

    // Adds any driver differences into the same results object the parent comparison filled.
    compareAttribute_drivers(obj, results, includeDynamic, includeDeep, refMap);

   return results;
}


  /**
   * Reports whether this object holds data in the one attribute this class adds, drivers. It is
   * true only when hasDrivers is true and getDrivers returns a non-null, non-empty array. Driver
   * matching calls this method on compare objects of narrower types to decide whether a type
   * difference matters. Any exception is logged and treated as false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;

      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: "+(VmwareESX)this.getOriginalObject());

            // check array attr
            try {
				if (!((VmwareESX)this.getOriginalObject()).hasDrivers() ) {
					return foundNotNullAttr;
				}
				logger.trace("drivers="+((VmwareESX)this.getOriginalObject()).getDrivers());
				logger.trace("drivers array length="+(((VmwareESX)this.getOriginalObject()).getDrivers() == null ? null : ((VmwareESX)this.getOriginalObject()).getDrivers().length));
				// hasDrivers alone is not trusted; a null or zero-length array also counts as
				// unset.
				if (((VmwareESX)this.getOriginalObject()).getDrivers() == null ||
						((VmwareESX)this.getOriginalObject()).getDrivers().length == 0) {
					return foundNotNullAttr;
				}
				foundNotNullAttr = true;
				logger.trace("drivers is not null");
				return foundNotNullAttr;
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

      // Reached only when an exception was caught, so the result is false.
      return foundNotNullAttr;
 }

}
