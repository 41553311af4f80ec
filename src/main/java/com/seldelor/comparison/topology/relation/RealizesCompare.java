package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The compare wrapper for the Realizes class provides the code which determines the differences
 * between two Realizes objects.  The compare code compiles a comparison results 
 * object which summarizes the differences.
 */
public class RealizesCompare extends RelationshipCompare {
	
	private static Logger logger = LogFactory.getLogger(RealizesCompare.class);
	private Realizes originalObject = null;
	
/**
 * Initialize the wrapper object with the corresponding object
 * to compare.	
 * 
 * @param originalObject
 */
	public RealizesCompare(Realizes originalObject) {
	    // Stays null until set through the constructor or setOriginalObject; equals, hashCode and
	    // toString tolerate that, compareObject does not.
	    this.originalObject = originalObject;
	}
	
/**
 * Construct a wrapper without an original object; it can be
 * set later with setOriginalObject.	
 * 
 */
	public RealizesCompare() {
	}

/**
 * This is used to save a reference to the corresponding 
 * original object.
 * 
 * @param mo  Original Realizes object
 */
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException if mo is not a Realizes, leaving the previous original in
		// place.
		originalObject= (Realizes) mo;
	}
	

/**
 * Retrieve the Realizes object which was used to create the wrapper object.	
 * 
 * @return The Original Realizes object
 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	

/**
 * This determines whether this instance and o are the same
 * object based on the guid attribute.	
 * 
 * @param o   The other object to compare
 * @return True if the guids are the same.
 */
	public boolean equals(Object o) {
	    // Any failure (o not an ICompare, either original null, or a null guid on this side) makes
	    // the objects unequal rather than throwing.
	    try {
	    	ICompare thatObj = (ICompare) o;
	        ModelObject thisOrig = getOriginalObject();
	        ModelObject thatOrig =thatObj.getOriginalObject();
	        // Only the guids are compared, so wrappers of different relation classes with the same
	        // guid count as equal.
	        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	    } catch (Exception e) {}
	    return false;
	}
	
/**
 * This computes a hashCode to identify the object.  If corresponding
 * guids are the same, then the two objects are the same.
 * 
 * @return The hashCode for this object.
 */
	public int hashCode() {
		// Must agree with equals: equal guids give equal hash codes.
		try {
			ModelObject thisOrig = getOriginalObject();
		    return thisOrig.getGuid().hashCode();
	    } catch (Exception e) {}
		// Without an original or guid, the identity hash is used, so such a wrapper only matches
		// itself in hashed collections.
		return super.hashCode();
	}

/**
 * This obtains a String rendering of the object's class name and guid.
 * 
 * @return The String rendering of the object.
 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	    } catch (Exception e) {}
		// Falls back to the default rendering when there is no original or guid.
		return super.toString();
	}

/**
 * This tests another object to determine whether this instance 
 * and the other object have the same values for the attributes
 * tested in the method.	
 * 
 * @param obj  The other object to compare to this object.
 * @return A boolean if the two objects are similar.
 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if (obj==null)
			return false;
		// Stays false while attributes match; once set, later checks are skipped. Checks run in
		// the order type, target, then source.
		boolean notSimilar=false;
		 try {
			 // Only for logging; a failure here is logged and the checks still run.
			 logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	     } catch (Exception e) {logger.error(e.toString(),e);}
	     
	     logger.debug("attribute name: type");
		if (!notSimilar) {
		try {
		 Object left = null;
		 Object right = null;
		 // Throws ClassCastException if either original is not a Realizes; the catch logs it and
		 // sets the flag.
		 if (((Realizes)getOriginalObject()).hasType()) {
		         left = ((Realizes)getOriginalObject()).getType();
		         logger.debug("left="+left);
		
		 }
		 if (((Realizes)obj.getOriginalObject()).hasType()) {
		         right = ((Realizes)obj.getOriginalObject()).getType();
		         logger.debug("right="+right);
		 }
		 // If either side lacks a type, the objects count as not similar, even when both lack it.
		 if (left != null && right != null) {
			 if (!left.equals(right)) {
			 	notSimilar = true;
			 }
		 } else {
			 // Example: left type set, right type absent gives notSimilar=true.
			 notSimilar = true;
		 }

	     }catch(Exception e) {logger.error(e.toString(),e); notSimilar = true;}
	     logger.debug("notSimilar="+notSimilar);
		}
	     
	     logger.debug("attribute name: target");
		if (!notSimilar) {
		try {
		 Object left = null;
		 Object right = null;
		 if (((Realizes)getOriginalObject()).hasTarget()) {
		         left = ((Realizes)getOriginalObject()).getTarget();
		         logger.debug("left="+left);
		
		 }
		 if (((Realizes)obj.getOriginalObject()).hasTarget()) {
		         right = ((Realizes)obj.getOriginalObject()).getTarget();
		         logger.debug("right="+right);
		 }
		 if (left != null && right != null) {
			 if (left != null && right != null) {
				 if (left != null && right != null) {
					 if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
					 	notSimilar = true;
					 }
				 } else {
					 notSimilar = false;
				 }
			 } else {
			 	notSimilar = false;
			 }
		 } else {
			 // A target missing on either side makes the objects not similar.
			 notSimilar = true;
		 }

	     }catch(Exception e) {logger.error(e.toString(),e); notSimilar = true;}
	     logger.debug("notSimilar="+notSimilar);
		}
	     
	     logger.debug("attribute name: source");
		if (!notSimilar) {
		try {
		 Object left = null;
		 Object right = null;
		 if (((Realizes)getOriginalObject()).hasSource()) {
		         left = ((Realizes)getOriginalObject()).getSource();
		         logger.debug("left="+left);
		
		 }
		 if (((Realizes)obj.getOriginalObject()).hasSource()) {
		         right = ((Realizes)obj.getOriginalObject()).getSource();
		         logger.debug("right="+right);
		 }
		 if (left != null && right != null) {
			 if (left != null && right != null) {
				 if (left != null && right != null) {
					 if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
					 	notSimilar = true;
					 }
				 } else {
					 notSimilar = false;
				 }
			 } else {
			 	notSimilar = false;
			 }
		 } else {
			 // A source missing on either side makes the objects not similar.
			 notSimilar = true;
		 }

	     }catch(Exception e) {logger.error(e.toString(),e); notSimilar = true;}
	     logger.debug("notSimilar="+notSimilar);
		}
	     
		if (!notSimilar)
			return true;
		else
			return false;
	}

/**
 * This compares this object to another to find differences in 
 * the values of attributes, child objects, references, etc.
 * If any differences are detected, they are noted in the comparison
 * results  data structure that is returned by the method.	
 * 
 * @param o              The other object to compare to this object.
 * @param includeDynamic Compare dynamic values
 * @param includeDeep    Compare child objects
 * @return The comparison results
 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep){
		// Starts with an empty map, so nothing counts as already compared.
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

/**
 * This compares this object to another to find differences in 
 * the values of attributes, child objects, references, etc.
 * If any differences are detected, they are noted in the comparison
 * results  data structure that is returned by the method.	
 * 
 * @param o              The other object to compare to this object.
 * @param includeDynamic Compare dynamic values
 * @param includeDeep    Compare child objects
 * @param refMap         The map of pairs already compared
 * @return The comparison results
 */
	public ObjectCompareResults  compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,
		TwoDimensionalMap refMap){

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject=((ICompare)o).getOriginalObject();
		
		// Runs outside the try, so a null original on either side propagates out of this method.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
		    logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
			"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		    
	    } catch (Exception e) {logger.error(e.toString(),e);}


		//check if this and o have been compared already and return a new results object if they have
		if (refMap.get(this,o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// An already compared pair gets an empty results object instead of being compared
			// again, which stops cycles. o is not cast here, so it need not be a RealizesCompare.
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		

	    // get list of attributes/relationships for this object
	    thisOriginalObject.getAllAttributes();
	    
	    // get list of attributes/relationships for that object
	    thatOriginalObject.getAllAttributes();
		
	    // The inherited relationship comparison fills the results and records this pair in refMap.
	    ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);
		
		//
		//below section is for Realizes specific attributes
		//
		try {


	    RealizesCompare obj=(RealizesCompare)o;

		}catch(Exception ex) {}

		return results;
	}

/**
 * This determines if there is any non-null values in the object's attributes.
 * No attributes are checked for this class, so this always returns false.
 * 
 * @param includeDynamic Compare dynamic values
 * @param includeDeep    Compare child objects
 * @return True if there are any not-null attributes
 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	    getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+(Realizes)getOriginalObject());
	    return foundNotNullAttr;
	}


}
