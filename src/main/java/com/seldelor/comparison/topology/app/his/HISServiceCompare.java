/*
 * Compares two HISService model objects and records their differences, building on the Windows
 * service comparison with the one extra reference attribute, server. compareObject first consults
 * refMap so a pair already compared is not compared again, expands both objects, lets the
 * superclass compare the inherited attributes, and then adds the server result through
 * compareAttribute_server. When both servers differ but their nested comparison comes back empty,
 * compare classes are created by name through reflection, and hasNotNullAttr on the more specific
 * type decides whether an "Object Class Type" difference is recorded. Identity methods (equals,
 * hashCode, toString) key off the wrapped object's guid, while similarObject matches on name or
 * managed system name.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HISService; every comparison method casts getOriginalObject() to HISService, so the
 * wrapped object must be set before any comparison is run.
 */
public class HISServiceCompare extends WindowsServiceCompare
{
    private static Logger logger = LogFactory.getLogger(HISServiceCompare.class);


   /**
    * Stays null until the constructor or setOriginalObject supplies it; a null here makes the
    * guarded methods fall into their catch branches.
    */
   private HISService originalObject = null;

   public HISServiceCompare( HISService o )
   {
      originalObject = o;
   }

   /**
    * Needed for reflective creation with Class.forName(...).newInstance(), which the server
    * comparison uses before calling setOriginalObject on the new instance.
    */
   public HISServiceCompare()
   {
   }

   public void setOriginalObject( ModelObject mo )
   {
      // The cast throws ClassCastException for any ModelObject that is not an HISService; a null
      // argument passes the cast and clears the field.
      originalObject = (HISService)mo;
   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Two compare wrappers are equal when their wrapped objects share a guid, regardless of compare
    * class; a non-ICompare argument, a null wrapped object or a null guid all end in the catch and
    * give false.
    */
   public boolean equals( Object o )
   {
      try
      {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals( thatOrig.getGuid() );
      }
      catch( Exception e )
      {
         return (false);
      }
   }

   /**
    * Hashes the same guid that equals tests, so equal wrappers hash alike; if the guid cannot be
    * read it falls back to the superclass hash.
    */
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch( Exception e )
      {
         return (super.hashCode());
      }
   }

   /**
    * Produces the class name plus guid that the debug lines in compareObject and the server
    * comparison print.
    */
   public String toString()
   {
      try
      {
         return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
      }
      catch( Exception e )
      {
         return (super.toString());
      }
   }

   /**
    * Returns true when the two services match on name, or failing that on managed system name; for
    * example names "A" and "B" with both managed system names "X" gives true. Each attribute is
    * tested independently, and a missing value or an exception counts as no match for that
    * attribute only.
    */
   public boolean similarObject( ICompare obj )
   {
      if( obj == null )
      {
         return false;
      }
      try
      {
         logger.debug( "similarObject called for : " + getOriginalObject().getGuid() +
                       " and " + obj.getOriginalObject().getGuid() );
      }
      catch( Exception e )
      {
         logger.error( e.toString(), e );
      }
      // notSimilar starts false so the name block always runs; the flag is reused per attribute
      // rather than accumulated.
      boolean notSimilar = false;
      Object left = null;
      Object right = null;
      logger.debug( "attribute name: name" );
      if( !notSimilar )
      {
         try
         {
            if( ((HISService)getOriginalObject()).hasName() )
            {
               left = ((HISService)getOriginalObject()).getName();
               logger.debug( "left=" + left );
            }
            if( ((HISService)obj.getOriginalObject()).hasName() )
            {
               right = ((HISService)obj.getOriginalObject()).getName();
               logger.debug( "right=" + right );
            }
            // An attribute absent on either side counts as not similar, so two services that both
            // lack a name are never matched by name.
            if( (left == null) || (right == null) )
            {
               notSimilar = true;
            }
            else if( !left.equals( right ) )
            {
               notSimilar = true;
            }
         }
         catch( Exception e )
         {
            logger.error( e.toString(), e );
            notSimilar = true;
         }
         logger.debug( "notSimilar=" + notSimilar );
      }
      // A name match is enough on its own; the managed system name is only consulted when the
      // names fail.
      if( !notSimilar )
      {
         return true;
      }
      // Reset so that the name result does not carry over into the managed system name test.
      notSimilar = false;
      left = null;
      right = null;
      logger.debug( "attribute name: managedSystemName" );
      if( !notSimilar )
      {
         try
         {
            if( ((HISService)getOriginalObject()).hasManagedSystemName() )
            {
               left = ((HISService)getOriginalObject()).getManagedSystemName();
               logger.debug( "left=" + left );
            }
            if( ((HISService)obj.getOriginalObject()).hasManagedSystemName() )
            {
               right = ((HISService)obj.getOriginalObject()).getManagedSystemName();
               logger.debug( "right=" + right );
            }
            if( (left == null) || (right == null) )
            {
               notSimilar = true;
            }
            else if( !left.equals( right ) )
            {
               notSimilar = true;
            }
         }
         catch( Exception e )
         {
            logger.error( e.toString(), e );
            notSimilar = true;
         }
         logger.debug( "notSimilar=" + notSimilar );
      }
      if( !notSimilar )
      {
         return true;
      }
      // Reached only when neither attribute matched.
      return false;
   }

   /**
    * Adds a nested result under the key "server" to results when the two servers differ: one side
    * missing gives a result with null on that side, both missing adds nothing, and both present
    * triggers a nested comparison that may also check the class types.
    */
   void compareAttribute_server( HISServiceCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep,
                                 TwoDimensionalMap refMap )
   {
      try
      {
         Object left = null;
         Object right = null;
         if( ((HISService)getOriginalObject()).hasServer() )
         {
            left = ((HISService)getOriginalObject()).getServer();
            logger.debug( "left=" + left );
         }
         if( ((HISService)obj.getOriginalObject()).hasServer() )
         {
            right = ((HISService)obj.getOriginalObject()).getServer();
            logger.debug( "right=" + right );
         }
         // Only one side has a server; the missing side is recorded as null so the result shows
         // which one is absent.
         if( (left == null) && (right != null) )
         {
            logger.debug( "com.seldelor.comparison.topology.app.his.HISServiceCompare - Diff = server" );
            ObjectCompareResults onull = new ObjectCompareResults( null, right );
            results.addNestedResults( "server", onull );
         }
         else
         if( (left != null) && (right == null) )
         {
            logger.debug( "com.seldelor.comparison.topology.app.his.HISServiceCompare - Diff = server" );
            ObjectCompareResults onull = new ObjectCompareResults( left, null );
            results.addNestedResults( "server", onull );
         }
         else
         if( (left == null) && (right == null) )
         {
         }
         else if( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
         {
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
            // The map's key is a case code and its value the compare class to use; the last
            // argument names the expected base type of the server attribute.
            Map<Integer, String> compareClassInfo =
               CompareUtil.getCompareClassInfo(
                    leftActualClass,
                    rightActualClass,
                    "com.seldelor.platform.model.topology.app.his.HostIntegrationServer" );
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first entry is read; an empty map makes next() throw
            // NoSuchElementException, which ends the server comparison in the outer catch.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get( compareCase );
            logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
            // Both sides get the same compare class, so the nested comparison covers only the
            // attributes that class knows about.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject( (ModelObject)left );
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject( (ModelObject)right );
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean diff = false;
            logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
            ObjectCompareResults r = null;
            logger.debug( "****** calling compareObject for attribute server" );
            r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
            // A non-empty nested result is recorded directly; an empty one only means the shared
            // attributes match, so the switch below checks whether the class types alone still
            // make the servers differ.
            if( !r.isEmpty() )
            {
               results.addNestedResults( "server", r );
            }
            else
            {
               switch (compareCase)
               {
                  case 1:
                     logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                     break;
                  case 2:
                     // Left is the supertype: the right object's own compare class is asked
                     // whether it holds any non-null attribute beyond the shared ones, and if so a
                     // class-type difference is recorded.
                     logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                     rightCompareClassName =
                         CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject( (ModelObject)right );
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                       leftActualClass.getName(), rightActualClass.getName() );
                        r.addNestedResults("Object Class Type", prevRet);
                        results.addNestedResults( "server", r );
                        break;
                     }
                     // Walks up the right type's interface hierarchy toward the left type.
                     // Example: right C extends B extends A (left); C's interfaces are [B], B is
                     // not A but is assignable to A, so B's compare class is checked; with no
                     // difference the while loop fetches B's interfaces [A], finds the root and
                     // stops with a warning.
                     Class sClass = rightActualClass;
                     logger.trace("sClass name: " + sClass.getName());
                     // The root is matched by name in the loop below, not by Class identity.
                     Class rootCls = Class.forName( leftActualClass.getName() );
                     boolean ctd = true;
                     while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                              "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                              ctd = false;
                              break;
                           } else {
                              sClass = supers[i];
                              // An interface that is not a subtype of the root is skipped; if it
                              // is the last one, the walk stops with a warning.
                              if (!rootCls.isAssignableFrom(sClass)) {
                                 if (i == (supers.length - 1)) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                                 continue;
                              } else {
                                 rightCompareClassName =
                                     CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if (diff) {
                                 PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                       leftActualClass.getName(), rightActualClass.getName());
                                 r.addNestedResults("Object Class Type", prevRet);
                                 // The difference found at an intermediate level is recorded, and
                                 // both the for loop and the while loop end.
                                 results.addNestedResults("server", r);
                                 ctd = false;
                                 break;
                              }
                           }
                        }
                     }
                     break;
                  case 3:
                     // Mirror of the previous case with the roles swapped: left is the more
                     // specific type, so the left object's own compare class and its intermediate
                     // interfaces are checked for extra non-null attributes.
                     logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                      leftActualClass.getName(), rightActualClass.getName());
                        r.addNestedResults("Object Class Type", prevRet);
                        results.addNestedResults("server", r);
                        break;
                     }
                     // Same upward walk as in the previous case, starting from the left type and
                     // stopping at the right type.
                     Class sClass0 = leftActualClass;
                     logger.trace("sClass name: " + sClass0.getName());
                     Class rootCls0 = Class.forName(rightActualClass.getName());
                     boolean ctd0 = true;
                     while (ctd0) {
                        Class[] supers = sClass0.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls0.getName())) {
                              logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                              "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                              ctd0 = false;
                              break;
                           } else {
                              sClass0 = supers[i];
                              if (!rootCls0.isAssignableFrom(sClass0)) {
                                 if (i == (supers.length - 1)) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls0.getName());
                                    ctd0 = false;
                                 }
                                 continue;
                              } else {
                                 // The compare class found here is assigned to compareLeft, and
                                 // the attribute check below runs on it with the left object.
                                 leftCompareClassName =
                                     CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if (diff) {
                                 PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                     leftActualClass.getName(), rightActualClass.getName());
                                 r.addNestedResults("Object Class Type", prevRet);
                                 results.addNestedResults("server", r);
                                 ctd0 = false;
                                 break;
                              }
                           }
                        }
                     }
                     break;
                  case 4:
                     // Neither type extends the other, so each side's own compare class is checked
                     // in turn; the first one with a non-null attribute records the class-type
                     // difference.
                     logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                     leftCompareClassName =
                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                          leftActualClass.getName(), rightActualClass.getName());
                        r.addNestedResults("Object Class Type", prevRet);
                        results.addNestedResults("server", r);
                        break;
                     }
                     rightCompareClassName =
                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     if (diff) {
                        PrimitiveCompareResults prevRet = new PrimitiveCompareResults(
                                          leftActualClass.getName(), rightActualClass.getName());
                        r.addNestedResults("Object Class Type", prevRet);
                        results.addNestedResults("server", r);
                        break;
                     }
                     // Both sides have no extra attributes, so the servers match in value but
                     // differ in sibling types; this is only logged.
                     logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                     "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                     break;
                  // Cases 5 and 6 only log a warning and add nothing to results.
                  case 5:
                     logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                                     "need to check the null handling code." );
                     break;
                  case 6:
                     logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
                                     "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                     break;
               }
            }
         }
      }
      catch( Exception e )
      {
         // Exceptions from reflection, casts or nested comparisons are logged here; anything
         // already added to results stays in place.
         logger.error( e.toString(), e );
      }
      return;
   }

   /**
    * Starts a top-level comparison with a fresh, empty TwoDimensionalMap, so no pair counts as
    * already compared.
    */
   public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                              boolean includeDeep )
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   /**
    * Compares this service with o and returns the combined result of the inherited attributes and
    * the server attribute. refMap is passed unchanged to the superclass and to the nested server
    * comparison, so every level shares the same record of compared pairs.
    */
   public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap )
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // The actual model interfaces of both objects are resolved only for the debug line below.
      String leftActualClassName =
                InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
                                     .getName();
      String rightActualClassName =
                InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
                                     .getName();
      try
      {
         logger.debug( "****** compareObject called for this object "
                              + leftActualClassName + " of guid " +
                              thisOriginalObject.getGuid() +
                                "  and that object " + rightActualClassName +
                              " of guid " + thatOriginalObject.getGuid() );
      }
      catch( Exception e )
      {
         logger.error( e.toString(), e );
      }

      // Guards against endless recursion on cyclic references. A pair that was already compared
      // returns an empty result holding both objects. o is not cast, so this holds for any
      // compare type.
      if (refMap.get(this,o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
      }
      // Expand the objects before comparing.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The superclass compares the Windows service attributes and receives the same refMap.
      ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
      HISServiceCompare obj = null;
      try
      {
         // If o is not an HISServiceCompare, only the inherited attributes are compared and the
         // server attribute is skipped.
         obj = (HISServiceCompare)o;
      }
      catch( Exception e )
      {
         return (results);
      }
      compareAttribute_server( obj, results, includeDynamic, includeDeep,
                               refMap );
      return (results);
   }

   /**
    * Reports whether this object has a non-null value for the attribute declared at this level,
    * server; the superclass attributes are not consulted, and includeDynamic and includeDeep are
    * not used here. The server comparison above calls this method on instances created by
    * reflection.
    */
   public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep )
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (HISService)getOriginalObject());
      try
      {
         if( ((HISService)getOriginalObject()).hasServer() )
         {
            logger.trace("server=" + ((HISService) getOriginalObject()).getServer());
            // A server flagged as present can still be null; only a real value counts.
            if (((HISService) getOriginalObject()).getServer() != null) {
               foundNotNullAttr = true;
               logger.trace("server is not null");
            }
         }
      }
      catch( Exception e )
      {
         // A failure, such as a wrapped object that is not an HISService, is logged and the method
         // reports false.
         logger.error( e.toString(), e );
      }
      return foundNotNullAttr;
   }

}
