/*
 * Compares two CICSTransaction model objects attribute by attribute and records each difference as
 * a nested entry in an ObjectCompareResults tree. compareObject is the entry point. It first
 * checks the shared refMap for a pair already being compared, then registers its new result there.
 * It then calls the compareAttribute_ methods in a fixed order, most of which read one attribute
 * from this wrapper's object and from the partner's object. Scalar attributes are compared by
 * value. The program and orgEntity references and the cicsprofile and serviceInstances arrays are
 * compared by recursing into compare classes chosen through CompareUtil, with the same refMap
 * passed down so that revisited pairs end the recursion. When a nested comparison finds no
 * difference but the two objects have different model interfaces, hasNotNullAttr on a
 * subclass-level compare class decides whether an "Object Class Type" difference is recorded.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSProfile;
import com.seldelor.platform.model.topology.sys.zOS.CICSTransaction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CICSTransaction as the left side of a comparison. The right side is the object held by
 * the ICompare passed to compareObject, which must itself be a CICSTransactionCompare for any
 * attribute to be compared.
 */
public class CICSTransactionCompare extends ICompare {

	/**
	 * Shared by all instances. Almost every step logs at debug or trace level, and the comparison
	 * methods mostly log caught exceptions here at error level instead of rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(CICSTransactionCompare.class);
	/**
	 * The transaction this instance compares from. It stays null until the one-argument
	 * constructor or setOriginalObject sets it, and every attribute method casts it back to
	 * CICSTransaction before reading.
	 */
	private CICSTransaction originalObject = null;

	/**
	 * Wraps the given transaction directly; a null argument leaves the wrapper empty, and later
	 * GUID reads then fail inside their try blocks.
	 */
	public CICSTransactionCompare(CICSTransaction obj) {
		originalObject = obj;
	}

	/**
	 * The no-argument form lets a compare class be created with Class.forName(...).newInstance(),
	 * which the attribute methods here do for other compare classes, before setOriginalObject
	 * supplies the object.
	 */
	public CICSTransactionCompare() {}

	/**
	 * Casts on assignment, so passing a ModelObject that is not a CICSTransaction throws
	 * ClassCastException here rather than later. Null passes the cast and leaves the wrapper
	 * empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CICSTransaction)mo;
	}

	/**
	 * Returned as ModelObject so that equals, compareObject and the reflective matching code can
	 * read the GUID and model interface without knowing the concrete type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Identity comes from the GUID of the wrapped objects, not from the wrapper. Two compare
	 * instances are equal when their originals share a GUID, even if the partner is a different
	 * ICompare subclass. Any failure is caught and yields false: a non-ICompare argument, a null
	 * argument, a null original on either side, or a null GUID on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Matches equals by hashing the same GUID. When the original or its GUID is null, the
	 * exception is caught and the inherited hashCode is used instead, so this method does not
	 * throw.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Shown in the debug lines of the attribute methods as leftGuid and rightGuid, so it names the
	 * compare class and the wrapped GUID. If reading the GUID fails, it falls back to the
	 * inherited form.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}	

	/**
	 * Two transactions are similar only when both have a name and the names are equal. A missing
	 * name on either side makes them not similar. An exception while reading the names is logged
	 * and counts as a mismatch.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, so the array matcher just moves on to the next
		// candidate.
		if (obj == null) {
			return false;
		}

		// Logging is guarded separately because reading a GUID from a null original throws. A
		// failure here is logged and does not affect the result.
		try {
			logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid() + " and " + (obj.getOriginalObject().getGuid())));
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}			
		// Starts as similar. The name check below is the only test, and it sets this flag on a
		// mismatch, on a missing name on either side, or on any exception.
		boolean notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {

	            Object left = null;
	            Object right = null;

	            if (((CICSTransaction)(this.getOriginalObject())).hasName()) {
	              left = ((CICSTransaction)(this.getOriginalObject())).getName();
	              logger.debug("left="+left);
	            }
	            // The partner's original is also cast to CICSTransaction. A partner wrapping
	            // another model type therefore throws ClassCastException, which the catch below
	            // turns into not similar.
	            if (((CICSTransaction)(obj.getOriginalObject())).hasName()) {
	              right = ((CICSTransaction)(obj.getOriginalObject())).getName();
	              logger.debug("right="+right);
	            }
	            // Worked example: names T1 and T1 leave the flag false and the pair is similar. T1
	            // against T2 sets it. T1 against a transaction whose hasName is false also sets
	            // it, as does any pair where both names are missing.
	            if ((left != null) && (right != null)) {
	              if (!left.equals(right)) {
	                notSimilar = true;
	              }
	            }
	            else {
	              notSimilar = true;
	            }
            }
            catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
            }
        	logger.debug("notSimilar="+notSimilar);
        }

		// Returns the inverse of the flag, so true means the name test passed.
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}
    /**
     * Compares the cicsprofile arrays of both transactions. If anything differs, it adds one
     * ArrayCompareResults entry named cicsprofile whose nested parts record left-only elements,
     * right-only elements and matched elements that differ. Elements are paired first by
     * CompareUtil.isSameObject and then by similarObject, and similar pairs are compared in depth
     * through compareObject with the shared refMap.
     */
    void compareAttribute_cicsprofile(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		ObjectCompareResults r;

		// Start time for the debug timing line at the end of the method; it has no effect on the
		// result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and leaves that side null. The branches
		// below treat null the same as an empty array, so every element on the other side then
		// becomes one-sided.
		try {
			if (((CICSTransaction)(this.getOriginalObject())).hasCicsprofile()) {
				leftArray = ((CICSTransaction)(this.getOriginalObject())).getCicsprofile();
			}
			if (((CICSTransaction)(obj.getOriginalObject())).hasCicsprofile()) {
				rightArray = ((CICSTransaction)(obj.getOriginalObject())).getCicsprofile();
			 }
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Four cases follow. If both sides are empty, nothing is added. If only the left is
			// empty, every right element is reported right-only. If only the right is empty, every
			// left element is reported left-only. Otherwise the elements are paired one by one.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//both arrays are empty.
			}
			else if (((leftArray == null) || (leftArray.length == 0))) {
				//not (rightArray == null) && not (rightArray length == 0) 
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each right element is wrapped in a CICSProfileCompare and its original is
					// read back to build a result with a null left side, which marks the profile
					// as present only on the right.
					compareRight = new CICSProfileCompare((CICSProfile)(rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = cicsprofile, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 
			else if  (((rightArray == null) || (rightArray.length == 0))) {
				//not (leftArray == null) && not (leftArray length == 0)				
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror of the right-only loop: a null right side marks each profile as
					// present only on the left.
					compareLeft = new CICSProfileCompare((CICSProfile)(leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = cicsprofile, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				//not (leftArray == null) && not (leftArray length == 0)
				//not (rightArray == null) && not (rightArray length == 0)              
				logger.debug("cicsprofile(com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Both arrays become lists from which paired elements are removed. Whatever
				// remains in rightList after the loop had no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

			    // The left list is walked from its end, so removing the current element only
			    // shifts entries already visited and the next lower index stays valid. Example:
			    // left [A, B] and right [B2, C], where B and B2 are the same object. B is taken
			    // first; C is checked and is neither the same nor similar; B2 matches and both
			    // leave the lists. A then meets only C, is not similar to it, and is reported
			    // left-only. C is reported right-only afterwards.
			    for (int li = leftList.size()-1; li >= 0; li--) {
			        boolean matchFound = false;

	                Object left = (Object)leftList.get(li);
	                // The left element's model interface is computed once per left element and
	                // reused for every right candidate.
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                // Right candidates are also walked from the end. The inner loop breaks right
	                // after any removal, so the shrinking right list never invalidates its index.
	                for (int ri = rightList.size()-1; ri >= 0; ri--) {
	                  Object right = (Object)rightList.get(ri);

	                  // Identical elements count as equal without comparing their nested
	                  // attributes. Both leave the lists, so they appear nowhere in the result.
	                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                    //matching objects; will not compare nested attributes
	                    leftList.remove(left);
	                    rightList.remove(right);
	                    matchFound = true;
	                   break;
	                  }
	                  logger.trace("(cicsprofilesame object NOT found.");

	                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                      // Classifies the pair's model interfaces against the CICSProfile base
                      // interface. The first key of the returned map is read as the case number
                      // and its value as the name of the compare class to instantiate. The log
                      // messages below label the cases: 1 same class, 2 left is the super type, 3
                      // right is the super type, 4 siblings, 5 null, 6 unsupported.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSProfile");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);
                      logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	                  // Both sides get fresh instances of the same compare class, created
	                  // reflectively through the no-argument constructor and then given their
	                  // element. The comparison therefore uses the attribute set of the class
	                  // chosen for the pair, not that of either element's own type.
	                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                  compareLeft.setOriginalObject((ModelObject)left);
	                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                  compareRight.setOriginalObject((ModelObject)right);

	                  logger.debug("(cicsprofile leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	                  // Only similar pairs are compared and consumed. A pair that is neither the
	                  // same nor similar leaves both lists untouched, and the next right candidate
	                  // is tried.
	                  if (compareLeft.similarObject(compareRight)) {
	                    logger.debug("****** calling compareObject for attribute cicsprofile");
	                    // Recursive comparison with the shared refMap, so a pair reached again
	                    // further down returns at once instead of looping.
	                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			            // A non-empty result is recorded as a matched element with differences. An
			            // empty one still needs a check on whether the two elements differ in
			            // model type.
			            if (!r.isEmpty()) {
			            	arrayCmp.addNestedResultsMatch(r);
			            }
			            else {
			              boolean diff = false;
			              String leftCompareClassName = null;
			              String rightCompareClassName = null;

	                      // With no differences found by the shared compare class, the case
	                      // decides whether extra subclass-level data on one side counts as a
	                      // difference. The added "Object Class Type" entry holds both interface
	                      // names and makes r non-empty before it is recorded.
	                      switch ((int)compareCase) {
	                        case 1:
	                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                          break;
	                        // The right element has the more specific type, so a compare class for
	                        // its own interface checks whether it has any set attribute. If it
	                        // does, the class difference is recorded at once.
	                        case 2:
	                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                          //get the compare class for the right; does r have non-null attributes?	                          
	                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                          compareRight.setOriginalObject((ModelObject)right);
	                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                          //get the compare class for the all super class (non-root) of the right; does r have non-null attributes?
	                          Class sClass = (Class)rightActualClass;
	                          // Otherwise the interfaces of the right type are walked upward
	                          // toward the left interface, rootCls. Each interface that still
	                          // extends rootCls gets its own compare class and hasNotNullAttr
	                          // check, and the first check that finds data records the class
	                          // difference and ends the walk.
	                          logger.trace("sClass name: "+sClass.getName());
	                          Class rootCls = Class.forName(leftActualClass.getName());
	                          boolean ctd = true;
	                          while (ctd) {
	                              // Each pass of the while loop looks at the interfaces directly
	                              // extended by sClass. sClass is reassigned to every interface
	                              // inspected, so the next pass continues upward from the last one
	                              // visited.
	                              Class[] supers = sClass.getInterfaces();
	                              for (int i = 0; i < supers.length; i++) {
	                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                  // Reaching rootCls itself means no intermediate interface
	                                  // carried data. The pair is only logged with a warning and
	                                  // no difference is added.
	                                  if (supers[i].getName().equals(rootCls.getName())) {
	                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                      ctd = false;
	                                      break;
	                                  }
	                                  else {
	                                      sClass = supers[i];
	                                      // An interface that does not extend rootCls is skipped.
	                                      // Only when it is the last one listed does the walk stop
	                                      // with a warning.
	                                      if (!rootCls.isAssignableFrom(sClass)) {
	                                          if (i == supers.length - 1) {
	                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                                              ctd = false;
	                                          }	                                                                                        
	                                      }
	                                      else {
	                                          //get the compare class
	                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                          compareRight.setOriginalObject((ModelObject)right);
	                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                      }
	                                      // diff is set only by an assignable interface's check.
	                                      // The first interface whose compare class finds data
	                                      // adds the entry, clears ctd and breaks, which ends both
	                                      // loops.
	                                      if (diff) {
		                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                                      arrayCmp.addNestedResultsMatch(r);
	                                          ctd = false;
		                                      break;
	                                      }
	                                  }
	                              } 
	                          }
	                          }
	                          break;
	                        // Mirror of case 2 with the sides swapped. The left element has the
	                        // more specific type, so its own compare class, and then the
	                        // interfaces above it, are checked for set attributes while walking
	                        // toward the right interface.
	                        case 3:
	                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                          //get the compare class for the left; does r have non-null attributes?
	                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                          compareLeft.setOriginalObject((ModelObject)left);
	                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                          //get the compare class for the all super class (non-root) of the left; does r have non-null attributes?
	                          Class sClass = (Class)leftActualClass;
	                          logger.trace("sClass name: "+sClass.getName());
	                          // rootCls is the right element's interface here. The walk and its
	                          // stopping rules match case 2, with compareLeft rebuilt for each
	                          // assignable interface.
	                          Class rootCls = Class.forName(rightActualClass.getName());
	                          boolean ctd = true;
	                          while (ctd) {
	                              Class[] supers = sClass.getInterfaces();
	                              for (int i = 0; i < supers.length; i++) {
	                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                  if (supers[i].getName().equals(rootCls.getName())) {
	                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                      ctd = false;
	                                      break;
	                                  }
	                                  else {
	                                      sClass = supers[i];
	                                      if (!rootCls.isAssignableFrom(sClass)) {
	                                          if (i == supers.length - 1) {
	                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                                              ctd = false;
	                                          }	                                                                                        
	                                      }
	                                      else {
	                                          //get the compare class
	                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                          compareLeft.setOriginalObject((ModelObject)left);
	                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                      }
	                                      if (diff) {
		                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                                      arrayCmp.addNestedResultsMatch(r);
	                                          ctd = false;
		                                      break;
	                                      }
	                                  }
	                              }
	                          }
	                          }
	                          break;
	                        // Siblings share only the base type, so each side's own compare class
	                        // is checked in turn, left first. Either side having a set attribute
	                        // records the class difference once; if neither does, only a warning
	                        // is logged.
	                        case 4:
	                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                          //get the compare class for the left; does r have non-null attributes?
	                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                          compareLeft.setOriginalObject((ModelObject)left);
	                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                              //get the compare class for the right; does r have non-null attributes?
	                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                              compareRight.setOriginalObject((ModelObject)right);
	                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                              if (diff) {
			                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
			                          arrayCmp.addNestedResultsMatch(r);
	                              }
	                              else {
	                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                              }
	                          }
	                          break;
	                        // Cases 5 and 6 only log warnings. The pair is still consumed below as
	                        // a match, with no difference recorded.
	                        case 5:
	                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                          break;
	                        case 6:
	                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                          break;
	                      }
	                  }
	                    // Reached for every similar pair whatever the switch decided, so a similar
	                    // pair is never also reported as left-only or right-only.
	                    logger.debug("(cicsprofilesimilar object found.  shrinking list.");
	                    logger.debug("removing left: "+left);
	                    leftList.remove(left);
	                    logger.debug("removing right: "+right);
	                    rightList.remove(right);
	                    matchFound = true;
	                    break;
	                  }
	                }
	                // A left element with no same or similar partner stays in leftList and is
	                // reported left-only here.
	                if (!matchFound) {
	                  compareLeft = new CICSProfileCompare((CICSProfile)left);
	                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = cicsprofile, right missing");
	                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	                  
	                }
	            }
			  	logger.debug("(cicsprofile) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	            // Right elements still in the list had no partner, so each is reported right-only.
	            // In the worked example above, this is C.
	            for (int ri=rightList.size()-1; ri >= 0; ri--) {
	              compareRight = new CICSProfileCompare((CICSProfile)rightList.get(ri));
				  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = cicsprofile, left missing");
				  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }
			}//arrays not null	
		}
		catch (Exception e) {
			// Any failure in the pairing, such as an unknown compare class name or a failed
			// reflective instantiation, is logged and stops further pairing. Entries already
			// gathered in arrayCmp are still added below.
			logger.error(e.toString(), e);
		}    	

		// Arrays without differences add nothing, so an absent cicsprofile entry in results means
		// the arrays matched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cicsprofile", arrayCmp);			
		}

		long endtime = System.currentTimeMillis();        
		// Debug-only timing of the whole array comparison.
		logger.debug("array comparison for cicsprofile(com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare) exec time: "+(endtime - starttime));		
    }
    /**
     * Adds a name entry only when the values differ. A side counts as missing when hasName is
     * false or getName returns null, and it is then recorded as null. Two present values are
     * compared with equals.
     */
    void compareAttribute_name(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasName()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getName();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasName()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getName();
		logger.debug("right="+right);
	}
	// Both sides missing adds nothing. Example: left T1 with no right name gives (T1, null); T1
	// against T2 gives (T1, T2); T1 against T1 adds nothing.
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("name", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("name", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = name");
			results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	// Failures are logged and swallowed, so one bad attribute does not stop compareObject from
  	// checking the rest.
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares the program reference. A missing side is recorded as an ObjectCompareResults with
     * null on that side. When both exist and CompareUtil.isSameObject holds, nothing is added.
     * Otherwise the two programs are compared in depth with compare classes chosen for their model
     * interfaces, and any difference is nested under program.
     */
    void compareAttribute_program(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
		ObjectCompareResults r;

try {

Object left = null;
Object right = null;

if (((CICSTransaction)(this.getOriginalObject())).hasProgram()) {
 left = ((CICSTransaction)(this.getOriginalObject())).getProgram();
logger.debug("left="+left);
}
if (((CICSTransaction)(obj.getOriginalObject())).hasProgram()) {
 right = ((CICSTransaction)(obj.getOriginalObject())).getProgram();
logger.debug("right="+right);
}
// Unlike the array matcher, there is no similarObject step here: two present programs that are not
// the same object are always compared in depth.
if (left == null) {
  if (right != null) {
    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = program");
    results.addNestedResults("program", new ObjectCompareResults(null, right));
  }
}
else if (right == null) {
  //left is not null, right is null
  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = program");
  results.addNestedResults("program", new ObjectCompareResults(left, null));
}
else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
  //both are not null
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      // Classification is against the CICSProgram base interface. As in the array methods, the
      // first map key is the case number and its value is the compare class name.
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSProgram");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
      logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

      // Both programs are wrapped in fresh instances of the chosen class, so left and right are
      // compared through the same attribute set.
      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);

  logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
  
  logger.debug("****** calling compareObject for attribute program");
  // refMap is passed through. If this program pair was already reached anywhere in the current
  // comparison, the call returns at once with a fresh result holding no attribute comparisons.
  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
  if (!r.isEmpty()) {
      results.addNestedResults("program", r);
  }
  else {
    boolean diff = false;
    String leftCompareClassName = null, rightCompareClassName =null;
    // Same case handling as for cicsprofile, except that a recorded difference is added straight
    // to results under program instead of to an array result.
    switch ((int)compareCase) {
      case 1:
        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        break;
      // The right program's own compare class is consulted first. If it finds no set attribute,
      // the interfaces between the right type and the left type are tried in turn.
      case 2:
        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        //get the compare class for the right; does r have non-null attributes?
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("program", r);
        }
        else {
          //get the compare class for the all super class (non-root) of the right; does r have non-null attributes?
          Class sClass = (Class)rightActualClass;
          logger.trace("sClass name: "+sClass.getName());
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  // Hitting the left interface ends the walk with only a warning, and program gets
                  // no entry.
                  if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                  }
                  else {
                      sClass = supers[i];
                      // Interfaces outside the left type's hierarchy are skipped; the walk gives
                      // up only after the last one listed.
                      if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }                                                                                        
                      }
                      else {
                          //get the compare class
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // The first interface whose compare class finds data records the class
                      // difference under program and stops the walk.
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
                        results.addNestedResults("program", r);
                          ctd = false;
                        break;
                      }
                  }
              }
          }
        }
        break;
      // Sides swapped: the left program's own type, and then its interfaces up to the right type,
      // are checked for set attributes.
      case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        //get the compare class for the left; does r have non-null attributes?
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("program", r);
        }
        else {
          //get the compare class for the all super class (non-root) of the left; does r have non-null attributes?
          Class sClass = (Class)leftActualClass;
          logger.trace("sClass name: "+sClass.getName());
          // rootCls is the right program's interface; the walk climbs from the left type toward
          // it.
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                  }
                  else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }                                                                                        
                      }
                      else {
                          //get the compare class
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
                          results.addNestedResults("program", r);
                          ctd = false;
	                      break;
                      }
                  }
              }
          }
        }
        break;
      // Sibling types: the left side's own compare class is checked first, then the right side's.
      // At most one difference is recorded.
      case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

        //get the compare class for the left; does r have non-null attributes?
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("program", r);
        }
        else {
            //get the compare class for the right; does r have non-null attributes?
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
	            results.addNestedResults("program", r);
            }
            else {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            }
        }
        break;
      // Log-only cases; nothing is added for program.
      case 5:
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        break;
      case 6:
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        break;
    }
  }
}
}
catch (Exception e) {
	// Any failure, including a missing compare class or a failed reflective instantiation, is
	// logged. Program differences not yet added are then lost, while other attributes are still
	// compared.
	logger.error(e.toString(), e);
}

    }
    /**
     * Same pattern as compareAttribute_program, applied to the orgEntity reference. It is
     * classified against the OrganizationalEntity base interface and recorded under orgEntity.
     */
    void compareAttribute_orgEntity(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
		ObjectCompareResults r;

try {

Object left = null;
Object right = null;

if (((CICSTransaction)(this.getOriginalObject())).hasOrgEntity()) {
 left = ((CICSTransaction)(this.getOriginalObject())).getOrgEntity();
logger.debug("left="+left);
}
if (((CICSTransaction)(obj.getOriginalObject())).hasOrgEntity()) {
 right = ((CICSTransaction)(obj.getOriginalObject())).getOrgEntity();
logger.debug("right="+right);
}
// Example: an orgEntity present only on the right is recorded as (null, right). The same object on
// both sides adds nothing.
if (left == null) {
  if (right != null) {
    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = orgEntity");
    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
  }
}
else if (right == null) {
  //left is not null, right is null
  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = orgEntity");
  results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
}
else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
  //both are not null
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      // The base interface passed here decides which compare class handles both entities when
      // their own types differ.
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
      logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);

  logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
  
  logger.debug("****** calling compareObject for attribute orgEntity");
  // The recursion shares refMap, so an orgEntity pair met earlier in this comparison is not
  // compared again.
  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
  if (!r.isEmpty()) {
      results.addNestedResults("orgEntity", r);
  }
  else {
    boolean diff = false;
    String leftCompareClassName = null, rightCompareClassName =null;
    // The cases behave as for program. Every recorded class difference carries the Object Class
    // Type entry with both interface names.
    switch ((int)compareCase) {
      case 1:
        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        break;
      case 2:
        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        //get the compare class for the right; does r have non-null attributes?
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
        }
        else {
          //get the compare class for the all super class (non-root) of the right; does r have non-null attributes?
          Class sClass = (Class)rightActualClass;
          logger.trace("sClass name: "+sClass.getName());
          // rootCls is the left interface. The walk up from the right type stops at that
          // interface, at an exhausted interface list, or at the first data found.
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                  }
                  else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }                                                                                        
                      }
                      else {
                          //get the compare class
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
	                      break;
                      }
                  }
              }
          }
        }
        break;
      case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        //get the compare class for the left; does r have non-null attributes?
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
        }
        else {
          //get the compare class for the all super class (non-root) of the left; does r have non-null attributes?
          Class sClass = (Class)leftActualClass;
          logger.trace("sClass name: "+sClass.getName());
          // Mirror walk: rootCls is the right interface, and the climb starts from the left type.
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                  }
                  else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }                                                                                        
                      }
                      else {
                          //get the compare class
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
	                      break;
                      }
                  }
              }
          }
        }
        break;
      case 4:
        // The left side is checked before the right; the first side found with data records the
        // difference.
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

        //get the compare class for the left; does r have non-null attributes?
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
        }
        else {
            //get the compare class for the right; does r have non-null attributes?
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
	            results.addNestedResults("orgEntity", r);
            }
            else {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            }
        }
        break;
      case 5:
        // Log-only cases; nothing is added for orgEntity.
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        break;
      case 6:
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        break;
    }
  }
}
}
catch (Exception e) {
	// A failure is logged and swallowed, like in the other attribute methods.
	logger.error(e.toString(), e);
}

    }
    /**
     * Presence comes from hasOslcChangeRegistrationTime alone, and the getter is called only for
     * sides whose check is true. Two present values are compared with !=, and the values are
     * recorded as Long.
     */
    void compareAttribute_oslcChangeRegistrationTime(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasOslcChangeRegistrationTime()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasOslcChangeRegistrationTime()) {
		right = true;
	}
	// Example: left present with value 5 and right absent gives (5, null). 5 against 7 gives (5,
	// 7). 5 against 5, or both absent, adds nothing.
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long)(((CICSTransaction)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getOslcChangeRegistrationTime()), null));			
		}
		else if (((CICSTransaction)(this.getOriginalObject())).getOslcChangeRegistrationTime() != (((CICSTransaction)(obj.getOriginalObject())).getOslcChangeRegistrationTime())) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = oslcChangeRegistrationTime");
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getOslcChangeRegistrationTime()), (Long)(((CICSTransaction)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Same presence-then-value pattern as oslcChangeRegistrationTime, applied to
     * oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasOslcRegistrationTime()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasOslcRegistrationTime()) {
		right = true;
	}
	// Both absent adds nothing. One absent side is recorded as null next to the other side's
	// value.
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long)(((CICSTransaction)(obj.getOriginalObject())).getOslcRegistrationTime())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getOslcRegistrationTime()), null));			
		}
		else if (((CICSTransaction)(this.getOriginalObject())).getOslcRegistrationTime() != (((CICSTransaction)(obj.getOriginalObject())).getOslcRegistrationTime())) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = oslcRegistrationTime");
			// Both present and different: the pair of values is recorded as Long.
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getOslcRegistrationTime()), (Long)(((CICSTransaction)(obj.getOriginalObject())).getOslcRegistrationTime())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Array comparison for serviceInstances with the same pairing algorithm as
     * compareAttribute_cicsprofile: same object first, similarObject second, deep comparison of
     * similar pairs, then left-only and right-only reports. Elements are classified against the
     * ServiceInstance base interface and wrapped in ServiceInstanceCompare when reported as
     * one-sided.
     */
    void compareAttribute_serviceInstances(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		ObjectCompareResults r;

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A read failure leaves that side null, so it is treated as empty.
		try {
			if (((CICSTransaction)(this.getOriginalObject())).hasServiceInstances()) {
				leftArray = ((CICSTransaction)(this.getOriginalObject())).getServiceInstances();
			}
			if (((CICSTransaction)(obj.getOriginalObject())).hasServiceInstances()) {
				rightArray = ((CICSTransaction)(obj.getOriginalObject())).getServiceInstances();
			 }
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Example: with no left instances and two right instances, both are reported
			// right-only and nothing is paired.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//both arrays are empty.
			}
			else if (((leftArray == null) || (leftArray.length == 0))) {
				//not (rightArray == null) && not (rightArray length == 0) 
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 
			else if  (((rightArray == null) || (rightArray.length == 0))) {
				//not (leftArray == null) && not (leftArray length == 0)				
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				//not (leftArray == null) && not (leftArray length == 0)
				//not (rightArray == null) && not (rightArray length == 0)              
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Paired entries are removed from these lists; the right-list leftovers become
				// right-only entries at the end.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

			    // The downward walk keeps indices valid while matched entries are removed.
			    for (int li = leftList.size()-1; li >= 0; li--) {
			        boolean matchFound = false;

	                Object left = (Object)leftList.get(li);
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                for (int ri = rightList.size()-1; ri >= 0; ri--) {
	                  Object right = (Object)rightList.get(ri);

	                  // Same-object pairs are consumed without a nested comparison and produce no
	                  // entry.
	                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                    //matching objects; will not compare nested attributes
	                    leftList.remove(left);
	                    rightList.remove(right);
	                    matchFound = true;
	                   break;
	                  }
	                  logger.trace("(serviceInstancessame object NOT found.");

	                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                      // The first key of the returned map is the case number, and its value names
                      // the compare class used for both elements.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);
                      logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                  compareLeft.setOriginalObject((ModelObject)left);
	                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                  compareRight.setOriginalObject((ModelObject)right);

	                  logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	                  // similarObject is called on the compare class chosen for the pair, so that
	                  // class decides what counts as similar, not this one.
	                  if (compareLeft.similarObject(compareRight)) {
	                    logger.debug("****** calling compareObject for attribute serviceInstances");
	                    // The deep comparison shares refMap with the caller, so cycles through
	                    // service instances end early.
	                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			            if (!r.isEmpty()) {
			            	arrayCmp.addNestedResultsMatch(r);
			            }
			            else {
			              boolean diff = false;
			              String leftCompareClassName = null;
			              String rightCompareClassName = null;

	                      // An empty deep result leads to the class-type check, with the cases
	                      // handled as for cicsprofile.
	                      switch ((int)compareCase) {
	                        case 1:
	                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                          break;
	                        // The right side is more specific: its own compare class is checked
	                        // first, then its interfaces up toward the left type.
	                        case 2:
	                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                          //get the compare class for the right; does r have non-null attributes?	                          
	                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                          compareRight.setOriginalObject((ModelObject)right);
	                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                          //get the compare class for the all super class (non-root) of the right; does r have non-null attributes?
	                          Class sClass = (Class)rightActualClass;
	                          logger.trace("sClass name: "+sClass.getName());
	                          Class rootCls = Class.forName(leftActualClass.getName());
	                          boolean ctd = true;
	                          while (ctd) {
	                              Class[] supers = sClass.getInterfaces();
	                              for (int i = 0; i < supers.length; i++) {
	                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                  if (supers[i].getName().equals(rootCls.getName())) {
	                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                      ctd = false;
	                                      break;
	                                  }
	                                  else {
	                                      sClass = supers[i];
	                                      if (!rootCls.isAssignableFrom(sClass)) {
	                                          if (i == supers.length - 1) {
	                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                                              ctd = false;
	                                          }	                                                                                        
	                                      }
	                                      else {
	                                          //get the compare class
	                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                          compareRight.setOriginalObject((ModelObject)right);
	                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                      }
	                                      if (diff) {
		                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                                      arrayCmp.addNestedResultsMatch(r);
	                                          ctd = false;
		                                      break;
	                                      }
	                                  }
	                              } 
	                          }
	                          }
	                          break;
	                        // Mirror case: the left side's own type, then its interfaces up toward
	                        // the right type.
	                        case 3:
	                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                          //get the compare class for the left; does r have non-null attributes?
	                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                          compareLeft.setOriginalObject((ModelObject)left);
	                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                          //get the compare class for the all super class (non-root) of the left; does r have non-null attributes?
	                          Class sClass = (Class)leftActualClass;
	                          logger.trace("sClass name: "+sClass.getName());
	                          Class rootCls = Class.forName(rightActualClass.getName());
	                          boolean ctd = true;
	                          while (ctd) {
	                              Class[] supers = sClass.getInterfaces();
	                              for (int i = 0; i < supers.length; i++) {
	                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                  if (supers[i].getName().equals(rootCls.getName())) {
	                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                      ctd = false;
	                                      break;
	                                  }
	                                  else {
	                                      sClass = supers[i];
	                                      if (!rootCls.isAssignableFrom(sClass)) {
	                                          if (i == supers.length - 1) {
	                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                                              ctd = false;
	                                          }	                                                                                        
	                                      }
	                                      else {
	                                          //get the compare class
	                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                          compareLeft.setOriginalObject((ModelObject)left);
	                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                      }
	                                      if (diff) {
		                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                                      arrayCmp.addNestedResultsMatch(r);
	                                          ctd = false;
		                                      break;
	                                      }
	                                  }
	                              }
	                          }
	                          }
	                          break;
	                        // Siblings: left first, then right; at most one class difference is
	                        // recorded.
	                        case 4:
	                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                          //get the compare class for the left; does r have non-null attributes?
	                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                          compareLeft.setOriginalObject((ModelObject)left);
	                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                          if (diff) {
		                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
		                          arrayCmp.addNestedResultsMatch(r);
	                          }
	                          else {
	                              //get the compare class for the right; does r have non-null attributes?
	                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                              compareRight.setOriginalObject((ModelObject)right);
	                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                              if (diff) {
			                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((Object)leftActualClass.getName(), (Object)rightActualClass.getName()));
			                          arrayCmp.addNestedResultsMatch(r);
	                              }
	                              else {
	                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                              }
	                          }
	                          break;
	                        // Log-only cases; the pair is still consumed as a match.
	                        case 5:
	                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                          break;
	                        case 6:
	                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                          break;
	                      }
	                  }
	                    // Every similar pair is consumed, whatever the switch decided.
	                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                    logger.debug("removing left: "+left);
	                    leftList.remove(left);
	                    logger.debug("removing right: "+right);
	                    rightList.remove(right);
	                    matchFound = true;
	                    break;
	                  }
	                }
	                // No partner was found, so the instance is reported left-only.
	                if (!matchFound) {
	                  compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
	                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = serviceInstances, right missing");
	                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	                  
	                }
	            }
			  	logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	            // Leftover right instances had no partner and are reported right-only.
	            for (int ri=rightList.size()-1; ri >= 0; ri--) {
	              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = serviceInstances, left missing");
				  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }
			}//arrays not null	
		}
		catch (Exception e) {
			// A failure stops further pairing, and the entries gathered so far are kept.
			logger.error(e.toString(), e);
		}    	

		// Only a non-empty array result is added under serviceInstances.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);			
		}

		long endtime = System.currentTimeMillis();        
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));		
    }
    /**
     * Compares XA by presence from hasXA, then by text. Two present values are compared through
     * String.valueOf, so values with the same string form count as equal.
     */
    void compareAttribute_XA(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasXA()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasXA()) {
		right = true;
	}
	// Example: left present and right absent gives (left value, null). Both present with different
	// text gives both values. Same text adds nothing.
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("XA", new PrimitiveCompareResults(null, (((CICSTransaction)(obj.getOriginalObject())).getXA())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("XA", new PrimitiveCompareResults((((CICSTransaction)(this.getOriginalObject())).getXA()), null));			
		}
		else if (!String.valueOf(((CICSTransaction)(this.getOriginalObject())).getXA()).equals(String.valueOf((((CICSTransaction)(obj.getOriginalObject())).getXA())))) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = XA");
			results.addNestedResults("XA", new PrimitiveCompareResults((((CICSTransaction)(this.getOriginalObject())).getXA()), (((CICSTransaction)(obj.getOriginalObject())).getXA())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Same text-based comparison as XA, applied to XD.
     */
    void compareAttribute_XD(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasXD()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasXD()) {
		right = true;
	}
	// A one-sided value is recorded with null opposite it; two present values are compared only by
	// their String.valueOf text.
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("XD", new PrimitiveCompareResults(null, (((CICSTransaction)(obj.getOriginalObject())).getXD())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("XD", new PrimitiveCompareResults((((CICSTransaction)(this.getOriginalObject())).getXD()), null));			
		}
		else if (!String.valueOf(((CICSTransaction)(this.getOriginalObject())).getXD()).equals(String.valueOf((((CICSTransaction)(obj.getOriginalObject())).getXD())))) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = XD");
			results.addNestedResults("XD", new PrimitiveCompareResults((((CICSTransaction)(this.getOriginalObject())).getXD()), (((CICSTransaction)(obj.getOriginalObject())).getXD())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares addressScope with equals. A side is missing when hasAddressScope is false or the
     * getter returns null.
     */
    void compareAttribute_addressScope(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasAddressScope()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getAddressScope();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasAddressScope()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getAddressScope();
		logger.debug("right="+right);
	}
	// Both missing adds nothing; one missing gives a pair with null on that side.
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = addressScope");
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Presence comes from hasAdminState. Present values are compared with != and recorded cast to
     * int.
     */
    void compareAttribute_adminState(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasAdminState()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasAdminState()) {
		right = true;
	}
	// Example: states 1 and 2 give (1, 2). Equal states add nothing. A state set only on the left
	// gives (left state, null).
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("adminState", new PrimitiveCompareResults(null, (int)(((CICSTransaction)(obj.getOriginalObject())).getAdminState())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("adminState", new PrimitiveCompareResults((int)(((CICSTransaction)(this.getOriginalObject())).getAdminState()), null));			
		}
		else if (((CICSTransaction)(this.getOriginalObject())).getAdminState() != (((CICSTransaction)(obj.getOriginalObject())).getAdminState())) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = adminState");
			results.addNestedResults("adminState", new PrimitiveCompareResults((int)(((CICSTransaction)(this.getOriginalObject())).getAdminState()), (int)(((CICSTransaction)(obj.getOriginalObject())).getAdminState())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Same presence-then-!= pattern as adminState, applied to bidiFlag, with the values recorded
     * as int.
     */
    void compareAttribute_bidiFlag(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasBidiFlag()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasBidiFlag()) {
		right = true;
	}
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (int)(((CICSTransaction)(obj.getOriginalObject())).getBidiFlag())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)(((CICSTransaction)(this.getOriginalObject())).getBidiFlag()), null));			
		}
		else if (((CICSTransaction)(this.getOriginalObject())).getBidiFlag() != (((CICSTransaction)(obj.getOriginalObject())).getBidiFlag())) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = bidiFlag");
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)(((CICSTransaction)(this.getOriginalObject())).getBidiFlag()), (int)(((CICSTransaction)(obj.getOriginalObject())).getBidiFlag())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares bidiFormat with equals. A side is missing when its has check is false or the getter
     * returns null.
     */
    void compareAttribute_bidiFormat(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasBidiFormat()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getBidiFormat();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasBidiFormat()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getBidiFormat();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = bidiFormat");
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares cmdbSource with equals, using the same missing-side rules as name.
     */
    void compareAttribute_cmdbSource(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasCmdbSource()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getCmdbSource();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasCmdbSource()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getCmdbSource();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = cmdbSource");
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Unlike the other value attributes, createdBy is read without a has check, so absence shows
     * only as a null from the getter.
     */
    void compareAttribute_createdBy(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	{
		left = ((CICSTransaction)(this.getOriginalObject())).getCreatedBy();
		logger.debug("left="+left);
	}
	{
		right = ((CICSTransaction)(obj.getOriginalObject())).getCreatedBy();
		logger.debug("right="+right);
	}
	// Example: creator U1 on the left and null on the right gives (U1, null). U1 against U2 gives
	// (U1, U2).
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = createdBy");
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares description with equals. It is missing when hasDescription is false or the getter
     * returns null.
     */
    void compareAttribute_description(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasDescription()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getDescription();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasDescription()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getDescription();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("description", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = description");
			results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares hierarchyDomain with equals, using the same missing-side rules.
     */
    void compareAttribute_hierarchyDomain(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasHierarchyDomain()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getHierarchyDomain();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasHierarchyDomain()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getHierarchyDomain();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = hierarchyDomain");
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares hierarchyType with equals, using the same missing-side rules.
     */
    void compareAttribute_hierarchyType(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasHierarchyType()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getHierarchyType();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasHierarchyType()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getHierarchyType();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = hierarchyType");
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares label with equals, using the same missing-side rules.
     */
    void compareAttribute_label(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasLabel()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getLabel();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasLabel()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getLabel();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("label", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = label");
			results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Like createdBy, lastModifiedBy is read without a has check, so only a null from the getter
     * counts as missing.
     */
    void compareAttribute_lastModifiedBy(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	{
		left = ((CICSTransaction)(this.getOriginalObject())).getLastModifiedBy();
		logger.debug("left="+left);
	}
	{
		right = ((CICSTransaction)(obj.getOriginalObject())).getLastModifiedBy();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = lastModifiedBy");
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    void compareAttribute_lastModifiedTime(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    }
    /**
     * Same presence-then-!= pattern as the registration times, applied to lastStoredTime, with the
     * values recorded as Long.
     */
    void compareAttribute_lastStoredTime(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    	
  try {

	boolean left = false;
	boolean right = false;

	if (((CICSTransaction)(this.getOriginalObject())).hasLastStoredTime()) {
		left = true;
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasLastStoredTime()) {
		right = true;
	}
	// Example: stored on the left only gives (left time, null). Differing times on both sides give
	// both. Equal times add nothing.
	if ((left) || (right)) {
		if (!left && right) {
	//left is null
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long)(((CICSTransaction)(obj.getOriginalObject())).getLastStoredTime())));
		}
		else if (left && !right) {
	//right is null, but left is not null
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getLastStoredTime()), null));			
		}
		else if (((CICSTransaction)(this.getOriginalObject())).getLastStoredTime() != (((CICSTransaction)(obj.getOriginalObject())).getLastStoredTime())) {
	//left is not null, right not null
			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = lastStoredTime");
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)(((CICSTransaction)(this.getOriginalObject())).getLastStoredTime()), (Long)(((CICSTransaction)(obj.getOriginalObject())).getLastStoredTime())));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares locationTag with equals. It is missing when hasLocationTag is false or the getter
     * returns null.
     */
    void compareAttribute_locationTag(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasLocationTag()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getLocationTag();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasLocationTag()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getLocationTag();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = locationTag");
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Compares sourceToken with equals, using the same missing-side rules.
     */
    void compareAttribute_sourceToken(CICSTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  try {

	Object left = null;
	Object right = null;

	if (((CICSTransaction)(this.getOriginalObject())).hasSourceToken()) {
		left = ((CICSTransaction)(this.getOriginalObject())).getSourceToken();
		logger.debug("left="+left);
	}
	if (((CICSTransaction)(obj.getOriginalObject())).hasSourceToken()) {
		right = ((CICSTransaction)(obj.getOriginalObject())).getSourceToken();
		logger.debug("right="+right);
	}
	if ((left != null) || (right != null)) {
		if (left == null) {
	//left is null
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
	//right is null, but left is not null
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));			
		}
		else if (!left.equals(right)) {
	//left is not null, right not null
		logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare - Diff = sourceToken");
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		}
	}
  }
  catch (Exception e) {
  	logger.error(e.toString(), e);
  }
    }
    /**
     * Starts a new comparison with an empty refMap, so no pair counts as already compared.
     * Recursive calls use the four-argument form to keep sharing one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this transaction with the one wrapped by o and returns a result holding one nested
   * entry per differing attribute. Pairs already in refMap return early, which stops endless
   * recursion when references lead back to a pair already under comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    // o must be non-null; a null partner throws here before any guard is reached.
    ModelObject thatOriginalObject = o.getOriginalObject();

          // These model interfaces are used only for the debug line below.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
          String leftActualClassName = leftActualClass.getName();
          String rightActualClassName = rightActualClass.getName();
            // Logging is guarded separately because reading a GUID can throw.
            try {
	          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            }
            catch (Exception e) {
				logger.error(e.toString(), e);
            }
    // The lookup uses this and o as its two keys. A hit means the pair is already being compared,
    // or has been, earlier in the same comparison.
    if (refMap.get((ICompare)this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      // o is not cast here, so a partner of any ICompare type gets this result before any later
      // cast or type check is reached.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Called on both originals before any attribute is read; the return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

	// The result is registered in refMap before any attribute is compared. A nested compareObject
	// that reaches the same pair again therefore returns early instead of recursing.
	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	refMap.put((ICompare)this, o, results);

	CICSTransactionCompare obj = null;
	// A partner that is not a CICSTransactionCompare gets the bare result with no attributes
	// compared, and that result stays registered in refMap.
	try {
    	obj = (CICSTransactionCompare)o;
    }
    catch (Exception ex) {
		return results;
    }
    // Attributes are compared in this fixed order, which is also the order in which their entries
    // are added to results. The methods catch their own failures, so one failing attribute does
    // not stop the rest.
    compareAttribute_cicsprofile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_program(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
     
	// The result is also the one stored in refMap, so entries added here are visible to any later
	// lookup of this pair.
	return results;
  }
  
  /**
   * Reports whether the wrapped transaction has at least one attribute set, stopping at the first
   * one found. This file calls the same method on other compare classes to decide whether an
   * object carries data beyond its shared base type.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;
	
    // This trace line sits outside the try, so a ClassCastException from its cast reaches the
    // caller instead of being logged.
    logger.trace("hasNotNullAttr() - this original object: "+((CICSTransaction)(this.getOriginalObject())));

    // Checks run in a fixed order, and the first hit returns true at once, so later getters are
    // not called.
    try {

    // Arrays count only when non-null and non-empty. A present but empty cicsprofile array falls
    // through to the next check.
    if (((CICSTransaction)(this.getOriginalObject())).hasCicsprofile()) {
      logger.trace("cicsprofile="+((CICSTransaction)(this.getOriginalObject())).getCicsprofile());
      logger.trace("cicsprofile array length="+(((CICSTransaction)(this.getOriginalObject())).getCicsprofile() == null ? null : ((CICSTransaction)(this.getOriginalObject())).getCicsprofile().length));
      if (((CICSTransaction)(this.getOriginalObject())).getCicsprofile() != null && (((CICSTransaction)(this.getOriginalObject())).getCicsprofile().length != 0)) {
        foundNotNullAttr = true;
        logger.trace("cicsprofile is not null");
        return foundNotNullAttr;
      }
    }
    // Single-valued and reference attributes count when their has check is true and the getter
    // returns non-null.
    if (((CICSTransaction)(this.getOriginalObject())).hasName()) {
      logger.trace("name="+((CICSTransaction)(this.getOriginalObject())).getName());
      if (((CICSTransaction)(this.getOriginalObject())).getName() != null) {
        foundNotNullAttr = true;
        logger.trace("name is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasProgram()) {
      logger.trace("program="+((CICSTransaction)(this.getOriginalObject())).getProgram());
      if (((CICSTransaction)(this.getOriginalObject())).getProgram() != null) {
        foundNotNullAttr = true;
        logger.trace("program is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasOrgEntity()) {
      logger.trace("orgEntity="+((CICSTransaction)(this.getOriginalObject())).getOrgEntity());
      if (((CICSTransaction)(this.getOriginalObject())).getOrgEntity() != null) {
        foundNotNullAttr = true;
        logger.trace("orgEntity is not null");
        return foundNotNullAttr;
      }
    }
    // Time values count as soon as their has check is true; the value itself is only logged.
    if (((CICSTransaction)(this.getOriginalObject())).hasOslcChangeRegistrationTime()) {
      logger.trace("oslcChangeRegistrationTime="+((CICSTransaction)(this.getOriginalObject())).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasOslcRegistrationTime()) {
      logger.trace("oslcRegistrationTime="+((CICSTransaction)(this.getOriginalObject())).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
    }
    // serviceInstances follows the same non-null, non-empty rule as cicsprofile.
    if (((CICSTransaction)(this.getOriginalObject())).hasServiceInstances()) {
      logger.trace("serviceInstances="+((CICSTransaction)(this.getOriginalObject())).getServiceInstances());
      logger.trace("serviceInstances array length="+(((CICSTransaction)(this.getOriginalObject())).getServiceInstances() == null ? null : ((CICSTransaction)(this.getOriginalObject())).getServiceInstances().length));
      if (((CICSTransaction)(this.getOriginalObject())).getServiceInstances() != null && (((CICSTransaction)(this.getOriginalObject())).getServiceInstances().length != 0)) {
        foundNotNullAttr = true;
        logger.trace("serviceInstances is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasXA()) {
      logger.trace("XA="+((CICSTransaction)(this.getOriginalObject())).getXA());
      if (((CICSTransaction)(this.getOriginalObject())).getXA() != null) {
        foundNotNullAttr = true;
        logger.trace("XA is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasXD()) {
      logger.trace("XD="+((CICSTransaction)(this.getOriginalObject())).getXD());
      if (((CICSTransaction)(this.getOriginalObject())).getXD() != null) {
        foundNotNullAttr = true;
        logger.trace("XD is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasAddressScope()) {
      logger.trace("addressScope="+((CICSTransaction)(this.getOriginalObject())).getAddressScope());
      if (((CICSTransaction)(this.getOriginalObject())).getAddressScope() != null) {
        foundNotNullAttr = true;
        logger.trace("addressScope is not null");
        return foundNotNullAttr;
      }
    }
    // adminState and bidiFlag, like the times, count on presence alone.
    if (((CICSTransaction)(this.getOriginalObject())).hasAdminState()) {
      logger.trace("adminState="+((CICSTransaction)(this.getOriginalObject())).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasBidiFlag()) {
      logger.trace("bidiFlag="+((CICSTransaction)(this.getOriginalObject())).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasBidiFormat()) {
      logger.trace("bidiFormat="+((CICSTransaction)(this.getOriginalObject())).getBidiFormat());
      if (((CICSTransaction)(this.getOriginalObject())).getBidiFormat() != null) {
        foundNotNullAttr = true;
        logger.trace("bidiFormat is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasCmdbSource()) {
      logger.trace("cmdbSource="+((CICSTransaction)(this.getOriginalObject())).getCmdbSource());
      if (((CICSTransaction)(this.getOriginalObject())).getCmdbSource() != null) {
        foundNotNullAttr = true;
        logger.trace("cmdbSource is not null");
        return foundNotNullAttr;
      }
    }
      // createdBy is checked without a has call, so any non-null creator makes the method return
      // true.
      logger.trace("createdBy="+((CICSTransaction)(this.getOriginalObject())).getCreatedBy());
      if (((CICSTransaction)(this.getOriginalObject())).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
    if (((CICSTransaction)(this.getOriginalObject())).hasDescription()) {
      logger.trace("description="+((CICSTransaction)(this.getOriginalObject())).getDescription());
      if (((CICSTransaction)(this.getOriginalObject())).getDescription() != null) {
        foundNotNullAttr = true;
        logger.trace("description is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasHierarchyDomain()) {
      logger.trace("hierarchyDomain="+((CICSTransaction)(this.getOriginalObject())).getHierarchyDomain());
      if (((CICSTransaction)(this.getOriginalObject())).getHierarchyDomain() != null) {
        foundNotNullAttr = true;
        logger.trace("hierarchyDomain is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasHierarchyType()) {
      logger.trace("hierarchyType="+((CICSTransaction)(this.getOriginalObject())).getHierarchyType());
      if (((CICSTransaction)(this.getOriginalObject())).getHierarchyType() != null) {
        foundNotNullAttr = true;
        logger.trace("hierarchyType is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasLabel()) {
      logger.trace("label="+((CICSTransaction)(this.getOriginalObject())).getLabel());
      if (((CICSTransaction)(this.getOriginalObject())).getLabel() != null) {
        foundNotNullAttr = true;
        logger.trace("label is not null");
        return foundNotNullAttr;
      }
    }
      // lastModifiedBy is likewise checked by its getter alone.
      logger.trace("lastModifiedBy="+((CICSTransaction)(this.getOriginalObject())).getLastModifiedBy());
      if (((CICSTransaction)(this.getOriginalObject())).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
    // lastStoredTime counts on presence alone.
    if (((CICSTransaction)(this.getOriginalObject())).hasLastStoredTime()) {
      logger.trace("lastStoredTime="+((CICSTransaction)(this.getOriginalObject())).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasLocationTag()) {
      logger.trace("locationTag="+((CICSTransaction)(this.getOriginalObject())).getLocationTag());
      if (((CICSTransaction)(this.getOriginalObject())).getLocationTag() != null) {
        foundNotNullAttr = true;
        logger.trace("locationTag is not null");
        return foundNotNullAttr;
      }
    }
    if (((CICSTransaction)(this.getOriginalObject())).hasSourceToken()) {
      logger.trace("sourceToken="+((CICSTransaction)(this.getOriginalObject())).getSourceToken());
      if (((CICSTransaction)(this.getOriginalObject())).getSourceToken() != null) {
        foundNotNullAttr = true;
        logger.trace("sourceToken is not null");
        return foundNotNullAttr;
      }
    }

    }
    catch (Exception ex) {
		// An exception is logged and the method returns false, because any earlier hit would
		// already have returned true.
		logger.error(ex.toString(), ex);
    }
    // Reached with false when none of the checked attributes is set.
    return foundNotNullAttr;
  }

}
