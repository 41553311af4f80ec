/*
 * Compares zone members that point at a computer system, extending ZoneMemberCompare with the
 * computerSystem reference. similarObject pairs members by equal names, while equals and hashCode
 * go by the wrapped object's guid. compareObject lets the superclass compare first, then
 * compareAttribute_computerSystem compares the referenced computer systems: it builds compare
 * objects for them through reflection and recurses with the same refMap. When that recursive
 * comparison finds no difference but the two systems have different model types, hasNotNullAttr on
 * the subtype's compare object decides whether the type difference is reported.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ComputerSystemZoneMemberCompare extends ZoneMemberCompare {

  private static Logger logger = LogFactory.getLogger(ComputerSystemZoneMemberCompare.class);
  /**
   * Wrapped zone member, null until the constructor or setOriginalObject supplies it.
   * getOriginalObject returns this field.
   */
  private ComputerSystemZoneMember originalObject = null;

  public ComputerSystemZoneMemberCompare(ComputerSystemZoneMember originalObject) {
    this.originalObject = originalObject;
  }

  public ComputerSystemZoneMemberCompare() {
  }

  public void setOriginalObject(ModelObject mo){
      // Throws ClassCastException when given a ModelObject that is not a ComputerSystemZoneMember.
      originalObject = (ComputerSystemZoneMember)mo;
  }

  public ModelObject getOriginalObject(){
      return originalObject;
  }

  // Two compare objects are equal when their original objects share the same guid.
  @Override
  public boolean equals(Object o) {
    // Returns false instead of throwing when o is null or not an ICompare, or when either side
    // lacks an original object or a guid.
    try{
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
    }catch(Exception e){
        // do nothing;
    }
    return false;
  }

  // Hash code of the original object's guid.
  @Override
  public int hashCode() {
    // When there is no original object or guid, the superclass hash code is used instead.
    try{
        ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
    }catch(Exception e){

    }
    return super.hashCode();
  }

  @Override
  public String toString(){
      // When the original object is missing, getGuid throws and the superclass string is used
      // instead.
      try{
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }catch(Exception e){

      }
      return super.toString();
  }

  /**
   * Two members are similar only when both have a name and the names are equal. A missing name on
   * either side means not similar. An exception also counts the pair as not similar, because
   * notSimilar is set.
   */
  public boolean similarObject(ICompare obj){
        if(obj == null)
            return false;

        // Only the log message is guarded here. A missing original object is logged, and the name
        // check below then fails on the same problem.
        try{
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        Object left = null;
        Object right = null;

        logger.debug("attribute name: name");
        if(!notSimilar){
            try{
                left = null;
                right = null;
                if(((ComputerSystemZoneMember)this.getOriginalObject()).hasName()){
                    left = ((ComputerSystemZoneMember)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if(((ComputerSystemZoneMember)obj.getOriginalObject()).hasName()){
                    right = ((ComputerSystemZoneMember)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if(left == null || right == null){
                    notSimilar = true;
                }else if(!left.equals(right)){
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if(!notSimilar){
            return true;
        }
        return false;
  }

  /**
   * Adds a "computerSystem" entry to results when the referenced systems differ. It adds nothing
   * when both are absent or when the deep check finds them alike. Presence on one side only
   * records an ObjectCompareResults with null on the missing side. Any exception along the way is
   * logged and leaves results as far as they were filled.
   */
  void compareAttribute_computerSystem(ComputerSystemZoneMemberCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
      ObjectCompareResults r = null;
      ICompare compareLeft = null;
      ICompare compareRight = null;
      Object left = null;
      Object right = null;
      try{
          left = null;
          right = null;
          // A side counts as present only when hasComputerSystem is true and the getter then
          // returns non-null.
          if(((ComputerSystemZoneMember)this.getOriginalObject()).hasComputerSystem()){
              left = ((ComputerSystemZoneMember)this.getOriginalObject()).getComputerSystem();
              logger.debug("left=" + left);
          }
          if(((ComputerSystemZoneMember)obj.getOriginalObject()).hasComputerSystem()){
              right = ((ComputerSystemZoneMember)obj.getOriginalObject()).getComputerSystem();
              logger.debug("right=" + right);
          }
          if(left == null && right != null){
              logger.debug("com.seldelor.comparison.topology.storage.ComputerSystemZoneMemberCompare - Diff = computerSystem");
              results.addNestedResults("computerSystem", new ObjectCompareResults(null, right));
          }else if(left != null && right == null){
              logger.debug("com.seldelor.comparison.topology.storage.ComputerSystemZoneMemberCompare - Diff = computerSystem");
              results.addNestedResults("computerSystem", new ObjectCompareResults(left, null));
          }else if(left == null && right == null){
              
          }else{
              // The deep comparison runs only when isSameObject reports the two references as
              // different; otherwise nothing is recorded.
              if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  // Only the first key the iterator yields is used, as the compare case, together
                  // with the class name mapped to it. An empty map makes next throw, which the
                  // outer catch logs.
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                  // Both sides get a fresh instance of the same compare class, and the shared
                  // refMap is passed into the recursive call.
                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  logger.debug("****** calling compareObject for attribute computerSystem");
                  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  // A non-empty result is recorded as it is. An empty one only means the
                  // attributes checked by that compare class agree, so the switch checks whether
                  // the differing model types carry values of their own.
                  if(!r.isEmpty()){
                      results.addNestedResults("computerSystem", r);
                  }else{
                      boolean diff = false;
                      String leftCompareClassName = null;
                      String rightCompareClassName = null;
                      // The cases as named by the log lines are: 1 same type, 2 left is the
                      // supertype, 3 right is the supertype, 4 sibling types, 5 null, 6
                      // unsupported. Only cases 2, 3 and 4 can add an entry.
                      switch(compareCase){
                          case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                          case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // use right to check value
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("computerSystem", r);
                                }
                                // search up the right type's interfaces
                                else{
                                    // Walks up from the right's type toward the left's type one
                                    // interface level at a time, asking each intermediate type's
                                    // compare class for a set attribute. Example: right type C
                                    // extends B extends A, and the left type is A. C's interfaces
                                    // are [B]; B is not A, but A is assignable from B, so B's
                                    // compare class is tried. If it finds nothing, the loop
                                    // continues from B, whose interfaces [A] include rootCls,
                                    // which ends the search with a warning.
                                    Class sClass = (Class)rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is used to limit the search
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;     // continue search
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i = 0; i < supers.length; i ++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            // sClass moves to each interface as it is examined, so
                                            // the next round of the while loop starts from the
                                            // last interface examined at this level.
                                            sClass = (Class)supers[i];
                                            // check if this interface is still a subtype of rootCls, if yes, then continue; otherwise stop
                                            if(rootCls.isAssignableFrom(sClass)){
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }else{
                                                // An interface that is not a subtype of rootCls is
                                                // skipped. The search stops only when the last
                                                // interface at this level is not one either.
                                                if(i == (supers.length -1)){    // reached end of interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // A hit from any compare class along the way stops
                                            // both loops and records the type difference once.
                                            if(diff == true){
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("computerSystem", r);
                                                ctd = false;     // stop search
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                          case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // use left to check non-null value of attrs
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("computerSystem", r);
                                }
                                // search up the left type's interfaces
                                else{
                                    // Same upward walk as in case 2, starting from the left's type
                                    // and bounded by the right's type.
                                    Class sClass = (Class)leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is used to limit the search
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;     // continue search
                                    while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i = 0; i < supers.length; i ++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = (Class)supers[i];
                                            // check if this interface is still a subtype of rootCls, if yes, then continue; otherwise stop
                                            if(rootCls.isAssignableFrom(sClass)){
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }else{
                                                if(i == (supers.length -1)){    // reached end of interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // A hit records the type difference once and ends both
                                            // loops.
                                            if(diff == true){
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("computerSystem", r);
                                                ctd = false;     // stop search
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                          case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // For sibling types, the left's own compare class is asked first,
                                // and the right's is asked only if the left finds nothing. A hit
                                // on either side records the type difference.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("computerSystem", r);
                                }else{
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("computerSystem", r);
                                    }else{
                                        // both left and right has no not-null value
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                          // Cases 5 and 6 only log a warning and add nothing to results.
                          case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                          case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                      }
                  }
              }
          }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // Starts with a fresh TwoDimensionalMap, so a top-level call begins with no pairs recorded.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try{
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }catch(Exception e){
          logger.error(e.toString(), e);
      }

      // When refMap already holds this pair, a result built from the two original objects is
      // returned without comparing again.
      if(refMap.get(this, o) != null){
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // The return values are discarded; the calls are made only for their effect on each object
      // before the comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      ComputerSystemZoneMemberCompare obj = null;
      // If o is not a ComputerSystemZoneMemberCompare, the cast throws and only the superclass
      // results are returned, with no computerSystem comparison.
      try{
         obj = (ComputerSystemZoneMemberCompare)o;
      }catch(Exception ex){
         return results;
      }

      // The computerSystem entry, if any, is added to the same results object that the superclass
      // returned.
      compareAttribute_computerSystem(obj, results, includeDynamic, includeDeep, refMap);

      return results;
  }

  /**
   * True only when hasComputerSystem holds and getComputerSystem returns non-null. A member
   * without the attribute, a null value or any exception gives false. computerSystem is the only
   * attribute checked here; the case switch in compareAttribute_computerSystem relies on this to
   * detect values that exist only on the subtype.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
      boolean foundNotNullAttr = false;
      ModelObject thisOriginalObject = this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ComputerSystemZoneMember)this.getOriginalObject());
      try{
        if(((ComputerSystemZoneMember)this.getOriginalObject()).hasComputerSystem()){
          logger.trace("computerSystem=" + ((ComputerSystemZoneMember)this.getOriginalObject()).getComputerSystem());
          if(((ComputerSystemZoneMember)this.getOriginalObject()).getComputerSystem() != null){
            foundNotNullAttr = true;
            logger.trace("computerSystem is not null");
            return foundNotNullAttr;
          }
        }else{
          return foundNotNullAttr;
        }
      }catch(Exception e){
        logger.error(e.toString(), e);
      }
      return foundNotNullAttr;
  }
}
