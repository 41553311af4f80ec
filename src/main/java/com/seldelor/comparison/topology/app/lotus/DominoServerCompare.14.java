package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Attribute-level comparison of two DominoServer model objects. Each compareAttribute_ method
 * reads one attribute from this wrapper's object (left) and from obj's object (right), and adds a
 * nested entry to results only when they differ.
 */
public class DominoServerCompare extends AppServerCompare 
{
   private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

   void compareAttribute_otherConfig(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         // An attribute that is not set is treated as null. The getter is called only when has
         // returns true.
         if (((DominoServer)getOriginalObject()).hasOtherConfig())
         {
             left = ((DominoServer)getOriginalObject()).getOtherConfig();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasOtherConfig())
         {
             right = ((DominoServer)obj.getOriginalObject()).getOtherConfig();
            logger.debug("right=" + right);
         }
         // When only one side has a value, the whole object is recorded against null and no deeper
         // comparison is made.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = otherConfig");
            results.addNestedResults("otherConfig", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = otherConfig");
            results.addNestedResults("otherConfig", new ObjectCompareResults(left, null));
         }
         else if(left != null || right != null)
         {
            // Values that compare as the same object skip the whole type analysis, and nothing is
            // recorded for them.
            if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
            {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               
               // The last argument names the declared attribute type. The returned compare class
               // is chosen from the relation between the two actual interfaces and this base type.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.OtherConfig");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first key is read, so the map is expected to hold one entry: the
               // compare-case code mapped to the compare class name for the common type.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                 // Two separate instances of the same compare class are made, one for each side,
                 // because each wraps its own original object.
                 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);

                 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

               logger.debug("****** calling compareObject for attribute otherConfig");
               ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

               // A non-empty result is recorded as it is. An empty one only means the attributes
               // of the shared compare class match, so the type relation is checked next to catch
               // attributes that only one subtype carries.
               if (r.isEmpty() == false)
               {
                  results.addNestedResults("otherConfig", r);
               }
               else //r is empty and both left & right are not null
               {
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;

                  // Case codes, as the log messages label them: 1 same type, 2 left is the
                  // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                  // unsupported relation.
                  switch(compareCase)
                  {
                  case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;

                  case 2:
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     // The right value is checked with the compare class of its own subtype. If
                     // any attribute is set there, the values differ beyond the shared part, and
                     // the type difference is recorded.
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                     if (diff) //has at least one not null subclass attr
                     {
                        // This adds the type mismatch to r, which otherwise holds no entries, so
                        // the recorded result shows why the values differ.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the interfaces of the right type, level by level, toward
                        // the left type. At each level it checks whether attributes declared there
                        // are set. diff stays false until one level reports a set attribute.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals("rootClass.getName()"))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              // Interfaces outside the left type's hierarchy are skipped. If the
                              // last interface at a level is also outside it, the walk ends with a
                              // warning and no difference is recorded.
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 // Each level that can be assigned to the left type gets its own
                                 // compare class, so hasNotNullAttr only looks at attributes from
                                 // that level.
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              // The first level with a set attribute records the difference and
                              // stops both loops.
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("otherConfig", r);
                                 ctd = false;
                                 break loop;
                              }     
                           } //end loop
                        } //while
                     } //else
                     break;
                  case 3:
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                     // This mirrors case 2 with the sides swapped: the left value's own subtype is
                     // checked for set attributes.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else //go to next super class level
                     {
                        // This mirrors the walk in case 2. It climbs the left type's interfaces
                        // toward the right type.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals("rootClass.getName()"))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("otherConfig", r);
                                 ctd = false;
                                 break loop;
                              }  
                           } //end loop
                        } //while    
                     } //else
                     break;
                  case 4:
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     
                     // Sibling types: the left subtype is checked first, and the right subtype is
                     // checked only if the left one has no set attributes.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else
                     {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                  
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
   
                        if (diff) //has at least one not null subclass attr
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("otherConfig", r);
                        }
                        else
                        {
                           // Neither subtype sets an attribute of its own, so the values are
                           // treated as equal. Only a warning is logged and nothing is added to
                           // results.
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                     }
                     break;
                  case 5:
                     // This case cannot arise here, because one-sided and both-null values were
                     // handled before the compare case was looked up.
                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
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
      catch(Exception e)
      {
         // Any failure, such as class loading, instantiation or a cast, is logged and swallowed.
         // Results may then hold only the entries added before the failure, and the remaining
         // attributes are still compared by the caller.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the path attribute as a simple value using equals. An unset path counts as null, and
    * a value on only one side is recorded against null.
    */
   void compareAttribute_path(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((DominoServer)getOriginalObject()).hasPath())
         {
             left = ((DominoServer)getOriginalObject()).getPath();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasPath())
         {
             right = ((DominoServer)obj.getOriginalObject()).getPath();
            logger.debug("right=" + right);
         }
         // If both paths are null, nothing is recorded.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("path", new PrimitiveCompareResults(null, right));
            }
                  else if (right == null)
                  {
               results.addNestedResults("path", new PrimitiveCompareResults(left, null));
               }
               else if (left.equals(right) == false)
            {
               logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = path"); 
               results.addNestedResults("path", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch(Exception e)
      {
         // Exceptions are logged and swallowed, so one attribute failing does not stop the
         // comparison of the others.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the remoteDebugManager attribute. It uses the same object, compare-class and
    * type-relation rules as otherConfig, with RemoteDebugManager as the base type.
    */
   void compareAttribute_remoteDebugManager(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((DominoServer)getOriginalObject()).hasRemoteDebugManager())
         {
             left = ((DominoServer)getOriginalObject()).getRemoteDebugManager();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasRemoteDebugManager())
         {
             right = ((DominoServer)obj.getOriginalObject()).getRemoteDebugManager();
            logger.debug("right=" + right);
         }
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = remoteDebugManager");
            results.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = remoteDebugManager");
            results.addNestedResults("remoteDebugManager", new ObjectCompareResults(left, null));
         }
         else if(left != null || right != null)
         {
            if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
            {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               
               // The base type passed here decides the shared compare class for the case codes
               // used below.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);

                 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

               logger.debug("****** calling compareObject for attribute remoteDebugManager");
               // The deep comparison uses the shared compare class. includeDynamic, includeDeep
               // and refMap are passed through unchanged.
               ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

               if (r.isEmpty() == false)
               {
                  results.addNestedResults("remoteDebugManager", r);
               }
               else //r is empty and both left & right are not null
               {
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;

                  switch(compareCase)
                  {
                  case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;

                  case 2:
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the right type's interfaces toward the left type, as in
                        // the otherConfig comparison.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals("rootClass.getName()"))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("remoteDebugManager", r);
                                 ctd = false;
                                 break loop;
                              }     
                           } //end loop
                        } //while
                     } //else
                     break;
                  case 3:
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the left type's interfaces toward the right type, as in
                        // the otherConfig comparison.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals("rootClass.getName()"))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("remoteDebugManager", r);
                                 ctd = false;
                                 break loop;
                              }  
                           } //end loop
                        } //while    
                     } //else
                     break;
                  case 4:
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     
                     // Sibling types: left is checked first, and right only if left has no
                     // attributes of its own.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else
                     {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                  
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
   
                        if (diff) //has at least one not null subclass attr
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("remoteDebugManager", r);
                        }
                        else
                        {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                     }
                     break;
                  case 5:
                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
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
      catch(Exception e)
      {
         // Exceptions are logged and swallowed, so results may be partly filled for this
         // attribute.
         logger.error(e.toString(), e);
      }
   }

}
