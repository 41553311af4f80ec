package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Compares SMSAdvertizements objects attribute by attribute.
public class SMSAdvertizementsCompare extends ICompare
{

  private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

  void compareAttribute_SMSSite(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;

      // A value is read only when the has-check passes. Otherwise it stays null and is treated as
      // absent below.
      if ((((SMSAdvertizements)getOriginalObject()).hasSMSSite()))
      {
        left = ((SMSAdvertizements)getOriginalObject()).getSMSSite();
        logger.debug("left=" + left);
      }
      
      if ((((SMSAdvertizements)obj.getOriginalObject()).hasSMSSite()))
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getSMSSite();
        logger.debug("right=" + right);
      }
      
      // One side missing is reported with the other side's whole object, without going into its
      // attributes.
      if (left==null && right!=null)
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults(null, right));
      }
      else if (left!=null && right==null)
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults(left, null));
      }
      else if (left!=null || right!=null)
      {
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {              
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                                                                  "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
          Set keys = compareClassInfo.keySet();                
          Iterator iter = keys.iterator();
          
          // Only the first key of the returned map is used. The code relies on the map holding one
          // entry: the compare case number, mapped to the compare class to use for both sides.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    
          // Both sides are compared with the same compare class, named for the relationship
          // between the two types. With types that differ, this compares only the attributes that
          // class knows, which is why the empty-result branch below then checks for attributes
          // outside it.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          
          logger.debug("****** calling compareObject for attribute SMSSite");
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

          // A non-empty result means the common attributes differ. The type mismatch is not
          // recorded separately in that case.
          if (!r.isEmpty())
          {
            results.addNestedResults("SMSSite", r);

          }
          else // value is same
          {
            // The common attributes match here. A difference can then come only from the class
            // types, and it is reported only if the subclass side has non-null attributes of its
            // own.
            boolean diff=false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            switch (compareCase.intValue())
            {

              case 1: // same class type
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;

              case 4: // sibling class type
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                // For sibling types, each side is checked with its own compare class. The left
                // side is checked first, and the first side with a non-null attribute decides the
                // result.
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  // The class-type pair is added into r, which is empty at this point, so SMSSite
                  // then holds only this entry.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }
  
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;

              case 2: // left is super class type
              {
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                // first check if any non-null attribute values that are not in the superclass specifically defined in the subclass
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }

                // then check all superclasses
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
    
                // The class is looked up again by name, so isAssignableFrom below works against
                // the class the name resolves to from here.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
    
                // This walks up the right-hand interface hierarchy one level at a time. sClass is
                // replaced by each direct super interface in turn, so the next pass reads the
                // interfaces of the last one visited in this pass. The loop ends only when a
                // difference is found or when no interface on a level is assignable to the left
                // type.
                while (ctd) 
                {  
                  Class[] supers = sClass.getInterfaces(); // direct super interfaces
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
      
                    // The name is compared with this fixed text, not with a class name, so this
                    // branch is taken only when an interface's name equals that exact text;
                    // otherwise the walk moves on to the next interface.
                    if (supers[i].getName().equals("rootClass.getName()"))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // Only interfaces that are still subtypes of the left (super) type are
                      // checked for non-null attributes. Interfaces outside that line are skipped.
                      if (rootCls.isAssignableFrom(sClass))
                      {
                        // compare with supers
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        // The stop condition is checked only on the last interface of a level, and
                        // only when that interface is not assignable. If an earlier interface was
                        // assignable, the walk still moves up from whichever interface was visited
                        // last.
                        if (i==supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }
                    }
                    // diff may carry over from an earlier check in this loop, so a true value
                    // found on one interface ends both the for and the while loops.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("SMSSite", r);
                      ctd = false;
                      break;
                    }
                  } // for
                } // while
                break;
              }
              case 3: // right is super class type
              {
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // first check if any non-null attribute values that are not in the superclass specifically defined in the subclass
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("SMSSite", r);
                  break;
                }

                // then check all superclasses
                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
    
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
  
                // This mirrors the walk in case 2, with the roles swapped. The left (subclass)
                // hierarchy is climbed toward the right (super) type.
                while (ctd) 
                {  
                  Class[] supers = sClass.getInterfaces(); // direct super interfaces
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
      
                    if (supers[i].getName().equals("rootClass.getName()"))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass))
                      {
                        // compare with supers
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i==supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }
                    }
                    if (diff)
                    {                    
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("SMSSite", r);
                      ctd = false;
                      break;
                    }
                  } // for
                } // while
                break;
              } // case: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
  
              // Code 5 is not expected here, because the case where exactly one side is null
              // returns early above.
              case 5: // null case
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
  
              case 6: // no relation between class types
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
  
              default:
                break;
            } // switch
          } // else
          
        } // if

      } // else if
      
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }



  void compareAttribute_actionInProgress(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      // For primitive attributes, the has-flags stand in for null. A value that is set on one side
      // only is reported with null on the other side.
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasActionInProgress();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasActionInProgress();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress())));
        else if (left && !right)
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getActionInProgress()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getActionInProgress ()!=((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = actionInProgress");
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getActionInProgress ()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getActionInProgress ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_advertFlags(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertFlags()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertFlags();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertFlags()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertFlags();
        logger.debug("right=" + right);
      }
      // When neither side has a value, nothing is added. An attribute missing on both sides counts
      // as equal.
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertFlags", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertFlags", new PrimitiveCompareResults(left, null));
            }
          else
          {
            // left is known to be non-null here, so equals can be called on it directly. The
            // comparison uses the value type's own equality.
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertFlags");
              results.addNestedResults("advertFlags", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_advertisementID(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertisementID()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertisementID();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementID()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementID();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertisementID", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertisementID", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementID");
              results.addNestedResults("advertisementID", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_advertisementName(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasAdvertisementName()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getAdvertisementName();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementName()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementName();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("advertisementName", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("advertisementName", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementName");
              results.addNestedResults("advertisementName", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_advertisementPriority(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAdvertisementPriority();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAdvertisementPriority();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority())));
        else if (left && !right)
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority ()!=((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = advertisementPriority");
          results.addNestedResults("advertisementPriority", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdvertisementPriority ()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdvertisementPriority ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_assignedScheduleEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAssignedScheduleEnabled();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAssignedScheduleEnabled();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled())));
        else if (left && !right)
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled ()!=((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = assignedScheduleEnabled");
          results.addNestedResults("assignedScheduleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleEnabled ()), Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleEnabled ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_assignedScheduleIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SMSAdvertizements)getOriginalObject()).hasAssignedScheduleIsGMT();
      boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAssignedScheduleIsGMT();
      if (left || right)
      {
        if (!left && right)
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(null, Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT())));
        else if (left && !right)
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT()), null));
        else if (((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT ()!=((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT ())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = assignedScheduleIsGMT");
          results.addNestedResults("assignedScheduleIsGMT", new PrimitiveCompareResults(Boolean.valueOf(((SMSAdvertizements)getOriginalObject()).getAssignedScheduleIsGMT ()), Boolean.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAssignedScheduleIsGMT ())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_comment(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      Object left = null;
      Object right = null;
      if ( (((SMSAdvertizements)getOriginalObject()).hasComment()) )
      {
        left = ((SMSAdvertizements)getOriginalObject()).getComment();
        logger.debug("left=" + left);
      }
      if ( (((SMSAdvertizements)obj.getOriginalObject()).hasComment()) )
      {
        right = ((SMSAdvertizements)obj.getOriginalObject()).getComment();
        logger.debug("right=" + right);
      }
      if ( (left!=null) || (right!=null) )
      {
        if (left==null)
        {
          results.addNestedResults("comment", new PrimitiveCompareResults(null, right));
        }
        else
        {
          if (right==null)
          {
            results.addNestedResults("comment", new PrimitiveCompareResults(left, null));
            }
          else
          {
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = comment");
              results.addNestedResults("comment", new PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

}
