/*
 * Decides whether two SunSPARCUnitaryComputerSystem model objects describe the same system, and
 * wraps one such object for the comparison framework. The wrapped object is set through a
 * constructor or setOriginalObject and read back by every other method. Equality, hash code and
 * toString all key on the object's guid. similarObject walks an ordered list of identity rules,
 * each a chain of attribute checks, and returns true at the first rule whose checks all pass.
 * compareObject skips pairs already present in the shared TwoDimensionalMap and otherwise hands
 * the attribute and relation comparison to the UnitaryComputerSystemCompare superclass.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper whose private originalObject field holds the system being compared; that field
 * stays null until a constructor or setOriginalObject supplies it.
 */
public class SunSPARCUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare
 {
	 /**
	  * Shared by all instances; similarObject logs each attribute value it reads at debug level
	  * and each caught exception at error level with its stack trace.
	  */
	 private static Logger logger = LogFactory.getLogger(SunSPARCUnitaryComputerSystemCompare.class);

	 /**
	  * Source object for this class.
	  */
	 private SunSPARCUnitaryComputerSystem originalObject = null;
	 

	 /**
	  * Constructor
	  */

	 public SunSPARCUnitaryComputerSystemCompare( SunSPARCUnitaryComputerSystem originalObject )
	 {
		// Stores the reference as given. Null is accepted here, but similarObject then returns
		// false for every candidate because each of its rules fails on the null.
		this.originalObject = originalObject;	 
	}

	 /**
	  * Constructor
	  */

	 public SunSPARCUnitaryComputerSystemCompare( )
	 {
	 }
	 
	 /**
	  * Narrows the argument with a cast, so a ModelObject that is not a
	  * SunSPARCUnitaryComputerSystem throws ClassCastException and the previous object stays in
	  * place; null is stored as is.
	  */
	 @Override
	 public  void setOriginalObject( ModelObject mo )
	 {
		 this.originalObject = (SunSPARCUnitaryComputerSystem)mo;
	 }

	 /**
	  * Returns the wrapped object typed as ModelObject; similarObject casts it back to
	  * SunSPARCUnitaryComputerSystem on every attribute read.
	  */
	 @Override
	 public ModelObject getOriginalObject( )
	 {
	 	return originalObject;
	 }

	 /**
	  * Overrides Object.equals().
	  * @return true only if the original objects have the same guid.
	  * 
	  */
	 @Override
	 public boolean equals( Object  o )
	 {
		 // Any failure inside is caught and reported as not equal: o that is not an ICompare, a
		 // null o, a null original on either side, or a null guid on this side. Wrappers of any
		 // ICompare type compare equal when their originals share a guid.
		 try
		 {
			 ICompare thatObj = ( ICompare )o;
			 ModelObject thisOrig = this.getOriginalObject( );
			 ModelObject thatOrig = thatObj.getOriginalObject( );
	
			 return thisOrig.getGuid( ).equals( thatOrig.getGuid( ) );
		 }
		 catch( Exception e )
		 {
			 return false;
		 }
	 }

	 /**
	  * Overrides Object.hashCode().
	  * Returns the hash code of the object guid.
	  */
	 @Override
	 public int hashCode( )
	 {
		 // When the original object or its guid is null, the exception is caught and the
		 // superclass hash code is used instead.
		 try
		 {
			 ModelObject thisOrig = this.getOriginalObject( );
	
			 return thisOrig.getGuid( ).hashCode( );
		 }
		 catch( Exception e )
		 {
			 return super.hashCode( );
		 }
	 }

	 @Override
	 public String toString( )
	 {
		 // Falls back to the superclass text when the original object or its guid is null.
		 try
		 {
			 return this.getClass( ).getName( ) + " of guid:" + getOriginalObject( ).getGuid( );
		 }
		 catch( Exception e )
		 {
			 return super.toString( );
		 }
	 }

	    /**
	     * Returns true as soon as one identity rule matches and false when all fail. Each rule is
	     * a chain of attribute checks sharing the notSimilar flag. A check runs only while the
	     * flag is false, and the first failing check sets it, so the checks after it are skipped.
	     * After each rule a false flag returns true; otherwise the flag is cleared and the next
	     * rule starts. The rules, in order, are: no VMID plus systemId; VMID plus systemId;
	     * signature; no VMID plus serialNumber, manufacturer and model; systemBoardUUID;
	     * primaryMACAddress; VMID plus hostSystem; managedSystemName; VMID plus manufacturer,
	     * model and serialNumber; UUID; ZEnterpriseUUID; awsInstanceId; openId.
	     */
	    @Override
		 public boolean similarObject( ICompare obj )
		 {
			 // A null candidate is rejected before any attribute is read.
			 if ( obj == null )
			 {
				 return false;
			 }

			 try
			 {
				 // This try covers only the log line, so a null original or guid skips the
				 // message. The rule checks below meet the same null themselves and fail on it.
				 logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
			 }
			 catch(Exception e)
			 {
				 logger.error(e.toString(),e);
			 }

			
			 // Per-rule failure flag. It starts false so that the first check of the first rule
			 // runs.
			 boolean notSimilar=false;
			// attributes comparison starts from here

			// systemId only decides here when neither side has a VMID
			logger.debug("attribute name: VMID");

			// This guard check is inverted compared with the key checks: it fails when either side
			// has a VMID. The first systemId rule therefore applies only to two systems that both
			// lack a VMID.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasVMID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getVMID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
				}
				if(left!=null||right!=null){
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			// comparing by candidate key : systemId 
			logger.debug("attribute name: systemId");

			// This is the key check pattern used by every later rule. The attribute counts as
			// matching only when both sides have it and the values are equal by equals. A value on
			// one side only, or on neither, fails the rule, so two systems that both lack an
			// attribute never match on it.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSystemId()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSystemId();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSystemId()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSystemId();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     // A thrown exception fails the current rule but does not stop later rules.
				     // For example, a ClassCastException when obj wraps a different model type
				     // fails each rule in turn, because each rule begins with such a cast, and the
				     // method ends with false.
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 // Example: neither side has a VMID and both have systemId "S1". Both checks leave the
			 // flag false, so true is returned here. If either check failed, the flag is cleared
			 // so the next rule starts fresh.
			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// comparing by candidate key : VMID 
			logger.debug("attribute name: VMID");

			// Second rule: VMID and systemId must both be present on both sides and equal.
			// Example: VMID "v1" and systemId "S1" on both sides fail the guard of the first rule,
			// but the pair returns true here.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasVMID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getVMID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			// comparing by candidate key : systemId 
			logger.debug("attribute name: systemId");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSystemId()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSystemId();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSystemId()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSystemId();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 // Reached with a true flag when, for example, the VMIDs differ or only one side has a
			 // systemId; the signature rule is tried next.
			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// comparing by candidate key : signature 
			logger.debug("attribute name: signature");

			// Third rule: a matching signature alone is enough, whatever the VMIDs are.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSignature()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSignature();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSignature()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSignature();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// serialNumber, manufacturer and model only decide here when neither side has a VMID
			logger.debug("attribute name: VMID");

			// The guard is repeated because the flag was reset; a VMID on either side skips the
			// three hardware checks below.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasVMID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getVMID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
				}
				if(left!=null||right!=null){
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: serialNumber");

			// All three hardware attributes must be present and equal, and the first mismatch
			// skips the rest. Example: same serialNumber and manufacturer but different model
			// still fails this rule.
			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSerialNumber()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: manufacturer");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasManufacturer()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: model");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasModel()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getModel();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasModel()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Fifth rule: a matching systemBoardUUID is enough on its own.
			logger.debug("attribute name: systemBoardUUID");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSystemBoardUUID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSystemBoardUUID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Sixth rule: a matching primaryMACAddress is enough on its own.
			logger.debug("attribute name: primaryMACAddress");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasPrimaryMACAddress()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getPrimaryMACAddress();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Seventh rule: equal VMIDs plus similar host systems. Unequal or one-sided VMIDs skip
			// the host check.
			logger.debug("attribute name: VMID");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasVMID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getVMID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: hostSystem");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasHostSystem()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getHostSystem();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					// Host systems are not compared with equals. Each host is read again, wrapped
					// in a ComputerSystemCompare and judged by that class's similarObject, so host
					// identity follows the generic computer-system rules. A missing host on either
					// side fails the rule through the else branch.
					if(!new ComputerSystemCompare(((SunSPARCUnitaryComputerSystem)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem()))){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Eighth rule: a matching managedSystemName alone is enough.
			logger.debug("attribute name: managedSystemName");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasManagedSystemName()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Ninth rule: VMID, manufacturer, model and serialNumber must all be present and
			// equal. A VMID match counts here only together with the same hardware identity.
			logger.debug("attribute name: VMID");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasVMID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getVMID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: manufacturer");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasManufacturer()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: model");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasModel()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getModel();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasModel()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}
			logger.debug("attribute name: serialNumber");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasSerialNumber()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// The remaining rules each take one identifier, tried in this order: UUID,
			// ZEnterpriseUUID, awsInstanceId and finally openId. The first one that is present on
			// both sides and equal decides.
			logger.debug("attribute name: UUID");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasUUID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getUUID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasUUID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getUUID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			logger.debug("attribute name: ZEnterpriseUUID");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasZEnterpriseUUID()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			logger.debug("attribute name: awsInstanceId");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasAwsInstanceId()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			 if(notSimilar==false){ 
			return true;
			} 			 
			else{
			 notSimilar=false;
			}

			// Last rule; its flag is not reset afterwards because no rule follows.
			logger.debug("attribute name: openId");

			if(notSimilar ==false){
			   try
				 {
				Object left=null; 
				Object right=null;
				if(((SunSPARCUnitaryComputerSystem)getOriginalObject()).hasOpenId()){
				left=((SunSPARCUnitaryComputerSystem)getOriginalObject()).getOpenId();
				logger.debug("left="+left);
				}
				if(((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).hasOpenId()){
				right=((SunSPARCUnitaryComputerSystem)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
				}
				if(left!=null&&right!=null){
					if(!left.equals(right)){
					notSimilar=true;
					}
				}
				else{
					notSimilar=true;
				}
				    }
				 catch(Exception e){
				     logger.error(e.toString(),e);
				     notSimilar = true;
				     }
					  logger.debug("notSimilar="+notSimilar); 			 
			 			
			}

			// returning the total results: if similar return true, else return false
			 if(notSimilar==false){ 
			// The flag is false here only when both sides carry an equal openId.
			return true;
			} 			 
			 // Every rule failed. This includes a candidate wrapping another model type and a null
			 // original on either side.
			 return false;
		}

		 /**
		  * Overrides in depth comparison method.
		  * @param o the compare object being compared.
		  * @param includeDynamic include dynamic attributes (derived or calculated).
		  * @param includeDeep include deep level of traversal.
		  * @return the comparison results.
		  */
		 @Override
		 public ObjectCompareResults compareObject( ICompare  o, boolean includeDynamic, boolean includeDeep )
		 {
			 // Starts with an empty pair map for a top-level comparison. The four-argument form
			 // lets a caller pass a map that is already in use.
			 return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
		 }
	 
	     /**
	      * Returns the superclass results for the pair, unless refMap already holds an entry for
	      * this and o. In that case a new ObjectCompareResults for the two originals is returned
	      * without comparing, so a pair met again is not compared a second time. o must not be
	      * null, because it is dereferenced before any guard.
	      */
	     @Override
		 public ObjectCompareResults compareObject( ICompare  o, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap )
		 {
			 ModelObject thisOriginalObject = this.getOriginalObject( );
			 ModelObject thatOriginalObject = o.getOriginalObject( );
			 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName( );
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName( );
	
			try
			{
				// Only this log line is guarded; it uses the interface names found by
				// InterfaceIntrospector rather than the implementation classes.
				logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
			}
			 // The shown code only reads refMap here and passes the same map on to the superclass,
			 // so entries made during that call are visible to later comparisons that share the
			 // map.
			 if( refMap.get( this, o ) != null )
			 {
				 logger.debug( "this "+this+" and o "+o+" have been compared already");
				 return new ObjectCompareResults( this.getOriginalObject( ), o.getOriginalObject() );
			 }
	
			 // The returned attributes are discarded; both originals are asked for all their
			 // attributes before the superclass comparison runs.
			 thisOriginalObject.getAllAttributes( );
			 thatOriginalObject.getAllAttributes( );

			// uses the superclass' comparison to compare the attributes and relations
			// between two objects
			ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
	
			try
			{
				SunSPARCUnitaryComputerSystemCompare obj = ( SunSPARCUnitaryComputerSystemCompare ) o;
			}
			catch( Exception ex )
			{}

			return results;
		}
		 

	 @Override
	 public boolean hasNotNullAttr( boolean   includeDynamic, boolean includeDeep )
	 {
		 // Always returns false: only the cast and a trace log run, and the two flags are not
		 // consulted. An original of another ModelObject type makes the cast throw
		 // ClassCastException.
		 boolean foundNotNullAttr = false;

		 SunSPARCUnitaryComputerSystem pfseTemp = ( SunSPARCUnitaryComputerSystem ) getOriginalObject( );
		 logger.trace("hasNotNullAttr() - this original object: "+pfseTemp);

	
	    return foundNotNullAttr;
	}
	
}
