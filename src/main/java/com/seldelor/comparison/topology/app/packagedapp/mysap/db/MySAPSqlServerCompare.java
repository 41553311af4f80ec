/*
 * Compares two database-server model objects of the MySAPSqlServer type, building on the SQL
 * Server comparer it extends. Each instance wraps one model object, and equals, hashCode and
 * toString go by that object's guid. similarObject decides whether two wrapped objects describe
 * the same server by trying groups of attribute checks in order, some of which hand nested objects
 * to their own comparers. compareObject first lets the parent record differences in inherited
 * attributes, then adds differences for four attributes of its own into the same results, using a
 * reference map to skip pairs already compared. hasNotNullAttr reports whether any of those four
 * attributes holds a value.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one MySAPSqlServer. The wrapped object must be set, by constructor or by
 * setOriginalObject, before any comparison, since every check reads it through getOriginalObject.
 */
public class MySAPSqlServerCompare extends com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare {

	/**
	 * One logger shared by all instances. similarObject and the compare methods log both sides'
	 * attribute values at debug level.
	 */
	private static Logger logger = LogFactory
			.getLogger(MySAPSqlServerCompare.class);
	/**
	 * Declared with the specific model type, so only that type can be held. It stays null after
	 * the no-argument constructor until setOriginalObject is called.
	 */
	private com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer originalObject = null;

	public MySAPSqlServerCompare(
			com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer obj) {
		this.originalObject = obj;
	}

	/**
	 * Leaves originalObject null. equals then returns false, hashCode falls back to the identity
	 * hash, and every group in similarObject fails through its catch of the resulting
	 * NullPointerException.
	 */
	public MySAPSqlServerCompare() {
		super();
	}

	/**
	 * Casts at once, so a model object of another type throws ClassCastException here rather than
	 * during a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever the comparer
	 * class. A null or non-ICompare argument, a missing original object on either side, or a null
	 * guid on this side ends in an exception that yields false.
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
	 * Hashes the guid so the result agrees with equals. Without an original object or guid, the
	 * exception falls back to the identity hash.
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

	/**
	 * Falls back to the default representation when the original object is missing, because the
	 * guid lookup then throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two objects describe the same server. Each group of checks below must pass
	 * in full, and the first group that passes returns true, so the groups act as alternative
	 * matching keys tried in order. An attribute missing on either side fails its group, even when
	 * it is missing on both. An exception inside a check is logged and sets the flag, so the
	 * group fails.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;	
		}
		
		// This guid log has its own try block, so a missing original object is only logged here.
		// The same failure then fails each group through that group's own catch.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
				" and " + obj.getOriginalObject().getGuid());			
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Each group starts as passing. A failed check sets this flag, and the remaining checks of
		// that group are skipped by their if (!notSimilar) guard.
		boolean notSimilar = false;

		// First group: SAPSystemSID and systemHome must both be equal. For example, equal SIDs
		// with systemHome present on only one side fail this group, and matching moves on to
		// managedSystemName.
		logger.debug("attribute name: SAPSystemSID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasSAPSystemSID()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getSAPSystemSID();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasSAPSystemSID()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getSAPSystemSID();
					logger.debug("right=" + right);	
				}
				// An attribute counts as absent when its has-method is false or its value is null.
				// Absence on either side fails the check.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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
		logger.debug("attribute name: systemHome");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasSystemHome()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getSystemHome();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasSystemHome()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getSystemHome();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		// Resets the flag so the next group starts fresh, whatever happened in the previous one.
		notSimilar = false;
		
		// Second group: managedSystemName alone, compared with equals.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getManagedSystemName();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		notSimilar = false;

		// Third group: msCluster matched through the cluster comparer, then name compared with
		// equals. Both must pass.
		logger.debug("attribute name: msCluster");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasMsCluster()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getMsCluster();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasMsCluster()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getMsCluster();
					logger.debug("right=" + right);	
				}
				// Nested cluster objects are matched by their own comparer's similarObject rather
				// than by equals, so that comparer's matching rules decide.
				if (left != null && right != null) {
					com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare leftCompare = new com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare
					(((MySAPSqlServer) this.getOriginalObject()).getMsCluster());
					com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare rightCompare = new com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare
					(((MySAPSqlServer) obj.getOriginalObject()).getMsCluster());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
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
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasName()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getName();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasName()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		notSimilar = false;
		
		// Fourth group: primarySAP matched through the bind-address comparer, then keyName
		// compared with equals.
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasPrimarySAP()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getPrimarySAP();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasPrimarySAP()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					com.seldelor.comparison.topology.net.BindAddressCompare leftCompare = new com.seldelor.comparison.topology.net.BindAddressCompare
					(((MySAPSqlServer) this.getOriginalObject()).getPrimarySAP());
					com.seldelor.comparison.topology.net.BindAddressCompare rightCompare = new com.seldelor.comparison.topology.net.BindAddressCompare
					(((MySAPSqlServer) obj.getOriginalObject()).getPrimarySAP());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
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
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasKeyName()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getKeyName();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasKeyName()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getKeyName();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		notSimilar = false;
		
		// Fifth group: managedSystemName alone, compared with equals.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getManagedSystemName();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		notSimilar = false;

		// Sixth group: openId alone.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasOpenId()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getOpenId();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasOpenId()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getOpenId();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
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

		notSimilar = false;
		
		// Seventh group: ipAddress matched through the IP-address comparer, then portNumber.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasIpAddress()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getIpAddress();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasIpAddress()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					com.seldelor.comparison.topology.net.IpAddressCompare leftCompare = new com.seldelor.comparison.topology.net.IpAddressCompare
					(((MySAPSqlServer) this.getOriginalObject()).getIpAddress());
					com.seldelor.comparison.topology.net.IpAddressCompare rightCompare = new com.seldelor.comparison.topology.net.IpAddressCompare
					(((MySAPSqlServer) obj.getOriginalObject()).getIpAddress());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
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
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((MySAPSqlServer) this
						.getOriginalObject()).hasPortNumber();
				boolean right = ((MySAPSqlServer) obj
						.getOriginalObject()).hasPortNumber();
		
				// Port numbers are compared with != only when both sides report one. If either
				// side lacks a port number, this group fails.
				if (left && right) {
					if (((MySAPSqlServer) this.getOriginalObject())
							.getPortNumber() != ((MySAPSqlServer) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MySAPSqlServer) this.getOriginalObject())
							.getPortNumber() + "; right=" + ((MySAPSqlServer) obj
							.getOriginalObject()).getPortNumber());								
					}
					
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

		notSimilar = false;
		
		// Eighth and last group: its port check passes only when neither side has a port number,
		// and ipAddress and connectsTo must then also match.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((MySAPSqlServer) this
						.getOriginalObject()).hasPortNumber();
				boolean right = ((MySAPSqlServer) obj
						.getOriginalObject()).hasPortNumber();
		
				// Both has-checks must be false here. If either side has a port number, this group
				// fails at once.
				if (!left && !right) {
					if (((MySAPSqlServer) this.getOriginalObject())
							.getPortNumber() != ((MySAPSqlServer) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MySAPSqlServer) this.getOriginalObject())
							.getPortNumber() + "; right=" + ((MySAPSqlServer) obj
							.getOriginalObject()).getPortNumber());														
					}
					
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
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasIpAddress()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getIpAddress();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasIpAddress()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);	
				}
				if (left != null && right != null) {
					com.seldelor.comparison.topology.net.IpAddressCompare leftCompare = new com.seldelor.comparison.topology.net.IpAddressCompare
					(((MySAPSqlServer) this.getOriginalObject()).getIpAddress());
					com.seldelor.comparison.topology.net.IpAddressCompare rightCompare = new com.seldelor.comparison.topology.net.IpAddressCompare
					(((MySAPSqlServer) obj.getOriginalObject()).getIpAddress());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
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
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MySAPSqlServer) this.getOriginalObject()).hasConnectsTo()) {
					left = ((MySAPSqlServer) this.getOriginalObject())
						.getConnectsTo();
					logger.debug("left=" + left);	
				}
				if (((MySAPSqlServer) obj.getOriginalObject())
						.hasConnectsTo()) {
					right = ((MySAPSqlServer) obj.getOriginalObject())
							.getConnectsTo();
					logger.debug("right=" + right);	
				}
				// connectsTo objects are matched through the simple software-server comparer's
				// similarObject.
				if (left != null && right != null) {
					com.seldelor.comparison.topology.simple.SSoftwareServerCompare leftCompare = new com.seldelor.comparison.topology.simple.SSoftwareServerCompare
					(((MySAPSqlServer) this.getOriginalObject()).getConnectsTo());
					com.seldelor.comparison.topology.simple.SSoftwareServerCompare rightCompare = new com.seldelor.comparison.topology.simple.SSoftwareServerCompare
					(((MySAPSqlServer) obj.getOriginalObject()).getConnectsTo());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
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
		
		// No group passed, so the two objects are treated as different servers.
		return false;
	}

	/**
	 * Adds a SAPSystemSID entry to results only when the sides differ. A value present on one side
	 * only records the other side as null, and two unequal values record both. Example: left "A1"
	 * with right absent gives PrimitiveCompareResults("A1", null), while both absent or both "A1"
	 * adds nothing. Exceptions, such as a cast failure, are logged and add nothing.
	 */
	void compareAttribute_SAPSystemSID(MySAPSqlServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// compare simple type value: SAPSystemSID
			Object left = null;
			Object right = null;
			if (((MySAPSqlServer) this.getOriginalObject()).hasSAPSystemSID()) {
				left = ((MySAPSqlServer) this.getOriginalObject())
						.getSAPSystemSID();
				logger.debug("left=" + left);
			}
			if (((MySAPSqlServer) obj.getOriginalObject())
					.hasSAPSystemSID()) {
				right = ((MySAPSqlServer) obj.getOriginalObject())
						.getSAPSystemSID();
				logger.debug("right=" + right);
			}
			// Both sides absent counts as no difference, so nothing is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SAPSystemSID",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("SAPSystemSID",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPSqlServerCompare - Diff = SAPSystemSID");
					results.addNestedResults("SAPSystemSID",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as the SAPSystemSID comparison, recorded under the key "SID". A present attribute
	 * whose value is null counts as absent.
	 */
	void compareAttribute_SID(MySAPSqlServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// compare simple type value: SID
			Object left = null;
			Object right = null;
			if (((MySAPSqlServer) this.getOriginalObject()).hasSID()) {
				left = ((MySAPSqlServer) this.getOriginalObject())
						.getSID();
				logger.debug("left=" + left);
			}
			if (((MySAPSqlServer) obj.getOriginalObject())
					.hasSID()) {
				right = ((MySAPSqlServer) obj.getOriginalObject())
						.getSID();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SID",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("SID",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPSqlServerCompare - Diff = SID");
					results.addNestedResults("SID",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as the SAPSystemSID comparison, recorded under the key "owner".
	 */
	void compareAttribute_owner(MySAPSqlServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// compare simple type value: owner
			Object left = null;
			Object right = null;
			if (((MySAPSqlServer) this.getOriginalObject()).hasOwner()) {
				left = ((MySAPSqlServer) this.getOriginalObject())
						.getOwner();
				logger.debug("left=" + left);
			}
			if (((MySAPSqlServer) obj.getOriginalObject())
					.hasOwner()) {
				right = ((MySAPSqlServer) obj.getOriginalObject())
						.getOwner();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("owner",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("owner",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPSqlServerCompare - Diff = owner");
					results.addNestedResults("owner",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as the SAPSystemSID comparison, recorded under the key "systemHome".
	 */
	void compareAttribute_systemHome(MySAPSqlServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// compare simple type value: systemHome
			Object left = null;
			Object right = null;
			if (((MySAPSqlServer) this.getOriginalObject()).hasSystemHome()) {
				left = ((MySAPSqlServer) this.getOriginalObject())
						.getSystemHome();
				logger.debug("left=" + left);
			}
			if (((MySAPSqlServer) obj.getOriginalObject())
					.hasSystemHome()) {
				right = ((MySAPSqlServer) obj.getOriginalObject())
						.getSystemHome();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("systemHome",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("systemHome",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.db.MySAPSqlServerCompare - Diff = systemHome");
					results.addNestedResults("systemHome",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Top-level entry. It starts a fresh reference map, so pairs compared in earlier calls are not
	 * remembered.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Both original objects must be set, since getAllAttributes is called on them outside any try
	 * block. The parent's results come first, and this class's four attributes are then added into
	 * the same ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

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

		// A pair already present in the reference map gets an empty result object instead of a
		// second comparison. This way a pair reached again through nested comparisons is not
		// compared twice.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// retrieve all the attributes before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();		
		
		// The parent records differences in inherited attributes and is passed the same refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MySAPSqlServerCompare obj;

		try {

			// If o is another comparer type, the cast fails and only the parent's results are
			// returned, skipping this class's attributes.
			obj = (MySAPSqlServerCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each call adds at most one nested entry, keyed by the attribute name.
		this.compareAttribute_SAPSystemSID(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_SID(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_systemHome(obj, results, includeDynamic, includeDeep, refMap);
				
		return results;
	}

	/**
	 * Returns true at the first of SAPSystemSID, SID, owner and systemHome, checked in that order,
	 * that is present with a non-null value. The two flags are not consulted, and inherited
	 * attributes are not checked here. A cast failure or missing original object is logged and
	 * gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MySAPSqlServer) this.getOriginalObject());

		try {

			// attribute: SAPSystemSID
			if (((MySAPSqlServer) this.getOriginalObject()).hasSAPSystemSID()) {

				logger
						.trace("SAPSystemSID="
								+ ((MySAPSqlServer) this.getOriginalObject())
										.getSAPSystemSID());

				// A true has-method is not enough: a present attribute holding null does not
				// count.
				if (((MySAPSqlServer) this.getOriginalObject())
						.getSAPSystemSID() != null) {
					foundNotNullAttr = true;
					logger.trace("SAPSystemSID is not null");
					return foundNotNullAttr;
				}
			}

			// attribute: SID
			if (((MySAPSqlServer) this.getOriginalObject()).hasSID()) {

				logger.trace("SID="
						+ ((MySAPSqlServer) this.getOriginalObject()).getSID());

				if (((MySAPSqlServer) this.getOriginalObject()).getSID() != null) {
					foundNotNullAttr = true;
					logger.trace("SID is not null");
					return foundNotNullAttr;
				}
			}

			// attribute: owner
			if (((MySAPSqlServer) this.getOriginalObject()).hasOwner()) {

				logger
						.trace("owner="
								+ ((MySAPSqlServer) this.getOriginalObject())
										.getOwner());

				if (((MySAPSqlServer) this.getOriginalObject()).getOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("owner is not null");
					return foundNotNullAttr;
				}
			}

			// attribute: systemHome
			if (((MySAPSqlServer) this.getOriginalObject()).hasSystemHome()) {

				logger
						.trace("systemHome="
								+ ((MySAPSqlServer) this.getOriginalObject())
										.getSystemHome());

				if (((MySAPSqlServer) this.getOriginalObject()).getSystemHome() != null) {
					foundNotNullAttr = true;
					logger.trace("systemHome is not null");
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
