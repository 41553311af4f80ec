/*
 * Wraps a Requires model object so the comparison framework can identify, match and compare it
 * against another dependency relation. Identity methods all use the wrapped object's guid and fall
 * back to false or to the superclass when it can't be read. similarObject accepts a pair only when
 * target and source match by guid and type matches by value, tested in that order and stopping at
 * the first mismatch. compareObject returns early for a pair already in the shared refMap, and
 * otherwise calls getAllAttributes on both sides and delegates to RelationshipCompare. A Requires
 * must be supplied via the constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RequiresCompare extends RelationshipCompare
{
   /**
    * One logger is shared across instances. It traces every attribute step of similarObject with
    * its left and right values, and each compareObject entry.
    */
   private static Logger logger = LogFactory.getLogger(RequiresCompare.class);
   
   /**
    * Kept as Requires so target, source and type can be read without casting each time. It is null
    * after the no-argument constructor until setOriginalObject assigns it.
    */
   private Requires originalObject = null;
   
   public RequiresCompare(Requires originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * Builds an empty wrapper. Until setOriginalObject is called, equals gives false, and hashCode
    * and toString defer to the superclass.
    */
   public RequiresCompare()
   {
   }

   public void setOriginalObject(ModelObject mo)

   {
      // A ModelObject that is not a Requires makes this cast throw ClassCastException here, not
      // during comparison.
      this.originalObject = (Requires)mo;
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
      // Equality depends only on the wrapped objects' guids, so distinct Requires instances
      // sharing a guid give equal wrappers. A null or non-ICompare argument, or a missing original
      // object, throws in the try and returns false.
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
      // Hashes the guid that equals compares, keeping the two consistent. Without a readable guid
      // it returns the superclass hash.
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
         // Output is the class name, " of guid:", then the guid. Any failure, such as a null
         // wrapped object, yields the superclass string instead.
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
      // A null candidate is never similar, and returning here keeps the casts below from touching
      // it.
      if (obj == null)
      {
         return false;
      }

      // This logging is guarded on its own, so an unreadable guid is logged and the attribute
      // checks still run and handle their own errors.
      try
      {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Records the verdict through the target, source and type steps. Each step runs only while
      // nothing has failed, so the first mismatch skips the rest. All three must pass for true, so
      // the order matters only for logging.
      boolean notSimilar = false;

      logger.debug("attribute name: target");
      
      if (!notSimilar)

      {
         try
         {
            Object right = null;

            Object left = null;
           

            // Target is compared by guid rather than by reference, so two separate target objects
            // with the same guid pass.
            if (((Requires)this.getOriginalObject()).hasTarget())
            {
               
               left = ((Requires)this.getOriginalObject()).getTarget();
               logger.debug("left="+left);
            }
            if (((Requires)obj.getOriginalObject()).hasTarget())
            {
               right = ((Requires)obj.getOriginalObject()).getTarget();
               logger.debug("right="+right);
            }
            // Target must be present on both sides. The nested tests then compare the guids and
            // set notSimilar = true when they differ.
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
           // Any exception, such as obj wrapping something other than a Requires, marks the pair
           // not similar.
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
            
         
            // Worked case: both targets have guid A, but the sources have guids B and C. The
            // target step leaves notSimilar false, this step sets it true, the type step is
            // skipped, and the method returns false.
            if (((Requires)this.getOriginalObject()).hasSource())
            {
               
               left = ((Requires)this.getOriginalObject()).getSource();
               logger.debug("left="+left);
            }
            if (((Requires)obj.getOriginalObject()).hasSource())
            {
              right = ((Requires)obj.getOriginalObject()).getSource();
              logger.debug("right="+right);
            }
            // Source uses the same rule: both present, the guids decide.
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

      logger.debug("attribute name: type");
      
      if (!notSimilar)
      {
         try
         {
            Object right = null;
            Object left = null;


            // Type comes last and is compared with equals. If either side lacks a type, the pair
            // is not similar even after target and source matched.
            if (((Requires)this.getOriginalObject()).hasType())
            {
               left = ((Requires)this.getOriginalObject()).getType();
               logger.debug("left="+left);
            }
            if (((Requires)obj.getOriginalObject()).hasType())
            {
               right = ((Requires)obj.getOriginalObject()).getType();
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
      // A new, empty TwoDimensionalMap per top-level call means no pair starts out marked as
      // compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * The given refMap is forwarded unchanged to RelationshipCompare.compareObject, so nested
    * comparisons share it.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These lookups run before the try, so a null original object on either side throws to the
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
         // For a pair already in refMap, this return skips both getAllAttributes calls and the
         // superclass comparison.
         logger.debug("this " + this + " and o " + o + " have been compared already");

         //If object has been compared then return a new instance of ObjectCompareResults
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // getAllAttributes runs on both objects before delegating, and the values it returns are not
      // used here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The comparison is performed by RelationshipCompare with the same flags and refMap. Its
      // result is returned unchanged on either branch below.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try
      {
         RequiresCompare obj = (RequiresCompare) o;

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
       // This value is never changed below, so the method returns false for any wrapped relation.
       // The wrapped object is only written to the trace log.
       boolean foundNotNullAttr = false;
       
       Requires ro = (Requires)this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + ro);
       
       
       return foundNotNullAttr;
    }
}
