/*
 * Wraps one ActiveSync virtual directory model object so that it can be matched against and diffed
 * with another wrapped directory. Identity, hashing and printing all rest on the wrapped object's
 * guid. similarObject decides whether two wrappers describe the same directory using two
 * alternative matching rules. compareObject builds on the superclass result and adds entries for
 * five attributes, while hasNotNullAttr reports whether any of those five is set on this side. The
 * wrapped object must be supplied, through the constructor or setOriginalObject, before any of
 * these methods can give a real answer, and a shared refMap stops a pair already in it from being
 * compared again.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ActiveSyncVirtualDirectory;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ActiveSyncVirtualDirectoryCompare
	extends
		ExchangeVirtualDirectoryCompare {

	private static Logger logger = LogFactory
			.getLogger(ActiveSyncVirtualDirectoryCompare.class);
	/**
	 * The wrapped directory every method reads from. It stays null after the no-argument
	 * constructor until setOriginalObject is called, and the methods that read it catch the
	 * resulting exceptions and fall back to false, super results or no entry.
	 */
	private ActiveSyncVirtualDirectory originalObject = null;

	public ActiveSyncVirtualDirectoryCompare(
			ActiveSyncVirtualDirectory originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before equals,
	 * similarObject or compareObject can match anything.
	 */
	public ActiveSyncVirtualDirectoryCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for any model object that is not an
	 * ActiveSyncVirtualDirectory, and in that case the field keeps its old value; a null argument
	 * is accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ActiveSyncVirtualDirectory) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects have equal guids, and this holds for any
	 * ICompare, not just this class. A non-ICompare argument, a null original or a null guid
	 * throws inside the try, and the method then returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());

		}
		catch (Exception e) {
		}

		return false;
	}

	/**
	 * Matches equals by hashing the guid. When the original or its guid is null, it falls back to
	 * the inherited hash, and equals also returns false for such an object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
		}

		return super.hashCode();
	}

	/**
	 * Prints the class name and guid when both are reachable, and otherwise gives the inherited
	 * text instead of throwing.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
		}

		return super.toString();
	}

	/**
	 * Two objects are similar if they match on clientAccessServer and
	 * virtualDirectoryName, or else on mailboxServer and virtualDirectoryName.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument can never be similar, and returning here keeps the casts below from
		// throwing on it.
		if (obj == null) {
			return false;
		}

		// Logging only; a failure here is recorded and has no effect on the outcome.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar turns true at the first attribute that fails, and later checks in the same
		// rule are skipped. An exception inside a check is logged and sets the flag.
		boolean notSimilar = false;

		logger.debug("attribute name: clientAccessServer");

		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				// The client access server has to be present on both sides, so a directory missing
				// it on either side, or on both, fails this rule.
				if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.hasClientAccessServer()) {
					left = ((ActiveSyncVirtualDirectory) this
							.getOriginalObject()).getClientAccessServer();
					logger.debug("left=" + left);
				}

				if (((ActiveSyncVirtualDirectory) obj.getOriginalObject())
						.hasClientAccessServer()) {
					right = ((ActiveSyncVirtualDirectory) obj
							.getOriginalObject()).getClientAccessServer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					// Server similarity is decided by each server's own compare class, so this
					// rule follows ClientAccessCompare's matching rules rather than plain
					// equality.
					if (!new ClientAccessCompare(
							((ActiveSyncVirtualDirectory) this
									.getOriginalObject())
									.getClientAccessServer())
							.similarObject(new ClientAccessCompare(
									((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getClientAccessServer())))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}

			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: virtualDirectoryName");

		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.hasVirtualDirectoryName()) {
					left = ((ActiveSyncVirtualDirectory) this
							.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("left=" + left);
				}

				if (((ActiveSyncVirtualDirectory) obj.getOriginalObject())
						.hasVirtualDirectoryName()) {
					right = ((ActiveSyncVirtualDirectory) obj
							.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("right=" + right);
				}

				// Names are matched with equals. Both must be present, so two directories that
				// both lack a name still fail the rule.
				if (left != null && right != null) {

					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}

			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// The first rule (client access server plus name) passed, so the mailbox rule is not
		// evaluated.
		if (!notSimilar) {
			return true;
		}

		// Clears the flag so the second rule starts fresh; without this reset every check below
		// would be skipped and the method would always return false once the first rule failed.
		notSimilar = false;

		logger.debug("attribute name: mailboxServer");

		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.hasMailboxServer()) {
					left = ((ActiveSyncVirtualDirectory) this
							.getOriginalObject()).getMailboxServer();
					logger.debug("left=" + left);
				}

				if (((ActiveSyncVirtualDirectory) obj.getOriginalObject())
						.hasMailboxServer()) {
					right = ((ActiveSyncVirtualDirectory) obj
							.getOriginalObject()).getMailboxServer();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					// Example: same name, different client access servers, but mailbox servers
					// that MailboxServerCompare finds similar; the first rule fails, this check
					// passes and the method returns true.
					if (!new MailboxServerCompare(
							((ActiveSyncVirtualDirectory) this
									.getOriginalObject()).getMailboxServer())
							.similarObject(new MailboxServerCompare(
									((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getMailboxServer())))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}

			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// The second rule requires the same name match as the first, so a name mismatch makes both
		// rules fail whatever the servers are.
		logger.debug("attribute name: virtualDirectoryName");

		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.hasVirtualDirectoryName()) {
					left = ((ActiveSyncVirtualDirectory) this
							.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("left=" + left);
				}

				if (((ActiveSyncVirtualDirectory) obj.getOriginalObject())
						.hasVirtualDirectoryName()) {
					right = ((ActiveSyncVirtualDirectory) obj
							.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}

			}
			catch (Exception e) {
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
	 * Presence comes from the has flags, not from the values. If neither side has the attribute,
	 * nothing is recorded. If only one side has it, the entry carries null for the missing side.
	 * If both have it, an entry is added only when the values differ. Example: left set to true
	 * and right absent gives the entry (TRUE, null).
	 */
	void compareAttribute_basicAuthenticationEnabled(
			ActiveSyncVirtualDirectoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ActiveSyncVirtualDirectory) this
					.getOriginalObject()).hasBasicAuthenticationEnabled();
			boolean right = ((ActiveSyncVirtualDirectory) obj
					.getOriginalObject()).hasBasicAuthenticationEnabled();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("basicAuthenticationEnabled",
							new PrimitiveCompareResults(
									null,
									Boolean.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getBasicAuthenticationEnabled())));
				}
				else if (left && !right) {
					results.addNestedResults("basicAuthenticationEnabled",
							new PrimitiveCompareResults(
									Boolean.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getBasicAuthenticationEnabled()),
									null));
				}
				else if (((ActiveSyncVirtualDirectory) this
						.getOriginalObject()).getBasicAuthenticationEnabled() != ((ActiveSyncVirtualDirectory) obj
						.getOriginalObject()).getBasicAuthenticationEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ActiveSyncVirtualDirectoryCompare"
							+ " - Diff = basicAuthenticationEnabled");
					results.addNestedResults("basicAuthenticationEnabled",
							new PrimitiveCompareResults(
									Boolean.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getBasicAuthenticationEnabled()),
									Boolean.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getBasicAuthenticationEnabled())));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Follows the same three-way presence logic as basicAuthenticationEnabled, but the values are
	 * boxed with Integer.valueOf for the result entry.
	 */
	void compareAttribute_clientCertEnabled(
			ActiveSyncVirtualDirectoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ActiveSyncVirtualDirectory) this
					.getOriginalObject()).hasClientCertEnabled();
			boolean right = ((ActiveSyncVirtualDirectory) obj
					.getOriginalObject()).hasClientCertEnabled();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"clientCertEnabled",
							new PrimitiveCompareResults(
									null,
									Integer.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getClientCertEnabled())));
				}
				else if (left && !right) {
					results.addNestedResults(
							"clientCertEnabled",
							new PrimitiveCompareResults(
									Integer.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getClientCertEnabled()), null));
				}
				else if (((ActiveSyncVirtualDirectory) this
						.getOriginalObject()).getClientCertEnabled() != ((ActiveSyncVirtualDirectory) obj
						.getOriginalObject()).getClientCertEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ActiveSyncVirtualDirectoryCompare"
							+ " - Diff = clientCertEnabled");
					results.addNestedResults("clientCertEnabled",
							new PrimitiveCompareResults(
									Integer.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getClientCertEnabled()),
									Integer.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getClientCertEnabled())));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same presence-then-value pattern, with the values boxed as Integer. Any exception,
	 * including one thrown by a cast of obj's original, is logged and leaves results without this
	 * entry.
	 */
	void compareAttribute_remoteDocumentsActionForUnknownServers(
			ActiveSyncVirtualDirectoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ActiveSyncVirtualDirectory) this
					.getOriginalObject())
					.hasRemoteDocumentsActionForUnknownServers();
			boolean right = ((ActiveSyncVirtualDirectory) obj
					.getOriginalObject())
					.hasRemoteDocumentsActionForUnknownServers();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"remoteDocumentsActionForUnknownServers",
							new PrimitiveCompareResults(
									null,
									Integer.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getRemoteDocumentsActionForUnknownServers())));
				}
				else if (left && !right) {
					results.addNestedResults(
							"remoteDocumentsActionForUnknownServers",
							new PrimitiveCompareResults(
									Integer.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getRemoteDocumentsActionForUnknownServers()),
									null));
				}
				else if (((ActiveSyncVirtualDirectory) this
						.getOriginalObject())
						.getRemoteDocumentsActionForUnknownServers() != ((ActiveSyncVirtualDirectory) obj
						.getOriginalObject())
						.getRemoteDocumentsActionForUnknownServers()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ActiveSyncVirtualDirectoryCompare"
							+ " - Diff = remoteDocumentsActionForUnknownServers");
					results.addNestedResults(
							"remoteDocumentsActionForUnknownServers",
							new PrimitiveCompareResults(
									Integer.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getRemoteDocumentsActionForUnknownServers()),
									Integer.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getRemoteDocumentsActionForUnknownServers())));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Unlike the boolean and integer attributes, a name counts as present only if its has flag is
	 * set and its value is non-null. A set flag with a null value is treated like an absent one.
	 */
	void compareAttribute_webSiteName(ActiveSyncVirtualDirectoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasWebSiteName()) {
				left = ((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.getWebSiteName();
				logger.debug("left=" + left);
			}

			if (((ActiveSyncVirtualDirectory) obj.getOriginalObject())
					.hasWebSiteName()) {
				right = ((ActiveSyncVirtualDirectory) obj.getOriginalObject())
						.getWebSiteName();
				logger.debug("right=" + right);
			}

			// Example: left "Default" and right absent records ("Default", null). Left "A" and
			// right "B" records (A, B). Equal names record nothing.
			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("webSiteName",
							new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("webSiteName",
							new PrimitiveCompareResults(left, null));

				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ActiveSyncVirtualDirectoryCompare"
							+ " - Diff = webSiteName");
					results.addNestedResults("webSiteName",
							new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same three-way logic as basicAuthenticationEnabled, with values boxed as Boolean
	 * for the entry.
	 */
	void compareAttribute_webSiteSSLEnabled(
			ActiveSyncVirtualDirectoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((ActiveSyncVirtualDirectory) this
					.getOriginalObject()).hasWebSiteSSLEnabled();
			boolean right = ((ActiveSyncVirtualDirectory) obj
					.getOriginalObject()).hasWebSiteSSLEnabled();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("webSiteSSLEnabled",
							new PrimitiveCompareResults(
									null,
									Boolean.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getWebSiteSSLEnabled())));
				}
				else if (left && !right) {
					results.addNestedResults("webSiteSSLEnabled",
							new PrimitiveCompareResults(
									Boolean.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getWebSiteSSLEnabled()), null));
				}
				else if (((ActiveSyncVirtualDirectory) this
						.getOriginalObject()).getWebSiteSSLEnabled() != ((ActiveSyncVirtualDirectory) obj
						.getOriginalObject()).getWebSiteSSLEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ActiveSyncVirtualDirectoryCompare"
							+ " - Diff = webSiteSSLEnabled");
					results.addNestedResults("webSiteSSLEnabled",
							new PrimitiveCompareResults(
									Boolean.valueOf(((ActiveSyncVirtualDirectory) this
											.getOriginalObject())
											.getWebSiteSSLEnabled()),
									Boolean.valueOf(((ActiveSyncVirtualDirectory) obj
											.getOriginalObject())
											.getWebSiteSSLEnabled())));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a fresh TwoDimensionalMap, so no pair counts as already compared at the top of a new
	 * comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Steps run in order: log, skip the pair if refMap already holds it, read all attributes, run
	 * the superclass comparison, then add this class's five attributes. o must be non-null,
	 * because its original object is read before any guard.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for the pair means it has already been compared, and returning here
		// stops cycles between objects that refer to each other. The map is only read in this
		// method and is passed on to the superclass comparison.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// The new results object is built from just the two originals and has no attribute
			// entries added to it.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Return values are discarded; these calls run for their effect on each object before any
		// attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison runs first, so results already hold the inherited attributes
		// when this class's five are added to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		ActiveSyncVirtualDirectoryCompare obj = null;

		// If o is some other ICompare, only the superclass differences are returned.
		try {
			obj = (ActiveSyncVirtualDirectoryCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each compareAttribute method catches its own exceptions, so a failure on one attribute
		// is logged and the remaining attributes are still compared.
		compareAttribute_basicAuthenticationEnabled(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_clientCertEnabled(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_remoteDocumentsActionForUnknownServers(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_webSiteName(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_webSiteSSLEnabled(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	/**
	 * Looks only at this object's five attributes, not at the superclass's, and returns true at
	 * the first one found set. An exception is logged and yields false, because the flag is set
	 * only just before each return.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger
				.trace("hasNotNullAttr() - this original object: "
						+ (ActiveSyncVirtualDirectory) this
								.getOriginalObject());

		try {
			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasBasicAuthenticationEnabled()) {
				logger
						.trace("basicAuthenticationEnabled="
								+ ((ActiveSyncVirtualDirectory) this
										.getOriginalObject())
										.getBasicAuthenticationEnabled());
				foundNotNullAttr = true;
				logger.trace("basicAuthenticationEnabled is not null");
				return foundNotNullAttr;
			}

			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasClientCertEnabled()) {
				logger
						.trace("clientCertEnabled="
								+ ((ActiveSyncVirtualDirectory) this
										.getOriginalObject())
										.getClientCertEnabled());
				foundNotNullAttr = true;
				logger.trace("clientCertEnabled is not null");
				return foundNotNullAttr;
			}

			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasRemoteDocumentsActionForUnknownServers()) {
				logger
						.trace("remoteDocumentsActionForUnknownServers="
								+ ((ActiveSyncVirtualDirectory) this
										.getOriginalObject())
										.getRemoteDocumentsActionForUnknownServers());
				foundNotNullAttr = true;
				logger.trace("remoteDocumentsActionForUnknownServers is not null");
				return foundNotNullAttr;
			}

			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasWebSiteName()) {
				logger
						.trace("webSiteName="
								+ ((ActiveSyncVirtualDirectory) this
										.getOriginalObject()).getWebSiteName());
				// webSiteName also needs a non-null value. A set flag with a null value falls
				// through to the SSL check instead of returning.
				if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
						.getWebSiteName() != null) {
					foundNotNullAttr = true;
					logger.trace("webSiteName is not null");
					return foundNotNullAttr;
				}
			}

			if (((ActiveSyncVirtualDirectory) this.getOriginalObject())
					.hasWebSiteSSLEnabled()) {
				logger
						.trace("webSiteSSLEnabled="
								+ ((ActiveSyncVirtualDirectory) this.getOriginalObject()).getWebSiteSSLEnabled());
				foundNotNullAttr = true;
				logger.trace("webSiteSSLEnabled is not null");
				return foundNotNullAttr;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;

	}

}
