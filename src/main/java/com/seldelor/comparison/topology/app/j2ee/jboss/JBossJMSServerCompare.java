/*
 * Compares two JBossJMSServer model objects attribute by attribute and collects the differences as
 * a tree of results. compareObject records the pair in a TwoDimensionalMap, then calls one
 * compareAttribute_ method per attribute in a fixed order; each adds an entry under the
 * attribute's name only when the two sides differ. Reference and array attributes recurse through
 * comparer classes that CompareUtil picks from the runtime interfaces, created by reflection and
 * sharing the same map. similarObject pairs array elements by name or managedSystemName, and
 * hasNotNullAttr reports whether any attribute is set. The wrapped server must be set before any
 * call.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparer holds one server: the left side when it receives compareObject, the right side when
 * it is passed as the argument. Creating it with the public no-argument constructor and then
 * calling setOriginalObject is the same two-step creation that the attribute methods below use,
 * through Class.forName and newInstance, for the comparer classes they look up.
 */
public class JBossJMSServerCompare extends ICompare {
  /**
   * One static logger serves all instances. Per-attribute values go to debug and trace. Every
   * exception caught in this class goes to error with its stack trace instead of being rethrown,
   * so a failed comparison shows up only in the log and as missing entries in the result.
   */
  private static Logger logger = LogFactory.getLogger(JBossJMSServerCompare.class);

  /**
   * The wrapped server, null until a constructor or setOriginalObject supplies it. Every method
   * casts it back to JBossJMSServer before calling a getter. equals, hashCode and toString catch
   * the exception a null value causes and fall back to a default. similarObject ends up false
   * through its caught exceptions.
   */
  private JBossJMSServer originalObject = null;

  /**
   * Stores the given server as it is; a null argument leaves the comparer in the same state as the
   * no-argument constructor.
   */
  public JBossJMSServerCompare(JBossJMSServer o) {
    originalObject = o;
  }

  /**
   * Leaves originalObject null. setOriginalObject must run before any comparison.
   */
  public JBossJMSServerCompare() {
  }

  /**
   * Casts at once, so a model object of another interface fails here with a ClassCastException
   * instead of deep inside a later comparison. A null argument passes the cast and clears the
   * field.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (JBossJMSServer) mo;
  }

  /**
   * Returned as the general ModelObject so that any ICompare can be handled alike; the methods
   * here cast the result back to JBossJMSServer before each getter.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal GUIDs; the comparer's class is
   * not checked, so a comparer of another class wrapping an object with the same GUID also counts
   * as equal. Any exception gives false: o not being an ICompare, a null wrapped object on either
   * side, or a null GUID on this side. Example: GUIDs g1 and g1 give true, g1 and g2 give false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    } 
    return false;
  } 

  /**
   * Hashes the GUID so that comparers equals treats as equal share a hash code, as hash-based
   * collections need. If the wrapped object or its GUID is null, the exception is swallowed and
   * the identity hash from Object is used; in that state equals returns false for this comparer,
   * so the two methods stay consistent.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    } 

    return super.hashCode();
  } 

  /**
   * Produces the comparer's class name followed by " of guid:" and the wrapped object's GUID; the
   * debug lines below print comparers through it. A null wrapped object makes building the text
   * throw, and the default Object text is returned instead.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + (getOriginalObject()).getGuid();
    } catch (Exception e) {
    } 
    return super.toString();
  } 

  /**
   * Decides whether two servers are the same entity when array elements are paired. The result is
   * true as soon as the names match; otherwise true when the managedSystemName values match;
   * otherwise false. Example: names q1 and q1 give true at the first check. Names q1 and q2, with
   * managedSystemName m on both, give true at the second. A null obj gives false at once.
   */
  public boolean similarObject(ICompare obj) {
    // Holds the outcome for the attribute being checked. It is reset before each attribute, so a
    // name mismatch does not carry over into the managedSystemName check.
    boolean notSimilar = false;
    String attrName = null;

    if (obj == null) {
      return false;
    }

    try {
      // Only logs the two GUIDs. The try keeps a null wrapped object on either side from ending
      // the method here; the same failure is caught again for each attribute below and counts as a
      // mismatch.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 

    // name
    
    notSimilar = false;
    attrName = "name";
    logger.debug("attribute name: " + attrName);
    // if not found yet, continue
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // The getter is read only when the has-check passes, so an unset attribute stays null and
        // is treated as missing below.
        if (((JBossJMSServer) this.getOriginalObject()).hasName()) {
          left = ((JBossJMSServer) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        } 
        // obj's wrapped object is cast to JBossJMSServer. If it wraps another model type, the
        // ClassCastException is caught below and name counts as not similar.
        if (((JBossJMSServer) obj.getOriginalObject()).hasName()) {
          right = ((JBossJMSServer) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        } 

        // A value missing on either side means not similar, even when both are missing. Two
        // servers without names therefore never match on name; only two present values that are
        // equal under equals do.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } 
        else if (!left.equals(right)) {
          notSimilar = true;
        } 
      } catch (Exception e) {
        // A failure reading either side counts as a mismatch instead of ending the method, so
        // managedSystemName still gets checked.
        logger.error(e.toString(), e);
        notSimilar = true;
      } 
      logger.debug("notSimilar=" + notSimilar);
    } 

    // A name match settles the question; managedSystemName is not read.
    if (!notSimilar) {
      return true;
    } 

    // managedSystemName
    
    notSimilar = false;
    attrName = "managedSystemName";
    logger.debug("attribute name: " + attrName);
    // if not found yet, continue
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // Same presence rule as for name: the value is taken only when hasManagedSystemName is
        // true.
        if (((JBossJMSServer) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((JBossJMSServer) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        } 
        if (((JBossJMSServer) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((JBossJMSServer) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        } 

        // Same rule as for name: absence on either side, or values that differ under equals,
        // leaves the servers not similar.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } 
        else if (!left.equals(right)) {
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

    // Reached only when neither attribute produced a match.
    return false;
  } 

  /**
   * Compares the JBossInvocationLayer arrays of the two servers and files the outcome as one
   * ArrayCompareResults under that attribute name. Elements found only on the left become left
   * entries and elements found only on the right become right entries. Pairs judged similar are
   * compared recursively, and their result becomes a match entry. Elements that
   * CompareUtil.isSameObject reports as identical leave no entry at all.
   */
  void compareAttribute_JBossInvocationLayer(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    // Start time for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();

    String attrName = "JBossInvocationLayer";
    // Collects the outcome for every element. It is attached to results only if something was
    // added, so equal arrays leave no trace in the parent result.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Each array is read only when its has-check passes; otherwise it stays null. An exception
    // here is logged and the arrays keep whatever was read before it. A failure on one side is
    // therefore treated like an empty array on that side.
    try {
      if (((JBossJMSServer) this.getOriginalObject()).hasJBossInvocationLayer()) {
        leftArray = ((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer();
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasJBossInvocationLayer()) {
        rightArray = ((JBossJMSServer) obj.getOriginalObject()).getJBossInvocationLayer();
      } 
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // A null array and a zero-length array are treated alike. With both sides empty, nothing is
      // recorded.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
        // nothing to compare
      }

      else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
        // Only the right side has elements, so each one is reported with a null left side. The
        // JBossInvocationLayerCompare wrapper is built only to hand the same element back through
        // getOriginalObject.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new JBossInvocationLayerCompare((JBossInvocationLayer) rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", left missing");
          ObjectCompareResults elem = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(elem);
        } 
      }

      else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
        // Mirror case: only the left side has elements, so each one is reported with a null right
        // side.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new JBossInvocationLayerCompare((JBossInvocationLayer) leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", right missing");
          ObjectCompareResults elem = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
          arrayCmp.addNestedResultsLeft(elem);
        }
      } else {
        // Both arrays are non-empty from here on, so their lengths can be read without a null
        // check.
        logger.debug(attrName + "(com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Working lists for the pairing below. Matched elements are removed from them, so the
        // elements left afterwards are the unpaired ones.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

         // Walks the left list from its last index down. A matched left element is removed by
         // value; for distinct elements that is the current one, so the lower indexes still to
         // visit keep pointing at the same elements. Example: with three left elements, indexes 2,
         // 1 and 0 are visited, and removing the element at 2 leaves elements 0 and 1 where they
         // were.
         for (int li = leftList.size()-1; li >= 0; li--) {
           boolean matchFound = false;
           Object left = leftList.get(li);
           Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
           // Each left element is tried against the remaining right elements, starting from the
           // end. The first right element that is identical or similar wins, so when several are
           // similar the one with the highest index is paired.
           for (int ri = rightList.size()-1; ri >= 0; ri--) {          
             Object right = rightList.get(ri);         

             // Identical elements are dropped from both lists without adding any result, and the
             // search moves on to the next left element.
             if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               leftList.remove(left);  
               rightList.remove(right);    
               matchFound = true;      
               break;
             }      
             logger.trace("(" + attrName + "same object NOT found.");

             // Looks up how the two runtime interfaces relate. The returned map's first key is the
             // compare case used by the switch below, and its value is the name of the comparer
             // class to instantiate. The element interface declared for this attribute is passed
             // as the third argument.
             Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
             Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer");
             Set keys = compareClassInfo.keySet();
             Iterator iter = keys.iterator(); 
             // Only the first key from the key set's iterator is used; any further entries in the
             // map are ignored.
             Integer compareCase = (Integer) iter.next();
             String compareClassName = (String) compareClassInfo.get(compareCase);

             logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
             // Both sides get a fresh instance of the same comparer class, created through its
             // no-argument constructor and then given its element through setOriginalObject.
             // similarObject and compareObject therefore apply one class's rules to both sides. A
             // class-loading or instantiation failure leaves the loop through the outer catch,
             // which logs it and keeps whatever arrayCmp already holds.
             compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
             compareLeft.setOriginalObject((ModelObject) left);
             compareRight = (ICompare) Class.forName(compareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             logger.debug("(" + attrName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

             // A right element that is not similar is skipped and the next one is tried; only a
             // similar pair is compared and consumed.
             if (compareLeft.similarObject(compareRight)) {   
               logger.debug("****** calling compareObject for attribute " + attrName);
               // Recurses with the same refMap, so a pair that is already being compared further
               // up returns at once instead of looping.
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // Differences in the shared attributes are recorded as a match entry. When there
               // are none, the switch checks whether the two runtime interfaces still make the
               // elements differ.
               if (!r.isEmpty()) {
                 arrayCmp.addNestedResultsMatch(r);
               } else {
                 // The cases, as the log texts name them: 1, same interface, nothing to add; 2,
                 // left is a super interface of right; 3, right is a super interface of left; 4,
                 // the interfaces are siblings; 5 and 6 are only logged. Cases 2 to 4 ask the more
                 // specific side's own comparer, through hasNotNullAttr, whether it has any
                 // attribute set. If it does, an Object Class Type entry is added to r.
                 switch(compareCase) {
                   case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;
                   case 2:  
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     // Case 2: the right element is checked by the comparer for its own runtime
                     // interface, which covers attributes that the shared comparer used above does
                     // not.
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {  
                       // The class-type entry pairs the two interface names, left first. r then
                       // becomes a match entry even though its attribute comparison came back
                       // empty.
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {     
                       // The right's own level has nothing set, so its interface hierarchy is
                       // walked upward toward the left's interface. At each intermediate
                       // interface, that level's comparer is asked whether an attribute is set.
                       Class rootCls = null;
                       Class sClass = null;          
                       sClass = rightActualClass;
                       logger.trace("sClass name: " + sClass.getName());
                       rootCls = Class.forName(leftActualClass.getName());
                       boolean ctd = true;
                       while (ctd) {
                         // Each pass looks at one level of superinterfaces. Example: the right
                         // interface C extends B, and B extends the left interface A. The first
                         // pass sees B, which is not A but is assignable to A, so B's comparer is
                         // asked. If it finds nothing, the next pass starts from B, sees A and
                         // stops with the warning, adding no entry.
                         Class[] supers = sClass.getInterfaces();
                         for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                           // Reaching the left interface means every level in between was empty,
                           // so only the type differs. That case is logged as a warning and
                           // produces no entry.
                           if (supers[i].getName().equals(rootCls.getName())) {
                             ctd = false;
                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                             break;       
                           } else {  
                             // check if each super class is instance of leftActualClass (rootCls), if not, continue up
                             sClass = supers[i];
                             // A superinterface outside the left's hierarchy is passed over; when
                             // the last one of this level is also outside, the walk ends with a
                             // warning. sClass always ends on the last superinterface visited, and
                             // that interface is where the next pass starts.
                             if (!rootCls.isAssignableFrom(sClass)) {
                               if (i == supers.length-1) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                 ctd = false;    
                               }
                             } else {
                                // An intermediate interface inside the left's hierarchy gets its
                                // own comparer, looked up by interface name, and is asked the same
                                // question about the right element.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();  
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                             }
                             // Once some level reports an attribute set, the class-type entry is
                             // added, r is filed as a match, and both loops end.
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
                   case 3: 
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
                     diff = false;
                     leftCompareClassName = null;
                     rightCompareClassName = null;
                     // Case 3 mirrors case 2 with the sides swapped. The left element's own
                     // comparer is asked first, and then the left's hierarchy is walked up toward
                     // the right's interface.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {      
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {   
                       Class rootCls = null;
                       Class sClass = null;          
                       sClass = leftActualClass;
                       logger.trace("sClass name: " + sClass.getName());
                       // rootCls is now the right's interface. The walk below has the same three
                       // exits as in case 2: reaching rootCls, running out of assignable
                       // superinterfaces, or finding an attribute set.
                       rootCls = Class.forName(rightActualClass.getName());
                       boolean ctd = true;
                       while (ctd) {
                         Class[] supers = sClass.getInterfaces();
                         for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName())) {
                             ctd = false;
                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                             break;       
                           } else {  
                             // check if each super class is instance of rightActualClass (rootCls), if not, continue up
                             sClass = supers[i];
                             if (!rootCls.isAssignableFrom(sClass)) {
                               if (i == supers.length-1) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                 ctd = false;    
                               }
                             } else {
                                // An intermediate interface on the left's path gets its own
                                // comparer, which is asked whether the left element has anything
                                // set at that level.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();  
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                             }
                             // A set attribute found at any level ends the walk and files r with
                             // the class-type entry.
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
                   case 4: 
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     leftCompareClassName = null;
                     rightCompareClassName = null;
                     diff = false;
                     // Case 4: for sibling interfaces, the left's own comparer is asked first and
                     // the right's only if the left has nothing set. Either one finding an
                     // attribute adds the class-type entry; when neither does, only a warning is
                     // logged.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {     
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {  
                       diff = false;
                       // The right side is checked only after the left side reported nothing set.
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {      
                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                         arrayCmp.addNestedResultsMatch(r);               
                       } else
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     }
                     break;
                   case 5: 
                     // Cases 5 and 6 add nothing to arrayCmp, but the pair is still consumed below
                     // like any other similar pair.
                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
                   case 6: 
                     logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     break;
                 }            
               }
               // found similar obj, shrink the array list
               logger.debug("(" + attrName + "similar object found.  shrinking list.");
               logger.debug("removing left: " + left);
               // Both elements are removed by value; the break below then moves on to the next
               // left element.
               leftList.remove(left);  
               logger.debug("removing right: " + right);
               rightList.remove(right);    
               matchFound = true;                                    
               break;
             }      
           } 
           // No identical or similar right element was found, so the left element is reported with
           // a null right side.
           if (!matchFound) {
             compareLeft = new JBossInvocationLayerCompare((JBossInvocationLayer) left);
             logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", right missing");
             ObjectCompareResults elem = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
             arrayCmp.addNestedResultsLeft(elem);
           } 
         } 


        // rightList now holds only the right elements that no left element claimed. Unmatched left
        // elements are still in leftList, but they were already reported inside the loop.
        logger.debug("(" + attrName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // Unclaimed right elements are reported with a null left side. The list is walked from the
        // end, so these entries appear in reverse list order.
        for (int ri = rightList.size()-1; ri >= 0; ri--) {
          compareRight = new JBossInvocationLayerCompare((JBossInvocationLayer) rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", left missing");
          ObjectCompareResults elem = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(elem);
        } 
      }
    } catch (Exception e) {
      // An exception anywhere in the pairing is logged. Entries already in arrayCmp are kept and
      // are still attached below.
      logger.error(e.toString(), e);
    } 

    if (arrayCmp.isEmpty() == false) {
      // Filed under the attribute name. Example: one invocation layer present only on the left
      // gives a single left entry here.
      results.addNestedResults("JBossInvocationLayer", arrayCmp);
    } 

    long endtime = System.currentTimeMillis();
    // Logs the elapsed milliseconds since the start time.
    logger.debug("array comparison for JBossInvocationLayer(com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare) exec time: " + (endtime - starttime));

  } 

  /**
   * Compares the single destinationManager reference. One side absent gives an
   * ObjectCompareResults with null on that side; both absent gives nothing. When both are present
   * and not the same object, they are compared by the comparer CompareUtil picks, with the same
   * subtype checks as the array version, except that results go straight under the attribute name.
   */
  void compareAttribute_destinationManager(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "destinationManager";

    try {
      Object left = null;
      Object right = null;

      // Each side's value is read only when its has-check passes; otherwise it stays null and
      // counts as absent.
      if (((JBossJMSServer) this.getOriginalObject()).hasDestinationManager()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getDestinationManager();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasDestinationManager()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getDestinationManager();
        logger.debug("right=" + right);
      } 

      // Example: left has no manager and right has manager m. The entry is (null, m), and no
      // recursion happens.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
        results.addNestedResults(attrName, new ObjectCompareResults(null, right));
      } 

      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
        results.addNestedResults(attrName, new ObjectCompareResults(left, null));
      } 

      else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The declared interface of this attribute is passed so that the lookup can relate both
        // runtime interfaces to it.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager");


        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator(); 
        // As in the array comparison, only the first key of the returned map is used.
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides use one comparer class, created by reflection and then given its object. A
        // failure to load or instantiate it is caught at the end of the method and logged, and no
        // entry is added for the attribute.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute " + attrName);
        // Recursion shares refMap, so reaching a pair that is already in progress returns at once.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          // The managers' own attribute differences are nested under destinationManager.
          results.addNestedResults(attrName, r);
        } else {
          // Same case handling as in the array comparison, except that every class-type result is
          // attached directly under the attribute name instead of going into an array result.
          switch(compareCase) {
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:  
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // Case 2: the right manager is checked by the comparer for its own interface, found
              // by interface name.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {  
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);  
              } else {     
                Class rootCls = null;
                Class sClass = null;          
                sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // rootCls is looked up again by name. The checks below compare interface names as
                // strings and test assignability against it.
                rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                      ctd = false;
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;       
                    } else {  
                      // check if each super class is instance of leftActualClass (rootCls), if not, continue up
                      sClass = supers[i];
                      // Superinterfaces outside the left's hierarchy are skipped; if the last one
                      // at this level is also outside, the walk stops with a warning and nothing
                      // is filed.
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;    
                        }
                      } else {
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();  
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // The first level found with an attribute set files r under the attribute
                      // name and ends the walk.
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(attrName, r);             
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
            
              diff = false;
              leftCompareClassName = null;
              rightCompareClassName = null;
              // Case 3 mirrors case 2, starting from the left manager's own comparer.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {      
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);               
              } else {   
                Class rootCls = null;
                Class sClass = null;          
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                      ctd = false;
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;       
                    } else {  
                      // check if each super class is instance of rightActualClass (rootCls), if not, continue up
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;    
                        }
                      } else {
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();  
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(attrName, r);             
                        ctd = false;    
                        break;          
                      }                  
                    }
                  }      
                } 
              }
              break;               
            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = null;
              rightCompareClassName = null;
              diff = false;
              // Case 4: the left sibling is checked first, then the right; either finding an
              // attribute set files the class-type difference.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {     
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);  
              } else {  
                diff = false;
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {      
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults(attrName, r);              
                } else
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              break;
            case 5: 
              // Cases 5 and 6 only log and add nothing.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
          }
        }


      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares name with equals after the presence checks. Example: left q1 with right absent gives
   * (q1, null); q1 against q2 gives (q1, q2); both absent, or equal values, give nothing.
   */
  void compareAttribute_name(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "name";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasName()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasName()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      } 

      // The outer test skips the case where neither side has a value; below it, either one side or
      // both sides are set.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Same flow as destinationManager, with OrganizationalEntity as the declared interface passed to
   * the class lookup. Example: an organisational entity present on one side only is reported as a
   * whole object with null on the other side, and nothing recurses.
   */
  void compareAttribute_orgEntity(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "orgEntity";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasOrgEntity()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasOrgEntity()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      } 

      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
        results.addNestedResults(attrName, new ObjectCompareResults(null, right));
      } 

      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
        results.addNestedResults(attrName, new ObjectCompareResults(left, null));
      } 

      else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The runtime interfaces of both values are related to the declared OrganizationalEntity
        // interface to choose the case and the comparer class.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");


        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator(); 
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // One comparer class for both sides, so the recursive comparison applies the same
        // attribute list to each.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute " + attrName);
        // Shares refMap with the caller, so entities already under comparison return at once.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          results.addNestedResults(attrName, r);
        } else {
          // The switch adds a class-type difference only when the shared comparison was empty and
          // the more specific side has something set.
          switch(compareCase) {
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:  
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // Case 2 asks the right entity's own comparer first, then walks its interfaces up
              // toward the left's.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {  
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);  
              } else {     
                Class rootCls = null;
                Class sClass = null;          
                sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                      ctd = false;
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;       
                    } else {  
                      // check if each super class is instance of leftActualClass (rootCls), if not, continue up
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;    
                        }
                      } else {
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();  
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(attrName, r);             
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
            
              diff = false;
              leftCompareClassName = null;
              rightCompareClassName = null;
              // Case 3 asks the left entity's own comparer first, then walks its interfaces up
              // toward the right's.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {      
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);               
              } else {   
                Class rootCls = null;
                Class sClass = null;          
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                      ctd = false;
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;       
                    } else {  
                      // check if each super class is instance of rightActualClass (rootCls), if not, continue up
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;    
                        }
                      } else {
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();  
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults(attrName, r);             
                        ctd = false;    
                        break;          
                      }                  
                    }
                  }      
                } 
              }
              break;               
            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = null;
              rightCompareClassName = null;
              diff = false;
              // Case 4 checks the left sibling and then the right; neither having an attribute set
              // only logs a warning.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {     
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults(attrName, r);  
              } else {  
                diff = false;
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {      
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults(attrName, r);              
                } else
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
          }
        }


      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Presence comes only from hasOslcChangeRegistrationTime, and the getter is called only for
   * sides that report a value. When both sides have one, the getter results are compared with !=
   * and not with equals. Example: left has v and right has none gives (v, null); neither having
   * one gives nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "oslcChangeRegistrationTime";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasOslcChangeRegistrationTime();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      // Skips the case where neither side has a value, so absent values are never read.
      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));        
        } else if (((JBossJMSServer) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((JBossJMSServer) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((JBossJMSServer) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Same presence-then-!= pattern as oslcChangeRegistrationTime. Only sides whose has-check is
   * true are read, and a value on one side only is reported with null for the other.
   */
  void compareAttribute_oslcRegistrationTime(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "oslcRegistrationTime";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasOslcRegistrationTime();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getOslcRegistrationTime()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getOslcRegistrationTime(), null));        
        } else if (((JBossJMSServer) this.getOriginalObject()).getOslcRegistrationTime() != ((JBossJMSServer) obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getOslcRegistrationTime(), ((JBossJMSServer) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Pairs the serviceInstances arrays exactly as compareAttribute_JBossInvocationLayer pairs its
   * array. ServiceInstanceCompare wraps one-sided elements, and ServiceInstance is the declared
   * element interface passed to the class lookup. The combined outcome goes under
   * serviceInstances.
   */
  void compareAttribute_serviceInstances(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    long starttime = System.currentTimeMillis();

    String attrName = "serviceInstances";
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Arrays are read only behind their has-checks. An exception leaves a side null, and that side
    // is then treated as empty.
    try {
      if (((JBossJMSServer) this.getOriginalObject()).hasServiceInstances()) {
        leftArray = ((JBossJMSServer) this.getOriginalObject()).getServiceInstances();
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((JBossJMSServer) obj.getOriginalObject()).getServiceInstances();
      } 
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Null and zero-length count the same. Both empty means no entry at all for
      // serviceInstances.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
        // nothing to compare
      }

      else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
        // Every right instance is reported with a null left side because the left has none.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", left missing");
          ObjectCompareResults elem = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(elem);
        } 
      }

      else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
        // Every left instance is reported with a null right side because the right has none.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", right missing");
          ObjectCompareResults elem = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
          arrayCmp.addNestedResultsLeft(elem);
        }
      } else {
        logger.debug(attrName + "(com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Working lists that shrink as instances are paired. Whatever remains in rightList after
        // the loop is reported as missing on the left.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

         // Walks left from the end so that removing the current element leaves the lower, not yet
         // visited indexes unchanged. Example: with left instances at 0 and 1, index 1 is visited
         // first, and its removal leaves index 0 where it was.
         for (int li = leftList.size()-1; li >= 0; li--) {
           boolean matchFound = false;
           Object left = leftList.get(li);
           Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
           for (int ri = rightList.size()-1; ri >= 0; ri--) {          
             Object right = rightList.get(ri);         

             // Instances reported as the same object are removed from both lists and produce no
             // entry.
             if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               leftList.remove(left);  
               rightList.remove(right);    
               matchFound = true;      
               break;
             }      
             logger.trace("(" + attrName + "same object NOT found.");

             Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
             // The case and the comparer class come from the two runtime interfaces, related to
             // the declared ServiceInstance interface.
             Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
             Set keys = compareClassInfo.keySet();
             Iterator iter = keys.iterator(); 
             Integer compareCase = (Integer) iter.next();
             String compareClassName = (String) compareClassInfo.get(compareCase);

             logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
             // A fresh comparer per side, created by reflection; a class that cannot be loaded or
             // instantiated ends the pairing through the outer catch.
             compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
             compareLeft.setOriginalObject((ModelObject) left);
             compareRight = (ICompare) Class.forName(compareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             logger.debug("(" + attrName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

             // Only a pair accepted by the chosen comparer's similarObject is compared; otherwise
             // the next right instance is tried.
             if (compareLeft.similarObject(compareRight)) {   
               logger.debug("****** calling compareObject for attribute " + attrName);
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // Attribute differences make this a match entry. An empty result falls through to
               // the interface checks.
               if (!r.isEmpty()) {
                 arrayCmp.addNestedResultsMatch(r);
               } else {
                 switch(compareCase) {
                   case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;
                   case 2:  
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     // Case 2: the right instance's own comparer decides whether the type
                     // difference is worth an entry.
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {  
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {     
                       Class rootCls = null;
                       Class sClass = null;          
                       sClass = rightActualClass;
                       logger.trace("sClass name: " + sClass.getName());
                       // The walk up the right's interfaces stops at the left interface, after the
                       // last unassignable superinterface of a level, or at the first level with
                       // an attribute set.
                       rootCls = Class.forName(leftActualClass.getName());
                       boolean ctd = true;
                       while (ctd) {
                         Class[] supers = sClass.getInterfaces();
                         for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName())) {
                             ctd = false;
                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                             break;       
                           } else {  
                             // check if each super class is instance of leftActualClass (rootCls), if not, continue up
                             sClass = supers[i];
                             if (!rootCls.isAssignableFrom(sClass)) {
                               if (i == supers.length-1) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                 ctd = false;    
                               }
                             } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();  
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                   case 3: 
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
                     diff = false;
                     leftCompareClassName = null;
                     rightCompareClassName = null;
                     // Case 3: the left instance's own comparer is asked first, then the left's
                     // interfaces are walked up toward the right's.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {      
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {   
                       Class rootCls = null;
                       Class sClass = null;          
                       sClass = leftActualClass;
                       logger.trace("sClass name: " + sClass.getName());
                       // rootCls is the right's interface; a direct match during the walk only
                       // logs a warning.
                       rootCls = Class.forName(rightActualClass.getName());
                       boolean ctd = true;
                       while (ctd) {
                         Class[] supers = sClass.getInterfaces();
                         for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName())) {
                             ctd = false;
                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                             break;       
                           } else {  
                             // check if each super class is instance of rightActualClass (rootCls), if not, continue up
                             sClass = supers[i];
                             if (!rootCls.isAssignableFrom(sClass)) {
                               if (i == supers.length-1) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                 ctd = false;    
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
                   case 4: 
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     leftCompareClassName = null;
                     rightCompareClassName = null;
                     diff = false;
                     // Case 4: the left's own comparer is asked first and the right's second; a
                     // set attribute on either side files the class-type entry.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {     
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);               
                     } else {  
                       diff = false;
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {      
                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                         arrayCmp.addNestedResultsMatch(r);               
                       } else
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     }
                     break;
                   case 5: 
                     // Cases 5 and 6 only log; the pair is still removed below.
                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
                   case 6: 
                     logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     break;
                 }            
               }
               // found similar obj, shrink the array list
               logger.debug("(" + attrName + "similar object found.  shrinking list.");
               logger.debug("removing left: " + left);
               // Both instances of the pair leave their lists, whatever the comparison returned.
               leftList.remove(left);  
               logger.debug("removing right: " + right);
               rightList.remove(right);    
               matchFound = true;                                    
               break;
             }      
           } 
           // No right instance matched, so the left one is reported as missing on the right.
           if (!matchFound) {
             compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
             logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", right missing");
             ObjectCompareResults elem = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
             arrayCmp.addNestedResultsLeft(elem);
           } 
         } 


        logger.debug("(" + attrName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // Right instances that no left instance claimed are reported as missing on the left, in
        // reverse list order.
        for (int ri = rightList.size()-1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName + ", left missing");
          ObjectCompareResults elem = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(elem);
        } 
      }
    } catch (Exception e) {
      // Errors in the pairing are logged, and partial results in arrayCmp are still attached.
      logger.error(e.toString(), e);
    } 

    // Attached only when at least one instance differs or is one-sided.
    if (arrayCmp.isEmpty() == false) {
      results.addNestedResults("serviceInstances", arrayCmp);
    } 

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

  } 

  /**
   * XA presence is decided by hasXA. When both sides have it, the two values are compared
   * by their stored text.
   */
  void compareAttribute_XA(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "XA";

    try {
      boolean left = false;
      boolean right = false;

      // Presence is read from the has-checks only; a side whose check is false is never asked for
      // its value.
      left = ((JBossJMSServer) this.getOriginalObject()).hasXA();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasXA();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getXA()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getXA(), null));        
        } else if (!String.valueOf(((JBossJMSServer) this.getOriginalObject()).getXA()).equals(String.valueOf(((JBossJMSServer) obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getXA(), ((JBossJMSServer) obj.getOriginalObject()).getXA()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Same flow as compareAttribute_XA: presence from hasXD, and when both sides have a value the
   * two are compared by the text String.valueOf gives. Two distinct objects with the same text
   * therefore count as equal.
   */
  void compareAttribute_XD(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "XD";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasXD();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasXD();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getXD()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getXD(), null));        
        } else if (!String.valueOf(((JBossJMSServer) this.getOriginalObject()).getXD()).equals(String.valueOf(((JBossJMSServer) obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getXD(), ((JBossJMSServer) obj.getOriginalObject()).getXD()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares addressScope with equals after the presence checks, and reports one-sided values with
   * null on the missing side. Example: s1 and s1 give nothing; s1 against an absent value gives
   * (s1, null).
   */
  void compareAttribute_addressScope(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "addressScope";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasAddressScope()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasAddressScope()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Presence comes from hasAdminState, and values are compared with != as for the registration
   * times. Example: left has a value and right reports none gives (left value, null), and the
   * right getter is never called.
   */
  void compareAttribute_adminState(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "adminState";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasAdminState();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasAdminState();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getAdminState()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getAdminState(), null));        
        } else if (((JBossJMSServer) this.getOriginalObject()).getAdminState() != ((JBossJMSServer) obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getAdminState(), ((JBossJMSServer) obj.getOriginalObject()).getAdminState()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Same presence-then-!= check as adminState, applied to bidiFlag; when neither side has a value,
   * nothing is read or added.
   */
  void compareAttribute_bidiFlag(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "bidiFlag";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasBidiFlag();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasBidiFlag();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getBidiFlag()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getBidiFlag(), null));        
        } else if (((JBossJMSServer) this.getOriginalObject()).getBidiFlag() != ((JBossJMSServer) obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getBidiFlag(), ((JBossJMSServer) obj.getOriginalObject()).getBidiFlag()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares bidiFormat with equals after the presence checks. Example: f1 against f2 gives (f1,
   * f2); both absent gives nothing.
   */
  void compareAttribute_bidiFormat(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "bidiFormat";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasBidiFormat()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasBidiFormat()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares cmdbSource with equals. The same value on both sides, or a value on neither side,
   * adds nothing; a value on one side only is reported against null.
   */
  void compareAttribute_cmdbSource(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "cmdbSource";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasCmdbSource()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasCmdbSource()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Unlike most attributes, createdBy has no presence check. The getter is read on both sides, and
   * a null value is what counts as missing. Example: left u1 and right null gives (u1, null).
   */
  void compareAttribute_createdBy(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "createdBy";

    try {
      Object left = null;
      Object right = null;

      left = ((JBossJMSServer) this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((JBossJMSServer) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares description with equals after the presence checks. Texts that differ in any
   * character, case included, are reported as a pair.
   */
  void compareAttribute_description(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "description";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasDescription()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasDescription()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares hierarchyDomain with equals; an absent side is reported as null next to the present
   * value.
   */
  void compareAttribute_hierarchyDomain(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "hierarchyDomain";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasHierarchyDomain()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares hierarchyType with equals, following the same presence rule as hierarchyDomain.
   */
  void compareAttribute_hierarchyType(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "hierarchyType";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasHierarchyType()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasHierarchyType()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares label with equals. Example: l1 against l2 gives (l1, l2); l1 against an absent label
   * gives (l1, null).
   */
  void compareAttribute_label(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "label";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasLabel()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasLabel()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Like createdBy, lastModifiedBy has no presence check; a null getter result is treated as
   * missing.
   */
  void compareAttribute_lastModifiedBy(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "lastModifiedBy";

    try {
      Object left = null;
      Object right = null;

      left = ((JBossJMSServer) this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((JBossJMSServer) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * compareObject still calls this method in its fixed order, but the empty body means
   * lastModifiedTime never adds an entry.
   */
  void compareAttribute_lastModifiedTime(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // lastModifiedTime is not compared
  } 

  /**
   * Presence from hasLastStoredTime, values compared with !=. A time present on one side only is
   * reported against null.
   */
  void compareAttribute_lastStoredTime(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "lastStoredTime";

    try {
      boolean left = false;
      boolean right = false;

      left = ((JBossJMSServer) this.getOriginalObject()).hasLastStoredTime();
      right = ((JBossJMSServer) obj.getOriginalObject()).hasLastStoredTime();

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((JBossJMSServer) obj.getOriginalObject()).getLastStoredTime()));
        } else if ((left == true) && (right == false)) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getLastStoredTime(), null));        
        } else if (((JBossJMSServer) this.getOriginalObject()).getLastStoredTime() != ((JBossJMSServer) obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(((JBossJMSServer) this.getOriginalObject()).getLastStoredTime(), ((JBossJMSServer) obj.getOriginalObject()).getLastStoredTime()));
        }
      }        
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares locationTag with equals after the presence checks.
   */
  void compareAttribute_locationTag(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "locationTag";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasLocationTag()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasLocationTag()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Compares sourceToken with equals after the presence checks; equal tokens or two absent tokens
   * add nothing.
   */
  void compareAttribute_sourceToken(JBossJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
    String attrName = "sourceToken";

    try {
      Object left = null;
      Object right = null;

      if (((JBossJMSServer) this.getOriginalObject()).hasSourceToken()) {
        left = ((JBossJMSServer) this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      } 
      if (((JBossJMSServer) obj.getOriginalObject()).hasSourceToken()) {
        right = ((JBossJMSServer) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      } 

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
        } 
        else if (right == null) {
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
        } 
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJMSServerCompare - Diff = " + attrName);
          results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
  } 

  /**
   * Convenience entry that starts with an empty TwoDimensionalMap, so each top-level call begins
   * with no pair recorded as compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } 

  /**
   * Builds the difference tree for this server against o. The pair is looked up in refMap first,
   * and if it is there a fresh result holding just the two objects is returned. Otherwise a new
   * result is registered in refMap before any attribute is compared, and each attribute method
   * then adds its entries to it.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    JBossJMSServerCompare obj = null;
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The runtime interface names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 

    // The pair is already registered, either finished or still being compared further up the
    // recursion. A new result for the two objects is returned without comparing any attribute,
    // which keeps cyclic references from recursing forever.
    if (refMap.get((ICompare) this, (ICompare) o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    } 
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // Registered before the attribute methods run, so any nested compareObject that reaches this
    // same pair through the shared map stops at the check above.
    refMap.put((ICompare) this, (ICompare) o, results);

    try {
      // If o is a comparer of another class, the cast fails and the result is returned with no
      // attribute compared; the pair stays registered in refMap.
      obj = (JBossJMSServerCompare) o;
    } catch (Exception ex) {
      return results;
    } 

    // The attribute methods run in this fixed order and each one catches its own exceptions, so a
    // failure in one attribute is logged and the rest are still compared.
    this.compareAttribute_JBossInvocationLayer(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_destinationManager(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

    this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    // Returns the same result object that refMap holds for this pair.
    return results;
  } 

  /**
   * Reports whether this server has any attribute set. It checks in the order compareObject uses
   * and returns true at the first attribute found. Arrays count only when non-empty. Reference and
   * text attributes count when the has-check passes and the getter gives non-null. The
   * registration times, adminState, bidiFlag and lastStoredTime count on the has-check alone.
   * createdBy and lastModifiedBy count on a non-null getter alone. managedSystemName and
   * lastModifiedTime are not consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 
    boolean foundNotNullAttr = false;
    String attrName = null;

    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JBossJMSServer) thisOriginalObject);

    // An exception inside the scan is logged and the method returns false, because a true result
    // would already have returned.
    try {

      attrName = "JBossInvocationLayer";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasJBossInvocationLayer()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer());
          logger.trace(attrName + " array length=" + (((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer() == null ? null : ((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer().length));
          // A null or zero-length array counts as not set. Example: a server holding an empty
          // invocation layer array moves on to the destinationManager step.
          if ((((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer() == null) || (((JBossJMSServer) this.getOriginalObject()).getJBossInvocationLayer().length == 0))
            attrName = null;            
        } else
          attrName = null;          
        // attrName doubles as the found flag. It stays non-null only when the attribute is set,
        // and the next step assigns it again.
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "destinationManager";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasDestinationManager()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getDestinationManager());
          // A has-check that passes with a null getter result still counts as not set.
          if (((JBossJMSServer) this.getOriginalObject()).getDestinationManager() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "name";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasName()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getName());
          if (((JBossJMSServer) this.getOriginalObject()).getName() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "orgEntity";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasOrgEntity()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getOrgEntity());
          if (((JBossJMSServer) this.getOriginalObject()).getOrgEntity() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "oslcChangeRegistrationTime";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        // For this attribute, presence alone is enough; the value is only logged.
        if (((JBossJMSServer) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getOslcChangeRegistrationTime());
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "oslcRegistrationTime";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasOslcRegistrationTime()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getOslcRegistrationTime());
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "serviceInstances";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasServiceInstances()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getServiceInstances());
          logger.trace(attrName + " array length=" + (((JBossJMSServer) this.getOriginalObject()).getServiceInstances() == null ? null : ((JBossJMSServer) this.getOriginalObject()).getServiceInstances().length));
          // Same rule as for JBossInvocationLayer: a null or empty array is not set.
          if ((((JBossJMSServer) this.getOriginalObject()).getServiceInstances() == null) || (((JBossJMSServer) this.getOriginalObject()).getServiceInstances().length == 0))
            attrName = null;            
        } else
          attrName = null;          
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "XA";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasXA()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getXA());
          if (((JBossJMSServer) this.getOriginalObject()).getXA() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "XD";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasXD()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getXD());
          if (((JBossJMSServer) this.getOriginalObject()).getXD() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "addressScope";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasAddressScope()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getAddressScope());
          if (((JBossJMSServer) this.getOriginalObject()).getAddressScope() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "adminState";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasAdminState()) {
          // adminState counts as set on the has-check alone; its value is only traced.
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getAdminState());
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "bidiFlag";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasBidiFlag()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getBidiFlag());
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "bidiFormat";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasBidiFormat()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getBidiFormat());
          if (((JBossJMSServer) this.getOriginalObject()).getBidiFormat() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "cmdbSource";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasCmdbSource()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getCmdbSource());
          if (((JBossJMSServer) this.getOriginalObject()).getCmdbSource() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "createdBy";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        // createdBy has no has-check; a non-null getter result alone makes it count.
        logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getCreatedBy());
        if (((JBossJMSServer) this.getOriginalObject()).getCreatedBy() == null) {
          attrName = null;            
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "description";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasDescription()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getDescription());
          if (((JBossJMSServer) this.getOriginalObject()).getDescription() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "hierarchyDomain";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasHierarchyDomain()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getHierarchyDomain());
          if (((JBossJMSServer) this.getOriginalObject()).getHierarchyDomain() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "hierarchyType";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasHierarchyType()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getHierarchyType());
          if (((JBossJMSServer) this.getOriginalObject()).getHierarchyType() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "label";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasLabel()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getLabel());
          if (((JBossJMSServer) this.getOriginalObject()).getLabel() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "lastModifiedBy";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        // lastModifiedBy is tested like createdBy, by its getter alone.
        logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getLastModifiedBy());
        if (((JBossJMSServer) this.getOriginalObject()).getLastModifiedBy() == null) {
          attrName = null;            
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "lastStoredTime";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        // lastStoredTime counts on presence alone.
        if (((JBossJMSServer) this.getOriginalObject()).hasLastStoredTime()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getLastStoredTime());
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "locationTag";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasLocationTag()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getLocationTag());
          if (((JBossJMSServer) this.getOriginalObject()).getLocationTag() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

      attrName = "sourceToken";
      // if not found yet, continue
      if (!foundNotNullAttr) {
        if (((JBossJMSServer) this.getOriginalObject()).hasSourceToken()) {
          logger.trace(attrName + "=" + ((JBossJMSServer) this.getOriginalObject()).getSourceToken());
          if (((JBossJMSServer) this.getOriginalObject()).getSourceToken() == null) {
            attrName = null;            
          }
        } else {
          attrName = null;          
        }
        if (attrName != null) {
          foundNotNullAttr = true;
          logger.trace(attrName + " is not null");
        } 
        if (foundNotNullAttr) {
          return foundNotNullAttr;
        } 
      } 

    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 

    // Reached when no attribute is set, or after an exception; in both cases the value is false.
    return foundNotNullAttr;

  } 

}
