/*
 * Wraps one BreakerPanel model object so that two panels can be matched and compared. Equality and
 * hashing go by the wrapped object's guid, so wrappers of any ICompare type around objects with
 * the same guid count as equal. similarObject decides whether two panels are the same item by
 * trying groups of identifying attributes in a fixed order: asset tag; then manufacturer, model
 * and serial number together; then system board UUID; then managed system name. It returns true at
 * the first group that matches in full. compareObject hands the attribute work to the superclass,
 * skipping pairs that refMap already records, and adds nothing of its own. With no wrapped object,
 * equals, hashCode and toString fall back to false, the superclass hash and the superclass string.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.BreakerPanel;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BreakerPanelCompare extends com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare
{
  //-------------------------------------------------------------------------
  // Class Variables
  //-------------------------------------------------------------------------

  private static Logger logger = LogFactory.getLogger(BreakerPanelCompare.class);

  //-------------------------------------------------------------------------
  // Instance Variables
  //-------------------------------------------------------------------------
  private BreakerPanel originalObject = null;

  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  public BreakerPanelCompare(BreakerPanel originalObject) {
                                       // The panel is kept as its own type so the similarity
                                       // checks can reach its getters; a null argument is stored
                                       // as given.
                                       this.originalObject = originalObject;
                                    }

  /**
   * Leaves the wrapped object null, so until setOriginalObject is called every similarity check
   * fails into its catch block and similarObject returns false.
   */
  public BreakerPanelCompare() {}

  //-------------------------------------------------------------------------
  // Getters/Setters
  //-------------------------------------------------------------------------
  public void setOriginalObject(ModelObject mo)    {
                                                           // The cast throws ClassCastException for any
                                                           // ModelObject that is not a BreakerPanel, and the
                                                           // previous value stays in place; null is accepted
                                                           // and clears the wrapper.
                                                           originalObject = (BreakerPanel) mo;
                                                   }

  public ModelObject getOriginalObject()    {
                                             return originalObject;
                                            }

  //-------------------------------------------------------------------------
  // ICompare methods
  //-------------------------------------------------------------------------
  public boolean equals(Object o)  {
                                   // Two wrappers are equal when their wrapped objects share a
                                   // guid, whatever wrapper class each is. Every failure lands in
                                   // the catch and yields false: o not an ICompare, o null, either
                                   // wrapped object null, or this object's guid null.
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
   * Hashing the guid keeps wrappers that are equal under equals in the same bucket. With no
   * wrapped object or no guid, it falls back to the superclass hashCode.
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
                                 // A null wrapped object throws here, and the superclass string is
                                 // returned instead of the class name and guid.
                                 return ( getClass().getName() + " of guid:" + getOriginalObject().getGuid() );
                                 }
                           catch (Exception e)
                                 {return super.toString();}
                            }

  /**
   * Returns true as soon as one identifying group matches in full on both sides. Within a group,
   * an attribute missing or null on either side, unequal values, or any exception fails the group.
   * Such an exception arises, for instance, when obj does not wrap a BreakerPanel and the cast
   * throws. notSimilar is reset to false between groups, so each group is judged on its own.
   */
  public boolean similarObject(ICompare obj)  {
                                              boolean notSimilar = false;

                                              // A null argument never matches.
                                              if(obj == null)
                                                 {return false;}
                                              // Only the logging is guarded here. A missing
                                              // wrapped object on either side is logged as an
                                              // error but does not stop the checks below, which
                                              // then fail on their own.
                                              try  {logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());}
                                              catch (Exception e) {logger.error(e.toString(), e);}
  
										// compare attribute assetTag
										   logger.debug("attribute name: assetTag");
										   // Asset tag group: both tags must be present and equal.
										   // For example, "A1" against "A1" leaves notSimilar
										   // false and the method returns true at the next test.
										   // "A1" against an absent tag sets notSimilar and moves
										   // on to the next group.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((BreakerPanel) getOriginalObject()).hasAssetTag())
										                {
										                left = ((BreakerPanel) getOriginalObject()).getAssetTag();
										                logger.debug("left="+left);
										                }
										             if (((BreakerPanel) obj.getOriginalObject()).hasAssetTag())
										                {
										                right = ((BreakerPanel) obj.getOriginalObject()).getAssetTag();
										                logger.debug("right="+right);
										                }
										             // Two absent values do not count as a match. The
										             // else branch fails the group when either side is
										             // null, including when both are.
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
										// Reset so that the manufacturer, model and serial number
										// group is not failed by the asset tag result.
										notSimilar = false;
										
										// compare attribute Manufacturer
										logger.debug("attribute name: manufacturer");
										// Manufacturer, model and serial number form one group.
										// Each later check runs only while notSimilar is still
										// false, so the first mismatch skips the rest and the
										// group fails.
										if (notSimilar == false)    
										   {
										   try
										      {
										      Object left = null;
										      Object right = null;
										      if (((BreakerPanel) getOriginalObject()).hasManufacturer())
										         {
										         left = ((BreakerPanel) getOriginalObject()).getManufacturer();
										         logger.debug("left="+left);
										         }
										      if (((BreakerPanel) obj.getOriginalObject()).hasManufacturer())
										         {
										         right = ((BreakerPanel) obj.getOriginalObject()).getManufacturer();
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
										             if (((BreakerPanel) getOriginalObject()).hasModel())
										                {
										                left = ((BreakerPanel) getOriginalObject()).getModel();
										                logger.debug("left="+left);
										                }
										             if (((BreakerPanel) obj.getOriginalObject()).hasModel())
										                {
										                right = ((BreakerPanel) obj.getOriginalObject()).getModel();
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
										
										// compare attribute serialNumber
										   logger.debug("attribute name: serialNumber");
										   // Last member of the group. After it, notSimilar is
										   // false only if manufacturer, model and serial number
										   // were all present and equal on both sides.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((BreakerPanel) getOriginalObject()).hasSerialNumber())
										                {
										                left = ((BreakerPanel) getOriginalObject()).getSerialNumber();
										                logger.debug("left="+left);
										                }
										             if (((BreakerPanel) obj.getOriginalObject()).hasSerialNumber())
										                {
										                right = ((BreakerPanel) obj.getOriginalObject()).getSerialNumber();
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

										// Example: the same manufacturer and model but different
										// serial numbers leave notSimilar true here, so the panels
										// fall through to the system board UUID group.
										if ( notSimilar == false )
										   return true;
										notSimilar = false;
										
										// compare attribute systemBoardUUID
										   logger.debug("attribute name: systemBoardUUID");
										   // System board UUID alone forms the third group and is
										   // tested the same way: both present, non-null and
										   // equal.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((BreakerPanel) getOriginalObject()).hasSystemBoardUUID())
										                {
										                left = ((BreakerPanel) getOriginalObject()).getSystemBoardUUID();
										                logger.debug("left="+left);
										                }
										             if (((BreakerPanel) obj.getOriginalObject()).hasSystemBoardUUID())
										                {
										                right = ((BreakerPanel) obj.getOriginalObject()).getSystemBoardUUID();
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
										   // Managed system name is the last group, and its result
										   // alone decides the answer.
										   if (notSimilar == false)    
										          {
										          try
										             {
										             Object left = null;
										             Object right = null;
										             if (((BreakerPanel) getOriginalObject()).hasManagedSystemName())
										                {
										                left = ((BreakerPanel) getOriginalObject()).getManagedSystemName();
										                logger.debug("left="+left);
										                }
										             if (((BreakerPanel) obj.getOriginalObject()).hasManagedSystemName())
										                {
										                right = ((BreakerPanel) obj.getOriginalObject()).getManagedSystemName();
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
                                              // true here means only the managed system names
                                              // matched.
                                              if ( notSimilar == false )
                                                 return true;
                                              return false;
                                              }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
     {
     // The four-argument form takes a map shared across a larger comparison. This form starts from
     // an empty map, so no pair counts as already compared.
     return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

  /**
   * Compares this panel with the object wrapped by o. The pair is skipped when refMap already
   * holds an entry for (this, o); otherwise the superclass fills in the results.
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
     
     // The interface names are computed outside the try below. A failure resolving either one
     // therefore propagates to the caller instead of being logged.
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 
     try {logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());}
     catch (Exception e) {logger.error(e.toString(), e);}
 			
     // An entry for the pair means it was already compared, so an empty result naming the two
     // wrapped objects is returned rather than comparing again. This method only reads refMap and
     // never adds to it.
     if (refMap.get(this,o) != null) {
     					logger.debug("this "+this+" and o "+o+" have been compared already");
     					// o is not cast here, so the other wrapper need not be a BreakerPanelCompare.
     					return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
     					}
     						
     // called only for its side effects on both objects
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();

     // The inherited comparison does the attribute work and receives the same flags and refMap.
     ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

     BreakerPanelCompare obj = null;
     // When o is some other wrapper type, the cast fails and the inherited results are returned as
     // they are.
     try  {obj = (BreakerPanelCompare) o;}
     catch (Exception ex)
           {return results;}

     return results;
     }

   /**
    * Reports false for a panel, since no panel-specific attribute is checked. The trace line
    * prints the wrapped object, even if it is null.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
       {
       boolean foundNotNullAttr = false;
       ModelObject thisOriginalObject = getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: "+(BreakerPanel)getOriginalObject());

       return foundNotNullAttr;
       }
}
