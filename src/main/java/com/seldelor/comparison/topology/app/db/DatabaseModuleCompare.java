/*
 * Decides whether two database module model objects count as the same item, and compares their
 * attributes, through a wrapper around one DatabaseModule held in originalObject. equals and
 * hashCode both use the wrapped object's guid, so wrappers around objects with the same guid are
 * equal and hash alike. similarObject uses a single rule: both modules must have a name and the
 * names must be equal. compareObject skips a pair already present in refMap and otherwise passes
 * the work to the SoftwareModuleCompare parent.
 */
package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.DatabaseModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DatabaseModuleCompare extends SoftwareModuleCompare 
{
   static private Logger logger =  LogFactory.getLogger(DatabaseModuleCompare.class);
   /**
    * Wrapped module, null until set by the constructor or setOriginalObject; other methods read it
    * through getOriginalObject.
    */
   private DatabaseModule originalObject = null;
   
   public DatabaseModuleCompare(DatabaseModule mo)
   {
      originalObject = mo;

   }
   /**
    * Leaves originalObject null; until it is set, equals returns false and hashCode and toString
    * fall back to Object's versions.
    */
   public DatabaseModuleCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)
   {
      // The cast throws ClassCastException for any other ModelObject type, leaving the previous
      // value in place.
      originalObject = (DatabaseModule)mo;
   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   public boolean equals(Object o)
   {
      try
      {  
         // Any ICompare whose object carries the same guid is equal; a null or non-ICompare
         // argument or a null guid on this side is caught and gives false.
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch(Exception e)
      {
         return false;
      }
   }

   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
               
         // Same guid, same hash, matching equals; a missing object or guid falls back to identity
         // hashing.
         return thisOrig.getGuid().hashCode();
      }
      catch(Exception e)
      {
         return super.hashCode();
      }
   }

   public String toString()
   {
      try
      {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch(Exception e)
      {
         return super.toString();
      }
   }

   public boolean similarObject(ICompare obj)
   {
      // A null partner is never similar.
      if(obj == null)
      {
         return false;
      }
      
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
      
      boolean notSimilar = false;

      /* for attributes */
      String attributeName="name";
      
      logger.debug("attribute name: " + attributeName);
      if(!notSimilar)
      {  
         // An exception here is logged and sets notSimilar, so the method then returns
         // false.
         try
         {
            Object thisVal = null;
            Object otherVal = null;
            
            
            // A missing name on either side is a mismatch. Example: two modules named "orders" are
            // similar, while two modules that both lack a name are not.
            if(((DatabaseModule)this.getOriginalObject()).hasName())
            {
               thisVal = ((DatabaseModule)this.getOriginalObject()).getName();
               logger.debug("left="+thisVal);
            }

            if(((DatabaseModule)obj.getOriginalObject()).hasName())
            {
               otherVal = ((DatabaseModule)obj.getOriginalObject()).getName();
               logger.debug("right="+otherVal);
            }
            
            if(thisVal != null && otherVal != null)
            {
               if(!thisVal.equals(otherVal))
               {
                  notSimilar = true;
               }
            }
            else
            {
               notSimilar = true;
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);            
            notSimilar = true;
         }
         
         logger.debug("notSimilar="+notSimilar);
      }
      
      
      // name is the only check, so its outcome alone decides the result.
      if(!notSimilar)
      {
         return true;
      }
      
      return false;

   }   
   
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // A fresh map means no pair counts as already compared at the start of a top-level call.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      // o must be non-null; this call is outside any try, so a null o throws here.
      ModelObject thatOriginalObject = o.getOriginalObject();
      
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
      try
      {   
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }

      /* whether or not this and o need to be compared */
      if(refMap.get(this, o) != null)
      {
         // This method never records the pair itself; entries come from whatever code fills the
         // map passed down to super.compareObject.
         logger.debug("this " + this + " and o " + o + " have been compared already");

         // This returns an empty result for a repeated pair. o is not cast, so this holds for any
         // compare type.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      
      // The return values are dropped; the calls run only for their effect on each object before
      // the parent compare runs.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The attribute differences come from SoftwareModuleCompare, given the same flags and
      // refMap.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         DatabaseModuleCompare obj = null;
      
         obj = (DatabaseModuleCompare)o;
      }
      catch(Exception e)
      {
      }
      
      return results;
      
   }
   
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false; 
      
logger.trace("hasNotNullAttr() - this original object: " + (DatabaseModule)this.getOriginalObject());      
      
      
      return foundNotNullAttr;
   }
}
