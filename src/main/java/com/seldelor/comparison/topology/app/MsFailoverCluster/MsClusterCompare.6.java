package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares MS failover cluster objects attribute by attribute.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
  private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

    /**
     * Compares regroupStageTimeout. A value present on only one side is reported against null.
     * When both sides have it, the ints are compared and a result is added only when they differ.
     */
    void compareAttribute_regroupStageTimeout(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        // The has-checks come first, so an absent value is never read as its default and reported
        // as a real difference.
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRegroupStageTimeout();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRegroupStageTimeout();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("regroupStageTimeout",
              new PrimitiveCompareResults(null,
              new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("regroupStageTimeout",
              new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupStageTimeout()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getRegroupStageTimeout() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = regroupStageTimeout");
                results.addNestedResults("regroupStageTimeout",
                  new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupStageTimeout()),
                  new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupStageTimeout())));
            }
          }
        }
           
      
      } catch(Exception e) {
          // Exceptions are logged and swallowed, so one failing attribute does not stop the other
          // attribute compares.
          logger.error(e.toString(), e);
      } 
    }
    /**
     * Same pattern as regroupStageTimeout for regroupTick: missing on one side is reported against
     * null, and present on both is compared as int.
     */
    void compareAttribute_regroupTick(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRegroupTick();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRegroupTick();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("regroupTick",
              new PrimitiveCompareResults(null,
              new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("regroupTick",
              new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupTick()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getRegroupTick() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = regroupTick");
                results.addNestedResults("regroupTick",
                  new PrimitiveCompareResults(new Integer(((MsCluster) getOriginalObject()).getRegroupTick()),
                  new Integer(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRegroupTick())));
            }
          }
        }
           
      
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    /**
     * Same pattern for requestReplyTimeout, boxed as Long because the getter value is compared and
     * stored as a long.
     */
    void compareAttribute_requestReplyTimeout(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasRequestReplyTimeout();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasRequestReplyTimeout();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("requestReplyTimeout",
              new PrimitiveCompareResults(null,
              new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("requestReplyTimeout",
              new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getRequestReplyTimeout()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getRequestReplyTimeout() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = requestReplyTimeout");
                results.addNestedResults("requestReplyTimeout",
                  new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getRequestReplyTimeout()),
                  new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getRequestReplyTimeout())));
            }
          }
        }
           
      
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    /**
     * Same pattern for resourceDllDeadlockPeriod, boxed as Long.
     */
    void compareAttribute_resourceDllDeadlockPeriod(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      try {
        boolean leftHasAttr = ((MsCluster) this.getOriginalObject()).hasResourceDllDeadlockPeriod();
        boolean rightHasAttr = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasResourceDllDeadlockPeriod();

        if (leftHasAttr || rightHasAttr) {
          if (!leftHasAttr && rightHasAttr) {
            results.addNestedResults("resourceDllDeadlockPeriod",
              new PrimitiveCompareResults(null,
              new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod())));
          }
          else if (leftHasAttr && !rightHasAttr) {
            results.addNestedResults("resourceDllDeadlockPeriod",
              new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod()),
              null));
          }
          else {
            if ( ((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod() !=
              ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod()) {
                
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                   " - Diff = resourceDllDeadlockPeriod");
                results.addNestedResults("resourceDllDeadlockPeriod",
                  new PrimitiveCompareResults(new Long(((MsCluster) getOriginalObject()).getResourceDllDeadlockPeriod()),
                  new Long(((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceDllDeadlockPeriod())));
            }
          }
        }
           
      
      } catch(Exception e) {
          logger.error(e.toString(), e);
      } 
    }
    /**
     * Pairs the resource groups of two clusters. Identical elements drop out, similar elements are
     * compared in depth, and the rest are reported as missing on one side.
     */
    void compareAttribute_resourceGroups(MsClusterCompare obj, 
                                     ObjectCompareResults results,
                                     boolean bDateCompare, 
                                     boolean bDeepMatch,
                                     TwoDimensionalMap propMappedNames
                                     ){
    
      // begin one-to-many compare implementation
      long starttime = System.currentTimeMillis();
      // Collects per-element outcomes for resourceGroups; it is attached to results only if it
      // ends up non-empty, so equal lists add nothing.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      
      // Null here means either the cluster has no resource groups or reading them threw; both are
      // treated the same as an empty array below.
      Object[] leftArray = null;
      Object[] rightArray = null;

      try {
        if (((MsCluster) this.getOriginalObject()).hasResourceGroups()) {
          leftArray = ((MsCluster) this.getOriginalObject()).getResourceGroups();
        }
        if (((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).hasResourceGroups()) {
          rightArray = ((MsCluster) ((MsClusterCompare) obj).getOriginalObject()).getResourceGroups();
        }
      
      } catch(Exception e) {
          logger.error(e.toString(), e);
      }    
     
     try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        
        // Null and zero-length arrays count as the same, so a cluster with an empty group array
        // never differs from one with no array at all.
        if ( ((leftArray==null) || (leftArray.length==0)) &&
        
              ((rightArray==null) || (rightArray.length==0)) ) {

          // nothing to compare
        }
        else if ( ((leftArray==null) || (leftArray.length==0)) &&
                    ((rightArray!=null) && (rightArray.length!=0)) ) {
          
          // Left has no groups, so every right group is reported as left missing, with no element
          // compare.
          for (int i=0; i<rightArray.length; i++) {
            compareRight = new MsClusterResourceGroupCompare((MsClusterResourceGroup) rightArray[i]);
                
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
              " - Diff = " + "resourceGroups" + ", " + "left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if ( ((leftArray!=null) && (leftArray.length!=0)) &&
                    ((rightArray==null) || (rightArray.length==0)) ) {

          // Right has no groups, so every left group is reported as right missing.
          for (int i=0; i<leftArray.length; i++) {
            compareLeft = new MsClusterResourceGroupCompare((MsClusterResourceGroup) leftArray[i]);
            
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
              " - Diff = " + "resourceGroups" + ", " + "right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }
        }
        else  {
          logger.debug("resourceGroups(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)" +
             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // The arrays are copied into lists so matched elements can be removed while pairing
          // proceeds; whatever remains afterwards is unmatched.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // compare and remove from both lists if equals...
          for(int i=leftList.size()-1; i>=0; i--) {

            // Each left element is paired with at most one right element; the flag records whether
            // any pairing happened, so the left element is not reported missing.
            boolean bListMatchFound = false;
            Object leftElem = leftList.get(i);
            // The model interface of the left element picks the compare class for each candidate
            // pair below.
            Class leftClass = InterfaceIntrospector.getModelObjectInterface(leftElem);
                
            // Right candidates are scanned from the end, and the first match wins; with
            // duplicates, the last equal right element is the one consumed.
            for(int j=rightList.size()-1; j>=0; j--) {
                Object rightElem = rightList.get(j);
         
                // Identical objects are dropped from both lists without recording anything, since
                // they carry no difference.
                if (CompareUtil.isSameObject((ModelObject) leftElem, (ModelObject) rightElem)) {
                    leftList.remove(leftElem);
                    rightList.remove(rightElem);

                    bListMatchFound = true;

                    break;
                }
                else {
                  logger.trace("(resourceGroups"+ "same object NOT found."); 
                }
 
              // Only reached when the pair is not the same object, so the pair may still be
              // similar and need an in-depth compare.
              Class rightClass = InterfaceIntrospector.getModelObjectInterface(rightElem);
                
              // get the compare class name based on the actual object left and right objects
              // so that this compare can call the compareObject of that instance (the actual object)
              // instead of the super class implementation of compareObject()...
              // getCompareClassInfo() takes the left/right actual classes and returns the map:
              //   Integer:case of relationship (super, etc) compareClassName
              Map<Integer,String> compareClassInfo = CompareUtil.
                    getCompareClassInfo(leftClass, rightClass, 
                      // super class (no concrete impl object) to find concrete class names
                      "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup");
              
              // Only the first entry of the returned map is used: its key is the class
              // relationship case and its value the compare class to instantiate.
              Set<Integer> keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();               
              Integer compareCase = (Integer) iter.next();
              String compareClassName = (String) compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              // instantiate the right concrete class for the compare to run specific to that class type
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              // Both sides use the compare class chosen for the pair, so that compareObject runs
              // the concrete implementation instead of the super class one.
              compareLeft.setOriginalObject((ModelObject) leftElem);

              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) rightElem);

              logger.debug("(resourceGroups"+ " leftGuid="  + compareLeft.toString() + "; "+
                  "rightGuid=" + compareRight.toString()); 
 
              // only similar objects are compared in depth
              if (!compareLeft.similarObject(compareRight)) {
                continue;
              }
                
                logger.debug("****** calling compareObject for attribute resourceGroups");
                // Differences found for a similar pair go under the match results, not as missing
                // elements.
                ObjectCompareResults r =  compareLeft.compareObject(compareRight, bDateCompare, bDeepMatch, propMappedNames);
                // A non-empty result is recorded as is. An empty result may still hide a type
                // difference, which the switch below checks per class relationship.
                if (!r.isEmpty()) {
                  // add the differences of the matched pair
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // if r.isEmpty() add class type compare explicitly...
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  boolean bNotWildcardAttrDiff = false;
                  
                  // The class type difference is added only when the more specific side sets some
                  // attribute the shared type does not compare. Otherwise the pair counts as equal
                  // despite the different classes.
                  switch (compareCase) {
                    
                    case 1: // COMPARE_SAME_CLASS_TYPE
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    
                    case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                    {
                      // Left is the super type, so only the right side's extra attributes can make
                      // the pair differ.
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // leftClass is assignable to the right class.  check the right class  attrs only.
                       
                      // create the compare obj for the right class name
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightClass.getName());
                        // instantiate the right concrete class for the compare to run specific to that class type
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) rightElem);

                                // True when the right object has a non-null attribute that the
                                // subclass compare looks at.
                                bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );
                              
                              if (bNotWildcardAttrDiff) {
                                  // Records the two class names as a nested difference next to the
                                  // empty attribute result.
                                  r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftClass.getName(), 
                                    rightClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  
                                  break;
                              }
                              
                              // get the superclass for the rightobj class type
                              // loop super clsses until you reach the left class
                              // get the interfaces of the right obj to compare names
                              // check all interfaces...
                              Class sClass = rightClass;
                              // Walks up the right class's interfaces toward the left class,
                              // checking each intermediate type for its own extra attributes.
                              logger.trace("sClass name: " + sClass.getName());
                                
                              Class rootCls = null;
                              rootCls = Class.forName(leftClass.getName());
                              
                              // get superclass and get superclass interfaces until they are the root level
                              boolean checkThrough = true;
                              while (checkThrough) {
                              
                                // Only interfaces are walked, not superclasses; the model types
                                // are compared through their interfaces.
                                Class[] supers = sClass.getInterfaces();
                                
                                
                                for (int c=0; c<supers.length; c++) {
                                  
                                  logger.trace("supers[" + c + "] name: " + supers[c].getName());
                                  if (supers[c].getName().equals("rootClass.getName()")) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                                      " with different object class type "+
                                      "(left: " + leftClass.getName() +
                                      "; " + "right:" + rightClass.getName() + ")");
                                    checkThrough = false;
                                    break;
                                  }
                                  
                                  sClass = supers[c];
                                  
                                  // An interface that can still be assigned to the left class lies
                                  // between the two types, so its compare class is checked for
                                  // extra non-null attributes.
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    rightCompareClassName = CompareUtil.
                                    getCompareClassNameGivenClass( supers[c].getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) rightElem);

                                    bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );
                                  }
                                  else {
                                    // The last interface at this level is unrelated to the left
                                    // class, so the walk stops.
                                    if (c==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from "+
                                        "root leve: " + rootCls.getName());

                                      checkThrough = false;
                                    }
                                  }
                                  // The first interface with an extra non-null attribute ends the
                                  // walk and records the type difference once.
                                  if (bNotWildcardAttrDiff) {
                                    r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftClass.getName(), 
                                      rightClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    
                                    checkThrough = false;
                                    // may be other class types in getInterfaces array...
                                    break;
                                  }
                                  
                                } 
                              } 
                      break;
                    }

                    case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                    {
                      // Mirror of the left super case: right is the super type, so only the left
                      // side's extra attributes can make the pair differ.
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      
                      // get the create the compare obj for the left class name
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftClass.getName());
                        // instantiate the right concrete class for the compare to run specific to that class type
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftElem);
                        
                        bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                            
                              if (bNotWildcardAttrDiff) {
                                  r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftClass.getName(), 
                                    rightClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  break;
                              }
                        // loop super classes of the left object for valid check...
                        
                          // get the superclass for the leftobj class type
                          // loop super clsses until you reach the right class
                          // get the interfaces of the left obj to compare names
                          // check all interfaces...
                          Class sClass = leftClass;
                          // Walks up the left class's interfaces toward the right class.
                          logger.trace("sClass name: " + sClass.getName());
                            
                          Class rootCls = null;
                          rootCls = Class.forName(rightClass.getName());
                          
                          // get superclass and get superclass interfaces until they are the root level
                          boolean checkThrough = true;
                          while (checkThrough) {
                          
                            Class[] supers = sClass.getInterfaces();
                            
                            
                            for (int c=0; c<supers.length; c++) {
                              
                              logger.trace("supers[" + c + "] name: " + supers[c].getName());
                              if (supers[c].getName().equals("rootClass.getName()")) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                                  " with different object class type "+
                                  "(left: " + leftClass.getName() +
                                  "; " + "right:" + rightClass.getName() + ")");
                                checkThrough = false;
                                break;
                              }
                              
                              sClass = supers[c];
                              
                              if (rootCls.isAssignableFrom(sClass)) {
                                rightCompareClassName = CompareUtil.
                                getCompareClassNameGivenClass( supers[c].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) leftElem);

                                bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                              }
                              else {
                                if (c==supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from "+
                                    "root leve: " + rootCls.getName());

                                  checkThrough = false;
                                }
                              }
                              if (bNotWildcardAttrDiff) {
                                r.addNestedResults("Object Class Type", 
                                  new PrimitiveCompareResults(leftClass.getName(), 
                                  rightClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                
                                checkThrough = false;
                                // may be other class types in getInterfaces array...
                                break;
                              }
                              
                            } 
                        } 
                        break;
                    }
                    
                    // no distinction for sibling types so check both like a super/sub case
                    case 4: // COMPARE_SIBLING_CLASS_TYPE
                    
                        // Siblings share no sub/super direction, so each side's own attributes are
                        // checked in turn. The first side with a non-null extra attribute records
                        // the difference.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftClass.getName());
                          // instantiate the right concrete class for the compare to run specific to that class type
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) leftElem);
                        
                          bNotWildcardAttrDiff = compareLeft.hasNotNullAttr(bDateCompare, bDeepMatch );
                              
                                if (bNotWildcardAttrDiff) {
                                    r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftClass.getName(), 
                                      rightClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                        
                        // right obj check...
                          rightCompareClassName = CompareUtil.
                            getCompareClassNameGivenClass( rightClass.getName());
                              // instantiate the right concrete class for the compare to run specific to that class type
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) rightElem);
                            
                              // Right side check runs only when the left side showed no extra
                              // attribute.
                              bNotWildcardAttrDiff = compareRight.hasNotNullAttr(bDateCompare, bDeepMatch );

                        if (bNotWildcardAttrDiff) {
                          r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftClass.getName(), 
                            rightClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);

                          break;
                        }

                        // UNEXPECTED: same object value but different obj class types.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value"+ 
                          " with sibling object class type "+
                          "(left: " + leftClass.getName() +
                          "; " + "right:" + rightClass.getName() + ")");
                        break; 
                    // Nulls are handled before pairing, so this case is only logged.
                    case 5: // COMPARE_NULL_VS_NULL
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case "+ 
                          "should have been handled previously.  need to check the null handling code.");
                        break;
                     case 6: // not supported class relationship
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+ 
                          "(left: " + leftClass.getName() +
                          "; " + "right:" + rightClass.getName() + ")");
                        break;
                     
                  } // end switch compareCase...               
                
                } // end else (result empty)
                
                // A similar pair is consumed whether or not differences were found, so neither
                // element is reported missing later.
                logger.debug("(resourceGroups"+ "similar object found.  shrinking list.");

                // remove anyway since these are similar objects...
                logger.debug("removing left: " + leftElem);
                // Removal is by object, not index; the left scan runs backward, so removing the
                // current element does not skip any element still to visit.
                leftList.remove(leftElem);
                logger.debug("removing right: " + rightElem);
                rightList.remove(rightElem);

                bListMatchFound = true;                
                // One match per left element; stop scanning right candidates.
                break; 
               
           }
            
           // No same or similar right element exists for this left element, so it is reported with
           // the right side missing.
           if (!bListMatchFound) {
              // unmatched left element: the right side is missing
              compareLeft = new MsClusterResourceGroupCompare((MsClusterResourceGroup) leftElem);
              logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"+
                " - Diff = " + "resourceGroups" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              
           }
       }   

       logger.debug("(" + "resourceGroups" + ") leftList lengh=" + leftList.size() +
         "; rightList length=" + rightList.size());

       // for each unmatched right element, add to the right results
       for(int i=rightList.size()-1; i>=0; i--) {

        compareRight = new MsClusterResourceGroupCompare((MsClusterResourceGroup) rightList.get(i));

        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
          " - Diff = " + "resourceGroups" + ", " + "left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }

    }

    }
    catch(Exception e) {
        // Any failure during pairing is logged and swallowed; results gathered up to that point
        // are still attached below.
        logger.error(e.toString(), e);
      }

    // Attaching only a non-empty array result keeps resourceGroups out of the results when both
    // lists matched fully.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("resourceGroups", arrayCmp);
    }
    
    // Elapsed time covers reading both arrays and the whole pairing, and is logged only at debug
    // level.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for resourceGroups" + 
        "(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare) exec time: " + (endtime-starttime));
      // end one-to-many compare implementation
    
    }

}
