/*
 * Compares two JBossJDBC2PM model objects held by compare adapters and reports differences
 * attribute by attribute, adding to the results built by the parent persistence-manager
 * comparison. compareObject first consults a shared TwoDimensionalMap to skip pairs it already
 * holds, then takes the superclass results and appends differences for connectionRetryAttempts and
 * sqlProperties when the other adapter is of this same type. similarObject decides whether two
 * objects are the same item, first by instance and then by managedSystemName. equals, hashCode and
 * toString all key on the wrapped object's guid, and hasNotNullAttr reports whether either of the
 * two local attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossJDBC2PMCompare extends JBossPersistenceManagerCompare {
	private static Logger logger = LogFactory.getLogger(JBossJDBC2PMCompare.class);
	/**
	 * The wrapped object. Every method reads it through getOriginalObject, so it must be set
	 * before any comparison runs.
	 */
	private JBossJDBC2PM originalObject = null;

	public JBossJDBC2PMCompare(JBossJDBC2PM originalObject) {
		this.originalObject = originalObject;
	}

	public JBossJDBC2PMCompare() {
		originalObject = null;
	}

	/**
	 * The cast makes a ModelObject of another type fail here with ClassCastException, not later
	 * during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (JBossJDBC2PM) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two adapters are equal when their wrapped objects share a guid. A non-ICompare argument, a
	 * null original or a null guid ends in the catch and yields false instead of throwing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}// equals()

	/**
	 * Agrees with equals, since equal guids give equal hashes. When no guid can be read, it falls
	 * back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}// hashCode()

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Applies two tests in order, and either one is enough. Each test counts as failed when the
	 * attribute is missing on either side or when reading it throws.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		logger.debug("attribute name: instance");
		if (!notSimilar) {
			try {
				boolean left = ((JBossJDBC2PM) this.getOriginalObject()).hasInstance();
				boolean right = ((JBossJDBC2PM) obj.getOriginalObject()).hasInstance();

				// Both sides must carry an instance. If one lacks it, the pair is not similar on
				// this test.
				if (!left || !right) {
					notSimilar = true;
				} else {
					if (((JBossJDBC2PM) this.getOriginalObject()).getInstance() != ((JBossJDBC2PM) obj.getOriginalObject()).getInstance()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((JBossJDBC2PM) this.getOriginalObject()).getInstance() + "; " + "right=" + ((JBossJDBC2PM) obj.getOriginalObject()).getInstance());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}


		// A match on instance returns at once, so managedSystemName is read only when instance
		// fails. For example, instances 3 and 3 give true, while a missing instance with both
		// names equal to "nodeA" also gives true.
		if (!notSimilar) {
			return true;
		}


		// Resets the flag so the second test starts fresh, whatever the first one found.
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((JBossJDBC2PM) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((JBossJDBC2PM) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((JBossJDBC2PM) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((JBossJDBC2PM) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// An absent name on either side, or on both, counts as not similar, so two unnamed
				// objects never match here.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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
	 * Records nothing when neither side has the attribute or when both values match. When only one
	 * side has it, the missing side is reported as null.
	 */
	void compareAttribute_connectionRetryAttempts(JBossJDBC2PMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossJDBC2PM) this.getOriginalObject()).hasConnectionRetryAttempts();
			boolean right = ((JBossJDBC2PM) obj.getOriginalObject()).hasConnectionRetryAttempts();

			// For example, left unset and right 5 gives (null, 5), and left 3 with right 5 gives
			// (3, 5).
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(null, ((JBossJDBC2PM) obj.getOriginalObject()).getConnectionRetryAttempts()));
				} else if (left && !right) {
					results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(((JBossJDBC2PM) this.getOriginalObject()).getConnectionRetryAttempts(), null));
				} else if (((JBossJDBC2PM) this.getOriginalObject()).getConnectionRetryAttempts() != ((JBossJDBC2PM) obj.getOriginalObject()).getConnectionRetryAttempts()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJDBC2PMCompare" + " " + "-" + " " + "Diff" + " " + "=" + " " + "connectionRetryAttempts");
					results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(((JBossJDBC2PM) this.getOriginalObject()).getConnectionRetryAttempts(), ((JBossJDBC2PM) obj.getOriginalObject()).getConnectionRetryAttempts()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence is judged by value, so a has-flag that is true but paired with a null getter result
	 * counts as absent. Values are compared with equals.
	 */
	void compareAttribute_sqlProperties(JBossJDBC2PMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossJDBC2PM) this.getOriginalObject()).hasSqlProperties()) {
				left = ((JBossJDBC2PM) this.getOriginalObject()).getSqlProperties();
				logger.debug("left=" + left);
			}
			if (((JBossJDBC2PM) obj.getOriginalObject()).hasSqlProperties()) {
				right = ((JBossJDBC2PM) obj.getOriginalObject()).getSqlProperties();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sqlProperties", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sqlProperties", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJDBC2PMCompare" + " " + "-" + " " + "Diff" + " " + "=" + " " + "sqlProperties");
					results.addNestedResults("sqlProperties", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a new reference map, so tracking of already-compared pairs covers only this top-level
	 * call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These class names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of" + " " + "guid" + " " + thisOriginalObject.getGuid() + "  " + "and that object" + " " + rightActualClassName + " " + "of guid" + " " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in the map gets a result holding just the two objects, with none of this
		// class's attribute differences added.
		if (refMap.get(this, o) != null) {
			logger.debug("this" + " " + this + " " + "and o" + " " + o + " " + "have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills in the inherited attributes, and this class appends its own two to
		// the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		JBossJDBC2PMCompare obj = null;
		try {
			obj = (JBossJDBC2PMCompare) o;

			// Each attribute comparison catches its own exceptions, so a failure in the first does
			// not skip the second.
			compareAttribute_connectionRetryAttempts(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sqlProperties(obj, results, includeDynamic, includeDeep, refMap);
		} catch (Exception ex) {
			// not a JBossJDBC2PMCompare: only the inherited results apply
		}

		return results;
	}// compareObject()

	/**
	 * Returns true as soon as one attribute is found. connectionRetryAttempts counts whenever its
	 * has-flag is set, while sqlProperties also needs a non-null value.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (JBossJDBC2PM) this.getOriginalObject());

		try {
			if (((JBossJDBC2PM) this.getOriginalObject()).hasConnectionRetryAttempts()) {
				logger.trace("connectionRetryAttempts=" + ((JBossJDBC2PM) this.getOriginalObject()).getConnectionRetryAttempts());
				foundNotNullAttr = true;
				logger.trace("connectionRetryAttempts is not null");
				return foundNotNullAttr;
			}

			if (((JBossJDBC2PM) this.getOriginalObject()).hasSqlProperties()) {
				logger.trace("sqlProperties=" + ((JBossJDBC2PM) this.getOriginalObject()).getSqlProperties());
				if (((JBossJDBC2PM) this.getOriginalObject()).getSqlProperties() != null) {
					foundNotNullAttr = true;
					logger.trace("sqlProperties is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// False when neither attribute is set, or when a lookup threw before anything was found.
		return foundNotNullAttr;
	}


}// class JBossJDBC2PMCompare
