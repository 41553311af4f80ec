/*
 * Compares two ExchangeServerRole model objects, each wrapped in an instance of this class, in two
 * ways. similarObject decides whether two roles denote the same thing. It tries attribute groups
 * in turn and accepts the first group whose attributes are present on both sides and match. Nested
 * addresses and connected servers are judged by their own compare classes. compareObject builds a
 * difference report by letting the inherited comparison fill the results, then adding a roleName
 * entry, and it uses refMap to skip pairs already seen; equals and hashCode rest only on the
 * wrapped object's guid, and the wrapped object must be set before any comparison.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole;

public class ExchangeServerRoleCompare extends AppServerCompare {

	/**
	 * Shared by all instances; failures caught inside the comparison methods are logged here
	 * instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeServerRoleCompare.class); 
	
	/**
	 * The wrapped role, read through getOriginalObject by the comparison methods; it stays null
	 * after the no-argument constructor until setOriginalObject is called.
	 */
	private ExchangeServerRole originalObject = null;
			
	public ExchangeServerRoleCompare(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole  originalObject){
		this.originalObject = originalObject;
	}
	/**
	 * Leaves the wrapped role null, so callers must follow with setOriginalObject before
	 * comparing, since the comparison methods dereference it.
	 */
	public ExchangeServerRoleCompare(){	}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast makes a ModelObject of any other type fail here with ClassCastException rather
		// than later, during a comparison.
		this.originalObject = (ExchangeServerRole)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
		

	/**
	 * Instance equality is purely based on the guid.
	 */
	@Override
	public boolean equals(Object o){
		// Any ICompare whose wrapped object has the same guid is equal, whatever its class. A
		// non-ICompare argument, a null argument, or a missing original object or guid on this
		// side raises an exception inside the try and yields false.
		try{
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch (Exception e){return false;}
	}

	/*
	 * Instance hashcode
	 */
	@Override
	public int hashCode(){
		// Hashes the same guid that equals compares, so equal instances hash alike; when the
		// wrapped object or its guid is null the superclass hashCode is used instead.
		try{
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}catch (Exception e){return super.hashCode();}
	}

	@Override
	public String toString(){
		try{
			// Falls back to the superclass form when the wrapped object is missing.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch (Exception e){return super.toString();}
	}


	/**
	 * Returns true when at least one of six attribute groups matches on both sides. The groups
	 * are: roleName; primarySAP with keyName; managedSystemName; openId; ipAddress with
	 * portNumber; and ipAddress with connectsTo when neither side has a port number. An attribute
	 * missing on either side, or an exception such as obj wrapping a different model type, fails
	 * its group. Example: roleName A against B fails the first group, both lack primarySAP, then
	 * managedSystemName m on both returns true at the third group.
	 */
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		if(obj == null) return false;
		
		try {
			// The guid logging has its own try so that a null original object on either side only
			// produces an error log, and the comparison continues.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
				
		// Attributes are compared in groups;
		// return true as soon as one group shows no difference
		boolean notSimilar = false;

		
		logger.debug("attribute name: " + "roleName");
			
		if(! notSimilar) {		
		  
		// If an exception is thrown here, it is logged and sets notSimilar, so the group counts
		// as a mismatch.
		try {
						
			
			Object left = null;
			Object right = null;
					
			// hasRoleName gates the read, so an unset attribute stays null and fails the
			// both-present test below.
			if(( (ExchangeServerRole)this.getOriginalObject()).hasRoleName()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getRoleName();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasRoleName()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getRoleName();
				logger.debug("right=" + right );
			}
							
			// Both sides must carry the value; one or both absent counts as a difference, so two
			// roles that both lack the attribute never match through it.
			if((left != null) && (right != null) ) {
			
				if(! left.equals(right) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		
		// Resets the flag so the next group starts fresh; within a group the flag is carried over,
		// so each later attribute runs only if the earlier ones matched.
		notSimilar = false;
		
		
		logger.debug("attribute name: " + "primarySAP");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasPrimarySAP()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getPrimarySAP();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasPrimarySAP()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				// Bind addresses are judged by BindAddressCompare.similarObject rather than
				// equals, so that class's matching rules decide this step.
				if(! new BindAddressCompare(((ExchangeServerRole)this.getOriginalObject()).getPrimarySAP()).similarObject(
				            new BindAddressCompare(((ExchangeServerRole)obj.getOriginalObject()).getPrimarySAP()) ) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// No reset precedes this block, so keyName is checked only when primarySAP already
		// matched; the group needs both to return true.
		logger.debug("attribute name: " + "keyName");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasKeyName()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getKeyName();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasKeyName()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getKeyName();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				if(! left.equals(right) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		
		
		logger.debug("attribute name: " + "managedSystemName");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasManagedSystemName()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				if(! left.equals(right) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		
		
		logger.debug("attribute name: " + "openId");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasOpenId()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getOpenId();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasOpenId()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getOpenId();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				if(! left.equals(right) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		
		notSimilar = false;
		
		
		// ipAddress is judged through IpAddressCompare, and the portNumber block below runs only
		// if it matched; together they form one group.
		logger.debug("attribute name: " + "ipAddress");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasIpAddress()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasIpAddress()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				if(! new IpAddressCompare(((ExchangeServerRole)this.getOriginalObject()).getIpAddress()).similarObject(
				            new IpAddressCompare(((ExchangeServerRole)obj.getOriginalObject()).getIpAddress()) ) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: " + "portNumber");
			
		if(! notSimilar) {		
		  
		try {
						
			
			// Presence is tracked separately from the values: an unset port on either side fails
			// the group, whatever the getters would return.
			boolean left = false;
			boolean right = false;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasPortNumber()) {
				left = true;											
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasPortNumber()) {
				right = true;											
			}
			
			if(left && right) {
			
				// Only when both ports are set are the getter values compared; a difference fails
				// the group, and equality falls through to the early return below.
				if(( (ExchangeServerRole)this.getOriginalObject()).getPortNumber() != ( (ExchangeServerRole)obj.getOriginalObject()).getPortNumber()){
					notSimilar = true;
				}else{
					logger.debug("left=" + (( (ExchangeServerRole)this.getOriginalObject()).getPortNumber()) + "; right=" + (( (Integer)( (ExchangeServerRole)obj.getOriginalObject()).getPortNumber())));
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		
		// Start of the last group: ipAddress again, then a port condition and connectsTo, all
		// three needed for a match.
		notSimilar = false;
		
		
		logger.debug("attribute name: " + "ipAddress");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasIpAddress()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasIpAddress()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				if(! new IpAddressCompare(((ExchangeServerRole)this.getOriginalObject()).getIpAddress()).similarObject(
				            new IpAddressCompare(((ExchangeServerRole)obj.getOriginalObject()).getIpAddress()) ) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: " + "portNumber");
			
		if(! notSimilar) {		
		  
		try {
						
			
			boolean left = false;
			boolean right = false;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasPortNumber()) {
				left = true;											
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasPortNumber()) {
				right = true;											
			}
			
			// Inverted relative to the earlier port check: this step passes only when neither side
			// has a port number, and the getter values are then compared as well.
			if(! left && !right) {
			
				if(( (ExchangeServerRole)this.getOriginalObject()).getPortNumber() != ( (ExchangeServerRole)obj.getOriginalObject()).getPortNumber()){
					notSimilar = true;
				}else{
					logger.debug("left=" + (( (ExchangeServerRole)this.getOriginalObject()).getPortNumber()) + "; right=" + (( (Integer)( (ExchangeServerRole)obj.getOriginalObject()).getPortNumber())));
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: " + "connectsTo");
			
		if(! notSimilar) {		
		  
		try {
						
			
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasConnectsTo()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getConnectsTo();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasConnectsTo()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getConnectsTo();
				logger.debug("right=" + right );
			}
							
			if((left != null) && (right != null) ) {
			
				// Connected servers are compared with SSoftwareServerCompare.similarObject, so the
				// connected server's own matching rules decide this step.
				if(! new SSoftwareServerCompare(((ExchangeServerRole)this.getOriginalObject()).getConnectsTo()).similarObject(
				            new SSoftwareServerCompare(((ExchangeServerRole)obj.getOriginalObject()).getConnectsTo()) ) ){
					notSimilar = true;
				}
						
			} else {
			
				notSimilar = true;
			}	
				
		} catch(Exception e) {			
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		// get out once a match is determined
		if(!notSimilar) {
			return true;
		}
		

		// Reached only when all six groups failed.
		return false;
	}
	
	
	
	/**
	 * Adds a nested roleName entry to results when the roles differ. Only left present gives
	 * (left, null), only right present gives (null, right), and both present but unequal gives
	 * (left, right). Both absent or equal adds nothing. Exceptions are logged and leave results
	 * unchanged.
	 */
	void compareAttribute_roleName(ExchangeServerRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	
		try {
						
			Object left = null;
			Object right = null;
					
			if(( (ExchangeServerRole)this.getOriginalObject()).hasRoleName()) {
				left = ( (ExchangeServerRole)this.getOriginalObject()).getRoleName();
				logger.debug("left=" + left );
			}
			
			if(( (ExchangeServerRole)obj.getOriginalObject()).hasRoleName()) {
				right = ( (ExchangeServerRole)obj.getOriginalObject()).getRoleName();
				logger.debug("right=" + right );
			}
							
			// Skipped when neither side has a value, so two roles without a roleName are not
			// reported as different; a set but null roleName counts as absent here.
			if(! (left == null && right == null) ) {
			
				if(left == null){
					
					results.addNestedResults("roleName", new PrimitiveCompareResults(null, right));
				
				}else if (right == null){
					
					results.addNestedResults("roleName", new PrimitiveCompareResults(left, null));
				
				}else if (! left.equals(right) ){

  					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerRoleCompare" + " - Diff = " + "roleName");
										
					results.addNestedResults("roleName", new PrimitiveCompareResults(left, right));
				}									
			}					
		} catch(Exception e) {			
			logger.error(e.toString(), e);
		}
	
	}
	
		
	
	
	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair is treated as already
	 * compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());		
	
	}
	
	
	/**
	 * The results come from the inherited compareObject, extended with a roleName entry only when
	 * o is also an instance of this class. A null o fails at getOriginalObject with a
	 * NullPointerException before any catch.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// Compare this against given object and return CompareResult object
		
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These lookups sit outside the try, so an exception from InterfaceIntrospector reaches
		// the caller; the names are used only in the debug log.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		// When a pair is already recorded, an empty ObjectCompareResults is returned instead of
		// comparing again. This path does not cast o, so an o of any other type gets the same
		// result.
		if(refMap.get((com.seldelor.comparison.ICompare)this, o) != null) {
			logger.debug("this " + (Object)this + " and o " + o + " have been compared already" ) ;
			
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
					
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass comparison runs first with the same refMap, and its results object is
		// what this method extends and returns.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep, refMap);
		
		ExchangeServerRoleCompare obj = null;
		
		try {
				// When o is another ICompare type, the caught ClassCastException returns only the
				// inherited results, without a roleName entry.
				obj = (ExchangeServerRoleCompare)o;
		} catch (Exception ex) {
			return results;
		}		
		
		
						
		// roleName is the only attribute this method adds itself; any others in the report come
		// from the superclass comparison.
		compareAttribute_roleName(obj, results,includeDynamic,includeDeep, refMap);
		return results;
	}
		
	/**
	 * Returns true only when roleName is set and its value is non-null. A missing roleName, a null
	 * value, or an exception such as a null wrapped object gives false, and the exception is
	 * logged.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
	
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeServerRole)this.getOriginalObject());
		
		
		try {
		if(! ( (ExchangeServerRole)this.getOriginalObject()).hasRoleName()) return foundNotNullAttr;
		logger.trace("roleName=" + ( (ExchangeServerRole)this.getOriginalObject()).getRoleName() );
			
		// hasRoleName alone is not enough: a roleName that is set but null also returns false.
		if( ( (ExchangeServerRole)this.getOriginalObject()).getRoleName() == null) return foundNotNullAttr;
		foundNotNullAttr = true;
		logger.trace("roleName is not null");
		
		
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}	
		
		
		return foundNotNullAttr;		
		
	}
	

}
