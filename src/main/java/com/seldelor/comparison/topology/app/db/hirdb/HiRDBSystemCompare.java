/*
 * Compares two HiRDB system model objects and records their differences as nested results,
 * building on the logical-group comparison in the superclass. Each instance wraps one HiRDBSystem
 * as its original object, and every attribute check reads that object and the one held by the
 * other comparator. compareObject runs the inherited comparison first, then adds the systemID
 * attribute and the units array to the same result object. similarObject decides whether two
 * systems are the same entity by trying systemID, managedSystemName and openId in turn.
 * hasNotNullAttr reports whether a system has any own attribute value; the units comparison calls
 * the same method on unit comparators when two matched units differ only in class type.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystem;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HiRDBSystemCompare extends SLogicalGroupCompare
{
    /**
     * One logger is shared by all instances; it is used for debug and trace output and for errors
     * that are caught and swallowed.
     */
    private static Logger logger = LogFactory.getLogger (HiRDBSystemCompare.class);
    /**
     * The wrapped system whose attributes are compared; it stays null until the constructor or
     * setOriginalObject supplies it, and every has/get call below casts it to HiRDBSystem.
     */
    private HiRDBSystem        originalObject = null;

    /**
     * Binds the wrapped system at construction, the form used when the model type is known at
     * compile time.
     */
    public HiRDBSystemCompare (HiRDBSystem originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * The no-argument form lets comparators be created reflectively, as the units comparison does
     * with Class.forName, before setOriginalObject binds a model object.
     */
    public HiRDBSystemCompare ()
    {
    	// default constructor 
    }
    
    /**
     * The cast throws ClassCastException when the model object is not a HiRDBSystem, so callers
     * must pass the right type.
     */
    public void setOriginalObject (ModelObject modelObject)
    {
        this.originalObject = (HiRDBSystem) modelObject;
    }

    public ModelObject getOriginalObject ()
    {
        return this.originalObject;
    }
 
    /**
     * Two comparators are equal when their wrapped objects carry equal guids; a non-ICompare
     * argument, a null argument, a null original object or a null guid raises an exception that is
     * caught, and the result is false.
     */
    public boolean equals (Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals (thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid so that the hash agrees with equals; when the guid cannot be read, the
     * superclass hash is returned instead.
     */
    public int hashCode ()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Gives the class name with the wrapped guid, for example "...HiRDBSystemCompare of guid:42";
     * if the guid cannot be read it falls back to the superclass string.
     */
    public String toString ()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Tries three keys in order (systemID, managedSystemName, openId) and returns true at the
     * first key that both sides have with equal values. A key missing on either side, unequal
     * values, or any exception counts as not similar for that key only, and the next key is tried.
     * For example, systemIDs 7 and 7 return true at once; systemID 7 on one side and none on the
     * other falls through to managedSystemName. Only when all three keys fail is false returned.
     */
    public boolean similarObject (ICompare obj)
    {
        if (obj == null)
        {
            // not similar
            return false;
        }

        // The guid logging sits in its own try so that a missing original object only logs an
        // error here; the key checks below catch their own exceptions.
        try
        {
            logger.debug ("similarObject called for : " + getOriginalObject().getGuid()
                + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }

        // Set to true when the current key fails to prove similarity, then reset before the next
        // key so each key is judged on its own.
        boolean notSimilar = false;

        // if attribute : systemID provided, then two objects are similar
        // if they are of same attribute type and their value
        logger.debug ("attribute name: systemID");

        // notSimilar was just set to false, so this block always runs.
        if (!notSimilar)
        {
            try
            {
                Object left  = null;
                Object right = null;

                // hasSystemID guards the getter, so a system without the attribute leaves its side
                // null rather than reading an unset value.
                if (((HiRDBSystem)this.getOriginalObject()).hasSystemID())
                {
                    left  = ((HiRDBSystem)this.getOriginalObject()).getSystemID();
                    logger.debug ("left=" + left);
                }
                if (((HiRDBSystem)obj.getOriginalObject()).hasSystemID())
                {
                    right = ((HiRDBSystem)obj.getOriginalObject()).getSystemID();
                    logger.debug ("right=" + right);
                }

                // Both sides must have a value for the key to decide anything; equal values leave
                // notSimilar false and end the method with true below.
                if (left != null && right != null)
                {
                    if (!left.equals (right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // One or both sides lack the key, so this key cannot show similarity and
                    // control moves on to the next key.
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
                notSimilar = true;
            }

            logger.debug ("notSimilar=" + notSimilar);
        }

    	// A key that matched ends the search; the later keys are not consulted, even if they
    	// differ.
    	if (!notSimilar)
    	{
    		// similar object found already!
    		return true;
    	}

           
    	// reset notSimilar
    	notSimilar = false;

        // if attribute : managedSystemName provided, then two objects are similar
        // if they are of same attribute type and their value
        logger.debug ("attribute name: managedSystemName");

        // The managedSystemName block repeats the systemID logic exactly, using the second key.
        if (!notSimilar)
        {
            try
            {
                Object left  = null;
                Object right = null;

                // Same presence guard as for systemID, applied to managedSystemName on this side,
                // then on the other side.
                if (((HiRDBSystem)this.getOriginalObject()).hasManagedSystemName())
                {
                    left  = ((HiRDBSystem)this.getOriginalObject()).getManagedSystemName();
                    logger.debug ("left=" + left);
                }
                if (((HiRDBSystem)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((HiRDBSystem)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug ("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals (right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
                notSimilar = true;
            }

            logger.debug ("notSimilar=" + notSimilar);
        }

    	// Equal managedSystemName values make the two systems similar, even when their systemIDs
    	// differed or were absent.
    	if (!notSimilar)
    	{
    		// similar object found already!
    		return true;
    	}

           
    	// reset notSimilar
    	notSimilar = false;

        // if attribute : openId provided, then two objects are similar
        // if they are of same attribute type and their value
        logger.debug ("attribute name: openId");

        // The openId block is the last key tried, with the same presence and equality rules.
        if (!notSimilar)
        {
            try
            {
                Object left  = null;
                Object right = null;

                if (((HiRDBSystem)this.getOriginalObject()).hasOpenId())
                {
                    left  = ((HiRDBSystem)this.getOriginalObject()).getOpenId();
                    logger.debug ("left=" + left);
                }
                if (((HiRDBSystem)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((HiRDBSystem)obj.getOriginalObject()).getOpenId();
                    logger.debug ("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals (right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
                notSimilar = true;
            }

            logger.debug ("notSimilar=" + notSimilar);
        }

    	// At this point all three keys have failed, so the only other outcome is false.
    	if (!notSimilar)
    	{
    		// similar object found already!
    		return true;
    	}


        // not similar
        return false;
    }

    /**
     * Adds a "systemID" entry to results only when the two values differ. If both are absent
     * nothing is recorded; if one side is absent the entry holds null for that side, for example
     * (null, 5); if both are present and unequal it holds both values. An exception is logged and
     * nothing is added.
     */
    void compareAttribute_systemID (HiRDBSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)       
    {

        try
        {
            Object left  = null;
            Object right = null;

            if (((HiRDBSystem)this.getOriginalObject()).hasSystemID())
            {
                left  = ((HiRDBSystem)this.getOriginalObject()).getSystemID();
                logger.debug ("left=" + left);
	        }
            if (((HiRDBSystem)obj.getOriginalObject()).hasSystemID())
            {
                right = ((HiRDBSystem)obj.getOriginalObject()).getSystemID();
                logger.debug ("right=" + right);
            }

            // The check against null on both sides is what keeps two absent systemIDs from
            // producing an entry.
            if (left != null || right != null)
            {
		        if (left == null)
		        {
		            results.addNestedResults ("systemID", new PrimitiveCompareResults (null, right));
		        }
		        else if (right == null)
		        {
		            results.addNestedResults ("systemID", new PrimitiveCompareResults (left, null));
		        }
		        else if (!left.equals (right))
		        {
		            logger.debug ("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare - Diff = systemID");
		            results.addNestedResults ("systemID", new PrimitiveCompareResults (left, right));
		        }
	        }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

    /**
     * Compares the units arrays of the two systems and adds one "units" entry holding an
     * ArrayCompareResults when anything differs. Units present only on the left are recorded as
     * left entries, and units present only on the right as right entries. A pair found in both
     * arrays is recorded as a match entry only if its attribute comparison, or its class-type
     * check, finds a difference.
     */
    void compareAttribute_units (HiRDBSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)       
    {

        // Start time for the elapsed-time debug line written at the end.
        long starttime = System.currentTimeMillis();

        // Gathers per-unit outcomes; it is attached to results at the end only if it is not empty.
        ArrayCompareResults  arrayCmp = new ArrayCompareResults();

        Object[]            leftArray = null;
        Object[]            rightArray = null;

        try
        {
            // If fetching either array throws, the error is logged and that side stays null, so it
            // is handled below as empty.
            if (((HiRDBSystem)this.getOriginalObject()).hasUnits())
            {
                leftArray = ((HiRDBSystem)this.getOriginalObject()).getUnits();
	        }
            if (((HiRDBSystem)obj.getOriginalObject()).hasUnits())
            {
                rightArray = ((HiRDBSystem)obj.getOriginalObject()).getUnits();
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }


        try
        {
        	ICompare      compareLeft = null;
            ICompare      compareRight = null;

            // A null array and a zero-length array count the same here, which gives four cases:
            // both empty, only left empty, only right empty, or both filled. For example, 3 units
            // on the left and none on the right yields three left entries.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            	// nothing to compare
            	;
            }
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
		        // left missing
		        for (int ri=0; ri<rightArray.length; ri++)
                {
                    // Each right unit is wrapped only to read back its original object for a
                    // right-only entry; no attribute comparison takes place in this branch.
                    compareRight = new HiRDBUnitCompare ((HiRDBUnit)rightArray[ri]);
		            logger.debug ("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare - Diff = units, left missing");
		            arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
		        // right missing
		        for (int li=0; li<leftArray.length; li++)
                {
                    // Mirror of the branch above: each left unit becomes a left-only entry with
                    // null on the right.
                    compareLeft = new HiRDBUnitCompare ((HiRDBUnit)leftArray[li]);
		            logger.debug ("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare - Diff = units, right missing");
		            arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                // Both arrays are filled, so units must be paired. Each left unit is matched
                // against the remaining right units, and matched pairs are removed from both
                // lists. Whatever is left over on either side becomes a one-sided entry.
                logger.debug ("units(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare)" +
                        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);


                // loop thru and get the sameObject matched out
                List    leftList = CompareUtil.array2List (leftArray);
                // The lists shrink as pairs are matched, so after the loop rightList holds only
                // the right units that matched no left unit.
                List    rightList = CompareUtil.array2List (rightArray);
                // Both loops run from the end of their list, so removing the element just handled
                // leaves the lower, not yet visited indices unchanged.
                for (int li=leftList.size()-1; li>=0; li--)
                {
                    boolean    matchFound = false;

                    Object left    = leftList.get (li);
                    // The left unit's model interface is resolved once per left unit and reused
                    // for each right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);

                    for (int ri=rightList.size()-1; ri>=0; ri--)
                    {
                        Object right    = rightList.get (ri);

                        // When isSameObject pairs the two units, both are removed without any
                        // attribute comparison, so such a pair adds no entry at all.
                        if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right))
                        {
                            // found same object
                            leftList.remove (left);
                            rightList.remove (right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            // Not the same object, so the pair is judged by how their class types
                            // relate and by similarObject on a comparator chosen for that
                            // relationship.
                            logger.trace ("(unitssame object NOT found.");

                            // same obj, not found.  check for same class type or with super and sub class types.

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);

                            // Fully qualified name of the unit base interface, which
                            // getCompareClassInfo uses as the root when relating the two classes.
                            String baseInterface = "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBUnit";

                            // The map returned carries a compare case number as its key and the
                            // name of the comparator class to use as its value.
                            Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, baseInterface);

                            Set   keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read. An empty map throws here, and the outer
                            // catch then ends the whole units pairing, keeping whatever arrayCmp
                            // has gathered so far.
                            Integer compareCase = (Integer)iter.next();
                            String  compareClassName = (String)compareClassInfo.get (compareCase);

                            // Case numbers are handled in the switch below: 1 same type, 2 left is
                            // super type, 3 right is super type, 4 siblings, 5 a null side, 6
                            // unsupported, as their log messages state.
                            logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // obtain compareClass type we know how to compare
                            compareLeft = (ICompare)Class.forName (compareClassName).newInstance();
                            // The left comparator has just been created reflectively from
                            // compareClassName with its no-argument constructor, so it must be
                            // bound to the left model object before use; the right one is built
                            // the same way.
                            compareLeft.setOriginalObject ((ModelObject)left);

                            compareRight = (ICompare)Class.forName (compareClassName).newInstance();
                            compareRight.setOriginalObject ((ModelObject)right);

                            logger.debug ("(units leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A candidate that is not similar is skipped and the next right unit
                            // is tried, so the left unit stays unmatched if no candidate
                            // qualifies.
                            if (!compareLeft.similarObject (compareRight))
                            {
                                // not same.  move on
                              	continue;
                            }

                            // same object found
                            logger.debug ("****** calling compareObject for attribute units");
                    		// The shared refMap is passed down, so pairs already compared higher
                    		// up the object graph return an empty result instead of being compared
                    		// again.
                    		ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // Attribute differences are recorded and the class-type check is
                            // skipped; only a pair with no attribute differences goes through the
                            // switch.
                            if (!r.isEmpty())
                            {
                                // attribute differences found
                                arrayCmp.addNestedResultsMatch (r);
                            }
                            // no attribute differences: check the class types
                            else switch (compareCase)
                            {
                                // Same class type with no attribute differences: nothing is
                                // recorded for this pair.
                                case 1:
                                    {
                                        // same class type, no class difference
                                        logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    }

                                // The right unit is of a subtype of the left type. A class-type
                                // difference is recorded only if the right unit has a value in an
                                // attribute that the left comparator could not have checked.
                                case 2:
                                    {
                                        logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for right sub class instance has any attr - value.  if so, then mark as diff and compute no further
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
                                        // A comparator for the right unit's own subclass is built,
                                        // so that hasNotNullAttr inspects the attributes of that
                                        // subclass.
                                        compareRight = (ICompare)Class.forName (rightCompareClassName).newInstance();    
                                        compareRight.setOriginalObject ((ModelObject)right);
                                        // A true result means the right subclass instance carries
                                        // values, so the class-type difference is visible and gets
                                        // recorded.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
		                                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
		                                    arrayCmp.addNestedResultsMatch (r);
                                            break;
                                        }

                                        // either no sub class instance or no attr value for right sub class instance, 
                                        // need to check for right super class instances to see if any attr has value and mark as diff accordingly
                                        // iterate and check all super class instances up to root interface, stop if value found.

                                        // get parent marker interface and check each level of super class instances
                                        Class sClass = rightActualClass;
                                        logger.trace ("sClass name: " + sClass.getName());

                                        // The left type serves as the root; the walk below climbs
                                        // the right type's super interfaces toward it.
                                        Class rootCls = Class.forName (leftActualClass.getName());

                                    	boolean ctd = true;
                                        // Climbs one interface level per pass. Each super
                                        // interface that is still assignable to the root is
                                        // checked for values with its own comparator, and the walk
                                        // stops when a value is found or when the root or a dead
                                        // end is reached.
                                        while (ctd)
                                        {
	                                        Class[] supers = sClass.getInterfaces();
			                                for (int i=0; i<supers.length; i++)
			                                {
				                                logger.trace ("supers[" + i + "] name: " + supers[i].getName());
				                                // Reaching the root itself means no intermediate
				                                // level had values, so the pair differs in type
				                                // only; this is logged as a warning and the walk
				                                // stops.
				                                if (supers[i].getName().equals (rootCls.getName()))
					                            {
						                            // should NOT get here
						                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
						                            break;
					                            }
                                                // The walk moves to this interface, so the next pass
                                                // of the while loop reads its super interfaces.
                                                sClass = supers[i];

                                                // An interface outside the root's hierarchy is not
                                                // checked; only when it is the last one at this
                                                // level does the walk give up with a warning.
                                                if (!rootCls.isAssignableFrom (sClass))
                                                {
                                                    if (i == supers.length-1)
                                                    {
						                                // should NOT get here
						                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
	                                                // This intermediate interface lies under the root,
	                                                // so its comparator checks whether the right unit
	                                                // has values in that level's attributes.
	                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                                compareRight = (ICompare)Class.forName (rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject ((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }

                                                // A value at any level marks the pair with an
                                                // "Object Class Type" entry giving both class names,
                                                // and the climb ends.
                                                if (diff)
                                                {
			                                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
			                                        arrayCmp.addNestedResultsMatch (r);
                                                    ctd = false;
                                                    break;
                                                }
			                                }
                                        }

                                        // Leaves the switch; the pair is then removed from both
                                        // lists as matched whether or not a type difference was
                                        // recorded.
                                        break;
                                    }

                                // Mirror of case 2 with the sides swapped: the left unit is of the
                                // subtype, so its own attributes and then those of its
                                // intermediate interfaces are checked against the right type as
                                // the root.
                                case 3:
                                    {
                                        logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // check for left sub class instance has any attr - value.  if so, then mark as diff and compute no further
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
                                        // Comparator for the left unit's own subclass, used to
                                        // test for values that the right comparator could not have
                                        // checked.
                                        compareLeft = (ICompare)Class.forName (leftCompareClassName).newInstance();    
                                        compareLeft.setOriginalObject ((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
		                                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
		                                    arrayCmp.addNestedResultsMatch (r);
                                            break;
                                        }

                                        // either no sub class instance or no attr with values found.
                                        // need to check for left super class instances to see if any attr has value and mark as diff accordingly

                                        // iterate and check all super class instances up to root interface, stop if value found.
                                        // get parent marker interface and check each level of super class instances
                                        Class sClass = leftActualClass;
                                        logger.trace ("sClass name: " + sClass.getName());

                                        // The right type serves as the root for the climb from the
                                        // left type.
                                        Class rootCls = Class.forName (rightActualClass.getName());

                                    	boolean ctd = true;
                                        while (ctd)
                                        {
	                                        Class[] supers = sClass.getInterfaces();
			                                for (int i=0; i<supers.length; i++)
			                                {
				                                logger.trace ("supers[" + i + "] name: " + supers[i].getName());
				                                // Reaching the right type without finding a value is
				                                // logged as a warning, and the climb stops.
				                                if (supers[i].getName().equals (rootCls.getName()))
					                            {
						                            // should NOT get here
						                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
						                            break;
					                            }
                                                // The climb moves to this interface, whose super
                                                // interfaces are read on the next pass.
                                                sClass = supers[i];

                                                // Interfaces outside the root's hierarchy are
                                                // skipped; the last one at a level ends the climb
                                                // with a warning.
                                                if (!rootCls.isAssignableFrom (sClass))
                                                {
                                                    if (i == supers.length-1)
                                                    {
						                                // should NOT get here
						                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
	                                                // Intermediate interface under the root: its
	                                                // comparator checks the left unit for values at that
	                                                // level.
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                                compareLeft = (ICompare)Class.forName (leftCompareClassName).newInstance();    
                                                    compareLeft.setOriginalObject ((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }

                                                // A value found on the left at this level records
                                                // the class-type difference and ends the climb.
                                                if (diff)
                                                {
			                                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
			                                        arrayCmp.addNestedResultsMatch (r);
                                                    ctd = false;
                                                    break;
                                                }
			                                }
                                        }

                                        break;
                                    }
                                // Sibling types share a parent but neither derives from the other.
                                // The left subclass attributes are checked first and then the
                                // right ones, and the first side with a value records the
                                // class-type difference.
                                case 4:
                                    {
                                        logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // check for left and right sub class instance has any attr - value.  if so, then mark as diff and compute no further
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName (leftCompareClassName).newInstance();    
                                        compareLeft.setOriginalObject ((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
		                                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
		                                    arrayCmp.addNestedResultsMatch (r);
                                            break;
                                        }

                                        // Runs only when the left subclass instance had no value,
                                        // and repeats the same test for the right unit's own
                                        // class.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName (rightCompareClassName).newInstance();    
                                        compareRight.setOriginalObject ((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
		                                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
		                                    arrayCmp.addNestedResultsMatch (r);
                                            break;
                                        }

	                                    // should NOT get here
	                                    logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
	                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                        break;
                                    }
                                // Cases 5 and 6 only log a warning; the pair still falls through
                                // to the removal below and counts as matched, with no class-type
                                // entry.
                                case 5:
                                    {
                                        // left or right is null
                                        logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                        break;
                                    }
                                case 6:
                                    {
	                                    logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
	                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    }
                                default:
                            }

                            // finally.
                            logger.debug ("(unitssimilar object found.  shrinking list.");
                    		logger.debug ("removing left: " + left);
                            // Removal happens after any of the cases, so a similar pair is never
                            // reconsidered against other units.
                            leftList.remove (left);
                    		logger.debug ("removing right: " + right);
                            rightList.remove (right);
                            matchFound = true;
                            break;
                        }
                    }

                    // No right unit was the same object as this left unit or similar to it, so it
                    // is recorded as present only on the left.
                    if (!matchFound)
                    {
                    	// match not found
                    	compareLeft = new HiRDBUnitCompare ((HiRDBUnit)left);
                        logger.debug ("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare - Diff = units, right missing");
	                    arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug ("(units) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // remaining right elements have no match: left missing
                for (int ri=rightList.size()-1; ri>=0; ri--)
                {
                    // These right units matched no left unit, so each becomes a right-only entry.
                    compareRight = new HiRDBUnitCompare ((HiRDBUnit)rightList.get (ri));
                    logger.debug ("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare - Diff = units, left missing");
		            arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
                }
            }

        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
        
        // Equal unit arrays leave arrayCmp empty, so no "units" key appears in results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults ("units", arrayCmp);
        }
 
        long endtime = System.currentTimeMillis();
        logger.debug ("array comparison for units(com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Entry point for a top-level comparison: a fresh map of already compared pairs is created and
     * passed down, so nested comparisons can detect pairs they have already seen.
     */
    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // start with a new map of already compared objects
        TwoDimensionalMap obMatchMap = new TwoDimensionalMap();

    	return this.compareObject(o, includeDynamic, includeDeep, obMatchMap);
    }

    /**
    * compare the java equivalent of mdl objects for meaningful differences
    *   
    * @return ObjectCompareResults holding the differences found
    */
    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // Reads both wrapped objects up front. Their interface names are used only in the debug
        // line; the null-safe logging sits inside the try.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();

        try
        {
            logger.debug ("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid()
                + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
      	
        // if already been compared, return results without nested differences
       	if (refMap.get (this, o) != null)
        {
      		logger.debug ("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

    	// load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        // Both objects are loaded here, before any attribute reads, including those in the
        // superclass comparison.
        thatOriginalObject.getAllAttributes();

        // this comparator extends our SUPER class
        // invoke super class's compareObject() methods.
        ObjectCompareResults  results = super.compareObject (o, includeDynamic, includeDeep, refMap);

        // Superclass results form the base. If o is not a HiRDBSystemCompare, the cast fails and
        // those inherited results are returned without the HiRDB-specific attributes.
        com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare  obj = null;
        try
        {
            obj = (com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemCompare)o;
        }
        catch (Exception e)
        {
            // if o is not of this type, then we ignore the rest of the comparison
            return results;
        }

        //////////////////////////////////////////////////////////////////
        // check for each attribute difference using method specific to |
        // that attribute                                               |
        //////////////////////////////////////////////////////////////////

    	// attribute systemID

        // need to hand-off to attribute specific compare methods
    	compareAttribute_systemID (obj, results, includeDynamic, includeDeep, refMap);

    	// attribute units

        // need to hand-off to attribute specific compare methods
    	compareAttribute_units (obj, results, includeDynamic, includeDeep, refMap);

        // everything is handled.  return what we have got.
        return results;

    }

    /**
     * Returns true as soon as this system has a non-null systemID or a non-empty units array, and
     * false otherwise. The units comparison uses it to decide whether a class-type difference is
     * visible. An exception is logged and the value found so far is returned.
     */
    public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
    {
    	boolean foundNotNullAttr = false;

        logger.trace ("hasNotNullAttr() - this original object: " + (HiRDBSystem)this.getOriginalObject());


	    try
	    {
	        // attribute systemID
	        if (((HiRDBSystem)this.getOriginalObject()).hasSystemID())
	        {
	            logger.trace ("systemID=" + ((HiRDBSystem)this.getOriginalObject()).getSystemID());
	            // Presence alone is not enough; the value read must also be non-null before the
	            // method returns early with true.
	            if (((HiRDBSystem)this.getOriginalObject()).getSystemID() != null)
	            {
		    	    foundNotNullAttr = true;
                    logger.trace ("systemID is not null");
                    return foundNotNullAttr;
	            }
	        }

	        // attribute units
	        if (((HiRDBSystem)this.getOriginalObject()).hasUnits())
	        {
                logger.trace ("units=" + ((HiRDBSystem)this.getOriginalObject()).getUnits());
                logger.trace ("units array length=" + (((HiRDBSystem)this.getOriginalObject()).getUnits() == null ? null : ((HiRDBSystem)this.getOriginalObject()).getUnits().length));
	            // Units count only when the array is non-null and holds at least one element, so
	            // an empty array still gives false.
	            if (((HiRDBSystem)this.getOriginalObject()).getUnits() != null && 
	            	((HiRDBSystem)this.getOriginalObject()).getUnits().length != 0)
	            {
		    	    foundNotNullAttr = true;
                    logger.trace ("units is not null");
	            }
	        }
	    }
	    catch (Exception e)
	    {
	        logger.error (e.toString(), e);
	    }
	
	    return foundNotNullAttr;
	}
}
