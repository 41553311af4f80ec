/*
 * Wraps one FuelCell model object so that two fuel cells can be matched and compared. Equality and
 * hashing go by the wrapped object's guid. similarObject tries groups of identifying attributes in
 * order: asset tag; then serial number, model and manufacturer together; then system board UUID;
 * then managed system name. It returns true at the first group that matches in full. compareObject
 * lets the superclass compare the inherited attributes and then, when the other wrapper is also a
 * FuelCellCompare, records a nested result for cellChemistry if the two values differ.
 * hasNotNullAttr reports whether cellChemistry is present and non-null.
 */
package com.seldelor.comparison.topology.phys.equipment.power.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.FuelCell;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FuelCellCompare extends PowerSourceCompare
{
  //-------------------------------------------------------------------------
  // Class Variables
  //-------------------------------------------------------------------------

  private static Logger logger = LogFactory.getLogger(FuelCellCompare.class);

  //-------------------------------------------------------------------------
  // Instance Variables
  //-------------------------------------------------------------------------
  private FuelCell originalObject = null;

  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  public FuelCellCompare(FuelCell originalObject) {
                                       // The fuel cell is stored as its own type for the getter
                                       // calls below; a null argument is stored as given and makes
                                       // those calls fail into their catch blocks.
                                       this.originalObject = originalObject;
                                    }

  /**
   * Leaves the wrapped object null until setOriginalObject is called. Until then similarObject
   * returns false, and equals, hashCode and toString use their fallbacks.
   */
  public FuelCellCompare() {}

  //-------------------------------------------------------------------------
  // Getters/Setters
  //-------------------------------------------------------------------------
  public void setOriginalObject(ModelObject mo)    {
                                                           // The cast throws ClassCastException for any
                                                           // ModelObject that is not a FuelCell, and the
                                                           // previous value stays in place; null is accepted.
                                                           originalObject = (FuelCell) mo;
                                                   }

  public ModelObject getOriginalObject()    {
                                             return originalObject;
                                            }

  //-------------------------------------------------------------------------
  // ICompare methods
  //-------------------------------------------------------------------------
  public boolean equals(Object o)  {
                                   // Equal when both wrapped objects share a guid, regardless of
                                   // wrapper class. A non-ICompare argument, a null argument, a
                                   // missing wrapped object or a null guid on this side all end in
                                   // the catch and give false.
                                   try  {
                                        ICompare thatObj = (ICompare) o;
                                        ModelObject thisOrig = getOriginalObject();
                                        ModelObject thatOrig = thatObj.getOriginalObject();
                                        return thisOrig.getGuid().equals(thatOrig.getGuid());
                                        }
                                  catch (Exception e)
                                        {return false;}
                                  }

  /**
   * Uses the guid hash so that wrappers equal under equals hash alike. Without a wrapped object or
   * guid, it uses the superclass hashCode.
   */
  public int hashCode()  {
                         try  {
                              ModelObject thisOrig = getOriginalObject();
                              return thisOrig.getGuid().hashCode();
                              }
                        catch (Exception e)
                              {return super.hashCode();}
                         }

  public String toString()  {
                            try  {
                                 // A null wrapped object makes this throw, and the superclass
                                 // string is returned instead.
                                 return ( getClass().getName() + " of guid:" + getOriginalObject().getGuid() );
                                 }
                           catch (Exception e)
                                 {return super.toString();}
                            }

  /**
   * Returns true at the first identifying group whose attributes are present, non-null and equal
   * on both sides. A missing or null value on either side, a mismatch, or an exception fails the
   * group. Such an exception arises, for example, when obj wraps something other than a FuelCell.
   * notSimilar is reset between groups.
   */
  public boolean similarObject(ICompare obj)  {
                                              boolean notSimilar = false;

                                              if(obj == null)
                                                 {return false;}
                                              // Only this logging is guarded. A missing wrapped
                                              // object is logged and the checks below still run,
                                              // failing inside their own try blocks.
                                              try  {logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());}
                                              catch (Exception e) {logger.error(e.toString(), e);}
  
										// compare attribute assetTag
										   logger.debug("attribute name: assetTag");
										   // Asset tag group. For example, "T7" against "T7"
										   // returns true at the next test without looking
										   // further. "T7" against "T8", or against an absent tag,
										   // sets notSimilar and falls through to the next group.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((FuelCell) getOriginalObject()).hasAssetTag())
										                {
										                left = ((FuelCell) getOriginalObject()).getAssetTag();
										                logger.debug("left="+left);
										                }
										             if (((FuelCell) obj.getOriginalObject()).hasAssetTag())
										                {
										                right = ((FuelCell) obj.getOriginalObject()).getAssetTag();
										                logger.debug("right="+right);
										                }
										             // Both sides must hold a value. Two absent tags take
										             // the else branch and fail the group rather than
										             // matching.
										             if ( left != null && right != null )
										                 {
										                 if (!left.equals(right))
										                    {notSimilar = true;}
										                 }
										             else
										                 {notSimilar = true;}
										             }
										          catch (Exception e)
										             {logger.error(e.toString(), e); notSimilar = true;}
										          logger.debug("notSimilar="+notSimilar);
										          }

										if ( notSimilar == false )
										   return true;
										// Reset so that the serial number, model and manufacturer
										// group starts fresh and is not failed by the asset tag
										// result.
										notSimilar = false;
										
										// compare attribute serialNumber
										   logger.debug("attribute name: serialNumber");
										   // First member of a three-part group of serial number,
										   // model and manufacturer. Each later member runs only
										   // while notSimilar is still false, so the first
										   // mismatch skips the rest.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((FuelCell) getOriginalObject()).hasSerialNumber())
										                {
										                left = ((FuelCell) getOriginalObject()).getSerialNumber();
										                logger.debug("left="+left);
										                }
										             if (((FuelCell) obj.getOriginalObject()).hasSerialNumber())
										                {
										                right = ((FuelCell) obj.getOriginalObject()).getSerialNumber();
										                logger.debug("right="+right);
										                }
										             if ( left != null && right != null )
										                 {
										                 if (!left.equals(right))
										                    {notSimilar = true;}
										                 }
										             else
										                 {notSimilar = true;}
										             }
										          catch (Exception e)
										             {logger.error(e.toString(), e); notSimilar = true;}
										          logger.debug("notSimilar="+notSimilar);
										          }
										
										// compare attribute model
										   logger.debug("attribute name: model");
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((FuelCell) getOriginalObject()).hasModel())
										                {
										                left = ((FuelCell) getOriginalObject()).getModel();
										                logger.debug("left="+left);
										                }
										             if (((FuelCell) obj.getOriginalObject()).hasModel())
										                {
										                right = ((FuelCell) obj.getOriginalObject()).getModel();
										                logger.debug("right="+right);
										                }
										             if ( left != null && right != null )
										                 {
										                 if (!left.equals(right))
										                    {notSimilar = true;}
										                 }
										             else
										                 {notSimilar = true;}
										             }
										          catch (Exception e)
										             {logger.error(e.toString(), e); notSimilar = true;}
										          logger.debug("notSimilar="+notSimilar);
										          }
										
										// compare attribute Manufacturer
										logger.debug("attribute name: manufacturer");
										// Last member of the group. Reaching it with notSimilar
										// still false means serial number and model already
										// matched.
										if (notSimilar == false)    
										   {
										   try
										      {
										      Object left = null;
										      Object right = null;
										      if (((FuelCell) getOriginalObject()).hasManufacturer())
										         {
										         left = ((FuelCell) getOriginalObject()).getManufacturer();
										         logger.debug("left="+left);
										         }
										      if (((FuelCell) obj.getOriginalObject()).hasManufacturer())
										         {
										         right = ((FuelCell) obj.getOriginalObject()).getManufacturer();
										         logger.debug("right="+right);
										         }
										      if ( left != null && right != null )
										          {
										          if (!left.equals(right))
										             {notSimilar = true;}
										          }
										      else
										          {notSimilar = true;}
										      }
										   catch (Exception e)
										      {logger.error(e.toString(), e); notSimilar = true;}
										   logger.debug("notSimilar="+notSimilar);
										   }
									
										// Example: matching serial numbers and models but
										// different manufacturers leave notSimilar true, so
										// matching moves on to the system board UUID.
										if ( notSimilar == false )
										   return true;
										notSimilar = false;
										
										// compare attribute systemBoardUUID
										   logger.debug("attribute name: systemBoardUUID");
										   // System board UUID alone forms the third group, with
										   // the same present, non-null and equal rule.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((FuelCell) getOriginalObject()).hasSystemBoardUUID())
										                {
										                left = ((FuelCell) getOriginalObject()).getSystemBoardUUID();
										                logger.debug("left="+left);
										                }
										             if (((FuelCell) obj.getOriginalObject()).hasSystemBoardUUID())
										                {
										                right = ((FuelCell) obj.getOriginalObject()).getSystemBoardUUID();
										                logger.debug("right="+right);
										                }
										             if ( left != null && right != null )
										                 {
										                 if (!left.equals(right))
										                    {notSimilar = true;}
										                 }
										             else
										                 {notSimilar = true;}
										             }
										          catch (Exception e)
										             {logger.error(e.toString(), e); notSimilar = true;}
										          logger.debug("notSimilar="+notSimilar);
										          }

										if ( notSimilar == false )
										   return true;
										notSimilar = false;
										
										// compare attribute managedSystemName
										   logger.debug("attribute name: managedSystemName");
										   // Managed system name is the last group tried, and its
										   // result alone decides the answer.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((FuelCell) getOriginalObject()).hasManagedSystemName())
										                {
										                left = ((FuelCell) getOriginalObject()).getManagedSystemName();
										                logger.debug("left="+left);
										                }
										             if (((FuelCell) obj.getOriginalObject()).hasManagedSystemName())
										                {
										                right = ((FuelCell) obj.getOriginalObject()).getManagedSystemName();
										                logger.debug("right="+right);
										                }
										             if ( left != null && right != null )
										                 {
										                 if (!left.equals(right))
										                    {notSimilar = true;}
										                 }
										             else
										                 {notSimilar = true;}
										             }
										          catch (Exception e)
										             {logger.error(e.toString(), e); notSimilar = true;}
										          logger.debug("notSimilar="+notSimilar);
										          }

                                              // Reached only after every earlier group failed, so
                                              // a true answer here rests on the managed system
                                              // name alone.
                                              if ( notSimilar == false )
                                                 return true;
                                              return false;
                                              }

  /**
   * Records a nested result under cellChemistry when the two fuel cells disagree. A value counts
   * as absent when its has-check is false or its value is null. Examples: both absent adds
   * nothing; "A" against absent adds ("A", null); absent against "B" adds (null, "B"); "A" against
   * "B" adds ("A", "B"); "A" against "A" adds nothing. obj must wrap a FuelCell.
   */
  void compareAttribute_cellChemistry(FuelCellCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
     // Any exception, such as a cast failure when obj wraps something else, is logged, and no
     // result is added for this attribute.
     try
        {
        Object left = null;
        Object right = null;

        if (((FuelCell) getOriginalObject()).hasCellChemistry())
           {
           left = ((FuelCell) getOriginalObject()).getCellChemistry();
           logger.debug("left="+left);
           }
        if (((FuelCell) obj.getOriginalObject()).hasCellChemistry())
           {
           right = ((FuelCell) obj.getOriginalObject()).getCellChemistry();
           logger.debug("right="+right);
           }
        // Unlike similarObject, two absent values count as agreement here, so nothing is recorded.
        if ( left == null && right == null )
            {return;}

        // a value present on only one side is a difference
        if (left == null)
            {
            results.addNestedResults("cellChemistry", new PrimitiveCompareResults(null, right));
            return;
            }
        if (right == null)
            {
            results.addNestedResults("cellChemistry", new PrimitiveCompareResults(left, null));
            return;
            }

        // Equality is decided by the value's own equals, so values of different types never match.
        if ( !left.equals(right) )
           {
           logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.FuelCellCompare - Diff = cellChemistry");
           results.addNestedResults("cellChemistry", new PrimitiveCompareResults(left, right));
           }
       }
    catch (Exception e)
       {logger.error(e.toString(), e);}
    }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
     {
     // This form starts from an empty map, so no pair counts as already compared. The
     // four-argument form lets a larger comparison share one map.
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

  /**
   * Compares this fuel cell with the object wrapped by o. The pair is skipped when refMap already
   * holds it; otherwise the superclass compares the inherited attributes and cellChemistry is
   * compared after that.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
     //--------------------------------------------------------------------
     // Note: includeDeep, which is not used directly in the code below, 
     //       , is used indirectly in comparing each of the attributes.
     //--------------------------------------------------------------------
     ModelObject thisOriginalObject = getOriginalObject();
     // o must not be null, because it is dereferenced here outside any try.
     ModelObject thatOriginalObject = o.getOriginalObject();
     
     // These lookups sit outside the logging try, so a failure here reaches the caller rather than
     // being logged.
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 
     try {logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());}
     catch (Exception e) {logger.error(e.toString(), e);}
 			
     // An entry for (this, o) marks the pair as already compared, so an empty result naming both
     // wrapped objects is returned without further work. This method only reads refMap.
     if (refMap.get(this,o) != null) {
     					logger.debug("this "+this+" and o "+o+" have been compared already");
     					// o is not cast here, so the other wrapper need not be a FuelCellCompare.
     					return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
     					}
     						
     // called only for its side effects on both objects
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();

     // The superclass comparison runs first and creates the results object that cellChemistry
     // differences are added to.
     ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

     FuelCellCompare obj = null;
     // When o is not a FuelCellCompare, the cast fails and the inherited results return without
     // any cellChemistry comparison.
     try  {obj = (FuelCellCompare) o;}
     catch (Exception ex)
           {return results;}

     // special handling of each of the attributes (if any)
     compareAttribute_cellChemistry(obj, results, includeDynamic, includeDeep, refMap);

     return results;
     }

   /**
    * True only when cellChemistry passes its has-check and its value is non-null. Absent, null or
    * failing reads all leave false, and no other attribute is consulted.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
       {
       boolean foundNotNullAttr = false;
       ModelObject thisOriginalObject = getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: "+(FuelCell)getOriginalObject());

       // check attribute for null
       try
          {
             // An absent cellChemistry ends the check with false before the getter is called.
             if ( !((FuelCell) getOriginalObject()).hasCellChemistry() )
                {return foundNotNullAttr;}

             logger.trace("cellChemistry="+((FuelCell) getOriginalObject()).getCellChemistry());
             // The value is read again after tracing it, so a present attribute whose value is
             // null still returns false.
             if ( ((FuelCell) getOriginalObject()).getCellChemistry() == null )
                {return foundNotNullAttr;}
             foundNotNullAttr = true;
             logger.trace("cellChemistry is not null");
          }
       catch(Exception e)
         {
         // An exception thrown before the flag is set is logged, and the method returns false.
         logger.error(e.toString(), e);
         }

       return foundNotNullAttr;
       }
}
