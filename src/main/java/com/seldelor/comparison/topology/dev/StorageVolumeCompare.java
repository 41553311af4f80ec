/*
 * Compares two storage-volume model objects attribute by attribute and builds a tree of
 * differences in an ObjectCompareResults. compareObject first lets the inherited extent comparison
 * fill the result. It then calls one compareAttribute_ helper per volume attribute, in a fixed
 * order. Each helper reads both sides through has/get pairs and, only when they differ, adds a
 * primitive, object or array result under the attribute's name. List-valued attributes are paired
 * element by element using isSameObject, then similarObject, then a nested compareObject;
 * leftovers are reported as missing on one side, and hasNotNullAttr plus a walk up the interface
 * hierarchy decide whether differing model interfaces alone are reported. The wrapped volume is
 * the only per-instance state and must be set before any compare method runs.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.vios.MpioPathCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one volume as the left side of a comparison. The right side always arrives
 * as another ICompare, and compareObject narrows it to StorageVolumeCompare before any
 * volume-specific attribute is read.
 */
public class StorageVolumeCompare extends StorageExtentCompare
{
    /**
     * Shared by all instances. Exceptions swallowed by the helpers go to error level with their
     * stack trace, pairing decisions and differences go to debug, and the per-attribute probes in
     * hasNotNullAttr go to trace.
     */
    private static Logger logger = LogFactory.getLogger(StorageVolumeCompare.class);

  /**
   * The left-hand volume for every comparison started from this instance. It stays null after the
   * no-argument constructor until setOriginalObject runs. Every helper casts it back to
   * StorageVolume before reading, so a wrong or missing object shows up as a logged exception
   * inside that helper.
   */
  private StorageVolume originalObject = null;

  /**
   * Used by the list helpers to wrap a single unmatched element; only its original object is read
   * back, to fill a one-sided ObjectCompareResults.
   */
  public StorageVolumeCompare(StorageVolume p_originalObject) {
    originalObject = p_originalObject;
  }

  /**
   * Needed because matching comparators are built reflectively with
   * Class.forName(name).newInstance(), which calls this public no-argument constructor.
   * setOriginalObject must follow before the instance is compared or asked about its attributes.
   */
  public StorageVolumeCompare ()
  {
  }

  /**
   * The cast throws ClassCastException for a model object that is not a StorageVolume. In the
   * helpers that call this reflectively, the surrounding catch logs it and ends that attribute's
   * comparison.
   */
  public void setOriginalObject(ModelObject p_newObject) {
    originalObject = (StorageVolume)p_newObject;
  }

    /**
     * Returns the field as set, possibly null. Other comparators read this side's data only
     * through this method, just as equals and similarObject read the argument's side.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

  /**
   * Two comparators are equal when their wrapped objects share a guid, whatever the concrete
   * comparator class on the other side. Every exception ends in false: a non-ICompare argument
   * fails the cast, a null argument fails at getOriginalObject, and a missing object or null guid
   * on this side fails at getGuid. Example: comparing with a String returns false at the cast.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare other = (ICompare)o;
      ModelObject otherOriginalObj = other.getOriginalObject();
      ModelObject thisOriginalObj = getOriginalObject();
      return thisOriginalObj.getGuid().equals(otherOriginalObj.getGuid());
    } catch(Exception e) { return false; }
  }

  /**
   * Hashes the guid so that comparators equal under equals share a hash, which keeps hash-based
   * lookups consistent. When there is no wrapped object or guid, the superclass hashCode is
   * returned instead.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOriginalObj = getOriginalObject();
      return thisOriginalObj.getGuid().hashCode();
    } catch (Exception e) { return super.hashCode(); }
  }

  /**
   * Produces the class name followed by the guid; this is the text the list helpers print as
   * leftGuid and rightGuid. Falls back to the superclass toString when no object or guid is
   * available.
   */
  public String toString()
  {
    try {
      return (getClass().getName()+" of guid:"+getOriginalObject().getGuid());
    } catch (Exception e) { return super.toString(); }
  }

    /**
       The objects are similar when both have the same name, or else when both
       have the same managed system name.
    */
  public boolean similarObject(ICompare obj)
  {
      // A null argument is never similar. Returning here avoids logging an error for the guid line
      // and then failing both attribute tests through their catch blocks.
      if ( obj == null ) { return false; }
      // The guid logging sits in its own try so that a missing object or guid produces an error
      // log but does not stop the attribute tests.
      try {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
                      " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(),e);
      }
      // notSimilar carries the outcome of one attribute test. It starts false before each test,
      // and a false value after the test makes the method return true at once.
      boolean notSimilar = false;
      logger.debug("attribute name: " + "name");      
      if ( ! notSimilar ) {
         try{
             Object left = null;
             Object right = null;
             // A value is taken only when its has flag is set; otherwise it stays null and counts
             // as missing. Both sides are cast to StorageVolume, so an argument wrapping another
             // model type throws, is caught below and fails this test.
             if(((StorageVolume)getOriginalObject()).hasName()) {
                 left = ((StorageVolume)getOriginalObject()).getName();
                 logger.debug("left="  + left);
          }
             if(((StorageVolume)obj.getOriginalObject()).hasName()) {
                 right = ((StorageVolume)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right);
             }

             // Both names must be present and equal for this test to pass. Example: "vol1" against
             // "vol1" returns true at the check below; "vol1" against "vol2", or a name on only
             // one side, falls through to the managed system name test.
             if(left != null && right != null) {
                if ( ! left.equals(right) ) { notSimilar = true; }
             } else {
                notSimilar = true;
             }              
         } catch (Exception e) {
             logger.error(e.toString(),e);
             // Any failure while reading names counts as not similar, so the method moves on to
             // the second test instead of throwing to its caller.
             notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // First match wins: with equal names the managed system names are never read.
      if ( notSimilar == false ) { return true; }
      
      // Reset so that the second test starts clean; its outcome does not depend on how the name
      // test failed.
      notSimilar = false;
      logger.debug("attribute name: " + "managedSystemName");      
      if ( ! notSimilar ) {
         try{
             Object left = null;
             Object right = null;
             // Same rule as the name test: a managed system name missing on either side means no
             // match for this attribute.
             if(((StorageVolume)getOriginalObject()).hasManagedSystemName()) {
                 left = ((StorageVolume)getOriginalObject()).getManagedSystemName();
                 logger.debug("left="  + left);
          }
             if(((StorageVolume)obj.getOriginalObject()).hasManagedSystemName()) {
                 right = ((StorageVolume)obj.getOriginalObject()).getManagedSystemName();
                 logger.debug("right=" + right);
             }

             // Example: names "vol1" and "vol2" with both managed system names "sysA" returns
             // true; differing names with one managed system name missing returns false.
             if(left != null && right != null) {
                if ( ! left.equals(right) ) { notSimilar = true; }
             } else {
                notSimilar = true;
             }              
         } catch (Exception e) {
             logger.error(e.toString(),e);
             notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if ( notSimilar == false ) { return true; }
            
      // Reached only when neither test matched, which includes two volumes that both lack a name
      // and a managed system name.
      return false;
  }

  /**
   * Reads IOGroup from both volumes and adds a PrimitiveCompareResults under that name only when
   * they differ. Any exception, such as a null wrapped object on either side, is logged by the
   * final catch and leaves results without an IOGroup entry.
   */
  void compareAttribute_IOGroup(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // A value counts as present only when the has flag is set and the getter returns non-null;
        // an unset attribute and a null value therefore look the same here.
        if(((StorageVolume)getOriginalObject()).hasIOGroup()) {
           left = ((StorageVolume)getOriginalObject()).getIOGroup();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasIOGroup()) {
           right = ((StorageVolume)obj.getOriginalObject()).getIOGroup();
           logger.debug("right=" + right);
        }

        // Four outcomes: both absent adds nothing; one absent records the present value against
        // null on the missing side; both present compares with equals; equal values add nothing.
        // Example: left 2 and right absent gives the pair (2, null).
        if(left == null && right == null) {
        } else if(left == null) {
           // Missing on the left: the entry has null first and the right value second, so the
           // order of the pair always follows left then right.
           results.addNestedResults("IOGroup", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("IOGroup", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           // Only the both-present, unequal case is logged as a difference; the one-sided cases
           // add their entry without a debug line.
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = IOGroup");
           results.addNestedResults("IOGroup", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Unlike the object-valued helpers, presence here comes only from the has flags; the values are
   * compared with != and are never checked for null.
   */
  void compareAttribute_allocationState(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasAllocationState();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasAllocationState();
        // Example: left flag set with 3 and right flag unset gives (3, null); both flags set with
        // 3 adds nothing; both flags unset adds nothing and calls neither getter.
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("allocationState", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getAllocationState()));
        } else if((left) && (!right)) {
           results.addNestedResults("allocationState", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getAllocationState()), null));
        } else if(((StorageVolume)getOriginalObject()).getAllocationState() != ((StorageVolume)obj.getOriginalObject()).getAllocationState()) {
           // Reached only when both flags are set and the values differ; both getters are called
           // again to build the recorded pair.
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = allocationState");
           results.addNestedResults("allocationState", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getAllocationState(), ((StorageVolume)obj.getOriginalObject()).getAllocationState()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares deviceAddress the same way as IOGroup: equals decides for two present values, and an
   * unset or null value on one side is recorded against the other side's value.
   */
  void compareAttribute_deviceAddress(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // Each side is read under its own flag, so a missing address on the left still lets the
        // right one be read and reported.
        if(((StorageVolume)getOriginalObject()).hasDeviceAddress()) {
           left = ((StorageVolume)getOriginalObject()).getDeviceAddress();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasDeviceAddress()) {
           right = ((StorageVolume)obj.getOriginalObject()).getDeviceAddress();
           logger.debug("right=" + right);
        }

        // Example: "A" against "A" adds nothing; "A" against "B" adds ("A", "B"); left unset and
        // right "B" adds (null, "B").
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("deviceAddress", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("deviceAddress", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = deviceAddress");
           results.addNestedResults("deviceAddress", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Flag-driven like allocationState: emulationMode counts as present or missing by its has flag
   * alone, and two set values are compared with !=.
   */
  void compareAttribute_emulationMode(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasEmulationMode();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasEmulationMode();
        // Example: both flags set with 0 and 1 yields (0, 1) together with a debug line; one flag
        // unset yields the set side's value paired with null and no debug line.
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("emulationMode", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getEmulationMode()));
        } else if((left) && (!right)) {
           results.addNestedResults("emulationMode", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getEmulationMode()), null));
        } else if(((StorageVolume)getOriginalObject()).getEmulationMode() != ((StorageVolume)obj.getOriginalObject()).getEmulationMode()) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = emulationMode");
           results.addNestedResults("emulationMode", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getEmulationMode(), ((StorageVolume)obj.getOriginalObject()).getEmulationMode()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Pairs the two volumes' host path arrays element by element and gathers left-only, right-only
   * and matched-with-differences entries in one ArrayCompareResults, which is added under
   * hostPaths only when non-empty. The elapsed time in milliseconds from entry to exit is logged
   * at debug.
   */
  void compareAttribute_hostPaths(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap)
  {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Reading the arrays has its own try so that a read failure leaves whatever was read so far;
      // a side that was not read, or whose has flag is unset, stays null and is treated as empty
      // below.
      try {
          if(((StorageVolume)getOriginalObject()).hasHostPaths()) {
              leftArray = ((StorageVolume)getOriginalObject()).getHostPaths();
          }
          if(((StorageVolume)obj.getOriginalObject()).hasHostPaths()) {
              rightArray = ((StorageVolume)obj.getOriginalObject()).getHostPaths();
          }
      } catch (Exception e) { logger.error(e.toString(),e); }

      try {
          ICompare compareLeft = null;
          ICompare compareRight = null;
          // Null and zero-length arrays are treated alike. Both empty records nothing; only the
          // right non-empty reports every right element as missing on the left; only the left
          // non-empty reports every left element as missing on the right; both non-empty runs the
          // pairing pass.
          if ( (leftArray == null || leftArray.length == 0) 
        		&&
               (rightArray == null || rightArray.length == 0)
             )
          {
          }
          else if((leftArray == null || leftArray.length == 0) 
        		&&
                  (rightArray != null && rightArray.length != 0)
                 )
          {
              // Each element is cast to SCSIPath and wrapped only to read its object back; a
              // ClassCastException jumps to the catch, and the elements after it are not reported.
              for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new SCSIPathCompare((SCSIPath)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = hostPaths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }              
          }
          else if((leftArray != null && leftArray.length != 0) 
        		&&
                  (rightArray == null || rightArray.length == 0)
                 )
          {
              // Mirror of the right-only loop: each entry holds the left element and null.
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new SCSIPathCompare((SCSIPath)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = hostPaths, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
          }
          else {
              // The two lists are shrunk as pairs are found, so whatever remains after the pass
              // has no partner.
              logger.debug("hostPaths(com.seldelor.comparison.topology.dev.StorageVolumeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);
              // Left elements are visited from the end so that removing the current one leaves the
              // positions still to visit unchanged; the inner loop breaks right after any removal.
              // Example: left [A, B], right [B2, C], with B and B2 accepted by isSameObject and no
              // other pair similar: B is crossed off with B2, A is reported left-only, and C is
              // reported right-only by the final loop.
              for (int li = leftList.size()-1; li >= 0; li--) {
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  // The left element's model interface is looked up once and reused for every
                  // right candidate.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
                      Object right = rightList.get(ri);
                      // isSameObject is checked first; a pair it accepts is crossed off with no
                      // nested comparison and no entry.
                      if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                          //the left and right are the same object, cross off both lists
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      else {
                          //the left and right are not the same object, check for class type and determine compare case
                          logger.trace("(hostPaths" + "same object NOT found.");

                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          // The map is keyed by a compare case number, with the comparator class
                          // name to use as the value, derived from the two interfaces and the base
                          // interface for this list. Only the first key the iterator yields is
                          // used; an empty map makes next() throw NoSuchElementException, which
                          // ends the pairing through the catch.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIPath");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          // Case numbers as logged in the switch below: 1 same type, 2 left is the
                          // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
                          // an unsupported relationship.
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                          // Both sides get a comparator of the same class, so similarObject and
                          // compareObject compare like with like. Loading or building the class by
                          // reflection can fail; the catch then ends the pairing with the entries
                          // made so far.
                          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          logger.debug("(hostPaths" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                          
                          // A right candidate that is not similar is skipped and stays in
                          // rightList for later left elements; if none is similar, matchFound
                          // stays false and the left element is reported as missing on the right.
                          if ( ! compareLeft.similarObject(compareRight) ) {
                              continue;
                          }
                          logger.debug("****** calling compareObject for attribute hostPaths");
                          // The shared refMap goes down with the call, so nested comparisons can
                          // see pairs already compared further up.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // A non-empty result is a matched pair with differences. An empty result
                          // means the attributes read by the shared comparator agree, and the
                          // switch decides whether the differing model interfaces alone should be
                          // reported.
                          if(!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                              //the attr values are the same - object comparison is only false because the objectclass types are different
                              //need to add the objectclass difference to the object comparison result 
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // Case 1 records nothing, so an equal pair of the same type
                              // disappears from the output; cases 5 and 6 only log a warning.
                              switch (compareCase.intValue()) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      //same objectclass type - if both values are null, then obj compare wouldn't have been called
                                      //soo what is null in either left or right obj reflects the different in attr value
                                      break;
                                  // Left has the supertype: the right element is wrapped in the
                                  // comparator named for its own interface and asked whether any
                                  // attribute it checks is set. A set attribute records an "Object
                                  // Class Type" entry pairing the two interface names and adds the
                                  // result as a match.
                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                                          //but if no leaf level subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Walks up from the right element's interface toward the
                                          // left one. Example: right interface R extends M, M
                                          // extends L, left is L. First pass: supers of R are [M];
                                          // M is not L but is assignable to L, so M's comparator
                                          // runs hasNotNullAttr, and true records the class-type
                                          // entry and stops. On false, the next pass starts from
                                          // M, finds L among its supers, warns and stops without
                                          // an entry.
                                          Class rootCls = Class.forName(leftActualClass.getName());                                       
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Reaching the left interface itself ends the walk
                                                  // without recording a class difference.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // sClass moves to the interface just examined, so
                                                      // the next while pass continues from the last
                                                      // interface visited in this pass.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          // When the last interface in the list is not beneath
                                                          // the left interface, the walk stops with a warning;
                                                          // earlier ones that are not beneath it are simply
                                                          // passed over.
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // Only interfaces that are still subtypes of the
                                                          // left interface get their own comparator and an
                                                          // attribute check.
                                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                          compareRight.setOriginalObject((ModelObject)right);
                                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      // The first interface whose comparator finds a set
                                                      // attribute records the class-type entry and ends
                                                      // both the for loop and the while loop.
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
                                  // Mirror of case 2 with the sides swapped: the left element is
                                  // the subtype, so its own comparator is checked first and then
                                  // its interfaces up to the right element's interface.
                                  case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {                                
                                          //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                                          //but if no SCSIPath subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The root of this walk is the right element's
                                          // interface; the loop stops when that interface appears
                                          // among the supers or when the last super is not beneath
                                          // it.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                                           
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                          compareLeft.setOriginalObject((ModelObject)left);
                                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      // A left-side interface with a set attribute records
                                                      // the class-type entry with the names still in
                                                      // left-then-right order.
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
                                  // Siblings: neither interface is beneath the other, so no walk
                                  // is done. The left element's own comparator is checked first,
                                  // then the right's; a set attribute on either side records the
                                  // class-type entry. Example: left empty and right set records
                                  // the entry; both empty only logs a warning.
                                  case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              arrayCmp.addNestedResultsMatch(r);                                   
                                          }
                                          else {
                                              //attributes for the class types are null, so there is no object class type compare problem
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                                          }                                 
                                      }
                                      break;
                                  // Not expected here; the warning is logged and the pair is still
                                  // crossed off below.
                                  case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                      break;
                                  case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                      break;
                              }                   
                          }                           
                          // Every similar pair ends here, whether or not anything was recorded, so
                          // each right element is paired with at most one left element.
                          logger.debug("(hostPaths" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                  }
                  // No right element still in the list was similar to this left element.
                  if(!matchFound) {
                      compareLeft = new SCSIPathCompare((SCSIPath)left);                      
                      logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = hostPaths, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
              logger.debug("("+"hostPaths" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Right elements never claimed by any left element are reported as missing on the
              // left.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  compareRight = new SCSIPathCompare((SCSIPath)right);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = hostPaths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
          }         
      } catch (Exception e) { logger.error(e.toString(),e); }

      // The array result appears under hostPaths only when at least one entry was recorded; an
      // exception in the pairing still keeps the entries made before it.
      if(!arrayCmp.isEmpty()) results.addNestedResults("hostPaths", arrayCmp);
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for hostPaths(com.seldelor.comparison.topology.dev.SCSIPathCompare) exec time: "+(endtime-starttime));
  }

  void compareAttribute_ieeeUniqueVolumeName(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasIeeeUniqueVolumeName()) {
           left = ((StorageVolume)getOriginalObject()).getIeeeUniqueVolumeName();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasIeeeUniqueVolumeName()) {
           right = ((StorageVolume)obj.getOriginalObject()).getIeeeUniqueVolumeName();
           logger.debug("right=" + right);
        }

        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("ieeeUniqueVolumeName", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("ieeeUniqueVolumeName", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = ieeeUniqueVolumeName");
           results.addNestedResults("ieeeUniqueVolumeName", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Pairs the volumes' mirroredVolumes arrays with the same pass as hostPaths, but the elements
   * are volumes, so matched pairs can recurse into this class's own comparison. The result goes
   * under mirroredVolumes only when some entry was recorded, and the elapsed time is logged at
   * debug.
   */
  void compareAttribute_mirroredVolumes(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                        TwoDimensionalMap refMap)
  {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // An unset has flag or a failing read leaves that side null, which the branches below treat
      // as an empty array.
      try {
          if(((StorageVolume)getOriginalObject()).hasMirroredVolumes()) {
              leftArray = ((StorageVolume)getOriginalObject()).getMirroredVolumes();
          }
          if(((StorageVolume)obj.getOriginalObject()).hasMirroredVolumes()) {
              rightArray = ((StorageVolume)obj.getOriginalObject()).getMirroredVolumes();
          }
      } catch (Exception e) { logger.error(e.toString(),e); }

      try {
          ICompare compareLeft = null;
          ICompare compareRight = null;
          // Example: left null and right holding two volumes reports both as missing on the left
          // and does no pairing; left empty and right null records nothing.
          if ( (leftArray == null || leftArray.length == 0) 
        		&&
               (rightArray == null || rightArray.length == 0)
             )
          {
          }
          else if((leftArray == null || leftArray.length == 0) 
        		&&
                  (rightArray != null && rightArray.length != 0)
                 )
          {
              // Each right element is cast to StorageVolume; a different element type ends the
              // loop through the catch, keeping the entries made before it.
              for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new StorageVolumeCompare((StorageVolume)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroredVolumes, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }              
          }
          else if((leftArray != null && leftArray.length != 0) 
        		&&
                  (rightArray == null || rightArray.length == 0)
                 )
          {
              // Each left element becomes an entry holding the element and null, in array order.
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new StorageVolumeCompare((StorageVolume)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroredVolumes, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
          }
          else {
              logger.debug("mirroredVolumes(com.seldelor.comparison.topology.dev.StorageVolumeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              // Working lists from array2List are shrunk as pairs are found; what remains at the
              // end has no partner.
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);
              // Counting down keeps the outer index valid after the current element is removed.
              // Example: left [V1, V2], right [W1] with V2 similar to W1 by name: V2 pairs with W1
              // and is compared, then V1 finds the right list empty and is reported left-only.
              for (int li = leftList.size()-1; li >= 0; li--) {
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
                      Object right = rightList.get(ri);
                      // A pair accepted by isSameObject is removed with no entry and no recursion.
                      if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                          //the left and right are the same object, cross off both lists
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      else {
                          //the left and right are not the same object, check for class type and determine compare case
                          logger.trace("(mirroredVolumes" + "same object NOT found.");

                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          // StorageVolume is passed as the base interface, so the chosen
                          // comparator class depends on how each element's interface relates to
                          // it.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          // Only the first key is read; it selects both the comparator class name
                          // and the switch case used below.
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                          // When the map names this class, similarObject is the name then
                          // managed-system-name test above, and compareObject recurses into the
                          // two nested volumes.
                          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          logger.debug("(mirroredVolumes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                          
                          // Volumes that share neither a name nor a managed system name are never
                          // compared with each other; the left one moves on to the next candidate.
                          if ( ! compareLeft.similarObject(compareRight) ) {
                              continue;
                          }
                          logger.debug("****** calling compareObject for attribute mirroredVolumes");
                          // Recursion into nested volumes passes the same refMap, which
                          // compareObject consults before comparing a pair again; this keeps
                          // cycles such as mirrors that point back at each other from recursing
                          // again.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // A non-empty nested result is stored as a matched pair; an empty one
                          // may still be reported when the two volumes have different model
                          // interfaces.
                          if(!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                              //the attr values are the same - object comparison is only false because the objectclass types are different
                              //need to add the objectclass difference to the object comparison result 
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // The switch runs only for similar pairs whose nested comparison
                              // found nothing; case 1 leaves them unreported.
                              switch (compareCase.intValue()) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      //same objectclass type - if both values are null, then obj compare wouldn't have been called
                                      //soo what is null in either left or right obj reflects the different in attr value
                                      break;
                                  // Left is the supertype: the right volume is checked with the
                                  // comparator for its own interface first, and a set attribute
                                  // there records the "Object Class Type" entry.
                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                                          //but if no leaf level subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The left interface is the stopping point for the walk
                                          // up from the right volume's interface; each interface
                                          // on the way that is still beneath it gets its own
                                          // hasNotNullAttr check.
                                          Class rootCls = Class.forName(leftActualClass.getName());                                       
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Meeting the left interface by name ends the walk
                                                  // with a warning and no class-type entry.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // The walk continues from whichever interface was
                                                      // examined last, so a type with several parent
                                                      // interfaces is followed through its final parent.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          // The warning and stop happen only on the last
                                                          // parent; an earlier parent outside the left
                                                          // interface's hierarchy is skipped.
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // A comparator is built for each qualifying parent
                                                          // interface and replaces compareRight, so later
                                                          // checks see only the newest one.
                                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                          compareRight.setOriginalObject((ModelObject)right);
                                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      // A set attribute found at any level records the
                                                      // entry once and ends both loops.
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
                                  // Mirror of case 2: the left volume is the subtype, so its own
                                  // comparator and then its parent interfaces are checked until
                                  // the right interface is reached.
                                  case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {                                
                                          //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                                          //but if no StorageVolume subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Stopping point for this walk is the right volume's
                                          // interface.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Finding the right interface among the parents ends
                                                  // the walk with a warning and no entry.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // The walk follows the interface just examined into
                                                      // the next pass.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                                           
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // Only parents still beneath the right interface are
                                                          // checked, each through its own reflectively built
                                                          // comparator.
                                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                          compareLeft.setOriginalObject((ModelObject)left);
                                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      // First set attribute found records the "Object
                                                      // Class Type" entry for the pair and stops the walk.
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
                                  // Sibling types: the left comparator is asked first, the right
                                  // one only if the left finds nothing; both empty yields only a
                                  // warning.
                                  case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          // Reached only when the left subtype has no set
                                          // attribute; the right subtype decides alone.
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              arrayCmp.addNestedResultsMatch(r);                                   
                                          }
                                          else {
                                              //attributes for the class types are null, so there is no object class type compare problem
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                                          }                                 
                                      }
                                      break;
                                  // Null and unsupported cases only warn; the pair is still
                                  // consumed below.
                                  case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                      break;
                                  case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                      break;
                              }                   
                          }                           
                          // The similar pair is removed from both lists whether or not anything
                          // was recorded, so neither element can be paired again.
                          logger.debug("(mirroredVolumes" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                  }
                  // No similar right volume remained for this left volume, so it is reported as
                  // missing on the right.
                  if(!matchFound) {
                      compareLeft = new StorageVolumeCompare((StorageVolume)left);                      
                      logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroredVolumes, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
              logger.debug("("+"mirroredVolumes" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Remaining right volumes are reported as missing on the left, walking the list from
              // its end.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  compareRight = new StorageVolumeCompare((StorageVolume)right);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroredVolumes, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
          }         
      } catch (Exception e) { logger.error(e.toString(),e); }

      // The array result is attached only when non-empty, so equal lists leave no mirroredVolumes
      // key at all.
      if(!arrayCmp.isEmpty()) results.addNestedResults("mirroredVolumes", arrayCmp);
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for mirroredVolumes(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Compares the single mirroringVolume reference of the two volumes. A one-sided value is
   * recorded as an ObjectCompareResults with null on the missing side; two references rejected by
   * isSameObject are compared in full without any similarObject test, and their differences go
   * under mirroringVolume.
   */
  void compareAttribute_mirroringVolume(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // Present means the has flag is set and the getter returns non-null; otherwise the side
        // stays null.
        if(((StorageVolume)getOriginalObject()).hasMirroringVolume()) {
           left = ((StorageVolume)getOriginalObject()).getMirroringVolume();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasMirroringVolume()) {
           right = ((StorageVolume)obj.getOriginalObject()).getMirroringVolume();
           logger.debug("right=" + right);
        }

        // Both absent adds nothing. Example: left holding a volume and right absent records
        // (volume, null) with a debug line.
        if(left == null && right == null) {
        } else if(left == null) {
           // One-sided references are recorded as object results, unlike the primitive results
           // used by the scalar helpers.
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroringVolume");
           results.addNestedResults("mirroringVolume", new ObjectCompareResults(null, right));
        } else if(right == null) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mirroringVolume");
           results.addNestedResults("mirroringVolume", new ObjectCompareResults(left, null));
        } else {
           // A pair accepted by isSameObject adds nothing; only a rejected pair goes on to the
           // nested comparison.
           if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              //the left and right are the same object, no diff
           } else {
               //the left and right are not the same object, check for class type and determine compare case
           
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The two interfaces and the StorageVolume base decide the compare case and the
              // shared comparator class, exactly as for the list helpers.
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              
              // Both references are wrapped in the same comparator class; reflection or cast
              // failures are logged by the outer catch and leave no entry.
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              logger.debug("****** calling compareObject for attribute mirroringVolume");
              // The nested comparison shares refMap, so a reference cycle back to a pair already
              // compared returns early inside compareObject.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // A non-empty nested result is recorded directly; an empty one is checked for a
              // difference in model interface alone.
              if(!r.isEmpty()) {
                  results.addNestedResults("mirroringVolume", r);
              }
              else {
                  //the attr values are the same - object comparison is only false because the objectclass types are different
                  //need to add the objectclass difference to the object comparison result 
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;

                  // Case 1 adds nothing: same type and equal attributes means the references
                  // agree.
                  switch (compareCase.intValue()) {
                      case 1:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                          //same objectclass type - if both values are null, then obj compare wouldn't have been called
                          //soo what is null in either left or right obj reflects the different in attr value
                          break;
                      // Left is the supertype: the right reference's own comparator is asked for
                      // any set attribute; a hit records the "Object Class Type" entry under
                      // mirroringVolume.
                      case 2:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("mirroringVolume", r);                                   
                          }
                          else {
                              //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                              //but if none of the subclass objects has nonnull attr, then we only reach here by super nonnull attr
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // Stopping point for the walk up from the right reference's
                              // interface; each parent still beneath it is checked in turn.
                              Class rootCls = Class.forName(leftActualClass.getName());
                              
                              boolean ctd = true;
                              while (ctd) {
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i<supers.length; i++) {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      // The left interface itself ends the walk with a warning and
                                      // no entry.
                                      if (supers[i].getName().equals(rootCls.getName())) { 
                                          //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break; 
                                      }
                                      else {
                                          // sClass follows the parent just examined, so the next
                                          // pass starts from there.
                                          sClass = supers[i];
                                          if (!rootCls.isAssignableFrom(sClass)) {
                                              if (i == supers.length - 1) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              // A qualifying parent's comparator replaces
                                              // compareRight and is asked for set attributes.
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              results.addNestedResults("mirroringVolume", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }                              
                          }
                          break;
                      // Mirror of case 2: the left reference is the subtype, so its comparators
                      // are asked while walking toward the right interface.
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("mirroringVolume", r);                                   
                          }
                          else {                                
                              //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                              //but if none of the subclass objects has object attr, then we only reach here by super nonnull attr
                              Class sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // Stopping point for this walk is the right reference's interface.
                              Class rootCls = Class.forName(rightActualClass.getName());
                              
                              boolean ctd = true;
                              while (ctd) {
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i<supers.length; i++) {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName())) { 
                                          //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break; 
                                      }
                                      else {
                                          sClass = supers[i];
                                          if (!rootCls.isAssignableFrom(sClass)) {
                                              if (i == supers.length - 1) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                              compareLeft.setOriginalObject((ModelObject)left);
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              results.addNestedResults("mirroringVolume", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }
                          }
                          break;
                      // Siblings: the left comparator is asked first and the right one only if
                      // needed; a hit on either side records the class-type entry, neither only
                      // warns.
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("mirroringVolume", r);                                   
                          }
                          else {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if(diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                  results.addNestedResults("mirroringVolume", r);                                   
                              }
                              else {
                                  //attributes for the class types are null, so there is no object class type compare problem
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                              }                                 
                          }
                          break;
                      // Null and unsupported cases log a warning and add nothing.
                      case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                          break;
                      case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                          break;
                  }
              }              
           }
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Pairs the volumes' mpioPaths arrays in the same way as hostPaths, wrapping unmatched elements
   * in MpioPathCompare. The result goes under mpioPaths only when some entry was recorded, and the
   * elapsed time is logged at debug.
   */
  void compareAttribute_mpioPaths(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap)
  {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // An unset has flag or a failed read leaves that side null, treated as an empty array below.
      try {
          if(((StorageVolume)getOriginalObject()).hasMpioPaths()) {
              leftArray = ((StorageVolume)getOriginalObject()).getMpioPaths();
          }
          if(((StorageVolume)obj.getOriginalObject()).hasMpioPaths()) {
              rightArray = ((StorageVolume)obj.getOriginalObject()).getMpioPaths();
          }
      } catch (Exception e) { logger.error(e.toString(),e); }

      try {
          ICompare compareLeft = null;
          ICompare compareRight = null;
          // Example: left with three paths and right empty reports all three as missing on the
          // right, in array order, with no pairing pass.
          if ( (leftArray == null || leftArray.length == 0) 
        		&&
               (rightArray == null || rightArray.length == 0)
             )
          {
          }
          else if((leftArray == null || leftArray.length == 0) 
        		&&
                  (rightArray != null && rightArray.length != 0)
                 )
          {
              // Elements must be MpioPath; any other type ends the loop through the catch with the
              // entries made so far.
              for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new MpioPathCompare((MpioPath)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mpioPaths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }              
          }
          else if((leftArray != null && leftArray.length != 0) 
        		&&
                  (rightArray == null || rightArray.length == 0)
                 )
          {
              // Each left element becomes an entry of the element and null.
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new MpioPathCompare((MpioPath)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mpioPaths, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
          }
          else {
              logger.debug("mpioPaths(com.seldelor.comparison.topology.dev.StorageVolumeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              // The working lists shrink as pairs are found; leftovers in the right list are
              // reported at the end.
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);
              // Walking from the end keeps the outer index valid across removals. Example: left
              // [P1, P2], right [Q1, Q2], with P2 similar to Q1 and P1 similar to nothing: P2
              // pairs with Q1, P1 is reported left-only, Q2 right-only.
              for (int li = leftList.size()-1; li >= 0; li--) {
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
                      Object right = rightList.get(ri);
                      // isSameObject pairs are crossed off with no entry and no nested comparison.
                      if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                          //the left and right are the same object, cross off both lists
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      else {
                          //the left and right are not the same object, check for class type and determine compare case
                          logger.trace("(mpioPaths" + "same object NOT found.");

                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          // MpioPath is the base interface passed here; it shapes the compare case
                          // and the comparator class chosen for each pair.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.vios.MpioPath");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          // Only the first key of the map is used; it picks both the comparator
                          // class name and the switch case.
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                          // Both elements are wrapped in one comparator class; a class that cannot
                          // be loaded or built ends the pairing through the catch.
                          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          logger.debug("(mpioPaths" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                          
                          // A non-similar candidate is left in the list so that other left
                          // elements can still claim it.
                          if ( ! compareLeft.similarObject(compareRight) ) {
                              continue;
                          }
                          logger.debug("****** calling compareObject for attribute mpioPaths");
                          // The shared refMap is handed to the nested comparison of the two paths.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // Differences found by the nested comparison make a matched entry; an
                          // empty result leaves only a possible model-interface difference to
                          // report.
                          if(!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                              //the attr values are the same - object comparison is only false because the objectclass types are different
                              //need to add the objectclass difference to the object comparison result 
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // The case chosen earlier decides how an interface difference is
                              // checked; case 1 has none to check.
                              switch (compareCase.intValue()) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      //same objectclass type - if both values are null, then obj compare wouldn't have been called
                                      //soo what is null in either left or right obj reflects the different in attr value
                                      break;
                                  // Left is the supertype: the right path's own comparator is
                                  // asked for any set attribute first.
                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                                          //but if no leaf level subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());

                                          // Stopping point for the walk up from the right path's
                                          // interface toward the left one.
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Reaching the left interface ends the walk with a
                                                  // warning and no entry.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // The walk continues from the parent just examined
                                                      // in the next while pass.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          // Only the last parent that is outside the left
                                                          // interface's hierarchy stops the walk; earlier ones
                                                          // are skipped.
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // Each qualifying parent gets its own comparator,
                                                          // whose hasNotNullAttr result decides whether the
                                                          // class-type entry is added.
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
                                  // Mirror of case 2 with the right path as the supertype; the
                                  // left path's comparators are asked while walking toward it.
                                  case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {                                
                                          //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                                          //but if no MpioPath subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Stopping point for this walk is the right path's
                                          // interface.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      sClass = supers[i];
                                                      // Parents outside the right interface's hierarchy
                                                      // are passed over until the last one, which stops
                                                      // the walk with a warning.
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                                           
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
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
                                  // Siblings: the left path's comparator is asked first, then the
                                  // right's; either hit records the class-type entry.
                                  case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              arrayCmp.addNestedResultsMatch(r);                                   
                                          }
                                          else {
                                              //attributes for the class types are null, so there is no object class type compare problem
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                                          }                                 
                                      }
                                      break;
                                  // Null and unsupported cases only warn; the pair is still
                                  // removed below.
                                  case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                      break;
                                  case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                      break;
                              }                   
                          }                           
                          // Every similar pair is crossed off here, so each right element is
                          // matched at most once.
                          logger.debug("(mpioPaths" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                  }
                  // No similar right path remained, so this left path is reported as missing on
                  // the right.
                  if(!matchFound) {
                      compareLeft = new MpioPathCompare((MpioPath)left);                      
                      logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mpioPaths, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
              logger.debug("("+"mpioPaths" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Right paths left unclaimed are reported as missing on the left.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  compareRight = new MpioPathCompare((MpioPath)right);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = mpioPaths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
          }         
      } catch (Exception e) { logger.error(e.toString(),e); }

      // Attached only when non-empty, so identical path lists add no mpioPaths key.
      if(!arrayCmp.isEmpty()) results.addNestedResults("mpioPaths", arrayCmp);
      long endtime = System.currentTimeMillis();
      // Elapsed milliseconds for this attribute alone, including any nested comparisons.
      logger.debug("array comparison for mpioPaths(com.seldelor.comparison.topology.dev.vios.MpioPathCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Compares numOfCylinders as an object value with equals; a value unset or null on one side is
   * recorded against the other side's value.
   */
  void compareAttribute_numOfCylinders(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // The getter's result is held as an Object, so equals below compares values rather than
        // references.
        if(((StorageVolume)getOriginalObject()).hasNumOfCylinders()) {
           left = ((StorageVolume)getOriginalObject()).getNumOfCylinders();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasNumOfCylinders()) {
           right = ((StorageVolume)obj.getOriginalObject()).getNumOfCylinders();
           logger.debug("right=" + right);
        }

        // Example: 100 against 100 adds nothing; 100 against 200 adds (100, 200); left unset and
        // right 200 adds (null, 200).
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("numOfCylinders", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("numOfCylinders", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = numOfCylinders");
           results.addNestedResults("numOfCylinders", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Flag-driven comparison of numStalePartitions: presence comes from the has flags, and two set
   * values are compared with !=.
   */
  void compareAttribute_numStalePartitions(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasNumStalePartitions();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasNumStalePartitions();
        // Example: both set to 0 adds nothing; left 0 and right 2 adds (0, 2); right unset adds
        // (0, null).
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("numStalePartitions", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getNumStalePartitions()));
        } else if((left) && (!right)) {
           results.addNestedResults("numStalePartitions", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getNumStalePartitions()), null));
        } else if(((StorageVolume)getOriginalObject()).getNumStalePartitions() != ((StorageVolume)obj.getOriginalObject()).getNumStalePartitions()) {
           // Debug is logged only for the both-present, unequal case.
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = numStalePartitions");
           results.addNestedResults("numStalePartitions", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getNumStalePartitions(), ((StorageVolume)obj.getOriginalObject()).getNumStalePartitions()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Pairs the volumes' paths arrays exactly as hostPaths does, with SCSIPath elements and the
   * SCSIPath base interface; the result goes under paths only when some entry was recorded.
   */
  void compareAttribute_paths(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                              TwoDimensionalMap refMap)
  {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Unread or unflagged sides stay null and are treated as empty arrays below.
      try {
          if(((StorageVolume)getOriginalObject()).hasPaths()) {
              leftArray = ((StorageVolume)getOriginalObject()).getPaths();
          }
          if(((StorageVolume)obj.getOriginalObject()).hasPaths()) {
              rightArray = ((StorageVolume)obj.getOriginalObject()).getPaths();
          }
      } catch (Exception e) { logger.error(e.toString(),e); }

      try {
          ICompare compareLeft = null;
          ICompare compareRight = null;
          // Null and empty arrays are interchangeable here: left null with right empty records
          // nothing.
          if ( (leftArray == null || leftArray.length == 0) 
        		&&
               (rightArray == null || rightArray.length == 0)
             )
          {
          }
          else if((leftArray == null || leftArray.length == 0) 
        		&&
                  (rightArray != null && rightArray.length != 0)
                 )
          {
              // Right-only elements are reported in array order as (null, element).
              for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new SCSIPathCompare((SCSIPath)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = paths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }              
          }
          else if((leftArray != null && leftArray.length != 0) 
        		&&
                  (rightArray == null || rightArray.length == 0)
                 )
          {
              // Left-only elements are reported in array order as (element, null).
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new SCSIPathCompare((SCSIPath)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = paths, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
          }
          else {
              logger.debug("paths(com.seldelor.comparison.topology.dev.StorageVolumeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              // The lists are shrunk as pairs are found, so only unpaired elements remain after
              // the pass.
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);
              // Counting down keeps positions still to visit unchanged after a removal. Example:
              // left [S1], right [T1, T2], with S1 similar to T2 only: T2 is tried first, pairs
              // with S1, and T1 is reported right-only.
              for (int li = leftList.size()-1; li >= 0; li--) {
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
                      Object right = rightList.get(ri);
                      // Elements accepted by isSameObject are removed silently.
                      if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                          //the left and right are the same object, cross off both lists
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      else {
                          //the left and right are not the same object, check for class type and determine compare case
                          logger.trace("(paths" + "same object NOT found.");

                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          // The SCSIPath base interface and the two element interfaces decide the
                          // compare case and the comparator class.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIPath");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          // Only the iterator's first key is used for both the class name and the
                          // switch.
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                          // Both elements share one reflectively built comparator; any failure
                          // there is logged and ends the pairing.
                          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          logger.debug("(paths" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                          
                          // Non-similar candidates are skipped and stay available to other left
                          // elements.
                          if ( ! compareLeft.similarObject(compareRight) ) {
                              continue;
                          }
                          logger.debug("****** calling compareObject for attribute paths");
                          // The nested comparison shares refMap with the whole run.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // A non-empty nested result is a matched entry; an empty one leads to
                          // the interface-type check below.
                          if(!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                              //the attr values are the same - object comparison is only false because the objectclass types are different
                              //need to add the objectclass difference to the object comparison result 
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // Case 1 reports nothing for equal elements of the same type.
                              switch (compareCase.intValue()) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      //same objectclass type - if both values are null, then obj compare wouldn't have been called
                                      //soo what is null in either left or right obj reflects the different in attr value
                                      break;
                                  // Left is the supertype: the right element's own comparator
                                  // decides first whether the class-type entry is recorded.
                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                                          //but if no leaf level subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The left interface is where the walk up from the right
                                          // element's interface stops.
                                          Class rootCls = Class.forName(leftActualClass.getName());                                       
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Meeting the left interface by name ends the walk
                                                  // without an entry.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // The next pass continues from the parent just
                                                      // examined.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // Qualifying parents are checked through their own
                                                          // comparators, each replacing compareRight.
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
                                  // Mirror of case 2 for a right-hand supertype.
                                  case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {                                
                                          //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                                          //but if no SCSIPath subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Stopping point for the walk up from the left element's
                                          // interface.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                                           
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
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
                                  // Siblings: left comparator first, right comparator only if the
                                  // left finds nothing set.
                                  case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              arrayCmp.addNestedResultsMatch(r);                                   
                                          }
                                          else {
                                              //attributes for the class types are null, so there is no object class type compare problem
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                                          }                                 
                                      }
                                      break;
                                  // Null and unsupported cases only warn.
                                  case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                      break;
                                  case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                      break;
                              }                   
                          }                           
                          // The similar pair is consumed from both lists regardless of what was
                          // recorded.
                          logger.debug("(paths" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                  }
                  // Left element with no similar partner is reported as missing on the right.
                  if(!matchFound) {
                      compareLeft = new SCSIPathCompare((SCSIPath)left);                      
                      logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = paths, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
              logger.debug("("+"paths" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Remaining right elements are reported as missing on the left.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  compareRight = new SCSIPathCompare((SCSIPath)right);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = paths, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
          }         
      } catch (Exception e) { logger.error(e.toString(),e); }

      // No paths key is added when the lists fully agree.
      if(!arrayCmp.isEmpty()) results.addNestedResults("paths", arrayCmp);
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for paths(com.seldelor.comparison.topology.dev.SCSIPathCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Compares pvid with equals; an unset or null value on one side is recorded against the other.
   */
  void compareAttribute_pvid(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // The has flag and a non-null getter result are both needed for the value to count as
        // present.
        if(((StorageVolume)getOriginalObject()).hasPvid()) {
           left = ((StorageVolume)getOriginalObject()).getPvid();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasPvid()) {
           right = ((StorageVolume)obj.getOriginalObject()).getPvid();
           logger.debug("right=" + right);
        }

        // Example: left unset and right set records (null, right value); two equal values add
        // nothing.
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("pvid", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("pvid", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = pvid");
           results.addNestedResults("pvid", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Pairs the volumes' replicate arrays, whose elements are volumes, with the same pass as
   * mirroredVolumes; the result goes under replicate only when some entry was recorded.
   */
  void compareAttribute_replicate(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap)
  {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // A side left unread or unflagged stays null and counts as empty.
      try {
          if(((StorageVolume)getOriginalObject()).hasReplicate()) {
              leftArray = ((StorageVolume)getOriginalObject()).getReplicate();
          }
          if(((StorageVolume)obj.getOriginalObject()).hasReplicate()) {
              rightArray = ((StorageVolume)obj.getOriginalObject()).getReplicate();
          }
      } catch (Exception e) { logger.error(e.toString(),e); }

      try {
          ICompare compareLeft = null;
          ICompare compareRight = null;
          // Example: both sides null records nothing and skips the pairing pass entirely.
          if ( (leftArray == null || leftArray.length == 0) 
        		&&
               (rightArray == null || rightArray.length == 0)
             )
          {
          }
          else if((leftArray == null || leftArray.length == 0) 
        		&&
                  (rightArray != null && rightArray.length != 0)
                 )
          {
              // Right-only volumes are reported as (null, volume) in array order.
              for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new StorageVolumeCompare((StorageVolume)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicate, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }              
          }
          else if((leftArray != null && leftArray.length != 0) 
        		&&
                  (rightArray == null || rightArray.length == 0)
                 )
          {
              // Left-only volumes are reported as (volume, null) in array order.
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new StorageVolumeCompare((StorageVolume)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicate, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
          }
          else {
              logger.debug("replicate(com.seldelor.comparison.topology.dev.StorageVolumeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              // The working lists shrink as pairs are found.
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);
              // Counting down keeps the outer index valid across removals. Example: left [R1, R2],
              // right [R3], none accepted by isSameObject, R1 and R3 sharing a managed system
              // name: R2 is tried against R3 first and skipped if not similar, then R1 pairs with
              // R3; R2 is reported left-only.
              for (int li = leftList.size()-1; li >= 0; li--) {
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
                      Object right = rightList.get(ri);
                      // Pairs accepted by isSameObject are removed without any entry.
                      if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                          //the left and right are the same object, cross off both lists
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      else {
                          //the left and right are not the same object, check for class type and determine compare case
                          logger.trace("(replicate" + "same object NOT found.");

                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          // StorageVolume is the base interface for choosing the compare case and
                          // comparator class.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          // Only the iterator's first key is used.
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                          // Both replicas share one comparator class; when it is this class,
                          // matching and comparison follow the methods in this file.
                          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          logger.debug("(replicate" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                          
                          // Replicas that are not similar stay available to other left elements.
                          if ( ! compareLeft.similarObject(compareRight) ) {
                              continue;
                          }
                          logger.debug("****** calling compareObject for attribute replicate");
                          // The shared refMap lets compareObject return early for a pair already
                          // compared during this run.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // A non-empty result is stored as a matched pair; an empty one may still
                          // report a model-interface difference.
                          if(!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                              //the attr values are the same - object comparison is only false because the objectclass types are different
                              //need to add the objectclass difference to the object comparison result 
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // Case 1 leaves equal same-type replicas unreported.
                              switch (compareCase.intValue()) {
                                  case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      //same objectclass type - if both values are null, then obj compare wouldn't have been called
                                      //soo what is null in either left or right obj reflects the different in attr value
                                      break;
                                  // Left is the supertype: the right replica's own comparator is
                                  // asked for set attributes first.
                                  case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                                          //but if no leaf level subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The left interface stops the walk up from the right
                                          // replica's interface.
                                          Class rootCls = Class.forName(leftActualClass.getName());                                       
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  // Meeting the left interface ends the walk with a
                                                  // warning.
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      // The walk continues from the last parent examined.
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // Each qualifying parent gets its own comparator and
                                                          // attribute check.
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
                                  // Mirror of case 2 with the right replica as the supertype.
                                  case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {                                
                                          //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                                          //but if no StorageVolume subclass has object attr, then we only reach here by super nonnull attr
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // The right replica's interface stops this walk.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          
                                          boolean ctd = true;
                                          while (ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0; i<supers.length; i++) {
                                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) { 
                                                      //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      ctd = false;
                                                      break; 
                                                  }
                                                  else {
                                                      sClass = supers[i];
                                                      if (!rootCls.isAssignableFrom(sClass)) {
                                                          if (i == supers.length - 1) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                                           
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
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
                                  // Siblings: the left comparator first, then the right; both
                                  // empty only warns.
                                  case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                          arrayCmp.addNestedResultsMatch(r);                                   
                                      }
                                      else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              arrayCmp.addNestedResultsMatch(r);                                   
                                          }
                                          else {
                                              //attributes for the class types are null, so there is no object class type compare problem
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                                          }                                 
                                      }
                                      break;
                                  // Null and unsupported cases only warn.
                                  case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                      break;
                                  case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                      break;
                              }                   
                          }                           
                          // The similar pair is removed from both lists whatever was recorded.
                          logger.debug("(replicate" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                  }
                  // A left replica with no similar partner is reported as missing on the right.
                  if(!matchFound) {
                      compareLeft = new StorageVolumeCompare((StorageVolume)left);                      
                      logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicate, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
              logger.debug("("+"replicate" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Right replicas never claimed are reported as missing on the left.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  compareRight = new StorageVolumeCompare((StorageVolume)right);
                  logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicate, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
          }         
      } catch (Exception e) { logger.error(e.toString(),e); }

      // The replicate key is added only when some entry exists.
      if(!arrayCmp.isEmpty()) results.addNestedResults("replicate", arrayCmp);
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for replicate(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Compares the single replicationSource reference in the same way as mirroringVolume: one-sided
   * values become object results, and references rejected by isSameObject are compared in full
   * without a similarObject test.
   */
  void compareAttribute_replicationSource(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        // Present means a set flag and a non-null getter result.
        if(((StorageVolume)getOriginalObject()).hasReplicationSource()) {
           left = ((StorageVolume)getOriginalObject()).getReplicationSource();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasReplicationSource()) {
           right = ((StorageVolume)obj.getOriginalObject()).getReplicationSource();
           logger.debug("right=" + right);
        }

        // Example: both absent adds nothing; right absent records (left reference, null) with a
        // debug line.
        if(left == null && right == null) {
        } else if(left == null) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicationSource");
           results.addNestedResults("replicationSource", new ObjectCompareResults(null, right));
        } else if(right == null) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = replicationSource");
           results.addNestedResults("replicationSource", new ObjectCompareResults(left, null));
        } else {
           // isSameObject acceptance means no entry; rejection leads to the nested comparison.
           if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              //the left and right are the same object, no diff
           } else {
               //the left and right are not the same object, check for class type and determine compare case
           
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // StorageVolume is the base interface for choosing the compare case and comparator
              // class.
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              
              // Both references share one comparator class; failures are logged by the outer catch
              // and leave no entry.
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              logger.debug("****** calling compareObject for attribute replicationSource");
              // refMap is shared so that cycles through replication references stop at pairs
              // already compared.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // A non-empty nested result is recorded under replicationSource; an empty one goes
              // to the interface-type check.
              if(!r.isEmpty()) {
                  results.addNestedResults("replicationSource", r);
              }
              else {
                  //the attr values are the same - object comparison is only false because the objectclass types are different
                  //need to add the objectclass difference to the object comparison result 
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;

                  // Case 1 adds nothing for equal references of the same type.
                  switch (compareCase.intValue()) {
                      case 1:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                          //same objectclass type - if both values are null, then obj compare wouldn't have been called
                          //soo what is null in either left or right obj reflects the different in attr value
                          break;
                      // Left is the supertype: the right reference's own comparator is asked for
                      // set attributes.
                      case 2:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("replicationSource", r);                                   
                          }
                          else {
                              //if left is super and subclass objects of right has nonnull attr diff, then diff = true
                              //but if none of the subclass objects has nonnull attr, then we only reach here by super nonnull attr
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // The left interface stops the walk up from the right reference's
                              // interface.
                              Class rootCls = Class.forName(leftActualClass.getName());
                              
                              boolean ctd = true;
                              while (ctd) {
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i<supers.length; i++) {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      // Meeting the left interface ends the walk with a warning
                                      // and no entry.
                                      if (supers[i].getName().equals(rootCls.getName())) { 
                                          //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break; 
                                      }
                                      else {
                                          sClass = supers[i];
                                          if (!rootCls.isAssignableFrom(sClass)) {
                                              if (i == supers.length - 1) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              results.addNestedResults("replicationSource", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }                              
                          }
                          break;
                      // Mirror of case 2 for a right-hand supertype.
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("replicationSource", r);                                   
                          }
                          else {                                
                              //if right is super and subclass objects of left has nonnull attr diff, then diff = true
                              //but if none of the subclass objects has object attr, then we only reach here by super nonnull attr
                              Class sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // The right reference's interface stops this walk.
                              Class rootCls = Class.forName(rightActualClass.getName());
                              
                              boolean ctd = true;
                              while (ctd) {
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i<supers.length; i++) {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName())) { 
                                          //stop at rootclass level and print unexpect since superclass rootlevel obj attr should be nonnull as its obj attr value compared true with the leaf level subclass attr
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break; 
                                      }
                                      else {
                                          sClass = supers[i];
                                          if (!rootCls.isAssignableFrom(sClass)) {
                                              if (i == supers.length - 1) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                              compareLeft.setOriginalObject((ModelObject)left);
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                              results.addNestedResults("replicationSource", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }
                          }
                          break;
                      // Siblings: left comparator first, then the right one; a hit on either side
                      // records the class-type entry.
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if(diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                              results.addNestedResults("replicationSource", r);                                   
                          }
                          else {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if(diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                   
                                  results.addNestedResults("replicationSource", r);                                   
                              }
                              else {
                                  //attributes for the class types are null, so there is no object class type compare problem
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                           
                              }                                 
                          }
                          break;
                      // Null and unsupported cases only warn.
                      case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                          break;
                      case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                          break;
                  }
              }              
           }
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares serialNumber with equals; a value unset or null on one side is recorded against the
   * other.
   */
  void compareAttribute_serialNumber(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasSerialNumber()) {
           left = ((StorageVolume)getOriginalObject()).getSerialNumber();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasSerialNumber()) {
           right = ((StorageVolume)obj.getOriginalObject()).getSerialNumber();
           logger.debug("right=" + right);
        }

        // Example: "S1" against "S1" adds nothing; "S1" against "S2" adds ("S1", "S2") with a
        // debug line.
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = serialNumber");
           results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Flag-driven comparison of storageTier: presence from the has flags, values compared with !=.
   */
  void compareAttribute_storageTier(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasStorageTier();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasStorageTier();
        // Example: both flags unset adds nothing and calls neither getter; left set with 1 and
        // right unset adds (1, null).
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("storageTier", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getStorageTier()));
        } else if((left) && (!right)) {
           results.addNestedResults("storageTier", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getStorageTier()), null));
        } else if(((StorageVolume)getOriginalObject()).getStorageTier() != ((StorageVolume)obj.getOriginalObject()).getStorageTier()) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = storageTier");
           results.addNestedResults("storageTier", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getStorageTier(), ((StorageVolume)obj.getOriginalObject()).getStorageTier()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Flag-driven comparison of storageType, following the same four cases as storageTier.
   */
  void compareAttribute_storageType(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasStorageType();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasStorageType();
        // Example: both set with 2 and 3 adds (2, 3); both set with 2 adds nothing.
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("storageType", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getStorageType()));
        } else if((left) && (!right)) {
           results.addNestedResults("storageType", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getStorageType()), null));
        } else if(((StorageVolume)getOriginalObject()).getStorageType() != ((StorageVolume)obj.getOriginalObject()).getStorageType()) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = storageType");
           results.addNestedResults("storageType", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getStorageType(), ((StorageVolume)obj.getOriginalObject()).getStorageType()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Flag-driven comparison of systemPState, following the same four cases.
   */
  void compareAttribute_systemPState(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {
        boolean left  = ((StorageVolume)getOriginalObject()).hasSystemPState();
        boolean right = ((StorageVolume)obj.getOriginalObject()).hasSystemPState();
        // Example: right flag set with 1 and left flag unset adds (null, 1) without a debug line.
        if((!left) && (!right)) {
        } else if((!left) && (right)) {
           results.addNestedResults("systemPState", new PrimitiveCompareResults(null, ((StorageVolume)obj.getOriginalObject()).getSystemPState()));
        } else if((left) && (!right)) {
           results.addNestedResults("systemPState", new PrimitiveCompareResults((((StorageVolume)getOriginalObject()).getSystemPState()), null));
        } else if(((StorageVolume)getOriginalObject()).getSystemPState() != ((StorageVolume)obj.getOriginalObject()).getSystemPState()) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = systemPState");
           results.addNestedResults("systemPState", new PrimitiveCompareResults(((StorageVolume)getOriginalObject()).getSystemPState(), ((StorageVolume)obj.getOriginalObject()).getSystemPState()));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares type with equals; unset or null on one side is recorded against the other.
   */
  void compareAttribute_type(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasType()) {
           left = ((StorageVolume)getOriginalObject()).getType();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasType()) {
           right = ((StorageVolume)obj.getOriginalObject()).getType();
           logger.debug("right=" + right);
        }

        // Example: both unset adds nothing; "X" against "Y" adds ("X", "Y").
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("type", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("type", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = type");
           results.addNestedResults("type", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares viosUDID with equals; unset or null on one side is recorded against the other.
   */
  void compareAttribute_viosUDID(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasViosUDID()) {
           left = ((StorageVolume)getOriginalObject()).getViosUDID();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasViosUDID()) {
           right = ((StorageVolume)obj.getOriginalObject()).getViosUDID();
           logger.debug("right=" + right);
        }

        // Example: left set and right unset adds (left value, null).
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("viosUDID", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("viosUDID", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = viosUDID");
           results.addNestedResults("viosUDID", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares volser with equals; unset or null on one side is recorded against the other.
   */
  void compareAttribute_volser(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasVolser()) {
           left = ((StorageVolume)getOriginalObject()).getVolser();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasVolser()) {
           right = ((StorageVolume)obj.getOriginalObject()).getVolser();
           logger.debug("right=" + right);
        }

        // Example: equal values add nothing; differing values add the pair with a debug line.
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("volser", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("volser", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = volser");
           results.addNestedResults("volser", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares volumeGroupName with equals; unset or null on one side is recorded against the other.
   */
  void compareAttribute_volumeGroupName(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasVolumeGroupName()) {
           left = ((StorageVolume)getOriginalObject()).getVolumeGroupName();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasVolumeGroupName()) {
           right = ((StorageVolume)obj.getOriginalObject()).getVolumeGroupName();
           logger.debug("right=" + right);
        }

        // Example: left "vg1" and right unset adds ("vg1", null).
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("volumeGroupName", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("volumeGroupName", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = volumeGroupName");
           results.addNestedResults("volumeGroupName", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Compares volumeReplication with equals; unset or null on one side is recorded against the
   * other.
   */
  void compareAttribute_volumeReplication(StorageVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
              TwoDimensionalMap refMap)
  {
     try {      
        Object left  = null;
        Object right = null;
        if(((StorageVolume)getOriginalObject()).hasVolumeReplication()) {
           left = ((StorageVolume)getOriginalObject()).getVolumeReplication();
           logger.debug("left="  + left);
        }
        if(((StorageVolume)obj.getOriginalObject()).hasVolumeReplication()) {
           right = ((StorageVolume)obj.getOriginalObject()).getVolumeReplication();
           logger.debug("right=" + right);
        }

        // Example: both present and equal adds nothing; both absent adds nothing.
        if(left == null && right == null) {
        } else if(left == null) {
           results.addNestedResults("volumeReplication", new PrimitiveCompareResults(null, right));
        } else if(right == null) {
           results.addNestedResults("volumeReplication", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
           logger.debug("com.seldelor.comparison.topology.dev.StorageVolumeCompare - Diff = volumeReplication");
           results.addNestedResults("volumeReplication", new PrimitiveCompareResults(left, right));
        }
     } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Entry point for a top-level comparison: a fresh TwoDimensionalMap is created, so each call
   * starts with no pairs recorded as compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Runs the inherited comparison, then each volume attribute helper in turn, all adding into the
   * one results object. Each helper catches its own exceptions, so a failure on one attribute does
   * not stop the rest.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                            TwoDimensionalMap refMap)
  {
      // Both original objects are needed up front for the interface lookups and the log line.
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // The interface names are used only for logging here.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid" + " " + thisOriginalObject.getGuid() +
                       "  and that object " + rightActualClassName + " of guid" + " " + thatOriginalObject.getGuid());
      } catch (Exception e) { logger.error(e.toString(),e); }

      // A non-null entry for this pair is taken to mean the pair was already compared in this run.
      // Returning a result holding just the two objects keeps cyclic references, such as a volume
      // listed among its own mirroredVolumes, from recursing again. Because equals and hashCode go
      // by guid, two wrappers of the same volume count as one key in any equality-based lookup.
      if (refMap.get(this,o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // The returned result carries no attribute differences from this call.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      ObjectCompareResults results = null;
      // Both objects' getAllAttributes run before any attribute is read; the returned values are
      // discarded, so only their effect on the objects matters here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // compare the inherited attributes first
      results = super.compareObject(o,includeDynamic,includeDeep,refMap);

      // The inherited comparison has already run; the cast decides whether the volume-specific
      // attributes can be compared at all.
      StorageVolumeCompare obj = null;
      try {
         obj = (StorageVolumeCompare)o;
      } catch (Exception ex) { 
         // A right side that is not a StorageVolumeCompare gets only the inherited differences.
         return results;
      }
      // Helpers run in a fixed order, each adding its own keyed entry; a helper adds nothing when
      // its attribute agrees, so an identical pair of volumes adds no volume-level keys.
      compareAttribute_IOGroup(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_allocationState(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_deviceAddress(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_emulationMode(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_hostPaths(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_ieeeUniqueVolumeName(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_mirroredVolumes(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_mirroringVolume(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_mpioPaths(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_numOfCylinders(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_numStalePartitions(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_paths(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_pvid(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_replicate(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_replicationSource(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_serialNumber(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_storageTier(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_storageType(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_systemPState(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_type(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_viosUDID(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_volser(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_volumeGroupName(obj,results,includeDynamic,includeDeep,refMap);
      compareAttribute_volumeReplication(obj,results,includeDynamic,includeDeep,refMap);

      // The same results object filled by the inherited comparison, now including the volume-level
      // entries.
      return results;
  }

    /**
     * Returns true as soon as any volume-level attribute is set, checking in a fixed order; the
     * inherited attributes are not checked here. The list helpers use it to decide whether a pair
     * that compares equal but has different model interfaces should be reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Stays false unless some check returns early, so an exception before the first hit makes
        // the method return false after logging.
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (StorageVolume)getOriginalObject());

        try {      
            // Object-valued attributes need both the has flag and a non-null value.
            if(((StorageVolume)getOriginalObject()).hasIOGroup()) {
                logger.trace("IOGroup=" + ((StorageVolume)getOriginalObject()).getIOGroup());
                if (((StorageVolume)getOriginalObject()).getIOGroup() != null) {
                    foundNotNullAttr = true;
                    logger.trace("IOGroup is not null");
                    return foundNotNullAttr;
                }
            }

            // Flag-driven attributes need only the has flag; their value is logged but not tested.
            if(((StorageVolume)getOriginalObject()).hasAllocationState()) {
                logger.trace("allocationState=" + ((StorageVolume)getOriginalObject()).getAllocationState());
                foundNotNullAttr = true;
                logger.trace("allocationState is not null");
                return foundNotNullAttr;
            }

            if(((StorageVolume)getOriginalObject()).hasDeviceAddress()) {
                logger.trace("deviceAddress=" + ((StorageVolume)getOriginalObject()).getDeviceAddress());
                if (((StorageVolume)getOriginalObject()).getDeviceAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("deviceAddress is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasEmulationMode()) {
                logger.trace("emulationMode=" + ((StorageVolume)getOriginalObject()).getEmulationMode());
                foundNotNullAttr = true;
                logger.trace("emulationMode is not null");
                return foundNotNullAttr;
            }

            // Array attributes also need a non-empty array. Example: hostPaths flagged but with
            // length 0 falls through to the next check.
            if(((StorageVolume)getOriginalObject()).hasHostPaths()) {
                logger.trace("hostPaths=" + ((StorageVolume)getOriginalObject()).getHostPaths());
                logger.trace("hostPaths array length=" + (((StorageVolume)getOriginalObject()).getHostPaths() == null ? null : ((StorageVolume)getOriginalObject()).getHostPaths().length));
                // Null and empty arrays are treated alike, matching how the list helpers treat
                // them.
                if ( (((StorageVolume)getOriginalObject()).getHostPaths() != null) && 
                     (((StorageVolume)getOriginalObject()).getHostPaths().length != 0) )
                {
                    foundNotNullAttr = true;
                    logger.trace("hostPaths is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasIeeeUniqueVolumeName()) {
                logger.trace("ieeeUniqueVolumeName=" + ((StorageVolume)getOriginalObject()).getIeeeUniqueVolumeName());
                if (((StorageVolume)getOriginalObject()).getIeeeUniqueVolumeName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ieeeUniqueVolumeName is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasMirroredVolumes()) {
                logger.trace("mirroredVolumes=" + ((StorageVolume)getOriginalObject()).getMirroredVolumes());
                logger.trace("mirroredVolumes array length=" + (((StorageVolume)getOriginalObject()).getMirroredVolumes() == null ? null : ((StorageVolume)getOriginalObject()).getMirroredVolumes().length));
                if ( (((StorageVolume)getOriginalObject()).getMirroredVolumes() != null) && 
                     (((StorageVolume)getOriginalObject()).getMirroredVolumes().length != 0) )
                {
                    foundNotNullAttr = true;
                    logger.trace("mirroredVolumes is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasMirroringVolume()) {
                logger.trace("mirroringVolume=" + ((StorageVolume)getOriginalObject()).getMirroringVolume());
                if (((StorageVolume)getOriginalObject()).getMirroringVolume() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mirroringVolume is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasMpioPaths()) {
                logger.trace("mpioPaths=" + ((StorageVolume)getOriginalObject()).getMpioPaths());
                logger.trace("mpioPaths array length=" + (((StorageVolume)getOriginalObject()).getMpioPaths() == null ? null : ((StorageVolume)getOriginalObject()).getMpioPaths().length));
                if ( (((StorageVolume)getOriginalObject()).getMpioPaths() != null) && 
                     (((StorageVolume)getOriginalObject()).getMpioPaths().length != 0) )
                {
                    foundNotNullAttr = true;
                    logger.trace("mpioPaths is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasNumOfCylinders()) {
                logger.trace("numOfCylinders=" + ((StorageVolume)getOriginalObject()).getNumOfCylinders());
                if (((StorageVolume)getOriginalObject()).getNumOfCylinders() != null) {
                    foundNotNullAttr = true;
                    logger.trace("numOfCylinders is not null");
                    return foundNotNullAttr;
                }
            }

            // numStalePartitions counts as set by its flag alone, like allocationState and
            // emulationMode.
            if(((StorageVolume)getOriginalObject()).hasNumStalePartitions()) {
                logger.trace("numStalePartitions=" + ((StorageVolume)getOriginalObject()).getNumStalePartitions());
                foundNotNullAttr = true;
                logger.trace("numStalePartitions is not null");
                return foundNotNullAttr;
            }

            if(((StorageVolume)getOriginalObject()).hasPaths()) {
                logger.trace("paths=" + ((StorageVolume)getOriginalObject()).getPaths());
                logger.trace("paths array length=" + (((StorageVolume)getOriginalObject()).getPaths() == null ? null : ((StorageVolume)getOriginalObject()).getPaths().length));
                if ( (((StorageVolume)getOriginalObject()).getPaths() != null) && 
                     (((StorageVolume)getOriginalObject()).getPaths().length != 0) )
                {
                    foundNotNullAttr = true;
                    logger.trace("paths is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasPvid()) {
                logger.trace("pvid=" + ((StorageVolume)getOriginalObject()).getPvid());
                if (((StorageVolume)getOriginalObject()).getPvid() != null) {
                    foundNotNullAttr = true;
                    logger.trace("pvid is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasReplicate()) {
                logger.trace("replicate=" + ((StorageVolume)getOriginalObject()).getReplicate());
                logger.trace("replicate array length=" + (((StorageVolume)getOriginalObject()).getReplicate() == null ? null : ((StorageVolume)getOriginalObject()).getReplicate().length));
                if ( (((StorageVolume)getOriginalObject()).getReplicate() != null) && 
                     (((StorageVolume)getOriginalObject()).getReplicate().length != 0) )
                {
                    foundNotNullAttr = true;
                    logger.trace("replicate is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasReplicationSource()) {
                logger.trace("replicationSource=" + ((StorageVolume)getOriginalObject()).getReplicationSource());
                if (((StorageVolume)getOriginalObject()).getReplicationSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("replicationSource is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasSerialNumber()) {
                logger.trace("serialNumber=" + ((StorageVolume)getOriginalObject()).getSerialNumber());
                if (((StorageVolume)getOriginalObject()).getSerialNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serialNumber is not null");
                    return foundNotNullAttr;
                }
            }

            // Example: a volume whose only flagged attributes are an empty paths array and
            // storageTier returns true here.
            if(((StorageVolume)getOriginalObject()).hasStorageTier()) {
                logger.trace("storageTier=" + ((StorageVolume)getOriginalObject()).getStorageTier());
                foundNotNullAttr = true;
                logger.trace("storageTier is not null");
                return foundNotNullAttr;
            }

            if(((StorageVolume)getOriginalObject()).hasStorageType()) {
                logger.trace("storageType=" + ((StorageVolume)getOriginalObject()).getStorageType());
                foundNotNullAttr = true;
                logger.trace("storageType is not null");
                return foundNotNullAttr;
            }

            if(((StorageVolume)getOriginalObject()).hasSystemPState()) {
                logger.trace("systemPState=" + ((StorageVolume)getOriginalObject()).getSystemPState());
                foundNotNullAttr = true;
                logger.trace("systemPState is not null");
                return foundNotNullAttr;
            }

            if(((StorageVolume)getOriginalObject()).hasType()) {
                logger.trace("type=" + ((StorageVolume)getOriginalObject()).getType());
                if (((StorageVolume)getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasViosUDID()) {
                logger.trace("viosUDID=" + ((StorageVolume)getOriginalObject()).getViosUDID());
                if (((StorageVolume)getOriginalObject()).getViosUDID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("viosUDID is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasVolser()) {
                logger.trace("volser=" + ((StorageVolume)getOriginalObject()).getVolser());
                if (((StorageVolume)getOriginalObject()).getVolser() != null) {
                    foundNotNullAttr = true;
                    logger.trace("volser is not null");
                    return foundNotNullAttr;
                }
            }

            if(((StorageVolume)getOriginalObject()).hasVolumeGroupName()) {
                logger.trace("volumeGroupName=" + ((StorageVolume)getOriginalObject()).getVolumeGroupName());
                if (((StorageVolume)getOriginalObject()).getVolumeGroupName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("volumeGroupName is not null");
                    return foundNotNullAttr;
                }
            }

            // Last check in the order; a volume with none of these attributes set reaches the
            // final return with false.
            if(((StorageVolume)getOriginalObject()).hasVolumeReplication()) {
                logger.trace("volumeReplication=" + ((StorageVolume)getOriginalObject()).getVolumeReplication());
                if (((StorageVolume)getOriginalObject()).getVolumeReplication() != null) {
                    foundNotNullAttr = true;
                    logger.trace("volumeReplication is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) { logger.error(e.toString(),e); }

        // False when no checked attribute was set or when an exception ended the checks early.
        return foundNotNullAttr;
    }

}
