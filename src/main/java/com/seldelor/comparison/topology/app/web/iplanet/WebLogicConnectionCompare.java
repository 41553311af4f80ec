/*
 * Compares two WebLogicConnection model objects, each wrapped in one of these compare objects, and
 * records their differences in an ObjectCompareResults. compareObject first checks refMap for a
 * pair already compared, then lets WebConnectionCompare fill the results, then adds entries for
 * connectionName and pathTrim through the two compareAttribute_ methods. similarObject instead
 * matches two connections on path alone, while equals and hashCode use the wrapped object's guid.
 * The wrapped object must be set, by constructor or setOriginalObject, before the other methods
 * give useful answers.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebConnectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicConnectionCompare extends WebConnectionCompare {
	private static Logger logger = LogFactory.getLogger(WebLogicConnectionCompare.class);

	/**
	 * Kept as WebLogicConnection, so setOriginalObject casts and a model object of another type
	 * throws ClassCastException there rather than later.
	 */
	private WebLogicConnection originalObject = null;

	public WebLogicConnectionCompare(WebLogicConnection originalObject) {
		this.originalObject = originalObject;
	}

	public WebLogicConnectionCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicConnection) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Any ICompare whose wrapped object has the same guid counts as equal, whatever its compare
	 * class; a null argument, a non-ICompare, or a missing original object or guid lands in the
	 * catch and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so it agrees with equals, and falls back to the superclass hashCode when
	 * there is no original object or guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two connections are similar only when both have a path and the paths are equal: "/a" with
	 * "/a" gives true, "/a" against a connection without a path gives false, and two connections
	 * that both lack a path also give false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: path");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((WebLogicConnection) this.getOriginalObject()).hasPath()) {
					left = ((WebLogicConnection) this.getOriginalObject()).getPath();
					logger.debug("left=" + left);
				}
				// If obj wraps something other than a WebLogicConnection, this cast throws, the
				// catch sets notSimilar, and the method returns false.
				if (((WebLogicConnection) obj.getOriginalObject()).hasPath()) {
					right = ((WebLogicConnection) obj.getOriginalObject()).getPath();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false)
			return true;
		else
			return false;
	}

	/**
	 * Adds a "connectionName" entry only when the values differ: absent on the left and "x" on the
	 * right gives (null, "x"), both "x" adds nothing, both absent adds nothing. A value is read
	 * only when hasConnectionName is true, so a value that is present but null counts as absent.
	 * Any exception is logged and leaves results without an entry for this attribute.
	 */
	void compareAttribute_connectionName(WebLogicConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicConnection) this.getOriginalObject()).hasConnectionName()) {
				left = ((WebLogicConnection) this.getOriginalObject()).getConnectionName();
				logger.debug("left=" + left);
			}
			if (((WebLogicConnection) obj.getOriginalObject()).hasConnectionName()) {
				right = ((WebLogicConnection) obj.getOriginalObject()).getConnectionName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("connectionName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("connectionName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.iplanet.WebLogicConnectionCompare - Diff = connectionName");
					results.addNestedResults("connectionName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as compareAttribute_connectionName, applied to pathTrim and recorded
	 * under the "pathTrim" key.
	 */
	void compareAttribute_pathTrim(WebLogicConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicConnection) this.getOriginalObject()).hasPathTrim()) {
				left = ((WebLogicConnection) this.getOriginalObject()).getPathTrim();
				logger.debug("left=" + left);
			}
			if (((WebLogicConnection) obj.getOriginalObject()).hasPathTrim()) {
				right = ((WebLogicConnection) obj.getOriginalObject()).getPathTrim();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("pathTrim", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("pathTrim", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.iplanet.WebLogicConnectionCompare - Diff = pathTrim");
					results.addNestedResults("pathTrim", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with a fresh TwoDimensionalMap, so each top-level call tracks already compared pairs
	 * from empty.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a pair gets the empty result even when o is not a
			// WebLogicConnectionCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} else {
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
		}

		// The superclass result is the object this method returns, so the connectionName and
		// pathTrim entries are appended after whatever WebConnectionCompare recorded.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebLogicConnectionCompare obj;
		try {
			// A compare object of another class cannot supply these attributes, so the superclass
			// results come back with no connectionName or pathTrim entries.
			obj = (WebLogicConnectionCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		compareAttribute_connectionName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pathTrim(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Returns true at the first of connectionName or pathTrim that is both reported present and
	 * non-null, checked in that order; if neither qualifies, or a getter throws, the answer is
	 * false. The two boolean arguments do not affect the result.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicConnection) this.getOriginalObject());

		try {
			if (((WebLogicConnection) this.getOriginalObject()).hasConnectionName()) {
				logger.trace("connectionName=" + ((WebLogicConnection) this.getOriginalObject()).getConnectionName());
				if (((WebLogicConnection) this.getOriginalObject()).getConnectionName() != null) {
					foundNotNullAttr = true;
					logger.trace("connectionName is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebLogicConnection) this.getOriginalObject()).hasPathTrim()) {
				logger.trace("pathTrim=" + ((WebLogicConnection) this.getOriginalObject()).getPathTrim());
				if (((WebLogicConnection) this.getOriginalObject()).getPathTrim() != null) {
					foundNotNullAttr = true;
					logger.trace("pathTrim is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
