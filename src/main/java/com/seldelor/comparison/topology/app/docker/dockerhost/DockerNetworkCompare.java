/*
 * Compares two Docker network model objects for the comparison engine. similarObject decides
 * whether two networks count as the same network by trying several attribute groups in turn.
 * compareObject builds a nested tree of differences: it runs the inherited IP network comparison
 * first, then adds the dockerContainer array diff and the dockerHost reference diff. Each compare
 * object wraps one DockerNetwork, set through a constructor or setOriginalObject before any other
 * method is used. Nested objects are compared through compare classes looked up by name and
 * created by reflection, and one TwoDimensionalMap is passed down through every nested compare.
 */
package com.seldelor.comparison.topology.app.docker.dockerhost;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpNetworkCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Equality and hashing follow the guid of the wrapped network, not the identity of the compare
 * object. A fresh wrapper created by reflection therefore equals any other wrapper of the same
 * network.
 */
public class DockerNetworkCompare extends IpNetworkCompare  {

   /**
    * Static logger shared by all instances. Most methods log each attribute value they read at
    * debug or trace level. Most exceptions they catch are logged at error level instead of being
    * rethrown.
    */
   private static Logger logger = LogFactory.getLogger(DockerNetworkCompare.class);
  
   /* a non-public attribute */
   private DockerNetwork originalObject=null;
 
   // constructor
   public DockerNetworkCompare(DockerNetwork myObj) {
     originalObject = myObj;
   }
   
   /**
    * The no-argument form is what the reflective creation in the compare methods relies on:
    * Class.forName(name).newInstance() followed by setOriginalObject. Until then the wrapped
    * object is null, and equals, hashCode and toString take their fallback paths.
    */
   public DockerNetworkCompare() {
     
   }


  /**
   * This method is used during object comparison.
   * This method sets the original object of this compare object
   * This method is used by the object comparison algorithms
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException when mo is not a DockerNetwork, and the previous value is
    // then left in place.
    originalObject = (DockerNetwork) mo;
  }

  
  /**
   * This method is used during object comparison.
   * This methods get the original object from this compare object
   */
  public ModelObject getOriginalObject() {
    return (ModelObject)originalObject;
  }
  
  /**
   * Two compare objects are equal when their wrapped objects carry equal guids; the class of
   * either compare object plays no part. Any failure is caught and reported as not equal. That
   * covers o being null, o not being an ICompare, and either side lacking an original object or a
   * guid.
   */
  public boolean equals(Object o) {

    boolean equals=true;
    try {
      ICompare thatObj = (ICompare) o;
    
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
    
      equals =  thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      equals = false;
    }
    
    return equals;
  }

  /**
   * Starts from the inherited hash and replaces it with the guid's hash, which keeps it consistent
   * with equals. When the wrapped object or its guid is missing, the exception is swallowed and
   * the inherited hash is returned.
   */
  public int hashCode() {
    int hashCode=super.hashCode();
   
    try {
       ModelObject thisOrig = getOriginalObject();

        hashCode = thisOrig.getGuid().hashCode();
     } 
     catch (Exception e) {
     }
     
    return hashCode;
  }


  /**
   * Yields the full class name followed by " of guid:" and the guid. The inherited text is kept
   * when the guid cannot be read.
   */
  public String toString() {
     String s=super.toString();       
        
     try {
        s= this.getClass().getName() +" of guid:" + getOriginalObject().getGuid()  ; 
     }catch (Exception e) {
     }
     
     return s;
  }

  /**
   * Decides whether obj describes the same network as this one, so that array elements can be
   * paired before a detailed compare. It tries five groups of attributes in order and returns true
   * as soon as every check in one group passes. It returns false only when all groups fail. Within
   * a group the flag notSimilarObject stays false until a check fails, and the group's later
   * checks are then skipped. Apart from the first addressSpace check, a check passes only when
   * both sides have the attribute and the values are equal.
   */
  public boolean similarObject(ICompare obj) {
    boolean notSimilarObject = false ;
    String thisGuid=null;
    String thatGuid=null;
    
    // A null argument is never similar. The guid reading that follows only feeds the debug line,
    // so a failure there is logged and the checks still run.
    if (obj == null)   {
       return false;
    }
    
    try {
       thisGuid = this.getOriginalObject().getGuid().toString();
       thatGuid = obj.getOriginalObject().getGuid().toString();

       logger.debug("similarObject called for : " + thisGuid + " and " + thatGuid);
            
    }catch (Exception e) {
       logger.error(e.toString(), e);
    }
    
    // Each check runs only while the group still passes. An exception inside a check is logged and
    // counts as a mismatch.
    notSimilarObject = false;
    // Group one: no address space on either side, plus an equal subnet address and an equal
    // netmask. Example: two networks without address space whose subnet addresses and netmasks
    // match return true right after this group.
    logger.debug("attribute name: addressSpace");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        // Each getter is guarded by its has-check, so an attribute that is not set stays null and
        // is told apart from a set value.
        if (((DockerNetwork)(this).getOriginalObject()).hasAddressSpace() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getAddressSpace();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasAddressSpace()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getAddressSpace();
          logger.debug("right="+right);
        } 

           // any address space on either side makes this attribute group not similar
           if ((left == null) && (right == null)) {
        } else {
              notSimilarObject = true;
          }
        } catch (Exception e) {
         // A failed cast, such as obj wrapping another model type, lands here and fails the group.
         // Every later group starts with the same cast and fails the same way, so such an obj ends
         // as not similar.
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    logger.debug("attribute name: subnetAddress");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasSubnetAddress() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasSubnetAddress()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        } 

           // Unlike the address-space check, a value missing on either side fails this check. Two
           // networks that both lack a subnet address are therefore not similar through this
           // group.
           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    logger.debug("attribute name: netmask");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasNetmask() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getNetmask();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasNetmask()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getNetmask();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    // Group one passed as a whole, so no further group is needed.
    if (!notSimilarObject) {
        return true;
    }
    
    // Group two: the managed system name alone. The flag is reset because the previous group may
    // have failed, and each group starts fresh.
    notSimilarObject = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasManagedSystemName() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasManagedSystemName()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    if (!notSimilarObject) {
        return true;
    }
    
    notSimilarObject = false;
    // Group three: subnet address, netmask and address space must all be present and equal on both
    // sides. Unlike group one, a present address space is required here rather than rejected.
    logger.debug("attribute name: subnetAddress");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasSubnetAddress() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasSubnetAddress()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    logger.debug("attribute name: netmask");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasNetmask() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getNetmask();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasNetmask()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getNetmask();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    logger.debug("attribute name: addressSpace");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasAddressSpace() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getAddressSpace();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasAddressSpace()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getAddressSpace();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    if (!notSimilarObject) {
        return true;
    }
    
    notSimilarObject = false;
    // Group four: prefix length plus subnet address.
    logger.debug("attribute name: prefixLength");
    if (!notSimilarObject) {
       try {
        // Presence is read from the has-flags, because the values are compared directly with !=
        // rather than through null. If either side lacks the attribute, the group fails. Example:
        // both sides at 24 with equal subnet addresses pass the group; 24 against 16 fails it.
        boolean left= ((DockerNetwork)(this).getOriginalObject()).hasPrefixLength();
        boolean right= ((DockerNetwork)obj.getOriginalObject()).hasPrefixLength();
        if (left && right) {
          if (((DockerNetwork)(this).getOriginalObject()).getPrefixLength() != ((DockerNetwork)obj.getOriginalObject()).getPrefixLength()) {
            notSimilarObject = true;
          }  else {
              logger.debug("left="+((DockerNetwork)(this).getOriginalObject()).getPrefixLength()
                + "; right="+((DockerNetwork)obj.getOriginalObject()).getPrefixLength());
           }
        } else {
            notSimilarObject = true;
        
        } 
           
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    logger.debug("attribute name: subnetAddress");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasSubnetAddress() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getSubnetAddress();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasSubnetAddress()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getSubnetAddress();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    if (!notSimilarObject) {
        return true;
    }
    
    notSimilarObject = false;
    // Group five, the last chance before false: the openId attribute alone.
    logger.debug("attribute name: openId");
    if (!notSimilarObject) {
       try {
        Object left=null;
        Object right=null;
        if (((DockerNetwork)(this).getOriginalObject()).hasOpenId() ) {
          left = ((DockerNetwork)(this).getOriginalObject()).getOpenId();
          logger.debug("left="+left);
        } 

        if (( ((DockerNetwork)obj.getOriginalObject())).hasOpenId()) {
          right= ((DockerNetwork)obj.getOriginalObject()).getOpenId();
          logger.debug("right="+right);
        } 

           if ((left == null) || (right == null)) {
              notSimilarObject = true;
           }  else {
             if (!left.equals(right)) {
                notSimilarObject = true;
             }
        
          }
        } catch (Exception e) {
         logger.error(e.toString(), e);
         notSimilarObject = true;
        }
        logger.debug("notSimilar="+notSimilarObject);  
    }
    
    if (!notSimilarObject) {
        return true;
    }
    
    // Reached only when all five groups failed.
    return false ;
    
  }

/**
 * Diffs the dockerContainer arrays of this network and obj, and stores any difference in results
 * under the key dockerContainer. Elements are paired first by CompareUtil.isSameObject, and
 * otherwise by similarObject on compare objects built for their class types. A paired couple that
 * differs is added as a nested match result, a left element with no partner as left-only, and
 * leftover right elements as right-only. includeDynamic, includeDeep and refMap are passed
 * unchanged to every nested compareObject and hasNotNullAttr call.
 */
void compareAttribute_dockerContainer(DockerNetworkCompare obj
                             , ObjectCompareResults results
                               , boolean includeDynamic
                               , boolean includeDeep,
                               TwoDimensionalMap refMap) {
                               
        // Start time for the execution-time debug line at the end of the method.
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
         Object[] leftArray=null;
         Object[] rightArray=null;
        // Each side is read only after its has-check. An exception here is logged and leaves that
        // side null, which the branches below treat as empty.
        try {
        if (((DockerNetwork)(this).getOriginalObject()).hasDockerContainer() ) {
           leftArray = ((DockerNetwork)(this).getOriginalObject()).getDockerContainer();
        } 
      
        if (((DockerNetwork)obj.getOriginalObject()).hasDockerContainer()) {
           rightArray = ((DockerNetwork)obj.getOriginalObject()).getDockerContainer();
        }
            
        }catch (Exception e) {
          logger.error(e.toString(), e);
        }
          try {

        ICompare compareLeft            =  null;
        ICompare compareRight           =  null;
   
        // Nothing is recorded when both sides are null or empty. Example: left holding two
        // containers and right null reports both containers as left-only results.
        if (!(((leftArray == null) || (leftArray.length == 0))
                && ((rightArray == null) || (rightArray.length == 0)))) {

                  if ((leftArray == null) || (leftArray.length == 0))
                  {
                        // means that right has data
                     for (int ri = 0; ri < rightArray.length; ri++)
                     {

                                // Each element is wrapped in a DockerContainerCompare only to hand
                                // its original object to the result. An element that is not a
                                // DockerContainer throws, and the catch at the end of the matching
                                // then ends it.
                                compareRight   = (ICompare) new DockerContainerCompare((DockerContainer)rightArray[ri]);
                                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerContainer, left missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                     }   //end for
                  }
              else
                  if ((rightArray == null) ||(rightArray.length == 0))
                  {
                      // Right empty or null: every left element is reported as present only on the
                      // left.
                      for (int li = 0; li < leftArray.length; li++)
                      {

                                compareLeft   = (ICompare) new DockerContainerCompare((DockerContainer)leftArray[li]);
                                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerContainer, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                      }  //for
                  }
                  else
                  {
                        logger.debug("dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare)" +
                                                    "leftArray lengh="+leftArray.length + "; rightArray length=" + rightArray.length);
                        // Working copies as lists, so matched elements can be removed. Whatever
                        // remains after the loops had no partner.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                          // Both loops run from the last index down, so removing the current
                          // element shifts only entries that were already visited, and the next
                          // index still points at an unvisited one. Example: lists [A,B] and [X,Y]
                          // start with B against Y, then B against X.
                          for (int li = leftList.size()-1; li >= 0; li--) 
                          {
                                 boolean matchFound = false;
                            Object left = leftList.get(li);
                            // The left element's model interface is resolved once per left element
                            // and reused to choose the compare class for each candidate pair.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                             for (int ri = rightList.size()-1; ri >= 0; ri--) 
                             {
                                  Object right = rightList.get(ri);

                                  // A pair that is the same object per CompareUtil is consumed
                                  // without a detailed compare, so nothing is recorded for it.
                                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                                  {

                                      // Both elements are removed before the break, so neither can
                                      // be paired again.
                                      leftList.remove(left);
                                      rightList.remove(right);
                                      matchFound = true;
                                      break;
                                  }
                                  else
                                  {
                                      // if left and right are of different class type, try sub-class comparing
                                      // if sub class is also not the same, then one of the object should be considering as diff 
                                      logger.trace("(dockerContainer"  + "same object NOT found.");
                                      //polymorphic comparison is needed.
                                                  // get class type of each object
                                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                                    
                                      // Only the first key the map's iterator yields is used. That
                                      // key is the compare case, 1 to 6, handled by the switch
                                      // below, and its value names the compare class used for both
                                      // sides. An empty map makes iter.next throw, which ends the
                                      // whole array comparison through the outer catch.
                                      Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                 "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer");
                                      Set keys = compareClassInfo.keySet();
                                      Iterator iter = keys.iterator();

                                      Integer compareCase = (Integer)iter.next();
                                      String compareClassName = (String)compareClassInfo.get(compareCase);
                                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                      // Both sides are wrapped in the same compare class so that
                                      // similarObject and compareObject see a matching pair.
                                      // newInstance needs the no-argument constructor, and
                                      // setOriginalObject must follow before the wrapper is used.
                                      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);

                                      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);

                                      logger.debug("(dockerContainer leftGuid=" + compareLeft.toString() +
                                                                                   "; rightGuid=" + compareRight.toString());

                                      // Not similar: the next right candidate is tried and both
                                      // lists stay unchanged.
                                      if (!compareLeft.similarObject(compareRight))   // 2 diff objects
                                      {
                                          continue;
                                      }
                                      // similar object found 

                                     logger.debug("****** calling compareObject for attribute dockerContainer");
                                     // Detailed compare of the similar pair. A non-empty result is
                                     // recorded as a match with differences. An empty result means
                                     // the attribute values are equal, and the switch then checks
                                     // whether only the class types differ.
                                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                     if (!r.isEmpty())  
                                                arrayCmp.addNestedResultsMatch(r);
                                      else  {
                                          // now polymorphic check.
                                          boolean diff = false;
                                          String leftCompareClassName=null;
                                          String rightCompareClassName=null;
                                          // Case 1, the same class type, adds nothing. Cases 2 to
                                          // 4 report a class-type difference by adding an "Object
                                          // Class Type" entry to r that holds both interface
                                          // names. Cases 5 and 6 only log a warning.
                                          switch (compareCase.intValue()) {
                                              case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;

                                              case 2:
                                                 // check if subclass of the right has anything in non-ModelObject attribute.
                                                  //if yes, then right has more info, so it is diff.
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  // Case 2, where the left class is the super type. A
                                                  // compare object built for the right's own class
                                                  // runs hasNotNullAttr on the right. If it finds
                                                  // anything, the right holds information the left's
                                                  // type lacks, and the otherwise equal pair is
                                                  // reported with both class names.
                                                  rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
 
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                
                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                    arrayCmp.addNestedResultsMatch(r);
                                      } else {
                                                                   // check if there is another sub class type that left supports and 
                                                                   // right has not.  if yes, diff.
                                        Class sClass=rightActualClass;
                                        // Otherwise the walk climbs the right's interface
                                        // hierarchy toward the left's class and checks each level
                                        // in turn. Reaching the left's class itself ends the walk
                                        // with a warning. An interface that is a subtype of the
                                        // left's class gets its own compare class and
                                        // hasNotNullAttr check, and a positive check records the
                                        // difference. If the last interface of a level is not such
                                        // a subtype, the walk ends with a warning.
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd=true;
                                                                  
                                        // The loop repeats until one of the three exits inside
                                        // clears ctd.
                                        while (ctd) {
                                              Class[] supers = sClass.getInterfaces();

                                              for (int i=0; i< supers.length;i++) {
                                                logger.trace("supers[" + i +"] name: "  + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                                            ctd = false;
                                              break;
                                              }    
                                              
                                              // sClass is reassigned on every pass of the for
                                              // loop, so the next level of the walk starts from
                                              // the last interface visited here.
                                              sClass = supers[i];
                                              if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
                                                    ctd = false;
                                                }
                                              } else {
                                                                              
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);

                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                          }
                                                                             // The class-type difference is recorded at most
                                                                             // once: recording clears ctd and breaks out of the
                                                                             // for loop, which ends the walk.
                                                                             if(diff) {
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
                                                
                                                  // check if subclass of the left has anything in non-ModelObject attribute.
                                                  //if yes, then left has more info, so it is diff.
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 3 mirrors case 2 with the roles swapped. The
                                                // left is the subtype, so the left's own attributes
                                                // are checked and its interface hierarchy is walked
                                                // toward the right's class.
                                                leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                  
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                
                                             if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                                             arrayCmp.addNestedResultsMatch(r);              
                                            } else {
                                             Class sClass=leftActualClass;
                                                                logger.trace("sClass name: " + sClass.getName());
                                                            
                                             // The right's class is the root the left's interfaces
                                             // are measured against.
                                             Class rootCls = Class.forName(rightActualClass.getName());
                                             boolean ctd=true;
                                                                 
                                                              while (ctd) {
                                              Class[] supers = sClass.getInterfaces();

                                              for (int i=0; i< supers.length;i++) {
                                                logger.trace("supers[" + i +"] name: "  + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                                            ctd = false;
                                              break;
                                              }    
                                              
                                              sClass = supers[i];
                                              if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
                                                    ctd = false;
                                                }
                                              } else {
                                                                              
                                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                              compareLeft.setOriginalObject((ModelObject)left);
                                                                                                     
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                                                          }
                                                                          if(diff) {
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
                                    // both left and right have info so it is a diff.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // Case 4, sibling types. The left's own compare class is
                                        // checked first, and the right's only when the left has
                                        // nothing. If neither side has a non-null attribute, the
                                        // equal values are left unreported apart from a warning.
                                        leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                  
                                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    
                                            if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                arrayCmp.addNestedResultsMatch(r);
                                      }
                                      else {
                                                                  
                                        rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                                                    
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                        arrayCmp.addNestedResultsMatch(r);
                                      }
                                      else {
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                      }
                                      }
                                        
                                      break;
                                        // Cases 5 and 6 are only logged, and the pair still counts
                                        // as matched below.
                                        case 5:
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                    case 6:
                                                                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                                                  break;
                                          }
                                          
                                      }
                                                        // Every similar pair is consumed here whether or not
                                                        // a difference was recorded, so each element is
                                                        // paired at most once.
                                                        logger.debug("(dockerContainer"  + "similar object found.  shrinking list.");
                                      
                                      logger.debug("removing left: " + left);
                                      leftList.remove(left);
                                      logger.debug("removing right: " + right);
                                      rightList.remove(right);
                                      matchFound = true;
                                      break;
                                  }


                              }  // endfor

                              // No right element was the same or similar, so the left element is
                              // reported as present only on the left.
                              if (matchFound == false) {

             compareLeft   = (ICompare) new DockerContainerCompare((DockerContainer)left);
                                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerContainer, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                       }   // endfor


                        logger.debug("(dockerContainer) leftList lengh="+leftList.size() + "; rightList length=" + rightList.size());
                        // Right elements still in the list had no left partner and are reported as
                        // present only on the right.
                        for (int ri = rightList.size()-1; ri >= 0; ri--)
                        {
             compareRight   = (ICompare) new DockerContainerCompare((DockerContainer)rightList.get(ri));
                              logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerContainer, left missing");
                              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                        }
                   }

               
               }  //end of at least one non-empty array
            } catch (Exception e) {
               // An exception anywhere in the matching stops it. The results already gathered in
               // arrayCmp are still recorded below.
               logger.error(e.toString(), e);
            }
            
   
      // An empty array result is not added, so equal container arrays leave no dockerContainer key
      // in results.
      if(!arrayCmp.isEmpty()) 
     results.addNestedResults("dockerContainer",arrayCmp);
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for this attribute, measured from the start time taken on entry.
        logger.debug("array comparison for dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare) exec time: " + (endtime-starttime));
    }
/**
 * Diffs the single dockerHost reference of the two networks and stores any difference in results
 * under the key dockerHost. A value on one side only is recorded as a one-sided
 * ObjectCompareResults. Two absent values record nothing, and so do two values
 * CompareUtil.isSameObject treats as the same object. Any other pair is compared in depth with the
 * same case handling used for container elements.
 */
void compareAttribute_dockerHost(DockerNetworkCompare obj
                             , ObjectCompareResults results
                               , boolean includeDynamic
                               , boolean includeDeep,
                               TwoDimensionalMap refMap) {
    try {
       Object left=null;
       Object right=null;
                    // The has-check comes first, so an unset host stays null.
                    if (((DockerNetwork)(this).getOriginalObject()).hasDockerHost() ) {
                        left = ((DockerNetwork)(this).getOriginalObject()).getDockerHost();
                        logger.debug("left="+left);
                    } 
                  
                     if (( ((DockerNetwork)obj.getOriginalObject())).hasDockerHost()) {
                         right= ((DockerNetwork)obj.getOriginalObject()).getDockerHost();
                         logger.debug("right="+right);
                    } 

                         // Example: left null and right set records (null, right), a host present
                         // only on the right.
                         if ((left == null) && (right != null)) {
                              logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerHost");
                             results.addNestedResults("dockerHost", new ObjectCompareResults(null, right));
                    } else
                        if ((left != null) && (right == null)) {
                       logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare - Diff = dockerHost");
                                 results.addNestedResults("dockerHost",new ObjectCompareResults(left, null));
            }
            else
                  if ((left == null) && (right == null)){
               // do nothing
               } else {
              // Only hosts that are not the same object go on to the detailed compare.
              if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              // left and right are not the same object: compare them with the compare class
              // chosen for their class types, then check the sub-class attributes.
            
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        
                  Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
            
                  // Only the first key from the map is used, giving the compare case and the
                  // compare class name. An empty map ends the method through the catch below.
                  Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                            "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerHost");
                  Set  keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
            
                  logger.debug("compareClassName=" + compareClassName +  "; case=" + compareCase);
                  ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
            
                  ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
            
                  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
               
             logger.debug("****** calling compareObject for attribute dockerHost");
                     // The two hosts are compared directly, with no similarObject test, since a
                     // single reference has no other candidate to pair with. A non-empty result is
                     // stored, and an empty one goes on to the class-type checks.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                     if (!r.isEmpty())
                         results.addNestedResults("dockerHost",r); 
                                 else {
                                boolean diff = false;
                                String leftCompareClassName=null;
                                String rightCompareClassName=null;
                                // Same case handling as for container elements, except that
                                // differences go into results under dockerHost instead of into an
                                // array result.
                                switch (compareCase.intValue()) {
                                    case 1:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    case 2:
                                       // check if subclass of the right has anything in non-ModelObject attribute.
                                        //if yes, then right has more info, so it is diff.
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                          
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                      if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                             rightActualClass.getName()));
           
                       results.addNestedResults("dockerHost",r);
                                      } else {
                                         // check if there is another sub class type that left supports and 
                                         // right has not.  if yes, diff.
                                          Class sClass=rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd=true;
                                  
                                          // Climbs the right host's interfaces toward the left's
                                          // class. It ends on reaching that class, on a level with
                                          // no subtype of it, or on the first subtype whose
                                          // compare class finds a non-null attribute.
                                          while (ctd) {
                                                Class[] supers = sClass.getInterfaces();

                                                 for (int i=0; i< supers.length;i++) {
                                                   logger.trace("supers[" + i +"] name: "  + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                                              ctd = false;
                                                break;
                                                }    
                                                
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass))
                                                {
                                                  if (i == (supers.length -1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
                                                      ctd = false;
                                                  }
                                                } else {
                                                    
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                               if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
             results.addNestedResults("dockerHost",r); 
                                                ctd = false;
                          break;
                                                  } 
                                                }
                                                  
                                          }
                                                
                                    }
                                        break;

                                    case 3:
                                       
                                        // check if subclass of the left has anything in non-ModelObject attribute.
                                        //if yes, then left has more info, so it is diff.
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      // Case 3: the left host is the subtype, so its own
                                      // attributes decide whether the class difference is
                                      // reported.
                                      leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                          
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                
                                   if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
          results.addNestedResults("dockerHost",r); 
                                    } else {
                                       Class sClass=leftActualClass;
                                                          logger.trace("sClass name: " + sClass.getName());
                                                      
                                       Class rootCls = Class.forName(rightActualClass.getName());
                                       boolean ctd=true;
                                           
                                        while (ctd) {
                                        Class[] supers = sClass.getInterfaces();

                                          for (int i=0; i< supers.length;i++) {
                                            logger.trace("supers[" + i +"] name: "  + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                                        ctd = false;
                                          break;
                                          }    
                                                          
                                          sClass = supers[i];
                                          if (!rootCls.isAssignableFrom(sClass))
                                          {
                                            if (i == (supers.length -1)) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
                                              ctd = false;
                                              }
                                            } else {
                                                                    
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                                                                                                 
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                              }
                                                               if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                                       results.addNestedResults("dockerHost",r); 
                                        ctd = false;
                          break;
                                            }
                                          }
                                    }
                                  
                                  }
                      break;
                                case 4: 
      // both left and right have info so it is a diff.
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                 // Case 4: the left's own attributes are checked first, and the
                                 // right's only if the left has none.
                                 leftCompareClassName =CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                          
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                             if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                                results.addNestedResults("dockerHost",r); 
                  }
                  else {
                                              
                   rightCompareClassName =CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                                                
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if(diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                                                     rightActualClass.getName()));
           
                      results.addNestedResults("dockerHost",r);
                 }
                else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                }
                  }
            break;
                                case 5:
                                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                  break;
                            case 6:
                                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()  + ")");
                                              break;
                          
                        }
                    }
                    
              }
               
            }
         
         } catch (Exception e) {
            // Any failure is logged. Whatever was already added to results stays there.
            logger.error(e.toString(), e);
         }
  }
/**
 * Entry point for a top-level compare. It starts a new TwoDimensionalMap, so no pair counts as
 * compared yet.
 */
@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }
    /**
     * Compares this network with o and returns the combined result: inherited IP network
     * attributes first, then dockerContainer, then dockerHost. The same refMap is shared with
     * every nested compare started from here.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName  =null;
      String rightActualClassName  =null;

      // The interface names are resolved outside any try block, so a failure here propagates to
      // the caller instead of being logged.
      leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      rightActualClassName  = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      
      try {
        logger.debug("****** compareObject called for this object " + leftActualClassName  +
                                 " of guid " + thisOriginalObject.getGuid()  +
                                  "  and that object " + rightActualClassName  +
                                  " of guid " + thatOriginalObject.getGuid() );
      }catch (Exception e) {
        logger.error(e.toString(), e);
      }
       DockerNetworkCompare thatObj =null;
        // A pair already present in refMap is not compared again. The result then holds only the
        // two originals and no nested differences.
        if (refMap.get(this, o) != null) //avoid circular compares
        {
            logger.debug("this " + this + " and o " + o +
                               " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both originals before comparing, and its return values are
        // not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
     

      // The superclass compares the inherited IP network attributes and returns the result object
      // that the Docker-specific differences are added to.
      ObjectCompareResults results  = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
          // When o is not a DockerNetworkCompare the cast fails, and only the inherited comparison
          // is returned.
          thatObj = (DockerNetworkCompare)(o);
        } catch (Exception ex) {
          return results; // when "this" class type does not match to "that" class type
        }
  
             // Containers are diffed before the host. Each adds its own key to results only when
             // it found something.
             compareAttribute_dockerContainer(thatObj, results, includeDynamic, includeDeep, refMap) ;
       
             compareAttribute_dockerHost(thatObj, results, includeDynamic, includeDeep, refMap) ;
       
     // Returned even when no Docker-specific difference was found; it then holds only what the
     // superclass recorded.
     return results;

  }

   /**
    * Reports whether this network sets any attribute declared in this class: a dockerContainer
    * array with at least one element, or a non-null dockerHost. It returns at the first one found,
    * and an empty array counts as not set. The compare methods call hasNotNullAttr on wrappers
    * built for a subtype to decide whether equal values still hide extra information. Inherited
    * attributes are not checked, and includeDynamic and includeDeep do not affect the result. A
    * failure is logged and false is returned.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr=false;

      ModelObject thisOriginalObject = getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " + ((DockerNetwork)getOriginalObject()));
      
      try {

     if (((DockerNetwork)(this).getOriginalObject()).hasDockerContainer() 
        ) {  
    logger.trace("dockerContainer="+((DockerNetwork)(this).getOriginalObject()).getDockerContainer());
    // A null array is logged as null rather than throwing on its length.
    logger.trace("dockerContainer array length="+(((DockerNetwork)(this).getOriginalObject()).getDockerContainer() == null ? null : ((DockerNetwork)(this).getOriginalObject()).getDockerContainer().length));
     
      if ((((DockerNetwork)(this).getOriginalObject()).getDockerContainer()  != null) && (((DockerNetwork)(this).getOriginalObject()).getDockerContainer().length != 0) 
            ) {
                   foundNotNullAttr = true;
            logger.trace("dockerContainer is not null");
            return foundNotNullAttr;
          }
            }
            
     // Reached only when no non-empty container array was found.
     if (((DockerNetwork)(this).getOriginalObject()).hasDockerHost() ) {
    logger.trace("dockerHost="+((DockerNetwork)(this).getOriginalObject()).getDockerHost());
     
      if ((((DockerNetwork)(this).getOriginalObject()).getDockerHost() != null) 
            ) {
                   foundNotNullAttr = true;
            logger.trace("dockerHost is not null");
            return foundNotNullAttr;
          }
            }
            }catch (Exception e) {
           logger.error(e.toString(), e);
         }

      return foundNotNullAttr;
   }
}
