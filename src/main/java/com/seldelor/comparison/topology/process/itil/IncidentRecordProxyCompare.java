/*
 * Compares two incident record proxies attribute by attribute and builds a nested tree of
 * differences. compareObject registers the pair in a TwoDimensionalMap, so a pair met again during
 * recursion returns at once. It then runs one compareAttribute_ method per attribute in a fixed
 * order, and each adds a result under the attribute name only when the sides differ. Reference
 * attributes are compared by reflectively creating the compare class that CompareUtil picks and
 * recursing. When that finds nothing, hasNotNullAttr on compare classes for more specific types
 * decides whether a type difference is recorded. similarObject is a looser match on incident IDs
 * and the foreign system.
 */
package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one side of a comparison. The other side arrives as an ICompare argument, and attribute
 * comparison runs only when that argument is also an IncidentRecordProxyCompare, which can only
 * wrap an IncidentRecordProxy or nothing.
 */
public class IncidentRecordProxyCompare extends ICompare
{
  /**
   * One logger for all instances. Comparison steps log at debug or trace, unexpected type
   * relations at warning, and swallowed exceptions at error with their stack trace.
   */
  private static Logger logger = LogFactory.getLogger(IncidentRecordProxyCompare.class);
  /**
   * The wrapped model object, read back through getOriginalObject and cast to IncidentRecordProxy
   * by every attribute method. It stays null until a constructor or setOriginalObject supplies it.
   * While it is null, the attribute reads throw NullPointerException, and the methods that perform
   * them catch and log it.
   */
  private IncidentRecordProxy originalObject = null;
  
  public IncidentRecordProxyCompare(IncidentRecordProxy ro) {
    this.originalObject = ro;
  }
  
  /**
   * Needed for reflective creation with Class.forName(name).newInstance(), the way this class
   * builds compare objects for referenced values. Such an instance has no object until
   * setOriginalObject is called on it.
   */
  public IncidentRecordProxyCompare() {}
  
  /**
   * The cast makes a model object of another type fail here with ClassCastException instead of
   * later in an attribute method. Null passes the cast and leaves the wrapper empty.
   */
  @Override
  public void setOriginalObject(ModelObject mo) { this.originalObject = ((IncidentRecordProxy)mo); }
  

  @Override
  public ModelObject getOriginalObject() { return this.originalObject; }
  

  /**
   * Two wrappers are equal when their wrapped objects have equal guids, whatever the concrete
   * ICompare subclass on the other side. A null or non-ICompare argument, a missing wrapped object
   * or a guid that cannot be read throws inside the try and yields false.
   */
  @Override
  public boolean equals(Object o)
  {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Matches equals by hashing the guid. When the guid cannot be read, equals also returns false
   * for this wrapper, so falling back to the identity hash never splits two wrappers that equals
   * treats as equal.
   */
  @Override
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }
  


  /**
   * Produces the class name plus guid that the debug lines print for left and right wrappers. If
   * the object or its guid is missing, it falls back to Object.toString.
   */
  @Override
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); } catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Decides whether two incident records stand for the same incident without a full comparison.
   * Rule one: both ITSMIncidentIDs present and equal gives true at once. Otherwise, rule two needs
   * both foreignIncidentIDs present and equal and both foreign systems present and similar.
   * Example: IDs I1 and I2 fail rule one; foreign IDs F7 and F7 with similar foreign systems then
   * give true, while F7 against a missing foreign ID gives false.
   */
  @Override
  public boolean similarObject(ICompare obj) {
    // A null argument is never similar. An argument wrapping another model type reaches the casts
    // below, throws ClassCastException and so counts as a mismatch at each step.
    if (obj == null) return false;
    // Only feeds the debug log; a failure to read either guid is logged and the checks still run.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // notSimilar starts as false and is set to true on a mismatch. If an exception is thrown
    // inside a try below, the error is logged and that step counts as a mismatch.
    boolean notSimilar = false;
    
    // Absent on either side counts as a mismatch. So two records that both lack an ITSMIncidentID
    // do not match under this rule and fall through to the foreign-ID rule.
    logger.debug("attribute name: ITSMIncidentID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((IncidentRecordProxy)getOriginalObject()).hasITSMIncidentID()) {
          left = ((IncidentRecordProxy)getOriginalObject()).getITSMIncidentID();
          logger.debug("left=" + left);
        }
        if (((IncidentRecordProxy)obj.getOriginalObject()).hasITSMIncidentID()) {
          right = ((IncidentRecordProxy)obj.getOriginalObject()).getITSMIncidentID();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        // Any failure while reading or comparing counts as a mismatch for this rule rather than
        // ending the method.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // A match on the incident ID alone is enough; the remaining checks run only when it failed.
    if (!notSimilar) {
      return true;
    }
    // Cleared because the flag still holds the failed first rule. The foreign-ID and
    // foreign-system checks that follow must both pass on their own.
    notSimilar = false;
    
    // Applies the same presence-and-equals test to the foreign incident ID. A mismatch here also
    // skips the foreign-system check, because that block runs only while the flag is false.
    logger.debug("attribute name: foreignIncidentID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((IncidentRecordProxy)getOriginalObject()).hasForeignIncidentID()) {
          left = ((IncidentRecordProxy)getOriginalObject()).getForeignIncidentID();
          logger.debug("left=" + left);
        }
        if (((IncidentRecordProxy)obj.getOriginalObject()).hasForeignIncidentID()) {
          right = ((IncidentRecordProxy)obj.getOriginalObject()).getForeignIncidentID();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Compares the foreign reference by wrapping both sides in ManagementSoftwareSystemCompare and
    // asking its similarObject, not by equals. So two distinct system objects can still count as
    // the same system.
    logger.debug("attribute name: foreign");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((IncidentRecordProxy)getOriginalObject()).hasForeign()) {
          left = ((IncidentRecordProxy)getOriginalObject()).getForeign();
          logger.debug("left=" + left);
        }
        if (((IncidentRecordProxy)obj.getOriginalObject()).hasForeign()) {
          right = ((IncidentRecordProxy)obj.getOriginalObject()).getForeign();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          ManagementSoftwareSystemCompare compareLeft = new ManagementSoftwareSystemCompare(((IncidentRecordProxy)getOriginalObject()).getForeign());
          ManagementSoftwareSystemCompare compareRight = new ManagementSoftwareSystemCompare(((IncidentRecordProxy)obj.getOriginalObject()).getForeign());
          if (!compareLeft.similarObject(compareRight)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Reached only after the ID rule failed; true needs both the foreign incident ID check and the
    // foreign system check to have passed.
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  


  /**
   * Compares a value attribute that is read only when hasITSMIncidentHandle reports it present, so
   * absent and null are treated alike. If exactly one side is present, a PrimitiveCompareResults
   * is recorded with null for the missing side. If both are present and unequal by equals, both
   * values are recorded; if they are equal or both absent, nothing is. Example: left H1 and right
   * absent gives (H1, null) under ITSMIncidentHandle. The flags and refMap only keep the signature
   * uniform.
   */
  void compareAttribute_ITSMIncidentHandle(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasITSMIncidentHandle()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getITSMIncidentHandle();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasITSMIncidentHandle()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getITSMIncidentHandle();
        logger.debug("right=" + right);
      }
      
      // When both sides are absent every branch is skipped, so an attribute that neither record
      // has never produces an entry.
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("ITSMIncidentHandle", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("ITSMIncidentHandle", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = ITSMIncidentHandle");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("ITSMIncidentHandle", r);
        }
      }
    }
    catch (Exception e)
    {
      // Any exception, for example a ClassCastException when obj wraps another model type, is
      // logged and leaves results without an entry for this attribute. compareObject still goes on
      // to the next attribute.
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the same presence-gated comparison as the incident handle, keyed ITSMIncidentID. Left I1
   * against right I1 records nothing; left I1 against right I2 records (I1, I2).
   */
  void compareAttribute_ITSMIncidentID(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasITSMIncidentID()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getITSMIncidentID();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasITSMIncidentID()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getITSMIncidentID();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("ITSMIncidentID", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("ITSMIncidentID", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = ITSMIncidentID");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("ITSMIncidentID", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Handles a numeric attribute boxed with Long.valueOf, so presence comes only from hasCloseDate
   * and never from a null check. If only one side is present, its value is recorded with null
   * opposite. If both are present, the raw numbers are compared with != and both are recorded
   * boxed when they differ. Example: left 1000 and right 2000 gives (1000, 2000) under closeDate;
   * both 1000 records nothing.
   */
  void compareAttribute_closeDate(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasCloseDate();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasCloseDate();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCloseDate()));
          results.addNestedResults("closeDate", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getCloseDate()), null);
          results.addNestedResults("closeDate", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getCloseDate() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCloseDate()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = closeDate");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getCloseDate()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCloseDate()));
          results.addNestedResults("closeDate", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Compares a single model-object reference. If one side is absent, an ObjectCompareResults
   * holding the present object is recorded; if both are absent, nothing is. If both are present
   * and not the same object per CompareUtil.isSameObject, a nested comparison runs through the
   * compare class CompareUtil chooses for the two actual types. The nested result is attached
   * under duplicateOf when it is non-empty, or when a type difference hides attribute values.
   */
  void compareAttribute_duplicateOf(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasDuplicateOf()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getDuplicateOf();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasDuplicateOf()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getDuplicateOf();
        logger.debug("right=" + right);
      }
      



      // Uses an ObjectCompareResults rather than a PrimitiveCompareResults here, so the whole
      // referenced object is reported as added or removed.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = duplicateOf");
        ObjectCompareResults compareResult = new ObjectCompareResults(null, right);
        results.addNestedResults("duplicateOf", compareResult);
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = duplicateOf");
        ObjectCompareResults compareResult = new ObjectCompareResults(left, null);
        results.addNestedResults("duplicateOf", compareResult);
      }
      else if ((left != null) || (right != null)) {
        // Objects that CompareUtil treats as the same need no further work; only different ones
        // get the type lookup and nested comparison below.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          // The model interface of each object, not its implementation class, drives the choice of
          // compare class and the interface walk below.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Returns the relation between the two types as an integer case, mapped to the compare
          // class name to use, with the declared type of duplicateOf as the root. Going by the log
          // lines below: case 1 is the same type, 2 means left is the supertype, 3 means right is
          // the supertype, 4 means siblings, 5 is a null case and 6 is an unsupported relation.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");
          

          // Only the first key is read, so the map is taken to carry a single case mapped to its
          // compare class name.
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both sides use the same compare class, built reflectively through its no-argument
          // constructor and then given its object. A missing class or constructor throws, and the
          // catch at the end leaves this attribute without an entry.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute " + "duplicateOf");
          // Passes refMap down, so a nested compareObject that checks it, as this class's does,
          // returns early for a pair already under comparison instead of recursing around a
          // reference cycle.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("duplicateOf", r);
          } else {
            // An empty nested result is examined further when the two types differ. The switch
            // asks compare classes for the more specific type whether that object carries any
            // value. If one does, an Object Class Type entry with both actual type names is added
            // to the otherwise empty result, which is then attached.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            switch (compareCase.intValue()) {
            // Same type: an empty nested result means no difference, and nothing is recorded.
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Left is the supertype. First, the compare class for the right object's own type is
            // asked whether the object has any value set; true records the type difference
            // straight away.
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("duplicateOf", r);
              } else {
                // Otherwise, walks up the right type's interfaces toward the left type. Each pass
                // scans the direct interfaces of sClass, and sClass ends as the last one scanned,
                // which is where the next pass starts. The walk ends at an interface named as the
                // root, at a last interface that is not assignable, or when a check finds a value.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  // Example: the right type is C, whose only superinterface is B, whose only
                  // superinterface is A, and the left type is A. Pass one scans [B]; B is not A
                  // but is assignable to A, so B's compare class checks the right object, and a
                  // value found records A and C. If none is found, pass two scans [A], meets the
                  // root name, logs a warning and stops with nothing recorded.
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching the root type means no intermediate type reported a value, so the
                    // objects differ only in their types. Only a warning is logged.
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    // Interfaces outside the root's hierarchy are skipped. The walk stops only
                    // when the last one of a pass is outside, because the next pass would start
                    // from it.
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                    } else {
                      // An intermediate type inside the hierarchy gets its own compare class,
                      // resolved by name through CompareUtil, to test the right object again.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // The recorded type pair is always the two actual types, not the intermediate
                    // interface that found the value. The break ends the pass and ctd ends the
                    // walk.
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("duplicateOf", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            // Mirror of case 2 with the sides swapped: the right type is the supertype, so the
            // own-type check and the interface walk run on the left object toward the right type.
            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("duplicateOf", r);
              } else {
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("duplicateOf", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            // Sibling types: the left object's own compare class is checked first, and the right
            // object's only if the left has no value. Either finding records the type difference.
            // If neither finds a value, a warning is logged and nothing is recorded.
            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("duplicateOf", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  results.addNestedResults("duplicateOf", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  break;


                }
                

              }
              

              break;
              
            // Unsupported type relation: the empty nested result is dropped and only a warning is
            // logged.
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              
              break;
            // Both references are non-null by this point, so this case only logs a warning.
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            }
            
          }
        }
      }
    }
    catch (Exception e) {
      // Covers failures anywhere above, including reflection errors. Whatever was already attached
      // to results stays, and this attribute's processing ends.
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Runs the same reference comparison as duplicateOf on the foreign system reference and attaches
   * any difference under foreign. similarObject checks this reference only loosely, while here any
   * attribute difference in it is reported.
   */
  void compareAttribute_foreign(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasForeign()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getForeign();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasForeign()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getForeign();
        logger.debug("right=" + right);
      }
      



      // A foreign system present on one side only is reported as a whole object against null.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = foreign");
        ObjectCompareResults compareResult = new ObjectCompareResults(null, right);
        results.addNestedResults("foreign", compareResult);
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = foreign");
        ObjectCompareResults compareResult = new ObjectCompareResults(left, null);
        results.addNestedResults("foreign", compareResult);
      }
      else if ((left != null) || (right != null)) {
        // When both foreign references are the same object per isSameObject, nothing is recorded
        // and no compare class is created.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Passes the management software system type as root, so the chosen compare class and
          // the case number relate the two foreign objects within that hierarchy.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
          

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Creates both wrappers from one class name, so the nested comparison treats the two
          // foreign objects as the common type chosen for them.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute " + "foreign");
          // A non-empty nested result is attached whole under foreign; an empty one goes through
          // the type checks below.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("foreign", r);
          } else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            // The cases mirror duplicateOf. Case 1 records nothing; cases 2 and 3 test the more
            // specific side and walk its interfaces toward the root. Case 4 tests both siblings,
            // and cases 5 and 6 only warn.
            switch (compareCase.intValue()) {
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("foreign", r);
              } else {
                // Walks from the right type toward the left type. It stops at the root name, at a
                // last interface outside the hierarchy, or at the first intermediate compare class
                // that finds a value on the right object.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("foreign", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            
            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("foreign", r);
              } else {
                // Walks from the left type toward the right type, testing the left object with
                // each intermediate compare class until one finds a value or the walk reaches an
                // end condition.
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("foreign", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            // Siblings: the left object is tested first and the right only after the left reports
            // no value; neither finding a value leaves only a warning.
            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("foreign", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  results.addNestedResults("foreign", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  break;


                }
                

              }
              

              break;
              
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            }
            
          }
        }
      }
    }
    catch (Exception e) {
      // A failure at any step ends the foreign comparison with whatever had been attached before
      // it.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Uses the presence-gated value comparison for the foreign incident handle. Left F1 and right F2
   * records (F1, F2); left F1 with right absent records (F1, null).
   */
  void compareAttribute_foreignIncidentHandle(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasForeignIncidentHandle()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getForeignIncidentHandle();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasForeignIncidentHandle()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getForeignIncidentHandle();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("foreignIncidentHandle", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("foreignIncidentHandle", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = foreignIncidentHandle");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("foreignIncidentHandle", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the same presence-gated comparison keyed foreignIncidentID. similarObject's second rule
   * needs this value present and equal on both sides, so a difference recorded here goes with
   * records that rule would not pair.
   */
  void compareAttribute_foreignIncidentID(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasForeignIncidentID()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getForeignIncidentID();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasForeignIncidentID()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getForeignIncidentID();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("foreignIncidentID", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("foreignIncidentID", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = foreignIncidentID");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("foreignIncidentID", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses a presence flag plus a raw numeric comparison, as for closeDate. Left 500 with right
   * absent records (500, null); both present with 500 records nothing.
   */
  void compareAttribute_openDate(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasOpenDate();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasOpenDate();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOpenDate()));
          results.addNestedResults("openDate", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOpenDate()), null);
          results.addNestedResults("openDate", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getOpenDate() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOpenDate()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = openDate");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOpenDate()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOpenDate()));
          results.addNestedResults("openDate", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated title comparison. A title present only on the left is recorded against
   * null on the right, so a removed title shows as (old, null).
   */
  void compareAttribute_title(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasTitle()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getTitle();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasTitle()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getTitle();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("title", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("title", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = title");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("title", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Runs a reference comparison like duplicateOf for MSS, rooted at the management software system
   * type like foreign. The two attributes are compared independently even when they point at the
   * same system.
   */
  void compareAttribute_MSS(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasMSS()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getMSS();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasMSS()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getMSS();
        logger.debug("right=" + right);
      }
      



      // An MSS present on one side only is reported as the whole object against null.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = MSS");
        ObjectCompareResults compareResult = new ObjectCompareResults(null, right);
        results.addNestedResults("MSS", compareResult);
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = MSS");
        ObjectCompareResults compareResult = new ObjectCompareResults(left, null);
        results.addNestedResults("MSS", compareResult);
      }
      else if ((left != null) || (right != null)) {
        // Only references that CompareUtil does not treat as the same object get a compare class
        // and a nested comparison.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Uses the same root as foreign, so both system references are classified against one
          // hierarchy.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
          

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute " + "MSS");
          // The nested comparison shares refMap, so a pair reached again through another reference
          // returns early.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("MSS", r);
          } else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            // The cases mirror duplicateOf. Any finding adds an Object Class Type entry with both
            // actual type names to the empty nested result and attaches it under MSS.
            switch (compareCase.intValue()) {
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("MSS", r);
              } else {
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("MSS", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("MSS", r);
              } else {
                // Walks the left type's interfaces toward the right type, using each assignable
                // intermediate compare class on the left object.
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("MSS", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("MSS", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  results.addNestedResults("MSS", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  break;


                }
                

              }
              

              break;
              
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            }
            
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Uses the presence-gated value comparison for externalHandle. Unequal values by equals are both
   * recorded; matching values or two absent sides record nothing.
   */
  void compareAttribute_externalHandle(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasExternalHandle()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getExternalHandle();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasExternalHandle()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getExternalHandle();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("externalHandle", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("externalHandle", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = externalHandle");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("externalHandle", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Compares an array of model objects by guid only. A left element with no right element of the
   * same guid is recorded as left-only, and the reverse as right-only. Matched elements are not
   * compared further. Example: left guids a and b against right guids b and c record a on the left
   * and c on the right.
   */
  void compareAttribute_managedElements(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;Object[] rightArray = null;
    
    // Reads are guarded separately from the matching. If the right read fails after the left
    // succeeded, the right side stays null and every left element is then reported as left-only.
    try {
      if (((IncidentRecordProxy)getOriginalObject()).hasManagedElements()) {
        leftArray = ((IncidentRecordProxy)getOriginalObject()).getManagedElements();
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasManagedElements()) {
        rightArray = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getManagedElements();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    

    // Null and zero-length arrays are both treated as empty. Two empty sides skip matching and
    // leave arrayCmp empty, so nothing is attached.
    if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {}
    else
    {      boolean matchFound;
      try
      {
        if (leftArray != null) {
          // The nested scan costs left length times right length guid comparisons. The inner loop
          // stops at the first match, so duplicate guids on the right do not change the outcome.
          for (int li = 0; li < leftArray.length; li++) {
            ModelObject compareLeft = (ModelObject)leftArray[li];
            matchFound = false;
            if (rightArray != null) {
              for (int ri = 0; ri < rightArray.length; ri++) {
                ModelObject compareRight = (ModelObject)rightArray[ri];
                // Matching uses guid equality only, so two different objects sharing a guid count
                // as the same element.
                if (compareLeft.getGuid().equals(compareRight.getGuid())) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              logger.debug("Guid - Diff = managedElements, left missing");
              ObjectCompareResults compareResult = new ObjectCompareResults(compareLeft, null);
              

              arrayCmp.addNestedResultsLeft(compareResult);
            }
          }
        }
        // The second pass mirrors the first, finding right elements whose guid has no left
        // counterpart.
        if (rightArray != null) {
          for (int ri = 0; ri < rightArray.length; ri++) {
            ModelObject compareRight = (ModelObject)rightArray[ri];
            matchFound = false;
            if (leftArray != null) {
              for (int li = 0; li < leftArray.length; li++) {
                ModelObject compareLeft = (ModelObject)leftArray[li];
                if (compareRight.getGuid().equals(compareLeft.getGuid())) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              logger.debug("Guid - Diff = managedElements, left missing");
              ObjectCompareResults compareResult = new ObjectCompareResults(null, compareRight);
              

              arrayCmp.addNestedResultsRight(compareResult);
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        // Reached when a guid is not set. Matching stops there, but elements already recorded stay
        // in arrayCmp and are still attached below.
        logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
      }
    }
    // The array result is attached only when at least one one-sided element was found.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("managedElements", arrayCmp);
    }
  }
  





  /**
   * Runs a reference comparison like duplicateOf for orgEntity, rooted at the organizational
   * entity type; a difference is attached under orgEntity.
   */
  void compareAttribute_orgEntity(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasOrgEntity()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasOrgEntity()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      



      // An organizational entity on one side only is reported as the whole object against null.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = orgEntity");
        ObjectCompareResults compareResult = new ObjectCompareResults(null, right);
        results.addNestedResults("orgEntity", compareResult);
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = orgEntity");
        ObjectCompareResults compareResult = new ObjectCompareResults(left, null);
        results.addNestedResults("orgEntity", compareResult);
      }
      else if ((left != null) || (right != null)) {
        // References that CompareUtil treats as the same object record nothing.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // The organizational entity type is the root, so the case number says how the two
          // entities' interfaces relate within that hierarchy.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute " + "orgEntity");
          // A non-empty nested result is attached under orgEntity; an empty one still goes through
          // the type checks.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("orgEntity", r);
          } else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            // The cases mirror duplicateOf, with findings attached under orgEntity.
            switch (compareCase.intValue()) {
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("orgEntity", r);
              } else {
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            
            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("orgEntity", r);
              } else {
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("orgEntity", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  results.addNestedResults("orgEntity", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  break;


                }
                

              }
              

              break;
              
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            }
            
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses a numeric presence-flag comparison like closeDate, keyed oslcChangeRegistrationTime.
   * Values present on both sides are compared with != before they are boxed into the result.
   */
  void compareAttribute_oslcChangeRegistrationTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()));
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime()), null);
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = oslcChangeRegistrationTime");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()));
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the same numeric presence-flag comparison, keyed oslcRegistrationTime. Left 10 and right
   * 20 records (10, 20); a flag set on one side only records that value against null.
   */
  void compareAttribute_oslcRegistrationTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasOslcRegistrationTime();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasOslcRegistrationTime();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcRegistrationTime()));
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOslcRegistrationTime()), null);
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getOslcRegistrationTime() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = oslcRegistrationTime");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getOslcRegistrationTime()));
          results.addNestedResults("oslcRegistrationTime", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Pairs service instances across the two arrays instead of matching by guid alone. Identical
   * objects per isSameObject pair silently. Otherwise, elements pair when the compare class for
   * their types accepts them in similarObject, and a paired couple is compared in depth with its
   * differences added as match results. Unpaired left elements become left-only, leftover right
   * elements become right-only, and the ArrayCompareResults is attached only when it is non-empty.
   */
  void compareAttribute_serviceInstances(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the elapsed-milliseconds debug line at the end.
    long starttime = System.currentTimeMillis();
    

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;Object[] rightArray = null;
    
    // A read failure leaves that side null, which the branches below treat as empty.
    try {
      if (((IncidentRecordProxy)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((IncidentRecordProxy)getOriginalObject()).getServiceInstances();
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasServiceInstances()) {
        rightArray = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getServiceInstances();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    

    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // There are three branches. If both sides are empty, nothing is recorded. If exactly one
      // side is non-empty, each of its elements is recorded as one-sided without any comparison.
      // If both are non-empty, the pairing search runs.
      if ((((leftArray == null) || (leftArray.length == 0))) && (((rightArray == null) || (rightArray.length == 0)))) {
        // both sides are empty, nothing to compare
      }
      else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
        // Each right element is wrapped in ServiceInstanceCompare only to carry it into an
        // ObjectCompareResults with null on the left. The cast throws if an element is not a
        // ServiceInstance.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = serviceInstances, left missing");
          ObjectCompareResults compareResult = new ObjectCompareResults(null, compareRight.getOriginalObject());
          

          arrayCmp.addNestedResultsRight(compareResult);
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
        // Mirror case: every left element becomes a left-only result.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = serviceInstances, right missing");
          ObjectCompareResults compareResult = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
          

          arrayCmp.addNestedResultsLeft(compareResult);
        }
      }
      else {
        // Both arrays are non-empty in this branch, so reading their lengths here cannot hit null.
        logger.debug("serviceInstances(com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
        // Pairing works on lists, so paired elements can be removed and the right list ends with
        // only unpaired elements.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        
        // Both loops walk from the end, so when remove takes out the element at the current index,
        // the indices still to visit are unchanged. Example: left [x, y], right [y2, z], with y
        // similar to y2. y is tried against z, then y2, pairs, and both leave the lists. x then
        // meets only z, is not similar and becomes left-only, and z is reported right-only
        // afterwards.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // The same object on both sides pairs at once without a nested comparison.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstances" + "same object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            
            // Chooses the compare class for each candidate from the two actual types, with the
            // service instance type as root, as the single-reference methods do.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
            
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // The left and right wrappers are replaced for every candidate, so the variables
            // declared before the branches hold only the latest pair.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            

            // Pairing needs the chosen compare class's similarObject to accept the two. Otherwise
            // the next right candidate is tried, and a left element that no candidate accepts
            // stays unpaired.
            if (!compareLeft.similarObject(compareRight)) {
              continue;
            }
            logger.debug("****** calling compareObject for attribute " + "serviceInstances");
            // A paired couple is compared in depth with the shared refMap; a non-empty result is
            // added as a match result of the array.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            } else {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              
              // The type checks mirror duplicateOf, but any finding is added as a match result of
              // the array rather than under an attribute name.
              switch (compareCase.intValue()) {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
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
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                        r.addNestedResults("Object Class Type", pcr);
                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break; }
                    }
                  }
                }
                break;
              

              case 3: 
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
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
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                        r.addNestedResults("Object Class Type", pcr);
                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break; }
                    }
                  }
                }
                break;
              

              case 4: 
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                    r.addNestedResults("Object Class Type", pcr);
                    arrayCmp.addNestedResultsMatch(r);
                  } else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    break;


                  }
                  

                }
                

                break;
                
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                
                break;
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              }
              
            }
            // A similar pair leaves both lists whether or not a difference was found, so later
            // left elements are tried only against right elements not yet paired.
            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          // No right candidate was the same or similar, so the left element is reported as
          // left-only. It stays in leftList, whose size is only logged afterwards.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = serviceInstances, right missing");
            ObjectCompareResults compareResult = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
            

            arrayCmp.addNestedResultsLeft(compareResult);
          }
        }
        
        logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        

        // Whatever remains in rightList was never paired and is reported as right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = serviceInstances, left missing");
          ObjectCompareResults compareResult = new ObjectCompareResults(null, compareRight.getOriginalObject());
          

          arrayCmp.addNestedResultsRight(compareResult);
        }
      }
    }
    catch (Exception e) {
      // A failure in any branch ends the pairing. Results already added to arrayCmp are kept and
      // still attached below.
      logger.error(e.toString(), e);
    }
    

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  





  /**
   * XA presence comes from hasXA. When both sides have it, the values are compared by their stored
   * text and the result stores the values unboxed.
   */
  void compareAttribute_XA(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasXA();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasXA();
      // Both absent records nothing; exactly one present records its value against null on the
      // other side.
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXA());
          results.addNestedResults("XA", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((IncidentRecordProxy)getOriginalObject()).getXA(), null);
          results.addNestedResults("XA", r);
        }
        else if (!String.valueOf(((IncidentRecordProxy)getOriginalObject()).getXA()).equals(String.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = XA");
          PrimitiveCompareResults r = new PrimitiveCompareResults(((IncidentRecordProxy)getOriginalObject()).getXA(), ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXA());
          

          results.addNestedResults("XA", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Works like XA: presence comes from hasXD. Values present on both sides count as equal when
   * String.valueOf gives the same text for each, while the recorded result keeps the values
   * themselves.
   */
  void compareAttribute_XD(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasXD();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasXD();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXD());
          results.addNestedResults("XD", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((IncidentRecordProxy)getOriginalObject()).getXD(), null);
          results.addNestedResults("XD", r);
        }
        else if (!String.valueOf(((IncidentRecordProxy)getOriginalObject()).getXD()).equals(String.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = XD");
          PrimitiveCompareResults r = new PrimitiveCompareResults(((IncidentRecordProxy)getOriginalObject()).getXD(), ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getXD());
          

          results.addNestedResults("XD", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for addressScope. One side only records the value
   * against null; two unequal values are both recorded.
   */
  void compareAttribute_addressScope(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasAddressScope()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasAddressScope()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("addressScope", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("addressScope", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = addressScope");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("addressScope", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses a numeric presence-flag comparison with values boxed through Integer.valueOf. Left 1 and
   * right 2 records (1, 2) under adminState; both 1 records nothing.
   */
  void compareAttribute_adminState(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasAdminState();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasAdminState();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAdminState()));
          results.addNestedResults("adminState", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getAdminState()), null);
          results.addNestedResults("adminState", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getAdminState() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = adminState");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getAdminState()), Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAdminState()));
          

          results.addNestedResults("adminState", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the same integer presence-flag comparison, keyed bidiFlag. Presence comes only from
   * hasBidiFlag, so an unset flag on both sides records nothing, whatever the getters would
   * return.
   */
  void compareAttribute_bidiFlag(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasBidiFlag();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasBidiFlag();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getBidiFlag()));
          results.addNestedResults("bidiFlag", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getBidiFlag()), null);
          results.addNestedResults("bidiFlag", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getBidiFlag() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = bidiFlag");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getBidiFlag()), Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getBidiFlag()));
          

          results.addNestedResults("bidiFlag", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for bidiFormat, with equals deciding when both sides
   * are present.
   */
  void compareAttribute_bidiFormat(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasBidiFormat()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasBidiFormat()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("bidiFormat", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("bidiFormat", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = bidiFormat");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("bidiFormat", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for cmdbSource. A value on the right only records
   * (null, value).
   */
  void compareAttribute_cmdbSource(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasCmdbSource()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasCmdbSource()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("cmdbSource", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("cmdbSource", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = cmdbSource");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("cmdbSource", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Unlike most value attributes, createdBy is read without a presence check, so a null from the
   * getter counts as absent. If the getter throws instead, the catch ends the method with nothing
   * recorded.
   */
  void compareAttribute_createdBy(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((IncidentRecordProxy)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("createdBy", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("createdBy", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = createdBy");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("createdBy", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for description, recording both values when equals
   * finds them different.
   */
  void compareAttribute_description(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasDescription()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasDescription()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("description", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("description", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = description");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("description", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for hierarchyDomain; equal or doubly absent values
   * record nothing.
   */
  void compareAttribute_hierarchyDomain(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasHierarchyDomain()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasHierarchyDomain()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("hierarchyDomain", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("hierarchyDomain", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = hierarchyDomain");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("hierarchyDomain", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for hierarchyType, keyed hierarchyType in results.
   */
  void compareAttribute_hierarchyType(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasHierarchyType()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasHierarchyType()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("hierarchyType", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("hierarchyType", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = hierarchyType");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("hierarchyType", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for label. Left L1 and right L2 records (L1, L2).
   */
  void compareAttribute_label(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasLabel()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLabel()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("label", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("label", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = label");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("label", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Like createdBy, lastModifiedBy is read directly without a presence check; only a null result
   * counts as absent.
   */
  void compareAttribute_lastModifiedBy(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((IncidentRecordProxy)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("lastModifiedBy", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("lastModifiedBy", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lastModifiedBy");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("lastModifiedBy", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  



  void compareAttribute_lastModifiedTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  



  /**
   * Uses a numeric presence-flag comparison like closeDate, keyed lastStoredTime. Values present
   * on both sides are compared raw and recorded boxed with Long.valueOf when they differ.
   */
  void compareAttribute_lastStoredTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasLastStoredTime();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLastStoredTime();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastStoredTime()));
          results.addNestedResults("lastStoredTime", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastStoredTime()), null);
          results.addNestedResults("lastStoredTime", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getLastStoredTime() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lastStoredTime");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastStoredTime()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastStoredTime()));
          results.addNestedResults("lastStoredTime", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for locationTag, keyed locationTag.
   */
  void compareAttribute_locationTag(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasLocationTag()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLocationTag()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("locationTag", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("locationTag", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = locationTag");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("locationTag", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for sourceToken; a token present on one side only is
   * recorded against null.
   */
  void compareAttribute_sourceToken(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasSourceToken()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasSourceToken()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("sourceToken", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("sourceToken", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = sourceToken");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("sourceToken", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for CICategory, with equals deciding between two
   * present values.
   */
  void compareAttribute_CICategory(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasCICategory()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasCICategory()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCICategory();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("CICategory", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("CICategory", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = CICategory");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("CICategory", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses an integer presence-flag comparison for CIRole. Left 3 and right 4 records (3, 4); a flag
   * set on the left only records (3, null).
   */
  void compareAttribute_CIRole(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasCIRole();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasCIRole();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCIRole()));
          results.addNestedResults("CIRole", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getCIRole()), null);
          results.addNestedResults("CIRole", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getCIRole() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCIRole()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = CIRole");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getCIRole()), Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getCIRole()));
          

          results.addNestedResults("CIRole", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for assetID.
   */
  void compareAttribute_assetID(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasAssetID()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasAssetID()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAssetID();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("assetID", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("assetID", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = assetID");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("assetID", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for assetTag, recording both values when they differ.
   */
  void compareAttribute_assetTag(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasAssetTag()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasAssetTag()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getAssetTag();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("assetTag", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("assetTag", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = assetTag");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("assetTag", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated comparison for configLastUpdate. Unlike the timestamp-style attributes
   * above, it compares the returned objects with equals rather than raw numbers with !=.
   */
  void compareAttribute_configLastUpdate(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasConfigLastUpdate()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasConfigLastUpdate()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("configLastUpdate", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("configLastUpdate", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = configLastUpdate");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("configLastUpdate", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the presence-gated value comparison for generalCIRole, keyed generalCIRole.
   */
  void compareAttribute_generalCIRole(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasGeneralCIRole()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasGeneralCIRole()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getGeneralCIRole();
        logger.debug("right=" + right);
      }
      
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("generalCIRole", r);
        } else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("generalCIRole", r);
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = generalCIRole");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("generalCIRole", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses an integer presence-flag comparison for lastAuditState. Both present and equal records
   * nothing; unequal records both boxed values.
   */
  void compareAttribute_lastAuditState(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasLastAuditState();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLastAuditState();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditState()));
          results.addNestedResults("lastAuditState", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastAuditState()), null);
          results.addNestedResults("lastAuditState", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getLastAuditState() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditState()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lastAuditState");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastAuditState()), Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditState()));
          

          results.addNestedResults("lastAuditState", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses a numeric presence-flag comparison for lastAuditTime, boxed with Long.valueOf. Left 100
   * and right 200 records (100, 200).
   */
  void compareAttribute_lastAuditTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasLastAuditTime();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLastAuditTime();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditTime()));
          results.addNestedResults("lastAuditTime", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastAuditTime()), null);
          results.addNestedResults("lastAuditTime", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getLastAuditTime() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditTime()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lastAuditTime");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastAuditTime()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastAuditTime()));
          

          results.addNestedResults("lastAuditTime", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses the same numeric presence-flag comparison for lastLifecycleStateTime; a flag set on one
   * side only records that value against null.
   */
  void compareAttribute_lastLifecycleStateTime(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasLastLifecycleStateTime();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLastLifecycleStateTime();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastLifecycleStateTime()));
          results.addNestedResults("lastLifecycleStateTime", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastLifecycleStateTime()), null);
          results.addNestedResults("lastLifecycleStateTime", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getLastLifecycleStateTime() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastLifecycleStateTime()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lastLifecycleStateTime");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(((IncidentRecordProxy)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLastLifecycleStateTime()));
          

          results.addNestedResults("lastLifecycleStateTime", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  






  /**
   * Uses an integer presence-flag comparison for lifecycleState. Left 2 with right absent records
   * (2, null).
   */
  void compareAttribute_lifecycleState(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHasIt = ((IncidentRecordProxy)getOriginalObject()).hasLifecycleState();
      boolean rightHasIt = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasLifecycleState();
      if ((leftHasIt) || (rightHasIt))
      {
        if ((!leftHasIt) && (rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLifecycleState()));
          results.addNestedResults("lifecycleState", r);
        }
        else if ((leftHasIt) && (!rightHasIt)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getLifecycleState()), null);
          results.addNestedResults("lifecycleState", r);
        }
        else if (((IncidentRecordProxy)getOriginalObject()).getLifecycleState() != ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLifecycleState()) {
          logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = lifecycleState");
          PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(((IncidentRecordProxy)getOriginalObject()).getLifecycleState()), Integer.valueOf(((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getLifecycleState()));
          

          results.addNestedResults("lifecycleState", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  




  /**
   * Runs a reference comparison like duplicateOf for primaryOwner, rooted at the organizational
   * entity type like orgEntity; a difference is attached under primaryOwner.
   */
  void compareAttribute_primaryOwner(IncidentRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((IncidentRecordProxy)getOriginalObject()).hasPrimaryOwner()) {
        left = ((IncidentRecordProxy)getOriginalObject()).getPrimaryOwner();
        logger.debug("left=" + left);
      }
      if (((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).hasPrimaryOwner()) {
        right = ((IncidentRecordProxy)((IncidentRecordProxyCompare)obj).getOriginalObject()).getPrimaryOwner();
        logger.debug("right=" + right);
      }
      



      // An owner present on one side only is reported as the whole object against null.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = primaryOwner");
        ObjectCompareResults compareResult = new ObjectCompareResults(null, right);
        results.addNestedResults("primaryOwner", compareResult);
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.process.itil.IncidentRecordProxyCompare - Diff = primaryOwner");
        ObjectCompareResults compareResult = new ObjectCompareResults(left, null);
        results.addNestedResults("primaryOwner", compareResult);
      }
      else if ((left != null) || (right != null)) {
        // When both owners are the same object per isSameObject, nothing is recorded.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Uses the organizational entity type as root, the same as for orgEntity, so both
          // owner-like references are classified against one hierarchy.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute " + "primaryOwner");
          // A non-empty nested result is attached under primaryOwner; an empty one goes through
          // the type checks.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("primaryOwner", r);
          } else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            // The cases mirror duplicateOf, with any Object Class Type finding attached under
            // primaryOwner.
            switch (compareCase.intValue()) {
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("primaryOwner", r);
              } else {
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("primaryOwner", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            
            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("primaryOwner", r);
              } else {
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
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
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff) {
                      PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                      r.addNestedResults("Object Class Type", pcr);
                      results.addNestedResults("primaryOwner", r);
                      ctd = false;
                      break; }
                  }
                }
              }
              break;
            

            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                r.addNestedResults("Object Class Type", pcr);
                results.addNestedResults("primaryOwner", r);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName());
                  r.addNestedResults("Object Class Type", pcr);
                  results.addNestedResults("primaryOwner", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  break;


                }
                

              }
              

              break;
              
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            }
            
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  


  /**
   * Top-level entry: starts a fresh refMap, so pairs remembered by an earlier comparison do not
   * cut this one short.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }
  




  /**
   * Fills one ObjectCompareResults for the pair. It logs both types and guids and returns early if
   * refMap already holds the pair. It then loads attributes, creates and registers the result, and
   * confirms the other side is this compare type. Last, it runs the attribute methods in order,
   * each appending an entry only when it finds a difference.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These lookups sit outside the try below; only the guid logging is guarded.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try
    {
      logger.debug("****** compareObject called " + "for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and " + "that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    

    // A pair already in refMap was registered earlier in this run, so recursion through references
    // that lead back to it stops here. It returns a fresh result for the two objects instead of
    // repeating the work.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so an o that is not an IncidentRecordProxyCompare gets this result too. The
      // cycle check itself does not verify the type.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    


    // Called on both objects before any attribute is read; their return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    

    // Registered before any attribute comparison, so a nested comparison that reaches the same
    // pair again finds it in refMap.
    refMap.put(this, o, results);
    
    IncidentRecordProxyCompare obj;
    // An argument that is not an IncidentRecordProxyCompare cannot be compared attribute by
    // attribute, so the registered result is returned without entries.
    try
    {
      obj = (IncidentRecordProxyCompare)o; } catch (Exception ex) {
      return results; }
    // Each call appends to results independently, and most catch their own failures, so one
    // attribute that cannot be compared does not stop the rest.
    compareAttribute_ITSMIncidentHandle(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_ITSMIncidentID(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_closeDate(obj, results, includeDynamic, includeDeep, refMap);
    





    compareAttribute_duplicateOf(obj, results, includeDynamic, includeDeep, refMap);
    




    compareAttribute_foreign(obj, results, includeDynamic, includeDeep, refMap);
    




    compareAttribute_foreignIncidentHandle(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_foreignIncidentID(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_openDate(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_title(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_MSS(obj, results, includeDynamic, includeDeep, refMap);
    




    compareAttribute_externalHandle(obj, results, includeDynamic, includeDeep, refMap);
    




    compareAttribute_managedElements(obj, results, includeDynamic, includeDeep, refMap);
    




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
    


    compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
    


    compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
    



    compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
    










    // Holds every difference found, or no entries when the two records match on all compared
    // attributes.
    return results;
  }
  
  /**
   * Reports whether the wrapped record has at least one attribute with a value, returning true at
   * the first one found. Object attributes count when present and non-null, numeric attributes
   * when their flag is set, and arrays when they have elements. The type checks in the reference
   * and array comparisons call hasNotNullAttr on compare classes for the more specific type to
   * decide whether a type difference is recorded.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless an attribute is found. Because every find returns at once, an exception
    // part-way through leads to a false result.
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IncidentRecordProxy)getOriginalObject());
    

    try
    {
      if (((IncidentRecordProxy)getOriginalObject()).hasITSMIncidentHandle()) {
        logger.trace("ITSMIncidentHandle=" + ((IncidentRecordProxy)getOriginalObject()).getITSMIncidentHandle());
        // For object attributes both the flag and a non-null value are needed; a flag set on a
        // null value moves on to the next attribute.
        if (((IncidentRecordProxy)getOriginalObject()).getITSMIncidentHandle() != null) {
          foundNotNullAttr = true;
          logger.trace("ITSMIncidentHandle is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasITSMIncidentID()) {
        logger.trace("ITSMIncidentID=" + ((IncidentRecordProxy)getOriginalObject()).getITSMIncidentID());
        if (((IncidentRecordProxy)getOriginalObject()).getITSMIncidentID() != null) {
          foundNotNullAttr = true;
          logger.trace("ITSMIncidentID is not null");
          return foundNotNullAttr;
        }
      }
      // A numeric attribute has no null form, so the presence flag alone decides; a closeDate of 0
      // still counts as a value when its flag is set.
      if (((IncidentRecordProxy)getOriginalObject()).hasCloseDate()) {
        logger.trace("closeDate=" + ((IncidentRecordProxy)getOriginalObject()).getCloseDate());
        foundNotNullAttr = true;
        logger.trace("closeDate is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasDuplicateOf()) {
        logger.trace("duplicateOf=" + ((IncidentRecordProxy)getOriginalObject()).getDuplicateOf());
        if (((IncidentRecordProxy)getOriginalObject()).getDuplicateOf() != null) {
          foundNotNullAttr = true;
          logger.trace("duplicateOf is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasForeign()) {
        logger.trace("foreign=" + ((IncidentRecordProxy)getOriginalObject()).getForeign());
        if (((IncidentRecordProxy)getOriginalObject()).getForeign() != null) {
          foundNotNullAttr = true;
          logger.trace("foreign is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasForeignIncidentHandle()) {
        logger.trace("foreignIncidentHandle=" + ((IncidentRecordProxy)getOriginalObject()).getForeignIncidentHandle());
        if (((IncidentRecordProxy)getOriginalObject()).getForeignIncidentHandle() != null) {
          foundNotNullAttr = true;
          logger.trace("foreignIncidentHandle is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasForeignIncidentID()) {
        logger.trace("foreignIncidentID=" + ((IncidentRecordProxy)getOriginalObject()).getForeignIncidentID());
        if (((IncidentRecordProxy)getOriginalObject()).getForeignIncidentID() != null) {
          foundNotNullAttr = true;
          logger.trace("foreignIncidentID is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasOpenDate()) {
        logger.trace("openDate=" + ((IncidentRecordProxy)getOriginalObject()).getOpenDate());
        foundNotNullAttr = true;
        logger.trace("openDate is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasTitle()) {
        logger.trace("title=" + ((IncidentRecordProxy)getOriginalObject()).getTitle());
        if (((IncidentRecordProxy)getOriginalObject()).getTitle() != null) {
          foundNotNullAttr = true;
          logger.trace("title is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasMSS()) {
        logger.trace("MSS=" + ((IncidentRecordProxy)getOriginalObject()).getMSS());
        if (((IncidentRecordProxy)getOriginalObject()).getMSS() != null) {
          foundNotNullAttr = true;
          logger.trace("MSS is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasExternalHandle()) {
        logger.trace("externalHandle=" + ((IncidentRecordProxy)getOriginalObject()).getExternalHandle());
        if (((IncidentRecordProxy)getOriginalObject()).getExternalHandle() != null) {
          foundNotNullAttr = true;
          logger.trace("externalHandle is not null");
          return foundNotNullAttr;
        }
      }
      // A present but empty array does not count.
      if (((IncidentRecordProxy)getOriginalObject()).hasManagedElements()) {
        logger.trace("managedElements=" + ((IncidentRecordProxy)getOriginalObject()).getManagedElements());
        logger.trace("managedElements array length=" + (((IncidentRecordProxy)getOriginalObject()).getManagedElements() == null ? null : ((IncidentRecordProxy)getOriginalObject()).getManagedElements().length));
        if ((((IncidentRecordProxy)getOriginalObject()).getManagedElements() != null) && (((IncidentRecordProxy)getOriginalObject()).getManagedElements().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("managedElements is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((IncidentRecordProxy)getOriginalObject()).getOrgEntity());
        if (((IncidentRecordProxy)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((IncidentRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((IncidentRecordProxy)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // Service instances count only with at least one element, the same rule the array comparison
      // uses when it treats zero-length arrays as empty.
      if (((IncidentRecordProxy)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((IncidentRecordProxy)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((IncidentRecordProxy)getOriginalObject()).getServiceInstances() == null ? null : ((IncidentRecordProxy)getOriginalObject()).getServiceInstances().length));
        if ((((IncidentRecordProxy)getOriginalObject()).getServiceInstances() != null) && (((IncidentRecordProxy)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((IncidentRecordProxy)getOriginalObject()).getXA());
        if (((IncidentRecordProxy)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((IncidentRecordProxy)getOriginalObject()).getXD());
        if (((IncidentRecordProxy)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((IncidentRecordProxy)getOriginalObject()).getAddressScope());
        if (((IncidentRecordProxy)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // adminState counts on its flag alone, like the other numeric attributes, whatever number it
      // holds.
      if (((IncidentRecordProxy)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((IncidentRecordProxy)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((IncidentRecordProxy)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((IncidentRecordProxy)getOriginalObject()).getBidiFormat());
        if (((IncidentRecordProxy)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((IncidentRecordProxy)getOriginalObject()).getCmdbSource());
        if (((IncidentRecordProxy)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no presence check here, so the getter is called directly and only a null
      // result is ruled out.
      logger.trace("createdBy=" + ((IncidentRecordProxy)getOriginalObject()).getCreatedBy());
      if (((IncidentRecordProxy)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((IncidentRecordProxy)getOriginalObject()).getDescription());
        if (((IncidentRecordProxy)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((IncidentRecordProxy)getOriginalObject()).getHierarchyDomain());
        if (((IncidentRecordProxy)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((IncidentRecordProxy)getOriginalObject()).getHierarchyType());
        if (((IncidentRecordProxy)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((IncidentRecordProxy)getOriginalObject()).getLabel());
        if (((IncidentRecordProxy)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((IncidentRecordProxy)getOriginalObject()).getLastModifiedBy());
      if (((IncidentRecordProxy)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((IncidentRecordProxy)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((IncidentRecordProxy)getOriginalObject()).getLocationTag());
        if (((IncidentRecordProxy)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((IncidentRecordProxy)getOriginalObject()).getSourceToken());
        if (((IncidentRecordProxy)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasCICategory()) {
        logger.trace("CICategory=" + ((IncidentRecordProxy)getOriginalObject()).getCICategory());
        if (((IncidentRecordProxy)getOriginalObject()).getCICategory() != null) {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasCIRole()) {
        logger.trace("CIRole=" + ((IncidentRecordProxy)getOriginalObject()).getCIRole());
        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasAssetID()) {
        logger.trace("assetID=" + ((IncidentRecordProxy)getOriginalObject()).getAssetID());
        if (((IncidentRecordProxy)getOriginalObject()).getAssetID() != null) {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasAssetTag()) {
        logger.trace("assetTag=" + ((IncidentRecordProxy)getOriginalObject()).getAssetTag());
        if (((IncidentRecordProxy)getOriginalObject()).getAssetTag() != null) {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasConfigLastUpdate()) {
        logger.trace("configLastUpdate=" + ((IncidentRecordProxy)getOriginalObject()).getConfigLastUpdate());
        if (((IncidentRecordProxy)getOriginalObject()).getConfigLastUpdate() != null) {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasGeneralCIRole()) {
        logger.trace("generalCIRole=" + ((IncidentRecordProxy)getOriginalObject()).getGeneralCIRole());
        if (((IncidentRecordProxy)getOriginalObject()).getGeneralCIRole() != null) {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLastAuditState()) {
        logger.trace("lastAuditState=" + ((IncidentRecordProxy)getOriginalObject()).getLastAuditState());
        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLastAuditTime()) {
        logger.trace("lastAuditTime=" + ((IncidentRecordProxy)getOriginalObject()).getLastAuditTime());
        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLastLifecycleStateTime()) {
        logger.trace("lastLifecycleStateTime=" + ((IncidentRecordProxy)getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasLifecycleState()) {
        logger.trace("lifecycleState=" + ((IncidentRecordProxy)getOriginalObject()).getLifecycleState());
        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
      }
      if (((IncidentRecordProxy)getOriginalObject()).hasPrimaryOwner()) {
        logger.trace("primaryOwner=" + ((IncidentRecordProxy)getOriginalObject()).getPrimaryOwner());
        if (((IncidentRecordProxy)getOriginalObject()).getPrimaryOwner() != null) {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // Any failure, for example a wrapped object of another type, is logged, and the method falls
      // through to return false.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
