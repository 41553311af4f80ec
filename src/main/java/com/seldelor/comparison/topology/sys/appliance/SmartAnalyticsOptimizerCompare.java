/*
 * Compares SmartAnalyticsOptimizer model objects by wrapping one object as the left side and
 * checking it against another ICompare wrapper as the right side. Identity for equals, hashCode
 * and toString comes from the wrapped object's guid. similarObject decides whether two wrapped
 * objects describe the same thing. It tries a fixed sequence of identifying key groups and
 * succeeds on the first group whose keys are all present and equal on both sides. compareObject
 * lets the ApplianceCompare superclass build the result, then adds a nested result for
 * operatingMode, and passes along a TwoDimensionalMap of already compared pairs that starts empty
 * at each top-level call. The wrapped object must be set, through the constructor or
 * setOriginalObject, before these methods give a meaningful answer.
 */
package com.seldelor.comparison.topology.sys.appliance;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.appliance.SmartAnalyticsOptimizer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Inherits the appliance-level comparison and adds operatingMode, the one attribute this type
 * compares on its own.
 */
public class SmartAnalyticsOptimizerCompare extends ApplianceCompare {

	/**
	 * One static logger is shared by all instances; similarObject logs every key value it reads at
	 * debug level, so debug output grows with each call.
	 */
	private static Logger logger = LogFactory.getLogger(SmartAnalyticsOptimizerCompare.class);
	
	/**
	 * The wrapped SmartAnalyticsOptimizer, always the left side of a comparison; it stays null
	 * after the no-argument constructor until setOriginalObject is called.
	 */
	private SmartAnalyticsOptimizer originalObject = null;
	
	public SmartAnalyticsOptimizerCompare(SmartAnalyticsOptimizer originalO){
		this.originalObject = originalO;
	}
	
	public SmartAnalyticsOptimizerCompare(){
		super();
	}
	
	/**
	 * The cast means any other ModelObject type throws ClassCastException here, while null is
	 * accepted and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (SmartAnalyticsOptimizer)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, so a wrapper of another
	 * ICompare class holding an object with the same guid also counts as equal. Any failure
	 * returns false instead of throwing: o not being an ICompare, a missing wrapped object, or a
	 * null guid on this side.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Hashes the guid, so wrappers that are equal under equals share a hash code; with no wrapped
	 * object or no guid it falls back to the superclass hash.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}		
	}
	
	/**
	 * Without a wrapped object the guid lookup throws, and the superclass text is returned
	 * instead.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Returns true as soon as one key group matches, and false only after all eleven groups fail.
	 * The groups, in order, are: signature; manufacturer, serialNumber, VMID and model;
	 * systemBoardUUID; primaryMACAddress; hostSystem with VMID; managedSystemName; manufacturer,
	 * serialNumber, VMID and model again; UUID; ZEnterpriseUUID; awsInstanceId; openId.
	 */
	public boolean similarObject(ICompare obj){
		// A null argument is rejected before anything is read.
		if (obj == null)
			return false;
		
		// The log line is wrapped so that a missing wrapped object or guid on either side only
		// logs an error, and the key checks still run.
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// Shared flag within a group: once any key sets it, the later keys of that group are
		// skipped by their if(!notSimilar) guard, and the flag is reset to false at each group
		// boundary.
		boolean notSimilar = false;
		
		logger.debug("attribute name: signature");
	   // A key passes only when has...() is true on both sides and the values are equal by
	   // equals(). A side without the attribute leaves its value null, so a key that is absent on
	   // either side fails rather than matching as two nulls.
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasSignature()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getSignature();
				logger.debug("left="+left);
			}
			// If obj wraps a different model type, this cast throws; the catch turns that into a
			// failed group, and since every group does the same, the method ends with false.
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasSignature()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getSignature();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				// Any exception while reading or comparing a key, such as a null wrapped object,
				// fails the current group instead of propagating.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    // Signature alone is enough: equal signatures end the search with true.
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Second group. Manufacturer, serialNumber, VMID and model must all pass. For example,
		// both sides with manufacturer A, serial S1, model M and no VMID return true here. The
		// same values plus VMID v1 on both sides fail here because of the VMID rule below, and the
		// seventh group catches them instead.
		logger.debug("attribute name: manufacturer");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasManufacturer()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasManufacturer()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: serialNumber");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasSerialNumber()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasSerialNumber()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: VMID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasVMID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getVMID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasVMID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			
			
			// this key only matches when neither side has a VMID
			if (left != null || right != null)
				notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: model");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasModel()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getModel();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasModel()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    // All four keys of the second group held, so the objects are taken as similar.
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Third group: systemBoardUUID on its own.
		logger.debug("attribute name: systemBoardUUID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasSystemBoardUUID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getSystemBoardUUID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasSystemBoardUUID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Fourth group: primaryMACAddress on its own.
		logger.debug("attribute name: primaryMACAddress");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasPrimaryMACAddress()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getPrimaryMACAddress();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasPrimaryMACAddress()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Fifth group pairs hostSystem with a VMID that must be present and equal on both sides.
		logger.debug("attribute name: hostSystem");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasHostSystem()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getHostSystem();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasHostSystem()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);
			}
			
			
			// Host systems are not compared with equals. Each is wrapped in a
			// ComputerSystemCompare and tested with its similarObject, so they match by that
			// class's own key rules. The getters are called again rather than reusing left and
			// right.
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!(new ComputerSystemCompare(((SmartAnalyticsOptimizer)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((SmartAnalyticsOptimizer)obj.getOriginalObject()).getHostSystem()))))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: VMID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasVMID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getVMID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasVMID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			
			
			// Unlike the second group, this VMID must be present on both sides and equal, so
			// objects without a VMID can never pass the fifth group.
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Sixth group: managedSystemName on its own.
		logger.debug("attribute name: managedSystemName");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasManagedSystemName()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasManagedSystemName()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Seventh group repeats the second group's keys but requires a present, equal VMID. This
		// way objects that do carry a VMID can still match on manufacturer, serialNumber and
		// model.
		logger.debug("attribute name: manufacturer");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasManufacturer()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasManufacturer()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: serialNumber");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasSerialNumber()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasSerialNumber()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: VMID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasVMID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getVMID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasVMID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
		
		logger.debug("attribute name: model");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasModel()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getModel();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasModel()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    // All four keys of the seventh group held, including a shared VMID.
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Eighth group: UUID on its own.
		logger.debug("attribute name: UUID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasUUID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getUUID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasUUID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getUUID();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Ninth group: ZEnterpriseUUID on its own.
		logger.debug("attribute name: ZEnterpriseUUID");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasZEnterpriseUUID()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasZEnterpriseUUID()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Tenth group: awsInstanceId on its own.
		logger.debug("attribute name: awsInstanceId");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasAwsInstanceId()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasAwsInstanceId()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;
	    notSimilar = false;

			
		// Last group: openId on its own; if it fails, nothing else is tried.
		logger.debug("attribute name: openId");	
	   if(!notSimilar){
	   try{
			Object left = null;
			Object right = null;
			if(((SmartAnalyticsOptimizer)getOriginalObject()).hasOpenId()){
				left = ((SmartAnalyticsOptimizer)getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			}
			if(((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasOpenId()){
				right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}
			
			
			if ((left == null || right == null))
				notSimilar = true;
			else
				if(!left.equals(right))
					notSimilar = true;
	   
	   }catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	   }
	    
	    if(!notSimilar)
			return true;

	// Reached only when no group matched, including the case where every group failed through an
	// exception.
	return false;		
	}

		
	/**
	 * Adds a nested operatingMode result only when the sides differ. Present only on the right
	 * gives (null, right value); present only on the left gives (left value, null); present on
	 * both and different under != gives both values. When neither side has it, or != finds no
	 * difference, results is left unchanged.
	 */
	void compareAttribute_operatingMode(SmartAnalyticsOptimizerCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		boolean left;
		boolean right;
		try{
			
			// hasOperatingMode decides presence; getOperatingMode is called only for sides where
			// it returned true.
			left = ((SmartAnalyticsOptimizer)this.getOriginalObject()).hasOperatingMode(); 
			right = ((SmartAnalyticsOptimizer)obj.getOriginalObject()).hasOperatingMode();
			if(left || right){
				if(!left && right){
					results.addNestedResults("operatingMode",new PrimitiveCompareResults(null, ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getOperatingMode()));
				}else if (left && !right){
					results.addNestedResults("operatingMode",new PrimitiveCompareResults(((SmartAnalyticsOptimizer)this.getOriginalObject()).getOperatingMode(), null));
				}else if(((SmartAnalyticsOptimizer)this.getOriginalObject()).getOperatingMode() != ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getOperatingMode()){
						logger.debug("com.seldelor.comparison.topology.sys.appliance.SmartAnalyticsOptimizerCompare - Diff = operatingMode");
						// The debug line above is written only for this both-present case, not
						// when one side is missing.
						results.addNestedResults("operatingMode",new PrimitiveCompareResults(((SmartAnalyticsOptimizer)this.getOriginalObject()).getOperatingMode(), ((SmartAnalyticsOptimizer)obj.getOriginalObject()).getOperatingMode()));
				}
			}
		}catch(Exception e){
			// The exception is logged and swallowed, so the comparison carries on without an
			// operatingMode entry.
			logger.error(e.toString(), e);
		}
	}
	

		/**
		 * Top-level entry point: a new, empty TwoDimensionalMap means no pair counts as already
		 * compared yet.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
		{
			return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
		}
		
		/**
		 * Builds the full result for this pair. The superclass fills in the inherited attributes,
		 * then operatingMode is added when o is also a SmartAnalyticsOptimizerCompare.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			// The interface names are used only for the debug message below; these lines sit
			// outside the try, so a failure here reaches the caller.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
			}catch(Exception e){
				logger.error(e.toString(), e);
			}
			
		
		// A non-null refMap entry for this pair means it was already compared in this run. An
		// empty ObjectCompareResults for the two wrapped objects is returned, and the pair is not
		// compared again.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values are discarded; the calls run on both wrapped objects before the
		// superclass comparison reads their attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The same refMap goes to the superclass, so nested comparisons share one record of
		// compared pairs.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		SmartAnalyticsOptimizerCompare obj = null; 
		// If o is another ICompare type, the cast fails and the inherited results are returned
		// without an operatingMode entry.
		try{
			obj = (SmartAnalyticsOptimizerCompare)o;
		}
		catch(Exception ex){
			return results;
		}	

		// The flags and refMap are passed along, but the operatingMode comparison reads only the
		// two wrapped objects.
		compareAttribute_operatingMode(obj,results,includeDynamic,includeDeep,refMap);
		
		
		return results;
		}
		
		/**
		 * Reports whether the wrapped object has a set attribute of its own, which here means only
		 * operatingMode. Inherited attributes and both flags play no part in the answer.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((SmartAnalyticsOptimizer)this.getOriginalObject()));
		try{
			// With no wrapped object, this call throws; the catch below logs it and the method
			// returns false.
			if(!((SmartAnalyticsOptimizer)this.getOriginalObject()).hasOperatingMode()){
				return foundNotNullAttr;
			}
			else{
				logger.trace("operatingMode=" + ((SmartAnalyticsOptimizer)this.getOriginalObject()).getOperatingMode());
				foundNotNullAttr = true;
				logger.trace("operatingMode is not null");
				return foundNotNullAttr;
			}
		}catch(Exception e){
			// Errors are logged, not rethrown, so callers see false for any failure.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
		}
		
}
