package com.seldelor.comparison.topology.app.messaging.exchange;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare {

   /**
   * The class logger.
   */
   private static Logger logger = LogFactory.getLogger(
      ExchangeServerCompare.class);
   
   /**
   * Compare function (long - long) for attribute - creationTime
   */
   void compareAttribute_creationTime(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Any exception while reading or comparing this attribute is logged and swallowed, so one
      // failing attribute leaves the result unchanged and does not stop the caller.
      try {
          
        // The has-flags are tested instead of the values because creationTime is a primitive long
        // and cannot be null to mark that it is absent. The getters are called only after a flag
        // confirms the value is present.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasCreationTime();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasCreationTime();

        // No result is added when neither side has the attribute. A side without it is reported as
        // null in the result pair.
        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getCreationTime()));
           }
           else if (left && !right)
           {
              results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getCreationTime(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getCreationTime() != ((ExchangeServer)obj.getOriginalObject()).getCreationTime())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "creationTime");
                                        
                results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getCreationTime(), ((ExchangeServer)obj.getOriginalObject()).getCreationTime()));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - distinguishedName
   */
   void compareAttribute_distinguishedName(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Both start as null so that an attribute which is not set behaves the same as one
        // explicitly absent. Presence is decided by hasDistinguishedName, not by the getter.
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasDistinguishedName())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getDistinguishedName();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasDistinguishedName())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getDistinguishedName();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "distinguishedName");
                                        
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - domain
   */
   void compareAttribute_domain(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasDomain())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getDomain();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasDomain())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getDomain();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("domain", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("domain", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "domain");
                                        
                results.addNestedResults("domain", new PrimitiveCompareResults(left, right));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - edition
   */
   void compareAttribute_edition(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasEdition())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getEdition();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasEdition())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getEdition();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("edition", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("edition", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "edition");
                                        
                results.addNestedResults("edition", new PrimitiveCompareResults(left, right));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (bool - bool) for attribute - errorReportingEnabled
   */
   void compareAttribute_errorReportingEnabled(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Presence is again taken from the has-flag, because a boolean getter cannot signal that
        // the value is missing.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasErrorReportingEnabled();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasErrorReportingEnabled();

        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled()));
           }
           else if (left && !right)
           {
              results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled() != ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "errorReportingEnabled");
                                        
                results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled(), ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled()));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (int - int) for attribute - exchangeArchitecture
   */
   void compareAttribute_exchangeArchitecture(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Same presence rule as the other primitive attributes. An int that is unset on one side
        // is reported against null, not against 0.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasExchangeArchitecture();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasExchangeArchitecture();

        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture()));
           }
           else if (left && !right)
           {
              results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture() != ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeArchitecture");
                                        
                results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture(), ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture()));
                                    
                   
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (model object) for attribute - exchangeGroup
   */
   void compareAttribute_exchangeGroup(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          // Unlike the primitive attributes, a one-sided presence here is recorded as an
          // ObjectCompareResults, so the whole group object appears on the present side.
          Object left = null;
          Object right = null;
          if (((ExchangeServer)this.getOriginalObject()).hasExchangeGroup())
          {
             left = ((ExchangeServer)this.getOriginalObject()).getExchangeGroup();
             logger.debug("left=" + left);
          }
          if (((ExchangeServer)obj.getOriginalObject()).hasExchangeGroup())
          {
             right = ((ExchangeServer)obj.getOriginalObject()).getExchangeGroup();
             logger.debug("right=" + right);
          }

          if ((left == null) && (right != null))
          {
             logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeGroup");
             results.addNestedResults("exchangeGroup", new ObjectCompareResults(null, right));
          }
          else if ((left != null) && (right == null))
          {
             logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeGroup");
             results.addNestedResults("exchangeGroup", new ObjectCompareResults(left, null));
          }
          else if ((left != null) || (right != null))
          {
             // The deep comparison below runs only when isSameObject reports the two group objects
             // as different; when it reports them as the same, nothing is recorded for
             // exchangeGroup.
             if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
             {
                // Instantiate compare class and compare two objects...
                String compareClassName = null;
                ICompare compareLeft = null;
                ICompare compareRight = null;
                int compareCase;
                // The actual model interfaces are resolved because the declared attribute type may
                // be a super type of what each side really holds. The pair of interfaces decides
                // which compare case applies.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The class name passed here is the group type this attribute is compared as. The
                // returned map pairs a compare-case number with the compare class to instantiate,
                // chosen from the actual model interfaces of the left and right objects.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.Exchange2007Group");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the returned map is read, so the case number and the
                // compare class name are taken from a single entry; an empty map would make next()
                // throw, which the outer catch logs.
                compareCase = (Integer)iter.next();
                compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // instantiate the compare class for both sides
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute " + "exchangeGroup");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Many things can cause the object diff flag to be set, need to check each cases building up the object compare results as needed.
                if (!r.isEmpty())
                {                                      
                   results.addNestedResults("exchangeGroup", r);
                }
                else
                {
                   // No value difference found; check whether the class types differ.
                   boolean diff =  false;
                   String rightCompName = null;
                   String leftCompName = null;
                   switch (compareCase) {
                      // The log text marks this case as both sides having the same class type, so
                      // matching values mean there is no difference to record.
                      case 1:
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                      // The log text marks this case as the left side being the super type. The
                      // right side's own compare class is checked for non-null attributes that the
                      // shared compare could not see.
                      case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);                  
                         diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                         // Any such attribute makes the objects differ. The class-type pair is
                         // added under "Object Class Type" so the result shows why an otherwise
                         // empty comparison was reported.
                         if (diff)
                         {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("exchangeGroup", r);
                         }
                         else
                         {
                            // find the right class type that leftActualClass is assignable to. return that class.
                            // check if it has any not null attr
                            boolean ctd = true;
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            // The loop ends when diff is found or when the last interface at a
                            // level is not assignable from the root type. sClass is moved on to
                            // each interface it visits, so the next pass starts from the last
                            // interface tried.
                            while (ctd) {
                               Class supers[] = sClass.getInterfaces();
                               for (int i=0;i<supers.length;i++)
                               {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals("rootClass.getName()"))
                                  {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                     ctd = false;
                                     break;
                                  }
                                  else
                                  {
                                     sClass = supers[i];
                                     // An interface not assignable from the root type is skipped.
                                     // Only when it is the last interface at this level does the
                                     // walk stop with a warning.
                                     if (!rootCls.isAssignableFrom(sClass))
                                     {
                                        if (i == supers.length -1)
                                        {
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName() );
                                           ctd = false;
                                        }
                                     }
                                     else
                                     {
                                        // Instantiate compare class and compare two objects...
                                        rightCompName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);         
                                        diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     }
                                     // diff can only turn true in the assignable branch, so the
                                     // first interface that yields non-null attributes records the
                                     // class-type difference and ends both loops.
                                     if (diff)
                                     {
                                        // checking of the right class type containing non null object attr done.
                                        ctd = false;
                                        // set class type info for results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("exchangeGroup", r);
                                        break;
                                     }
                                  }            
                               }
                            }
                         }
                         break;
                      // The log text marks this case as the right side being the super type. It
                      // mirrors the case above with the roles swapped: the left object's own
                      // compare class is checked first.
                      case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    
                         leftCompName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);                  
                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("exchangeGroup", r);
                         }
                         else
                         {
                            // find the left class type that rightActualClass is assignable to. return the class.
                            // check if it has any not null attr
                            
                            boolean ctd = true;
                            // The walk starts from the left side's interfaces and tests each one
                            // against the right side's type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            while (ctd) {
                               Class supers[] = sClass.getInterfaces();
                               for (int i=0;i<supers.length;i++)
                               {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals("rootClass.getName()"))
                                  {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                     ctd = false;
                                     break;
                                  }
                                  else
                                  {
                                     sClass = supers[i];
                                     if (!rootCls.isAssignableFrom(sClass))
                                     {
                                        if (i == supers.length -1)
                                        {
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName() );
                                           ctd = false;
                                        }
                                     }
                                     else
                                     {
                                        // Instantiate compare class and compare two objects...
                                        rightCompName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);         
                                        diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                     }
                                     if (diff)
                                     {
                                        // checking of the left class type containing non null object attr done.
                                        ctd = false;
                                        // set class type info for results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("exchangeGroup", r);
                                        break;
                                     }
                                  }            
                               }
                            }
                         }
                         break;
                      // The log text marks this case as sibling types, which share only a common
                      // ancestor. Each side is checked with its own compare class, left first, and
                      // the right side is checked only when the left has no non-null attributes.
                      case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         {
                            // check left if it has getters
                            leftCompName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);                  
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("exchangeGroup", r);
                            }
                            else
                            {
                               // check right if it has any getters
                               rightCompName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);                  
                               diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                               if (diff)
                               {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("exchangeGroup", r);
                               }
                               else
                               {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                               }
                            }
                         }
                         break;
                      case 6:
                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                         break;
                      // The log text marks this case as a null case. Null sides are resolved
                      // before this point, so it is only warned about.
                      case 5:
                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;
                      // Any other case number adds nothing to the results.
                      default:
                         break;
                   }
                }
             }
          }
      } catch (Exception e) {
         // Every failure in this method, including reflection errors when loading or creating
         // compare classes, is logged and swallowed. In that case the attribute simply contributes
         // no result, and comparison of the other attributes goes on.
         logger.error(e.toString(), e);
      }
   }


}
