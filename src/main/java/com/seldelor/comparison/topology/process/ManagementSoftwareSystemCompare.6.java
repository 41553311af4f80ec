package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ManagementSoftwareSystemCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

  /*==============================================================================================*/
  //  methods
  /*==============================================================================================*/

  void compareAttribute_masterAgent(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares the masterAgent attribute of this object with that of obj and records any
    // difference in results under "masterAgent". An unset attribute counts as null. When both are
    // set and not the same object, a nested compare runs, and the class types of the two agents
    // are checked as well.
    try
    {
      Object left = null;
      Object right = null;
  
      // getMasterAgent is read only when hasMasterAgent is true, so an unset attribute stays null
      // rather than reading a default.
      if (((ManagementSoftwareSystem)getOriginalObject()).hasMasterAgent())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getMasterAgent();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMasterAgent())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMasterAgent();
        logger.debug ("right="+right);
      }
	
      // When only one side is set, the whole object is recorded against null and no nested compare
      // runs.
      if (left == null && right != null)
      {
        logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = masterAgent");
        results.addNestedResults("masterAgent", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = masterAgent");
        results.addNestedResults("masterAgent", new ObjectCompareResults(left, null));
      }
      else if ((left != null || right != null) && 
          !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
      {
        // These are the model interfaces of the two values. They decide which compare class runs
        // and which type case applies below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // The map holds a single entry. Its key is the type case (1 to 6, as the switch below
        // uses) and its value is the compare class name to use. Agent is passed as the declared
        // type of the attribute.
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
            leftActualClass, rightActualClass, 
            "com.seldelor.platform.model.topology.process.Agent");
        
        // note:  only containing one entry in hash map
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first entry is read, so the single-entry rule above must hold.
        Integer compareCase = (Integer) iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        
        // use the compareClassName as nested obj and do compare
        ICompare compareLeft  = (ICompare)
            Class.forName(compareClassName).newInstance(); 
        // Each side gets its own compare instance because each instance wraps its own original
        // object. compareObject then compares the left instance against the right one.
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare) 
            Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid="+compareLeft.toString()+
            "; rightGuid="+compareRight.toString());

        logger.debug ("****** calling compareObject for attribute masterAgent");

        // includeDynamic, includeDeep and refMap are passed through unchanged, so the nested
        // compare follows the same depth and reference rules as this one.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
            refMap);
        
        // A non-empty result means the attribute values differ and is recorded as is. An empty
        // result is not enough when the two types differ, because the shared compare class only
        // checks attributes of the common type, so the cases below look at the attributes that
        // only one side's type can hold.
        if (!r.isEmpty()) 
        { 
          results.addNestedResults("masterAgent", r);
        }
        else
        {
          //  get compare class name again (subclass) depends on compareCase and check one by one
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Cases 2 to 4 record a difference only when the more specific object has some non-null
          // attribute of its own type. Equal values of different types with nothing set beyond the
          // common type are not reported.
          switch ( compareCase ) {
            // Same type, so the empty nested result is final and nothing is recorded.
            case 1 :
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              // same class type; no need to check for sub-class
              break;
            case 2 :
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // left is super class and right is sub-class
              //   => use right to check for not-null attrs
              rightCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(rightActualClass.getName());
              // The right value is compared with the compare class of its own, more specific type
              // so that hasNotNullAttr sees the attributes the left type lacks.
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = 
                compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                // r is empty here, so the recorded nested result carries only the class type pair,
                // left name first, then right.
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              }
              else
              {
                // walk up the parents of the right obj class; each one that is
                // a subtype of the left obj class is used to check for attrs
                Class sClass = rightActualClass;
                
                logger.trace("sClass name: "+sClass.getName());
                
                // rootCls is the left type, which the right type is expected to extend. Only
                // interfaces that are still subtypes of it are checked.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true; 
                
                // The loop runs until a difference is recorded or the last interface at one level
                // is not a subtype of rootCls. Each pass starts from the interface last placed in
                // sClass.
                while ( ctd ) {
                  Class[] supers = sClass.getInterfaces();
                  
                  for (int i=0; i < supers.length; i++) 
                  {
                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                    
                    if ( supers[i].getName().equals("rootClass.getName()") )
                    {
                      // left and right are unrelated; shouldn't get here 
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                          leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      
                      ctd = false;
                      
                      break;
                    }
                    else
                    {
                      // sClass is overwritten for every interface examined, so the next outer pass
                      // climbs from the last interface at this level, not from the first.
                      sClass = supers[i];
                      
                      // An interface outside the left type's hierarchy is skipped. Only when it is
                      // the last one at this level does the walk stop.
                      if ( !rootCls.isAssignableFrom(sClass))
                      {
                        // cls is not assignable
                        if ( i == supers.length -1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                              +rootCls.getName());
                          
                          ctd = false; // no more to check
                        }
                        
                      }
                      else  // can assign
                      {
                        // A subtype of the left type gets its own compare class, so attributes
                        // declared at that level are checked on the right value.
                        rightCompareClassName = CompareUtil.
                        getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = 
                          compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      
                      }
                      
                      // diff also holds the value from the last assignable interface checked.
                      // After a non-assignable interface it still holds the previous result.
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                rightActualClass.getName()));
                        // The first level that yields a non-null attribute ends the walk, and the
                        // difference is recorded only once.
                        results.addNestedResults("masterAgent", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    } 
                  } 
                }
              }
              break;
            case 3 :
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // right is super class and left is sub-class
              //   => use left to check for not-null attrs
              leftCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(leftActualClass.getName());
              // Mirror of case 2: the left value is the more specific one, so its own compare
              // class checks the attributes the right type lacks.
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = 
                compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              }
              else
              {
                // walk up the parents of the left obj class; each one that is
                // a subtype of the right obj class is used to check for attrs
                Class sClass = leftActualClass;
                
                logger.trace("sClass name: "+sClass.getName());
                
                // rootCls is the right type here, and the walk climbs the interfaces of the left
                // type.
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true; 
                
                while ( ctd ) {
                  Class[] supers = sClass.getInterfaces();
                  
                  for (int i=0; i < supers.length; i++) 
                  {
                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                    
                    if ( supers[i].getName().equals("rootClass.getName()") )
                    {
                      // left and right are unrelated; shouldn't get here 
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                          leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      
                      ctd = false;
                      
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                      
                      if ( !rootCls.isAssignableFrom(sClass))
                      {
                        // cls is not assignable
                        if ( i == supers.length -1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                              +rootCls.getName());
                          
                          ctd = false; // no more to check
                        }
                        
                      }
                      else  // can assign
                      {
                        // The left value is checked with the compare class of each interface that
                        // is still a subtype of the right type.
                        leftCompareClassName = CompareUtil.
                        getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = 
                          compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      
                      }
                      
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                rightActualClass.getName()));
                        results.addNestedResults("masterAgent", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    } 
                 }
                }                
              }
              break;
            case 4 :
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              // left and right objs are the sibling class type
              leftCompareClassName = CompareUtil.
                 getCompareClassNameGivenClass(leftActualClass.getName());
              // For sibling types neither is a subtype of the other. The left side is checked
              // first, and the right side only when the left has no non-null attributes of its own
              // type.
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = 
                compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            
              if (diff)
              {
                r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass.getName(), 
                        rightActualClass.getName()));
                results.addNestedResults("masterAgent", r);
              } 
              else
              {
                rightCompareClassName = CompareUtil.
                   getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = 
                  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              
                // A non-null attribute on either side is enough to record the class type
                // difference, and the result is added once at most.
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                          rightActualClass.getName()));
                  results.addNestedResults("masterAgent", r);
                }
                else
                { // should not go here
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                      leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                }
              }
              break;
            // The null cases are handled before the switch, so this case only logs.
            case 5 :
              // one of the objs is null; that should have been handled earlier
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // Type relations not covered above are logged and nothing is recorded.
            case 6 :
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                  leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            default :
              break;
          }          
        }
      }
    }
    catch ( Exception e)
    {
      // Any failure, including a compare class that cannot be loaded or created, is logged and
      // swallowed. The compare of other attributes goes on, and results may hold nothing for this
      // one.
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_mobilePhone(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares mobilePhone by value with equals. Unset counts as null. Both null records nothing,
    // and one null records the pair with null on the missing side.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasMobilePhone())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getMobilePhone();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasMobilePhone())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getMobilePhone();
        logger.debug ("right="+right);
      }
	
      // Both absent means no difference, so nothing is added.
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = mobilePhone");
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_name(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares name in the same way: unset is null, both null is no difference, and otherwise
    // equals on the left value decides.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasName())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getName();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasName())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getName();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_note(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares note by value. A one-sided value is recorded with null for the other side.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasNote())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getNote();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasNote())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getNote();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("note", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("note", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = note");
          results.addNestedResults("note", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_pager(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares pager by value. A one-sided value is recorded with null for the other side.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasPager())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getPager();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasPager())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getPager();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("pager", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("pager", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = pager");
          results.addNestedResults("pager", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_productName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares productName by value, with equals from the left value deciding when both are set.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProductName())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProductName();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProductName())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProductName();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = productName");
          results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_productVersion(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares productVersion with equals as a primitive value. Different representations of the
    // same version are reported as different.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProductVersion())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProductVersion();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProductVersion())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProductVersion();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = productVersion");
          results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_profile(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares profile with equals as a primitive value, not through a nested compare object as
    // masterAgent does.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasProfile())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getProfile();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasProfile())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getProfile();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("profile", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("profile", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = profile");
          results.addNestedResults("profile", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_subcomponent(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares subcomponent with equals as a primitive value, with no nested compare and no class
    // type check.
    try
    {
      Object left = null;
      Object right = null;
  
      if (((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponent())
      {
        left = ((ManagementSoftwareSystem)getOriginalObject()).getSubcomponent();
        logger.debug ("left="+left);
      }

      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasSubcomponent())
      {
        right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getSubcomponent();
        logger.debug ("right="+right);
      }
	
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug ("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subcomponent");
          results.addNestedResults("subcomponent", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch ( Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

}
