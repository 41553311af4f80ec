package com.seldelor.comparison.topology.simple;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares simple computer system model objects, including the host attribute
 * and the handling of differing object class types.
 */
public class SComputerSystemCompare extends ICompare
{

   private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);
   /**
    * Compares the host attribute of this system with that of obj, adding any difference under
    * "host" in results. Nothing is recorded unless includeDeep is true, and any exception is
    * logged and swallowed, so a failed comparison leaves results as they were.
    */
   void compareAttribute_host(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (includeDeep)
      {
         try{
            //#first check if deep in deep comparison. TODO: need to check if null
            Object left=null, right=null;
            // A host is read only when hasHost() reports one, so an absent host stays null and
            // falls into the one-sided or both-null branches below.
            if(((SComputerSystem)getOriginalObject()).hasHost())
            {
               left= ((SComputerSystem)getOriginalObject()).getHost();
               logger.debug("left="+left);
            }
            if(((SComputerSystem)obj.getOriginalObject()).hasHost())
            {
               right=((SComputerSystem)obj.getOriginalObject()).getHost();
               logger.debug("right="+right);              
            }

            // Exactly one side having a host records a nested result with null for the missing
            // side; both null records nothing.
            if (left == null && right != null)
            {
               logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = host");
               results.addNestedResults("host", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
               logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = host");
               results.addNestedResults("host", new ObjectCompareResults(left, null));
            }
            else if ( (left == null) && (right == null) ) {
               //do nothing both object null, no diff to record.
            }
            else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
               /* TODO: need to handle the case where:
                *    - value in both left and right are of the same class type and thus can follow di from here.See case below.
                *    - value in both left and right are of diff class type. Can refer to below to decide if any changes.
                */
               //get the actual class used by the object. ie.e guid=1 and 2 can be different types with get/setRoom respectively
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);               
               // The map is expected to carry a single entry whose key is the compare case and
               // whose value is the comparator class name; only the first key is read, so an empty
               // map throws here and is caught below.
               Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(
                     leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SComputerSystem");
               Set keys=compareClassInfo.keySet();
               Iterator iter=keys.iterator();
               Integer compareCase=(Integer)iter.next();
               String compareClassName=(String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
               // Separate comparator instances are built for each side from the same class name,
               // so both are compared through the common type chosen for the pair.
               ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                              
              
               /* ** If value are both not null on both left and right.
                * **  cases such as:
                *    i) cmdb record overwrote while discovery not; discovery survivor policy=value from each source.
                *    ii) hp mapped to cmdb records ref to different objects; mapping overwrote while cmdb not;
             *       discovery survivor policy=value from each source.
                */     
               if (includeDeep)
               {
                  ObjectCompareResults r=null;
                  logger.debug("****** calling compareObject for attribute host");
                  // A non-empty result is recorded as is; the class type checks below run only
                  // when the deep comparison of the shared attributes found nothing.
                  r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
                  if(!r.isEmpty()){
                     results.addNestedResults("host", r);
                  }            
                  //#first check the left hand side statically. Note: left and right always has same major category.
                  //   For example, left can be HostAccount, and right can be UnixHostAccount, thus only needed to
                  //   check if attributes of those of sub classes exist.
                  //#next check the broadest superclass attr is check only for the right hand side.
                  else{
                     boolean diff=false;
                     String leftCompareClassName=null, rightCompareClassName=null;  
                     // Cases seen here: 1 same class, 2 left is the super type, 3 right is the
                     // super type, 4 sibling types, 5 null, 6 unsupported relation. Any other
                     // value records nothing.
                     switch(compareCase){
                     // Both null hosts were already handled above, so reaching this case only logs
                     // a warning.
                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: "+
                              "NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Right is the subclass, so its own comparator is used to see whether any
                        // attribute beyond the shared type is set; a set attribute means the class
                        // type difference counts.
                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff){
                           // The class type difference is attached to r, which is empty at this
                           // point, so the recorded "host" result holds only the two actual class
                           // names.
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("host", r);
                           break;  //if statically found diff, then can break from logic straight away.
                        }
                        else{ //subclass clear of changes, TODO: check if super classes further up contain attributes
                           //***must also check super classes that are two level beyond comparecls (i.e. two levels above leftActualClass)
                           //   For now though, complete take on this point. problem arises when L1-->L2-->L3,
                           //   where say L0 is comparecls, and its subclass are Sibling1, L1, and L2. Now, if we
                           //   want, however, to add L3 later and allow comparison with L0, for example, what happen
                           //   when right side is of, say is of class type L3, and leftActual is of Sibling1 where
                           //   both of them are subclass of L0. Although unlikely given variability in java class types
                           //   for now will not consider this. in the future, can do the following:
                           //     - assumption is root or compare cls is L0 given L0 is assignable from any class. 
                           //     - foreach iter over highest classMap level (Ln) and check if Ln is assignable to root or not.
                           //     - then perform this SAME 4 class type compare op to get name and use it as such.
                           //     - currently we only check full implementation classes and do not consider orm classes that
                           //       interface with db. Note: need to expand if include.
                           Class sClass=rightActualClass;
                           logger.trace("sClass name: "+sClass.getName());
                           //check super classes are assignable to comparecls
                           Class rootCls=Class.forName(leftActualClass.getName());
                           boolean ctd=true; //*continue to check supers
                           while(ctd){
                           // Interfaces are re-read from sClass on each pass of the while loop, so
                           // sClass moving up one level is what advances the walk.
                           Class[] supers=sClass.getInterfaces();
                           for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              // Reaching the left class itself means every level between was
                              // clear, so the objects differ only in type; this is logged and
                              // nothing is recorded.
                              if(supers[i].getName().equals(rootCls.getName())){                         //if hits on comparecls no need go further.
                                 logger.warning("UNEXPECTED COMPARE CASE: "+
                                 "same object value with different object class type (left: "+leftActualClass.getName() +
                                 "; right:"+rightActualClass.getName()+")");
                                 ctd=false;
                                 break;
                              }
                              // sClass is moved to the current interface before the assignability
                              // test, so a later pass of the while loop starts from the last
                              // interface tried.
                              sClass=supers[i];
                              //used up all the super classes but hv not hit sibliing cls and will only continue
                              //if above actual sublcass is assignable to comparecls (got confirmation from above and now its just
                              //a matter of checking the supers defined at the third level (i.e. level 0 (comparecls) <-- level 1 <-- level 2 <-- level 3 <*-- check)
                              if(!rootCls.isAssignableFrom(sClass)){
                                 //if only 1 super(n=0), no need to run loop anymore, else can proceed on to use n++
                                 //**TODO: can reduce code just use >? no if doesn't jmp at right instance, wld give null pointer?
                                 if(i==(supers.length-1)){
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                       rootCls.getName());
                                 ctd=false;
                                 }
                                 continue;
                              }
                              else{
                                 // An interface still under the left class is checked with its own
                                 // comparator, so attributes added at that level also count as a
                                 // difference.
                                 rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if(diff){
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("host", r);
                                 ctd=false;
                                 break;  //if statically found diff, then can break from logic straight away.
                              }
                           }                                                  
                           }
                        }
                        // Reached both when a difference was recorded and when the walk ended
                        // without one.
                        break;
                     case 3:
                        // Mirror of case 2 with the sides swapped: left is the subclass, and its
                        // levels up to the right class are checked.
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff){
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("host", r);
                           // Leaves the switch at once, since the difference is already recorded.
                           break;  //if statically found diff, then can break from logic straight away.
                        }
                        else{ //subclass clear of changes, TODO: check if super classes further up contain attributes
                           //***must also check super classes that are two level beyond comparecls (i.e. two levels above leftActualClass0
                           //   For now though, complete take on this point. problem arises when L1-->L2-->L3,
                           //   where say L0 is comparecls, and its subclass are Sibling1, L1, and L2. Now, if we
                           //   want, however, to add L3 later and allow comparison with L0, for example, what happen
                           //   when right side is of, say is of class type L3, and leftActual is of Sibling1 where
                           //   both of them are subclass of L0.
                           //   currently we only check full implementation classes and do not consider orm classes that
                           //       interface with db. Note: need to expand if include.
                           Class sClass=leftActualClass;
                           logger.trace("sClass name: "+sClass.getName());
                           //check super classes are assignable to comparecls
                           Class rootCls=Class.forName(rightActualClass.getName());
                           boolean ctd=true; //*continue to check supers
                           while(ctd){
                           // Same walk as in case 2: sClass is updated inside the loop, and the
                           // next pass reads its interfaces.
                           Class[] supers=sClass.getInterfaces();
                           for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              // Hitting the right class means nothing beyond the shared attributes
                              // is set on the left, so only a warning is logged.
                              if(supers[i].getName().equals(rootCls.getName())){                         //if hits on comparecls no need go further.
                                 logger.warning("UNEXPECTED COMPARE CASE: "+
                                 "same object value with different object class type (left: "+leftActualClass.getName() +
                                 "; right:"+rightActualClass.getName()+")");
                                 ctd=false;
                                 break;
                              }
                              sClass=supers[i];
                              //used up all the super classes but hv not hit sibliing cls and will only continue
                              //if above actual sublcass is assignable to comparecls (got confirmation from above and now its just
                              //a matter of checking the supers defined at the third level (i.e. level 0 (comparecls) <-- level 1 <-- level 2 <-- level 3 <*-- check)
                              if(!rootCls.isAssignableFrom(sClass)){
                                 //if only 1 super(n=0), no need to run loop anymore, else can proceed on to use n++
                                 //**TODO: can reduce code just use >? no if doesn't jmp at right instance, wld give null pointer?
                                 if(i==(supers.length-1)){
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                          rootCls.getName());
                                    ctd=false;
                                 }
                                 continue;
                              }
                              else{
                                 // Every level still under the right class is checked with its own
                                 // comparator against the left object.
                                 leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if(diff){
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("host", r);
                                 ctd=false;
                                 break;  //if statically found diff, then can break from logic straight away.
                              }
                           }                                                  
                           }
                        }
                        break;
                     case 4:
                        // Neither type contains the other, so each side is checked on its own
                        // subclass attributes, left first; a set attribute on either side records
                        // the class type difference once.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff){
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("host", r);
                        }
                        else{ //subclass clear of changes, check the next sub class on right third
                           // The right side is checked only when the left showed no set
                           // attributes, so at most one "host" result is added.
                           rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if(diff){
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("host", r);
                              break;  
                           }
                           else{
                              // Both siblings have no set attributes beyond the shared type, so
                              // the objects differ only in type; this is logged and nothing is
                              // recorded.
                              logger.warning("UNEXPECTED COMPARE CASE: "+
                                    "same object value with sibling object class type (left: "+leftActualClass.getName() +
                                    "; right:"+rightActualClass.getName()+")");
                              break;
                           }
                        }
                        break;
                     // This type relation is not compared; it is only logged, and nothing is added
                     // to results.
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: "+
                              "not supported class type relns (left: "+leftActualClass.getName() +
                              "; right:"+rightActualClass.getName()+")");
                        break;
                     default: 
                     }           
                  }
               }
            }
         }catch(Exception e){logger.error(e.toString(), e);}
      }
   }

   
   
}
