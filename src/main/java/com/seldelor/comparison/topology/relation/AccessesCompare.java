/*
 * Wraps one Accesses relationship so it can be matched and compared against another wrapped model
 * object. equals, hashCode and toString all key on the wrapped object's GUID. similarObject treats
 * two relationships as the same link when source, type and target agree, checked in that order
 * with the first difference ending the test. compareObject returns early for pairs already
 * recorded in refMap and otherwise delegates to RelationshipCompare. An original object has to be
 * supplied, by constructor or setOriginalObject, before GUID-based results are possible.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccessesCompare extends RelationshipCompare{
	
	private static Logger logger = LogFactory.getLogger( AccessesCompare.class );
	/**
	 * Stays null after the no-argument constructor; while null, equals gives false and hashCode
	 * and toString fall back to the superclass forms.
	 */
	private Accesses originalObject = null;
	
	public AccessesCompare(Accesses originalObject){
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject unset; callers must supply it through setOriginalObject before
	 * comparing.
	 */
	public AccessesCompare(){
		super();
	}
	
	/**
	 * Rejects anything that is not an Accesses with a ClassCastException here, so similarObject
	 * can cast this side without further checks.
	 */
	public void setOriginalObject (com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (Accesses)mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * True when both wrapped objects carry equal GUIDs; the argument only needs to be an ICompare,
	 * so a wrapper of another class with the same GUID is equal too.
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
	 * Uses the GUID that equals compares, keeping equal wrappers in the same hash bucket; a
	 * missing original or GUID yields the superclass hash.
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
	 * Three checks run in order: source, type, target. Each runs only while notSimilar is false,
	 * so the first mismatch decides the result and the later checks only log their attribute
	 * names.
	 */
	public boolean similarObject( ICompare obj ) {
		if ( obj == null )
			return false;
		
		try{
			// If this logging fails, the error is logged and comparison continues.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		boolean notSimilar=false;
		Object left=null;
		Object right=null;
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Accesses)this.getOriginalObject()).hasSource()){
					left=((Accesses)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				  }				
				// A non-Accesses original on the other side makes this cast throw, which the catch
				// turns into not similar.
				if(((Accesses)obj.getOriginalObject()).hasSource()){
					right=((Accesses)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				  }				
				
				// Sources match only when both exist and share a GUID; one or both missing makes
				// the pair not similar.
				if( ( left != null && right != null ) ) {
				   	if( ( left != null && right == null ) ||
				   		( left == null && right != null ) ) {					 				    
					   notSimilar = true;
				   	} else {
				   		// GUID comparison means separate instances for the same model object still
				   		// count as the same source.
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
				// Any exception, such as a null GUID on the left source, counts as a difference.
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);	
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Accesses)this.getOriginalObject()).hasType()){
					left=((Accesses)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				  }				
				if(((Accesses)obj.getOriginalObject()).hasType()){
					right=((Accesses)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				  }				
				
				// Type is compared by value equality, not GUID; a missing type on either side is a
				// difference.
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
		logger.debug("attribute name: target");
		if (!notSimilar) {
			try{
				left=null;
				right=null;
				
				if(((Accesses)this.getOriginalObject()).hasTarget()){
					left=((Accesses)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				  }				
				if(((Accesses)obj.getOriginalObject()).hasTarget()){
					right=((Accesses)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				  }				
				
				// Target uses the same rule as source: both present with equal GUIDs.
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
		
		// Example: matching sources and types but different target GUIDs reach the last check, set
		// notSimilar, and false is returned.
		return !notSimilar;	
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep ){
		// Starts a fresh TwoDimensionalMap so this top-level comparison has no visited pairs yet.
		return this.compareObject(o, includeDynamic, includeDeep,new TwoDimensionalMap());
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap ) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names serve only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
		   	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e){
		   	logger.error(e.toString(),e);
		}
		
		
		// A previously seen pair returns empty results, which breaks cycles between related
		// objects. o is not cast there, so it need not be an AccessesCompare.
		if(refMap.get(this, o)!=null){
	    	logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
	    }
		
		// Called on both objects before delegating; their return values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass performs the detailed comparison with the same flags and refMap; nothing
		// is added to refMap in this method.
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep,refMap );
		
		try{
			AccessesCompare obj = (AccessesCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		return results;
	}	
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		
	 	logger.trace("hasNotNullAttr() - this original object: "+(Accesses)(this.getOriginalObject()));
		return foundNotNullAttr;		
	}	 
}
