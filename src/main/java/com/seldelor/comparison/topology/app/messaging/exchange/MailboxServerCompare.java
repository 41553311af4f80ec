/*
 * Finds and records the differences between two MailboxServer model objects, and decides whether
 * two of them stand for the same server. A compare instance wraps the left object. compareObject
 * takes another compare, returns early for a pair already in refMap, lets the parent class compare
 * inherited attributes, then calls one compareAttribute_ method per own attribute, each adding
 * entries to one shared ObjectCompareResults. The two array attributes pair their elements first
 * by sameness, then by similarity, creating element compare classes by name through reflection and
 * filling them with setOriginalObject. equals, hashCode and toString key on the wrapped object's
 * guid.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory;
import com.seldelor.platform.model.topology.app.messaging.exchange.MailboxServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left side of every comparison is the MailboxServer held here; the right side always arrives
 * as another ICompare whose original object is cast to MailboxServer before its attributes are
 * read.
 */
public class MailboxServerCompare extends ExchangeServerRoleCompare {
	/**
	 * Shared by all instances of this class.
	 */
	private static Logger logger = LogFactory.getLogger(MailboxServerCompare.class);

	/**
	 * The left-hand MailboxServer. It stays null after the no-argument constructor until
	 * setOriginalObject is called, and every comparison method reads it through getOriginalObject.
	 */
	private MailboxServer originalObject = null;
	
	/**
	 * Wraps the given server as the left side; a null argument leaves the instance in the same
	 * state as the no-argument constructor.
	 */
	public MailboxServerCompare(MailboxServer obj) {
		originalObject = obj;
	}
	
	/**
	 * Needed by code that creates compare objects by class name with newInstance, as the array
	 * methods below do for their element types. Such callers must call setOriginalObject before
	 * anything else, since every other method casts and reads the wrapped object.
	 */
	public MailboxServerCompare() {
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a MailboxServer, so a
	 * wrong type fails here rather than later inside a comparison; null passes the cast and is
	 * stored.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MailboxServer)mo;
	}

	/**
	 * Returns the field typed as ModelObject, which is why the methods below cast it back to
	 * MailboxServer before reading mailbox attributes.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Override default equals
	 */
	@Override
	public boolean equals(Object o) {
		// Two compares are equal when their wrapped objects share a guid, whatever their compare
		// classes are, since o only needs to be an ICompare.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			// A non-ICompare or null argument, a missing wrapped object on either side or a null
			// guid on this side all end here as not equal.
			return false;
		}
	}
	
	/**
	 * Override default hashCode
	 */
	@Override
	public int hashCode() {
		// Hashes the guid so that hashCode follows the same key as equals.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// With no wrapped object or no guid the parent's hashCode is used instead.
			return super.hashCode();
		}
	}

	/**
	 * Override default toString
	 */
	@Override
	public String toString() {
		// Names the compare class and the guid, which the array methods log for each candidate
		// pair; any failure, such as no wrapped object, falls back to the parent's toString.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
     * check if two objects are similar or not
     */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar; without this check each attribute group below would
		// throw and be counted as a mismatch.
		if (obj == null) {
			return false;
		}
    	// The guids are read only for the debug message, so a failure here is logged and the
    	// attribute checks still run.
    	try {
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}		
		// Groups of attributes are tested in turn, and true is returned as soon as one group
		// matches on every member. Within a group each attribute must be set on both sides, be
		// non-null and compare equal, either by equals or by the compare class for its type.
		// notSimilar is reset to false before each new group. Example: roleName differs, keyName
		// is missing on one side, and managedSystemName is set and equal on both sides, so the
		// third group returns true.
		boolean notSimilar = false;

		// compare roleName
		logger.debug("attribute name: " + "roleName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasRoleName()) {
					left = ((MailboxServer) getOriginalObject()).getRoleName();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasRoleName()) {
					right = ((MailboxServer) obj.getOriginalObject()).getRoleName();
					logger.debug("right="+right);
				}
				// Both sides must hold the value; a value present on only one side counts as a
				// mismatch, not as unknown.
				if ((left != null) && (right != null)) {

					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// An exception inside a group is logged and counts as a mismatch for that group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// roleName alone decides the first group.
		if (notSimilar == false) {
			return true;
		}

		// compare keyName
		notSimilar = false;
		logger.debug("attribute name: " + "keyName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasKeyName()) {
					left = ((MailboxServer) getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasKeyName()) {
					right = ((MailboxServer) obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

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
			logger.debug("notSimilar="+notSimilar);
		}

		// compare primarySAP
		logger.debug("attribute name: " + "primarySAP");
		// Skipped once keyName has failed, so notSimilar stays true and the second group fails.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasPrimarySAP()) {
					left = ((MailboxServer) getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((MailboxServer) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

					// The bind addresses are compared through BindAddressCompare.similarObject
					// rather than equals, so that class's similarity rules decide whether they
					// count as the same; left and right only serve the presence test.
					BindAddressCompare lc = new BindAddressCompare(((MailboxServer) getOriginalObject()).getPrimarySAP());
					BindAddressCompare rc = new BindAddressCompare(((MailboxServer) obj.getOriginalObject()).getPrimarySAP());

					boolean same = lc.similarObject(rc);

					if(!same)
					{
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
			logger.debug("notSimilar="+notSimilar);
		}
		// True only when keyName and primarySAP both matched.
		if (notSimilar == false) {
			return true;
		}

		// compare managedSystemName
		notSimilar = false;
		logger.debug("attribute name: " + "managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasManagedSystemName()) {
					left = ((MailboxServer) getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((MailboxServer) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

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
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		// compare openId
		notSimilar = false;
		logger.debug("attribute name: " + "openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasOpenId()) {
					left = ((MailboxServer) getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasOpenId()) {
					right = ((MailboxServer) obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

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
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		// compare ipAddress
		notSimilar = false;
		logger.debug("attribute name: " + "ipAddress");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasIpAddress()) {
					left = ((MailboxServer) getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasIpAddress()) {
					right = ((MailboxServer) obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

					// Addresses count as the same when IpAddressCompare.similarObject says so, not
					// by equals.
					IpAddressCompare lc = new IpAddressCompare(((MailboxServer) getOriginalObject()).getIpAddress());
					IpAddressCompare rc = new IpAddressCompare(((MailboxServer) obj.getOriginalObject()).getIpAddress());

					boolean same = lc.similarObject(rc);

					if(!same)
					{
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
			logger.debug("notSimilar="+notSimilar);
		}

		// compare portNumber
		logger.debug("attribute name: " + "portNumber");
		if (notSimilar == false) {
			try {
				// Presence of the port comes from the hasPortNumber flags, not from null checks,
				// so a port counts as present only when its flag is set.
				boolean left = ((MailboxServer) getOriginalObject()).hasPortNumber();
				boolean right = ((MailboxServer) obj.getOriginalObject()).hasPortNumber();
				if (left && right) {

					if (((MailboxServer) getOriginalObject()).getPortNumber() != ((MailboxServer) obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MailboxServer) getOriginalObject()).getPortNumber() + "; right=" + ((MailboxServer) obj.getOriginalObject()).getPortNumber());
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
			logger.debug("notSimilar="+notSimilar);
		}
		// True only when the address and the port both matched.
		if (notSimilar == false) {
			return true;
		}

		// compare ipAddress
		notSimilar = false;
		logger.debug("attribute name: " + "ipAddress");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasIpAddress()) {
					left = ((MailboxServer) getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasIpAddress()) {
					right = ((MailboxServer) obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

					IpAddressCompare lc = new IpAddressCompare(((MailboxServer) getOriginalObject()).getIpAddress());
					IpAddressCompare rc = new IpAddressCompare(((MailboxServer) obj.getOriginalObject()).getIpAddress());

					boolean same = lc.similarObject(rc);

					if(!same)
					{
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
			logger.debug("notSimilar="+notSimilar);
		}

		// compare portNumber
		logger.debug("attribute name: " + "portNumber");
		if (notSimilar == false) {
			// Like the port check above, this branch compares the ports only when both sides
			// have a port set. Any side without a port marks the pair as not similar.
			try {
				boolean left = ((MailboxServer) getOriginalObject()).hasPortNumber();
				boolean right = ((MailboxServer) obj.getOriginalObject()).hasPortNumber();
				if (left && right) {

					if (((MailboxServer) getOriginalObject()).getPortNumber() != ((MailboxServer) obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MailboxServer) getOriginalObject()).getPortNumber() + "; right=" + ((MailboxServer) obj.getOriginalObject()).getPortNumber());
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
			logger.debug("notSimilar="+notSimilar);
		}

		// compare connectsTo
		logger.debug("attribute name: " + "connectsTo");
		// Reached only while the address and the port of this group have matched.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((MailboxServer) getOriginalObject()).hasConnectsTo()) {
					left = ((MailboxServer) getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((MailboxServer) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((MailboxServer) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {

					// The connected servers are compared with
					// SSoftwareServerCompare.similarObject, so they need only be similar by that
					// class's rules, not equal.
					SSoftwareServerCompare lc = new SSoftwareServerCompare(((MailboxServer) getOriginalObject()).getConnectsTo());
					SSoftwareServerCompare rc = new SSoftwareServerCompare(((MailboxServer) obj.getOriginalObject()).getConnectsTo());

					boolean same = lc.similarObject(rc);

					if(!same)
					{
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
			logger.debug("notSimilar="+notSimilar);
		}
		// True only when address, port and connectsTo all matched.
		if (notSimilar == false) {
			return true;
		}

		// No group matched on all of its attributes.
		return false;
	}

	/**
	 * Records a difference for autoDatabaseMountDial under that name in results. Presence is
	 * decided by the has flags: nothing is recorded when neither side has the value or both hold
	 * the same value, and a value on only one side is recorded against null on the other. Example:
	 * left unset and right set to some value v adds the pair (null, v).
	 */
	void compareAttribute_autoDatabaseMountDial (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean leftNN = ((MailboxServer) getOriginalObject()).hasAutoDatabaseMountDial();
			boolean rightNN = ((MailboxServer) obj.getOriginalObject()).hasAutoDatabaseMountDial();
			// Both flags false means neither side has the attribute, which is not a difference.
			if (leftNN || rightNN) {
				// check for null cases first
				if ((leftNN == false) &&(rightNN == true)) {				
					results.addNestedResults ("autoDatabaseMountDial",  new PrimitiveCompareResults(null, ((MailboxServer) obj.getOriginalObject()).getAutoDatabaseMountDial()));

				} else if ((leftNN == true) && (rightNN == false)) {
					results.addNestedResults ("autoDatabaseMountDial",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getAutoDatabaseMountDial(), null));

				} else if (((MailboxServer) getOriginalObject()).getAutoDatabaseMountDial() != ((MailboxServer) obj.getOriginalObject()).getAutoDatabaseMountDial()) {
					// Both sides are set here and the values differ by !=, so both are recorded
					// together.
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = autoDatabaseMountDial");
					results.addNestedResults ("autoDatabaseMountDial",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getAutoDatabaseMountDial(), ((MailboxServer) obj.getOriginalObject()).getAutoDatabaseMountDial()));

				}

			}
		}
		catch (Exception e) {
			// A failure while reading either side is logged and adds nothing for this attribute;
			// the other attribute methods still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same scheme for clusteredStorageType: a one-sided value is recorded against null, differing
	 * values as a pair, and equal or absent values not at all.
	 */
	void compareAttribute_clusteredStorageType (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean leftNN = ((MailboxServer) getOriginalObject()).hasClusteredStorageType();
			boolean rightNN = ((MailboxServer) obj.getOriginalObject()).hasClusteredStorageType();
			if (leftNN || rightNN) {
				// check for null cases first
				if ((leftNN == false) &&(rightNN == true)) {				
					results.addNestedResults ("clusteredStorageType",  new PrimitiveCompareResults(null, ((MailboxServer) obj.getOriginalObject()).getClusteredStorageType()));

				} else if ((leftNN == true) && (rightNN == false)) {
					results.addNestedResults ("clusteredStorageType",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getClusteredStorageType(), null));

				} else if (((MailboxServer) getOriginalObject()).getClusteredStorageType() != ((MailboxServer) obj.getOriginalObject()).getClusteredStorageType()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = clusteredStorageType");
					results.addNestedResults ("clusteredStorageType",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getClusteredStorageType(), ((MailboxServer) obj.getOriginalObject()).getClusteredStorageType()));

				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same scheme for forcedDatabaseMountAfter; the has flags, not null checks, decide whether a
	 * side holds a value.
	 */
	void compareAttribute_forcedDatabaseMountAfter (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean leftNN = ((MailboxServer) getOriginalObject()).hasForcedDatabaseMountAfter();
			boolean rightNN = ((MailboxServer) obj.getOriginalObject()).hasForcedDatabaseMountAfter();
			if (leftNN || rightNN) {
				// check for null cases first
				if ((leftNN == false) &&(rightNN == true)) {				
					results.addNestedResults ("forcedDatabaseMountAfter",  new PrimitiveCompareResults(null, ((MailboxServer) obj.getOriginalObject()).getForcedDatabaseMountAfter()));

				} else if ((leftNN == true) && (rightNN == false)) {
					results.addNestedResults ("forcedDatabaseMountAfter",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getForcedDatabaseMountAfter(), null));

				} else if (((MailboxServer) getOriginalObject()).getForcedDatabaseMountAfter() != ((MailboxServer) obj.getOriginalObject()).getForcedDatabaseMountAfter()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = forcedDatabaseMountAfter");
					results.addNestedResults ("forcedDatabaseMountAfter",  new PrimitiveCompareResults(((MailboxServer) getOriginalObject()).getForcedDatabaseMountAfter(), ((MailboxServer) obj.getOriginalObject()).getForcedDatabaseMountAfter()));

				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the scalar methods above, redundantMachines is compared by value with equals, and
	 * presence needs both the has flag and a non-null value, so a side whose flag is set but whose
	 * getter returns null counts as absent. Example: left unset and right non-null adds (null,
	 * right); both non-null and equal adds nothing.
	 */
	void compareAttribute_redundantMachines (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((MailboxServer) getOriginalObject()).hasRedundantMachines()) {
				left = ((MailboxServer) getOriginalObject()).getRedundantMachines();
				logger.debug("left="+left);
			}
			if (((MailboxServer) obj.getOriginalObject()).hasRedundantMachines()) {
				right = ((MailboxServer) obj.getOriginalObject()).getRedundantMachines();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// check for null cases first
				if (left == null) {
					results.addNestedResults ("redundantMachines",  new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults ("redundantMachines",  new PrimitiveCompareResults(left, null));

				} else if ( !left.equals(right) ) {
					// Only reached with both values non-null, so equals is never called on a null
					// left.
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = redundantMachines");
					results.addNestedResults ("redundantMachines",  new PrimitiveCompareResults(left, right));

				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the storageGroups arrays element by element. Elements are paired by
	 * CompareUtil.isSameObject first, which records nothing, and otherwise by similarObject of the
	 * compare class chosen for the two element types, which records any difference as a match
	 * entry. Unpaired elements are recorded as one-sided. Example: left [a, b], right [b2, c],
	 * where b is similar to b2 but differs in one attribute: b is tried against c, then paired
	 * with b2; a finds no partner in [c]; the result holds the (b, b2) match, a as left-only and c
	 * as right-only.
	 */
	void compareAttribute_storageGroups (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the elapsed-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects all per-element entries; it is attached to results only when it ends up
		// non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try: if it fails, a side stays null and is treated as
		// empty below, so the other side's elements are still reported as one-sided.
		try {
			if (((MailboxServer) getOriginalObject()).hasStorageGroups()) {
				leftArray = ((MailboxServer) getOriginalObject()).getStorageGroups();
			}
			if (((MailboxServer) obj.getOriginalObject()).hasStorageGroups()) {
				rightArray = ((MailboxServer) obj.getOriginalObject()).getStorageGroups();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			List leftList = null;
			List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;


			// if both arrays are empty, there is nothing to compare
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
			{


			} else if ( (leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0) ) {
					// Left has no elements, so every right element is recorded as right-only, in
					// array order.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ExchangeStorageGroupCompare ((ExchangeStorageGroup)rightArray[ri]);
											logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = storageGroups, left missing");
						arrayCmp.addNestedResultsRight (new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

			} else if ( (rightArray == null || rightArray.length == 0) && !(leftArray == null || leftArray.length == 0) ) {
					// Right has no elements, so every left element is recorded as left-only, in
					// array order.
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new ExchangeStorageGroupCompare ((ExchangeStorageGroup)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = storageGroups, right missing");
						arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}

			} else {

				logger.debug("storageGroups(com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare)" + 
								"leftArray lengh=" + leftArray.length +
								"; rightArray length=" + rightArray.length);

				// create lists out of the arrays given
				leftList = CompareUtil.array2List(leftArray);
				// Matched elements are removed from these lists while pairing goes on, so what is
				// left afterwards is the unmatched remainder; array2List must therefore return
				// lists that allow removal.
				rightList = CompareUtil.array2List(rightArray);
				// for each object in the left list, see if we can find a similar one in the right list
				for (int li=leftList.size()-1; li >= 0; li--) {
					// Set once left has been paired, as the same object or as a similar one; if it
					// stays false, left is reported as left-only after the inner loop.
					boolean matchFound = false;
					// Both lists are walked from the end, so removing the element at the current
					// index does not move any element still to be visited, and the inner loop
					// breaks right after its removals.
					Object left = leftList.get(li);
					// The model interface of each element, not its implementation class, decides
					// which compare class is used and how differing element types are handled.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical objects are paired and removed without adding any entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(storageGroups" + 
										"same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// same object not found.  see if similar object can be found
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");	// get compareClassName
							// getCompareClassInfo returns a map whose first key is the relation
							// case between the two element types and whose value is the compare
							// class name to use; only that first entry is read. As the switch
							// below logs them, the cases are 1 same type, 2 left is the supertype,
							// 3 right is the supertype, 4 sibling types, 5 a null side and 6 an
							// unsupported relation.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both elements are wrapped in fresh instances of that class through
							// its no-argument constructor, and setOriginalObject must follow
							// before similarObject reads them.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(storageGroups" + 
										" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only a similar pair is compared in depth; a pair that is neither the
							// same nor similar leaves both elements in their lists for other
							// candidates.
							boolean similar = compareLeft.similarObject(compareRight);
							if (similar) {
								// compare the two similar objects and record any difference; both are then removed from the lists
		                		logger.debug("****** calling compareObject for attribute storageGroups");
								 // The caller's refMap is passed on, so the element comparison
								 // shares the record of pairs already visited.
								 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								 // Any attribute difference is enough to record the pair; the
								 // class-type check below runs only when the compare class found
								 // none.
								 if (r.isEmpty() == false) {
									 arrayCmp.addNestedResultsMatch (r);

								 } else {
									// handle class type diff here
									boolean diff = false;
									// An empty result can still leave the two elements with
									// different model interfaces. The cases below look, with
									// hasNotNullAttr, for attributes set only at the more specific
									// levels and, if one is found, record both interface names
									// under Object Class Type in the same result.
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase) {
									// Same interface on both sides, so an empty result means no
									// difference and nothing is added.
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Left is the supertype. The right element is first checked
									// with the compare class of its own interface, and any
									// attribute set there is recorded as a class type difference.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
										} else {
											// Otherwise the interfaces above the right type are
											// climbed toward the left type, one level at a time.
											// Example: left Base, right Leaf, where Leaf extends
											// Mid and Mid extends Base. Leaf has nothing set, so
											// Mid is tried; Mid is assignable to Base, so Mid's
											// compare class runs hasNotNullAttr; if that finds
											// nothing, the next pass reaches Base itself, logs a
											// warning and stops.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// ctd stays true until a difference is recorded, the
											// left type itself is reached or no super-interface on
											// the last index is assignable to it.
											while (ctd) {
												// sClass moves to each super-interface examined, so
												// the next pass of the while loop climbs from the
												// last one checked.
												Class supers[] = sClass.getInterfaces();
												// start from the 2nd level class and above
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the left type itself means no level in
													// between had attributes set, so the climb ends with
													// a warning and nothing recorded.
													if (supers[i].getName().equals(rootCls.getName())) {
														// UNEXPECTED. done
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// compare with left class
														if (rootCls.isAssignableFrom(sClass)) {
															// This level lies between the two types, so its own
															// compare class checks whether the right element
															// sets any attribute at this level.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// sClass is interface only.  cannot call hasNotNullAttr
															// just ignore it for now and continue to the next array element.
															if (i == supers.length-1) {
																// UNEXPECTED
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																// Only a non-assignable interface on the last index
																// ends the climb; on an earlier index the loop just
																// moves on to the next one.
																ctd = false;
															}
															continue;
														}

														// A set attribute at this level is recorded once and
														// ends both loops.
														if (diff) {
			   												 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
															 arrayCmp.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Right is the supertype: the mirror of case 2 with the sides
									// swapped, so the left element's own level and then the levels
									// up to the right type are checked.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												// start from the 2nd level class and above
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														// UNEXPECTED. done
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// compare with right class
														if (rootCls.isAssignableFrom(sClass)) {
															// Checks whether the left element sets any attribute
															// at this intermediate level.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// sClass is interface only.  cannot call hasNotNullAttr
															// just ignore it for now and continue to the next array element.
															if (i == supers.length-1) {
																// UNEXPECTED
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}

														if (diff) {
			   												 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
															 arrayCmp.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Siblings: neither type is above the other, so each side is
									// checked with its own compare class, left first; the first
									// side with any attribute set records the class type
									// difference and leaves the switch.
									case 4:
										// check attributes outside of inheritance hierarchy
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
											break;
										}
										// UNEXPECTED
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										// Neither sibling has attributes of its own set, which
										// leaves equal values under different types; only a
										// warning is logged.
										break;
									// Cases 5 and 6 only log a warning and add nothing.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								 }

								logger.debug("(storageGroups" + 
											"similar object found.  shrinking list.");
								 logger.debug("removing left: " + left);
								 // A similar pair is removed whether or not an entry was recorded,
								 // so neither element is later reported as one-sided.
								 leftList.remove(left);
								 logger.debug("removing right: " + right);
								 rightList.remove(right);
								 matchFound = true;
								 break;
							}
						}
					}
					// left was neither the same as nor similar to any remaining right element.
					if (!matchFound) {
						// no match in right array.
		  				compareLeft = new ExchangeStorageGroupCompare((ExchangeStorageGroup)left);
										logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = storageGroups, right missing");
		  				arrayCmp.addNestedResultsLeft (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				// objects still in the right list have no match in the left list
				logger.debug("(storageGroups) " + 
								"leftList lengh=" + leftList.size() +
								"; rightList length=" + rightList.size());

				// go through the rightList leftovers
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					// Each right element not removed above had no partner and is recorded as
					// right-only.
					compareRight = new ExchangeStorageGroupCompare((ExchangeStorageGroup)rightList.get(ri));
									logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = storageGroups, left missing");
        			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
				}

			}
			
		}
		catch (Exception e) {
			// An exception here stops the rest of this array's pairing; entries gathered so far
			// are still attached below, and the other attribute methods still run.
			logger.error(e.toString(), e);
		}
		
		// Only an array with at least one difference appears in results.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults ("storageGroups", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storageGroups(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Pairs and compares the virtualDirectories arrays with the same algorithm as storageGroups,
	 * using ExchangeVirtualDirectory elements, ExchangeVirtualDirectoryCompare for one-sided
	 * entries and the ExchangeVirtualDirectory interface as the base type passed to
	 * getCompareClassInfo. Any difference adds one ArrayCompareResults under virtualDirectories.
	 */
	void compareAttribute_virtualDirectories (MailboxServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((MailboxServer) getOriginalObject()).hasVirtualDirectories()) {
				leftArray = ((MailboxServer) getOriginalObject()).getVirtualDirectories();
			}
			if (((MailboxServer) obj.getOriginalObject()).hasVirtualDirectories()) {
				rightArray = ((MailboxServer) obj.getOriginalObject()).getVirtualDirectories();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// As with storageGroups, a failure reading either array leaves that side null, which the
		// branches below treat as empty.
		try {
			List leftList = null;
			List rightList = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;


			// if both arrays are empty, there is nothing to compare
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
			{


			} else if ( (leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0) ) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ExchangeVirtualDirectoryCompare ((ExchangeVirtualDirectory)rightArray[ri]);
											logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = virtualDirectories, left missing");
						arrayCmp.addNestedResultsRight (new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

			} else if ( (rightArray == null || rightArray.length == 0) && !(leftArray == null || leftArray.length == 0) ) {
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new ExchangeVirtualDirectoryCompare ((ExchangeVirtualDirectory)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = virtualDirectories, right missing");
						arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}

			} else {

				logger.debug("virtualDirectories(com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare)" + 
								"leftArray lengh=" + leftArray.length +
								"; rightArray length=" + rightArray.length);

				// create lists out of the arrays given
				leftList = CompareUtil.array2List(leftArray);
				// The lists, not the arrays, shrink as pairs are found, so what remains after the
				// loop is unmatched.
				rightList = CompareUtil.array2List(rightArray);
				// for each object in the left list, see if we can find a similar one in the right list
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical elements are paired silently and removed from both lists.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(virtualDirectories" + 
										"same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// same object not found.  see if similar object can be found
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory");	// get compareClassName
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first map entry is used: its key selects the class-type
							// case and its value the compare class.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(virtualDirectories" + 
										" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							boolean similar = compareLeft.similarObject(compareRight);
							if (similar) {
								// compare the two similar objects and record any difference; both are then removed from the lists
		                		logger.debug("****** calling compareObject for attribute virtualDirectories");
								 // A similar pair is compared in depth, passing on the caller's
								 // refMap.
								 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								 if (r.isEmpty() == false) {
									 arrayCmp.addNestedResultsMatch (r);

								 } else {
									// handle class type diff here
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same class-type cases as for storageGroups: 1 records
									// nothing, 2 and 3 look for attributes set only at the more
									// specific levels, 4 checks both siblings, and 5 and 6 only
									// warn.
									switch (compareCase) {
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
										} else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Climbs from the right type toward the left type, one
											// super-interface per step, until a difference is
											// recorded or the climb is stopped.
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												// start from the 2nd level class and above
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														// UNEXPECTED. done
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// compare with left class
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// sClass is interface only.  cannot call hasNotNullAttr
															// just ignore it for now and continue to the next array element.
															if (i == supers.length-1) {
																// UNEXPECTED
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}

														if (diff) {
			   												 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
															 arrayCmp.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												// start from the 2nd level class and above
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														// UNEXPECTED. done
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// compare with right class
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// sClass is interface only.  cannot call hasNotNullAttr
															// just ignore it for now and continue to the next array element.
															if (i == supers.length-1) {
																// UNEXPECTED
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}

														if (diff) {
			   												 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
															 arrayCmp.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 4:
										// check attributes outside of inheritance hierarchy
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											 r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );         
											 arrayCmp.addNestedResultsMatch (r);
											break;
										}
										// UNEXPECTED
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								 }

								logger.debug("(virtualDirectories" + 
											"similar object found.  shrinking list.");
								 logger.debug("removing left: " + left);
								 leftList.remove(left);
								 logger.debug("removing right: " + right);
								 rightList.remove(right);
								 matchFound = true;
								 break;
							}
						}
					}
					if (!matchFound) {
						// no match in right array.
		  				compareLeft = new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)left);
										logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = virtualDirectories, right missing");
		  				// No remaining right element matched, so left is recorded as left-only.
		  				arrayCmp.addNestedResultsLeft (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				// objects still in the right list have no match in the left list
				logger.debug("(virtualDirectories) " + 
								"leftList lengh=" + leftList.size() +
								"; rightList length=" + rightList.size());

				// go through the rightList leftovers
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					// Each leftover right element is recorded as right-only.
					compareRight = new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)rightList.get(ri));
									logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.MailboxServerCompare - Diff = virtualDirectories, left missing");
        			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
				}

			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Attached only when at least one element differed.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults ("virtualDirectories", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for virtualDirectories(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Results are built in one ObjectCompareResults: the parent's compareObject fills in the
	 * inherited attributes, then each own attribute method adds its entries to the same object. An
	 * o that is not a MailboxServerCompare gets only the parent's results.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
    		logger.error(e.toString(), e);
		}
		// A pair already present in refMap gets an empty result for the two objects. This prevents
		// endless recursion through mutually referencing objects. o is not cast on this path, so
		// it may be of any compare class.
		if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
		}
		
		// The returned attributes are discarded; the calls are made on both objects before the
		// parent and the attribute methods read them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The parent comparison runs before the cast below, so it also covers an o of another
		// compare class.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MailboxServerCompare obj = null;
		try {
			obj = (MailboxServerCompare) o;
		}
		catch (Exception ex) {
			// An o of another compare class cannot be compared attribute by attribute here, so
			// only the parent's results are returned.
			return results;
		}

	    // compare each of the attributes.  superclass attributes are compared by super.compareObject.

		// compare autoDatabaseMountDial
		compareAttribute_autoDatabaseMountDial (obj, results, includeDynamic, includeDeep, refMap);

		// compare clusteredStorageType
		compareAttribute_clusteredStorageType (obj, results, includeDynamic, includeDeep, refMap);

		// compare forcedDatabaseMountAfter
		compareAttribute_forcedDatabaseMountAfter (obj, results, includeDynamic, includeDeep, refMap);

		// compare redundantMachines
		compareAttribute_redundantMachines (obj, results, includeDynamic, includeDeep, refMap);

		// compare storageGroups
		compareAttribute_storageGroups (obj, results, includeDynamic, includeDeep, refMap);

		// compare virtualDirectories
		compareAttribute_virtualDirectories (obj, results, includeDynamic, includeDeep, refMap);

		// Callers read results.isEmpty to learn whether anything differed, as the array methods do
		// for their elements.
		return results;
	}

	/**
	* check if this instance has any attributes that are non-null
	*/
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Reports whether any of this class's own attributes is set on the wrapped server,
		// checking them in order and returning at the first one found; inherited attributes are
		// not checked. Scalars count when their has flag is set, redundantMachines also needs a
		// non-null value, and each array needs at least one element. Example: storageGroups
		// flagged but empty and virtualDirectories holding one element gives true at the last
		// check.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MailboxServer)getOriginalObject());
		try {
			if (((MailboxServer) getOriginalObject()).hasAutoDatabaseMountDial()) {
				logger.trace("autoDatabaseMountDial=" + ((MailboxServer) getOriginalObject()).getAutoDatabaseMountDial());
				foundNotNullAttr = true;
				logger.trace("autoDatabaseMountDial is not null");
				return foundNotNullAttr;
			}

			if (((MailboxServer) getOriginalObject()).hasClusteredStorageType()) {
				logger.trace("clusteredStorageType=" + ((MailboxServer) getOriginalObject()).getClusteredStorageType());
				foundNotNullAttr = true;
				logger.trace("clusteredStorageType is not null");
				return foundNotNullAttr;
			}

			if (((MailboxServer) getOriginalObject()).hasForcedDatabaseMountAfter()) {
				logger.trace("forcedDatabaseMountAfter=" + ((MailboxServer) getOriginalObject()).getForcedDatabaseMountAfter());
				foundNotNullAttr = true;
				logger.trace("forcedDatabaseMountAfter is not null");
				return foundNotNullAttr;
			}

			// A flagged but null redundantMachines does not count.
			if (((MailboxServer) getOriginalObject()).hasRedundantMachines()) {
				logger.trace("redundantMachines=" + ((MailboxServer) getOriginalObject()).getRedundantMachines());
				if (((MailboxServer) getOriginalObject()).getRedundantMachines() != null) {
					foundNotNullAttr = true;
				logger.trace("redundantMachines is not null");
					return foundNotNullAttr;
				}
			}

			if (((MailboxServer) getOriginalObject()).hasStorageGroups()) {
				logger.trace("storageGroups=" + ((MailboxServer) getOriginalObject()).getStorageGroups());
				logger.trace("storageGroups array length=" + (((MailboxServer) getOriginalObject()).getStorageGroups() == null ? null : ((MailboxServer) getOriginalObject()).getStorageGroups().length));
				// A flagged but null or empty array does not count.
				if (((MailboxServer) getOriginalObject()).getStorageGroups() != null && ((MailboxServer) getOriginalObject()).getStorageGroups().length != 0) {
					foundNotNullAttr = true;
				logger.trace("storageGroups is not null");
					return foundNotNullAttr;
				}
			}

			if (((MailboxServer) getOriginalObject()).hasVirtualDirectories()) {
				logger.trace("virtualDirectories=" + ((MailboxServer) getOriginalObject()).getVirtualDirectories());
				logger.trace("virtualDirectories array length=" + (((MailboxServer) getOriginalObject()).getVirtualDirectories() == null ? null : ((MailboxServer) getOriginalObject()).getVirtualDirectories().length));
				if (((MailboxServer) getOriginalObject()).getVirtualDirectories() != null && ((MailboxServer) getOriginalObject()).getVirtualDirectories().length != 0) {
					foundNotNullAttr = true;
				logger.trace("virtualDirectories is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception e) {
			// A failure is logged and counts as no attribute set, so false is returned.
			logger.error(e.toString(), e);
		}

		// Reached when none of the six own attributes is set.
		return foundNotNullAttr;
	}

}
