/*
 * Compares two SybaseThreshold model objects attribute by attribute and collects each difference
 * as a nested result, keyed by the attribute's name, in an ObjectCompareResults. compareObject is
 * the entry point. It registers the pair in a TwoDimensionalMap, then calls every
 * compareAttribute_ method in a fixed order, so recursive comparisons of referenced objects
 * (segment, user, orgEntity and the serviceInstances array) can stop at a pair already under way.
 * Plain values are compared directly. Referenced model objects are handed to comparers created by
 * reflection from class names that CompareUtil supplies. The class also implements similarObject
 * and hasNotNullAttr, the same ICompare hooks it calls on the comparers of its referenced objects.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseThreshold;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SybaseThresholdCompare extends ICompare {
	 private static Logger logger=LogFactory.getLogger(SybaseThresholdCompare.class);
	 /**
	  * The wrapped threshold that every method reads through getOriginalObject(). It stays null
	  * after the no-argument constructor until setOriginalObject is called, so that call has to
	  * come before any comparison or lookup on this instance.
	  */
	 private SybaseThreshold originalObject = null;

	 /**
	  * Wraps an existing threshold directly, the same way this file builds ServiceInstanceCompare
	  * objects for array entries.
	  */
	 public SybaseThresholdCompare (SybaseThreshold obj){
	  originalObject = obj;
	 }
	 
	 /**
	  * Lets Class.forName(...).newInstance() create this comparer reflectively, as the
	  * reference-attribute code below does for other comparers. The caller must then pass the
	  * object in through setOriginalObject before using the instance.
	  */
	 public SybaseThresholdCompare (){
	 }

	 /**
	  * The cast means a ModelObject that is not a SybaseThreshold throws ClassCastException here,
	  * before any comparison runs. A null passes the cast and leaves the comparer without an
	  * object.
	  */
	 @Override
	 public void setOriginalObject(ModelObject mo) {
		 originalObject = (SybaseThreshold)mo;
	  }
	  @Override
	  public ModelObject getOriginalObject(){
	   return originalObject;
	  }
	  
	  /**
	   * Two comparers are equal when their wrapped objects carry the same guid, whatever ICompare
	   * subclass each one is. Every failure is caught and reported as not equal: o not being an
	   * ICompare, a null o, either side lacking an original object, or a null guid on this side.
	   */
	  @Override
	  public boolean equals(Object o){
	   try{
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	   } catch (Exception e) {
	    return false;
	   }
	  }
	  
	  /**
	   * Hashes the same guid that equals compares, so comparers that are equal hash alike. When
	   * this side's guid cannot be read, the superclass hash is used instead; equals on this
	   * instance then returns false for any argument, so the two stay consistent.
	   */
	  @Override
	  public int hashCode(){
	   try{
	    ModelObject thisOrig = getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	   }catch (Exception e) {
	    return super.hashCode();
	   }
	  }
	  
	  /**
	   * Produces text such as the full class name followed by " of guid:G1". The debug lines in
	   * the reference-attribute and array comparisons print comparers through this. It falls back
	   * to the superclass text when the original object cannot be reached.
	   */
	  @Override
	  public String toString(){
	   try {
	    return (getClass().getName()+" of guid:"+getOriginalObject().getGuid());
	   } catch (Exception e) {
	    return super.toString();
	   }
	  }

	  //return true if this object and the given object (obj) pass
	  //a similarity test. This method is called from an array compare
	  //method.
	  
	  @Override
	  public boolean similarObject(ICompare obj){
		  // A pair is similar only when both thresholds carry an equal thresholdSize and both
		  // carry segments that SybaseSegmentCompare judges similar; no other attribute plays a
		  // part. For example, sizes 500 and 500 with similar segments give true. Sizes 500 and
		  // 400, or a segment missing on either side, give false. A null argument returns false at
		  // once.
		  if (obj == null)    return false;
		  // The guids are read only for this debug line, so a failure here is logged and does not
		  // affect the outcome.
		  try{
			  logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		  } catch (Exception e) {
		   logger.error(e.toString(),e);
		  }
		  // notSimilar starts false and each criterion may set it. Once it is set, the later
		  // criterion is skipped by its notSimilar == false guard, so the segment comparison never
		  // runs for a pair whose sizes differ.
		  boolean notSimilar=false;
		  logger.debug("attribute name: thresholdSize");

		  // If either side lacks thresholdSize, or an exception is thrown, the pair counts as not
		  // similar.
		  if (notSimilar == false) {
			  try{

				  boolean left=((SybaseThreshold)getOriginalObject()).hasThresholdSize();
				  boolean right=((SybaseThreshold)obj.getOriginalObject()).hasThresholdSize();
				  if (left && right) {
					  // Differing sizes end the test as not similar. Equal sizes only log both
					  // values and leave notSimilar false, so the segment test runs next.
					  if (((SybaseThreshold)getOriginalObject()).getThresholdSize() != ((SybaseThreshold)obj.getOriginalObject()).getThresholdSize()) {
						  notSimilar=true;
					  } else {
						  logger.debug("left="+((SybaseThreshold)getOriginalObject()).getThresholdSize()+"; right="+((SybaseThreshold)obj.getOriginalObject()).getThresholdSize());
					  }

				  } else {
					  notSimilar=true;
				  }

			  } catch (Exception e) {
				  logger.error(e.toString(),e);
				  notSimilar = true;
			  }
			  logger.debug("notSimilar="+notSimilar);
		  }
		  
		  logger.debug("attribute name: segment");
		  // Segment presence comes from hasSegment. A segment reported present but returned as
		  // null is treated as missing, which makes the pair not similar.
		  if (notSimilar == false) {
			  try{
				  Object left=null;
				  Object right=null;
				  if (((SybaseThreshold)getOriginalObject()).hasSegment()) {
					  left=((SybaseThreshold)getOriginalObject()).getSegment();
					  logger.debug("left="+left);
				  }
				  if (((SybaseThreshold)obj.getOriginalObject()).hasSegment()) {
					  right=((SybaseThreshold)obj.getOriginalObject()).getSegment();
					  logger.debug("right="+right);
				  }

				  // Both segments must exist. One missing on either side settles the answer as not
				  // similar, without asking the segment comparer.
				  if (left != null && right != null) {
					  // The segments are fetched again and wrapped in fresh SybaseSegmentCompare
					  // objects, so the segment similarity rule lives in that class and only its
					  // boolean answer is used here.
					  if (!((new SybaseSegmentCompare(((SybaseThreshold)getOriginalObject()).getSegment())).similarObject(new SybaseSegmentCompare(((SybaseThreshold)obj.getOriginalObject()).getSegment())))) {
						  notSimilar=true;
					  } 

				  } else {
					  notSimilar=true;
				  }
			  } catch (Exception e) {
				  // Any exception in the segment step, including one raised inside
				  // SybaseSegmentCompare, makes the pair not similar instead of propagating to the
				  // caller.
				  logger.error(e.toString(),e);
				  notSimilar = true;
			  }
			  logger.debug("notSimilar="+notSimilar);
		  }
		  
		  if (! notSimilar ) {
			  return true;
		  } else {
			  return false;
		  }
	  }

	/**
	 * Pattern shared by the has-flag attributes (isLastChance, thresholdSize, the two oslc times,
	 * XA, XD, adminState, bidiFlag, lastStoredTime). Presence comes only from the has method, and
	 * a PrimitiveCompareResults is added under the attribute name when presence differs or both
	 * values differ. includeDynamic, includeDeep and refMap are not read in this method.
	 */
	void compareAttribute_isLastChance(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasIsLastChance();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasIsLastChance();

			// If both sides are absent, nothing is added. Left absent and right present with value
			// V adds (null, V); the reverse adds (value, null). Only when both sides are present
			// are the two values compared.
			if (! (left == false && right ==false)) {
				if (left == false && right ==true){
					results.addNestedResults("isLastChance", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getIsLastChance())));
				}else if(left == true && right == false){
					results.addNestedResults("isLastChance", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getIsLastChance()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getIsLastChance() != ((SybaseThreshold)obj.getOriginalObject()).getIsLastChance() ){
					// Reached only when both sides are present and their values differ; the pair
					// is recorded as (left, right).
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = isLastChance");
					results.addNestedResults("isLastChance", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getIsLastChance(),   ((SybaseThreshold)obj.getOriginalObject()).getIsLastChance())   );
				}
			}
		}catch (Exception e) {
			// An exception from a getter is logged and the attribute is left out of results, so a
			// failed read looks the same as no difference.
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Object-valued attributes such as name use null as the absence marker: a side counts as
	 * missing when has returns false or when the getter yields null. Example: names "t1" and "t2"
	 * add (t1, t2), "t1" against a missing name adds (t1, null), and equal names add nothing.
	 * Equality is tested with left.equals(right).
	 */
	void compareAttribute_name(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasName()) {
				left=((SybaseThreshold)getOriginalObject()).getName();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasName()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}

			// Two absent sides add nothing. Once the left-null and right-null branches are passed,
			// both values are non-null, so left.equals(right) cannot meet a null receiver.
			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("name", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("name", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					// Only a real inequality between two present names reaches this branch and
					// logs the diff line.
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares the referenced segment objects. A segment present on one side only is reported as
	 * an ObjectCompareResults holding the whole object against null. When both exist and
	 * CompareUtil.isSameObject says they differ, the comparison recurses into a segment comparer
	 * and then checks whether a class-type difference should be reported as well.
	 */
	void compareAttribute_segment(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		try{
			Object left=null;
			Object right=null;
			if (((SybaseThreshold)getOriginalObject()).hasSegment()) {
				left=((SybaseThreshold)getOriginalObject()).getSegment();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasSegment()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getSegment();
				logger.debug("right="+right);
			}

			// The one-sided cases are handled first. The next condition's (left != null || right
			// != null) test therefore passes only when both segments are present, and two absent
			// segments add nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = segment");
				results.addNestedResults("segment", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = segment");
				results.addNestedResults("segment", new ObjectCompareResults(left, null));
			}  else if ( (left != null || right != null) && ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				  // Each side's actual model interface is looked up separately, because the two
				  // segments may be of different, related types.
				  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
				  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
				  // CompareUtil.getCompareClassInfo maps a case number to the comparer class name
				  // to use for the two actual interfaces, with the SybaseSegment interface named
				  // as the third argument. The case number selects the switch branch below.
				  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");
				  Set keys = compareClassInfo.keySet();
				  Iterator iter = keys.iterator();
				  // Only the first key from the key set's iterator is read. An empty map makes
				  // next() throw NoSuchElementException, which the outer catch logs, and then
				  // nothing is recorded for segment.
				  Integer compareCase= (Integer) iter.next();
				  String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				 // Both comparers are created reflectively from the same class name, which needs
				 // an accessible no-argument constructor. Each must receive its object through
				 // setOriginalObject before compareObject is called on it.
				 ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
				 compareLeft.setOriginalObject((ModelObject) left);
				 ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
				 compareRight.setOriginalObject((ModelObject) right);
				 logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				 logger.debug("****** calling compareObject for attribute segment");
				 // The shared refMap is passed down, so the nested comparison sees every pair
				 // already under comparison and returns early for one it meets again.
				 ObjectCompareResults r=compareLeft.compareObject(compareRight,  includeDynamic,includeDeep, refMap);
				 // A non-empty nested result is recorded as it is. An empty one means the values
				 // matched through the common comparer, and the switch then decides by compareCase
				 // whether the class mismatch alone is worth reporting.
				 if (! r.isEmpty()) {
					 results.addNestedResults("segment", r);
				 } else {
				  boolean diff = false;
				  String leftCompareClassName= null;
				  String rightCompareClassName= null;

				  // Only cases 2, 3 and 4 can add a result. Each does so by putting an "Object
				  // Class Type" entry, pairing the two actual interface names, into the empty r
				  // and attaching r under segment.
				  switch (compareCase.intValue()) {
				   case 1: // same class type
				    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    break;
				   case 2: // left hand side is super class, right hand side is sub-class
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    // The right object is rewrapped in the comparer for its own narrower
				    // interface, and hasNotNullAttr reports whether that comparer finds any
				    // attribute set on it.
				    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject) right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("segment", r);
				    }
				    //the left object is a super-class of the right object.
				    //look for a super interface of the right class that
				    //extends the left class.
				    else {
				     // Worked example, with left interface A and right interface C, where C
				     // extends B and B extends A. In pass one, C's interfaces are [B]. B is not A,
				     // sClass becomes B, and A.isAssignableFrom(B) holds, so B's comparer checks
				     // the right object. If that finds a set attribute, the class-type entry is
				     // recorded and the walk ends. Otherwise pass two reads B's interfaces [A],
				     // matches A by name, logs the warning and stops.
				     Class sClass=rightActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(leftActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      // Each while pass reads the interfaces of sClass. The for loop reassigns
				      // sClass to every interface it inspects, so the next pass starts from the
				      // last interface seen in the previous one.
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       // Meeting the left interface itself among the direct interfaces means no
				       // intermediate interface remains to check, so the walk stops with only a
				       // warning.
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       sClass = supers[i];
				       // Interfaces that do not extend the left interface are passed over. If the
				       // last interface of a pass is one of these, the walk stops with a warning.
				       if (! rootCls.isAssignableFrom(sClass)) { // left is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        // An intermediate interface that extends the left one gets its own
				        // comparer. A true hasNotNullAttr from it records the class-type entry and
				        // ends the walk; false lets the for loop go on to the next interface.
				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				        compareRight.setOriginalObject((ModelObject) right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       // The same r and the same results entry are used as in the direct check
				       // above, so at most one segment entry is added on this path.
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("segment", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 3: // right hand side is super class, left hand side is sub-class
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // Case 3 mirrors case 2 with the sides swapped: the narrower left object is
				    // rewrapped in the comparer for its own interface, and that comparer checks it
				    // for set attributes.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("segment", r);
				    }
				    //the left object is a sub-class of the right object.
				    //look for a super interface of the left class that
				    //extends the right class.
				    else {
				     // The interface walk now starts from the left class and climbs toward the
				     // right class, which acts as root.
				     Class sClass=leftActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(rightActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       // Reaching the right interface directly stops the walk with a warning, as
				       // in case 2.
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       sClass = supers[i];
				       // Left-side interfaces that do not extend the right root are skipped, and
				       // the last of a pass ends the walk with a warning.
				       if (! rootCls.isAssignableFrom(sClass)) { // right is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        // The comparer built for the intermediate interface is assigned to
				        // compareLeft, replacing the one used for compareObject; compareLeft is
				        // not used again after the switch.
				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				        compareLeft.setOriginalObject((ModelObject) left);
				        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("segment", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 4: // sibling class types
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    // check if each subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // For sibling classes, the left object's own comparer is checked first, and
				    // the right one is checked only when the left reports no set attribute, so at
				    // most one "Object Class Type" entry is added.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("segment", r);
				    }
				    else {
				     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				     compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				     compareRight.setOriginalObject((ModelObject) right);
				     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				     if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     results.addNestedResults("segment", r);
				     } 
				     else {
				      // Neither sibling reporting a set attribute leaves segment unreported, with
				      // only this warning logged.
				      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				     }
				    }
				    break;
				   // Cases 5, 6 and any other number only log. The segment pair then contributes
				   // nothing to results, even though isSameObject found the two objects different.
				   case 5: // null case.
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    break;
				   case 6: // not supported compare case.
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    break;
				   default:
				    break;
				  }
				 }	 
			}
		}catch (Exception e) {
			// Any failure in this method, including reflection errors from Class.forName or
			// newInstance, is logged and segment is left out of results.
			logger.error(e.toString(),e);
		}
	}
			
	/**
	 * Uses the same null-as-absent pattern as name, here for thresholdExceededProcedure. A
	 * procedure present on one side only is reported against null on the other.
	 */
	void compareAttribute_thresholdExceededProcedure(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasThresholdExceededProcedure()) {
				left=((SybaseThreshold)getOriginalObject()).getThresholdExceededProcedure();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasThresholdExceededProcedure()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getThresholdExceededProcedure();
				logger.debug("right="+right);
			}

			// Differences are found with equals on whatever type the getter returns, so two
			// distinct but equal values add nothing.
			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("thresholdExceededProcedure", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("thresholdExceededProcedure", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = thresholdExceededProcedure");
					results.addNestedResults("thresholdExceededProcedure", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the has-flag pattern, here for thresholdSize. This is also the value similarObject
	 * requires to match, so a pair whose sizes differ is reported here and also fails the
	 * similarity test.
	 */
	void compareAttribute_thresholdSize(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasThresholdSize();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasThresholdSize();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("thresholdSize", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getThresholdSize())));
				}else if(left == true && right == false){
					results.addNestedResults("thresholdSize", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getThresholdSize()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getThresholdSize() != ((SybaseThreshold)obj.getOriginalObject()).getThresholdSize() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = thresholdSize");
					results.addNestedResults("thresholdSize", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getThresholdSize(),   ((SybaseThreshold)obj.getOriginalObject()).getThresholdSize())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Follows the same reference-attribute flow as segment, for the user object, with the
	 * SybaseUser interface passed to getCompareClassInfo. Results go under the key user.
	 */
	void compareAttribute_user(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		try{
			Object left=null;
			Object right=null;
			if (((SybaseThreshold)getOriginalObject()).hasUser()) {
				left=((SybaseThreshold)getOriginalObject()).getUser();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasUser()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getUser();
				logger.debug("right="+right);
			}

			// A user present on one side only is reported as the whole object against null,
			// without any recursion.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = user");
				results.addNestedResults("user", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = user");
				results.addNestedResults("user", new ObjectCompareResults(left, null));
			}  else if ( (left != null || right != null) && ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
				  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
				  // The comparer class and case are chosen per call from the two users' actual
				  // interfaces, so a comparer for a more specific user type can be picked.
				  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseUser");
				  Set keys = compareClassInfo.keySet();
				  Iterator iter = keys.iterator();
				  Integer compareCase= (Integer) iter.next();
				  String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				 ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
				 compareLeft.setOriginalObject((ModelObject) left);
				 ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
				 compareRight.setOriginalObject((ModelObject) right);
				 logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				 logger.debug("****** calling compareObject for attribute user");
				 // When the two users are found different, the user comparer's nested results
				 // become the value of the user entry, so results form a tree that follows the
				 // object graph.
				 ObjectCompareResults r=compareLeft.compareObject(compareRight,  includeDynamic,includeDeep, refMap);
				 if (! r.isEmpty()) {
					 results.addNestedResults("user", r);
				 } else {
				  boolean diff = false;
				  String leftCompareClassName= null;
				  String rightCompareClassName= null;

				  switch (compareCase.intValue()) {
				   case 1: // same class type
				    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    break;
				   case 2: // left hand side is super class, right hand side is sub-class
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    // hasNotNullAttr runs here on a comparer built for the right user's own
				    // interface, not on the common one used for compareObject.
				    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject) right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("user", r);
				    }
				    //the left object is a super-class of the right object.
				    //look for a super interface of the right class that
				    //extends the left class.
				    else {
				     // The walk starts at the right user's class and looks for an intermediate
				     // interface between it and the left user's class.
				     Class sClass=rightActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(leftActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       // A direct hit on the left user's interface logs the warning and ends the
				       // walk without adding a result.
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       sClass = supers[i];
				       if (! rootCls.isAssignableFrom(sClass)) { // left is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        // The comparer name comes from CompareUtil for the intermediate
				        // interface's name, and that comparer must also have an accessible
				        // no-argument constructor.
				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				        compareRight.setOriginalObject((ModelObject) right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("user", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 3: // right hand side is super class, left hand side is sub-class
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // In case 3 the left user is the narrower type, so its own comparer is the one
				    // asked about set attributes.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("user", r);
				    }
				    //the left object is a sub-class of the right object.
				    //look for a super interface of the left class that
				    //extends the right class.
				    else {
				     // The climb begins at the left user's class, with the right user's class as
				     // the root to reach.
				     Class sClass=leftActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(rightActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       sClass = supers[i];
				       // Interfaces that do not extend the right root are skipped; the last such
				       // interface of a pass ends the walk with a warning.
				       if (! rootCls.isAssignableFrom(sClass)) { // right is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				        compareLeft.setOriginalObject((ModelObject) left);
				        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("user", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 4: // sibling class types
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    // check if each subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // For sibling user types, the left comparer is consulted first and the right
				    // one only if the left finds nothing set.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("user", r);
				    }
				    else {
				     // Reached only when the left sibling reported no set attribute.
				     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				     compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				     compareRight.setOriginalObject((ModelObject) right);
				     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				     if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     results.addNestedResults("user", r);
				     } 
				     else {
				      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				     }
				    }
				    break;
				   // Cases 5 and 6 leave the user attribute unreported and only log a warning.
				   case 5: // null case.
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    break;
				   case 6: // not supported compare case.
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    break;
				   default:
				    break;
				  }
				 }	 
			}
		}catch (Exception e) {
			// Failures anywhere in the user comparison, including during recursion or reflection,
			// are logged, and user is then left out of results.
			logger.error(e.toString(),e);
		}
	}
			/**
			 * Repeats the reference-attribute flow for orgEntity, with the OrganizationalEntity
			 * interface from the process package named to getCompareClassInfo. Results go under
			 * the key orgEntity.
			 */
			void compareAttribute_orgEntity(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		try{
			Object left=null;
			Object right=null;
			if (((SybaseThreshold)getOriginalObject()).hasOrgEntity()) {
				left=((SybaseThreshold)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasOrgEntity()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// An orgEntity on one side only is reported as a whole against null.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}  else if ( (left != null || right != null) && ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
				  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
				  // The case number and comparer class come from the first entry of the returned
				  // map, exactly as for segment and user.
				  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				  Set keys = compareClassInfo.keySet();
				  Iterator iter = keys.iterator();
				  Integer compareCase= (Integer) iter.next();
				  String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				 ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
				 compareLeft.setOriginalObject((ModelObject) left);
				 ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
				 compareRight.setOriginalObject((ModelObject) right);
				 logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				 logger.debug("****** calling compareObject for attribute orgEntity");
				 // The nested comparison receives the same refMap, so an organizational entity
				 // that refers back to this threshold stops at the registered pair.
				 ObjectCompareResults r=compareLeft.compareObject(compareRight,  includeDynamic,includeDeep, refMap);
				 if (! r.isEmpty()) {
					 results.addNestedResults("orgEntity", r);
				 } else {
				  boolean diff = false;
				  String leftCompareClassName= null;
				  String rightCompareClassName= null;

				  switch (compareCase.intValue()) {
				   case 1: // same class type
				    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    break;
				   case 2: // left hand side is super class, right hand side is sub-class
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    // In case 2 the right entity is rewrapped in the comparer for its own
				    // interface to look for set attributes.
				    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject) right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("orgEntity", r);
				    }
				    //the left object is a super-class of the right object.
				    //look for a super interface of the right class that
				    //extends the left class.
				    else {
				     // The walk climbs from the right entity's class toward the left entity's
				     // class.
				     Class sClass=rightActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(leftActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       // sClass moves to the current interface before the assignability test,
				       // which fixes where the next while pass starts.
				       sClass = supers[i];
				       if (! rootCls.isAssignableFrom(sClass)) { // left is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				        compareRight.setOriginalObject((ModelObject) right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       // A true result from an intermediate interface's comparer records the
				       // class-type entry under orgEntity and ends the walk.
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("orgEntity", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 3: // right hand side is super class, left hand side is sub-class
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    // check if the subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // In case 3 the narrower left entity is checked through its own interface's
				    // comparer.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				     results.addNestedResults("orgEntity", r);
				    }
				    //the left object is a sub-class of the right object.
				    //look for a super interface of the left class that
				    //extends the right class.
				    else {
				     // The climb begins at the left entity's class, with the right entity's class
				     // as the root.
				     Class sClass=leftActualClass;
				     logger.trace("sClass name: "+sClass.getName());
				     Class rootCls=Class.forName(rightActualClass.getName());
				     boolean ctd = true;
				     while (ctd) {
				      Class[] supers=sClass.getInterfaces();
				      for (int i = 0; i < supers.length; i++) {
				       logger.trace("supers["+i+"] name: "+supers[i].getName());
				       if (supers[i].getName().equals(rootCls.getName())) {
				        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        ctd = false;
				        break;
				       }
				       sClass = supers[i];
				       if (! rootCls.isAssignableFrom(sClass)) { // right is super, sClass must extend root
				        if (i == supers.length-1){
				         logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				         ctd = false;
				        }
				        continue;
				       } else {
				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        
				        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				        compareLeft.setOriginalObject((ModelObject) left);
				        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       }
				       if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("orgEntity", r);
				        ctd=false;
				        break;
				       }
				      } // end of loop
				     }
				    }
				    break;
				   case 4: // sibling class types
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    // check if each subclass contain non-null attributes
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    // For siblings, the left entity's comparer is checked first and the right one
				    // only as a fallback.
				    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject) left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     results.addNestedResults("orgEntity", r);
				    }
				    else {
				     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				     // The right entity's own comparer is built only on this fallback path.
				     compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
				     compareRight.setOriginalObject((ModelObject) right);
				     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				     if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     results.addNestedResults("orgEntity", r);
				     } 
				     else {
				      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				     }
				    }
				    break;
				   // Cases 5 and 6 contribute nothing to orgEntity beyond a warning.
				   case 5: // null case.
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    break;
				   case 6: // not supported compare case.
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    break;
				   default:
				    break;
				  }
				 }	 
			}
		}catch (Exception e) {
			// Exceptions are logged and orgEntity is left out of results.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the has-flag pattern for oslcChangeRegistrationTime. Two present, equal values add
	 * nothing; a value on one side only is reported against null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasOslcChangeRegistrationTime();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// Both flags false means neither threshold carries the time, and nothing is compared.
			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}else if(left == true && right == false){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseThreshold)obj.getOriginalObject()).getOslcChangeRegistrationTime() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getOslcChangeRegistrationTime(),   ((SybaseThreshold)obj.getOriginalObject()).getOslcChangeRegistrationTime())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the same has-flag pattern for oslcRegistrationTime, independent of the
	 * change-registration time above.
	 */
	void compareAttribute_oslcRegistrationTime(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasOslcRegistrationTime();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasOslcRegistrationTime();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getOslcRegistrationTime())));
				}else if(left == true && right == false){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getOslcRegistrationTime() != ((SybaseThreshold)obj.getOriginalObject()).getOslcRegistrationTime() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getOslcRegistrationTime(),   ((SybaseThreshold)obj.getOriginalObject()).getOslcRegistrationTime())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	 /**
	  * Matches the two serviceInstances arrays element by element and reports the outcome in an
	  * ArrayCompareResults, which is added under serviceInstances only when non-empty. Left-only
	  * elements go to addNestedResultsLeft, right-only elements to addNestedResultsRight, and
	  * matched pairs that differ to addNestedResultsMatch. A missing array and an empty one are
	  * treated alike.
	  */
	 void compareAttribute_serviceInstances(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){

		  // Start time for the execution-time debug line at the end of the method.
		  long starttime = System.currentTimeMillis();
		  // Collects left-only, right-only and matched results. It stays separate from results
		  // until the end, so a partial array comparison is still attached.
		  ArrayCompareResults arrayCmp=new ArrayCompareResults();
		  Object[] leftArray=null;
		  Object[] rightArray=null;
		  // A failure while reading the arrays is logged, and any side not yet read stays null,
		  // which the matching below treats as empty.
		  try {
		   if (((SybaseThreshold)getOriginalObject()).hasServiceInstances()) {
		    leftArray=((SybaseThreshold)getOriginalObject()).getServiceInstances();
		   }
		   if (((SybaseThreshold)obj.getOriginalObject()).hasServiceInstances()) {
		    rightArray=((SybaseThreshold)obj.getOriginalObject()).getServiceInstances();
		   }
		  } catch (Exception e){
		   logger.error(e.toString(),e);
		  }

		  try {
		   ICompare compareLeft=null;
		   ICompare compareRight=null;

		   // Nothing happens when both sides are null or empty.
		   if ( ( (leftArray != null && leftArray.length!= 0) || (rightArray != null && rightArray.length!=0 ) ) ) {
		    // When the left side is empty, every right element is reported as missing on the left.
		    if ( ( (leftArray == null || (leftArray != null && leftArray.length == 0)) && rightArray != null && rightArray.length != 0 )  ) {
		     // compare right array with the left array that is null
		     for (int ri=0; ri < rightArray.length; ri++){
		    	// Each element is wrapped in a ServiceInstanceCompare only to pass its object
		    	// through getOriginalObject into the result.
		    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
		      logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = serviceInstances, left missing");
		      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		     }
		    } else if ( ( (rightArray == null || (rightArray != null && rightArray.length == 0)) && leftArray != null && leftArray.length != 0 )  ) {
		     // compare left array with the right array that is null
		     for (int li=0; li < leftArray.length; li++){
		    	// With the right side empty, each left element is reported as missing on the
		    	// right, mirroring the branch above.
		    	compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
		      logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = serviceInstances, right missing");
		      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		     }
		    }else { // left and right both are not null, and length is not 0.
		     // Both arrays are non-empty here, so reading both lengths is safe.
		     logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		     // The arrays become lists because matched elements are removed as they are found;
		     // whatever remains afterwards is unmatched.
		     List leftList = CompareUtil.array2List(leftArray);
		     List rightList= CompareUtil.array2List(rightArray);
		     // Both loops walk from the end, so removing the current left element, or a right
		     // element just before a break, never shifts an index still to be visited. Example:
		     // with left [a, b] and right [x, y], b is tried against y and then x. If b matches x,
		     // both are removed, and a is then tried against the remaining y.
		     for (int li=leftList.size()-1; li >= 0; li--){
		      boolean matchFound = false;
		      Object left=leftList.get(li);
		      Class    leftActualClass=  InterfaceIntrospector.getModelObjectInterface((Object)left);
		      
		      for (int ri=rightList.size()-1; ri >= 0; ri--) {
		       Object right=rightList.get(ri);
		       // Pairs that isSameObject treats as the same are removed without any comparison and
		       // produce no result.
		       if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		         leftList.remove(left);
		         rightList.remove(right);
		         matchFound = true;
		         break;
		        } else {
		         logger.trace("(serviceInstances"+"same object NOT found.");
		         
		         // The comparer class is chosen for each pair, because elements of one array may
		         // have different actual interfaces.
		         Class    rightActualClass=  InterfaceIntrospector.getModelObjectInterface((Object)right);
				  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				  Set keys = compareClassInfo.keySet();
				  Iterator iter = keys.iterator();
				  // As with the single references, only the first key of the returned map is read,
				  // and an empty map ends the whole array comparison in the outer catch.
				  Integer compareCase= (Integer) iter.next();
				  String compareClassName = (String) compareClassInfo.get(compareCase);

				  
				  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		         compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
		         compareLeft.setOriginalObject((ModelObject) left);
		         compareRight=(ICompare)Class.forName(compareClassName).newInstance();
		         compareRight.setOriginalObject((ModelObject) right);
		         logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		         
		         
		         // A pair that the chosen comparer does not consider similar is skipped, and the
		         // next right element is tried. Only a similar pair is compared and consumed.
		         if (!(compareLeft.similarObject(compareRight))) {
		          continue;
		         }

		         logger.debug("****** calling compareObject for attribute serviceInstances");
		         // Compared with the shared refMap, so an element that leads back to a pair
		         // already under comparison stops there.
		         ObjectCompareResults r=compareLeft.compareObject(compareRight,  includeDynamic,includeDeep, refMap);
		         // A non-empty result is recorded as a matched pair with differences.
		         if (! r.isEmpty()) {
		          arrayCmp.addNestedResultsMatch(r);
		         } else {
		          boolean diff = false;
		          String leftCompareClassName= null;
		          String rightCompareClassName= null;

		          // The class-type checks are the same as for segment, but their results go to
		          // arrayCmp's match list instead of under an attribute name.
		          switch (compareCase.intValue()) {
		           case 1: // same class type
		            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		            break;
		           case 2: // left hand side is super class, right hand side is sub-class
		            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		            // check if the subclass contain non-null attributes
		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            // The right element is rewrapped in the comparer for its own interface,
		            // replacing the comparer chosen for the pair.
		            compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		            compareRight.setOriginalObject((ModelObject) right);
		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		            if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     arrayCmp.addNestedResultsMatch(r);
		            }
		            //the left object is a super-class of the right object.
		            //look for a super interface of the right class that
		            //extends the left class.
		            else {
		             // The same interface walk as for segment starts from the right element's
		             // class. A hit adds the class-type entry to the match list and stops the
		             // walk; either way the pair is removed from both lists after the switch.
		             Class sClass=rightActualClass;
		             logger.trace("sClass name: "+sClass.getName());
		             Class rootCls=Class.forName(leftActualClass.getName());
		             boolean ctd = true;
		             while (ctd) {
		              Class[] supers=sClass.getInterfaces();
		              for (int i = 0; i < supers.length; i++) {
		               logger.trace("supers["+i+"] name: "+supers[i].getName());
		               if (supers[i].getName().equals(rootCls.getName())) {
		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                ctd = false;
		                break;
		               }
		               sClass = supers[i];
		               if (! rootCls.isAssignableFrom(sClass)) { // left is super, sClass must extend root
		                if (i == supers.length-1){
		                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                 ctd = false;
		                }
		                continue;
		               } else {
		                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                
		                compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject) right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		               }
				       if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     arrayCmp.addNestedResultsMatch(r);
		                ctd=false;
		                break;
		               }
		              } // end of loop
		             }
		            }
		            break;
		           case 3: // right hand side is super class, left hand side is sub-class
		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		            // check if the subclass contain non-null attributes
		            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		            // Case 3 rewraps the narrower left element in the comparer for its own
		            // interface.
		            compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		            compareLeft.setOriginalObject((ModelObject) left);
		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		            if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     arrayCmp.addNestedResultsMatch(r);
		            }
		            //the left object is a sub-class of the right object.
		            //look for a super interface of the left class that
		            //extends the right class.
		            else {
		             Class sClass=leftActualClass;
		             logger.trace("sClass name: "+sClass.getName());
		             Class rootCls=Class.forName(rightActualClass.getName());
		             boolean ctd = true;
		             while (ctd) {
		              Class[] supers=sClass.getInterfaces();
		              for (int i = 0; i < supers.length; i++) {
		               logger.trace("supers["+i+"] name: "+supers[i].getName());
		               if (supers[i].getName().equals(rootCls.getName())) {
		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                ctd = false;
		                break;
		               }
		               sClass = supers[i];
		               if (! rootCls.isAssignableFrom(sClass)) { // right is super, sClass must extend root
		                if (i == supers.length-1){
		                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                 ctd = false;
		                }
		                continue;
		               } else {
		                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                
		                compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject) left);
		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		               }
				       if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     arrayCmp.addNestedResultsMatch(r);
		                ctd=false;
		                break;
		               }
		              } // end of loop
		             }
		            }
		            break;
		           case 4: // sibling class types
		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		            // check if each subclass contain non-null attributes
		            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		            // For sibling element types, the left element's own comparer is asked first
		            // and the right one only if the left finds nothing set.
		            compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		            compareLeft.setOriginalObject((ModelObject) left);
		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		            if (diff) {
					     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					     arrayCmp.addNestedResultsMatch(r);
		            }
		            else {
		             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		             compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		             compareRight.setOriginalObject((ModelObject) right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		             if (diff) {
						     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						     arrayCmp.addNestedResultsMatch(r);
		             } else {
		              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		             }
		            }
		            break;
		           // Cases 5 and 6 only log, and the similar pair is still consumed below without
		           // a result.
		           case 5: // null case.
		            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		            break;
		           case 6: // not supported compare case.
		            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            break;
		           default:
		            break;
		          }
		         }
		         // Reached for every similar pair, whether or not a difference was recorded. Both
		         // elements leave the lists, so each right element can be matched by at most one
		         // left element.
		         logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
		         logger.debug("removing left: "+left);
		         leftList.remove(left);
		         logger.debug("removing right: "+right);
		         rightList.remove(right);
		         matchFound=true;
		         break;
		        }
		       }
		       // A left element that no right element matched as the same or similar is reported
		       // as missing on the right. It stays in leftList, which only changes the size logged
		       // afterwards.
		       if (! matchFound) {
		        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = serviceInstances, right missing");
		        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		       }
		      }
		      logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		      // Right elements still in the list matched nothing on the left and are reported as
		      // missing on the left.
		      for (int ri=rightList.size()-1; ri >= 0; ri--) {
		       compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = serviceInstances, left missing");
		       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		      }
		     }
		    }
		   }catch (Exception e) {
		    // A failure partway through keeps every result already added to arrayCmp, and those
		    // are still attached below.
		    logger.error(e.toString(),e);
		   }
		   
		   // An empty ArrayCompareResults is dropped, so an array with no differences adds no
		   // serviceInstances entry.
		   if (! arrayCmp.isEmpty()) {
			   results.addNestedResults("serviceInstances", arrayCmp);
		   }
		   
		  // The logged time covers reading, matching and any recursive element comparisons.
		  long endtime = System.currentTimeMillis();
		  logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
		 }
	/**
	 * Uses the has-flag pattern, but when both sides are present the values are compared as
	 * String.valueOf texts.
	 */
	void compareAttribute_XA(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasXA();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasXA();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getXA())));
				}else if(left == true && right == false){
					results.addNestedResults("XA", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getXA()), null));
				} else if (!String.valueOf(((SybaseThreshold)getOriginalObject()).getXA()).equals(String.valueOf(((SybaseThreshold)obj.getOriginalObject()).getXA())) ){
					// Two values match when their texts match. For example, two null values both
					// give "null" and add nothing, while a null against any other value is
					// reported.
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getXA(),   ((SybaseThreshold)obj.getOriginalObject()).getXA())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares XD by text, in the same way as XA.
	 */
	void compareAttribute_XD(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasXD();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasXD();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getXD())));
				}else if(left == true && right == false){
					results.addNestedResults("XD", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getXD()), null));
				} else if (!String.valueOf(((SybaseThreshold)getOriginalObject()).getXD()).equals(String.valueOf(((SybaseThreshold)obj.getOriginalObject()).getXD())) ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getXD(),   ((SybaseThreshold)obj.getOriginalObject()).getXD())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals, here for addressScope.
	 */
	void compareAttribute_addressScope(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasAddressScope()) {
				left=((SybaseThreshold)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasAddressScope()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the has-flag pattern for adminState, with values compared by !=.
	 */
	void compareAttribute_adminState(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasAdminState();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasAdminState();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getAdminState())));
				}else if(left == true && right == false){
					results.addNestedResults("adminState", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getAdminState()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getAdminState() != ((SybaseThreshold)obj.getOriginalObject()).getAdminState() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getAdminState(),   ((SybaseThreshold)obj.getOriginalObject()).getAdminState())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the has-flag pattern for bidiFlag, with values compared by !=.
	 */
	void compareAttribute_bidiFlag(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasBidiFlag();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasBidiFlag();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getBidiFlag())));
				}else if(left == true && right == false){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getBidiFlag()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getBidiFlag() != ((SybaseThreshold)obj.getOriginalObject()).getBidiFlag() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getBidiFlag(),   ((SybaseThreshold)obj.getOriginalObject()).getBidiFlag())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for bidiFormat.
	 */
	void compareAttribute_bidiFormat(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasBidiFormat()) {
				left=((SybaseThreshold)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasBidiFormat()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for cmdbSource.
	 */
	void compareAttribute_cmdbSource(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasCmdbSource()) {
				left=((SybaseThreshold)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasCmdbSource()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Unlike the other object-valued attributes, createdBy is read without a has check, so a null
	 * from the getter alone marks it absent.
	 */
	void compareAttribute_createdBy(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			// Read unconditionally on both sides; a failure from either getter is logged and
			// createdBy is left out of results.
			left=((SybaseThreshold)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);

			right=((SybaseThreshold)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for description.
	 */
	void compareAttribute_description(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasDescription()) {
				left=((SybaseThreshold)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasDescription()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("description", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("description", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasHierarchyDomain()) {
				left=((SybaseThreshold)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasHierarchyDomain()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for hierarchyType.
	 */
	void compareAttribute_hierarchyType(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasHierarchyType()) {
				left=((SybaseThreshold)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasHierarchyType()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for label.
	 */
	void compareAttribute_label(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasLabel()) {
				left=((SybaseThreshold)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasLabel()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("label", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("label", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Like createdBy, lastModifiedBy has no has check, so presence depends only on a non-null
	 * getter value.
	 */
	void compareAttribute_lastModifiedBy(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			// Read unconditionally on both sides before the null-based comparison below.
			left=((SybaseThreshold)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);

			right=((SybaseThreshold)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	void compareAttribute_lastModifiedTime(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * Uses the has-flag pattern for lastStoredTime, with values compared by !=.
	 */
	void compareAttribute_lastStoredTime(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			boolean left=((SybaseThreshold)getOriginalObject()).hasLastStoredTime();

			boolean right=((SybaseThreshold)obj.getOriginalObject()).hasLastStoredTime();

			if ( !( left == false && right ==false ) ) {
				if (left == false && right == true){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (((SybaseThreshold)obj.getOriginalObject()).getLastStoredTime())));
				}else if(left == true && right == false){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((((SybaseThreshold)getOriginalObject()).getLastStoredTime()), null));
				} else if (((SybaseThreshold)getOriginalObject()).getLastStoredTime() != ((SybaseThreshold)obj.getOriginalObject()).getLastStoredTime() ){
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(   ((SybaseThreshold)getOriginalObject()).getLastStoredTime(),   ((SybaseThreshold)obj.getOriginalObject()).getLastStoredTime())   );
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for locationTag.
	 */
	void compareAttribute_locationTag(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasLocationTag()) {
				left=((SybaseThreshold)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasLocationTag()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Uses the null-as-absent pattern with equals for sourceToken, the last attribute
	 * compareObject visits.
	 */
	void compareAttribute_sourceToken(SybaseThresholdCompare obj, ObjectCompareResults results, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap){


		try{

			Object left=null;

			Object right=null;

			if (((SybaseThreshold)getOriginalObject()).hasSourceToken()) {
				left=((SybaseThreshold)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}

			if (((SybaseThreshold)obj.getOriginalObject()).hasSourceToken()) {
				right=((SybaseThreshold)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if (left != null || right !=null) {

				if (left == null) {

					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));

				} else if (right == null) {

					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));

				}  else if (!(left.equals(right)) ){

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));


				}
			}
		}catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	 /**
	  * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	  * compared.
	  */
	 @Override
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	 }

	  /**
	   * Compares this threshold with the one wrapped by o and returns an ObjectCompareResults for
	   * the pair, holding one nested entry for each attribute that differs. The refMap carries the
	   * pairs already under comparison across recursive calls.
	   */
	  @Override
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		  String leftActualClassName;
		  String rightActualClassName;

		  ModelObject thisOriginalObject = getOriginalObject() ;
		  ModelObject thatOriginalObject = o.getOriginalObject() ;
		  // The interface names are used only in the debug line that follows.
		  leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		  rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		  try{

			  logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		  } catch (Exception e) {
		   logger.error(e.toString(),e);
		  }
	  
	   // A pair already in refMap is not compared again. A new results object with no nested
	   // entries is returned instead, which the caller sees as no difference; this ends recursion
	   // through objects that refer to each other.
	   if (refMap.get(this,o) != null) {
	    logger.debug("this "+this+" and o "+o+" have been compared already");
	    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	   }
	   // getAllAttributes is called on both objects before any attribute is read, and its return
	   // value is not used.
	   thisOriginalObject.getAllAttributes();
	   thatOriginalObject.getAllAttributes();
	  
	    ObjectCompareResults results=new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	   // The pair is registered before any attribute comparison, because nested comparisons
	   // reached through segment, user, orgEntity or serviceInstances may come back to this same
	   // pair.
	   refMap.put(this, o, results);

	   SybaseThresholdCompare obj=null;
	    // If o is not a SybaseThresholdCompare, the cast fails and the empty results are returned,
	    // while the pair stays registered in refMap.
	    try{
	     obj=(SybaseThresholdCompare)o;
	    }catch (Exception ex) {
	     return results;
	    }
	  
	  
		// Each attribute method adds to results only when it finds a difference and catches its
		// own exceptions, so one failing attribute does not stop the rest. The order of these
		// calls is the order in which entries are added.
		compareAttribute_isLastChance(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_segment(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thresholdExceededProcedure(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thresholdSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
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

	  
	  // A results object with no nested entries means the two thresholds matched on every compared
	  // attribute.
	  return results;
	 }
	 
	 /**
	  * Answers whether the wrapped threshold has at least one attribute set, returning true at the
	  * first one found; the check order only affects which trace line is logged. For example, a
	  * threshold whose only data is a null name and a non-empty serviceInstances array passes the
	  * name check and returns true at serviceInstances. includeDynamic and includeDeep are not
	  * read.
	  */
	 @Override
	 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	  // Every assignment of true is followed at once by a return, so the flag is true on exit only
	  // through one of those returns.
	  boolean foundNotNullAttr = false;
	  logger.trace("hasNotNullAttr() - this original object: "+(SybaseThreshold)getOriginalObject());
	  try{

		  // Has-flag attributes count as soon as has returns true, whatever their value.
		  boolean hasIsLastChance=((SybaseThreshold)getOriginalObject()).hasIsLastChance();
		  if (hasIsLastChance) {
			  logger.trace("isLastChance="+((SybaseThreshold)getOriginalObject()).getIsLastChance());
			  foundNotNullAttr = true;
			  logger.trace("isLastChance is not null");
			  return foundNotNullAttr;
		  }
		  // Object-valued attributes need both a true has and a non-null value.
		  boolean hasName=((SybaseThreshold)getOriginalObject()).hasName();
		  if (hasName)  {
			  logger.trace("name="+((SybaseThreshold)getOriginalObject()).getName());
			  if  (((SybaseThreshold)getOriginalObject()).getName() != null) {
				  foundNotNullAttr = true;
				  logger.trace("name is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasSegment=((SybaseThreshold)getOriginalObject()).hasSegment();
		  if (hasSegment) {
			  logger.trace("segment="+((SybaseThreshold)getOriginalObject()).getSegment());
			  if (((SybaseThreshold)getOriginalObject()).getSegment() != null) {
				  foundNotNullAttr = true;
				  logger.trace("segment is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasThresholdExceededProcedure=((SybaseThreshold)getOriginalObject()).hasThresholdExceededProcedure();
		  if (hasThresholdExceededProcedure)  {
			  logger.trace("thresholdExceededProcedure="+((SybaseThreshold)getOriginalObject()).getThresholdExceededProcedure());
			  if  (((SybaseThreshold)getOriginalObject()).getThresholdExceededProcedure() != null) {
				  foundNotNullAttr = true;
				  logger.trace("thresholdExceededProcedure is not null");
				  return foundNotNullAttr;
			  }
		  }
		  // thresholdSize counts on its has flag alone, like isLastChance.
		  boolean hasThresholdSize=((SybaseThreshold)getOriginalObject()).hasThresholdSize();
		  if (hasThresholdSize){
			  logger.trace("thresholdSize="+((SybaseThreshold)getOriginalObject()).getThresholdSize());
			  foundNotNullAttr = true;
			  logger.trace("thresholdSize is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasUser=((SybaseThreshold)getOriginalObject()).hasUser();
		  if (hasUser)  {
			  logger.trace("user="+((SybaseThreshold)getOriginalObject()).getUser());
			  if  (((SybaseThreshold)getOriginalObject()).getUser() != null) {
				  foundNotNullAttr = true;
				  logger.trace("user is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasOrgEntity=((SybaseThreshold)getOriginalObject()).hasOrgEntity();
		  if (hasOrgEntity) {
			  logger.trace("orgEntity="+((SybaseThreshold)getOriginalObject()).getOrgEntity());
			  if (((SybaseThreshold)getOriginalObject()).getOrgEntity() != null) {
				  foundNotNullAttr = true;
				  logger.trace("orgEntity is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasOslcChangeRegistrationTime=((SybaseThreshold)getOriginalObject()).hasOslcChangeRegistrationTime();
		  if (hasOslcChangeRegistrationTime){
			  logger.trace("oslcChangeRegistrationTime="+((SybaseThreshold)getOriginalObject()).getOslcChangeRegistrationTime());
			  foundNotNullAttr = true;
			  logger.trace("oslcChangeRegistrationTime is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasOslcRegistrationTime=((SybaseThreshold)getOriginalObject()).hasOslcRegistrationTime();
		  if (hasOslcRegistrationTime){
			  logger.trace("oslcRegistrationTime="+((SybaseThreshold)getOriginalObject()).getOslcRegistrationTime());
			  foundNotNullAttr = true;
			  logger.trace("oslcRegistrationTime is not null");
			  return foundNotNullAttr;
		  }
		  // serviceInstances counts only when the array is non-null and holds at least one
		  // element, so an empty array behaves like an absent one.
		  boolean  hasServiceInstances=((SybaseThreshold)getOriginalObject()).hasServiceInstances();
		  if (hasServiceInstances){
			  logger.trace("serviceInstances="+((SybaseThreshold)getOriginalObject()).getServiceInstances());
			  logger.trace("serviceInstances array length="+(((SybaseThreshold)getOriginalObject()).getServiceInstances() == null ? null : ((SybaseThreshold)getOriginalObject()).getServiceInstances().length));
			  if (((SybaseThreshold)getOriginalObject()).getServiceInstances() != null && ((SybaseThreshold)getOriginalObject()).getServiceInstances().length != 0) {
				  foundNotNullAttr = true;
				  logger.trace("serviceInstances is not null");
				  return foundNotNullAttr;
			  }
		  }
		  // XA and XD need a non-null value even though their comparison methods rely on the has
		  // flags alone.
		  boolean hasXA=((SybaseThreshold)getOriginalObject()).hasXA();
		  if (hasXA) {
			  logger.trace("XA="+((SybaseThreshold)getOriginalObject()).getXA());
			  if (((SybaseThreshold)getOriginalObject()).getXA() != null) {
				  foundNotNullAttr = true;
				  logger.trace("XA is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasXD=((SybaseThreshold)getOriginalObject()).hasXD();
		  if (hasXD) {
			  logger.trace("XD="+((SybaseThreshold)getOriginalObject()).getXD());
			  if (((SybaseThreshold)getOriginalObject()).getXD() != null) {
				  foundNotNullAttr = true;
				  logger.trace("XD is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasAddressScope=((SybaseThreshold)getOriginalObject()).hasAddressScope();
		  if (hasAddressScope)  {
			  logger.trace("addressScope="+((SybaseThreshold)getOriginalObject()).getAddressScope());
			  if  (((SybaseThreshold)getOriginalObject()).getAddressScope() != null) {
				  foundNotNullAttr = true;
				  logger.trace("addressScope is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasAdminState=((SybaseThreshold)getOriginalObject()).hasAdminState();
		  if (hasAdminState){
			  logger.trace("adminState="+((SybaseThreshold)getOriginalObject()).getAdminState());
			  foundNotNullAttr = true;
			  logger.trace("adminState is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasBidiFlag=((SybaseThreshold)getOriginalObject()).hasBidiFlag();
		  if (hasBidiFlag){
			  logger.trace("bidiFlag="+((SybaseThreshold)getOriginalObject()).getBidiFlag());
			  foundNotNullAttr = true;
			  logger.trace("bidiFlag is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasBidiFormat=((SybaseThreshold)getOriginalObject()).hasBidiFormat();
		  if (hasBidiFormat)  {
			  logger.trace("bidiFormat="+((SybaseThreshold)getOriginalObject()).getBidiFormat());
			  if  (((SybaseThreshold)getOriginalObject()).getBidiFormat() != null) {
				  foundNotNullAttr = true;
				  logger.trace("bidiFormat is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasCmdbSource=((SybaseThreshold)getOriginalObject()).hasCmdbSource();
		  if (hasCmdbSource)  {
			  logger.trace("cmdbSource="+((SybaseThreshold)getOriginalObject()).getCmdbSource());
			  if  (((SybaseThreshold)getOriginalObject()).getCmdbSource() != null) {
				  foundNotNullAttr = true;
				  logger.trace("cmdbSource is not null");
				  return foundNotNullAttr;
			  }
		  }
		  // createdBy and lastModifiedBy are checked by value alone, without a has method,
		  // matching how they are compared.
		  logger.trace("createdBy="+((SybaseThreshold)getOriginalObject()).getCreatedBy());
		  if  (((SybaseThreshold)getOriginalObject()).getCreatedBy() != null) {
			  foundNotNullAttr = true;
			  logger.trace("createdBy is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasDescription=((SybaseThreshold)getOriginalObject()).hasDescription();
		  if (hasDescription)  {
			  logger.trace("description="+((SybaseThreshold)getOriginalObject()).getDescription());
			  if  (((SybaseThreshold)getOriginalObject()).getDescription() != null) {
				  foundNotNullAttr = true;
				  logger.trace("description is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasHierarchyDomain=((SybaseThreshold)getOriginalObject()).hasHierarchyDomain();
		  if (hasHierarchyDomain)  {
			  logger.trace("hierarchyDomain="+((SybaseThreshold)getOriginalObject()).getHierarchyDomain());
			  if  (((SybaseThreshold)getOriginalObject()).getHierarchyDomain() != null) {
				  foundNotNullAttr = true;
				  logger.trace("hierarchyDomain is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasHierarchyType=((SybaseThreshold)getOriginalObject()).hasHierarchyType();
		  if (hasHierarchyType)  {
			  logger.trace("hierarchyType="+((SybaseThreshold)getOriginalObject()).getHierarchyType());
			  if  (((SybaseThreshold)getOriginalObject()).getHierarchyType() != null) {
				  foundNotNullAttr = true;
				  logger.trace("hierarchyType is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasLabel=((SybaseThreshold)getOriginalObject()).hasLabel();
		  if (hasLabel)  {
			  logger.trace("label="+((SybaseThreshold)getOriginalObject()).getLabel());
			  if  (((SybaseThreshold)getOriginalObject()).getLabel() != null) {
				  foundNotNullAttr = true;
				  logger.trace("label is not null");
				  return foundNotNullAttr;
			  }
		  }
		  // lastModifiedBy is read directly, and only a non-null value counts.
		  logger.trace("lastModifiedBy="+((SybaseThreshold)getOriginalObject()).getLastModifiedBy());
		  if  (((SybaseThreshold)getOriginalObject()).getLastModifiedBy() != null) {
			  foundNotNullAttr = true;
			  logger.trace("lastModifiedBy is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasLastStoredTime=((SybaseThreshold)getOriginalObject()).hasLastStoredTime();
		  if (hasLastStoredTime){
			  logger.trace("lastStoredTime="+((SybaseThreshold)getOriginalObject()).getLastStoredTime());
			  foundNotNullAttr = true;
			  logger.trace("lastStoredTime is not null");
			  return foundNotNullAttr;
		  }
		  boolean hasLocationTag=((SybaseThreshold)getOriginalObject()).hasLocationTag();
		  if (hasLocationTag)  {
			  logger.trace("locationTag="+((SybaseThreshold)getOriginalObject()).getLocationTag());
			  if  (((SybaseThreshold)getOriginalObject()).getLocationTag() != null) {
				  foundNotNullAttr = true;
				  logger.trace("locationTag is not null");
				  return foundNotNullAttr;
			  }
		  }
		  boolean hasSourceToken=((SybaseThreshold)getOriginalObject()).hasSourceToken();
		  if (hasSourceToken)  {
			  logger.trace("sourceToken="+((SybaseThreshold)getOriginalObject()).getSourceToken());
			  if  (((SybaseThreshold)getOriginalObject()).getSourceToken() != null) {
				  foundNotNullAttr = true;
				  logger.trace("sourceToken is not null");
				  return foundNotNullAttr;
			  }
		  }
	  } catch (Exception e) {
	   // Every check reads its getters before setting the flag, so an exception from a getter
	   // leaves the flag false and the method returns false.
	   logger.error(e.toString(),e);
	  }
	  // Reached when no attribute qualified or a getter threw.
	  return foundNotNullAttr;
	 }
}
