/*
 * Wraps an MQ API exit commons model object for matching and diffing against another wrapper.
 * similarObject treats two wrappers as the same exit when both have a name and an installation,
 * the names are equal, and the installations match under MQInstallationCompare.similarObject.
 * compareObject hands attribute diffing to the MQApiExitCompare superclass and adds no entries of
 * its own. Equality and hashing rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQApiExitCommonsCompare extends MQApiExitCompare {

	/*
	 * logger definition
	 */
	private static Logger logger = LogFactory
			.getLogger(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCommonsCompare.class);

	/*
	 * the original MQApiExitCommons being wrapped by the compare object
	 */
	private MQApiExitCommons originalObject = null;

	public MQApiExitCommonsCompare(MQApiExitCommons obj) {
		this.originalObject = obj;
	}

	public MQApiExitCommonsCompare() {
		// no-op
	}

	/**
	 * Casts to MQApiExitCommons, so any other model type throws ClassCastException to the caller.
	 * Inherited code that calls getOriginalObject() sees this field through the override.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQApiExitCommons) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal when both wrapped objects share a guid. A non-ICompare argument, a missing wrapped
	 * object on either side, or a null guid on this side end in a caught exception and false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			// Do nothing
		}
		return false;
	}

	/**
	 * Uses the same guid as equals, so the two stay consistent; with no wrapped object it falls
	 * back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			// Do nothing
		}
		return super.hashCode();
	}

	/**
	 * Names the wrapper class and guid; if reading the guid throws, the superclass text is used
	 * instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			// Do nothing
		}
		return super.toString();
	}

	/**
	 * Name is checked before installation, and once one fails the other is skipped. A value
	 * missing on either side, a cast failure on a different model type, or any other exception
	 * makes the result false. Example: equal names with one side lacking an installation gives
	 * false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		boolean notSimilar = false;
		
		
		logger.debug("attribute name: name");
if(!notSimilar) {
	try{
        Object left = null;
        Object right = null;

        if (((MQApiExitCommons) getOriginalObject()).hasName()) {
            left = ((MQApiExitCommons) getOriginalObject()).getName();
            logger.debug("left=" + left);
        }
        if (((MQApiExitCommons) obj.getOriginalObject()).hasName()) {
            right = ((MQApiExitCommons) obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
        }

        if (left != null && right != null) {

                if (!left.equals(right)) {
                    notSimilar = true;
                }

        } else   {
            notSimilar = true;
        }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}

		
		
		logger.debug("attribute name: installation");
if(!notSimilar) {
	try{
        Object left = null;
        Object right = null;

        if (((MQApiExitCommons) getOriginalObject()).hasInstallation()) {
            left = ((MQApiExitCommons) getOriginalObject()).getInstallation();
            logger.debug("left=" + left);
        }
        if (((MQApiExitCommons) obj.getOriginalObject()).hasInstallation()) {
            right = ((MQApiExitCommons) obj.getOriginalObject()).getInstallation();
            logger.debug("right=" + right);
        }

        if (left != null && right != null) {

                // Installations are matched through similarObject on fresh MQInstallationCompare
                // wrappers rather than equals, so two distinct installation objects can still
                // count as the same.
                if (!(new MQInstallationCompare(((MQApiExitCommons) getOriginalObject()).getInstallation())
.similarObject(new MQInstallationCompare(((MQApiExitCommons) obj.getOriginalObject()).getInstallation())))) {

                notSimilar = true;
                }

        } else   {
            notSimilar = true;
        }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}

		
		
		if(!notSimilar){
			return true;
		}
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh refMap means this overload shares no record of compared pairs with earlier
		// calls.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// A pair already in refMap gets a new ObjectCompareResults built from just the two model
		// objects, and the superclass comparison is skipped.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		/*
		 * compare the inherited attributes first
		 */
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// results holds only what the superclass comparison produced; this class appends nothing
		// of its own.
		com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCommonsCompare obj;
		try {
			obj = (com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCommonsCompare) o;
		} catch (Exception cce) {
			return results;
		}
		return results;
	}

	/**
	 * Returns false for this type, since it checks no attribute of its own.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MQApiExitCommons) getOriginalObject());

		return foundNotNullAttr;
	}
}
