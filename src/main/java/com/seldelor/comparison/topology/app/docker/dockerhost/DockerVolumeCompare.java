/*
 * Compares one DockerVolume (the left side) with the volume held by another comparator (the right
 * side) and builds a tree of ObjectCompareResults describing their differences. compareObject
 * first lets the StorageVolumeCompare superclass compare the inherited attributes. When the other
 * side is also a DockerVolumeCompare, it then adds entries for the dockerContainer array, the
 * dockerHost reference and volumeName. similarObject decides whether two volumes stand for the
 * same thing, and the container array uses it to pair entries. The nested comparisons use a case
 * code from CompareUtil.getCompareClassInfo, and hasNotNullAttr on subtype comparators, to spot
 * values that match but have different model interfaces.
 */
package com.seldelor.comparison.topology.app.docker.dockerhost;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DockerVolume as one side of a comparison. equals and hashCode go only by the wrapped
 * object's guid, so a comparator of any ICompare type equals this one when the objects they wrap
 * share a guid.
 */
public class DockerVolumeCompare extends StorageVolumeCompare {
  private static Logger logger = LogFactory.getLogger(DockerVolumeCompare.class);
  /**
   * Null after the no-argument constructor until setOriginalObject runs. The methods below cast it
   * to DockerVolume and either catch the resulting exception or let it propagate.
   */
  private DockerVolume originalObject = null;
  
  public DockerVolumeCompare(DockerVolume obj){
    originalObject = obj;
  }
  
  /**
   * The reflective pattern used in this file, Class.forName(name).newInstance() followed by
   * setOriginalObject, needs a no-argument constructor.
   */
  public DockerVolumeCompare(){}

  /**
   * The cast throws ClassCastException for any ModelObject that is not a DockerVolume, so the
   * field only ever holds a DockerVolume or null.
   */
  public void setOriginalObject(ModelObject mo){
    originalObject = (DockerVolume)mo;
  }
  public ModelObject getOriginalObject(){
    return originalObject;
  }

  /**
   * Any exception returns false rather than propagating: o is null or not an ICompare, either
   * original object is null, or this guid is null. Because of that, an instance with no original
   * object is not equal even to itself.
   */
  public boolean equals(Object o){
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());    
    } catch ( Exception e ) {
      return false;
    }
  }

  /**
   * Uses the same guid as equals, so equal comparators hash alike. When the guid cannot be read,
   * it falls back to Object's identity hash.
   */
  public int hashCode(){
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch ( Exception e ) {
      return super.hashCode();
    }
  }

  /**
   * The result is what the log lines below print as leftGuid and rightGuid.
   */
  public String toString(){
    try {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch ( Exception e ) {
      return super.toString();
    }
  }

  /**
   * Tries three identity keys in order and returns true at the first that matches. The first key
   * needs volumeName and dockerHost to match together. Then name alone is tried, then
   * managedSystemName alone. Example: two volumes with volumeName "data" on hosts that are not
   * similar fail the first key, but if both have name "x" the second key returns true.
   */
  public boolean similarObject(ICompare obj){
    // Only a null comparator is rejected here. A comparator whose original object is null makes
    // the casts below throw, and each key's catch marks that key as not similar.
    if ( obj == null ) return false;
    try { 
      // Kept in its own try so that a missing guid costs only this log line and not the
      // comparison.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
    } catch ( Exception e ) {
      logger.error(e.toString(), e);
    }
    // Within one key, any failed attribute sets this flag and skips the remaining attribute blocks
    // of that key. It is reset before the next key is tried.
    boolean notSimilar = false;
    logger.debug("attribute name: volumeName");
    if ( !notSimilar ) { try {
      Object left = null;
      Object right = null;
      if ( ((DockerVolume)getOriginalObject()).hasVolumeName() ) {
        left = ((DockerVolume)getOriginalObject()).getVolumeName();
        logger.debug("left=" + left);
      }
      if ( ((DockerVolume)obj.getOriginalObject()).hasVolumeName() ) {
        right = ((DockerVolume)obj.getOriginalObject()).getVolumeName();
        logger.debug("right=" + right );
      }
      // An attribute missing on either side counts as a mismatch, so two volumes that both lack a
      // volumeName never match on this key.
      if ( left == null || right == null ) {
        notSimilar = true;
      } else {
        if ( ! left.equals(right) ) {
          notSimilar = true;
        }
      }
    } catch ( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: dockerHost");
    // Runs only if volumeName already matched, so the first key needs both attributes.
    if ( !notSimilar ) { try {
      Object left = null;
      Object right = null;
      if ( ((DockerVolume)getOriginalObject()).hasDockerHost() ) {
        left = ((DockerVolume)getOriginalObject()).getDockerHost();
        logger.debug("left=" + left);
      }
      if ( ((DockerVolume)obj.getOriginalObject()).hasDockerHost() ) {
        right = ((DockerVolume)obj.getOriginalObject()).getDockerHost();
        logger.debug("right=" + right );
      }
      if ( left == null || right == null ) {
        notSimilar = true;
      } else {
        // Hosts are matched by DockerHostCompare.similarObject, not by equals. Two distinct host
        // objects that describe the same host therefore still match.
        if ( ! (new DockerHostCompare( ((DockerVolume)getOriginalObject()).getDockerHost())).similarObject((new DockerHostCompare(((DockerVolume)obj.getOriginalObject()).getDockerHost()))) ) {
          notSimilar = true;
        }
      }
    } catch ( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
    }

    // The first key matched. Clearing the flag lets the name key start without the failure carried
    // over from the first key.
    if ( !notSimilar ) { return true; }
    notSimilar = false;

    logger.debug("attribute name: name");
    if ( !notSimilar ) { try {
      Object left = null;
      Object right = null;
      if ( ((DockerVolume)getOriginalObject()).hasName() ) {
        left = ((DockerVolume)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if ( ((DockerVolume)obj.getOriginalObject()).hasName() ) {
        right = ((DockerVolume)obj.getOriginalObject()).getName();
        logger.debug("right=" + right );
      }
      // Same rule as above: a name missing on either side means this key cannot match.
      if ( left == null || right == null ) {
        notSimilar = true;
      } else {
        if ( ! left.equals(right) ) {
          notSimilar = true;
        }
      }
    } catch ( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
    }

    // Reset again so that managedSystemName is tested on its own.
    if ( !notSimilar ) { return true; }
    notSimilar = false;

    logger.debug("attribute name: managedSystemName");
    if ( !notSimilar ) { try {
      Object left = null;
      Object right = null;
      if ( ((DockerVolume)getOriginalObject()).hasManagedSystemName() ) {
        left = ((DockerVolume)getOriginalObject()).getManagedSystemName();
        logger.debug("left=" + left);
      }
      if ( ((DockerVolume)obj.getOriginalObject()).hasManagedSystemName() ) {
        right = ((DockerVolume)obj.getOriginalObject()).getManagedSystemName();
        logger.debug("right=" + right );
      }
      if ( left == null || right == null ) {
        notSimilar = true;
      } else {
        if ( ! left.equals(right) ) {
          notSimilar = true;
        }
      }
    } catch ( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
    }

    if ( !notSimilar ) { return true; }

    // Reached only when all three keys failed.
    return false;
  }

  /**
   * Compares the dockerContainer arrays of both volumes and adds one "dockerContainer"
   * ArrayCompareResults entry to results, unless no difference is found. A null array and an empty
   * array are treated alike. If only one side has entries, each entry is reported as missing on
   * the other side. If both have entries, each left entry is paired with at most one right entry,
   * and what stays unpaired is reported as missing.
   */
  void compareAttribute_dockerContainer(DockerVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    // The start time is used only for the execution-time debug line at the end.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // If reading either array throws, the error is logged and that array stays null, so it is then
    // treated as empty.
    try { if ( ((DockerVolume)getOriginalObject()).hasDockerContainer() ) {
      leftArray = ((DockerVolume)getOriginalObject()).getDockerContainer();
    } 
    if ( ((DockerVolume)obj.getOriginalObject()).hasDockerContainer() ) {
        rightArray = ((DockerVolume)obj.getOriginalObject()).getDockerContainer();
    } 
    } catch ( Exception e ) {
      logger.error(e.toString(), e);
    }
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // If both arrays are null or empty, nothing is added and arrayCmp stays empty.
        if ( (leftArray != null && leftArray.length != 0)
             || (rightArray != null && rightArray.length != 0) ) {
          // At least one side is non-empty inside this branch, so an empty left here means
          // rightArray is non-null and can be iterated.
          if ( leftArray == null || leftArray.length == 0 ) {
            for ( int ri = 0; ri < rightArray.length; ri++ ) {
              compareRight = new DockerContainerCompare((DockerContainer)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerContainer" + ", left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }      
          } else if (rightArray == null || rightArray.length == 0) {
            for ( int li = 0; li < leftArray.length; li++ ) {
              compareLeft = new DockerContainerCompare((DockerContainer)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerContainer" + ", right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            }
          } else {
            // left and right both have some entries.
            logger.debug("dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // Lists are used so that paired entries can be removed while the loops run. What is
            // left in them afterwards is the unmatched remainder.
            List leftList =  CompareUtil.array2List(leftArray);
            List rightList =  CompareUtil.array2List(rightArray);
            
            // Walks backwards so that removing the current left entry does not shift the indexes
            // of left entries still to be visited.
            for ( int li = leftList.size()-1; li >= 0; li-- ) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              // For each right entry, taken from the end, the same-object test is tried first,
              // then the similarity test, and the first right entry that passes either one is
              // paired. Both paths break right after removing an entry, so the loop never
              // continues over a changed list.
              for ( int ri = rightList.size()-1; ri >= 0; ri-- ) {
                Object right = rightList.get(ri);
                // Entries judged the same object are paired and removed, and no result is recorded
                // for them.
                if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                logger.trace("(dockerContainer" + "same object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The map is read only through its first key. That key is the case code handled by
                // the switch below (1 same type, 2 left is the supertype, 3 right is the
                // supertype, 4 siblings, 5 null, 6 unsupported), and its value is the name of the
                // comparator class built for both sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // A failed lookup or instantiation throws to the outer catch. That ends pairing
                // for the whole array, but whatever arrayCmp already holds is still attached
                // below.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(dockerContainer leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                // A right entry that is not similar is skipped. If no right entry fits, the left
                // entry is reported as missing after the inner loop.
                if ( !compareLeft.similarObject(compareRight) ) {
                  continue;
                }
                logger.debug("****** calling compareObject for attribute dockerContainer");
                // Passes the same refMap down, so the nested comparison sees the same record of
                // compared pairs that compareObject checks on entry.
                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                if ( !r.isEmpty() ) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  // An empty result only says that the attributes known to the shared comparator
                  // type match. When the two interfaces differ, the switch below checks for
                  // subtype attributes that the shared comparator did not see.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: right is the subtype. If right's own comparator finds any non-null
                      // attribute, the values really differ, and the class-type difference is
                      // recorded with the empty result as a match entry.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      if ( diff ) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      
                      //
                      // walk through each unassigned right class's each super class (not the most top level generic root class)'s attr
                      // until a non null attr is found, in which case, the object value is really different.
                      //
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      SUPERLOOP:
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            // Reaching the left interface without finding a non-null attribute
                            // means equal values under different types. This is only logged, and
                            // no difference is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break SUPERLOOP;
                          } else {
                            sClass = supers[i];
                            // Superinterfaces outside the root's hierarchy are skipped unless they
                            // are the last one, which ends the walk.
                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                                break SUPERLOOP;
                              } 
                            } else {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            // diff is still false from the failed check above unless the supertype
                            // comparator just set it, so only a real non-null finding records the
                            // type difference.
                            if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break SUPERLOOP;
                            }
                          }
                        }
                      }
                      break; 
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      //
                      // walk through each unassigned left class's each super class (not the most top level generic root class)'s attr
                      // until a non null attr is found, in which case, the object value is really different.
                      //
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      if ( diff ) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      
                      sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      
                      rootCls = Class.forName(rightActualClass.getName());
                      ctd = true;
                      SUPERLOOP:
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break SUPERLOOP;
                          } else {
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                                break SUPERLOOP;
                              } 
                            } else {
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              // The comparator built from the supertype name is stored in
                              // compareLeft, and the test that follows runs on it.
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break SUPERLOOP;
                            }
                          }
                        }
                      }
                      break;
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4: neither type contains the other. Left's own comparator is checked
                      // first, then right's, and the first one that finds a non-null attribute
                      // records the class-type difference.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      if ( diff ) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      if ( diff ) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      // Neither sibling has a non-null subtype attribute, so nothing is recorded
                      // beyond this warning.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                    case 5:
                      // Cases 5 and 6 only log a warning. The entries are still treated as paired
                      // below.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
                }
                
                // Once the similarity test passes, both entries leave the lists whatever the
                // nested comparison or the switch recorded, so neither is later reported as
                // missing.
                logger.debug("(dockerContainer" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // No right entry was the same object or similar, so this left entry is reported with
              // a null right side.
              if ( !matchFound ) {
                compareLeft = new DockerContainerCompare((DockerContainer)left);
                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerContainer" + ", right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
            }
            logger.debug("(dockerContainer)"
                         + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Right entries still in the list were never paired with any left entry and are
            // reported with a null left side.
            for ( int ri = rightList.size()-1; ri >= 0; ri-- ) {
              compareRight = new DockerContainerCompare((DockerContainer)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerContainer" + ", left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }      
          }
        }
      } catch ( Exception e ) {
        logger.error(e.toString(), e);
      }
      
      // Attached only when something was found, so identical container arrays leave no
      // "dockerContainer" key in results.
      if (!arrayCmp.isEmpty()) {
       results.addNestedResults("dockerContainer", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare) exec time: " + (endtime - starttime));   
  }
  
  /**
   * Compares the single dockerHost reference. When the host is set on one side only, an
   * ObjectCompareResults with a null opposite side is recorded. When both are set and are not the
   * same object, they are compared through comparators chosen by case code, with the same subtype
   * checks as in the container array. When both are null or the same object, nothing is recorded.
   * Any exception is logged and ends this attribute's comparison.
   */
  void compareAttribute_dockerHost(DockerVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try { Object left = null;
    Object right = null;
    if (((DockerVolume) getOriginalObject()).hasDockerHost()) {
      left = ((DockerVolume) getOriginalObject()).getDockerHost();
      logger.debug("left=" + left);
    }
    if (((DockerVolume) obj.getOriginalObject()).hasDockerHost()) {
      right = ((DockerVolume) obj.getOriginalObject()).getDockerHost();
      logger.debug("right=" + right);
    }
    if (left == null && right != null) {
      logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerHost");
      results.addNestedResults("dockerHost", new ObjectCompareResults(null, right));
    }
    else if (left != null && right == null) {
      logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "dockerHost");
      results.addNestedResults("dockerHost", new ObjectCompareResults(left, null));
    }
    else if (!(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) {
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.docker.dockerhost.DockerHost");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = compareClassInfo.get(compareCase);
      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      logger.debug("****** calling compareObject for attribute dockerHost");
      // Passes the same refMap down, so the nested comparison sees the same record of compared
      // pairs that compareObject checks on entry.
      ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
      if ( !r.isEmpty() ) {
       results.addNestedResults("dockerHost", r);
      } else {
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch (compareCase.intValue()) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
            // A non-null subtype attribute on right means the hosts differ even though the shared
            // attributes matched.
            if ( diff ) {
              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              results.addNestedResults("dockerHost", r);
              break;
            }
            
            //
            // walk through each unassigned right class's each super class (not the most top level generic root class)'s attr
            // until a non null attr is found, in which case, the object value is really different.
            //
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            // The walk below climbs from right's interface towards left's, as in the container
            // version of case 2.
            Class rootCls = Class.forName(leftActualClass.getName());
            boolean ctd = true;
            SUPERLOOP:
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  ctd = false;
                  break SUPERLOOP;
                } else {
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                      break SUPERLOOP;
                    } 
                  } else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    results.addNestedResults("dockerHost", r);
                    ctd = false;
                    break SUPERLOOP;
                  }
                }
              }
            }
            break; 
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            //
            // walk through each unassigned left class's each super class (not the most top level generic root class)'s attr
            // until a non null attr is found, in which case, the object value is really different.
            //
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            // Case 3: left is the subtype, so left's own comparator decides whether a hidden
            // difference exists.
            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
            if ( diff ) {
              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              results.addNestedResults("dockerHost", r);
              break;
            }
            
            sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            rootCls = Class.forName(rightActualClass.getName());
            ctd = true;
            SUPERLOOP:
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  ctd = false;
                  break SUPERLOOP;
                } else {
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                      break SUPERLOOP;
                    } 
                  } else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    results.addNestedResults("dockerHost", r);
                    ctd = false;
                    break SUPERLOOP;
                  }
                }
              }
            }
            break; 
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            // Siblings: both own comparators are checked, left first, and the first non-null
            // finding records the type difference.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
            if ( diff ) {
              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              results.addNestedResults("dockerHost", r);
              break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
            if ( diff ) {
              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              results.addNestedResults("dockerHost", r);
              break;
            }
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
    } catch ( Exception e ) { logger.error(e.toString(),e); }
  }
  /**
   * Compares volumeName with equals. A value present on one side only is recorded with null for
   * the other side, and nothing is recorded when both are absent or equal.
   */
  void compareAttribute_volumeName(DockerVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try { Object left = null;
    Object right = null;
    if (((DockerVolume) getOriginalObject()).hasVolumeName()) {
      left = ((DockerVolume) getOriginalObject()).getVolumeName();
      logger.debug("left=" + left);
    }
    if (((DockerVolume) obj.getOriginalObject()).hasVolumeName()) {
      right = ((DockerVolume) obj.getOriginalObject()).getVolumeName();
      logger.debug("right=" + right);
    }
    if (left == null && right == null) {
    }
    else if (left == null && right != null) {
      results.addNestedResults("volumeName", new PrimitiveCompareResults(null, right));
    }
    else if (left != null && right == null) {
      results.addNestedResults("volumeName", new PrimitiveCompareResults(left, null));
    }
    else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare - Diff = " + "volumeName");
      results.addNestedResults("volumeName", new PrimitiveCompareResults(left, right));
     }} catch ( Exception e ) {
       logger.error(e.toString(),e);
     } 
  }
  /**
   * Top-level entry point that starts a comparison with a fresh, empty refMap.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
    return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }
  
  /**
   * Skips the work if refMap already has an entry for this pair. It then compares the inherited
   * StorageVolume attributes through the superclass and, when o is a DockerVolumeCompare, adds
   * dockerContainer, dockerHost and volumeName results to the same results object.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // These run outside any try, so a null original object on either side throws out of
    // compareObject.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try{
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
                   + thisOriginalObject.getGuid()
                   + "  and that object " + rightActualClassName + " of guid " 
                   + thatOriginalObject.getGuid());
    } catch ( Exception e ) {
      logger.error(e.toString(),e);
    }
    // For a pair already in refMap, returns a result holding only the two objects and no nested
    // differences.
    if ( refMap.get(this,o) != null ) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a different comparator type that is already in refMap also gets
      // this empty result.
      return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass builds the results object, and the attribute comparisons below add their
    // entries to it.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    
    // If o is not a DockerVolumeCompare, only the inherited attributes are compared and the cast
    // failure is not logged.
    DockerVolumeCompare obj = null;
    try { 
      obj = (DockerVolumeCompare)o; }
    catch ( Exception ex ) {
      return results;
    }
    // The order of these calls sets the order in which the three attribute entries are added to
    // results.
    compareAttribute_dockerContainer(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_dockerHost(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_volumeName(obj,results, includeDynamic, includeDeep, refMap);
    
   return results;
  }
  
  /**
   * Reports whether this volume has any of its own three attributes set, and returns true at the
   * first one found. Attributes inherited from StorageVolume are not checked here. The subtype
   * checks above use this to judge whether a type difference hides real data. An exception is
   * logged and gives false, unless an attribute was found first.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (DockerVolume)getOriginalObject());
    
    try {
    
      if ( ((DockerVolume)getOriginalObject()).hasDockerContainer() ) {
        logger.trace("dockerContainer=" + ((DockerVolume)getOriginalObject()).getDockerContainer());
        logger.trace("dockerContainer array length=" + (((DockerVolume)getOriginalObject()).getDockerContainer() == null ? null : ((DockerVolume)getOriginalObject()).getDockerContainer().length));
        // An empty container array counts as unset, in line with how
        // compareAttribute_dockerContainer treats it.
        if (((DockerVolume)getOriginalObject()).getDockerContainer() != null
            && ((DockerVolume)getOriginalObject()).getDockerContainer().length != 0) {
          foundNotNullAttr = true;
          logger.trace("dockerContainer is not null");
          return foundNotNullAttr;
        } 
      } 
      if ( ((DockerVolume)getOriginalObject()).hasDockerHost() ) {
        logger.trace("dockerHost=" + ((DockerVolume)getOriginalObject()).getDockerHost());
        // The has-check alone is not enough; a host that reads back as null does not count as set.
        if (((DockerVolume)getOriginalObject()).getDockerHost() != null) {
          foundNotNullAttr = true;
          logger.trace("dockerHost is not null");
          return foundNotNullAttr;
        } 
      } 
      if ( ((DockerVolume)getOriginalObject()).hasVolumeName() ) {
        logger.trace("volumeName=" + ((DockerVolume)getOriginalObject()).getVolumeName());
        // volumeName counts only when it reads back as non-null.
        if (((DockerVolume)getOriginalObject()).getVolumeName() != null) {
          foundNotNullAttr = true;
          logger.trace("volumeName is not null");
          return foundNotNullAttr;
        } 
      } 
    } catch ( Exception e ) {
      logger.error(e.toString(),e);
    }
    
    return foundNotNullAttr;
  }
  
}
