/*
 * Compares two generic computer system model objects, each wrapped in an instance of this class
 * through its original object. similarObject decides whether two wrapped systems denote the same
 * machine by trying a fixed sequence of identity rules, and returns true at the first rule whose
 * checks all pass. compareObject runs the inherited computer-system comparison first, returns
 * early for pairs already recorded in the shared TwoDimensionalMap, and then adds a difference
 * entry for the genericType attribute. equals, hashCode and toString all key on the GUID of the
 * wrapped object, so any ICompare wrapping an object with the same GUID counts as equal. The
 * comparison methods read the original object, so it must be set by a constructor or by
 * setOriginalObject before they are used.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class GenericComputerSystemCompare extends ComputerSystemCompare  {

            

		/**
		 * One logger is shared by every instance. Attribute values are logged at debug level and
		 * caught exceptions at error level.
		 */
		private static Logger logger = LogFactory.getLogger(GenericComputerSystemCompare.class);    

		/**
		 * Keeps a reference to the given system rather than a copy, so later changes to that
		 * system are seen by the comparisons.
		 */
		public GenericComputerSystemCompare(GenericComputerSystem original) {
			originalObject = original;
		}
		
		/**
		 * Leaves the original object null. If setOriginalObject is not called, equals, hashCode,
		 * toString and similarObject catch the resulting exception and fall back to false or to
		 * the superclass result.
		 */
		public GenericComputerSystemCompare(){}

        /**
         * The cast throws ClassCastException when mo is not a GenericComputerSystem, and the
         * previous object stays in place. A null mo is accepted.
         */
        public void setOriginalObject(ModelObject mo) {
            originalObject = (GenericComputerSystem)mo;
	    }
	    
        /**
         * The result is typed as ModelObject, which is why the other methods cast it back to
         * GenericComputerSystem before they call the typed accessors.
         */
        public ModelObject getOriginalObject() {
            return originalObject;
	    }
	    
	    

		/**
		 * Equality depends on the GUIDs of the wrapped objects, not on wrapper identity. Any
		 * exception makes the result false instead of propagating. Examples are obj not being an
		 * ICompare, obj being null, either original being null, or this GUID being null.
		 */
		public boolean equals(Object obj) {
	
			try {
		      ICompare thatComparableObject = (ICompare)obj;
		      ModelObject thisOriginal = getOriginalObject();
		      ModelObject thatOriginal = thatComparableObject.getOriginalObject();
		      return thisOriginal.getGuid().equals(thatOriginal.getGuid());
		      
			} catch (Exception ex) {
				return false;
			}
	    }	     

	    
	    /**
	     * Matches equals, because objects that are equal by GUID hash alike. If the original is
	     * null or its GUID is null, it falls back to the superclass hashCode.
	     */
	    public int hashCode() {
		
			try {
		      ModelObject thisOriginal = getOriginalObject();
		      return thisOriginal.getGuid().hashCode();
		      
			} catch (Exception ex) {
				return super.hashCode();
			}
		
	    }
		
	    /**
	     * Produces, for example, the class name followed by " of guid:" and the GUID. A null GUID
	     * prints as "null", so the fallback to the superclass text happens only when the original
	     * itself is null.
	     */
	    public String toString() {

			try {
				return(getClass().getName() + " of guid:" + getOriginalObject().getGuid());
			} catch (Exception ex) {
				return super.toString();
			}

	    }
	    
			
		/**
		 * Tries twelve identity rules in order and returns true at the first one that holds; it
		 * returns false only if every rule fails. Each check needs the attribute present and
		 * non-null on both sides and equal by equals, so two systems that both lack an attribute
		 * do not match on it. The rules are: name; signature; manufacturer, model, no VMID on
		 * either side, and serialNumber; systemBoardUUID; primaryMACAddress; similar hostSystem
		 * plus equal VMID; managedSystemName; model, VMID, manufacturer and serialNumber; UUID;
		 * ZEnterpriseUUID; awsInstanceId; openId.
		 */
		public boolean similarObject(ICompare obj)
		{
			// A null argument returns false at once, instead of failing each rule through its
			// exception handler.
			if ( obj == null ) return false;
			
			// Only logs the two GUIDs. A failure here, such as a null original, is logged and the
			// rules still run.
			try {

				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
			}
			
			// These two variables are shared by every check, so each check clears both first. This
			// keeps one check's value from leaking into the next.
			Object thisAttrVal = null;
			Object thatAttrVal = null;
			
                // Within one rule this flag only moves from false to true, so any failed check
                // skips the remaining checks of that rule. An exception caught in a check
                // counts as a mismatch.
                boolean notSimilar = false;
				
				
				logger.debug("attribute name: name");
				// Rule 1: the names match. The flag was just initialised to false, so this guard
				// always passes here; the same guard shape is kept for every check.
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							// hasName guards the read. An absent name leaves the value null, and
							// the check below then fails.
							if ( (((GenericComputerSystem) getOriginalObject()).hasName())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getName();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasName())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getName();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "name" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									// The left value's equals decides the match.
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							// A cast failure lands here and counts as a mismatch for this rule,
							// for example when obj wraps a different model type.
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				// The first rule that holds wins, and later rules are not consulted.
				if(!notSimilar) return true;
				
				// Cleared so the next rule starts fresh. Each rule boundary below repeats this
				// same pair of return and reset.
				notSimilar = false;
				
				
				// Rule 2: the signatures match.
				logger.debug("attribute name: signature");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasSignature())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getSignature();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasSignature())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getSignature();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "signature" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 3 starts here and runs four checks with no reset between them:
				// manufacturer, model, no VMID on either side, and serialNumber. For example, two
				// systems that both have manufacturer A, model M, no VMID and serial S1 are
				// similar by this rule.
				logger.debug("attribute name: manufacturer");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasManufacturer())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getManufacturer();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasManufacturer())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getManufacturer();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "manufacturer" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				
				
				// Skipped when the manufacturer check has already failed, because the flag is not
				// reset inside a rule.
				logger.debug("attribute name: model");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasModel())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getModel();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasModel())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getModel();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "model" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				// Inverted check: it passes only when both VMIDs are absent or null. Systems that
				// carry a VMID are matched later, by the hostSystem rule or by the second model
				// rule.
				logger.debug("attribute name: VMID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasVMID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getVMID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasVMID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getVMID();
								logger.debug("right="+thatAttrVal);
							}
	
							// a VMID on either side rules out this rule
							if(thisAttrVal != null || thatAttrVal != null) {
									
									notSimilar = true;
	
							}
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				// Last check of rule 3. A match here, together with the three passing checks
				// before it, makes the method return true just below.
				logger.debug("attribute name: serialNumber");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasSerialNumber())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getSerialNumber();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasSerialNumber())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getSerialNumber();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "serialNumber" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				// Returns here only if all four checks of rule 3 passed.
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 4: the systemBoardUUID values match.
				logger.debug("attribute name: systemBoardUUID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasSystemBoardUUID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getSystemBoardUUID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "systemBoardUUID" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 5: the primaryMACAddress values match.
				logger.debug("attribute name: primaryMACAddress");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasPrimaryMACAddress())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getPrimaryMACAddress();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "primaryMACAddress" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 6 starts here. The host systems must be similar, and then the VMIDs must be
				// equal. If either side lacks a host system, the rule fails.
				logger.debug("attribute name: hostSystem");
				
				if ( !notSimilar ) {
	
					try {
	
		                // These local holders are kept apart from the shared attribute variables.
		                // They only decide presence; the host systems are fetched again for the
		                // nested comparison.
		                Object thisObj = null;
						Object thatObj = null;
	
						if ( (((GenericComputerSystem) getOriginalObject()).hasHostSystem())) {
							thisObj = ((GenericComputerSystem) getOriginalObject()).getHostSystem();
							logger.debug("left="+thisObj);
						}
						if ( (((GenericComputerSystem) obj.getOriginalObject()).hasHostSystem())) {
							thatObj = ((GenericComputerSystem) obj.getOriginalObject()).getHostSystem();
							logger.debug("right="+thatObj);
						}
	
						// the host systems are compared by their own similarity rules
						if(thisObj != null && thatObj != null) {
	
								
								// Wraps each host system in a ComputerSystemCompare and asks it
								// for similarity, so this step runs the similarObject of that
								// class. Any exception thrown there is caught below and counts as
								// a mismatch.
								if ( !(new ComputerSystemCompare(((GenericComputerSystem) getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((GenericComputerSystem) obj.getOriginalObject()).getHostSystem()))) ) {
									notSimilar = true;			
								}
	
						} else notSimilar = true;
	
					} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
					}
	
	
	logger.debug("notSimilar="+notSimilar);
	
	
				}
				
				
				// Second half of rule 6: the VMIDs must be equal. With similar hosts, VMID v1 on
				// both sides makes the systems similar, while v1 against v2 does not.
				logger.debug("attribute name: VMID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasVMID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getVMID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasVMID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getVMID();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "VMID" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 7: the managedSystemName values match.
				logger.debug("attribute name: managedSystemName");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasManagedSystemName())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getManagedSystemName();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasManagedSystemName())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getManagedSystemName();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "managedSystemName" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 8 starts here: model, VMID, manufacturer and serialNumber must all be
				// present and equal. This rule can match systems that rule 3 excluded because they
				// carry a VMID.
				logger.debug("attribute name: model");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasModel())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getModel();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasModel())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getModel();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "model" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				logger.debug("attribute name: VMID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasVMID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getVMID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasVMID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getVMID();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "VMID" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				
				
				// Reached only if model and VMID both matched, because the flag is not reset
				// inside rule 8.
				logger.debug("attribute name: manufacturer");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasManufacturer())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getManufacturer();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasManufacturer())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getManufacturer();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "manufacturer" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				// Last check of rule 8. All four values must have matched for the return just
				// below to fire.
				logger.debug("attribute name: serialNumber");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasSerialNumber())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getSerialNumber();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasSerialNumber())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getSerialNumber();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "serialNumber" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 9: the UUID values match.
				logger.debug("attribute name: UUID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasUUID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getUUID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasUUID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getUUID();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "UUID" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 10: the ZEnterpriseUUID values match.
				logger.debug("attribute name: ZEnterpriseUUID");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasZEnterpriseUUID())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getZEnterpriseUUID();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "ZEnterpriseUUID" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				 
				// Rule 11: the awsInstanceId values match.
				logger.debug("attribute name: awsInstanceId");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasAwsInstanceId())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getAwsInstanceId();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasAwsInstanceId())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "awsInstanceId" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				notSimilar = false;
				
				
				// Rule 12, the last rule: the openId values match.
				logger.debug("attribute name: openId");
				if ( !notSimilar ) {
						try {
							thisAttrVal = null;
							thatAttrVal = null;
	
							if ( (((GenericComputerSystem) getOriginalObject()).hasOpenId())) {
									thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getOpenId();
									logger.debug("left="+thisAttrVal);
							}
	
							/*
							 * get attribute value from attrs of obj
							 */
	
							if ( (((GenericComputerSystem) obj.getOriginalObject()).hasOpenId())) {
								thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getOpenId();
								logger.debug("right="+thatAttrVal);
							}
	
							// compare this value and that attrs values for "openId" attribute
							if(thisAttrVal != null && thatAttrVal != null) {
									
									if ( !thisAttrVal.equals(thatAttrVal) ) { 
									
										notSimilar = true;
						
									}
	
							} else notSimilar = true;
							
						} catch (Exception ex) {
							logger.error(ex.toString(),ex);
							notSimilar = true;
						}
	
	
	logger.debug("notSimilar="+notSimilar);
	
				}
				
				if(!notSimilar) return true;
				
				// Reached only when all twelve rules failed, including the case where every rule
				// threw an exception.
				return false;
							
			}
			
		
		/**
		 * Adds a nested result under the key genericType in two cases: exactly one side has the
		 * value, or both have it and they differ by equals. Nothing is added when both are absent
		 * or when they are equal. compareObject casts the argument to this class before calling.
		 * Exceptions are logged and leave results unchanged, because adding the result is the last
		 * step.
		 */
		void compareAttribute_genericType(GenericComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			try {
	            Object thisAttrVal = null;
				Object thatAttrVal = null;				

				if ( (((GenericComputerSystem) getOriginalObject()).hasGenericType())) {
						thisAttrVal = ((GenericComputerSystem) getOriginalObject()).getGenericType();
						logger.debug("left="+thisAttrVal);
				}
	
				/*
				 * get attribute value from attrs of obj
				 */
				if ( (((GenericComputerSystem) obj.getOriginalObject()).hasGenericType())) {
					thatAttrVal = ((GenericComputerSystem) obj.getOriginalObject()).getGenericType();
					logger.debug("right="+thatAttrVal);
	
				}
	
				// Both sides absent counts as no difference, so this empty branch adds nothing.
				if(thisAttrVal == null && thatAttrVal == null) {
					
				}
				
				else if(thisAttrVal == null) {
		
					// The missing side is recorded as null. For example, a missing left value and
					// a right value x give the pair (null, x).
					results.addNestedResults("genericType", new PrimitiveCompareResults(null,thatAttrVal));
		
	
				} else if(thatAttrVal == null) {
		
					results.addNestedResults("genericType", new PrimitiveCompareResults(thisAttrVal,null));
							
				}
	
					// compare this value-typed attribute with that attribute values 
				else if(!thisAttrVal.equals(thatAttrVal)) {
		
						logger.debug("com.seldelor.comparison.topology.sys.GenericComputerSystemCompare - Diff = genericType");
						
						// Both values are kept, so the consumer can see the old and new
						// genericType side by side.
						results.addNestedResults("genericType", new PrimitiveCompareResults(thisAttrVal,thatAttrVal));
					
						
				}
							
			} catch (Exception ex) {
	
				logger.error(ex.toString(),ex);
			}
	
		}
		
		
	
		/**
		 * Entry point for a fresh comparison. It starts with an empty TwoDimensionalMap, so no
		 * pair counts as already compared.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
			return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
		
        /**
         * Runs the inherited comparison first and then adds the genericType difference, all into
         * one ObjectCompareResults. The refMap is passed down, so nested comparisons share one
         * record of pairs.
         */
        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            GenericComputerSystemCompare obj;
			
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();

			// The model interface names are used only in the debug message below.
			String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			try {
				logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());

			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
			}

			// A non-null entry for this pair means it was recorded earlier in the same comparison.
			// In that case a result for the two originals is returned without comparing any
			// attributes, so the pair is not compared again.
			if ( refMap.get(this,o) != null ) {
				logger.debug("this " + this  + " and o " + o + " have been compared already");
				return(new ObjectCompareResults(getOriginalObject(),o.getOriginalObject()));
			}

			// The return values are discarded. These calls matter only for whatever effect they
			// have on the two model objects before the comparison runs.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// Inherited attributes are compared first, and this object's differences are added to
			// the result that super returns.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
//comparing objects of the same type			
			try{
				// If o wraps another type, the cast fails and only the inherited differences are
				// returned, without genericType.
				obj = (GenericComputerSystemCompare)o;

			} catch ( Exception ex ) {
//returns what was accumulated by super.compareObject
				return(results);
			}
			

// simple attribute
			compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap); 

			return(results);
		}	

        /**
         * Reports whether genericType holds a value. It is the only attribute examined here, and
         * any exception is logged and yields false.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

			getOriginalObject();

			logger.trace("hasNotNullAttr() - this original object: "+(GenericComputerSystem)getOriginalObject());

			boolean foundNotNullAttr = false;
			
			try {
				if ( (((GenericComputerSystem) getOriginalObject()).hasGenericType())) {
						logger.trace("genericType="+
						((GenericComputerSystem) getOriginalObject()).getGenericType());
						// The value is read a second time because hasGenericType alone is not
						// taken as proof of a non-null value.
						if(((GenericComputerSystem) getOriginalObject()).getGenericType() 
								!= null) {
							foundNotNullAttr = true;
							logger.trace("genericType is not null");
							return(foundNotNullAttr);
						}
				}

				
			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
			}
			return(foundNotNullAttr);
	   }
	  
	
	/**
	 * The wrapped system that every comparison reads. It stays null until a constructor or
	 * setOriginalObject sets it.
	 */
	private GenericComputerSystem originalObject = null;	
	
}
