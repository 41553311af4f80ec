package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class SMSPackageCompare.  Stores comparison logic for objects of type SMSPackage
 */
public class SMSPackageCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

  /**
   * Compares the SMSSite reference of this package with the one on obj and records any difference
   * under "SMSSite". It covers four situations: one side missing, both missing, values that
   * differ, and values that are equal but of different model types. Any exception is logged and
   * leaves results without an SMSSite entry.
   */
  void compareAttribute_SMSSite(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // A side counts as present only when its has-flag is set, so an unset attribute is treated
      // the same as null.
      if (((SMSPackage)getOriginalObject()).hasSMSSite())
      {
        left = ((SMSPackage)getOriginalObject()).getSMSSite();
        logger.debug("left="+left);
      }
      if (((SMSPackage)obj.getOriginalObject()).hasSMSSite())
      {
        right = ((SMSPackage)obj.getOriginalObject()).getSMSSite();
        logger.debug("right="+right);
      }
      // When exactly one side is present, the result holds the present value and null. This branch
      // records the difference without any deeper comparison.
      if( ( left == null ) && ( right != null ) )
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults( null, right ));
      }
      else if( ( left != null ) && ( right == null ) )
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults( left, null ));
      }
      else if ((left != null) || (right != null))
      {
        // Identical objects need no further work. Everything below runs only when CompareUtil
        // reports that the two references differ.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // The comparator is chosen by model interface, not by implementation class, so the two
          // sides may resolve to different, related interfaces.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // The class name passed as the last argument is the declared type of the attribute. The
          // returned map pairs a case number with the comparator class to use.
          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
          Set keys=compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key the iterator yields is used. The switch below depends on this key
          // being one of the cases 1 to 6.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Each side gets its own comparator instance of the same class, each wrapping one value.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

          // Compare Objects
          logger.debug("****** calling compareObject for attribute SMSSite");
          // The nested compare receives the same dynamic, deep and reference-map settings, so
          // recursion into the site follows this call's options.
          ObjectCompareResults subResults = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
          // A non-empty result is reported as it is. The class-type checks below run only when the
          // attribute values compare equal but the objects were not the same.
          if( ! subResults.isEmpty() )
          {
              results.addNestedResults("SMSSite", subResults );
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

           // The case numbers match the log texts. 1 means same type, 2 means left is the
           // supertype, 3 means right is the supertype, 4 means sibling types, 5 means null, and 6
           // means an unsupported relation.
           switch( compareCase ) {
               case 5:
                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
               case 1:
            	   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   // the object comparison is fine, move on w/o further double checking
                   break;
               // With sibling types, equal shared attributes do not prove equality. A
               // type-specific attribute set on either side is reported as a type difference.
               case 4:
                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                   // checking to see if left value has any non-null value within its specific class attr, if so, output diff
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                   if(diff){
                       // The type mismatch is added to the otherwise empty subResults, which is
                       // then attached under "SMSSite".
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // checking if right value has any non-null value within its specific class attr, could contain diff in its sub obj if existed, should not auto pass, if so, output diff
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       if(diff){
                           subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("SMSSite", subResults );
                       } else {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                       }
                   }
                   break;
               // Here right is the more specific type. A difference exists only if right carries
               // attributes that left's type does not have.
               case 2:
            	   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // expect right should contain at least one or more additional non-null value within its specific class attr to output difference, otherwise, recursively check right spec for its super classes
                   // until the root class (rootCls) for possible non-null value
                   rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                   compareRight = (ICompare)Class.forName(rightCompareClassName ).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                   if(diff){
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // If right's own type has none set, the loop walks up right's interfaces
                       // toward the left type, checking each intermediate type's comparator for
                       // set attributes.
                       Class sClass = rightActualClass;
                       logger.trace("sClass name: "+sClass.getName());
                       Class rootCls =  Class.forName(leftActualClass.getName());

                       boolean continueSearch = true;

                       // Each pass reads the interfaces of sClass. Because sClass is reassigned
                       // inside the for loop, the next pass continues from the last interface
                       // visited.
                       while (continueSearch){
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++){
                               logger.trace("supers["+i+"] name: "+supers[i].getName());
                               if (supers[i].getName().equals("rootClass.getName()")){
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                   continueSearch = false;
                                   break;
                               } else {
                                   sClass = supers[i];
                                   // Only interfaces that are still subtypes of the left type are
                                   // inspected. Those outside the left type's hierarchy are
                                   // skipped.
                                   if (rootCls.isAssignableFrom(sClass)){
                                       rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName ).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   } else if( i == (supers.length-1) ){
                                       // none of its super type is assignable from the rootClass
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       continueSearch = false;
                                       break;
                                   }

                                   // diff can carry over from an earlier check. The first true
                                   // value records the type difference and ends the search.
                                   if(diff){
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSSite", subResults );
                                       continueSearch = false;
                                       break;
                                   }
                               }
                           }
                       }
                   }
                   break;
               // This mirrors case 2 with the sides swapped. Left is the more specific type and is
               // walked up toward right's type.
               case 3:
            	   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // expect left should contain at least one or more additional non-null value within its specific class attr to output difference, otherwise, recursively check left spec for its super classes
                   // until the root class (rootCls) for possible non-null value
                   leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                   if(diff){
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // The walk starts at left's interface and is bounded by the right type,
                       // which serves as rootCls.
                       Class sClass = leftActualClass;
                       logger.trace("sClass name: "+sClass.getName());
                       Class rootCls =  Class.forName(rightActualClass.getName());

                       boolean continueSearch = true;

                       while (continueSearch){
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++){
                               logger.trace("supers["+i+"] name: "+supers[i].getName());
                               if (supers[i].getName().equals("rootClass.getName()")){
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                   continueSearch = false;
                                   break;
                               } else {
                                   sClass = supers[i];
                                   // Only interfaces that are subtypes of the right type are
                                   // inspected for type-specific attributes.
                                   if (rootCls.isAssignableFrom(sClass)){
                                       leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName ).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   } else if( i == (supers.length-1) ) {
                                       // none of its super type is assignable from the rootClass
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       continueSearch = false;
                                       break;
                                 }
                                 if(diff){
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSSite", subResults );
                                       continueSearch = false;
                                       break;
                                 }
                               }
                           }
                      }
                   }
                   break;
               case 6:
                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                   break;
              }// end of switch(compareCase)
           } // end of if(SubResults is empty)
          } // end of if(left and right values are different within the same object class)
        } // end of if(left and right values are not null)
    } // end of try
    catch (Exception e)
    {
      // Failures such as a missing comparator class or a failed instantiation are only logged. The
      // other attribute comparisons still run.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares actionInProgress through its has-flag and value. When only one side has the flag set,
   * the result holds that side's value and null. When neither side has it set, nothing is
   * recorded.
   */
  void compareAttribute_actionInProgress(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasActionInProgress();
      right = ((SMSPackage)obj.getOriginalObject()).hasActionInProgress();
      // If neither side has the attribute set, no entry is added, even if the getters would return
      // values.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getActionInProgress() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getActionInProgress(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getActionInProgress() != ((SMSPackage)obj.getOriginalObject()).getActionInProgress())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = actionInProgress");
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getActionInProgress(),
          ((SMSPackage)obj.getOriginalObject()).getActionInProgress() ));
        }
	  }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * This follows the same pattern as actionInProgress, applied to forcedDissconnectDelay.
   */
  void compareAttribute_forcedDissconnectDelay(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectDelay();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectDelay();
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectDelay");
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay() ));
        }
	  }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * This follows the same pattern as actionInProgress, applied to forcedDissconnectEnabled.
   */
  void compareAttribute_forcedDissconnectEnabled(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectEnabled();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectEnabled();
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectEnabled");
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled() ));
        }
  		}
		}
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * This follows the same pattern as actionInProgress, applied to forcedDissconnectNumRetries.
   */
  void compareAttribute_forcedDissconnectNumRetries(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectNumRetries();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectNumRetries();
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectNumRetries");
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries() ));
        }
  		}
		}
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * This follows the same pattern as actionInProgress, applied to iconSize.
   */
  void compareAttribute_iconSize(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasIconSize();
      right = ((SMSPackage)obj.getOriginalObject()).hasIconSize();
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("iconSize", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getIconSize() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("iconSize", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getIconSize(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getIconSize() != ((SMSPackage)obj.getOriginalObject()).getIconSize())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = iconSize");
          results.addNestedResults("iconSize", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getIconSize(),
          ((SMSPackage)obj.getOriginalObject()).getIconSize() ));
        }
	  }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * This follows the same pattern as actionInProgress, applied to ignoreAddressSchedule.
   */
  void compareAttribute_ignoreAddressSchedule(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      left = ((SMSPackage)getOriginalObject()).hasIgnoreAddressSchedule();
      right = ((SMSPackage)obj.getOriginalObject()).hasIgnoreAddressSchedule();
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule() ));
        }
        else if( left && !right )
        {
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule() != ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = ignoreAddressSchedule");
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule(),
          ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule() ));
        }
	  }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares language. A side with its has-flag unset counts as null.
   */
  void compareAttribute_language(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((SMSPackage)getOriginalObject()).hasLanguage())
      {
        left = ((SMSPackage)getOriginalObject()).getLanguage();
        logger.debug("left="+left);
      }
      if (((SMSPackage)obj.getOriginalObject()).hasLanguage())
      {
        right = ((SMSPackage)obj.getOriginalObject()).getLanguage();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null))
      {
        // Compare Values
        if( left == null )
        {
          results.addNestedResults("language", new PrimitiveCompareResults( null,
            right ));
        }
        else if( right == null )
        {
          results.addNestedResults("language", new PrimitiveCompareResults(
          left, null ));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = language");
          results.addNestedResults("language", new PrimitiveCompareResults( left,
          right ));
        }
	  }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

}
