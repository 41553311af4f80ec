/*
 * Wraps one IsCausedBy relation for the comparison framework and also serves as the base that
 * IsActuallyCausedByCompare builds on. equals, hashCode and toString key on the wrapped object's
 * guid, falling back to false or the Object defaults when it cannot be read. similarObject tests
 * source, type and target in that order. compareObject loads both objects' attributes and passes
 * the diff, along with the refMap of pairs already compared, to RelationshipCompare. Everything
 * reads the wrapped object through getOriginalObject, so a subclass's override of that method
 * decides which object is compared.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IsCausedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IsCausedByCompare extends RelationshipCompare
{

   private static Logger logger = LogFactory.getLogger(IsCausedByCompare.class);

   /**
    * Null after the no-argument constructor until setOriginalObject runs; in a subclass instance
    * that overrides getOriginalObject it stays null.
    */
   private IsCausedBy originalObject = null;


   public IsCausedByCompare(IsCausedBy originalObject)
   {
      this.originalObject = originalObject;
   }




   public IsCausedByCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)
   {
      // Casting here rejects any model object that is not an IsCausedBy with ClassCastException at
      // once; null is accepted.
      originalObject = (IsCausedBy) mo;

   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Equality spans wrapper classes: any ICompare whose wrapped object has the same guid is equal.
    * Exceptions from a null or non-ICompare argument or a missing wrapped object turn into false.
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
    * Consistent with equals because only the guid is hashed; falls back to the identity hash if it
    * cannot be read.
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
         // The class name comes from getClass, so a subclass instance prints its own name.
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();

      } catch (Exception e)
      {
         return super.toString();
      }

   }

   /**
    * True only when source, type and target all match, tested in that order, with the first
    * mismatch skipping the rest. Example: sources with guid A on both sides, equal types and
    * targets with guids A and B pass two checks and then fail on target, giving false.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
         return false;

      try
      {
         // A failure while logging, such as a missing wrapped object, is logged and the checks
         // still run.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Each check runs only while this is false. A thrown exception is logged and the flag is
      // set.
      boolean notSimilar = false;

      // decides the object's attributes whether assigned or not.

      // attribute name:source

      logger.debug("attribute name: source");

      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;

            if (((IsCausedBy) getOriginalObject()).hasSource())
            {
               left = ((IsCausedBy) getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            if (((IsCausedBy) obj.getOriginalObject()).hasSource())
            {
               right = ((IsCausedBy) obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }

            // An absent or null attribute on either side, or on both, is treated as a mismatch.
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
               // Endpoints compare by guid, so separate objects with the same guid match.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            // Casting obj's wrapped object to IsCausedBy can throw here, which marks the pair not
            // similar.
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

            if (((IsCausedBy) getOriginalObject()).hasType())
            {
               left = ((IsCausedBy) getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((IsCausedBy) obj.getOriginalObject()).hasType())
            {
               right = ((IsCausedBy) obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }

            if (left == null || right == null)
            {

               notSimilar = true;
            }

            else if (!left.equals(right))
            {

               // Types compare with equals on the values, not by guid.
               notSimilar = true;
            }
         } catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;

         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute name:target

      logger.debug("attribute name: target");

      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;

            if (((IsCausedBy) getOriginalObject()).hasTarget())
            {
               left = ((IsCausedBy) getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            if (((IsCausedBy) obj.getOriginalObject()).hasTarget())
            {
               right = ((IsCausedBy) obj.getOriginalObject()).getTarget();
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
            // Any exception in the target check also ends as not similar.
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

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // A fresh map ensures the first call is never taken for a repeated pair.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
         TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // The interface names are used only in the debug message.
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
         // A pair already in refMap returns an empty result, so cyclic references stop. o is not
         // cast there, so it need not be an IsCausedByCompare or a subclass of one.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      // force loading all the attributes before doing the comparison
      thisOriginalObject.getAllAttributes();
      // Loading runs only after the repeated-pair check, so a pair already compared triggers no
      // loading.
      thatOriginalObject.getAllAttributes();

      // RelationshipCompare receives the same flags and refMap, so any nested comparison it starts
      // shares the record of pairs compared so far.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         IsCausedByCompare obj = (IsCausedByCompare) o;
      } catch (Exception ex)
      {
      }

      return results;
   }

   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " + (IsCausedBy) getOriginalObject());

      return foundNotNullAttr;
   }

}
