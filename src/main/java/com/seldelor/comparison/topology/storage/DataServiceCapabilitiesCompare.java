/*
 * Compares two wrapped DataServiceCapabilities model objects attribute by attribute and collects
 * the differences into a tree of ObjectCompareResults. compareObject first takes the superclass's
 * results, then runs one compareAttribute_ method per attribute. Each of these reads the has/get
 * pair on both sides and adds a nested result, keyed by the attribute name, when the values differ
 * or only one side has a value. primaryOwner is compared by creating, through reflection, the
 * comparer class that CompareUtil names for the owner's type and recursing into it, with extra
 * type checks when the owners' types differ. similarObject matches by capabilityName alone, while
 * equals and hashCode go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.CapabilityGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.DataServiceCapabilities;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * DataServiceCapabilitiesCompare
 * 
 * Compares the attributes of two DataServiceCapabilities objects:
 *    CICategory, CIRole, assetID, assetTag, configLastUpdate, generalCIRole,
 *    lastAuditState, lastAuditTime, lastLifecycleStateTime, lifecycleState,
 *    primaryOwner
 * 
 */
public class DataServiceCapabilitiesCompare extends CapabilityGroupCompare  {

  /**
   * One logger is shared by every instance; most output is debug or trace, and failures inside the
   * comparison steps are logged at error level instead of being thrown.
   */
  private static Logger logger = LogFactory.getLogger(DataServiceCapabilitiesCompare.class);


  /**
   * The model object this comparer wraps and reads every attribute from. It stays null after the
   * no-argument constructor until setOriginalObject is called, and the comparison methods cast it
   * to DataServiceCapabilities on each access.
   */
  private DataServiceCapabilities originalObject = null;


  //  Constructor w/ original object
  public DataServiceCapabilitiesCompare(DataServiceCapabilities originalObject){
    // Stores the given object as the left-hand side for later compareObject, similarObject and
    // hasNotNullAttr calls.
    this.originalObject = originalObject;
  }


  //  Constructor w/o original object
  public DataServiceCapabilitiesCompare(){
  }


  /**
   * The cast throws ClassCastException when given a model object of another type, so only
   * DataServiceCapabilities instances can be wrapped; this is also how the reflective code in
   * compareAttribute_primaryOwner hands objects to newly created comparers.
   */
  @Override
  public void setOriginalObject(ModelObject mo){
    this.originalObject = (DataServiceCapabilities)mo;
  }


  @Override
  public ModelObject getOriginalObject(){
    return this.originalObject;
  }


  /**
   * Two comparers are equal when their wrapped objects have equal guids. Any failure, such as o
   * not being an ICompare, o being null (its getOriginalObject call then throws), or either
   * wrapped object being unset, is caught and yields false rather than an exception.
   */
  @Override
  public boolean equals(Object o) {
    try{
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }catch(Exception e){
      return false;
    }
  }


  /**
   * Hashes the wrapped object's guid so that comparers equal under equals land in the same bucket;
   * if no object or guid is available, the exception falls back to the identity-based hash of the
   * superclass.
   */
  @Override
  public int hashCode(){
    try{
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }catch(Exception e){
      return super.hashCode();
    }
  }


  /**
   * Produces the class name plus the wrapped object's guid. The logging in
   * compareAttribute_primaryOwner uses this text to print each side's guid; without a wrapped
   * object it falls back to the default Object text.
   */
  @Override
  public String toString(){
    try{
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }catch(Exception e){
      return super.toString();
    }
  }


  /**
   * Decides whether obj refers to the same kind of capability by checking capabilityName only.
   * Example: both sides named "X" gives true; "X" against "Y" gives false; "X" against a side with
   * no name also gives false.
   */
  @Override
  public boolean similarObject(ICompare obj){

    // A null argument is never similar; the check comes before any dereference of obj.
    if (obj==null)
      return false;

    // The guid logging has its own try so that a missing guid only produces an error log and does
    // not stop the similarity check.
    try{
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }catch(Exception e){
      logger.error(e.toString(),e);
    }

    // Starts as similar, and any failed check sets it to true. Every later check is guarded by
    // !notSimilar, so the first mismatch is final.
    boolean notSimilar = false;

    //  check attr: capabilityName

    String attrName = "capabilityName";
    logger.debug("attribute name: " + attrName);

    // The guard is always true here, because capabilityName is the first and only attribute
    // checked.
    if (!notSimilar){
      try {
        Object left = null;
        Object right = null;

        // The has check comes before the getter, so an absent name leaves left or right as null,
        // and the null then counts as not similar below.
        if (((DataServiceCapabilities)getOriginalObject()).hasCapabilityName()){
          left = ((DataServiceCapabilities)getOriginalObject()).getCapabilityName();
          logger.debug("left=" + left);
        }
        if (((DataServiceCapabilities)(obj.getOriginalObject())).hasCapabilityName()){
          right = ((DataServiceCapabilities)(obj.getOriginalObject())).getCapabilityName();
          logger.debug("right=" + right);
        }

        // Both names must be present and equal for a match; two absent names are treated as a
        // mismatch, not as agreement.
        if ((left!=null) && (right!=null)){
          if (!(left.equals(right))){
            notSimilar = true;
          }
        }else{
          // Reached when either side lacks capabilityName, including when both do.
          notSimilar = true;
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);

    }


    //  done checking all attributes

    if (notSimilar)
      return false;
    else
      return true;
  }


  /**
   * Adds a nested "CICategory" result to results when the value is present on only one side or
   * differs. Absent values stay null, so a one-sided value is recorded with null on the missing
   * side, and equal values or two absent values add nothing. Example: left "A" and right absent
   * gives PrimitiveCompareResults("A", null).
   */
  void compareAttribute_CICategory(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasCICategory()){
        left = ((DataServiceCapabilities)getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasCICategory()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getCICategory();
        logger.debug("right=" + right);
      }
      // Skips the attribute entirely when neither side has it.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
        else {
          // Both values are present here, so equals decides. Only an actual difference is
          // recorded; a match leaves results unchanged.
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch(Exception e){
      // Failures such as obj wrapping another type are logged and swallowed, so one bad attribute
      // does not stop compareObject from running the remaining comparisons.
      logger.error(e.toString(), e);
    }
  }

  /**
   * CIRole is compared by presence flags instead of null checks: left and right hold whether each
   * side has the attribute, and the getter is called only for a side that has it.
   */
  void compareAttribute_CIRole(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      boolean left = ((DataServiceCapabilities)getOriginalObject()).hasCIRole();
      boolean right = ((DataServiceCapabilities)(obj.getOriginalObject())).hasCIRole();
      // Nothing is recorded when neither side has CIRole; otherwise, when only one side has it,
      // the other side's value is recorded as null.
      if (left || right) {
        if (!left && right)
          results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((DataServiceCapabilities)(obj.getOriginalObject())).getCIRole()));
        else if (left && !right)
          results.addNestedResults("CIRole", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getCIRole(), null));
        else {
          // Both sides have the attribute; the two getter results are compared with the !=
          // operator and recorded together only when that test finds them different.
          if (((DataServiceCapabilities)getOriginalObject()).getCIRole() != ((DataServiceCapabilities)(obj.getOriginalObject())).getCIRole()) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = CIRole");
            results.addNestedResults("CIRole", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getCIRole(), ((DataServiceCapabilities)(obj.getOriginalObject())).getCIRole()));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same pattern as CICategory: the has check guards each getter, a one-sided value is recorded
   * against null, and two present values are compared with equals under the key "assetID".
   */
  void compareAttribute_assetID(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasAssetID()){
        left = ((DataServiceCapabilities)getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasAssetID()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getAssetID();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Records an "assetTag" difference by the same presence-then-equals rules as the other
   * object-valued attributes; two absent tags or equal tags add nothing.
   */
  void compareAttribute_assetTag(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasAssetTag()){
        left = ((DataServiceCapabilities)getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasAssetTag()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getAssetTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares configLastUpdate by presence and then equals; for example, left present and right
   * absent records the left value against null under "configLastUpdate".
   */
  void compareAttribute_configLastUpdate(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasConfigLastUpdate()){
        left = ((DataServiceCapabilities)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasConfigLastUpdate()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = configLastUpdate");
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares generalCIRole with the null-then-equals pattern used for CICategory, recording under
   * "generalCIRole".
   */
  void compareAttribute_generalCIRole(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasGeneralCIRole()){
        left = ((DataServiceCapabilities)getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasGeneralCIRole()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getGeneralCIRole();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = generalCIRole");
            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastAuditState with the presence-flag pattern used for CIRole: a one-sided value is
   * recorded against null, and two present values are compared with != before being recorded
   * together.
   */
  void compareAttribute_lastAuditState(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      boolean left = ((DataServiceCapabilities)getOriginalObject()).hasLastAuditState();
      boolean right = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastAuditState();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState()));
        else if (left && !right)
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastAuditState(), null));
        else {
          if (((DataServiceCapabilities)getOriginalObject()).getLastAuditState() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState()) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastAuditState(), ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState()));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastAuditTime with the presence-flag pattern and records under "lastAuditTime" only
   * when exactly one side has it or the two getter results differ under !=.
   */
  void compareAttribute_lastAuditTime(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      boolean left = ((DataServiceCapabilities)getOriginalObject()).hasLastAuditTime();
      boolean right = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastAuditTime();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime()));
        else if (left && !right)
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastAuditTime(), null));
        else {
          if (((DataServiceCapabilities)getOriginalObject()).getLastAuditTime() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime()) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastAuditTime(), ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime()));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastLifecycleStateTime with the presence-flag pattern used for the other attributes
   * checked through has/get flags.
   */
  void compareAttribute_lastLifecycleStateTime(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      boolean left = ((DataServiceCapabilities)getOriginalObject()).hasLastLifecycleStateTime();
      boolean right = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastLifecycleStateTime();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime()));
        else if (left && !right)
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastLifecycleStateTime(), null));
        else {
          if (((DataServiceCapabilities)getOriginalObject()).getLastLifecycleStateTime() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime()) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLastLifecycleStateTime(), ((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime()));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lifecycleState with the presence-flag pattern, recording under "lifecycleState".
   */
  void compareAttribute_lifecycleState(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      boolean left = ((DataServiceCapabilities)getOriginalObject()).hasLifecycleState();
      boolean right = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLifecycleState();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState()));
        else if (left && !right)
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLifecycleState(), null));
        else {
          if (((DataServiceCapabilities)getOriginalObject()).getLifecycleState() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState()) {
            logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DataServiceCapabilities)getOriginalObject()).getLifecycleState(), ((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState()));
          }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the owner model object on both sides. A one-sided owner is recorded as an
   * ObjectCompareResults with null on the missing side. Two different owners are compared
   * recursively by a comparer chosen for their types. When that recursion finds no attribute
   * differences, the compare case decides whether the differing owner types alone count as a
   * difference.
   */
  void compareAttribute_primaryOwner(DataServiceCapabilitiesCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
      Object left = null;
      Object right = null;

      if (((DataServiceCapabilities)getOriginalObject()).hasPrimaryOwner()){
        left = ((DataServiceCapabilities)getOriginalObject()).getPrimaryOwner();
        logger.debug("left=" + left);
      }
      if (((DataServiceCapabilities)(obj.getOriginalObject())).hasPrimaryOwner()){
        right = ((DataServiceCapabilities)(obj.getOriginalObject())).getPrimaryOwner();
        logger.debug("right=" + right);
      }
      // A one-sided owner is logged as a difference straight away; unlike the primitive
      // attributes, the null side is wrapped in an ObjectCompareResults.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      } else if ((left != null) || (right != null)) {
        // CompareUtil decides whether the two owners are the same object; only different owners go
        // on to the type lookup and recursive compare.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          // Resolves each owner to its model interface, so the compare case below is chosen by
          // interface types, not implementation classes.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The third argument names the root interface of the owner hierarchy. The returned map
          // carries the compare case as its key and the comparer class name as its value.
          Map<Integer, String> compareClassInfo =
                               CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key is read, so the map is expected to hold a single case; an empty map
          // would throw here and be caught by the outer handler.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

          // Both sides get a fresh comparer of the same class, so the recursive compare runs over
          // the attributes that class knows about. Reflection failures fall to the outer catch.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);

          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute primaryOwner");
          // The recursion receives the same refMap and flags, so already visited pairs are shared
          // with the outer comparison.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any nested difference is attached under "primaryOwner"; an empty result means the
          // attributes the shared comparer checks all agree, and the switch then looks at type
          // differences.
          if (!r.isEmpty())
            results.addNestedResults("primaryOwner", r);
          else {
            // diff becomes true when the side with the more specific type has some attribute set
            // beyond what the shared comparer checked, which makes the type difference itself
            // worth recording.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Case numbers come from CompareUtil.getCompareClassInfo; the labels beside each case
            // say how the two interface types relate.
            switch (compareCase) {
              case 1:  // same class type
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // The left owner has the more general type, so the right owner's own comparer is
              // asked whether it has any attribute set; if it does, the owners differ by more than
              // the compared fields.
              case 2:  // left is super class type
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                // hasNotNullAttr on the right owner's most specific comparer checks that
                // comparer's attributes for any set value.
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  // Records both interface names under "Object Class Type" inside the otherwise
                  // empty nested result before attaching it.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                } else {
                  // When the right owner's own comparer finds nothing set, this walk climbs the
                  // right type's interfaces toward the left type, checking each intermediate
                  // interface's comparer for set attributes.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  // rootCls is the left owner's interface; the walk stops when it reaches it
                  // directly.
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  // The outer loop repeats the interface scan on sClass, which moves to the
                  // interface visited last in each pass, until a stop condition clears ctd.
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i=0; i<supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      // Reaching the left type itself means no intermediate level had set
                      // attributes; this is logged as a warning and ends the walk without
                      // recording anything.
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      // The walk moves to this interface before the assignability test, so the
                      // next outer pass scans its parents.
                      sClass = supers[i];
                      // Interfaces outside the left type's hierarchy are skipped; when the last
                      // interface in this list is also outside it, the walk ends with a warning.
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      } else {
                        // For an interface inside the hierarchy, its comparer checks the right
                        // owner for attribute values set at that level.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // The first level with set attributes records the type difference once and
                      // ends both loops.
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("primaryOwner", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Mirror of case 2 with the sides swapped: the right owner has the more general
              // type, so the left owner's comparers are checked for set attributes.
              case 3:  // right is super class type
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                } else {
                  // Walks up the left owner's interfaces toward the right owner's interface, using
                  // the same stop rules as the case 2 walk.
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
                        results.addNestedResults("primaryOwner", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Neither type contains the other. The left owner's own comparer is checked first,
              // then the right's, and either one having a set attribute records the type
              // difference.
              case 4:  // sibling class type
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                } else {
                  // Reached only when the left owner's own comparer reported nothing set.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("primaryOwner", r);
                  } else {
                    // Siblings whose own comparers both find nothing set are not recorded as
                    // different; only a warning is logged.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              // Both owners were already checked as present, so this case is only logged.
              case 5:  // null case
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              // Type relations that CompareUtil does not support are logged and left out of the
              // results.
              case 6:  // unsupported class type relation
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }
    }
    catch(Exception e){
      // Any reflection, cast or lookup failure in the owner comparison is logged and leaves
      // results with whatever was added before it.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pairs from earlier
   * calls are treated as already compared.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Builds the full result for this object against o. Resolving the interface names happens
   * outside the try, so an unset wrapped object on either side throws from this method instead of
   * being logged.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try{
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception e){
      logger.error(e.toString(),e);
    }

    // When refMap already holds an entry for this pair, the method returns a fresh results object
    // carrying only the two originals and runs no attribute comparisons, so a pair reached again
    // during one comparison is not walked twice.
    if (refMap.get(this, o) != null){
      //  the two objects have been compared before
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    //  load attributes
    thisOriginalObject.getAllAttributes();
    // Both sides are loaded before the superclass and attribute comparisons run, so every later
    // has/get call reads the loaded values.
    thatOriginalObject.getAllAttributes();

    // The superclass's results become the container that every compareAttribute_ method below adds
    // its nested entries to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // The attribute methods need the concrete comparer type; when o is some other ICompare, the
    // cast fails and only the superclass's results are returned.
    DataServiceCapabilitiesCompare obj = null;
    try {
      obj = (DataServiceCapabilitiesCompare)o;
    }
    catch(Exception ex){
      return results;
    }


    //  compare attribute: CICategory

    compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: CIRole

    compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: assetID

    compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: assetTag

    compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: configLastUpdate

    compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: generalCIRole

    compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: lastAuditState

    compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: lastAuditTime

    compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: lastLifecycleStateTime

    compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: lifecycleState

    compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);


    //  compare attribute: primaryOwner

    compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);


    return results;
  }

  /**
   * Reports whether the wrapped object has any of this class's attributes set, stopping at the
   * first hit in the order CICategory, CIRole, assetID, assetTag, configLastUpdate, generalCIRole,
   * lastAuditState, lastAuditTime, lastLifecycleStateTime, lifecycleState, primaryOwner.
   * compareAttribute_primaryOwner uses this to decide whether a type difference between two owners
   * is worth recording.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

    // Stays false unless some check returns early, so the final return yields true only through
    // those early returns.
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((DataServiceCapabilities)getOriginalObject()));

    try {

      //  check CICategory

      if (((DataServiceCapabilities)getOriginalObject()).hasCICategory()) {
        // For object-valued attributes the has check alone is not enough; the value must also be
        // non-null to count.
        logger.trace("CICategory=" + ((DataServiceCapabilities)getOriginalObject()).getCICategory());
        if (((DataServiceCapabilities)getOriginalObject()).getCICategory() != null) {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }

      //  check CIRole

      if (((DataServiceCapabilities)getOriginalObject()).hasCIRole()) {
        // For CIRole and the other attributes checked by presence, having the attribute is enough
        // to count as set, with no null check on the value.
        logger.trace("CIRole=" + ((DataServiceCapabilities)getOriginalObject()).getCIRole());
        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
      }

      //  check assetID

      if (((DataServiceCapabilities)getOriginalObject()).hasAssetID()) {
        logger.trace("assetID=" + ((DataServiceCapabilities)getOriginalObject()).getAssetID());
        if (((DataServiceCapabilities)getOriginalObject()).getAssetID() != null) {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }

      //  check assetTag

      if (((DataServiceCapabilities)getOriginalObject()).hasAssetTag()) {
        logger.trace("assetTag=" + ((DataServiceCapabilities)getOriginalObject()).getAssetTag());
        if (((DataServiceCapabilities)getOriginalObject()).getAssetTag() != null) {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }

      //  check configLastUpdate

      if (((DataServiceCapabilities)getOriginalObject()).hasConfigLastUpdate()) {
        logger.trace("configLastUpdate=" + ((DataServiceCapabilities)getOriginalObject()).getConfigLastUpdate());
        if (((DataServiceCapabilities)getOriginalObject()).getConfigLastUpdate() != null) {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }

      //  check generalCIRole

      if (((DataServiceCapabilities)getOriginalObject()).hasGeneralCIRole()) {
        logger.trace("generalCIRole=" + ((DataServiceCapabilities)getOriginalObject()).getGeneralCIRole());
        if (((DataServiceCapabilities)getOriginalObject()).getGeneralCIRole() != null) {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }

      //  check lastAuditState

      if (((DataServiceCapabilities)getOriginalObject()).hasLastAuditState()) {
        logger.trace("lastAuditState=" + ((DataServiceCapabilities)getOriginalObject()).getLastAuditState());
        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
      }

      //  check lastAuditTime

      if (((DataServiceCapabilities)getOriginalObject()).hasLastAuditTime()) {
        logger.trace("lastAuditTime=" + ((DataServiceCapabilities)getOriginalObject()).getLastAuditTime());
        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
      }

      //  check lastLifecycleStateTime

      if (((DataServiceCapabilities)getOriginalObject()).hasLastLifecycleStateTime()) {
        logger.trace("lastLifecycleStateTime=" + ((DataServiceCapabilities)getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
      }

      //  check lifecycleState

      if (((DataServiceCapabilities)getOriginalObject()).hasLifecycleState()) {
        logger.trace("lifecycleState=" + ((DataServiceCapabilities)getOriginalObject()).getLifecycleState());
        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
      }

      //  check primaryOwner

      if (((DataServiceCapabilities)getOriginalObject()).hasPrimaryOwner()) {
        logger.trace("primaryOwner=" + ((DataServiceCapabilities)getOriginalObject()).getPrimaryOwner());
        if (((DataServiceCapabilities)getOriginalObject()).getPrimaryOwner() != null) {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }

    }
    catch(Exception e){
      // A failure while reading the wrapped object is logged and the method falls through to
      // return false.
      logger.error(e.toString(), e);
    }


    // Reached only when no attribute counted as set, or after a logged failure, so the value here
    // is always false.
    return foundNotNullAttr;
  }

}
