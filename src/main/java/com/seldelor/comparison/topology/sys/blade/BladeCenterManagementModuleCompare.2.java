package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison routines for the LDAP attributes of a blade center management module,
 * which record differences between two module objects into the results.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare {
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

	/**
	 * Records at most one nested result under "LDAPBindingMethod", with this module's value on the
	 * left and obj's on the right. Nothing is added when neither module has the attribute or when
	 * both hold the same value.
	 */
	void compareAttribute_LDAPBindingMethod(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		// Any exception from a cast or getter is logged and swallowed, so that attribute is left
		// out of the results and the caller carries on.
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPBindingMethod();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPBindingMethod();
			// Presence is taken only from the has-flags, so an attribute that is set to its
			// default value still counts as present on that side.
			if (left || right) {
				if (!left && right) {
					// The side without the attribute is reported as null, so the result keeps
					// which side was missing rather than a default value.
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()));
				} else if (left && !right) {
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPBindingMethod");
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()));
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Follows the same presence-then-value rules as compareAttribute_LDAPBindingMethod, under the
	 * key "LDAPDomainSource".
	 */
	void compareAttribute_LDAPDomainSource(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPDomainSource();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPDomainSource();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()));
				} else if (left && !right) {
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPDomainSource");
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()));
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Object-valued attribute: a side counts as absent when its has-flag is false or its getter
	 * returns null. Either case leaves that side null, so both cases are reported the same way.
	 */
	void compareAttribute_LDAPGroupFilter(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			// Starts as null so that an unset attribute and a null value follow the same branch
			// below.
			Object left = null;
			Object right = null;
			
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPGroupFilter()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPGroupFilter()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPGroupFilter();
				logger.debug("right="+right);
			}
			
			// When both sides are null, nothing is recorded. A difference is recorded only when
			// exactly one side is null or when equals reports a mismatch.
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPGroupFilter");
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Same rules as compareAttribute_LDAPGroupFilter, under the key "LDAPRootDN".
	 */
	void compareAttribute_LDAPRootDN(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPRootDN()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPRootDN()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPRootDN();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPRootDN");
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Same rules as compareAttribute_LDAPGroupFilter, under the key "LDAPSearchDomain".
	 */
	void compareAttribute_LDAPSearchDomain(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPSearchDomain()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPSearchDomain()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPSearchDomain();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPSearchDomain");
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Same presence-then-value rules as compareAttribute_LDAPBindingMethod, under the key
	 * "LDAPServerDiscovery". When one side lacks the attribute, that side is reported as null.
	 */
	void compareAttribute_LDAPServerDiscovery(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServerDiscovery();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPServerDiscovery();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()));
				} else if (left && !right) {
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServerDiscovery");
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()));
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

}
