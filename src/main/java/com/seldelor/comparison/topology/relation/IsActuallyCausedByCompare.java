/*
 * Wraps one IsActuallyCausedBy relation for the comparison framework, building on
 * IsCausedByCompare but keeping its own private originalObject, which the inherited code reaches
 * through the overridden getOriginalObject. equals, hashCode and toString key on the wrapped
 * object's guid. similarObject checks target, type and source in that order. compareObject loads
 * attributes and then calls IsCausedByCompare.compareObject, so the logging, the pair-map check
 * and the attribute loading run once more there before RelationshipCompare does the diff. The
 * one-argument constructor or setOriginalObject must supply the object first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IsActuallyCausedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IsActuallyCausedByCompare extends IsCausedByCompare
{

   private static Logger logger = LogFactory.getLogger(IsActuallyCausedByCompare.class);

   /**
    * Hides the parent's private field of the same name; the parent's copy stays null, which is why
    * the inherited code must read the object through getOriginalObject rather than a field.
    */
   private IsActuallyCausedBy originalObject = null;


   public IsActuallyCausedByCompare(IsActuallyCausedBy originalObject)
   {
      this.originalObject = originalObject;
   }




   /**
    * Leaves the wrapped object null; setOriginalObject has to run before any comparison.
    */
   public IsActuallyCausedByCompare()
   {
   }

   /**
    * Accepts only an IsActuallyCausedBy; any other model object throws ClassCastException here,
    * even though the parent's setter takes an IsCausedBy.
    */
   public void setOriginalObject(ModelObject mo)
   {
      originalObject = (IsActuallyCausedBy) mo;

   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Any two ICompare wrappers whose wrapped objects share a guid are equal, regardless of class;
    * any exception, for a null or non-ICompare argument or a missing wrapped object, gives false.
    */
   public boolean equals(Object o)
   {

      try
      {
         // use guid to compare
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());

      } catch (Exception e)
      {
         return false;
      }

   }

   /**
    * Uses the guid's hash to agree with equals, and the identity hash when no guid can be read.
    */
   public int hashCode()
   {
      try
      {
         // use guid to hashcode, just like give guid back.
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();

      } catch (Exception e)
      {
         return super.hashCode();
      }

   }

   public String toString()
   {
      try
      {
         // A null guid prints as "null"; only a missing wrapped object falls back to Object's
         // form.
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();

      } catch (Exception e)
      {
         return super.toString();
      }

   }

   /**
    * True only if target, type and source all match, checked in that order, stopping at the first
    * mismatch. Example: both targets have guid A but the types differ, so the type check fails,
    * source is never read and the result is false. Both sides are cast to IsActuallyCausedBy, so
    * obj must wrap one too.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
         return false;

      try
      {
         // Logging failures are caught on their own so the checks below still run.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Checks run only while this is false. An exception in a check is logged and sets the
      // flag.
      boolean notSimilar = false;

      // decides the object's attributes whether assigned or not.

      // attribute name:target

      logger.debug("attribute name: target");

      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;

            if (((IsActuallyCausedBy) getOriginalObject()).hasTarget())
            {
               left = ((IsActuallyCausedBy) getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            if (((IsActuallyCausedBy) obj.getOriginalObject()).hasTarget())
            {
               right = ((IsActuallyCausedBy) obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }

            // Missing on either side, including on both, counts as a mismatch rather than a match.
            if (left == null || right == null)
            {

               notSimilar = true;
            }

            else if (left != null && right == null)
            {

               notSimilar = false;
            } else if (left == null && right != null)
            {

               notSimilar = false;
            } else if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
            {
               // Target objects are matched by guid, so distinct instances with equal guids still
               // match.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            // A cast or null failure on either side ends here and makes the pair not similar.
            notSimilar = true;

         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute name:type

      logger.debug("attribute name: type");

      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;

            if (((IsActuallyCausedBy) getOriginalObject()).hasType())
            {
               left = ((IsActuallyCausedBy) getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((IsActuallyCausedBy) obj.getOriginalObject()).hasType())
            {
               right = ((IsActuallyCausedBy) obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }

            if (left == null || right == null)
            {

               notSimilar = true;
            }

            else if (!left.equals(right))
            {

               // Type values are compared with equals directly, unlike the endpoints, which go by
               // guid.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;

         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute name:source

      logger.debug("attribute name: source");

      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;

            if (((IsActuallyCausedBy) getOriginalObject()).hasSource())
            {
               left = ((IsActuallyCausedBy) getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            if (((IsActuallyCausedBy) obj.getOriginalObject()).hasSource())
            {
               right = ((IsActuallyCausedBy) obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }

            if (left == null || right == null)
            {

               notSimilar = true;
            }

            else if (left != null && right == null)
            {

               notSimilar = false;
            } else if (left == null && right != null)
            {

               notSimilar = false;
            } else if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
            {
               // The source endpoint uses the same guid rule as the target.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;

         }
         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar)
      {
         return true;
      } else
      {
         return false;
      }
   }

   /**
    * Starts with an empty pair map, so the top-level call always reaches the full comparison.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
         TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try
      {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
               + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
               + thatOriginalObject.getGuid());
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      // skip a pair that has already been compared
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // For a pair already in refMap the result carries only the two wrapped objects; no
         // attribute diff is run for it.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      // force loading all the attributes before doing the comparison
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // Reaches IsCausedByCompare.compareObject, which calls getOriginalObject and so sees this
      // class's wrapped object; it repeats the debug log, refMap check and attribute loading
      // before handing off to RelationshipCompare.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         IsActuallyCausedByCompare obj = (IsActuallyCausedByCompare) o;
      } catch (Exception ex)
      {
      }

      return results;
   }

   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " + (IsActuallyCausedBy) getOriginalObject());

      return foundNotNullAttr;
   }

}
