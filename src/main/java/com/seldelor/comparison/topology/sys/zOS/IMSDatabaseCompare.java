/*
 * Wraps an IMSDatabase model object for the comparison framework, extending DatabaseCompare.
 * Identity in equals and hashCode rests on the guid of the wrapped object. similarObject treats
 * two databases as the same when their names match, or failing that when their openIds match.
 * compareObject adds one attribute, IMSDatabaseType, to the diff that DatabaseCompare produces.
 * The compare step runs only after the refMap check, the full-entity load and the superclass
 * comparison. hasNotNullAttr reports whether that attribute is set.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Object Specific Comparison for IMSDatabase.
 *
 *  The original POJO object can be obtained via <code>getOriginalObject()</code> call.
 */
public class IMSDatabaseCompare extends DatabaseCompare{


    private static Logger logger = LogFactory.getLogger(IMSDatabaseCompare.class);



  /**
   * Typed as IMSDatabase and null until a constructor argument or setOriginalObject supplies it.
   * Every comparison method reads it.
   */
  private com.seldelor.platform.model.topology.sys.zOS.IMSDatabase originalObject = null;

  /**
   *  Constructor.
   */
  public IMSDatabaseCompare(com.seldelor.platform.model.topology.sys.zOS.IMSDatabase originalObject) {
    this.originalObject = originalObject;
  }

  public IMSDatabaseCompare() {
  }

  public void setOriginalObject(ModelObject mo){
    // Throws ClassCastException for any model object that is not an IMSDatabase.
    this.originalObject = (com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)mo;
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
      // A null or non-ICompare obj, or a null original object on either side, ends in the catch
      // block and yields false.
      ICompare thatObj = (ICompare)obj;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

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
      // Kept consistent with equals by hashing the guid. Without an original object, the catch
      // block falls back to the identity hash.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      // Falls back to Object.toString only when the original object is null.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Tries two rules in order. First, both names must be present and equal. If that fails, both
   * openIds must be present and equal. Example: names differ but both openIds are equal, so the
   * first rule fails and the second returns true.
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
    boolean notSimilar=false;
   logger.debug("attribute name: " + "name");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        // A side without a name stays null, which makes the check below fail.
        if (((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).hasName())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).hasName())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // A missing name on either side fails the check. So does a missing name on both sides, so
        // two unnamed databases never match on this rule.
        if ( left == null || right == null)
        {
          notSimilar=true;
        }
        else if  (!left.equals(right))
            notSimilar=true;
      } 
      catch(Exception e) 
      {
        // An exception counts as a mismatch.
        logger.error(e.toString(), e);
        notSimilar = true;
      }


      logger.debug("notSimilar="+notSimilar);
    }

    if (!notSimilar)
    {
      return true;
    }

    // Starts the openId rule with no failure carried over from the name rule.
    notSimilar=false;
   logger.debug("attribute name: " + "openId");
    if (!notSimilar)
    {
      try 
      {
        Object left = null, right = null;
        if (((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).hasOpenId())
        {
          left = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getOpenId();
          logger.debug("left="+left);
        }
        if (((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).hasOpenId())
        {
          right = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).getOpenId();
          logger.debug("right="+right);
        }
        // Same rule as for name: both values must be present and equal under equals.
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

    if (!notSimilar)
    {
      return true;
    }

    // Neither name nor openId matched.
    return false;
  }

  /**
   * Records an IMSDatabaseType entry in results only when the values differ. If neither side has
   * the attribute, nothing is added. If only one side has it, the missing side is recorded as
   * null.
   */
  void compareAttribute_IMSDatabaseType(com.seldelor.comparison.topology.sys.zOS.IMSDatabaseCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try 
    {
      boolean leftHasProperty = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).hasIMSDatabaseType();
      boolean rightHasProperty = ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).hasIMSDatabaseType();


      if ( leftHasProperty || rightHasProperty )
      {
        // Present only on the right side, so the entry is (null, right value).
        if ( !(leftHasProperty) && rightHasProperty )
        {
           results.addNestedResults("IMSDatabaseType", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).getIMSDatabaseType() ) ) );

        }
        else if (  leftHasProperty && !rightHasProperty ) 
        
        {
           // Present only on the left side, so the entry is (left value, null).
           results.addNestedResults("IMSDatabaseType", new com.seldelor.comparison.PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getIMSDatabaseType() ), null ));

        }
        else //Both has the same property
        {
           // Both sides have the attribute, and an entry is added only when the values differ.
           // Example: left 2 and right 5 add the entry (2, 5). Equal values add nothing.
           if (((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getIMSDatabaseType() != ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).getIMSDatabaseType() )
           {
              logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSDatabaseCompare - Diff = IMSDatabaseType");

              results.addNestedResults("IMSDatabaseType", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getIMSDatabaseType()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)obj.getOriginalObject()).getIMSDatabaseType())) );
           }
        }

      }
    } 
    catch(Exception e) 
    {
      // Exceptions are logged and swallowed, so the caller gets results with no IMSDatabaseType
      // entry rather than an error.
      logger.error(e.toString(), e);
    }
  }



  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh TwoDimensionalMap starts the top-level call with no pair marked as compared.
    return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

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

      // If this pair is already in refMap, it returns empty results, which breaks cycles. o is
      // not cast here, so it may be any compare type.
      if ( refMap.get(this, o)!=null) 
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");

         // Returns results holding the two model objects and no differences.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      //Recursively get full entity by getAllAttributes(), before nested compareObject is called.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // DatabaseCompare builds the results for the inherited attributes, and the IMSDatabaseType
      // entry is added to the same object below.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      com.seldelor.comparison.topology.sys.zOS.IMSDatabaseCompare obj;


      try 
      {
         // Fails when o wraps something other than an IMSDatabase.
         obj = (com.seldelor.comparison.topology.sys.zOS.IMSDatabaseCompare)o;
      } 
      catch(Exception ex) 
      {
         // For a non-IMSDatabase o, only the superclass results are returned and IMSDatabaseType
         // is never compared.
         return results;

      }


      // Runs only after the superclass comparison, so its entry joins the inherited results.
      this.compareAttribute_IMSDatabaseType(obj, results, includeDynamic, includeDeep, refMap);


      return results;
  }


  /**
   * Returns true only when IMSDatabaseType is present on the wrapped object. The two flags are not
   * consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
     com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();

     boolean foundNotNullAttr = false;

     logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject() ) );

     

        try 
        { 
          // An absent IMSDatabaseType means no set attribute was found.
          if ( !((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).hasIMSDatabaseType() ) 
          {
             return foundNotNullAttr;
          }

          logger.trace("IMSDatabaseType=" + ((com.seldelor.platform.model.topology.sys.zOS.IMSDatabase)this.getOriginalObject()).getIMSDatabaseType() );

          foundNotNullAttr = true;
          logger.trace("IMSDatabaseType is not null");

          return foundNotNullAttr;

        } 
        catch(Exception e)
        {
           // An exception, such as a null original object, is logged, and the method falls through
           // to return false.
           logger.error(e.toString(), e);
        }
       


    return foundNotNullAttr;
  }

}
