package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SMSAdvertizements model objects by attribute, recording each difference as a nested
 * result keyed by the attribute name.
 */
public class SMSAdvertizementsCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

  private SMSAdvertizements originalObject = null;

  public SMSAdvertizementsCompare(SMSAdvertizements originalObject) {
    this.originalObject = originalObject;
  }

  public SMSAdvertizementsCompare() {
  }

  /**
   * The cast throws ClassCastException when mo is not an SMSAdvertizements.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (SMSAdvertizements) mo;
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }


  /**
   * Equality rests only on the GUID of the wrapped model objects. A null object, a non-ICompare
   * argument or a missing GUID makes this return false.
   */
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


  /**
   * Matches equals by hashing the GUID. It falls back to the identity hash when there is no
   * wrapped object or no GUID.
   */
  public int hashCode () {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Two advertisements are similar only when both have the same advertisement name and both have
   * an SMSHierarchy that is itself similar. A missing value on either side makes them not similar.
   */
  public boolean similarObject(ICompare obj) {
    if (obj==null) return false;

    try {
      logger.debug("similarObject called for : "+
                   getOriginalObject().getGuid() +
                   " and "+
                   obj.getOriginalObject().getGuid());
    }catch(Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    logger.debug("attribute name: advertisementName");
    // Once one attribute differs, the later checks are skipped.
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
          if(!left.equals(right)) notSimilar=true;
        }
        else{
          // An unset name on either side, even on both, counts as not similar.
          notSimilar = true;
        }
      }catch(Exception e) {
        logger.error(e.toString(), e);
      }
      logger.debug("notSimilar="+notSimilar);
    }

    logger.debug("attribute name: SMSHierarchy");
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
          // Hierarchies are compared with their own similarity rule instead of equals.
          if(!(new SMSHierarchyCompare(((SMSAdvertizements)this.getOriginalObject()).getSMSHierarchy()).
            similarObject(new SMSHierarchyCompare(((SMSAdvertizements)obj.getOriginalObject()).getSMSHierarchy())))) notSimilar=true;
        }
        else{
          notSimilar = true;
        }
      }catch(Exception e) {
        logger.error(e.toString(), e);
      }
      logger.debug("notSimilar="+notSimilar);
    }

    if (!notSimilar) return true;
    else return false;
  }


  void compareAttribute_ISVData(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasISVData();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasISVData();
      // An attribute unset on both sides adds nothing to the results.
      if (!left && !right){
        // both attribute not set, no need to compare.
      }
      else {
        if (!left && right){
          results.addNestedResults("ISVData",new PrimitiveCompareResults(null,((SMSAdvertizements)obj.getOriginalObject()).getISVData()));
        }
        else if (left && !right){
          results.addNestedResults("ISVData",new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getISVData(),null));
        }
        else{
          // ISVData is compared only when both sides have it set; a value set on one side is
          // reported against null.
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
          // Both sizes are set here, so any difference is reported with the two values.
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

  /**
   * Compares the SMSCollection references of this object and obj and adds a nested result under
   * "SMSCollection" only when they differ. Any exception is logged and leaves the results gathered
   * so far in place.
   */
  void compareAttribute_SMSCollection(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      // check if not null
      if (((SMSAdvertizements)this.getOriginalObject()).hasSMSCollection()){
        left = ((SMSAdvertizements)this.getOriginalObject()).getSMSCollection();
        logger.debug("left="+left);
      }

      if (((SMSAdvertizements)obj.getOriginalObject()).hasSMSCollection()){
        right = ((SMSAdvertizements)obj.getOriginalObject()).getSMSCollection();
        logger.debug("right="+right);
      }

      // A value missing on one side is reported whole against null, and no nested comparison is
      // made.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSCollection");
        results.addNestedResults("SMSCollection",new ObjectCompareResults(null,right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSCollection");
        results.addNestedResults("SMSCollection",new ObjectCompareResults(left,null));
      }
        else if (((left != null) || (right != null)) &&
                 !CompareUtil.isSameObject((ModelObject)left,(ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // Only the first key of the returned map is read, so the map is expected to hold exactly
          // one entry: the compare case number mapped to the name of the compare class that fits
          // both sides.
          java.util.Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.sms.SMSCollections");
          java.util.Set keys = compareClassInfo.keySet();
          java.util.Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Both wrappers are created from the same class name so that compareObject sees the two
          // values through one shared set of attributes, even when their actual interfaces differ.
          ICompare compareLeft =(ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight =(ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

          logger.debug("****** calling compareObject for attribute SMSCollection");
          ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
          // A non-empty result already records a difference, so the class-type checks below run
          // only when the shared attributes all matched.
          if (!r.isEmpty()) {
            results.addNestedResults("SMSCollection",r);
          }
          else{
            // compare class type and its relationship
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Case numbers follow the debug text: 1 same type, 2 left is the super type, 3 right
            // is the super type, 4 sibling types, 5 a null side, 6 an unsupported relation.
            switch (compareCase.intValue())
            {
              case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
                {
                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                   compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   // With the left side as the super type, a right value that sets any attribute
                   // of its own subclass counts as a difference even though the shared attributes
                   // matched.
                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff){
                     // The class-type entry is added to r, which is empty at this point, so r is
                     // attached to the results only when this difference is found.
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     results.addNestedResults("SMSCollection",r);
                   }
                   else {
                    // check if same object class type may appear through different object class relation
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    // Walks up the interfaces of the right value's type one level per pass,
                    // testing each interface that can still be assigned to the left type.
                    while(ctd){
                      Class supers[] = sClass.getInterfaces();
                      for(int i=0;i<supers.length;i++) {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                        if(supers[i].getName().equals("rootClass.getName()")){
                          // unexpected compare case
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        // sClass moves to each interface in turn, so the next pass of the while
                        // loop starts from the last interface visited at this level.
                        sClass= supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        else {
                          // The walk stops only after the last interface at a level has been tried
                          // without any of them being assignable to the root type.
                          if (i == supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                          }
                        }
                        // The first interface whose compare class reports a set attribute ends
                        // both loops, so at most one class-type entry is added.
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
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   // Mirror of case 2: here the left value is the subclass, so its own set
                   // attributes decide whether the types differ.
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff){
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     results.addNestedResults("SMSCollection",r);
                   }
                   else {
                    // check if same object class type may appear through different object class relation
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while(ctd){
                      Class supers[] = sClass.getInterfaces();
                      for(int i=0;i<supers.length;i++) {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                        if(supers[i].getName().equals("rootClass.getName()")){
                          // unexpected compare case
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        sClass= supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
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
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                // For sibling types each side is checked against its own compare class; the right
                // side is checked only when the left side shows no set attribute.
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
                    // Reached only when neither sibling has a set attribute of its own, so both
                    // values look equal despite their different types.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  }
                }
                break;
              case 5:
                  // Both null sides are handled by the earlier branches, so this case is only
                  // logged.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
              default:
            }
          }
        }
    }catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }
}
