/*
 * Compares two Constraint model objects, each held by a compare wrapper, and records their
 * differences as named nested entries in an ObjectCompareResults. similarObject decides whether
 * two constraints stand for the same item by requiring a present, equal type, owner and name.
 * compareObject registers the pair in a shared TwoDimensionalMap, then runs the per-attribute
 * compareAttribute_ methods in a fixed order, and each of them adds an entry only when the two
 * sides differ. The filters array is matched element by element: the compare class for each
 * element pair is resolved by reflection, and the pair is compared recursively through the same
 * map. hasNotNullAttr reports whether a constraint has any attribute set.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Constraint;
import com.seldelor.platform.model.provision.definition.ConstraintFilter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConstraintCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ConstraintCompare.class);
	/**
	 * Left-hand constraint of every comparison; every method reads it through getOriginalObject
	 * and casts it to Constraint. The no-argument constructor leaves it null until
	 * setOriginalObject runs, and in that state equals, hashCode and toString fall back through
	 * their catch blocks.
	 */
	private Constraint originalObject = null;

	public ConstraintCompare(Constraint obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * The no-argument form lets a compare object be created with Class.forName(...).newInstance(),
	 * as compareAttribute_filters does for element compare classes, with setOriginalObject called
	 * right after.
	 */
	public ConstraintCompare() {
		super();
	}

	@Override
	public void setOriginalObject(ModelObject obj) {
		// The cast throws ClassCastException for a ModelObject that is not a Constraint, so
		// callers must pass the type this class compares.
		originalObject = (Constraint)obj;
	}
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
  	// Two wrappers are equal when their original objects share the same guid, whatever ICompare
  	// subclass o is. A non-ICompare argument, a null o, a null original object on either side or a
  	// null guid on this side each throws inside the try, and the result is false.
  	try {
          final ICompare thatObj = (ICompare)o;
          final ModelObject thisOrig = getOriginalObject();
          final ModelObject thatOrig = thatObj.getOriginalObject();
          return (thisOrig.getGuid().equals(thatOrig.getGuid()));
  	} catch (Exception e) {
  		return false;
  	}
	}

	@Override
	public int hashCode() {
  	// Hashes the guid so that it agrees with equals. When the original object or its guid is null,
  	// the exception is caught and the superclass hash is used instead.
  	try {
          final ModelObject thisOrig = getOriginalObject();
          return thisOrig.getGuid().hashCode();
  	} catch (Exception e) {
  		return super.hashCode();
  	}
	}

	@Override
	public String toString() {
  	try {
          // Identifies the wrapper by class name and guid for the debug logs in compareObject and
          // the filter matching; a null original object falls back to the superclass text.
          return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
  	} catch (Exception e) {
  		return super.toString();
  	}
	}

	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
  	// A null candidate is never similar, and no attribute is read.
  	if (obj == null)
  		return false;
  	
  	// Only logging: a failure to read either guid is logged, and the similarity checks below still
  	// run.
  	try {
  		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  	} catch (Exception e) {
  		logger.error(e.toString(), e);
  	}
  	
  	// notSimilar starts false, and each of the three checks below runs only while it is still
  	// false, so the first failing attribute decides the result and the later ones are skipped.
  	// Example: both types equal, owners differ. The owner check sets notSimilar, the name check is
  	// skipped, and false is returned.
  	boolean notSimilar = false;
    Object left, right;

    logger.debug("attribute name: type");
    if (notSimilar == false) {
    	try {
        // Both sides are reset before each attribute so that a value read for one attribute cannot
        // carry into the check of the next.
        left = null; right = null;
        if (((Constraint)this.getOriginalObject()).hasType()) {
          left = ((Constraint)this.getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((Constraint)obj.getOriginalObject()).hasType()) {
          right = ((Constraint)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        // A missing value on either side, including both sides missing, counts as not similar.
        // This differs from the compareAttribute_ methods, where two absent values are equivalent.
        if (left == null || right == null) {
      		notSimilar = true;
        } else {
	        if (!left.equals(right)) {
	        	notSimilar = true;
	        }
        }
      } catch (Exception e) {
      	// Any exception, such as a cast failure when obj wraps a non-Constraint, is logged and
      	// treated as not similar instead of propagating.
      	logger.error(e.toString(), e);
      	notSimilar = true;
      }
    	logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: owner");
    // Skipped once the type check has failed. A present owner that is null on either side also
    // counts as not similar, because a null read is indistinguishable from an absent one.
    if (notSimilar == false) {
    	try {
        left = null; right = null;
        if (((Constraint)this.getOriginalObject()).hasOwner()) {
          left = ((Constraint)this.getOriginalObject()).getOwner();
          logger.debug("left=" + left);
        }
        if (((Constraint)obj.getOriginalObject()).hasOwner()) {
          right = ((Constraint)obj.getOriginalObject()).getOwner();
          logger.debug("right=" + right);
        }
        if (left == null || right == null) {
      		notSimilar = true;
        } else {
	        if (!left.equals(right)) {
	        	notSimilar = true;
	        }
        }
      } catch (Exception e) {
      	logger.error(e.toString(), e);
      	notSimilar = true;
      }
    	logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: name");
    // Name is the last of the three attributes. Only type, owner and name take part in similarity,
    // so two constraints that differ in any other attribute still count as similar.
    if (notSimilar == false) {
    	try {
        left = null; right = null;
        if (((Constraint)this.getOriginalObject()).hasName()) {
          left = ((Constraint)this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((Constraint)obj.getOriginalObject()).hasName()) {
          right = ((Constraint)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if (left == null || right == null) {
      		notSimilar = true;
        } else {
	        if (!left.equals(right)) {
	        	notSimilar = true;
	        }
        }
      } catch (Exception e) {
      	logger.error(e.toString(), e);
      	notSimilar = true;
      }
    	logger.debug("notSimilar=" + notSimilar);
    }
    
    // True only when all three attributes were present on both sides and equal by equals.
    if (notSimilar == false) {
      return true;
    } else {
      return false;
    }
	}


	/**
	 * Matches the left and right filters arrays element by element and collects the outcome in one
	 * ArrayCompareResults under the key "filters". Elements found on one side only become
	 * left-only or right-only entries. Element pairs judged similar are compared recursively
	 * through refMap, and they are recorded as matches only when that comparison or the class-type
	 * check finds a difference. Pairs that are the same object, or that are similar with no
	 * difference found, leave no entry.
	 */
	void compareAttribute_filters(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // A side stays null when its has-check is false. A read failure is logged and leaves any side
    // not yet read null, which the branches below treat the same as an empty array.
    try {
      if (((Constraint)this.getOriginalObject()).hasFilters()) {
        leftArray = ((Constraint)this.getOriginalObject()).getFilters();
      }
      if (((Constraint)obj.getOriginalObject()).hasFilters()) {
        rightArray = ((Constraint)obj.getOriginalObject()).getFilters();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    Class leftActualClass, rightActualClass;
    ICompare compareLeft = null;
    ICompare compareRight = null;

    // Emptiness decides the branch, and a null array and a zero-length array are treated alike. If
    // only the left is non-empty, every left element becomes a left-only entry. If only the right
    // is non-empty, every right element becomes a right-only entry. If both have elements, the
    // matching loop runs.
    try {
    	//nothing to compare when both arrays are empty
    	if (!(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))) {
        if (!((leftArray == null) || (leftArray.length == 0))) {
	        //right is empty
	        if ((rightArray == null) || (rightArray.length == 0)) {
	          // Each left element is wrapped in a ConstraintFilterCompare only to record its
	          // original object with null on the right. Example: left [f1, f2] and right null give
	          // two left-only entries.
	          for (int li=0; li<leftArray.length; li++) {
	          	compareLeft = new ConstraintFilterCompare((ConstraintFilter)(leftArray[li]));
	            logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = filters, right missing");
	            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	          }
	          //both are NOT empty
	        } else {
	        	boolean matchFound, diff;
	          String compareClassName;
	          String leftCompareClassName, rightCompareClassName;
	          ObjectCompareResults r;
	          logger.debug("filters(com.seldelor.comparison.provision.definition.ConstraintCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	          // Working copies. Matched elements are removed from these lists, so after the loop
	          // the right list holds only the elements that no left element claimed.
	          List leftList = CompareUtil.array2List(leftArray);
	          List rightList = CompareUtil.array2List(rightArray);
	          Object left, right;
	          // Walks from the last index down, so removing the element just read at li does not
	          // move the lower indices that are still to be visited.
	          for (int li=leftList.size()-1; li>=0; li--) {
	          	matchFound = false;
	            left = leftList.get(li);
	            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	            // Each left element takes at most one right element: the scan, in reverse list
	            // order, stops at the first right element that is the same object or is judged
	            // similar.
	            for (int ri=rightList.size()-1; ri>=0; ri--) {
	              right = rightList.get(ri);
	              //first, check if the same object is in the right list
	              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	              	// For the same object as judged by CompareUtil.isSameObject, both elements are
	              	// removed and counted as matched with no entry, and no detailed comparison
	              	// runs for the pair.
	              	leftList.remove(left);
	              	rightList.remove(right);
	                matchFound = true;
	              	break;
	              } else {
	                logger.trace("(filters" + "same object NOT found.");
	              }
	              // Resolved only after the same-object test fails, because the interface is
	              // needed only to pick the compare class.
	              rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	              //second, find the compare class for the class relationship of left and right
	              compareClassName = null;
	              leftCompareClassName = null;
	              rightCompareClassName = null;
	              // The map's first key is taken as the compare case number, and its value as the
	              // compare class name for this pair of interfaces, with the ConstraintFilter
	              // interface name passed as the base type. An empty map makes iter.next throw.
	              // The outer catch then ends the whole filters comparison and keeps the entries
	              // already added.
	              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.ConstraintFilter");
	              Set keys = compareClassInfo.keySet();
	              Iterator iter = keys.iterator();
	              Integer compareCase = (Integer)(iter.next());
	              compareClassName = (String)compareClassInfo.get(compareCase);
	              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	              // Both elements are wrapped in fresh instances of the same resolved class, so
	              // similarObject and compareObject run on one type. A failing class lookup or
	              // instantiation also lands in the outer catch.
	              compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
	              compareRight.setOriginalObject((ModelObject)right);
	              // If the pair is not similar, both elements stay in their lists and the scan
	              // moves on to the next right element.
	              logger.debug("(filters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	              //only similar objects are compared in detail
	              if (compareLeft.similarObject(compareRight)) {
	          		  logger.debug("****** calling compareObject for attribute" + " filters");
	                // refMap is passed through, so a pair that is already being compared higher up
	                // returns early instead of recursing again.
	                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // A non-empty result is a match with differences. An empty result means the
	                // compared attributes agree, and the switch below checks whether the
	                // difference in interface type still needs reporting.
	                if (!r.isEmpty()) {
	                  arrayCmp.addNestedResultsMatch(r);
	                } else {
	                	// The case numbers follow the log lines: 1 same type, 2 left is the
	                	// ancestor type, 3 right is the ancestor type, 4 sibling types; 5 and 6
	                	// only log a warning, and default does nothing. In cases 2 to 4, a
	                	// class-type entry is added to r, and r is recorded as a match, only when
	                	// a compare class finds an attribute set on the more specific side.
	                	switch (compareCase) {
		                	case 1:
		                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		break;
		                	case 2:
		                		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		// First checks the right element with the compare class for its
		                		// own interface. If hasNotNullAttr finds any set attribute, the
		                		// type difference is reported as an "Object Class Type" entry that
		                		// holds both interface names.
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                		compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		                		compareRight.setOriginalObject((ModelObject)right);
		                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                		if (diff) {
		                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	    arrayCmp.addNestedResultsMatch(r);
		                		} else {
		                			// Otherwise climbs the right element's interface hierarchy
		                			// toward the left interface. The element is checked against
		                			// the compare class of each intermediate interface that the
		                			// left interface is assignable from. The climb stops at the
		                			// first check that reports a set attribute, on reaching the
		                			// left interface itself, or when the last interface at a level
		                			// is not assignable.
		                			Class sClass = rightActualClass;
		                			logger.trace("sClass name: " + sClass.getName());
		                			Class rootCls = Class.forName(leftActualClass.getName());
		                			boolean ctd = true;
		                			// Worked example: the right interface R extends M, M extends
		                			// L, and the left interface is L. At level one the supers of R
		                			// are [M]; M is not L and L is assignable from M, so M's
		                			// compare class checks the right element. If that finds
		                			// nothing, the while loop repeats from M. The supers of M are
		                			// [L], which matches the root name, so a warning is logged and
		                			// the loop ends without a class-type entry.
		                			while (ctd) {
			                			Class[] supers = sClass.getInterfaces();
			                			for (int i=0; i<supers.length; i++) {
			                				logger.trace("supers[" + i + "] name: " + supers[i].getName());
			                				if (supers[i].getName().equals(rootCls.getName())) {
			                					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                					ctd = false;
			                					break;
			                				}
			                			  // sClass moves to each interface in turn, so when the
			                			  // for loop ends without stopping, the next pass of the
			                			  // while loop continues from the last interface at this
			                			  // level.
			                			  sClass = supers[i];
			                				// A non-assignable interface stops the climb only when
			                				// it is the last one at this level; earlier ones are
			                				// passed over.
			                				if (!rootCls.isAssignableFrom(sClass)) {
			                					if (i == supers.length - 1) {
			                						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                						ctd = false;
			                				  }
			                			  } else {
			                					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                					compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
			                					compareRight.setOriginalObject((ModelObject)right);
			                					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                				}
			                				// When the interface just seen was not assignable,
			                				// diff keeps its earlier value. That value is false on
			                				// this path, because the enclosing branch was entered
			                				// with diff false and every true result breaks out.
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
		                	// Mirror of case 2 with the sides swapped. The left element is the
		                	// more specific one, so its own compare class is tried first, and then
		                	// its interfaces are climbed toward the right interface.
		                	case 3:
		                		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                		compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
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
			                			Class[] supers = sClass.getInterfaces();
			                			for (int i=0; i<supers.length; i++) {
			                				logger.trace("supers[" + i + "] name: " + supers[i].getName());
			                				if (supers[i].getName().equals(rootCls.getName())) {
			                					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                					ctd = false;
			                					break;
			                				}
			                			  sClass = supers[i];
			                				if (!rootCls.isAssignableFrom(sClass)) {
			                					if (i == supers.length - 1) {
			                						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                						ctd = false;
			                				  }
			                			  } else {
			                					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                					compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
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
		                		break;
		                	// Siblings have no ancestor chain to climb. The left element is
		                	// checked with its own compare class, then the right element with its
		                	// own. A class-type entry is added when either check finds a set
		                	// attribute; otherwise only a warning is logged.
		                	case 4:
		                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                		leftCompareClassName = null;
		                		rightCompareClassName = null;
		                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                		compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		                		compareLeft.setOriginalObject((ModelObject)left);
		                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                		if (diff) {
		                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	    arrayCmp.addNestedResultsMatch(r);
		                		} else {
		                			// Reached only when the left element's own compare class found
		                			// nothing set.
		                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		                			compareRight.setOriginalObject((ModelObject)right);
		                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                			if (diff) {
		                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	      arrayCmp.addNestedResultsMatch(r);
		                			} else {
			                			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                			}
		                		}
		                		break;
		                	// Cases 5 and 6 leave the pair with no entry at all, even though it is
		                	// still removed from both lists below as matched.
		                	case 5:
		                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		break;
		                	case 6:
		                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                		break;
		                	default:
		                		break;
	                 	}
	                }
	                // Reached for every similar pair, whatever the comparison found, so both
	                // elements are consumed and cannot pair with any other element.
	                logger.debug("(filters" + "similar object found.  shrinking list.");
                  logger.debug("removing left: " + left);
	              	leftList.remove(left);
	                logger.debug("removing right: " + right);
	              	rightList.remove(right);
	                matchFound = true;
	              	break;
	              }
	            }
	            // With no same or similar right element found, the left element becomes a
	            // left-only entry, recorded the same way as in the right-empty branch.
	            if (matchFound == false) {
	            	compareLeft = new ConstraintFilterCompare((ConstraintFilter)left);
	              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = filters, right missing");
	              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	            }
	          }
	          // Each right element still left in the list after this point had no partner, so it
	          // becomes a right-only entry with null on the left.
	          logger.debug("(filters" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	          //the right elements left over have no match on the left side
	          for (int ri=rightList.size()-1; ri>=0; ri--) {
	          	compareRight = new ConstraintFilterCompare((ConstraintFilter)rightList.get(ri));
	            logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = filters, left missing");
	            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	          }
	        }
        } else {
          //left is empty AND right is NOT empty
	        for (int ri=0; ri<rightArray.length; ri++) {
	          // Every right element is recorded with null on the left, in array order.
	          compareRight = new ConstraintFilterCompare((ConstraintFilter)rightArray[ri]);
	          logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = filters, left missing");
	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        }
        }
    	}
    } catch (Exception e) {
      // Any failure in matching or reflection is logged here. Entries already collected in
      // arrayCmp are still reported below, but elements not yet reached get no entry.
      logger.error(e.toString(), e);
    }

  	// The filters key is added only when at least one element entry was recorded, so equal or
  	// empty arrays leave no trace in results.
  	if (!arrayCmp.isEmpty()) {
      results.addNestedResults("filters", arrayCmp);
  	}
		// Elapsed wall-clock milliseconds, used only for the debug log line.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for filters(" + "com.seldelor.comparison.provision.definition.ConstraintFilterCompare" + ") exec time: " + (endtime-starttime));
	}

	/**
	 * Records a name difference under the key "name". hasName decides presence, and an absent side
	 * is null. Two absent sides are equivalent, one absent side gives a one-sided entry, and two
	 * present values are compared with equals. Example: left "a" and right absent give ("a",
	 * null); left "a" and right "a" add nothing. An exception is logged and the attribute is
	 * skipped.
	 */
	void compareAttribute_name(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasName()) {
        left = ((Constraint)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasName()) {
        right = ((Constraint)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("name", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = name");
              results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Same presence and equals rules as the name check, under the key "operand". An operand that
	 * hasOperand reports present but whose getter returns null is treated exactly like an absent
	 * one.
	 */
	void compareAttribute_operand(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasOperand()) {
        left = ((Constraint)this.getOriginalObject()).getOperand();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasOperand()) {
        right = ((Constraint)obj.getOriginalObject()).getOperand();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("operand", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("operand", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = operand");
              results.addNestedResults("operand", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Compares the owner attribute that similarObject also requires. For a pair already judged
	 * similar by that method, both owners are present and equal, so no entry results; the check
	 * still runs for any pair passed to compareObject.
	 */
	void compareAttribute_owner(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasOwner()) {
        left = ((Constraint)this.getOriginalObject()).getOwner();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasOwner()) {
        right = ((Constraint)obj.getOriginalObject()).getOwner();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = owner");
              results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Like the owner check, type is one of the similarity attributes, so a difference can appear
	 * here only for pairs that reached compareObject without passing similarObject.
	 */
	void compareAttribute_type(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasType()) {
        left = ((Constraint)this.getOriginalObject()).getType();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasType()) {
        right = ((Constraint)obj.getOriginalObject()).getType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("type", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("type", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = type");
              results.addNestedResults("type", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	void compareAttribute_XA(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // For this flag the has-checks decide presence, and values are compared by text only when both
    // sides have it.
    boolean left, right;
    try {
      left = ((Constraint)this.getOriginalObject()).hasXA();
      right = ((Constraint)obj.getOriginalObject()).hasXA();
      if (left || right) {
        // Only the right side has it, so the entry holds null and the right getter's value.
        // Example: left has false, right has true with value v, giving (null, v). Neither getter
        // is called when both has-checks are false.
        if (!left && right) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Constraint)obj.getOriginalObject()).getXA()));
        } else {
          if (left && !right) {
            results.addNestedResults("XA", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getXA(), null));
          } else {
            // The getter results are compared by their text, so equal values held in different
            // wrapper objects count as the same.
            if (!String.valueOf(((Constraint)this.getOriginalObject()).getXA()).equals(String.valueOf(((Constraint)obj.getOriginalObject()).getXA()))) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = XA");
              results.addNestedResults("XA", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getXA(), ((Constraint)obj.getOriginalObject()).getXA()));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Presence-driven comparison under the key "XD": hasXD on each side decides which branch runs,
	 * and a one-sided entry is chosen by the has-checks alone, whatever the getter would return.
	 * When both sides have it, the getter results are compared through their String.valueOf text
	 * instead of equals.
	 */
	void compareAttribute_XD(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    boolean left, right;
    try {
      left = ((Constraint)this.getOriginalObject()).hasXD();
      right = ((Constraint)obj.getOriginalObject()).hasXD();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Constraint)obj.getOriginalObject()).getXD()));
        } else {
          if (left && !right) {
            results.addNestedResults("XD", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getXD(), null));
          } else {
            // A difference is recorded with both raw getter results, not with their text forms.
            if (!String.valueOf(((Constraint)this.getOriginalObject()).getXD()).equals(String.valueOf(((Constraint)obj.getOriginalObject()).getXD()))) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = XD");
              results.addNestedResults("XD", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getXD(), ((Constraint)obj.getOriginalObject()).getXD()));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	void compareAttribute_addressScope(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasAddressScope()) {
        left = ((Constraint)this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasAddressScope()) {
        right = ((Constraint)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = addressScope");
              results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Presence comes from hasAdminState alone. When both sides have it, the getter results are
	 * compared with != instead of equals or text. Example: left has it with value x, right lacks
	 * it, giving the entry (x, null); both have x, giving no entry.
	 */
	void compareAttribute_adminState(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    boolean left, right;
    try {
      left = ((Constraint)this.getOriginalObject()).hasAdminState();
      right = ((Constraint)obj.getOriginalObject()).hasAdminState();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Constraint)obj.getOriginalObject()).getAdminState()));
        } else {
          if (left && !right) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getAdminState(), null));
          } else {
            if (((Constraint)this.getOriginalObject()).getAdminState() != ((Constraint)obj.getOriginalObject()).getAdminState()) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = adminState");
              results.addNestedResults("adminState", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getAdminState(), ((Constraint)obj.getOriginalObject()).getAdminState()));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Same presence rules and != comparison as adminState, recorded under "bidiFlag". No getter is
	 * called when neither side has the attribute.
	 */
	void compareAttribute_bidiFlag(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    boolean left, right;
    try {
      left = ((Constraint)this.getOriginalObject()).hasBidiFlag();
      right = ((Constraint)obj.getOriginalObject()).hasBidiFlag();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Constraint)obj.getOriginalObject()).getBidiFlag()));
        } else {
          if (left && !right) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getBidiFlag(), null));
          } else {
            if (((Constraint)this.getOriginalObject()).getBidiFlag() != ((Constraint)obj.getOriginalObject()).getBidiFlag()) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = bidiFlag");
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getBidiFlag(), ((Constraint)obj.getOriginalObject()).getBidiFlag()));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Object-valued attribute compared with the has-check and equals pattern. A side whose
	 * hasBidiFormat is false is treated exactly like a null value.
	 */
	void compareAttribute_bidiFormat(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasBidiFormat()) {
        left = ((Constraint)this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((Constraint)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = bidiFormat");
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Same pattern for cmdbSource. Equality is decided by the value's own equals, so two distinct
	 * but equal values add no entry.
	 */
	void compareAttribute_cmdbSource(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasCmdbSource()) {
        left = ((Constraint)this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((Constraint)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = cmdbSource");
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Unlike most attributes, there is no has-check. The getter is called directly on both sides,
	 * so presence depends only on whether it returns null.
	 */
	void compareAttribute_createdBy(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      left = ((Constraint)this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((Constraint)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = createdBy");
              results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for description. Example: left absent and right "d" give the
	 * entry (null, "d").
	 */
	void compareAttribute_description(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasDescription()) {
        left = ((Constraint)this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasDescription()) {
        right = ((Constraint)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = description");
              results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for hierarchyDomain, recorded under the key "hierarchyDomain"
	 * only on a difference.
	 */
	void compareAttribute_hierarchyDomain(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasHierarchyDomain()) {
        left = ((Constraint)this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((Constraint)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = hierarchyDomain");
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for hierarchyType. Two present values that are both null count
	 * as equivalent and add nothing.
	 */
	void compareAttribute_hierarchyType(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasHierarchyType()) {
        left = ((Constraint)this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((Constraint)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = hierarchyType");
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for label. An exception while reading either side is logged,
	 * and no label entry is added.
	 */
	void compareAttribute_label(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasLabel()) {
        left = ((Constraint)this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasLabel()) {
        right = ((Constraint)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = label");
              results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Like createdBy, read straight from the getter with no has-check, so a null return is the
	 * only way for a side to count as absent.
	 */
	void compareAttribute_lastModifiedBy(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      left = ((Constraint)this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((Constraint)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	void compareAttribute_lastModifiedTime(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Presence comes from hasLastStoredTime alone, and two present values are compared with !=.
	 * hasNotNullAttr likewise counts this attribute as set on the has-check alone.
	 */
	void compareAttribute_lastStoredTime(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    boolean left, right;
    try {
      left = ((Constraint)this.getOriginalObject()).hasLastStoredTime();
      right = ((Constraint)obj.getOriginalObject()).hasLastStoredTime();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Constraint)obj.getOriginalObject()).getLastStoredTime()));
        } else {
          if (left && !right) {
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getLastStoredTime(), null));
          } else {
            if (((Constraint)this.getOriginalObject()).getLastStoredTime() != ((Constraint)obj.getOriginalObject()).getLastStoredTime()) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = lastStoredTime");
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Constraint)this.getOriginalObject()).getLastStoredTime(), ((Constraint)obj.getOriginalObject()).getLastStoredTime()));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for locationTag, under the key "locationTag".
	 */
	void compareAttribute_locationTag(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasLocationTag()) {
        left = ((Constraint)this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasLocationTag()) {
        right = ((Constraint)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = locationTag");
              results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

	/**
	 * Has-check and equals pattern for sourceToken, the last attribute in compareObject's order.
	 */
	void compareAttribute_sourceToken(ConstraintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    Object left, right;
    try {
      left = null; right = null;
      if (((Constraint)this.getOriginalObject()).hasSourceToken()) {
        left = ((Constraint)this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((Constraint)obj.getOriginalObject()).hasSourceToken()) {
        right = ((Constraint)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ; //equivalent
      } else {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.provision.definition.ConstraintCompare - Diff = sourceToken");
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	}

/**
 * Convenience entry point. It starts a fresh TwoDimensionalMap, so at the top level no pair counts
 * as already compared.
 */
@Override
public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
	return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
}
/**
 * Compares this constraint with the one wrapped by o and returns the collected differences. An
 * empty result means either that no difference was recorded or that the pair was already
 * registered in refMap. includeDynamic and includeDeep are passed unchanged to every attribute
 * method.
 */
@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	final ModelObject thisOriginalObject = getOriginalObject();
  final ModelObject thatOriginalObject = o.getOriginalObject();
  final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
  } catch (Exception e) {
		logger.error(e.toString(), e);
  }
  // Looked up with this as the first key and o as the second, the same order the put below uses.
  if (refMap.get(this, o) != null) {
    //same pair is evaluated again, either through a cycle or a repeated check
    logger.debug("this " + this + " and o " + o + " have been compared already");
    //return an empty result for the already compared pair
    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  }
  //load all attributes of both objects
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // Starts empty and is filled by the attribute methods below; it is also what a failed cast
  // returns.
  ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  // The pair is registered before any attribute is compared. Nested compareObject calls from the
  // filters comparison that reach the same pair therefore return early instead of recursing
  // without end.
  refMap.put(this, o, results);

  ConstraintCompare obj;
	// o is not cast when results is built, so a different compare type fails here and this fallback
	// returns the empty result.
	try {
 		obj = (ConstraintCompare)o;
	} catch (Exception ex) {
  	return results;
	}

  // Attributes are compared in this fixed order, filters first. Each method adds its own named
  // entry to results and catches its own exceptions, so one failing attribute does not stop the
  // rest.
  compareAttribute_filters(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_operand(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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

	return results;
}

/**
 * Checks attributes in a fixed order and returns true at the first one found set. Object
 * attributes need both the has-check and a non-null value. adminState, bidiFlag and lastStoredTime
 * count on the has-check alone. createdBy and lastModifiedBy count on a non-null getter result
 * alone.
 */
@Override
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  boolean foundNotNullAttr = false;

  Object obj = getOriginalObject();
  
  logger.trace("hasNotNullAttr() - this original object: " + ((Constraint)this.getOriginalObject()));

  try {
    // Filters count only when the array is non-null and has at least one element; a present but
    // empty array falls through to the next attribute.
    if (((Constraint)this.getOriginalObject()).hasFilters()) {
      logger.trace("filters=" + ((Constraint)this.getOriginalObject()).getFilters());
      logger.trace("filters array length=" + (((Constraint)this.getOriginalObject()).getFilters() == null ? null : ((Constraint)this.getOriginalObject()).getFilters().length));
      if (((Constraint)this.getOriginalObject()).getFilters() != null && ((Constraint)this.getOriginalObject()).getFilters().length != 0) {
        foundNotNullAttr = true;
        logger.trace("filters is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasName()) {
      logger.trace("name=" + ((Constraint)this.getOriginalObject()).getName());
      if (((Constraint)this.getOriginalObject()).getName() != null) {
        foundNotNullAttr = true;
        logger.trace("name is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasOperand()) {
      logger.trace("operand=" + ((Constraint)this.getOriginalObject()).getOperand());
      if (((Constraint)this.getOriginalObject()).getOperand() != null) {
        foundNotNullAttr = true;
        logger.trace("operand is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasOwner()) {
      logger.trace("owner=" + ((Constraint)this.getOriginalObject()).getOwner());
      if (((Constraint)this.getOriginalObject()).getOwner() != null) {
        foundNotNullAttr = true;
        logger.trace("owner is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasType()) {
      logger.trace("type=" + ((Constraint)this.getOriginalObject()).getType());
      if (((Constraint)this.getOriginalObject()).getType() != null) {
        foundNotNullAttr = true;
        logger.trace("type is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasXA()) {
      logger.trace("XA=" + ((Constraint)this.getOriginalObject()).getXA());
      if (((Constraint)this.getOriginalObject()).getXA() != null) {
        foundNotNullAttr = true;
        logger.trace("XA is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasXD()) {
      logger.trace("XD=" + ((Constraint)this.getOriginalObject()).getXD());
      if (((Constraint)this.getOriginalObject()).getXD() != null) {
        foundNotNullAttr = true;
        logger.trace("XD is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasAddressScope()) {
      logger.trace("addressScope=" + ((Constraint)this.getOriginalObject()).getAddressScope());
      if (((Constraint)this.getOriginalObject()).getAddressScope() != null) {
        foundNotNullAttr = true;
        logger.trace("addressScope is not null");
        return foundNotNullAttr;
      }
    }
    // No null test here: hasAdminState being true is enough to count as set.
    if (((Constraint)this.getOriginalObject()).hasAdminState()) {
      logger.trace("adminState=" + ((Constraint)this.getOriginalObject()).getAdminState());
      foundNotNullAttr = true;
      logger.trace("adminState is not null");
      return foundNotNullAttr;
    }
    if (((Constraint)this.getOriginalObject()).hasBidiFlag()) {
      logger.trace("bidiFlag=" + ((Constraint)this.getOriginalObject()).getBidiFlag());
      foundNotNullAttr = true;
      logger.trace("bidiFlag is not null");
      return foundNotNullAttr;
    }
    if (((Constraint)this.getOriginalObject()).hasBidiFormat()) {
      logger.trace("bidiFormat=" + ((Constraint)this.getOriginalObject()).getBidiFormat());
      if (((Constraint)this.getOriginalObject()).getBidiFormat() != null) {
        foundNotNullAttr = true;
        logger.trace("bidiFormat is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasCmdbSource()) {
      logger.trace("cmdbSource=" + ((Constraint)this.getOriginalObject()).getCmdbSource());
      if (((Constraint)this.getOriginalObject()).getCmdbSource() != null) {
        foundNotNullAttr = true;
        logger.trace("cmdbSource is not null");
        return foundNotNullAttr;
      }
    }
  
    // No has-check is used for createdBy; the getter result alone decides.
    logger.trace("createdBy=" + ((Constraint)this.getOriginalObject()).getCreatedBy());
    if (((Constraint)this.getOriginalObject()).getCreatedBy() != null) {
      foundNotNullAttr = true;
      logger.trace("createdBy is not null");
      return foundNotNullAttr;
    }
    if (((Constraint)this.getOriginalObject()).hasDescription()) {
      logger.trace("description=" + ((Constraint)this.getOriginalObject()).getDescription());
      if (((Constraint)this.getOriginalObject()).getDescription() != null) {
        foundNotNullAttr = true;
        logger.trace("description is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasHierarchyDomain()) {
      logger.trace("hierarchyDomain=" + ((Constraint)this.getOriginalObject()).getHierarchyDomain());
      if (((Constraint)this.getOriginalObject()).getHierarchyDomain() != null) {
        foundNotNullAttr = true;
        logger.trace("hierarchyDomain is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasHierarchyType()) {
      logger.trace("hierarchyType=" + ((Constraint)this.getOriginalObject()).getHierarchyType());
      if (((Constraint)this.getOriginalObject()).getHierarchyType() != null) {
        foundNotNullAttr = true;
        logger.trace("hierarchyType is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasLabel()) {
      logger.trace("label=" + ((Constraint)this.getOriginalObject()).getLabel());
      if (((Constraint)this.getOriginalObject()).getLabel() != null) {
        foundNotNullAttr = true;
        logger.trace("label is not null");
        return foundNotNullAttr;
      }
    }
    logger.trace("lastModifiedBy=" + ((Constraint)this.getOriginalObject()).getLastModifiedBy());
    if (((Constraint)this.getOriginalObject()).getLastModifiedBy() != null) {
      foundNotNullAttr = true;
      logger.trace("lastModifiedBy is not null");
      return foundNotNullAttr;
    }
    if (((Constraint)this.getOriginalObject()).hasLastStoredTime()) {
      logger.trace("lastStoredTime=" + ((Constraint)this.getOriginalObject()).getLastStoredTime());
      foundNotNullAttr = true;
      logger.trace("lastStoredTime is not null");
      return foundNotNullAttr;
    }
    if (((Constraint)this.getOriginalObject()).hasLocationTag()) {
      logger.trace("locationTag=" + ((Constraint)this.getOriginalObject()).getLocationTag());
      if (((Constraint)this.getOriginalObject()).getLocationTag() != null) {
        foundNotNullAttr = true;
        logger.trace("locationTag is not null");
        return foundNotNullAttr;
      }
    }
    if (((Constraint)this.getOriginalObject()).hasSourceToken()) {
      logger.trace("sourceToken=" + ((Constraint)this.getOriginalObject()).getSourceToken());
      if (((Constraint)this.getOriginalObject()).getSourceToken() != null) {
        foundNotNullAttr = true;
        logger.trace("sourceToken is not null");
        return foundNotNullAttr;
      }
    }
  } catch (Exception e) {
   // An exception is logged and false is returned, even if an attribute later in the order is set,
   // because every true result has already returned.
   logger.error(e.toString(), e);
  }

	// Reached only when no attribute was found set, so the value here is false.
	return foundNotNullAttr;
}
}
