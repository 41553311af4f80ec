package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebLogicServerCompare extends J2EEServerCompare {
    private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

    
    /**
     * This compares the adminBindAddress attribute of this server with the one in obj, adding any
     * difference to results under "adminBindAddress". A plain value comparison is followed by a
     * check for attributes that exist only on a more specific interface of either value.
     */
    void compareAttribute_adminBindAddress(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			Object left = null;
			Object right = null;
            // The getter is read only when hasAdminBindAddress reports a value. An unset attribute
            // therefore becomes null rather than whatever the getter would return.
            if(((WebLogicServer)getOriginalObject()).hasAdminBindAddress() == true)
            {
               left = (((WebLogicServer)getOriginalObject()).getAdminBindAddress());
               logger.debug("left=" + left);
            }
            if(((WebLogicServer)obj.getOriginalObject()).hasAdminBindAddress() == true)
            {
              right = (((WebLogicServer)obj.getOriginalObject()).getAdminBindAddress());
              logger.debug("right=" + right);
            }
  
            // Only one side set is reported as a difference that carries the present value. When
            // both sides are null, no branch runs and nothing is recorded.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = adminBindAddress");
                results.addNestedResults("adminBindAddress", new ObjectCompareResults(null, right));
            } 
            else if(left != null && right == null) 
            { 
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = adminBindAddress");
              results.addNestedResults("adminBindAddress", new ObjectCompareResults(left, null)); 
            } 
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
            {  
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The last argument names the declared model type of the attribute. It serves as
                // the default base when the two values' interfaces have no closer common comparer.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the map is read, so the map is expected to hold exactly
                // one entry: the compare case mapped to the comparer class name. An empty map
                // throws here, and the outer catch only logs it, so nothing is added for
                // adminBindAddress.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // The left and right comparers are two separate instances of the same comparer
                // class, each wrapping one side. compareObject can then treat them symmetrically
                // even when the two values have different model interfaces.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute adminBindAddress");
                // An empty result only means the attributes seen by the shared comparer class
                // match. When the two values have different interfaces, attributes declared only
                // on the narrower interface were not compared, and the switch below goes on to
                // check them.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
                if(!r.isEmpty())
                {
                    // attribute objects differ
                    results.addNestedResults("adminBindAddress", r);
                }
                else {                  
                    // check sub class attr in case either one is a substitutable
                    // compare cases: 1 same class type, 2 left is super class type, 3 right is super class type,
                    // 4 sibling class type, 5 null, 6 not supported
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // compareCase is an Integer taken from the map. If the map key were null,
                    // unboxing it here would throw, and the catch below would swallow the error.
                    switch(compareCase)
                    {
                        case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                 break;
                        case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check right sub class
                                 // first, try to comapre right object with the callee (or base of top level of comparer hierarchy) 
                                 // to detect right could be a subclass of a class of the caller/base/top (or its super class hierarchy)
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 // The comparer is looked up from the right value's own interface,
                                 // not from the common base class. hasNotNullAttr can therefore
                                 // see attributes the left value's type cannot hold.
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);          
                                 // Any non-null attribute on the more specific right type counts
                                 // as a difference, because the left value, being of the super
                                 // type, cannot carry that attribute.
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                    // The class-type difference is recorded inside r, which is
                                    // otherwise empty. r is then attached under the attribute
                                    // name, so the report shows why two equal-looking values still
                                    // differ.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     // if attr of right sub class is null, then we need to do additional check whether the left could be a subclass of ...               
                                     Class sClass = rightActualClass; // start with the class type of right object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     // rootCls is the left (super) interface. Only interfaces of
                                     // the right value that are assignable to it are examined
                                     // below, which keeps the walk inside the branch of the
                                     // hierarchy the two values share.
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     boolean ctd = true;
                                     // Each outer pass walks the interfaces of sClass. Because
                                     // sClass is reassigned inside the for loop, the next pass
                                     // starts from the last interface visited, not from the
                                     // original right class.
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals("rootClass.getName()") == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           // sClass is moved forward before the assignability
                                           // test, so even skipped interfaces become the starting
                                           // point of the next outer pass.
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               // The walk stops only when the last interface at
                                               // this level fails the test. Earlier non-assignable
                                               // interfaces just skip to the next one.
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of right is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           // A comparer for the intermediate interface is built
                                           // but still wraps the right value. It therefore reports
                                           // only the right value's attributes declared down to
                                           // that interface level.
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right);      
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("adminBindAddress", r);
                                               // The first level with a non-null extra attribute
                                               // decides the result. Both loops end so that
                                               // "adminBindAddress" is added to results at most
                                               // once from this walk.
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 // This mirrors case 2 with the sides swapped. The right value is
                                 // of the super type here, so the specific attributes of the left
                                 // value decide whether the two values differ.
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);          
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     // if attr of left sub class is null, then we need to do additional check whether the right could be a subclass of ...
                                     Class sClass = leftActualClass; // start with the class type of left object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     // rootCls is the right (super) interface in this case. The
                                     // walk starts from the left value's interface.
                                     Class rootCls = Class.forName(rightActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals("rootClass.getName()") == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of left is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject)left);          
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("adminBindAddress", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        // Sibling types share only the base comparer class. An extra attribute on
                        // either side is a difference, so the left side is checked first and the
                        // right side only when the left has none.
                        case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);                     
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     // The right side is checked only when the left side added
                                     // nothing. This means at most one "Object Class Type" entry
                                     // is recorded for a sibling pair.
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject)right);    
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff == true)
                                     {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("adminBindAddress", r);
                                     }
                                     else
                                     {
                                         // This should never happen - both delta are same (null)
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                      
                                     }
                                 }
                                 break;
                        // Case 5 cannot be reached through the branches above: the null pairs are
                        // handled by the first two branches, and when both are null no branch runs
                        // at all.
                        case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                        case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;                                        
                        default: break;
                    }                                      
                }   
            }
	    }
	    catch(Exception e){
	        // Every failure in this method, including reflection, cast and lookup errors, is
	        // logged and swallowed. The caller then receives results with no entry for this
	        // attribute, which is indistinguishable from "no difference".
	        logger.error(e.toString(), e);
	    }
    }
    
    
    /**
     * This compares the cluster attribute in the same way as adminBindAddress, with
     * WebLogicCluster as the declared base type. Differences are recorded under "cluster".
     */
    void compareAttribute_cluster(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			Object left = null;
			Object right = null;
            // The getter is read only when hasCluster reports a value. When both sides are unset,
            // nothing is recorded.
            if(((WebLogicServer)getOriginalObject()).hasCluster() == true)
            {
               left = (((WebLogicServer)getOriginalObject()).getCluster());
               logger.debug("left=" + left);
            }
            if(((WebLogicServer)obj.getOriginalObject()).hasCluster() == true)
            {
              right = (((WebLogicServer)obj.getOriginalObject()).getCluster());
              logger.debug("right=" + right);
            }
  
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(null, right));
            } 
            else if(left != null && right == null) 
            { 
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = cluster");
              results.addNestedResults("cluster", new ObjectCompareResults(left, null)); 
            } 
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
            {  
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The base type passed here is the declared cluster model type. It is used when
                // both values share no closer comparer class.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As above, only the first map entry is used. An empty map ends the method through
                // the catch block without recording anything.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute cluster");
                // An empty result here still leaves subtype-only attributes unchecked when the
                // interfaces differ. The switch below covers that.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
                if(!r.isEmpty())
                {
                    // attribute objects differ
                    results.addNestedResults("cluster", r);
                }
                else {                  
                    // check sub class attr in case either one is a substitutable
                    // compare cases: 1 same class type, 2 left is super class type, 3 right is super class type,
                    // 4 sibling class type, 5 null, 6 not supported
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch(compareCase)
                    {
                        case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                 break;
                        case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check right sub class
                                 // first, try to comapre right object with the callee (or base of top level of comparer hierarchy) 
                                 // to detect right could be a subclass of a class of the caller/base/top (or its super class hierarchy)
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 // The comparer is taken from the right value's own interface, so
                                 // attributes absent from the left super type are visible.
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);          
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     // if attr of right sub class is null, then we need to do additional check whether the left could be a subclass of ...               
                                     Class sClass = rightActualClass; // start with the class type of right object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     // The left super interface bounds the hierarchy walk over the
                                     // right value's interfaces.
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals("rootClass.getName()") == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           // sClass advances on every interface, which determines
                                           // where the next outer pass begins.
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of right is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           // The intermediate-level comparer still wraps the right
                                           // value and reports only attributes declared down to
                                           // that level.
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right);      
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("cluster", r);
                                               // The walk stops at the first level with a non-null
                                               // extra attribute, so "cluster" is added only once
                                               // from it.
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 // This mirrors case 2 with the sides swapped: the left value is
                                 // the more specific type.
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);          
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     // if attr of left sub class is null, then we need to do additional check whether the right could be a subclass of ...
                                     Class sClass = leftActualClass; // start with the class type of left object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     // The right super interface bounds the walk over the left
                                     // value's interfaces.
                                     Class rootCls = Class.forName(rightActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals("rootClass.getName()") == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of left is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject)left);          
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("cluster", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);                     
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject)right);    
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff == true)
                                     {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("cluster", r);
                                     }
                                     else
                                     {
                                         // This should never happen - both delta are same (null)
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                      
                                     }
                                 }
                                 break;
                        // Null pairs never reach this point because of the branches at the top of
                        // the method.
                        case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                        case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;                                        
                        default: break;
                    }                                      
                }   
            }
	    }
	    catch(Exception e){
	        // Any exception is logged and dropped. An unrecorded difference cannot be told apart
	        // from "no difference".
	        logger.error(e.toString(), e);
	    }
    }
}
