/*
 * Wraps an AJP13JettyConnector model object and compares it with other compare objects. equals and
 * hashCode rest on the wrapped object's guid. similarObject first tests the primarySAP bind
 * addresses through BindAddressCompare and, failing that, the managedSystemName strings; either
 * match makes the pair similar. compareObject passes the detailed comparison to the superclass
 * with a shared TwoDimensionalMap that cuts off pairs already compared. The wrapped object has to
 * be supplied, by constructor or setOriginalObject, before the methods return more than their
 * fallback values.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AJP13JettyConnectorCompare extends JettyHTTPConnectorCompare {

    private static final Logger logger =
        LogFactory.getLogger(AJP13JettyConnectorCompare.class);

    /**
     * Typed holder for the wrapped connector. It is null after the no-argument constructor, and
     * the other methods read it through getOriginalObject.
     */
    private AJP13JettyConnector originalObject = null;

    public AJP13JettyConnectorCompare(AJP13JettyConnector ro)
    {
        originalObject = ro;
    }

    /**
     * Until setOriginalObject runs, equals and similarObject answer false, and hashCode and
     * toString fall back to the superclass.
     */
    public AJP13JettyConnectorCompare()
    {

    }

	public void setOriginalObject(ModelObject mo)
	{
		// A model object of another type makes the cast throw ClassCastException, and the field
		// keeps its previous value.
		originalObject = (AJP13JettyConnector)mo;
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
        // Equal guids on the wrapped objects make two compare objects equal, even across compare
        // classes. Failures such as a null or non-ICompare argument, or a null wrapped object or
        // guid here, are caught and yield false.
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
        // The guid hash agrees with equals. A null wrapped object or guid falls back to the
        // superclass hash code.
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
            // Falls back to the superclass string when the wrapped object or its guid is null.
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
        // A null partner is never similar. A failure while logging the two guids is logged as an
        // error and the checks still run.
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

        // The flag collects a missing value, a mismatch or an exception for the current check, and
        // the method returns its negation.
        boolean notSimilar = false;

	// the objects are similar as soon as one primary attribute matches

	// primary attributes
	String attrName;

        attrName = "primarySAP";
	logger.debug("attribute name: " + attrName);
	if (notSimilar == false) {
		try {
			Object left = null;
			Object right= null;

			if (((AJP13JettyConnector)getOriginalObject()).hasPrimarySAP()) {
				left = ((AJP13JettyConnector)getOriginalObject()).getPrimarySAP();
				logger.debug("left=" + left);
			}
			if (((AJP13JettyConnector)obj.getOriginalObject()).hasPrimarySAP()) {
				right = ((AJP13JettyConnector)obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right=" + right);
			}
			// Both bind addresses must be present. They are then judged by wrapping each in a
			// BindAddressCompare and asking it for similarity, not by equals, so the address
			// class's own likeness rule applies.
			if (left == null || right == null) {
				notSimilar =  true;
			} else if ((new BindAddressCompare(((AJP13JettyConnector)this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((AJP13JettyConnector)obj.getOriginalObject()).getPrimarySAP())) == false) {
				notSimilar = true;
			}
		} catch (Exception ex) {
			// A failure here is logged and counts as a mismatch.
			logger.error(ex.toString(), ex);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
	}

	// A similar primarySAP ends the method with true. The managedSystemName check below runs only
	// after that check fails.
	if (!notSimilar) {
		return true;
	}

	// The flag is reset for the fallback check. For example, connectors whose addresses differ but
	// whose managedSystemName is "sysA" on both sides still come out similar.
	notSimilar = false;
        attrName = "managedSystemName";
	logger.debug("attribute name: " + attrName);
	if (notSimilar == false) {
		try {
			Object left = null;
			Object right= null;

			if (((AJP13JettyConnector)getOriginalObject()).hasManagedSystemName()) {
				left = ((AJP13JettyConnector)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			if (((AJP13JettyConnector)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((AJP13JettyConnector)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}
			// A managedSystemName missing on either side, or two names not equal under equals,
			// makes the pair not similar.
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
        // Opens a fresh pair map for each top-level comparison.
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

        // These interface names are used only in the debug message below.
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
        // A pair already compared gets an empty result, which stops endless recursion. obj is not
        // cast, so a partner of any compare class gets that result.
        if (refMap.get(this,obj) != null)
        {
            logger.debug("this "+this+" and o "+obj+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                                            obj.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass does the attribute comparison and receives the same refMap, so deeper
        // comparisons of related objects share the record of visited pairs.
        ObjectCompareResults results = super.compareObject(obj,
                                                           compareDynamic,
                                                           deepCompare,refMap);


	try {
		AJP13JettyConnectorCompare cobj =
					(AJP13JettyConnectorCompare) obj;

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
	// Returns false for every flag combination; the wrapped connector is only logged at trace
	// level.
	boolean foundNotNullAttr =
                        false;
        this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+(AJP13JettyConnector)
                 getOriginalObject());
        return foundNotNullAttr;
    }
}
