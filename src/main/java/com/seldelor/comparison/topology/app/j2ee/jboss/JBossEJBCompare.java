/*
 * Wraps a JBossEJB model object and compares it with other compare objects. Equality and hashing
 * use the wrapped object's guid. similarObject tries the name attribute first and then
 * managedSystemName, and one matching attribute is enough for similarity. compareObject hands the
 * comparison to the superclass and threads a TwoDimensionalMap of compared pairs through so
 * recursion stops on repeats. The wrapped object must be supplied before the methods give more
 * than their fallback results.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossEJBCompare extends J2EEComponentCompare {

    private static final Logger logger =
        LogFactory.getLogger(JBossEJBCompare.class);

    /**
     * Typed holder for the wrapped EJB. It stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private JBossEJB originalObject = null;

    public JBossEJBCompare(JBossEJB ro)
    {
        originalObject = ro;
    }

    /**
     * With no wrapped object set, equals and similarObject return false, and hashCode and toString
     * use the superclass versions.
     */
    public JBossEJBCompare()
    {

    }

	public void setOriginalObject(ModelObject mo)
	{
		// A non-JBossEJB argument makes the cast throw ClassCastException before the field
		// changes.
		originalObject = (JBossEJB)mo;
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
        // Guid equality of the wrapped objects decides equality, regardless of the compare class
        // on the other side. A null or non-ICompare argument, or a null wrapped object or guid
        // here, throws inside the try and yields false.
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
        // Hashes the guid to match equals. When the wrapped object or guid is null, the superclass
        // hash is returned.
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
            // A null wrapped object or guid sends this to the superclass string.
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
        // A null partner is never similar. The logging below is guarded, so a null wrapped object
        // only logs an error.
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

        // The flag records a missing value, a mismatch or an exception for the current attribute,
        // and the answer is its negation.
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

			if (((JBossEJB)getOriginalObject()).hasName()) {
				left = ((JBossEJB)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((JBossEJB)obj.getOriginalObject()).hasName()) {
				right = ((JBossEJB)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both names must be present and equal. Beans "OrderBean" and "OrderBean" are similar
			// here, while a missing name on either side sends the method on to the next attribute.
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

	// A name match returns true at once, so managedSystemName is consulted only when the names do
	// not match.
	if (!notSimilar) {
		return true;
	}

	// The flag is reset so the fallback check starts clean, and its outcome alone decides the
	// result.
	notSimilar = false;
        attrName = "managedSystemName";
	logger.debug("attribute name: " + attrName);
	if (notSimilar == false) {
		try {
			Object left = null;
			Object right= null;

			if (((JBossEJB)getOriginalObject()).hasManagedSystemName()) {
				left = ((JBossEJB)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			if (((JBossEJB)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((JBossEJB)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}
			// For example, beans named differently but both with managedSystemName "sysA" are
			// similar, while a missing managedSystemName on either side makes them not similar.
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
        // Gives each top-level comparison its own fresh pair map.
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

        // The interface names serve only the debug message below.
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
        // A pair already compared gets an empty result, which breaks recursion over cycles. obj
        // is not cast, so a partner of any compare class gets it.
        if (refMap.get(this,obj) != null)
        {
            logger.debug("this "+this+" and o "+obj+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                                            obj.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass performs the comparison and gets the same refMap, so nested comparisons
        // share one record of compared pairs.
        ObjectCompareResults results = super.compareObject(obj,
                                                           compareDynamic,
                                                           deepCompare,refMap);


	try {
		JBossEJBCompare cobj =
					(JBossEJBCompare) obj;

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
	// Returns false whatever the flags; the wrapped EJB is only written to the trace log.
	boolean foundNotNullAttr =
                        false;
        this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+(JBossEJB)
                 getOriginalObject());
        return foundNotNullAttr;
    }
}
