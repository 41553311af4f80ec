/*
 * Compares one WebLogic JDBC multi-pool model object with another, attribute by attribute, and
 * collects the differences into nested ObjectCompareResults. compareObject stops early if refMap
 * already holds the pair. Otherwise it loads all attributes and lets the superclass compare the
 * inherited resource fields. It then runs the JNDI name, algorithm type and pool list comparisons,
 * in that order, into the same results object. The pool list step pairs the connection pools on
 * each side, compares similar pairs recursively through comparers chosen by class name, and
 * reports any unpaired pool as present on one side only. Similarity between two multi-pools
 * depends only on their names, while equals and hashCode use the guid of the wrapped object.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer whose left side is the wrapped multi-pool; in every comparison method the right side
 * comes from the ICompare argument, which is cast to the multi-pool type.
 */
public class WebLogicJDBCMultiPoolCompare extends J2EEResourceCompare {
  private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare.class);
  
  /**
   * Stays null until the constructor or setOriginalObject supplies it; methods that dereference it
   * do so inside try blocks and log or fall back when it is absent.
   */
  private WebLogicJDBCMultiPool  originalObject = null;


  public WebLogicJDBCMultiPoolCompare(WebLogicJDBCMultiPool origObj) {
    this.originalObject = origObj;
  }

  /**
   * Lets a comparer be created reflectively through Class.newInstance, as the pool list comparison
   * does for its element comparers; setOriginalObject must be called before any comparison.
   */
  public WebLogicJDBCMultiPoolCompare() {
  }

  /**
   * The cast throws ClassCastException for any model object that is not a WebLogicJDBCMultiPool; a
   * null argument passes through and leaves the comparer empty.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (WebLogicJDBCMultiPool)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids; a non-ICompare argument,
   * a missing original object or a null left guid raises an exception here, and the catch turns it
   * into false.
   */
  public boolean equals(Object obj) {
    try {
      ICompare thatObj = (ICompare)obj;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Agrees with equals by hashing the same guid; when the guid cannot be read, it falls back to
   * the identity hash.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return (thisOrig.getGuid()).hashCode();
    }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Shown in the pool list debug output, so it names the comparer class and the guid, with
   * Object.toString as the fallback when the guid cannot be read.
   */
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Returns true only when both sides have a name and the names are equal. For example, "poolA"
   * against "poolA" is similar, while "poolA" against an absent name is not. The pool list
   * comparison of a containing object uses this to decide whether two elements are the same
   * logical pool.
   */
  public boolean similarObject(com.seldelor.comparison.ICompare obj) {
    if (obj == null) {
      return false;
    }

    try {
      // Either original object may be null or fail to give a guid, so this logging is guarded, and
      // a failure is only logged without affecting the result.
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Stays false until the name check below finds a reason the two objects differ; the final test
    // turns it into the return value.
    boolean notSimilar = false;



    logger.debug("attribute name: name");
    if (!notSimilar) {
    
      try {
        Object left = null;
        Object right = null;
        if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasName()) {
          left = ((WebLogicJDBCMultiPool)this.getOriginalObject()).getName(); 
          logger.debug("left="+left);
        }
        if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasName()) {
          right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // Both names must be present; if both are absent, the objects still count as not similar,
        // so nameless pools never pair up.
        if ((left != null) && (right != null)) {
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

    if (!notSimilar) {
      return true;
    }
    else {
      return false;
    }
  }


  /**
   * Adds a PrimitiveCompareResults under "JNDIName" when only one side has a value or when the two
   * values differ, with null standing for the missing side. For example, left "jdbc/a" and right
   * absent records (jdbc/a, null). Nothing is recorded when both sides are absent or equal.
   * Exceptions are logged and leave the results unchanged.
   */
  void compareAttribute_JNDIName(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasJNDIName()) {
        left = ((WebLogicJDBCMultiPool)this.getOriginalObject()).getJNDIName();
        logger.debug("left="+left);
      }
      if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasJNDIName()) {
        right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getJNDIName();
        logger.debug("right="+right);
      }
      // If neither side has a value, the attribute is treated as equal and skipped.
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("JNDIName", r);
        }
        else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("JNDIName", r);
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = JNDIName");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("JNDIName", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Applies the same presence and equality rules as the JNDI name comparison, recording any
   * difference under "algorithmType".
   */
  void compareAttribute_algorithmType(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasAlgorithmType()) {
        left = ((WebLogicJDBCMultiPool)this.getOriginalObject()).getAlgorithmType();
        logger.debug("left="+left);
      }
      if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasAlgorithmType()) {
        right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getAlgorithmType();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("algorithmType", r);
        }
        else if (right == null) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("algorithmType", r);
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = algorithmType");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("algorithmType", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the connection pools of both sides and gathers the outcome in an ArrayCompareResults. A
   * pool present only on the left or only on the right is reported on that side. A similar pair is
   * compared recursively and recorded as a match only when a difference is found. The container is
   * attached to results under "poolList" only if it ends up non-empty.
   */
  void compareAttribute_poolList(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults  arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    try {
      // If reading either array fails, that side stays null and the method goes on, treating it as
      // an empty list.
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasPoolList()) {
        leftArray = ((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList();
      }
      if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasPoolList()) {
        rightArray = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getPoolList();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
    ICompare compareLeft = null;
    ICompare compareRight = null;
    // A null array and an empty one are treated the same, so when both sides are empty, nothing is
    // recorded.
    if ( !((leftArray == null || leftArray.length == 0) &&
            (rightArray == null || rightArray.length == 0)) ) {
        // at least one side is not null
      if ( !(leftArray == null || leftArray.length == 0) &&
              (rightArray == null || rightArray.length == 0) ) {
              // right side is null
         for (int li = 0; li < leftArray.length; li++) {
           // The cast expects every element to be a WebLogicJDBCConnectionPool; a different
           // element type ends the pairing through the outer catch.
           compareLeft = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool) leftArray[li]);
           logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, right missing");
           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
         }
      }
      else if ( (leftArray == null || leftArray.length == 0) &&
              !(rightArray == null || rightArray.length == 0)  ) {
              // left side is null
         for (int ri = 0; ri < rightArray.length; ri++) {
           compareRight = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool) rightArray[ri]);
           logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
         }
      }
      else {
        logger.debug("poolList(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        // The arrays are copied into lists so that paired elements can be removed. Both loops run
        // from the end, so removing the element just visited never shifts an index that is still
        // to be visited.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        for (int li = leftList.size() -1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = rightList.size() -1; ri >= 0; ri--) {
          Object right = rightList.get(ri);
          // When CompareUtil.isSameObject reports a pair as the same object, both elements are
          // dropped without producing any result.
          if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
            leftList.remove(left);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          else {
            logger.trace("(poolListsame object NOT found.");
          }
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The returned map is read only through its first key, which is the compare case used by
          // the switch below, and that key's value, which is the comparer class name.
          // WebLogicJDBCConnectionPool is passed as the common base type.
          Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                    rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Both sides get a comparer of the same class, so similarObject and compareObject run on
          // one common type even when the actual classes differ.
          compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
    
          logger.debug("(poolList leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          // When a pair is not similar, the inner loop moves on to the next right element; when it
          // is similar, the pair is consumed below whether or not a difference is found.
          if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute poolList");
              // The same refMap is passed down so that pairs already compared further down the
              // model are not compared again.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {
              // The common-type comparison found no difference, yet the actual classes may differ;
              // each case asks the more specific side whether it has any non-null attribute, and
              // if so records an "Object Class Type" entry with both class names.
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              switch (compareCase.intValue()) {
                  case 1 :
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2 :
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2 means the right element is the more specific type, so a comparer
                      // for its actual class checks for non-null attributes.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                      //check other parent types of right
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < (supers.length); i++) {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              ctd = false;
                              break;
                          }
                          // sClass moves to each super-interface as it is visited, so the next
                          // pass of the while loop scans the interfaces of the last one visited.
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else {
                              // A super-interface that is not assignable to the left type ends the
                              // walk only when it is the last one in the array.
                              if (i == (supers.length -1)) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd = false;
                                break;
                            }
                          }
                          // The first non-null attribute found at any level records the class type
                          // difference and ends the walk.
                          if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                          }
                        }
                     }
                    }
                    break;
                  case 3 :
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // Case 3 mirrors case 2 with the sides swapped: the left element is the more
                    // specific type, and its super-interfaces are walked toward the right type.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      //check other parent types of left
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < (supers.length); i++) {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              ctd = false;
                              break;
                          }
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else {
                            if (i == (supers.length -1)) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd = false;
                                break;
                            }
                          }
                          if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                          }
                        }
                      }
                    }
                    break;
                  case 4 : 
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4 covers sibling types: the left comparer is asked first, then the
                      // right one, and the first that reports a non-null attribute records the
                      // class type difference; if neither does, only a warning is logged.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        }
                      }
                      break;
                  case 5 :
                      // this case has been handled previously.  need to check the null handling code.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  // Case 6 and any other value record nothing for the pair, but the pair is still
                  // removed from both lists below.
                  case 6 :
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                  default :
                      break;
              }            
            }
            // Once a similar pair has been handled, it is removed from both lists and the search
            // for this left element stops, so each right element pairs with at most one left
            // element.
            logger.debug("(poolListsimilar object found.  shrinking list.");
            logger.debug("removing left: "+left);
            leftList.remove(left);
            logger.debug("removing right: "+right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          }
          // A left element that paired with no right element is reported as present only on the
          // left.
          if (!matchFound) {
            compareLeft = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool) left);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(poolList) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Whatever remains in the right list after every left element has been processed had no
        // partner, so each is reported as present only on the right.
        for (int ri = rightList.size() -1; ri >= 0; ri--) {
          compareRight = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool) rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("poolList", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for poolList(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare) exec time: "+(endtime-starttime));
  }


// ---------- compare object ----------------------------
  public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a comparison with an empty refMap, so no pairs count as already compared.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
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

    // If refMap already holds an entry for this pair, a fresh ObjectCompareResults for the two
    // objects is returned without comparing any attributes.
    if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

        // load all attributes of both objects before comparing
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass fills results with the inherited attribute differences, and the attribute
    // methods below add to that same object.
    com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    WebLogicJDBCMultiPoolCompare obj = null;
    try {
        // If o is not a multi-pool comparer, the failed cast makes the method return only the
        // superclass results.
        obj = (com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare)o;
      }
    catch(Exception ex) {
        return results;
    }


    // compare attributes
    compareAttribute_JNDIName (obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_algorithmType (obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_poolList(obj, results, includeDynamic, includeDeep, refMap);
    

    return results;
  }

  /**
   * Used by the pool list comparison of a containing comparer to decide whether a more specific
   * type matters. It checks the JNDI name, then the algorithm type, then the pool list, and
   * returns true at the first that holds a value. For example, with no JNDI name or algorithm type
   * and an empty pool list, it returns false. An exception is logged and yields false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(WebLogicJDBCMultiPool)this.getOriginalObject());
    try {

    if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasJNDIName()) {
      logger.trace("JNDIName="+((WebLogicJDBCMultiPool)this.getOriginalObject()).getJNDIName());
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).getJNDIName() != null) {
        foundNotNullAttr = true;
        logger.trace("JNDIName is not null");
        return foundNotNullAttr;
      }
    }

    if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasAlgorithmType()) {
      logger.trace("algorithmType="+((WebLogicJDBCMultiPool)this.getOriginalObject()).getAlgorithmType());
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).getAlgorithmType() != null) {
        foundNotNullAttr = true;
        logger.trace("algorithmType is not null");
        return foundNotNullAttr;
      }
    }

    if (((WebLogicJDBCMultiPool)this.getOriginalObject()).hasPoolList()) {
      logger.trace("poolList="+((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList());
      logger.trace("poolList array length="+(((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList() == null ? null : ((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList().length));
      // A pool list counts only when it is non-null and has at least one element, which matches
      // how the pool list comparison treats empty arrays.
      if (((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList() != null && ((WebLogicJDBCMultiPool)this.getOriginalObject()).getPoolList().length != 0) {
        foundNotNullAttr = true;
        logger.trace("poolList is not null");
        return foundNotNullAttr;
      }
    }

    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

  return foundNotNullAttr;
}
}
