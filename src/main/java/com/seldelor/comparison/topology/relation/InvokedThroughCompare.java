/*
 * Wraps one InvokedThrough relation so the comparison framework can match it with, and diff it
 * against, another ICompare wrapper. Identity rests on the wrapped object's guid: equals, hashCode
 * and toString all read it, and fall back to false or the Object defaults when it cannot be read.
 * similarObject decides whether two relations are the same one by checking target, source and type
 * in turn. compareObject loads both objects' attributes and passes the detailed diff, along with
 * its refMap of compared pairs, to RelationshipCompare. The wrapped object must come from the
 * constructor or setOriginalObject before any of these run.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.InvokedThrough;
import com.seldelor.platform.util.TwoDimensionalMap;

public class InvokedThroughCompare extends RelationshipCompare
{

   private static Logger logger = LogFactory.getLogger(InvokedThroughCompare.class);

   /**
    * Stays null after the no-argument constructor until setOriginalObject runs; until then the
    * guid methods fall back to their defaults and similarObject reports not similar.
    */
   private InvokedThrough originalObject = null;


   public InvokedThroughCompare(InvokedThrough originalObject)
   {
      this.originalObject = originalObject;
   }




   public InvokedThroughCompare()
   {
   }

   /**
    * The cast makes a wrong model type fail here with ClassCastException rather than later inside
    * a comparison; null passes through.
    */
   public void setOriginalObject(ModelObject mo)
   {
      originalObject = (InvokedThrough) mo;

   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Equal when both wrapped objects carry equal guids, whatever the wrapper classes are. Anything
    * that throws, such as o being null or not an ICompare, or a missing wrapped object, yields
    * false.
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
    * Hashes the guid alone so it stays consistent with equals; with no wrapped object or guid it
    * falls back to the identity hash.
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
         // Yields the class name, " of guid:" and the guid; only a missing wrapped object sends it
         // to the Object form.
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();

      } catch (Exception e)
      {
         return super.toString();
      }

   }

   /**
    * Returns true only when the target, source and type checks all pass, run in that order; the
    * first failing check skips the rest. Example: targets with guid A on both sides and sources
    * with guids A and B pass the target check and fail the source check, so type is never read and
    * the result is false.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
         return false;

      try
      {
         // The guids are only logged; a failure while reading them is logged and does not stop the
         // checks.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Each check runs only while this flag is false. An exception inside a check is logged and
      // sets the flag.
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

            if (((InvokedThrough) getOriginalObject()).hasTarget())
            {
               left = ((InvokedThrough) getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            if (((InvokedThrough) obj.getOriginalObject()).hasTarget())
            {
               right = ((InvokedThrough) obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }

            // A side that lacks the attribute or holds null for it counts as a mismatch, so two
            // relations that both have no target are not similar.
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
               // Endpoints match by guid, so distinct objects with equal guids count as the same
               // endpoint.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            // A cast failure, such as obj wrapping a relation other than InvokedThrough, lands
            // here and marks the pair not similar.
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

            if (((InvokedThrough) getOriginalObject()).hasSource())
            {
               left = ((InvokedThrough) getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            if (((InvokedThrough) obj.getOriginalObject()).hasSource())
            {
               right = ((InvokedThrough) obj.getOriginalObject()).getSource();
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
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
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

            if (((InvokedThrough) getOriginalObject()).hasType())
            {
               left = ((InvokedThrough) getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((InvokedThrough) obj.getOriginalObject()).hasType())
            {
               right = ((InvokedThrough) obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }

            // Type is matched with equals on the values themselves, not by guid.
            if (left == null || right == null)
            {

               notSimilar = true;
            }

            else if (!left.equals(right))
            {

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
    * A fresh map means a top-level call treats no pair as already compared.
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

      // These interface names feed only the debug message below.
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
         // The shortcut result holds just the two wrapped objects and skips the attribute diff, so
         // a pair met again in a nested comparison is not diffed twice.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      // force loading all the attributes before doing the comparison
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // RelationshipCompare does the attribute diff with the same flags and refMap, so nested
      // comparisons share one record of pairs.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         InvokedThroughCompare obj = (InvokedThroughCompare) o;
      } catch (Exception ex)
      {
      }

      return results;
   }

   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " + (InvokedThrough) getOriginalObject());

      return foundNotNullAttr;
   }

}
