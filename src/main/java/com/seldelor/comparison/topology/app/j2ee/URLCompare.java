/*
 * Wraps a URL model object and compares it with other compare objects. equals and hashCode go by
 * the wrapped object's guid. similarObject judges likeness from the name attribute alone.
 * compareObject hands the full comparison to the superclass, and a shared TwoDimensionalMap of
 * pairs stops repeat visits. The wrapped object must be set, through the constructor or
 * setOriginalObject, before these methods give more than their fallback answers.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.URL;
import com.seldelor.platform.util.TwoDimensionalMap;

public class URLCompare extends J2EEResourceCompare {

    private static final Logger logger =
        LogFactory.getLogger(URLCompare.class);

    /**
     * Typed holder for the wrapped URL. The constructor and setter write it, and the other methods
     * read it only through getOriginalObject.
     */
    private URL originalObject = null;

    public URLCompare(URL ro)
    {
        originalObject = ro;
    }

    /**
     * Leaves the wrapped object null. Until setOriginalObject is called, equals and similarObject
     * return false, and hashCode and toString fall back to the superclass.
     */
    public URLCompare()
    {

    }

	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException when mo is not a URL, and the field then keeps its
		// previous value.
		originalObject = (URL)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

    /**
     *
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj)
    {
        // Two compare objects are equal when their wrapped objects have equal guids, whatever
        // their compare classes. Any failure is caught and gives false, for example a null or
        // non-ICompare obj, or a null wrapped object or guid on this side.
        try
        {
            ICompare thatObj = (ICompare) obj;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid()
                .equals(thatOrig.getGuid());
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     *
     * @return int
     */
    public int hashCode()
    {
        // Hashing the guid keeps objects that are equal under equals on one hash code. When the
        // wrapped object or its guid is null, the superclass hash is used.
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex)
        {
            return  super.hashCode();
        }
    }

    /**
     *
     * @return String
     */
    public String toString()
    {
        try
        {
            // A null wrapped object or guid makes this throw, and the catch then falls back to the
            // superclass string.
            return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        }
        catch (Exception ex)
        {
            return super.toString();
        }

    }

    /**
     *
     * @param obj ICompare
     * @return boolean
     */
    public boolean similarObject(ICompare obj)
    {
        // A null partner is never similar. The debug log below is wrapped so that a missing
        // wrapped object only logs an error and does not end the check.
        if (obj == null) return false;

        try {

            logger.debug(
                "similarObject called for : " +
                getOriginalObject().getGuid() +
                " and " +
                obj.getOriginalObject().getGuid());

        } catch (Exception ex) {

            logger.error(ex.toString(), ex);

        }

        // The flag starts false and is set by a missing value, a mismatch or a failure; the method
        // returns its negation.
        boolean notSimilar = false;

	// the objects are similar as soon as one primary attribute matches

	// primary attributes
	String attrName;

        attrName = "name";
	logger.debug("attribute name: " + attrName);
	if (notSimilar == false) {
		try {
			Object left = null;
			Object right= null;

			if (((URL)getOriginalObject()).hasName()) {
				left = ((URL)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((URL)obj.getOriginalObject()).hasName()) {
				right = ((URL)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both names must be present and equal. Names "a" and "a" are similar, while "a" and
			// "b", or a name missing on either side, are not.
			if (left == null || right == null) {
				notSimilar =  true;
			} else if (left.equals(right) == false) {
				notSimilar = true;
			}
		} catch (Exception ex) {
			// A failure here, such as the other object not being a URL, is logged and sets
			// notSimilar, so the method then reports not similar.
			logger.error(ex.toString(), ex);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
	}

	if (notSimilar) {
		return false;
	} else {
		return true;
	}
    }

    /**
     *
     * @param obj ICompare
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare obj,boolean compareDynamic, boolean compareDeep)
    {
        // Each top-level call gets a fresh pair map, so pairs from earlier comparisons do not
        // suppress this one.
        return compareObject(obj,compareDynamic,compareDeep,
                             new TwoDimensionalMap());
    }

    /**
     *
     * @param obj ICompare
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamic, boolean deepCompare,TwoDimensionalMap refMap)
    {
        ModelObject  thisOriginalObject =
            this.getOriginalObject();
        ModelObject  thatOriginalObject =
            obj.getOriginalObject();

        String leftActualClassName =
            InterfaceIntrospector.
            getModelObjectInterface(thisOriginalObject).
            getName();

        String rightActualClassName =
            InterfaceIntrospector.
            getModelObjectInterface(thatOriginalObject).
            getName();

        try
        {
          logger.debug("****** compareObject called for this object "+
                         leftActualClassName+
                         " of guid "+
                         thisOriginalObject.getGuid()+
                         "  and that object "+
                         rightActualClassName+
                         " of guid "+
                         thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        // A pair already recorded in refMap gets an empty result, which stops recursion through
        // cyclic references. obj is not cast, so a partner of any compare class gets it.
        if (refMap.get(this,obj) != null)
        {
            logger.debug("this "+this+" and o "+obj+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                                            obj.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass does the attribute comparison. It receives the same refMap, so the whole
        // traversal shares one pair map.
        ObjectCompareResults results = super.compareObject(obj,
                                                           compareDynamic,
                                                           deepCompare,refMap);


	try {
		URLCompare cobj =
					(URLCompare) obj;

		// we are good here
	} catch (Exception ex) {

	}

	return results;
    }

    /**
     *
     * @return boolean
     */
    public boolean hasNotNullAttr(boolean ignoreRelation,boolean ignoreComposite)
    {
	// The result is false for every combination of flags; the only work is a trace log of the
	// wrapped object.
	boolean foundNotNullAttr =
                        false;
        this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+(URL)
                 getOriginalObject());
        return foundNotNullAttr;
    }
}
