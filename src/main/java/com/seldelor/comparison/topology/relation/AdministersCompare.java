/*
 * Wraps one Administers relationship so it can be matched and compared against another wrapped
 * model object. The wrapped object's GUID drives equals, hashCode and toString. similarObject
 * checks target, type and source in that order and reports a match only if all three agree,
 * stopping at the first difference. compareObject returns empty results for pairs already in
 * refMap and otherwise leaves the detailed comparison to RelationshipCompare. The original object
 * must be set, by constructor or setOriginalObject, before the GUID-based methods can work.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Administers;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AdministersCompare extends RelationshipCompare{
	
	private static Logger logger = LogFactory.getLogger( AdministersCompare.class );
	/**
	 * Null after the no-argument constructor; while it is null equals returns false and hashCode
	 * and toString use the superclass forms.
	 */
	private Administers originalObject = null;
	
	public AdministersCompare(Administers originalObject){
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * originalObject stays null here; setOriginalObject must follow before any comparison.
	 */
	public AdministersCompare(){
		super();
	}
	
	/**
	 * A ModelObject that is not an Administers fails this cast immediately; null is accepted and
	 * clears the field.
	 */
	public void setOriginalObject (com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (Administers)mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Holds when both wrapped objects have equal GUIDs; since any ICompare is accepted, a wrapper
	 * of another class around the same GUID is also equal.
	 */
	public boolean equals(Object o){
		try {
			// a null or non-ICompare argument ends up in the catch and yields false
	    	ICompare thatObj = (ICompare)o;
	    	
	    	ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e){
			return false;
		}		
	}
	
	/**
	 * Hashes the GUID used by equals so equal wrappers agree; with no original or GUID it returns
	 * the superclass hash.
	 */
	public int hashCode(){
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e){
			return super.hashCode();
		}		
	}
	
	public String toString(){
		  try {
				return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		  }
		  catch ( Exception e ) {
				return super.toString();				
		  }
	}
	
	/**
	 * Checks target, then type, then source. Each check runs only while notSimilar is false, so
	 * the first mismatch fixes the result; later checks still log their attribute names.
	 */
	public boolean similarObject( ICompare obj ) {
		if ( obj == null )
			return false;
		
		try{
			// A logging failure, for example from a null original, is logged and the checks still
			// go ahead.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		boolean notSimilar=false;
		Object left=null;
		Object right=null;
		logger.debug("attribute name: target");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Administers)this.getOriginalObject()).hasTarget()){
					left=((Administers)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				  }				
				// If obj wraps another relation type the cast throws, and the catch marks the pair
				// not similar.
				if(((Administers)obj.getOriginalObject()).hasTarget()){
					right=((Administers)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				  }				
				
				// Targets match only if both sides have one with the same GUID; when either or
				// both lack a target the pair is not similar.
				if( ( left != null && right != null ) ) {
				   	if( ( left != null && right == null ) ||
				   		( left == null && right != null ) ) {					 				    
					   notSimilar = true;
				   	} else {
				   		// Matching by GUID lets different instances of the same target object
				   		// count as equal.
				   		if(!((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid())){
							notSimilar=true;
				   		}else{
							notSimilar=false;
				   		}
				   	}
				} else {
				   notSimilar=true;
				}											
		
				
			} catch(Exception e){
				logger.error(e.toString(),e);
				// Any exception, such as a null GUID on the left target, ends the check as a
				// difference.
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);	
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Administers)this.getOriginalObject()).hasType()){
					left=((Administers)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				  }				
				if(((Administers)obj.getOriginalObject()).hasType()){
					right=((Administers)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				  }				
				
				// Type is compared with equals on the values themselves; a missing type on either
				// side counts as different.
				if( ( left != null && right != null ) ) {
				   	if( !left.equals(right )) {					 				    
					   notSimilar = true;
				   	} 
				} else {
				   notSimilar=true;
				}											
		
				
			} catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);	
		}
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Administers)this.getOriginalObject()).hasSource()){
					left=((Administers)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				  }				
				if(((Administers)obj.getOriginalObject()).hasSource()){
					right=((Administers)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				  }				
				
				// Source is judged like target: both present and sharing a GUID.
				if( ( left != null && right != null ) ) {
				   	if( ( left != null && right == null ) ||
				   		( left == null && right != null ) ) {					 				    
					   notSimilar = true;
				   	} else {
				   		if(!((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid())){
							notSimilar=true;
				   		}else{
							notSimilar=false;
				   		}
				   	}
				} else {
				   notSimilar=true;
				}											
		
				
			} catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);	
		}
		
		// Example: same target GUID and equal types but different source GUIDs fail the final
		// check, so false is returned.
		return !notSimilar;	
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep ){
		// A new TwoDimensionalMap means the top-level call begins with no recorded pairs.
		return this.compareObject(o, includeDynamic, includeDeep,new TwoDimensionalMap());
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap ) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names feed only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
		   	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e){
		   	logger.error(e.toString(),e);
		}
		
		
		// Pairs already in refMap return empty results to avoid recursing forever through cycles.
		// o is not cast there, so it need not be an AdministersCompare.
		if(refMap.get(this, o)!=null){
	    	logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
	    }
		
		// Both calls run before delegation and their return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// RelationshipCompare carries out the detailed comparison with the same flags and refMap;
		// this method itself only reads refMap.
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep,refMap );
		
		try{
			AdministersCompare obj = (AdministersCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		return results;
	}	
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		
	 	logger.trace("hasNotNullAttr() - this original object: "+(Administers)(this.getOriginalObject()));
		return foundNotNullAttr;		
	}	 
}
