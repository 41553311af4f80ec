/*
 * Compares two MQStorageClass model objects attribute by attribute and records each difference as
 * a nested entry in an ObjectCompareResults, keyed by attribute name. compareObject is the entry
 * point: it loads all attributes of both objects and registers the pair in a TwoDimensionalMap, so
 * a recursive comparison of the same pair stops early. It then calls one compareAttribute_ method
 * per attribute in a fixed order, each writing into the shared results. Reference attributes
 * recurse into compare classes that CompareUtil picks and reflection creates, then check whether
 * the two sides differ only in class type, while the serviceInstances list is paired item by item.
 * similarObject decides whether two storage classes count as the same item, and hasNotNullAttr
 * reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every compare method reads both sides through getOriginalObject() and casts them to
 * MQStorageClass, so this wrapper and the one on the other side must both hold MQStorageClass
 * instances. A cast failure inside a compareAttribute_ method is caught there and logged, and that
 * attribute is left out of the results.
 */
public class MQStorageClassCompare extends ICompare
{
	
	/**
	 * One logger shared by all instances. Nearly every step logs at debug or trace level, and each
	 * caught exception is logged at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(MQStorageClassCompare.class);
	

    /**
     * The storage class this wrapper compares. It is set through a constructor or
     * setOriginalObject and read back only through getOriginalObject(), which equals, hashCode and
     * every compare method depend on.
     */
    private MQStorageClass originalObject = null;

    /**
     * Wraps the given object directly, the same way similarObject wraps queue managers with
     * MQQueueManagerCompare's constructor.
     */
    public MQStorageClassCompare(MQStorageClass originalObject)
    {
		this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. The reflective pattern this file uses for nested attributes,
     * Class.forName(name).newInstance() followed by setOriginalObject, needs a public no-argument
     * constructor. The object must be set before any compare method runs.
     */
    public MQStorageClassCompare()
    {
    }
    
	/**
	 * Casts to MQStorageClass, so passing any other ModelObject throws ClassCastException here
	 * rather than failing later inside a compare method.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (MQStorageClass)mo;
	}
	
	@Override
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

    /**
     * Two wrappers are equal when their original objects have equal GUIDs, whatever the wrapper
     * class, since o is only cast to ICompare. Any exception yields false instead of propagating:
     * a cast failure for a non-ICompare argument, or a null original object or GUID.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            // compare the guids
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Calls equals on this side's GUID, so a null GUID here throws, is caught below and
            // makes the result false, even if both GUIDs are null.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
        }
        return false;
    }

    /**
     * Hashes the GUID that equals compares. When reading the GUID throws, it falls back to the
     * identity hash from Object.
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Gives the wrapper class name plus the GUID. The compare methods log toString() of each
     * wrapper before recursing. If reading the GUID fails, it falls back to Object.toString().
     */
    @Override
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two storage classes count as the same item: both must have a name, the names
     * must be equal, and both must have queue managers that MQQueueManagerCompare.similarObject
     * accepts. The checks run in that order, and the queue manager check is skipped once the name
     * check fails. Example: names "a" and "a" with similar queue managers give true; name "a"
     * against a missing name gives false without reading any queue manager.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar; this is checked before any field of obj is read.
        if (obj == null)
        {
            return false;
        }

        try
        {
            // Only for logging. A missing original object or GUID on either side is logged as an
            // error and the comparison continues.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Set to true by the first failing check. Each later check runs only while it is still
        // false, so the method never does work past the first failure.
        boolean notSimilar = false;
        // attribute [name]
        logger.debug("attribute name: " + "name");
        // Always entered, since notSimilar is still false at this point.
        if (!notSimilar)
        {
        	// An exception inside this block is logged and sets notSimilar, so the name check
        	// then counts as failed.
        	try
        	{
	            Object left=null;
	            Object right=null;
	            // left stays null unless hasName() is true, so an absent name and a name that
	            // reads as null are treated alike.
	            if (((MQStorageClass)this.getOriginalObject()).hasName()) {
	                left = ((MQStorageClass)this.getOriginalObject()).getName();
	                logger.debug("left=" + left);
	            }
	
	            if (((MQStorageClass)obj.getOriginalObject()).hasName()) {
	                right = ((MQStorageClass)obj.getOriginalObject()).getName();
	                logger.debug("right=" + right);
	            }

	            // A name missing on either side makes the pair not similar, so two storage classes
	            // that both lack a name are never similar to each other.
	            if (left == null || right == null)
	            {
	                notSimilar = true;
	            }
	            else if (!left.equals(right))
	            {
	                notSimilar = true;
	            }
				
        	}
        	catch(Exception e)
        	{
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute [queueManager]
        logger.debug("attribute name: " + "queueManager");
        // Entered only when both names were present and equal by equals.
        if (!notSimilar)
        {
        	try
        	{
	            Object left=null;
	            Object right=null;
	            // As with the name, left and right are set only when the has-flag is true. The
	            // values read here feed only the null test; the similarity test below reads the
	            // queue managers again.
	            if (((MQStorageClass)this.getOriginalObject()).hasQueueManager()) {
	                left = ((MQStorageClass)this.getOriginalObject()).getQueueManager();
	                logger.debug("left=" + left);
	            }
	
	            if (((MQStorageClass)obj.getOriginalObject()).hasQueueManager()) {
	                right = ((MQStorageClass)obj.getOriginalObject()).getQueueManager();
	                logger.debug("right=" + right);
	            }

	            // A queue manager missing on either side fails the check. Otherwise both queue
	            // managers are wrapped in MQQueueManagerCompare and its similarObject decides, so
	            // similarity here depends on that class's own rules.
	            if (left == null || right == null)
	            {
	                notSimilar = true;
	            }
	            else if (!(new MQQueueManagerCompare(((MQStorageClass)this.getOriginalObject()).getQueueManager())).similarObject(new MQQueueManagerCompare(((MQStorageClass)obj.getOriginalObject()).getQueueManager())))
	            {
	                notSimilar = true;
	            }
				
        	}
        	catch(Exception e)
        	{
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true only when both the name check and the queue manager check passed.
        if (notSimilar) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Records a name difference under the key "name" as a PrimitiveCompareResults holding the left
     * and right values; equal names add nothing.
     */
    void compareAttribute_name(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // A value counts only when hasName() is true on that side. Otherwise it stays null and
            // cannot be told apart from a stored null.
            if (((MQStorageClass)this.getOriginalObject()).hasName()) {
                left = ((MQStorageClass)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasName()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // When both sides are null, nothing is recorded. Example: left "x" with right unset
            // records ("x", null); "x" on both sides records nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                // Only a change of value logs a Diff line; the one-sided cases above add their
	                // entry without logging.
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "name");
	                results.addNestedResults("name", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	// Any exception, such as the other wrapper holding a non-MQStorageClass object, is
        	// logged and the name is left out of the results. compareObject still compares the
        	// remaining attributes.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the pageSet reference. A value on only one side is recorded as an
     * ObjectCompareResults with null for the missing side. Two distinct page sets are compared
     * recursively through a compare class chosen at run time; if their values match, the method
     * then checks whether they differ in class type.
     */
    void compareAttribute_pageSet(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // Has-flag gate, as for name: a page set is seen only when hasPageSet() is true.
            if (((MQStorageClass)this.getOriginalObject()).hasPageSet()) {
                left = ((MQStorageClass)this.getOriginalObject()).getPageSet();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasPageSet()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getPageSet();
                logger.debug("right=" + right);
            }

            // When only one side is set, it is recorded directly without recursing. When both are
            // unset, every branch is skipped and nothing is recorded.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "pageSet");
	            results.addNestedResults("pageSet", new ObjectCompareResults(null, right));
	        }
	        else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "pageSet");
	            results.addNestedResults("pageSet", new ObjectCompareResults(left, null));
	        }
	        else if ((left != null) || (right != null)) {
                // not the same object
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    //obj types may be diff.  obj attr not null diff type, then null diff type
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // InterfaceIntrospector resolves each object's model interface. Those
                    // interfaces, not the implementation classes, drive the choice of compare
                    // class and the class-type checks below.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The third argument is the declared type of the attribute. The returned map
                    // holds a case number as key and a compare class name as value.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used. An empty map would make next() throw
                    // NoSuchElementException, which the outer catch logs, leaving pageSet out of
                    // the results.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// use this compare class to process the diff
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					// Both sides get fresh instances of the same compare class through its
					// no-argument constructor, and then the original objects are attached. That
					// class must therefore accept both objects in setOriginalObject.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute pageSet");
	                // The recursion passes the caller's refMap along, so a pair already under
	                // comparison higher up the call chain is not compared again and reference
	                // cycles end.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // Any nested difference is stored as the whole result r under "pageSet". An
	                // empty r means the values agree, and only the class types remain to be
	                // checked in the switch.
	                if (!r.isEmpty()) {
		                results.addNestedResults("pageSet", r);
		            }
	                else {
	                    // same values: check whether the class types differ
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    // The case number selects how to look for a class-type difference, and
	                    // each branch's log text names the relationship. Case 1 logs
	                    // COMPARE_SAME_CLASS_TYPE and records nothing more.
	                    switch (compareCase) {
	                        case 1:
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break;

	                        // Case logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE. The right object's
	                        // own compare class is asked first: if it reports any set attribute,
	                        // the types count as different, and an "Object Class Type" entry with
	                        // both interface names is added to r.
	                        case 2:
	                        {
	                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            // Rebuilds the right wrapper from the compare class named for the
	                            // right's own interface, so hasNotNullAttr runs in that class
	                            // instead of the shared one.
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            // true means the right object has a set attribute as seen by its
	                            // specific compare class, which is taken as a class-type
	                            // difference.
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                // Adds the two interface names under "Object Class Type" to r,
	                                // which held no value differences, and stores r under pageSet.
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("pageSet", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // rootCls is the left interface; the walk below climbs the right's
	                            // interface hierarchy toward it.
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true;
	                            // Climbs from the right's interface toward rootCls one level per
	                            // pass, checking the compare class of each intermediate interface.
	                            // Example with right interface C extending B extending A, and left
	                            // A: C was checked above; the first pass sees B, which A is
	                            // assignable from, and checks B's compare class; the next pass
	                            // sees A itself, logs the warning and stops with no type entry.
	                            while (ctd) {
	                                // Reads only the direct superinterfaces of the current level.
	                                // sClass moves to one of them inside the loop, and the next
	                                // pass reads that interface's parents.
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    // Reaching the left interface means no level between the
	                                    // two had a set attribute. The search ends with a warning
	                                    // only.
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    // sClass advances on every entry of supers, so after the
	                                    // for loop it is the last entry handled, and the next pass
	                                    // continues from there.
	                                    sClass = supers[i];

	                                    // An interface outside rootCls's hierarchy is skipped. If
	                                    // it is also the last entry in supers, the search stops
	                                    // with a warning.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // An intermediate interface below rootCls: its compare
	                                        // class checks for set attributes, and a hit ends the
	                                        // walk with a type entry.
	                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                        compareRight.setOriginalObject((ModelObject)right);
	                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    // diff is true here only when the latest hasNotNullAttr
	                                    // call in this case found a set attribute.
	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("pageSet", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Mirror of case 2 with the sides swapped, per the
	                        // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE log text. The left object's own
	                        // compare class is checked first, then the left's interface hierarchy
	                        // is climbed toward the right interface.
	                        case 3:
	                        {
	                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            // compareLeft is no longer needed for values, since r already
	                            // holds the value comparison, so it is reused for the left's
	                            // specific compare class.
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("pageSet", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // This time rootCls is the right interface.
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            boolean ctd = true;
	                            while (ctd) {
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    sClass = supers[i];

	                                    // Same stop rule as in case 2: an unrelated parent that is
	                                    // also the last entry ends the search with a warning.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // Checks the intermediate level on the left side by
	                                        // attaching the left object to that level's compare
	                                        // class.
	                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                        compareLeft.setOriginalObject((ModelObject)left);
	                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("pageSet", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Case logged as COMPARE_SIBLING_CLASS_TYPE: neither interface is
	                        // above the other. Each side's own compare class is asked in turn,
	                        // left first; the first one reporting a set attribute adds the type
	                        // entry, and the other is not asked.
	                        case 4:
	                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("pageSet", r);
	                                break;
	                            }

	                            // Reached only when the left's own compare class found no set
	                            // attribute.
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("pageSet", r);
	                                break;
	                            }

	                            // Neither side has a set attribute in its own compare class. Only
	                            // a warning is logged, and pageSet gets no entry.
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        // Per its warning text, case 5 is the null case, which the one-sided
	                        // and both-unset branches above are meant to have handled. It records
	                        // nothing.
	                        case 5:
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                            break;

	                        // Case 6 logs the two interface names as an unsupported relation and
	                        // records nothing; unknown case numbers fall to default and likewise
	                        // record nothing.
	                        case 6:
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        default:
	                            break;
	                    }
	                }
	            }
	        }
			
        }
        catch(Exception e)
        {
        	// Exceptions land here from the reflection calls (ClassNotFoundException,
        	// InstantiationException, IllegalAccessException) or from the casts. pageSet is then
        	// left out, and compareObject moves on to the next attribute.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same flow as compareAttribute_pageSet, keyed "queueManager" and passing the MQQueueManager
     * interface name as the declared type. similarObject only tests queue managers for similarity;
     * here they are compared value by value and the differences recorded.
     */
    void compareAttribute_queueManager(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // Gate on hasQueueManager(): the getter is called only when the has-flag is true.
            if (((MQStorageClass)this.getOriginalObject()).hasQueueManager()) {
                left = ((MQStorageClass)this.getOriginalObject()).getQueueManager();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasQueueManager()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getQueueManager();
                logger.debug("right=" + right);
            }

            // Example: this side has no queue manager and obj has one. The result is an
            // ObjectCompareResults(null, queueManager) under "queueManager", with no recursion
            // into its attributes.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "queueManager");
	            results.addNestedResults("queueManager", new ObjectCompareResults(null, right));
	        }
	        else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "queueManager");
	            results.addNestedResults("queueManager", new ObjectCompareResults(left, null));
	        }
	        else if ((left != null) || (right != null)) {
                // not the same object
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    //obj types may be diff.  obj attr not null diff type, then null diff type
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Interfaces are resolved even when both sides share one; getCompareClassInfo
                    // works out the relation between them.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Passes the declared attribute type along with both actual interfaces. The
                    // case number and the compare class name come back in the returned map.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// use this compare class to process the diff
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					// Reflection creates both wrappers. A class name that cannot be loaded or
					// instantiated throws, and queueManager gets no entry.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute queueManager");
	                // Deep comparison through the chosen compare class with the shared refMap, so
	                // a pair already being compared further up the call chain is not compared
	                // again.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // A non-empty r already holds the value differences and is stored as it is.
	                // Class-type differences are looked for only when no value differs.
	                if (!r.isEmpty()) {
		                results.addNestedResults("queueManager", r);
		            }
	                else {
	                    // same values: check whether the class types differ
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    // Selects the class-type check. Each branch either adds an "Object Class
	                    // Type" entry to r and stores r, or records nothing.
	                    switch (compareCase) {
	                        case 1:
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break;

	                        // Case 2 asks the right queue manager's own compare class first, then
	                        // walks up the right interface hierarchy toward the left interface.
	                        case 2:
	                        {
	                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            // true means the right object has some set attribute as seen by
	                            // its specific compare class, which is taken as a class-type
	                            // difference.
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("queueManager", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // Loads the left interface by name so the assignability tests
	                            // below compare against it.
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true;
	                            // Loop state: sClass is the interface whose parents are scanned
	                            // next. ctd turns false once the left interface is reached, no
	                            // parent fits, or a type difference is recorded.
	                            while (ctd) {
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    // The comparison is by name, so the left interface counts
	                                    // as reached when any direct parent has its name.
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    sClass = supers[i];

	                                    // isAssignableFrom is true when sClass is rootCls or a
	                                    // subinterface of it; parents outside that line are passed
	                                    // over.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // Builds the compare class for this intermediate
	                                        // interface and attaches the right object again.
	                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                        compareRight.setOriginalObject((ModelObject)right);
	                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    // A set attribute found at this level records the type
	                                    // entry and ends both loops.
	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("queueManager", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Case 3 reverses case 2: per the log text the right interface is the
	                        // super type, so the left queue manager's compare classes are the ones
	                        // asked.
	                        case 3:
	                        {
	                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            // First test, on the left object's own interface; a hit skips the
	                            // walk.
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("queueManager", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // rootCls is the right interface, and the left hierarchy is
	                            // climbed toward it.
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            boolean ctd = true;
	                            while (ctd) {
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    sClass = supers[i];

	                                    // An unrelated parent that is also the last entry in
	                                    // supers ends the walk with a warning.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // Attaches the left object to the compare class of an
	                                        // intermediate interface between the left interface
	                                        // and rootCls.
	                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                        compareLeft.setOriginalObject((ModelObject)left);
	                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("queueManager", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Sibling case: the left's own compare class is asked first, then the
	                        // right's. The queueManager entry is written at most once, because
	                        // each hit breaks out of the switch.
	                        case 4:
	                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("queueManager", r);
	                                break;
	                            }

	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("queueManager", r);
	                                break;
	                            }

	                            // Neither sibling reports a set attribute, so only a warning is
	                            // logged and nothing is recorded.
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        case 5:
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                            break;

	                        // Unsupported relation: only logged.
	                        case 6:
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        default:
	                            break;
	                    }
	                }
	            }
	        }
			
        }
        catch(Exception e)
        {
        	// A failure anywhere above drops queueManager from the results without affecting the
        	// other attributes that compareObject compares.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same flow as pageSet and queueManager, keyed "orgEntity", with the OrganizationalEntity
     * interface from the process package passed as the declared type.
     */
    void compareAttribute_orgEntity(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // Has-flag gate: getOrgEntity() is called only for a side whose hasOrgEntity() is
            // true.
            if (((MQStorageClass)this.getOriginalObject()).hasOrgEntity()) {
                left = ((MQStorageClass)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // When both sides are unset, nothing is recorded. When one side is unset, an
            // ObjectCompareResults is recorded with null on that side.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "orgEntity");
	            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	        }
	        else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "orgEntity");
	            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	        }
	        else if ((left != null) || (right != null)) {
                // not the same object
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    //obj types may be diff.  obj attr not null diff type, then null diff type
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The declared type for the lookup. The map's first key gives the case, and
                    // its value gives the compare class name.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // The code reads only this one entry of the map.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// use this compare class to process the diff
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					// Both wrappers for the value comparison come from the same compare class,
					// whatever their actual interfaces.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
	                // Recursive compare with includeDynamic and includeDeep passed through
	                // unchanged and refMap shared with the caller.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // Value differences take precedence: when r has entries, no class-type check
	                // is done.
	                if (!r.isEmpty()) {
		                results.addNestedResults("orgEntity", r);
		            }
	                else {
	                    // same values: check whether the class types differ
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    // Class-type check for when the values agree. The outcome depends only on
	                    // which compare classes report set attributes.
	                    switch (compareCase) {
	                        case 1:
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break;

	                        // Per the log text the left is the super type. The right object is
	                        // inspected through its own compare class, then through each interface
	                        // between it and the left.
	                        case 2:
	                        {
	                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            // Runs hasNotNullAttr in the right's specific compare class; true
	                            // leads to the type entry.
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // Class.forName on the interface name loads the left interface as
	                            // rootCls.
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true;
	                            // Each pass reads the parents of sClass. Example: right interface
	                            // D has parents [X, B], where X is unrelated and B extends the
	                            // left interface A. X fails isAssignableFrom but is not the last
	                            // entry, so B is taken next and its compare class is checked, and
	                            // sClass ends as B for the next pass, whose parent is A.
	                            while (ctd) {
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    // The walk reaching the left interface by name ends with a
	                                    // warning and no type entry.
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    sClass = supers[i];

	                                    // Parents unrelated to rootCls are skipped; the walk stops
	                                    // only when the last one is unrelated.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // Compare class for the intermediate interface, with
	                                        // the right object attached.
	                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                        compareRight.setOriginalObject((ModelObject)right);
	                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    // A hit records the type entry under orgEntity and stops
	                                    // the walk.
	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("orgEntity", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Case 3 swaps the roles of case 2: the left object is inspected
	                        // through its specific and intermediate compare classes.
	                        case 3:
	                        {
	                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                            //check subclass name attr
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            // true means the left object has a set attribute as seen by its
	                            // specific compare class.
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                break;
	                            }

	                            //check subclass type attr
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // The right interface is the root for the climb up the left
	                            // hierarchy.
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            boolean ctd = true;
	                            while (ctd) {
	                                Class[] supers = sClass.getInterfaces();
	                                for (int i=0; i<supers.length; i++)
	                                {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

	                                    // The left hierarchy has reached the right interface:
	                                    // warning only.
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    sClass = supers[i];

	                                    // Unrelated parent; the walk stops only if it is the last
	                                    // one.
	                                    if (!rootCls.isAssignableFrom(sClass)) {
	                                        if (i == supers.length-1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                            ctd = false;
	                                        }
	                                    }
	                                    else {
	                                        // Intermediate left-side interface: its compare class
	                                        // is asked about set attributes.
	                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                        compareLeft.setOriginalObject((ModelObject)left);
	                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                    }

	                                    // Records the type entry and stops when the intermediate
	                                    // level reports a set attribute.
	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("orgEntity", r);
	                                        ctd = false;
	                                        break;
	                                    }
	                                }
	                            }
	                            break;
	                        }

	                        // Sibling interfaces: each side's own compare class is asked, left
	                        // first.
	                        case 4:
	                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                break;
	                            }

	                            // The right side is asked only if the left found no set attribute.
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                break;
	                            }

	                            // Neither sibling has a set attribute: logged, nothing recorded.
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        // Null case per the warning text; nothing is recorded.
	                        case 5:
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                            break;

	                        // Unsupported relation: logged only.
	                        case 6:
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;

	                        default:
	                            break;
	                    }
	                }
	            }
	        }
			
        }
        catch(Exception e)
        {
        	// On failure, orgEntity is missing from the results; the other attributes are
        	// unaffected.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a value through has-flags. The getter is read only for sides whose flag is set, and
     * the two values are compared only when both flags are set. Example: flags (true, false)
     * record (leftValue, null); flags (false, false) record nothing, whatever the getters would
     * return.
     */
    void compareAttribute_oslcChangeRegistrationTime(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Nothing is recorded unless at least one side has the value.
            if (left||right)
            {
                // The one-sided cases are recorded without a Diff log line; only a change in value
                // is logged.
                if (!left && right)
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                else if (left && !right)
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getOslcChangeRegistrationTime()!=((MQStorageClass)obj.getOriginalObject()).getOslcChangeRegistrationTime())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MQStorageClass)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag scheme as oslcChangeRegistrationTime, keyed "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // The flags come first: a value whose flag is false is never read, so it cannot
            // produce a difference.
            boolean left=((MQStorageClass)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left||right)
            {
                // Example: flags (false, true) record (null, rightValue).
                if (!left && right)
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getOslcRegistrationTime()));
                else if (left && !right)
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getOslcRegistrationTime(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getOslcRegistrationTime()!=((MQStorageClass)obj.getOriginalObject()).getOslcRegistrationTime())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getOslcRegistrationTime(), ((MQStorageClass)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Compares two arrays of ServiceInstance as unordered collections and gathers the outcome in
     * one ArrayCompareResults: items only on the left, items only on the right, and matched pairs
     * whose values or class types differ. Items match either as the same object per
     * CompareUtil.isSameObject or as similar per the chosen compare class's similarObject. The
     * array result is stored under "serviceInstances" only when it holds something.
     */
    void compareAttribute_serviceInstances(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-pair results; it is added to results only if
		// not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null;
        Object[] rightArray=null;
        // Reading the arrays is guarded on its own. If a read throws, that array stays null and
        // the branches below treat it as empty.
        try {

            if (((MQStorageClass)this.getOriginalObject()).hasServiceInstances())
                leftArray = ((MQStorageClass)this.getOriginalObject()).getServiceInstances();

            if (((MQStorageClass)obj.getOriginalObject()).hasServiceInstances())
                rightArray = ((MQStorageClass)obj.getOriginalObject()).getServiceInstances();

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        try
        {			
			ICompare compareLeft = null;
			ICompare compareRight = null;
	
			// Null and zero-length arrays are treated alike, giving four cases: both empty, only
			// right non-empty, only left non-empty, or both non-empty.
			if (((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0)))
			{
				//do nothing
			}
			else if (((leftArray==null) || (leftArray.length==0)) && ((rightArray!=null) && (rightArray.length!=0)))
			{
				//null list vs non-null list
				for (int ri=0; ri<rightArray.length; ri++)
				{
					// Left is empty, so each right item becomes a right-only entry (null, item).
					// Each element is cast to ServiceInstance: an element of another type throws,
					// the catch below logs it, and entries already added stay in arrayCmp.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (((leftArray!=null) && (leftArray.length!=0)) && ((rightArray==null) || (rightArray.length==0)))
			{
				//non-null list vs null list
				for (int li=0; li<leftArray.length; li++)
				{
					// Right is empty, so each left item becomes a left-only entry (item, null),
					// with the same cast rule.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else //non-null list vs non-null list
			{
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare)leftArray lengh=" + leftArray.length+"; rightArray length="+rightArray.length);
				// array2List gives lists from which matched items are removed during pairing.
				// Whatever remains afterward is reported as one-sided.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
					
				// Walks the left list from its last index down. Removing the item at index li does
				// not shift the indices still to be visited.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					boolean found = false;
					Object left = leftList.get(li);
                    // The left interface is resolved once per left item and reused for every right
                    // candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Greedy pairing: the right list is scanned from its last index, and the first
                    // candidate that is the same object or similar becomes the partner. With two
                    // qualifying candidates, the one at the higher index wins. Example: left L,
                    // right [R0, R1], where R1 is similar to L and R0 is the same object as L. R1
                    // is met first and paired, and R0 is later reported as right-only.
                    for (int ri = rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
                        // Same object: both items are dropped from the lists with no result
                        // recorded, and the walk moves to the next left item.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
							rightList.remove(right);
							found = true;
							break;
						}
						
                        logger.trace("(serviceInstancessame object NOT found.");
                        // use this compare class to process
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Not the same object: a compare class is chosen from both interfaces with
                        // ServiceInstance as the declared type, as for the single references.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the returned map is read. An empty map throws here
                        // and ends the list comparison through the catch below; entries already in
                        // arrayCmp are still stored.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Creates a new pair of wrappers by reflection for every candidate, from
                        // the chosen class name.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // The chosen compare class's similarObject decides pairing. A dissimilar
                        // candidate is passed over, and the scan moves to the next lower index.
                        if (!compareLeft.similarObject(compareRight))
                        {
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // A similar pair is compared deeply with the shared refMap, and any
                        // differences are stored as a match entry.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            // same values: check whether the class types differ
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same class-type check as for the single references, except that a
                            // type difference is stored as a match entry in arrayCmp instead of
                            // under an attribute key.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                // Case 2 for list items: the right item's own compare class is
                                // asked, then its interfaces up to the left interface.
                                case 2:
                                {
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                    //check subclass name attr
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // true here records an "Object Class Type" entry for this
                                    // pair.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    //check subclass type attr
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Same climb as in the single-reference methods: one level of
                                    // the right item's interfaces per pass, until the left
                                    // interface is reached, no parent fits, or a set attribute is
                                    // found.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                // Intermediate interface's compare class, with the
                                                // right item attached.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Case 3: the left item's own compare class is asked, then its
                                // interfaces up to the right interface.
                                case 3:
                                {
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                    //check subclass name attr
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    //check subclass type attr
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The right interface serves as root.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                // Checks the intermediate level on the left item.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Sibling items: the left's own compare class is asked, then the
                                // right's; the first hit records the type entry.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // No set attributes found: warning only, and no entry for this
                                    // pair.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                // The null and unsupported cases only log; the pair still counts
                                // as matched below.
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Reached for every similar candidate, whatever the switch did. Unless an
                        // exception intervenes, a similar pair is removed from both lists and
                        // never reported as one-sided.
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        // Marks the left item as paired and stops scanning the right list for it.
                        found = true;
                        break;
					}
					
					// No same or similar right item was found, so the left item is reported as
					// left-only. It stays in leftList, which is read afterwards only for its size
					// in the debug line.
					if (!found)
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);		
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size()+"; rightList length="+rightList.size());
				// Right items never paired with a left item remain in rightList and are reported
				// as right-only, in descending index order.
				for (int ri=rightList.size()-1; ri>=0; ri--)
				{
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}			
			}
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
			
		// An empty array result adds nothing, so equal lists leave no serviceInstances key.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole list comparison, including reflection and recursive
		// compares.
		logger.debug("array comparison for " + "serviceInstances" + "(" + ServiceInstanceCompare.class.getName() + ") exec time: " + (endtime-starttime));
		
    }

    /**
     * Compares XA by its has-flag, and by stored text when both sides are set.
     */
    void compareAttribute_XA(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // XA is read only through its has-flag. When both flags are set and both getters return
        // null, String.valueOf gives "null" on each side, so no difference is recorded.
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasXA();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasXA();
            if (left||right)
            {
                // The one-sided cases record the present value against null, without a Diff log
                // line.
                if (!left && right)
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getXA()));
                else if (left && !right)
                    results.addNestedResults("XA", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getXA(), null));
                else if (!String.valueOf(((MQStorageClass)this.getOriginalObject()).getXA()).equals(String.valueOf(((MQStorageClass)obj.getOriginalObject()).getXA())))
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getXA(), ((MQStorageClass)obj.getOriginalObject()).getXA()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Compares XD by its has-flag, and by stored text when both sides are set.
     */
    void compareAttribute_XD(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same scheme as XA: has-flags first, then a text comparison through String.valueOf, so
        // two nulls, or two values with equal text, count as equal.
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasXD();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasXD();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getXD()));
                else if (left && !right)
                    results.addNestedResults("XD", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getXD(), null));
                else if (!String.valueOf(((MQStorageClass)this.getOriginalObject()).getXD()).equals(String.valueOf(((MQStorageClass)obj.getOriginalObject()).getXD())))
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getXD(), ((MQStorageClass)obj.getOriginalObject()).getXD()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * An object value gated by has-flags. An unset side is null, both null records nothing, and
     * two non-null values are compared with equals called on the left value.
     */
    void compareAttribute_addressScope(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasAddressScope()) {
                left = ((MQStorageClass)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasAddressScope()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Example: left "x" with right unset records ("x", null); "x" on both sides records
            // nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "addressScope");
	                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Has-flag comparison for adminState. Values are read only for flagged sides and compared only
     * when both flags are set; a mismatch logs a Diff line and records both values.
     */
    void compareAttribute_adminState(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasAdminState();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasAdminState();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getAdminState()));
                else if (left && !right)
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getAdminState(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getAdminState()!=((MQStorageClass)obj.getOriginalObject()).getAdminState())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getAdminState(), ((MQStorageClass)obj.getOriginalObject()).getAdminState()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag comparison, keyed "bidiFlag". A side whose flag is false contributes null to
     * the recorded pair.
     */
    void compareAttribute_bidiFlag(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasBidiFlag();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasBidiFlag();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getBidiFlag()));
                else if (left && !right)
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getBidiFlag(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getBidiFlag()!=((MQStorageClass)obj.getOriginalObject()).getBidiFlag())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getBidiFlag(), ((MQStorageClass)obj.getOriginalObject()).getBidiFlag()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFormat uses the object-value scheme: null when unset, equals when both are present.
     */
    void compareAttribute_bidiFormat(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasBidiFormat()) {
                left = ((MQStorageClass)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // Example: left unset and right set record (null, right); both unset record nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "bidiFormat");
	                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * cmdbSource is compared like name: gated by hasCmdbSource(), then the null checks, then
     * equals.
     */
    void compareAttribute_cmdbSource(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasCmdbSource()) {
                left = ((MQStorageClass)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "cmdbSource");
	                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * createdBy has no has-flag check: both getters are always called. A stored null on both sides
     * records nothing, and a null on one side records a one-sided entry.
     */
    void compareAttribute_createdBy(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // Read unconditionally, unlike the gated attributes. A getter failure is logged by the
            // catch, and createdBy is left out.
            left = ((MQStorageClass)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((MQStorageClass)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "createdBy");
	                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * description follows the gated object-value scheme; equal strings by equals record nothing.
     */
    void compareAttribute_description(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasDescription()) {
                left = ((MQStorageClass)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasDescription()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "description");
	                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Gated by hasHierarchyDomain(). An entry is recorded when only one side is set or the values
     * differ by equals.
     */
    void compareAttribute_hierarchyDomain(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((MQStorageClass)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "hierarchyDomain");
	                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same gated scheme for hierarchyType.
     */
    void compareAttribute_hierarchyType(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasHierarchyType()) {
                left = ((MQStorageClass)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "hierarchyType");
	                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * label is gated, null-checked, and then compared with equals.
     */
    void compareAttribute_label(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasLabel()) {
                left = ((MQStorageClass)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasLabel()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            // Example: left "a" and right "b" record ("a", "b") with a Diff log line.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "label");
	                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has-flag; nulls on both sides record
     * nothing.
     */
    void compareAttribute_lastModifiedBy(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            left = ((MQStorageClass)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((MQStorageClass)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            // Example: left null and right non-null record (null, right).
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "lastModifiedBy");
	                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Has-flag scheme for lastStoredTime: a value is read only when its flag is set, and the pair
     * is compared only when both flags are set.
     */
    void compareAttribute_lastStoredTime(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasLastStoredTime();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasLastStoredTime();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getLastStoredTime()));
                else if (left && !right)
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getLastStoredTime(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getLastStoredTime()!=((MQStorageClass)obj.getOriginalObject()).getLastStoredTime())
                {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getLastStoredTime(), ((MQStorageClass)obj.getOriginalObject()).getLastStoredTime()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Gated object-value comparison, keyed "locationTag".
     */
    void compareAttribute_locationTag(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasLocationTag()) {
                left = ((MQStorageClass)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasLocationTag()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "locationTag");
	                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Gated object-value comparison, keyed "sourceToken"; a side without the flag counts as null.
     */
    void compareAttribute_sourceToken(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if (((MQStorageClass)this.getOriginalObject()).hasSourceToken()) {
                left = ((MQStorageClass)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((MQStorageClass)obj.getOriginalObject()).hasSourceToken()) {
                right = ((MQStorageClass)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "sourceToken");
	                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	            }
	        }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Has-flag scheme, keyed "default". With both flags false nothing is recorded, whatever
     * getDefault() would return.
     */
    void compareAttribute_default(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasDefault();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasDefault();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("default", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getDefault()));
                else if (left && !right)
                    results.addNestedResults("default", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getDefault(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getDefault()!=((MQStorageClass)obj.getOriginalObject()).getDefault())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "default");
                    results.addNestedResults("default", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getDefault(), ((MQStorageClass)obj.getOriginalObject()).getDefault()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Has-flag scheme, keyed "isValid".
     */
    void compareAttribute_isValid(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasIsValid();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasIsValid();
            // Example: flags (true, false) record (left value, null).
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("isValid", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getIsValid()));
                else if (left && !right)
                    results.addNestedResults("isValid", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getIsValid(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getIsValid()!=((MQStorageClass)obj.getOriginalObject()).getIsValid())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "isValid");
                    results.addNestedResults("isValid", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getIsValid(), ((MQStorageClass)obj.getOriginalObject()).getIsValid()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Has-flag scheme, keyed "system"; it is the last attribute that compareObject visits.
     */
    void compareAttribute_system(MQStorageClassCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=((MQStorageClass)this.getOriginalObject()).hasSystem();
            boolean right=((MQStorageClass)obj.getOriginalObject()).hasSystem();
            if (left||right)
            {
                if (!left && right)
                    results.addNestedResults("system", new PrimitiveCompareResults(null, ((MQStorageClass)obj.getOriginalObject()).getSystem()));
                else if (left && !right)
                    results.addNestedResults("system", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getSystem(), null));
                else if (((MQStorageClass)this.getOriginalObject()).getSystem()!=((MQStorageClass)obj.getOriginalObject()).getSystem())
                {
		                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare" + " - Diff = " + "system");
                    results.addNestedResults("system", new PrimitiveCompareResults(((MQStorageClass)this.getOriginalObject()).getSystem(), ((MQStorageClass)obj.getOriginalObject()).getSystem()));
                }
            }
			
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a fresh refMap, so no pair counts as already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Builds the differences between this storage class and o. Precondition: both wrappers hold an
     * original object, since its interface name is looked up and getAllAttributes() is called with
     * no guard. Steps: stop early if refMap already holds the pair, load all attributes, register
     * a new result for the pair, then run each attribute method in turn, each adding to the same
     * results.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        MQStorageClassCompare obj = null;

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
		{        
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

        // if this and o have been compared already, don't do it again
        if (refMap.get(this, o) != null)
        {
            // On a repeat visit of a pair during recursion, returns a new result object for the
            // pair instead of comparing again, which ends reference cycles. Callers such as
            // compareAttribute_pageSet check isEmpty on what they get back.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Registered in refMap before any attribute is compared, so a recursive compare that
        // reaches the same pair sees it during this call.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        try {
            // If o is of another compare type, the ClassCastException returns results with no
            // attribute entries, and the pair stays registered in refMap.
            obj = (MQStorageClassCompare)o;
        }
        catch (Exception ex)
        {
            //ToDo - need to log a warning or 
            // throw exception if a different object type
            return results;
        }

        
        // compare Primitive attribute: [name]
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        // compare Single reference attribute: [pageSet]
        compareAttribute_pageSet(obj, results, includeDynamic, includeDeep, refMap);

        // compare Single reference attribute: [queueManager]
        compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);

        // compare Single reference attribute: [orgEntity]
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [oslcChangeRegistrationTime]
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [oslcRegistrationTime]
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare List attribute: [serviceInstances]
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [XA]
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [XD]
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [addressScope]
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [adminState]
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [bidiFlag]
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [bidiFormat]
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [cmdbSource]
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [createdBy]
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [description]
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [hierarchyDomain]
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [hierarchyType]
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [label]
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [lastModifiedBy]
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [lastModifiedTime]
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [lastStoredTime]
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [locationTag]
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [sourceToken]
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [default]
        compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [isValid]
        compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);

        // compare Primitive attribute: [system]
        compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

        // Each attribute method catches its own exceptions, so one failing attribute still leaves
        // the others in the results.
        return results;
    }

    /**
     * Reports whether this storage class has any attribute set, checking in compareObject's order
     * and returning true at the first hit. Reference and object values must be flagged and
     * non-null; flag-only values such as adminState need just the flag; serviceInstances must be a
     * non-empty array; createdBy and lastModifiedBy are checked by value alone. The class-type
     * checks in this file call hasNotNullAttr on wrappers chosen by interface, and this is this
     * class's answer.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MQStorageClass)this.getOriginalObject());

      // An exception from any check ends the search, and the method returns false, since no
      // attribute had been found before it.
      try
     {
        // Primitive attribute: [name]
        if (((MQStorageClass)this.getOriginalObject()).hasName()) {
            logger.trace("name=" + (((MQStorageClass)this.getOriginalObject()).getName()));
            if (((MQStorageClass)this.getOriginalObject()).getName() != null) {
                foundNotNullAttr = true;
                logger.trace("name is not null");
                return foundNotNullAttr;
            }
        }

        // Single attribute: [pageSet]
        if (((MQStorageClass)this.getOriginalObject()).hasPageSet()) {
            logger.trace("pageSet=" + (((MQStorageClass)this.getOriginalObject()).getPageSet()));
            if (((MQStorageClass)this.getOriginalObject()).getPageSet() != null) {
                foundNotNullAttr = true;
                logger.trace("pageSet is not null");
                return foundNotNullAttr;
            }
        }

        // Single attribute: [queueManager]
        if (((MQStorageClass)this.getOriginalObject()).hasQueueManager()) {
            logger.trace("queueManager=" + (((MQStorageClass)this.getOriginalObject()).getQueueManager()));
            if (((MQStorageClass)this.getOriginalObject()).getQueueManager() != null) {
                foundNotNullAttr = true;
                logger.trace("queueManager is not null");
                return foundNotNullAttr;
            }
        }

        // Single attribute: [orgEntity]
        if (((MQStorageClass)this.getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity=" + (((MQStorageClass)this.getOriginalObject()).getOrgEntity()));
            if (((MQStorageClass)this.getOriginalObject()).getOrgEntity() != null) {
                foundNotNullAttr = true;
                logger.trace("orgEntity is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute [oslcChangeRegistrationTime]
        if (((MQStorageClass)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
            // For flag-only attributes the has-flag alone counts as set; the value is read just
            // for the trace line.
            logger.trace("oslcChangeRegistrationTime=" + (((MQStorageClass)this.getOriginalObject()).getOslcChangeRegistrationTime()));
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute [oslcRegistrationTime]
        if (((MQStorageClass)this.getOriginalObject()).hasOslcRegistrationTime()) {
            logger.trace("oslcRegistrationTime=" + (((MQStorageClass)this.getOriginalObject()).getOslcRegistrationTime()));
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
        }

        // List attribute: [serviceInstances]
        if (((MQStorageClass)this.getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances=" + (((MQStorageClass)this.getOriginalObject()).getServiceInstances()));
            logger.trace("serviceInstances array length=" + (((MQStorageClass)this.getOriginalObject()).getServiceInstances() == null ? null : ((MQStorageClass)this.getOriginalObject()).getServiceInstances().length));
            // serviceInstances counts only when the array is non-null and non-empty; a flagged
            // empty array does not count.
            if (((MQStorageClass)this.getOriginalObject()).getServiceInstances() != null && ((MQStorageClass)this.getOriginalObject()).getServiceInstances().length != 0) {
                foundNotNullAttr = true;
                logger.trace("serviceInstances is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [XA]
        if (((MQStorageClass)this.getOriginalObject()).hasXA()) {
            logger.trace("XA=" + (((MQStorageClass)this.getOriginalObject()).getXA()));
            if (((MQStorageClass)this.getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [XD]
        if (((MQStorageClass)this.getOriginalObject()).hasXD()) {
            logger.trace("XD=" + (((MQStorageClass)this.getOriginalObject()).getXD()));
            if (((MQStorageClass)this.getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [addressScope]
        if (((MQStorageClass)this.getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + (((MQStorageClass)this.getOriginalObject()).getAddressScope()));
            if (((MQStorageClass)this.getOriginalObject()).getAddressScope() != null) {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [adminState]
        if (((MQStorageClass)this.getOriginalObject()).hasAdminState()) {
            logger.trace("adminState=" + (((MQStorageClass)this.getOriginalObject()).getAdminState()));
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [bidiFlag]
        if (((MQStorageClass)this.getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag=" + (((MQStorageClass)this.getOriginalObject()).getBidiFlag()));
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [bidiFormat]
        if (((MQStorageClass)this.getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + (((MQStorageClass)this.getOriginalObject()).getBidiFormat()));
            if (((MQStorageClass)this.getOriginalObject()).getBidiFormat() != null) {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [cmdbSource]
        if (((MQStorageClass)this.getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + (((MQStorageClass)this.getOriginalObject()).getCmdbSource()));
            if (((MQStorageClass)this.getOriginalObject()).getCmdbSource() != null) {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [createdBy]
        logger.trace("createdBy=" + (((MQStorageClass)this.getOriginalObject()).getCreatedBy()));
        // createdBy has no has-flag check and counts whenever its getter returns non-null.
        if (((MQStorageClass)this.getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [description]
        if (((MQStorageClass)this.getOriginalObject()).hasDescription()) {
            logger.trace("description=" + (((MQStorageClass)this.getOriginalObject()).getDescription()));
            if (((MQStorageClass)this.getOriginalObject()).getDescription() != null) {
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [hierarchyDomain]
        if (((MQStorageClass)this.getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + (((MQStorageClass)this.getOriginalObject()).getHierarchyDomain()));
            if (((MQStorageClass)this.getOriginalObject()).getHierarchyDomain() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [hierarchyType]
        if (((MQStorageClass)this.getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + (((MQStorageClass)this.getOriginalObject()).getHierarchyType()));
            if (((MQStorageClass)this.getOriginalObject()).getHierarchyType() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [label]
        if (((MQStorageClass)this.getOriginalObject()).hasLabel()) {
            logger.trace("label=" + (((MQStorageClass)this.getOriginalObject()).getLabel()));
            if (((MQStorageClass)this.getOriginalObject()).getLabel() != null) {
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [lastModifiedBy]
        logger.trace("lastModifiedBy=" + (((MQStorageClass)this.getOriginalObject()).getLastModifiedBy()));
        // The same unguarded value check, for lastModifiedBy.
        if (((MQStorageClass)this.getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [lastStoredTime]
        if (((MQStorageClass)this.getOriginalObject()).hasLastStoredTime()) {
            // Flag-only: a set lastStoredTime flag is enough.
            logger.trace("lastStoredTime=" + (((MQStorageClass)this.getOriginalObject()).getLastStoredTime()));
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [locationTag]
        if (((MQStorageClass)this.getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + (((MQStorageClass)this.getOriginalObject()).getLocationTag()));
            if (((MQStorageClass)this.getOriginalObject()).getLocationTag() != null) {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [sourceToken]
        if (((MQStorageClass)this.getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + (((MQStorageClass)this.getOriginalObject()).getSourceToken()));
            if (((MQStorageClass)this.getOriginalObject()).getSourceToken() != null) {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
            }
        }

        // Primitive attribute: [default]
        if (((MQStorageClass)this.getOriginalObject()).hasDefault()) {
            logger.trace("default=" + (((MQStorageClass)this.getOriginalObject()).getDefault()));
            foundNotNullAttr = true;
            logger.trace("default is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [isValid]
        if (((MQStorageClass)this.getOriginalObject()).hasIsValid()) {
            logger.trace("isValid=" + (((MQStorageClass)this.getOriginalObject()).getIsValid()));
            foundNotNullAttr = true;
            logger.trace("isValid is not null");
            return foundNotNullAttr;
        }

        // Primitive attribute: [system]
        if (((MQStorageClass)this.getOriginalObject()).hasSystem()) {
            logger.trace("system=" + (((MQStorageClass)this.getOriginalObject()).getSystem()));
            foundNotNullAttr = true;
            logger.trace("system is not null");
            return foundNotNullAttr;
        }

			
      }
      catch(Exception e)
      {
	logger.error(e.toString(), e);
      }

        // Returns false when no attribute qualified or when a check threw.
        return foundNotNullAttr;
    }

}
