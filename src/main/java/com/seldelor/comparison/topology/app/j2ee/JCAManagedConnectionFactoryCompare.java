/*
 * Wraps a JCAManagedConnectionFactory model object so the comparison framework can match and diff
 * it against another ICompare. Identity rests on the wrapped object's GUID, which equals, hashCode
 * and toString all use. similarObject pairs two wrappers only when their names match.
 * compareObject loads the attributes of both wrapped objects and hands the diff to
 * J2EEResourceCompare, passing along a TwoDimensionalMap of pairs already compared. The wrapped
 * object must be set, by constructor or setOriginalObject, before these methods are used.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JCAManagedConnectionFactoryCompare extends J2EEResourceCompare {

	private static Logger logger = LogFactory.getLogger(JCAManagedConnectionFactoryCompare.class);

	/**
	 * Holds the wrapped object; it stays null after the no-arg constructor until setOriginalObject
	 * is called.
	 */
	private JCAManagedConnectionFactory originalObject = null;

	public JCAManagedConnectionFactoryCompare(JCAManagedConnectionFactory originalObject) {
		this.originalObject = originalObject;
	}

	public JCAManagedConnectionFactoryCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// Any ModelObject that is not a JCAManagedConnectionFactory throws ClassCastException
		// here; null is accepted and stored.
		originalObject = (JCAManagedConnectionFactory) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a GUID. o is only cast to ICompare,
	 * so a wrapper of another compare class with the same GUID is also equal. Any exception, such
	 * as a non-ICompare argument or a null wrapped object, gives false.
	 */
	public boolean equals(Object o) {

		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashing the GUID keeps this consistent with equals; without a wrapped object or GUID it
	 * falls back to the superclass hash.
	 */
	public int hashCode() {

		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + (getOriginalObject()).getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		// objects are similar only when both have the same name

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				// A missing name leaves left null, which below makes the pair not similar. For
				// example, names "pool1" and "pool1" are similar, while "pool1" and a missing name
				// are not.
				if ((((JCAManagedConnectionFactory) getOriginalObject()).hasName())) {
					left = ((JCAManagedConnectionFactory) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				// If obj wraps a different model type this cast throws, and the catch marks the
				// pair not similar.
				if ((((JCAManagedConnectionFactory) obj.getOriginalObject()).hasName())) {
					right = ((JCAManagedConnectionFactory) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		// A fresh map starts a top-level comparison with no pairs recorded yet.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns empty results, which stops endless recursion through
		// cyclic references. o is not cast, so a partner of any compare class gets this result.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Loads the attributes of both objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// now do the comparison

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			JCAManagedConnectionFactoryCompare obj = (JCAManagedConnectionFactoryCompare) o;

		} catch (Exception ex) {
		}

		// The results come entirely from J2EEResourceCompare; this class adds no checks of its
		// own.
		return results;
	}

	/**
	 * Returns false on every call, whatever the flags; the wrapped object is only written to the
	 * trace log.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (JCAManagedConnectionFactory) getOriginalObject());

		if (foundNotNullAttr) {
			return true;
		}

		return false;
	}
}
