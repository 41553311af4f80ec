/*
 * Decides whether two Citrix server folder model objects count as the same item, and compares
 * their attributes, through a wrapper around one CitrixServerFolder held in originalObject. equals
 * and hashCode both go through the wrapped object's guid, so two wrappers around objects with the
 * same guid are equal and hash alike. similarObject tries three attribute groups in turn (folderDN
 * with farm, then name with active, then openId) and returns true at the first group whose checks
 * all pass. compareObject skips a pair already present in refMap; otherwise it hands the work to
 * the CitrixFolderCompare parent with the same flags and map.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CitrixServerFolderCompare extends CitrixFolderCompare 
{
   /**
    * One static logger shared by every instance; each similarity step is logged at debug level.
    */
   static private Logger logger =  LogFactory.getLogger(CitrixServerFolderCompare.class);
   /**
    * Wrapped folder, null until set by the constructor or setOriginalObject; every other method
    * reads it through getOriginalObject.
    */
   private CitrixServerFolder originalObject = null;
   
   public CitrixServerFolderCompare(CitrixServerFolder mo)
   {
      originalObject = mo;

   }
   /**
    * Leaves originalObject null; until it is set, equals returns false and hashCode and toString
    * fall back to Object's versions, because the null access is caught.
    */
   public CitrixServerFolderCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)
   {
      // The cast throws ClassCastException for any other ModelObject type, and the field then
      // keeps its previous value.
      originalObject = (CitrixServerFolder)mo;
   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   public boolean equals(Object o)
   {
      try
      {  
         // Any ICompare whose object has the same guid is equal, even one of another compare
         // class; a null or non-ICompare argument or a null guid on this side ends in the catch
         // and gives false.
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
               
         // Matches equals: the same guid gives the same hash. A missing object or guid falls back
         // to identity hashing.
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

   /* the objects are similar as soon as all attributes of one group match */
   public boolean similarObject(ICompare obj)
   {
      // A null partner is never similar.
      if(obj == null)
      {
         return false;
      }
      
      try
      {
         // Only logging sits in this try, so a missing object or guid here is logged and the
         // attribute checks still run.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
      
      // An exception inside a check is logged and sets notSimilar. A failed check
      // therefore counts as a mismatch for that attribute.
      boolean notSimilar = false;

      /* for regular attributes */
      String attributeName="folderDN";
      
      logger.debug("attribute name: " + attributeName);
      if(!notSimilar)
      {  
         try
         {
            Object thisVal = null;
            Object otherVal = null;
            
            
            // A value missing on either side counts as a mismatch, so two folders that both lack
            // folderDN do not pass this group.
            if(((CitrixServerFolder)this.getOriginalObject()).hasFolderDN())
            {
               thisVal = ((CitrixServerFolder)this.getOriginalObject()).getFolderDN();
               logger.debug("left="+thisVal);
            }

            if(((CitrixServerFolder)obj.getOriginalObject()).hasFolderDN())
            {
               otherVal = ((CitrixServerFolder)obj.getOriginalObject()).getFolderDN();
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
      
      
      /* for compare objects */
      attributeName="farm";
      
      logger.debug("attribute name: " + attributeName);
      // farm is checked only when folderDN already matched, because the group needs every
      // attribute to pass.
      if(!notSimilar)
      {  
         try
         {
            Object thisVal = null;
            Object otherVal = null;
            
            
            if(((CitrixServerFolder)this.getOriginalObject()).hasFarm())
            {
               thisVal = ((CitrixServerFolder)this.getOriginalObject()).getFarm();
               logger.debug("left="+thisVal);
            }

            if(((CitrixServerFolder)obj.getOriginalObject()).hasFarm())
            {
               otherVal = ((CitrixServerFolder)obj.getOriginalObject()).getFarm();
               logger.debug("right="+otherVal);
            }

            
            if(thisVal != null && otherVal != null)
            {
               // Farms are compared by wrapping each side in CitrixFarmCompare and asking its
               // similarObject, not by equals, so two farm objects pass if their own group rules
               // pass.
               if(!(new CitrixFarmCompare(((CitrixServerFolder)this.getOriginalObject()).getFarm())).similarObject((new CitrixFarmCompare(((CitrixServerFolder)obj.getOriginalObject()).getFarm()))))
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


      // When folderDN and farm both pass, the method returns here and the later groups are not
      // looked at.
      if(!notSimilar)
      {
         return true;
      }
      
      // The reset starts the next group fresh; without it a failure in the first group would skip
      // every later check and the method would return false. Example: folders with different
      // folderDN but the same name and both active true fail the first group and still return true
      // from the second.
      notSimilar=false;
      
      /* for attributes */
      attributeName="name";
      
      logger.debug("attribute name: " + attributeName);
      if(!notSimilar)
      {  
         try
         {
            Object thisVal = null;
            Object otherVal = null;
            
            
            if(((CitrixServerFolder)this.getOriginalObject()).hasName())
            {
               thisVal = ((CitrixServerFolder)this.getOriginalObject()).getName();
               logger.debug("left="+thisVal);
            }

            if(((CitrixServerFolder)obj.getOriginalObject()).hasName())
            {
               otherVal = ((CitrixServerFolder)obj.getOriginalObject()).getName();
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
      
      

      /* for primitive */
      attributeName="active";
      
      logger.debug("attribute name: " + attributeName);
      if(!notSimilar)
      {  
         try
         {
            boolean thisVal = false;
            boolean otherVal = false;
            
            
            thisVal = ((CitrixServerFolder)this.getOriginalObject()).hasActive();

            otherVal = ((CitrixServerFolder)obj.getOriginalObject()).hasActive();

            
            // This treats active missing on either side as a mismatch. The values are only
            // compared when both sides have it set.
            if(!thisVal || !otherVal)
            {
               notSimilar = true;
            }
            else
            {
               // active is a primitive and is compared with !=, after the has-check made sure both
               // sides set it.
               if(((CitrixServerFolder)this.getOriginalObject()).getActive() != ((CitrixServerFolder)obj.getOriginalObject()).getActive())
               {
                  notSimilar = true;
               }
               else
               {
                  logger.debug("left="+((CitrixServerFolder)this.getOriginalObject()).getActive() + "; right=" + ((CitrixServerFolder)obj.getOriginalObject()).getActive());
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);            
            notSimilar = true;
         }
         
         logger.debug("notSimilar="+notSimilar);
      }

      
      if(!notSimilar)
      {
         return true;
      }
      
      // Reset again so openId gets its own chance regardless of how the name and active group
      // ended.
      notSimilar=false;
      
      /* for attributes */
      attributeName="openId";
      
      logger.debug("attribute name: " + attributeName);
      if(!notSimilar)
      {  
         try
         {
            Object thisVal = null;
            Object otherVal = null;
            
            
            if(((CitrixServerFolder)this.getOriginalObject()).hasOpenId())
            {
               thisVal = ((CitrixServerFolder)this.getOriginalObject()).getOpenId();
               logger.debug("left="+thisVal);
            }

            if(((CitrixServerFolder)obj.getOriginalObject()).hasOpenId())
            {
               otherVal = ((CitrixServerFolder)obj.getOriginalObject()).getOpenId();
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
      
      
      
      // openId matching alone is enough to make the folders similar.
      if(!notSimilar)
      {
         return true;
      }
      
      // Reached only when all three groups have failed.
      return false;

   }   
   
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // A fresh map means no pair counts as already compared at the start of a top-level call.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // o must be non-null; its getOriginalObject call is outside any try, so a null o throws from
      // here.
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      
      // These interface names are used only in the debug line below.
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
         // This method never adds the pair to refMap itself; entries come from whatever code fills
         // the map that is passed down to super.compareObject.
         logger.debug("this " + this + " and o " + o + " have been compared already");

         // This returns an empty result for a pair that was already compared. o is not cast, so
         // this holds for any compare type.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      
      // The return values are dropped; the calls run only for their effect on each object before
      // the parent compare reads the attributes.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The attribute differences come from CitrixFolderCompare, given the same flags and refMap.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         CitrixServerFolderCompare obj = null;
      
         obj = (CitrixServerFolderCompare)o;
      }
      catch(Exception e)
      {
      }
      
      return results;
      
   }
   
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false; 
      
logger.trace("hasNotNullAttr() - this original object: " + (CitrixServerFolder)this.getOriginalObject());      
      
      
      return foundNotNullAttr;
   }
}
