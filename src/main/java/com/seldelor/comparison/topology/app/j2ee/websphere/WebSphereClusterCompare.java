/*
 * Compares two WebSphere cluster model objects and records how their attributes differ, on top of
 * the generic cluster comparison done by the superclass. Each instance wraps one cluster in
 * originalObject, and equals, hashCode and toString are keyed on that object's guid. similarObject
 * decides whether two clusters denote the same cluster by trying name, then ip with port, then
 * managed system name, then open id. compareObject lets the superclass compare the inherited
 * attributes, then adds results for preferLocal, replicationGroupName and the resources array.
 * Array members are paired up and compared in depth through per-type compare classes that are
 * built by reflection and filled through setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for the WebSphere Clusters.
 */

public class WebSphereClusterCompare extends AppServerClusterCompare {

  /**
   * One logger shared by all instances; debug and trace output records each attribute decision and
   * the timing of the resources comparison.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereClusterCompare.class);
  /**
   * The cluster on the left side of every comparison; it stays null until the constructor or
   * setOriginalObject sets it, and the methods below cast it to WebSphereCluster before reading
   * attributes.
   */
  private WebSphereCluster originalObject = null;
  /**
   * A constructor to take an model object to compare.
   */
  public WebSphereClusterCompare (WebSphereCluster originalObject){
    // Holds the reference as given; a null argument leaves the guid-based methods on their
    // fallback paths.
    this.originalObject = originalObject;
  }
       
  /**
   * Default Constructor.
   */
  public WebSphereClusterCompare () {
  }
  /**
   * This method is to set the model object to compare.
   * @param ModelObject model object.
   */
  @Override
  public void setOriginalObject (ModelObject mo) {
    // The cast throws ClassCastException for any model object that is not a WebSphereCluster, and
    // the field then keeps its earlier value.
    originalObject = (WebSphereCluster) mo;
  }
    
  /**
   * This method is to get the model object of this object.
   * @return ModelObject model object.
   */
  @Override
  public ModelObject getOriginalObject () {
    return originalObject;
  } 
    
  /**
   * This method is to compare if this object equal to the passed object.  The test only compares the guid.
   * @param Object object to compare to
   * @return boolean return true if equal to, else false.
   */ 
  @Override
  public boolean equals (Object o) {
    try {
      // Equality rests only on the guid. A non-ICompare argument, a null argument, a missing
      // original object or a null guid on this side all throw inside the try and end in false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject(); 
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false;
  }
	
  /**
   * This method is to get the hashCode of this object. The hashCode is driven by the guid value.
   * @return int hashCode.
   */
  @Override
  public int hashCode () {
    try {        
      // Hashes the same guid that equals compares, so equal instances share a hash; without an
      // original object or guid it falls back to the superclass hash.
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }
  /**
   * This method is to get the display string of this object.
   * @return String display string.
   */
  @Override
  public String toString () {
    try {
      // Gives the class name followed by " of guid:" and the guid; if the original object is
      // missing, the superclass string is used instead.
      return getClass().getName() + " of guid:" 
	+ getOriginalObject().getGuid();
    } catch (Exception e) {
    }
    return super.toString();
  }
  
  /**
   * This method is to check if this object identifies the same cluster as the passed object.
   * The objects are similar if they match on name, on ip and port, on managed system name or on open id.
   * @param ICompare object of this instance's class to compare to.
   * @return boolean return true if one of these key attribute groups matches, else false        
   */
  @Override
  public boolean similarObject (ICompare obj) {
    // A null argument is rejected before any cast, so the casts below only fail on a non-cluster
    // original object.
    if (obj == null)
      return false;
       
       
    try {
      // Logging the guids is best effort: a failure here is logged and the checks still run.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    } 
		
		
			
    // Each key group starts with notSimilar false. Any missing value, mismatch or exception sets
    // it true, and the next group is tried only then.
    boolean notSimilar = false;
    logger.debug("attribute name: "  + "name");
    if (!notSimilar) { 
      try {
        Object left = null;
        Object right = null;

        if (((WebSphereCluster)getOriginalObject()).hasName()) {
          left = ((WebSphereCluster)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((WebSphereCluster) obj.getOriginalObject()).hasName()) {
          right = ((WebSphereCluster) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // A name missing on either side counts as no match, so two unnamed clusters are not
        // similar by name. For example, both named "alpha" returns true at once without looking at
        // ip or anything else.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        } else {
          // An exception inside this block counts as not similar.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // A name match is enough on its own; the remaining groups are checked only after the names
    // fail.
    if (!notSimilar) { 
      return true;
    }
    // Reset so that a failed name check does not block the ip check.
    notSimilar = false;
    logger.debug("attribute name: "  + "ip");
    if (!notSimilar) { 
      try {
        Object left = null;
        Object right = null;

        if (((WebSphereCluster)getOriginalObject()).hasIp()) {
          left = ((WebSphereCluster)getOriginalObject()).getIp();
          logger.debug("left=" + left);
        }

        if (((WebSphereCluster) obj.getOriginalObject()).hasIp()) {
          right = ((WebSphereCluster) obj.getOriginalObject()).getIp();
          logger.debug("right=" + right);
        }

        // Addresses are matched through IpAddressCompare.similarObject rather than equals, so
        // similarity follows that class's rule; the getters are called again to build the two
        // wrappers.
        if ((left != null) && (right != null)) {
          IpAddressCompare leftCmp = new IpAddressCompare(((WebSphereCluster)getOriginalObject()).getIp());
          IpAddressCompare rightCmp = new IpAddressCompare(((WebSphereCluster) obj.getOriginalObject()).getIp());
          if (!leftCmp.similarObject(rightCmp))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // notSimilar is not reset after the ip check, so the port is checked only when the ips
    // matched; ip and port together form one group, and a match on ip with a different port fails
    // the group.
    logger.debug("attribute name: " + "port");
    if (!notSimilar) {
      try {

        boolean left = ((WebSphereCluster)getOriginalObject()).hasPort();
        boolean right = ((WebSphereCluster) obj.getOriginalObject()).hasPort();
        // Both sides must have a port; a port on one side only counts as no match.
        if (left && right) {

          // Ports are compared with !=, and the values are logged only when they agree.
          if (((WebSphereCluster)getOriginalObject()).getPort() != ((WebSphereCluster)obj.getOriginalObject()).getPort()) { 
            notSimilar = true;
          } else {
            logger.debug("left=" + ((WebSphereCluster)getOriginalObject()).getPort() + "; right=" + ((WebSphereCluster) obj.getOriginalObject()).getPort());
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Reaching true here means ip and port both matched.
    if (!notSimilar) { 
      return true;
    }
    // Reset so the managed system name is judged on its own, whatever happened with ip and port.
    notSimilar = false;
    logger.debug("attribute name: "  + "managedSystemName");
    if (!notSimilar) { 
      try {
        Object left = null;
        Object right = null;

        if (((WebSphereCluster)getOriginalObject()).hasManagedSystemName()) {
          left = ((WebSphereCluster)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if (((WebSphereCluster) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebSphereCluster) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        // Same rule as for name: the value must be present on both sides and equal.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { 
      return true;
    }
    // Last fallback group: open id, with the same presence-and-equality rule.
    notSimilar = false;
    logger.debug("attribute name: "  + "openId");
    if (!notSimilar) { 
      try {
        Object left = null;
        Object right = null;

        if (((WebSphereCluster)getOriginalObject()).hasOpenId()) {
          left = ((WebSphereCluster)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }

        if (((WebSphereCluster) obj.getOriginalObject()).hasOpenId()) {
          right = ((WebSphereCluster) obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) { 
      return true;
    }
 
    // None of the four groups matched, so the clusters are treated as different.
    return false;

  }
 /**
  * Adds a "preferLocal" entry only when the values differ. If the value is present on one side
  * only, that side's value is paired with null; if it is present on both sides, an entry is added
  * only when != finds them different; if it is absent from both, nothing is added. Exceptions are
  * logged and add nothing; the flag and refMap parameters are not consulted.
  */
 void compareAttribute_preferLocal (WebSphereClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {     	  try {
        boolean left = ((WebSphereCluster)getOriginalObject()).hasPreferLocal();
        boolean right = ((WebSphereCluster)obj.getOriginalObject()).hasPreferLocal();         
        // With neither side having a value, the attribute is skipped entirely rather than reported
        // as equal.
        if (left || right) {         	    
          if (!left && right) {
            results.addNestedResults("preferLocal", new PrimitiveCompareResults(null, ((WebSphereCluster)obj.getOriginalObject()).getPreferLocal()));
          } else if (left && !right) {           
            results.addNestedResults("preferLocal", new PrimitiveCompareResults(((WebSphereCluster)getOriginalObject()).getPreferLocal(), null));
          } else if (((WebSphereCluster)getOriginalObject()).getPreferLocal() != ((WebSphereCluster)obj.getOriginalObject()).getPreferLocal()) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = preferLocal");
            results.addNestedResults("preferLocal", new PrimitiveCompareResults(
                ((WebSphereCluster)getOriginalObject()).getPreferLocal(), ((WebSphereCluster)obj.getOriginalObject()).getPreferLocal()));
          }    
        }      
      } catch (Exception e) {
        logger.error(e.toString(), e);
      } 
    }

 /**
  * Works like preferLocal, but presence is judged on the fetched value rather than the has-flag,
  * so a value that is present but null counts as missing. For example, left "g1" and right absent
  * adds ("g1", null); "g1" against "g2" adds ("g1", "g2"); "g1" against "g1" adds nothing.
  */
 void compareAttribute_replicationGroupName (WebSphereClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {     	  try {
        Object left = null;
        Object right = null;        
        if (((WebSphereCluster)getOriginalObject()).hasReplicationGroupName()) {
          left = ((WebSphereCluster)getOriginalObject()).getReplicationGroupName();
          logger.debug("left=" + left);
        }         
        if (((WebSphereCluster)obj.getOriginalObject()).hasReplicationGroupName()) {
          right = ((WebSphereCluster)obj.getOriginalObject()).getReplicationGroupName();
          logger.debug("right=" + right);
        }         
        if ((left != null) || (right != null)) { 
          if (left == null) {
            results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
            results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(left, null));
          } else if (!left.equals(right))  {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = replicationGroupName");
            results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(left, right));
          }                 
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      } 
    }


 /**
  * Compares the resources arrays as sets of WebSphereJ2EEResource objects and puts left-only,
  * right-only and matched-but-different entries into one ArrayCompareResults under "resources".
  * That entry is attached only when it holds something.
  */
 void compareAttribute_resources (WebSphereClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {     	  
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[]  leftArray = null;
    Object[]  rightArray = null;

    // Reading the arrays is guarded on its own: a failure leaves the array null, so that side is
    // handled as empty below.
    try {

      if (((WebSphereCluster)getOriginalObject()).hasResources())
        leftArray = ((WebSphereCluster)getOriginalObject()).getResources();
      if (((WebSphereCluster)obj.getOriginalObject()).hasResources())
        rightArray = ((WebSphereCluster)obj.getOriginalObject()).getResources();
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {   
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays are treated alike, which gives four cases: both empty, only
      // left empty, only right empty, and both populated.
      if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {      
      //do nothing.  

      } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {      
        // Only right has resources, so each one is reported as missing on the left.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight =  new WebSphereJ2EEResourceCompare((WebSphereJ2EEResource)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = resources, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	 
        }      

      } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {      

        // Only left has resources, so each one is reported as missing on the right.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft =  new WebSphereJ2EEResourceCompare((WebSphereJ2EEResource)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = resources, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	          
        }      
      } else { 
        logger.debug("resources(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);                
        // Each element is matched against the right side, and matched pairs are removed from both
        // lists so neither is paired twice. For example, with left [A, B] and right [C, D], where
        // B and D are similar and A matches nothing, B and D are compared in depth, A is reported
        // left-only, and C is left over for the right-only pass below.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        for (int li=leftList.size()-1; li>=0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          // The model interface of the left element is found once and reused against every
          // candidate on the right.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right = rightList.get(ri);
            // A pair that CompareUtil.isSameObject accepts is removed from both lists with no
            // result recorded, and the search moves on to the next left element.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;            
            } else {
              logger.trace("(" + "resources" + "same object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // getCompareClassInfo relates the two actual interfaces under the
              // WebSphereJ2EEResource root and returns a case code mapped to the compare class
              // name to use for both sides.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();

              // Only the first key of the returned map is read. An empty map throws here, and the
              // outer catch then ends all further matching; whatever arrayCmp already holds is
              // still attached below.
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);                              
              // Both compare objects are built by reflection through the no-argument constructor
              // and then given their model object through setOriginalObject.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(" +"resources" + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // Candidates are paired only when the chosen compare class calls them similar;
              // otherwise the search tries the next right element.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute " + "resources");
                // refMap is passed on so that nested comparisons share the record of pairs already
                // compared.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  // no attribute difference found; a differing class type may still make them differ
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // The case codes, as the log lines name them, are 1 same type, 2 left is the
                  // supertype, 3 right is the supertype, 4 sibling types, 5 null and 6 unsupported
                  // relation. Only cases 2 to 4 can add a result here.
                  switch (compareCase.intValue()) {
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // The pair was compared with the left's, more general, compare class, so
                      // right's own compare class is built to see whether right carries subtype
                      // attributes that the first comparison could not see.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      // In this class, hasNotNullAttr looks only at the attributes the class
                      // itself compares, so true means the subtype holds values beyond the shared
                      // supertype, and the type mismatch is then recorded.
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);                                                            

                      } else {
                        // Otherwise it climbs right's interface hierarchy toward left's interface,
                        // checking each intermediate interface's compare class for non-null
                        // attributes. The climb stops when left's interface is reached, when no
                        // interface at a level is assignable to it, or when a difference is found.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true; 

                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i<supers.length; i++) {
                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                            // Reaching the root with no difference found means equal values under
                            // different types, which is only logged as a warning.
                            if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            } else {
                              sClass = supers[i];
                              // An interface that is not a subtype of the root is skipped. If it
                              // is the last one at this level, the climb ends with a warning; if
                              // not, the loop goes on with the next interface.
                              if (!rootCls.isAssignableFrom(sClass)) {
                                if (i==supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                  ctd = false;
                                }
                              } else {
                                // An intermediate interface under the root gets its own compare
                                // class, whose non-null attributes decide whether the type
                                // mismatch is reported.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              } 
                              // The first difference found records the pair of class names under
                              // "Object Class Type", adds the result and ends the climb.
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                                
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }  
                        }   
                      }
                      break;
                    case 3:
                      // Mirror image of case 2: left is the subtype, so left's compare class is
                      // checked and the climb runs up left's interfaces toward right's.
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);                                                            
                      } else {
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true; 

                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i<supers.length; i++) {
                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            } else {
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                if (i==supers.length-1) {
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
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }  
                        }   
                      }
                      break;
                    case 4:
                      // Sibling types have no common compare class for their extra attributes, so
                      // each side is checked with its own compare class; left is tried first, then
                      // right.
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((leftActualClass).getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r); 
                      } else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((rightActualClass).getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);                                                            
                        } else {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                      }
                      break;
                    case 5:
                      // These cases add nothing and only log a warning.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                    default:
                      break;
                  }
                }
                // Any pair accepted as similar is consumed whether or not a difference was
                // recorded, and the inner loop ends.
                logger.debug("(" + "resources" + "similar object found.  shrinking list.");      
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);                
                matchFound = true;
                break;
              }      
            }
          }

          // No same or similar partner was found on the right, so the left element is reported as
          // missing on the right.
          if (matchFound == false) {
            compareLeft =  new WebSphereJ2EEResourceCompare((WebSphereJ2EEResource)left);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = resources, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }                  
        logger.debug("(resources)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());                
        // Whatever is still in rightList found no left partner and is reported as missing on the
        // left.
        for (int ri = rightList.size()-1; ri>=0; ri--) {
          compareRight =  new WebSphereJ2EEResourceCompare((WebSphereJ2EEResource)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare - Diff = resources, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	            
        } 
      }      
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }        

    // Results gets a "resources" entry only when some difference was found.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("resources", arrayCmp);
    } 
    // The elapsed time covers the whole array comparison and is only logged.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourceCompare) exec time: " + (endtime - starttime));      
  }
  

  /**
   * This method is to compare all attributes with another object, identify the differences
   * of attribute values.
   * This method will use a new TwoDimensionalMap instance to track compared objects.
   * @param ICompare object which to compare to.
   * @param boolean flag to indicate if compare dynamic attributes.
   * @param boolean flag to indicate if deep compare.
   * @return ObjectCompareResults object contains all found differences of attributes.
   */	
  @Override
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A fresh TwoDimensionalMap means this call starts with no pairs recorded as already compared.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
  } 

  @Override
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();		
    // The actual model interfaces are looked up before any null check, so a compare object without
    // an original object fails here rather than inside the try.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
        + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " 
        + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair already present in refMap is not compared again; the call returns a results object
    // holding just the two originals, which stops revisiting pairs reached again through nested
    // references.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
	
	  
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes(); 	
   	  // The superclass compares the inherited cluster attributes, and the three cluster-specific
   	  // attributes are added to the same results object.
   	  ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

     
    WebSphereClusterCompare obj;
    try {
      // If the other compare object is not a WebSphereClusterCompare, the cast fails and only the
      // superclass results are returned.
      obj = (WebSphereClusterCompare )o;    
    } catch (Exception ex) {
      return results;
    }
                        
  // Each helper adds only its own named entry and catches its own exceptions, so one failing
  // attribute does not stop the others.
  compareAttribute_preferLocal(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_replicationGroupName(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);
		
    return results;
  }
           
  /**
   * This method is to check if this instance has Non Null Attribute Values.
   * @param boolean flag to indicate if compare dynamic attributes.
   * @param boolean flag to indicate if deep compare.
   * @return boolean return true if has non null attributes, otherwise false.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Returns true at the first cluster-specific attribute that holds a value, checking
    // preferLocal, then replicationGroupName, then resources. An exception is logged and gives
    // false.
    boolean foundNotNullAttr = false;
    getOriginalObject();    
    logger.trace("hasNotNullAttr() - this original object: " + (WebSphereCluster)getOriginalObject());
    try {
    				
      // preferLocal counts as soon as its has-flag is set; its value is only logged.
      if (((WebSphereCluster)getOriginalObject()).hasPreferLocal()) {
        logger.trace("preferLocal=" + ((WebSphereCluster)getOriginalObject()).getPreferLocal());
        foundNotNullAttr = true;
        logger.trace("preferLocal is not null");
        return foundNotNullAttr;
      }
    				
      // replicationGroupName must be flagged present and also non-null to count.
      if (((WebSphereCluster)getOriginalObject()).hasReplicationGroupName()) {
        logger.trace("replicationGroupName=" + ((WebSphereCluster)getOriginalObject()).getReplicationGroupName());
        if (((WebSphereCluster)getOriginalObject()).getReplicationGroupName() != null) {
          foundNotNullAttr = true;
          logger.trace("replicationGroupName is not null");
          return foundNotNullAttr;
        }
      }
    				
      // A resources array counts only when it is non-null and has at least one element, so an
      // empty array is treated like an absent one.
      if (((WebSphereCluster)getOriginalObject()).hasResources()) {
        logger.trace("resources=" + ((WebSphereCluster)getOriginalObject()).getResources());
        logger.trace("resources array length=" + (((WebSphereCluster)getOriginalObject()).getResources() == null ? null : ((WebSphereCluster)getOriginalObject()).getResources().length));
        if (((WebSphereCluster)getOriginalObject()).getResources() == null || ((WebSphereCluster)getOriginalObject()).getResources().length == 0) {          
        } else {
          foundNotNullAttr = true;
          logger.trace("resources is not null");
          return foundNotNullAttr;
        }
      }
    				
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Reached only when none of the three attributes holds a value, or after an exception.
    return foundNotNullAttr;  
  }

  

}
