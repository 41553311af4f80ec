/*
 * Compares two SMSCollections model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences, on top of the comparison inherited from
 * ImplicitCollectionCompare. Each instance wraps one original object. compareObject pairs this
 * wrapper with another, returns early for pairs already held in the reference map, runs the
 * superclass comparison, and then runs one compareAttribute_ method per attribute; each of these
 * adds a named nested result only when the two sides differ. Object-valued attributes recurse
 * through compare classes loaded by name at run time, and the SMSCollectionClients array is paired
 * element by element using similarObject. equals, hashCode, similarObject and hasNotNullAttr let
 * other comparisons match these wrappers and test whether anything is set.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.ImplicitCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SMSCollectionsCompare class is used for
 * comparison of two SMSCollections Java objects.
 * <br/>
 */
public class SMSCollectionsCompare extends ImplicitCollectionCompare 
{
    /**
     * One logger is shared by all instances. Nearly every catch block in the class logs the
     * exception at error level and carries on rather than rethrowing; the exceptions are equals,
     * hashCode and toString, which fall back silently.
     */
    private static Logger logger = LogFactory.getLogger(SMSCollectionsCompare.class);
      
	/**
	 * Attribute of SMSCollections type
	 */
	private SMSCollections originalObject = null;
	
    /**
     * Constructor
     * @param originalObject object of SMSCollections
     */
	public SMSCollectionsCompare(SMSCollections originalObject) 
	{
		// The object is stored as given. If it is null, equals returns false and hashCode and
		// toString fall back to the Object versions until setOriginalObject supplies an object.
		this.originalObject = originalObject;
	}
	
	/**
	 * Class.forName(...).newInstance(), which this class uses for every compare object it creates,
	 * needs a public no-argument constructor. An instance made this way holds no original object
	 * until setOriginalObject is called.
	 */
	public SMSCollectionsCompare() 
	{
	}	
	/**
	 * Method to set the original object
	 * @param mo object of ModelObject
	 */
	public void setOriginalObject(ModelObject mo) 
	{
		// The cast throws ClassCastException for any ModelObject that is not an SMSCollections. A
		// reflective caller must therefore bind the object type that matches this compare class.
		this.originalObject = (SMSCollections)mo;
	}
	/**
	 * Method to get the original object
	 * @return ModelObject object
	 */
	public ModelObject getOriginalObject() 
	{
		// The stored object is returned typed as ModelObject. Each attribute read in this class
		// casts it back to SMSCollections first.
		return originalObject;
	}
	/**
	 * Method to check original object is same as other 
	 * @param o object of Object class
	 * @return true/false
	 */
	public boolean equals(Object o) 
	{
		// Two wrappers are equal when their original objects carry equal guids, whatever the
		// wrapper classes are. A null argument, an argument that is not an ICompare, a missing
		// original object or a null guid on this side each raise an exception, and the catch turns
		// it into false.
		try {
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}
	/**
	 * Method to get hashCode
	 * @return hashCode of the original object's guid
	 */
	public int hashCode() 
	{
		// This hashes the same guid that equals compares, so wrappers that are equal under equals
		// get the same hash code. When the original object or its guid is null, the exception is
		// caught and the identity hash from Object is used instead.
		try {
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}
	/**
	 * Method to get a description of this compare object
	 * @return class name and guid of the original object
	 */
	public String toString() 
	{
		try {
		// This is printed in the leftGuid and rightGuid debug lines of the attribute comparisons.
		// It falls back to Object.toString when no original object is bound.
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	/**
	 * Method to check two SMSCollections objects are similar
	 * @param obj object of ICompare class
	 * @return true/false
	 */
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar. A candidate whose original object is not an
        // SMSCollections fails at the cast inside each tier, and each tier's catch counts that as
        // a mismatch, so the method answers false.
        if (obj == null)
            return false;

        // This block only logs. A failure while reading either guid is logged, and the similarity
        // check still goes ahead.
        try {
	        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
	        		" and " + obj.getOriginalObject().getGuid());
	    }
	    catch(Exception e)
	    {
	    	logger.error(e.toString(),e);
	    }

        // The check runs in up to three tiers, and the answer is the result of the last tier that
        // ran. Tier one needs SMSHierarchy and name to match. If tier one fails, tier two needs
        // name and active to match. If tier two also fails, tier three needs only openId to match.
        // Within a tier, a later attribute is checked only while notSimilar is still false.
        boolean notSimilar = false;
        logger.debug("attribute name: SMSHierarchy");
        if (!notSimilar)
        {
            // An exception inside a tier is logged and sets notSimilar, so a check that throws
            // counts as a mismatch for that attribute.
            try
            {
            	Object left = null;
            	Object right = null;
            	// An attribute counts as absent unless its has flag is set. Absence on either side
            	// fails the tier, so two collections that both lack an SMSHierarchy are not
            	// similar in tier one.
            	if (((SMSCollections)this.getOriginalObject()).hasSMSHierarchy())
            	{
            		left = ((SMSCollections)this.getOriginalObject()).getSMSHierarchy();
                	logger.debug("left=" + left);
            	}
            	if (((SMSCollections)obj.getOriginalObject()).hasSMSHierarchy())
            	{
            	    right = ((SMSCollections)obj.getOriginalObject()).getSMSHierarchy();
                	logger.debug("right=" + right);
            	}
            	if (left == null || right == null)
            	{
            		notSimilar = true;
            	}
            	else
            	{
            	    // Both hierarchies are wrapped in new SMSHierarchyCompare objects and judged
            	    // by that class's own similarObject. Tier one therefore follows whatever that
            	    // class treats as similar, not guid identity.
            	    if (!((new com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare((com.seldelor.platform.model.topology.app.sms.SMSHierarchy)((SMSCollections)this.getOriginalObject()).getSMSHierarchy())).similarObject((new com.seldelor.comparison.topology.app.sms.SMSHierarchyCompare((com.seldelor.platform.model.topology.app.sms.SMSHierarchy)((SMSCollections)obj.getOriginalObject()).getSMSHierarchy())))))
                    {
                	    notSimilar = true;
                	}
            	}
            }
            catch(Exception e)
            {
            	logger.error(e.toString(),e);
            	notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
            	Object left = null;
            	Object right = null;
            	// Name is read only after the hierarchies matched, and the two names are compared
            	// with equals. Tier one passes only when both names are set and equal.
            	if (((SMSCollections)this.getOriginalObject()).hasName())
            	{
            		left = ((SMSCollections)this.getOriginalObject()).getName();
                	logger.debug("left=" + left);
            	}
            	if (((SMSCollections)obj.getOriginalObject()).hasName())
            	{
            	    right = ((SMSCollections)obj.getOriginalObject()).getName();
                	logger.debug("right=" + right);
            	}
            	if (left == null || right == null)
            	{
            		notSimilar = true;
            	}
            	else
            	{
            	    if (!left.equals(right))
                    {
                	    notSimilar = true;
                	}
            	}
            }
            catch(Exception e)
            {
            	logger.error(e.toString(),e);
            	notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
	    // Tier two starts from a cleared flag and reads name again. A collection whose hierarchy
	    // differed can therefore still be similar. Example: hierarchies not similar, names set and
	    // equal, and active set on both sides with equal values gives true from tier two.
	    if (notSimilar)
        {
            notSimilar = false;
            logger.debug("attribute name: name");
	        if (!notSimilar)
	        {
	            try
	            {
	            	Object left = null;
	            	Object right = null;
	            	if (((SMSCollections)this.getOriginalObject()).hasName())
	            	{
	            		left = ((SMSCollections)this.getOriginalObject()).getName();
	                	logger.debug("left=" + left);
	            	}
	            	if (((SMSCollections)obj.getOriginalObject()).hasName())
	            	{
	            	    right = ((SMSCollections)obj.getOriginalObject()).getName();
	                	logger.debug("right=" + right);
	            	}
	            	if (left == null || right == null)
	            	{
	            		notSimilar = true;
	            	}
	            	else
	            	{
	            	    if (!left.equals(right))
		                {
		            	    notSimilar = true;
		            	}
	            	}
	            }
	            catch(Exception e)
	            {
	            	logger.error(e.toString(),e);
	            	notSimilar = true;
	            }
	            logger.debug("notSimilar=" + notSimilar);
	        }
            logger.debug("attribute name: active");
	        if (!notSimilar)
	        {
	            try
	            {
	            	// Only the has flags go into left and right here. The active values themselves
	            	// are read and compared with != only when both flags are set, and an unset
	            	// flag on either side fails the tier.
	            	boolean left = ((SMSCollections)this.getOriginalObject()).hasActive();
	            	boolean right = ((SMSCollections)obj.getOriginalObject()).hasActive();
	            	if (left == false || right == false)
	            	{
	            		notSimilar = true;
	            	}
	            	else
	            	{
	            	    if (((SMSCollections)this.getOriginalObject()).getActive() != ((SMSCollections)obj.getOriginalObject()).getActive())
		                {
		            	    notSimilar = true;
		            	}
		            	else
	            	    {
	                	    logger.debug("left=" + ((SMSCollections)this.getOriginalObject()).getActive() + "; right=" + ((SMSCollections)obj.getOriginalObject()).getActive());
	                	}
	            	}
	            }
	            catch(Exception e)
	            {
	            	logger.error(e.toString(),e);
	            	notSimilar = true;
	            }
	            logger.debug("notSimilar=" + notSimilar);
	        }
		    // Tier three runs only when tier two failed, and its result alone decides the answer.
		    // Example: names that differ but openIds that are set and equal on both sides give
		    // true, even though tiers one and two both failed.
		    if (notSimilar)
	        {
	            notSimilar = false;
	            logger.debug("attribute name: openId");
		        if (!notSimilar)
		        {
		            try
		            {
		            	Object left = null;
		            	Object right = null;
		            	// openId follows the same rule as name: it must be flagged on both sides
		            	// and the two values must be equal under equals.
		            	if (((SMSCollections)this.getOriginalObject()).hasOpenId())
		            	{
		            		left = ((SMSCollections)this.getOriginalObject()).getOpenId();
		                	logger.debug("left=" + left);
		            	}
		            	if (((SMSCollections)obj.getOriginalObject()).hasOpenId())
		            	{
		            	    right = ((SMSCollections)obj.getOriginalObject()).getOpenId();
		                	logger.debug("right=" + right);
		            	}
		            	if (left == null || right == null)
		            	{
		            		notSimilar = true;
		            	}
		            	else
		            	{
		            	    if (!left.equals(right))
			                {
			            	    notSimilar = true;
			            	}
		            	}
		            }
		            catch(Exception e)
		            {
		            	logger.error(e.toString(),e);
		            	notSimilar = true;
		            }
		            logger.debug("notSimilar=" + notSimilar);
		        }
			    
	        }
		    
        }
	    
		// At this point notSimilar holds the result of the last tier that ran.
		if (!notSimilar)
		{
			return true;
		}
	    return false;
    }


    /**
     * Compares the SMSAdvertisement references of this collection and obj, adding at most one
     * nested result under the key SMSAdvertisement. A value present on one side only is recorded
     * with null on the missing side. Nothing is recorded when the value is absent on both sides or
     * when CompareUtil.isSameObject reports the same object. Otherwise the two values are compared
     * recursively through a compare class chosen at run time. Any exception is logged and
     * swallowed, so compareObject still runs the remaining attributes.
     */
    void compareAttribute_SMSAdvertisement(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	// The has flag gates the getter, so an attribute whose flag is unset is treated as
        	// null here whatever the getter would return.
        	if (((SMSCollections)this.getOriginalObject()).hasSMSAdvertisement())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getSMSAdvertisement();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasSMSAdvertisement())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getSMSAdvertisement();
            	logger.debug("right=" + right);
        	}
        	// One-sided values are recorded as ObjectCompareResults holding the whole object, not
        	// a nested comparison of it.
        	if (left == null && right != null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSAdvertisement");
    		    results.addNestedResults("SMSAdvertisement",new ObjectCompareResults(null,right));
        	}
        	else if (left != null && right == null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSAdvertisement");
    		    results.addNestedResults("SMSAdvertisement",new ObjectCompareResults(left, null));
        	}
        	else if (left == null && right == null)
        	{
      	        // both absent, nothing to compare
	        }
        	else if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
            {
	    	    // compareLeft and compareRight are bound first to instances of the shared compare
	    	    // class. The class-type switch below may replace them with compare objects for
	    	    // more specific classes, but only the shared ones run compareObject.
	    	    ICompare compareLeft = null;
	    	    ICompare compareRight = null;

	    	    String compareClassName = null;
	    	    Integer compareCase = null;
	    	    Set keys = null;
	    	    Iterator iter = null;
	    	    Map<Integer, String> compareClassInfo;
	    	    
	    	    // getModelObjectInterface maps each value to its model interface class.
	    	    // getCompareClassInfo then relates the two classes, given the attribute's declared
	    	    // type by name, and returns a map. The code takes only the first key from that map
	    	    // as the relationship case and uses the matching value as the compare class name.
	    	    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    	    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
	    	    compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
	    	    keys = compareClassInfo.keySet();
	    	    iter =  keys.iterator();
	    	    // iter.next() expects a non-empty map. An empty map throws NoSuchElementException
	    	    // into the outer catch, and this attribute then gets no result.
	    	    compareCase = (Integer)iter.next();
	    	    compareClassName = compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        // Both sides get fresh instances of the same compare class, loaded by name and
		        // created with the no-argument constructor, then bound with setOriginalObject. A
		        // class name that cannot be loaded or instantiated throws into the outer catch.
		        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            logger.debug("****** calling compareObject for attribute SMSAdvertisement");			    
				// refMap is passed on, so the nested comparison consults the same map that the
				// enclosing compareObject checked before it started.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// A non-empty result is nested under the attribute name, and the class
				// relationship is not examined at all. Only when the shared compare class found no
				// difference does the switch check whether the two values differ in class type.
				if (!r.isEmpty())
				{
				    results.addNestedResults("SMSAdvertisement",r);
				}
				else
				{
				    boolean diff = false;		
			        String leftCompareClassName = null;
		            String rightCompareClassName = null;
		            // The case numbers follow the log text: 1 same class type, 2 left is the super
		            // type, 3 right is the super type, 4 sibling types, 5 a null side, 6 an
		            // unsupported relationship. Any number outside these reaches default and is
		            // ignored.
		            switch (compareCase)
		            {
		                // With identical types the empty result stands, so nothing is recorded for
		                // this attribute.
		                case 1:
		    	            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                    break;
		                case 2:
		                {
		    	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// In case 2 the shared comparison covered only the left, more general
		                	// type, so the right value is rechecked with the compare class for its
		                	// own actual class. If hasNotNullAttr reports any attribute set, r
		                	// gets an Object Class Type entry naming both classes and is nested
		                	// under the attribute name.
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSAdvertisement",r);
		                    	// This break leaves the switch. The interface walk below therefore
		                    	// runs only when the right value's own compare class found nothing
		                    	// set.
		                    	break;
		                    }
			                // The walk climbs the interfaces of the right value's class toward the
			                // left class, rootCls, and tests each intermediate interface that is
			                // still a subtype of rootCls with that interface's own compare class.
			                // It stops on meeting rootCls itself, at the end of an array in which
			                // no interface is a subtype, or as soon as one level reports an
			                // attribute set.
			                Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(leftActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    // sClass is reassigned on every inner step. The next pass of the
			                    // while loop therefore reads the interfaces of the last interface
			                    // visited, which may not be the first subtype found.
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            // Meeting rootCls directly means no level between the two
		                            // classes had anything set. A warning is logged and the walk
		                            // ends without adding a result.
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    // A non-subtype ends the walk only when it is the last
			                    	    // entry in the array; a non-subtype earlier in the array
			                    	    // just moves the loop to the next interface.
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        // Example: left type A and right type C, where C extends B
			                	        // and B extends A. The first pass finds B among C's
			                	        // interfaces; B is assignable to A, so B's compare class
			                	        // checks the right value. If nothing is set there, the
			                	        // next pass reads B's interfaces, meets A, logs the
			                	        // warning and stops.
			                	        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			                      	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		// The class type entry is added to r before r is nested,
			                    		// so the recorded result carries both the empty attribute
			                    		// comparison and the two class names.
			                    		results.addNestedResults("SMSAdvertisement",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 3:
		                {
		    	            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// Case 3 mirrors case 2 with the sides swapped. The left value is the
		                	// more specific one, so it is checked with its own compare class and
		                	// then with each intermediate interface between its class and the
		                	// right class. The first level that reports an attribute set records
		                	// the Object Class Type difference.
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSAdvertisement",r);
		                    	break;
		                    }
			                // The walk starts from the left value's class and treats the right
			                // class as rootCls, the reverse of case 2.
			                Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(rightActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                	        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			                      	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		results.addNestedResults("SMSAdvertisement",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 4:
		    	            // In case 4 neither type extends the other, so each side is checked
		    	            // with the compare class for its own actual class, left first. The
		    	            // first side that reports any attribute set records the Object Class
		    	            // Type difference. When neither side does, the types still differ, but
		    	            // only a warning is logged.
		    	            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSAdvertisement",r);
		                    	break;
		                    }
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSAdvertisement",r);
		                    	break;
		                    }
		    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                    break;
		                case 5:
		    	            // Null sides are handled by the branches before the dispatch, so case
		    	            // 5 only logs a warning.
		    	            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                    break;
		                // Case 6 logs its warning and then falls into default, which leaves the
		                // switch without recording anything.
		                case 6:
	    	                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		               default:
	                        break;
	            	}
				}
            }
        }
        catch(Exception e)
        {
        	// Reached for any failure in the reads, class lookups, instantiation or nested
        	// comparison. Results added before the failure stay in place.
        	logger.error(e.toString(),e);
        }
	}

 	
    /**
     * Compares the two SMSCollectionClients arrays and nests one ArrayCompareResults under
     * SMSCollectionClients when anything differs. Elements found on one side only become left-only
     * or right-only entries. Elements present on both sides are paired first by isSameObject,
     * which records nothing, and then by similarObject; for a similar pair, the compareObject
     * result becomes a match entry when it holds a difference. The elapsed milliseconds are logged
     * at the end.
     */
    void compareAttribute_SMSCollectionClients(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
        	// A failure while reading is logged, and any array not yet read stays null. The code
        	// below treats that side as empty rather than stopping.
        	if (((SMSCollections)this.getOriginalObject()).hasSMSCollectionClients())
        	{
        		leftArray = ((SMSCollections)this.getOriginalObject()).getSMSCollectionClients();
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasSMSCollectionClients())
        	{
        	    rightArray = ((SMSCollections)obj.getOriginalObject()).getSMSCollectionClients();
        	}
        }
        catch(Exception e)
        {
           	logger.error(e.toString(),e);
        }
        try
        {
    	    ICompare compareLeft = null;
    	    ICompare compareRight = null;

    	    String compareClassName = null;
    	    Integer compareCase = null;
    	    Set keys = null;
    	    Iterator iter = null;
    	    Map<Integer, String> compareClassInfo;
            
            // Null and zero-length arrays are treated alike, so nothing is recorded unless at
            // least one side has an element.
            if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) 
            {
                // When the left side is empty, every right element becomes a right-only entry with
                // null on the left, and no pairing is attempted.
                if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)))
                {
                	for (int i = 0; i < rightArray.length; i++)
                    {
        	            // Each element is wrapped in an SMSCollectionClientsCompare only to pass
        	            // its original object to the result. An element that is not an
        	            // SMSCollectionClients makes the cast throw into the outer catch; entries
        	            // already added are still reported.
        	            compareRight = new SMSCollectionClientsCompare((SMSCollectionClients)rightArray[i]);
            		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSCollectionClients, left missing");
    		            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)))
                {
                    // When the right side is empty, the mirror case applies: every left element
                    // becomes a left-only entry with null on the right.
                    for (int i = 0; i < leftArray.length; i++)
                    {
        	            compareLeft = new SMSCollectionClientsCompare((SMSCollectionClients)leftArray[i]);
            		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSCollectionClients, right missing");
    		            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
    		    // Both arrays are non-empty here, so reading their lengths for the debug line
    		    // cannot hit a null.
    		    logger.debug("SMSCollectionClients(com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
    	            // The arrays become lists so that paired elements can be removed as they are
    	            // matched. Whatever is still in rightList after the pairing loop is reported
    	            // as right-only.
    	            List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
    	            List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
    	            // Both loops count down from the last index, so removing the current element
    	            // does not shift the lower indexes still to be visited.
    	            for (int i = leftList.size() - 1; i>=0; i--)
    	            {
    		            // After the inner loop ends, matchFound decides whether this left element
    		            // is reported as a left-only entry.
    		            boolean matchFound = false;
    	                Object left = leftList.get(i);
    	                // The left element's interface class is looked up once here and reused for
    	                // every right candidate.
    	                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
    	                for (int j = rightList.size() - 1; j>=0; j--)
    	                {
    	                	Object right = rightList.get(j);
    		   	    	    // A pair that isSameObject treats as the same object is removed from
    		   	    	    // both lists with nothing recorded, and the break moves on to the next
    		   	    	    // left element.
    		   	    	    if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
    	                    {
    	            	        leftList.remove(left);
    	            	    	rightList.remove(right);
    	            	        matchFound = true;
    	    		            break;
    	                    }
    		                logger.trace("(SMSCollectionClients" + "same object NOT found.");
    		                // Otherwise the compare class is resolved for this particular pair,
    		                // because the class relationship depends on the actual classes of both
    		                // elements.
    		                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
    		        	    compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
    		        	    keys = compareClassInfo.keySet();
    		        	    iter =  keys.iterator();
    		        	    compareCase = (Integer)iter.next();
    		        	    compareClassName = compareClassInfo.get(compareCase);
    			            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    			            // New compare instances are created for every candidate pair that is
    			            // not the same object. Example: three left and four right elements,
    			            // none the same and none similar, mean twelve class lookups and twelve
    			            // similarObject calls.
    			            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    			            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
    			            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    			            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
    		                logger.debug("(SMSCollectionClients" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    		        		// similarObject on the resolved compare class decides whether the two
    		        		// elements pair. A dissimilar candidate reaches the continue below and
    		        		// the next right element is tried, so compareObject runs only on the
    		        		// first similar candidate found counting down from the end.
    		        		if (compareLeft.similarObject(compareRight))
    		        		{
    		                    logger.debug("****** calling compareObject for attribute SMSCollectionClients");			    
    		                    // The element-level result becomes a match entry when it is
    		                    // non-empty, or when the switch below finds a class type
    		                    // difference. An empty result from same-typed elements records
    		                    // nothing but still uses up the pair.
    		                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
            				        arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
            				        boolean diff = false;		
            				        String leftCompareClassName = null;
            			            String rightCompareClassName = null;
            			            // This is the same six-case class type check used for
            			            // SMSAdvertisement. A difference found here is added to
            			            // arrayCmp as a match entry instead of under an attribute
            			            // name.
            			            switch (compareCase)
            			            {
            			                case 1:
    			            	            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            			            	    break;
            			                case 2:
            			                {
    			            	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            			                	// Case 2: the right element is rechecked with the
            			                	// compare class for its own class, and any attribute
            			                	// set marks a class type difference on r.
            			                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            			            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            			                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
            			      	            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            			                    if (diff)
            			                    {
            			        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                    arrayCmp.addNestedResultsMatch(r);
                                            	break;
            			                    }
            				                Class sClass = rightActualClass;
            	                            logger.trace("sClass name: " + sClass.getName());
            				                Class rootCls = Class.forName(leftActualClass.getName());
            				                boolean ctd = true;
            				                while (ctd)
            				                {
            				                    Class[] supers = sClass.getInterfaces();
            			                        // The counter is named i1 because the enclosing loop
            			                        // over leftList already declares i in this scope,
            			                        // and Java does not allow a nested local variable to
            			                        // reuse that name.
            			                        for (int i1 = 0; i1 < supers.length; i1++)
                                               	{
            				                        logger.trace("supers[" + i1 + "] name: " + supers[i1].getName());
            			                            if (supers[i1].getName().equals(rootCls.getName()))
            				                        {
            				                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            				                            ctd = false;
            				                            break;
            				                        }
            				                        sClass = supers[i1];
            				                        if (!rootCls.isAssignableFrom(sClass))
            				                        {
            				                    	    if (i1 == (supers.length - 1))
            				                    	    {
            				        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            				                    	        ctd = false;
            				                    	    }
            				                        }
            				                        else
            				                        {
            				                	        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i1].getName());
            				                		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            				                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
            				                      	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            				                        }
            				                        if (diff)
            				                        {
            				            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				    				        arrayCmp.addNestedResultsMatch(r);
            				                    		ctd = false;
            				                    		break;
            				                        }
            			                        }
            				                }
            			                    break;
            			                }
            			                case 3:
            			                {
            			    	            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            			                	// Case 3 applies the same check with the roles
            			                	// swapped: the left element, the more specific one, is
            			                	// rechecked with its own compare class and then with
            			                	// each intermediate interface.
            			                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            			                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
            			      	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            			                    if (diff)
            			                    {
            			        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                    arrayCmp.addNestedResultsMatch(r);
                                                break;
            			                    }
            				                Class sClass = leftActualClass;
            	                            logger.trace("sClass name: " + sClass.getName());
            				                Class rootCls = Class.forName(rightActualClass.getName());
            				                boolean ctd = true;
            				                while (ctd)
            				                {
            				                    Class[] supers = sClass.getInterfaces();
            			                        for (int i1 = 0; i1 < supers.length; i1++)
            			                        {
	            				                    logger.trace("supers[" + i1 + "] name: " + supers[i1].getName());
	            			                        if (supers[i1].getName().equals(rootCls.getName()))
	            				                    {
	            				                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	            				                        ctd = false;
	            				                        break;
	            				                    }
	            				                    sClass = supers[i1];
	            				                    if (!rootCls.isAssignableFrom(sClass))
	            				                    {
	            				                	    if (i1 == (supers.length - 1))
	            				                	    {
	            				    	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	            				                	        ctd = false;
	            		                        	    }
	            				                    }
	            				                    else
	            				                    {
	            				            	        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i1].getName());
	            				            		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	            			                	        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	            				                      	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	            				                    }
	            				                    if (diff)
	            				                    {
	            				        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	            				    				    arrayCmp.addNestedResultsMatch(r);
	            				                	    ctd = false;
	            				                	    break;
	            		                        	}
            			                        }
            				                }
            			                    break;
            			                }
            			                case 4:
            			    	            // Case 4: each sibling-typed element is checked with
            			    	            // its own compare class, left first, and a difference
            			    	            // is recorded as a match entry.
            			    	            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            			                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            			                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
            			      	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            			                    if (diff)
            			                    {
            			        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                    arrayCmp.addNestedResultsMatch(r);
                                                break;
            			                    }
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            			            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            			                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
            			    	            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            			                    if (diff)
            			                    {
            			        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                    arrayCmp.addNestedResultsMatch(r);
                                                break;
            			                    }
            			    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            			                    break;
            			                case 5:
            			    	            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            			                    break;
            			                case 6:
            		    	                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            			               default:
            		                        break;
            		            	}
                                }
    		        		}
    				        else
    				        {
        	    		        // continue moves to the next right candidate and skips the removal
        	    		        // below, so a dissimilar pair leaves both lists unchanged.
        	    		        continue;
        	    		    }
    		        		// This point is reached after a similar pair was compared, whatever
    		        		// the switch decided, so both elements leave their lists and count as
    		        		// matched.
    		        		logger.debug("(SMSCollectionClients" + "similar object found.  shrinking list.");
    				        
    	            	    logger.debug("removing left: " + left);
    	             	    leftList.remove(left);
    	                    logger.debug("removing right: " + right);
    	                	rightList.remove(right);
    					    matchFound = true;
    			            break;
    	                }
    	                if (!matchFound)
    	                {
                            // No right candidate was the same as or similar to this left element,
                            // so it becomes a left-only entry with null on the right.
                            compareLeft = new SMSCollectionClientsCompare((SMSCollectionClients)left);
            			    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSCollectionClients, right missing");
    			            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    	                }
    		    	}
    			    logger.debug("(SMSCollectionClients" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
    					
                    // Right elements that were never paired become right-only entries. Example:
                    // left [A, B] and right [B2, C], where B and B2 are the same object and
                    // neither A nor B is similar to C. The result is one left-only entry for A,
                    // one right-only entry for C, and nothing for B.
                    for (int i = rightList.size() - 1; i >= 0; i--)
                    {
        	            compareRight = new SMSCollectionClientsCompare((SMSCollectionClients)rightList.get(i));
            		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSCollectionClients, left missing");
    		            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
    		}
   		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
    	
	    // The array result is attached only when it holds at least one entry. This step sits
	    // outside the try, so entries gathered before a failure are still reported.
	    if (!arrayCmp.isEmpty())
	    {
		    results.addNestedResults("SMSCollectionClients",arrayCmp);
	    }
	    // The timing covers the whole array comparison, including every nested similarObject and
	    // compareObject call.
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for SMSCollectionClients(com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare)" + " exec time: " + (endtime - starttime));
    }

    

    
	/**
	 * Compares the SMSHierarchy references with the same steps as
	 * compareAttribute_SMSAdvertisement, keyed SMSHierarchy and with SMSHierarchy as the declared
	 * type given to getCompareClassInfo. This is a full recursive comparison, whereas
	 * similarObject only asks SMSHierarchyCompare whether two hierarchies are similar.
	 */
	void compareAttribute_SMSHierarchy(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasSMSHierarchy())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getSMSHierarchy();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasSMSHierarchy())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getSMSHierarchy();
            	logger.debug("right=" + right);
        	}
        	// Example: a hierarchy set only on this side gives a nested ObjectCompareResults(left,
        	// null) under SMSHierarchy, and no compare class is loaded.
        	if (left == null && right != null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSHierarchy");
    		    results.addNestedResults("SMSHierarchy",new ObjectCompareResults(null,right));
        	}
        	else if (left != null && right == null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = SMSHierarchy");
    		    results.addNestedResults("SMSHierarchy",new ObjectCompareResults(left, null));
        	}
        	else if (left == null && right == null)
        	{
      	        // both absent, nothing to compare
	        }
        	else if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
            {
	    	    ICompare compareLeft = null;
	    	    ICompare compareRight = null;

	    	    String compareClassName = null;
	    	    Integer compareCase = null;
	    	    Set keys = null;
	    	    Iterator iter = null;
	    	    Map<Integer, String> compareClassInfo;
	    	    
	    	    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    	    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
	    	    // The relationship case comes from the two values' actual interface classes,
	    	    // measured against SMSHierarchy as the declared type.
	    	    compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
	    	    keys = compareClassInfo.keySet();
	    	    iter =  keys.iterator();
	    	    compareCase = (Integer)iter.next();
	    	    compareClassName = compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            logger.debug("****** calling compareObject for attribute SMSHierarchy");			    
				// r holds the nested comparison of the two hierarchies. When r is empty, the
				// class-type switch below may still add an Object Class Type entry to it and nest
				// it.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				if (!r.isEmpty())
				{
				    results.addNestedResults("SMSHierarchy",r);
				}
				else
				{
				    boolean diff = false;		
			        String leftCompareClassName = null;
		            String rightCompareClassName = null;
		            // The case numbers mean the same as in the SMSAdvertisement dispatch; here a
		            // difference is nested under SMSHierarchy.
		            switch (compareCase)
		            {
		                case 1:
		    	            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                    break;
		                case 2:
		                {
		    	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// When the left hierarchy is of the more general type, the right one
		                	// is checked first with its own compare class and then level by level
		                	// up its interfaces.
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSHierarchy",r);
		                    	break;
		                    }
			                Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(leftActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			                      	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		results.addNestedResults("SMSHierarchy",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 3:
		                {
		    	            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// When the right hierarchy is of the more general type, the left one
		                	// is checked with its own compare class and then up its interfaces
		                	// toward the right class.
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSHierarchy",r);
		                    	break;
		                    }
			                Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(rightActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                	        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			                      	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		results.addNestedResults("SMSHierarchy",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 4:
		    	            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                	// For sibling hierarchy types, each side is checked with its own
		                	// compare class, and the first side with any attribute set records the
		                	// class type difference.
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSHierarchy",r);
		                    	break;
		                    }
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("SMSHierarchy",r);
		                    	break;
		                    }
		    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                    break;
		                case 5:
		    	            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                    break;
		                case 6:
	    	                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		               default:
	                        break;
	            	}
				}
            }
        }
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        }
	}

 	
    			    
	

	
	/**
	 * Compares comment with equals. A value on one side only is recorded as a
	 * PrimitiveCompareResults with null for the missing side, and a value absent on both sides
	 * records nothing. Example: comment set on this side and unset on the other gives comment →
	 * (value, null), and no debug line is written for that case.
	 */
	void compareAttribute_comment(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasComment())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getComment();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasComment())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getComment();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("comment",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("comment",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		// Only values set on both sides reach this point, so left is not null when equals
        		// is called.
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = comment");
   	            results.addNestedResults("comment",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

	/**
	 * Works from the has flags rather than from null checks. The getter is called only for a side
	 * whose flag is set, and when both flags are set the two values are compared with !=. Example:
	 * left flag unset and right flag set gives currentStatus → (null, right value).
	 */
	void compareAttribute_currentStatus(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasCurrentStatus();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasCurrentStatus();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("currentStatus",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getCurrentStatus()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("currentStatus",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getCurrentStatus(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getCurrentStatus() != ((SMSCollections)obj.getOriginalObject()).getCurrentStatus())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = currentStatus");
   	            results.addNestedResults("currentStatus",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getCurrentStatus(), ((SMSCollections)obj.getOriginalObject()).getCurrentStatus()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * Uses the same flag-driven pattern as currentStatus for lastChangeTime. An unset flag on one
	 * side records that side as null. Both flags set with values unequal under != records both
	 * values and writes a debug line.
	 */
	void compareAttribute_lastChangeTime(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastChangeTime();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastChangeTime();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastChangeTime",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastChangeTime()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastChangeTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastChangeTime(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastChangeTime() != ((SMSCollections)obj.getOriginalObject()).getLastChangeTime())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastChangeTime");
   	            results.addNestedResults("lastChangeTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastChangeTime(), ((SMSCollections)obj.getOriginalObject()).getLastChangeTime()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lastMemberChangeTime is compared the same way. Example: both flags unset adds nothing; both
	 * set with equal values also adds nothing, because only a != difference is recorded.
	 */
	void compareAttribute_lastMemberChangeTime(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastMemberChangeTime();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastMemberChangeTime();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastMemberChangeTime",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastMemberChangeTime()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastMemberChangeTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastMemberChangeTime(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastMemberChangeTime() != ((SMSCollections)obj.getOriginalObject()).getLastMemberChangeTime())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastMemberChangeTime");
   	            results.addNestedResults("lastMemberChangeTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastMemberChangeTime(), ((SMSCollections)obj.getOriginalObject()).getLastMemberChangeTime()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lastRefreshTime follows the has-flag pattern. A side whose flag is unset has its value shown
	 * as null rather than whatever its getter would return.
	 */
	void compareAttribute_lastRefreshTime(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastRefreshTime();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastRefreshTime();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastRefreshTime",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastRefreshTime()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastRefreshTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastRefreshTime(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastRefreshTime() != ((SMSCollections)obj.getOriginalObject()).getLastRefreshTime())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastRefreshTime");
   	            results.addNestedResults("lastRefreshTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastRefreshTime(), ((SMSCollections)obj.getOriginalObject()).getLastRefreshTime()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * memberClassName is compared with equals after the has-flag gate. A one-sided value is
	 * recorded without a debug line; a value set on both sides that differs is logged and recorded
	 * as (left, right).
	 */
	void compareAttribute_memberClassName(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasMemberClassName())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getMemberClassName();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasMemberClassName())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getMemberClassName();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("memberClassName",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("memberClassName",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = memberClassName");
   	            results.addNestedResults("memberClassName",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * ownedByThisSite is compared through its has flags and !=. Example: left flag set and right
	 * flag unset gives ownedByThisSite → (left value, null).
	 */
	void compareAttribute_ownedByThisSite(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasOwnedByThisSite();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasOwnedByThisSite();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("ownedByThisSite",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getOwnedByThisSite()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("ownedByThisSite",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getOwnedByThisSite(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getOwnedByThisSite() != ((SMSCollections)obj.getOriginalObject()).getOwnedByThisSite())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = ownedByThisSite");
   	            results.addNestedResults("ownedByThisSite",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getOwnedByThisSite(), ((SMSCollections)obj.getOriginalObject()).getOwnedByThisSite()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * refreshSchedule is compared with equals once both sides are set. A value present on one side
	 * only is recorded with null for the side whose has flag is unset.
	 */
	void compareAttribute_refreshSchedule(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasRefreshSchedule())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getRefreshSchedule();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasRefreshSchedule())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getRefreshSchedule();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("refreshSchedule",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("refreshSchedule",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = refreshSchedule");
   	            results.addNestedResults("refreshSchedule",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * refreshType follows the flag-driven pattern. Its getters are called again inside each branch
	 * rather than cached, so each recorded value is read at the moment its result is built.
	 */
	void compareAttribute_refreshType(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasRefreshType();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasRefreshType();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("refreshType",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getRefreshType()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("refreshType",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getRefreshType(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getRefreshType() != ((SMSCollections)obj.getOriginalObject()).getRefreshType())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = refreshType");
   	            results.addNestedResults("refreshType",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getRefreshType(), ((SMSCollections)obj.getOriginalObject()).getRefreshType()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * replicateToSubSities is compared through its has flags and !=. The key used in results is
	 * the attribute name exactly as it appears in the getter.
	 */
	void compareAttribute_replicateToSubSities(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasReplicateToSubSities();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasReplicateToSubSities();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("replicateToSubSities",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getReplicateToSubSities()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("replicateToSubSities",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getReplicateToSubSities(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getReplicateToSubSities() != ((SMSCollections)obj.getOriginalObject()).getReplicateToSubSities())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = replicateToSubSities");
   	            results.addNestedResults("replicateToSubSities",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getReplicateToSubSities(), ((SMSCollections)obj.getOriginalObject()).getReplicateToSubSities()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * CICategory is compared with equals. Only a value set on both sides and unequal produces the
	 * debug line; one-sided values are recorded silently.
	 */
	void compareAttribute_CICategory(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasCICategory())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getCICategory();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasCICategory())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getCICategory();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("CICategory",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("CICategory",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = CICategory");
   	            results.addNestedResults("CICategory",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * CIRole is compared through its has flags and !=. Example: both flags set with values that
	 * compare unequal gives CIRole → (left value, right value).
	 */
	void compareAttribute_CIRole(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasCIRole();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasCIRole();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("CIRole",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getCIRole()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("CIRole",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getCIRole(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getCIRole() != ((SMSCollections)obj.getOriginalObject()).getCIRole())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = CIRole");
   	            results.addNestedResults("CIRole",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getCIRole(), ((SMSCollections)obj.getOriginalObject()).getCIRole()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * assetID is compared with equals after the has-flag gate. An exception raised by either
	 * getter is logged, and the attribute is left without a result.
	 */
	void compareAttribute_assetID(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasAssetID())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getAssetID();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasAssetID())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getAssetID();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("assetID",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("assetID",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = assetID");
   	            results.addNestedResults("assetID",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * assetTag follows the same equals-based pattern as assetID, recorded under the key assetTag.
	 */
	void compareAttribute_assetTag(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasAssetTag())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getAssetTag();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasAssetTag())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getAssetTag();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("assetTag",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("assetTag",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = assetTag");
   	            results.addNestedResults("assetTag",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * configLastUpdate is compared with equals, not with !=, so two distinct value objects that
	 * are equal under equals count as unchanged.
	 */
	void compareAttribute_configLastUpdate(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasConfigLastUpdate())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getConfigLastUpdate();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasConfigLastUpdate())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getConfigLastUpdate();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = configLastUpdate");
   	            results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * generalCIRole is compared with equals. This differs from CIRole, which is compared with !=
	 * on flag-gated values.
	 */
	void compareAttribute_generalCIRole(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasGeneralCIRole())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getGeneralCIRole();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasGeneralCIRole())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getGeneralCIRole();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		results.addNestedResults("generalCIRole",new PrimitiveCompareResults(null, right));
        	}
        	else if (left != null && right == null)
        	{
        		results.addNestedResults("generalCIRole",new PrimitiveCompareResults(left, null));
        	}
       	    else if (left == null && right == null)
       	    {
       	        // do nothing
           	}
            else if (!left.equals(right))
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = generalCIRole");
   	            results.addNestedResults("generalCIRole",new PrimitiveCompareResults(left, right));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lastAuditState follows the has-flag pattern. An unset flag on both sides records nothing,
	 * even if the getters would return different values.
	 */
	void compareAttribute_lastAuditState(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastAuditState();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastAuditState();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastAuditState()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastAuditState(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastAuditState() != ((SMSCollections)obj.getOriginalObject()).getLastAuditState())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastAuditState");
   	            results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastAuditState(), ((SMSCollections)obj.getOriginalObject()).getLastAuditState()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lastAuditTime is compared through its has flags and !=, recorded under lastAuditTime.
	 */
	void compareAttribute_lastAuditTime(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastAuditTime();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastAuditTime();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastAuditTime()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastAuditTime(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastAuditTime() != ((SMSCollections)obj.getOriginalObject()).getLastAuditTime())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastAuditTime");
   	            results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastAuditTime(), ((SMSCollections)obj.getOriginalObject()).getLastAuditTime()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lastLifecycleStateTime follows the same flag-driven pattern. Example: left flag set and
	 * right flag unset gives (left value, null) with no debug line.
	 */
	void compareAttribute_lastLifecycleStateTime(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLastLifecycleStateTime();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLastLifecycleStateTime();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLastLifecycleStateTime()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastLifecycleStateTime(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLastLifecycleStateTime() != ((SMSCollections)obj.getOriginalObject()).getLastLifecycleStateTime())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lastLifecycleStateTime");
   	            results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLastLifecycleStateTime(), ((SMSCollections)obj.getOriginalObject()).getLastLifecycleStateTime()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * lifecycleState is compared through its has flags and !=. Example: both flags set and values
	 * unequal gives lifecycleState → (left value, right value) plus a debug line; equal values add
	 * nothing.
	 */
	void compareAttribute_lifecycleState(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	boolean left = ((SMSCollections)this.getOriginalObject()).hasLifecycleState();
        	boolean right = ((SMSCollections)obj.getOriginalObject()).hasLifecycleState();
        	if (left == false && right == true)
        	{
        		results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null, ((SMSCollections)obj.getOriginalObject()).getLifecycleState()));
        	}
        	else if (left == true && right == false)
        	{
        		results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLifecycleState(), null));
        	}
       	    else if (left == false && right == false)
       	    {
       	        // do nothing
           	}
            else if (((SMSCollections)this.getOriginalObject()).getLifecycleState() != ((SMSCollections)obj.getOriginalObject()).getLifecycleState())
		    {
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = lifecycleState");
   	            results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((SMSCollections)this.getOriginalObject()).getLifecycleState(), ((SMSCollections)obj.getOriginalObject()).getLifecycleState()));
        	}
		}
   		catch(Exception e)
        {
      	    logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * Compares primaryOwner with the same recursive dispatch as SMSAdvertisement, passing
	 * OrganizationalEntity as the declared type to getCompareClassInfo. Owners of different
	 * specific types can therefore be compared through a shared compare class and then checked for
	 * a class type difference.
	 */
	void compareAttribute_primaryOwner(SMSCollectionsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try
        {
        	Object left = null;
        	Object right = null;
        	if (((SMSCollections)this.getOriginalObject()).hasPrimaryOwner())
        	{
        		left = ((SMSCollections)this.getOriginalObject()).getPrimaryOwner();
            	logger.debug("left=" + left);
        	}
        	if (((SMSCollections)obj.getOriginalObject()).hasPrimaryOwner())
        	{
        	    right = ((SMSCollections)obj.getOriginalObject()).getPrimaryOwner();
            	logger.debug("right=" + right);
        	}
        	if (left == null && right != null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = primaryOwner");
    		    results.addNestedResults("primaryOwner",new ObjectCompareResults(null,right));
        	}
        	else if (left != null && right == null)
        	{
        		logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionsCompare - Diff = primaryOwner");
    		    results.addNestedResults("primaryOwner",new ObjectCompareResults(left, null));
        	}
        	else if (left == null && right == null)
        	{
      	        // both absent, nothing to compare
	        }
        	else if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
            {
	    	    ICompare compareLeft = null;
	    	    ICompare compareRight = null;

	    	    String compareClassName = null;
	    	    Integer compareCase = null;
	    	    Set keys = null;
	    	    Iterator iter = null;
	    	    Map<Integer, String> compareClassInfo;
	    	    
	    	    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    	    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
	    	    // The declared type given here decides which shared compare class
	    	    // getCompareClassInfo can offer for two owners of different classes.
	    	    compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	    	    keys = compareClassInfo.keySet();
	    	    iter =  keys.iterator();
	    	    compareCase = (Integer)iter.next();
	    	    compareClassName = compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            logger.debug("****** calling compareObject for attribute primaryOwner");			    
				// The owner comparison receives the same refMap, so an owner pair that refMap
				// already holds comes back without being compared again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				if (!r.isEmpty())
				{
				    results.addNestedResults("primaryOwner",r);
				}
				else
				{
				    boolean diff = false;		
			        String leftCompareClassName = null;
		            String rightCompareClassName = null;
		            switch (compareCase)
		            {
		                case 1:
		    	            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                    break;
		                case 2:
		                {
		    	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// When the left owner is of the more general type, the right owner is
		                	// checked with its own compare class before the interface walk.
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("primaryOwner",r);
		                    	break;
		                    }
			                Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(leftActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			                      	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		results.addNestedResults("primaryOwner",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 3:
		                {
		    	            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	// When the right owner is of the more general type, the left owner is
		                	// checked with its own compare class and then up its interfaces.
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("primaryOwner",r);
		                    	break;
		                    }
			                Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
			                Class rootCls = Class.forName(rightActualClass.getName());
			                boolean ctd = true;
			                while (ctd)
			                {
			                    Class[] supers = sClass.getInterfaces();
		                        for (int i = 0; i < supers.length; i++)
		                        {
			                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                            if (supers[i].getName().equals(rootCls.getName()))
			                        {
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            ctd = false;
			                            break;
			                        }
			                        sClass = supers[i];
			                        if (!rootCls.isAssignableFrom(sClass))
			                        {
			                    	    if (i == (supers.length - 1))
			                    	    {
			        	                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    	        ctd = false;
			                    	    }
			                        }
			                        else
			                        {
			                	        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                	        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			                      	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                        }
			                        if (diff)
			                        {
			            	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    		results.addNestedResults("primaryOwner",r);
			                    		ctd = false;
			                    		break;
			                        }
		                        }
			                }
		                    break;
		                }
		                case 4:
		    	            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                	// For sibling owner types, each side is checked with its own compare
		                	// class in turn, left first.
		                	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("primaryOwner",r);
		                    	break;
		                    }
		                	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                    if (diff)
		                    {
		        	            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("primaryOwner",r);
		                    	break;
		                    }
		    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                    break;
		                case 5:
		    	            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                    break;
		                case 6:
	    	                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		               default:
	                        break;
	            	}
				}
            }
        }
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        }
	}
	

				    			    
	

	
	/**
	 * Compares this object with another one, using a new reference map
	 * @param o object of ICompare class
	 * @param includeDynamic true/false
	 * @param includeDeep true/false
	 * @return ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) 
	{
	    // A fresh TwoDimensionalMap is used, so pairs held by earlier, separate comparisons cannot
	    // make this call return early.
	    return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	/**
	 * 	
	 * @param o object of ICompare class
	 * @param includeDynamic true/false
	 * @param includeDeep true/false
	 * @param refMap object of TwoDimensionalMap class
	 * @return ObjectCompareResults object 
	 */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) 
    {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
    	// The interface class names are used only in the debug line below. They are computed
    	// outside the try, so an exception from getModelObjectInterface reaches the caller.
    	String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject)thisOriginalObject).getName();
    	String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject)thatOriginalObject).getName();
    	try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        }

 	    // A pair that refMap already holds is not compared again. The caller gets an
 	    // ObjectCompareResults built from the two originals, with no nested differences added
 	    // here.
 	    if (refMap.get(this, o) != null)
 	    {
 	        logger.debug("this " + this + " and o " + o + " have been compared already");
 	        return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
 	    }
 	    thisOriginalObject.getAllAttributes();
 	    thatOriginalObject.getAllAttributes();
   		// The superclass comparison runs first, and the result object it returns is the one every
   		// compareAttribute_ call below adds to.
   		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    SMSCollectionsCompare obj = null;
	    try 
	    {
	    	// A wrapper of another class gets only the inherited comparison. The SMSCollections
	    	// attributes are compared only between two SMSCollectionsCompare objects.
	    	obj = (SMSCollectionsCompare)o;
	    }
	    catch (Exception ex) 
	    {
	        return results;
	    }
 	    
 	    
   		// Each call adds at most one nested entry under its attribute name and catches its own
   		// exceptions, so one failing attribute does not stop the rest from being compared.
   		compareAttribute_SMSAdvertisement(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_SMSCollectionClients(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_SMSHierarchy(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_comment(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_currentStatus(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastChangeTime(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastMemberChangeTime(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastRefreshTime(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_memberClassName(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_ownedByThisSite(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_refreshSchedule(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_refreshType(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_replicateToSubSities(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
   		return results;
    }

    /**
     * Method to check SMSCollections object's attributes not null
     * @param includeDynamic true/false
     * @param includeDeep true/false
     * @return true/false
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true at the first attribute found set, checking in the same order compareObject
		// compares them, and returns false when none is set. Object and string-valued attributes
		// must be both flagged and non-null; the SMSCollectionClients array must also be
		// non-empty; the other attributes count as set by their has flag alone. The class-type
		// checks above call this on a compare object built for a value's actual class.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + (SMSCollections)this.getOriginalObject());
        try
        {
        	if (((SMSCollections)this.getOriginalObject()).hasSMSAdvertisement())
        	{
        	    logger.trace("SMSAdvertisement=" + ((SMSCollections)this.getOriginalObject()).getSMSAdvertisement());
        		if (((SMSCollections)this.getOriginalObject()).getSMSAdvertisement() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("SMSAdvertisement is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasSMSCollectionClients())
        	{
        	    logger.trace("SMSCollectionClients=" + ((SMSCollections)this.getOriginalObject()).getSMSCollectionClients());
        	    // When the getter returns null, the length is logged as null, so this trace line
        	    // cannot throw on a missing array.
        	    logger.trace("SMSCollectionClients array length=" + (((SMSCollections)this.getOriginalObject()).getSMSCollectionClients() == null ? null : ((SMSCollections)this.getOriginalObject()).getSMSCollectionClients().length));
        		// An empty array counts as unset, matching the array comparison, which treats
        		// empty and null alike.
        		if (((SMSCollections)this.getOriginalObject()).getSMSCollectionClients() != null && ((SMSCollections)this.getOriginalObject()).getSMSCollectionClients().length != 0)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("SMSCollectionClients is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasSMSHierarchy())
        	{
        	    logger.trace("SMSHierarchy=" + ((SMSCollections)this.getOriginalObject()).getSMSHierarchy());
        		if (((SMSCollections)this.getOriginalObject()).getSMSHierarchy() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("SMSHierarchy is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasComment())
        	{
        	    logger.trace("comment=" + ((SMSCollections)this.getOriginalObject()).getComment());
        		if (((SMSCollections)this.getOriginalObject()).getComment() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("comment is not null");
        			return foundNotNullAttr;
        		}
        	}
        	// currentStatus has no null check; its has flag alone makes it count as set.
        	if (((SMSCollections)this.getOriginalObject()).hasCurrentStatus())
        	{
        	    logger.trace("currentStatus=" + ((SMSCollections)this.getOriginalObject()).getCurrentStatus());
        		foundNotNullAttr = true;
        	    logger.trace("currentStatus is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastChangeTime())
        	{
        	    logger.trace("lastChangeTime=" + ((SMSCollections)this.getOriginalObject()).getLastChangeTime());
        		foundNotNullAttr = true;
        	    logger.trace("lastChangeTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastMemberChangeTime())
        	{
        	    logger.trace("lastMemberChangeTime=" + ((SMSCollections)this.getOriginalObject()).getLastMemberChangeTime());
        		foundNotNullAttr = true;
        	    logger.trace("lastMemberChangeTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastRefreshTime())
        	{
        	    logger.trace("lastRefreshTime=" + ((SMSCollections)this.getOriginalObject()).getLastRefreshTime());
        		foundNotNullAttr = true;
        	    logger.trace("lastRefreshTime is not null");
        		return foundNotNullAttr;
        	}
        	// memberClassName needs both its flag and a non-null value, like the other
        	// object-valued attributes.
        	if (((SMSCollections)this.getOriginalObject()).hasMemberClassName())
        	{
        	    logger.trace("memberClassName=" + ((SMSCollections)this.getOriginalObject()).getMemberClassName());
        		if (((SMSCollections)this.getOriginalObject()).getMemberClassName() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("memberClassName is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasOwnedByThisSite())
        	{
        	    logger.trace("ownedByThisSite=" + ((SMSCollections)this.getOriginalObject()).getOwnedByThisSite());
        		foundNotNullAttr = true;
        	    logger.trace("ownedByThisSite is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasRefreshSchedule())
        	{
        	    logger.trace("refreshSchedule=" + ((SMSCollections)this.getOriginalObject()).getRefreshSchedule());
        		if (((SMSCollections)this.getOriginalObject()).getRefreshSchedule() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("refreshSchedule is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasRefreshType())
        	{
        	    logger.trace("refreshType=" + ((SMSCollections)this.getOriginalObject()).getRefreshType());
        		foundNotNullAttr = true;
        	    logger.trace("refreshType is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasReplicateToSubSities())
        	{
        	    logger.trace("replicateToSubSities=" + ((SMSCollections)this.getOriginalObject()).getReplicateToSubSities());
        		foundNotNullAttr = true;
        	    logger.trace("replicateToSubSities is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasCICategory())
        	{
        	    logger.trace("CICategory=" + ((SMSCollections)this.getOriginalObject()).getCICategory());
        		if (((SMSCollections)this.getOriginalObject()).getCICategory() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("CICategory is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasCIRole())
        	{
        	    logger.trace("CIRole=" + ((SMSCollections)this.getOriginalObject()).getCIRole());
        		foundNotNullAttr = true;
        	    logger.trace("CIRole is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasAssetID())
        	{
        	    logger.trace("assetID=" + ((SMSCollections)this.getOriginalObject()).getAssetID());
        		if (((SMSCollections)this.getOriginalObject()).getAssetID() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("assetID is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasAssetTag())
        	{
        	    logger.trace("assetTag=" + ((SMSCollections)this.getOriginalObject()).getAssetTag());
        		if (((SMSCollections)this.getOriginalObject()).getAssetTag() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("assetTag is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasConfigLastUpdate())
        	{
        	    logger.trace("configLastUpdate=" + ((SMSCollections)this.getOriginalObject()).getConfigLastUpdate());
        		if (((SMSCollections)this.getOriginalObject()).getConfigLastUpdate() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("configLastUpdate is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasGeneralCIRole())
        	{
        	    logger.trace("generalCIRole=" + ((SMSCollections)this.getOriginalObject()).getGeneralCIRole());
        		if (((SMSCollections)this.getOriginalObject()).getGeneralCIRole() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("generalCIRole is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastAuditState())
        	{
        	    logger.trace("lastAuditState=" + ((SMSCollections)this.getOriginalObject()).getLastAuditState());
        		foundNotNullAttr = true;
        	    logger.trace("lastAuditState is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastAuditTime())
        	{
        	    logger.trace("lastAuditTime=" + ((SMSCollections)this.getOriginalObject()).getLastAuditTime());
        		foundNotNullAttr = true;
        	    logger.trace("lastAuditTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLastLifecycleStateTime())
        	{
        	    logger.trace("lastLifecycleStateTime=" + ((SMSCollections)this.getOriginalObject()).getLastLifecycleStateTime());
        		foundNotNullAttr = true;
        	    logger.trace("lastLifecycleStateTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((SMSCollections)this.getOriginalObject()).hasLifecycleState())
        	{
        	    logger.trace("lifecycleState=" + ((SMSCollections)this.getOriginalObject()).getLifecycleState());
        		foundNotNullAttr = true;
        	    logger.trace("lifecycleState is not null");
        		return foundNotNullAttr;
        	}
        	// primaryOwner is checked last, so a collection whose only set attribute is its owner
        	// reaches this point before answering true.
        	if (((SMSCollections)this.getOriginalObject()).hasPrimaryOwner())
        	{
        	    logger.trace("primaryOwner=" + ((SMSCollections)this.getOriginalObject()).getPrimaryOwner());
        		if (((SMSCollections)this.getOriginalObject()).getPrimaryOwner() != null)
        		{
        			foundNotNullAttr = true;
        		    logger.trace("primaryOwner is not null");
        			return foundNotNullAttr;
        		}
        	}
        }
        catch(Exception e)
        {
        	// Every check that finds something returns true at once, so an exception always leaves
        	// foundNotNullAttr false, and a failure while reading any attribute makes the answer
        	// false.
        	logger.error(e.toString(),e);
        }
   	    return foundNotNullAttr;
    }

 	    
}
