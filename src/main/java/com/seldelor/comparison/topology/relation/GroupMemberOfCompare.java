package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.GroupMemberOf;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison support for the GroupMemberOf relation.
 */
public class GroupMemberOfCompare extends com.seldelor.comparison.topology.core.RelationshipCompare 
  {
  /**
   * Shared by every instance; it logs the similarity and comparison steps at debug level.
   */
  private static Logger logger = LogFactory.getLogger(GroupMemberOfCompare.class);

  /**
  * The model object on which comparisons are done. 
  */
  private GroupMemberOf originalObject = null;


  /**
  * Constructor
  * @param originalObject the GroupMemberOf that is to be compared.
  */
  public GroupMemberOfCompare(GroupMemberOf originalObject)
    {
    // This may be null. equals, hashCode and toString then fall back to their guarded paths.
    this.originalObject = originalObject;
    }

  /**
  * Default constructor
  */
  public GroupMemberOfCompare()
    {
    }


  /**
  * Sets the model object to be compared.
  * @param mo the java object to be compared
  */
  public void setOriginalObject(ModelObject mo)
    {
    // If mo is not a GroupMemberOf, this throws ClassCastException and the previous object stays
    // in place.
    this.originalObject = (GroupMemberOf)mo;
    }

  /**
  * Returns the model object to be compared.
  * @return the java object to be compared
  */
  public ModelObject getOriginalObject()
    {
    return(this.originalObject);
    }

  /**
  * Compares these 2 objects.
  * The given object must be an ICompare or else comparison is false.
  * Just check the guid of the compared instances.
  * @return true if they are deemed to be equal
  */
  public boolean equals(Object o)
    {
    // Equality rests only on the guids of the wrapped objects, in line with hashCode. A
    // non-ICompare argument, a null argument or a missing original object is caught and gives
    // false.
    try
      {
      ICompare thatObj = (ICompare)o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return(thisOrig.getGuid().equals(thatOrig.getGuid()));
      }
    catch(Exception e)
      {
      return(false);
      }
    }

  /**
  * Returns the hashcode, which equals the hashcode of the intance guid. 
  * @return the hashcode
  */
  public int hashCode()
    {
    // This matches equals: the same guid gives the same hash. With no original object, it falls
    // back to the identity hash.
    try
      {
      ModelObject thisOrig = getOriginalObject();
      return(thisOrig.getGuid().hashCode());
      }
    catch(Exception e)
      {
      return(super.hashCode());
      }
    }

  /**
  * Returns the GroupMemberOf as a human reading friendly string including its guid..
  * @return the human friendly image of the design of this GroupMemberOf.
  */
  public String toString()
    {
    // This falls back to the default form when no guid can be read.
    try
      {
      return(getClass().getName() + " of guid:" + getOriginalObject().getGuid());
      }
    catch(Exception e)
      {
      return(super.toString());
      }
    }

  /**
  * Determines if this instance is deemed to be the same as the given one,
  * based on its type, source and target.
  * @param obj the instance from the 'that' side to be compared
  * @return true if these instance are deemed to be equal, false otherwise
  */
  public boolean similarObject(ICompare obj)
    {
      // A null argument is never similar. It returns before any logging or casting.
      if(obj == null)
        return(false);

      // Logging is guarded on its own, so a failure to read a guid does not stop the attribute
      // checks.
      try
        {
        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } //end try
      catch(Exception e)
        {
        logger.error(e.toString(), e);
        } //end catch

    // The checks run in a fixed order: type, then source, then target. Each runs only while the
    // pair is still similar, so a type mismatch skips both endpoint checks.
    boolean notSimilar = false;

    //---------- "type"
    logger.debug("attribute name: type");
    if(!notSimilar)
    {
      // An exception here, such as the other side not being a GroupMemberOf, is logged and
      // counts as a mismatch.
      try
        {
        Object left = null;
        Object right = null;
        if(((GroupMemberOf) getOriginalObject()).hasType())
          {
          left = ((GroupMemberOf) getOriginalObject()).getType();
          logger.debug("left=" + left);
          } //end if

        if(((GroupMemberOf) obj.getOriginalObject()).hasType())
          {
          right = ((GroupMemberOf) obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
          } //end if

        // Type must be present on both sides and equal by equals(). A type missing on either side
        // means not similar.
        if((left == null) || (right == null))
          notSimilar = true;
        else if(!left.equals(right))
          notSimilar = true;
        } //end try
   
      catch(Exception e)
        {
        logger.error(e.toString(), e);
        notSimilar = true;
        } //end catch

      logger.debug("notSimilar=" + notSimilar);
      } //end if


    //---------- "source"
    logger.debug("attribute name: source");
    if(!notSimilar)
    {
      try
        {
        Object left = null;
        Object right = null;
        if(((GroupMemberOf) getOriginalObject()).hasSource())
          {
          left = ((GroupMemberOf) getOriginalObject()).getSource();
          logger.debug("left=" + left);
          } //end if

        if(((GroupMemberOf) obj.getOriginalObject()).hasSource())
          {
          right = ((GroupMemberOf) obj.getOriginalObject()).getSource();
          logger.debug("right=" + right);
          } //end if

        // If either side has no source, the pair is not similar.
        if((left != null) && (right != null))
          {
          if((left != null) && (right != null))
            {
            if((left != null) && (right != null))
              {
              if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                notSimilar = true;
              }
            else
              notSimilar = false;
            }
          else
            notSimilar = false;
          }
        else
          notSimilar = true;
        } //end try
   
      catch(Exception e)
        {
        logger.error(e.toString(), e);
        notSimilar = true;
        } //end catch

      logger.debug("notSimilar=" + notSimilar);
      } //end if


    //---------- "target"
    logger.debug("attribute name: target");
    if(!notSimilar)
    {
      try
        {
        Object left = null;
        Object right = null;
        if(((GroupMemberOf) getOriginalObject()).hasTarget())
          {
          left = ((GroupMemberOf) getOriginalObject()).getTarget();
          logger.debug("left=" + left);
          } //end if

        if(((GroupMemberOf) obj.getOriginalObject()).hasTarget())
          {
          right = ((GroupMemberOf) obj.getOriginalObject()).getTarget();
          logger.debug("right=" + right);
          } //end if

        // If either side has no target, the pair is not similar.
        if((left != null) && (right != null))
          {
          if((left != null) && (right != null))
            {
            if((left != null) && (right != null))
              {
              if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                notSimilar = true;
              }
            else
              notSimilar = false;
            }
          else
            notSimilar = false;
          }
        else
          notSimilar = true;
        } //end try
   
      catch(Exception e)
        {
        logger.error(e.toString(), e);
        notSimilar = true;
        } //end catch

      logger.debug("notSimilar=" + notSimilar);
      } //end if


    if(!notSimilar)
      return(true);
    else
      return(false);
    }

  /**
  * Compares this object to the given instance.
  * @param o the object to be compared
  * @return an ObjectCompareResults containing the differences between these 2 instances.
  */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    // Each top-level call starts a new map, so no recorded pairs carry over between comparisons.
    return(compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

  /**
  * Compares this object to the given instance, delegating to the relationship comparison.
  * Uses a TwoDimensionalMap to detect object compares already done and avoid loops.
  * @param o the object to be compared
  * @param refMap the pairs of objects already compared.
  * @return an ObjectCompareResults containing the differences between these 2 instances.
  */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // This runs outside any try, so a failure to resolve an interface reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
      {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
        "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } //end try
    catch(Exception e)
      {
      logger.error(e.toString(), e);
      } //end catch

    //compared already?
    if(refMap.get(this, o) != null)
      {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so this also works when o is not a GroupMemberOfCompare.
      return(new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
      }

    // This is called on both sides before delegating, and its return value is not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults newObj =  super.compareObject(o, includeDynamic, includeDeep, refMap);

    try
      {
      GroupMemberOfCompare obj = (GroupMemberOfCompare)o;
      return(newObj);
      }
    catch(Exception e)
      {
      return(newObj);
      }
    }

  /**
  * Determines if this relation has not null attributes of its own to compare.
  * @param includeDynamic whether dynamic attributes are taken into account.
  * @param includeDeep whether parent attributes are taken into account.
  * @return always false, as no attributes of this relation are checked.
  */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    // The relation has no attributes of its own to test, so this stays false.
    boolean foundNotNullAttr = false;

    GroupMemberOf thisOriginalObject = (GroupMemberOf)getOriginalObject();


    logger.trace("hasNotNullAttr() - this original object: " + (GroupMemberOf)getOriginalObject());


    return(foundNotNullAttr);
    }

  } //end class GroupMemberOfCompare
