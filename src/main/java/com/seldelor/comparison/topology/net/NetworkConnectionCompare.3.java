package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the Z-end attributes of two NetworkConnection objects. Each method adds a nested entry
 * to the results only when the two sides differ, and is keyed by the attribute name.
 */
public class NetworkConnectionCompare extends ICompare {
  
  private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

  /**
   * Compares the ZEndNetworkInterface of this object (left) with that of obj (right). Any
   * exception is logged and swallowed, so a failed lookup or instantiation leaves the results
   * without an entry for this attribute.
   */
  void compareAttribute_ZEndNetworkInterface(NetworkConnectionCompare obj,
                                             ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // left stays null unless the attribute is set, so an unset attribute and a null value count
      // the same.
      if (((NetworkConnection) this.getOriginalObject()).hasZEndNetworkInterface()) {        
        left = ((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface();
        logger.debug("left=" + left);
      }
      
      if (((NetworkConnection) obj.getOriginalObject()).hasZEndNetworkInterface()) {        
        right = ((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface();
        logger.debug("right=" + right);
      }
   
      
      // Presence on only one side is reported with null for the missing side. When both are
      // absent, or isSameObject holds, nothing is added.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndNetworkInterface");
        results.addNestedResults("ZEndNetworkInterface", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndNetworkInterface");
        results.addNestedResults("ZEndNetworkInterface", new ObjectCompareResults(left, null));
      } else if ((left != null || right != null) &&
                 (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {


        // Different left and right objects should be compared.  Rather than just using Compare
        // for the general NetworkInterface class, first determine which Compare class should 
        // be used for this comparison (because attributes of subclasses should be compared too.

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // Each side's concrete model interface is used, not the declared NetworkInterface type, so
        // subtype attributes are compared too.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


       // The base interface name bounds the search for a common compare class. The map's key is
       // the compare case, and its value is the compare class name.
       Map<Integer, String> compareClassInfo  =
          CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key is used, so the map is expected to hold a single case-to-class entry.
        // If the map is empty, next() throws, the exception is caught below, and nothing is
        // recorded for this attribute.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Both sides are wrapped in the same compare class, chosen for their common type. This
        // makes compareObject look only at attributes the two interfaces share.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute ZEndNetworkInterface");
        // includeDeep and refMap are passed on, so nested objects are compared with the same
        // settings and shared reference tracking.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                               refMap);


        // An empty r means no shared attribute differs. The subclass attributes are then checked
        // per compare case, because a subtype can still carry values the other side's type cannot
        // hold.
        if (!r.isEmpty()) {
            results.addNestedResults("ZEndNetworkInterface", r);
        } else {
            
            // no diff found among attributes of common classes.  Check for difference among 
            // attributes of the right and left classes.
         boolean diff = false;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         // Cases 1 to 6 come from getCompareClassInfo. The debug and warning texts name them as
         // same type, left is super, right is super, sibling, null and unsupported. Any other
         // value falls through to default and adds nothing.
         switch (compareCase)  {
         
         // Same interface on both sides, so the common comparison already covered every attribute
         // and an empty r means no difference.
         case 1:
             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
             break;
        // Right is the subtype. A non-null attribute in right's own compare class is a value that
        // left's type cannot hold, so the type difference is reported.
        case 2:
            // check if right class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject)right);
             // The compare class for right's exact interface is built from the interface name.
             // Class.forName throws if no such class exists, and that ends the whole method
             // through the catch below.
             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
             if (diff) {
                 // Here r is empty, so the "Object Class Type" pair of left and right interface
                 // names is its only entry when it is added to results.
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                     rightActualClass.getName()));
                 results.addNestedResults("ZEndNetworkInterface", r);
                 break;
             }
             // now navigate up the hierarchy for the rightActualClass to see if there are other subclass's 
             // attrs.
             Class sClass = rightActualClass; 
             logger.trace("sClass name: " + sClass.getName());
             // starting with sClass = rightActualClass, looping up with sClass to finding up till rootCls
             Class rootCls = Class.forName(leftActualClass.getName());
             boolean ctd = true;
             // Each pass scans the direct superinterfaces of sClass. sClass is reassigned as the
             // scan goes, so the next pass starts from the last interface visited. The loop ends
             // when a difference is found or when the last interface of a level is not a subtype
             // of rootCls.
             while (ctd) {
                 Class[] supers = sClass.getInterfaces();
                 for (int i=0; i<supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     if (supers[i].getName().equals("rootClass.getName()")) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: " + leftActualClass.getName() + "; right:" +
                                        rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                     } else {
                         sClass = supers[i];
                         // An interface outside rootCls's hierarchy is skipped, unless it is the
                         // last one on this level. In that case the walk stops, because there is
                         // nowhere left to climb.
                         if (!rootCls.isAssignableFrom(sClass)) {
                             // rootCls is never a super class of sClass.
                             if (i == (supers.length - 1)) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                rootCls.getName());
                                 ctd = false;
                             }
                             // just continue looping up.
                         } else {
                             // check the attributes of this super class type
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
                         }
                         // A diff found at any level records the class-type difference once and
                         // ends both loops. Without it the walk would keep overwriting
                         // compareRight.
                         if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                 rightActualClass.getName()));
                             results.addNestedResults("ZEndNetworkInterface", r);
                             ctd = false;
                             break;
                         }
                     } // end else
                 } // end for
             } // end while 

            break;
        // Mirror of case 2, with left as the subtype and rightActualClass as the root of the walk.
        case 3:
            // check if left class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // A non-null attribute in left's own compare class means left holds values that
            // right's type cannot, so the type difference is reported.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            // now navigate up the hierarchy for the leftActualClass to see if there are other subclass's 
            // attrs.
            sClass = leftActualClass; 
            logger.trace("sClass name: " + sClass.getName());
            // starting with sClass = leftActualClass, looping up with sClass to finding up till rootCls
            rootCls = Class.forName(rightActualClass.getName());
            ctd = true;
            while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals("rootClass.getName()")) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                       "(left: " + leftActualClass.getName() + "; right:" +
                                       rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                    } else {
                        sClass = supers[i];
                        // A superinterface outside right's hierarchy is skipped. If it is the last
                        // one on this level, the walk stops.
                        if (!rootCls.isAssignableFrom(sClass)) {
                            // rootCls is never a super class of sClass.
                            if (i == (supers.length - 1)) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                               rootCls.getName());
                                ctd = false;
                            }
                            // just continue looping up.
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
                        }
                        // The first diff found records the "Object Class Type" pair and stops the
                        // walk.
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                rightActualClass.getName()));
                            results.addNestedResults("ZEndNetworkInterface", r);
                            ctd = false;
                            break;
                        }
                    } // end else
                } // end for
            } // end while 

            break;
        // Neither type contains the other. A non-null attribute on either side, outside the shared
        // base, makes the objects differ. Left is checked first, and a hit there skips the
        // right-side check.
        case 4:
            // if either class has some other subclass attribute, diff is true.
             logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            // Reached only when left had no subclass-only values. Right's own attributes get the
            // same test.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            // Both sides hold no values beyond the shared base, yet their types differ. This is
            // logged, and no entry is added.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
        // Nulls were settled by the branches above, so this case is only logged.
        case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        // The two interfaces have a relationship getCompareClassInfo does not support. It is
        // logged and no result is added.
        case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         break;
         default:
         }  // end switch
        } // end if
      }
    } catch (Exception e) {
     // Reflection failures (missing compare class, failed instantiation, bad cast) and an empty
     // case map all end here. Entries already added to results are kept.
     logger.error(e.toString(), e);
    }
  }

  /**
   * Same algorithm as the ZEndNetworkInterface method, applied to ZEndProtocolEndpoint with
   * ProtocolEndpoint as the base interface. Exceptions are logged and swallowed.
   */
  void compareAttribute_ZEndProtocolEndpoint(NetworkConnectionCompare obj,
                                             ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // left stays null unless the attribute is set, so an unset attribute and a null value are
      // treated alike.
      if (((NetworkConnection) this.getOriginalObject()).hasZEndProtocolEndpoint()) {        
        left = ((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint();
        logger.debug("left=" + left);
      }
      
      if (((NetworkConnection) obj.getOriginalObject()).hasZEndProtocolEndpoint()) {        
        right = ((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint();
        logger.debug("right=" + right);
      }
   
      
      // Presence on only one side is reported with null for the other. When both are absent or the
      // same object, nothing is added.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndProtocolEndpoint");
        results.addNestedResults("ZEndProtocolEndpoint", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndProtocolEndpoint");
        results.addNestedResults("ZEndProtocolEndpoint", new ObjectCompareResults(left, null));
      } else if ((left != null || right != null) &&
                 (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {


        // Different left and right objects should be compared.  Rather than just using Compare
        // for the general ProtocolEndpoint class, first determine which Compare class should 
        // be used for this comparison (because attributes of subclasses should be compared too.

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // The concrete model interfaces pick the compare class, so subtype attributes are
        // included.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


       Map<Integer, String> compareClassInfo  =
          CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.ProtocolEndpoint");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key is read. An empty map throws here and the catch leaves this attribute
        // unreported.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // A shared compare class restricts the first pass to attributes both types have in common.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute ZEndProtocolEndpoint");
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                               refMap);


        // An empty r sends the check on to subtype-only attributes, per compare case.
        if (!r.isEmpty()) {
            results.addNestedResults("ZEndProtocolEndpoint", r);
        } else {
            
            // no diff found among attributes of common classes.  Check for difference among 
            // attributes of the right and left classes.
         boolean diff = false;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         switch (compareCase)  {
         
         case 1:
             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
             break;
        // Right is the subtype. Any non-null attribute in right's own compare class marks a type
        // difference.
        case 2:
            // check if right class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject)right);
             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                     rightActualClass.getName()));
                 results.addNestedResults("ZEndProtocolEndpoint", r);
                 break;
             }
             // now navigate up the hierarchy for the rightActualClass to see if there are other subclass's 
             // attrs.
             Class sClass = rightActualClass; 
             logger.trace("sClass name: " + sClass.getName());
             // starting with sClass = rightActualClass, looping up with sClass to finding up till rootCls
             Class rootCls = Class.forName(leftActualClass.getName());
             boolean ctd = true;
             // Each pass scans the direct superinterfaces of sClass. The loop ends on a diff, or
             // when the last interface of a level lies outside rootCls's hierarchy.
             while (ctd) {
                 Class[] supers = sClass.getInterfaces();
                 for (int i=0; i<supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     if (supers[i].getName().equals("rootClass.getName()")) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: " + leftActualClass.getName() + "; right:" +
                                        rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                     } else {
                         sClass = supers[i];
                         if (!rootCls.isAssignableFrom(sClass)) {
                             // rootCls is never a super class of sClass.
                             if (i == (supers.length - 1)) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                rootCls.getName());
                                 ctd = false;
                             }
                             // just continue looping up.
                         } else {
                             // check the attributes of this super class type
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
                         }
                         // The first diff records the "Object Class Type" pair once and ends the
                         // walk.
                         if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                 rightActualClass.getName()));
                             results.addNestedResults("ZEndProtocolEndpoint", r);
                             ctd = false;
                             break;
                         }
                     } // end else
                 } // end for
             } // end while 

            break;
        // Mirror of case 2, with left as the subtype and right's interface as the root.
        case 3:
            // check if left class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            // now navigate up the hierarchy for the leftActualClass to see if there are other subclass's 
            // attrs.
            sClass = leftActualClass; 
            logger.trace("sClass name: " + sClass.getName());
            // starting with sClass = leftActualClass, looping up with sClass to finding up till rootCls
            rootCls = Class.forName(rightActualClass.getName());
            ctd = true;
            while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals("rootClass.getName()")) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                       "(left: " + leftActualClass.getName() + "; right:" +
                                       rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                    } else {
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                            // rootCls is never a super class of sClass.
                            if (i == (supers.length - 1)) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                               rootCls.getName());
                                ctd = false;
                            }
                            // just continue looping up.
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
                        }
                        // The first diff found records the class-type pair and stops both loops.
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                rightActualClass.getName()));
                            results.addNestedResults("ZEndProtocolEndpoint", r);
                            ctd = false;
                            break;
                        }
                    } // end else
                } // end for
            } // end while 

            break;
        // Sibling types. A non-null subclass-only attribute on either side is a difference, with
        // left tested first.
        case 4:
            // if either class has some other subclass attribute, diff is true.
             logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            // Types differ but neither side holds extra values. This is logged without adding a
            // result.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
        // Null pairs were settled by the branches above, so this case is only logged.
        case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         break;
         default:
         }  // end switch
        } // end if
      }
    } catch (Exception e) {
     // Reflection failures and an empty case map end here. Entries already added to results
     // remain.
     logger.error(e.toString(), e);
    }
  }
}
