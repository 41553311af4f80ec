/*
 * Lets a JDBCConnection model object take part in object comparison through the ICompare
 * interface. Its GUID decides equality, hashing and the text form, so wrappers with the same GUID
 * behave as one key. similarObject matches two connections by name alone and fails whenever either
 * name is absent or a cast or lookup throws. compareObject starts from a new TwoDimensionalMap
 * when called without one, returns early for pairs already in the map, and otherwise loads
 * attributes and delegates the diff to J2EEResourceCompare.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JDBCConnectionCompare extends J2EEResourceCompare {

	private static Logger logger = LogFactory.getLogger(JDBCConnectionCompare.class);

	/**
	 * Null after the no-arg constructor; setOriginalObject must be called before the wrapper is
	 * compared.
	 */
	private JDBCConnection originalObject = null;

	public JDBCConnectionCompare(JDBCConnection originalObject) {
		this.originalObject = originalObject;
	}

	public JDBCConnectionCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException unless mo is a JDBCConnection or null.
		originalObject = (JDBCConnection) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * GUID equality of the wrapped objects decides the result; no check is made that o is a
	 * JDBCConnectionCompare. Exceptions from a null argument, a wrapper without an object or a
	 * missing GUID all give false.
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
	 * Consistent with equals, since equal wrappers share a GUID and so a hash; falls back to the
	 * superclass hash when the GUID cannot be read.
	 */
	public int hashCode() {

		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name plus GUID, or the superclass text when no GUID is available.
	 */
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

				// Only a name that hasName reports and that is non-null counts; two equal names
				// such as "conn" and "conn" make the pair similar.
				if ((((JDBCConnection) getOriginalObject()).hasName())) {
					left = ((JDBCConnection) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if ((((JDBCConnection) obj.getOriginalObject()).hasName())) {
					right = ((JDBCConnection) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Both names absent also counts as not similar, not as a match.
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

		// With no map supplied, the comparison begins with no pairs recorded.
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

		// An already-compared pair returns empty results, ending recursion on cyclic references. o
		// is not cast here, so a partner of any compare class gets them.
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
			JDBCConnectionCompare obj = (JDBCConnectionCompare) o;

		} catch (Exception ex) {
		}

		// The results are those built by J2EEResourceCompare, unchanged.
		return results;
	}

	/**
	 * Always returns false here, whatever the flags; the method just logs the wrapped object at
	 * trace level.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (JDBCConnection) getOriginalObject());

		if (foundNotNullAttr) {
			return true;
		}

		return false;
	}
}
