/*
 * Compares two UMDialPlan model objects attribute by attribute and gathers the differences into a
 * nested ObjectCompareResults tree keyed by attribute name. compareObject drives the work. It
 * first registers the pair in a TwoDimensionalMap, so a nested comparison that reaches the same
 * pair stops early. It then calls one compareAttribute_ method per attribute in a fixed order, and
 * each adds an entry only when the two sides differ. Scalar attributes are compared by presence
 * flags and equality. The orgEntity reference and the serviceInstances array recurse into
 * comparers built by reflection from class names that CompareUtil supplies. similarObject and
 * hasNotNullAttr are the hooks those recursive paths call on each comparer, and every comparer
 * needs its original object set before any comparison runs.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the ICompare methods that the orgEntity and serviceInstances paths here call on the
 * comparers they create: getOriginalObject, setOriginalObject, compareObject, similarObject and
 * hasNotNullAttr. Those paths build comparers by name through a public no-arg constructor and then
 * call setOriginalObject. This class provides both, so it can be built the same way.
 */
public class UMDialPlanCompare extends com.seldelor.comparison.ICompare
{

	
	/**
	 * Shared by all instances. The error calls in each catch block are the only record of a failed
	 * attribute comparison, because every such failure is swallowed and the comparison goes on.
	 */
	private static Logger logger = LogFactory.getLogger(UMDialPlanCompare.class);
	/**
	 * Holds the left side of every comparison; the right side is always read from the argument
	 * comparer's original object. It stays null until a constructor or setOriginalObject fills it,
	 * and while it is null the try blocks in equals, hashCode and toString take their fallback
	 * paths.
	 */
	private com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan originalObject = null;

	/**
	 * Binds the comparer to one dial plan at creation, for callers that already hold a typed
	 * UMDialPlan.
	 */
	public UMDialPlanCompare(com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan o)
	{
		originalObject = o;
	}

	
	/**
	 * Leaves originalObject null so the comparer can be built by Class.newInstance, as the
	 * reflective code in this class does for other comparers; setOriginalObject must be called
	 * before any comparison.
	 */
	public UMDialPlanCompare()
	{
	}

	
	/**
	 * Casts on assignment, so a ModelObject that is not a UMDialPlan throws ClassCastException
	 * here rather than later inside an attribute method.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		originalObject = (com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)mo;
	}

	
	/**
	 * Returns the field typed as ModelObject, which is why every attribute method casts the result
	 * back to UMDialPlan before calling its has and get methods.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two comparers are equal when their original objects report equal guids, whichever ICompare
	 * subclass wraps them. Each of these cases raises inside the try and yields false instead of
	 * an exception: a null argument, a non-ICompare argument, a null original object on either
	 * side, or a null guid on this side.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)obj;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			// Example: two comparers wrapping distinct model objects that report the same guid
			// value compare equal, so hash-based collections hold only one of them.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, which keeps the two consistent. When the original
	 * object or its guid is null, the exception path falls back to the superclass hash. In that
	 * state equals also returns false for this comparer.
	 */
	public int hashCode()
	{
		try
		{
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception ex)
		{
			return super.hashCode();
		}
	}

	/**
	 * Builds the class name followed by the guid, which the debug lines in the orgEntity and
	 * serviceInstances paths print as leftGuid and rightGuid. Without an original object the
	 * exception path returns the superclass form instead.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception ex)
		{
			return super.toString();
		}
	}


    /**
     * Decides whether another comparer holds the same dial plan by looking at UMDialPlanName only;
     * no other attribute is consulted. Both names must be flagged as set, non-null and equal.
     * Examples: "A" and "A" give true, "A" and "B" give false, and two unset names also give
     * false, because a missing name on either side counts as a mismatch.
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj)
        {
            // A null argument returns before any cast or logging is attempted.
            if (obj == null)
            {
                return false;
            }

        try
        {
            // Wrapped in its own try so that a failure while building the log message, such as a
            // null original object, does not stop the name check below.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + ((com.seldelor.comparison.ICompare)obj).getOriginalObject().getGuid());
        }
        catch(Exception ex)
        {
                logger.error(ex.toString(), ex);
        }
            // Starts as similar and flips on the first mismatch; the name check below runs only
            // while no mismatch is known.
            boolean notSimilar = false;
		    
            logger.debug("attribute name: UMDialPlanName");
            //compare UMDialPlanName
            if ( !notSimilar)
            {
                try
                    {
                        Object left = null;
                        Object right = null;
                        // The getter is read only when the presence flag is set, so an unset name
                        // stays null and then counts as a mismatch.
                        if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasUMDialPlanName())
                        {
                            left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getUMDialPlanName();
                            logger.debug("left="+left);
                        }

                        // If the argument wraps another model type, the cast throws
                        // ClassCastException, and the catch below turns that into not similar.
                        if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasUMDialPlanName())
                        {
                            right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getUMDialPlanName();
                            logger.debug("right="+right);
                        }

                        // Null on either side, including both sides, counts as not similar. Only
                        // two non-null names that are equal by equals can make the plans similar.
                        if (left == null || right == null)
                        {
                            notSimilar = true;
                        }
                        else if (!left.equals(right))
                        {
                            notSimilar = true;
                        }

                    }
                    catch(Exception ex)
                    {
                            logger.error(ex.toString(), ex);
                            // Any exception while reading the names is logged and counted as a
                            // mismatch, so an error never makes two plans look similar.
                            notSimilar = true;
                    }
                logger.debug("notSimilar="+notSimilar);
            }
            
            // Returns the inverse of notSimilar; with one attribute checked, this is simply the
            // result of the name comparison.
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
	 * Adds a UMDialPlanName entry to results only when the sides differ. Each side is read only if
	 * its presence flag is set, so an unset value and a null value are treated alike. Example:
	 * left "Main" with right unset gives PrimitiveCompareResults("Main", null); both "Main" gives
	 * no entry.
	 */
	void compareAttribute_UMDialPlanName(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasUMDialPlanName())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getUMDialPlanName();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasUMDialPlanName())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getUMDialPlanName();
				logger.debug("right="+right);
			}
			// Both absent returns early without an entry. The branches below record a one-sided
			// value with null on the missing side, and use equals only when both values are
			// present.
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("UMDialPlanName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("UMDialPlanName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = UMDialPlanName");
				results.addNestedResults("UMDialPlanName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * The presence flags alone pick the branch, and the getters are read only in the branch that
	 * needs them. Two set values are compared with the != operator on the getter results. Example:
	 * left set to 4 with right unset records (4, null); both set to 4 records nothing.
	 */
	void compareAttribute_digitsInExtension(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasDigitsInExtension();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasDigitsInExtension();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("digitsInExtension", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getDigitsInExtension()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("digitsInExtension", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getDigitsInExtension(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getDigitsInExtension() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getDigitsInExtension())
			{
				// Reached only when both flags are set and the getters differ under !=; the
				// recorded pair comes from calling both getters again.
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = digitsInExtension");
				results.addNestedResults("digitsInExtension", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getDigitsInExtension(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getDigitsInExtension()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Uses the same presence-guarded rule as UMDialPlanName: both unset adds nothing, one set
	 * value is recorded against null, and two set values are compared with equals.
	 */
	void compareAttribute_distinguishedName(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasDistinguishedName())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getDistinguishedName();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasDistinguishedName())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("distinguishedName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("distinguishedName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = distinguishedName");
				results.addNestedResults("distinguishedName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Compares the orgEntity reference. If one side is missing, an ObjectCompareResults holds the
	 * present object against null. Two objects that CompareUtil.isSameObject accepts add nothing.
	 * Otherwise a comparer is built for each side by name and the pair is compared recursively
	 * with the same refMap, and any differences nest under orgEntity. If that comparison finds
	 * nothing, the class-type cases below decide whether a change of type alone should be
	 * recorded.
	 */
	void compareAttribute_orgEntity(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasOrgEntity())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = orgEntity");
				// Unlike the scalar attributes, the missing-side entry uses ObjectCompareResults,
				// so the present organizational entity is carried as an object rather than as a
				// primitive value.
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
			{
				// The resolved Class values drive both the choice of comparer class and the
				// class-type cases below, where they are walked with getInterfaces and
				// isAssignableFrom.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // Passes both classes plus the organizational-entity model type name. The returned
                // map pairs a case code with the name of the comparer class to use, and the switch
                // below reads codes 1 to 6 according to its labels.
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();
                // Takes the first key the key set's iterator yields and reads only that entry. An
                // empty map makes next() throw NoSuchElementException, which lands in the catch at
                // the end of the method and leaves no orgEntity entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+ compareClassName + "; case=" + compareCase);
                // Both comparers are instances of the same class, created by name through the
                // no-arg constructor and then loaded with their objects. A ClassNotFoundException
                // or instantiation failure also ends in the method's catch.
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
               
                logger.debug("leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                
                
                logger.debug("****** calling compareObject for attribute orgEntity");
				// Passes the shared refMap down, so the nested comparison can see every pair
				// already registered by the current top-level comparison, including this dial plan
				// pair.
				com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result means attribute differences were found, and it is nested as
				// is; the class-type analysis runs only when the compared attributes all matched.
				if (!r.isEmpty())
				{
					results.addNestedResults("orgEntity", r);
				}
                else
                {
                    // Each case decides whether two objects that are equal on the compared
                    // attributes still differ by type. When a check reports a set attribute, an
                    // Object Class Type entry with both class names is added to r, and r is nested
                    // under orgEntity. Otherwise nothing is recorded and only warnings are logged.
                    boolean diff = false;
                    switch (compareCase)
                    {
                        case 1: //COMPARE_SAME_CLASS_TYPE                            
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break; 
                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE                            
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Here left's class is a supertype of right's. The first check builds
                            // a comparer for right's own class and asks hasNotNullAttr whether
                            // right carries any set attribute; if it does, the type change is
                            // recorded at once.
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                            //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				            diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
				            if (diff)
				            {
					            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					            results.addNestedResults("orgEntity", r);
				            }
                            else
                            {
                                boolean ctd = true;
                                Class  sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                //get the immediate super interface and then above it, repeatedly, until no super interface is assignable to the root class
                                while (ctd)
                                {
                                    // getInterfaces returns only the interfaces sClass declares
                                    // directly, so each pass of the while loop moves one level up
                                    // from the last interface assigned to sClass.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        // Reaching left's own class means no interface in between
                                        // reported a set attribute, so the walk stops here with
                                        // only a warning.
                                        if ((supers[i].getName()).equals(rootCls.getName()))                                    
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        // sClass is reassigned before the assignability test, so
                                        // the next while pass starts from the last interface
                                        // examined in this pass, whether or not that interface was
                                        // assignable.
                                        sClass =  (Class)supers[i];
                                        //get the first super interface that is assignable to the root class.  if none is found, quit.
                                        if (rootCls.isAssignableFrom(sClass))
                                        {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                            //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }   
                                        else
                                        {
                                            // When the last interface at this level is not
                                            // assignable to left's class, the walk stops with a
                                            // warning, even if an earlier interface at the same
                                            // level was assignable.
                                            if (i == (supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                ctd = false;
                                            }
                                        } 
                                        // The first interface whose comparer reports a set
                                        // attribute records the type change and ends both loops.
                                        // While diff stays false, later iterations only continue
                                        // the walk.
                                        if (diff)
                                        {
					                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                        results.addNestedResults("orgEntity", r);
					                        ctd = false;
                                            break;
                                        }
                                    }
                                }
                            
                            }
                            break;   
                        case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                            
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Mirrors case 2 with the roles swapped. Right's class is the
                            // supertype, so the comparer is built for left's own class, and the
                            // walk below climbs left's interfaces toward right's class.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                            //call something like "hasNotNullAttr" on ref object, even though its a "new" left object.
				            diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
				            if (diff)
				            {
					            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					            results.addNestedResults("orgEntity", r);
				            }
                            else
                            {
                                // Same walk as in case 2, starting from left's class and stopping
                                // at right's class; the recorded entry still lists the left class
                                // name first.
                                boolean ctd = true;
                                Class  sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                //get the immediate super interface and then above it, repeatedly, until no super interface is assignable to the root class
                                while (ctd)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if ((supers[i].getName()).equals(rootCls.getName()))                                    
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass =  (Class)supers[i];
                                        //get the first super interface that is assignable to the root class.  if none is found, quit.
                                        if (rootCls.isAssignableFrom(sClass))
                                        {
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();                                                         
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				                            diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                        }   
                                        else
                                        {
                                            if (i == (supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                ctd = false;
                                            }
                                        } 
                                        if (diff)
                                        {
					                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                        results.addNestedResults("orgEntity", r);
					                        ctd = false;
                                            break;
                                        }
                                    }
                                }
                            
                            }
                            break; 
                        case 4: //COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // For siblings, each side's own comparer is asked in turn, left first.
                            // A set attribute on either side records the type change, and right is
                            // consulted only when left reports none.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                            //call something like "hasNotNullAttr" on ref object, even though its a "new" left object.
				            diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
				            if (diff)
				            {
					            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					            results.addNestedResults("orgEntity", r);
				            }
                            else
                            {
                                // Right's own comparer replaces the one built from the class info
                                // only after left's check has found nothing.
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				                diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
				            
                                if (diff)
                                {
					                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                results.addNestedResults("orgEntity", r);
                                }
                                else
                                {
                                    // Reached when neither object's own comparer finds a set
                                    // attribute; no type-difference entry is added.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }                                                            
                            break;
                        // Codes 5 and 6 only log a warning and add no entry, so under these codes
                        // a pair whose attributes matched shows no difference at all.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }                                         
                }
			}
		}
		catch(Exception ex)
		{
			// Any failure in the steps above, reflection errors included, is logged and swallowed.
			// Entries already added to results stay there, and compareObject still calls the next
			// attribute method.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same flag-driven rule as digitsInExtension: presence flags pick the branch, and two
	 * set values are compared with != on the getter results.
	 */
	void compareAttribute_oslcChangeRegistrationTime(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Same shape as the change-registration method, applied to the registration time flag and
	 * getter.
	 */
	void compareAttribute_oslcRegistrationTime(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasOslcRegistrationTime();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcRegistrationTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Compares the serviceInstances arrays as unordered collections, treating a null array and an
	 * empty one the same. When only one side has elements, each element becomes a one-sided entry.
	 * When both sides have elements, they are paired first by CompareUtil.isSameObject, then by
	 * similarObject on comparers built for the pair. Paired elements with differences become match
	 * entries, unpaired left elements become left-only entries, and leftover right elements become
	 * right-only entries.
	 */
	void compareAttribute_serviceInstances(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{

		
		
		//serviceInstances
		long starttime = System.currentTimeMillis();
		// Collects the left-only, right-only and matched-with-differences entries. It is attached
		// to results after both try blocks, so entries gathered before a failure are still
		// reported.
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading is logged, and any array not yet read stays null; the branches
		// below treat a null array as empty.
		try
		{
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getServiceInstances();
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getServiceInstances();
			}

		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		try
		{
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			
			// Example: left null and right of length 0 take this branch and add nothing.
			if( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
			{	
				//null or both zero lenghth => return
			}
			else if( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))
			{	
				//left one has no element(s)->list all right value(s)
				for (int ri=0; ri<rightArray.length; ri++)
				{
					// Each right element is wrapped in a ServiceInstanceCompare only to get back
					// its original object for the entry. An element that is not a ServiceInstance
					// throws ClassCastException into the outer catch, and entries added before it
					// remain.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
			{	
				//right one has no element->list all left value(s)
				for (int li=0; li<leftArray.length; li++)
				{
					// Mirrors the loop above for a left side with elements and an empty or null
					// right side; each left element becomes a left-only entry.
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{	
				
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				//both have some elements
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				// Both sides become lists so that paired elements can be removed from them; after
				// the pairing loop, whatever remains in rightList had no partner.
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
				
				
                // Walks left from its last index and, for each element, walks right from its last
                // index. A pair is removed by value and the inner loop breaks at once, so the
                // inner index is never used again after a removal. The cost grows with the product
                // of the two sizes, and every candidate pair that isSameObject rejects builds two
                // comparers by reflection.
                for (int li=leftList.size()-1; li>=0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // A pair accepted by isSameObject is removed from both lists without
                        // recording anything.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            //get the class type of left and right.  call comparison logic e.g. instanceof or not.
                            logger.trace("(serviceInstances"+"same object NOT found.");
                            // Runs only for pairs that isSameObject rejects. The class info and
                            // both comparers are rebuilt for each such candidate, with the
                            // service-instance model type name as the third argument.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            // As with orgEntity, only the first key of the returned map is used to
                            // pick the case code and comparer class.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
				            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				            compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                            
                            logger.debug("(serviceInstances"+" leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					
                            // similarObject on the left comparer decides whether the candidate is
                            // the same service instance in changed form. A false result leaves
                            // both lists unchanged, and the scan moves on to the next right
                            // element.
                            boolean sameObjFound = compareLeft.similarObject(compareRight);
                            if (sameObjFound)
                            {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
					            // Passes the caller's refMap, so nested comparisons see the pairs
					            // already registered.
					            com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					            if (!r.isEmpty())
					            {
						            arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
						            boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                
                                    // Same case analysis as orgEntity, except that a recorded type
                                    // change goes into arrayCmp as a match entry instead of
                                    // nesting under an attribute name.
                                    switch (compareCase)
                                    {
                                        case 1: //COMPARE_SAME_CLASS_TYPE  
                          
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE                            
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // Left's class is the supertype. Right's own comparer
                                            // is asked first; then right's interfaces are climbed
                                            // toward left's class as in the orgEntity method, and
                                            // each assignable interface's comparer is asked in
                                            // turn.
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                            //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
				                            if (diff)
				                            {
					                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                            arrayCmp.addNestedResultsMatch(r);
				                            }
                                            else
                                            {
                                                boolean ctd = true;
                                                Class  sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                //get the immediate super interface and then above it, repeatedly, until no super interface is assignable to the root class
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        if ((supers[i].getName()).equals(rootCls.getName()))                                    
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass =  (Class)supers[i];
                                                        //get the first super interface that is assignable to the root class.  if none is found, quit.
                                                        if (rootCls.isAssignableFrom(sClass))
                                                        {   
                                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                                                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                            //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }   
                                                        else
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        } 
                                                        if (diff)
                                                        {
				                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
					                                        ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }                                                
                                            }

                                            break;


                                        case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                            
                          
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Right's class is the supertype. Left's own comparer
                                            // is asked first; then left's interfaces are climbed
                                            // toward right's class.
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            //call something like "hasNotNullAttr" on ref object, even though its a "new" left object.
				                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
				                            if (diff)
				                            {
					                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                            arrayCmp.addNestedResultsMatch(r);
				                            }
                                            else
                                            {
                                                boolean ctd = true;
                                                Class  sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                //get the immediate super interface and then above it, repeatedly, until no super interface is assignable to the root class
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        if ((supers[i].getName()).equals(rootCls.getName()))                                    
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass =  (Class)supers[i];
                                                        //get the first super interface that is assignable to the root class.  if none is found, quit.
                                                        if (rootCls.isAssignableFrom(sClass))
                                                        {
                                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                                                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();                                                         
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }   
                                                        else
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        } 
                                                        if (diff)
                                                        {
				                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
					                                        ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }                                                
                                            }

                                            break;


                                        case 4: //COMPARE_SIBLING_CLASS_TYPE                            
                          
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Siblings: left's own comparer is asked first, and
                                            // right's only if left reports no set attribute. If
                                            // neither reports one, only a warning is logged.
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            //call something like "hasNotNullAttr" on ref object, even though its a "new" left object.
				                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
				                            if (diff)
				                            {
					                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                            arrayCmp.addNestedResultsMatch(r);
				                            }
                                            else
                                            {
                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                //call something like "hasNotNullAttr" on ref object, even though its a "new" right object.
				                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                                if (diff)
                                                {
					                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                                arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }                                                            
                                            break;
                                        // Codes 5 and 6 log a warning and add nothing, but the
                                        // pair still counts as matched below and is removed from
                                        // both lists.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }

                                
					            }	
                                // Every similar pair is removed from both lists and counted as
                                // matched, whether or not differences were recorded. The break
                                // ends the inner scan, so the outer loop moves to the previous
                                // left element.
                                logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
				                leftList.remove(left);
				                logger.debug("removing right: " + right);
				                rightList.remove(right);
				                matchFound = true;
					            break;
                            }
						}
					}
					
					
					// A left element that neither isSameObject nor similarObject paired with any
					// remaining right element is reported as present on the left only.
					if (!matchFound)
					{
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}

				logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Right elements that no pairing removed are reported as present on the right
                // only. Example: left [a, b], right [b2, c], with b2 similar to b and isSameObject
                // rejecting every pair. b is compared with b2 as a match, then a finds no partner
                // in [c] and becomes left-only, and c is reported here as right-only.
                for (int ri=rightList.size()-1; ri>=0; ri--)
                {
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
			}
		}
		catch(Exception ex)
		{
			// A failure anywhere in the pairing is logged, and entries already in arrayCmp are
			// still attached below.
			logger.error(ex.toString(), ex);
		}
		// An empty arrayCmp adds nothing, so equal arrays or two empty arrays leave no
		// serviceInstances key in results.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole array comparison, including runs that went
		// through a catch.
		logger.debug("array comparison for serviceInstances("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));
	}

	/**
	 * Presence flags pick the branch as for the other flag-driven attributes, but two set values
	 * are compared by their String.valueOf forms. Values with equal string forms count as equal
	 * even when they are different objects.
	 */
	void compareAttribute_XA(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasXA();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXA()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXA(), null));
			}
			else if (!String.valueOf(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXA())))
			{
				// The recorded pair holds the raw getter values, not their string forms.
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = XA");
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXA()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Same string-form comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasXD();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXD()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXD(), null));
			}
			else if (!String.valueOf(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXD())))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = XD");
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getXD()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals, the same rule as UMDialPlanName.
	 */
	void compareAttribute_addressScope(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasAddressScope())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Flag-driven like digitsInExtension; two set adminState values are compared with != on the
	 * getter results.
	 */
	void compareAttribute_adminState(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasAdminState();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getAdminState()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getAdminState(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getAdminState())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = adminState");
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getAdminState()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Flag-driven; two set bidiFlag values are compared with != on the getter results.
	 */
	void compareAttribute_bidiFlag(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasBidiFlag();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getBidiFlag()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getBidiFlag(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getBidiFlag())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getBidiFlag()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_bidiFormat(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasBidiFormat())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals, as for bidiFormat.
	 */
	void compareAttribute_cmdbSource(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasCmdbSource())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Unlike most attributes, createdBy has no presence check. Both getters are called directly,
	 * and only their null status and equals decide the outcome.
	 */
	void compareAttribute_createdBy(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// Example: left "u1" with right null records ("u1", null); both null returns without
			// an entry.
			left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_description(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasDescription())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasDescription())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = description");
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_hierarchyDomain(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_hierarchyType(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasHierarchyType())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_label(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasLabel())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasLabel())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = label");
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Reads both values without presence flags, like createdBy, so a null from either getter is
	 * what marks a value as missing.
	 */
	void compareAttribute_lastModifiedBy(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	void compareAttribute_lastModifiedTime(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{

		
		
	}

	/**
	 * Flag-driven; two set lastStoredTime values are compared with != on the getter results.
	 */
	void compareAttribute_lastStoredTime(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasLastStoredTime();

			if (!left && !right)
			{
				return;
			}
			else if(!left && right)
			{
				//right value has been set
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLastStoredTime()));
			}
			else if (left && !right)
			{
				//left value has been set
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLastStoredTime(), null));
			}
			else if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLastStoredTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_locationTag(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasLocationTag())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Presence-guarded, null-based comparison with equals.
	 */
	void compareAttribute_sourceToken(UMDialPlanCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).hasSourceToken())
			{
				left = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left == null && right == null)
			{
				return;
			}
			else if (left == null)
			{
				//right value has been set
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				//left value has been set
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}

	/**
	 * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Runs the whole comparison. The pair is registered in refMap before any attribute is
	 * compared, so a nested comparison that reaches the same pair returns early instead of
	 * repeating the work. Each attribute method then runs in a fixed order against one shared
	 * results object. The results object is returned even when attribute methods fail, because
	 * each one logs and swallows its own errors.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{

		
		
		// These lines are outside any try, so an exception from them propagates to the caller
		// instead of being logged.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = ((com.seldelor.comparison.ICompare)o).getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			// Logging only; a failure while building the message is logged, and the comparison
			// continues.
			try
			{
				logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
		
		//lookup in map to see if this and that have already been compared.  If not, run new compare and stored results
		
		
		
		if (refMap.get(this, o) != null)
		{
			//objects have been compared (or is current in the process of comparison in which case all their children attributes would have been compared too as they are next on the deck for processing)
				logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare reaching this branch, not only a UMDialPlanCompare,
			// gets this empty result.
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		
		// Reached only for a pair not yet in refMap. getAllAttributes is called on both objects
		// before any attribute is compared, and its return values are not used.
		thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
		// Created before the cast check, so the value put into refMap and the value returned are
		// the same object whatever happens next.
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registering before the attribute methods run means that a comparison leading back to
		// this pair finds it in refMap and returns early, instead of entering the attribute
		// methods again.
		refMap.put(this, o, results);
		
		UMDialPlanCompare obj = null;
		try
		{
			// If o wraps a comparer of another class, the failed cast returns results with no
			// entries, and the pair stays registered in refMap.
			obj = (UMDialPlanCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}
		// The attribute methods run in this fixed order and all write into the same results. A
		// failing attribute is logged inside its own method and does not stop the ones after it.
		compareAttribute_UMDialPlanName(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_digitsInExtension(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
				    
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// An empty results object means every compared attribute either matched or was absent on
		// both sides.
		return results;
	}

    /**
     * Returns true as soon as one attribute of the original object is found set. It checks
     * attributes in the order compareObject compares them, except that lastModifiedTime is not
     * checked. The class-type cases in this file call this method on comparers built for a
     * specific class, to learn whether an object carries any set attribute.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject());
		try
		{
			// Reference-valued attributes count only when the presence flag is set and the getter
			// returns non-null.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasUMDialPlanName())
			{
				logger.trace("UMDialPlanName="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getUMDialPlanName());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getUMDialPlanName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("UMDialPlanName is not null");
					return foundNotNullAttr;
				}
			}

			// For digitsInExtension the presence flag alone counts; the value is read only to be
			// logged.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasDigitsInExtension())
			{
				logger.trace("digitsInExtension="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getDigitsInExtension());
					foundNotNullAttr = true;
					logger.trace("digitsInExtension is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasDistinguishedName())
			{
				logger.trace("distinguishedName="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getDistinguishedName());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getDistinguishedName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}

			// serviceInstances counts only when the array is non-null and has at least one
			// element; a flagged but empty array does not count.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getServiceInstances() != null && ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			// XA and XD count only when flagged and non-null, like the other reference attributes.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// adminState and bidiFlag, like the time attributes, count on the presence flag alone.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

				// As in its compare method, createdBy is checked without a presence flag, so a
				// non-null value alone counts.
				logger.trace("createdBy="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getCreatedBy());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getCreatedBy() != null)
				{
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

				// lastModifiedBy also counts on a non-null value without a presence flag.
				logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLastModifiedBy());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLastModifiedBy() != null)
				{
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}

			// lastStoredTime counts on its presence flag alone.
			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		
		}
		catch(Exception ex)
		{
			// foundNotNullAttr is set to true only just before a return, so an exception always
			// reaches the final return with false, and a failed check reads as no set attribute.
			logger.error(ex.toString(),ex);
		}
		// Reached with false when no checked attribute counts, for example an object whose
		// presence flags are all unset and whose createdBy and lastModifiedBy are null.
		return foundNotNullAttr;
	}

}
