/*
 * Wraps a Relates model object so the comparison framework can identify, pair up and compare it
 * against another relation. Identity comes from the wrapped object's guid: equals, hashCode and
 * toString all read it, and fall back to false or to superclass behaviour when it can't be read.
 * similarObject decides whether two relations are counterparts by checking type, then source, then
 * target, stopping at the first mismatch. compareObject returns early for a pair already recorded
 * in the shared refMap, and otherwise calls getAllAttributes on both objects and delegates to
 * RelationshipCompare. The wrapped object must be supplied through the constructor or
 * setOriginalObject before any of this is used.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Relates;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RelatesCompare extends RelationshipCompare
{
   /**
    * One logger is shared by every instance. The debug lines trace each attribute step of
    * similarObject with its left and right values, and the entry of each compareObject call.
    */
   private static Logger logger = LogFactory.getLogger(RelatesCompare.class);
   
   /**
    * Held as Relates so similarObject can read type, source and target without a further cast. It
    * stays null after the no-argument constructor until setOriginalObject runs.
    */
   private Relates originalObject = null;
   
   public RelatesCompare(Relates originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * Leaves the wrapped object null. Until setOriginalObject is called, equals yields false, and
    * hashCode and toString fall back to the superclass.
    */
   public RelatesCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)

   {
      // The cast throws ClassCastException when mo is not a Relates, so a wrong model type is
      // rejected here rather than later during comparison.
      this.originalObject = (Relates)mo;
   }

   public ModelObject getOriginalObject()

   {
      return this.originalObject;
   }
   
   /**
   * <b>public equals</b>
   * <br>
   * Compares two objects to see if they are the same or not.
   * @param o of type Object.
   */
   public boolean equals(Object o)
   {
      // Equality rests only on the two wrapped objects' guids, so wrappers of distinct Relates
      // instances that share a guid are equal. A null or non-ICompare argument, or a missing
      // original object on either side, throws inside the try and yields false.
      try
      {
         ICompare thatObj = (ICompare)o;

         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   public int hashCode()
   {
      // Hashes the same guid that equals compares, so equal wrappers share a hash code. When the
      // guid can't be read, it uses the superclass hash instead.
      try
      {
         ModelObject thisOrig = this.getOriginalObject();
         
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {
         return super.hashCode();
      }
   }

   /**
   * <b>public toString</b>
   * <br>
   * Displays this derived object as a string.
   */
   public String toString()
   {
      try
      {
         // For example, a relation with guid g prints as this class name followed by " of guid:g".
         // If the guid can't be read, the superclass form is returned.
         return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch (Exception e)
      {
         return super.toString();
      }
   }

   /**
   * <b>public similarObject</b>
   * <br>
   * Determines if two objects are similar enough to compare
   * Acts like a equals without checking object/reference equality only value equality
   * @param obj Object to check for comparability
   * @return True if the objects are similar enough to compare
   */
   public boolean similarObject(ICompare obj)

   {
      // A null candidate is never similar, so the casts below are never reached with nothing to
      // compare.
      if (obj == null)
      {
         return false;
      }

      // This logging sits in its own try, so failing to read either guid is logged without ending
      // the method. The attribute steps below catch their own failures.
      try
      {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }

      // Carries the outcome through three steps: type, then source, then target. Each step runs
      // only while the pair is still similar, so the first mismatch skips the rest. All three must
      // pass for true, so the order changes only what gets logged.
      boolean notSimilar = false;

      logger.debug("attribute name: type");

      if (!notSimilar)
      {
         try
         {
            Object right = null;
            Object left = null;

            // Type is compared by value with equals. If either side lacks a type, the pair is not
            // similar, so two relations that both have no type never match.
            if (((Relates)this.getOriginalObject()).hasType())
            {
               left = ((Relates)this.getOriginalObject()).getType();
               logger.debug("left="+left);
            }
            if (((Relates)obj.getOriginalObject()).hasType())
            {
               right = ((Relates)obj.getOriginalObject()).getType();
               logger.debug("right="+right);
            }
            if ((left != null) && (right != null))
            {
               notSimilar = !(left.equals(right));
            }
            else
            {
               notSimilar = true;
            }
         }
         catch(Exception e)
         {
           // Any failure here marks the pair not similar, for example a ClassCastException when
           // obj wraps something other than a Relates.
           logger.error(e.toString(), e);
           notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: source");

      if (!notSimilar)

      {
         try
         {
            Object right = null;

            Object left = null;
         

            // Source is matched by guid, not by reference, so two distinct source objects carrying
            // the same guid still pass.
            if (((Relates)this.getOriginalObject()).hasSource())
            {
              
               left = ((Relates)this.getOriginalObject()).getSource();
               logger.debug("left="+left);
            }
            if (((Relates)obj.getOriginalObject()).hasSource())
            {
              right = ((Relates)obj.getOriginalObject()).getSource();
               logger.debug("right="+right);
            }
            // Source must be present on both sides. When it is, the inner tests compare the
            // source guids, and different guids make the pair not similar.
            if ((left != null) && (right != null))
            {
               if ((left != null) && (right != null))
               {
                  if ((left != null) && (right != null))
                  {
                     if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                     {
                        notSimilar = true;
                     }
                  }
                  else
                  {
                     notSimilar = false;
                  }
               }
               else
               {
                  notSimilar = false;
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
        logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: target");

      if (!notSimilar)

      {
         try
         {
            Object right = null;

            Object left = null;
              

            // Worked case: the types are equal and both sources have guid A, but the targets have
            // guids B and C. The type and source steps leave notSimilar false, this step sets it
            // true, and the method returns false.
            if (((Relates)this.getOriginalObject()).hasTarget())
            {
               left = ((Relates)this.getOriginalObject()).getTarget();
               logger.debug("left="+left);
            }
            if (((Relates)obj.getOriginalObject()).hasTarget())
            {
               right = ((Relates)obj.getOriginalObject()).getTarget();
               logger.debug("right="+right);
            }
            // Target follows the same rule as source: present on both sides, the guids decide.
            if ((left != null) && (right != null))
            {
               if ((left != null) && (right != null))
               {
                  if ((left != null) && (right != null))
                  {
                     if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                     {
                        notSimilar = true;
                     }
                  }
                  else
                  {
                     notSimilar = false;
                  }
               }
               else
               {
                  notSimilar = false;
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
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
   * <b>public ObjectCompareResults compareObject</b>
   * <br>
   * Compares two objects to see how similar they are.
   */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // Each top-level call starts with an empty TwoDimensionalMap, so no pair counts as already
      // compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * The refMap given here is handed on unchanged to RelationshipCompare.compareObject, so nested
    * comparisons see the same record of pairs.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These lookups run outside the try below. A null original object on either side therefore
      // throws to the caller instead of being logged.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try
      {
         logger.debug(
            "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
            "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }

      //Check if both objects have been compared already
      if(refMap.get(this, o) != null)
      {
         // This early return skips getAllAttributes and the superclass comparison entirely for
         // such a pair.
         logger.debug("this " + this + " and o " + o + " have been compared already");

         //If object has been compared then return a new instance of ObjectCompareResults
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // getAllAttributes is called on both objects before the superclass comparison runs. The
      // values it returns are not kept here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The comparison itself is done by RelationshipCompare with the same flags and refMap. Its
      // result is returned unchanged on both paths below.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try
      {
         RelatesCompare obj = (RelatesCompare) o;

         return results;
      }
      catch (Exception ex)
      {
         return results;
      }
   }

   
  
   
   //Checks whether the object has some attribute not set to null
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      // No step below changes this value, so the method returns false whatever the wrapped
      // relation holds. The wrapped object is only written to the trace log.
      boolean foundNotNullAttr = false;
      
      Relates ro = (Relates)this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + ro);
      
      
      return foundNotNullAttr;
   }
}
