/*
 * Compares Meter model objects, each wrapped in a MeterCompare, both for similarity and for
 * differences attribute by attribute. An instance holds one Meter, given by the constructor or
 * setOriginalObject, and equals, hashCode and toString all key on that Meter's guid. similarObject
 * decides whether two meters describe the same equipment by checking identifying attributes in a
 * fixed priority order. compareObject first lets PhysicalEquipmentCompare build the results, then
 * compares the physicalequipment reference through compareAttribute_physicalequipment. That method
 * creates compare classes by reflection, recurses through compareObject with the shared refMap,
 * and calls hasNotNullAttr on compare objects when the two sides' types differ.
 */
package com.seldelor.comparison.topology.phys.equipment.meter;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.meter.Meter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
  Meter compare class.
 */
public class MeterCompare extends PhysicalEquipmentCompare 
{

/**
 * One logger for the class; similarObject and the compare methods log every attribute value they
 * read at debug or trace level.
 */
private static Logger logger = LogFactory.getLogger(MeterCompare.class);

/** The original object wrapped by this compare object */
private Meter originalObject = null;
/**
 * A null meter is accepted here; equals then returns false, hashCode and toString fall back to the
 * Object versions through their catch blocks, and similarObject finds no tier matching.
 */
public MeterCompare(Meter object) {
  originalObject = object;
}

/**
 * Class.newInstance needs this no-argument constructor, and compareAttribute_physicalequipment
 * creates its compare objects that way; setOriginalObject must follow before any other call.
 */
public MeterCompare() {}

/**
 * This method sets the original object into the compare object.
 * @param mo the original model object to be compared.
 */
public  void setOriginalObject(ModelObject mo) {
  // The cast throws ClassCastException for any model object that is not a Meter, so a reflectively
  // created instance must be given a matching object.
  originalObject = (Meter)mo;
}

/**
 * This method returns the original object associated with this compare object
 * @return the Model Object associated with this object
 */
public  ModelObject getOriginalObject() {
  return originalObject;
}

/**
 * This method checks if this compare object is equal to that.
 *  The equals method only compares guids of the originalObject contained in the
 *  compare object.
 * @param o Object - that
 * @return the comparison logical result
 */
public boolean equals(Object o) {
  // A null o, an o that is not an ICompare, or a missing original object or guid on either side
  // all end in the catch and count as not equal instead of throwing.
  try {
    ICompare thatObj = (ICompare)o;
    ModelObject thisOrig = getOriginalObject();
    ModelObject thatOrig = thatObj.getOriginalObject();
    // Only guids are compared, so this object can equal a compare object of another class whose
    // original object has the same guid.
    return  thisOrig.getGuid().equals(thatOrig.getGuid());
  }
  catch (Exception e) {
    return false;
  }
}

/**
 * The hashCode is calculated from the guid value of the original object.
 * @return the integer hashCode value of this model object
 */
public int hashCode() {
  // Hashing the same guid that equals compares keeps equal compare objects hashing alike; without
  // a guid the identity hash is used.
  try {
    ModelObject thisOrig = getOriginalObject();
    return  thisOrig.getGuid().hashCode();
  }
  catch (Exception e) {
    return  super.hashCode();
  }
}

/**
 * The toString method returns the class name of this object and the
 * guid value of the original object.
 * @return the String value
 */
public String toString() {
  // Falls back to the default Object string when the original object or its guid cannot be read.
  try {
    return  getClass().getName() + " of guid:" +
         getOriginalObject().getGuid();
  }
  catch (Exception e) {
    return  super.toString();
  }
}

/**
 * Checks identifying attributes in four tiers and returns true as soon as one tier matches: asset
 * tag alone; model, serial number and manufacturer together; system board UUID alone; managed
 * system name alone. Within a tier, a value missing or null on either side, unequal values, or any
 * exception counts as a mismatch.
 */
public boolean similarObject(ICompare obj)
{

  //if input is null then return absolutely not similar
  if (obj==null) {
    // Returning here before any dereference keeps a null argument from reaching the casts below.
    return false;
  }
  try
  {
    // Logging sits in its own try, so an unreadable guid only logs an error and the attribute
    // checks still run.
    logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
  } catch (Exception ex)
  {
    logger.error(ex.toString(), ex);
  }
  // True once the current tier has failed; it is reset to false before each later tier so that an
  // earlier failure does not block that tier.
  boolean notSimilar = false;


  //compare based on attribute  Meter.assetTag
  logger.debug("attribute name: assetTag");
  if(!notSimilar)
  {
    try
    {
      // The other side's original object is cast to Meter as well, so a non-Meter throws
      // ClassCastException, which the catch turns into a mismatch.
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasAssetTag())
      {
        left = ((Meter)this.getOriginalObject()).getAssetTag();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasAssetTag())
      {
        right = ((Meter)obj.getOriginalObject()).getAssetTag();
        logger.debug("right="+right);
      }

      // Both values must be present: two meters that both lack an asset tag do not match here and
      // fall through to the next tier.
      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }
  // Equal asset tags decide the result on their own; no other attribute is consulted.
  if(notSimilar==false)
  {
    return true;
  }
  else
  {
    // Reset so that the model, serial number and manufacturer tier starts fresh.
    notSimilar=false;
  }

  //compare based on attribute  Meter.model
  logger.debug("attribute name: model");
  // Model, serial number and manufacturer form one tier: each check runs only while the earlier
  // ones passed. For example, models "A" and "A" with serial numbers "1" and "2" set notSimilar at
  // the serial check, so the manufacturer check is skipped, though its attribute name is still
  // logged.
  if(!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasModel())
      {
        left = ((Meter)this.getOriginalObject()).getModel();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasModel())
      {
        right = ((Meter)obj.getOriginalObject()).getModel();
        logger.debug("right="+right);
      }

      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }

  //compare based on attribute  Meter.serialNumber
  logger.debug("attribute name: serialNumber");
  if(!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasSerialNumber())
      {
        left = ((Meter)this.getOriginalObject()).getSerialNumber();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasSerialNumber())
      {
        right = ((Meter)obj.getOriginalObject()).getSerialNumber();
        logger.debug("right="+right);
      }

      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }

  //compare based on attribute  Meter.manufacturer
  logger.debug("attribute name: manufacturer");
  if(!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasManufacturer())
      {
        left = ((Meter)this.getOriginalObject()).getManufacturer();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasManufacturer())
      {
        right = ((Meter)obj.getOriginalObject()).getManufacturer();
        logger.debug("right="+right);
      }

      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }
  // Still false only when model, serial number and manufacturer all matched on both sides.
  if(notSimilar==false)
  {
    return true;
  }
  else
  {
    // Reset so that the system board UUID is tried alone after the three-attribute tier failed.
    notSimilar=false;
  }

  //compare based on attribute  Meter.systemBoardUUID
  logger.debug("attribute name: systemBoardUUID");
  // Equal system board UUIDs on both sides make the meters similar even when every earlier tier
  // failed.
  if(!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasSystemBoardUUID())
      {
        left = ((Meter)this.getOriginalObject()).getSystemBoardUUID();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasSystemBoardUUID())
      {
        right = ((Meter)obj.getOriginalObject()).getSystemBoardUUID();
        logger.debug("right="+right);
      }

      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }
  if(notSimilar==false)
  {
    return true;
  }
  else
  {
    notSimilar=false;
  }

  //compare based on attribute  Meter.managedSystemName
  logger.debug("attribute name: managedSystemName");
  // The managed system name is the last tier tried.
  if(!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;

      if(((Meter)this.getOriginalObject()).hasManagedSystemName())
      {
        left = ((Meter)this.getOriginalObject()).getManagedSystemName();
        logger.debug("left="+left);
      }

      if(((Meter)obj.getOriginalObject()).hasManagedSystemName())
      {
        right = ((Meter)obj.getOriginalObject()).getManagedSystemName();
        logger.debug("right="+right);
      }

      if (left!=null && right!=null)
      {
        if (!left.equals(right))
        {
          notSimilar=true;
        }

      } else
        notSimilar=true;
    } catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+ notSimilar);
  }
  // If this tier also failed, no tier matched and the method falls through to false.
  if(notSimilar==false)
  {
    return true;
  }

 //return the default non-similar.
 return false;
} //end method similarObject

/**
 * Compares this meter's physicalequipment reference with obj's and writes any difference into
 * results under the key physicalequipment. Nothing is added when both are absent, when
 * CompareUtil.isSameObject reports them the same, or when every check below finds no difference.
 * Exceptions are logged and swallowed, so results keeps whatever was added before the failure.
 */
void compareAttribute_physicalequipment(MeterCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try
  {
    Object left = null;
    Object right = null;
    if(((Meter)this.getOriginalObject()).hasPhysicalequipment())
    {
      left = ((Meter)this.getOriginalObject()).getPhysicalequipment();
      logger.debug("left="+left);
    }
    if(((Meter)obj.getOriginalObject()).hasPhysicalequipment())
    {
      right = ((Meter)obj.getOriginalObject()).getPhysicalequipment();
      logger.debug("right="+right);
    }

    // A reference present on one side only is recorded as a nested result with null standing on
    // the missing side.
    if(left==null && right!=null)
    {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.meter.MeterCompare - Diff = physicalequipment");

      results.addNestedResults("physicalequipment", new ObjectCompareResults(null, right));
    } else
    if(left!=null && right==null)
    {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.meter.MeterCompare - Diff = physicalequipment");

      results.addNestedResults("physicalequipment", new ObjectCompareResults(left, null));
    } else
    if(!(left==null && right==null))
    {
      // Both references are set here; when they are not the same object, their contents are
      // compared using the compare class chosen from their actual model interfaces.
      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
      {
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      Integer compareCase;
      String compareClassName;
      Map<Integer,String> compareClassInfo;

        // The map's first key from its iterator is taken as the compare case and its value as the
        // compare class name; the cases handled are the ones in the switch below, and
        // PhysicalEquipment is passed as the base interface.
        compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.PhysicalEquipment");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        compareCase = (Integer) iter.next();
        compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);



        // Both sides get an instance of the same compare class, each made by its no-argument
        // constructor and then given its own object.
        ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        logger.debug("****** calling compareObject for attribute physicalequipment");

        // refMap is passed on, so a pair already recorded there returns early in the nested
        // compareObject.
        ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        //if subResults does not have anything then compare the actual class types
        //to determine how to proceed.
        if (!subResults.isEmpty())
        {
          // An attribute difference is nested as is; the case analysis below runs only when the
          // shared compare class found nothing, and there it decides from the actual types whether
          // to record a type difference.
          results.addNestedResults("physicalequipment", subResults);
        } else
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // compareCase is unboxed here, so a null key would throw and end in the outer catch.
          switch (compareCase)
          {
            // Sibling types: left's own compare class is asked first, then right's; a non-null
            // attribute on either side records the type difference, while neither only logs a
            // warning and adds nothing.
            case 4: //sibling object class types
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                // The type difference goes into the otherwise empty subResults as an "Object Class
                // Type" pair of interface names, and subResults is then nested under
                // physicalequipment.
                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                results.addNestedResults("physicalequipment", subResults);
              } else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                  results.addNestedResults("physicalequipment", subResults);
                } else
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              }
              break;
            // Left's interface is the supertype here; when right's own compare class finds no
            // non-null attribute, the code walks up right's interfaces toward left's and checks
            // the types in between.
            case 2: //left is super class type: check if any attr is set in the subclass
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

              compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                results.addNestedResults("physicalequipment", subResults);
              } else
              {
                // The walk starts at right's interface; rootCls is left's interface, loaded again
                // by its name.
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean searching = true;
                while (searching)
                {
                  // Each pass scans the direct superinterfaces of sClass, and sClass moves to each
                  // non-root interface it scans, so after a full pass the next pass scans the
                  // interfaces of the last one seen. Example: with right C extending B extending A
                  // (left), the first pass checks B's compare class; if that finds nothing, the
                  // next pass scans B's interfaces, meets A and stops with a warning.
                  Class[] supers = sClass.getInterfaces();

                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    // Meeting the root interface ends the walk with a warning, since no type in
                    // between had a non-null attribute.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      searching = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }
                    // Only interfaces that extend rootCls get their compare class checked; a
                    // non-extending interface is skipped, and if it is the last one in the pass
                    // the walk stops with a warning.
                    if (rootCls.isAssignableFrom(sClass))
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    } else
                    {
                      if(i==supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        searching = false;
                      }
                      continue;
                    }

                    // The compare class for the intermediate interface wraps right's object, so
                    // hasNotNullAttr looks only at the attributes that class checks.
                    compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    // The first intermediate type with a non-null attribute records the type
                    // difference and ends both loops.
                    if (diff)
                    {
                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                      results.addNestedResults("physicalequipment", subResults);
                      searching = false;
                      break;
                    }//else -> continue to next super class
                  }

                }
              }
              break;
            // Mirror of the case above with the sides swapped: left's type is the subtype, the
            // walk runs up left's interfaces toward right's, and the compare class found for each
            // type in between is kept in rightCompareClassName but wraps the left object.
            case 3: //right is super class type: check if any attr is set in the subclass
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                results.addNestedResults("physicalequipment", subResults);
              } else
              {
                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean searching = true;
                while (searching)
                {
                  Class[] supers = sClass.getInterfaces();

                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      searching = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }

                    if (rootCls.isAssignableFrom(sClass))
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    } else
                    {
                      if(i==supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        searching = false;
                      }
                      continue;
                    }

                    // Although the class name is taken from rightCompareClassName, the instance is
                    // given the left object, since left is the side being walked.
                    compareLeft = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);


                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
                      results.addNestedResults("physicalequipment", subResults);
                      searching = false;
                      break;
                    }//else -> continue to next super class
                  }

                }
              }
              break;
            // The unsupported and null cases only log warnings; nothing is added to results.
            case 6: //not supported object class type
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            case 5: //null case
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // Same type and no attribute difference from the nested compare, so there is nothing
            // to record.
            case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            default:
              break;
          }
        }
      }
    }
  } catch (Exception e)
  {
    // Any failure in the lookup, reflection or nested comparison ends here, leaving results
    // without the physicalequipment entry.
    logger.error(e.toString(), e);
  }
} //end method compareAttribute_physicalequipment

/**
 * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
 */
public ObjectCompareResults compareObject(ICompare o,
                                          boolean includeDynamic,
                                          boolean includeDeep)
{
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
} //end method compareObject

/**
 * This method calls the parent compare class and the specific compare methods
 * for each object attribute of this class.  The method returns the ObjectCompareResults
 * object which may be empty if no difference is found.
 * @param o ICompare - a compare object to be compared to this compare object.
 * @param includeDynamic boolean - flag to determine whether dynamic attributes should be compared.
 * @param includeDeep boolean - flag to determine whether referenced objects should be compared deeply.
 * @param refMap TwoDimensionalMap - pairs of compare objects that have been compared already.
 * @return ObjectCompareResults - compare results of each attribute compared between this and the other compare object
 */
public ObjectCompareResults compareObject(ICompare o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
{
  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();
  // The interface names serve only the log message below.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
          thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
          thatOriginalObject).getName();
  try
  {
    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
              thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
              " of guid " + thatOriginalObject.getGuid());
  } catch (Exception ex)
  {
    logger.error(ex.toString(), ex);
  }//end try

  // A pair already recorded in refMap is not compared again; a results object built from the two
  // original objects is returned at once without checking any attribute.
  if (refMap.get(this, o)!=null) {//this and o have been compared already
    logger.debug("this " + this + " and o " + o + " have been compared already");
    return new ObjectCompareResults(getOriginalObject(),
                                      o.getOriginalObject());
  }

  // The return values are discarded; both calls run on each object before any attribute is
  // compared.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The parent class's compareObject creates the results object that the Meter-specific comparison
  // below adds to.
  ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

  MeterCompare obj;
  try
  {
    // When o is not a MeterCompare the cast fails and only the parent's results are returned.
    obj = (MeterCompare) o;
  } catch (Exception ex)
  {
    return results;
  }

  compareAttribute_physicalequipment(obj, results,
                                   includeDynamic, includeDeep, refMap);

  return results;
} //end method compareObject


/**
 * Check if there is any attribute that is not NULL
 * @return  boolean - flag to show whether the attribute is NULL or not
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  // Only the physicalequipment attribute is checked and both flags go unused: true means it is set
  // and non-null, and an exception, such as the original object not being a Meter, yields false.
  boolean foundNotNullAttr = false;

  getOriginalObject();
  logger.trace("hasNotNullAttr() - this original object: "+ (Meter)getOriginalObject());

  try
  {
    if (!(((Meter)getOriginalObject()).hasPhysicalequipment()))
    {
      return foundNotNullAttr;
    }
    logger.trace("physicalequipment="+ ((Meter)getOriginalObject()).getPhysicalequipment());
    if (((Meter)getOriginalObject()).getPhysicalequipment()==null)
    {
      return foundNotNullAttr;
    } else
    {

      foundNotNullAttr=true;
      logger.trace("physicalequipment is not null");
      return foundNotNullAttr;
    }
  } //end try
  catch (Exception e)
  {
   logger.error(e.toString(), e);
  }

  return foundNotNullAttr;
}



} //end class
