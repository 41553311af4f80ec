/*
 * Compares JDBCConnectionPool model objects for the comparison framework by wrapping one pool per
 * instance. equals and hashCode key the wrapper on the pool's GUID, so two wrappers of the same
 * pool act as one entry in maps and sets. similarObject decides whether two pools stand for the
 * same resource by comparing their names and needs both to be present. compareObject logs the
 * pair, skips pairs already in the TwoDimensionalMap, loads attributes on both sides and returns
 * whatever J2EEResourceCompare reports.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JDBCConnectionPoolCompare extends J2EEResourceCompare {

	private static Logger logger = LogFactory.getLogger(JDBCConnectionPoolCompare.class);

	/**
	 * The wrapped pool; null until the pool constructor or setOriginalObject supplies one.
	 */
	private JDBCConnectionPool originalObject = null;

	public JDBCConnectionPoolCompare(JDBCConnectionPool originalObject) {
		this.originalObject = originalObject;
	}

	public JDBCConnectionPoolCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// Storing a ModelObject of another type throws ClassCastException; null is allowed.
		originalObject = (JDBCConnectionPool) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal when both wrapped pools have the same GUID, even if o wraps another compare class. Any
	 * exception on the way returns false instead of propagating.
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
	 * Uses the GUID hash so equal wrappers hash alike; without a readable GUID the superclass hash
	 * is used.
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

				// A pool without a name leaves left null, so it can never be similar. Pools named
				// "poolA" and "poolA" are similar; "poolA" and "poolB" are not.
				if ((((JDBCConnectionPool) getOriginalObject()).hasName())) {
					left = ((JDBCConnectionPool) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				// This cast throws when the partner wraps another model type; the catch below then
				// marks the pair not similar.
				if ((((JDBCConnectionPool) obj.getOriginalObject()).hasName())) {
					right = ((JDBCConnectionPool) obj.getOriginalObject()).getName();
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

		// Called without a map, this starts a fresh comparison.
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

		// Pairs already in refMap return empty results, preventing infinite recursion through
		// cycles. o is not cast, so a partner of any compare class gets this result.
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
			JDBCConnectionPoolCompare obj = (JDBCConnectionPoolCompare) o;

		} catch (Exception ex) {
		}

		// Nothing pool-specific is added; J2EEResourceCompare's results are returned as is.
		return results;
	}

	/**
	 * False for every input and both flags; only a trace line naming the pool is written.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (JDBCConnectionPool) getOriginalObject());

		if (foundNotNullAttr) {
			return true;
		}

		return false;
	}
}
