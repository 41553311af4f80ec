package com.seldelor.comparison.topology.sys.freebsd;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSD;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FreeBSDCompare extends UnixCompare
{
   private static Logger logger = LogFactory.getLogger(FreeBSDCompare.class);

   /* original object which owns this compare object */
   private FreeBSD originalObject = null;

   /**
    * sets the original object to the given FreeBSD object
    */
   public FreeBSDCompare(FreeBSD originalObject)
   {
      super();
      this.originalObject = originalObject;
   }

   /**
    * The original object stays null until setOriginalObject is called, and until then equals
    * returns false.
    */
   public FreeBSDCompare()
   {
       super();
   }

   /**
    * sets the original object to the given ModelObject, which must be a FreeBSD
    */
   public void setOriginalObject(ModelObject mo)
   {
      // Throws ClassCastException when mo is not a FreeBSD; null is accepted.
      originalObject = (FreeBSD)mo;
   }

   /**
    * return original object
    */
   public ModelObject getOriginalObject()
   {
      return ( ModelObject ) originalObject;
   }


   /**
    * Implements object equality by guid equality
    */
   public boolean equals(Object o)
   {
      // Two compare objects are equal only when their original objects have equal guids. A
      // non-ICompare argument, a missing original object or a null guid ends in the catch and
      // gives false.
      try
      {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {
         return false;
      }
   }

   /**
    * Implements hashcode based on the original ModelObject guid value.
    */
   public int hashCode()
   {
      // Uses the same guid as equals, so equal objects hash alike. When the guid cannot be read,
      // it falls back to the identity hash.
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {
         return super.hashCode();
      }
   }

   public String toString()
   {
      try
      {
         // Any failure in reading the guid falls back to the default object text.
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid() ;
      }
      catch (Exception e)
      {
         // something wrong in getting the original object's guid
         return super.toString();
      }
   }


   public boolean similarObject(ICompare obj)
   {
      // A null argument is never similar.
      if (obj == null)
      {
         return false;
      }

      // Logging the guids must not stop the comparison, so any failure here is only logged.
      try
      {
         logger.debug("similarObject called for : "  + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Similarity is an OR over the checked attributes: OSName is tried first, then name. An
      // attribute only matches when both sides have it and the values are equal; one missing side
      // means no match.
      boolean notSimilar = false;

      //the objects are similar as soon as one of the checked attributes
      //(OSName, then name) is present and equal on both sides

      //check OSName

      logger.debug("attribute name: " + "OSName");


      if (!notSimilar)

      {  //process this attribute in the similarity comparison
         try
         {
            Object left = null;
            Object right = null;

            //try to get value from the left (this) side
            if (( ( FreeBSD ) getOriginalObject() ).hasOSName())
            {
               left = ( ( FreeBSD ) getOriginalObject() ).getOSName();
               logger.debug("left=" + left);
            }

            //try to get value from the right (that) side
            if (( ( FreeBSD ) obj.getOriginalObject() ).hasOSName())
            {
               right = ( ( FreeBSD ) obj.getOriginalObject() ).getOSName();
               logger.debug("right=" + right);
            }


            if (( left != null ) && ( right != null ))
            {
               //compare both sides. If they are different, this attribute doesn't match.
               if (!( left.equals(right)))
                  notSimilar = true;
            }
            else
               notSimilar = true; //at least one side was null
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      //this attribute matched, so the objects are similar
      if (!notSimilar)
         return true;

     // Reset so the name check starts fresh; OSName has already failed to match at this point.
     notSimilar = false;

      //check name

      logger.debug("attribute name: " + "name");


      if (!notSimilar)

      {  //process this attribute in the similarity comparison
         try
         {
            Object left = null;
            Object right = null;

            //try to get value from the left (this) side
            if (( ( FreeBSD ) getOriginalObject() ).hasName())
            {
               left = ( ( FreeBSD ) getOriginalObject() ).getName();
               logger.debug("left=" + left);
            }

            //try to get value from the right (that) side
            if (( ( FreeBSD ) obj.getOriginalObject() ).hasName())
            {
               right = ( ( FreeBSD ) obj.getOriginalObject() ).getName();
               logger.debug("right=" + right);
            }


            if (( left != null ) && ( right != null ))
            {
               //compare both sides. If they are different, this attribute doesn't match.
               if (!( left.equals(right)))
                  notSimilar = true;
            }
            else
               notSimilar = true; //at least one side was null
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      //this attribute matched, so the objects are similar
      if (!notSimilar)
         return true;

     return false;


   } //similarObject

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // A top-level call starts with an empty map, so no pair counts as compared yet.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // Both original objects must be non-null here, because their model interface names are read
      // before any check.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try
      {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ( ( ModelObject ) thisOriginalObject ).getGuid() + "  and that object " + rightActualClassName + " of guid " + ( ( ModelObject ) thatOriginalObject ).getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }


      //check if the two objects have been compared already
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // A pair already recorded in refMap gets a fresh results object naming both originals and
         // is not compared again, so cycles in the object graph end here.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

      }

      //get all attributes declared for this object, of any types
      thisOriginalObject.getAllAttributes();
      //get all attributes declared for o, of any types
      thatOriginalObject.getAllAttributes();

      // The attribute-by-attribute comparison is done by UnixCompare with the same flags and map,
      // and its results are returned.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


      try
      {
         FreeBSDCompare obj = (FreeBSDCompare)o;
      }
      catch (Exception e)
      {
         //o isn't a FreeBSDCompare; the results of the superclass comparison are returned as they are
      }

      return results;

   } //compareObject


   /*
       tells if one model object has some attributes which are not null
       and such attributes qualify as comparable attributes;
       this class has no such attributes of its own, so it always returns false
   */

   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {


      boolean foundNotNullAttr = false;

      //position to the original object, which is a FreeBSD
      FreeBSD thisOriginalObject =
         (FreeBSD)this.getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " +
          thisOriginalObject);

      // This class adds no comparable attributes of its own, so the result is always false.
      return foundNotNullAttr;
   } //hasNotNullAttr

}
