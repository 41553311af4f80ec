/*
 * Adapts a JDBC model object to the ICompare contract used by the comparison code. equals and
 * hashCode identify a wrapper by the GUID of the JDBC object it holds, and similarObject treats
 * two wrappers as the same resource only when both carry equal names. compareObject first checks
 * the shared TwoDimensionalMap for a pair already seen, then loads both objects' attributes and
 * lets J2EEResourceCompare produce the results. A JDBC object has to be supplied through the
 * constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JDBC;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JDBCCompare extends J2EEResourceCompare {

	private static Logger logger = LogFactory.getLogger(JDBCCompare.class);

	/**
	 * Null until a JDBC object is given; the null case makes equals return false and hashCode and
	 * toString use their superclass versions.
	 */
	private JDBC originalObject = null;

	public JDBCCompare(JDBC originalObject) {
		this.originalObject = originalObject;
	}

	public JDBCCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// Casting here means only JDBC objects, or null, can be stored; other model types throw
		// ClassCastException.
		originalObject = (JDBC) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * The argument only needs to be an ICompare, so wrappers of other classes compare equal when
	 * the GUIDs match. Failures from casting or null values are caught and give false.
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

		// A null partner is never similar.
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

				// Similarity needs a name on both sides: "ds" against "ds" is similar, "ds"
				// against "ds2" or against an object without a name is not.
				if ((((JDBC) getOriginalObject()).hasName())) {
					left = ((JDBC) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				// A partner wrapping something other than JDBC throws on this cast and is logged
				// and treated as not similar.
				if ((((JDBC) obj.getOriginalObject()).hasName())) {
					right = ((JDBC) obj.getOriginalObject()).getName();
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

		// When refMap already holds this pair, an empty result for the two objects is returned,
		// which stops recursion through objects that refer back to each other.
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
			JDBCCompare obj = (JDBCCompare) o;

		} catch (Exception ex) {
		}

		// Whatever J2EEResourceCompare found is returned unchanged.
		return results;
	}

	/**
	 * Gives false for every input; only a trace message with the wrapped object is produced.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (JDBC) getOriginalObject());

		if (foundNotNullAttr) {
			return true;
		}

		return false;
	}
}
