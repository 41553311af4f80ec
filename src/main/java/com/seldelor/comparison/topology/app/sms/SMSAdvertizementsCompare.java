/*
 * Compares two SMSAdvertizements model objects attribute by attribute and collects the differences
 * as nested results keyed by attribute name. compareObject casts the other comparator to this
 * class and records the pair in a shared TwoDimensionalMap, so a pair met again during recursion
 * returns early. It then runs one compareAttribute method per attribute in a fixed order. Value
 * attributes become PrimitiveCompareResults, references to other model objects go to comparator
 * classes looked up by name and built reflectively, and the serviceInstances array is matched
 * element by element through similarObject. hasNotNullAttr backs the class-type checks, and equals
 * and hashCode rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.sms;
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
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rawtypes and unchecked suppressions cover the raw Class, Set, Iterator, Map and List values
 * used below, for example the compare case read from a raw Iterator and cast to Integer, and the
 * raw Map returned to compareAttribute_primaryOwner.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes" })
public class SMSAdvertizementsCompare extends ICompare {
  // One logger is shared by all instances. Debug lines trace the left and right value of an
  // attribute and each detected Diff, trace lines follow the super-interface walks, and warnings
  // mark the compare cases the code labels UNEXPECTED.
  private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

  // The SMSAdvertizements this comparator stands for, which is the left side when compareObject is
  // called on it. It stays null after the no-argument constructor until setOriginalObject runs.
  // The attribute methods cast getOriginalObject() back to SMSAdvertizements on their reads.
  private SMSAdvertizements originalObject = null;

  // Wraps the given advertisement directly; the same object can also be supplied later through
  // setOriginalObject.
  public SMSAdvertizementsCompare(SMSAdvertizements originalObject) {
    this.originalObject = originalObject;
  }

  // Leaves the wrapped object null. This form fits the reflective pattern used throughout this
  // file, Class.forName(name).newInstance() followed by setOriginalObject, because newInstance
  // needs an accessible no-argument constructor.
  public SMSAdvertizementsCompare() {
  }

  // Because of the cast, a ModelObject of another type fails here with ClassCastException when it
  // is set, rather than inside a later comparison. A null argument passes the cast and clears the
  // wrapped object.
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (SMSAdvertizements) mo;
  }

  // Returned as ModelObject so that callers holding only an ICompare reference can reach the guid.
  // The attribute methods narrow it back with a cast.
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }


  // Two comparators are equal when their wrapped objects carry equal guids, whatever concrete
  // ICompare class each one is. An exception makes the result false: o not being an ICompare, o
  // being null, either wrapped object being null, or this side's guid being null. Example: two
  // comparators over distinct instances that report the same guid compare equal.
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());

    } catch (Exception e) {
      return false;
    }
  }


  // Hashes the guid so the value agrees with equals. When the wrapped object or its guid is null,
  // the call falls back to super.hashCode(). That stays consistent, because equals returns false
  // for such a comparator when it is the receiver.
  public int hashCode () {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  // This text appears in the leftGuid/rightGuid debug lines below. It falls back to the inherited
  // text when the wrapped object is null and getGuid cannot be called.
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  // Decides whether two advertisements stand for the same entity, whereas compareObject lists
  // their differences. The code requires an equal advertisementName and SMSHierarchy values that
  // SMSHierarchyCompare.similarObject accepts. Either attribute missing on either side, or an
  // exception, makes the pair not similar. compareAttribute_serviceInstances uses the same method
  // on its element comparators to decide which left and right elements pair up.
  public boolean similarObject(ICompare obj) {
    // A null argument returns false before the guid logging, which would otherwise dereference it.
    if (obj==null) return false;

    // The guid lookup only feeds the debug line. A failure here is logged and does not stop the
    // attribute checks that follow.
    try {
      logger.debug("similarObject called for : "+
                   getOriginalObject().getGuid() +
                   " and "+
                   obj.getOriginalObject().getGuid());
    }catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar only moves from false to true. The later attribute block is guarded by
    // !notSimilar, so the first failing attribute skips the rest.
    boolean notSimilar = false;
    logger.debug("attribute name: advertisementName");
    // advertisementName test. A value is read only when its has-flag is set, so an unset name
    // leaves its side null and the else branch marks the pair not similar. Example: "Weekly"
    // against "Weekly" passes; "Weekly" against an unset name fails, and so do two unset names.
    if (!notSimilar){
      try {
        Object left = null;
        Object right = null;
        // check if not null
        if (((SMSAdvertizements)this.getOriginalObject()).hasAdvertisementName()){
          left = ((SMSAdvertizements)this.getOriginalObject()).getAdvertisementName();
          logger.debug("left="+left);
        }

        if (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementName()){
          right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementName();
          logger.debug("right="+right);
        }

        if ((left != null) && (right != null)){
          // Uses equals, so two distinct string objects with the same text still match.
          if(!left.equals(right)) notSimilar=true;
        }
        else{
          notSimilar = true;
        }
      }catch(Exception e) {
        // An exception counts as not similar, for instance an argument whose wrapped object is not
        // an SMSAdvertizements and so fails the cast.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    logger.debug("attribute name: SMSHierarchy");
    // Runs only when the names matched. Presence is tested as it is for the name, but the
    // hierarchy values are then judged by their own comparator instead of equals.
    if (!notSimilar){
      try {
        Object left = null;
        Object right = null;
        // check if not null
        if (((SMSAdvertizements)this.getOriginalObject()).hasSMSHierarchy()){
          left = ((SMSAdvertizements)this.getOriginalObject()).getSMSHierarchy();
          logger.debug("left="+left);
        }

        if (((SMSAdvertizements)obj.getOriginalObject()).hasSMSHierarchy()){
          right = ((SMSAdvertizements)obj.getOriginalObject()).getSMSHierarchy();
          logger.debug("right="+right);
        }

        if ((left != null) && (right != null)){
          // Delegates the hierarchy test to SMSHierarchyCompare, wrapping each side's hierarchy in
          // a fresh comparator. The getters are read again here instead of reusing left and right,
          // which hold the same values.
          if(!(new SMSHierarchyCompare(((SMSAdvertizements)this.getOriginalObject()).getSMSHierarchy()).
            similarObject(new SMSHierarchyCompare(((SMSAdvertizements)obj.getOriginalObject()).getSMSHierarchy())))) notSimilar=true;
        }
        else{
          notSimilar = true;
        }
      }catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // Returns the negation of notSimilar, which is true only when both attribute checks passed.
    if (!notSimilar) return true;
    else return false;
  }


  // Compares ISVData by its has-flags first. Neither set records nothing. Exactly one set records
  // a PrimitiveCompareResults with null in the unset side's slot. Both set records the two values
  // only when the != operator finds them different. Exceptions are logged and the method returns
  // normally, so compareObject goes on to the next attribute.
  void compareAttribute_ISVData(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasISVData();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasISVData();
      // Both unset: no entry is added, so an attribute absent on both sides never shows up in
      // results.
      if (!left && !right){
        // both attribute not set, no need to compare.
      }
      else {
        if (!left && right){
          // Right-only value: the left slot is null and the right slot is the other object's
          // ISVData.
          results.addNestedResults("ISVData",new PrimitiveCompareResults(null,((SMSAdvertizements)obj.getOriginalObject()).getISVData()));
        }
        else if (left && !right){
          // Left-only value: the pair is reversed, with the left value first and null in the right
          // slot.
          results.addNestedResults("ISVData",new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getISVData(),null));
        }
        else{
          // Both sides are set. The getter results are compared with !=, and the entry carries the
          // left value first and the right value second.
          if(((SMSAdvertizements)this.getOriginalObject()).getISVData() != ((SMSAdvertizements)obj.getOriginalObject()).getISVData()){
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = ISVData");
            results.addNestedResults("ISVData",new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getISVData(),((SMSAdvertizements)obj.getOriginalObject()).getISVData()));
          }
        }
      }
    }catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Uses the same three-way presence logic as ISVData under the key "ISVDataSize". Only a
  // two-sided difference writes the Diff debug line; one-sided values are recorded silently.
  void compareAttribute_ISVDataSize(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasISVDataSize();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasISVDataSize();
      if (!left && !right){
        // both attribute not set, no need to compare.
      }
      else {
        if (!left && right){
          results.addNestedResults("ISVDataSize",new PrimitiveCompareResults(null,((SMSAdvertizements)obj.getOriginalObject()).getISVDataSize()));
        }
        else if (left && !right){
          results.addNestedResults("ISVDataSize",new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getISVDataSize(),null));
        }
        else{
          if(((SMSAdvertizements)this.getOriginalObject()).getISVDataSize() != ((SMSAdvertizements)obj.getOriginalObject()).getISVDataSize()){
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = ISVDataSize");
            results.addNestedResults("ISVDataSize",new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getISVDataSize(),((SMSAdvertizements)obj.getOriginalObject()).getISVDataSize()));
          }
        }
      }
    }catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Compares the SMSCollection reference. A value on only one side is recorded as an
  // ObjectCompareResults with null on the missing side, without looking inside it. When both
  // values are present and CompareUtil.isSameObject does not accept them as the same, a comparator
  // class is chosen from the two runtime interfaces and the values are compared recursively. If
  // that finds no difference, the compare case decides whether the differing interface types alone
  // are reported.
  void compareAttribute_SMSCollection(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      // check if not null
      if (((SMSAdvertizements)this.getOriginalObject()).hasSMSCollection()){
        // Read only when the has-flag is set, so an unset attribute and a set-but-null value both
        // leave left as null.
        left = ((SMSAdvertizements)this.getOriginalObject()).getSMSCollection();
        logger.debug("left="+left);
      }

      if (((SMSAdvertizements)obj.getOriginalObject()).hasSMSCollection()){
        right = ((SMSAdvertizements)obj.getOriginalObject()).getSMSCollection();
        logger.debug("right="+right);
      }

      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSCollection");
        // Left missing: the right value is recorded whole, and its attributes are not compared.
        results.addNestedResults("SMSCollection",new ObjectCompareResults(null,right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSCollection");
        results.addNestedResults("SMSCollection",new ObjectCompareResults(left,null));
      }
        else if (((left != null) || (right != null)) &&
                 !CompareUtil.isSameObject((ModelObject)left,(ModelObject) right)) {
          // Reaching here means both values are present: the one-sided cases were handled above,
          // two nulls fail the (left != null || right != null) test, and isSameObject did not
          // accept the pair. getModelObjectInterface gives the model interface of each runtime
          // object, and the pair of interfaces drives the compare case.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // getCompareClassInfo receives both interfaces and the attribute's declared type name.
          // The first key from the map's key-set iterator is taken as the compare case and its
          // value as the comparator class name. The switch below treats 1 as same type, 2 as left
          // being the super type, 3 as right being the super type, 4 as siblings, 5 as null and 6
          // as unrelated, as its log labels say.
          java.util.Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.sms.SMSCollections");
          java.util.Set keys = compareClassInfo.keySet();
          java.util.Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Both sides get an instance of the same comparator class, built by name with
          // newInstance and filled through setOriginalObject, so that compareObject sees a
          // matching pair.
          ICompare compareLeft =(ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight =(ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

          logger.debug("****** calling compareObject for attribute SMSCollection");
          // Passes refMap on, so a pair already compared higher up the recursion is not compared
          // again, and a cycle through SMSCollection back to an earlier pair returns early.
          ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
          // A non-empty nested result is the whole answer for this attribute. The class-type
          // checks in the else branch run only when the values compare equal.
          if (!r.isEmpty()) {
            results.addNestedResults("SMSCollection",r);
          }
          else{
            // compare class type and its relationship
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The values are equal, but the two objects may still have different model interfaces.
            // Cases 2 to 4 add an "Object Class Type" entry only when the more specific side holds
            // attribute values, judged by hasNotNullAttr on a comparator for that side's own
            // interface.
            switch (compareCase.intValue())
            {
              // Same interface and equal values: there is nothing to report, so no SMSCollection
              // entry is added.
              case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
                {
                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // Case 2: left's interface is the super type. A comparator for right's own
                   // interface is built and asked whether right holds any set attribute. If it
                   // does, the two interface names are added to r as "Object Class Type" and r is
                   // nested under SMSCollection.
                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                   compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff){
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     results.addNestedResults("SMSCollection",r);
                   }
                   else {
                    // check if same object class type may appear through different object class relation
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    // rootCls is left's interface, loaded again by name. The walk climbs right's
                    // super-interfaces toward it and tests the intermediate interfaces that extend
                    // rootCls with hasNotNullAttr. Example: right is R extends M, M extends L, and
                    // left is L. Pass one sees [M]; M is not L and L is assignable from M, so M's
                    // comparator is tested, and with no value set the for loop ends. Pass two
                    // reads M's interfaces, [L], which equal rootCls, so the warning is logged and
                    // the walk stops.
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while(ctd){
                      Class supers[] = sClass.getInterfaces();
                      for(int i=0;i<supers.length;i++) {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                        // The walk reached left's own interface without an intermediate level
                        // holding a value, so equal values with differing types are only logged,
                        // not recorded.
                        if(supers[i].getName().equals(rootCls.getName())){
                          // unexpected compare case
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        // sClass moves to each super-interface as it is visited, so the next pass
                        // of the while loop climbs from the last one assigned in this pass.
                        sClass= supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        else {
                          // When the last super-interface at this level does not extend rootCls,
                          // the walk logs the warning and ends.
                          if (i == supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }
                        }
                        // diff is set only in the assignable branch. Once it is true, the type
                        // difference is recorded and both the for and the while loop end.
                        if (diff){
                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("SMSCollection",r);
                          ctd = false;
                          break;
                        }
                      }

                    }
                  }
                }
                break;
              case 3:
                {
                   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // Case 3 mirrors case 2 with the roles swapped. Right's interface is the super
                   // type, so left's own comparator is asked first, and the walk then climbs
                   // left's super-interfaces toward right's interface.
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff){
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     results.addNestedResults("SMSCollection",r);
                   }
                   else {
                    // check if same object class type may appear through different object class relation
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    // rootCls is now right's interface. Intermediate interfaces above left's that
                    // still extend it are tested through their own comparators against the left
                    // value.
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while(ctd){
                      Class supers[] = sClass.getInterfaces();
                      for(int i=0;i<supers.length;i++) {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                        if(supers[i].getName().equals(rootCls.getName())){
                          // unexpected compare case
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        sClass= supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        else {
                          if (i == supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }
                        }
                        if (diff){
                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("SMSCollection",r);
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
                // Case 4: siblings, where neither interface extends the other. Left's own
                // comparator is asked first, and right's only when left has nothing set. Either
                // one reporting a value records the type difference; if neither does, a warning is
                // logged and nothing is recorded.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff){
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSCollection",r);
                }
                else {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff){
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("SMSCollection",r);
                  }
                  else{
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  }
                }
                break;
              case 5:
                  // Case 5 is only logged, because null sides were handled by the branches before
                  // the switch.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                  // Case 6 covers interfaces with no supported relation. It is logged and nothing
                  // is recorded.
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
              default:
            }
          }
        }
    }catch(Exception e) {
      // Class lookup or instantiation failures, a failed cast, or an empty compare-class map
      // (iter.next() throws NoSuchElementException) end this attribute's comparison with a logged
      // error. Entries already added to results stay in place.
      logger.error(e.toString(), e);
    }
  }

	    // Applies the SMSCollection reference comparison to the SMSHierarchy attribute, with the
	    // SMSHierarchy model interface as the declared root. This method reports hierarchy
	    // differences, whereas similarObject only asks whether two hierarchies count as the same
	    // entity.
	    void compareAttribute_SMSHierarchy(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The has-flag gates the read, so left stays null both when the flag is clear and when
            // the getter returns null.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSHierarchy()) {
                left = ((SMSAdvertizements) getOriginalObject()).getSMSHierarchy();
                logger.debug("left=" + left);
            }
            if (((SMSAdvertizements) obj.getOriginalObject()).hasSMSHierarchy()) {
                right = ((SMSAdvertizements) obj.getOriginalObject()).getSMSHierarchy();
                logger.debug("right=" + right);
            }
            // compare single-valued nested attribute
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // Both hierarchies are present and not the same object. Their runtime model
                // interfaces decide which comparator class compares them.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The root passed here is the SMSHierarchy interface. The map's first key is the
                // compare case and its value the comparator class name.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Read from the key set's iterator. An empty map would throw
                // NoSuchElementException here, which the outer catch logs.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute SMSHierarchy");
                // compareLeft and compareRight share one comparator class at this point. The
                // switch below may replace either one with a comparator for a more specific
                // interface.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("SMSHierarchy", r);
                } else {
					// diff, leftCompareClassName and rightCompareClassName are filled only by the
					// case that needs them. compareCase is an Integer unboxed by the switch, and a
					// value outside 1 to 6 leaves the switch with no action.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compare object class type based on the case value
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: right's own interface is the more specific one, so its own
							// comparator first decides whether right holds values that left's type
							// would not show.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								// left could be superClass of right.  check right up all level of its superClasses until one level of superClass is leftClass
								// ***********************************************************************************
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());  // we need to get superClass of rightClass only up to the level of leftClass
								// ctd keeps the outer while running. It turns false when the walk
								// meets rootCls, runs out of assignable super-interfaces at a
								// level, or finds a level with values.
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										// Names are compared as strings, so meeting left's
										// interface by name ends the walk with the warning.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											// A super-interface outside rootCls's hierarchy is
											// skipped unless it is the last at this level, in
											// which case the walk ends.
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												// An intermediate interface between left's and
												// right's: right is tested through that interface's
												// comparator, so only the attributes visible at that
												// level count.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first level that reports values records the two
											// actual interface names, not the intermediate one,
											// and ends the walk.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3, the mirror: left's own comparator is asked first. If it
							// reports nothing, left's super-interfaces are climbed toward right's
							// interface, testing the left value at each level that extends it.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								// right could be superClass of left.  check left up all level of its superClasses until one level of superClass is rightClass
								// ***********************************************************************************
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());  // we need to get superClass of leftClass only up to the level of rightClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4 for hierarchies: both sibling interfaces are given a chance
							// to show their own values. The left one is tried first, and the first
							// true result records the type difference.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSHierarchy", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							// Only logged; by this point both values were known to be non-null.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}
                }

            } 
        } catch (Exception e) {
           // A failure is logged and the method returns, leaving the SMSHierarchy entry out unless
           // it was added before the failure.
           logger.error(e.toString(), e);
        }
        return;
    } 
    
	    // Applies the same reference comparison as SMSHierarchy to the SMSPackage attribute, with
	    // SMSPackage as the declared root type and "SMSPackage" as the result key.
	    void compareAttribute_SMSPackage(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A clear has-flag leaves left null, so an advertisement with no package and one with
            // a package produce a one-sided ObjectCompareResults rather than a recursive
            // comparison.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSPackage()) {
                left = ((SMSAdvertizements) getOriginalObject()).getSMSPackage();
                logger.debug("left=" + left);
            }
            if (((SMSAdvertizements) obj.getOriginalObject()).hasSMSPackage()) {
                right = ((SMSAdvertizements) obj.getOriginalObject()).getSMSPackage();
                logger.debug("right=" + right);
            }
            // compare single-valued nested attribute
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSPackage");
                results.addNestedResults("SMSPackage", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSPackage");
                results.addNestedResults("SMSPackage", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The SMSPackage interface is the root that getCompareClassInfo measures both
                // sides' interfaces against.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSPackage");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both comparators are built from the one class name the case lookup returned, so
                // compareObject runs on a matching pair.
                ICompare compareLeft  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute SMSPackage");
                // The recursive call receives the same refMap, so a package pair compared earlier
                // in this run is not compared again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("SMSPackage", r);
                } else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compare object class type based on the case value
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2 for packages: right is the subtype, and its own comparator
							// reports whether right holds values beyond what left's type shows.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								// left could be superClass of right.  check right up all level of its superClasses until one level of superClass is leftClass
								// ***********************************************************************************
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The walk climbs from right's interface toward left's, testing
								// the levels in between, as in the SMSCollection example.
								Class rootCls = Class.forName(leftActualClass.getName());  // we need to get superClass of rightClass only up to the level of leftClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSPackage", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 for packages: the left package is the subtype, tested first
							// through its own interface's comparator and then through the
							// intermediate levels up to right's interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								// right could be superClass of left.  check left up all level of its superClasses until one level of superClass is rightClass
								// ***********************************************************************************
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());  // we need to get superClass of leftClass only up to the level of rightClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSPackage", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4 for packages: left's own values are checked first, then
							// right's, and the type difference is recorded only if one of them has
							// something set.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSPackage", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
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
           // Reflection or cast failures are logged, and compareObject goes on with the next
           // attribute.
           logger.error(e.toString(), e);
        }
        return;
    } 

  // Compares SMSAdvertizements objects attribute by attribute.

  void compareAttribute_SMSSite(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares the SMSSite reference. The declared root passed to getCompareClassInfo is the
    // SMSSiteServer model interface, so the compare case is judged against that interface.
    // One-sided values are recorded whole, and both-present values that are not the same object
    // are compared recursively.
    try 
    {
      Object left = null;
      Object right = null;

      if ((((SMSAdvertizements)getOriginalObject()).hasSMSSite()))
      {
        left = ((SMSAdvertizements)getOriginalObject()).getSMSSite();
        logger.debug("left=" + left);
      }
      
      if ((((SMSAdvertizements)obj.getOriginalObject()).hasSMSSite()))
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getSMSSite();
        logger.debug("right=" + right);
      }
      
      // Right-only site: recorded with null in the left slot, and the debug Diff line is written
      // as well.
      if (left==null && right!=null)
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults(null, right));
      }
      else if (left!=null && right==null)
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults(left, null));
      }
      else if (left!=null || right!=null)
      {
        // In this method the isSameObject test is a separate nested if inside the both-present
        // branch. When it accepts the pair, nothing is recorded.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {              
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                                                                  "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
          Set keys = compareClassInfo.keySet();                
          Iterator iter = keys.iterator();
          
          // The first key of the compare-class map is the case and its value the comparator class,
          // read through an unparameterised Iterator.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          
          logger.debug("****** calling compareObject for attribute SMSSite");
          // refMap is shared with the recursive call, so cycles through the site reference stop at
          // pairs already compared.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

          if (!r.isEmpty())
          {
            results.addNestedResults("SMSSite", r);

          }
          else // value is same
          {
            boolean diff=false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            // The cases are listed in the order 1, 4, 2, 3, but a Java switch dispatches by value,
            // so the order has no effect. Inside cases 2 to 4, break leaves the switch as soon as
            // a type difference is recorded.
            switch (compareCase.intValue())
            {

              case 1: // same class type
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;

              case 4: // sibling class type
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                // Sibling case: left's own interface comparator is asked first. The break inside
                // the diff block means right's comparator is consulted only when left reports
                // nothing set.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }
  
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }
                // Neither sibling has its own values, so the type mismatch is logged as unexpected
                // and not recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;

              case 2: // left is super class type
              {
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                // first check if any non-null attribute values that are not in the superclass specifically defined in the subclass
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                // Case 2: right's own interface comparator checks right first. A hit records the
                // type difference and breaks out of the switch before the walk.
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }

                // then check all superclasses
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
    
                // rootCls is left's interface. The walk below climbs right's direct
                // super-interfaces toward it, as traced in the SMSCollection example.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
    
                while (ctd) 
                {  
                  Class[] supers = sClass.getInterfaces(); // direct super interfaces
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
      
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // The super-interface extends left's interface, so right is tested through
                      // that level's comparator.
                      if (rootCls.isAssignableFrom(sClass))
                      {
                        // compare with supers
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        // A non-assignable last interface at this level ends the walk with a
                        // warning.
                        if (i==supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("SMSSite", r);
                      ctd = false;
                      break;
                    }
                  } // for
                } // while
                break;
              }
              case 3: // right is super class type
              {
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // first check if any non-null attribute values that are not in the superclass specifically defined in the subclass
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                // Case 3: the mirror of case 2, with left's own interface comparator asked first
                // and left's super-interfaces climbed toward right's interface.
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }

                // then check all superclasses
                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
    
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
  
                while (ctd) 
                {  
                  Class[] supers = sClass.getInterfaces(); // direct super interfaces
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
      
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass))
                      {
                        // compare with supers
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i==supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }
                    }
                    if (diff)
                    {                    
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("SMSSite", r);
                      ctd = false;
                      break;
                    }
                  } // for
                } // while
                break;
              } // case: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
  
              case 5: // null case
                // Only a warning; null values never reach this point.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
  
              case 6: // no relation between class types
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
  
              default:
                // Any other case value leaves the switch quietly.
                break;
            } // switch
          } // else
          
        } // if

      } // else if
      
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // Compares actionInProgress by has-flags, boxing the values with Integer.valueOf before they go
  // into PrimitiveCompareResults. Example: left set to 2 and right unset records (2, null); both
  // set to 2 records nothing; 2 against 3 records (2, 3).
  void compareAttribute_actionInProgress(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasActionInProgress();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasActionInProgress();
      if (left || right)
      {
        // The two single-sided branches come first, so the final != test runs only when both flags
        // are set.
        if (!left && right)
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress())));
        else if (left && !right)
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getActionInProgress()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getActionInProgress ()!=((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = actionInProgress");
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getActionInProgress ()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Reads each side only when its has-flag is set and compares the values with equals. A set flag
  // whose getter returns null counts the same as unset. Example: left "A" with right unset records
  // ("A", null). Only two differing values write the Diff debug line.
  void compareAttribute_advertFlags(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertFlags()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertFlags();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertFlags()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertFlags();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertFlags", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertFlags", new PrimitiveCompareResults(left, null));
            }
          else
          {
            // Both values are non-null here, and left's equals decides the outcome.
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertFlags");
              results.addNestedResults("advertFlags", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Uses the same null-then-equals scheme as advertFlags under the key "advertisementID".
  // left.equals(right) is called on the left value, so the left value's type decides what counts
  // as equal.
  void compareAttribute_advertisementID(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertisementID()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertisementID();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementID()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementID();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertisementID", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertisementID", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementID");
              results.addNestedResults("advertisementID", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Records name differences. similarObject requires this same name to be set and equal on both
  // sides, while here a one-sided name is simply reported as a difference.
  void compareAttribute_advertisementName(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertisementName()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertisementName();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementName()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementName();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertisementName", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertisementName", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementName");
              results.addNestedResults("advertisementName", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Integer.valueOf boxing as in actionInProgress. The comparison itself uses != on the getter
  // results before any boxing. Example: priorities 1 and 3 record (1, 3).
  void compareAttribute_advertisementPriority(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAdvertisementPriority();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementPriority();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority())));
        else if (left && !right)
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority ()!=((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementPriority");
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority ()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Boxed with Boolean.valueOf. Example: left true with right unset records (true, null); true
  // against false records (true, false); both false records nothing.
  void compareAttribute_assignedScheduleEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAssignedScheduleEnabled();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAssignedScheduleEnabled();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled())));
        else if (left && !right)
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled ()!=((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = assignedScheduleEnabled");
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled ()), Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Same Boolean.valueOf scheme under "assignedScheduleIsGMT". An unset flag on one side is
  // reported even when the other side holds false.
  void compareAttribute_assignedScheduleIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAssignedScheduleIsGMT();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAssignedScheduleIsGMT();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(null, Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT())));
        else if (left && !right)
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT ()!=((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = assignedScheduleIsGMT");
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT ()), Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  // Compares the comment value with equals once both sides are present. An empty text on one side
  // and an unset comment on the other still count as a one-sided difference, because only null is
  // treated as absent.
  void compareAttribute_comment(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasComment()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getComment();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasComment()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getComment();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("comment", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("comment", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = comment");
              results.addNestedResults("comment", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /*
   * Compares the attributes of two SMSAdvertizements objects and records any differences in the results.
   */

    void compareAttribute_deviceFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals scheme, written with chained else-if and a parameter named
        // result. The key is "deviceFlags".
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasDeviceFlags()) {
                left = ((SMSAdvertizements)getOriginalObject()).getDeviceFlags();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasDeviceFlags()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getDeviceFlags();
                logger.debug("right="+right);
            }
            // Neither side present: no entry. One side null: that side's slot is null in the
            // recorded pair.
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = deviceFlags");
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_expirationTime(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // expirationTime is compared by has-flags and !=. The getter results are passed to
        // PrimitiveCompareResults without the explicit boxing that actionInProgress uses.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTime();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTime(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTime");
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_expirationTimeEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same has-flag scheme under "expirationTimeEnabled". Example: left unset and right set
        // records null in the left slot and right's value in the right slot.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTimeEnabled();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTimeEnabled();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTimeEnabled");
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_expirationTimeIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same has-flag scheme under "expirationTimeIsGMT". Both sides set with equal values under
        // != leaves results unchanged.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTimeIsGMT();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTimeIsGMT();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTimeIsGMT");
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_hierarchyPath(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // hierarchyPath is compared with equals after presence checks. Example: "/a/b" against
        // "/a/b" records nothing; "/a/b" against "/a/c" records both.
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasHierarchyPath()) {
                left = ((SMSAdvertizements)getOriginalObject()).getHierarchyPath();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyPath()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyPath();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = hierarchyPath");
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_includeSubCollection(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // includeSubCollection uses has-flags and !=. A one-sided value is reported even if it
        // matches a default the other side might hold.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasIncludeSubCollection();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasIncludeSubCollection();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()));
                } else if(left && !right) {
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection() != ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = includeSubCollection");
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection(), ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_packageID(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // packageID is treated as absent when the has-flag is clear or the getter returns null,
        // and compared with equals otherwise.
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasPackageID()) {
                left = ((SMSAdvertizements)getOriginalObject()).getPackageID();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasPackageID()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getPackageID();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("packageID", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("packageID", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = packageID");
                    result.addNestedResults("packageID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_presentTime(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // presentTime uses has-flags and !=. The values go into the result exactly as the getter
        // returns them.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTime();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()));
                } else if(left && !right) {
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTime(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTime() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTime");
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTime(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_presentTimeEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // presentTimeEnabled follows the same three-way presence logic. Only a two-sided
        // difference writes the Diff debug line.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTimeEnabled();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTimeEnabled();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()));
                } else if(left && !right) {
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTimeEnabled");
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_presentTimeIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // presentTimeIsGMT follows the same three-way presence logic under its own key.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTimeIsGMT();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTimeIsGMT();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()));
                } else if(left && !right) {
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTimeIsGMT");
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_programName(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // programName is compared with equals once both sides are present. Example: "setup.exe"
        // against an unset name records ("setup.exe", null).
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasProgramName()) {
                left = ((SMSAdvertizements)getOriginalObject()).getProgramName();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasProgramName()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getProgramName();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("programName", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("programName", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = programName");
                    result.addNestedResults("programName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_remoteClientsFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // remoteClientsFlags uses has-flags and !=, recording the two getter results as they are.
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasRemoteClientsFlags();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasRemoteClientsFlags();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()));
                } else if(left && !right) {
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags() != ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = remoteClientsFlags");
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags(), ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    void compareAttribute_timeFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // timeFlags follows the presence-then-equals scheme under the key "timeFlags".
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasTimeFlags()) {
                left = ((SMSAdvertizements)getOriginalObject()).getTimeFlags();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasTimeFlags()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getTimeFlags();
                logger.debug("right="+right);
            }
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = timeFlags");
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    // Compares the orgEntity reference against the OrganizationalEntity model interface as the
    // declared root. One-sided values are recorded whole, and both-present values that are not the
    // same object are compared recursively and then checked for an interface-type difference.
    void compareAttribute_orgEntity(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            
            if(((SMSAdvertizements)getOriginalObject()).hasOrgEntity())
            {
                left = ((SMSAdvertizements)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            
            if(((SMSAdvertizements)obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                // Interfaces of the two runtime values; the relation between them fixes the
                // compare case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
               	Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
               		"com.seldelor.platform.model.topology.process.OrganizationalEntity");
               	
               	// the first entry holds the compare case and the compare class name
               	Set keys = compareClassInfo.keySet();
               	Iterator iter = keys.iterator();
               	// Case number taken from the first key of the map; the cast on the next line turns
               	// the raw value into the comparator class name.
               	Integer compareCase = (Integer)iter.next();
               	String compareClassName = (String)compareClassInfo.get(compareCase);
               	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               	
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                	
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                
                logger.debug("****** calling compareObject for attribute orgEntity");
                
                // A non-empty result goes straight under "orgEntity". An empty one leads to the
                // class-type switch.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if(!r.isEmpty())
                	results.addNestedResults("orgEntity", r);
                else
                {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                	
                	// The cases appear as 1, 4, 2, 3, 6, 5. Dispatch is by value, so this order
                	// changes nothing, and each case ends with break.
                	switch(compareCase)
                	{
               	
		                case 1:
		                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                	break;
		                	
		                case 4:
		                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                	
		                	// Sibling case: left's own interface comparator checks left's values;
		                	// right's is consulted only when left has none.
		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
		                	
		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("orgEntity", r);
		                	}	
		                	else
		                	{
			                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                	compareRight.setOriginalObject((ModelObject)right);
			                	
			                   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                   	if(diff)
			                   	{
			                   		r.addNestedResults("Object Class Type",
			                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                   		results.addNestedResults("orgEntity", r);
			                   	}
			                   	else
			                   	{
			                   		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
			                   	}     	
		                	}
		                	break;
  
		                case 2:
		                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// Left is the super type, so right's own comparator is tested first,
		                	// then the intermediate interfaces between right's and left's.
		                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                	compareRight.setOriginalObject((ModelObject)right);
		                	
		                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                       	results.addNestedResults("orgEntity", r);
		                	}
		                	else
		                	{	
		                	   	Class sClass = rightActualClass;
		                	   	logger.trace("sClass name: " + sClass.getName());
		                	   	
		                	   	// rootCls is left's interface loaded by name, and the walk climbs
		                	   	// right's super-interfaces toward it.
		                	   	Class rootCls = Class.forName(leftActualClass.getName());
		                	   	
		                	   	boolean ctd = true;
		                	   	while(ctd) 
		                	   	{
		                	   	    Class[] supers = sClass.getInterfaces();
		                	   	    
		                	   	    for(int i=0; i<supers.length; i++)
		                	   	    {
		                	   	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                	   	        
		                	   	        if((supers[i].getName()).equals(rootCls.getName()))
		                	   	        {
		                	   	            ctd = false;
		                	   	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	   	            break;
		                	   	        }
		                	   	        
		                	   	        sClass = supers[i];
		                	   	        // Interfaces outside left's hierarchy are passed over. If
		                	   	        // the last one at this level is such an interface, the
		                	   	        // walk ends with a warning.
		                	   	        if(!rootCls.isAssignableFrom(sClass))
		                	   	        {
		                	   	           	if(i == (supers.length-1))
		                	   	           	{
		                	   	           		ctd = false;
		                	   	           		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                	   	           	}
		                	   	        }
		                	   	        else
		                	   	        {
				                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                    	compareRight.setOriginalObject((ModelObject)right);
				                    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                	   	        }

		                	   	       	if(diff)
				                   	{
				                   		r.addNestedResults("Object Class Type",
				                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                       	results.addNestedResults("orgEntity", r);
				                       	ctd = false;
				                       	break;
				                   	}
		                	   	    }
		                	   	}
		                	}
		                 	break;
		                
		                case 3:
		                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                  	// Right is the super type: left's own comparator is tested first, then
		                  	// left's intermediate super-interfaces up to right's interface.
		                  	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
		                	
		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("orgEntity", r);
		                	}	
		                	else
		                	{	
		                	   	Class sClass = leftActualClass;
		                	   	logger.trace("sClass name: " + sClass.getName());
		                	   	
		                	   	Class rootCls = Class.forName(rightActualClass.getName());
		                	   	
		                	   	boolean ctd = true;
		                	   	while(ctd) 
		                	   	{
		                	   	    Class[] supers = sClass.getInterfaces();
		                	   	    
		                	   	    for(int i=0; i<supers.length; i++)
		                	   	    {
		                	   	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                	   	        
		                	   	        if((supers[i].getName()).equals(rootCls.getName()))
		                	   	        {
		                	   	            ctd = false;
		                	   	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	   	            break;
		                	   	        }
		                	   	        
		                	   	        sClass = supers[i];
		                	   	        if(!rootCls.isAssignableFrom(sClass))
		                	   	        {
		                	   	           	if(i == (supers.length-1))
		                	   	           	{
		                	   	           		ctd = false;
		                	   	           		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                	   	           	}
		                	   	        }
		                	   	        else
		                	   	        {
				                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				                    	compareLeft.setOriginalObject((ModelObject)left);
				                    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	   	        }

		                	   	       	if(diff)
				                   	{
				                   		r.addNestedResults("Object Class Type",
				                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                       	results.addNestedResults("orgEntity", r);
				                       	ctd = false;
				                       	break;
				                   	}
		                	   	    }
		                	   	}
		                	}
		                	break;
		                	
		                case 6:
		                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	break;
		                	
		                case 5:
	                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                   		break;
	                   		
			            default:
			            
                	}
                }
            }  
        }
        catch(Exception e)
        {
            // Failures are logged, and compareObject continues with the next attribute.
            logger.error(e.toString(), e);
        }

    }
    
    // oslcChangeRegistrationTime is compared by has-flags, with an explicit empty branch when
    // neither is set. Both set and unequal under != records the two values.
    void compareAttribute_oslcChangeRegistrationTime(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                // Right-only time: null stands for the unset left side.
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime(), null));
            }
            else if(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime())
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }
    
    // oslcRegistrationTime follows the same four-branch layout as oslcChangeRegistrationTime under
    // its own key.
    void compareAttribute_oslcRegistrationTime(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasOslcRegistrationTime();
            
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime(), null));
            }
            else if(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime())
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = oslcRegistrationTime");
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }


	// Compares the serviceInstances arrays as unordered collections and gathers the outcome in one
	// ArrayCompareResults. Elements are paired first by isSameObject, then by the comparator's
	// similarObject. Paired elements with differences become match entries, unpaired left elements
	// become left-only entries, and unpaired right elements become right-only entries. The array
	// entry is added to results only when something was recorded.
	void compareAttribute_serviceInstances(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// Collects left-only entries, right-only entries and match entries; it is nested under
		// "serviceInstances" only if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// The arrays are read in their own try, so a failure here is logged and leaves the failing
		// side's array null, which is treated as empty below.
		try{
		if(((SMSAdvertizements)getOriginalObject()).hasServiceInstances())
			leftArray = ((SMSAdvertizements)getOriginalObject()).getServiceInstances();
		if(((SMSAdvertizements)obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((SMSAdvertizements)obj.getOriginalObject()).getServiceInstances();
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		try{
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Both sides empty or missing: nothing to record.
		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//nothing to compare on either side
		}
		else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
			// Left empty: each right element is recorded right-only. The ServiceInstanceCompare
			// wrapper is used only to hand back its original object.
			for(int ri = 0; ri < rightArray.length; ri ++)
			{
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, left missing");	
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
		{
			// Right empty: each left element is recorded left-only in the same way.
			for(int li = 0; li < leftArray.length; li ++)
			{
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, right missing");		    	
			    
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else
		{
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Both sides have elements, and the arrays are turned into lists so that paired
			// elements can be removed as they are found.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			
			// Iterates from the end, so removing the element just visited leaves the lower,
			// unvisited indices where they were. Example: left [A, B], right [C, B2], with B2
			// similar to B but not the same object. li=1 takes B; ri=1 finds B2 similar,
			// compareObject runs, and both are removed. li=0 takes A; ri=0 tests C, which is not
			// similar, so A is recorded left-only. The final loop records C right-only.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				// Computed once per left element and reused for every right candidate.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
 	
					//if the objects are same then no need for further checking
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					   leftList.remove(left);
	                   rightList.remove(right);
					   matchFound = true;
	                   break;
					} else {
					    logger.trace("(serviceInstances" + "same object NOT found.");
				        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					    String compareClassName = "";
	                    int compareCase = 0;
						// The declared root for the lookup is the ServiceInstance model interface.
						// The first key of the result is the case and its value the comparator
						// class.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						compareCase = ((Integer)iter.next()).intValue();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						
        	    		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        	    		compareLeft.setOriginalObject((ModelObject) left);
		    
				        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	    		compareRight.setOriginalObject((ModelObject) right);
			
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				    
						// similarObject of the chosen comparator decides pairing. A right element
						// that is not similar is skipped, and the loop tries the next candidate.
						if (compareLeft.similarObject(compareRight)) {
     						logger.debug("****** calling compareObject for attribute serviceInstances");  
    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    						// Similar and equal values: the case switch checks whether the
    						// differing interface types still need a match entry.
    						if(r.isEmpty()){
    						   //compare diff case and set diff value if there is any
							   boolean diff = false;
							   String leftCompareClassName = null;
							   String rightCompareClassName = null;
							   switch(compareCase){
							    case 1: //same class type
							        //nothing to do
							    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    	break;
							    case 2: //left is super class type
							        //no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	//need to find out which subclass on the right object
							    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	// Left is the super type: right's own interface comparator
							    	// reports whether right holds values beyond left's type.
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	compareRight.setOriginalObject((ModelObject) right);
							    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		
										// A type-only difference is recorded as a match entry
										// holding r plus the "Object Class Type" pair.
										arrayCmp.addNestedResultsMatch(r);
							    	
							    	}else{
							    		
							    		Class sClass = rightActualClass;
							    		logger.trace("sClass name: "+sClass.getName());
							    		// rootCls is left's interface. The walk climbs right's
							    		// super-interfaces, testing levels that still extend it.
							    		Class rootCls = Class.forName(leftActualClass.getName());
							    		boolean ctd = true;
							    		while(ctd){
							    			Class[] supers = null;
							    		    supers = sClass.getInterfaces();
							    		    for(int i = 0; i < supers.length; i ++){
							    		        logger.trace("supers["+ i + "] name: " + supers[i].getName());
							    			    if(supers[i].getName().equals(rootCls.getName())){
							    			    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			    	ctd = false;
							    			    	break;
							    			    } else {
							    			    	sClass = supers[i];
							    			    	// An intermediate level between the two interfaces:
							    			    	// right is tested through that level's comparator.
							    			    	if(rootCls.isAssignableFrom(sClass)){
							    			    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    			    		compareRight.setOriginalObject((ModelObject) right);
							    			    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    			    	}else{
							    			    		if(i == (supers.length - 1)){
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    			    			ctd = false;
							    			    			// i is the last index here, so continue ends the for
							    			    			// loop, and ctd false then ends the while.
							    			    			continue;
							    			    		}
							    			    	}
							    			    	//compare attribute value
							    			    	if(diff){
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                    		
							    						arrayCmp.addNestedResultsMatch(r);
							    						
							    						//the compare is done
							    						ctd = false;
							    						break;
							    					}
							    				}//end of else
							    			}//end of supers for loop
							    		}//end of while loop
					    			}
							    	break;
							    case 3: //right is super class type
							    	//no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	//need to find out which subclass on the left object
							    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	// Right is the super type: left's own comparator is tested
							    	// first, then left's super-interfaces are climbed toward
							    	// right's interface.
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	compareLeft.setOriginalObject((ModelObject) left);
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		
										arrayCmp.addNestedResultsMatch(r);
							    	}else{
							    		Class sClass = leftActualClass;
							    		logger.trace("sClass name: "+sClass.getName());
							    		Class rootCls = Class.forName(rightActualClass.getName());
							    		boolean ctd = true;
							    		while(ctd){
							    			Class[] supers = null;
							    		    supers = sClass.getInterfaces();
							    		    for(int i = 0; i < supers.length; i ++){
							    		        logger.trace("supers["+ i + "] name: " + supers[i].getName());
							    			    if(supers[i].getName().equals(rootCls.getName())){
							    			    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			    	ctd = false;
							    			    	break;
							    			    } else {
							    			    	sClass = supers[i];
							    			    	if(rootCls.isAssignableFrom(sClass)){
							    			    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    			    		compareLeft.setOriginalObject((ModelObject) left);
							    			    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    			    	}else{
							    			    		if(i == (supers.length - 1)){
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    			    			ctd = false;
							    			    			continue;
							    			    		}
							    			    	}
							    			    	//compare attribute value
							    			    	if(diff){
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                    		
							    						arrayCmp.addNestedResultsMatch(r);
							    						
							    						//the compare is done
							    						ctd = false;
							    						break;
							    					}
							    				}//end of else
							    			}//end of supers for loop
							    		}//end of while loop
							    	}
							    	break;
							    case 4: //sibling class type
							    	//no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							    	//check the subclass attributes of each object
							    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	// Siblings: left's own values are checked first, then right's.
							    	// Either reporting values produces a match entry with the type
							    	// pair.
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	compareLeft.setOriginalObject((ModelObject) left);
							    	
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));				    		
							
							    		arrayCmp.addNestedResultsMatch(r);
							    	}else{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    		compareRight.setOriginalObject((ModelObject) right);
							    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    		if(diff){
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));				    		
					
								    		arrayCmp.addNestedResultsMatch(r);
								    	}else{
								    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    	}
							    	}
							    	break;
							    case 5: //null class type
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
							    case 6: //not supported class type
							    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    	break;
							    default:
							    	break;
							    }
    						}else{
    							// A value difference found by compareObject becomes the match
    							// entry for this pair.
    							arrayCmp.addNestedResultsMatch(r);
    						}
					    	logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
				    	}else {
							//not similar, try the next object on the right
							continue;
				  	    }
                        //similar, remove from both lists
					    logger.debug("removing left: " + left);
                        // A similar pair is removed from both lists, whether or not an entry was
                        // added, so neither element can be reported as missing.
                        leftList.remove(left);
						logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
				    
					}
				}
        		// No right element paired with this left one, so it is recorded left-only.
        		if(matchFound == false){
		        	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			    	logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, right missing");		    	
			   
			    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    }
        	}
			//objects still left in the right list are missing on the left side
		    logger.debug("(serviceInstances)"+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		    // Right elements that nothing on the left paired with are recorded right-only.
		    for(int ri = rightList.size() - 1; ri >= 0; ri --)
		    {
		    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, left missing");
		    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
		}
		}catch(Exception e){
			// A failure part-way through is logged. Entries gathered before it are still added
			// below if arrayCmp is non-empty.
			logger.error(e.toString(), e);
		}
		
		// Two arrays that paired up completely without differences leave arrayCmp empty, so no
		// entry is added.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for this array comparison.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
		
	void compareAttribute_XA(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		// XA is compared by has-flags, then by the text from String.valueOf on both getter
		// results. Example: two distinct objects whose text forms are equal count as equal, and
		// two null values both become "null" and match.
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasXA();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasXA();
		if(left || right){
			if(!left && right){
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getXA()));
			}else if(left && !right){
				results.addNestedResults("XA", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXA(), null));
			}else if(!String.valueOf(((SMSAdvertizements)getOriginalObject()).getXA()).equals(String.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getXA()))){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = XA");
    		    results.addNestedResults("XA", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXA(), ((SMSAdvertizements)obj.getOriginalObject()).getXA()));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_XD(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		// XD follows the same String.valueOf text comparison as XA under the key "XD".
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasXD();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasXD();
		if(left || right){
			if(!left && right){
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getXD()));
			}else if(left && !right){
				results.addNestedResults("XD", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXD(), null));
			}else if(!String.valueOf(((SMSAdvertizements)getOriginalObject()).getXD()).equals(String.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getXD()))){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = XD");
    		    results.addNestedResults("XD", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXD(), ((SMSAdvertizements)obj.getOriginalObject()).getXD()));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_addressScope(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		Object left = null;
		Object right = null;
		// addressScope is treated as absent when its has-flag is clear or its getter returns null,
		// and compared with equals otherwise.
		if(((SMSAdvertizements)getOriginalObject()).hasAddressScope()){
			left=((SMSAdvertizements)getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if(((SMSAdvertizements)obj.getOriginalObject()).hasAddressScope()){
			right=((SMSAdvertizements)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
        if(left != null || right != null){
			if(left == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}else if(!left.equals(right)){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = addressScope");
    		    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_adminState(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		// adminState values are boxed with Integer.valueOf before recording; the comparison uses
		// != on the getter results. Example: states 1 and 2 record (1, 2).
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasAdminState();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAdminState();
		if(left || right){
			if(!left && right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdminState())));
			}else if(left && !right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdminState()), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getAdminState() != ((SMSAdvertizements)obj.getOriginalObject()).getAdminState()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = adminState");
    		    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdminState()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdminState())));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_bidiFlag(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		// bidiFlag uses the same Integer.valueOf boxing and != comparison as adminState.
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasBidiFlag();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasBidiFlag();
		if(left || right){
			if(!left && right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag())));
			}else if(left && !right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getBidiFlag()), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getBidiFlag() != ((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = bidiFlag");
    		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag())));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_bidiFormat(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		Object left = null;
		Object right = null;
		// bidiFormat follows the presence-then-equals scheme; only null counts as missing.
		if(((SMSAdvertizements)getOriginalObject()).hasBidiFormat()){
			left=((SMSAdvertizements)getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if(((SMSAdvertizements)obj.getOriginalObject()).hasBidiFormat()){
			right=((SMSAdvertizements)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
        if(left != null || right != null){
			if(left == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}else if(!left.equals(right)){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = bidiFormat");
    		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}

  // Attribute comparison methods that compare a single SMS advertizement attribute
  // between two objects and record any difference.

    void compareAttribute_cmdbSource(SMSAdvertizementsCompare obj,
                                     ObjectCompareResults results, boolean includeDynamic,
                                     boolean includeDeep, TwoDimensionalMap refMap) {
         // cmdbSource follows the presence-then-equals scheme. The Diff line is built by
         // concatenating the attribute name.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasCmdbSource()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getCmdbSource();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasCmdbSource()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getCmdbSource();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "cmdbSource");
                            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    // createdBy has no has-flag check. Both getters are read directly, so only a null value counts
    // as absent.
    void compareAttribute_createdBy(SMSAdvertizementsCompare obj,
                                    ObjectCompareResults results, boolean includeDynamic,
                                    boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                left = ((SMSAdvertizements)getOriginalObject()).getCreatedBy();

                logger.debug("left=" + left);

                  right = ((SMSAdvertizements)obj.getOriginalObject()).getCreatedBy();

                logger.debug("right=" + right);

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_description(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         // description is read under its has-flag and compared with equals. Example: "nightly"
         // against "Nightly" is recorded, since equals on strings is case-sensitive.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasDescription()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getDescription();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasDescription()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getDescription();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("description", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("description", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "description");
                            results.addNestedResults("description", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_hierarchyDomain(SMSAdvertizementsCompare obj,
                                          ObjectCompareResults results, boolean includeDynamic,
                                          boolean includeDeep, TwoDimensionalMap refMap) {
         // hierarchyDomain follows the presence-then-equals scheme under its own key.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasHierarchyDomain()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getHierarchyDomain();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyDomain()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyDomain();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "hierarchyDomain");
                            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_hierarchyType(SMSAdvertizementsCompare obj,
                                        ObjectCompareResults results, boolean includeDynamic,
                                        boolean includeDeep, TwoDimensionalMap refMap) {
         // hierarchyType follows the presence-then-equals scheme under its own key.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasHierarchyType()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getHierarchyType();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyType()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyType();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "hierarchyType");
                            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_label(SMSAdvertizementsCompare obj,
                                ObjectCompareResults results, boolean includeDynamic,
                                boolean includeDeep, TwoDimensionalMap refMap) {
         // label is compared with equals once both sides are present; a label on one side only is
         // recorded with null in the other slot.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasLabel()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getLabel();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasLabel()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getLabel();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("label", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("label", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "label");
                            results.addNestedResults("label", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_lastModifiedBy(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         // lastModifiedBy, like createdBy, is read without a has-flag, so a null getter result is
         // the only absent case.
         try {
             Object left = null;
             Object right = null;

                left = ((SMSAdvertizements)getOriginalObject()).getLastModifiedBy();

                logger.debug("left=" + left);

                  right = ((SMSAdvertizements)obj.getOriginalObject()).getLastModifiedBy();

                logger.debug("right=" + right);

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_lastModifiedTime(SMSAdvertizementsCompare obj,
                                           ObjectCompareResults results, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
    }

    void compareAttribute_lastStoredTime(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         // lastStoredTime is compared by has-flags and !=. The values are recorded exactly as the
         // getters return them.
         try {
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasLastStoredTime();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastStoredTime();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastStoredTime(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getLastStoredTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastStoredTime");
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastStoredTime(), ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_locationTag(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         // locationTag follows the presence-then-equals scheme.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasLocationTag()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getLocationTag();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasLocationTag()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getLocationTag();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "locationTag");
                            results.addNestedResults("locationTag", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_sourceToken(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         // sourceToken follows the presence-then-equals scheme; a differing token on the two sides
         // records both values.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasSourceToken()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getSourceToken();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasSourceToken()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getSourceToken();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_CICategory(SMSAdvertizementsCompare obj,
                                     ObjectCompareResults results, boolean includeDynamic,
                                     boolean includeDeep, TwoDimensionalMap refMap) {
         // CICategory follows the presence-then-equals scheme under the key "CICategory".
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasCICategory()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getCICategory();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasCICategory()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getCICategory();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "CICategory");
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_CIRole(SMSAdvertizementsCompare obj,
                                 ObjectCompareResults results, boolean includeDynamic,
                                 boolean includeDeep, TwoDimensionalMap refMap) {
         // CIRole is compared by has-flags and !=, like the time attributes, and not through
         // equals.
         try {
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasCIRole();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasCIRole();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getCIRole(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getCIRole() != ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "CIRole");
                            results.addNestedResults("CIRole", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getCIRole(), ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_assetID(SMSAdvertizementsCompare obj,
                                  ObjectCompareResults results, boolean includeDynamic,
                                  boolean includeDeep, TwoDimensionalMap refMap) {
         // assetID follows the presence-then-equals scheme.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasAssetID()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getAssetID();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasAssetID()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getAssetID();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("assetID", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("assetID", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "assetID");
                            results.addNestedResults("assetID", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_assetTag(SMSAdvertizementsCompare obj,
                                   ObjectCompareResults results, boolean includeDynamic,
                                   boolean includeDeep, TwoDimensionalMap refMap) {
         // assetTag follows the presence-then-equals scheme.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasAssetTag()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getAssetTag();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasAssetTag()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getAssetTag();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "assetTag");
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_configLastUpdate(SMSAdvertizementsCompare obj,
                                           ObjectCompareResults results, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
         // configLastUpdate is read under its has-flag and compared with equals, so two equal
         // values held in different objects count as unchanged.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasConfigLastUpdate()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getConfigLastUpdate();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasConfigLastUpdate()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getConfigLastUpdate();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "configLastUpdate");
                            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_generalCIRole(SMSAdvertizementsCompare obj,
                                        ObjectCompareResults results, boolean includeDynamic,
                                        boolean includeDeep, TwoDimensionalMap refMap) {
         // generalCIRole follows the presence-then-equals scheme, whereas CIRole above is compared
         // with !=.
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasGeneralCIRole()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getGeneralCIRole();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasGeneralCIRole()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getGeneralCIRole();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "generalCIRole");
                            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_lastAuditState(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         // lastAuditState is compared by has-flags and !=.
         try {
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasLastAuditState();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastAuditState();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastAuditState(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getLastAuditState() != ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastAuditState");
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastAuditState(), ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

  /*
   * Comparison class for SMS advertisement objects.
   * Compares the attributes of two SMSAdvertizements one by one in compareObject.
   */

	void compareAttribute_lastAuditTime(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		// lastAuditTime uses the one-line form of the has-flag scheme. Example: left set and right
		// unset records the left time with null.
		try {
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime())));
				else if (left && !right) results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lastAuditTime"); 
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime(),  (((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	void compareAttribute_lastLifecycleStateTime(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		try {
			// lastLifecycleStateTime follows the same has-flag and != scheme under its own key.
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime())));
				else if (left && !right) results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lastLifecycleStateTime"); 
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime(),  (((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	void compareAttribute_lifecycleState(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		try {
			// lifecycleState follows the same has-flag and != scheme under its own key.
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState())));
				else if (left && !right) results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLifecycleState(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLifecycleState() != ((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lifecycleState"); 
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLifecycleState(),  (((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	void compareAttribute_primaryOwner(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
		                                    TwoDimensionalMap refMap) {
		// Compares primaryOwner against the OrganizationalEntity interface, the same root as
		// orgEntity. One-sided owners are recorded whole, and two owners that are not the same
		// object are compared recursively.
		try {
		Object left = null;
		Object right = null;
		if (((SMSAdvertizements)this.getOriginalObject()).hasPrimaryOwner()) {
		left = ((SMSAdvertizements)this.getOriginalObject()).getPrimaryOwner();
			logger.debug("left="+left);
		}
		if (((SMSAdvertizements)obj.getOriginalObject()).hasPrimaryOwner()) {
		right = ((SMSAdvertizements)obj.getOriginalObject()).getPrimaryOwner();
			logger.debug("right="+right);
		}
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
		} else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
		} else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			;
		} else {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The root type is kept in a local and passed to the lookup, which returns a raw
				// Map here, hence the casts on the key and value below.
				String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,rootClassName);
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The cast narrows the compareObject result to ObjectCompareResults.
				ObjectCompareResults subResults =(ObjectCompareResults)(compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap));
				if (!subResults.isEmpty()) {
					results.addNestedResults("primaryOwner", subResults);
				} else {
					// same values: check whether the differing class types carry extra attributes
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase){
						case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. " + "break.");
							break;
						case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE." + " check subclass attr.");
								// Left is the super type: right's own interface comparator decides
								// first whether right holds values of its own.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									//now walk up the super interfaces of the right class.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The walk climbs right's super-interfaces toward left's
									// interface; continueSearch plays the role ctd plays in the
									// other methods.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												continueSearch=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													continueSearch=false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
             								}
											if (diff) {
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", subResults);
												continueSearch=false;
												break;
											}
										} //end for loop
									} //end while
		   						}
							break;
						case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE." + " check subclass attr.");
								// Right is the super type: left's own comparator decides first,
								// then left's super-interfaces are climbed toward right's
								// interface.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);

								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									//now walk up the super interfaces of the left class.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												continueSearch=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													continueSearch=false;
												}
											} else {
												// This branch rebuilds compareLeft from the compare
												// class of this ancestor before testing it.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
             								}
											if (diff) {
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", subResults);
												continueSearch=false;
												break;
											}
										} //end for loop
									} //end while
		   						}
								break;
						case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE." + " check each subclass attr.");
								// Siblings: left's own values first, then right's; with neither,
								// only a warning is logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
								}
							break;	
						// Case 5 and case 6 only log warnings and record nothing.
						case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");break;
						case 6:logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");break;
		
	}
		//end case
				}
		}
		} catch (Exception e) { logger.error(e.toString(), e); }
	 
	}

	@Override
	public ObjectCompareResults compareObject(ICompare other,
		    boolean includeDynamic,
		    boolean includeDeep) {
		// Starts a fresh comparison with an empty pair map, so no pair counts as already compared.
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare other,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		// The left object is this comparator's, the right object the other comparator's; both feed
		// the debug line and the result.
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = other.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + 
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); }
		// A pair already in refMap returns a new results object for the same two objects, with no
		// nested entries, so recursion through references back to this pair stops here.
		if (refMap.get(this, other) != null) {
			logger.debug("this " + this + " and o " + other + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), other.getOriginalObject());
		}
        // getAllAttributes is called on both objects before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), other.getOriginalObject());

		// The results are stored before the attributes are compared, so a nested comparison that
		// reaches this same pair returns early instead of recursing.
		refMap.put(this, other, results); //save this compare binary to prevent re-compare of same combination.

		SMSAdvertizementsCompare obj = null;
		try {
			// A comparator of another class fails this cast, and the results come back with no
			// nested entries; the pair stays recorded in refMap.
			obj = (SMSAdvertizementsCompare)other;
		} catch (Exception ex) {
			return results;
		}

		// The order of these calls fixes the order in which nested entries are added to results,
		// and a failure in one attribute is caught inside its own method.
		compareAttribute_ISVData(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_ISVDataSize(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSCollection(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSHierarchy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSPackage(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSSite(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_actionInProgress(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementPriority(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assignedScheduleEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assignedScheduleIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_comment(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_deviceFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTimeEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTimeIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyPath(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_includeSubCollection(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_packageID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTimeEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTimeIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_programName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_remoteClientsFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_timeFlags(obj, results, includeDynamic,includeDeep, refMap);

		compareAttribute_orgEntity(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic,includeDeep, refMap);

		return results;
		}


    // Reports whether any attribute of the original object holds a value; stops at the first one found.
    @Override
    public boolean hasNotNullAttr(boolean verbose, boolean parentChanged) {
        // Flips to true only right before a return, so it is still false when the loop of checks
        // ends or the catch runs.
        boolean atLeastOneExist = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (SMSAdvertizements) getOriginalObject());
        try {

            // Flag-style attributes count as present from the has-flag alone, without looking at
            // the value.
            if (((SMSAdvertizements) getOriginalObject()).hasISVData()) {
                logger.trace("ISVData=" + ((SMSAdvertizements) getOriginalObject()).getISVData());
                atLeastOneExist = true;
                logger.trace("ISVData is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasISVDataSize()) {
                logger.trace("ISVDataSize=" + ((SMSAdvertizements) getOriginalObject()).getISVDataSize());
                atLeastOneExist = true;
                logger.trace("ISVDataSize is not null");
                return atLeastOneExist;
            }

            // Reference and text attributes need both the has-flag and a non-null getter result; a
            // set flag with a null value falls through to the next check.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSCollection()) {
                logger.trace("SMSCollection=" + ((SMSAdvertizements) getOriginalObject()).getSMSCollection());
                if (((SMSAdvertizements) getOriginalObject()).getSMSCollection() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSCollection is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSHierarchy()) {
                logger.trace("SMSHierarchy=" + ((SMSAdvertizements) getOriginalObject()).getSMSHierarchy());
                if (((SMSAdvertizements) getOriginalObject()).getSMSHierarchy() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSHierarchy is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSPackage()) {
                logger.trace("SMSPackage=" + ((SMSAdvertizements) getOriginalObject()).getSMSPackage());
                if (((SMSAdvertizements) getOriginalObject()).getSMSPackage() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSPackage is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSSite()) {
                logger.trace("SMSSite=" + ((SMSAdvertizements) getOriginalObject()).getSMSSite());
                if (((SMSAdvertizements) getOriginalObject()).getSMSSite() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSSite is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasActionInProgress()) {
                logger.trace("actionInProgress=" + ((SMSAdvertizements) getOriginalObject()).getActionInProgress());
                atLeastOneExist = true;
                logger.trace("actionInProgress is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertFlags()) {
                logger.trace("advertFlags=" + ((SMSAdvertizements) getOriginalObject()).getAdvertFlags());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementID()) {
                logger.trace("advertisementID=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementID());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertisementID() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertisementID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementName()) {
                logger.trace("advertisementName=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementName());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertisementName() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertisementName is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementPriority()) {
                logger.trace("advertisementPriority=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementPriority());
                atLeastOneExist = true;
                logger.trace("advertisementPriority is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssignedScheduleEnabled()) {
                logger.trace("assignedScheduleEnabled=" + ((SMSAdvertizements) getOriginalObject()).getAssignedScheduleEnabled());
                atLeastOneExist = true;
                logger.trace("assignedScheduleEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssignedScheduleIsGMT()) {
                logger.trace("assignedScheduleIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getAssignedScheduleIsGMT());
                atLeastOneExist = true;
                logger.trace("assignedScheduleIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasComment()) {
                logger.trace("comment=" + ((SMSAdvertizements) getOriginalObject()).getComment());
                if (((SMSAdvertizements) getOriginalObject()).getComment() != null) {
                    atLeastOneExist = true;
                    logger.trace("comment is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasDeviceFlags()) {
                logger.trace("deviceFlags=" + ((SMSAdvertizements) getOriginalObject()).getDeviceFlags());
                if (((SMSAdvertizements) getOriginalObject()).getDeviceFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("deviceFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTime()) {
                logger.trace("expirationTime=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTime());
                atLeastOneExist = true;
                logger.trace("expirationTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTimeEnabled()) {
                logger.trace("expirationTimeEnabled=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTimeEnabled());
                atLeastOneExist = true;
                logger.trace("expirationTimeEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTimeIsGMT()) {
                logger.trace("expirationTimeIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTimeIsGMT());
                atLeastOneExist = true;
                logger.trace("expirationTimeIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyPath()) {
                logger.trace("hierarchyPath=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyPath());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyPath() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyPath is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasIncludeSubCollection()) {
                logger.trace("includeSubCollection=" + ((SMSAdvertizements) getOriginalObject()).getIncludeSubCollection());
                atLeastOneExist = true;
                logger.trace("includeSubCollection is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPackageID()) {
                logger.trace("packageID=" + ((SMSAdvertizements) getOriginalObject()).getPackageID());
                if (((SMSAdvertizements) getOriginalObject()).getPackageID() != null) {
                    atLeastOneExist = true;
                    logger.trace("packageID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTime()) {
                logger.trace("presentTime=" + ((SMSAdvertizements) getOriginalObject()).getPresentTime());
                atLeastOneExist = true;
                logger.trace("presentTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTimeEnabled()) {
                logger.trace("presentTimeEnabled=" + ((SMSAdvertizements) getOriginalObject()).getPresentTimeEnabled());
                atLeastOneExist = true;
                logger.trace("presentTimeEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTimeIsGMT()) {
                logger.trace("presentTimeIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getPresentTimeIsGMT());
                atLeastOneExist = true;
                logger.trace("presentTimeIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasProgramName()) {
                logger.trace("programName=" + ((SMSAdvertizements) getOriginalObject()).getProgramName());
                if (((SMSAdvertizements) getOriginalObject()).getProgramName() != null) {
                    atLeastOneExist = true;
                    logger.trace("programName is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasRemoteClientsFlags()) {
                logger.trace("remoteClientsFlags=" + ((SMSAdvertizements) getOriginalObject()).getRemoteClientsFlags());
                atLeastOneExist = true;
                logger.trace("remoteClientsFlags is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasTimeFlags()) {
                logger.trace("timeFlags=" + ((SMSAdvertizements) getOriginalObject()).getTimeFlags());
                if (((SMSAdvertizements) getOriginalObject()).getTimeFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("timeFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((SMSAdvertizements) getOriginalObject()).getOrgEntity());
                if (((SMSAdvertizements) getOriginalObject()).getOrgEntity() != null) {
                    atLeastOneExist = true;
                    logger.trace("orgEntity is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((SMSAdvertizements) getOriginalObject()).getOslcChangeRegistrationTime());
                atLeastOneExist = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((SMSAdvertizements) getOriginalObject()).getOslcRegistrationTime());
                atLeastOneExist = true;
                logger.trace("oslcRegistrationTime is not null");
                return atLeastOneExist;
            }

            // serviceInstances counts only when the array is non-null and has at least one
            // element.
            if (((SMSAdvertizements) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((SMSAdvertizements) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="
                        + (((SMSAdvertizements) getOriginalObject()).getServiceInstances() == null ? null : ((SMSAdvertizements) getOriginalObject()).getServiceInstances().length));
                if (((SMSAdvertizements) getOriginalObject()).getServiceInstances() != null
                        && ((SMSAdvertizements) getOriginalObject()).getServiceInstances().length != 0) {
                    atLeastOneExist = true;
                    logger.trace("serviceInstances is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((SMSAdvertizements) getOriginalObject()).getXA());
                if (((SMSAdvertizements) getOriginalObject()).getXA() != null) {
                    atLeastOneExist = true;
                    logger.trace("XA is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((SMSAdvertizements) getOriginalObject()).getXD());
                if (((SMSAdvertizements) getOriginalObject()).getXD() != null) {
                    atLeastOneExist = true;
                    logger.trace("XD is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((SMSAdvertizements) getOriginalObject()).getAddressScope());
                if (((SMSAdvertizements) getOriginalObject()).getAddressScope() != null) {
                    atLeastOneExist = true;
                    logger.trace("addressScope is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((SMSAdvertizements) getOriginalObject()).getAdminState());
                atLeastOneExist = true;
                logger.trace("adminState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((SMSAdvertizements) getOriginalObject()).getBidiFlag());
                atLeastOneExist = true;
                logger.trace("bidiFlag is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((SMSAdvertizements) getOriginalObject()).getBidiFormat());
                if (((SMSAdvertizements) getOriginalObject()).getBidiFormat() != null) {
                    atLeastOneExist = true;
                    logger.trace("bidiFormat is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((SMSAdvertizements) getOriginalObject()).getCmdbSource());
                if (((SMSAdvertizements) getOriginalObject()).getCmdbSource() != null) {
                    atLeastOneExist = true;
                    logger.trace("cmdbSource is not null");
                    return atLeastOneExist;
                }

            }

            // createdBy has no has-flag check here, so only its value decides.
            logger.trace("createdBy=" + ((SMSAdvertizements) getOriginalObject()).getCreatedBy());
            if (((SMSAdvertizements) getOriginalObject()).getCreatedBy() != null) {
                atLeastOneExist = true;
                logger.trace("createdBy is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((SMSAdvertizements) getOriginalObject()).getDescription());
                if (((SMSAdvertizements) getOriginalObject()).getDescription() != null) {
                    atLeastOneExist = true;
                    logger.trace("description is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyDomain());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyDomain() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyDomain is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyType());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyType() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyType is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((SMSAdvertizements) getOriginalObject()).getLabel());
                if (((SMSAdvertizements) getOriginalObject()).getLabel() != null) {
                    atLeastOneExist = true;
                    logger.trace("label is not null");
                    return atLeastOneExist;
                }

            }

            // lastModifiedBy is likewise judged by its value alone.
            logger.trace("lastModifiedBy=" + ((SMSAdvertizements) getOriginalObject()).getLastModifiedBy());
            if (((SMSAdvertizements) getOriginalObject()).getLastModifiedBy() != null) {
                atLeastOneExist = true;
                logger.trace("lastModifiedBy is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((SMSAdvertizements) getOriginalObject()).getLastStoredTime());
                atLeastOneExist = true;
                logger.trace("lastStoredTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((SMSAdvertizements) getOriginalObject()).getLocationTag());
                if (((SMSAdvertizements) getOriginalObject()).getLocationTag() != null) {
                    atLeastOneExist = true;
                    logger.trace("locationTag is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((SMSAdvertizements) getOriginalObject()).getSourceToken());
                if (((SMSAdvertizements) getOriginalObject()).getSourceToken() != null) {
                    atLeastOneExist = true;
                    logger.trace("sourceToken is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" + ((SMSAdvertizements) getOriginalObject()).getCICategory());
                if (((SMSAdvertizements) getOriginalObject()).getCICategory() != null) {
                    atLeastOneExist = true;
                    logger.trace("CICategory is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" + ((SMSAdvertizements) getOriginalObject()).getCIRole());
                atLeastOneExist = true;
                logger.trace("CIRole is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" + ((SMSAdvertizements) getOriginalObject()).getAssetID());
                if (((SMSAdvertizements) getOriginalObject()).getAssetID() != null) {
                    atLeastOneExist = true;
                    logger.trace("assetID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" + ((SMSAdvertizements) getOriginalObject()).getAssetTag());
                if (((SMSAdvertizements) getOriginalObject()).getAssetTag() != null) {
                    atLeastOneExist = true;
                    logger.trace("assetTag is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((SMSAdvertizements) getOriginalObject()).getConfigLastUpdate());
                if (((SMSAdvertizements) getOriginalObject()).getConfigLastUpdate() != null) {
                    atLeastOneExist = true;
                    logger.trace("configLastUpdate is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((SMSAdvertizements) getOriginalObject()).getGeneralCIRole());
                if (((SMSAdvertizements) getOriginalObject()).getGeneralCIRole() != null) {
                    atLeastOneExist = true;
                    logger.trace("generalCIRole is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((SMSAdvertizements) getOriginalObject()).getLastAuditState());
                atLeastOneExist = true;
                logger.trace("lastAuditState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((SMSAdvertizements) getOriginalObject()).getLastAuditTime());
                atLeastOneExist = true;
                logger.trace("lastAuditTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((SMSAdvertizements) getOriginalObject()).getLastLifecycleStateTime());
                atLeastOneExist = true;
                logger.trace("lastLifecycleStateTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((SMSAdvertizements) getOriginalObject()).getLifecycleState());
                atLeastOneExist = true;
                logger.trace("lifecycleState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((SMSAdvertizements) getOriginalObject()).getPrimaryOwner());
                if (((SMSAdvertizements) getOriginalObject()).getPrimaryOwner() != null) {
                    atLeastOneExist = true;
                    logger.trace("primaryOwner is not null");
                    return atLeastOneExist;
                }

            }

        } catch (Exception e) {
            // An exception is logged and the method returns false, since no attribute had been
            // found before it.
            logger.error(e.toString(), e);
        }
        return atLeastOneExist;
    }
}
