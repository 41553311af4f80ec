package com.seldelor.comparison.topology.app.dependencies;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.DependencyCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares SystemDependency model objects. Two wrappers count as equal when their original objects
 * share a guid.
 */
public class SystemDependencyCompare extends DependencyCompare
{
  private static Logger                        logger         = LogFactory
                                                                  .getLogger(SystemDependencyCompare.class);
  /**
   * Null until it is passed to the constructor or setOriginalObject. equals, hashCode and toString
   * then fall back through their catch blocks.
   */
  private SystemDependency           originalObject = null;


  public SystemDependencyCompare(SystemDependency originalObject)
    {
      super();
      this.originalObject = originalObject;
    }

  public SystemDependencyCompare()
    {
      super();
    }


  /**
  * This method sets this object`s original object.
  * @param mo - the model object to set as original.
  */
  public void setOriginalObject(ModelObject mo)
    {
      // Throws ClassCastException if mo is not a SystemDependency. A null mo is stored as null.
      this.originalObject =  (SystemDependency) mo;
    }






  public ModelObject getOriginalObject()
    {
      return this.originalObject;
    }







/**
 * Returns false for null, for a non-ICompare, or when either original object or its guid is null,
 * because each of these throws inside the try. Only guids are compared, so wrappers of different
 * compare classes can be equal.
 */
public boolean equals(Object o)
{
 try {//we need to check if o is instance of ICompare
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return  thisOrig.getGuid().equals(thatOrig.getGuid());
  } catch(Exception e) {
      return false;
    }
}



/**
 * Agrees with equals whenever a guid is present. Without an original object or guid it uses the
 * identity hash.
 */
public int hashCode()
  {
    //return the hash code calculated from the guid
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e)
      {
        return super.hashCode();
      }
  }




public String toString()
  {
    // Falls back to Object.toString when there is no original object to read a guid from.
    try {return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();} catch(Exception e){return super.toString();}
  }




/**
 * Checks source, then target, then type. Once one attribute marks the pair not similar, the later
 * blocks are skipped.
 */
public boolean similarObject(ICompare obj)
  {
    //first check obj==null, if yes then no need to compare
    if (obj==null)
    {
      return false;
    }

    // A failure while building this debug message is only logged; the comparison still goes on.
    try
      {
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e)
      {
        logger.error(e.toString(), e);
      }

    boolean notSimilar = false;


    logger.debug( "attribute name: " + "source");
    if (!notSimilar){
     //check for similarity this original object `source` attribute with the obj original object `source` attribute:
     try
        {
          Object left = null, right = null;
          if (((SystemDependency)getOriginalObject()).hasSource())
          {
            left = ((SystemDependency)getOriginalObject()).getSource();
           logger.debug("left=" + left);
          }
          if (((SystemDependency)obj.getOriginalObject()).hasSource())
          {
            right = ((SystemDependency)obj.getOriginalObject()).getSource();
           logger.debug("right=" + right);
          }

          //when both values are present their guids decide; a missing one means not similar
          if ((left != null) && ( right != null))
          {
            if ((left != null) && (right != null))
            {
              if ((left != null) && (right != null))
              {
                if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {notSimilar = true;}
              } else
              {
                notSimilar = false;
              }
            } else
            {
              notSimilar = false;
            }
          } else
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


    logger.debug( "attribute name: " + "target");
    if (!notSimilar){
     //check for similarity this original object `target` attribute with the obj original object `target` attribute:
     try
        {
          // Same rule as for source: when both values are present their guids decide, and a
          // missing one on either side makes the pair not similar.
          Object left = null, right = null;
          if (((SystemDependency)getOriginalObject()).hasTarget())
          {
            left = ((SystemDependency)getOriginalObject()).getTarget();
           logger.debug("left=" + left);
          }
          if (((SystemDependency)obj.getOriginalObject()).hasTarget())
          {
            right = ((SystemDependency)obj.getOriginalObject()).getTarget();
           logger.debug("right=" + right);
          }

          //when both values are present their guids decide; a missing one means not similar
          if ((left != null) && ( right != null))
          {
            if ((left != null) && (right != null))
            {
              if ((left != null) && (right != null))
              {
                if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {notSimilar = true;}
              } else
              {
                notSimilar = false;
              }
            } else
            {
              notSimilar = false;
            }
          } else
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

    logger.debug( "attribute name: " + "type");
    if (!notSimilar){
     //check for similarity this original object `type` attribute with the obj original object `type` attribute:
     try
        {
          Object left = null, right = null;
          if (((SystemDependency)getOriginalObject()).hasType())
          {
            left = ((SystemDependency)getOriginalObject()).getType();
           logger.debug("left=" + left);
          }
          if (((SystemDependency)obj.getOriginalObject()).hasType())
          {
            right = ((SystemDependency)obj.getOriginalObject()).getType();
           logger.debug("right=" + right);
          }

          // Type is compared with equals. Two absent types also count as not similar, because the
          // else branch sets the flag.
          if ((left != null) && ( right != null))
          {
              if (!left.equals(right))
              {
                notSimilar = true;
              }
          } else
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

    // Returns true only if no attribute block set notSimilar.
    if (!notSimilar)
      {
       return true;
      } else
      {
         return false;
      }
  } //end similarObject






  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
      // Starts a fresh map for each top-level comparison, so pairs remembered from one call never
      // affect another.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }





  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      //first get the original objects:
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      //now get the model object interface names, which would be used for logging:
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );}  catch(Exception e){logger.error(e.toString(), e);}
      //first see if the this,o pair was compared already:
      if (refMap.get(this, (ICompare) o) != null) {logger.debug("this " + this +" and o " + o + " have been compared already"); return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());}
     //load the model object attributes for this and that:
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();
     //delegate the comparison to the superclass
     ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


   try{
       SystemDependencyCompare obj = (SystemDependencyCompare) o; } catch (Exception ex){};

    //send out results at end
      return results;
    } //end compareObject


  /**
  * Checks for not null attributes; no attribute is checked here, so the result is always false.
  * @param includeDynamic  - include dynamic attributes
  * @param includeDeep  - include contained arrays
  * @return false
  */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (SystemDependency)this.getOriginalObject());
      return foundNotNullAttr;
    }



}
