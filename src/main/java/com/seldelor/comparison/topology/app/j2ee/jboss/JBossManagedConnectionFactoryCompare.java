/*
 * Compares two managed connection factory model objects attribute by attribute and records each
 * difference in an ObjectCompareResults. compareObject runs the superclass comparison first. When
 * the other side is also this compare type, it then calls twelve per-attribute methods in a fixed
 * order. Each of those reads the has/get pair on both sides and adds a PrimitiveCompareResults,
 * keyed by the attribute name, when only one side has a value or the two values differ. The
 * wrapped model object is the only instance state, and equals, hashCode, toString, similarObject
 * and hasNotNullAttr all read through it.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossManagedConnectionFactoryCompare extends J2EEResourceCompare {
	/**
	 * One logger is shared by all instances and used for debug tracing of each comparison and for
	 * logging exceptions that the methods catch and swallow.
	 */
	private static Logger logger = LogFactory
			.getLogger(JBossManagedConnectionFactoryCompare.class);

	/**
	 * The model object being compared; it stays null until a constructor or setOriginalObject
	 * supplies it. Every compare method casts it to JBossManagedConnectionFactory, so it must hold
	 * that type before any comparison runs.
	 */
	private JBossManagedConnectionFactory originalObject = null;

	public JBossManagedConnectionFactoryCompare(
			JBossManagedConnectionFactory originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before equals, hashCode or
	 * any comparison can give a meaningful answer.
	 */
	public JBossManagedConnectionFactoryCompare() {
	}

	/**
	 * The cast throws ClassCastException when mo is a ModelObject of another type, and the field
	 * is then left unchanged; a null mo passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = ((JBossManagedConnectionFactory)mo);
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects share a guid, even if they are
	 * distinct instances. Only getOriginalObject is used on o, so any ICompare implementation can
	 * match. Any exception (o not an ICompare, a null wrapped object, a null guid) yields false
	 * rather than propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes the guid so that wrappers equal under equals get equal hashes; when the guid cannot
	 * be read, it falls back to the identity-based hash from Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Falls back to the default Object text when the wrapped object or its guid cannot be read, so
	 * printing a half-initialised wrapper never throws.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Treats two factories as similar only when both have a name and the names are equal. For
	 * example, names "A" and "A" give true, while "A" and "B" give false. If either side lacks a
	 * name, including when both lack one, the result is false. A non-factory object on the other
	 * side makes the cast throw, and that is also reported as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// The guid logging sits in its own try so that a missing guid is logged and the name check
		// still runs.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		String attributeName = "name";
		logger.debug("attribute name: " + attributeName);
		if (!(notSimilar)) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when hasName reports it present, so an absent name stays
				// null and is handled by the null checks below.
				if (((JBossManagedConnectionFactory)getOriginalObject()).hasName()) {
					left = ((JBossManagedConnectionFactory)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasName()) {
					right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both names must be non-null to count as similar; a null on either side falls to
				// the else branch and marks the pair as not similar.
				if ((left != null) && (right != null)) {
					if (!(left.equals(right)))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any failure while reading names, such as a ClassCastException on obj's wrapped
				// object, is treated as a mismatch rather than thrown to the caller.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		return !(notSimilar);
	}

	/**
	 * Shared pattern for the object-valued attributes: each side's value is read only when its has
	 * method is true, so an absent attribute becomes null. Both absent, or both equal by equals,
	 * adds nothing. A value on one side only adds (null, right) or (left, null). Two unequal
	 * values add (left, right). For example, "A" against "B" records ("A", "B") under this
	 * attribute name. Exceptions are logged and swallowed so compareObject still runs the
	 * remaining attributes.
	 */
	void compareAttribute_authenticationMechanismType(
			JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "authenticationMechanismType";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasAuthenticationMechanismType()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getAuthenticationMechanismType();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasAuthenticationMechanismType()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getAuthenticationMechanismType();
				logger.debug("right=" + right);
			}
			// Skipping the case where both are null keeps attributes missing on both sides out of
			// the results entirely.
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					// Only the both-present, unequal case is logged as a diff; the one-sided cases
					// add their entry without this message.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same read-and-record pattern as authenticationMechanismType, with entries keyed
	 * "connectionFactoryInterface"; equality comes from the getter's returned type.
	 */
	void compareAttribute_connectionFactoryInterface(
			JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "connectionFactoryInterface";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasConnectionFactoryInterface()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getConnectionFactoryInterface();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasConnectionFactoryInterface()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getConnectionFactoryInterface();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "connectionURL"; two URLs count as equal only if equals on the returned
	 * values says so, so any textual difference is recorded.
	 */
	void compareAttribute_connectionURL(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "connectionURL";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasConnectionURL()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getConnectionURL();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasConnectionURL()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getConnectionURL();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "credentialInterface"; an attribute present on only one side is recorded
	 * with null for the other side.
	 */
	void compareAttribute_credentialInterface(
			JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "credentialInterface";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasCredentialInterface()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getCredentialInterface();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasCredentialInterface()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getCredentialInterface();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "eisType".
	 */
	void compareAttribute_eisType(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "eisType";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasEisType()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getEisType();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasEisType()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getEisType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "mcfInstance"; the values are compared with equals on whatever object
	 * the getter returns.
	 */
	void compareAttribute_mcfInstance(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "mcfInstance";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasMcfInstance()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getMcfInstance();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasMcfInstance()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getMcfInstance();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The boolean attribute uses presence flags instead of null checks, because the getter returns
	 * a primitive that cannot be null. Neither side present adds nothing. One side present records
	 * that side's value boxed with Boolean.valueOf, and null for the other side. For example,
	 * absent on the left and true on the right gives (null, TRUE). Both present with true against
	 * false gives (TRUE, FALSE), while equal values add nothing.
	 */
	void compareAttribute_reauthenticationSupport(
			JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			attributeName = "reauthenticationSupport";

			// Here left and right hold whether the attribute is present, not its value; the values
			// are fetched again from the getters inside each branch.
			boolean left = ((JBossManagedConnectionFactory)getOriginalObject()).hasReauthenticationSupport();

			boolean right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).hasReauthenticationSupport();

			// The else-if chain below binds to the inner if, so all three branches run only when
			// at least one side has the attribute.
			if ((left) || (right))
				if ((!(left)) && (right))
					results.addNestedResults(
							attributeName,
							new PrimitiveCompareResults(
									null,
									Boolean.valueOf(((JBossManagedConnectionFactory)obj
											.getOriginalObject())
											.getReauthenticationSupport())));
				else if ((left) && (!(right)))
					results.addNestedResults(
							attributeName,
							new PrimitiveCompareResults(
									Boolean.valueOf(((JBossManagedConnectionFactory)getOriginalObject())
											.getReauthenticationSupport()),
									null));
				else if (((JBossManagedConnectionFactory)getOriginalObject()).getReauthenticationSupport() != ((JBossManagedConnectionFactory)obj
						.getOriginalObject()).getReauthenticationSupport()) {
					// Reached only when both sides have the attribute and their primitive values
					// differ, which is compared with != rather than equals.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(
							attributeName,
							new PrimitiveCompareResults(
									Boolean.valueOf(((JBossManagedConnectionFactory)getOriginalObject())
											.getReauthenticationSupport()),
									Boolean.valueOf(((JBossManagedConnectionFactory)obj
											.getOriginalObject())
											.getReauthenticationSupport())));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as the other object-valued attributes, keyed "resourceName".
	 */
	void compareAttribute_resourceName(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "resourceName";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasResourceName()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getResourceName();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasResourceName()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getResourceName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "specVersion"; the values are compared with equals, not parsed, so
	 * differently written versions count as different.
	 */
	void compareAttribute_specVersion(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "specVersion";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasSpecVersion()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getSpecVersion();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasSpecVersion()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getSpecVersion();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "stateString"; any difference in the string value is recorded.
	 */
	void compareAttribute_stateString(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "stateString";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasStateString()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getStateString();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasStateString()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getStateString();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "transactionSupport".
	 */
	void compareAttribute_transactionSupport(
			JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "transactionSupport";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasTransactionSupport()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getTransactionSupport();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasTransactionSupport()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getTransactionSupport();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "vendorName"; this is the last attribute compareObject checks.
	 */
	void compareAttribute_vendorName(JBossManagedConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attributeName = null;
			Object left = null;
			Object right = null;
			attributeName = "vendorName";
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasVendorName()) {
				left = ((JBossManagedConnectionFactory)getOriginalObject()).getVendorName();
				logger.debug("left=" + left);
			}
			if (((JBossManagedConnectionFactory)obj.getOriginalObject()).hasVendorName()) {
				right = ((JBossManagedConnectionFactory)obj.getOriginalObject()).getVendorName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionFactoryCompare - Diff = "
							+ attributeName);
					results.addNestedResults(attributeName,
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience overload that starts with an empty TwoDimensionalMap, so each top-level call
	 * keeps its own record of already-compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Order of work: log both objects, return early for a pair already in refMap, run the
	 * superclass comparison, and then append this type's attribute results to that same
	 * ObjectCompareResults. The attribute methods add to results in place and return nothing, so
	 * the returned object holds inherited and local differences together.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below. They are computed outside
		// the try, so a failure here propagates to the caller instead of being logged.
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
		// A pair already recorded in refMap gets an empty result for these two objects, so a cycle
		// of references between compared objects ends here instead of recursing. That return does
		// not cast o, so a different compare type gets the result as well.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");

			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		// Both return values are discarded. The calls run on each wrapped object before the
		// superclass comparison and before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result becomes the container for every entry added below, with the same
		// refMap passed on.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		JBossManagedConnectionFactoryCompare obj = null;
		try {
			// When o is some other compare class, the cast fails and only the superclass's
			// differences are returned, with none of this type's attributes added.
			obj = (JBossManagedConnectionFactoryCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// The twelve attributes run in a fixed alphabetical order. Each method catches its own
		// exceptions, so one failing attribute does not stop the ones after it.
		compareAttribute_authenticationMechanismType(obj, results,
				includeDynamic, includeDeep, refMap);

		compareAttribute_connectionFactoryInterface(obj, results,
				includeDynamic, includeDeep, refMap);

		compareAttribute_connectionURL(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_credentialInterface(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_eisType(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_mcfInstance(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_reauthenticationSupport(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_resourceName(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_specVersion(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_stateString(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_transactionSupport(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_vendorName(obj, results, includeDynamic, includeDeep,
				refMap);

		// An empty nested result set after all twelve checks means neither the superclass nor
		// these attributes found a difference.
		return results;
	}

	/**
	 * Reports true at the first of this type's own twelve attributes that is present with a
	 * non-null value, checked in the same order compareObject uses. For example, if only
	 * vendorName is set, every earlier check is skipped and the final block returns true. If
	 * nothing is set, the result is false. An exception is logged and also yields false, because
	 * every true result returns immediately.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (JBossManagedConnectionFactory)getOriginalObject());
		try {
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasAuthenticationMechanismType()) {
				logger.trace("authenticationMechanismType="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getAuthenticationMechanismType());

				// An attribute can be flagged present by its has method and still return null;
				// only a non-null value counts.
				if (((JBossManagedConnectionFactory)getOriginalObject()).getAuthenticationMechanismType() != null) {
					foundNotNullAttr = true;

					logger.trace("authenticationMechanismType is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasConnectionFactoryInterface()) {
				logger.trace("connectionFactoryInterface="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getConnectionFactoryInterface());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getConnectionFactoryInterface() != null) {
					foundNotNullAttr = true;

					logger.trace("connectionFactoryInterface is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasConnectionURL()) {
				logger.trace("connectionURL="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getConnectionURL());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getConnectionURL() != null) {
					foundNotNullAttr = true;

					logger.trace("connectionURL is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasCredentialInterface()) {
				logger.trace("credentialInterface="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getCredentialInterface());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getCredentialInterface() != null) {
					foundNotNullAttr = true;

					logger.trace("credentialInterface is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasEisType()) {
				logger.trace("eisType="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getEisType());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getEisType() != null) {
					foundNotNullAttr = true;

					logger.trace("eisType is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasMcfInstance()) {
				logger.trace("mcfInstance="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getMcfInstance());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getMcfInstance() != null) {
					foundNotNullAttr = true;

					logger.trace("mcfInstance is not null");
					return foundNotNullAttr;
				}
			}
			// The boolean attribute counts as soon as it is present, whatever its value, because a
			// primitive getter has no null to test.
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasReauthenticationSupport()) {
				logger.trace("reauthenticationSupport="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getReauthenticationSupport());

				foundNotNullAttr = true;

				logger.trace("reauthenticationSupport is not null");
				return foundNotNullAttr;
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasResourceName()) {
				logger.trace("resourceName="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getResourceName());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getResourceName() != null) {
					foundNotNullAttr = true;

					logger.trace("resourceName is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasSpecVersion()) {
				logger.trace("specVersion="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getSpecVersion());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getSpecVersion() != null) {
					foundNotNullAttr = true;

					logger.trace("specVersion is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasStateString()) {
				logger.trace("stateString="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getStateString());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getStateString() != null) {
					foundNotNullAttr = true;

					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossManagedConnectionFactory)getOriginalObject()).hasTransactionSupport()) {
				logger.trace("transactionSupport="
						+ ((JBossManagedConnectionFactory)getOriginalObject()).getTransactionSupport());

				if (((JBossManagedConnectionFactory)getOriginalObject()).getTransactionSupport() != null) {
					foundNotNullAttr = true;

					logger.trace("transactionSupport is not null");
					return foundNotNullAttr;
				}
			}
			// The last attribute is written as early returns: an absent or null vendorName ends
			// the walk with false, since every earlier attribute was already found unset.
			if (!(((JBossManagedConnectionFactory)getOriginalObject()).hasVendorName()))
				return foundNotNullAttr;
			logger.trace("vendorName="
					+ ((JBossManagedConnectionFactory)getOriginalObject()).getVendorName());

			if (((JBossManagedConnectionFactory)getOriginalObject()).getVendorName() == null)
				return foundNotNullAttr;
			foundNotNullAttr = true;

			logger.trace("vendorName is not null");
			return foundNotNullAttr;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only after a caught exception, because every path through the try returns on its
		// own.
		return foundNotNullAttr;
	}
}
