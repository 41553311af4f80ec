/*
 * Compares two tape-drive model objects, each wrapped in its own compare instance, and builds on
 * the comparisons inherited from MediaAccessDeviceCompare. A caller sets the wrapped object
 * through the constructor or setOriginalObject. It then calls either similarObject or
 * compareObject. similarObject decides whether two wrappers match on identifying attributes.
 * compareObject collects per-attribute differences into an ObjectCompareResults tree: the
 * superclass fills the result first, then entries for the FC port, ansiT10Id and worldWideName are
 * added. The FC port comparison recurses into a compare class chosen by reflection, shares refMap
 * with it, and relies on hasNotNullAttr to judge type differences. Equality, hashing and the
 * string form all rest on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.TapeDrive;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The methods that inspect the wrapped object read it through getOriginalObject and cast it to
 * TapeDrive. A wrapper whose object is null or of another model type makes those casts or calls
 * throw. Several methods catch that and fall back to false, the superclass value or a log entry
 * instead of propagating it.
 */
public class TapeDriveCompare extends MediaAccessDeviceCompare { 


  /**
   * One logger is shared by all instances; the debug and trace calls below print attribute values
   * and GUIDs on every comparison.
   */
  private static Logger logger = LogFactory.getLogger(TapeDriveCompare.class);

  /**
   * The wrapped tape drive. It stays null after the no-argument constructor until
   * setOriginalObject is called, and the comparison methods need it set first.
   */
  private TapeDrive originalObject = null;

  public TapeDriveCompare(TapeDrive originalObject) 
  {
    this.originalObject = originalObject;
  }

  /**
   * Reflective creation through newInstance, as compareAttribute_FCPort does for the classes it
   * loads, needs a public no-argument constructor. setOriginalObject must follow before the
   * instance is used.
   */
  public TapeDriveCompare() 
  {
  }

  /**
   * The cast throws ClassCastException when mo is not a TapeDrive, so this path never stores
   * another model type; a null mo is stored as null.
   */
  public void setOriginalObject( ModelObject mo )
  {
    this.originalObject = (TapeDrive) mo;
  }

  /**
   * Returns the field as it is, which may still be null.
   */
  public ModelObject getOriginalObject()
  {
      return this.originalObject;
  }

	/**
	 * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever compare class
	 * each one is. Any failure yields false instead of an exception: o not an ICompare, o null, a
	 * null wrapped object on either side, or a null GUID on this side.
	 */
	public boolean equals( Object o ) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject( );
			ModelObject thatOrig = thatObj.getOriginalObject( );
			return thisOrig.getGuid( ).equals( thatOrig.getGuid( ) );
		} catch ( Exception e ) {
			return false;
		}
	}

	/**
	 * Hashes the GUID so that wrappers equal under equals get the same hash code.
	 */
	public int hashCode( ) {
		try {
			ModelObject thisOrig = this.getOriginalObject( );
			return thisOrig.getGuid( ).hashCode( );
		} catch ( Exception e ) {
			// Reached when the wrapped object or its GUID is null; the superclass hash is used
			// instead.
			return super.hashCode( );
		}
	}
 
	/**
	 * Gives the compare class name followed by " of guid:" and the GUID; these strings appear in
	 * the debug lines of compareAttribute_FCPort and compareObject. A null wrapped object makes
	 * getGuid throw, and the superclass form is returned instead.
	 */
	public String toString( ) {
		try {
      return  this.getClass( ).getName( ) + " of guid:" + this.getOriginalObject( ).getGuid( ) ;
		}
		catch ( Exception e ) {
			return super.toString( );
		}
	}

  /**
   * Checks identifying attributes in five groups, in this order: ansiT10Id; worldWideName; name;
   * manufacturer together with serialNumber and model; managedSystemName. Returns true as soon as
   * one group matches and false if none does. A group matches only when every attribute in it is
   * set on both sides and the values are equal by equals. A value missing on either side, or any
   * exception such as obj wrapping something other than a TapeDrive, counts as no match for that
   * group.
   */
  public boolean similarObject( com.seldelor.comparison.ICompare obj )
  {
    // null is never similar
    if(obj == null ) return false; 

    // The GUID logging sits in its own try, so a null wrapped object on either side is only logged
    // here. The groups below then each fail on that side, and the method ends with false.
    try {
    logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
 
    // Records whether the current group has failed. It is reset to false before each new group,
    // except between manufacturer, serialNumber and model.
    boolean notSimilar = false;

       
      logger.debug("attribute name: ansiT10Id");
     if (!notSimilar) {
       try {
           Object left = null;
           Object right = null;
           // Reading is guarded by hasAnsiT10Id, so an unset attribute stays null and is treated
           // the same as a null value.
           if ( ((TapeDrive) this.getOriginalObject()).hasAnsiT10Id() ) {
            left = ((TapeDrive) this.getOriginalObject()).getAnsiT10Id();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasAnsiT10Id() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getAnsiT10Id();
            logger.debug("right=" + right);
           }
           // Both sides must hold a value. For example, left "A" and right "A" match and the
           // method returns true at once. Left "A" with right unset makes the group fail, and
           // checking moves on to worldWideName.
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          // Exceptions, including ClassCastException from the TapeDrive casts, are logged and make
          // this group fail instead of ending the method.
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }
     // One matching identifier is enough; the later groups are not examined.
     if (!notSimilar)
       return true;

       
      notSimilar = false;

       
      logger.debug("attribute name: worldWideName");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasWorldWideName() ) {
            left = ((TapeDrive) this.getOriginalObject()).getWorldWideName();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasWorldWideName() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getWorldWideName();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }
     if (!notSimilar)
       return true;

       
      notSimilar = false;

       
      logger.debug("attribute name: name");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasName() ) {
            left = ((TapeDrive) this.getOriginalObject()).getName();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasName() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }
     if (!notSimilar)
       return true;

       
      notSimilar = false;

       
      // manufacturer opens a three-attribute group. notSimilar is not reset after it, so a
      // mismatch here skips the serialNumber and model checks, and the group matches only when all
      // three agree. Example: same manufacturer and model but different serial numbers leaves
      // notSimilar true at the model check. That check is then skipped and the method moves on to
      // managedSystemName.
      logger.debug("attribute name: manufacturer");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasManufacturer() ) {
            left = ((TapeDrive) this.getOriginalObject()).getManufacturer();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasManufacturer() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getManufacturer();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }

       logger.debug("attribute name: serialNumber");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasSerialNumber() ) {
            left = ((TapeDrive) this.getOriginalObject()).getSerialNumber();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasSerialNumber() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getSerialNumber();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }

       logger.debug("attribute name: model");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasModel() ) {
            left = ((TapeDrive) this.getOriginalObject()).getModel();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasModel() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getModel();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }
     // notSimilar can be false here only when manufacturer, serialNumber and model all matched.
     if (!notSimilar)
       return true;

       
      notSimilar = false;

       
      // The last group; if managedSystemName also fails, the method returns false.
      logger.debug("attribute name: managedSystemName");
    if (!notSimilar)
     {
       try {
           Object left = null;
           Object right = null;
           if ( ((TapeDrive) this.getOriginalObject()).hasManagedSystemName() ) {
            left = ((TapeDrive) this.getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
           }
           if ( ((TapeDrive) obj.getOriginalObject()).hasManagedSystemName() ) {
            right = ((TapeDrive) obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
           }
           if (left != null && right != null)
           {
               if (!left.equals(right))
                   notSimilar = true;
           }
           else
               notSimilar = true;
      }
      catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
     }
     if (!notSimilar)
       return true;

    return false;
  }

  
  /**
   * Adds at most one "FCPort" entry to results. A port present on one side only is reported as an
   * ObjectCompareResults with null for the other side. When both ports exist and
   * CompareUtil.isSameObject does not report them as the same, they are compared by a compare
   * class chosen for their two actual types. The nested result is kept when it is non-empty, or
   * when the checks in the switch find a type difference that carries data. Nothing is added when
   * both ports are absent.
   */
  void compareAttribute_FCPort(TapeDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
        Object left = null;
        Object right = null;
        if (((TapeDrive) this.getOriginalObject()).hasFCPort()) {
            left = ((TapeDrive) this.getOriginalObject()).getFCPort();
            logger.debug("left=" + left);
        }
        if (((TapeDrive) obj.getOriginalObject()).hasFCPort()) {
            right = ((TapeDrive) obj.getOriginalObject()).getFCPort();
            logger.debug("right=" + right);
        }
        // One-sided ports are handled first, so the third branch runs only when both ports are
        // non-null.
        if (left == null && right != null)
        {
              logger.debug ("com.seldelor.comparison.topology.dev.TapeDriveCompare - Diff = FCPort");
            results.addNestedResults("FCPort", new  ObjectCompareResults( null,  right) );
        }
        else if (left != null && right == null)
        {
              logger.debug ("com.seldelor.comparison.topology.dev.TapeDriveCompare - Diff = FCPort");
            results.addNestedResults("FCPort", new ObjectCompareResults(left,  null ) );
        }
        else if (left != null || right != null)
        {
            // The casts to ModelObject assume the FCPort getter returns model objects. A
            // ClassCastException is caught at the end and only logged, leaving results without an
            // FCPort entry.
            if (!com.seldelor.comparison.CompareUtil.isSameObject(
                (ModelObject) left, (ModelObject) right))
            {
                // The model interface of each port, not its implementation class, drives the
                // choice of compare class and the case number below.
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                
                // The returned map is used as a single entry. Only the first key given by the
                // iterator is read, as the case number, and its value names the compare class to
                // load. An empty map would make iter.next() throw NoSuchElementException, which is
                // caught and logged at the end.
                Map <Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.FCPort");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both wrappers come from the same compare class, so compareObject runs one
                // attribute set over both ports. Each instance gets its port through
                // setOriginalObject before compareObject is called.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);                  
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
  
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              
                logger.debug("****** calling compareObject for attribute FCPort");
                // Passing the shared refMap lets the nested comparison see pairs already recorded.
                // A non-empty result is nested under "FCPort" and the switch is skipped.
                ObjectCompareResults r =
                compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap);
                if ( ! r.isEmpty() ) {
                    results.addNestedResults("FCPort", r);
                }

                else  // special case for same object, but different object class types
                {
                    // Reached when the chosen compare class found no difference. The case number
                    // then decides whether the ports still differ by type. A type difference is
                    // reported only when hasNotNullAttr finds a set attribute on a compare
                    // instance built for the more specific side's type.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    switch(compareCase.intValue())
                    {
                        // Case 1 adds nothing: the two ports have the same type and the compare
                        // class saw no difference.
                        case 1 :
                            //same class type, same object instance.  so should be the same object, do nothing.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // Case 2 treats right's type as the more specific one, so right is
                        // rewrapped with the compare class for its own actual type. If that
                        // instance finds any set attribute, an "Object Class Type" entry with both
                        // type names is added to r and r is nested under "FCPort".
                        case 2 :
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //let CompareObject report any comparison diff, so need to check if right has any non-null attr.
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                results.addNestedResults("FCPort", r);
                            }
                            else //check if right is a sub class type of left, if yes, then subclass should have unique attr that makes it not same
                            {
                                // Otherwise the interfaces of right's type are climbed toward
                                // left's type. Example: right type R extends Q, and Q extends left
                                // type L. The first pass sees Q, which is not L but is a subtype
                                // of L, so right is rewrapped with Q's compare class and checked.
                                // If nothing is set, the next pass reads Q's interfaces, finds L,
                                // logs a warning and stops.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                boolean ctd = true;
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // Each pass scans the interfaces of sClass. sClass is overwritten
                                // with every interface examined, so the next pass climbs from the
                                // last one looked at. The walk stops on reaching the root type, on
                                // finding a set attribute, or when the last interface of a pass is
                                // not a subtype of the root.
                                while (ctd)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                            sClass = supers[i];
                                            // Interfaces that are not subtypes of the root are
                                            // skipped. When the skipped one is last in the array,
                                            // the walk ends with a warning and no entry is added.
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length-1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;  //next level look
                                            }
                                            else
                                            {
                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            // diff holds the result for the interface just
                                            // checked; a hit records the type difference and ends
                                            // both loops.
                                            if (diff)  // same object value but different object class type
                                            {
                                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                results.addNestedResults("FCPort", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }

                                }
                            }
                            break;

                        // Case 3 mirrors case 2 with the sides swapped. Left is treated as the
                        // more specific type, so left is rewrapped and checked first. The
                        // interfaces of left's type are then climbed toward right's type by the
                        // same walk.
                        case 3 :
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //let CompareObject report any comparison diff, so need to check if left has any non-null attr.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                results.addNestedResults("FCPort", r);
                            }
                            else  //check if left is a sub class type of right, if yes then subclass should have unique attr that makes it not same
                            {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                boolean ctd = true;
                                Class rootCls = Class.forName(rightActualClass.getName());
                                while (ctd)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if ( i == supers.length-1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;  //next level look
                                            }
                                            else
                                            {
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff)  // same object value but different object class type
                                            {
                                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                results.addNestedResults("FCPort", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                             
                        // Case 4 treats the types as siblings. Each side is rewrapped with the
                        // compare class for its own type and checked in turn, left first. The type
                        // entry is added once, for the first side found with a set attribute. If
                        // neither side has one, only a warning is logged.
                        case 4 :
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //check if left has any non-null attr.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                results.addNestedResults("FCPort", r);
                            }
                            else //check if right has any non-null attr.
                            {
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)  // same object value but different object class type
                                {
                                    r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                    results.addNestedResults("FCPort", r);
                                }
                                else   // if not, log this unexpected diff case.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;

                        // Case 5 cannot arise here because both ports are non-null at this point.
                        // Cases 5 and 6 only log a warning, and any other case number adds
                        // nothing.
                        case 5 :
                            //special null case--left==null && right==null, which should not be reached since in this "else", either left or right is not null.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6 :
                            //non-inheritance relationships (e.g. aggregation relations, multiple inheritances) are not supported.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
                            break;
                         default:
                            break;
                    }
                        
                }

            }
        }
    }
    catch (Exception e) {
         // Any failure, such as a compare class that cannot be loaded or instantiated, is logged
         // and swallowed; entries already added to results remain.
         logger.error(e.toString(), e);
    }
  }
  
  /**
   * Records ansiT10Id as a PrimitiveCompareResults under its own name. A side where the value is
   * unset or null is given as null. When both values are set but not equal by equals, both are
   * recorded. Nothing is added when both are absent or equal.
   */
  void compareAttribute_ansiT10Id(TapeDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
        Object left = null;
        Object right = null;
        if (((TapeDrive) this.getOriginalObject()).hasAnsiT10Id()) {
            left = ((TapeDrive) this.getOriginalObject()).getAnsiT10Id();
            logger.debug("left=" + left);
        }
        if (((TapeDrive) obj.getOriginalObject()).hasAnsiT10Id()) {
            right = ((TapeDrive) obj.getOriginalObject()).getAnsiT10Id();
            logger.debug("right=" + right);
        }
        // The one-sided cases are tested before equals, so left.equals is never called on a null
        // left.
        if (left != null || right != null)
        {
            if (left == null)
            {
              results.addNestedResults("ansiT10Id", new PrimitiveCompareResults( null,  right) );
            }
            else if (right == null)
            {
              results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left,  null ) );
            }
            else if (!left.equals(right))
            {
              logger.debug ("com.seldelor.comparison.topology.dev.TapeDriveCompare - Diff = ansiT10Id");
              results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, right ) );

            }
        }
    }
    catch (Exception e) {
         logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the same rules as compareAttribute_ansiT10Id, applied to worldWideName.
   */
  void compareAttribute_worldWideName(TapeDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
        Object left = null;
        Object right = null;
        if (((TapeDrive) this.getOriginalObject()).hasWorldWideName()) {
            left = ((TapeDrive) this.getOriginalObject()).getWorldWideName();
            logger.debug("left=" + left);
        }
        if (((TapeDrive) obj.getOriginalObject()).hasWorldWideName()) {
            right = ((TapeDrive) obj.getOriginalObject()).getWorldWideName();
            logger.debug("right=" + right);
        }
        if (left != null || right != null)
        {
            if (left == null)
            {
              results.addNestedResults("worldWideName", new PrimitiveCompareResults( null,  right) );
            }
            else if (right == null)
            {
              results.addNestedResults("worldWideName", new PrimitiveCompareResults(left,  null ) );
            }
            else if (!left.equals(right))
            {
              logger.debug ("com.seldelor.comparison.topology.dev.TapeDriveCompare - Diff = worldWideName");
              results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right ) );

            }
        }
    }
    catch (Exception e) {
         logger.error(e.toString(), e);
    }
  }
  

    /**
     * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns the differences between this wrapper's tape drive and o's. Inherited attributes come
     * from the superclass first, then FCPort, ansiT10Id and worldWideName are added to the same
     * results. refMap is handed on to the superclass and to the FCPort comparison, so nested
     * comparisons share it.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        ModelObject  thisOriginalObject = this.getOriginalObject();
        ModelObject  thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
      
      
        //avoid infinite recursion
        if (refMap.get(this, o) != null)
        {
            //the two items have been diff compared already
            logger.debug("this " + this + " and o " + o +" have been compared already");
            // The pair is already recorded in refMap, so a fresh result for the two objects is
            // returned without examining any attribute. This class only reads refMap; it adds no
            // entries itself.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
      
        // The return values of both calls are discarded; they run before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
	// The superclass result becomes the container for this class's entries, so inherited
	// differences appear alongside the ones added below.
	ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
        TapeDriveCompare obj = null;
        try {
           // When o is not a TapeDriveCompare the cast throws and only the superclass result is
           // returned; the TapeDrive attributes are then not compared.
           obj = (TapeDriveCompare) o;
        }
        catch (Exception ex)
        {
          return results;
        }
      
        // Each helper adds at most one entry and swallows its own exceptions, so one failing
        // attribute does not stop the others.
        compareAttribute_FCPort(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ansiT10Id(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_worldWideName(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
    }
    
    /**
     * Tells whether FCPort, ansiT10Id or worldWideName is set and non-null on the wrapped object,
     * returning true at the first one found in that order. Attributes of the superclass are not
     * checked here. The switch in compareAttribute_FCPort calls this method on compare instances
     * to decide whether a type difference carries data.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        
        logger.trace("hasNotNullAttr() - this original object: " + (TapeDrive)this.getOriginalObject());
      
        try {
       
            // The has check comes before the getter, so an unset attribute is skipped; an
            // attribute that is set but holds null is skipped too.
            if (((TapeDrive)this.getOriginalObject()).hasFCPort()) {
                logger.trace("FCPort=" + ((TapeDrive)this.getOriginalObject()).getFCPort());
                if (((TapeDrive)this.getOriginalObject()).getFCPort() != null) {
                    foundNotNullAttr = true;
                    logger.trace("FCPort is not null");
                    return foundNotNullAttr ;
                }
            }
       
            if (((TapeDrive)this.getOriginalObject()).hasAnsiT10Id()) {
                logger.trace("ansiT10Id=" + ((TapeDrive)this.getOriginalObject()).getAnsiT10Id());
                if (((TapeDrive)this.getOriginalObject()).getAnsiT10Id() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ansiT10Id is not null");
                    return foundNotNullAttr ;
                }
            }
       
            if (((TapeDrive)this.getOriginalObject()).hasWorldWideName()) {
                logger.trace("worldWideName=" + ((TapeDrive)this.getOriginalObject()).getWorldWideName());
                if (((TapeDrive)this.getOriginalObject()).getWorldWideName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("worldWideName is not null");
                    return foundNotNullAttr ;
                }
            }
       
    }
    catch (Exception e) {
        // An exception, for example from a null or non-TapeDrive wrapped object, is logged and the
        // method returns false.
        logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
    }
}
