/*
 * Wraps a WebModule model object and compares it with other compare objects. Equality and hashing
 * go by the wrapped object's guid. similarObject decides likeness from the name attribute, checked
 * in two passes where a pass that matches returns true at once. compareObject passes the detailed
 * comparison to the superclass, and a TwoDimensionalMap of pairs already compared is threaded
 * through so recursive comparisons stop on repeats. The wrapped object must be set before these
 * methods give more than their fallback results.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebModuleCompare extends J2EEModuleCompare {

    private static final Logger logger =
        LogFactory.getLogger(WebModuleCompare.class);

    /**
     * Typed holder for the wrapped WebModule. It stays null after the no-argument constructor
     * until setOriginalObject runs.
     */
    private WebModule originalObject = null;

    public WebModuleCompare(WebModule ro)
    {
        originalObject = ro;
    }

    /**
     * With no wrapped object, equals and similarObject return false, and hashCode and toString use
     * the superclass versions.
     */
    public WebModuleCompare()
    {

    }

	public void setOriginalObject(ModelObject mo)
	{
		// A non-WebModule argument makes the cast throw ClassCastException before the field is
		// assigned.
		originalObject = (WebModule)mo;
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
        // Equality compares only the wrapped objects' guids, so a compare object of another class
        // wrapping the same guid counts as equal. Casting a null obj succeeds, but reading its
        // wrapped object then throws, and the catch turns that, like any other failure, into
        // false.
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
        // Matches equals by hashing the guid. If the wrapped object or guid is null, the
        // superclass hash code is returned instead.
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
            // When the wrapped object or its guid is null, the catch falls back to the superclass
            // string.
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
        // A null partner is rejected at once. Logging failures below are caught, so a null wrapped
        // object only produces an error log.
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

        // The flag is set by any missing name, mismatch or exception, and the result is its
        // negation.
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

			if (((WebModule)getOriginalObject()).hasName()) {
				left = ((WebModule)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((WebModule)obj.getOriginalObject()).hasName()) {
				right = ((WebModule)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// A missing name on either side counts as a mismatch, so two unnamed modules are not
			// similar. Names "shop" and "shop" match, and "shop" and "admin" do not.
			if (left == null || right == null) {
				notSimilar =  true;
			} else if (left.equals(right) == false) {
				notSimilar = true;
			}
		} catch (Exception ex) {
			// A failed cast or read is logged and sets notSimilar, so this check counts as a
			// mismatch.
			logger.error(ex.toString(), ex);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
	}

	// A match on the first check settles the answer as similar. Only a mismatch goes on to the
	// next check.
	if (!notSimilar) {
		return true;
	}

	// The flag is reset so this check starts clean. The name is read and compared again under the
	// same rules, and this outcome alone decides the return value.
	notSimilar = false;
        attrName = "name";
	logger.debug("attribute name: " + attrName);
	if (notSimilar == false) {
		try {
			Object left = null;
			Object right= null;

			if (((WebModule)getOriginalObject()).hasName()) {
				left = ((WebModule)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((WebModule)obj.getOriginalObject()).hasName()) {
				right = ((WebModule)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				notSimilar =  true;
			} else if (left.equals(right) == false) {
				notSimilar = true;
			}
		} catch (Exception ex) {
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
        // A new pair map per top-level call keeps each comparison independent of earlier ones.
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

        // These interface names feed only the debug line that follows.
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
        // A pair already in refMap returns an empty result, which ends recursion over cycles. obj
        // is not cast, so a partner of any compare class gets it.
        if (refMap.get(this,obj) != null)
        {
            logger.debug("this "+this+" and o "+obj+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                                            obj.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass carries out the comparison with the same refMap, so nested comparisons
        // share one record of pairs.
        ObjectCompareResults results = super.compareObject(obj,
                                                           compareDynamic,
                                                           deepCompare,refMap);


	try {
		WebModuleCompare cobj =
					(WebModuleCompare) obj;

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
	// Whatever the flags, this returns false; the wrapped object is only written to the trace log.
	boolean foundNotNullAttr =
                        false;
        this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+(WebModule)
                 getOriginalObject());
        return foundNotNullAttr;
    }
}
