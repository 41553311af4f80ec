/*
 * Wraps an IFL model object so the comparison framework can match it against, and diff it with,
 * another wrapped object. equals and hashCode identify a wrapper by the guid of its model object.
 * similarObject decides whether two IFLs describe the same thing by trying four attribute rules in
 * turn and stopping at the first that passes. compareObject skips pairs already listed in the
 * shared refMap, loads both entities in full and hands the attribute diff to ZCPCompare. Every
 * method reads the single originalObject field, so the IFL must be set, by constructor or
 * setOriginalObject, before any comparison runs.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Object Specific Comparison for IFL.
 *
 *  The original POJO object can be obtained via <code>getOriginalObject()</code> call.
 */
public class IFLCompare extends ZCPCompare{


    private static Logger logger = LogFactory.getLogger(IFLCompare.class);



  /**
   * Typed as IFL, so setOriginalObject rejects other model types at the cast. It stays null after
   * the no-arg constructor until setOriginalObject is called.
   */
  private com.seldelor.platform.model.topology.sys.zOS.IFL originalObject = null;

  /**
   *  Constructor.
   */
  public IFLCompare(com.seldelor.platform.model.topology.sys.zOS.IFL originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null. Until it is set, equals returns false, and hashCode and toString
   * fall back to the Object versions through their catch blocks.
   */
  public IFLCompare() {
  }

  public void setOriginalObject(ModelObject mo){
    // Throws ClassCastException if mo is a model object other than an IFL. A null mo is accepted
    // and clears the wrapped object.
    this.originalObject = (com.seldelor.platform.model.topology.sys.zOS.IFL)mo;
  }

  public ModelObject getOriginalObject(){
    return this.originalObject;
  }

  /**
   *  Indicates whether some other objet is "equal to" this one.
   *
   *  The equality is determined by comparing the related POJO objects.
   */
  public boolean equals(Object obj) {
    try {
      // A null obj or a non-ICompare obj ends in the catch block below, as does a null original
      // object or guid on either side, so each of these yields false.
      ICompare thatObj = (ICompare)obj;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // Only guids are compared, so wrappers of different compare classes holding model objects
      // with equal guids are equal.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }catch (Exception e) {
      return false;
    }
  }

  /**
   *  It must return the same value for this class instance in every execution of an application.
   *
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      // Matches equals: equal guids give equal hash codes. When the original object is null the
      // NullPointerException sends the call to the identity hash instead.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      // A null guid just prints as "null". Only a null original object throws and selects the
      // fallback.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Tries four groups of rules in order and returns true at the first group whose checks all pass.
   * Group one needs equal indexOrder and no masterCPU on either side. Group two needs similar
   * masterCPUs and equal indexOrder. Group three needs similar boardParents and matching
   * identifyingNumbers. Group four needs indexOrder absent on both sides. Within a group, a check
   * runs only while notSimilar is still false, so the first failing check skips the rest of that
   * group.
   */
  public boolean similarObject(ICompare obj) {
    if (obj==null) return false;

    try {
      logger.debug("similarObject called for : " +
                   this.getOriginalObject().getGuid() + " and " +
                   obj.getOriginalObject().getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    // Set to true by the first failed check of the current group and reset to false before the
    // next group starts.
    boolean notSimilar=false;
   logger.debug("attribute name: " + "indexOrder");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        // A value is read only when hasIndexOrder reports it present, so an absent attribute
        // leaves the side null.
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasIndexOrder())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getIndexOrder();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasIndexOrder())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getIndexOrder();
          logger.debug("right="+right);
        }
        // An attribute missing on either side fails this check, even when it is missing on both.
        // Otherwise the two values must be equal under equals.
        if ( left == null || right == null)
        {
          notSimilar=true;
        }
        else if  (!left.equals(right))
            notSimilar=true;
      } 
      catch(Exception e) 
      {
        // An exception, such as a ClassCastException when obj does not wrap an IFL, counts
        // as a mismatch.
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }
   logger.debug("attribute name: " + "masterCPU");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasMasterCPU())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getMasterCPU();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasMasterCPU())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getMasterCPU();
          logger.debug("right="+right);
        }
        // The reverse rule: this check passes only when neither IFL has a masterCPU, and a
        // masterCPU on either side fails it.
        if ( left == null && right == null)
        {
        }
        else
          notSimilar=true;
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }

    // Example: both IFLs have indexOrder 3 and neither has a masterCPU, so group one passes and
    // the method returns true. If both also had a masterCPU, group one would fail and group two
    // would decide.
    if (!notSimilar)
    {
      return true;
    }

    // Clears the failure from the previous group so the next group starts fresh.
    notSimilar=false;
   logger.debug("attribute name: " + "masterCPU");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasMasterCPU())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getMasterCPU();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasMasterCPU())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getMasterCPU();
          logger.debug("right="+right);
        }
        // Both masterCPUs must exist. They are then wrapped in new CPUCompare objects and judged
        // by CPUCompare.similarObject rather than by equals.
        if ( left == null || right == null)
        {
          notSimilar=true;
        }
        else  if ( !(new com.seldelor.comparison.topology.sys.CPUCompare(((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getMasterCPU())).similarObject( (new com.seldelor.comparison.topology.sys.CPUCompare(((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getMasterCPU())) ) )
          notSimilar=true;
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }
   logger.debug("attribute name: " + "indexOrder");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasIndexOrder())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getIndexOrder();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasIndexOrder())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getIndexOrder();
          logger.debug("right="+right);
        }
        if ( left == null || right == null)
        {
          notSimilar=true;
        }
        else if  (!left.equals(right))
            notSimilar=true;
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }

    // Example: masterCPUs judged similar and indexOrder 3 on both sides return true here.
    if (!notSimilar)
    {
      return true;
    }

    notSimilar=false;
   logger.debug("attribute name: " + "boardParent");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasBoardParent())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getBoardParent();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasBoardParent())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getBoardParent();
          logger.debug("right="+right);
        }
        // Both boardParents must exist and are judged by BoardCompare.similarObject.
        if ( left == null || right == null)
        {
          notSimilar=true;
        }
        else  if ( !(new com.seldelor.comparison.topology.phys.physpkg.BoardCompare(((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getBoardParent())).similarObject( (new com.seldelor.comparison.topology.phys.physpkg.BoardCompare(((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getBoardParent())) ) )
          notSimilar=true;
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }
   logger.debug("attribute name: " + "identifyingNumber");
    if (!notSimilar)
    {
      try 
      {
        // Only the presence flags are kept here. The values are fetched again below for the
        // comparison and the log.
        boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasIdentifyingNumber();
        boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasIdentifyingNumber();
        if ( left && right )
        {
           // The two values are compared with != only when both exist. A missing value on either
           // side fails the check.
           if ( ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getIdentifyingNumber() != ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getIdentifyingNumber()  )
             notSimilar=true;
           else
           {
              logger.debug("left="+((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getIdentifyingNumber()+"; right="+((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getIdentifyingNumber());
           }
        }
        else
        {
           notSimilar=true;
        }
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }

    // Reached only when groups one and two have failed.
    if (!notSimilar)
    {
      return true;
    }

    notSimilar=false;
   logger.debug("attribute name: " + "indexOrder");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).hasIndexOrder())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject()).getIndexOrder();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).hasIndexOrder())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IFL)obj.getOriginalObject()).getIndexOrder();
          logger.debug("right="+right);
        }
        // Passes only when neither IFL has an indexOrder. Any indexOrder on either side fails it.
        if ( left == null && right == null)
        {
        }
        else
          notSimilar=true;
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }

    if (!notSimilar)
    {
      return true;
    }

    // No group passed, so the two IFLs are not considered similar.
    return false;
  }

  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh TwoDimensionalMap means no pair counts as already compared at the top level of this
    // call.
    return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

      // These names are used only in the debug message below.
      String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try 
      {
        logger.debug("****** compareObject called for this object " +
                     leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                     "  and that object " + rightActualClassName + " of guid " +
                     thatOriginalObject.getGuid());
      } 
      catch(Exception e) 
      {
        logger.error(e.toString(), e);
      }

      // If this pair is already in refMap, it returns empty results and does not compare again.
      // This stops endless recursion through cyclic references. o is not cast here, so it may
      // be any compare type.
      if ( refMap.get(this, o)!=null) 
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");

         // The results hold the two model objects and no differences.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      //Recursively get full entity by getAllAttributes(), before nested compareObject is called.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // Both getAllAttributes calls above run outside any try block, so a null original object on
      // either side throws from this method. ZCPCompare.compareObject then builds the results for
      // the inherited attributes, using the same refMap.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      com.seldelor.comparison.topology.sys.zOS.IFLCompare obj;


      try 
      {
         // Fails when o wraps something other than an IFL.
         obj = (com.seldelor.comparison.topology.sys.zOS.IFLCompare)o;
      } 
      catch(Exception ex) 
      {
         // A non-IFL o still gets the superclass results.
         return results;

      }


      

      // The results returned are those built by ZCPCompare.compareObject.
      return results;
  }


  /**
   * Always returns false. The wrapped IFL is only written to the trace log.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
     com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();

     boolean foundNotNullAttr = false;

     logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.sys.zOS.IFL)this.getOriginalObject() ) );


    return foundNotNullAttr;
  }

}
