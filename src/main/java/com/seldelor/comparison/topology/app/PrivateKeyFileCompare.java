/*
 * Decides whether two private-key-file model objects match, and leaves detailed attribute
 * comparison to DataFileCompare. similarObject applies a single rule: both wrapped objects must
 * hold a fixedPath, and the two paths must be equal. compareObject returns early for a pair
 * already recorded in the shared TwoDimensionalMap, and otherwise delegates with that same map.
 * equals, hashCode and toString all rest on the wrapped object's guid, which must be set first by
 * the constructor or by setOriginalObject.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PrivateKeyFileCompare extends DataFileCompare
{
   private static Logger logger = LogFactory.getLogger(PrivateKeyFileCompare.class);

   /**
    * Held as a PrivateKeyFile; stays null after the no-argument constructor until
    * setOriginalObject runs.
    */
   private PrivateKeyFile originalObject = null;

   public PrivateKeyFileCompare(PrivateKeyFile originalObject)
   {
      this.originalObject = originalObject;
   }

   public PrivateKeyFileCompare() {}

   @Override
   public void setOriginalObject(ModelObject mo)
   {
      // Throws ClassCastException for any ModelObject that is not a PrivateKeyFile; null is stored
      // as is.
      this.originalObject = (PrivateKeyFile) mo;
   }

   @Override
   public ModelObject getOriginalObject()
   {
      return this.originalObject;
   }

   /**
    * Equal when both wrapped objects have equal guids, whatever the other compare's class; a
    * non-ICompare argument, a null wrapped object or a null guid makes the result false.
    */
   @Override
   public boolean equals(Object o)
   {
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {}
      return false;
   }

   /**
    * Agrees with equals by hashing the guid, and uses the superclass hash as a fallback when the
    * guid cannot be read.
    */
   @Override
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {}
      return super.hashCode();
   }

   @Override
   public String toString()
   {
      try
      {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e)
      {}
      return super.toString();
   }

   @Override
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
      {
         return false;
      }
      try
      {
         // Logging only; a missing wrapped object or guid is logged here and does not end the
         // method.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e1)
      {
         logger.error(e1.toString(), e1);
      }
      boolean notSimilar = false;
      logger.debug("attribute name: fixedPath");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((PrivateKeyFile) getOriginalObject()).hasFixedPath())
            {
               left = ((PrivateKeyFile) getOriginalObject()).getFixedPath();
               logger.debug("left=" + left);
            }
            if (((PrivateKeyFile) obj.getOriginalObject()).hasFixedPath())
            {
               right = ((PrivateKeyFile) obj.getOriginalObject()).getFixedPath();
               logger.debug("right=" + right);
            }
            // Both paths must be present, so two files without a fixedPath are not similar.
            // Example: "/a/key" against "/a/key" passes, and against "/b/key" fails.
            if ((left != null) && (right != null))
            {
               if (!left.equals(right))
               {
                  notSimilar = true;
               }
            }
            else
            {
               notSimilar = true;
            }
         }
         catch (Exception e)
         {
            // A null wrapped object on either side, or an other object that is not a
            // PrivateKeyFile, throws and is reported as not similar.
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) {
         return true;
      }
      return false;
   }

   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // Uses a fresh map for each top-level call, so no earlier pair counts as already compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try
      {
         logger.debug(new StringBuilder().append("****** compareObject called for this object ").append(leftActualClassName)
               .append(" of guid ").append(thisOriginalObject.getGuid()).append("  and that object ").append(rightActualClassName)
               .append(" of guid ").append(thatOriginalObject.getGuid()).toString());
      }
      catch (Exception e1)
      {
         logger.error(e1.toString(), e1);
      }
      // If this pair was compared before, the result holds just the two objects, which breaks
      // reference cycles. o is not cast, so this holds for any compare type.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");

         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // Attribute results come entirely from DataFileCompare, with the same refMap; this method
      // adds no entry to it.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try
      {
         PrivateKeyFileCompare obj = (PrivateKeyFileCompare) o;

      }
      catch (Exception e)
      {}
      return results;
   }

   /**
    * Always returns false; the wrapped object is read only for the trace message.
    */
   @Override
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (PrivateKeyFile) getOriginalObject());
      return foundNotNullAttr;
   }
}
