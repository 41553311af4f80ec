/*
 * Wraps a ReplicatesTo model object so the comparison framework can identify, pair up and compare
 * it against another replication relation. equals, hashCode and toString all rest on the wrapped
 * object's guid, with false or superclass behaviour as the fallback when it can't be read.
 * similarObject treats two relations as counterparts only when type matches by value and target
 * and source match by guid, checked in that order and stopping at the first failure. compareObject
 * returns early for a pair already present in the shared refMap, and otherwise calls
 * getAllAttributes on both sides and hands off to RelationshipCompare. The wrapped object has to
 * be set through the constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ReplicatesTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ReplicatesToCompare extends RelationshipCompare
{
   /**
    * A single static logger serves all instances. It records the entry of each compareObject call
    * and every attribute step of similarObject with its left and right values.
    */
   private static Logger logger = LogFactory.getLogger(ReplicatesToCompare.class);
   
   /**
    * Typed as ReplicatesTo so type, target and source can be read directly. It is null after the
    * no-argument constructor until setOriginalObject assigns it.
    */
   private ReplicatesTo originalObject = null;
   
   public ReplicatesToCompare(ReplicatesTo originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * Creates a wrapper with no relation yet. Before setOriginalObject runs, equals returns false,
    * and hashCode and toString use the superclass versions.
    */
   public ReplicatesToCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)

   {
      // Passing a ModelObject that is not a ReplicatesTo throws ClassCastException at this point,
      // not later during comparison.
      this.originalObject = (ReplicatesTo)mo;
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
      // Two wrappers are equal exactly when their wrapped objects report equal guids, even if
      // those objects are distinct instances. A null or non-ICompare argument, or a null original
      // object, throws inside the try and gives false.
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
      // Uses the guid's hash so it agrees with equals. If the guid can't be obtained, the
      // superclass hash is returned.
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
         // Produces the class name followed by " of guid:" and the guid, for example
         // "...ReplicatesToCompare of guid:g". It falls back to the superclass string on any
         // failure.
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
      // A null candidate can never be similar, and returning here keeps the casts below from
      // running on it.
      if (obj == null)
      {
         return false;
      }

      // This logging has its own try, so a guid that can't be read is logged and the checks still
      // run. Each check catches its own failure.
      try
      {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }

      // Holds the verdict across the type, target and source steps. A step runs only if every
      // earlier step passed, so the first mismatch skips the rest. All three must pass for true,
      // so the order affects only the log.
      boolean notSimilar = false;

      logger.debug("attribute name: type");
      
      if (!notSimilar)
      {
         try
         {
            Object right = null;
            Object left = null;


            // Type is compared with equals. A type missing on either side counts as a mismatch, so
            // two relations both lacking a type are not similar.
            if (((ReplicatesTo)this.getOriginalObject()).hasType())
            {
               left = ((ReplicatesTo)this.getOriginalObject()).getType();
               logger.debug("left="+left);
            }
            if (((ReplicatesTo)obj.getOriginalObject()).hasType())
            {
               right = ((ReplicatesTo)obj.getOriginalObject()).getType();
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
           // Any exception, such as obj wrapping something other than a ReplicatesTo and failing
           // the cast, makes the pair not similar.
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
            

            // Target is compared by guid, not by reference, so separate target objects that share
            // a guid still match.
            if (((ReplicatesTo)this.getOriginalObject()).hasTarget())
            {
               left = ((ReplicatesTo)this.getOriginalObject()).getTarget();
               logger.debug("left="+left);
            }
            if (((ReplicatesTo)obj.getOriginalObject()).hasTarget())
            {
               right = ((ReplicatesTo)obj.getOriginalObject()).getTarget();
               logger.debug("right="+right);
            }
            // Target has to be present on both sides. The nested tests then compare the
            // guids, and different guids make the pair not similar.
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

      logger.debug("attribute name: source");
      
      if (!notSimilar)
      {
         try
         {
            Object right = null;
            Object left = null;


            // Worked case: the types are equal and both targets have guid A, but the sources have
            // guids B and C. Type and target leave notSimilar false, this step sets it true, and
            // similarObject returns false.
            if (((ReplicatesTo)this.getOriginalObject()).hasSource())
            {
               left = ((ReplicatesTo)this.getOriginalObject()).getSource();
               logger.debug("left="+left);
            }
            if (((ReplicatesTo)obj.getOriginalObject()).hasSource())
            {
               right = ((ReplicatesTo)obj.getOriginalObject()).getSource();
               logger.debug("right="+right);
            }
            // Source uses the same rule as target: both present, the guids decide.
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
      // Each top-level call gets a fresh, empty TwoDimensionalMap, so nothing counts as compared
      // yet.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * This refMap is passed unchanged to RelationshipCompare.compareObject, so nested comparisons
    * share one record of pairs.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These lookups sit outside the try, so a null original object on either side throws to the
      // caller rather than being logged.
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
         // For a pair already in refMap, this return skips getAllAttributes and the superclass
         // comparison.
         logger.debug("this " + this + " and o " + o + " have been compared already");

         //If object has been compared then return a new instance of ObjectCompareResults
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // getAllAttributes is invoked on both objects ahead of the superclass call, and the returned
      // values are discarded here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // RelationshipCompare does the comparison with the same flags and refMap. Its result is
      // passed back unchanged whichever branch below runs.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try
      {
         ReplicatesToCompare obj = (ReplicatesToCompare) o;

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
      // Nothing below changes this value, so the method reports false for any wrapped relation.
      // The wrapped object is only traced.
      boolean foundNotNullAttr = false;
      
      ReplicatesTo ro = (ReplicatesTo)this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + ro);
      
      return foundNotNullAttr;
   }
}
