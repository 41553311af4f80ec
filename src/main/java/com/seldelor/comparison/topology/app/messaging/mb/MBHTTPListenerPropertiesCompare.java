/*
 * Compares two MBHTTPListenerProperties model objects attribute by attribute and collects the
 * differences as a tree of nested results keyed by attribute name. compareObject registers the
 * pair in a TwoDimensionalMap that the whole recursive run shares, then calls one
 * compareAttribute_ method per attribute in a fixed order, handing the same results object to
 * each. Scalar attributes are compared in place. Reference attributes recurse into compare classes
 * that CompareUtil picks at runtime from the two values' model interfaces, and the
 * serviceInstances array is paired element by element with similarObject as the matching test.
 * When a recursion finds nothing but the interfaces differ, hasNotNullAttr on the more specific
 * side decides whether the type change is reported.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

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
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for one model type. A caller binds an object either through the one-argument
 * constructor or through the no-argument constructor followed by setOriginalObject, then calls
 * compareObject with a second instance bound to the other side's object. The left side is always
 * this instance's object and the right side is the argument's.
 */
public class MBHTTPListenerPropertiesCompare extends ICompare 
{
   /**
    * One logger serves all instances. Progress goes out at debug and trace level,
    * type-relationship surprises at warning level, and caught exceptions at error level, so
    * failures inside this class surface only in the log and never reach the caller.
    */
   private static Logger logger = LogFactory.getLogger(MBHTTPListenerPropertiesCompare.class);
   
//attribute fields   
   private MBHTTPListenerProperties originalObject = null;
   
//constructors
   public MBHTTPListenerPropertiesCompare(MBHTTPListenerProperties o)
   {
      // Stores the reference as given, with no null check. A comparer bound to null makes equals
      // return false, and hashCode and toString then fall back to the Object versions through
      // their catch blocks.
      originalObject = o;
   }
   
   /**
    * Needed for reflective creation: the attribute methods build comparers with
    * Class.forName(name).newInstance(), which calls a public no-argument constructor, and then
    * bind the object with setOriginalObject. Until that call, getOriginalObject returns null and
    * every compare method fails into its catch block.
    */
   public MBHTTPListenerPropertiesCompare()
   {
   }
   
//access methods
   @Override
   public void setOriginalObject(ModelObject mo)
   {
      // The cast throws a ClassCastException for any model object that is not an
      // MBHTTPListenerProperties, so binding a value of the wrong type fails here rather than
      // later during comparison.
      originalObject = (MBHTTPListenerProperties) mo;
   }
   
   
   @Override
   public ModelObject getOriginalObject()
   {
      // Returns the bound object itself. Every attribute method casts this value back to
      // MBHTTPListenerProperties before reading it.
      return originalObject;
   }
   
   @Override
   public boolean equals(Object o) {
      // Every failure path returns false. A null argument, or an argument with no bound object,
      // raises a NullPointerException, an argument that is not an ICompare raises a
      // ClassCastException, and the catch handles both.
      try {  
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // Identity rests on the guids of the wrapped objects alone. Two comparers over different
         // objects that share a guid are equal even if their attributes differ, and so is a
         // comparer of any other ICompare subclass wrapping an object with that guid.
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
    }
   
   @Override
   public int hashCode() {
     try {
       ModelObject thisOrig = this.getOriginalObject();
       // Uses the same guid as equals, so equal comparers produce the same hash and can serve as
       // keys in hash-based collections.
       return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
          // Reached when no object is bound or its guid is null. The identity hash is then used,
          // which is consistent with equals, because equals can never return true for such an
          // instance.
          return super.hashCode();
    }
   }   
      
   @Override  
   public String toString() {
      try {
       // Used in the debug messages that print leftGuid and rightGuid. The class name shows which
       // compare class reflection picked for a pair.
       return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }


   @Override
   /*
    * check the object identifiying feature attributes to quickly tell if two
    * objects are the same.
    */
    public boolean similarObject(ICompare o) {
        boolean result = false;
        // A null argument is rejected before any cast or log call that would dereference it.
        if (o == null) {
            return false;
        }

        // The logging sits in its own try, so a missing object or guid is logged without leaving
        // the method. The checks that follow then fail on their own, and their catch blocks handle
        // it.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    // notSimilar only ever changes from false to true. Each attribute block runs only while it is
    // still false, so the first mismatch skips every later check.
    boolean notSimilar=false;
    logger.debug("attribute name: label");
    if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            // If o wraps an object of another model type, this cast throws, and the catch below
            // marks the pair not similar.
            if (((MBHTTPListenerProperties)this.getOriginalObject()).hasLabel())
            {
                 left = ((MBHTTPListenerProperties)this.getOriginalObject()).getLabel();
                 logger.debug("left="+ left);
            }
            if (((MBHTTPListenerProperties)o.getOriginalObject()).hasLabel())
            {
                 right = ((MBHTTPListenerProperties)o.getOriginalObject()).getLabel();
                 logger.debug("right="+ right);
            }
            // Example: if the left label is L1 and the right label is unset, right stays null here
            // and the pair is not similar, even though nothing contradicts a match. Two unset
            // labels are likewise not similar.
            if (left == null || right == null) {
                //cannot tell for sure
                notSimilar=true;
            }
            else
            {
                // Labels are compared with equals, so for string labels the match is exact and
                // case-sensitive.
                if (!left.equals(right)) {
                    notSimilar=true;
                }
            }
            
        } catch (Exception e) {
            // An exception here is logged and sets notSimilar, so the next block is skipped.
            logger.error(e.toString(),e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
    // The broker check runs only when the labels have already matched.
    logger.debug("attribute name: broker");
    if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            // The broker block follows the label pattern, but a nested similarity test takes the
            // place of equals.
            if (((MBHTTPListenerProperties)this.getOriginalObject()).hasBroker())
            {
                 left = ((MBHTTPListenerProperties)this.getOriginalObject()).getBroker();
                 logger.debug("left="+ left);
            }
            if (((MBHTTPListenerProperties)o.getOriginalObject()).hasBroker())
            {
                 right = ((MBHTTPListenerProperties)o.getOriginalObject()).getBroker();
                 logger.debug("right="+ right);
            }
            // As with the label, a broker missing on either side ends the test with notSimilar
            // set.
            if (left == null || right == null) {
                //cannot tell for sure
                notSimilar=true;
            }
            else
            {
                  // Builds a fresh MBBrokerCompare around each broker and asks the left one
                  // whether the right one is similar. Broker identity therefore follows
                  // MBBrokerCompare's own rules rather than object equality. The getters are
                  // called again here instead of reusing left and right.
                  if (!(new MBBrokerCompare(((MBHTTPListenerProperties)this.getOriginalObject()).getBroker())).similarObject(new MBBrokerCompare(((MBHTTPListenerProperties)o.getOriginalObject()).getBroker()))) {
                      notSimilar=true;
                  }
            }
           
        } catch (Exception e1) {
            // A failure inside the broker test, including one thrown by MBBrokerCompare, is logged
            // and counts as not similar.
            logger.error(e1.toString(),e1);
            notSimilar = true;
        } 
        logger.debug("notSimilar=" + notSimilar);
    }   
    // Example: labels L1 and L1 with similar brokers return true. Labels L1 and L2 return false
    // without the brokers ever being read.
    if (!notSimilar) {
        //no mismatch detected
        result = true;
    }
    return result;
  }

//compare methods

   void compareAttribute_HTTPConnector(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Compares the single-valued HTTPConnector reference of both sides and nests any difference
      // under the key HTTPConnector in results. obj is the other side. includeDynamic, includeDeep
      // and refMap are passed unchanged to the nested compareObject and hasNotNullAttr calls, so
      // the whole recursive comparison shares one refMap. Any exception in the body, including
      // reflection failures while loading a compare class, is logged by the final catch and leaves
      // this attribute with whatever entries were already added.
      try {
         Object left = null;
         Object right = null;
         // A value is read only when the has flag is set, so an unset attribute and a null value
         // are both treated as absent: left or right simply stays null.
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasHTTPConnector())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getHTTPConnector();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasHTTPConnector())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getHTTPConnector();
              logger.debug("right=" + right);
         }
         
         // Exactly one side present: the whole present object goes into an ObjectCompareResults
         // with null on the missing side, and nothing is recursed into.
         if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPConnector");
            results.addNestedResults("HTTPConnector", new ObjectCompareResults(null, right));
         }
         else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPConnector");
            results.addNestedResults("HTTPConnector", new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null)
         {
            // Here both values are present. The earlier branches mean the enclosing condition is
            // false only when both are null, and that case adds nothing. When
            // CompareUtil.isSameObject accepts the pair, no further comparison is done and nothing
            // is recorded.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               // The model interfaces of the two runtime values, not their implementation classes,
               // decide which compare class is used and how the type relationship is classified.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
               // get the implementation class for COMPARE of each interface object.
               // the input is the original object interface.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first key from the map's iterator is read, so the case number and class
               // name both come from that one entry. The case number later selects a branch of the
               // switch.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               // Both comparers are created from the same class through its no-argument
               // constructor and then bound with setOriginalObject. The nested compareObject
               // therefore compares the two values through the attributes that this one class
               // reads.
               ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               
               logger.debug("****** calling compareObject for attribute HTTPConnector");
               
               // This is the recursion point. The nested comparer receives the same refMap, so a
               // pair already compared anywhere in this run returns early instead of being
               // compared again.
               ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               // A non-empty nested result is attached whole under the attribute key, and no type
               // check follows.
               if (!compareResult.isEmpty()) {
                  results.addNestedResults("HTTPConnector", compareResult);
               }
               else {
                  //object compare does not detect any diff, let's consider object class type
                  //if not explicitly included in the compare result.
                  boolean diff=false;
                  String leftCompareClassName=null;
                  String rightCompareClassName=null;
                  // Reached only when the nested compare found no difference. The type check asks
                  // whether the side with the more specific interface holds any data at all. If it
                  // does, an Object Class Type entry with both interface names is added to the
                  // otherwise empty nested result, and that result is attached under the attribute
                  // key.
                  switch (compareCase.intValue()) {

                  // Identical interfaces leave nothing for the type check to find.
                  case 1: //same class type
                      //don't need to do anything
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2: //left is super class type
                          //checking subclass attributes 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // In case 2, left's interface is the supertype. A comparer for right's own
                      // interface is built by name so that hasNotNullAttr can inspect right
                      // through that interface's attributes.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      // Example: left typed A and right typed B, a subinterface of A. If right's B
                      // comparer reports any set attribute, the result gains Object Class Type
                      // with A against B.
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPConnector", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // When right's own interface shows no data, the walk climbs right's
                          // interface hierarchy toward left's interface, rootCls. At each level it
                          // tests right through that level's comparer.
                          Class rootCls = Class.forName(leftActualClass.getName());
                         
                          boolean keepSearching=true;
                          // Each pass of the while loop examines the direct superinterfaces of
                          // sClass. sClass is reassigned inside the for loop, so the next pass
                          // starts from the last interface visited on this one.
                          while (keepSearching) {
                             // Example: right typed C, where C extends B and B extends A, left's
                             // type. First pass: the supers of C are [B]. B is not A, but A is
                             // assignable from B, so B's comparer is checked. If it finds nothing,
                             // the second pass reads the supers of B, [A], matches the root and
                             // stops with the warning.
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                // Reaching the root with no data found means the two values differ
                                // only in declared type. That is logged as a warning and not
                                // recorded as a difference.
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                // Interfaces that do not extend the root are off the path toward
                                // it and are skipped. When the last superinterface at this level
                                // is one of them, the search stops with a warning.
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                // The comparer for this intermediate interface sees right only
                                // through that interface's attributes.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //checking all attributes in the super class
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // The first intermediate level with a set attribute records the
                                // type difference and ends both loops.
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPConnector", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }
                      break;
                  case 3: //right is super class type
                          //checking subclass attributes
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3 mirrors case 2 with the sides swapped. Left carries the more
                      // specific interface, so left is inspected first through its own comparer
                      // and then through each intermediate superinterface toward right's
                      // interface.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPConnector", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // In this mirror, rootCls is right's interface and the walk starts from
                          // left's.
                          Class rootCls = Class.forName(rightActualClass.getName());
                          
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // As in case 2, the for loop leaves sClass at the last interface
                                // visited, and the next while pass climbs from there.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                // Left, not right, is rebound to each intermediate comparer here.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //checking all attributes in the super class
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPConnector", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }  
                      break;
                  case 4: //sibling class type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4, sibling interfaces: each side is checked through its own
                      // interface's comparer, left first. The break inside each if leaves the
                      // switch, so at most one Object Class Type entry is added.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the left subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPConnector", compareResult);
                          break; //difference is detected
                      }
                      // Right is checked only when left's comparer found no set attribute.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the right subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPConnector", compareResult);
                          break; //difference is detected
                      }
                      
                      // Neither sibling holds a set attribute, so the type difference alone is
                      // only logged.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  case 5: //null case
                      // Cases 5 and 6 only log a warning and add nothing to results.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  case 6: //unsupported class type relationship
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         // Errors logged here include class loading and instantiation failures from
         // Class.forName(...).newInstance(), ClassCastException from the casts, and anything
         // thrown by the nested comparisons.
         logger.error(e.toString(),e);
      }
   }

   /**
    * Same flow as compareAttribute_HTTPConnector, applied to the HTTPListener reference.
    * MBHTTPListenerProperty is the type name handed to CompareUtil.getCompareClassInfo, and every
    * entry is keyed HTTPListener.
    */
   void compareAttribute_HTTPListener(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         // Because the has flag is checked first, an object whose HTTPListener flag is unset
         // counts as having none, whatever its getter would return.
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasHTTPListener())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getHTTPListener();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasHTTPListener())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getHTTPListener();
              logger.debug("right=" + right);
         }
         
         // One-sided presence: the present listener object is stored whole in an
         // ObjectCompareResults, with null for the missing side. Its own attributes are not
         // examined.
         if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPListener");
            results.addNestedResults("HTTPListener", new ObjectCompareResults(null, right));
         }
         else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPListener");
            results.addNestedResults("HTTPListener", new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null)
         {
            // isSameObject cuts the recursion short, and a pair it accepts adds nothing.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
               // get the implementation class for COMPARE of each interface object.
               // the input is the original object interface.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // The case number chooses the type-check branch, which is used only if the nested
               // comparison finds nothing.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               
               logger.debug("****** calling compareObject for attribute HTTPListener");
               
               // The nested comparer handles the listener's own attributes. This method only
               // decides where its result is attached.
               ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!compareResult.isEmpty()) {
                  results.addNestedResults("HTTPListener", compareResult);
               }
               else {
                  //object compare does not detect any diff, let's consider object class type
                  //if not explicitly included in the compare result.
                  boolean diff=false;
                  String leftCompareClassName=null;
                  String rightCompareClassName=null;
                  // Switches on the relationship between the two interfaces. Case 1 needs no
                  // check, because identical interfaces leave no attributes unseen.
                  switch (compareCase.intValue()) {

                  case 1: //same class type
                      //don't need to do anything
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2: //left is super class type
                          //checking subclass attributes 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Right is examined through a comparer for its own, more specific interface,
                      // looked up by the interface name.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPListener", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // If right showed no data, the walk climbs from right's interface toward
                          // left's, which serves as the root.
                          Class rootCls = Class.forName(leftActualClass.getName());
                         
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // sClass moves to this superinterface, so the next while pass
                                // reads the level above it.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //checking all attributes in the super class
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPListener", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }
                      break;
                  case 3: //right is super class type
                          //checking subclass attributes
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // In case 3, left holds the more specific interface and is checked through
                      // its own comparer first.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPListener", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Right's interface is the root for this mirrored walk.
                          Class rootCls = Class.forName(rightActualClass.getName());
                          
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //checking all attributes in the super class
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPListener", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }  
                      break;
                  case 4: //sibling class type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Sibling case: left's own comparer is checked first, and right's only if
                      // left shows nothing.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the left subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPListener", compareResult);
                          break; //difference is detected
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the right subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPListener", compareResult);
                          break; //difference is detected
                      }
                      
                      // No data on either sibling, so only a warning is written.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  case 5: //null case
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  case 6: //unsupported class type relationship
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         // A failure anywhere above leaves HTTPListener without an entry or with a partial one.
         // The remaining attribute methods in compareObject still run.
         logger.error(e.toString(),e);
      }
   }

   /**
    * Same flow as compareAttribute_HTTPConnector for the HTTPSConnector reference.
    * MBHTTPSConnectorProperty is the type name passed to CompareUtil.getCompareClassInfo, and
    * every entry is keyed HTTPSConnector.
    */
   void compareAttribute_HTTPSConnector(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         // Unset has flags leave left or right null, which the branches below read as absence.
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasHTTPSConnector())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getHTTPSConnector();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasHTTPSConnector())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getHTTPSConnector();
              logger.debug("right=" + right);
         }
         
         // Example: if only the right side has an HTTPS connector, the entry is an
         // ObjectCompareResults holding null on the left and the right connector object.
         if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPSConnector");
            results.addNestedResults("HTTPSConnector", new ObjectCompareResults(null, right));
         }
         else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = HTTPSConnector");
            results.addNestedResults("HTTPSConnector", new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null)
         {
            // When both connectors are present but isSameObject does not accept them, the pair
            // goes to a reflective comparison.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
               // get the implementation class for COMPARE of each interface object.
               // the input is the original object interface.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPSConnectorProperty");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // The first map entry supplies both the case number and the compare class name.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               // Two separate instances of the chosen compare class wrap the left and right
               // connector.
               ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               
               logger.debug("****** calling compareObject for attribute HTTPSConnector");
               
               // The shared refMap prevents this pair from being compared twice within one run.
               ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!compareResult.isEmpty()) {
                  results.addNestedResults("HTTPSConnector", compareResult);
               }
               else {
                  //object compare does not detect any diff, let's consider object class type
                  //if not explicitly included in the compare result.
                  boolean diff=false;
                  String leftCompareClassName=null;
                  String rightCompareClassName=null;
                  // Only reached when compareObject returned an empty result, so a type difference
                  // is the only thing left to report.
                  switch (compareCase.intValue()) {

                  case 1: //same class type
                      //don't need to do anything
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2: //left is super class type
                          //checking subclass attributes 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: right's more specific interface gets its own comparer for the data
                      // check.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPSConnector", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // The root of the walk is left's interface, reloaded by name.
                          Class rootCls = Class.forName(leftActualClass.getName());
                         
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // Each superinterface of the current level becomes the candidate
                                // for the next pass.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //checking all attributes in the super class
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPSConnector", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }
                      break;
                  case 3: //right is super class type
                          //checking subclass attributes
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3: the same data check, applied to left because its interface is the
                      // more specific one.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPSConnector", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Right's interface serves as the root for the climb from left.
                          Class rootCls = Class.forName(rightActualClass.getName());
                          
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // After this loop, sClass holds the last superinterface seen, and
                                // the next pass continues from there.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //checking all attributes in the super class
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HTTPSConnector", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }  
                      break;
                  case 4: //sibling class type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Sibling interfaces: the HTTPS connector on each side is checked through
                      // its own interface's comparer.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the left subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPSConnector", compareResult);
                          break; //difference is detected
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the right subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("HTTPSConnector", compareResult);
                          break; //difference is detected
                      }
                      
                      // Both siblings are empty of data, so the result stays unattached and only a
                      // warning is logged.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  case 5: //null case
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  case 6: //unsupported class type relationship
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         // Exceptions stay local to this attribute and never propagate to compareObject.
         logger.error(e.toString(),e);
      }
   }

   /**
    * Same flow as compareAttribute_HTTPConnector for the broker reference, with MBBroker as the
    * type name and broker as the key. similarObject also looks at the broker, but only through
    * MBBrokerCompare's similarity test. Here a full attribute comparison runs through whichever
    * compare class CompareUtil returns.
    */
   void compareAttribute_broker(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         // Presence follows the has flag, just as in the broker check inside similarObject.
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasBroker())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getBroker();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasBroker())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getBroker();
              logger.debug("right=" + right);
         }
         
         // A broker on one side only is recorded whole, with null on the other side.
         if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = broker");
            results.addNestedResults("broker", new ObjectCompareResults(null, right));
         }
         else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = broker");
            results.addNestedResults("broker", new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null)
         {
            // The recursion runs only for two present brokers that isSameObject does not accept.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
               // get the implementation class for COMPARE of each interface object.
               // the input is the original object interface.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // The case number from the map's first key drives the type check, if one is needed.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               // The looked-up compare class is instantiated reflectively for both brokers, so it
               // needs a public no-argument constructor.
               ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               
               logger.debug("****** calling compareObject for attribute broker");
               
               // Broker differences come back as a nested tree and are attached under the broker
               // key when non-empty.
               ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!compareResult.isEmpty()) {
                  results.addNestedResults("broker", compareResult);
               }
               else {
                  //object compare does not detect any diff, let's consider object class type
                  //if not explicitly included in the compare result.
                  boolean diff=false;
                  String leftCompareClassName=null;
                  String rightCompareClassName=null;
                  // With no attribute difference, the broker pair is judged by how the two
                  // interfaces relate.
                  switch (compareCase.intValue()) {

                  case 1: //same class type
                      //don't need to do anything
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2: //left is super class type
                          //checking subclass attributes 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: right's broker is inspected through the comparer for its own
                      // interface.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("broker", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Left's broker interface is the root this walk climbs toward.
                          Class rootCls = Class.forName(leftActualClass.getName());
                         
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // Moving sClass here is what carries the climb to the next level
                                // on the following pass.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //checking all attributes in the super class
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("broker", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }
                      break;
                  case 3: //right is super class type
                          //checking subclass attributes
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3: left's broker is inspected through the comparer for its own
                      // interface.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("broker", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Right's broker interface is the root of this mirrored walk.
                          Class rootCls = Class.forName(rightActualClass.getName());
                          
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //checking all attributes in the super class
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("broker", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }  
                      break;
                  case 4: //sibling class type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Sibling brokers: the left broker is checked first, then the right one.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the left subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("broker", compareResult);
                          break; //difference is detected
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the right subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("broker", compareResult);
                          break; //difference is detected
                      }
                      
                      // Neither broker holds data, so nothing is recorded beyond the warning.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  case 5: //null case
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  case 6: //unsupported class type relationship
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         // A failure in the broker comparison is logged and leaves results as it stood.
         logger.error(e.toString(),e);
      }
   }

   /**
    * Same flow as compareAttribute_HTTPConnector for the orgEntity reference, with
    * OrganizationalEntity from the process package as the type name and orgEntity as the key.
    */
   void compareAttribute_orgEntity(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         // An unset orgEntity flag counts as no organisational entity on that side.
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasOrgEntity())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getOrgEntity();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasOrgEntity())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getOrgEntity();
              logger.debug("right=" + right);
         }
         
         // One-sided orgEntity: the present entity object is stored whole in the entry.
         if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
         }
         else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null)
         {
            // Two present entities are compared only when isSameObject does not accept them.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
               // get the implementation class for COMPARE of each interface object.
               // the input is the original object interface.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first entry of the map returned by CompareUtil is used.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               
               ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               
               logger.debug("****** calling compareObject for attribute orgEntity");
               
               // Recursion into the entity's comparer shares refMap, so an entity pair reached
               // again from elsewhere in the same run returns early.
               ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!compareResult.isEmpty()) {
                  results.addNestedResults("orgEntity", compareResult);
               }
               else {
                  //object compare does not detect any diff, let's consider object class type
                  //if not explicitly included in the compare result.
                  boolean diff=false;
                  String leftCompareClassName=null;
                  String rightCompareClassName=null;
                  // The type check for orgEntity follows the same case numbers as the other
                  // reference attributes.
                  switch (compareCase.intValue()) {

                  case 1: //same class type
                      //don't need to do anything
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                  case 2: //left is super class type
                          //checking subclass attributes 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: right's entity is checked through its own interface's comparer.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Left's entity interface is the root of the climb.
                          Class rootCls = Class.forName(leftActualClass.getName());
                         
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                // The climb continues from this superinterface on the next pass.
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //checking all attributes in the super class
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }
                      break;
                  case 3: //right is super class type
                          //checking subclass attributes
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3: left's entity is checked through its own interface's comparer.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", compareResult);
                      }
                      else {
                          //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          // Right's entity interface is the root here.
                          Class rootCls = Class.forName(rightActualClass.getName());
                          
                          boolean keepSearching=true;
                          while (keepSearching) {
                             Class[] supers = sClass.getInterfaces();
                             for (int i=0; i<supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   keepSearching=false;
                                   break;
                                }
                                
                                sClass=supers[i];//next iteration checks the next level up towards the root
                                if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == (supers.length-1)) {
                                        //we have checked all possible classes up to the root level. 
                                        //this means that we cannot go up further as the class type reln is not covered in the classification
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching=false;
                                    }
                                    continue; //keep searching
                                }

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //checking all attributes in the super class
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", compareResult);
                                    keepSearching=false;
                                    break; //difference is detected
                                }
                             }
                          }
                      }  
                      break;
                  case 4: //sibling class type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Sibling entity interfaces: each side is checked in turn, left first.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      //checking all attributes in the left subclass
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", compareResult);
                          break; //difference is detected
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      //checking all attributes in the right subclass
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                          compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", compareResult);
                          break; //difference is detected
                      }
                      
                      // No data on either sibling entity, so only a warning is written.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  case 5: //null case
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                  case 6: //unsupported class type relationship
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         // Errors are logged, and the orgEntity key stays absent unless it was added before the
         // failure.
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_oslcChangeRegistrationTime(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Presence comes from the has flag alone. Nothing is recorded when neither side has the
      // value, a one-sided value is recorded with null for the other side, and two present values
      // are compared with the != operator.
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasOslcChangeRegistrationTime();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
         if (left || right) {
            // Example: left flag unset and right flag set records null against right's value. Both
            // flags unset skips the block entirely.
            if ( !left && right ) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcChangeRegistrationTime()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getOslcChangeRegistrationTime(), null  ));
            }
            else if (((MBHTTPListenerProperties)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                // Both flags are set and the values differ under !=, so both values are recorded.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcChangeRegistrationTime()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_oslcRegistrationTime(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same has-flag rule as compareAttribute_oslcChangeRegistrationTime, keyed
      // oslcRegistrationTime.
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasOslcRegistrationTime();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasOslcRegistrationTime();
         if (left || right) {
            // Only the right side has the value, so the entry pairs null with right's value.
            if ( !left && right ) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcRegistrationTime()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getOslcRegistrationTime(), null  ));
            }
            else if (((MBHTTPListenerProperties)this.getOriginalObject()).getOslcRegistrationTime() != ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcRegistrationTime()) {
                // Both present and different under !=, so both values are stored.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = oslcRegistrationTime");
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getOslcRegistrationTime(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getOslcRegistrationTime()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   /**
    * Compares the serviceInstances arrays as unordered collections and gathers the outcome in one
    * ArrayCompareResults: elements only on the left, elements only on the right, and result trees
    * for matched pairs that differ. The serviceInstances key is added to results only when that
    * collection is not empty. Matching is greedy: each left element takes the first right element,
    * scanning from the end, that is the same object or passes similarObject.
    */
   void compareAttribute_serviceInstances(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Start time for the elapsed time logged at the end, which covers reading, matching and
      // recording.
      long starttime = System.currentTimeMillis();      
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
           // Reading has its own try. If one read throws, whatever was read before it is kept, and
           // a side still null is treated as empty below.
           if (((MBHTTPListenerProperties)this.getOriginalObject()).hasServiceInstances())
           {
                leftArray = ((MBHTTPListenerProperties)this.getOriginalObject()).getServiceInstances();
           }
           if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasServiceInstances())
           {
                rightArray = ((MBHTTPListenerProperties)obj.getOriginalObject()).getServiceInstances();
           }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Null and zero-length arrays are treated alike. When both sides are empty, nothing is
         // recorded.
         if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
         {
               //do nothing
         } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))  //left has value and right does not
         {
            // Only the left side has elements, so each one is recorded as missing on the right, in
            // array order.
            int li=0;
            while (li<leftArray.length) {
               // The ServiceInstanceCompare wrapper only hands the same element back through
               // getOriginalObject for the result entry.
               compareLeft = new ServiceInstanceCompare( (ServiceInstance) leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = serviceInstances, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               li++;
            }
         } else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0))  //right has value and left does not
         {
            // Mirror case: every right element is recorded as missing on the left.
            int ri=0;
            while (ri<rightArray.length) {
               compareRight = new ServiceInstanceCompare( (ServiceInstance) rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = serviceInstances, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               ri++;
            }
         } else {
            //both left and right array are non-zero length
            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            
            int li;
            int ri;
            // The arrays are copied into lists because matched elements are removed while
            // scanning. The removals need the lists from CompareUtil.array2List to be modifiable.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            //compare each left item with each item in right list    
            //note that we need to go through the left list in descending order 
            //because we can remove the matching item from the list while continuing
            //to go up in the index. 
            for (li=leftList.size()-1; li>=0; li--) {
               // matchFound records whether this left element was paired during the right scan. If
               // it was not, the element is reported as left-only.
               boolean matchFound = false;
               Object left = leftList.get(li);
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               
               // Right elements are also scanned from the end. The inner loop always breaks right
               // after a removal, so the shortened right list is never read with an old index.
               for (ri=rightList.size()-1; ri>=0; ri--) {
                   Object right = rightList.get(ri);

                   // A pair accepted by CompareUtil.isSameObject is removed from both lists
                   // without producing any result, so identical elements never appear in the
                   // output.
                   if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                       // found the same object in both arrays. don't need to compare
                       leftList.remove(left);// take it off the list so subsequent compare can be limited to unmapped obj
                       rightList.remove(right);
                       matchFound = true;
                       break;
                   }
                   else {
                       logger.trace("(serviceInstancessame object NOT found.");
                  }
                   
                  // Right's interface is computed for each candidate, because the compare class
                  // and case number depend on the specific pair.
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
   
                  // get the implementation class for COMPARE of each interface object.
                  // the input is the original object interface.
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                  
                  // compareLeft and compareRight are reused across iterations, and each candidate
                  // gets fresh instances of the looked-up class.
                  compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  
                  //using compareLeft/compareRight instances, ensure that they have similar object 
                  //identifying attributes. use the compare class's similarObject() method
                  if (!compareLeft.similarObject(compareRight)) {
                     // A candidate that is not similar stays in the right list and may still pair
                     // with a later left element. The dissimilar pair adds nothing to the results.
                     continue; //keep searching across items in the rightList
                  }
                  
                  logger.debug("****** calling compareObject for attribute serviceInstances");
                  // Only similar pairs get a full comparison, which shares refMap with the
                  // enclosing run.
                  ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if (!compareResult.isEmpty()) {
                      // Differences of a matched pair go into the match part of the array results
                      // rather than under a named key.
                      arrayCmp.addNestedResultsMatch(compareResult);
                  }
                  else {
                     //object compare does not detect any diff, let's consider object class type
                     //if not explicitly included in the compare result.
                     boolean diff=false;
                     String leftCompareClassName=null;
                     String rightCompareClassName=null;
                     // Same type-relationship cases as in compareAttribute_HTTPConnector, except
                     // that any type difference found is added to arrayCmp as a match result.
                     switch (compareCase.intValue()) {

                     case 1: //same class type
                         //don't need to do anything
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                     case 2: //left is super class type
                             //checking subclass attributes 
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         // Case 2: right's more specific interface gets its own comparer for the
                         // data check.
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         //checking all attributes in the subclass
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff) {
                             compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             arrayCmp.addNestedResultsMatch(compareResult);
                         }
                         else {
                             //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                             Class sClass = rightActualClass;
                             logger.trace("sClass name: " + sClass.getName());
                             // Left's interface is the root this walk climbs toward.
                             Class rootCls = Class.forName(leftActualClass.getName());
                            
                             boolean keepSearching=true;
                             while (keepSearching) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                   if (supers[i].getName().equals(rootCls.getName())) {
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      keepSearching=false;
                                      break;
                                   }
                                   
                                   // This superinterface becomes the starting level for the next
                                   // pass.
                                   sClass=supers[i];//next iteration checks the next level up towards the root
                                   if (!rootCls.isAssignableFrom(sClass)) {
                                       if (i == (supers.length-1)) {
                                           //we have checked all possible classes up to the root level. 
                                           //this means that we cannot go up further as the class type reln is not covered in the classification
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                           keepSearching=false;
                                       }
                                       continue; //keep searching
                                   }
   
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   //checking all attributes in the super class
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   if (diff) {
                                       compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(compareResult);
                                       keepSearching=false;
                                       break; //difference is detected
                                   }
                                }
                             }
                         }
                         break;
                     case 3: //right is super class type
                             //checking subclass attributes
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         // Case 3: left is checked through the comparer for its own interface.
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                         compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         //checking all attributes in the subclass
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff) {
                             compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             arrayCmp.addNestedResultsMatch(compareResult);
                         }
                         else {
                             //let's try to go up to the super classes and see if any attribute exists in the covered hierarchy
                             Class sClass = leftActualClass;
                             logger.trace("sClass name: " + sClass.getName());
                             // Right's interface is the root for this mirrored climb.
                             Class rootCls = Class.forName(rightActualClass.getName());
                             
                             boolean keepSearching=true;
                             while (keepSearching) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                   if (supers[i].getName().equals(rootCls.getName())) {
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      keepSearching=false;
                                      break;
                                   }
                                   
                                   sClass=supers[i];//next iteration checks the next level up towards the root
                                   if (!rootCls.isAssignableFrom(sClass)) {
                                       if (i == (supers.length-1)) {
                                           //we have checked all possible classes up to the root level. 
                                           //this means that we cannot go up further as the class type reln is not covered in the classification
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                           keepSearching=false;
                                       }
                                       continue; //keep searching
                                   }
   
                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject)left);
                                   //checking all attributes in the super class
                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   if (diff) {
                                       compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(compareResult);
                                       keepSearching=false;
                                       break; //difference is detected
                                   }
                                }
                             }
                         }  
                         break;
                     case 4: //sibling class type
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         // Sibling interfaces: left is checked first, and right only if left shows
                         // nothing.
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                         compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         //checking all attributes in the left subclass
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff) {
                             compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             arrayCmp.addNestedResultsMatch(compareResult);
                             break; //difference is detected
                         }
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         //checking all attributes in the right subclass
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff) {
                             compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             arrayCmp.addNestedResultsMatch(compareResult);
                             break; //difference is detected
                         }
                         
                         // Neither sibling shows data, so the matched pair adds nothing to
                         // arrayCmp.
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;
                     case 5: //null case
                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;
                     case 6: //unsupported class type relationship
                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;
                     }
                  }
                  //found matching right with left ServiceInstance. shrinking list for next iteration.      
                  logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                  logger.debug("removing left: " + left);
                  // Both elements leave their lists whether or not a difference was recorded. A
                  // matched pair with no difference therefore disappears without a trace, and the
                  // paired right element is no longer a candidate for later left elements.
                  leftList.remove(left);
                  logger.debug("removing right: " + right);
                  rightList.remove(right);
                  matchFound = true;
                  // Leaves the right scan at the first similar candidate, even if a later
                  // candidate would fit better.
                  break; //break from right list iteration
                  } //for right list

                  // No same or similar right element was found, so this left element is reported
                  // as missing on the right.
                  if (!matchFound) {
                     //could not find a matching right object with left.
                     compareLeft = new ServiceInstanceCompare( (ServiceInstance) left);

                     logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = serviceInstances, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                   
                  }
               } //for left list
               
               logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               //right hand side remaining
               ri=rightList.size()-1;
               // Anything still in the right list was never paired and is reported as missing on
               // the left, walking from the end.
               while (ri>=0) {
                  compareRight = new ServiceInstanceCompare( (ServiceInstance) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = serviceInstances, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  ri--;
               }
            } //both left and right arrays are non-zero
      }
      catch (Exception e) {
         // An exception here stops the matching, but entries already in arrayCmp are still
         // attached below.
         logger.error(e.toString(),e);
      }
      // An empty collection adds no key, so a caller sees serviceInstances only when something
      // differs.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("serviceInstances", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      // Logs the elapsed milliseconds for the whole array comparison at debug level.
      logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
   }

   /**
    * Same has-flag rule as the time attributes, applied to XA; values compare by stored text.
    */
   void compareAttribute_XA(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasXA();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasXA();
         if (left || right) {
            if ( !left && right ) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getXA()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getXA(), null  ));
            }
            else if (!String.valueOf(((MBHTTPListenerProperties)this.getOriginalObject()).getXA()).equals(String.valueOf(((MBHTTPListenerProperties)obj.getOriginalObject()).getXA()))) {
                // String.valueOf turns a null value into the text null, so two present but null
                // values count as equal. Values whose text forms match are not reported.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getXA(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getXA()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   /**
    * Same has-flag rule, applied to XD; values compare by stored text.
    */
   void compareAttribute_XD(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasXD();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasXD();
         if (left || right) {
            if ( !left && right ) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getXD()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getXD(), null  ));
            }
            else if (!String.valueOf(((MBHTTPListenerProperties)this.getOriginalObject()).getXD()).equals(String.valueOf(((MBHTTPListenerProperties)obj.getOriginalObject()).getXD()))) {
                // Unlike adminState, which uses !=, XD goes through String.valueOf and equals, so
                // two values with the same text count as equal.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getXD(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getXD()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }


   void compareAttribute_addressScope(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // An unset flag reads as null. A value on one side only is recorded with null for the other,
      // and two present values are compared with equals.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasAddressScope())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getAddressScope();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasAddressScope())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getAddressScope();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            // One side absent: PrimitiveCompareResults receives the present value and null in
            // their left and right positions.
            if (left == null || right == null) {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            } else {
               // Two present values are reported only when equals says they differ.
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = addressScope");
                  results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_adminState(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same has-flag rule as the registration times, keyed adminState, with values compared by
      // !=.
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasAdminState();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasAdminState();
         if (left || right) {
            if ( !left && right ) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getAdminState()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getAdminState(), null  ));
            }
            else if (((MBHTTPListenerProperties)this.getOriginalObject()).getAdminState() != ((MBHTTPListenerProperties)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getAdminState(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getAdminState()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_bidiFlag(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same has-flag rule, keyed bidiFlag: a one-sided flag is recorded against null, and two
      // present values are compared with !=.
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasBidiFlag();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasBidiFlag();
         if (left || right) {
            if ( !left && right ) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getBidiFlag()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getBidiFlag(), null  ));
            }
            else if (((MBHTTPListenerProperties)this.getOriginalObject()).getBidiFlag() != ((MBHTTPListenerProperties)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getBidiFlag(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getBidiFlag()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_bidiFormat(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same text-style rule as addressScope, keyed bidiFormat. An unset flag and a null value
      // look the same here.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasBidiFormat())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getBidiFormat();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasBidiFormat())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getBidiFormat();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            // Exactly one side has a bidiFormat, so the pair is recorded with null on the missing
            // side.
            if (left == null || right == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = bidiFormat");
                  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_cmdbSource(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed cmdbSource: presence by has flag, then equals.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasCmdbSource())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getCmdbSource();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasCmdbSource())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getCmdbSource();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            // Exactly one side has a cmdbSource, so the pair is recorded with null on the missing
            // side.
            if (left == null || right == null) {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = cmdbSource");
                  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_createdBy(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // createdBy is read without any has flag, so the getter's null is the only absent state. An
      // exception from either getter is logged, and nothing is recorded.
      try {
         Object left = null;
         Object right = null;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).getCreatedBy();
         logger.debug("left=" + left);
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getCreatedBy();
         logger.debug("right=" + right);
         
         if (left != null || right != null) {
            // One side returned null, so the pair is recorded with null in that position.
            if (left == null || right == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = createdBy");
                  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }
   void compareAttribute_description(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed description. Descriptions are compared with equals, so
      // any difference in text is reported.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasDescription())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getDescription();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasDescription())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getDescription();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            if (left == null || right == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = description");
                  results.addNestedResults("description", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_hierarchyDomain(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed hierarchyDomain.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasHierarchyDomain())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getHierarchyDomain();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasHierarchyDomain())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getHierarchyDomain();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            if (left == null || right == null) {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = hierarchyDomain");
                  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_hierarchyType(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed hierarchyType.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasHierarchyType())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getHierarchyType();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasHierarchyType())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getHierarchyType();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            if (left == null || right == null) {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = hierarchyType");
                  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_label(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // label is also one of the two identity attributes in similarObject. Here, any difference is
      // reported, including a label set on one side only.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasLabel())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getLabel();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasLabel())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getLabel();
              logger.debug("right=" + right);
         }
         
         // For two unset labels the outer condition is false, and nothing is added.
         if (left != null || right != null) {
            if (left == null || right == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = label");
                  results.addNestedResults("label", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_lastModifiedBy(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Like createdBy, lastModifiedBy is read directly without a has flag, and a null from the
      // getter means absent.
      try {
         Object left = null;
         Object right = null;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).getLastModifiedBy();
         logger.debug("left=" + left);
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right=" + right);
         
         if (left != null || right != null) {
            if (left == null || right == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = lastModifiedBy");
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }
   void compareAttribute_lastModifiedTime(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   }

   /**
    * Same has-flag rule as the registration times, keyed lastStoredTime, with values compared by
    * !=.
    */
   void compareAttribute_lastStoredTime(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left;
         boolean right;
         left = ((MBHTTPListenerProperties)this.getOriginalObject()).hasLastStoredTime();
         right = ((MBHTTPListenerProperties)obj.getOriginalObject()).hasLastStoredTime();
         // Both flags unset: nothing is recorded.
         if (left || right) {
            if ( !left && right ) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperties)obj.getOriginalObject()).getLastStoredTime()  ));
            }
            else if ( left && !right ) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getLastStoredTime(), null  ));
            }
            else if (((MBHTTPListenerProperties)this.getOriginalObject()).getLastStoredTime() != ((MBHTTPListenerProperties)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBHTTPListenerProperties)this.getOriginalObject()).getLastStoredTime(), ((MBHTTPListenerProperties)obj.getOriginalObject()).getLastStoredTime()  ));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_locationTag(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed locationTag.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasLocationTag())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getLocationTag();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasLocationTag())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getLocationTag();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            // Exactly one side has a locationTag, so the pair is recorded with null on the missing
            // side.
            if (left == null || right == null) {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = locationTag");
                  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   void compareAttribute_sourceToken(MBHTTPListenerPropertiesCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Same rule as addressScope, keyed sourceToken.
      try {
         Object left = null;
         Object right = null;
         if (((MBHTTPListenerProperties)this.getOriginalObject()).hasSourceToken())
         {
              left = ((MBHTTPListenerProperties)this.getOriginalObject()).getSourceToken();
              logger.debug("left=" + left);
         }
         if (((MBHTTPListenerProperties)obj.getOriginalObject()).hasSourceToken())
         {
              right = ((MBHTTPListenerProperties)obj.getOriginalObject()).getSourceToken();
              logger.debug("right=" + right);
         }
         
         if (left != null || right != null) {
            // Exactly one side has a sourceToken, so the pair is recorded with null on the missing
            // side.
            if (left == null || right == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            } else {
               if (!left.equals(right)) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertiesCompare - Diff = sourceToken");
                  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
               }
            }
         }
      } 
      catch (Exception e) {
         logger.error(e.toString(),e);
      }
   }

   /**
    * Entry point for a top-level comparison. Each call gets a new TwoDimensionalMap, so pairs
    * compared in an earlier call are compared again.
    */
   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                             boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compares every attribute of this object with those of o's object and returns the results
    * tree. The pair is registered in refMap before any attribute is read, so nested comparisons
    * that reach the same pair again stop early.
    */
   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                             boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      
      // Both interface names are computed before the try and are used only in the debug message
      // that follows.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
          logger.debug("****** compareObject called for this object " + 
              leftActualClassName + " of guid " +
              thisOriginalObject.getGuid() + "  and that object " +
              rightActualClassName + " of guid " +
              thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(),e);
      }
      // A pair already in refMap gets a new results object built from the two originals, not the
      // one stored in refMap, and this call adds nothing to it.
      if (refMap.get(this, o) != null) {
          //result has been known already
          logger.debug("this " + this + " and o " + o + " have been compared already");
          // o is not cast, so another comparer type that is already in refMap gets this result
          // too.
          return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
          
      }
        
      // getAllAttributes is called on both objects before any attribute is read, and its return
      // values are discarded.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The results object is created here and filled in place by the attribute methods below.
      ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      //put new results into refMap immediately so that the results can be used for 
      //any recursive compare calls
      refMap.put(this, o, results);
                
      MBHTTPListenerPropertiesCompare obj;
      try {
         // If o is not an MBHTTPListenerProperties comparer, the results already registered above
         // are returned with no attribute entries.
         obj = (MBHTTPListenerPropertiesCompare)o;
      }
      catch (Exception ex) {
         return results;
      }
      
      // The attribute methods run in this fixed order and share one results object, so entries
      // appear in this order. A failure in one method is logged inside it, and the next method
      // still runs.
      this.compareAttribute_HTTPConnector(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_HTTPListener(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_HTTPSConnector(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      // The array comparison checks pairs of elements, so in the worst case its cost grows with
      // the product of the two array lengths.
      this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
      
      return results;

   }

   /**
    * Reports whether the bound object holds any value at all, stopping at the first one it finds.
    * The class-type checks in the attribute methods call it on a comparer for the more specific
    * interface, and true there turns a pure type change into a recorded difference.
    */
   @Override
   /*
    * checking all attributes for not null value. 
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
       ModelObject thisOriginalObject = this.getOriginalObject();
      
      // This trace message casts the bound object before the try, so a bound object of another
      // type throws here.
      logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties) this.getOriginalObject());

      try {
      // Reference and text attributes count only when the has flag is set and the getter returns
      // non-null.
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasHTTPConnector()) {
          logger.trace("HTTPConnector=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPConnector());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPConnector() != null) {
              foundNotNullAttr = true;
              logger.trace("HTTPConnector is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasHTTPListener()) {
          logger.trace("HTTPListener=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPListener());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPListener() != null) {
              foundNotNullAttr = true;
              logger.trace("HTTPListener is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasHTTPSConnector()) {
          logger.trace("HTTPSConnector=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPSConnector());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHTTPSConnector() != null) {
              foundNotNullAttr = true;
              logger.trace("HTTPSConnector is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasBroker()) {
          logger.trace("broker=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getBroker());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getBroker() != null) {
              foundNotNullAttr = true;
              logger.trace("broker is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasOrgEntity()) {
          logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getOrgEntity());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getOrgEntity() != null) {
              foundNotNullAttr = true;
              logger.trace("orgEntity is not null");
              return foundNotNullAttr;
          }
      }
      // Time and flag attributes like this one count as soon as the has flag is set. The value
      // itself is only logged.
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasOslcChangeRegistrationTime()) {
          logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getOslcChangeRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcChangeRegistrationTime is not null");
             return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasOslcRegistrationTime()) {
          logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getOslcRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcRegistrationTime is not null");
             return foundNotNullAttr;
      }
      // The array counts only when it is non-null and has at least one element, so an empty array
      // reads as no value.
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasServiceInstances()) {
          logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getServiceInstances());
          logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getServiceInstances().length));
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getServiceInstances() != null &&
             ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getServiceInstances().length != 0) {
              foundNotNullAttr = true;
              logger.trace("serviceInstances is not null");
                 return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasXA()) {
          logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getXA());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getXA() != null) {
              foundNotNullAttr = true;
              logger.trace("XA is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasXD()) {
          logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getXD());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getXD() != null) {
              foundNotNullAttr = true;
              logger.trace("XD is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasAddressScope()) {
          logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getAddressScope());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getAddressScope() != null) {
              foundNotNullAttr = true;
              logger.trace("addressScope is not null");
              return foundNotNullAttr;
          }
      }
      // adminState counts whenever its flag is set, whatever its value.
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasAdminState()) {
          logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getAdminState());
          foundNotNullAttr = true;
          logger.trace("adminState is not null");
             return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasBidiFlag()) {
          logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getBidiFlag());
          foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
             return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasBidiFormat()) {
          logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getBidiFormat());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getBidiFormat() != null) {
              foundNotNullAttr = true;
              logger.trace("bidiFormat is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasCmdbSource()) {
          logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getCmdbSource());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getCmdbSource() != null) {
              foundNotNullAttr = true;
              logger.trace("cmdbSource is not null");
              return foundNotNullAttr;
          }
      }
      // createdBy has no has flag to check, so only a non-null getter result counts.
      logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getCreatedBy());
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getCreatedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("createdBy is not null");
            return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasDescription()) {
          logger.trace("description=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getDescription());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getDescription() != null) {
              foundNotNullAttr = true;
              logger.trace("description is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasHierarchyDomain()) {
          logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHierarchyDomain());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHierarchyDomain() != null) {
              foundNotNullAttr = true;
              logger.trace("hierarchyDomain is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasHierarchyType()) {
          logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHierarchyType());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getHierarchyType() != null) {
              foundNotNullAttr = true;
              logger.trace("hierarchyType is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasLabel()) {
          logger.trace("label=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLabel());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLabel() != null) {
              foundNotNullAttr = true;
              logger.trace("label is not null");
              return foundNotNullAttr;
          }
      }
      // lastModifiedBy is likewise checked through its getter alone.
      logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLastModifiedBy());
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLastModifiedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
      }
      // lastStoredTime counts as soon as its flag is set.
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasLastStoredTime()) {
          logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLastStoredTime());
          foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
             return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasLocationTag()) {
          logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLocationTag());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getLocationTag() != null) {
              foundNotNullAttr = true;
              logger.trace("locationTag is not null");
              return foundNotNullAttr;
          }
      }
      if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). hasSourceToken()) {
          logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getSourceToken());
          if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)this.getOriginalObject()). getSourceToken() != null) {
              foundNotNullAttr = true;
              logger.trace("sourceToken is not null");
              return foundNotNullAttr;
          }
      }

      } catch (Exception e) {
         // An exception stops the scan. Since a found value returns at once, the method then
         // returns false.
         logger.error(e.toString(),e);
      }

      // None of the checked attributes is set, so the result is false.
      return foundNotNullAttr;
   }
 
   
}
