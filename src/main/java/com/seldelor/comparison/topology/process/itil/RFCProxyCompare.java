package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.itil.RFCProxy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RFCProxy model objects attribute by attribute. Differences collect in an
 * ObjectCompareResults as named nested entries, and a missing side is recorded as null.
 */
public class RFCProxyCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(RFCProxyCompare.class);
  /**
   * The RFCProxy being compared. It is set through the constructor or setOriginalObject, and every
   * method casts through it. Calling any method before it is set fails with a null reference that
   * the per-attribute catch blocks log.
   */
  private RFCProxy originalObject = null;

  public RFCProxyCompare(RFCProxy p) {
    originalObject = p;
  }

  public RFCProxyCompare() {
  }

  @Override
  public void setOriginalObject(ModelObject mo) {
    // The cast fails with ClassCastException for any ModelObject that is not an RFCProxy.
    originalObject = (RFCProxy)mo;
  }

  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch(Exception ex) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch(Exception ex) {
      return super.hashCode();
    }
  } 

   @Override
   public String toString() {
        try {
            // When no GUID can be read, the default Object form is returned, so toString never
            // throws from here.
            return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        } catch(Exception ex) {
            return super.toString();
        }
    }

  /**
   * Check if this and the passed in object are "similar" or not.
   *
   * @param obj an ICompare object
   * @return true if objects are "similar", otherwise false
   */
  @Override
  public boolean similarObject(ICompare obj) {
    // Two proxies are similar when their ITSMRFCID values match. Failing that, they are similar
    // when their foreignRFCID values match. A null argument is never similar.
    if (obj == null) {
       return false;
    }

    boolean notSimilar = false;
    try {
      // The GUIDs are read only for the debug message. A failure here is logged and the similarity
      // test still runs.
      logger.debug("similarObject called for : "+getOriginalObject().getGuid() +" and "+obj.getOriginalObject().getGuid());
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }

    notSimilar = false;
    logger.debug("attribute name: ITSMRFCID");
    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;
        if (((RFCProxy)getOriginalObject()).hasITSMRFCID()) {
          left = ((RFCProxy)getOriginalObject()).getITSMRFCID();
          logger.debug("left="+left);
        }
        if (((RFCProxy)obj.getOriginalObject()).hasITSMRFCID()) {
          right = ((RFCProxy)obj.getOriginalObject()).getITSMRFCID();
          logger.debug("right="+right);
        }
        // When either side lacks ITSMRFCID, this check counts as a mismatch, so an unset value
        // never makes two proxies similar. The foreignRFCID check below is tried next.
        if (left != null && right != null) {
          if (left.equals(right)) {
            // same
          } else {
            // different
            notSimilar = true;
          }
        } else {
          // one of them is null, so they are different
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
 
    // A match on ITSMRFCID is enough; foreignRFCID is not consulted.
    if (notSimilar == false) {
      return true;
    }

    // their ITSMRFCID values are different, check foreignRFCID value
    notSimilar = false;
    logger.debug("attribute name: foreignRFCID");
    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;
        if (((RFCProxy)getOriginalObject()).hasForeignRFCID()) {
          left = ((RFCProxy)getOriginalObject()).getForeignRFCID();
          logger.debug("left="+left);
        }
        if (((RFCProxy)obj.getOriginalObject()).hasForeignRFCID()) {
          right = ((RFCProxy)obj.getOriginalObject()).getForeignRFCID();
          logger.debug("right="+right);
        }
        if (left != null && right != null) {
          if (left.equals(right)) {
            // same
          } else {
            // different
            notSimilar = true;
          }
        } else {
          // one of them is null, so they are different
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
 
    if (notSimilar == false) {
      return true;
    }

    // they are not similar
    return false;

  }

  void compareAttribute_ITSMRFCHandle(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasITSMRFCHandle()) {
        left = ((RFCProxy)getOriginalObject()).getITSMRFCHandle();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasITSMRFCHandle()) {
        right = ((RFCProxy)obj.getOriginalObject()).getITSMRFCHandle();
        logger.debug("right="+right);
      }

      // The four outcomes are: both absent gives no entry; only right set gives (null, right);
      // only left set gives (left, null); both set but not equal gives (left, right). Equal values
      // add nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("ITSMRFCHandle", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("ITSMRFCHandle", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = ITSMRFCHandle");
              results.addNestedResults("ITSMRFCHandle", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_ITSMRFCID(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasITSMRFCID()) {
        left = ((RFCProxy)getOriginalObject()).getITSMRFCID();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasITSMRFCID()) {
        right = ((RFCProxy)obj.getOriginalObject()).getITSMRFCID();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("ITSMRFCID", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("ITSMRFCID", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = ITSMRFCID");
              results.addNestedResults("ITSMRFCID", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_closeDate(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      // For this attribute, presence is tracked with has... flags instead of null checks. The
      // getter value is read only when that side is set.
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasCloseDate()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasCloseDate()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("closeDate", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getCloseDate()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("closeDate", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getCloseDate(),null));
          } else {
            // The values are compared with != rather than equals, so the result depends on the
            // getter's return type.
            if (((RFCProxy)getOriginalObject()).getCloseDate()!=((RFCProxy)obj.getOriginalObject()).getCloseDate()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = closeDate");
              results.addNestedResults("closeDate", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getCloseDate(), ((RFCProxy)obj.getOriginalObject()).getCloseDate()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_foreign(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      Object left = null;
      if (((RFCProxy)getOriginalObject()).hasForeign()) {
        left = ((RFCProxy)getOriginalObject()).getForeign();
        logger.debug("left="+left);
      }
      Object right = null;
      if (((RFCProxy)obj.getOriginalObject()).hasForeign()) {
        right = ((RFCProxy)obj.getOriginalObject()).getForeign();
        logger.debug("right="+right);
      }
      // A reference attribute present on only one side is reported as an ObjectCompareResults
      // holding the missing side as null, not as a primitive entry.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = foreign");
        results.addNestedResults("foreign", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = foreign");
        results.addNestedResults("foreign", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == false) {
          // interface class can have same GUID
          // for class factory, we use the realClass to determine which class's factory
          // is used to serialize the object tree.
          // but for Compare, we use the interface class
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // different class types
            // need to find out what type of reln, with a mapping with entries such as:
            // (i|-i/,Class name in Left|Class name in Right,compare class name)
            // i: case number
            // /-i/: the super is different from the sub
            // Class name in Left: get from InterfaceIntrospector.getModelObjectInterface(leftObj)
            // Class name in Right: get from InterfaceIntrospector.getModelObjectInterface(rightObj)
            Integer compareCase = null;
            String compareClassName = null;
            // getCompareClassInfo returns a map whose first key is the relation case between the
            // two classes and whose value is the compare class to use. The last argument is the
            // root type for this attribute. Only the first entry is read, so the map must be
            // non-empty; an empty map throws NoSuchElementException, which the outer catch logs.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
              compareCase = (Integer)iter.next();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              // The compare class is loaded reflectively and needs a public no-argument
              // constructor. Both sides get the same compare class, so they are compared on the
              // common type.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareRight).setOriginalObject((ModelObject)right);    

            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
            logger.debug("****** calling compareObject for attribute foreign");
            // This recursive compare shares refMap with the parent. A cycle back to an object
            // already in progress returns early.
            ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
            // A non-empty nested result is recorded as is. The class-type checks below run only
            // when the shared attributes are all equal.
            if (r.isEmpty() == false) {
              results.addNestedResults("foreign", r);
            } else {
              // the same!? check the class type
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // need to verify the actual object class to determine which super class the
              // subclass attribute needs to be compared
              switch(compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  // same exact class type
                  break;
                // For siblings with equal shared values, a type difference is reported only when
                // one side has at least one attribute set under its own compare class. Otherwise
                // the pair is treated as equal and only a warning is logged.
                case 4:
                  // siblings?  the same object value can not be different sibling class type?
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // get left interface class name
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    // the left object 's subclass has been set, but the right object's supers 
                    // do not have any subclass's attribute set 
                    // However, if we don't compare up the tree, we will not be able to know
                    // for sure
                    // also, if the parent's property share the same name (or fully qualified name)
                    // this would also lead to the same issue (not sure how it should be handled)
                    // so at least until we deal with parent attributes, we will have diff if 
                    // any of the subclass has set any attributes so only the subclass info is 
                    // compared.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("foreign",r);
                  } else {
                    // the left object hasn't set any attribute
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                    diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff == true) {
                      // the right object's superclass's attribute has been set.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("foreign",r);
                    } else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    }
                  }
                 
                  break;
                // Left is the supertype. The right object is a difference only if its own subtype
                // compare class finds a set attribute. If not, the loop below walks up the right
                // type's interfaces toward the left type.
                case 2:
                  // left class is a superclass to the right class.
                  // so the left class structurally should be found in 
                  // the right class
                  // so check to see if the right class (the subclass) has set any attr 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    // this followed the same logic as checking the attribute when the same object is compared 
                    // the child (spec) is having attribute set, but not the parent.
                    // need to get the parent's class and check to see if the parent has 
                    // set any attr 
                    results.addNestedResults("foreign",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // right's object's parent until either found the left's super
                    // or found that the left's super does not equal to the right's
                    // at all (unepxcted case)
                      Class sClass=rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      // The left interface is reloaded by name to serve as the bound of the upward
                      // walk. Only interfaces assignable to it are examined.
                      Class rootCls=Class.forName(leftActualClass.getName());
                      boolean ctd=true;
                      // The walk ends only when ctd is cleared: on a found difference, or when the
                      // last interface at a level is not assignable to the root. If no branch
                      // clears it, for example an interface with no superinterfaces, the loop
                      // repeats.
                      while (ctd == true) {
                          Class [] supers=sClass.getInterfaces();
                          for(int i=0 ; i<supers.length ; i++) {
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                // finally found the root and yet still haven't found the superclass that  
                                // the right is compared to 
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                // this should not occur - earlier this is checked to see if left is a super 
                                // class of the right, so the class by traversing the tree should lead to either a diff 
                                // (one of the super set its attribute where the left hasn't) or 
                                // to find the leftclassName.  If it doesn't find the leftClassName and 
                                // it found the rootClassName, then it's unexpected that the right 
                                // can not be related to the left in the class hierarchical tree
                                ctd=false;
                                break; // break out of the for loop and exit the while loop
                              } else {
                                // sClass moves to each interface in turn, so the next level of the
                                // while loop starts from the last interface examined at this
                                // level.
                                sClass=supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) {
                                  // only the root level has more than one.
                                  // NOTE:  We don't need check if it's root or not since at the
                                  // end of the hierarchy of inheritance by implements, it should 
                                  // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 }
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                // The check uses the latest diff value, so a difference found by
                                // an earlier assignable interface also stops the walk here.
                                if (diff == true) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("foreign",r);
                                  ctd=false;
                                  break; // break out of the for loop and exit the while loop
                                }
                              }
                          }
                      }
                  }
                  break;
                // Right is the supertype. This mirrors case 2 with the roles swapped: first the
                // left object is checked for set attributes under its own compare class, then the
                // left type's interfaces are walked toward the right type.
                case 3:
                  // right class is superclass to the left class.
                  // so the right class structurally should be found in 
                  // the left class
                  // so check to see if the left class (the subclass) has set any attr 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // get left interface class name
                  // maybe we should check the left's parent once the parent attribute is set
                  // in the future.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("foreign",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // left's object's parent until either found the right's super
                    // or found that the right's super does not equal to the left's
                    // at all (unepxcted case)
                    Class sClass=leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls=Class.forName(rightActualClass.getName());
                    boolean ctd=true;
                    while (ctd == true) {
                        Class [] supers=sClass.getInterfaces();
                        for(int i=0 ; i<supers.length ; i++) { 
                            logger.trace("supers["+i+"] name: "+supers[i].getName());
		            if (supers[i].getName().equals(rootCls.getName())) {
                              // finally found the root and yet still haven't found the superclass (the subclass type compare?)
                              // that the right is compared to 
		              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              // this should not occur - earlier this is checked to see if left is a super 
                              // class of the right, so the class by traversing the tree should lead to either a diff 
                              // (one of the super set its attribute where the left hasn't) or 
                              // to find the leftclassName.  If it doesn't find the leftClassName and 
                              // it found the rootClassName, then it's unexpected that the right 
                              // can not be related to the left in the class hierarchical tree
                              ctd=false;
			      break; // break out of the for loop and exit the while loop
                            } else {
                              sClass=supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                // only the root level has more than one.
                                // NOTE:  We don't need check if it's root or not since at the
                                // end of the hierarchy of inheritance by implements, it should 
                                // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 } 
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);  
                                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
			          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("foreign",r);
                                  ctd=false;
			          // found the left's superclass
                                  break; // break out of the for loop and exit the while loop
			        }
                              }
                          }
                        }
                    }
                  break;
                // A null side is expected to be handled before this switch, so reaching this case
                // is only logged.
                case 5:
                  // checking and handling of NULL case should have been handled previously.
                  // need to check since this shouldn't happen
		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
                // Relations beyond one level of super or sub, as the case comments say, are not
                // compared. Only a warning is logged and no type difference is recorded.
                case 6:
                  // not supported class type relns
                  // not supported to compare between super class and super's super class
                  // not supported to compare between super's super class
		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;
              }  // end switch 
            }
        }  // end objects are NOT same
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }  // end method definition

  void compareAttribute_foreignRFCHandle(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasForeignRFCHandle()) {
        left = ((RFCProxy)getOriginalObject()).getForeignRFCHandle();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasForeignRFCHandle()) {
        right = ((RFCProxy)obj.getOriginalObject()).getForeignRFCHandle();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("foreignRFCHandle", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("foreignRFCHandle", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = foreignRFCHandle");
              results.addNestedResults("foreignRFCHandle", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_foreignRFCID(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasForeignRFCID()) {
        left = ((RFCProxy)getOriginalObject()).getForeignRFCID();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasForeignRFCID()) {
        right = ((RFCProxy)obj.getOriginalObject()).getForeignRFCID();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("foreignRFCID", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("foreignRFCID", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = foreignRFCID");
              results.addNestedResults("foreignRFCID", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_openDate(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasOpenDate()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasOpenDate()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("openDate", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getOpenDate()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("openDate", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOpenDate(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getOpenDate()!=((RFCProxy)obj.getOriginalObject()).getOpenDate()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = openDate");
              results.addNestedResults("openDate", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOpenDate(), ((RFCProxy)obj.getOriginalObject()).getOpenDate()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_title(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasTitle()) {
        left = ((RFCProxy)getOriginalObject()).getTitle();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasTitle()) {
        right = ((RFCProxy)obj.getOriginalObject()).getTitle();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("title", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("title", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = title");
              results.addNestedResults("title", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_MSS(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      Object left = null;
      if (((RFCProxy)getOriginalObject()).hasMSS()) {
        left = ((RFCProxy)getOriginalObject()).getMSS();
        logger.debug("left="+left);
      }
      Object right = null;
      if (((RFCProxy)obj.getOriginalObject()).hasMSS()) {
        right = ((RFCProxy)obj.getOriginalObject()).getMSS();
        logger.debug("right="+right);
      }
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = MSS");
        results.addNestedResults("MSS", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = MSS");
        results.addNestedResults("MSS", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == false) {
          // interface class can have same GUID
          // for class factory, we use the realClass to determine which class's factory
          // is used to serialize the object tree.
          // but for Compare, we use the interface class
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // different class types
            // need to find out what type of reln, with a mapping with entries such as:
            // (i|-i/,Class name in Left|Class name in Right,compare class name)
            // i: case number
            // /-i/: the super is different from the sub
            // Class name in Left: get from InterfaceIntrospector.getModelObjectInterface(leftObj)
            // Class name in Right: get from InterfaceIntrospector.getModelObjectInterface(rightObj)
            Integer compareCase = null;
            String compareClassName = null;
            // For MSS, the relation and compare class are resolved against
            // ManagementSoftwareSystem as the root type.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
              compareCase = (Integer)iter.next();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareRight).setOriginalObject((ModelObject)right);    

            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
            logger.debug("****** calling compareObject for attribute MSS");
            ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
            if (r.isEmpty() == false) {
              results.addNestedResults("MSS", r);
            } else {
              // the same!? check the class type
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // need to verify the actual object class to determine which super class the
              // subclass attribute needs to be compared
              switch(compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  // same exact class type
                  break;
                case 4:
                  // siblings?  the same object value can not be different sibling class type?
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // get left interface class name
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    // the left object 's subclass has been set, but the right object's supers 
                    // do not have any subclass's attribute set 
                    // However, if we don't compare up the tree, we will not be able to know
                    // for sure
                    // also, if the parent's property share the same name (or fully qualified name)
                    // this would also lead to the same issue (not sure how it should be handled)
                    // so at least until we deal with parent attributes, we will have diff if 
                    // any of the subclass has set any attributes so only the subclass info is 
                    // compared.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("MSS",r);
                  } else {
                    // the left object hasn't set any attribute
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                    diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff == true) {
                      // the right object's superclass's attribute has been set.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("MSS",r);
                    } else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    }
                  }
                 
                  break;
                case 2:
                  // left class is a superclass to the right class.
                  // so the left class structurally should be found in 
                  // the right class
                  // so check to see if the right class (the subclass) has set any attr 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    // this followed the same logic as checking the attribute when the same object is compared 
                    // the child (spec) is having attribute set, but not the parent.
                    // need to get the parent's class and check to see if the parent has 
                    // set any attr 
                    results.addNestedResults("MSS",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // right's object's parent until either found the left's super
                    // or found that the left's super does not equal to the right's
                    // at all (unepxcted case)
                      Class sClass=rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls=Class.forName(leftActualClass.getName());
                      boolean ctd=true;
                      while (ctd == true) {
                          Class [] supers=sClass.getInterfaces();
                          for(int i=0 ; i<supers.length ; i++) {
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                // finally found the root and yet still haven't found the superclass that  
                                // the right is compared to 
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                // this should not occur - earlier this is checked to see if left is a super 
                                // class of the right, so the class by traversing the tree should lead to either a diff 
                                // (one of the super set its attribute where the left hasn't) or 
                                // to find the leftclassName.  If it doesn't find the leftClassName and 
                                // it found the rootClassName, then it's unexpected that the right 
                                // can not be related to the left in the class hierarchical tree
                                ctd=false;
                                break; // break out of the for loop and exit the while loop
                              } else {
                                sClass=supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) {
                                  // only the root level has more than one.
                                  // NOTE:  We don't need check if it's root or not since at the
                                  // end of the hierarchy of inheritance by implements, it should 
                                  // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 }
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("MSS",r);
                                  ctd=false;
                                  break; // break out of the for loop and exit the while loop
                                }
                              }
                          }
                      }
                  }
                  break;
                case 3:
                  // right class is superclass to the left class.
                  // so the right class structurally should be found in 
                  // the left class
                  // so check to see if the left class (the subclass) has set any attr 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // get left interface class name
                  // maybe we should check the left's parent once the parent attribute is set
                  // in the future.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("MSS",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // left's object's parent until either found the right's super
                    // or found that the right's super does not equal to the left's
                    // at all (unepxcted case)
                    Class sClass=leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls=Class.forName(rightActualClass.getName());
                    boolean ctd=true;
                    while (ctd == true) {
                        Class [] supers=sClass.getInterfaces();
                        for(int i=0 ; i<supers.length ; i++) { 
                            logger.trace("supers["+i+"] name: "+supers[i].getName());
		            if (supers[i].getName().equals(rootCls.getName())) {
                              // finally found the root and yet still haven't found the superclass (the subclass type compare?)
                              // that the right is compared to 
		              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              // this should not occur - earlier this is checked to see if left is a super 
                              // class of the right, so the class by traversing the tree should lead to either a diff 
                              // (one of the super set its attribute where the left hasn't) or 
                              // to find the leftclassName.  If it doesn't find the leftClassName and 
                              // it found the rootClassName, then it's unexpected that the right 
                              // can not be related to the left in the class hierarchical tree
                              ctd=false;
			      break; // break out of the for loop and exit the while loop
                            } else {
                              sClass=supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                // only the root level has more than one.
                                // NOTE:  We don't need check if it's root or not since at the
                                // end of the hierarchy of inheritance by implements, it should 
                                // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 } 
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);  
                                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
			          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("MSS",r);
                                  ctd=false;
			          // found the left's superclass
                                  break; // break out of the for loop and exit the while loop
			        }
                              }
                          }
                        }
                    }
                  break;
                case 5:
                  // checking and handling of NULL case should have been handled previously.
                  // need to check since this shouldn't happen
		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
                case 6:
                  // not supported class type relns
                  // not supported to compare between super class and super's super class
                  // not supported to compare between super's super class
		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;
              }  // end switch 
            }
        }  // end objects are NOT same
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }  // end method definition

  void compareAttribute_externalHandle(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasExternalHandle()) {
        left = ((RFCProxy)getOriginalObject()).getExternalHandle();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasExternalHandle()) {
        right = ((RFCProxy)obj.getOriginalObject()).getExternalHandle();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("externalHandle", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = externalHandle");
              results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_managedElements(RFCProxyCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    // Entries for elements found on one side only are collected here. It is added to the results
    // only if it is non-empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object [] leftArray = null;
    Object [] rightArray = null;
    try {
      if (((RFCProxy)getOriginalObject()).hasManagedElements()) {
        leftArray = ((RFCProxy)getOriginalObject()).getManagedElements();
      }
      if (((RFCProxy)obj.getOriginalObject()).hasManagedElements()) {
        rightArray = ((RFCProxy)obj.getOriginalObject()).getManagedElements();
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    // To Do:  check rearrage the array and find out how many is differenent
    // but we need some rules and if all the fields are only native attr, then 
    // it makes it easy.  but if the array element is composite, then we need to 
    // handle otherwise it's also difficult to handle assuming even the guid is the 
    // same and without guid, need to define the criteria that 2 objects are comparable.
    // For now, just use guid
    if ( ( (leftArray == null) || (((leftArray!=null)&&(leftArray.length==0))) )&&( (rightArray == null) || (((rightArray!=null)&&(rightArray.length==0)))) ) {
      // for final clean-up:  should have already checked for attribute is set previously, so 
      // this case should not happen
    } else {
      try {
        if (leftArray != null) {
          // Matching is by GUID only: an element whose GUID occurs anywhere in the other array is
          // taken as present. Duplicates on either side match the same partner, and the attributes
          // of matched elements are never compared.
          for (int li=0; li<leftArray.length; li++) {
            ModelObject compareLeft = (ModelObject)leftArray[li];
            boolean matchFound = false;
            if (rightArray != null) {
              for (int ri=0; ri<rightArray.length; ri++) {
                ModelObject compareRight = (ModelObject)rightArray[ri];
                // handle repeated elements - same element GUID
                // since repeated elements very possible if passed in more than once
                if (compareLeft.getGuid().equals(compareRight.getGuid())) { // similar
                  matchFound = true;
                  break;
                }  // whether similar or not
              }  // end for right array
            } // end rightArray!=null

            // Left elements with no GUID match go into the left-only list.
            if (matchFound == false) {
              logger.debug("Guid - Diff = managedElements, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
            }  
          }  // end for left array
        }  // end leftArray != null
        // A second pass finds right elements with no GUID match on the left. Each pass is
        // quadratic in the array lengths: for example, 100 by 100 elements cost up to 10,000 GUID
        // comparisons per pass.
        if (rightArray != null) {
          for (int ri=0; ri<rightArray.length; ri++) {
            ModelObject compareRight = (ModelObject)rightArray[ri];
            boolean matchFound = false;
            if (leftArray != null) {
              for (int li=0; li<leftArray.length; li++) {
                ModelObject compareLeft = (ModelObject)leftArray[li];
                // handle repeated elements - same element GUID
                // since repeated elements very possible if passed in more than once
                if (compareRight.getGuid().equals(compareLeft.getGuid())) { // similar
                  matchFound = true;
                  break;
                }  // whether similar or not
              }  // end for left array
            } // end leftArray!=null

            if (matchFound == false) {
              logger.debug("Guid - Diff = managedElements, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
            }  
          }  // end for right array
        }  // end rightArray != null
      } catch (AttributeNotSetException ex) {
        logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
      }
    }  // end array length != null && !=0
    if (arrayCmp.isEmpty() == false) {
     results.addNestedResults("managedElements", arrayCmp);
    }
  }

  void compareAttribute_orgEntity(RFCProxyCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      Object left = null;
      if (((RFCProxy)getOriginalObject()).hasOrgEntity()) {
        left = ((RFCProxy)getOriginalObject()).getOrgEntity();
        logger.debug("left="+left);
      }
      Object right = null;
      if (((RFCProxy)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((RFCProxy)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right="+right);
      }
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == false) {
          // interface class can have same GUID
          // for class factory, we use the realClass to determine which class's factory
          // is used to serialize the object tree.
          // but for Compare, we use the interface class
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // different class types
            // need to find out what type of reln, with a mapping with entries such as:
            // (i|-i/,Class name in Left|Class name in Right,compare class name)
            // i: case number
            // /-i/: the super is different from the sub
            // Class name in Left: get from InterfaceIntrospector.getModelObjectInterface(leftObj)
            // Class name in Right: get from InterfaceIntrospector.getModelObjectInterface(rightObj)
            Integer compareCase = null;
            String compareClassName = null;
            // For orgEntity, the relation and compare class are resolved against
            // OrganizationalEntity as the root type.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
              compareCase = (Integer)iter.next();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareRight).setOriginalObject((ModelObject)right);    

            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
            logger.debug("****** calling compareObject for attribute orgEntity");
            ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
            if (r.isEmpty() == false) {
              results.addNestedResults("orgEntity", r);
            } else {
              // the same!? check the class type
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // need to verify the actual object class to determine which super class the
              // subclass attribute needs to be compared
              switch(compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  // same exact class type
                  break;
                case 4:
                  // siblings?  the same object value can not be different sibling class type?
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // get left interface class name
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    // the left object 's subclass has been set, but the right object's supers 
                    // do not have any subclass's attribute set 
                    // However, if we don't compare up the tree, we will not be able to know
                    // for sure
                    // also, if the parent's property share the same name (or fully qualified name)
                    // this would also lead to the same issue (not sure how it should be handled)
                    // so at least until we deal with parent attributes, we will have diff if 
                    // any of the subclass has set any attributes so only the subclass info is 
                    // compared.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity",r);
                  } else {
                    // the left object hasn't set any attribute
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                    diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff == true) {
                      // the right object's superclass's attribute has been set.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity",r);
                    } else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    }
                  }
                 
                  break;
                case 2:
                  // left class is a superclass to the right class.
                  // so the left class structurally should be found in 
                  // the right class
                  // so check to see if the right class (the subclass) has set any attr 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                    // this followed the same logic as checking the attribute when the same object is compared 
                    // the child (spec) is having attribute set, but not the parent.
                    // need to get the parent's class and check to see if the parent has 
                    // set any attr 
                    results.addNestedResults("orgEntity",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // right's object's parent until either found the left's super
                    // or found that the left's super does not equal to the right's
                    // at all (unepxcted case)
                      Class sClass=rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls=Class.forName(leftActualClass.getName());
                      boolean ctd=true;
                      while (ctd == true) {
                          Class [] supers=sClass.getInterfaces();
                          for(int i=0 ; i<supers.length ; i++) {
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                // finally found the root and yet still haven't found the superclass that  
                                // the right is compared to 
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                // this should not occur - earlier this is checked to see if left is a super 
                                // class of the right, so the class by traversing the tree should lead to either a diff 
                                // (one of the super set its attribute where the left hasn't) or 
                                // to find the leftclassName.  If it doesn't find the leftClassName and 
                                // it found the rootClassName, then it's unexpected that the right 
                                // can not be related to the left in the class hierarchical tree
                                ctd=false;
                                break; // break out of the for loop and exit the while loop
                              } else {
                                sClass=supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) {
                                  // only the root level has more than one.
                                  // NOTE:  We don't need check if it's root or not since at the
                                  // end of the hierarchy of inheritance by implements, it should 
                                  // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 }
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                  results.addNestedResults("orgEntity",r);
                                  ctd=false;
                                  break; // break out of the for loop and exit the while loop
                                }
                              }
                          }
                      }
                  }
                  break;
                case 3:
                  // right class is superclass to the left class.
                  // so the right class structurally should be found in 
                  // the left class
                  // so check to see if the left class (the subclass) has set any attr 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // get left interface class name
                  // maybe we should check the left's parent once the parent attribute is set
                  // in the future.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                    results.addNestedResults("orgEntity",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // left's object's parent until either found the right's super
                    // or found that the right's super does not equal to the left's
                    // at all (unepxcted case)
                    Class sClass=leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls=Class.forName(rightActualClass.getName());
                    boolean ctd=true;
                    while (ctd == true) {
                        Class [] supers=sClass.getInterfaces();
                        for(int i=0 ; i<supers.length ; i++) { 
                            logger.trace("supers["+i+"] name: "+supers[i].getName());
		            if (supers[i].getName().equals(rootCls.getName())) {
                              // finally found the root and yet still haven't found the superclass (the subclass type compare?)
                              // that the right is compared to 
		              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              // this should not occur - earlier this is checked to see if left is a super 
                              // class of the right, so the class by traversing the tree should lead to either a diff 
                              // (one of the super set its attribute where the left hasn't) or 
                              // to find the leftclassName.  If it doesn't find the leftClassName and 
                              // it found the rootClassName, then it's unexpected that the right 
                              // can not be related to the left in the class hierarchical tree
                              ctd=false;
			      break; // break out of the for loop and exit the while loop
                            } else {
                              sClass=supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                // only the root level has more than one.
                                // NOTE:  We don't need check if it's root or not since at the
                                // end of the hierarchy of inheritance by implements, it should 
                                // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 } 
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);  
                                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
			          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                  results.addNestedResults("orgEntity",r);
                                  ctd=false;
			          // found the left's superclass
                                  break; // break out of the for loop and exit the while loop
			        }
                              }
                          }
                        }
                    }
                  break;
                case 5:
                  // checking and handling of NULL case should have been handled previously.
                  // need to check since this shouldn't happen
		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
                case 6:
                  // not supported class type relns
                  // not supported to compare between super class and super's super class
                  // not supported to compare between super's super class
		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;
              }  // end switch 
            }
        }  // end objects are NOT same
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }  // end method definition

  void compareAttribute_oslcChangeRegistrationTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOslcChangeRegistrationTime(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getOslcChangeRegistrationTime()!=((RFCProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = oslcChangeRegistrationTime");
              results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOslcChangeRegistrationTime(), ((RFCProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_oslcRegistrationTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasOslcRegistrationTime()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasOslcRegistrationTime()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getOslcRegistrationTime()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOslcRegistrationTime(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getOslcRegistrationTime()!=((RFCProxy)obj.getOriginalObject()).getOslcRegistrationTime()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = oslcRegistrationTime");
              results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getOslcRegistrationTime(), ((RFCProxy)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_serviceInstances(RFCProxyCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    // Start time for the debug timing of this array comparison.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object [] leftArray = null;
    Object [] rightArray = null;
    try {
      if (((RFCProxy)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((RFCProxy)getOriginalObject()).getServiceInstances();
      }
      if (((RFCProxy)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((RFCProxy)obj.getOriginalObject()).getServiceInstances();
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    // To Do:  check rearrage the array and find out how many is differenent
    // but we need some rules and if all the fields are only native attr, then 
    // it makes it easy.  but if the array element is composite, then we need to 
    // handle otherwise it's also difficult to handle assuming even the guid is the 
    // same and without guid, need to define the criteria that 2 objects are comparable.
    // For now, just use guid
    try { 
    ICompare compareLeft = null;
    ICompare compareRight = null;

    if ( ( (leftArray == null) || (((leftArray!=null)&&(leftArray.length==0))) )&&( (rightArray == null) || (((rightArray!=null)&&(rightArray.length==0)))) ) {
      // for final clean-up:  should have already checked for attribute is set previously, so 
      // this case should not happen
    } else {
      // When only one side has service instances, every element is reported as missing from the
      // other side, and no pairing is tried.
      if ( ( (leftArray != null)&&(leftArray.length!=0) )&&( (rightArray == null) || (((rightArray!=null)&&(rightArray.length==0)))) ) {
        for (int li=0; li<leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        }  // end for
      } else if ( ( (rightArray != null)&&(rightArray.length!=0) )&&( (leftArray == null) || (((leftArray!=null)&&(leftArray.length==0)))) ){
        for (int ri=0; ri<rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
        }  // end for
      } else {
        // both array non-empty
        logger.debug("serviceInstances(com.seldelor.comparison.topology.process.itil.RFCProxyCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        // Both arrays are copied into lists, and matched elements are removed from them. Whatever
        // is left in the right list afterwards has no partner.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Both loops run backwards, so that removing the current element does not shift the
        // indexes still to be visited.
        for (int li=leftList.size()-1; li>=0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right = rightList.get(ri);
            // An element that is the same object as one on the right is consumed without any
            // attribute comparison.
            if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == true) {
              matchFound = true;
              leftList.remove(left);
              rightList.remove(right);
              break;
            } else {
              // same object not found
              // check if left object is the same type or sub type or between supertype and subtype
              logger.trace("(serviceInstancessame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              Integer compareCase = null;
              String compareClassName = null;
              // For service instances, the relation and compare class are resolved against
              // ServiceInstance as the root type.
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
                compareCase = (Integer)iter.next();
                compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareLeft).setOriginalObject((ModelObject)left); 
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareRight).setOriginalObject((ModelObject)right);   
              
             
              logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
              // Objects that are not the same object are paired only when the chosen compare class
              // finds them similar. A pair that is not similar is skipped, and the next right
              // element is tried.
              if (compareLeft.similarObject(compareRight) == true) {
                logger.debug("****** calling compareObject for attribute serviceInstances");
                ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
                if (r.isEmpty() == false) {
                  // Differences for a paired element go into the match list of the array result,
                  // not into the left-only or right-only lists.
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // need to verify the actual object class to determine which super class the
                  // subclass attribute needs to be compared
                  switch(compareCase.intValue()) {
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      // same exact class type
                      break;
                    case 4:
                      // siblings?  the same object value can not be different sibling class type?
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // get left interface class name
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                      diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff == true) {
                        // the left object 's subclass has been set, but the right object's supers 
                        // do not have any subclass's attribute set 
                        // However, if we don't compare up the tree, we will not be able to know
                        // for sure
                        // also, if the parent's property share the same name (or fully qualified name)
                        // this would also lead to the same issue (not sure how it should be handled)
                        // so at least until we deal with parent attributes, we will have diff if 
                        // any of the subclass has set any attributes so only the subclass info is 
                        // compared.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      } else {
                        // the left object hasn't set any attribute
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                        diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff == true) {
                          // the right object's superclass's attribute has been set.
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        }
                      }
                     
                      break;
                    case 2:
                      // left class is a superclass to the right class.
                      // so the left class structurally should be found in 
                      // the right class
                      // so check to see if the right class (the subclass) has set any attr 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                      diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff == true) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                        // this followed the same logic as checking the attribute when the same object is compared 
                        // the child (spec) is having attribute set, but not the parent.
                        // need to get the parent's class and check to see if the parent has 
                        // set any attr 
                        arrayCmp.addNestedResultsMatch(r);
                      } else {
                        // need to check the class hierarchical tree to keep loading the 
                        // right's object's parent until either found the left's super
                        // or found that the left's super does not equal to the right's
                        // at all (unepxcted case)
                          Class sClass=rightActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls=Class.forName(leftActualClass.getName());
                          boolean ctd=true;
                          while (ctd == true) {
                              Class [] supers=sClass.getInterfaces();
                              for(int i=0 ; i<supers.length ; i++) {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName())) {
                                    // finally found the root and yet still haven't found the superclass that  
                                    // the right is compared to 
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    // this should not occur - earlier this is checked to see if left is a super 
                                    // class of the right, so the class by traversing the tree should lead to either a diff 
                                    // (one of the super set its attribute where the left hasn't) or 
                                    // to find the leftclassName.  If it doesn't find the leftClassName and 
                                    // it found the rootClassName, then it's unexpected that the right 
                                    // can not be related to the left in the class hierarchical tree
                                    ctd=false;
                                    break; // break out of the for loop and exit the while loop
                                  } else {
                                    sClass=supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                      // only the root level has more than one.
                                      // NOTE:  We don't need check if it's root or not since at the
                                      // end of the hierarchy of inheritance by implements, it should 
                                      // break out.
                                     if (i == supers.length-1) {
                                       // this is already the last supers in the list
                                       // this should not happen.
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       ctd=false;
                                       // reached the last one, but still haven't found the leftclassName
                                       // unexpected
                                       break; // break out of the for loop and exit the while loop
                                     }
                                    } else {
                                      // found the superclass's corresponding compare class
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                                      diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff == true) {
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                      arrayCmp.addNestedResultsMatch(r);
                                      ctd=false;
                                      break; // break out of the for loop and exit the while loop
                                    }
                                  }
                              }
                          }
                      }
                      break;
                    case 3:
                      // right class is superclass to the left class.
                      // so the right class structurally should be found in 
                      // the left class
                      // so check to see if the left class (the subclass) has set any attr 
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // get left interface class name
                      // maybe we should check the left's parent once the parent attribute is set
                      // in the future.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                      diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff == true) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                        arrayCmp.addNestedResultsMatch(r);
                      } else {
                        // need to check the class hierarchical tree to keep loading the 
                        // left's object's parent until either found the right's super
                        // or found that the right's super does not equal to the left's
                        // at all (unepxcted case)
                        Class sClass=leftActualClass;
                        logger.trace("sClass name: "+sClass.getName());
                        Class rootCls=Class.forName(rightActualClass.getName());
                        boolean ctd=true;
                        while (ctd == true) {
                            Class [] supers=sClass.getInterfaces();
                            for(int i=0 ; i<supers.length ; i++) { 
                                logger.trace("supers["+i+"] name: "+supers[i].getName());
		                if (supers[i].getName().equals(rootCls.getName())) {
                                  // finally found the root and yet still haven't found the superclass (the subclass type compare?)
                                  // that the right is compared to 
		                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                  // this should not occur - earlier this is checked to see if left is a super 
                                  // class of the right, so the class by traversing the tree should lead to either a diff 
                                  // (one of the super set its attribute where the left hasn't) or 
                                  // to find the leftclassName.  If it doesn't find the leftClassName and 
                                  // it found the rootClassName, then it's unexpected that the right 
                                  // can not be related to the left in the class hierarchical tree
                                  ctd=false;
			          break; // break out of the for loop and exit the while loop
                                } else {
                                  sClass=supers[i];
                                  if (!rootCls.isAssignableFrom(sClass)) {
                                    // only the root level has more than one.
                                    // NOTE:  We don't need check if it's root or not since at the
                                    // end of the hierarchy of inheritance by implements, it should 
                                    // break out.
                                     if (i == supers.length-1) {
                                       // this is already the last supers in the list
                                       // this should not happen.
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       ctd=false;
                                       // reached the last one, but still haven't found the leftclassName
                                       // unexpected
                                       break; // break out of the for loop and exit the while loop
                                     } 
                                    } else {
                                      // found the superclass's corresponding compare class
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      ((ICompare)compareLeft).setOriginalObject((ModelObject)left);  
                                      diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff == true) {
			              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                      arrayCmp.addNestedResultsMatch(r);
                                      ctd=false;
			              // found the left's superclass
                                      break; // break out of the for loop and exit the while loop
			            }
                                  }
                              }
                            }
                        }
                      break;
                    case 5:
                      // checking and handling of NULL case should have been handled previously.
                      // need to check since this shouldn't happen
		      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                      break;
                    case 6:
                      // not supported class type relns
                      // not supported to compare between super class and super's super class
                      // not supported to compare between super's super class
		      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                      break;
                  }  // end switch 
                }
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                // Removing both partners by value means each element is paired at most once. A
                // later left element cannot claim a right element that is already taken.
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break; // break out of the inner for loop and continue with outer loop
              } // end similar objects
            } // end isSameObject
          } // end for right
          // A left element that is neither the same as nor similar to any remaining right element
          // is reported as right-missing.
          if (matchFound == false) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }
        } // end for left
        logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Every right element still in the list after the left pass had no partner, and is
        // reported as left-missing.
        for (int ri=rightList.size()-1; ri>=0; ri--) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
        }

      }
    }  // end array length != null && !=0
    }  catch (Exception e) {
      logger.error(e.toString(),e);
    }

    if (arrayCmp.isEmpty() == false) {
     results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
  }

  void compareAttribute_XA(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasXA()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasXA()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getXA()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("XA", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getXA(),null));
          } else {
            if (!String.valueOf(((RFCProxy)getOriginalObject()).getXA()).equals(String.valueOf(((RFCProxy)obj.getOriginalObject()).getXA()))) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = XA");
              results.addNestedResults("XA", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getXA(), ((RFCProxy)obj.getOriginalObject()).getXA()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_XD(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasXD()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasXD()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getXD()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("XD", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getXD(),null));
          } else {
            if (!String.valueOf(((RFCProxy)getOriginalObject()).getXD()).equals(String.valueOf(((RFCProxy)obj.getOriginalObject()).getXD()))) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = XD");
              results.addNestedResults("XD", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getXD(), ((RFCProxy)obj.getOriginalObject()).getXD()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_addressScope(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasAddressScope()) {
        left = ((RFCProxy)getOriginalObject()).getAddressScope();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasAddressScope()) {
        right = ((RFCProxy)obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = addressScope");
              results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_adminState(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasAdminState()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasAdminState()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getAdminState()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getAdminState(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getAdminState()!=((RFCProxy)obj.getOriginalObject()).getAdminState()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = adminState");
              results.addNestedResults("adminState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getAdminState(), ((RFCProxy)obj.getOriginalObject()).getAdminState()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_bidiFlag(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasBidiFlag()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasBidiFlag()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getBidiFlag()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getBidiFlag(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getBidiFlag()!=((RFCProxy)obj.getOriginalObject()).getBidiFlag()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = bidiFlag");
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getBidiFlag(), ((RFCProxy)obj.getOriginalObject()).getBidiFlag()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_bidiFormat(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasBidiFormat()) {
        left = ((RFCProxy)getOriginalObject()).getBidiFormat();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((RFCProxy)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = bidiFormat");
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_cmdbSource(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasCmdbSource()) {
        left = ((RFCProxy)getOriginalObject()).getCmdbSource();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((RFCProxy)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = cmdbSource");
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_createdBy(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      // createdBy is read without a has... check, so a null value means absent.
      left = ((RFCProxy)getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((RFCProxy)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = createdBy");
              results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_description(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasDescription()) {
        left = ((RFCProxy)getOriginalObject()).getDescription();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasDescription()) {
        right = ((RFCProxy)obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = description");
              results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_hierarchyDomain(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasHierarchyDomain()) {
        left = ((RFCProxy)getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((RFCProxy)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = hierarchyDomain");
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_hierarchyType(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasHierarchyType()) {
        left = ((RFCProxy)getOriginalObject()).getHierarchyType();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((RFCProxy)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = hierarchyType");
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_label(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasLabel()) {
        left = ((RFCProxy)getOriginalObject()).getLabel();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLabel()) {
        right = ((RFCProxy)obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = label");
              results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_lastModifiedBy(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      // lastModifiedBy is read without a has... check, so a null value means absent.
      left = ((RFCProxy)getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((RFCProxy)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  /**
   * lastModifiedTime takes no part in the comparison; it never adds an entry.
   */
  void compareAttribute_lastModifiedTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
  } 

  void compareAttribute_lastStoredTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasLastStoredTime()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLastStoredTime()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getLastStoredTime()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastStoredTime(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getLastStoredTime()!=((RFCProxy)obj.getOriginalObject()).getLastStoredTime()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lastStoredTime");
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastStoredTime(), ((RFCProxy)obj.getOriginalObject()).getLastStoredTime()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_locationTag(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasLocationTag()) {
        left = ((RFCProxy)getOriginalObject()).getLocationTag();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLocationTag()) {
        right = ((RFCProxy)obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = locationTag");
              results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_sourceToken(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasSourceToken()) {
        left = ((RFCProxy)getOriginalObject()).getSourceToken();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasSourceToken()) {
        right = ((RFCProxy)obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = sourceToken");
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_CICategory(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasCICategory()) {
        left = ((RFCProxy)getOriginalObject()).getCICategory();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasCICategory()) {
        right = ((RFCProxy)obj.getOriginalObject()).getCICategory();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = CICategory");
              results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_CIRole(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasCIRole()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasCIRole()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getCIRole()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("CIRole", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getCIRole(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getCIRole()!=((RFCProxy)obj.getOriginalObject()).getCIRole()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = CIRole");
              results.addNestedResults("CIRole", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getCIRole(), ((RFCProxy)obj.getOriginalObject()).getCIRole()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_assetID(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasAssetID()) {
        left = ((RFCProxy)getOriginalObject()).getAssetID();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasAssetID()) {
        right = ((RFCProxy)obj.getOriginalObject()).getAssetID();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = assetID");
              results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_assetTag(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasAssetTag()) {
        left = ((RFCProxy)getOriginalObject()).getAssetTag();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasAssetTag()) {
        right = ((RFCProxy)obj.getOriginalObject()).getAssetTag();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = assetTag");
              results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_configLastUpdate(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasConfigLastUpdate()) {
        left = ((RFCProxy)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasConfigLastUpdate()) {
        right = ((RFCProxy)obj.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = configLastUpdate");
              results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_generalCIRole(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      Object left = null;
      Object right = null;
 
      if (((RFCProxy)getOriginalObject()).hasGeneralCIRole()) {
        left = ((RFCProxy)getOriginalObject()).getGeneralCIRole();
        logger.debug("left="+left);
      }
      if (((RFCProxy)obj.getOriginalObject()).hasGeneralCIRole()) {
        right = ((RFCProxy)obj.getOriginalObject()).getGeneralCIRole();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null) {
            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
          } else {
            if (!left.equals(right)) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = generalCIRole");
              results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_lastAuditState(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasLastAuditState()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLastAuditState()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getLastAuditState()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastAuditState(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getLastAuditState()!=((RFCProxy)obj.getOriginalObject()).getLastAuditState()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lastAuditState");
              results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastAuditState(), ((RFCProxy)obj.getOriginalObject()).getLastAuditState()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_lastAuditTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasLastAuditTime()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLastAuditTime()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getLastAuditTime()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastAuditTime(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getLastAuditTime()!=((RFCProxy)obj.getOriginalObject()).getLastAuditTime()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lastAuditTime");
              results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastAuditTime(), ((RFCProxy)obj.getOriginalObject()).getLastAuditTime()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_lastLifecycleStateTime(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasLastLifecycleStateTime()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLastLifecycleStateTime()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getLastLifecycleStateTime()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastLifecycleStateTime(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getLastLifecycleStateTime()!=((RFCProxy)obj.getOriginalObject()).getLastLifecycleStateTime()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lastLifecycleStateTime");
              results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLastLifecycleStateTime(), ((RFCProxy)obj.getOriginalObject()).getLastLifecycleStateTime()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_lifecycleState(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      boolean left = false;
      boolean right = false;
 
      if (((RFCProxy)getOriginalObject()).hasLifecycleState()) {
        left = true;
      }
      if (((RFCProxy)obj.getOriginalObject()).hasLifecycleState()) {
        right = true;
      }

      if ((left == true) || (right == true)) {
        if ((left == false) && (right == true)) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((RFCProxy)obj.getOriginalObject()).getLifecycleState()));
        } else {
          if ((left == true) && (right == false)) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLifecycleState(),null));
          } else {
            if (((RFCProxy)getOriginalObject()).getLifecycleState()!=((RFCProxy)obj.getOriginalObject()).getLifecycleState()) {
              logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = lifecycleState");
              results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((RFCProxy)getOriginalObject()).getLifecycleState(), ((RFCProxy)obj.getOriginalObject()).getLifecycleState()));
            }
            // else equal
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
  }

  void compareAttribute_primaryOwner(RFCProxyCompare obj, ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      Object left = null;
      if (((RFCProxy)getOriginalObject()).hasPrimaryOwner()) {
        left = ((RFCProxy)getOriginalObject()).getPrimaryOwner();
        logger.debug("left="+left);
      }
      Object right = null;
      if (((RFCProxy)obj.getOriginalObject()).hasPrimaryOwner()) {
        right = ((RFCProxy)obj.getOriginalObject()).getPrimaryOwner();
        logger.debug("right="+right);
      }
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.process.itil.RFCProxyCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == false) {
          // interface class can have same GUID
          // for class factory, we use the realClass to determine which class's factory
          // is used to serialize the object tree.
          // but for Compare, we use the interface class
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // different class types
            // need to find out what type of reln, with a mapping with entries such as:
            // (i|-i/,Class name in Left|Class name in Right,compare class name)
            // i: case number
            // /-i/: the super is different from the sub
            // Class name in Left: get from InterfaceIntrospector.getModelObjectInterface(leftObj)
            // Class name in Right: get from InterfaceIntrospector.getModelObjectInterface(rightObj)
            Integer compareCase = null;
            String compareClassName = null;
            // primaryOwner is resolved against OrganizationalEntity as the root type, the same as
            // orgEntity.
            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
              compareCase = (Integer)iter.next();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              ((ICompare)compareRight).setOriginalObject((ModelObject)right);    

            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
            logger.debug("****** calling compareObject for attribute primaryOwner");
            ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
            if (r.isEmpty() == false) {
              results.addNestedResults("primaryOwner", r);
            } else {
              // the same!? check the class type
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // need to verify the actual object class to determine which super class the
              // subclass attribute needs to be compared
              switch(compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  // same exact class type
                  break;
                case 4:
                  // siblings?  the same object value can not be different sibling class type?
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // get left interface class name
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    // the left object 's subclass has been set, but the right object's supers 
                    // do not have any subclass's attribute set 
                    // However, if we don't compare up the tree, we will not be able to know
                    // for sure
                    // also, if the parent's property share the same name (or fully qualified name)
                    // this would also lead to the same issue (not sure how it should be handled)
                    // so at least until we deal with parent attributes, we will have diff if 
                    // any of the subclass has set any attributes so only the subclass info is 
                    // compared.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("primaryOwner",r);
                  } else {
                    // the left object hasn't set any attribute
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                    diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff == true) {
                      // the right object's superclass's attribute has been set.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("primaryOwner",r);
                    } else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    }
                  }
                 
                  break;
                case 2:
                  // left class is a superclass to the right class.
                  // so the left class structurally should be found in 
                  // the right class
                  // so check to see if the right class (the subclass) has set any attr 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                    // this followed the same logic as checking the attribute when the same object is compared 
                    // the child (spec) is having attribute set, but not the parent.
                    // need to get the parent's class and check to see if the parent has 
                    // set any attr 
                    results.addNestedResults("primaryOwner",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // right's object's parent until either found the left's super
                    // or found that the left's super does not equal to the right's
                    // at all (unepxcted case)
                      Class sClass=rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls=Class.forName(leftActualClass.getName());
                      boolean ctd=true;
                      while (ctd == true) {
                          Class [] supers=sClass.getInterfaces();
                          for(int i=0 ; i<supers.length ; i++) {
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                // finally found the root and yet still haven't found the superclass that  
                                // the right is compared to 
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                // this should not occur - earlier this is checked to see if left is a super 
                                // class of the right, so the class by traversing the tree should lead to either a diff 
                                // (one of the super set its attribute where the left hasn't) or 
                                // to find the leftclassName.  If it doesn't find the leftClassName and 
                                // it found the rootClassName, then it's unexpected that the right 
                                // can not be related to the left in the class hierarchical tree
                                ctd=false;
                                break; // break out of the for loop and exit the while loop
                              } else {
                                sClass=supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) {
                                  // only the root level has more than one.
                                  // NOTE:  We don't need check if it's root or not since at the
                                  // end of the hierarchy of inheritance by implements, it should 
                                  // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 }
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareRight).setOriginalObject((ModelObject)right);  
                                  diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("primaryOwner",r);
                                  ctd=false;
                                  break; // break out of the for loop and exit the while loop
                                }
                              }
                          }
                      }
                  }
                  break;
                case 3:
                  // right class is superclass to the left class.
                  // so the right class structurally should be found in 
                  // the left class
                  // so check to see if the left class (the subclass) has set any attr 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // get left interface class name
                  // maybe we should check the left's parent once the parent attribute is set
                  // in the future.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);   
                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("primaryOwner",r);
                  } else {
                    // need to check the class hierarchical tree to keep loading the 
                    // left's object's parent until either found the right's super
                    // or found that the right's super does not equal to the left's
                    // at all (unepxcted case)
                    Class sClass=leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                    Class rootCls=Class.forName(rightActualClass.getName());
                    boolean ctd=true;
                    while (ctd == true) {
                        Class [] supers=sClass.getInterfaces();
                        for(int i=0 ; i<supers.length ; i++) { 
                            logger.trace("supers["+i+"] name: "+supers[i].getName());
		            if (supers[i].getName().equals(rootCls.getName())) {
                              // finally found the root and yet still haven't found the superclass (the subclass type compare?)
                              // that the right is compared to 
		              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              // this should not occur - earlier this is checked to see if left is a super 
                              // class of the right, so the class by traversing the tree should lead to either a diff 
                              // (one of the super set its attribute where the left hasn't) or 
                              // to find the leftclassName.  If it doesn't find the leftClassName and 
                              // it found the rootClassName, then it's unexpected that the right 
                              // can not be related to the left in the class hierarchical tree
                              ctd=false;
			      break; // break out of the for loop and exit the while loop
                            } else {
                              sClass=supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                // only the root level has more than one.
                                // NOTE:  We don't need check if it's root or not since at the
                                // end of the hierarchy of inheritance by implements, it should 
                                // break out.
                                 if (i == supers.length-1) {
                                   // this is already the last supers in the list
                                   // this should not happen.
                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                   ctd=false;
                                   // reached the last one, but still haven't found the leftclassName
                                   // unexpected
                                   break; // break out of the for loop and exit the while loop
                                 } 
                                } else {
                                  // found the superclass's corresponding compare class
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  ((ICompare)compareLeft).setOriginalObject((ModelObject)left);  
                                  diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                }
                                if (diff == true) {
			          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("primaryOwner",r);
                                  ctd=false;
			          // found the left's superclass
                                  break; // break out of the for loop and exit the while loop
			        }
                              }
                          }
                        }
                    }
                  break;
                case 5:
                  // checking and handling of NULL case should have been handled previously.
                  // need to check since this shouldn't happen
		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
                case 6:
                  // not supported class type relns
                  // not supported to compare between super class and super's super class
                  // not supported to compare between super's super class
		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;
              }  // end switch 
            }
        }  // end objects are NOT same
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }  // end method definition

  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh cycle-tracking map, so each top-level compare is independent of earlier ones.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * parameters:
   * ICompare o: ICompare object to be compared
   * TwoDimensionalMap refMap:  referenced map to avoid infinite loop
   **/
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
    // The interface class, not the runtime implementation class, names each side. Objects built by
    // different factories for the same model interface therefore compare alike.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }

    // if we already have this as a key, and o as a value then we have
    // already compared the objects
    // track the compare result so far
    if(refMap.get(this,o)!=null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      // o is not cast to RFCProxyCompare here. A different ICompare type that is already in
      // refMap gets the same empty result.
      return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    }

    // Both objects are asked for all attributes before any has... check runs. The comparers below
    // rely on has... to tell "unset" from "set".
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result holds both originals. An empty nested set means no difference was found.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());

    // put a reference to this as the key and o as the value
    // we process the fields after we have stored this combination
    // otherwise, the data structure doesn't know this reference
    // and if the child field has a field that is a reference to this
    // parent object, then we will go into an infinite loop
    refMap.put(this,o,results);

    RFCProxyCompare obj;
    try {
      // Any ICompare that is not an RFCProxyCompare yields the bare result with no attribute
      // entries. That is also what a fully equal pair returns.
      obj = (RFCProxyCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // Each comparer adds at most one nested entry, keyed by the attribute name, and swallows its
    // own exceptions. One failing attribute therefore never stops the others. The call order only
    // sets the order in which entries are added.
    compareAttribute_ITSMRFCHandle(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ITSMRFCID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_closeDate(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_foreign(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_foreignRFCHandle(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_foreignRFCID(obj, results, includeDynamic, includeDeep, refMap);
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

    return results;
  }  // end compare objects

  /**
   *  true - if there's at least one attr set (include all attrs, both native and reference attr) 
   *  false - nothing has been set
   **/
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr=false;

    getOriginalObject();
    // need to return true once found a returned value that is not null
    logger.trace("hasNotNullAttr() - this original object: "+(RFCProxy)getOriginalObject());
    try {
    if (((RFCProxy)getOriginalObject()).hasITSMRFCHandle()) {
      logger.trace("ITSMRFCHandle="+((RFCProxy)getOriginalObject()).getITSMRFCHandle());
      if (((RFCProxy)getOriginalObject()).getITSMRFCHandle()!=null) {
        foundNotNullAttr=true;
        logger.trace("ITSMRFCHandle is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasITSMRFCID()) {
      logger.trace("ITSMRFCID="+((RFCProxy)getOriginalObject()).getITSMRFCID());
      if (((RFCProxy)getOriginalObject()).getITSMRFCID()!=null) {
        foundNotNullAttr=true;
        logger.trace("ITSMRFCID is not null");
        return foundNotNullAttr;
      }
    }
    // For attributes checked only by presence, being set counts as non-null without reading a
    // value.
    if (((RFCProxy)getOriginalObject()).hasCloseDate()) {
      logger.trace("closeDate="+((RFCProxy)getOriginalObject()).getCloseDate());
        foundNotNullAttr=true;
        logger.trace("closeDate is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasForeign()) {
      logger.trace("foreign="+((RFCProxy)getOriginalObject()).getForeign());
      if (((RFCProxy)getOriginalObject()).getForeign()!=null) {
        foundNotNullAttr=true;
        logger.trace("foreign is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasForeignRFCHandle()) {
      logger.trace("foreignRFCHandle="+((RFCProxy)getOriginalObject()).getForeignRFCHandle());
      if (((RFCProxy)getOriginalObject()).getForeignRFCHandle()!=null) {
        foundNotNullAttr=true;
        logger.trace("foreignRFCHandle is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasForeignRFCID()) {
      logger.trace("foreignRFCID="+((RFCProxy)getOriginalObject()).getForeignRFCID());
      if (((RFCProxy)getOriginalObject()).getForeignRFCID()!=null) {
        foundNotNullAttr=true;
        logger.trace("foreignRFCID is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasOpenDate()) {
      logger.trace("openDate="+((RFCProxy)getOriginalObject()).getOpenDate());
        foundNotNullAttr=true;
        logger.trace("openDate is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasTitle()) {
      logger.trace("title="+((RFCProxy)getOriginalObject()).getTitle());
      if (((RFCProxy)getOriginalObject()).getTitle()!=null) {
        foundNotNullAttr=true;
        logger.trace("title is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasMSS()) {
      logger.trace("MSS="+((RFCProxy)getOriginalObject()).getMSS());
      if (((RFCProxy)getOriginalObject()).getMSS()!=null) {
        foundNotNullAttr=true;
        logger.trace("MSS is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasExternalHandle()) {
      logger.trace("externalHandle="+((RFCProxy)getOriginalObject()).getExternalHandle());
      if (((RFCProxy)getOriginalObject()).getExternalHandle()!=null) {
        foundNotNullAttr=true;
        logger.trace("externalHandle is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasManagedElements()) {
      logger.trace("managedElements="+((RFCProxy)getOriginalObject()).getManagedElements());
      logger.trace("managedElements array length="+(((RFCProxy)getOriginalObject()).getManagedElements() == null ? null : ((RFCProxy)getOriginalObject()).getManagedElements().length));
      // array length can be 0!
      if ((((RFCProxy)getOriginalObject()).getManagedElements()!=null)&&(((RFCProxy)getOriginalObject()).getManagedElements().length!=0)) {
        foundNotNullAttr=true;
        logger.trace("managedElements is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasOrgEntity()) {
      logger.trace("orgEntity="+((RFCProxy)getOriginalObject()).getOrgEntity());
      if (((RFCProxy)getOriginalObject()).getOrgEntity()!=null) {
        foundNotNullAttr=true;
        logger.trace("orgEntity is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasOslcChangeRegistrationTime()) {
      logger.trace("oslcChangeRegistrationTime="+((RFCProxy)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr=true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasOslcRegistrationTime()) {
      logger.trace("oslcRegistrationTime="+((RFCProxy)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr=true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasServiceInstances()) {
      logger.trace("serviceInstances="+((RFCProxy)getOriginalObject()).getServiceInstances());
      logger.trace("serviceInstances array length="+(((RFCProxy)getOriginalObject()).getServiceInstances() == null ? null : ((RFCProxy)getOriginalObject()).getServiceInstances().length));
      // array length can be 0!
      if ((((RFCProxy)getOriginalObject()).getServiceInstances()!=null)&&(((RFCProxy)getOriginalObject()).getServiceInstances().length!=0)) {
        foundNotNullAttr=true;
        logger.trace("serviceInstances is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasXA()) {
      logger.trace("XA="+((RFCProxy)getOriginalObject()).getXA());
      if (((RFCProxy)getOriginalObject()).getXA()!=null) {
        foundNotNullAttr=true;
        logger.trace("XA is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasXD()) {
      logger.trace("XD="+((RFCProxy)getOriginalObject()).getXD());
      if (((RFCProxy)getOriginalObject()).getXD()!=null) {
        foundNotNullAttr=true;
        logger.trace("XD is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasAddressScope()) {
      logger.trace("addressScope="+((RFCProxy)getOriginalObject()).getAddressScope());
      if (((RFCProxy)getOriginalObject()).getAddressScope()!=null) {
        foundNotNullAttr=true;
        logger.trace("addressScope is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasAdminState()) {
      logger.trace("adminState="+((RFCProxy)getOriginalObject()).getAdminState());
        foundNotNullAttr=true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasBidiFlag()) {
      logger.trace("bidiFlag="+((RFCProxy)getOriginalObject()).getBidiFlag());
        foundNotNullAttr=true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasBidiFormat()) {
      logger.trace("bidiFormat="+((RFCProxy)getOriginalObject()).getBidiFormat());
      if (((RFCProxy)getOriginalObject()).getBidiFormat()!=null) {
        foundNotNullAttr=true;
        logger.trace("bidiFormat is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasCmdbSource()) {
      logger.trace("cmdbSource="+((RFCProxy)getOriginalObject()).getCmdbSource());
      if (((RFCProxy)getOriginalObject()).getCmdbSource()!=null) {
        foundNotNullAttr=true;
        logger.trace("cmdbSource is not null");
        return foundNotNullAttr;
      }
    }
    // createdBy has no has... check here either, so any non-null value counts as set.
    logger.trace("createdBy="+((RFCProxy)getOriginalObject()).getCreatedBy());
    if (((RFCProxy)getOriginalObject()).getCreatedBy()!=null) {
      foundNotNullAttr=true;
      logger.trace("createdBy is not null");
      return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasDescription()) {
      logger.trace("description="+((RFCProxy)getOriginalObject()).getDescription());
      if (((RFCProxy)getOriginalObject()).getDescription()!=null) {
        foundNotNullAttr=true;
        logger.trace("description is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasHierarchyDomain()) {
      logger.trace("hierarchyDomain="+((RFCProxy)getOriginalObject()).getHierarchyDomain());
      if (((RFCProxy)getOriginalObject()).getHierarchyDomain()!=null) {
        foundNotNullAttr=true;
        logger.trace("hierarchyDomain is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasHierarchyType()) {
      logger.trace("hierarchyType="+((RFCProxy)getOriginalObject()).getHierarchyType());
      if (((RFCProxy)getOriginalObject()).getHierarchyType()!=null) {
        foundNotNullAttr=true;
        logger.trace("hierarchyType is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasLabel()) {
      logger.trace("label="+((RFCProxy)getOriginalObject()).getLabel());
      if (((RFCProxy)getOriginalObject()).getLabel()!=null) {
        foundNotNullAttr=true;
        logger.trace("label is not null");
        return foundNotNullAttr;
      }
    }
    logger.trace("lastModifiedBy="+((RFCProxy)getOriginalObject()).getLastModifiedBy());
    if (((RFCProxy)getOriginalObject()).getLastModifiedBy()!=null) {
      foundNotNullAttr=true;
      logger.trace("lastModifiedBy is not null");
      return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasLastStoredTime()) {
      logger.trace("lastStoredTime="+((RFCProxy)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr=true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasLocationTag()) {
      logger.trace("locationTag="+((RFCProxy)getOriginalObject()).getLocationTag());
      if (((RFCProxy)getOriginalObject()).getLocationTag()!=null) {
        foundNotNullAttr=true;
        logger.trace("locationTag is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasSourceToken()) {
      logger.trace("sourceToken="+((RFCProxy)getOriginalObject()).getSourceToken());
      if (((RFCProxy)getOriginalObject()).getSourceToken()!=null) {
        foundNotNullAttr=true;
        logger.trace("sourceToken is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasCICategory()) {
      logger.trace("CICategory="+((RFCProxy)getOriginalObject()).getCICategory());
      if (((RFCProxy)getOriginalObject()).getCICategory()!=null) {
        foundNotNullAttr=true;
        logger.trace("CICategory is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasCIRole()) {
      logger.trace("CIRole="+((RFCProxy)getOriginalObject()).getCIRole());
        foundNotNullAttr=true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasAssetID()) {
      logger.trace("assetID="+((RFCProxy)getOriginalObject()).getAssetID());
      if (((RFCProxy)getOriginalObject()).getAssetID()!=null) {
        foundNotNullAttr=true;
        logger.trace("assetID is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasAssetTag()) {
      logger.trace("assetTag="+((RFCProxy)getOriginalObject()).getAssetTag());
      if (((RFCProxy)getOriginalObject()).getAssetTag()!=null) {
        foundNotNullAttr=true;
        logger.trace("assetTag is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasConfigLastUpdate()) {
      logger.trace("configLastUpdate="+((RFCProxy)getOriginalObject()).getConfigLastUpdate());
      if (((RFCProxy)getOriginalObject()).getConfigLastUpdate()!=null) {
        foundNotNullAttr=true;
        logger.trace("configLastUpdate is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasGeneralCIRole()) {
      logger.trace("generalCIRole="+((RFCProxy)getOriginalObject()).getGeneralCIRole());
      if (((RFCProxy)getOriginalObject()).getGeneralCIRole()!=null) {
        foundNotNullAttr=true;
        logger.trace("generalCIRole is not null");
        return foundNotNullAttr;
      }
    }
    if (((RFCProxy)getOriginalObject()).hasLastAuditState()) {
      logger.trace("lastAuditState="+((RFCProxy)getOriginalObject()).getLastAuditState());
        foundNotNullAttr=true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasLastAuditTime()) {
      logger.trace("lastAuditTime="+((RFCProxy)getOriginalObject()).getLastAuditTime());
        foundNotNullAttr=true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasLastLifecycleStateTime()) {
      logger.trace("lastLifecycleStateTime="+((RFCProxy)getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr=true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasLifecycleState()) {
      logger.trace("lifecycleState="+((RFCProxy)getOriginalObject()).getLifecycleState());
        foundNotNullAttr=true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
    }
    if (((RFCProxy)getOriginalObject()).hasPrimaryOwner()) {
      logger.trace("primaryOwner="+((RFCProxy)getOriginalObject()).getPrimaryOwner());
      if (((RFCProxy)getOriginalObject()).getPrimaryOwner()!=null) {
        foundNotNullAttr=true;
        logger.trace("primaryOwner is not null");
        return foundNotNullAttr;
      }
    }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    return foundNotNullAttr;
  }
  
}  // end class definition
