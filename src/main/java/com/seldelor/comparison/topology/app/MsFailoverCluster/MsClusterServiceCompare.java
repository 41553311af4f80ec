/*
 * Compares two Microsoft failover cluster service model objects and records their differences as
 * nested compare results. compareObject first runs the inherited Windows service comparison, then
 * four per-attribute methods, each adding an add, delete or change entry under the attribute's
 * name. The node attribute is compared by recursing into a comparer built by reflection, with the
 * same reference map passed down. similarObject matches two services on name or managed system
 * name, and hasNotNullAttr reports whether any attribute declared here is set. The node comparison
 * uses hasNotNullAttr on other comparers to decide whether a class type difference counts.
 */
package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the Windows service comparer so that the inherited attributes are compared by the
 * superclass and only the four cluster-specific attributes are handled here.
 */
public class MsClusterServiceCompare extends WindowsServiceCompare {

  private static Logger logger = LogFactory.getLogger(MsClusterServiceCompare.class);
  
  /**
   * The service being compared, used as the left side; it stays null until it is set through the
   * constructor or setOriginalObject.
   */
  private MsClusterService originalObject = null;
    
  public MsClusterServiceCompare(MsClusterService originalObject) { 
    this.originalObject = originalObject;
  }
  
  /**
   * The no-argument form allows creation through Class.newInstance, the same pattern
   * compareAttribute_node uses for other comparers; the object must then be supplied through
   * setOriginalObject before any comparison runs.
   */
  public MsClusterServiceCompare() { 
  }

  /**
   * The cast throws ClassCastException when the model object is not an MsClusterService, so
   * callers must pass the matching type.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (MsClusterService)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparers are equal when their original objects have equal GUIDs; a non-ICompare argument,
   * a null original object or a null GUID raises an exception inside the try, and the method
   * returns false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the GUID to stay consistent with equals; if the original object or its GUID is missing,
   * it falls back to the identity hash from Object.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();

      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Falls back to the default Object string when the original object is unset, so logging a
   * half-built comparer does not throw.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true as soon as one key attribute matches: first name, then managedSystemName. An
   * attribute counts as a match only when both sides have it and the values are equal. Example:
   * names "A" and "B" differ, but managed system names "host1" and "host1" match, so the result is
   * true. A null argument returns false, and any exception while reading an attribute counts as
   * not similar for that attribute only.
   */
  public boolean similarObject(ICompare obj) {
    
    if (obj == null) {
      return false;
    }
    
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
         
    // Set to true whenever the attribute under test fails to match, including when it is missing
    // on either side.
    boolean notSimilar = false;

    logger.debug("attribute name: name");
     // name
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
      
        if (((MsClusterService)this.getOriginalObject()).hasName()) {
          left = ((MsClusterService)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        
        if (((MsClusterService)obj.getOriginalObject()).hasName()) {
          right = ((MsClusterService)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

        // A value missing on either side cannot confirm similarity, so a one-sided or empty
        // attribute is treated as a mismatch rather than as equal.
        if ((left!=null) && (right!=null)) {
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
    
    // A matching name is enough, so managedSystemName is never checked when the names agree.
    if (!notSimilar) {
      return true;
    }

    // reset flag
    notSimilar = false;

    // The flag is reset before this block so that the name mismatch does not carry over into the
    // managedSystemName check.
    logger.debug("attribute name: managedSystemName");
     // managedSystemName
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
      
        if (((MsClusterService)this.getOriginalObject()).hasManagedSystemName()) {
          left = ((MsClusterService)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        }
        
        if (((MsClusterService)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((MsClusterService)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        }

        if ((left!=null) && (right!=null)) {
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
    
    // Reaching the final return false means neither key attribute matched on both sides.
    if (!notSimilar) {
      return true;
    }

    return false;
  }


  /**
   * The attribute is a primitive boolean, so the has-flag, not a null check, decides whether it is
   * present. The outcomes are: present only on the right gives (null, rightValue); present only on
   * the left gives (leftValue, null); present on both with different values gives (leftValue,
   * rightValue). Example: left absent and right true records (null, TRUE). When it is absent on
   * both sides, nothing is recorded.
   */
  void compareAttribute_enableEventLogReplication(MsClusterServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // enableEventLogReplication
    try {

      boolean left = ((MsClusterService)this.getOriginalObject()).hasEnableEventLogReplication();
      
      boolean right = ((MsClusterService)obj.getOriginalObject()).hasEnableEventLogReplication();
      
      // When neither side has the flag, nothing is recorded.
      if (left || right) {
        if (!left && right) { 
          // add
          results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(null, Boolean.valueOf(((MsClusterService)obj.getOriginalObject()).getEnableEventLogReplication())));
        }
        else if (left && !right) {
          // delete
          results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(Boolean.valueOf(((MsClusterService)this.getOriginalObject()).getEnableEventLogReplication()), null));
        }
        else {  // enableEventLogReplication exists on both left and right
          // The primitive values are compared with != because they are boolean primitives; boxing
          // happens only when the result is built.
          if (((MsClusterService)this.getOriginalObject()).getEnableEventLogReplication() != ((MsClusterService)obj.getOriginalObject()).getEnableEventLogReplication()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterServiceCompare - Diff = enableEventLogReplication");
            results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(Boolean.valueOf(((MsClusterService)this.getOriginalObject()).getEnableEventLogReplication()), Boolean.valueOf(((MsClusterService)obj.getOriginalObject()).getEnableEventLogReplication())));
          }
          
        }

      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    
  }
  

  /**
   * Compares the node reference. A one-sided node is recorded as an ObjectCompareResults add or
   * delete. When both nodes exist and are not the same object, they are compared in depth through
   * a comparer chosen for their class pair. If that comparison finds no value differences, the
   * switch decides whether the two nodes still differ in class type. Any exception, including
   * reflective class loading failures, is logged and leaves the results unchanged.
   */
  void compareAttribute_node(MsClusterServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    // node
    try {
      Object left = null;
      Object right = null;
    
      if (((MsClusterService)this.getOriginalObject()).hasNode()) {
        left = ((MsClusterService)this.getOriginalObject()).getNode();
        logger.debug("left="+left);
      }
      
      if (((MsClusterService)obj.getOriginalObject()).hasNode()) {
        right = ((MsClusterService)obj.getOriginalObject()).getNode();
        logger.debug("right="+right);
      }

      if (left==null && right!=null) {
        // add
        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterServiceCompare - Diff = node");
        results.addNestedResults("node", new ObjectCompareResults(null, right));
      }
      else if (left!=null && right==null) {
        // delete
        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterServiceCompare - Diff = node");
        results.addNestedResults("node", new ObjectCompareResults(left, null));
      }
      else if (left!=null || right!=null) { // both left and right object exists, check deeper
        // Identical objects need no deeper comparison, and this check also skips the reflective
        // work for them.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
  
          // check each interface in com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode class tree only
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode");
          
          // The info map's first key is taken as the relationship code, and its value is the name
          // of the comparer class to use; the search is restricted to the MsClusterNode interface
          // tree. Per the log messages, 1 means same class, 2 left is the superclass, 3 right is
          // the superclass, 4 siblings, 5 null and 6 unsupported.
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
          // The same comparer class wraps both nodes, so only the attributes of the shared type
          // are compared at this step.
          ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          
          ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
  
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
          // ****** call compareObject
          logger.debug("****** calling compareObject for attribute node");
          // Passing the caller's refMap through lets the recursive comparison detect pairs already
          // compared higher up the object graph.
          ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          
          // When the shared-type comparison found value differences, they are recorded directly;
          // the class type question only arises when those values matched.
          if (!subResults.isEmpty()) {
            results.addNestedResults("node", subResults);
          }
          else {
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean diff = false;
            
            // With equal shared values, a class difference matters only if the more specific side
            // has attributes set beyond the shared type; such a difference is added to the empty
            // sub-results as an "Object Class Type" entry holding both interface names.
            switch (compareCase) {
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left is the ancestor type. The right node is first checked with the comparer for
              // its own actual interface; if any attribute at that level is set, the class change
              // is recorded at once.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                // The comparer's hasNotNullAttr reports only attributes at its own level, as this
                // class's version does, which is why the loop below walks through the intermediate
                // interfaces one by one.
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("node", subResults); 
                  break;
                }
                
                // The search starts at the right node's actual interface and moves up toward the
                // left node's interface, which is loaded as rootCls.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());

                boolean searching = true;
                // Each pass reads the interfaces of sClass, which the inner loop reassigns to the
                // last interface it visited, so the next pass continues one level higher from
                // there.
                while (searching) {

                  Class supers[] = sClass.getInterfaces();
                  for (int i=0; i< supers.length; i++) {
                    logger.trace("supers[" + i +"] name: " + supers[i].getName());

                    // Reaching the left node's own interface means no intermediate level had set
                    // attributes, so the pair is logged as equal values with different class
                    // types, and nothing is recorded.
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      searching = false;
                      break;
                    }
                    
                    else {
                      // Only interfaces that extend the root type lead toward it; for those, the
                      // comparer for that intermediate level is checked for set attributes.
                      sClass = supers[i];
                      
                      if (rootCls.isAssignableFrom(sClass)) {
                      
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else {
                        // If the last interface at this level is not assignable to the root, no
                        // path up remains and the search stops without recording anything.
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          searching = false;
                        }
                      }
                    }

                    // A set attribute at any intermediate level makes the class difference
                    // significant; it is recorded once, and the search ends.
                    if (diff) {
                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("node", subResults);
                      searching = false;
                      break;
                    }
                    
                  }
                  
                } // end while(searching)
                
                break;
                
              // Mirror of the case above with the sides swapped: the left node is the more
              // specific type, so the search walks up from its interface toward the right node's
              // interface.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("node", subResults); 
                  break;
                }

                // The search variables are reused from the case above, because switch cases share
                // one scope.
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());

                searching = true;
                while (searching) {

                  Class supers[] = sClass.getInterfaces();
                  for (int i=0; i< supers.length; i++) {
                    logger.trace("supers[" + i +"] name: " + supers[i].getName());

                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      searching = false;
                      break;
                    }
                    
                    else {
                      sClass = supers[i];
                      
                      if (rootCls.isAssignableFrom(sClass)) {
             
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                      
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else {
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          searching = false;
                        }
                      }
                    }

                    if (diff) {
                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("node", subResults);
                      searching = false;
                      break;
                    }
                    
                  }
                  
                } // end while(searching)
                
                break;
   
              // For sibling types, neither is an ancestor of the other, so each side's own-level
              // attributes are checked in turn: left first, then right. The first side with a set
              // attribute records the class change.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("node", subResults);
                  break;
                }
                
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("node", subResults);
                  break;
                }
                
                // Reached only when neither sibling has attributes at its own level, so equal
                // values with different types are logged, and nothing is recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;

              // Unsupported relationships are only logged, so the node shows no difference in the
              // results.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
             
              default:
                break;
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
   * Handles the version as a nullable object compared with equals. The outcomes are: one-sided
   * values are recorded as add (null, right) or delete (left, null), and differing values are
   * recorded as (left, right). Example: "6.1" against "6.2" records both strings. When it is
   * absent on both sides, or equal on both, nothing is recorded.
   */
  void compareAttribute_nodeHighestVersion(MsClusterServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // nodeHighestVersion
    try {
      Object left = null;
      Object right = null;
    
      if (((MsClusterService)this.getOriginalObject()).hasNodeHighestVersion()) {
        left = ((MsClusterService)this.getOriginalObject()).getNodeHighestVersion();
        logger.debug("left="+left);
      }
      
      if (((MsClusterService)obj.getOriginalObject()).hasNodeHighestVersion()) {
        right = ((MsClusterService)obj.getOriginalObject()).getNodeHighestVersion();
        logger.debug("right="+right);
      }

      // A has-flag that is true with a null value is treated the same as absent.
      if (left!=null || right!=null) {
        if (left==null) {
          // add
          results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(null, right));
        }
        else if (right==null) {
          // delete
          results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(left, null));
        }
        else {  // nodeHighestVersion exists on both left and right
          // equals is used instead of reference identity, so equal values held in separate
          // instances do not count as a difference.
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterServiceCompare - Diff = nodeHighestVersion");
            results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(left, right));
          }
        }

      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }  
    
  }
  

  /**
   * Same rules as nodeHighestVersion: nullable values compared with equals, with add, delete or
   * change entries and nothing recorded when both are absent or equal.
   */
  void compareAttribute_nodeLowestVersion(MsClusterServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // nodeLowestVersion
    try {
      Object left = null;
      Object right = null;
    
      if (((MsClusterService)this.getOriginalObject()).hasNodeLowestVersion()) {
        left = ((MsClusterService)this.getOriginalObject()).getNodeLowestVersion();
        logger.debug("left="+left);
      }
      
      if (((MsClusterService)obj.getOriginalObject()).hasNodeLowestVersion()) {
        right = ((MsClusterService)obj.getOriginalObject()).getNodeLowestVersion();
        logger.debug("right="+right);
      }

      if (left!=null || right!=null) {
        if (left==null) {
          // add
          results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(null, right));
        }
        else if (right==null) {
          // delete
          results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(left, null));
        }
        else {  // nodeLowestVersion exists on both left and right
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterServiceCompare - Diff = nodeLowestVersion");
            results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(left, right));
          }
        }

      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }  
    
  }
  

  
  /**
   * Entry point for a fresh comparison: a new empty reference map means no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());  
  }

  /**
   * Runs the inherited Windows service comparison first, then adds the four cluster attributes to
   * the same results object. A pair already present in refMap returns a new results object for the
   * two originals without comparing any attributes. If the other comparer is not an
   * MsClusterServiceCompare, only the inherited results are returned.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
  
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
          
    // The lookup keys on the comparer pair, so recursion through the node attribute can stop on
    // pairs that have already been visited.
    if (refMap.get((ICompare)this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
  
    // Called on both objects for its effect before any attribute is read; the returned value is
    // not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
         
    // The superclass creates the results object, and every attribute difference found below is
    // nested into it.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    
    MsClusterServiceCompare obj = null;
    
    // A failed cast means the other side is not a cluster service, so the cluster-specific
    // attributes cannot be compared and only the inherited differences are returned.
    try {
      obj = (MsClusterServiceCompare)o;
    }
    catch (Exception ex) {    
      return results;
    }

    // enableEventLogReplication
    compareAttribute_enableEventLogReplication(obj, results, includeDynamic, includeDeep, refMap);
  
    // node
    compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
  
    // nodeHighestVersion
    compareAttribute_nodeHighestVersion(obj, results, includeDynamic, includeDeep, refMap);
  
    // nodeLowestVersion
    compareAttribute_nodeLowestVersion(obj, results, includeDynamic, includeDeep, refMap);
  
    return results;

  }

  /**
   * Returns true as soon as one of the four attributes declared here is set. The inherited
   * attributes are not checked. The node comparison of an enclosing comparer uses this to decide
   * whether a subtype carries its own data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    logger.trace("hasNotNullAttr() - this original object: " + (MsClusterService)this.getOriginalObject());
          
    try {
    
      // enableEventLogReplication
      if (((MsClusterService)this.getOriginalObject()).hasEnableEventLogReplication()) {
        // The flag is primitive, so presence alone counts as not null.
        logger.trace("enableEventLogReplication="+((MsClusterService)this.getOriginalObject()).getEnableEventLogReplication());
        foundNotNullAttr = true;
        logger.trace("enableEventLogReplication is not null");
      
        return foundNotNullAttr;
      }
    
      // node
      if (((MsClusterService)this.getOriginalObject()).hasNode()) {
        logger.trace("node="+((MsClusterService)this.getOriginalObject()).getNode());
        // For the object-valued attributes, the has-flag must be true and the value must also be
        // non-null.
        if (((MsClusterService)this.getOriginalObject()).getNode() != null) {
          foundNotNullAttr = true;
          logger.trace("node is not null");
          
          return foundNotNullAttr;
        }
      }
    
      // nodeHighestVersion
      if (((MsClusterService)this.getOriginalObject()).hasNodeHighestVersion()) {
        logger.trace("nodeHighestVersion="+((MsClusterService)this.getOriginalObject()).getNodeHighestVersion());
        if (((MsClusterService)this.getOriginalObject()).getNodeHighestVersion() != null) {
          foundNotNullAttr = true;
          logger.trace("nodeHighestVersion is not null");
          
          return foundNotNullAttr;
        }
      }
    
      // nodeLowestVersion
      if (((MsClusterService)this.getOriginalObject()).hasNodeLowestVersion()) {
        logger.trace("nodeLowestVersion="+((MsClusterService)this.getOriginalObject()).getNodeLowestVersion());
        if (((MsClusterService)this.getOriginalObject()).getNodeLowestVersion() != null) {
          foundNotNullAttr = true;
          logger.trace("nodeLowestVersion is not null");
          
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // Reaching this point means no attribute was set, or reading one threw an exception, which is
    // logged, so the result is false.
    return foundNotNullAttr;
  }

}
