package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ExchangePublicFolderStore model objects attribute by attribute, with one
 * compareAttribute_ method per attribute, and records each difference under the attribute's name
 * in an ObjectCompareResults.
 */
public class ExchangePublicFolderStoreCompare extends ICompare
{
   private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class) ;
   
   /**
    * Compares the orgEntity reference of this object with that of obj. Adds at most one nested
    * "orgEntity" entry to results, except that case 2 and case 3 can add it again from inside the
    * hierarchy walk. Any exception is logged and swallowed, so results may be left without an
    * entry for this attribute.
    */
   void compareAttribute_orgEntity(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object type
         Object left = null ; 
         Object right = null ;

         // The has-check runs before the getter so that an unset attribute is treated as null and
         // counts as "absent" in the checks below.
         if ( ((ExchangePublicFolderStore)getOriginalObject()).hasOrgEntity())
         {
            left = ((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity();
            logger.debug("left="+left) ;
         }
         if ( ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOrgEntity())
         {
            right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getOrgEntity ();
            logger.debug("right="+right) ;
         }  

         if ((left == null) && (right != null))
         {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = orgEntity") ;
            results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
         }
         else if ((left != null) && (right == null))
         {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = orgEntity") ;
            results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
         }
         else if ( ((left == null) && (right == null)) ||  // same end point -- could be cycle
               (  CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) )
         {
            // no class level difference
            return ;
         }
         else
         {
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

            // The third argument is the declared type of the attribute. The returned map is
            // expected to hold a single entry whose key is the relation case (1 to 6, as handled
            // by the switch below) and whose value is the compare class name to use for both
            // sides.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity") ;

            Set keys = compareClassInfo.keySet() ;
            Iterator iter = keys.iterator() ;
            // Only the first key is read. An empty map throws here, and the exception is caught at
            // the end of the method, so no "orgEntity" entry is added.
            Integer compareCase = (Integer)iter.next() ;
            String compareClassName = (String)compareClassInfo.get(compareCase) ;
            logger.debug("compareClassName="+compareClassName + "; case="+compareCase) ;

            // Compare classes are created by reflection, so every compare class named by
            // CompareUtil needs a public no-argument constructor. Failures are logged by the catch
            // block.
            ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance()) ;
            compareLeft.setOriginalObject ((ModelObject)left) ;
            ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance()) ;
            compareRight.setOriginalObject ((ModelObject)right) ;

            String leftGuid =  compareLeft.toString() ;
            String rightGuid = compareRight.toString() ;
            logger.debug("leftGuid="+leftGuid + "; rightGuid="+rightGuid) ;

            String leftCompareClassName ;
            String rightCompareClassName ;
            logger.debug("****** calling compareObject for attribute orgEntity"); 
            // The comparison covers only the attributes of the common compare class. refMap is
            // passed on so that nested comparisons share the same record of visited object pairs.
            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);

            // A difference in the shared attributes is reported directly, with no class-type entry
            // added.
            if (!r.isEmpty())
            {
               results.addNestedResults("orgEntity", r);
            }
            // check there's difference in sub-class attr or not.  if there's difference, report the diff without descending.
            else
            {
               // From here on, the shared attributes are equal. A difference can then only come
               // from the two sides having different actual types. If the more derived side has
               // any attribute set, that is reported as an "Object Class Type" difference.
               boolean diff = false ; 
               switch (compareCase.intValue())
               {
               case 1: // same class type
                  // it's impossible to get here as compareObject would have compared all the attr.  if empty, then it's the same object.
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break ;
               // In this case right is the more derived type, so its own compare class is used to
               // check whether any attribute is set on it.
               case 2: // left is super class type
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
                  compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                  compareRight.setOriginalObject ((ModelObject)right) ;

                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff)
                  {
                     // The class-type entry holds the two model interface names. The whole result
                     // r, including the equal shared attributes, is then attached under
                     // "orgEntity".
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {
                     //recursively looked thru hierarchy to get to the root-class type to make sure left-class is assignable from right-class
                     Class sClass = rightActualClass ;
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(leftActualClass.getName());
                     boolean ctd = true ;
                     while (ctd)
                     {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals("rootClass.getName()"))
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")");
                              ctd = false ;

                              break;
                           }
                           else 
                           {
                              sClass = supers[i] ;
                              // Interfaces outside the root type's hierarchy are skipped. Only the
                              // last one in the array ends the walk.
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if (i == supers.length - 1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
                                    ctd = false ;
                                 }

                                 continue;
                              }
                              // Each interface that falls under the root type gets its own compare
                              // class, and that class checks whether attributes declared at that
                              // level are set on right.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;

                              compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                              compareRight.setOriginalObject ((ModelObject)right) ;

                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;              
                           }

                           // The first level that has a set attribute produces a single class-type
                           // entry and stops both loops.
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                              results.addNestedResults("orgEntity", r);
                              ctd = false ;
                              break;
                           }

                        } //for
                     }
                  }
                  break;
               // This mirrors case 2 with the roles swapped: left is the more derived type, so the
               // check for set attributes runs on left.
               case 3: // right is super class type
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
                  compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance()) ;
                  compareLeft.setOriginalObject ((ModelObject)left) ;

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff) 
                  {
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {
                     //recursively looked thru hierarchy to get to the root-class type to make sure right-class is assignable from left-class
                     Class sClass = leftActualClass ;
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(rightActualClass.getName());
                     boolean ctd = true ;
                     while (ctd)
                     {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals("rootClass.getName()"))
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")");
                              ctd = false ;

                              break;
                           }
                           else 
                           {
                              sClass = supers[i] ;
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if (i == supers.length - 1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
                                    ctd = false ;
                                 }
                                 continue;
                              }
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;

                              compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                              compareLeft.setOriginalObject ((ModelObject)left) ;

                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;              
                           }

                           if (diff) 
                           {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                              results.addNestedResults("orgEntity", r);
                              ctd = false ;
                              break;
                           }

                        } //for
                     }

                  }
                  break;
               // In this case the two types share a common supertype but neither derives from the
               // other. The left side is checked first and the right side only if left shows no
               // set attributes. Either side having a set attribute produces the class-type entry.
               case 4: // sibling class type
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
                  compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance()) ;
                  compareLeft.setOriginalObject ((ModelObject)left) ;

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {                  
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
                     compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                     compareRight.setOriginalObject ((ModelObject)right) ;

                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;              

                     if (diff)
                     {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                        results.addNestedResults("orgEntity", r);
                        ;
                     }
                     else 
                     {
                        // Both sides match in the shared attributes and neither has attributes of
                        // its own set. In that case only a warning is logged and no difference is
                        // recorded.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")"); 
                     }
                  }

                  break;
               // Nulls are handled before the switch, so reaching this case only logs a warning.
               case 5: // null
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
               // For a relation between types that CompareUtil does not support, the equal shared
               // attributes are accepted and only a warning is logged.
               case 6: // not supported
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;

               } //switch
            }

         }
      }
      catch(Exception e)
      {
         // Exceptions from reflection, casts or nested comparisons are logged, not rethrown.
         // Comparison of the other attributes therefore goes on.
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares oslcChangeRegistrationTime. When only one side has it set, the missing side is
    * recorded as null. When both sides have it set, an entry is recorded only if the getters'
    * results differ under !=. When neither side has it set, nothing is recorded.
    */
   void compareAttribute_oslcChangeRegistrationTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object of primitive types 
         boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasOslcChangeRegistrationTime() ;
         boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

         // Neither side set means no difference, so the getters are not called.
         if (left || right)
         {
            if (!left)
            {
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null,((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())) ;
            }
            else if (!right)
            {
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)this.getOriginalObject()).getOslcChangeRegistrationTime(),null)) ;
            } 
            else if (((ExchangePublicFolderStore)getOriginalObject()).getOslcChangeRegistrationTime() !=  ((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = oslcChangeRegistrationTime") ;
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getOslcChangeRegistrationTime(),((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
         } 
      } 
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares oslcRegistrationTime. It follows the same rules as oslcChangeRegistrationTime: the
    * missing side is recorded as null, values that are both set are recorded only when they differ
    * under !=, and nothing is recorded when neither side is set.
    */
   void compareAttribute_oslcRegistrationTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object of primitive types 
         boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasOslcRegistrationTime() ;
         boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOslcRegistrationTime();

         if (left || right)
         {
            if (!left)
            {
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null,((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime())) ;
            }
            else if (!right)
            {
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)this.getOriginalObject()).getOslcRegistrationTime(),null)) ;
            } 
            else if (((ExchangePublicFolderStore)getOriginalObject()).getOslcRegistrationTime() !=  ((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = oslcRegistrationTime") ;
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getOslcRegistrationTime(),((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
         } 
      } 
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
}
