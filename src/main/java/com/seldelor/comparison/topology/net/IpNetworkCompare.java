/*
 * Compares two IpNetwork model objects and reports their differences as nested results keyed by
 * attribute name. compareObject first lets the superclass compare the inherited attributes, then,
 * when the other side is also an IpNetworkCompare, runs one compareAttribute_ method per IpNetwork
 * attribute against the same results object. A TwoDimensionalMap passed down every call lets
 * compareObject return early for a pair of compare objects that is already recorded in it.
 * similarObject decides whether two networks are the same entity by trying several groups of
 * identity attributes in turn. hasNotNullAttr tells whether any IpNetwork attribute is set, and
 * the parentNetwork comparison uses it to decide whether a class-type difference between parents
 * is worth reporting.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single IpNetwork, held in originalObject, and compares it with the object wrapped by
 * another ICompare; the inherited SLogicalGroupCompare supplies the base results and the
 * attributes this class does not cover.
 */
public class IpNetworkCompare extends SLogicalGroupCompare {
    
  private static Logger logger = LogFactory.getLogger(IpNetworkCompare.class);
    
  /**
   * The network being compared; it stays null until the constructor or setOriginalObject supplies
   * it, and while null, equals, hashCode and toString fall back through their catch blocks.
   */
  private IpNetwork originalObject = null;
    
  public IpNetworkCompare(IpNetwork originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * No-argument form for reflective creation with Class.forName(...).newInstance(), as done for
   * parent networks below; setOriginalObject must be called before any compare method, or the
   * casts and getters throw.
   */
  public IpNetworkCompare() {
  }
  
  @Override
  public void setOriginalObject(ModelObject mo) {
    // Any ModelObject that is not an IpNetwork fails here with ClassCastException; null is
    // accepted and simply leaves the compare object empty.
    originalObject = (IpNetwork)mo;
  }
    
  @Override
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
    
  /**
   * Equality rests only on the guid of the wrapped objects, so this matches any ICompare, not just
   * an IpNetworkCompare, that wraps an object with the same guid. A non-ICompare argument, a null
   * original object or a null guid raises an exception that is turned into false.
   */
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch(Exception e) {
      return false;
    }
  }
    
  /**
   * Uses the same guid as equals, so equal compare objects hash alike; with no original object or
   * no guid the identity hash from Object is used instead.
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch(Exception e) {
      return super.hashCode();
    }
  }
    
  @Override
  public String toString() {
    // The text appears in the log lines for repeated pairs and for parent comparisons; it falls
    // back to Object.toString when the guid cannot be read.
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } catch(Exception e) {
      return super.toString();
    }
  }
    
  @Override
  public boolean similarObject(ICompare obj) {
    // A null argument is rejected before the debug line, which would otherwise dereference it.
    if(obj==null) return false;
    try {
      // Wrapped in try because either original object or its guid may be null; a failure here is
      // only logged and the comparison still runs.
      logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    } catch(Exception e) {
              logger.error(e.toString(), e);
    }
        
    // Goal: to determine if this and obj are similar objects        
    // each group of identity attrs is checked in turn; if every attr in a group
    // matches, the objects are similar, otherwise the next group is tried
    boolean notSimilar = false;
        
    logger.debug("attribute name: subnetAddress");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // The other side is cast to IpNetwork as well; if it wraps some other model type, the
        // ClassCastException is caught below and the group counts as not similar.
        if(((IpNetwork)getOriginalObject()).hasSubnetAddress()) {
          left = ((IpNetwork)getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasSubnetAddress()) {
          right = ((IpNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        }
        // Both values must be present and equal; two networks that both lack a subnetAddress do
        // not match on it.
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
        
    logger.debug("attribute name: netmask");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasNetmask()) {
          left = ((IpNetwork)getOriginalObject()).getNetmask();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasNetmask()) {
          right = ((IpNetwork)obj.getOriginalObject()).getNetmask();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
        
    logger.debug("attribute name: addressSpace");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasAddressSpace()) {
          left = ((IpNetwork)getOriginalObject()).getAddressSpace();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasAddressSpace()) {
          right = ((IpNetwork)obj.getOriginalObject()).getAddressSpace();
          logger.debug("right="+right);
        }
        // in this group the address space must be unset on both sides
        if((left!=null) || (right!=null)) {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
        
    // Every check in the first group passed, so the objects are similar without trying the others.
    if(!notSimilar) return true;
    // Cleared so that the next group starts fresh, regardless of which check failed before.
    notSimilar = false;
    
    // The second group has only this one attribute, so a matching managedSystemName on both sides
    // is enough for similarity.
    logger.debug("attribute name: managedSystemName");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasManagedSystemName()) {
          left = ((IpNetwork)getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((IpNetwork)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    // Same early exit and reset as after the first group.
    if(!notSimilar) return true;
    notSimilar = false;
        
    // The third group requires addressSpace to be present and equal on both sides, the opposite of
    // the first group, where it had to be absent on both.
    logger.debug("attribute name: addressSpace");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasAddressSpace()) {
          left = ((IpNetwork)getOriginalObject()).getAddressSpace();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasAddressSpace()) {
          right = ((IpNetwork)obj.getOriginalObject()).getAddressSpace();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    logger.debug("attribute name: subnetAddress");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasSubnetAddress()) {
          left = ((IpNetwork)getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasSubnetAddress()) {
          right = ((IpNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    logger.debug("attribute name: netmask");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasNetmask()) {
          left = ((IpNetwork)getOriginalObject()).getNetmask();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasNetmask()) {
          right = ((IpNetwork)obj.getOriginalObject()).getNetmask();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    // Reached with a match only when addressSpace, subnetAddress and netmask all agree.
    if(!notSimilar) return true;
    notSimilar = false;
    
    // prefixLength is a primitive, so presence comes only from hasPrefixLength and the values are
    // compared with !=; both sides must have it set.
    logger.debug("attribute name: prefixLength");
    if(!notSimilar) {
      try {
        boolean left = ((IpNetwork)getOriginalObject()).hasPrefixLength();
        boolean right = ((IpNetwork)obj.getOriginalObject()).hasPrefixLength();
        if(left && right) {
          if(((IpNetwork)getOriginalObject()).getPrefixLength() != ((IpNetwork)obj.getOriginalObject()).getPrefixLength()) {
            notSimilar = true;
          } else {
            logger.debug("left="+((IpNetwork)getOriginalObject()).getPrefixLength()+"; right="
                +((IpNetwork)obj.getOriginalObject()).getPrefixLength());
          }
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    logger.debug("attribute name: subnetAddress");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasSubnetAddress()) {
          left = ((IpNetwork)getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasSubnetAddress()) {
          right = ((IpNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    // Returns when prefixLength and subnetAddress both agree.
    if(!notSimilar) return true;
    notSimilar = false;
    
    // The last group falls back to openId alone.
    logger.debug("attribute name: openId");
    if(!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if(((IpNetwork)getOriginalObject()).hasOpenId()) {
          left = ((IpNetwork)getOriginalObject()).getOpenId();
          logger.debug("left="+left);
        }
        if(((IpNetwork)obj.getOriginalObject()).hasOpenId()) {
          right = ((IpNetwork)obj.getOriginalObject()).getOpenId();
          logger.debug("right="+right);
        }
        if((left!=null) && (right!=null)) {
          notSimilar = !left.equals(right);
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    if(!notSimilar) return true;
    // No group matched completely, so the objects are treated as different entities.
    return false;
  }
    
  /**
   * Presence comes from the has flag: a getter value that is null even though the flag is set is
   * also treated as absent. Both absent or both equal adds nothing. One side absent records a
   * result with null on that side. Both present but unequal records the pair. Exceptions are
   * logged and swallowed, so a failure leaves no entry for this attribute and the other attributes
   * are still compared.
   */
  void compareAttribute_addressSpace(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasAddressSpace()) {
        left = ((IpNetwork)getOriginalObject()).getAddressSpace();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasAddressSpace()) {
        right = ((IpNetwork)obj.getOriginalObject()).getAddressSpace();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = addressSpace");
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Follows the same absent, present and unequal rules as addressSpace, under the key
   * broadcastAddress.
   */
  void compareAttribute_broadcastAddress(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasBroadcastAddress()) {
        left = ((IpNetwork)getOriginalObject()).getBroadcastAddress();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasBroadcastAddress()) {
        right = ((IpNetwork)obj.getOriginalObject()).getBroadcastAddress();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("broadcastAddress", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("broadcastAddress", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = broadcastAddress");
          results.addNestedResults("broadcastAddress", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Same rules as addressSpace under the key netmask; equality uses the value's own equals.
   */
  void compareAttribute_netmask(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasNetmask()) {
        left = ((IpNetwork)getOriginalObject()).getNetmask();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasNetmask()) {
        right = ((IpNetwork)obj.getOriginalObject()).getNetmask();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("netmask", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("netmask", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = netmask");
          results.addNestedResults("netmask", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Parent networks are model objects, so a difference is an ObjectCompareResults instead of a
   * primitive pair. When both sides exist but are not the same object, both are compared with a
   * compare class chosen for their two actual types, and a nested difference is recorded as is.
   * When there is no nested difference, a type mismatch is reported only if the more specific side
   * has some attribute set, as decided by hasNotNullAttr.
   */
  void compareAttribute_parentNetwork(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
        
      /* special handling: accommodates comparing a superclass object with a subclass object */
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasParentNetwork()) {
        left = ((IpNetwork)getOriginalObject()).getParentNetwork();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasParentNetwork()) {
        right = ((IpNetwork)obj.getOriginalObject()).getParentNetwork();
        logger.debug("right="+right);
      }
            
      // Exactly one side has a parent; the missing side is recorded as null with no deeper
      // comparison.
      if((left==null) && (right!=null)) {
        logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = parentNetwork");
        results.addNestedResults("parentNetwork", new ObjectCompareResults(null, right));
      } else if((left!=null) && (right==null)) {
        logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = parentNetwork");
        results.addNestedResults("parentNetwork", new ObjectCompareResults(left, null));
      } else if((left!=null) || (right!=null)) {
        // NOTE: in subclass comparison, could have the case where object identity same but object class type difference
        //       particularly in case either left or right or both objects are object set
        if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          // The model interface of each parent drives both the choice of compare class and the
          // class names shown in any Object Class Type entry.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    
          // The map is read as holding one entry: its key is the relationship case handled by the
          // switch below, and its value is the name of the compare class used for both sides. Only
          // the first key is taken, and an empty map makes iter.next() throw, which the outer
          // catch logs, leaving no parentNetwork entry.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
                    
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    
          // each object class has a corresponding compare class which has the same prefix of the object class name
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          // Each reflectively created compare object needs its original object set before
          // compareObject; compareLeft and compareRight each wrap one parent.
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
                    
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    
        logger.debug("****** calling compareObject for attribute parentNetwork");
          // The caller's refMap is passed on so that a chain of parent networks leading back to an
          // already recorded pair stops at compareObject's refMap check.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if(!r.isEmpty()) {
            // this parentNetwork itself has difference -- record it
            results.addNestedResults("parentNetwork", r);
          } else {
            // this parentNetwork itself has no diff -- now check object class type
                        
            boolean diff = false;
            // Filled only in cases 2 to 4, when a compare class for a more specific type is
            // needed.
            String leftCompareClassName = null;
            String rightCompareClassName = null;
                        
            // The cases, as their log messages name them, are: 1 same type, 2 left is the
            // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
            // unsupported relationship. Only cases 2 to 4 can add an entry.
            switch(compareCase) {
              case 1:
                // same class type: nothing more to check
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
                            
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // The right side has the more specific type, so a compare object for that exact
                // type is built; if any attribute of the right parent is set, the type difference
                // is recorded with both class names inside r, and r is added even though it held
                // no attribute differences.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("parentNetwork", r);
                } else {
                  // Otherwise the interface hierarchy of the right type is walked upward toward
                  // the left type. At each level, every super-interface is visited: reaching the
                  // left type itself stops with a warning; one that cannot be assigned to the left
                  // type is passed over, with a stop only if it is the last at that level; an
                  // assignable one gets its own compare object checked with hasNotNullAttr.
                  boolean ctd = true;
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: "+sClass.getName());
                  // The root is looked up by name, so the later name and isAssignableFrom checks
                  // use the class that Class.forName resolves.
                  Class rootCls = Class.forName(leftActualClass.getName());
                  while(ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for(int i=0; i< supers.length; i++) {
                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if(supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
                            "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      } else {
                        // sClass keeps the last interface visited, so the next pass of the while
                        // loop reads that interface's own super-interfaces. Example: right type
                        // Sub extends Mid extends IpNetwork, left type IpNetwork. The first pass
                        // checks Mid's compare class. If it finds nothing set, the second pass
                        // reaches IpNetwork and stops with the warning.
                        sClass = supers[i];
                        if(!rootCls.isAssignableFrom(sClass)) {
                          if(i==supers.length-1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            ctd = false;
                          }
                        } else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                      }
                                                
                      // The first level that finds a set attribute records the type difference
                      // once and ends both loops, so later interfaces are not examined.
                      if(diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("parentNetwork", r);
                        ctd = false;
                        break;
                      }
                    } // end of level traversal
                  } // end of while loop
                }
                break;
                            
              case 3:
                // Mirror of case 2 with the sides swapped: the left parent has the more specific
                // type, and its hierarchy is walked toward the right type.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("parentNetwork", r);
                } else {
                  boolean ctd = true;
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: "+sClass.getName());
                  // The right type is the root here, so the names compared against come from
                  // rightActualClass.
                  Class rootCls = Class.forName(rightActualClass.getName());
                  while(ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for(int i=0; i< supers.length; i++) {
                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if(supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
                            "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      } else {
                        sClass = supers[i];
                        if(!rootCls.isAssignableFrom(sClass)) {
                          if(i==supers.length-1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            ctd = false;
                          }
                        } else {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                      }
                                                
                      if(diff) {
                        // The recorded pair keeps its left then right order even though the walk
                        // here runs over the left side.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("parentNetwork", r);
                        ctd = false;
                        break;
                      }
                    } // end of level traversal
                  } // end of while loop
                }
                break;
                            
              case 4:
                // Neither type is a supertype of the other, so each side is checked against its
                // own compare class, left first; the right is consulted only if the left has
                // nothing set, and either one finding an attribute records the type difference.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("parentNetwork", r);
                } else {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if(diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("parentNetwork", r);
                  } else {
                    // neither left nor right *Compare has any non null attr and therefore there is no diff
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+
                        "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  }
                }
                break;
                            
              // Case 5 and case 6 only log a warning; no result is added, so such parents look
              // identical to the caller.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
                            
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
                    "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
                
              // Any other case number is ignored silently, leaving the parents treated as equal.
              default:
                break;
                        
            } // end of switch
          }
        }
      }
            
            
    } catch (Exception e) {
      // Failures in reflection, such as an unknown compare class name or a failed instantiation,
      // land here. Entries are added to results only at fixed points, so a failure before one of
      // them leaves no parentNetwork entry.
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Presence is decided only by hasPrefixLength because the value is a primitive int, and values
   * are boxed with Integer.valueOf for the result. Example: left 24 and right unset records (24,
   * null); 24 against 24 records nothing.
   */
  void compareAttribute_prefixLength(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      boolean left = ((IpNetwork)getOriginalObject()).hasPrefixLength();
      boolean right = ((IpNetwork)obj.getOriginalObject()).hasPrefixLength();
      if(left || right) {
        if(!left && right) {
          results.addNestedResults("prefixLength", new PrimitiveCompareResults(null, Integer.valueOf(((IpNetwork)obj.getOriginalObject()).getPrefixLength())));
        } else if(left && !right) {
          results.addNestedResults("prefixLength", new PrimitiveCompareResults(Integer.valueOf(((IpNetwork)getOriginalObject()).getPrefixLength()), null));
        } else if(((IpNetwork)getOriginalObject()).getPrefixLength() != ((IpNetwork)obj.getOriginalObject()).getPrefixLength()) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = prefixLength");
          results.addNestedResults("prefixLength", new PrimitiveCompareResults(Integer.valueOf(((IpNetwork)getOriginalObject()).getPrefixLength()), 
              Integer.valueOf(((IpNetwork)obj.getOriginalObject()).getPrefixLength())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Same absent, present and unequal rules as addressSpace, under the key subnetAddress.
   */
  void compareAttribute_subnetAddress(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasSubnetAddress()) {
        left = ((IpNetwork)getOriginalObject()).getSubnetAddress();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasSubnetAddress()) {
        right = ((IpNetwork)obj.getOriginalObject()).getSubnetAddress();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = subnetAddress");
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Same rules under the key subnetId; a subnetId that is set but null on one side reads as absent
   * and is reported with null.
   */
  void compareAttribute_subnetId(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasSubnetId()) {
        left = ((IpNetwork)getOriginalObject()).getSubnetId();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasSubnetId()) {
        right = ((IpNetwork)obj.getOriginalObject()).getSubnetId();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("subnetId", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("subnetId", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = subnetId");
          results.addNestedResults("subnetId", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Same rules under the key type, with equality taken from the value's equals.
   */
  void compareAttribute_type(IpNetworkCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         
    try {  
      Object left = null;
      Object right = null;
      if(((IpNetwork)getOriginalObject()).hasType()) {
        left = ((IpNetwork)getOriginalObject()).getType();
        logger.debug("left="+left);
      }
      if(((IpNetwork)obj.getOriginalObject()).hasType()) {
        right = ((IpNetwork)obj.getOriginalObject()).getType();
        logger.debug("right="+right);
      }
      if((left!=null) || (right!=null)) {
        if(left==null) {
          results.addNestedResults("type", new PrimitiveCompareResults(null, right));
        } else if(right==null) {
          results.addNestedResults("type", new PrimitiveCompareResults(left, null));
        } else if(!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = type");
          results.addNestedResults("type", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
    
  /**
   * Each top-level call gets a new refMap, so repeated top-level calls never see each other's
   * pairs; nested calls must use the four-argument form to share one map.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // first create the refMap for 2D map compare handling
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }
    
  /**
   * The steps run in this order: log, stop early on a recorded pair, let the superclass fill the
   * base results, and then add the IpNetwork attribute results. All results go into the one object
   * returned here.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
        
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
          +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
        
    // Goal: to determine the diffs between this and obj 
    // skip pairs that have been compared already to avoid an infinite loop
    if(refMap.get(this, o)!=null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      // The early return adds no attribute entries of its own, so a repeated pair reaches the
      // caller without further nested differences.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
        
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
        
    // Everything added below is nested inside this superclass result, so inherited differences and
    // IpNetwork differences share one results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
    IpNetworkCompare obj = null;
    try {
      // When the other compare object is not an IpNetworkCompare, for example a compare class for
      // a parent type, only the superclass differences are returned and no IpNetwork attribute is
      // compared.
      obj = (IpNetworkCompare)o;
    } catch(Exception e) {
      return results;
    }
        
    /* order of call compareAttribute() shouldn't matter because it's a nested result */
    compareAttribute_addressSpace(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_broadcastAddress(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_netmask(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_parentNetwork(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_prefixLength(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_subnetAddress(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_subnetId(obj, results, includeDynamic, includeDeep, refMap);
        
    compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        
    return results;
  }
    
  /**
   * Reports true as soon as one IpNetwork attribute is set, checking in the fixed order
   * addressSpace, broadcastAddress, netmask, parentNetwork, prefixLength, subnetAddress, subnetId
   * and type. Object attributes need a set flag and a non-null value, while prefixLength needs
   * only its flag. Attributes inherited from the superclass are not consulted, and an exception is
   * logged and yields false.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
        
    getOriginalObject();
        
    logger.trace("hasNotNullAttr() - this original object: "+(IpNetwork)getOriginalObject());
        
    try {
      if(((IpNetwork)getOriginalObject()).hasAddressSpace()) {
        logger.trace("addressSpace="+((IpNetwork)getOriginalObject()).getAddressSpace());
        if(((IpNetwork)getOriginalObject()).getAddressSpace()!=null) {
          foundNotNullAttr = true;
          logger.trace("addressSpace is not null");
          return foundNotNullAttr;
        }
      }
      if(((IpNetwork)getOriginalObject()).hasBroadcastAddress()) {
        logger.trace("broadcastAddress="+((IpNetwork)getOriginalObject()).getBroadcastAddress());
        if(((IpNetwork)getOriginalObject()).getBroadcastAddress()!=null) {
          foundNotNullAttr = true;
          logger.trace("broadcastAddress is not null");
          return foundNotNullAttr;
        }
      }
      if(((IpNetwork)getOriginalObject()).hasNetmask()) {
        logger.trace("netmask="+((IpNetwork)getOriginalObject()).getNetmask());
        if(((IpNetwork)getOriginalObject()).getNetmask()!=null) {
          foundNotNullAttr = true;
          logger.trace("netmask is not null");
          return foundNotNullAttr;
        }
      }
      if(((IpNetwork)getOriginalObject()).hasParentNetwork()) {
        logger.trace("parentNetwork="+((IpNetwork)getOriginalObject()).getParentNetwork());
        if(((IpNetwork)getOriginalObject()).getParentNetwork()!=null) {
          foundNotNullAttr = true;
          logger.trace("parentNetwork is not null");
          return foundNotNullAttr;
        }
      }
      // prefixLength has no null state, so its flag alone counts as a non-null attribute.
      if(((IpNetwork)getOriginalObject()).hasPrefixLength()) {
        logger.trace("prefixLength="+((IpNetwork)getOriginalObject()).getPrefixLength());
        foundNotNullAttr = true;
        logger.trace("prefixLength is not null");
        return foundNotNullAttr;
      }
      if(((IpNetwork)getOriginalObject()).hasSubnetAddress()) {
        logger.trace("subnetAddress="+((IpNetwork)getOriginalObject()).getSubnetAddress());
        if(((IpNetwork)getOriginalObject()).getSubnetAddress()!=null) {
          foundNotNullAttr = true;
          logger.trace("subnetAddress is not null");
          return foundNotNullAttr;
        }
      }
      if(((IpNetwork)getOriginalObject()).hasSubnetId()) {
        logger.trace("subnetId="+((IpNetwork)getOriginalObject()).getSubnetId());
        if(((IpNetwork)getOriginalObject()).getSubnetId()!=null) {
          foundNotNullAttr = true;
          logger.trace("subnetId is not null");
          return foundNotNullAttr;
        }
      }
      if(((IpNetwork)getOriginalObject()).hasType()) {
        logger.trace("type="+((IpNetwork)getOriginalObject()).getType());
        if(((IpNetwork)getOriginalObject()).getType()!=null) {
          foundNotNullAttr = true;
          logger.trace("type is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
        
    // Reached only when nothing was found or an exception was caught, so the value here is always
    // false.
    return foundNotNullAttr;
  }
}
