/*
 * Compares two OracleSchemaProps model objects field by field and records their differences. The
 * left object is held in this comparer, and the right object is taken from the ICompare passed in.
 * compareObject first checks a TwoDimensionalMap of pairs already compared, then calls one
 * compareAttribute_ method per attribute; each method adds at most one nested
 * PrimitiveCompareResults entry, keyed by the attribute name, to the shared ObjectCompareResults.
 * similarObject gives a yes/no answer from the "property" attribute alone, and hasNotNullAttr
 * reports whether the left object carries any attribute with a value. Each step catches and logs
 * its own exceptions, so one bad attribute never stops the others.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.OracleSchemaProps;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every method reads the left side through getOriginalObject() and the right side through the
 * argument's getOriginalObject(), casting each to OracleSchemaProps at the point of use, so a
 * wrapper holding another model type fails with a ClassCastException inside the step's try block.
 */
public class OracleSchemaPropsCompare extends ICompare
{
    /**
     * This (the left object) original object which is being compared
     * with the target (the right object).
     */
    private OracleSchemaProps originalObject;

	/**
	 * Logger for this class
	 */
	private static Logger logger = LogFactory.getLogger(OracleSchemaPropsCompare.class);

    /**
     * Constructor taking the left object for comparison as a parameter.
     * @param originalObject The left object.
     */
    public OracleSchemaPropsCompare(OracleSchemaProps originalObject)
    {
        this.originalObject = originalObject;
    }


    /**
     * Default Constructor
     */
    public OracleSchemaPropsCompare()
    {
        // With the default constructor the left object stays null until setOriginalObject is
        // called. Until then equals, hashCode and toString fall back through their catch blocks,
        // and the compare methods log a NullPointerException for each attribute.
        this.originalObject = null;
    }

    /**
     * Sets the left object for comparison.
     * @param mo the left object
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException at once if mo is some other model type. A null mo
        // passes the cast and simply clears the left object.
        originalObject = (OracleSchemaProps)mo;
    }

    /**
     * Returns the left object for comparison.
     * @return the left object
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }


    /**
     * Two comparers are equal when their original objects have equal GUIDs, whatever the comparer
     * classes are. Any failure along the way yields false rather than an exception: o not an
     * ICompare, o null, either original object null, or a null GUID on this side.
     */
    public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare) o;
	        ModelObject thisOrig = getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		// A null GUID on this side throws and gives false. A null GUID only on the other side
    		// reaches String-style equals with null and also gives false, because equals(null) is
    		// false for a non-null receiver.
    		return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch(Exception e) {
    		return false;
    	}
    }

    public int hashCode()
    {
    	try {
	        ModelObject thisOrig = getOriginalObject();
	        // Hashing the same GUID that equals compares keeps equal comparers in the same hash
	        // bucket, which matters because refMap is keyed by comparer pairs.
	        return thisOrig.getGuid().hashCode();
    	} catch(Exception e) {
    		// With no original object or no GUID, the identity hash from Object is used. equals
    		// returns false in those cases, so the two methods stay consistent.
    		return super.hashCode();
    	}
    }

    public String toString() {
    	try {
	        // The text has the form "<class name> of guid:<guid>". If the original object is null,
	        // the identity-based Object.toString form is used instead.
	        return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	} catch(Exception e) {
    		return super.toString();
    	}
    }


    /**
     * The answer rests only on the "property" attribute. Two objects are similar only when both
     * have a property and the two values are equal. If either side lacks it, or both lack it, the
     * answer is false. If the comparison throws, the exception is logged and the answer is
     * false.
     */
    public boolean similarObject(ICompare obj) {

    	// A null argument is never similar. Without this check, the logging below would swallow
    	// the NullPointerException, and the property comparison would also fail inside its try and
    	// so report false.
    	if(obj == null) {
    		return false;
    	}

    	// Logging sits in its own try so that a null original object or GUID on either side only
    	// costs the debug line. The property check below still runs and reports its own failure.
    	try {
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
				obj.getOriginalObject().getGuid());
    	} catch(Exception e) {
    		logger.error(e.toString(),e);
    	}
    	// It stays false only if both sides hold a non-null property and the two are equal. Every
    	// other path sets it to true.
    	boolean notSimilar = false;


        //compare attribute property
		String attrName = "property";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
            try
            {
				Object left = null;
				Object right = null;
				// The value is read only when hasProperty() is true, so a side without the flag
				// counts as absent even if its getter would return something.
				if(((OracleSchemaProps)getOriginalObject()).hasProperty())
				{
					left = ((OracleSchemaProps)getOriginalObject()).getProperty();
					logger.debug("left=" + left);
				}
				if(((OracleSchemaProps)obj.getOriginalObject()).hasProperty())
				{
					right = ((OracleSchemaProps)obj.getOriginalObject()).getProperty();
					logger.debug("right=" + right);
				}
				// Absence on either side, including a flag that is set while the getter returns
				// null, makes the pair not similar. For example, left "a" with right absent gives
				// false, and both absent also gives false.
				if(left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					// Equality uses the left value's equals method, so the result depends on that
					// type's equals; for strings, "a" and "a" are similar and "a" and "A" are not.
					if(! left.equals(right)) {
						notSimilar = true;
					}
				}
            }
            catch(Exception e)
            {
                // A failure while reading the property is logged and sets notSimilar, so
                // the objects are then reported as not similar.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
		}


        // The method never returns true after an exception or a null value on either side. Only
        // two present, equal property values produce true.
        if(notSimilar) {
        	return false;
        } else {
            return true;
        }

    }


    /**
     * Reads property from each side only when its has-flag is set, then records one of three
     * outcomes under the key "property". Only the right side present gives (null, right), only the
     * left side present gives (left, null), and two unequal values give (left, right). Two equal
     * values, or nothing on either side, add no entry. For example, left "x" with right "y"
     * records ("x", "y"), and left "x" with right "x" records nothing.
     */
    void compareAttribute_property(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasProperty())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getProperty();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasProperty())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getProperty();
				logger.debug("right=" + right);
            }
            // A has-flag that is true while the getter returns null is treated exactly like a
            // missing flag, because only the null value is tested from here on.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("property", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("property", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = property");
                            results.addNestedResults("property", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // An exception, such as a failed cast of the right original object, is logged and
            // leaves no "property" entry. compareObject then goes on to the next attribute.
            logger.error(e.toString(),e);
        }
    }

    /**
     * This is the pattern for attributes tested by has-flag. Presence comes only from hasXA on
     * each side. If only one side has it, the recorded pair has null on the missing side. If both
     * have it, the values are compared with != (XA and XD by their stored text) and an entry is
     * recorded only when they differ. If neither has it, nothing is recorded.
     */
    void compareAttribute_XA(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Presence here comes only from the has-flags, so the getters are called only in the
            // branches that need them. A flag that is set while the getter returns null is still
            // treated as present.
            boolean left = ((OracleSchemaProps)getOriginalObject()).hasXA();
            boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasXA();
            if (left || right)
            {
                if (! left && right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getXA()));
                }
                else
                {
                    if (left && ! right)
                    {
                        results.addNestedResults("XA", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getXA(), null));
                    }
                    else
                    {
                        // Both values are turned into text with String.valueOf before comparison,
                        // so two null values both become "null" and count as equal. Values of
                        // different types with the same text, such as the integer 5 and the string
                        // "5", also count as equal and record nothing.
                        if(!String.valueOf(((OracleSchemaProps)this.getOriginalObject()).getXA()).equals(String.valueOf(((OracleSchemaProps)obj.getOriginalObject()).getXA()))) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = XA");
                            results.addNestedResults("XA", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getXA(), ((OracleSchemaProps)obj.getOriginalObject()).getXA()));
                        }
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
     * Follows the same has-flag and text-comparison steps as compareAttribute_XA, but applied to
     * XD, and records any difference under the key "XD".
     */
    void compareAttribute_XD(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((OracleSchemaProps)getOriginalObject()).hasXD();
            boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasXD();
            if (left || right)
            {
                if (! left && right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getXD()));
                }
                else
                {
                    if (left && ! right)
                    {
                        results.addNestedResults("XD", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getXD(), null));
                    }
                    else
                    {
                        if(!String.valueOf(((OracleSchemaProps)this.getOriginalObject()).getXD()).equals(String.valueOf(((OracleSchemaProps)obj.getOriginalObject()).getXD()))) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = XD");
                            results.addNestedResults("XD", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getXD(), ((OracleSchemaProps)obj.getOriginalObject()).getXD()));
                        }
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
     * Uses the same null-based presence test as compareAttribute_property: a value counts only if
     * hasAddressScope() is true and the getter returns non-null. An unequal pair is recorded under
     * "addressScope".
     */
    void compareAttribute_addressScope(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasAddressScope())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = addressScope");
                            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                        }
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
     * Presence comes from hasAdminState() alone, as in the XA method. When both sides have it, the
     * values are compared with != rather than equals or text, and the pair is recorded under
     * "adminState" only when that test reports a difference.
     */
    void compareAttribute_adminState(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((OracleSchemaProps)getOriginalObject()).hasAdminState();
            boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasAdminState();
            if (left || right)
            {
                if (! left && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()));
                }
                else
                {
                    if (left && ! right)
                    {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getAdminState(), null));
                    }
                    else
                    {
                        // The != test runs on whatever type getAdminState returns: for a primitive
                        // it compares values, and for an object reference it compares identity.
                        if(((OracleSchemaProps)this.getOriginalObject()).getAdminState() != ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getAdminState(), ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()));
                        }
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
     * Uses the same has-flag and != steps as compareAttribute_adminState, applied to bidiFlag, and
     * records a difference under "bidiFlag".
     */
    void compareAttribute_bidiFlag(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((OracleSchemaProps)getOriginalObject()).hasBidiFlag();
            boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasBidiFlag();
            if (left || right)
            {
                if (! left && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()));
                }
                else
                {
                    if (left && ! right)
                    {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getBidiFlag(), null));
                    }
                    else
                    {
                        if(((OracleSchemaProps)this.getOriginalObject()).getBidiFlag() != ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getBidiFlag(), ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()));
                        }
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
     * Uses the same null-based presence and equals comparison as compareAttribute_property,
     * applied to bidiFormat.
     */
    void compareAttribute_bidiFormat(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasBidiFormat())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = bidiFormat");
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same null-based presence and equals comparison as compareAttribute_property,
     * applied to cmdbSource.
     */
    void compareAttribute_cmdbSource(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasCmdbSource())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = cmdbSource");
                            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                        }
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
     * No has-flag is consulted for createdBy: both getters are always called, and a null return
     * alone marks a side as absent. For example, left "u1" with right null records ("u1", null).
     */
    void compareAttribute_createdBy(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
			left = ((OracleSchemaProps)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((OracleSchemaProps)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to description.
     */
    void compareAttribute_description(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasDescription())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasDescription())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = description");
                            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasHierarchyDomain())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = hierarchyDomain");
                            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasHierarchyType())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = hierarchyType");
                            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to label.
     */
    void compareAttribute_label(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasLabel())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasLabel())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = label");
                            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                        }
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
     * Like compareAttribute_createdBy, this reads lastModifiedBy without any has-flag, so presence
     * depends only on the getter returning non-null.
     */
    void compareAttribute_lastModifiedBy(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
			left = ((OracleSchemaProps)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((OracleSchemaProps)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                        }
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
     * The body is empty, so compareObject never records a lastModifiedTime entry, whatever the two
     * values are.
     */
    void compareAttribute_lastModifiedTime(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Uses the same has-flag and != steps as compareAttribute_adminState, applied to
     * lastStoredTime. Two objects that both have the flag but hold different times produce an
     * entry under "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((OracleSchemaProps)getOriginalObject()).hasLastStoredTime();
            boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right)
            {
                if (! left && right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getLastStoredTime()));
                }
                else
                {
                    if (left && ! right)
                    {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getLastStoredTime(), null));
                    }
                    else
                    {
                        if(((OracleSchemaProps)this.getOriginalObject()).getLastStoredTime() != ((OracleSchemaProps)obj.getOriginalObject()).getLastStoredTime()) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = lastStoredTime");
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleSchemaProps)this.getOriginalObject()).getLastStoredTime(), ((OracleSchemaProps)obj.getOriginalObject()).getLastStoredTime()));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to locationTag.
     */
    void compareAttribute_locationTag(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasLocationTag())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasLocationTag())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = locationTag");
                            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                        }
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
     * Uses the same has-flag, null test and equals comparison as compareAttribute_property,
     * applied to sourceToken.
     */
    void compareAttribute_sourceToken(OracleSchemaPropsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    		Object left = null;
    		Object right = null;
            if(((OracleSchemaProps)getOriginalObject()).hasSourceToken())
            {
                left = ((OracleSchemaProps)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
            }
            if(((OracleSchemaProps)obj.getOriginalObject()).hasSourceToken())
            {
                right = ((OracleSchemaProps)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else
                {
                    if (right == null)
                    {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
						if(! left.equals(right)) {
                            logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                        }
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
     * Starts a fresh TwoDimensionalMap, so a top-level comparison has no pairs marked as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds one ObjectCompareResults for the pair and fills it in place through the attribute
     * methods. The order is: look up the pair in refMap, load both objects, register the new
     * results in refMap, check the argument's type, then compare each attribute.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug message below. These calls run outside
        // any try, so whatever they throw, for example on a null original object, leaves this
        // method.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch(Exception e) {
            logger.error(e.toString(),e);
        }

        // A pair already in refMap has been or is being compared higher up the call chain.
        // Returning here stops a comparison that reaches the same pair again from recursing
        // without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The stored results are not returned. The caller instead gets a new
            // ObjectCompareResults for the same two objects, with no nested entries.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes(); //load the entire object in objectManager
        thatOriginalObject.getAllAttributes(); //load the that object in objectManager

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
                                                                o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested comparison that
        // comes back to this pair during the steps below sees the entry and stops.
        refMap.put(this,o,results);

        OracleSchemaPropsCompare obj;
        try
        {
            // If o is some other ICompare subclass, the cast fails and the empty results go back
            // to the caller. The pair stays registered in refMap with those empty results.
            obj = (OracleSchemaPropsCompare)o;
        }
        catch(Exception ex)
        { 
            //no need to compare further if the left and right object types are different
            return results;
        }

        // Each call adds at most one nested entry under its own attribute name and catches its own
        // exceptions. The calls do not depend on each other, so their order affects only the order
        // in which entries are added.
        compareAttribute_property(obj, results, includeDynamic, includeDeep, refMap);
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

        return results;
    }

    /**
     * Returns true as soon as it finds the first attribute of the left object that counts as
     * holding a value, and false if none does. For most attributes that means the has-flag is set
     * and the getter returns non-null. adminState, bidiFlag and lastStoredTime count on the
     * has-flag alone, createdBy and lastModifiedBy on a non-null getter alone, and
     * lastModifiedTime is not examined. The right-side object is never read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (OracleSchemaProps)getOriginalObject());
        try
        {

            // The checks run in the same attribute order as compareObject. For example, if
            // property is null but XA is present and non-null, the method returns true at the XA
            // check without reading the remaining attributes.
            if(((OracleSchemaProps)getOriginalObject()).hasProperty())
            {
				logger.trace("property=" + ((OracleSchemaProps)getOriginalObject()).getProperty());
				if(((OracleSchemaProps)getOriginalObject()).getProperty() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("property is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasXA())
            {
				logger.trace("XA=" + ((OracleSchemaProps)getOriginalObject()).getXA());
				if(((OracleSchemaProps)getOriginalObject()).getXA() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasXD())
            {
				logger.trace("XD=" + ((OracleSchemaProps)getOriginalObject()).getXD());
				if(((OracleSchemaProps)getOriginalObject()).getXD() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasAddressScope())
            {
				logger.trace("addressScope=" + ((OracleSchemaProps)getOriginalObject()).getAddressScope());
				if(((OracleSchemaProps)getOriginalObject()).getAddressScope() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
            }
            // For adminState, the has-flag alone decides the answer; the value is only logged and
            // never tested against null.
            if(((OracleSchemaProps)getOriginalObject()).hasAdminState())
            {
				logger.trace("adminState=" + ((OracleSchemaProps)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
            }
            if(((OracleSchemaProps)getOriginalObject()).hasBidiFlag())
            {
				logger.trace("bidiFlag=" + ((OracleSchemaProps)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
            }
            if(((OracleSchemaProps)getOriginalObject()).hasBidiFormat())
            {
				logger.trace("bidiFormat=" + ((OracleSchemaProps)getOriginalObject()).getBidiFormat());
				if(((OracleSchemaProps)getOriginalObject()).getBidiFormat() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasCmdbSource())
            {
				logger.trace("cmdbSource=" + ((OracleSchemaProps)getOriginalObject()).getCmdbSource());
				if(((OracleSchemaProps)getOriginalObject()).getCmdbSource() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
            }
			// createdBy has no has-flag check, so a non-null getter result returns true even when
			// every earlier attribute was missing.
			logger.trace("createdBy=" + ((OracleSchemaProps)getOriginalObject()).getCreatedBy());
			if(((OracleSchemaProps)getOriginalObject()).getCreatedBy() == null) {
				;//do nothing
			}
			else {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
            if(((OracleSchemaProps)getOriginalObject()).hasDescription())
            {
				logger.trace("description=" + ((OracleSchemaProps)getOriginalObject()).getDescription());
				if(((OracleSchemaProps)getOriginalObject()).getDescription() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasHierarchyDomain())
            {
				logger.trace("hierarchyDomain=" + ((OracleSchemaProps)getOriginalObject()).getHierarchyDomain());
				if(((OracleSchemaProps)getOriginalObject()).getHierarchyDomain() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasHierarchyType())
            {
				logger.trace("hierarchyType=" + ((OracleSchemaProps)getOriginalObject()).getHierarchyType());
				if(((OracleSchemaProps)getOriginalObject()).getHierarchyType() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasLabel())
            {
				logger.trace("label=" + ((OracleSchemaProps)getOriginalObject()).getLabel());
				if(((OracleSchemaProps)getOriginalObject()).getLabel() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
            }
			// As with createdBy, lastModifiedBy is judged only by whether its getter returns null.
			logger.trace("lastModifiedBy=" + ((OracleSchemaProps)getOriginalObject()).getLastModifiedBy());
			if(((OracleSchemaProps)getOriginalObject()).getLastModifiedBy() == null) {
				;//do nothing
			}
			else {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
            // For lastStoredTime, the has-flag alone returns true, just as for adminState and
            // bidiFlag.
            if(((OracleSchemaProps)getOriginalObject()).hasLastStoredTime())
            {
				logger.trace("lastStoredTime=" + ((OracleSchemaProps)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
            }
            if(((OracleSchemaProps)getOriginalObject()).hasLocationTag())
            {
				logger.trace("locationTag=" + ((OracleSchemaProps)getOriginalObject()).getLocationTag());
				if(((OracleSchemaProps)getOriginalObject()).getLocationTag() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
            }
            if(((OracleSchemaProps)getOriginalObject()).hasSourceToken())
            {
				logger.trace("sourceToken=" + ((OracleSchemaProps)getOriginalObject()).getSourceToken());
				if(((OracleSchemaProps)getOriginalObject()).getSourceToken() == null) {
					;//do nothing
				}
				else {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
            }
        }
        catch(Exception ex)
        {
            // Every path that found a value has already returned true, so an exception always ends
            // with the method returning false. Attributes after the failing one are never checked.
            logger.error(ex.toString(),ex);
        }

        // This is reached only when no attribute qualified or an exception was logged, so the
        // value here is always false.
        return foundNotNullAttr;
    }
}
