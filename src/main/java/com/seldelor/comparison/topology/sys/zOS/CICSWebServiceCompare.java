package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSWebService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Specialized Compare class between two objects of type CICSWebService
 * @see CompareUtil class.
 *
 *
 */
public class CICSWebServiceCompare extends ICompare {

  private static Logger logger = LogFactory.getLogger(CICSWebServiceCompare.class);

  private CICSWebService originalObject = null;

  /**
   * Constructor of this CICSWebServiceCompare.
   * @param obj the object of type CICSWebService to be compared.
   *
   *
   */
  public CICSWebServiceCompare(CICSWebService obj) {
    this.originalObject = obj;
  }

    /**
     * Constructor of this CICSWebServiceCompare.
     *
     *
     */
  public CICSWebServiceCompare() {
  }

    /**
     * Set the original CICSWebService object for this CICSWebServiceCompare class.
     * @param mo the object of CICSWebService to set.
     *
     *
     */
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any model object that is not a CICSWebService.
    this.originalObject = (CICSWebService)mo;
  }

    /**
     * Get the original CICSWebService object for this CICSWebServiceCompare class.
     * @return the object of CICSWebService for this structure.
     *
     *
     */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

    /**
     * Compare this object to the specified object.
     * @param thatObj the object to compare to this object.
     * @return true if the specified object is the same as this object;  false otherwise.
     *
     *
     */
    @Override
  public boolean equals(Object thatObj) {
    // Equality rests only on the guid of the wrapped model objects. Any failure, such as a wrong
    // type, a null original or a null guid, gives false.
    try {
      ICompare that = (ICompare)thatObj;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = that.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      return false;
    }
  }

    /**
     * Get the hashCode for this object.
     * @return the hashCode for this object.
     *
     *
     */
    @Override
  public int hashCode() {
    // Hashes the same guid that equals uses, so equal instances hash alike. On failure it falls
    // back to the identity hash.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }

    /**
     * Get the string representation of this object.
     * @return string representation of this object.
     *
     *
     */
    @Override
  public String toString() {
    try {
      // If the guid cannot be read, the default Object string is returned instead.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

    /**
     * Compare this object to the specified object.
     * The object references are not considered to be equal unless they represent the same object.
     * @param obj the object to compare to this object.
     * @return true if the specified object is similar to this object;  false otherwise.
     *
     *
     */
    @Override
  public boolean similarObject(ICompare obj) {
    // A null argument is never similar. The guid logging below may throw, and that exception is
    // only logged.
    if (obj == null) { return false; }
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // The attributes are checked in order, and once one differs the later ones are skipped. An
    // exception inside one check counts as a mismatch.
    boolean notSimilar = false;

    // attribute containingRegion
    logger.debug("attribute name: containingRegion");
    // Both sides must have a containing region, and the two regions must themselves be similar. A
    // region missing on either side makes the objects not similar.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((CICSWebService)this.getOriginalObject()).hasContainingRegion()) {
          left = ((CICSWebService)this.getOriginalObject()).getContainingRegion();
          logger.debug("left="+left);
        }
        if (((CICSWebService)obj.getOriginalObject()).hasContainingRegion()) {
          right = ((CICSWebService)obj.getOriginalObject()).getContainingRegion();
          logger.debug("right="+right);
        }

        if ( left != null && right != null ) {
          CICSRegionCompare leftc = new CICSRegionCompare( ((CICSWebService)this.getOriginalObject()).getContainingRegion());
          CICSRegionCompare rightc = new CICSRegionCompare( ((CICSWebService)obj.getOriginalObject()).getContainingRegion());
          if (!leftc.similarObject(rightc)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // attribute webServiceName
    logger.debug("attribute name: webServiceName");
    // Both sides must have a webServiceName and the two names must be equal. A missing name on
    // either side makes the objects not similar.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((CICSWebService)this.getOriginalObject()).hasWebServiceName()) {
          left = ((CICSWebService)this.getOriginalObject()).getWebServiceName();
          logger.debug("left="+left);
        }
        if (((CICSWebService)obj.getOriginalObject()).hasWebServiceName()) {
          right = ((CICSWebService)obj.getOriginalObject()).getWebServiceName();
          logger.debug("right="+right);
        }

        if ( left != null && right != null ) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    if (!(notSimilar)) return true;
    else return false;
  }

    /**
     * Compare webServiceName for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_webServiceName(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasWebServiceName()) {
        left = ((CICSWebService)this.getOriginalObject()).getWebServiceName();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasWebServiceName()) {
        right = ((CICSWebService)o.getOriginalObject()).getWebServiceName();
        logger.debug("right="+right);
      }

      // A value present on only one side is recorded with null for the other side. Equal values,
      // or values missing on both sides, record nothing.
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("webServiceName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("webServiceName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = webServiceName");
          results.addNestedResults("webServiceName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare containingRegion for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_containingRegion(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    ICompare compareLeft = null;
    ICompare compareRight = null;
    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasContainingRegion()) {
        left = ((CICSWebService)this.getOriginalObject()).getContainingRegion();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasContainingRegion()) {
        right = ((CICSWebService)o.getOriginalObject()).getContainingRegion();
        logger.debug("right="+right);
      }
      // Null case
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = containingRegion");
        results.addNestedResults("containingRegion", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = containingRegion");
        results.addNestedResults("containingRegion", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
          // When both sides are the same object, nothing is recorded. When both are null, the
          // branch above is not entered at all.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

            //1. get Class name for left and right
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            //2. compare name to determine compare case, and get class name for compare object, and get instance for left and right
            String rootClassName = "com.seldelor.platform.model.topology.sys.zOS.CICSRegion";
            // The map holds one entry. Its key is the compare case and its value is the compare
            // class to use for both objects. Cases 1 to 6 are named in the switch below.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
            //3. call compareObject
            logger.debug("****** calling compareObject for attribute containingRegion");
            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
            // A non-empty nested result is recorded as it stands. Only an empty result goes on to
            // the class-type checks, which decide whether a subclass-only difference must still be
            // reported.
            if (!r.isEmpty()) {
              results.addNestedResults("containingRegion", r);
            } else {
              String leftCompareClassName=null;
              String rightCompareClassName=null;
              boolean diff = false;
              switch(compareCase.intValue()) {
                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
                 // The left object is of the supertype. If the right object's own compare class
                 // finds any non-null attribute, the differing class type is recorded along with
                 // the empty nested result.
                 case 2:
                  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other class
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("containingRegion", r);
                  } else {
                    //check subclass type object
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    // The search climbs the right object's interfaces, looking for one assignable
                    // to the left object's type. The compare class for that interface decides
                    // whether a difference exists. The loop stops when one is found or when no
                    // interface qualifies.
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("containingRegion", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 // Mirrors case 2 with the sides swapped: the right object is of the supertype, so
                 // the left object's attributes decide.
                 case 3:
                  //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("containingRegion", r);
                  } else {
                    //check subclass type object
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("containingRegion", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 // For sibling types, the left object's attributes are checked first and then the
                 // right object's. A class-type difference is recorded if either has a non-null
                 // attribute.
                 case 4:
                  //COMPARE_SIBLING_CLASS_TYPE
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("containingRegion", r);
                  } else {
                    //get the other one from the right
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                      results.addNestedResults("containingRegion", r);
                    } else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                    }
                  }
                  break;
                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")"); break;
                 default: break;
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
     * Compare orgEntity for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_orgEntity(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    ICompare compareLeft = null;
    ICompare compareRight = null;
    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasOrgEntity()) {
        left = ((CICSWebService)this.getOriginalObject()).getOrgEntity();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasOrgEntity()) {
        right = ((CICSWebService)o.getOriginalObject()).getOrgEntity();
        logger.debug("right="+right);
      }
      // Null case
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
          // Follows the same steps as containingRegion, but with the root type used for orgEntity.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

            //1. get Class name for left and right
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            //2. compare name to determine compare case, and get class name for compare object, and get instance for left and right
            String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
            // The root class name bounds the class-type analysis for this attribute.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
            //3. call compareObject
            logger.debug("****** calling compareObject for attribute orgEntity");
            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
              results.addNestedResults("orgEntity", r);
            } else {
              String leftCompareClassName=null;
              String rightCompareClassName=null;
              boolean diff = false;
              switch(compareCase.intValue()) {
                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
                 case 2:
                  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other class
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  } else {
                    //check subclass type object
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 case 3:
                  //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  } else {
                    //check subclass type object
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 case 4:
                  //COMPARE_SIBLING_CLASS_TYPE
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  } else {
                    //get the other one from the right
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                    } else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                    }
                  }
                  break;
                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")"); break;
                 default: break;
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
     * Compare oslcChangeRegistrationTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        hasValueRight = true;
      }

      // For this attribute, presence is taken from the has*() flag instead of a null check. Values
      // present on both sides are compared with !=.
      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSWebService)o.getOriginalObject()).getOslcChangeRegistrationTime()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((CICSWebService)o.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare oslcRegistrationTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasOslcRegistrationTime()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasOslcRegistrationTime()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getOslcRegistrationTime()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getOslcRegistrationTime(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getOslcRegistrationTime() != ((CICSWebService)o.getOriginalObject()).getOslcRegistrationTime()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getOslcRegistrationTime(), ((CICSWebService)o.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare serviceInstances for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    // The start time is used only for the execution-time debug line at the end of the method.
    long st = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object [] leftArray = null;
    Object [] rightArray = null;
    try {
      if (((CICSWebService)this.getOriginalObject()).hasServiceInstances()) {
        leftArray = ((CICSWebService)this.getOriginalObject()).getServiceInstances();
      }
      if (((CICSWebService)o.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((CICSWebService)o.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays are treated alike. When both sides are empty, nothing is
      // recorded.
      if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
        // null case
        if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
          for (int j=0; j<rightArray.length; j++) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[j]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
          for (int i=0; i<leftArray.length; i++) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
            // Both arrays are non-empty here, because each one-sided case was handled above.
            logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Both lists are walked from the end because matched elements are removed as the loop
            // goes. Removing at or after the current index does not shift the entries that are
            // still to be visited.
            for (int i=leftList.size()-1; i>=0; i--) {
              boolean matchFound = false;

              Object left = leftList.get(i);

              //get class name for left
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              // Each left element is paired with the first right element, scanning from the end,
              // that is either the same object or passes similarObject. Both are then removed, so
              // no element is paired twice.
              INNER:for (int j=rightList.size()-1; j>=0; j--) {
                Object right = rightList.get(j);
                if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                  // then, unnecessary to compare
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break INNER;
                } else {
                  logger.trace("(serviceInstancessame object NOT found.");
                  //get class name for right
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
                  Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
                  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                  // Right elements that are not similar are skipped without being recorded. They
                  // stay in rightList and are reported as right-only after the outer loop, unless
                  // a later left element matches them.
                  if (compareLeft.similarObject(compareRight)) {
                    logger.debug("****** calling compareObject for attribute serviceInstances");
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                    if (!r.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      String leftCompareClassName=null;
                      String rightCompareClassName=null;
                      boolean diff = false;
                      switch(compareCase.intValue()) {
                         case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
                         case 2:
                          //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          //get the other class
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            //check subclass type object
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                              //get all the super interfaces
                              Class supers[] = sClass.getInterfaces();
                              for (int k=0; k<supers.length; k++) {
                                logger.trace("supers["+k+"] name: "+supers[k].getName());
                                if (supers[k].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                  ctd = false;
                                  break;
                                } else {
                                  sClass = supers[k];
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    //found the super class type that this compare object extends.  get that class name
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                                  } else {
                                    if (k==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd = false;
                                    }
                                  }
                                }
                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;
                         case 3:
                          //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          //get the other one from the left
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            //check subclass type object
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                              //get all the super interfaces
                              Class supers[] = sClass.getInterfaces();
                              for (int k=0; k<supers.length; k++) {
                                logger.trace("supers["+k+"] name: "+supers[k].getName());
                                if (supers[k].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                  ctd = false;
                                  break;
                                } else {
                                  sClass = supers[k];
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    //found the super class type that this compare object extends.  get that class name
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

                                  } else {
                                    if (k==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd = false;
                                    }
                                  }
                                }
                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;
                         case 4:
                          //COMPARE_SIBLING_CLASS_TYPE
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                          //get the other one from the left
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            //get the other one from the right
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                            } else {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                            }
                          }
                          break;
                         case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
                         case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")"); break;
                         default: break;
                       }
                    }
                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                    logger.debug("removing left: "+left);
                    leftList.remove(left);
                    logger.debug("removing right: "+right);
                    rightList.remove(right);
                    matchFound = true;
                    break INNER;
                  }
                }
              }
              // A left element with no same or similar right element is recorded as missing on the
              // right.
              if (!matchFound) {
                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }
            logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Whatever is left in rightList matched no left element and is recorded as missing on
            // the left. Example: left [A, B] and right [B2, C], where B is similar to B2, give a
            // match for B/B2, A as left-only, and C as right-only.
            for (int k=rightList.size()-1; k>=0; k--) {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(k));
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = serviceInstances, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // The serviceInstances entry is added only when at least one match, left-only or right-only
    // result was collected.
    if (!(arrayCmp.isEmpty())) {results.addNestedResults("serviceInstances", arrayCmp);}

    long et = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(et-st));
  }

    /**
     * Compare XA for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_XA(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasXA()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasXA()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getXA()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("XA", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((CICSWebService)this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSWebService)o.getOriginalObject()).getXA()))){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getXA(), ((CICSWebService)o.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare XD for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_XD(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasXD()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasXD()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getXD()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("XD", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((CICSWebService)this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSWebService)o.getOriginalObject()).getXD()))){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getXD(), ((CICSWebService)o.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare addressScope for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_addressScope(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasAddressScope()) {
        left = ((CICSWebService)this.getOriginalObject()).getAddressScope();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasAddressScope()) {
        right = ((CICSWebService)o.getOriginalObject()).getAddressScope();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare adminState for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_adminState(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasAdminState()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasAdminState()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getAdminState()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getAdminState(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getAdminState() != ((CICSWebService)o.getOriginalObject()).getAdminState()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getAdminState(), ((CICSWebService)o.getOriginalObject()).getAdminState()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare bidiFlag for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_bidiFlag(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasBidiFlag()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasBidiFlag()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getBidiFlag()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getBidiFlag(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getBidiFlag() != ((CICSWebService)o.getOriginalObject()).getBidiFlag()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getBidiFlag(), ((CICSWebService)o.getOriginalObject()).getBidiFlag()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare bidiFormat for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_bidiFormat(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasBidiFormat()) {
        left = ((CICSWebService)this.getOriginalObject()).getBidiFormat();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasBidiFormat()) {
        right = ((CICSWebService)o.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare cmdbSource for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_cmdbSource(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasCmdbSource()) {
        left = ((CICSWebService)this.getOriginalObject()).getCmdbSource();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasCmdbSource()) {
        right = ((CICSWebService)o.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare createdBy for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_createdBy(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      // createdBy is read without a has*() check, so a null value is what counts as absent here.
      left = ((CICSWebService)this.getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((CICSWebService)o.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare description for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_description(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasDescription()) {
        left = ((CICSWebService)this.getOriginalObject()).getDescription();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasDescription()) {
        right = ((CICSWebService)o.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare hierarchyDomain for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasHierarchyDomain()) {
        left = ((CICSWebService)this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasHierarchyDomain()) {
        right = ((CICSWebService)o.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare hierarchyType for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_hierarchyType(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasHierarchyType()) {
        left = ((CICSWebService)this.getOriginalObject()).getHierarchyType();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasHierarchyType()) {
        right = ((CICSWebService)o.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare label for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_label(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasLabel()) {
        left = ((CICSWebService)this.getOriginalObject()).getLabel();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasLabel()) {
        right = ((CICSWebService)o.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lastModifiedBy for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      // lastModifiedBy is read without a has*() check, like createdBy.
      left = ((CICSWebService)this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((CICSWebService)o.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lastModifiedTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * This attribute is not compared.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
  }

    /**
     * Compare lastStoredTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasLastStoredTime()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasLastStoredTime()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getLastStoredTime()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastStoredTime(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getLastStoredTime() != ((CICSWebService)o.getOriginalObject()).getLastStoredTime()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastStoredTime(), ((CICSWebService)o.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare locationTag for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_locationTag(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasLocationTag()) {
        left = ((CICSWebService)this.getOriginalObject()).getLocationTag();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasLocationTag()) {
        right = ((CICSWebService)o.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare sourceToken for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_sourceToken(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasSourceToken()) {
        left = ((CICSWebService)this.getOriginalObject()).getSourceToken();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasSourceToken()) {
        right = ((CICSWebService)o.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare CICategory for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_CICategory(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasCICategory()) {
        left = ((CICSWebService)this.getOriginalObject()).getCICategory();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasCICategory()) {
        right = ((CICSWebService)o.getOriginalObject()).getCICategory();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare CIRole for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_CIRole(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasCIRole()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasCIRole()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getCIRole()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("CIRole", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getCIRole(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getCIRole() != ((CICSWebService)o.getOriginalObject()).getCIRole()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = CIRole");
          results.addNestedResults("CIRole", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getCIRole(), ((CICSWebService)o.getOriginalObject()).getCIRole()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare assetID for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_assetID(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasAssetID()) {
        left = ((CICSWebService)this.getOriginalObject()).getAssetID();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasAssetID()) {
        right = ((CICSWebService)o.getOriginalObject()).getAssetID();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare assetTag for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_assetTag(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasAssetTag()) {
        left = ((CICSWebService)this.getOriginalObject()).getAssetTag();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasAssetTag()) {
        right = ((CICSWebService)o.getOriginalObject()).getAssetTag();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare configLastUpdate for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_configLastUpdate(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasConfigLastUpdate()) {
        left = ((CICSWebService)this.getOriginalObject()).getConfigLastUpdate();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasConfigLastUpdate()) {
        right = ((CICSWebService)o.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare generalCIRole for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_generalCIRole(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasGeneralCIRole()) {
        left = ((CICSWebService)this.getOriginalObject()).getGeneralCIRole();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasGeneralCIRole()) {
        right = ((CICSWebService)o.getOriginalObject()).getGeneralCIRole();
        logger.debug("right="+right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = generalCIRole");
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lastAuditState for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastAuditState(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasLastAuditState()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasLastAuditState()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getLastAuditState()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastAuditState(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getLastAuditState() != ((CICSWebService)o.getOriginalObject()).getLastAuditState()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastAuditState(), ((CICSWebService)o.getOriginalObject()).getLastAuditState()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lastAuditTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastAuditTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasLastAuditTime()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasLastAuditTime()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getLastAuditTime()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastAuditTime(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getLastAuditTime() != ((CICSWebService)o.getOriginalObject()).getLastAuditTime()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastAuditTime(), ((CICSWebService)o.getOriginalObject()).getLastAuditTime()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lastLifecycleStateTime for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lastLifecycleStateTime(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasLastLifecycleStateTime()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasLastLifecycleStateTime()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getLastLifecycleStateTime()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastLifecycleStateTime(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getLastLifecycleStateTime() != ((CICSWebService)o.getOriginalObject()).getLastLifecycleStateTime()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLastLifecycleStateTime(), ((CICSWebService)o.getOriginalObject()).getLastLifecycleStateTime()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare lifecycleState for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_lifecycleState(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean hasValueLeft = false;
      boolean hasValueRight = false;
      if (((CICSWebService)this.getOriginalObject()).hasLifecycleState()) {
        hasValueLeft = true;
      }
      if (((CICSWebService)o.getOriginalObject()).hasLifecycleState()) {
        hasValueRight = true;
      }

      if (hasValueLeft || hasValueRight) {
        if (!hasValueLeft && hasValueRight) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((CICSWebService)o.getOriginalObject()).getLifecycleState()));
        }
        else if (hasValueLeft && !hasValueRight) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLifecycleState(), null));
        }
        else if (((CICSWebService)this.getOriginalObject()).getLifecycleState() != ((CICSWebService)o.getOriginalObject()).getLifecycleState()){
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CICSWebService)this.getOriginalObject()).getLifecycleState(), ((CICSWebService)o.getOriginalObject()).getLifecycleState()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /**
     * Compare primaryOwner for this CICSWebService compare object to the specified CICSWebService compare object.
     * @param o the CICSWebService compare object to compare to this object.
     * @param results the object to hold the comparison result.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     *
     *
     */
  void compareAttribute_primaryOwner(com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare o, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    ICompare compareLeft = null;
    ICompare compareRight = null;
    try {
      Object left = null;
      Object right = null;
      if (((CICSWebService)this.getOriginalObject()).hasPrimaryOwner()) {
        left = ((CICSWebService)this.getOriginalObject()).getPrimaryOwner();
        logger.debug("left="+left);
      }
      if (((CICSWebService)o.getOriginalObject()).hasPrimaryOwner()) {
        right = ((CICSWebService)o.getOriginalObject()).getPrimaryOwner();
        logger.debug("right="+right);
      }
      // Null case
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWebServiceCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
          // Follows the same steps as containingRegion, with the same root type as orgEntity.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

            //1. get Class name for left and right
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            //2. compare name to determine compare case, and get class name for compare object, and get instance for left and right
            String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
            // primaryOwner shares its root class with orgEntity.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
            //3. call compareObject
            logger.debug("****** calling compareObject for attribute primaryOwner");
            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
              results.addNestedResults("primaryOwner", r);
            } else {
              String leftCompareClassName=null;
              String rightCompareClassName=null;
              boolean diff = false;
              switch(compareCase.intValue()) {
                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
                 case 2:
                  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other class
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("primaryOwner", r);
                  } else {
                    //check subclass type object
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("primaryOwner", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 case 3:
                  //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("primaryOwner", r);
                  } else {
                    //check subclass type object
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      //get all the super interfaces
                      Class supers[] = sClass.getInterfaces();
                      for (int k=0; k<supers.length; k++) {
                        logger.trace("supers["+k+"] name: "+supers[k].getName());
                        if (supers[k].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        } else {
                          sClass = supers[k];
                          if (rootCls.isAssignableFrom(sClass)) {
                            //found the super class type that this compare object extends.  get that class name
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

                          } else {
                            if (k==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                          results.addNestedResults("primaryOwner", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                 case 4:
                  //COMPARE_SIBLING_CLASS_TYPE
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  //get the other one from the left
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                     rightActualClass.getName()));
                    results.addNestedResults("primaryOwner", r);
                  } else {
                    //get the other one from the right
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                      results.addNestedResults("primaryOwner", r);
                    } else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                    }
                  }
                  break;
                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")"); break;
                 default: break;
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
     * Compare this CICSWebService object to the specified CICSWebService object.
     * @param o the CICSWebService object to compare to this CICSWebService object.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @return the comparison result for the specified CICSWebService object and this CICSWebService object.
     *
     *
     */
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
  {
    // Starts a fresh reference map, so repeated-pair detection covers only this one top-level
    // comparison.
    return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }

    /**
     * Compare this CICSWebService object to the specified CICSWebService object.
     * @param o the CICSWebService object to compare to this CICSWebService object.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the comparison should traverse deeply.
     * @param refMap a reference map of objects that have been compared already.
     *        This may be useful in tackling both referencial issue and just to avoid compare the same objects twice.
     * @return the comparison result for the specified CICSWebService object and this CICSWebService object.
     *
     *
     */
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The interface names and guids feed only the debug line. If either original object is null,
    // this throws before the try block is reached.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair already in refMap is not compared again and gets a result with no attribute entries.
    // This stops endless recursion when nested references lead back to a pair that is still being
    // compared.
    if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    //Forcing to load all the values
    this.getOriginalObject().getAllAttributes();
    o.getOriginalObject().getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    //put this, o in the refMap to avoid repeated comparison
    refMap.put(this, o, results);
    CICSWebServiceCompare obj = null;
    try {
      obj = (CICSWebServiceCompare)o;
    }
    catch (Exception ex) {
      return results;
    }

    // Each call adds at most one nested entry, keyed by attribute name. An attribute that matches
    // on both sides adds nothing, so an empty result means no differences were found.
    compareAttribute_webServiceName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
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
    return results;
  } // compareObject method

    /**
     * Check to see if there is any non-null attribute exists for the CICSWebService for this compare object.
     * @param includeDynamic a flag indicating whether the comparison should include dynamic attributes.
     * @param includeDeep a flag indicating whether the compare object should traverse deeply.
     * @return true if there is any non-null attribute exists for the object associated for this compare object; false otherwise.
     *
     *
     */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Returns true at the first attribute that is present. Attributes compared by presence flag
    // count once has*() is true. Reference, string and array attributes must also be non-null, and
    // arrays non-empty.
    boolean foundNotNullAttr = false;

    //check each attribute
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(CICSWebService)this.getOriginalObject());
    try {
      if (((CICSWebService)this.getOriginalObject()).hasWebServiceName()) {
        logger.trace("webServiceName="+((CICSWebService)this.getOriginalObject()).getWebServiceName());
        if (((CICSWebService)this.getOriginalObject()).getWebServiceName() != null) {
          foundNotNullAttr = true;
          logger.trace("webServiceName is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasContainingRegion()) {
        logger.trace("containingRegion="+((CICSWebService)this.getOriginalObject()).getContainingRegion());
        if (((CICSWebService)this.getOriginalObject()).getContainingRegion() != null) {
          foundNotNullAttr = true;
          logger.trace("containingRegion is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity="+((CICSWebService)this.getOriginalObject()).getOrgEntity());
        if (((CICSWebService)this.getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime="+((CICSWebService)this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime="+((CICSWebService)this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances="+((CICSWebService)this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="+(((CICSWebService)this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSWebService)this.getOriginalObject()).getServiceInstances().length));
        // An empty serviceInstances array does not count as a non-null attribute.
        if (((CICSWebService)this.getOriginalObject()).getServiceInstances() != null && ((CICSWebService)this.getOriginalObject()).getServiceInstances().length != 0) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasXA()) {
        logger.trace("XA="+((CICSWebService)this.getOriginalObject()).getXA());
        if (((CICSWebService)this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasXD()) {
        logger.trace("XD="+((CICSWebService)this.getOriginalObject()).getXD());
        if (((CICSWebService)this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope="+((CICSWebService)this.getOriginalObject()).getAddressScope());
        if (((CICSWebService)this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState="+((CICSWebService)this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag="+((CICSWebService)this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat="+((CICSWebService)this.getOriginalObject()).getBidiFormat());
        if (((CICSWebService)this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource="+((CICSWebService)this.getOriginalObject()).getCmdbSource());
        if (((CICSWebService)this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy is checked by null alone, with no has*() guard.
      logger.trace("createdBy="+((CICSWebService)this.getOriginalObject()).getCreatedBy());
      if (((CICSWebService)this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasDescription()) {
        logger.trace("description="+((CICSWebService)this.getOriginalObject()).getDescription());
        if (((CICSWebService)this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain="+((CICSWebService)this.getOriginalObject()).getHierarchyDomain());
        if (((CICSWebService)this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType="+((CICSWebService)this.getOriginalObject()).getHierarchyType());
        if (((CICSWebService)this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasLabel()) {
        logger.trace("label="+((CICSWebService)this.getOriginalObject()).getLabel());
        if (((CICSWebService)this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is checked by null alone, with no has*() guard.
      logger.trace("lastModifiedBy="+((CICSWebService)this.getOriginalObject()).getLastModifiedBy());
      if (((CICSWebService)this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime="+((CICSWebService)this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag="+((CICSWebService)this.getOriginalObject()).getLocationTag());
        if (((CICSWebService)this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken="+((CICSWebService)this.getOriginalObject()).getSourceToken());
        if (((CICSWebService)this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasCICategory()) {
        logger.trace("CICategory="+((CICSWebService)this.getOriginalObject()).getCICategory());
        if (((CICSWebService)this.getOriginalObject()).getCICategory() != null) {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasCIRole()) {
        logger.trace("CIRole="+((CICSWebService)this.getOriginalObject()).getCIRole());
        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasAssetID()) {
        logger.trace("assetID="+((CICSWebService)this.getOriginalObject()).getAssetID());
        if (((CICSWebService)this.getOriginalObject()).getAssetID() != null) {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasAssetTag()) {
        logger.trace("assetTag="+((CICSWebService)this.getOriginalObject()).getAssetTag());
        if (((CICSWebService)this.getOriginalObject()).getAssetTag() != null) {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasConfigLastUpdate()) {
        logger.trace("configLastUpdate="+((CICSWebService)this.getOriginalObject()).getConfigLastUpdate());
        if (((CICSWebService)this.getOriginalObject()).getConfigLastUpdate() != null) {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasGeneralCIRole()) {
        logger.trace("generalCIRole="+((CICSWebService)this.getOriginalObject()).getGeneralCIRole());
        if (((CICSWebService)this.getOriginalObject()).getGeneralCIRole() != null) {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }
      if (((CICSWebService)this.getOriginalObject()).hasLastAuditState()) {
        logger.trace("lastAuditState="+((CICSWebService)this.getOriginalObject()).getLastAuditState());
        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasLastAuditTime()) {
        logger.trace("lastAuditTime="+((CICSWebService)this.getOriginalObject()).getLastAuditTime());
        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasLastLifecycleStateTime()) {
        logger.trace("lastLifecycleStateTime="+((CICSWebService)this.getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasLifecycleState()) {
        logger.trace("lifecycleState="+((CICSWebService)this.getOriginalObject()).getLifecycleState());
        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
      }
      if (((CICSWebService)this.getOriginalObject()).hasPrimaryOwner()) {
        logger.trace("primaryOwner="+((CICSWebService)this.getOriginalObject()).getPrimaryOwner());
        if (((CICSWebService)this.getOriginalObject()).getPrimaryOwner() != null) {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      // On an exception, the scan stops and false is returned, unless an earlier attribute had
      // already returned true.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
} // CICSWebServiceCompare class
