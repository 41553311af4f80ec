package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

// Attribute comparison methods that compare one flag or numeric setting of a blade center
// management module against another and record any difference in the results.
public class BladeCenterManagementModuleCompare extends ManagementCompare {
	private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

	/**
	 * Compares the isLogAttached setting of this module against obj's. Nothing is recorded when
	 * neither side has the attribute set or both hold the same value. The includeDynamic,
	 * includeDeep and refMap arguments are not read here; the signature matches the other
	 * compareAttribute_ methods.
	 */
	void compareAttribute_isLogAttached(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsLogAttached();
			boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsLogAttached();
	
			// The has-check comes before any getter call so that an unset attribute is reported as
			// null instead of as the getter's default value.
			if (!isThisObjectDynamic && !isOtherObjectDynamic) {
				return;
			} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
				// Only the other side has a value, so the result pairs null (this side) with obj's
				// value. The order of the two constructor arguments is always this side first,
				// then obj.
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsLogAttached()));					
			} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
				// Only this side has a value, so obj's side of the result is null.
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsLogAttached(), null));
			} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsLogAttached() !=
			    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsLogAttached()) {
				// This debug line is logged only when both sides are set and the values differ. It
				// is not logged for the one-sided cases above.
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isLogAttached");
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsLogAttached(), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsLogAttached()));
			} 
		} catch (Exception ex) {
			// Any exception, including a failed cast or a null original object, is logged and
			// swallowed. The attribute is then left out of the results, and the other attributes
			// can still be compared.
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Compares isPrimary using the same rules as compareAttribute_isLogAttached. A null stands in
	 * for the side that does not have the attribute set.
	 */
	void compareAttribute_isPrimary(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsPrimary();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsPrimary();
		
				// If the attribute is unset on both sides, no result is added, even though both
				// getters might return equal defaults.
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsPrimary()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsPrimary(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsPrimary() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsPrimary()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isPrimary");
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsPrimary(), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsPrimary()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * Compares isTCPCommandModeEnabled using the same rules as the other compareAttribute_
	 * methods. The key "isTCPCommandModeEnabled" must match the attribute name exactly, because it
	 * labels the nested result.
	 */
	void compareAttribute_isTCPCommandModeEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsTCPCommandModeEnabled();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsTCPCommandModeEnabled();
		
				// This early return is the only path that records nothing when neither side has a
				// value. Every other path records a result, except when both sides have equal
				// values.
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsTCPCommandModeEnabled()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsTCPCommandModeEnabled(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsTCPCommandModeEnabled() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTCPCommandModeEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isTCPCommandModeEnabled");
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsTCPCommandModeEnabled (), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTCPCommandModeEnabled() ));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * Compares isTelnetEnabled. A result is recorded when exactly one side has it set, or when
	 * both have it set and the values differ.
	 */
	void compareAttribute_isTelnetEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsTelnetEnabled();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsTelnetEnabled();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsTelnetEnabled()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsTelnetEnabled(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsTelnetEnabled() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTelnetEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isTelnetEnabled");
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsTelnetEnabled (), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTelnetEnabled() ));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * Compares localKVMControl by presence first and then by value, using the same rules as
	 * compareAttribute_isLogAttached.
	 */
	void compareAttribute_localKVMControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalKVMControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalKVMControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalKVMControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalKVMControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalKVMControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalKVMControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localKVMControl");
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalKVMControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalKVMControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * Compares localMediaTrayControl. An unset attribute on one side is recorded as null against
	 * the other side's value.
	 */
	void compareAttribute_localMediaTrayControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalMediaTrayControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalMediaTrayControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalMediaTrayControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalMediaTrayControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalMediaTrayControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalMediaTrayControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localMediaTrayControl");
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalMediaTrayControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalMediaTrayControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}
	
	/**
	 * Compares localPowerControl by presence first and then by value, using the same rules as the
	 * other compareAttribute_ methods.
	 */
	void compareAttribute_localPowerControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalPowerControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalPowerControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalPowerControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalPowerControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalPowerControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalPowerControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localPowerControl");
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalPowerControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalPowerControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * Compares lockout. The result key "lockout" is the attribute name that appears in the nested
	 * results.
	 */
	void compareAttribute_lockout(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				// The has-check on each side decides which of the null-paired branches below is
				// taken.
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLockout();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLockout();
		
				// If neither module has lockout set, nothing is recorded and the getters are never
				// called.
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("lockout", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLockout()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("lockout", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLockout(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLockout() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLockout()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = lockout");
					results.addNestedResults("lockout", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLockout(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLockout()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}
	
}
