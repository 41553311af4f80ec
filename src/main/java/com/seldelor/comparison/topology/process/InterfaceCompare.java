/*
 * Compares two Interface model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only their differences. compareObject is the entry point.
 * It records the pair in a shared reference map, then calls one compareAttribute_ method per
 * attribute, and each of those adds a keyed entry only when the two sides differ. Scalar
 * attributes are compared first by presence, then by value. The three array attributes are paired
 * element by element: first by identity, then by the key-attribute test in similarObject, and
 * matched pairs are compared through a compare class chosen by reflection. hasNotNullAttr and
 * similarObject supply that same pairing logic when two wrappers of this kind meet as elements or
 * sub-objects.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Interface as the left side of a comparison. The right side arrives as another
 * ICompare, and its model object is always read back through getOriginalObject. Each attribute
 * method casts both wrapped objects to Interface inside its own try block. A wrapper holding some
 * other model type therefore produces a logged error for that attribute instead of an exception
 * out of compareObject.
 */
public class InterfaceCompare extends ICompare
{
  // static logger
  private static Logger logger = LogFactory.getLogger(InterfaceCompare.class);

  // instance constructor
  private Interface originalObject = null;
  /**
   * Stores obj as the object this wrapper compares. A null obj is accepted here. Its effect shows
   * up later: equals, hashCode and toString fall back to their Object versions, and each attribute
   * method logs an exception instead of recording a difference.
   */
  public InterfaceCompare(Interface obj)
  {
    originalObject = obj;
  }
  /**
   * A public no-argument constructor is required because the array and orgEntity matchers create
   * compare objects through Class.forName(...).newInstance(). Such objects receive their model
   * object afterwards through setOriginalObject, so they hold null until that call.
   */
  public InterfaceCompare() {  }


  // set the original object
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException when mo is not an Interface. The reflective paths call
    // this right after newInstance, so the compare class chosen for an element must match the
    // element's model type, or the whole matching pass for that attribute stops in its catch
    // block.
    originalObject = (Interface)mo;
  }
  // get the original object
  public ModelObject getOriginalObject()
  {
    // Returned as a plain ModelObject so that code working only through ICompare can reach the
    // wrapped object, for example to read its guid or to build one-sided results.
    return originalObject;
  }

  // default logic for using original object guid to be identity for equals, hashcode and toString
  public boolean equals(Object o) {
     // Two wrappers are equal when their wrapped objects carry equal guids. The argument is cast
     // only to ICompare, not to InterfaceCompare, so a wrapper of another compare class with the
     // same guid also counts as equal. A non-ICompare argument, a null argument or a missing
     // wrapped object throws inside the try, and the method returns false instead of propagating
     // the exception.
     try{
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
     }catch (Exception e){
        return false;
     }
  }

  public int hashCode() {
     // Hashes the same guid that equals compares, which keeps the equals and hashCode contract for
     // wrappers that hold an object with a guid. Without an object, the exception falls back to
     // the identity hash from Object.
     try{
        ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
     }catch (Exception e){
        return super.hashCode();
     }
  }

  public String toString() {
     // Yields the wrapper class name followed by the guid. For a guid that prints as G1, that is
     // com.seldelor.comparison.topology.process.InterfaceCompare of guid:G1. The array matchers
     // log this text as leftGuid and rightGuid, and any failure falls back to Object.toString.
     try{
        return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
     }catch (Exception e){
        return super.toString();
     }
  }

  // check if two objects are similar with their key attributes
  public boolean similarObject(ICompare obj)
  {
    // A null partner is never similar. Every later step assumes obj is non-null, but still runs
    // inside a try, because obj may wrap nothing or may wrap a model object that is not an
    // Interface.
    if(obj==null) return false;
    try{
      // The guids are only logged here. A failure while reading them is recorded, and the key
      // checks below still run.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
    // notSimilar starts false, and each key check runs only while it is still false. The first key
    // that differs decides the result, and later keys are not examined.
    boolean notSimilar = false;

    // check attribute interfaceName with String type
    logger.debug("attribute name: interfaceName" );
    // interfaceName is the first key and must be present and equal on both sides. If either side
    // lacks it, including both sides lacking it, the pair is not similar, so two unnamed
    // interfaces never pair through this method. For example, left eth0 and right eth0 go on to
    // the namespace check, while left eth0 and right absent stop here.
    if(!notSimilar){
      try{
        Object left = null;
        Object right = null;
        if(((Interface)getOriginalObject()).hasInterfaceName()) {
          left = ((Interface)getOriginalObject()).getInterfaceName();
          logger.debug("left="+left);
        }
        if(((Interface)obj.getOriginalObject()).hasInterfaceName()) {
          right = ((Interface)obj.getOriginalObject()).getInterfaceName();
          logger.debug("right="+right);
        }
        if (left!=null && right!=null){
           notSimilar = !left.equals(right);
        }else{ // left = null, right =null, or just one of them is null
           notSimilar = true;
        }
      }catch(Exception e){
        logger.error(e.toString(), e);
        // Any exception, such as a partner wrapping a non-Interface, is treated as not similar.
        // This makes the array matchers skip that candidate instead of failing.
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // check attribute namespace with String type; differing namespaces make the objects not similar
    logger.debug("attribute name: namespace" );
    // Unlike interfaceName, a namespace missing on both sides leaves notSimilar unchanged, so a
    // name match alone is enough in that case. With equal names and no namespace on either side
    // the pair is similar. With equal names and namespace ns1 against ns2 it is not.
    if(!notSimilar){
      try{
        Object left = null;
        Object right = null;
        if(((Interface)getOriginalObject()).hasNamespace()) {
          left = ((Interface)getOriginalObject()).getNamespace();
          logger.debug("left="+left);
        }
        if(((Interface)obj.getOriginalObject()).hasNamespace()) {
          right = ((Interface)obj.getOriginalObject()).getNamespace();
          logger.debug("right="+right);
        }
        // A namespace on only one side, or different namespaces on both, marks the pair as not
        // similar.
        if (left!=null && right!=null){
           // equals is called on the left value, which is known to be non-null here. A namespace
           // that compares equal with a different runtime type would still pass.
           notSimilar = !left.equals(right);
        }else if (left!=null || right!=null){
           notSimilar = true;
        }
      }catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // Returns the negation of notSimilar. It is true only when the names matched and the
    // namespaces either matched or were absent on both sides.
    if (!notSimilar) return true;
    return false;
  }

  // compare array attributes
  // compare sub type Document
  void compareAttribute_definingDocs(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Pairs the left and right definingDocs arrays element by element. It adds an
    // ArrayCompareResults under the key definingDocs only when at least one element is one-sided
    // or a paired element differs. The start time feeds the elapsed-milliseconds debug line at the
    // end.
    long starttime = System.currentTimeMillis();
    // Collects three kinds of entries: left-only elements, right-only elements, and matched pairs
    // whose comparison found something. A pair that matches with no difference adds nothing.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // Each array is read only when its has-flag is set. Otherwise that side stays null, which
    // every branch below treats the same as an empty array. A failure while reading is logged and
    // leaves that side null, so the other side's elements are then all reported as one-sided.
    try{
         if(((Interface)getOriginalObject()).hasDefiningDocs()) {
            leftArray = ((Interface)getOriginalObject()).getDefiningDocs();
         }
         if(((Interface)obj.getOriginalObject()).hasDefiningDocs()) {
            rightArray = ((Interface)obj.getOriginalObject()).getDefiningDocs();
         }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }

    try{
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Four shapes are handled. Both empty adds nothing. One side empty reports every element of
      // the other side as missing on the empty side, with no attribute comparison. Only when both
      // sides have elements does the pairing below run.
      if( (leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)){
        // both are empty
      }else if((leftArray==null||leftArray.length==0) && (rightArray!=null&&rightArray.length>0)){
        // left is empty
        for(int ri=0; ri<rightArray.length; ri++){
          // Each right element is wrapped in a DocumentCompare only so its object can be put into
          // a result with a null left side. An element that is not a Document fails the cast, and
          // the outer catch then skips the remaining elements.
          compareRight = new DocumentCompare((Document)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = definingDocs, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }else if((rightArray==null||rightArray.length==0) && (leftArray!=null&&leftArray.length>0) ){
        // right is empty
        for(int li=0; li<leftArray.length; li++){
          // Mirror of the right-only loop: each left element becomes a result whose right side is
          // null, in array order from index 0 upward.
          compareLeft = new DocumentCompare((Document)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = definingDocs, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }else {
          logger.debug("definingDocs(com.seldelor.comparison.topology.process.InterfaceCompare)"+
            "leftArray lengh="+leftArray.length+
            "; rightArray length="+rightArray.length);

          // Lists let paired elements be removed as they are matched. Each right element can
          // therefore pair with at most one left element, and whatever stays in rightList at the
          // end is known to be unpaired.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);


          // handle left first
          for(int li=leftList.size()-1; li>=0; li--){
            // Left elements are visited from the last index down. Removing the current element
            // then leaves every lower index in place, so the next li still points at an element
            // not yet visited. Example: left A, B and right B2, C, where B2 is the same object as
            // B. B pairs with B2 and both are removed. A finds no partner in C and is reported as
            // right-missing, and C, left over, is reported as left-missing.
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The left element's model interface is resolved once here and reused against every
            // right candidate scanned in the inner loop.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for(int ri=rightList.size()-1; ri>=0; ri--){
              Object right = rightList.get(ri);

              // if is same object then remove both left and right
              // in later code, no need to compare further
              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                // The scan takes the first right candidate, counting from the end, that is either
                // the same object or similar. An identical element further toward the front is not
                // looked at once a similar one has been taken. An identical pair is removed
                // without any attribute comparison and adds nothing.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break; // break the inner for loop
              }else{ // not same object
                logger.trace("(definingDocs"+"same object NOT found.");

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The map pairs a case number with the compare class name for these two model
                // interfaces, using the Document interface name as the base type. Only the first
                // key of its key set is read, so a single entry is what this code expects. The
                // number selects a branch of the switch below.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Document");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // An empty map makes iter.next throw NoSuchElementException. The outer catch then
                // ends matching for the whole array, keeping only the entries already added to
                // arrayCmp.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger .debug("compareClassName=" + compareClassName + "; case=" +  compareCase);

                // Both elements are wrapped in the same compare class, chosen for the pair rather
                // than for each object. similarObject and compareObject therefore see the two
                // through one class's attribute set, and the switch below handles what that class
                // leaves out.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(definingDocs leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());

                // if two objects with similar key attributes, use that as criteria to break loop
                if(!compareLeft.similarObject(compareRight)){
                  // A candidate that is not similar is skipped, and the scan moves to the next
                  // right element. Only a similar or identical pair is consumed, so a left element
                  // whose key attributes match nothing stays unpaired.
                  continue; // two objects are not similar, continue the loop
                }else{ // two objects are similar

                  logger.debug("****** calling compareObject for attribute definingDocs");
                  // This is the recursion point. The element compare receives the same refMap, so
                  // a pair of elements already being compared higher up in this run returns at
                  // once instead of recursing again.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  // A non-empty result is stored as a matched pair with differences. An empty one
                  // goes on to the switch, which checks whether the two objects differ only in
                  // their concrete class.
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }else{

                    // diff becomes true when hasNotNullAttr, run through a more specific compare
                    // class, finds any set attribute. When it does, r gains an Object Class Type
                    // entry with both interface names and is stored as a match, even though
                    // compareObject found nothing.
                    boolean diff = false; // default is false
                    String leftCompareClassName=null;
                    String rightCompareClassName = null;
                    // Each case below ends with the pair consumed after the switch. The cases
                    // differ only in whether r, with its class-type entry, is added to arrayCmp.
                    switch(compareCase){
                      case 1: // same class type, no need to check its subclass type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break; // switch break
                      case 2: // left is super
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The right object is rewrapped in the compare class for its own
                        // interface, and that class's hasNotNullAttr decides. The result does not
                        // depend on this class's version of the method.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        // Example: the right object's own compare class reports a set attribute. r
                        // then carries Object Class Type with the left and right interface names,
                        // it is stored as a match, and the break leaves the switch.
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                   rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // Climbs the right object's interface hierarchy toward the left class.
                        // Example: right interface R extends M, which extends L, the left
                        // interface. Round one looks at the super interfaces of R and finds M,
                        // which is not L by name, but L is assignable from M. So the right object
                        // is checked through M's compare class. If nothing is set there, round two
                        // looks at M's super interfaces, reaches L by name, logs the warning and
                        // stops.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        // rootCls names the left object's interface. The walk stops when a super
                        // interface has exactly this name, so the root itself is never checked
                        // through hasNotNullAttr on this path.
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true; // continue to check
                        while (ctd) {
                          // Each round looks at the direct super interfaces of sClass. After the
                          // inner loop, sClass holds the last interface it visited, so the next
                          // round climbs from there.
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            // An intermediate interface that still extends the root is checked
                            // through its own compare class. One outside the root's hierarchy is
                            // passed over, unless it is the last in the array, in which case the
                            // walk ends with a warning.
                            if(rootCls.isAssignableFrom(sClass)){
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 3: // right is super
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Mirror of case 2 with the sides swapped. The left object is the more
                        // specific one, so its own compare class is checked first, then its super
                        // interfaces up to the right object's interface.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // The walk starts at the left interface and stops at the right one, which
                        // serves as root here, following the same rules as the right-side walk in
                        // case 2.
                        sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        rootCls = Class.forName(rightActualClass.getName());
                        ctd = true; // continue to check
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if(rootCls.isAssignableFrom(sClass)){
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 4: // siblings relationship
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // For siblings neither interface contains the other, so there is no
                        // hierarchy walk. The left object is checked through its own compare
                        // class, then the right through its own, and either one with a set
                        // attribute reports the class difference.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // Reached when neither sibling has a set attribute under its own class.
                        // The pair is still consumed after the switch, with no entry added.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break;// switch break
                      // Cases 5 and 6 only log a warning. The pair still counts as matched and is
                      // removed below without any result entry.
                      case 5: // at least one of them is null.
                        // should have been handled earlier
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break; // switch break
                      case 6: // other cases, such as left=ServiceInstance, right=Document
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break; // switch break
                      // Any other case number also leaves r out of arrayCmp and lets the pair be
                      // consumed.
                      default:
                        break; // switch break
                    } // switch

                  } // r is empty
                } // two objects are similar
              } // not same object

              // same object or similar are found
              logger.debug("(definingDocs"+"similar object found.  shrinking list.");
              // Both similar-pair branches end here. left and right are removed from their lists
              // and the scan for this left element stops, whether or not r held differences.
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              break; // one loop is enough, break the inner for loop
            }
            // A left element with no identical or similar right element is reported as
            // right-missing. It remains in leftList, which has no effect because the outer loop
            // only moves to lower indexes.
            if(!matchFound){
                // no match for left in right list
                compareLeft = new DocumentCompare((Document)left);
                logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = definingDocs, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          // handle remaining right
          logger.debug("(definingDocs) "+
            "leftList lengh="+leftList.size()+
            "; rightList length="+rightList.size());
          // Whatever stays in rightList was never claimed by any left element. It is reported as
          // left-missing, again without attribute comparison, from the last index down.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new DocumentCompare((Document)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = definingDocs, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
      }
    }catch(Exception e){
      // An exception anywhere in the pairing, such as a failed reflective lookup, an instantiation
      // error or a bad cast, ends the work for this attribute. Entries already in arrayCmp are
      // kept and still attached below.
      logger.error(e.toString(), e);
    }
    // The array result is attached only when non-empty. Identical arrays, two absent arrays, and
    // pairs that matched with no differences leave no definingDocs key.
    if(!arrayCmp.isEmpty())
       results.addNestedResults("definingDocs", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for definingDocs(com.seldelor.comparison.topology.process.DocumentCompare) exec time: " + (endtime-starttime) );

  }

  // compare boolean attributes
  void compareAttribute_external(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Presence is tested first. A value set on one side only is reported with null on the other,
    // so external absent on the left and false on the right still counts as a difference. Only
    // when both sides have it are the two values compared with !=.
    try {
      boolean left = ((Interface)getOriginalObject()).hasExternal();
      boolean right = ((Interface)obj.getOriginalObject()).hasExternal();
      if (left||right){
        // The one-sided branches read the value only from the side whose flag is set, so the
        // getter on the unset side is never called.
        if      (!left && right)  results.addNestedResults("external",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getExternal()));
        else if ( left && !right) results.addNestedResults("external",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getExternal(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getExternal() !=
           ((Interface)obj.getOriginalObject()).getExternal()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = external");
           results.addNestedResults("external", new PrimitiveCompareResults (((Interface)getOriginalObject()).getExternal(),
                                                                          ((Interface)obj.getOriginalObject()).getExternal()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_interfaceName(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Missing on one side becomes a one-sided entry, equal values add nothing, and absence on both
    // sides is silent. For example, left eth0 with right absent yields interfaceName mapped to
    // eth0 and null. This differs from similarObject, where the same input makes the pair not
    // similar.
    try{
      Object left = null;
      Object right = null;
      if(((Interface)getOriginalObject()).hasInterfaceName()) {
        left = ((Interface)getOriginalObject()).getInterfaceName();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasInterfaceName()) {
        right = ((Interface)obj.getOriginalObject()).getInterfaceName();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("interfaceName", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("interfaceName", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = interfaceName");
             results.addNestedResults("interfaceName", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_namespace(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Same presence-then-equals rule as interfaceName. When this pair came from an array match,
    // similarObject has already rejected a namespace present on one side only, so that case
    // reaches here only for top-level or orgEntity-style comparisons.
    try{
      Object left = null;
      Object right = null;
      if(((Interface)getOriginalObject()).hasNamespace()) {
        left = ((Interface)getOriginalObject()).getNamespace();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasNamespace()) {
        right = ((Interface)obj.getOriginalObject()).getNamespace();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("namespace", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("namespace", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = namespace");
             results.addNestedResults("namespace", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  // compare array attributes
  // compare sub type Operation
  void compareAttribute_operations(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Same pairing as definingDocs. It uses OperationCompare wrappers for one-sided elements and
    // the Operation interface name as the base type when choosing a shared compare class.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    try{
         if(((Interface)getOriginalObject()).hasOperations()) {
            leftArray = ((Interface)getOriginalObject()).getOperations();
         }
         if(((Interface)obj.getOriginalObject()).hasOperations()) {
            rightArray = ((Interface)obj.getOriginalObject()).getOperations();
         }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }

    try{
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // As before, null and empty arrays are treated alike. An interface whose operations flag is
      // clear produces no entry when the other side's array is empty.
      if( (leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)){
        // both are empty
      }else if((leftArray==null||leftArray.length==0) && (rightArray!=null&&rightArray.length>0)){
        // left is empty
        for(int ri=0; ri<rightArray.length; ri++){
          compareRight = new OperationCompare((Operation)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = operations, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }else if((rightArray==null||rightArray.length==0) && (leftArray!=null&&leftArray.length>0) ){
        // right is empty
        for(int li=0; li<leftArray.length; li++){
          compareLeft = new OperationCompare((Operation)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = operations, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }else {
          logger.debug("operations(com.seldelor.comparison.topology.process.InterfaceCompare)"+
            "leftArray lengh="+leftArray.length+
            "; rightArray length="+rightArray.length);

          // Working lists allow removal while pairing, so no operation is claimed by two left
          // elements.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);


          // handle left first
          for(int li=leftList.size()-1; li>=0; li--){
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for(int ri=rightList.size()-1; ri>=0; ri--){
              Object right = rightList.get(ri);

              // if is same object then remove both left and right
              // in later code, no need to compare further
              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break; // break the inner for loop
              }else{ // not same object
                logger.trace("(operations"+"same object NOT found.");

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The base type passed here is the Operation interface. It is the reference point
                // for deciding which compare class both operations are wrapped in.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Operation");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger .debug("compareClassName=" + compareClassName + "; case=" +  compareCase);

                // newInstance needs the named compare class to have an accessible no-argument
                // constructor. If it lacks one, the outer catch ends matching for the remaining
                // operations.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(operations leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());

                // if two objects with similar key attributes, use that as criteria to break loop
                if(!compareLeft.similarObject(compareRight)){
                  continue; // two objects are not similar, continue the loop
                }else{ // two objects are similar

                  logger.debug("****** calling compareObject for attribute operations");
                  // The nested operation comparison shares refMap, so operations that refer back
                  // to objects already under comparison stop recursing at the repeated pair.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }else{

                    boolean diff = false; // default is false
                    String leftCompareClassName=null;
                    String rightCompareClassName = null;
                    // The class-type switch only runs for operations that compareObject found
                    // identical. Here a left-only or right-only concrete subclass can still be
                    // flagged through its set attributes.
                    switch(compareCase){
                      case 1: // same class type, no need to check its subclass type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break; // switch break
                      case 2: // left is super
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                   rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // Starts the climb from the right operation's interface toward the left
                        // one. It follows the same rules as the Document walk: stop on the root
                        // name, check assignable intermediates, stop at the last unrelated
                        // interface.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true; // continue to check
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if(rootCls.isAssignableFrom(sClass)){
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 3: // right is super
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The left operation is rewrapped in its own interface's compare class,
                        // because here it is the more specific side.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        rootCls = Class.forName(rightActualClass.getName());
                        ctd = true; // continue to check
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if(rootCls.isAssignableFrom(sClass)){
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 4: // siblings relationship
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling operations are checked one after the other. The left's own class
                        // goes first, and the right's is consulted only if the left has nothing
                        // set.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break;// switch break
                      case 5: // at least one of them is null.
                        // should have been handled earlier
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break; // switch break
                      case 6: // other cases, such as left=ServiceInstance, right=Document
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break; // switch break
                      default:
                        break; // switch break
                    } // switch

                  } // r is empty
                } // two objects are similar
              } // not same object

              // same object or similar are found
              logger.debug("(operations"+"similar object found.  shrinking list.");
              // Removal by object keeps both lists in step with what has been paired. The break
              // ensures one left operation consumes at most one right operation.
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              break; // one loop is enough, break the inner for loop
            }
            // An operation with no identical or similar partner is reported as right-missing, with
            // the left operation object and null.
            if(!matchFound){
                // no match for left in right list
                compareLeft = new OperationCompare((Operation)left);
                logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = operations, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          // handle remaining right
          logger.debug("(operations) "+
            "leftList lengh="+leftList.size()+
            "; rightList length="+rightList.size());
          // Remaining right operations were never paired and are each reported with null on the
          // left.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new OperationCompare((Operation)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = operations, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
    // Only a non-empty array result is stored, under the key operations.
    if(!arrayCmp.isEmpty())
       results.addNestedResults("operations", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for operations(com.seldelor.comparison.topology.process.OperationCompare) exec time: " + (endtime-starttime) );

  }

  // compare sub type OrganizationalEntity
  void compareAttribute_orgEntity(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Handles a single related object rather than an array. Absent on both sides adds nothing, one
    // side present adds an ObjectCompareResults with null for the other, and both present go
    // through identity, then a full compare.
    try{
      Object left = null;
      Object right = null;
      if(((Interface)getOriginalObject()).hasOrgEntity()) {
        left = ((Interface)getOriginalObject()).getOrgEntity();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((Interface)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right="+right);
      }

      // Presence here depends on both the has-flag and a non-null value, since left and right stay
      // null when their flag is clear.
      if (left==null && right == null){  // do nothing
      }else if(left==null && right!=null) { // handle right only
        logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }else if(left!=null && right==null) { // handle left only
        logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }else{ // both sides are not null
        // Identical objects add nothing. Unlike the array attributes there is no similarObject
        // gate, so any two distinct entities are compared attribute by attribute, with differing
        // key attributes reported as ordinary differences.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The base type is the OrganizationalEntity interface name. It decides which compare
          // class both sides share and which case number drives the switch below.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger .debug("compareClassName=" + compareClassName + "; case=" +  compareCase);

          // Both sides are built from the same class name. A class that cannot be loaded or
          // instantiated throws to the outer catch, and no orgEntity entry is added.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);

          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());


          logger.debug("****** calling compareObject for attribute orgEntity");
          // Shares refMap, so an entity that is also being compared elsewhere in the same run
          // returns early instead of recursing.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Differences are stored under orgEntity directly. With none, the switch below decides
          // whether a class difference alone should be stored.
          if(!r.isEmpty())  results.addNestedResults("orgEntity", r);
          else{
            boolean diff = false; // default is false
            String leftCompareClassName=null;
            String rightCompareClassName = null;
            // Same case handling as in the array matchers, except that a class-type result is
            // stored under orgEntity in results rather than added to an array result.
            switch(compareCase){
              case 1: // same class type, no need to check its subclass type
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break; // switch break
              case 2: // left is super
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                // r is the empty result from compareObject. It gains the Object Class Type entry
                // and becomes the orgEntity value.
                if(diff)  {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                // The climb runs from the right entity's interface toward the left one. The first
                // intermediate level with a set attribute stores the result and stops.
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+ sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true; // continue to check
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for( int i=0; i<supers.length; i++ ){
                    logger.trace("supers["+i+"] name: " + supers[i].getName() );
                    if(supers[i].getName().equals(rootCls.getName())){
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if(rootCls.isAssignableFrom(sClass)){
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }else if(i==supers.length-1){ // end of all super class(s)
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                      ctd = false;
                    }
                    if(diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                } // while(ctd)
                break; // switch break
              case 3: // right is super
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // The left entity is rewrapped in the compare class for its own interface, because
                // in this case it is the more specific side.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff)  {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                sClass = leftActualClass;
                logger.trace("sClass name: "+ sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true; // continue to check
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for( int i=0; i<supers.length; i++ ){
                    logger.trace("supers["+i+"] name: " + supers[i].getName() );
                    if(supers[i].getName().equals(rootCls.getName())){
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if(rootCls.isAssignableFrom(sClass)){
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }else if(i==supers.length-1){ // end of all super class(s)
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                      ctd = false;
                    }
                    if(diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                } // while(ctd)
                break; // switch break
              case 4: // siblings relationship
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // For sibling entities each side is checked through its own class. The left goes
                // first, and the right is checked only if the left has nothing set.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff)  {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                // Neither sibling has a set attribute under its own class, so no orgEntity entry
                // is added.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                break;// switch break
              case 5: // at least one of them is null.
                // should have been handled earlier
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                // With a null side or unrelated types nothing is stored. The warning is the only
                // trace.
                break; // switch break
              case 6: // other cases, such as left=ServiceInstance, right=Document
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                break; // switch break
              default:
                break; // switch break
            } // switch

          } // r is empty
        } // not same object
      } // both sides are not null
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare long attributes
  void compareAttribute_oslcChangeRegistrationTime(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Compared as a long, first by presence, then with !=. A registration time set on one side
    // only is reported with null for the other, and equal times add nothing.
    try {
      boolean left = ((Interface)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((Interface)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if (left||right){
        if      (!left && right)  results.addNestedResults("oslcChangeRegistrationTime",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        else if ( left && !right) results.addNestedResults("oslcChangeRegistrationTime",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getOslcChangeRegistrationTime(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getOslcChangeRegistrationTime() !=
           ((Interface)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = oslcChangeRegistrationTime");
           results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults (((Interface)getOriginalObject()).getOslcChangeRegistrationTime(),
                                                                          ((Interface)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare long attributes
  void compareAttribute_oslcRegistrationTime(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Same rule as the change registration time. For example, 1000 against 2000, with both set,
    // yields oslcRegistrationTime mapped to 1000 and 2000.
    try {
      boolean left = ((Interface)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((Interface)obj.getOriginalObject()).hasOslcRegistrationTime();
      if (left||right){
        if      (!left && right)  results.addNestedResults("oslcRegistrationTime",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getOslcRegistrationTime()));
        else if ( left && !right) results.addNestedResults("oslcRegistrationTime",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getOslcRegistrationTime(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getOslcRegistrationTime() !=
           ((Interface)obj.getOriginalObject()).getOslcRegistrationTime()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = oslcRegistrationTime");
           results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults (((Interface)getOriginalObject()).getOslcRegistrationTime(),
                                                                          ((Interface)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  // compare array attributes
  // compare sub type ServiceInstance
  void compareAttribute_serviceInstances(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Uses ServiceInstanceCompare for one-sided elements and the ServiceInstance interface name as
    // base type. Otherwise the pairing matches definingDocs, including the reverse scan, the
    // similarity gate and the class-type switch.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    try{
         if(((Interface)getOriginalObject()).hasServiceInstances()) {
            leftArray = ((Interface)getOriginalObject()).getServiceInstances();
         }
         if(((Interface)obj.getOriginalObject()).hasServiceInstances()) {
            rightArray = ((Interface)obj.getOriginalObject()).getServiceInstances();
         }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }

    try{
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and empty service instance arrays are treated alike, so no entry appears when neither
      // side has any.
      if( (leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)){
        // both are empty
      }else if((leftArray==null||leftArray.length==0) && (rightArray!=null&&rightArray.length>0)){
        // left is empty
        for(int ri=0; ri<rightArray.length; ri++){
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }else if((rightArray==null||rightArray.length==0) && (leftArray!=null&&leftArray.length>0) ){
        // right is empty
        for(int li=0; li<leftArray.length; li++){
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }else {
          logger.debug("serviceInstances(com.seldelor.comparison.topology.process.InterfaceCompare)"+
            "leftArray lengh="+leftArray.length+
            "; rightArray length="+rightArray.length);

          // The working lists shrink as pairs are found, so every remaining right element at the
          // end is one no left element claimed.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);


          // handle left first
          for(int li=leftList.size()-1; li>=0; li--){
            // The reverse scan keeps lower indexes valid after the current element is removed on a
            // match.
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for(int ri=rightList.size()-1; ri>=0; ri--){
              Object right = rightList.get(ri);

              // if is same object then remove both left and right
              // in later code, no need to compare further
              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break; // break the inner for loop
              }else{ // not same object
                logger.trace("(serviceInstances"+"same object NOT found.");

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The base type given here lives in the service package rather than the process
                // package, unlike the other two arrays. It determines the shared compare class for
                // each candidate pair.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger .debug("compareClassName=" + compareClassName + "; case=" +  compareCase);

                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());

                // if two objects with similar key attributes, use that as criteria to break loop
                if(!compareLeft.similarObject(compareRight)){
                  // Service instances that fail the similarity test are skipped. The scan
                  // continues with the next candidate toward the front of rightList.
                  continue; // two objects are not similar, continue the loop
                }else{ // two objects are similar

                  logger.debug("****** calling compareObject for attribute serviceInstances");
                  // The nested comparison shares refMap with this one, which stops loops between
                  // interfaces and service instances that refer to each other.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }else{

                    boolean diff = false; // default is false
                    String leftCompareClassName=null;
                    String rightCompareClassName = null;
                    // The switch adds a class-type entry only for pairs with no attribute
                    // differences whose more specific side has some set attribute.
                    switch(compareCase){
                      case 1: // same class type, no need to check its subclass type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break; // switch break
                      case 2: // left is super
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                   rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // Climbs from the right instance's interface toward the left one, under
                        // the same stop rules as the other walks.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true; // continue to check
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if(rootCls.isAssignableFrom(sClass)){
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 3: // right is super
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // Mirror of the right-side walk, starting at the left instance's interface
                        // and stopping at the right one.
                        sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        rootCls = Class.forName(rightActualClass.getName());
                        ctd = true; // continue to check
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for( int i=0; i<supers.length; i++ ){
                            logger.trace("supers["+i+"] name: " + supers[i].getName() );
                            if(supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if(rootCls.isAssignableFrom(sClass)){
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if(i==supers.length-1){ // end of all super class(s)
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                              ctd = false;
                            }
                            if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),
                                        rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        } // while(ctd)
                        break; // switch break
                      case 4: // siblings relationship
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling instances are checked through their own compare classes, the
                        // left first, then the right if the left has nothing set.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff)  {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        // No set attribute on either sibling, so the pair is consumed with only
                        // this warning.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break;// switch break
                      case 5: // at least one of them is null.
                        // should have been handled earlier
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break; // switch break
                      case 6: // other cases, such as left=ServiceInstance, right=Document
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")" );
                        break; // switch break
                      default:
                        break; // switch break
                    } // switch

                  } // r is empty
                } // two objects are similar
              } // not same object

              // same object or similar are found
              logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
              // The matched pair leaves both lists here, whatever the outcome of compareObject or
              // the switch.
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              break; // one loop is enough, break the inner for loop
            }
            // Unpaired left instances become right-missing entries.
            if(!matchFound){
                // no match for left in right list
                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          // handle remaining right
          logger.debug("(serviceInstances) "+
            "leftList lengh="+leftList.size()+
            "; rightList length="+rightList.size());
          // Right instances left in the list become left-missing entries.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
      }
    }catch(Exception e){
      // A failure logs the error and keeps the entries gathered so far, which are still attached
      // below if any exist.
      logger.error(e.toString(), e);
    }
    // Only a non-empty array result is stored, under the key serviceInstances.
    if(!arrayCmp.isEmpty())
       results.addNestedResults("serviceInstances", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime) );

  }

  // compare XA by stored text
  void compareAttribute_XA(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Values are compared by their stored text, so two distinct but equal values count as the
    // same.
    try {
      // The one-sided branches store the raw values, not their text, so only the both-present
      // branch goes through String.valueOf.
      boolean left = ((Interface)getOriginalObject()).hasXA();
      boolean right = ((Interface)obj.getOriginalObject()).hasXA();
      if (left||right){
        if      (!left && right)  results.addNestedResults("XA",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getXA()));
        else if ( left && !right) results.addNestedResults("XA",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getXA(),
                                                                          null));
        else if(!String.valueOf(((Interface)getOriginalObject()).getXA()).equals( 
           String.valueOf(((Interface)obj.getOriginalObject()).getXA()))) {
           // The stored difference carries both raw values, even though the decision to store it
           // was made on their text.
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = XA");
           results.addNestedResults("XA", new PrimitiveCompareResults (((Interface)getOriginalObject()).getXA(),
                                                                          ((Interface)obj.getOriginalObject()).getXA()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare XD by stored text
  void compareAttribute_XD(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Compared by stored text, as for XA.
    try {
      // Presence is checked before the text comparison, as for XA. An XD set on one side only is
      // reported with null for the other.
      boolean left = ((Interface)getOriginalObject()).hasXD();
      boolean right = ((Interface)obj.getOriginalObject()).hasXD();
      if (left||right){
        if      (!left && right)  results.addNestedResults("XD",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getXD()));
        else if ( left && !right) results.addNestedResults("XD",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getXD(),
                                                                          null));
        else if(!String.valueOf(((Interface)getOriginalObject()).getXD()).equals( 
           String.valueOf(((Interface)obj.getOriginalObject()).getXD()))) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = XD");
           results.addNestedResults("XD", new PrimitiveCompareResults (((Interface)getOriginalObject()).getXD(),
                                                                          ((Interface)obj.getOriginalObject()).getXD()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_addressScope(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Presence flags gate the reads. When a flag is clear its side stays null, whatever the getter
    // would return, and is treated as absent.
    try{
      Object left = null;
      Object right = null;
      if(((Interface)getOriginalObject()).hasAddressScope()) {
        left = ((Interface)getOriginalObject()).getAddressScope();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasAddressScope()) {
        right = ((Interface)obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("addressScope", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("addressScope", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = addressScope");
             results.addNestedResults("addressScope", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare int attributes
  void compareAttribute_adminState(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      // Example: adminState 1 against 2, with both set, yields adminState mapped to 1 and 2. A
      // left value of 0 with the right absent yields 0 and null, because presence, not the value,
      // decides that branch.
      boolean left = ((Interface)getOriginalObject()).hasAdminState();
      boolean right = ((Interface)obj.getOriginalObject()).hasAdminState();
      if (left||right){
        if      (!left && right)  results.addNestedResults("adminState",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getAdminState()));
        else if ( left && !right) results.addNestedResults("adminState",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getAdminState(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getAdminState() !=
           ((Interface)obj.getOriginalObject()).getAdminState()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = adminState");
           results.addNestedResults("adminState", new PrimitiveCompareResults (((Interface)getOriginalObject()).getAdminState(),
                                                                          ((Interface)obj.getOriginalObject()).getAdminState()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare int attributes
  void compareAttribute_bidiFlag(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      // Compared like adminState. The flag decides presence, so a set value of 0 on one side
      // against an unset one is still a difference.
      boolean left = ((Interface)getOriginalObject()).hasBidiFlag();
      boolean right = ((Interface)obj.getOriginalObject()).hasBidiFlag();
      if (left||right){
        if      (!left && right)  results.addNestedResults("bidiFlag",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getBidiFlag()));
        else if ( left && !right) results.addNestedResults("bidiFlag",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getBidiFlag(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getBidiFlag() !=
           ((Interface)obj.getOriginalObject()).getBidiFlag()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = bidiFlag");
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults (((Interface)getOriginalObject()).getBidiFlag(),
                                                                          ((Interface)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_bidiFormat(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // String compared with equals after the presence check. Two equal formats add nothing, and
      // one missing side is reported with null.
      if(((Interface)getOriginalObject()).hasBidiFormat()) {
        left = ((Interface)getOriginalObject()).getBidiFormat();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((Interface)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("bidiFormat", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = bidiFormat");
             results.addNestedResults("bidiFormat", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_cmdbSource(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Same presence-then-equals rule. Only an actual difference or a one-sided value creates a
      // cmdbSource entry.
      if(((Interface)getOriginalObject()).hasCmdbSource()) {
        left = ((Interface)getOriginalObject()).getCmdbSource();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((Interface)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("cmdbSource", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = cmdbSource");
             results.addNestedResults("cmdbSource", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_createdBy(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Read without a has-flag check, unlike most attributes here. A null from the getter is the
      // only sign of absence, so both null adds nothing and a single null is reported one-sided.
      left = ((Interface)getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((Interface)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("createdBy", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("createdBy", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = createdBy");
             results.addNestedResults("createdBy", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_description(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Description follows the usual rule. Text differing only in case or whitespace still counts
      // as different, because equals is exact.
      if(((Interface)getOriginalObject()).hasDescription()) {
        left = ((Interface)getOriginalObject()).getDescription();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasDescription()) {
        right = ((Interface)obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("description", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("description", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = description");
             results.addNestedResults("description", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_hierarchyDomain(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Presence then exact equality. Each difference is keyed hierarchyDomain in results.
      if(((Interface)getOriginalObject()).hasHierarchyDomain()) {
        left = ((Interface)getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((Interface)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = hierarchyDomain");
             results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_hierarchyType(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Same rule as hierarchyDomain, keyed hierarchyType.
      if(((Interface)getOriginalObject()).hasHierarchyType()) {
        left = ((Interface)getOriginalObject()).getHierarchyType();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((Interface)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("hierarchyType", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("hierarchyType", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = hierarchyType");
             results.addNestedResults("hierarchyType", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_label(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Label differences are reported with both values. A label set on one side only is reported
      // with null for the other.
      if(((Interface)getOriginalObject()).hasLabel()) {
        left = ((Interface)getOriginalObject()).getLabel();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasLabel()) {
        right = ((Interface)obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("label", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("label", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = label");
             results.addNestedResults("label", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_lastModifiedBy(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Read without a presence flag, like createdBy. The getter's null result alone marks the
      // value as absent.
      left = ((Interface)getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((Interface)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = lastModifiedBy");
             results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare long attributes - IGNORE TIMESTAMP COMPARISON
  void compareAttribute_lastModifiedTime(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
  }


  // compare long attributes
  void compareAttribute_lastStoredTime(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // Stored time is compared like any other long, even though lastModifiedTime is skipped. Two
    // otherwise identical interfaces stored at different times therefore produce a lastStoredTime
    // entry.
    try {
      boolean left = ((Interface)getOriginalObject()).hasLastStoredTime();
      boolean right = ((Interface)obj.getOriginalObject()).hasLastStoredTime();
      if (left||right){
        if      (!left && right)  results.addNestedResults("lastStoredTime",
                                                                          new PrimitiveCompareResults (null,
                                                                          ((Interface)obj.getOriginalObject()).getLastStoredTime()));
        else if ( left && !right) results.addNestedResults("lastStoredTime",
                                                                          new PrimitiveCompareResults (((Interface)getOriginalObject()).getLastStoredTime(),
                                                                          null));
        else if(((Interface)getOriginalObject()).getLastStoredTime() !=
           ((Interface)obj.getOriginalObject()).getLastStoredTime()) {
           logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = lastStoredTime");
           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults (((Interface)getOriginalObject()).getLastStoredTime(),
                                                                          ((Interface)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_locationTag(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Presence then exact equality, keyed locationTag.
      if(((Interface)getOriginalObject()).hasLocationTag()) {
        left = ((Interface)getOriginalObject()).getLocationTag();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasLocationTag()) {
        right = ((Interface)obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("locationTag", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("locationTag", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = locationTag");
             results.addNestedResults("locationTag", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }


  // compare String attributes
  void compareAttribute_sourceToken(InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try{
      Object left = null;
      Object right = null;
      // Presence then exact equality, keyed sourceToken. This is the last attribute compareObject
      // visits.
      if(((Interface)getOriginalObject()).hasSourceToken()) {
        left = ((Interface)getOriginalObject()).getSourceToken();
        logger.debug("left="+left);
      }
      if(((Interface)obj.getOriginalObject()).hasSourceToken()) {
        right = ((Interface)obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }
      if (left!=null || right!=null){
          if(left==null)  results.addNestedResults("sourceToken", new PrimitiveCompareResults (null, right));
          else if(right==null) results.addNestedResults("sourceToken", new PrimitiveCompareResults (left, null));
          else if(!left.equals(right)){
             logger.debug("com.seldelor.comparison.topology.process.InterfaceCompare - Diff = sourceToken");
             results.addNestedResults("sourceToken", new PrimitiveCompareResults (left, right));
          }
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
  }





  // compare all attributes for same object
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
     // Supplies a fresh reference map for each call, so nothing is shared between separate
     // top-level comparisons. Cycles within a single call are still cut off.
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  // same as the interface compare, but with reference map
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The model interfaces of both sides are resolved only for the debug line. The guids in that
    // line are read inside a try, so a missing guid just logs an error.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try{
     logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()+
       "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }catch(Exception e){
       logger.error(e.toString(), e);
    }

    // A pair already present in refMap returns a new results object for the two originals without
    // comparing attributes again. This stops repeated or cyclic comparison. The keys are compare
    // wrappers, whose equals and hashCode come from the wrapped objects' guids.
    if(refMap.get(this, o)!=null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both originals are asked for all their attributes before any compareAttribute_ method reads
    // them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
      o.getOriginalObject());

    // The results are registered before the attribute methods run. A nested comparison that
    // reaches this same pair through an array element or orgEntity then finds the entry and
    // returns early. Registering after the calls would let cyclic references recurse without end.
    refMap.put(this, o, results);

    InterfaceCompare obj;
    try{
      // A partner that is not an InterfaceCompare gets results with no attribute entries, but
      // stays registered in refMap under this pair.
      obj = (InterfaceCompare) o;
    }catch (Exception ex){
      return results;
    }

    // call compare for every attribute
    // array type
    compareAttribute_definingDocs(obj, results, includeDynamic, includeDeep, refMap);
    // boolean type
    compareAttribute_external(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_interfaceName(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_namespace(obj, results, includeDynamic, includeDeep, refMap);
    // array type
    compareAttribute_operations(obj, results, includeDynamic, includeDeep, refMap);
    // object type
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    // long type
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    // long type
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    // array type
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    // The attribute methods run in this fixed order, and each adds only its own key. Each method
    // also catches its own exceptions, so a failure in one attribute does not stop the ones after
    // it.
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    // int type
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    // int type
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    // long type
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    // long type
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    // String type
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    // Returned whether or not any entry was added. The array and orgEntity matchers use isEmpty on
    // such a result to tell an unchanged pair from a changed one.
    return results;
  }


  /**
   * Returns true as soon as any attribute of the wrapped Interface is set, checking in the same
   * order as compareObject. The class-type switches rely on this to decide whether a more specific
   * object holds anything worth reporting.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr = false;
    // This cast runs outside the try, so a wrapped object that is not an Interface throws
    // ClassCastException to the caller. Within the try below, exceptions are logged instead.
    Interface thisObj = (Interface)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Interface)getOriginalObject());
    try{
      // Array attributes count only when present and non-empty. For example, definingDocs set to
      // an empty array lets the check move on to external.
      if(((Interface)getOriginalObject()).hasDefiningDocs()) {
        logger.trace("definingDocs="+((Interface)getOriginalObject()).getDefiningDocs());
        logger.trace("definingDocs array length="+(((Interface)getOriginalObject()).getDefiningDocs() == null ? null : ((Interface)getOriginalObject()).getDefiningDocs().length));
        if(((Interface)getOriginalObject()).getDefiningDocs()!=null && ((Interface)getOriginalObject()).getDefiningDocs().length!=0){
          foundNotNullAttr = true;
          logger.trace("definingDocs is not null");
          return foundNotNullAttr;
        }
      }
      // Primitive attributes such as external count on the has-flag alone, because their values
      // cannot be null. A set false or 0 still makes the method return true.
      if(((Interface)getOriginalObject()).hasExternal()) {
        logger.trace("external="+((Interface)getOriginalObject()).getExternal());
        foundNotNullAttr = true;
        logger.trace("external is not null");
        return foundNotNullAttr;
      }
      // Object-valued attributes need both the flag and a non-null value. A flag set with a null
      // value is passed over.
      if(((Interface)getOriginalObject()).hasInterfaceName()) {
        logger.trace("interfaceName="+((Interface)getOriginalObject()).getInterfaceName());
        if(((Interface)getOriginalObject()).getInterfaceName()!=null ){
          foundNotNullAttr = true;
          logger.trace("interfaceName is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasNamespace()) {
        logger.trace("namespace="+((Interface)getOriginalObject()).getNamespace());
        if(((Interface)getOriginalObject()).getNamespace()!=null ){
          foundNotNullAttr = true;
          logger.trace("namespace is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasOperations()) {
        logger.trace("operations="+((Interface)getOriginalObject()).getOperations());
        logger.trace("operations array length="+(((Interface)getOriginalObject()).getOperations() == null ? null : ((Interface)getOriginalObject()).getOperations().length));
        if(((Interface)getOriginalObject()).getOperations()!=null && ((Interface)getOriginalObject()).getOperations().length!=0){
          foundNotNullAttr = true;
          logger.trace("operations is not null");
          return foundNotNullAttr;
        }
      }
      // A set orgEntity counts even if the entity itself has nothing set, because only its
      // reference is tested.
      if(((Interface)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity="+((Interface)getOriginalObject()).getOrgEntity());
        if(((Interface)getOriginalObject()).getOrgEntity()!=null ){
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      // The registration times count on their flags alone, the same as the other primitive
      // attributes.
      if(((Interface)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime="+((Interface)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime="+((Interface)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances="+((Interface)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="+(((Interface)getOriginalObject()).getServiceInstances() == null ? null : ((Interface)getOriginalObject()).getServiceInstances().length));
        if(((Interface)getOriginalObject()).getServiceInstances()!=null && ((Interface)getOriginalObject()).getServiceInstances().length!=0){
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      // XA and XD count only when flagged and non-null, the same as the object attributes.
      if(((Interface)getOriginalObject()).hasXA()) {
        logger.trace("XA="+((Interface)getOriginalObject()).getXA());
        if(((Interface)getOriginalObject()).getXA()!=null ){
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasXD()) {
        logger.trace("XD="+((Interface)getOriginalObject()).getXD());
        if(((Interface)getOriginalObject()).getXD()!=null ){
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope="+((Interface)getOriginalObject()).getAddressScope());
        if(((Interface)getOriginalObject()).getAddressScope()!=null ){
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // adminState and bidiFlag count on their flags alone, so a stored 0 counts as set.
      if(((Interface)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState="+((Interface)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag="+((Interface)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat="+((Interface)getOriginalObject()).getBidiFormat());
        if(((Interface)getOriginalObject()).getBidiFormat()!=null ){
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource="+((Interface)getOriginalObject()).getCmdbSource());
        if(((Interface)getOriginalObject()).getCmdbSource()!=null ){
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no flag, so a non-null value is enough to count. The same holds for
      // lastModifiedBy further down.
      logger.trace("createdBy="+((Interface)getOriginalObject()).getCreatedBy());
      if(((Interface)getOriginalObject()).getCreatedBy()!=null ){
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasDescription()) {
        logger.trace("description="+((Interface)getOriginalObject()).getDescription());
        if(((Interface)getOriginalObject()).getDescription()!=null ){
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain="+((Interface)getOriginalObject()).getHierarchyDomain());
        if(((Interface)getOriginalObject()).getHierarchyDomain()!=null ){
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType="+((Interface)getOriginalObject()).getHierarchyType());
        if(((Interface)getOriginalObject()).getHierarchyType()!=null ){
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if(((Interface)getOriginalObject()).hasLabel()) {
        logger.trace("label="+((Interface)getOriginalObject()).getLabel());
        if(((Interface)getOriginalObject()).getLabel()!=null ){
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // Checked without a flag, like createdBy. lastModifiedTime has no check at all, which keeps
      // this method in line with its skipped comparison.
      logger.trace("lastModifiedBy="+((Interface)getOriginalObject()).getLastModifiedBy());
      if(((Interface)getOriginalObject()).getLastModifiedBy()!=null ){
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // lastStoredTime counts on its flag, the same as in compareAttribute_lastStoredTime.
      if(((Interface)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime="+((Interface)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if(((Interface)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag="+((Interface)getOriginalObject()).getLocationTag());
        if(((Interface)getOriginalObject()).getLocationTag()!=null ){
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      // sourceToken is the last attribute checked. Falling past it means nothing was set.
      if(((Interface)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken="+((Interface)getOriginalObject()).getSourceToken());
        if(((Interface)getOriginalObject()).getSourceToken()!=null ){
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }catch(Exception e){
      // On exception the error is logged and false is returned, because every path that finds a
      // set attribute has already returned true.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }

}
