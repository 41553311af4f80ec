/*
 * Wraps one WebSphereEJBContainer model object so the comparison framework can match it against
 * another wrapper and diff the two. Identity comes from the wrapped object's guid, and
 * similarObject pairs containers by name, or else by managed system name. compareObject first lets
 * the EJBContainerCompare superclass build the results. When the other side is also a
 * WebSphereEJBContainerCompare, it then runs five attribute comparisons in a fixed order, each
 * adding a named nested PrimitiveCompareResults only when the sides differ. hasNotNullAttr checks
 * the same five attributes to report whether this container sets any of them.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereEJBContainerCompare extends EJBContainerCompare {

	private static Logger logger = LogFactory
			.getLogger(WebSphereEJBContainerCompare.class);

	/**
	 * The container being compared; it stays null until it is set by the one-argument constructor
	 * or by setOriginalObject.
	 */
	private WebSphereEJBContainer originalObject = null;

	public WebSphereEJBContainerCompare(WebSphereEJBContainer originalObject) {
		this.originalObject = originalObject;
	}

	public WebSphereEJBContainerCompare() {
		super();
	}

	/**
	 * If mo is not a WebSphereEJBContainer, the cast throws ClassCastException before the
	 * assignment, so the previous object stays in place.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject=(WebSphereEJBContainer) mo;
	}
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	public boolean equals(Object o) {
		// Two wrappers are equal when their wrapped objects share a guid. A null or non-ICompare
		// argument, a missing object, or a null guid all end in the catch and return false.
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
		// Falls back to the superclass hash when there is no wrapped object or its guid is null,
		// so the call never throws.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		// Falls back to the superclass text when the object or guid is missing, so logging a
		// half-built wrapper does not throw.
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

		// This logging has its own try block, so a missing object or guid only logs an error and
		// the similarity tests still run.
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
		// First test: both sides must have a name, and the names must be equal. A missing name,
		// unequal names, or an exception (such as obj not wrapping a WebSphereEJBContainer) counts
		// as not similar and falls through to the second test.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebSphereEJBContainer) this.getOriginalObject()).hasName()) {
					left = ((WebSphereEJBContainer) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((WebSphereEJBContainer) obj.getOriginalObject())
						.hasName()) {
					right = ((WebSphereEJBContainer) obj.getOriginalObject())
							.getName();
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

		// Second test, reached only after the names fail: the same rule applied to
		// managedSystemName. For example, names A and B with managed system names m and m return
		// true, while m and n return false.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebSphereEJBContainer) this.getOriginalObject())
						.hasManagedSystemName()) {
					left = ((WebSphereEJBContainer) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((WebSphereEJBContainer) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((WebSphereEJBContainer) obj.getOriginalObject())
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

	/**
	 * Presence comes from the has-flags. If neither side is set, nothing is added. If one side is
	 * set, that value is recorded against null. If both are set, both values are recorded only
	 * when the getters differ under !=. Any exception is logged and swallowed, so compareObject
	 * still runs the remaining attribute checks.
	 */
	void compareAttribute_EJBCacheCleanupIntervalMsecs(
			WebSphereEJBContainerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereEJBContainer) this.getOriginalObject())
					.hasEJBCacheCleanupIntervalMsecs();
			boolean right = ((WebSphereEJBContainer) obj.getOriginalObject())
					.hasEJBCacheCleanupIntervalMsecs();

			if ((left) || (right)) {
				if ((!left) && (right)) {
					// Example: left unset and right set to 3000 adds the entry
					// EJBCacheCleanupIntervalMsecs with values (null, 3000).
					results.addNestedResults("EJBCacheCleanupIntervalMsecs",
							new PrimitiveCompareResults(null,
									(Long) ((WebSphereEJBContainer) obj
											.getOriginalObject())
											.getEJBCacheCleanupIntervalMsecs()));
				} else if ((left) && (!right)) {
					results.addNestedResults("EJBCacheCleanupIntervalMsecs",
							new PrimitiveCompareResults(
									(Long) ((WebSphereEJBContainer) this
											.getOriginalObject())
											.getEJBCacheCleanupIntervalMsecs(),
									null));
				} else if (((WebSphereEJBContainer) this.getOriginalObject())
						.getEJBCacheCleanupIntervalMsecs() != ((WebSphereEJBContainer) obj
						.getOriginalObject())
						.getEJBCacheCleanupIntervalMsecs()) {
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare - Diff = EJBCacheCleanupIntervalMsecs");
					results
							.addNestedResults(
									"EJBCacheCleanupIntervalMsecs",
									new PrimitiveCompareResults(
											(Long) ((WebSphereEJBContainer) this
													.getOriginalObject())
													.getEJBCacheCleanupIntervalMsecs(),
											(Long) ((WebSphereEJBContainer) obj
													.getOriginalObject())
													.getEJBCacheCleanupIntervalMsecs()));

				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as the cleanup interval above, applied to the EJB cache size and
	 * recorded under the key EJBCacheSize.
	 */
	void compareAttribute_EJBCacheSize(WebSphereEJBContainerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereEJBContainer) this.getOriginalObject())
					.hasEJBCacheSize();
			boolean right = ((WebSphereEJBContainer) obj.getOriginalObject())
					.hasEJBCacheSize();

			if ((left) || (right)) {
				if ((!left) && (right)) {
					results
							.addNestedResults(
									"EJBCacheSize",
									new PrimitiveCompareResults(
											null,
											(Long) ((WebSphereEJBContainer) obj
													.getOriginalObject())
													.getEJBCacheSize()));
				} else if ((left) && (!right)) {
					results
							.addNestedResults(
									"EJBCacheSize",
									new PrimitiveCompareResults(
											(Long) ((WebSphereEJBContainer) this
													.getOriginalObject())
													.getEJBCacheSize(), null));
				} else if (((WebSphereEJBContainer) this.getOriginalObject())
						.getEJBCacheSize() != ((WebSphereEJBContainer) obj
						.getOriginalObject()).getEJBCacheSize()) {
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare - Diff = EJBCacheSize");
					results
							.addNestedResults(
									"EJBCacheSize",
									new PrimitiveCompareResults(
											(Long) ((WebSphereEJBContainer) this
													.getOriginalObject())
													.getEJBCacheSize(),
											(Long) ((WebSphereEJBContainer) obj
													.getOriginalObject())
													.getEJBCacheSize()));

				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the numeric attributes, a side counts as present only when its has-flag is set and
	 * its getter returns non-null. If both sides are null, nothing is added; if one is null, the
	 * other side's value is recorded against null. Otherwise the values are compared with equals,
	 * so two distinct but equal strings produce no entry.
	 */
	void compareAttribute_defaultDatasourceJNDIName(
			WebSphereEJBContainerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((WebSphereEJBContainer) this.getOriginalObject())
					.hasDefaultDatasourceJNDIName()) {
				left = ((WebSphereEJBContainer) this.getOriginalObject())
						.getDefaultDatasourceJNDIName();
				logger.debug("left=" + left);
			}

			if (((WebSphereEJBContainer) obj.getOriginalObject())
					.hasDefaultDatasourceJNDIName()) {
				right = ((WebSphereEJBContainer) obj.getOriginalObject())
						.getDefaultDatasourceJNDIName();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					// Example: left absent and right jdbc/x records (null, jdbc/x) under
					// defaultDatasourceJNDIName.
					results
							.addNestedResults(
									"defaultDatasourceJNDIName",
									new PrimitiveCompareResults(
											null,
											right));
				} else if (right == null) {
					results
							.addNestedResults(
									"defaultDatasourceJNDIName",
									new PrimitiveCompareResults(
											left,
											null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare - Diff = defaultDatasourceJNDIName");
					results
							.addNestedResults(
									"defaultDatasourceJNDIName",
									new PrimitiveCompareResults(
											left,
											right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag presence rules and != comparison as the other numeric attributes, recorded
	 * under the key inactivePoolCleanupIntervalMsecs.
	 */
	void compareAttribute_inactivePoolCleanupIntervalMsecs(
			WebSphereEJBContainerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereEJBContainer) this.getOriginalObject())
					.hasInactivePoolCleanupIntervalMsecs();
			boolean right = ((WebSphereEJBContainer) obj.getOriginalObject())
					.hasInactivePoolCleanupIntervalMsecs();

			if ((left) || (right)) {
				if ((!left) && (right)) {
					results
							.addNestedResults(
									"inactivePoolCleanupIntervalMsecs",
									new PrimitiveCompareResults(
											null,
											(Long) ((WebSphereEJBContainer) obj
													.getOriginalObject())
													.getInactivePoolCleanupIntervalMsecs()));
				} else if ((left) && (!right)) {
					results
							.addNestedResults(
									"inactivePoolCleanupIntervalMsecs",
									new PrimitiveCompareResults(
											(Long) ((WebSphereEJBContainer) this
													.getOriginalObject())
													.getInactivePoolCleanupIntervalMsecs(),
											null));
				} else if (((WebSphereEJBContainer) this.getOriginalObject())
						.getInactivePoolCleanupIntervalMsecs() != ((WebSphereEJBContainer) obj
						.getOriginalObject())
						.getInactivePoolCleanupIntervalMsecs()) {
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare - Diff = inactivePoolCleanupIntervalMsecs");
					results
							.addNestedResults(
									"inactivePoolCleanupIntervalMsecs",
									new PrimitiveCompareResults(
											(Long) ((WebSphereEJBContainer) this
													.getOriginalObject())
													.getInactivePoolCleanupIntervalMsecs(),
											(Long) ((WebSphereEJBContainer) obj
													.getOriginalObject())
													.getInactivePoolCleanupIntervalMsecs()));

				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null and equals rules as defaultDatasourceJNDIName, recorded under the key
	 * passivationDirectory.
	 */
	void compareAttribute_passivationDirectory(
			WebSphereEJBContainerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((WebSphereEJBContainer) this.getOriginalObject())
					.hasPassivationDirectory()) {
				left = ((WebSphereEJBContainer) this.getOriginalObject())
						.getPassivationDirectory();
				logger.debug("left=" + left);
			}

			if (((WebSphereEJBContainer) obj.getOriginalObject())
					.hasPassivationDirectory()) {
				right = ((WebSphereEJBContainer) obj.getOriginalObject())
						.getPassivationDirectory();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results
							.addNestedResults(
									"passivationDirectory",
									new PrimitiveCompareResults(
											null,
											right));
				} else if (right == null) {
					results
							.addNestedResults(
									"passivationDirectory",
									new PrimitiveCompareResults(
											left,
											null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare - Diff = passivationDirectory");
					results
							.addNestedResults(
									"passivationDirectory",
									new PrimitiveCompareResults(
											left,
											right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * A fresh TwoDimensionalMap means a top-level call starts with no pair marked as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = (ModelObject) this
				.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These interface names are used only in the debug message below.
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

		// When refMap already holds an entry for this pair, an empty result is returned, and
		// neither the superclass nor the attribute checks run.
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
		WebSphereEJBContainerCompare obj;
		// If o is not a WebSphereEJBContainerCompare, the cast fails and only the superclass
		// results are returned, since each attribute check needs the other container.
		try {
			obj = (WebSphereEJBContainerCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each call adds to the same results object in this order. A failure inside one check is
		// caught there and does not skip the later ones.
		compareAttribute_EJBCacheCleanupIntervalMsecs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_EJBCacheSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultDatasourceJNDIName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_inactivePoolCleanupIntervalMsecs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_passivationDirectory(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true at the first of the five attributes this container sets, checked in the same
	 * order as compareObject, and false when none is set. The numeric attributes count once their
	 * has-flag is set, while the two string attributes also need a non-null value.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(WebSphereEJBContainer)this.getOriginalObject());
		try{
			if (((WebSphereEJBContainer)this.getOriginalObject()).hasEJBCacheCleanupIntervalMsecs()) {
				logger.trace("EJBCacheCleanupIntervalMsecs="+((WebSphereEJBContainer)this.getOriginalObject()).getEJBCacheCleanupIntervalMsecs());
				foundNotNullAttr = true;
				logger.trace("EJBCacheCleanupIntervalMsecs is not null");
				return foundNotNullAttr;
			}
			
			if (((WebSphereEJBContainer)this.getOriginalObject()).hasEJBCacheSize()) {
				logger.trace("EJBCacheSize="+((WebSphereEJBContainer)this.getOriginalObject()).getEJBCacheSize());
				foundNotNullAttr = true;
				logger.trace("EJBCacheSize is not null");
				return foundNotNullAttr;
			}
			
			// A set flag with a null JNDI name falls through to the next attribute instead of
			// returning true.
			if (((WebSphereEJBContainer)this.getOriginalObject()).hasDefaultDatasourceJNDIName()) {
				logger.trace("defaultDatasourceJNDIName="+((WebSphereEJBContainer)this.getOriginalObject()).getDefaultDatasourceJNDIName());
				if (((WebSphereEJBContainer)this.getOriginalObject()).getDefaultDatasourceJNDIName()!=null){
					foundNotNullAttr = true;
					logger.trace("defaultDatasourceJNDIName is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebSphereEJBContainer)this.getOriginalObject()).hasInactivePoolCleanupIntervalMsecs()) {
				logger.trace("inactivePoolCleanupIntervalMsecs="+((WebSphereEJBContainer)this.getOriginalObject()).getInactivePoolCleanupIntervalMsecs());
				foundNotNullAttr = true;
				logger.trace("inactivePoolCleanupIntervalMsecs is not null");
				return foundNotNullAttr;
			}
			
			if (((WebSphereEJBContainer)this.getOriginalObject()).hasPassivationDirectory()) {
				logger.trace("passivationDirectory="+((WebSphereEJBContainer)this.getOriginalObject()).getPassivationDirectory());
				if (((WebSphereEJBContainer)this.getOriginalObject()).getPassivationDirectory()!=null){
					foundNotNullAttr = true;
					logger.trace("passivationDirectory is not null");
					return foundNotNullAttr;
				}
			}
			
			
		}catch(Exception e){
			// An exception ends the scan early and reports false, even if a later attribute is
			// set.
			logger.error(e.toString(),e);
		}
		
		return foundNotNullAttr;
	}
}
