/*
 * Wraps one AccessedVia relationship so it can be matched and compared against another wrapped
 * model object. Identity for equals, hashCode and toString comes from the wrapped object's GUID.
 * similarObject decides whether two relationships are the same link by checking target, source and
 * type, in that order, and stops at the first difference; an exception inside a check counts as a
 * difference. compareObject skips pairs already recorded in the shared refMap and otherwise hands
 * the detailed comparison to RelationshipCompare. The wrapped object must be set, through the
 * constructor or setOriginalObject, before any GUID-based answer is possible.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccessedViaCompare extends RelationshipCompare{
	
	private static Logger logger = LogFactory.getLogger( AccessedViaCompare.class );
	/**
	 * Null until set; in that state equals returns false, hashCode falls back to the superclass
	 * hash and toString to the default form.
	 */
	private AccessedVia originalObject = null;
	
	public AccessedViaCompare(AccessedVia originalObject){
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before this wrapper is
	 * compared or hashed.
	 */
	public AccessedViaCompare(){
		super();
	}
	
	/**
	 * The cast throws ClassCastException at once if mo is not an AccessedVia; a null mo passes the
	 * cast and clears the field.
	 */
	public void setOriginalObject (com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (AccessedVia)mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality holds when both wrapped objects have equal GUIDs. The other side may be any
	 * ICompare, so a wrapper of another class around an object with the same GUID also counts as
	 * equal.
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
	 * Hashes the same GUID that equals compares, so equal wrappers share a hash code; without an
	 * original or a GUID it uses the superclass hash.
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
	 * Returns true only when target, source and type all match. Each check runs only while
	 * notSimilar is still false, so the first difference skips the remaining checks, though their
	 * attribute-name lines are still logged.
	 */
	public boolean similarObject( ICompare obj ) {
		if ( obj == null )
			return false;
		
		try{
			// A failure here, such as a null original object, is only logged; the checks below
			// still run and fail on their own.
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
				
				if(((AccessedVia)this.getOriginalObject()).hasTarget()){
					left=((AccessedVia)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				  }				
				// If obj wraps a different relation type this cast throws, and the catch below
				// marks the pair not similar.
				if(((AccessedVia)obj.getOriginalObject()).hasTarget()){
					right=((AccessedVia)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				  }				
				
				// Targets match only when both sides have one; if either side lacks a target, even
				// when neither has one, the pair is not similar.
				if( ( left != null && right != null ) ) {
				   	if( ( left != null && right == null ) ||
				   		( left == null && right != null ) ) {					 				    
					   notSimilar = true;
				   	} else {
				   		// Targets are compared by GUID rather than by reference, so two distinct
				   		// instances carrying the same GUID still match.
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
				// Any exception in this check, for example a null GUID on the left target, ends it
				// as a difference.
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);	
		}
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((AccessedVia)this.getOriginalObject()).hasSource()){
					left=((AccessedVia)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				  }				
				if(((AccessedVia)obj.getOriginalObject()).hasSource()){
					right=((AccessedVia)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				  }				
				
				// Source follows the same rule as target: both present with equal GUIDs, otherwise
				// not similar.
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
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((AccessedVia)this.getOriginalObject()).hasType()){
					left=((AccessedVia)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				  }				
				if(((AccessedVia)obj.getOriginalObject()).hasType()){
					right=((AccessedVia)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				  }				
				
				// Type values are compared with their own equals rather than by GUID; a missing
				// type on either side again counts as a difference.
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
		
		// Example: equal target GUIDs but different source GUIDs set notSimilar at the source
		// check, the type check is skipped, and false is returned.
		return !notSimilar;	
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep ){
		// A new TwoDimensionalMap gives each top-level comparison an empty record of visited
		// pairs.
		return this.compareObject(o, includeDynamic, includeDeep,new TwoDimensionalMap());
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap ) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
		   	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e){
		   	logger.error(e.toString(),e);
		}
		
		
		// A pair already in refMap returns empty results instead of comparing again. This stops
		// endless recursion through cyclic references. o is not cast there, so it need not be an
		// AccessedViaCompare.
		if(refMap.get(this, o)!=null){
	    	logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
	    }
		
		// Both return values are dropped; the calls are made on each object before the superclass
		// comparison starts.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// RelationshipCompare does the attribute-by-attribute comparison with the same flags and
		// refMap; this method only reads refMap and adds nothing to it.
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep,refMap );
		
		try{
			AccessedViaCompare obj = (AccessedViaCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		return results;
	}	
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		
	 	logger.trace("hasNotNullAttr() - this original object: "+(AccessedVia)(this.getOriginalObject()));
		return foundNotNullAttr;		
	}	 
}
