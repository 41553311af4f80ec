/*
 * Compares two Vlan model objects and records their differences in an ObjectCompareResults tree
 * keyed by attribute name. compareObject first checks the shared refMap for a pair already being
 * compared and loads all attributes on both objects. It then takes the results of the
 * BridgeCompare superclass and has each compareAttribute_ helper add an entry for its own
 * attribute when the two sides differ. similarObject decides whether two Vlans stand for the same
 * thing by testing groups of key attributes, and hasNotNullAttr tells whether any attribute is set
 * at all. The wrapped Vlan is the only instance state, so it must be set through the constructor
 * or setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for Vlan objects; each instance wraps one Vlan, and the object passed to its compare
 * methods is taken as the right-hand side.
 */
public class VlanCompare extends BridgeCompare {
	private static Logger logger = LogFactory.getLogger(VlanCompare.class);
	/**
	 * The Vlan this comparer stands for. It stays null until a constructor or setOriginalObject
	 * sets it, and nearly every method casts and dereferences it inside a try block.
	 */
	private Vlan originalObject = null;

	public VlanCompare(Vlan originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null. Code that builds a comparer by reflection through newInstance(),
	 * as compareAttribute_primaryOwner does for other comparers, needs this constructor and must
	 * call setOriginalObject afterwards.
	 */
	public VlanCompare() {
	
	}

	/**
	 * The cast means a ModelObject that is not a Vlan throws ClassCastException here, at the
	 * moment it is set, rather than later.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Vlan)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids. A null argument, an
	 * argument that is not an ICompare, or a null original or guid throws inside the try, and that
	 * case gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
		}
		return false;
	}


	/**
	 * Uses the guid's hash so that comparers equal by guid hash alike. When the guid cannot be
	 * read, it falls back to the Object hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
		}
		return super.hashCode();
	}

	
		/**
		 * Produces the class name plus the wrapped guid, for example "…VlanCompare of guid:"
		 * followed by the guid; if reading the guid fails, it uses Object.toString().
		 */
		public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
		}		

		/**
		 * Tests three groups of attributes in turn and returns true as soon as every attribute in
		 * one group is present on both sides and equal. The groups are mgmtDomainName with
		 * vlanName, then name on its own, then scopedId with provider. For example, two Vlans with
		 * the same vlanName whose mgmtDomainName is set on only one side fail the first group, and
		 * they are still similar if both have the same name.
		 */
		public boolean similarObject(ICompare obj) {
			if (obj == null)
				return false;
			try {
				// Only logging; a failure to read either guid is logged and does not stop the
				// check.
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());		
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
			
			// Turns true at the first mismatch in the current group. Each later attribute block
			// checks !notSimilar, so once the group has failed its remaining attributes are not
			// read.
			boolean notSimilar = false;
			// attribute mgmtDomainName
			{
			logger.debug("attribute name: mgmtDomainName");
			if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Vlan)getOriginalObject()).hasMgmtDomainName()) {
					left = ((Vlan)getOriginalObject()).getMgmtDomainName();
					logger.debug("left=" + left);
				}
				if ( ((Vlan)obj.getOriginalObject()).hasMgmtDomainName()) {
					right = ((Vlan)obj.getOriginalObject()).getMgmtDomainName();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as a mismatch. Two Vlans that both lack
				// the attribute therefore never match through this group.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else
				if (!(left.equals(right)))
					notSimilar = true;
			} catch(Exception e) {
				// Any exception, such as obj not wrapping a Vlan, counts as a mismatch for the
				// group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
			}
			}
			// attribute vlanName
			{
			logger.debug("attribute name: vlanName");
			if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Vlan)getOriginalObject()).hasVlanName()) {
					left = ((Vlan)getOriginalObject()).getVlanName();
					logger.debug("left=" + left);
				}
				if ( ((Vlan)obj.getOriginalObject()).hasVlanName()) {
					right = ((Vlan)obj.getOriginalObject()).getVlanName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				}
				else
				if (!(left.equals(right)))
					notSimilar = true;
			} catch(Exception e) {
				// As in the first block, an exception here fails the group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
			}
			}
			// Both mgmtDomainName and vlanName matched, so the first group decides the result.
			if (notSimilar == false)
				return true;
			// Cleared so the next group starts fresh and its blocks are not skipped because of the
			// earlier failure.
			notSimilar = false;
			// attribute name
			{
			logger.debug("attribute name: name");
			if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Vlan)getOriginalObject()).hasName()) {
					left = ((Vlan)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( ((Vlan)obj.getOriginalObject()).hasName()) {
					right = ((Vlan)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// The name group has one attribute, so a missing name on either side fails it at
				// once.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else
				if (!(left.equals(right)))
					notSimilar = true;
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
			}
			}
			// A matching name is enough on its own to make the objects similar.
			if (notSimilar == false)
				return true;
			// scopedId and provider share one flag, so provider is only read when scopedId
			// matched.
			notSimilar = false;
			// attribute scopedId
			{
			logger.debug("attribute name: scopedId");
			if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Vlan)getOriginalObject()).hasScopedId()) {
					left = ((Vlan)getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if ( ((Vlan)obj.getOriginalObject()).hasScopedId()) {
					right = ((Vlan)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				// Same rule as the other groups: scopedId must be set on both sides and equal.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else
				if (!(left.equals(right)))
					notSimilar = true;
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
			}
			}
			// attribute provider
			{
			// provider holds model objects, so the code below matches them by guid rather than by
			// equals.
			logger.debug("attribute name: provider");
			if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Vlan)getOriginalObject()).hasProvider()) {
					left = ((Vlan)getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if ( ((Vlan)obj.getOriginalObject()).hasProvider()) {
					right = ((Vlan)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}
				// For provider, a value missing on either side makes the group fail. When both
				// sides have one, their guids are compared, and different guids also make the
				// group fail.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())))
							notSimilar = true;
					}
					else {
						notSimilar = false;
					}
				}
				else {
					notSimilar = false;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
			}
			}
			// The third group is the last chance; if it also failed, the objects are not similar.
			if (notSimilar == false)
				return true;
			return false;
		}
		

	/**
	 * Compares mgmtDomainName. A value is read only when its has flag is set, so an unset
	 * attribute counts as null. When it is set on one side only, an entry is recorded with null on
	 * the missing side. When both are set and not equal, both values are recorded. When both are
	 * missing or equal, nothing is added. An exception is logged and the attribute is left
	 * unreported.
	 */
	void compareAttribute_mgmtDomainName(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasMgmtDomainName()) {
				left = ((Vlan)getOriginalObject()).getMgmtDomainName();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasMgmtDomainName()) {
				right = ((Vlan)obj.getOriginalObject()).getMgmtDomainName();
				logger.debug("right=" + right);
			}
			// Each one-sided branch returns, so the equals call further down only ever sees two
			// non-null values.
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = mgmtDomainName");
				results.addNestedResults("mgmtDomainName", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares vlanId using only the has flags for presence, because the values are compared with
	 * != rather than equals. One-sided presence records the getter's value against null.
	 */
	void compareAttribute_vlanId(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasVlanId();
			boolean right = ((Vlan)obj.getOriginalObject()).hasVlanId();
			// Unset on both sides means no difference, whatever the getters would return.
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("vlanId", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getVlanId()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("vlanId", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getVlanId(), null));
				return;
			}
			// Reached only when both sides have vlanId set; a difference records both values under
			// "vlanId".
			if (((Vlan)getOriginalObject()).getVlanId() != ((Vlan)obj.getOriginalObject()).getVlanId()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = vlanId");
				results.addNestedResults("vlanId", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getVlanId(), ((Vlan)obj.getOriginalObject()).getVlanId()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares vlanName in the same way as mgmtDomainName: has flags gate the reads, one-sided
	 * values are recorded against null, and values set on both sides are compared with equals.
	 */
	void compareAttribute_vlanName(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasVlanName()) {
				left = ((Vlan)getOriginalObject()).getVlanName();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasVlanName()) {
				right = ((Vlan)obj.getOriginalObject()).getVlanName();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("vlanName", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("vlanName", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = vlanName");
				results.addNestedResults("vlanName", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares CICategory in the same null-or-equals way, recording it under the key "CICategory".
	 */
	void compareAttribute_CICategory(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasCICategory()) {
				left = ((Vlan)getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasCICategory()) {
				right = ((Vlan)obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares CIRole in the same flag-based way as vlanId: presence comes from hasCIRole and the
	 * values are compared with !=.
	 */
	void compareAttribute_CIRole(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasCIRole();
			boolean right = ((Vlan)obj.getOriginalObject()).hasCIRole();
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getCIRole()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getCIRole(), null));
				return;
			}
			// Both sides are set here, so only a change in value adds an entry.
			if (((Vlan)getOriginalObject()).getCIRole() != ((Vlan)obj.getOriginalObject()).getCIRole()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = CIRole");
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getCIRole(), ((Vlan)obj.getOriginalObject()).getCIRole()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares assetID with the has-then-equals pattern; a difference is recorded under "assetID".
	 */
	void compareAttribute_assetID(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasAssetID()) {
				left = ((Vlan)getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasAssetID()) {
				right = ((Vlan)obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares assetTag with the same pattern, keyed "assetTag".
	 */
	void compareAttribute_assetTag(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasAssetTag()) {
				left = ((Vlan)getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasAssetTag()) {
				right = ((Vlan)obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares configLastUpdate with equals, so two values count as equal exactly when the value
	 * type's equals says so.
	 */
	void compareAttribute_configLastUpdate(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasConfigLastUpdate()) {
				left = ((Vlan)getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ((Vlan)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares generalCIRole with the has-then-equals pattern, keyed "generalCIRole".
	 */
	void compareAttribute_generalCIRole(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasGeneralCIRole()) {
				left = ((Vlan)getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ((Vlan)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				// primitive type, null reference
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				// primitive type, null reference
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (!(left.equals(right))) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = generalCIRole");
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares lastAuditState with the flag-based pattern: presence from hasLastAuditState, values
	 * compared with !=.
	 */
	void compareAttribute_lastAuditState(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasLastAuditState();
			boolean right = ((Vlan)obj.getOriginalObject()).hasLastAuditState();
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getLastAuditState()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastAuditState(), null));
				return;
			}
			if (((Vlan)getOriginalObject()).getLastAuditState() != ((Vlan)obj.getOriginalObject()).getLastAuditState()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastAuditState(), ((Vlan)obj.getOriginalObject()).getLastAuditState()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares lastAuditTime with the flag-based pattern, keyed "lastAuditTime".
	 */
	void compareAttribute_lastAuditTime(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasLastAuditTime();
			boolean right = ((Vlan)obj.getOriginalObject()).hasLastAuditTime();
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getLastAuditTime()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastAuditTime(), null));
				return;
			}
			if (((Vlan)getOriginalObject()).getLastAuditTime() != ((Vlan)obj.getOriginalObject()).getLastAuditTime()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastAuditTime(), ((Vlan)obj.getOriginalObject()).getLastAuditTime()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares lastLifecycleStateTime with the flag-based pattern, keyed "lastLifecycleStateTime".
	 */
	void compareAttribute_lastLifecycleStateTime(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((Vlan)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getLastLifecycleStateTime()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastLifecycleStateTime(), null));
				return;
			}
			if (((Vlan)getOriginalObject()).getLastLifecycleStateTime() != ((Vlan)obj.getOriginalObject()).getLastLifecycleStateTime()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLastLifecycleStateTime(), ((Vlan)obj.getOriginalObject()).getLastLifecycleStateTime()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares lifecycleState with the flag-based pattern, keyed "lifecycleState".
	 */
	void compareAttribute_lifecycleState(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {


			boolean left = ((Vlan)getOriginalObject()).hasLifecycleState();
			boolean right = ((Vlan)obj.getOriginalObject()).hasLifecycleState();
			if (left == false && right == false) {
				return;
			}
			else
			if (left == false && right == true) {
				// primitive type, null reference
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Vlan)obj.getOriginalObject()).getLifecycleState()));
				return;
			}
			else
			if (left == true && right == false) {
				// primitive type, null reference
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLifecycleState(), null));
				return;
			}
			if (((Vlan)getOriginalObject()).getLifecycleState() != ((Vlan)obj.getOriginalObject()).getLifecycleState()) {
				// primitive type, found diff
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Vlan)getOriginalObject()).getLifecycleState(), ((Vlan)obj.getOriginalObject()).getLifecycleState()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the primaryOwner reference. When it is set on one side only, an
	 * ObjectCompareResults with null on the missing side is recorded. When both are set and
	 * CompareUtil.isSameObject reports them the same, nothing is added. Otherwise both owners are
	 * compared recursively with a comparer chosen from their class relationship. If that finds
	 * nothing, the class relationship itself decides whether an "Object Class Type" difference is
	 * recorded.
	 */
	void compareAttribute_primaryOwner(VlanCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((Vlan)getOriginalObject()).hasPrimaryOwner()) {
				left = ((Vlan)getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if ( ((Vlan)obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((Vlan)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
				return;
			}
			else
			if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.VlanCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
				return;
			}
			else
			if (left == null && right == null) {
				// both null
				return;
			}
			// both not null
			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// same obj
				return;
			}
			else {
				// Looks up the model interface each owner actually implements; these can differ,
				// for example when one owner is a more specific kind of OrganizationalEntity than
				// the other.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				 // The map's key is a case code and its value the name of the comparer class to
				 // use. Going by the log text below, 1 is the same type, 2 means left is the
				 // supertype, 3 means right is the supertype, 4 means sibling types, 5 is a null
				 // case and 6 an unsupported relationship. Only the first entry is read.
				 Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both sides get the same comparer class, so the recursive call compares only the
				// attributes the two types share. The class must have a public no-arg constructor.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// Passes the same refMap down so that pairs already under comparison higher up the
				// recursion are recognised.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Shared attributes differ, so those differences are nested under "primaryOwner"
				// and the type relationship is not examined.
				if (!r.isEmpty()) {
					// found differences in this object of this attribute
					results.addNestedResults("primaryOwner", r);
				}
				else {
					// check for object's class type
					boolean diff = false; 
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Shared attributes are equal. The code now asks whether the more specific
					// side carries attributes of its own, which would make the difference in type
					// a real difference.
					switch (compareCase.intValue()) {
						case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
					// The right owner is the more specific type. If its own comparer finds any set
					// attribute, the class names are added to r and r is nested under
					// "primaryOwner".
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner", r);	
					}
					else {
						// walk the super interfaces of the right object's class
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName()); 

						Class rootCls =Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while (ctd) {	
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+ i + "] name: " + supers[i].getName());
								// Reaching the left type itself means no level in between had a
								// set attribute, so the walk ends without recording a difference.
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								
								// sClass takes each interface in turn, so the next pass of the
								// while loop reads the interfaces of whichever one was assigned
								// last.
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									// no more super classes
									if (i == (supers.length -1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff	 = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);	
									ctd = false;
									break;
								}
		 					}
						}
 					}
							break;
						case 3:
					// Mirror of case 2: the left owner is the more specific type, so its own
					// comparer is checked first and then the interfaces above it.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner", r);	
					}
					else {

						// still no differences, walk the super interfaces of the left object's class
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName()); 
						Class rootCls =Class.forName(rightActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+ i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName()) ) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									// no more super classes
									if (i == (supers.length -1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
									compareLeft.setOriginalObject((ModelObject) left);
									diff	 = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);	
									ctd = false;
									break;
								}
		 					}
						}
					}
							break;
						case 4:
					// The two types are siblings. The left comparer is checked first and the right
					// only if the left has no set attribute; either one reporting a set attribute
					// records the class-type difference.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner", r);	
					}
					else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner", r);	
						}
						else {
							// Neither owner has an attribute set, so the difference in type is
							// only logged.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					}
					}
							break;
						case 5:
					// Case 5 was already covered by the null checks above, so it only logs.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
						case 6:
					// Case 6 only logs and adds nothing to results.
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
					}
				}
			}
		} catch(Exception e) {
			// Reflection, cast and lookup failures all land here. They are logged, and
			// primaryOwner stays unreported unless an entry had already been added.
			logger.error(e.toString(), e);
		}
	}



/**
 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
 * compared.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

	/**
	 * Fills a results object for this Vlan against o. The superclass handles the inherited
	 * attributes and this method adds the Vlan-specific ones in a fixed order.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside the try, so both comparers must already wrap an original
		// object.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 	 
				" of guid " + thisOriginalObject.getGuid() + "  and that object " + 
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());	
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap gets a new result for the two originals without any
		// attribute comparison, which ends cycles when objects refer to each other.
		if (refMap.get(this, o) != null) {
			// Both this and o have been compared already in the recursion of compare subobjects
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// load all attributes
		thisOriginalObject.getAllAttributes();
		// Both loads happen before the superclass call so that inherited and Vlan-specific
		// comparisons read fully loaded objects.
		thatOriginalObject.getAllAttributes();

		// The superclass fills results first and this method only appends to them, so a superclass
		// entry and a Vlan entry can sit in the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		VlanCompare obj = null;
		try {
			// When o is not a VlanCompare, only the inherited differences are returned.
			obj = (VlanCompare)o;
		} catch (Exception ex) {
			return results;
		}
	// Each helper catches its own exceptions, so a failure in one attribute does not stop the ones
	// after it. primaryOwner comes last and may recurse.
	compareAttribute_mgmtDomainName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_vlanId(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_vlanName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}


		/**
		 * Returns true at the first attribute found set, checking them in the same order as
		 * compareObject. Object-valued attributes need a set has flag and a non-null value, while
		 * flag-based ones need only the has flag. For example, a Vlan with only lifecycleState set
		 * passes every earlier check and returns true at lifecycleState. An exception returns the
		 * flag's value at that moment.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (Vlan)getOriginalObject());

			try {
			
			// mgmtDomainName counts only when it is flagged and also non-null; a flagged null
			// value falls through to the next attribute.
			if (((Vlan)getOriginalObject()).hasMgmtDomainName()) {
				logger.trace("mgmtDomainName=" + ((Vlan)getOriginalObject()).getMgmtDomainName());
				if (((Vlan)getOriginalObject()).getMgmtDomainName() != null) {
					foundNotNullAttr = true;		
					logger.trace("mgmtDomainName is not null");
				return foundNotNullAttr;
				}
			}
			// For vlanId the has flag alone is enough, matching how compareAttribute_vlanId
			// decides presence.
			if (((Vlan)getOriginalObject()).hasVlanId()) {
				logger.trace("vlanId=" + ((Vlan)getOriginalObject()).getVlanId());
					foundNotNullAttr = true;
					logger.trace("vlanId is not null");
				return foundNotNullAttr;
			}
			if (((Vlan)getOriginalObject()).hasVlanName()) {
				logger.trace("vlanName=" + ((Vlan)getOriginalObject()).getVlanName());
				if (((Vlan)getOriginalObject()).getVlanName() != null) {
					foundNotNullAttr = true;		
					logger.trace("vlanName is not null");
				return foundNotNullAttr;
				}
			}
			if (((Vlan)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((Vlan)getOriginalObject()).getCICategory());
				if (((Vlan)getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;		
					logger.trace("CICategory is not null");
				return foundNotNullAttr;
				}
			}
			// CIRole is decided by its flag alone, like vlanId.
			if (((Vlan)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((Vlan)getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
					logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if (((Vlan)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((Vlan)getOriginalObject()).getAssetID());
				if (((Vlan)getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;		
					logger.trace("assetID is not null");
				return foundNotNullAttr;
				}
			}
			if (((Vlan)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((Vlan)getOriginalObject()).getAssetTag());
				if (((Vlan)getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;		
					logger.trace("assetTag is not null");
				return foundNotNullAttr;
				}
			}
			if (((Vlan)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((Vlan)getOriginalObject()).getConfigLastUpdate());
				if (((Vlan)getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;		
					logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
				}
			}
			if (((Vlan)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((Vlan)getOriginalObject()).getGeneralCIRole());
				if (((Vlan)getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;		
					logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
				}
			}
			// The remaining flag-based attributes, lastAuditState through lifecycleState, each
			// return true on their flag alone.
			if (((Vlan)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((Vlan)getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
					logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if (((Vlan)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((Vlan)getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
					logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if (((Vlan)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((Vlan)getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
					logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			if (((Vlan)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((Vlan)getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
					logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			// primaryOwner counts when it is set, and the owner's own attributes are not examined.
			if (((Vlan)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((Vlan)getOriginalObject()).getPrimaryOwner());
				if (((Vlan)getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;		
					logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
				}
			}

			} catch(Exception e) {
				logger.error(e.toString(), e);
				return foundNotNullAttr;
			}
			// No attribute was set, so the wrapped Vlan carries nothing of its own that would make
			// a difference in type matter.
			return foundNotNullAttr;
			}

		
}
