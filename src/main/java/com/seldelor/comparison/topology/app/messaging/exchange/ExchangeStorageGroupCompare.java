/*
 * Compares two ExchangeStorageGroup model objects, each held by a compare wrapper, and builds an
 * ObjectCompareResults tree of their differences. compareObject first checks refMap for a pair
 * already compared, then runs the inherited comparison, then four attribute steps in a fixed
 * order: distinguishedName, mailboxStores, publicFolderStores and storageGroupName. Scalar
 * attributes become PrimitiveCompareResults entries. Array attributes are paired element by
 * element through isSameObject or similarObject, with a recursive compareObject on each pair, and
 * unpaired elements become one-sided entries. Every method reads the shared originalObject field,
 * so a wrapper needs its object from the constructor or setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for one ExchangeStorageGroup. It is created either directly with its model
 * object or reflectively through the no-argument constructor followed by setOriginalObject, which
 * is how the array pairing code builds wrappers from a class name.
 */
public class ExchangeStorageGroupCompare extends SDeployableComponentCompare {
  /**
   * One static logger shared by every instance. Most steps log at debug or trace level, and every
   * caught exception is logged at error level instead of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare.class);
  //this instance variable is necessary to implement ICompare interface;
  private com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup originalObject = null;
  /** Creates a new instance of ExchangeStorageGroupCompare */
  public ExchangeStorageGroupCompare(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup thisOriginalObject) {
    // The no-argument super constructor runs first, and the wrapped model object is stored only
    // after it returns.
    super();
    // Stores the wrapped model object that equals, hashCode, similarObject and every compare
    // method read later through getOriginalObject.
    originalObject = thisOriginalObject;
  }

  /** Creates a new instance of ExchangeStorageGroupCompare */
  public ExchangeStorageGroupCompare() {
    // Leaves originalObject null. Until setOriginalObject is called, equals returns false,
    // hashCode and toString fall back to Object's versions, and the compare methods log errors or
    // throw.
    super();
  }
  
  /**
   * Entry point for wrappers built by reflection. The cast throws ClassCastException when the
   * ModelObject is not an ExchangeStorageGroup, so the caller must pass the matching model type. A
   * null argument is stored as null without error.
   */
  public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
    // The cast also narrows the field type, which lets the attribute methods call
    // ExchangeStorageGroup accessors after their own casts.
    originalObject = (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)mo;
  }
  
  /**
   * Returns the stored model object, which may be null for a wrapper built with the no-argument
   * constructor and never given an object.
   */
  public com.seldelor.platform.model.ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their model objects have equal guids, whatever compare class each
   * wrapper is. Any exception, such as a non-ICompare argument, a null model object or a null guid
   * on this side, makes the result false instead of propagating.
   */
  public boolean equals(Object o) {
    try {
      // The cast throws ClassCastException for a non-ICompare argument, and a null argument throws
      // NullPointerException on the next call. The catch turns both into false.
      ICompare thatObj = (ICompare)o;
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
      // The guid comparison is called on this side's guid, so a null guid here throws and yields
      // false even when the other guid is also null.
      return (thisOrig.getGuid()).equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes on the same guid that equals compares, so wrappers that are equal by guid hash alike.
   * When the model object or its guid is missing, the identity hash is used instead.
   */
  public int hashCode() {
    try {
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      // A null guid throws NullPointerException here, which the catch turns into the
      // identity-based hash.
      return (thisOrig.getGuid()).hashCode();
    } catch (Exception e) {
      // Fallback when the model object or guid cannot be read. Two such wrappers are also unequal
      // under equals, so this keeps equals and hashCode consistent.
      return super.hashCode();
    }
  }
  
  /**
   * Produces the wrapper class name plus the guid. This is the text that the array pairing logs
   * print as leftGuid and rightGuid.
   */
  public String toString() {
    try {
      // Throws when originalObject is null, and the catch then falls back to Object's default
      // string.
      return  this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      // Fallback string used when the model object is missing.
      return super.toString();
    }
  }
  
  /**
   * Decides whether two storage groups are the same entity, even if their other values differ, in
   * two stages. If both sides have equal non-null distinguishedName values, the result is true at
   * once. Otherwise the flag is reset and openId is tried, and the result is true only if both
   * openId values are non-null and equal. For example, distinguishedName "a" against "b" fails the
   * first stage, but equal openId values still make the pair similar.
   */
  public boolean similarObject(ICompare obj) {
    //log similarObject() call
    if (obj == null) return false;
    // The debug log is wrapped separately so that a missing model object or guid only logs an
    // error here. The attribute stages below then fail on their own and return false.
    try {
      // Both guids are read only for this log line. Their values play no part in the similarity
      // decision.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // Shared flag for both stages. true means the current stage could not prove similarity, and it
    // is cleared between the stages.
    boolean notSimilar = false;
    
    logger.debug("attribute name: distinguishedName");
    // Always entered, because the flag was just set to false. The guard keeps each stage in the
    // same shape.
    if (!notSimilar) {
      try {
        Object left = null, right = null;
        // The has-check treats an unset attribute as null, so the getter is not consulted when the
        // flag reports absence.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasDistinguishedName()) {
          left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getDistinguishedName();
          logger.debug("left=" + left);
        }
        
        // When obj wraps a model that is not an ExchangeStorageGroup, this cast throws, and the
        // catch marks the stage as not similar.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasDistinguishedName()) {
          right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getDistinguishedName();
          logger.debug("right=" + right);
        }
        
        // When either side lacks distinguishedName, this attribute cannot prove similarity and
        // openId is tried next. An exception here sets notSimilar, which counts as a
        // mismatch.
        if (left != null && right != null) {
          // The values are compared with equals, so the result depends on the value type's own
          // equality.
          if (!left.equals(right)) notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        // Any failure in reading or casting counts as a mismatch for this stage only. The openId
        // stage still runs afterwards.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // An early return on a distinguishedName match means openId is never examined for such pairs,
    // even if the openId values differ.
    if (!notSimilar) {
      return true;
    } else {
      // Clears the first stage's failure so the openId stage starts fresh. Without this reset the
      // guard below would skip openId entirely.
      notSimilar = false;
    }
        
    // Second identity stage, used only when distinguishedName did not match or was missing on
    // either side.
    logger.debug("attribute name: openId");
    // Always entered, because the flag was just reset.
    if (!notSimilar) {
      try {
        Object left = null, right = null;
        // Same has-check pattern as for distinguishedName: an unset openId counts as null.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasOpenId()) {
          left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        
        // A cast failure on the other wrapper's model object lands in the catch and counts as not
        // similar.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasOpenId()) {
          right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        
        // Both openId values must be present and equal. One or both missing means the pair is not
        // similar.
        if (left != null && right != null) {
          if (!left.equals(right)) notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        // A failure here means neither stage proved similarity, so the method returns false.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Returns true only when openId matched. Otherwise control reaches the final false.
    if (!notSimilar) {
      return true;
    }
    
    // Reached when neither distinguishedName nor openId proved the two objects are the same
    // entity.
    return false;
  }
  
  /**
   * Adds at most one distinguishedName entry to results. Nothing is added when both sides are
   * absent or equal. When only one side is present, the missing side is recorded as null. Unequal
   * values are recorded as a left/right pair.
   */
  void compareAttribute_distinguishedName(ExchangeStorageGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
    //compare distinguishedName
    try{
      // Values start as null, so an attribute whose has-check is false is treated exactly like a
      // null value.
      Object left = null, right = null;
      // Reads this wrapper's value. This side is always the left in the results, and obj is always
      // the right.
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasDistinguishedName()) {
        left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getDistinguishedName();
        logger.debug("left=" + left);
      }
      // obj is typed as this compare class, but its model object is still cast again here and can
      // throw if it is some other model type.
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasDistinguishedName()) {
        right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getDistinguishedName();
        logger.debug("right=" + right);
      }
      
      // Absent on both sides is not a difference, so no entry is created.
      if (left == null && right == null) return;
      if (left == null) {
        //left missing
        results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        //right missing
        results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        // Both values are present and unequal. For example, "cn=A" against "cn=B" records
        // PrimitiveCompareResults("cn=A","cn=B").
        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = distinguishedName");
        results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e){
      // A read or cast failure is logged and the attribute is left without an entry, so the rest
      // of compareObject still runs.
      logger.error(e.toString(),e);
    }
    
  }
  /**
   * Compares the mailboxStores arrays. Elements on both sides are paired, each similar pair is
   * compared recursively, and every unpaired element is recorded as left-only or right-only. All
   * entries are collected in one ArrayCompareResults, which is attached under "mailboxStores" only
   * when it has at least one entry.
   */
  void compareAttribute_mailboxStores(ExchangeStorageGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
    // Start time for the elapsed-time debug log at the end of the method.
    long starttime = System.currentTimeMillis();
    //compare mailboxStores
    ArrayCompareResults nestedResults = new ArrayCompareResults();
    // The arrays stay null when the has-check is false or the read fails. Null and zero-length
    // arrays are handled the same way below.
    Object left[] = null, right[] = null;
    // Reading is in its own try, so a failure on one side only logs. The comparison then goes on
    // as if that side were missing.
    try {
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasMailboxStores()) {
        left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores();
      }
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasMailboxStores()) {
        right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getMailboxStores();
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    try {
      // Reused for each element: each one is wrapped only to get back its original object or to
      // run similarity and comparison on it.
      ICompare leftObj = null, rightObj = null;
      // Left side empty: every right element becomes a right-only entry. If the right side is
      // empty too, nothing is recorded.
      if (left==null || left.length == 0) {
        if (right != null && right.length != 0) {
          for (int i = 0; i < right.length; i++) {
            // The cast throws if an element is not an ExchangeMailboxStore. The outer catch then
            // stops this attribute with the entries added so far.
            rightObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore)right[i]));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = mailboxStores, left missing");
            nestedResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
          }
        }
      } else if (right == null || right.length == 0) {
        // Right side empty while the left is not: every left element becomes a left-only entry.
        for (int i = 0; i < left.length; i++) {
          leftObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore)left[i]));
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = mailboxStores, right missing");
          nestedResults.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
        }
      } else {
        //both (left leftArray and attribute value rightArray) not null. continue compare array.
        logger.debug("mailboxStores(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare)leftArray lengh=" + left.length + "; rightArray length=" + right.length);

        //pair each left object with a same or similar right object
          List leftList = CompareUtil.array2List(left);
          // The arrays are copied into lists so that paired elements can be removed. Whatever
          // remains in rightList after the left loop is reported as right-only.
          List rightList = CompareUtil.array2List(right);
          Iterator iter;
          // Walks leftList from its end, so that removing the current element does not shift the
          // indices still to be visited.
          for (int leftIndx = leftList.size() -1; leftIndx >= 0; leftIndx--) {
            // Set when the current left element is paired, either as the same object or as a
            // similar one. If it stays false, the element is reported as left-only.
            boolean gotMatch = false;
            Object leftObj2 = leftList.get(leftIndx);
            // The model interface of the left element. Together with the right element's
            // interface, it selects the compare class and the class-relationship case.
            Class leftClass2 = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(leftObj2);
            // Each left element scans the remaining right elements from the end. The first same or
            // similar right element wins, and later candidates are not considered.
            for (int rightIndx = rightList.size() -1; rightIndx >= 0; rightIndx--) {
              Object rightObj2 = rightList.get(rightIndx);
              // Objects judged the same are removed from both lists with no entry recorded, so
              // identical elements leave no trace in the results.
              if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)leftObj2, (com.seldelor.platform.model.ModelObject)rightObj2)) {
                //found a match.  remove it from the list
                leftList.remove(leftObj2);
                rightList.remove(rightObj2);
                gotMatch = true;
                break;
              } else {
                logger.trace("(mailboxStoressame object NOT found.");
              }
              //no match
              Class rightClass2 = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(rightObj2);
              
              //determine compare object type

              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftClass2, rightClass2, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore");
              //assume only ONE compare case
              //get the iterator for this set
              Set keys = compareClassInfo.keySet(); 
              // The map from getCompareClassInfo is read through its first key only. That key is
              // the case number used by the switch below, and its value is the compare class name.
              iter = keys.iterator();
              // Iterator.next throws when the map is empty. The outer catch then abandons the rest
              // of this attribute's pairing.
              Integer key = (Integer) iter.next();
              String compareClassName2 = (String) compareClassInfo.get(key);
              logger.debug("compareClassName=" + compareClassName2 + "; case=" + key);
              // Both wrappers are built from the same compare class, so similarObject and
              // compareObject see the same attribute set on both sides, even when the two elements
              // have different interfaces.
              leftObj = (ICompare)(Class.forName(compareClassName2).newInstance());
              leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
              rightObj = (ICompare)(Class.forName(compareClassName2).newInstance());
              rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
              
              logger.debug("(mailboxStores leftGuid=" + leftObj.toString() + "; rightGuid=" + rightObj.toString());
              // A right element that is not similar stays in rightList and the scan moves to the
              // next candidate. It can still be paired with another left element later.
              if (!leftObj.similarObject(rightObj)) continue;
              logger.debug("****** calling compareObject for attribute mailboxStores");
              // The recursive comparison gets the same flags and refMap, so pairs recorded in
              // refMap are not compared again further down.
              ObjectCompareResults r = leftObj.compareObject(rightObj, includeDynamic, includeDeep, refMap);
              
              // Any difference found by the recursive compare is recorded as a matched-pair entry,
              // and the class-type checks below are skipped.
              if (!r.isEmpty()) {
                // The results only record a class-type difference when the value comparison found
                // nothing.
                nestedResults.addNestedResultsMatch(r);
              } else {
                //no diff, check if object class types differ
                boolean isSubsetOrAborted = false;
                String leftRootCompareClassName = null, rightRootCompareClassName = null;
                // Runs only when the recursive compare found no difference, to decide whether a
                // difference in interface types alone should be reported.
                switch (key.intValue()) {
                  // Same interface on both sides and no value differences: nothing is recorded.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    //if there's no difference then look at next object
                    break;
                  // Left interface is the more general one. The right object is checked for any
                  // set attribute, first with its own compare class and then with compare classes
                  // of its parent interfaces.
                  case 2:
                    //check that right object class has values that don't exist in left
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // The compare class for the right element's own interface, whose
                    // hasNotNullAttr covers whatever attributes that class checks.
                    rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightClass2.getName());
                    rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                    rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                    
                    // true here means the right object has at least one set attribute, so an
                    // "Object Class Type" entry with both interface names is added to the pair's
                    // results.
                    isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    // Starting point for the climb up the right interface's parents toward the
                    // left interface, named rootClass here.
                    Class subClass = rightClass2;
                    logger.trace("sClass name: " + subClass.getName());
                    Class rootClass = Class.forName(leftClass2.getName());
                    boolean continueToDive = true;
                    // Each pass reads the direct super-interfaces of subClass. subClass is
                    // replaced by each parent it visits, so the next pass starts from the last
                    // parent assigned in the previous one.
                    while (continueToDive) {
                      Class superClassArray[] = subClass.getInterfaces();
                      for (int i = 0; i < superClassArray.length; i++) {
                        logger.trace("supers[" + i + "] name: " +  superClassArray[i].getName());
                        // Reaching the left interface itself, with no set attributes found so far,
                        // is logged as unexpected and ends the climb without an entry.
                        if (superClassArray[i].getName().equals(rootClass.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                          continueToDive = false;
                          break;
                        } else {
                          subClass = superClassArray[i];
                          // A parent that does not extend the left interface is skipped. If it is
                          // the last parent in the array, the climb ends with a warning.
                          if (!rootClass.isAssignableFrom(subClass)) {
                            //there is parent (implement interface inheritance)
                            //keep track which parent is assignable from rootClass
                            //if there, check if the right object has non-null (non default) values that are different from left
                            //if there is no super class type is assignable from rootClass (unexpected) then elevate it
                            if (i==superClassArray.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
                              continueToDive = false;
                              break;
                            }
                            continue;
                          }
                          // A parent that extends the left interface gets its own compare class.
                          // If that wrapper reports a set attribute, the class difference is
                          // recorded and the climb stops.
                          rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(superClassArray[i].getName());
                          rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                          rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                          isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                          if (isSubsetOrAborted) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                            nestedResults.addNestedResultsMatch(r);
                            continueToDive = false;
                            break;
                          }
                        }
                      } //for super class array
                    } //while diving
                    break;
                  // Mirror of case 2 with the sides swapped: the right interface is the more
                  // general one, so the left object's set attributes decide.
                  case 3:
                    //check that left object class has values that don't exist in right
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // The compare class for the left element's own interface, used for the first
                    // attribute check.
                    leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftClass2.getName());
                    leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                    leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                    
                    // true records the class difference on the pair's results and skips the climb.
                    isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    // Climbs from the left interface toward the right interface, using the same
                    // steps as case 2.
                    subClass = leftClass2;
                    logger.trace("sClass name: " + subClass.getName());
                    rootClass = Class.forName(rightClass2.getName());
                    continueToDive = true;
                    while (continueToDive) {
                      Class superClassArray[] = subClass.getInterfaces();
                      for (int i = 0; i < superClassArray.length; i++) {
                        logger.trace("supers[" + i + "] name: " +  superClassArray[i].getName());
                        // Reaching the right interface itself is logged as unexpected and stops
                        // the climb without an entry.
                        if (superClassArray[i].getName().equals(rootClass.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                          continueToDive = false;
                          break;
                        } else {
                          subClass = superClassArray[i];
                          // A non-extending parent is skipped. When it is the last parent, the
                          // climb stops with a warning.
                          if (!rootClass.isAssignableFrom(subClass)) {
                            //keep track which parent is assignable from rootClass
                            //if there, check if the left object has non-null (non default) values that are different from right
                            //if there is no super class type is assignable from rootClass (unexpected) then elevate it
                            if (i==superClassArray.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
                              continueToDive = false;
                              break;
                            }
                            continue;
                          }
                          // A parent that extends the right interface is checked through its own
                          // compare class on the left object.
                          leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(superClassArray[i].getName());
                          leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                          leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                          isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                          if (isSubsetOrAborted) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                            nestedResults.addNestedResultsMatch(r);
                            continueToDive = false;
                            break;
                          }
                        }
                      } //for super class array
                    } //while diving
                    break;
                  // Sibling interfaces. The left object is checked first and the right object
                  // second. Either one with a set attribute records the class difference. If
                  // neither has one, only a warning is logged.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    //check if each object class has different values (for non default values)
                    //get root comp class for left
                    leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftClass2.getName());
                    leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                    leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                    // Checking the left object first means a right-side check is skipped once the
                    // left has already recorded the entry.
                    isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    //get root comp class for right
                    rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightClass2.getName());
                    rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                    rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                    // Reached only when the left object had no set attributes.
                    isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    //if that happens, log for analysis.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                    break;
                  // These two cases only log a warning. The pair is still consumed below, with no
                  // entry added for it.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                    break;
                } //case
              }
              
              // Every similar pair is removed from both lists here, whether or not any entry was
              // recorded, so neither element is later reported as one-sided.
              logger.debug("(mailboxStoressimilar object found.  shrinking list.");
              logger.debug("removing left: " + leftObj2);
              leftList.remove(leftObj2);
              logger.debug("removing right: " + rightObj2);
              rightList.remove(rightObj2);
              gotMatch = true;
              break;
            } //for rightList
            // No right element was the same or similar, so the left element is reported as present
            // only on the left.
            if (!gotMatch) {
              //no similar object in the right array
              leftObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore)leftObj2));
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = mailboxStores, right missing");
              nestedResults.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
            }
          } //for leftList
          //at this point whatever left in the rightList is missing from the leftList
          logger.debug("(mailboxStores) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Right elements that no left element claimed are reported as present only on the right.
          for (int rightIndx1 = rightList.size() -1; rightIndx1 >= 0; rightIndx1--) {
            Object rightObj2 = rightList.get(rightIndx1);
            rightObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore)rightObj2));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = mailboxStores, left missing");
            nestedResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
          } //for rightList
      }
      
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // An empty ArrayCompareResults is never attached, so results show mailboxStores only when
    // there is a difference.
    if (!nestedResults.isEmpty()) {
      results.addNestedResults("mailboxStores", nestedResults);
    }
    // Elapsed milliseconds for the whole attribute, including the recursive compares.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for mailboxStores(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare) exec time: " + (endtime - starttime));
    
  }
  /**
   * Same pairing algorithm as compareAttribute_mailboxStores, applied to the publicFolderStores
   * arrays with ExchangePublicFolderStore elements and ExchangePublicFolderStoreCompare wrappers.
   * Entries are attached under "publicFolderStores" only when at least one exists.
   */
  void compareAttribute_publicFolderStores(ExchangeStorageGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
    long starttime = System.currentTimeMillis();
    //compare publicFolderStores
    ArrayCompareResults nestedResults = new ArrayCompareResults();
    // Arrays stay null when the attribute is unset or cannot be read, and null is then handled
    // like an empty array.
    Object left[] = null, right[] = null;
    try {
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasPublicFolderStores()) {
        left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores();
      }
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasPublicFolderStores()) {
        right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getPublicFolderStores();
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    try {
      ICompare leftObj = null, rightObj = null;
      // Left side empty: each right public folder store becomes a right-only entry. Nothing is
      // recorded when both sides are empty.
      if (left==null || left.length == 0) {
        if (right != null && right.length != 0) {
          for (int i = 0; i < right.length; i++) {
            rightObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore)right[i]));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = publicFolderStores, left missing");
            nestedResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
          }
        }
      } else if (right == null || right.length == 0) {
        // Right side empty: each left public folder store becomes a left-only entry.
        for (int i = 0; i < left.length; i++) {
          leftObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore)left[i]));
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = publicFolderStores, right missing");
          nestedResults.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
        }
      } else {
        //both (left leftArray and attribute value rightArray) not null. continue compare array.
        logger.debug("publicFolderStores(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare)leftArray lengh=" + left.length + "; rightArray length=" + right.length);

        //pair each left object with a same or similar right object
          List leftList = CompareUtil.array2List(left);
          // Mutable copies are used so that paired elements can be removed. What remains in
          // rightList after pairing is reported as right-only.
          List rightList = CompareUtil.array2List(right);
          Iterator iter;
          // Backward iteration keeps unvisited indices valid while the current left element is
          // being removed.
          for (int leftIndx = leftList.size() -1; leftIndx >= 0; leftIndx--) {
            boolean gotMatch = false;
            Object leftObj2 = leftList.get(leftIndx);
            Class leftClass2 = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(leftObj2);
            for (int rightIndx = rightList.size() -1; rightIndx >= 0; rightIndx--) {
              Object rightObj2 = rightList.get(rightIndx);
              // Identical elements are dropped from both lists silently, with no entry recorded.
              if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)leftObj2, (com.seldelor.platform.model.ModelObject)rightObj2)) {
                //found a match.  remove it from the list
                leftList.remove(leftObj2);
                rightList.remove(rightObj2);
                gotMatch = true;
                break;
              } else {
                logger.trace("(publicFolderStoressame object NOT found.");
              }
              //no match
              Class rightClass2 = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(rightObj2);
              
              //determine compare object type

              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftClass2, rightClass2, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore");
              //assume only ONE compare case
              //get the iterator for this set
              Set keys = compareClassInfo.keySet(); 
              // Only the first key of the class-info map is used. It selects the switch case, and
              // its value is the compare class name.
              iter = keys.iterator();
              Integer key = (Integer) iter.next();
              String compareClassName2 = (String) compareClassInfo.get(key);
              logger.debug("compareClassName=" + compareClassName2 + "; case=" + key);
              // One compare class is used for both sides, so similarity and value comparison run
              // over the same attributes.
              leftObj = (ICompare)(Class.forName(compareClassName2).newInstance());
              leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
              rightObj = (ICompare)(Class.forName(compareClassName2).newInstance());
              rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
              
              logger.debug("(publicFolderStores leftGuid=" + leftObj.toString() + "; rightGuid=" + rightObj.toString());
              // A dissimilar right candidate remains available for the other left elements.
              if (!leftObj.similarObject(rightObj)) continue;
              logger.debug("****** calling compareObject for attribute publicFolderStores");
              // Recursive comparison that shares refMap with this whole comparison.
              ObjectCompareResults r = leftObj.compareObject(rightObj, includeDynamic, includeDeep, refMap);
              
              if (!r.isEmpty()) {
                nestedResults.addNestedResultsMatch(r);
              } else {
                //no diff, check if object class types differ
                boolean isSubsetOrAborted = false;
                String leftRootCompareClassName = null, rightRootCompareClassName = null;
                // Reached only when no value differences were found. The case number decides
                // whether the interface difference alone deserves an entry.
                switch (key.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    //if there's no difference then look at next object
                    break;
                  // Left interface is more general: the right object's set attributes decide,
                  // first through its own compare class and then through the parents that extend
                  // the left interface.
                  case 2:
                    //check that right object class has values that don't exist in left
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightClass2.getName());
                    rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                    rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                    
                    isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    Class subClass = rightClass2;
                    logger.trace("sClass name: " + subClass.getName());
                    Class rootClass = Class.forName(leftClass2.getName());
                    boolean continueToDive = true;
                    // Each pass reads the parents of the last interface assigned to subClass,
                    // climbing toward the left interface.
                    while (continueToDive) {
                      Class superClassArray[] = subClass.getInterfaces();
                      for (int i = 0; i < superClassArray.length; i++) {
                        logger.trace("supers[" + i + "] name: " +  superClassArray[i].getName());
                        if (superClassArray[i].getName().equals(rootClass.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                          continueToDive = false;
                          break;
                        } else {
                          subClass = superClassArray[i];
                          if (!rootClass.isAssignableFrom(subClass)) {
                            //there is parent (implement interface inheritance)
                            //keep track which parent is assignable from rootClass
                            //if there, check if the right object has non-null (non default) values that are different from left
                            //if there is no super class type is assignable from rootClass (unexpected) then elevate it
                            if (i==superClassArray.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
                              continueToDive = false;
                              break;
                            }
                            continue;
                          }
                          // A parent that extends the left interface is checked through its own
                          // compare class on the right object.
                          rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(superClassArray[i].getName());
                          rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                          rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                          isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                          if (isSubsetOrAborted) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                            nestedResults.addNestedResultsMatch(r);
                            continueToDive = false;
                            break;
                          }
                        }
                      } //for super class array
                    } //while diving
                    break;
                  // Right interface is more general: the left object's set attributes decide,
                  // checked the same way with the sides swapped.
                  case 3:
                    //check that left object class has values that don't exist in right
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftClass2.getName());
                    leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                    leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                    
                    isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    subClass = leftClass2;
                    logger.trace("sClass name: " + subClass.getName());
                    rootClass = Class.forName(rightClass2.getName());
                    continueToDive = true;
                    // Climbs from the left interface toward the right one, using the same steps as
                    // case 2.
                    while (continueToDive) {
                      Class superClassArray[] = subClass.getInterfaces();
                      for (int i = 0; i < superClassArray.length; i++) {
                        logger.trace("supers[" + i + "] name: " +  superClassArray[i].getName());
                        if (superClassArray[i].getName().equals(rootClass.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                          continueToDive = false;
                          break;
                        } else {
                          subClass = superClassArray[i];
                          if (!rootClass.isAssignableFrom(subClass)) {
                            //keep track which parent is assignable from rootClass
                            //if there, check if the left object has non-null (non default) values that are different from right
                            //if there is no super class type is assignable from rootClass (unexpected) then elevate it
                            if (i==superClassArray.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
                              continueToDive = false;
                              break;
                            }
                            continue;
                          }
                          leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(superClassArray[i].getName());
                          leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                          leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                          isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                          if (isSubsetOrAborted) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                            nestedResults.addNestedResultsMatch(r);
                            continueToDive = false;
                            break;
                          }
                        }
                      } //for super class array
                    } //while diving
                    break;
                  // Sibling interfaces: a set attribute on the left object, or else on the right
                  // object, records an "Object Class Type" entry.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    //check if each object class has different values (for non default values)
                    //get root comp class for left
                    leftRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftClass2.getName());
                    leftObj = (ICompare)(Class.forName(leftRootCompareClassName).newInstance());
                    leftObj.setOriginalObject((com.seldelor.platform.model.ModelObject)leftObj2);
                    isSubsetOrAborted = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    //get root comp class for right
                    rightRootCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightClass2.getName());
                    rightObj = (ICompare)(Class.forName(rightRootCompareClassName).newInstance());
                    rightObj.setOriginalObject((com.seldelor.platform.model.ModelObject)rightObj2);
                    isSubsetOrAborted = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    if (isSubsetOrAborted) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass2.getName(), rightClass2.getName()));
                      nestedResults.addNestedResultsMatch(r);
                      break;
                    }
                    
                    //if that happens, log for analysis.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                    break;
                  // Cases 5 and 6 only warn. The pair is still consumed without an entry.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftClass2.getName() + "; right:" + rightClass2.getName() + ")");
                    break;
                } //case
              }
              
              // A similar pair always leaves both lists here, whether or not an entry was added.
              logger.debug("(publicFolderStoressimilar object found.  shrinking list.");
              logger.debug("removing left: " + leftObj2);
              leftList.remove(leftObj2);
              logger.debug("removing right: " + rightObj2);
              rightList.remove(rightObj2);
              gotMatch = true;
              break;
            } //for rightList
            // No partner was found for this left public folder store, so it is recorded as
            // left-only.
            if (!gotMatch) {
              //no similar object in the right array
              leftObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore)leftObj2));
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = publicFolderStores, right missing");
              nestedResults.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
            }
          } //for leftList
          //at this point whatever left in the rightList is missing from the leftList
          logger.debug("(publicFolderStores) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Unclaimed right public folder stores are recorded as right-only.
          for (int rightIndx1 = rightList.size() -1; rightIndx1 >= 0; rightIndx1--) {
            Object rightObj2 = rightList.get(rightIndx1);
            rightObj = (ICompare)(new com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore)rightObj2));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = publicFolderStores, left missing");
            nestedResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
          } //for rightList
      }
      
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // The attribute appears in the results only when at least one entry was recorded.
    if (!nestedResults.isEmpty()) {
      results.addNestedResults("publicFolderStores", nestedResults);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for publicFolderStores(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare) exec time: " + (endtime - starttime));
    
  }
  /**
   * Adds at most one storageGroupName entry. Both absent or equal adds nothing, one side absent
   * records null on that side, and unequal values record both.
   */
  void compareAttribute_storageGroupName(ExchangeStorageGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
    //compare storageGroupName
    try{
      // The has-checks make an unset name count as null.
      Object left = null, right = null;
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasStorageGroupName()) {
        left = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getStorageGroupName();
        logger.debug("left=" + left);
      }
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).hasStorageGroupName()) {
        right = ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)obj.getOriginalObject()).getStorageGroupName();
        logger.debug("right=" + right);
      }
      
      // Absent on both sides is not a difference.
      if (left == null && right == null) return;
      if (left == null) {
        //left missing
        results.addNestedResults("storageGroupName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        //right missing
        results.addNestedResults("storageGroupName", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        // Both names are present and unequal. For example, "SG1" against "SG2" records
        // PrimitiveCompareResults("SG1","SG2").
        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare - Diff = storageGroupName");
        results.addNestedResults("storageGroupName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e){
      // A read or cast failure leaves this attribute without an entry and does not stop
      // compareObject.
      logger.error(e.toString(),e);
    }
    
  }
  /**
   * Convenience overload for a top-level comparison. It starts with a fresh, empty refMap, so no
   * pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  
  /**
   * Builds the full difference tree for this storage group against o. The inherited attributes
   * come first, then the four attributes of this class in a fixed order. The same refMap is passed
   * into every nested comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
    com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
    com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are taken before any try block, so a null model object on either side
    // throws out of this method instead of being logged.
    String ln = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rn = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // Guid reads are only for logging and are guarded so that a failure there does not stop the
    // comparison.
    try {
      logger.debug("****** compareObject called for this object " + ln + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rn + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // A pair already present in refMap is not compared again. Instead, a results object holding
    // just the two model objects, with no nested entries, is returned.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    // Called on both sides before any attribute is read. The returned value is not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
      // The inherited comparison creates the results object, and every attribute step below adds
      // its entries to it.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      ExchangeStorageGroupCompare obj = null;
      // When o is some other compare type, only the inherited comparison is returned, and none of
      // this class's attributes are compared.
      try { 
          obj = (ExchangeStorageGroupCompare)o;
      } catch(Exception ex) { return results; }
    // Each step below adds its own entry to results only when it finds a difference, and each
    // handles its own failures, so one failing attribute does not skip the others.
    compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_mailboxStores(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_publicFolderStores(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_storageGroupName(obj, results, includeDynamic, includeDeep, refMap);
    
    // The results can be empty, which the array pairing code reads as "no value differences"
    // before checking class types.
    return results;
  }
  
  /**
   * Reports whether at least one of this class's four attributes is set. It checks
   * distinguishedName, mailboxStores, publicFolderStores and storageGroupName in that order and
   * returns true at the first one that is present and non-null, with arrays also required to be
   * non-empty. For example, an unset distinguishedName, an empty mailboxStores array and
   * storageGroupName "SG1" give true at the last check. The array pairing code uses this to decide
   * whether a class-type difference should be reported.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean notNullAttr = false;
    // The returned model object is not used.
    this.getOriginalObject();
    // A null model object makes the first has-check below throw, which the catch turns into a
    // false result.
    logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject());
    try {
      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasDistinguishedName()) {
        logger.trace("distinguishedName=" + ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getDistinguishedName());
        // The value must be non-null as well as reported present by the has-check.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getDistinguishedName() != null) {
        notNullAttr = true;
        logger.trace("distinguishedName is not null");
        return notNullAttr;
        }
      }

      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasMailboxStores()) {
        logger.trace("mailboxStores=" + ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores());
        logger.trace("mailboxStores array length=" + (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores().length));
        // An empty mailboxStores array does not count as set, so the checks move on to
        // publicFolderStores.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores() != null && ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getMailboxStores().length != 0) {
        notNullAttr = true;
        logger.trace("mailboxStores is not null");
        return notNullAttr;
        }
      }

      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasPublicFolderStores()) {
        logger.trace("publicFolderStores=" + ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores());
        logger.trace("publicFolderStores array length=" + (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores().length));
        // Same rule as mailboxStores: a present but empty array does not count as set.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores() != null && ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getPublicFolderStores().length != 0) {
        notNullAttr = true;
        logger.trace("publicFolderStores is not null");
        return notNullAttr;
        }
      }

      if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).hasStorageGroupName()) {
        logger.trace("storageGroupName=" + ((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getStorageGroupName());
        // Last check. If the name is missing or null, the method returns false.
        if (((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup)this.getOriginalObject()).getStorageGroupName() != null) {
        notNullAttr = true;
        logger.trace("storageGroupName is not null");
        return notNullAttr;
        }
      }

    } catch (Exception e) {
      // A failure partway through returns false, even if an attribute not yet checked was set.
      logger.error(e.toString(),e);
    }
    // false when none of the four attributes is set with a non-null, non-empty value.
    return notNullAttr;
  }
  
}
