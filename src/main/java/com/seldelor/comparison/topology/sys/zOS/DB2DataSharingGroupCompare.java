/*
 * Wraps one DB2DataSharingGroup model object and compares it with another wrapper of the same
 * kind. The result is a tree of ObjectCompareResults that records values present on one side only
 * or differing between the two. compareObject first lets the superclass compare the inherited
 * attributes, then runs one compareAttribute_ method per attribute of this type, each adding its
 * node to the shared result. The buffer pool array is matched element by element: element compare
 * classes are created by reflection, and their similarObject and hasNotNullAttr decide which
 * elements are paired before they are compared. A TwoDimensionalMap passed down every call lets a
 * pair that was already compared be skipped.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DB2DataSharingGroupCompare extends SysplexGroupCompare {
  /**
   * One logger shared by all instances; the debug and trace lines record each attribute decision
   * and do not affect results.
   */
  private static Logger logger = LogFactory.getLogger(DB2DataSharingGroupCompare.class);
  
  /**
   * The wrapped model object, the left side whenever this instance is the receiver. Every method
   * reads it through getOriginalObject and casts it to DB2DataSharingGroup, so it must be set
   * before any compare call.
   */
  private DB2DataSharingGroup originalObject = null;
  
  /**
   * Wraps the given group directly; a null argument leaves the instance unusable until
   * setOriginalObject supplies an object.
   */
  public DB2DataSharingGroupCompare(DB2DataSharingGroup obj) {
    this.originalObject = obj;
  }
  
  /**
   * Needed for reflective creation with newInstance, the pattern this file uses for element
   * compare classes; setOriginalObject must be called afterwards to supply the object.
   */
  public DB2DataSharingGroupCompare() {
    
  }
  
  /**
   * The cast throws ClassCastException for any model object that is not a DB2DataSharingGroup, so
   * a mismatched object fails here rather than in a later comparison.
   */
  public void setOriginalObject(ModelObject obj) { 
    this.originalObject = (DB2DataSharingGroup) obj;
  }
  
  public ModelObject getOriginalObject() { 
    return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their wrapped objects have equal GUIDs, whichever compare class
   * the other wrapper is. A non-ICompare argument, a null wrapped object or a null GUID raises an
   * exception, which is turned into false.
   */
  public boolean equals(final Object obj) {
    try {
      ICompare compObj = (ICompare) obj;
      ModelObject thisOriginalObjectLocal = getOriginalObject();
      ModelObject thatOriginalObjectLocal = compObj.getOriginalObject();         
      return thisOriginalObjectLocal.getGuid().equals(thatOriginalObjectLocal.getGuid()); 
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the GUID so the result agrees with equals; when the object or GUID cannot be read it
   * falls back to the identity hash, and equals then returns false for this instance.
   */
  public int hashCode() {
    try {
      ModelObject thisOriginalObjectLocal = getOriginalObject();
      return thisOriginalObjectLocal.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }
  
  /**
   * Used in the array comparison's debug lines to name each side; falls back to the default form
   * when the GUID cannot be read.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }
  
  /* ############################  ALGORITHM DESCRIPTION ############################ 
   * This method is to check if 2 objects have enough similarity to be comparable. 
   * It is called during array comparison, to identify which objects among the 
   * two arrays are similar enough to be compared. 
   * The objects are similar as soon as one of the checked attributes matches 
   * (ip and port are checked together).
   * #################################################################################  */
  public boolean similarObject(ICompare obj) {
    // A null candidate is not similar to anything.
    if(obj==null) return false;
    try {
      logger.debug("similarObject called for : " + 
          this.getOriginalObject().getGuid() + " and " +
          obj.getOriginalObject().getGuid());
    } catch(Exception e) {
      // A logging failure, such as a null wrapped object on either side, is only logged; each
      // attribute check below then fails through its own catch block.
      logger.error(e.toString(), e);
    }
    // notSimilarObject is reset to false before each attribute group. A group passes only when
    // both sides have the attribute and the values agree; a value missing on either side, or any
    // exception, marks the group as failed.
    boolean notSimilarObject = false;
    logger.debug("attribute name: name");
    // The name group decides alone: two groups both named DSG1 return true without any further
    // checks.
    if(!notSimilarObject) {
      try {
        Object left = null;
        Object right = null;
        if (((DB2DataSharingGroup) this.getOriginalObject()).hasName()) {
          left = ((DB2DataSharingGroup) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((DB2DataSharingGroup) obj.getOriginalObject()).hasName()) {
          right = ((DB2DataSharingGroup) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Two groups that both lack a name fail here, because absence on either side counts as not
        // similar.
        if (left != null && right!= null) {
          if(!left.equals(right)) notSimilarObject = true;
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    // The first passing group ends the method with true; each later group is reached only when
    // every earlier one failed.
    if(!notSimilarObject) return true;
    notSimilarObject = false;
    logger.debug("attribute name: managedSystemName");
    if(!notSimilarObject) {
      try {
        Object left = null;
        Object right = null;
        if (((DB2DataSharingGroup) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((DB2DataSharingGroup) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((DB2DataSharingGroup) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((DB2DataSharingGroup) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left != null && right!= null) {
          if(!left.equals(right)) notSimilarObject = true;
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    if(!notSimilarObject) return true;
    notSimilarObject = false;
    logger.debug("attribute name: ip");
    // IP and port form one group. A failing IP leaves notSimilarObject true, which skips the port
    // block; the method returns true only when the IP check and the port check both pass.
    if(!notSimilarObject) {
      try {
        Object left = null;
        Object right = null;
        if (((DB2DataSharingGroup) this.getOriginalObject()).hasIp()) {
          left = ((DB2DataSharingGroup) this.getOriginalObject()).getIp();
          logger.debug("left=" + left);
        }
        if (((DB2DataSharingGroup) obj.getOriginalObject()).hasIp()) {
          right = ((DB2DataSharingGroup) obj.getOriginalObject()).getIp();
          logger.debug("right=" + right);
        }
        if (left != null && right!= null) {
        	// Similarity of the addresses is decided by IpAddressCompare's own similarObject rule
        	// rather than by plain equality of the values.
        	IpAddressCompare leftCmp = new IpAddressCompare(((DB2DataSharingGroup) this.getOriginalObject()).getIp());
        	IpAddressCompare rightCmp = new IpAddressCompare(((DB2DataSharingGroup) obj.getOriginalObject()).getIp());
        	if (!leftCmp.similarObject(rightCmp)) notSimilarObject = true; 
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    logger.debug("attribute name: port");
    // Example: IPs judged similar and both ports equal to 446 keep notSimilarObject false and
    // return true; 446 against 5000, or a port on one side only, fails the whole IP group.
    if(!notSimilarObject) {
      try {
        boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasPort();
        boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasPort();
        if(leftHasAttr && rightHasAttr){
          if(((DB2DataSharingGroup) this.getOriginalObject()).getPort() !=
            ((DB2DataSharingGroup) obj.getOriginalObject()).getPort()) {
            notSimilarObject = true;
          } else {
            logger.debug("left=" + ((DB2DataSharingGroup) this.getOriginalObject()).getPort() + "; right=" + ((DB2DataSharingGroup) obj.getOriginalObject()).getPort());
          }
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    if(!notSimilarObject) return true;
    notSimilarObject = false;
    logger.debug("attribute name: managedSystemName");
    // Reached only when name, managed system name and IP with port all failed; uses the same
    // both-present-and-equal rule.
    if(!notSimilarObject) {
      try {
        Object left = null;
        Object right = null;
        if (((DB2DataSharingGroup) this.getOriginalObject()).hasManagedSystemName()) {
          left = ((DB2DataSharingGroup) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((DB2DataSharingGroup) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((DB2DataSharingGroup) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left != null && right!= null) {
          if(!left.equals(right)) notSimilarObject = true;
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    if(!notSimilarObject) return true;
    notSimilarObject = false;
    logger.debug("attribute name: openId");
    // openId is the last group checked; if it also fails, the two objects are not similar.
    if(!notSimilarObject) {
      try {
        Object left = null;
        Object right = null;
        if (((DB2DataSharingGroup) this.getOriginalObject()).hasOpenId()) {
          left = ((DB2DataSharingGroup) this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((DB2DataSharingGroup) obj.getOriginalObject()).hasOpenId()) {
          right = ((DB2DataSharingGroup) obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if (left != null && right!= null) {
          if(!left.equals(right)) notSimilarObject = true;
        } else {notSimilarObject = true;}
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilarObject = true;
      }
      logger.debug("notSimilar=" + notSimilarObject);
    }
    if(!notSimilarObject) return true;
    
    return false;
  }
  
  /* ######################################################################## */
  /* #########    This section is for array compare methods         ######### */
  /* ######################################################################## */
  
  /* ############################  ALGORITHM DESCRIPTION ############################ 
   * Compares the db2bufferpool arrays of both objects.
   * 
   * Case 1 - look for same object in right array, if found, remove the object from both 
   * left and right lists and move on to the next object in left list.  
   * If not, go to case 2.
   
   * Case 2 - look for similar object in right array, if found, call compareObject() 
   * on the two objects, remove the objects from both left and right lists and move on 
   * to the next object in left list.  If not, go to case 3.
   
   * Case 3 - no similar object found in right, the object is reported as missing from 
   * the right array. Any object remaining in the right list at the end is reported as 
   * missing from the left array.
   * #################################################################################  */
  void compareAttribute_db2bufferpool(DB2DataSharingGroupCompare compareObject, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    // Start time for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    // Collects the element-level results; it is attached to results only if at least one element
    // result was added.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A missing attribute or a failed read leaves that side's array null, and null is handled
    // exactly like an empty array below.
    try {
      if (((DB2DataSharingGroup) this.getOriginalObject()).hasDb2bufferpool()) {
        leftArray = ((DB2DataSharingGroup) this.getOriginalObject()).getDb2bufferpool();
      }
      if (((DB2DataSharingGroup) compareObject.getOriginalObject()).hasDb2bufferpool()) {
        rightArray = ((DB2DataSharingGroup) compareObject.getOriginalObject()).getDb2bufferpool();
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    ICompare compObject1 = null;
    try {
      ICompare compObject2 = null;
      // When both arrays are null or empty, nothing is compared and nothing is reported.
      if(((leftArray != null) && (leftArray.length != 0))
          || ((rightArray != null)  && (rightArray.length != 0))) {
        // Left empty, right non-empty: each right element is reported as missing on the left,
        // without any element comparison.
        if(((leftArray == null) || (leftArray.length == 0))
            && ((rightArray != null) && (rightArray.length != 0))) {
          for(int rightIndex = 0; rightIndex < rightArray.length; rightIndex++) {
            compObject2 = new Db2BufferPoolCompare((Db2BufferPool) rightArray[rightIndex]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = db2bufferpool, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compObject2.getOriginalObject()));
          }
          
        } else if(((leftArray != null) && (leftArray.length != 0))
            && ((rightArray == null) || (rightArray.length == 0))) {
          // Left non-empty, right empty: each left element is reported as missing on the right.
          for(int leftIndex = 0; leftIndex < leftArray.length; leftIndex++) {
            compObject1 = new Db2BufferPoolCompare((Db2BufferPool) leftArray[leftIndex]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = db2bufferpool, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compObject1.getOriginalObject(), null));
          }
        } else {
          // Both arrays are non-empty. The matching works on list copies so that paired elements
          // can be removed as they are found.
          logger.debug("db2bufferpool(com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare)leftArray lengh=" + 
              leftArray.length + "; rightArray length=" + rightArray.length);
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // leftIndex is decremented once per pass at the bottom. Example: left [A, B], right [B2,
          // C] with B identical to B2. B pairs with B2 and both are removed. A is then similar to
          // nothing in [C], so A is reported missing on the right and C missing on the left.
          for(int leftIndex = leftList.size() - 1; leftIndex >= 0;) {
            boolean found = false;
            Object leftObj = leftList.get(leftIndex);
            // The model interface the element actually implements, which may be a subtype of
            // Db2BufferPool; it decides which compare class is chosen below.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftObj);
            // Each left element is tested against the right list from its end; the first identical
            // or similar right element ends the search.
            for(int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--) {
              Object rightObj = rightList.get(rightIndex);
              // check if found same object
              if(CompareUtil.isSameObject((ModelObject) leftObj, (ModelObject) rightObj)) {
                // Identical objects produce no result at all; both are removed so neither is later
                // reported as missing.
                leftList.remove(leftObj);
                rightList.remove(rightObj);
                found = true;
                break;
              } else {
                logger.trace("(db2bufferpoolsame object NOT found.");
              }
              // check if found similar object
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightObj);
              // The first key of the returned map is the class-relation case handled by the switch
              // below: 1 same type, 2 left is supertype, 3 right is supertype, 4 siblings, 5 null,
              // 6 unsupported. Its value is the compare class name used for both sides. Only the
              // first key is read.
              Map<Integer, String> classTypeInfo = 
                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");
              Set keySet = classTypeInfo.keySet();
              Iterator iterator = keySet.iterator();
              Integer compareClassType = (Integer) iterator.next();
              String compareClass = classTypeInfo.get(compareClassType);
              logger.debug("compareClassName=" + compareClass + "; case=" + compareClassType);
              // Both elements get a fresh instance of the same compare class, so similarity and
              // comparison follow one rule set even when the element types differ.
              compObject1 = (ICompare) Class.forName(compareClass).newInstance();
              compObject1.setOriginalObject((ModelObject) leftObj);
              compObject2 = (ICompare) Class.forName(compareClass).newInstance();
              compObject2.setOriginalObject((ModelObject) rightObj);    
              logger.debug("(db2bufferpool leftGuid=" + 
                  compObject1.toString() + "; rightGuid=" + 
                  compObject2.toString());
              // object not similar, skip to compare next right object in list 
              if(!compObject1.similarObject(compObject2)) continue;
              // similar object found
              logger.debug("****** calling compareObject for attribute db2bufferpool");
              // The same juxtaposition map is passed down, so nested comparisons share the record
              // of pairs already compared.
              ObjectCompareResults ndr = compObject1.compareObject(compObject2, 
                  compareDynamic, compareClustered, objectjuxtaposition);
              // Any difference is recorded as a matched pair carrying its nested differences.
              if(!ndr.isEmpty()) {
                arrayCmp.addNestedResultsMatch(ndr);
              } else {
                // An empty result means the common attributes agree. The switch then checks
                // whether the more specific side carries attributes of its own; if so, the pair is
                // still recorded, with an Object Class Type entry naming both interfaces.
                boolean hasNotNullAttr = false;
                String className = null;
                switch(compareClassType) {
                case 1: // same class type
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2: // left is supertype, check right's subclass attr if they are not null
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // Case 2: the right element is wrapped in the compare class of its own subtype,
                  // so hasNotNullAttr inspects only the attributes that subtype declares.
                  className = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compObject2 = (ICompare) Class.forName(className).newInstance();
                  compObject2.setOriginalObject((ModelObject) rightObj);
                  // True means the right subtype holds data the left type cannot compare, so the
                  // pair is recorded despite the empty result.
                  hasNotNullAttr = compObject2.hasNotNullAttr(compareDynamic, compareClustered);
                  if(hasNotNullAttr) { // right object have none-null ADDITIONAL attribute(s)
                    // add class type for debugging output
                    ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(ndr);
                    break;
                  } else { // check the attributes of the right object's super types 
                    // Otherwise the walk climbs the right element's interface hierarchy towards
                    // the left type, testing intermediate supertypes for set attributes. Each pass
                    // of the while loop reads the interfaces of sClass, which by then holds the
                    // last interface the for loop visited.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    String leftCLassN = leftActualClass.getName();
                    // The left element's interface, loaded by name; reaching it marks the top of
                    // the walk.
                    Class rootCls = Class.forName(leftCLassN);
                    gotoParent:
                      while(true) {
                        Class[] superTypes = sClass.getInterfaces();
                        for(int k = 0; k < superTypes.length; k++) {
                          logger.trace("supers[" + k + "] name: " + superTypes[k].getName());
                          // Reaching the left type without finding set attributes means the
                          // objects differ only by declared type; this is logged and the pair is
                          // not recorded.
                          if(superTypes[k].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break gotoParent;
                          }
                          sClass = superTypes[k];
                          // An interface that is not a subtype of the left type is passed over; if
                          // it is the last one listed, the walk stops with a warning.
                          if(!rootCls.isAssignableFrom(sClass)) {
                            // unexpected
                            if(k == (superTypes.length-1)) {
                              logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
                              break gotoParent;
                            }
                            // move to check next supertype
                          } else { // right super type is found
                            className = CompareUtil.getCompareClassNameGivenClass(superTypes[k].getName());
                            compObject2 = (ICompare) Class.forName(className).newInstance();
                            compObject2.setOriginalObject((ModelObject) rightObj);
                            hasNotNullAttr = compObject2.hasNotNullAttr(compareDynamic, compareClustered);
                          }
                          // hasNotNullAttr keeps its value from earlier tests, and it becomes true
                          // only through a supertype compare class whose own attributes are set.
                          if(hasNotNullAttr ==true) {
                            // add class type for debugging output
                            ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(ndr);
                            break gotoParent;
                          }
                        }
                      }
                  }
                  break;
                case 3: // right is supertype, check left's subclass attr if they are not null
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // Case 3 mirrors case 2 with the sides swapped: the left element is the subtype,
                  // so its compare class and hierarchy are examined against the right type.
                  className = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compObject1 = (ICompare) Class.forName(className).newInstance();
                  compObject1.setOriginalObject((ModelObject) leftObj);
                  hasNotNullAttr = compObject1.hasNotNullAttr(compareDynamic, compareClustered);
                  if(hasNotNullAttr) { // left object have none-null ADDITIONAL attribute(s)
                    // add class type for debugging output
                    ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(ndr);
                    break;
                  } else { // check the attributes of the left object's super types 
                    // The climb starts from the left element's own interface and ends at the right
                    // type, with the same stop rules as in case 2.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    String rightCLassN = rightActualClass.getName();
                    Class rootCls = Class.forName(rightCLassN);
                    gotoParent:
                      while(true) {
                        Class[] superTypes = sClass.getInterfaces();
                        for(int k = 0; k < superTypes.length; k++) {
                          logger.trace("supers[" + k + "] name: " + superTypes[k].getName());
                          if(superTypes[k].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break gotoParent;
                          }
                          sClass = superTypes[k];
                          if(!rootCls.isAssignableFrom(sClass)) {
                            // unexpected
                            if(k == (superTypes.length-1)) {
                              logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
                              break gotoParent;
                            }
                            // move to check next supertype
                          } else { // left super type is found
                            className = CompareUtil.getCompareClassNameGivenClass(superTypes[k].getName());
                            compObject1 = (ICompare) Class.forName(className).newInstance();
                            compObject1.setOriginalObject((ModelObject) leftObj);
                            hasNotNullAttr = compObject1.hasNotNullAttr(compareDynamic, compareClustered);
                          }
                          if(hasNotNullAttr ==true) {
                            // add class type for debugging output
                            ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(ndr);
                            break gotoParent;
                          }
                        }
                      }
                  }
                  break;
                case 4: // left and right objects have same superclass but different class type
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // Case 4, siblings: the left subtype's own attributes are tested first, then the
                  // right's; either being set records the pair with its class type entry.
                  className = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compObject1 = (ICompare) Class.forName(className).newInstance();
                  compObject1.setOriginalObject((ModelObject) leftObj);
                  hasNotNullAttr = compObject1.hasNotNullAttr(compareDynamic, compareClustered);
                  if(hasNotNullAttr) {
                    // add class type for debugging output
                    ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(ndr);
                    break;
                  }
                  className = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compObject2 = (ICompare) Class.forName(className).newInstance();
                  compObject2.setOriginalObject((ModelObject) rightObj);
                  hasNotNullAttr = compObject2.hasNotNullAttr(compareDynamic, compareClustered);
                  if(hasNotNullAttr) {
                    // add class type for debugging output
                    ndr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(ndr);
                    break;
                  }
                  // Neither sibling has set attributes of its own, so the pair is left unrecorded
                  // apart from this warning.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + 
                      "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
                case 5: // left or right class is null
                  // Cases 5 and 6 only log; the pair is still removed below and is therefore not
                  // reported as missing.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6: // not supported class type relation
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + 
                      "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
                }
              }
              // object compared, remove objects and get next object from left list.
              logger.debug("(db2bufferpoolsimilar object found.  shrinking list.");
              logger.debug("removing left: " + leftObj);
              leftList.remove(leftObj);
              logger.debug("removing right: " + rightObj);
              rightList.remove(rightObj);
              found = true;
              break;
            }
            // No right element was identical or similar, so the left element is reported as
            // missing on the right, wrapped as a plain Db2BufferPoolCompare whatever its subtype.
            if(!found) {
              // this object missing on right
              compObject1 = new Db2BufferPoolCompare((Db2BufferPool) leftObj);
              logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - " + 
                  "Diff = db2bufferpool, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compObject1.getOriginalObject(), null));
            }
            leftIndex--;
          }
          logger.debug("(db2bufferpool) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Anything still in rightList matched no left element and is reported as missing on the
          // left.
          for(int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--){
            compObject2 = new Db2BufferPoolCompare((Db2BufferPool) rightList.get(rightIndex));
            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - " + 
                "Diff = db2bufferpool, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compObject2.getOriginalObject()));
          }
        }
      }
    } catch(Exception e) {
      // An exception abandons the remaining elements; results gathered up to that point are still
      // attached below.
      logger.error(e.toString(), e);
    }
    // The db2bufferpool node appears in results only when at least one element result exists.
    if(!arrayCmp.isEmpty())
      results.addNestedResults("db2bufferpool", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for db2bufferpool(com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare) exec time: " + (endtime - starttime));
  }
  
  
  /**
   * Adds one groupAttachName node when the value is present on one side only, as (value, null) or
   * (null, value), or when both are present and not equal by equals. Example: left DB0G and right
   * absent gives (DB0G, null); adds nothing when both are absent.
   */
  void compareAttribute_groupAttachName(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      Object leftAttr = null;   
      Object rightAttr = null; 
      if (((DB2DataSharingGroup) this.getOriginalObject()).hasGroupAttachName()) {
        leftAttr = ((DB2DataSharingGroup) this.getOriginalObject()).getGroupAttachName();
        logger.debug("left=" + leftAttr);
      }
      if (((DB2DataSharingGroup) obj.getOriginalObject()).hasGroupAttachName()) {
        rightAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).getGroupAttachName();
        logger.debug("right=" + rightAttr);
      }
      if(leftAttr !=null || rightAttr != null) {
        if(leftAttr==null){
        	PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, rightAttr);
        	results.addNestedResults("groupAttachName",cNode);
        } else if(rightAttr == null){
        	PrimitiveCompareResults cNode = new PrimitiveCompareResults(leftAttr,null);
        	results.addNestedResults("groupAttachName",cNode);
        } else if(!leftAttr.equals(rightAttr)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = groupAttachName");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(leftAttr,rightAttr);
          results.addNestedResults("groupAttachName",cNode);
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }
  

  /**
   * The same pattern for a numeric timestamp, driven by the has flags rather than by null checks.
   * Presence on one side only gives (null, right) or (left, null); two present values are compared
   * with != and reported when unequal, so 100 against 250 adds (100, 250).
   */
  void compareAttribute_sysColumnsMaxAlteredTs(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasSysColumnsMaxAlteredTs();
      boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasSysColumnsMaxAlteredTs();
      if(leftHasAttr || rightHasAttr) {
        if(!leftHasAttr && rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysColumnsMaxAlteredTs());
          results.addNestedResults("sysColumnsMaxAlteredTs", cNode);
        } else if(leftHasAttr && !rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysColumnsMaxAlteredTs(), null);
          results.addNestedResults("sysColumnsMaxAlteredTs", cNode);
        } else if(((DB2DataSharingGroup) this.getOriginalObject()).getSysColumnsMaxAlteredTs() !=
          ((DB2DataSharingGroup) obj.getOriginalObject()).getSysColumnsMaxAlteredTs()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = sysColumnsMaxAlteredTs");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysColumnsMaxAlteredTs(), (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysColumnsMaxAlteredTs());
          results.addNestedResults("sysColumnsMaxAlteredTs", cNode);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  
  /**
   * Same rules as the other timestamp attributes; the node is named sysDatabaseMaxAlteredTs and
   * holds the boxed values of the sides that have one.
   */
  void compareAttribute_sysDatabaseMaxAlteredTs(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasSysDatabaseMaxAlteredTs();
      boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasSysDatabaseMaxAlteredTs();
      if(leftHasAttr || rightHasAttr) {
        if(!leftHasAttr && rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysDatabaseMaxAlteredTs());
          results.addNestedResults("sysDatabaseMaxAlteredTs", cNode);
        } else if(leftHasAttr && !rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysDatabaseMaxAlteredTs(), null);
          results.addNestedResults("sysDatabaseMaxAlteredTs", cNode);
        } else if(((DB2DataSharingGroup) this.getOriginalObject()).getSysDatabaseMaxAlteredTs() !=
          ((DB2DataSharingGroup) obj.getOriginalObject()).getSysDatabaseMaxAlteredTs()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = sysDatabaseMaxAlteredTs");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysDatabaseMaxAlteredTs(), (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysDatabaseMaxAlteredTs());
          results.addNestedResults("sysDatabaseMaxAlteredTs", cNode);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  
  /**
   * Same rules as the other timestamp attributes, under the node name sysIndexesMaxAlteredTs;
   * one-sided presence is reported with null for the absent side.
   */
  void compareAttribute_sysIndexesMaxAlteredTs(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasSysIndexesMaxAlteredTs();
      boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasSysIndexesMaxAlteredTs();
      if(leftHasAttr || rightHasAttr) {
        if(!leftHasAttr && rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysIndexesMaxAlteredTs());
          results.addNestedResults("sysIndexesMaxAlteredTs", cNode);
        } else if(leftHasAttr && !rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysIndexesMaxAlteredTs(), null);
          results.addNestedResults("sysIndexesMaxAlteredTs", cNode);
        } else if(((DB2DataSharingGroup) this.getOriginalObject()).getSysIndexesMaxAlteredTs() !=
          ((DB2DataSharingGroup) obj.getOriginalObject()).getSysIndexesMaxAlteredTs()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = sysIndexesMaxAlteredTs");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysIndexesMaxAlteredTs(), (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysIndexesMaxAlteredTs());
          results.addNestedResults("sysIndexesMaxAlteredTs", cNode);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  
  /**
   * Same rules as the other timestamp attributes, under the node name sysTableMaxAlteredTs;
   * nothing is added when neither side has the value.
   */
  void compareAttribute_sysTableMaxAlteredTs(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasSysTableMaxAlteredTs();
      boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasSysTableMaxAlteredTs();
      if(leftHasAttr || rightHasAttr) {
        if(!leftHasAttr && rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableMaxAlteredTs());
          results.addNestedResults("sysTableMaxAlteredTs", cNode);
        } else if(leftHasAttr && !rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysTableMaxAlteredTs(), null);
          results.addNestedResults("sysTableMaxAlteredTs", cNode);
        } else if(((DB2DataSharingGroup) this.getOriginalObject()).getSysTableMaxAlteredTs() !=
          ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableMaxAlteredTs()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = sysTableMaxAlteredTs");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysTableMaxAlteredTs(), (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableMaxAlteredTs());
          results.addNestedResults("sysTableMaxAlteredTs", cNode);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  
  /**
   * Same rules as the other timestamp attributes, under the node name sysTableSpaceMaxAlteredTs;
   * the has flags alone decide presence.
   */
  void compareAttribute_sysTableSpaceMaxAlteredTs(DB2DataSharingGroupCompare obj, ObjectCompareResults results, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    try {
      boolean leftHasAttr = ((DB2DataSharingGroup) this.getOriginalObject()).hasSysTableSpaceMaxAlteredTs();
      boolean rightHasAttr = ((DB2DataSharingGroup) obj.getOriginalObject()).hasSysTableSpaceMaxAlteredTs();
      if(leftHasAttr || rightHasAttr) {
        if(!leftHasAttr && rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults(null, (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableSpaceMaxAlteredTs());
          results.addNestedResults("sysTableSpaceMaxAlteredTs", cNode);
        } else if(leftHasAttr && !rightHasAttr) {
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysTableSpaceMaxAlteredTs(), null);
          results.addNestedResults("sysTableSpaceMaxAlteredTs", cNode);
        } else if(((DB2DataSharingGroup) this.getOriginalObject()).getSysTableSpaceMaxAlteredTs() !=
          ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableSpaceMaxAlteredTs()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2DataSharingGroupCompare - Diff = sysTableSpaceMaxAlteredTs");
          PrimitiveCompareResults cNode = new PrimitiveCompareResults((Long) ((DB2DataSharingGroup) this.getOriginalObject()).getSysTableSpaceMaxAlteredTs(), (Long) ((DB2DataSharingGroup) obj.getOriginalObject()).getSysTableSpaceMaxAlteredTs());
          results.addNestedResults("sysTableSpaceMaxAlteredTs", cNode);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  

  
  /* ######################################################################## */
  /* #########    This section is for object compare methods        ######### */
  /* ######################################################################## */
  
  public ObjectCompareResults compareObject(ICompare compareObject, boolean compareDynamic,
      boolean compareClustered) {
    // Starts with an empty juxtaposition map, so this is the entry point for a top-level
    // comparison; nested calls use the four-argument form to share one map.
    return compareObject(compareObject, compareDynamic, compareClustered, new TwoDimensionalMap());
  }
  
  /* ############################  ALGORITHM DESCRIPTION ############################ 
   * Compares the attributes of two similar objects: first the inherited attributes 
   * through the super class, then the attributes of this class.
  
   * The objectjuxtaposition map records object pairs that have already been compared, 
   * to prevent infinite recursion on bi-directional relationships between model objects.
   #################################################################################  */
  public ObjectCompareResults compareObject(ICompare compareObject, boolean compareDynamic, 
      boolean compareClustered, TwoDimensionalMap objectjuxtaposition) {
    // The interface names below serve only the debug line.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = compareObject.getOriginalObject();
    // For logging purpose
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + 
          leftActualClassName + " of guid " + 
          thisOriginalObject.getGuid() + "  and that object " + 
          rightActualClassName + " of guid " + 
          thatOriginalObject.getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    // check if the object sets that are being compared have been compared before.
    if (objectjuxtaposition.get(this, compareObject) != null) {
      logger.debug("this " + this + " and o " + compareObject + " have been compared already");
      // A pair already in the map gets a new result for the two objects without any comparison,
      // which ends recursion through references between model objects.
      return new ObjectCompareResults(this.getOriginalObject(),
          compareObject.getOriginalObject());
    }

    // lazy load the associated objects if necessary
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    //Compare attributes
    ObjectCompareResults dr = super.compareObject(compareObject, compareDynamic, compareClustered, objectjuxtaposition);
    // dr already holds the superclass's results for the inherited attributes; this class's own
    // attribute nodes are added to it below.
    DB2DataSharingGroupCompare obj2Compare = null;
    try {
      // A wrapper of any other compare class gets only the inherited comparison.
      obj2Compare = (DB2DataSharingGroupCompare) compareObject; // cast check
    } catch(Exception e) {
      return dr;
    }
    // Each compareAttribute_ method adds its own named node to dr, so this call order is the order
    // of the nodes; buffer pool matching comes first.
    compareAttribute_db2bufferpool(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_groupAttachName(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_sysColumnsMaxAlteredTs(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_sysDatabaseMaxAlteredTs(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_sysIndexesMaxAlteredTs(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_sysTableMaxAlteredTs(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    compareAttribute_sysTableSpaceMaxAlteredTs(obj2Compare, dr, compareDynamic, compareClustered, objectjuxtaposition);
    return dr;
  }
  
    
  /**
   * Reports whether any attribute declared on this group type is set, returning at the first one
   * found; inherited attributes are not inspected. The buffer pool array counts only when non-null
   * and non-empty, the group attach name when non-null, and each timestamp once its has flag is
   * true. The array matching in this file calls the same method on element compare classes to
   * learn whether a type difference carries data. An exception is logged and yields false.
   */
  public boolean hasNotNullAttr(boolean compareDynamic, boolean compareClustered) {
    boolean hasNotNullAttr = false;
    ModelObject thisOriginalObject = this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + 
        ((DB2DataSharingGroup) thisOriginalObject));
    try {
      if (((DB2DataSharingGroup) thisOriginalObject).hasDb2bufferpool()) {
        logger.trace("db2bufferpool=" + ((DB2DataSharingGroup) thisOriginalObject).getDb2bufferpool());
        logger.trace("db2bufferpool array length=" + (((DB2DataSharingGroup) thisOriginalObject).getDb2bufferpool() == null ? null : ((DB2DataSharingGroup) thisOriginalObject).getDb2bufferpool().length));
        // An empty array counts as unset, matching the array comparison, which treats empty and
        // null alike.
        if (((DB2DataSharingGroup) thisOriginalObject).getDb2bufferpool() != null &&
            ((DB2DataSharingGroup) thisOriginalObject).getDb2bufferpool().length != 0) {
          hasNotNullAttr = true;
          logger.trace("db2bufferpool is not null"); return hasNotNullAttr;
        }
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasGroupAttachName()) {
        logger.trace("groupAttachName=" + ((DB2DataSharingGroup) thisOriginalObject).getGroupAttachName());
        if (((DB2DataSharingGroup) thisOriginalObject).getGroupAttachName() != null) {
          hasNotNullAttr = true;
          logger.trace("groupAttachName is not null"); return hasNotNullAttr;
        }
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasSysColumnsMaxAlteredTs()) {
        logger.trace("sysColumnsMaxAlteredTs=" + ((DB2DataSharingGroup) thisOriginalObject).getSysColumnsMaxAlteredTs());
        hasNotNullAttr = true;
        logger.trace("sysColumnsMaxAlteredTs is not null"); return hasNotNullAttr;
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasSysDatabaseMaxAlteredTs()) {
        logger.trace("sysDatabaseMaxAlteredTs=" + ((DB2DataSharingGroup) thisOriginalObject).getSysDatabaseMaxAlteredTs());
        hasNotNullAttr = true;
        logger.trace("sysDatabaseMaxAlteredTs is not null"); return hasNotNullAttr;
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasSysIndexesMaxAlteredTs()) {
        logger.trace("sysIndexesMaxAlteredTs=" + ((DB2DataSharingGroup) thisOriginalObject).getSysIndexesMaxAlteredTs());
        hasNotNullAttr = true;
        logger.trace("sysIndexesMaxAlteredTs is not null"); return hasNotNullAttr;
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasSysTableMaxAlteredTs()) {
        logger.trace("sysTableMaxAlteredTs=" + ((DB2DataSharingGroup) thisOriginalObject).getSysTableMaxAlteredTs());
        hasNotNullAttr = true;
        logger.trace("sysTableMaxAlteredTs is not null"); return hasNotNullAttr;
      }
      if (((DB2DataSharingGroup) thisOriginalObject).hasSysTableSpaceMaxAlteredTs()) {
        logger.trace("sysTableSpaceMaxAlteredTs=" + ((DB2DataSharingGroup) thisOriginalObject).getSysTableSpaceMaxAlteredTs());
        hasNotNullAttr = true;
        logger.trace("sysTableSpaceMaxAlteredTs is not null"); return hasNotNullAttr;
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    return hasNotNullAttr;
  }
  
}
