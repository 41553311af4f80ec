/*
 * Wraps one WebSphereEJB model object so the comparison framework can match it against another
 * wrapper and diff the two. Identity for equals, hashCode and toString comes from the wrapped
 * object's guid. similarObject pairs two EJBs by name, or else by managed system name.
 * compareObject skips pairs already recorded in the reference map, then returns the EJBCompare
 * superclass result without adding attributes of its own. A wrapper built with the no-argument
 * constructor holds no object until setOriginalObject is called.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereEJBCompare extends EJBCompare {

	private static Logger logger = LogFactory
			.getLogger(WebSphereEJBCompare.class);

	private WebSphereEJB originalObject = null;

	public WebSphereEJBCompare(WebSphereEJB originalObject) {
		this.originalObject = originalObject;
	}

	public WebSphereEJBCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo){
		this.originalObject=(WebSphereEJB) mo;
	}
	
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	public boolean equals(Object o) {
		// Two wrappers are equal when their wrapped objects share a guid. Any exception returns
		// false instead of propagating, for example when o is null or not an ICompare, either side
		// has no object, or the guid is null.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * override hashCode method so when objects are put into map or set, the
	 * generated hash value is based on guid
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this
					.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		// First test: both sides must have a name, and the names must be equal. A missing name on
		// either side, unequal names, or any exception (such as obj wrapping something other than
		// a WebSphereEJB) marks the pair not similar and moves on to the second test.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebSphereEJB) this.getOriginalObject()).hasName()) {
					left = ((WebSphereEJB) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((WebSphereEJB) obj.getOriginalObject()).hasName()) {
					right = ((WebSphereEJB) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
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

		// Second test, reached only when the names fail: the same rule applied to
		// managedSystemName. For example, names A and B with managed system names m and m return
		// true, while A and B with m and n return false.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebSphereEJB) this.getOriginalObject())
						.hasManagedSystemName()) {
					left = ((WebSphereEJB) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((WebSphereEJB) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((WebSphereEJB) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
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

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// A fresh TwoDimensionalMap means a top-level call starts with no pair marked as already
		// compared.
		return this.compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = (ModelObject) this
				.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// When refMap already holds an entry for this pair, an empty result is returned without
		// asking the superclass, so a pair is diffed only once per map.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);
		WebSphereEJBCompare obj;
		try {
			obj = (WebSphereEJBCompare) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	/**
	 * Returns false in every case, because the flag is never set; the body only logs the wrapped
	 * object at trace level.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(WebSphereEJB)this.getOriginalObject());
		return foundNotNullAttr;
	}
}
