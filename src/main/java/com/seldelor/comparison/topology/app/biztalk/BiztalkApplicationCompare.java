package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

/** A comparison class for comparing BiztalkApplication objects.
  */
public class BiztalkApplicationCompare extends SDeployableComponentCompare {
     private static Logger logger = LogFactory.getLogger(BiztalkApplicationCompare.class);




	private BiztalkApplication originalObject = null;
	
	 /** Standard Constructor - used when you want to diff two
	   * BiztalkApplication objects and the objects are known before hand*/
	public BiztalkApplicationCompare(BiztalkApplication originalObject){
		this.originalObject = originalObject;
	}
	
	 /** Creates an BiztalkApplicationCompare objects that is unaware of its original object. */
	public BiztalkApplicationCompare(){
	}
	
	public void setOriginalObject(ModelObject mo){
		// The cast fails with ClassCastException for any ModelObject that is not a
		// BiztalkApplication, so this field only ever holds that type or null.
		this.originalObject = (BiztalkApplication)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/** Checks if the obj is of type ICompare, and if the
	  * guids of the objects are equals.
	  */
	public boolean equals(Object o){
		// Equality depends only on the guid of each original object. A non-ICompare argument, a
		// missing original object or a null guid all lead to false through the catch block rather
		// than an exception.
		try{
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// Guid equality decides the result, so two wrappers around different instances that
			// share a guid are equal. This matches hashCode, which hashes the same guid.
			if (thisOrig.getGuid().equals(thatOrig.getGuid())){
				return true;
			}else{
				return false;
			}
		}catch(Exception e){
			return false;
		}
	}
	
	public int hashCode(){
		// Without an original object or guid, this falls back to the identity hash. Such an
		// instance then hashes by identity while equals always returns false for it.
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
	public String toString(){
		try{
			// Without an original object, this falls back to the default Object string.
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	 /** A method to determine if 2 objects are similar.  This is used when merging to determine if 2 objects
	   * are likely to be the same object even though their guids are different.  An example of this
	   * would be if an object as the 'name' attribute set and one of the diff attributes was the 'name'
	   * attribute which was diffed as missing in one and new in the other.  However, the same object
	   * may be found in both, thus the same name.
	   *
	   * In implementing this method you should NOT ONLY look at attributes that say xxx was added and
	   * xxx was removed, but you should look at a core set of command attributes that could identify
	   * the object. 
	   *
	   * @return true means that the objects should be similar, and false means that the objects
	   * are very different.
	   */
	 public boolean similarObject(ICompare obj){
		// A null argument is never similar. A non-ICompare original object on either side ends up
		// in the catch blocks below rather than failing the call.
		if (obj==null) return false;
		
		try{
        	// This logging is wrapped separately so that a missing original object only logs an
        	// error and does not stop the comparison.
        	logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+
                                								  obj.getOriginalObject().getGuid());
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
    
		boolean notSimilar = false;
    
		 /** Compare an object based on its name. For example when resources are
		   * added and removed, sometimes names are changed but common features
		   * are kept.
		   */
		logger.debug("attribute name: name");
		if (!notSimilar){
			// compare common attribute 'name'
			try{
				Object left = null;
				Object right = null;
				
				if ( ((BiztalkApplication)getOriginalObject()).hasName() ){
					left = ((BiztalkApplication)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if ( ((BiztalkApplication)obj.getOriginalObject()).hasName() ){
					right = ((BiztalkApplication)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				if (left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					// if either left or right lacks this attribute then diff them since we consider missing as a valid diff value
					notSimilar = true;
				}
				
			}catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
    
		// A matching name settles the question and returns true right away. The openId check below
		// runs only when the names differ or either name is missing.
		if (!notSimilar){
			 /** If we haven't determined that the objects are not similar, then lets say that they
			   * are similar!
			   */
			return true;
		}
    
		 /** Compare an object based on its open id attribute.  It may have changed from
		   * one time to the next, but if it does not show up in the resultant diff
		   * then I believe that it may be safe to consider changes in the name
		   * (well two names of the same object) as a false-positive and merge the items.
		   */
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar){
			// compare common attribute 'openId'
			try{
				Object left = null;
				Object right = null;
				
				if ( ((BiztalkApplication)getOriginalObject()).hasOpenId() ){
					left = ((BiztalkApplication)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				
				if ( ((BiztalkApplication)obj.getOriginalObject()).hasOpenId() ){
					right = ((BiztalkApplication)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				
				// A missing openId on either side counts as a difference, just as a missing name
				// does. Two applications with no name and no openId are therefore never similar.
				if (left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					// if either left or right lacks this attribute then diff them since we consider missing as a valid diff value
					notSimilar = true;
				}
				
			}catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
    
		if (!notSimilar){
			 /** If we haven't determined that the objects are not similar, then lets say that they
			   * are similar!
			   */
			return true;
		}
		return false;
    }

    /** Diffs the attribute completedOrchestrations */
    void compareAttribute_completedOrchestrations(BiztalkApplicationCompare obj,
                                              ObjectCompareResults results,
						  boolean includeDynamic,
						  boolean includeDeep,
						  TwoDimensionalMap refMap){
        try{
            boolean left = ((BiztalkApplication)getOriginalObject()).hasCompletedOrchestrations();
            boolean right = ((BiztalkApplication)obj.getOriginalObject()).hasCompletedOrchestrations();
            
            // Absence is treated as a real value. If both sides are unset nothing is recorded, and
            // if only one side is set the result pairs null with the other side's value, so the
            // diff shows the attribute as added or removed.
            if ( !left && !right){
                // both attr's are not set so we wont diff it.
                return;
            }
            
            if (!left && right){
                results.addNestedResults("completedOrchestrations",
                    new PrimitiveCompareResults(
                        null,
                        ((BiztalkApplication)obj.getOriginalObject()).getCompletedOrchestrations()));
                return;
            }
            if (left && !right){
                results.addNestedResults("completedOrchestrations",
                    new PrimitiveCompareResults(
                        ((BiztalkApplication)getOriginalObject()).getCompletedOrchestrations(),
                        null));
                return;
            }
            
            // With both attributes set, the two counts are compared with ==. If the getters return
            // int, this is a numeric comparison. If they return Integer objects, it compares
            // references, so equal counts above the Integer cache range (for example two boxed
            // values of 500) could still be reported as a diff.
            if (((BiztalkApplication)getOriginalObject()).getCompletedOrchestrations() == 
                ((BiztalkApplication)obj.getOriginalObject()).getCompletedOrchestrations()){
                // no change
                return;
            }else{
                logger.debug("com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare - Diff = completedOrchestrations");
                results.addNestedResults("completedOrchestrations",
                    new PrimitiveCompareResults(
                        (Integer)((BiztalkApplication)getOriginalObject()).getCompletedOrchestrations(),
                        (Integer)((BiztalkApplication)obj.getOriginalObject()).getCompletedOrchestrations()));
                return;
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /** Diffs the attribute dehydratedOrchestrations */
    void compareAttribute_dehydratedOrchestrations(BiztalkApplicationCompare obj,
                                              ObjectCompareResults results,
						  boolean includeDynamic,
						  boolean includeDeep,
						  TwoDimensionalMap refMap){
        try{
            boolean left = ((BiztalkApplication)getOriginalObject()).hasDehydratedOrchestrations();
            boolean right = ((BiztalkApplication)obj.getOriginalObject()).hasDehydratedOrchestrations();
            
            if ( !left && !right){
                // both attr's are not set so we wont diff it.
                return;
            }
            
            if (!left && right){
                results.addNestedResults("dehydratedOrchestrations",
                    new PrimitiveCompareResults(
                        null,
                        ((BiztalkApplication)obj.getOriginalObject()).getDehydratedOrchestrations()));
                return;
            }
            if (left && !right){
                results.addNestedResults("dehydratedOrchestrations",
                    new PrimitiveCompareResults(
                        ((BiztalkApplication)getOriginalObject()).getDehydratedOrchestrations(),
                        null));
                return;
            }
            
            if (((BiztalkApplication)getOriginalObject()).getDehydratedOrchestrations() == 
                ((BiztalkApplication)obj.getOriginalObject()).getDehydratedOrchestrations()){
                // no change
                return;
            }else{
                logger.debug("com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare - Diff = dehydratedOrchestrations");
                results.addNestedResults("dehydratedOrchestrations",
                    new PrimitiveCompareResults(
                        (Integer)((BiztalkApplication)getOriginalObject()).getDehydratedOrchestrations(),
                        (Integer)((BiztalkApplication)obj.getOriginalObject()).getDehydratedOrchestrations()));
                return;
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /** Diffs the attribute discardedOrchestrations */
    void compareAttribute_discardedOrchestrations(BiztalkApplicationCompare obj,
                                              ObjectCompareResults results,
						  boolean includeDynamic,
						  boolean includeDeep,
						  TwoDimensionalMap refMap){
        try{
            boolean left = ((BiztalkApplication)getOriginalObject()).hasDiscardedOrchestrations();
            boolean right = ((BiztalkApplication)obj.getOriginalObject()).hasDiscardedOrchestrations();
            
            if ( !left && !right){
                // both attr's are not set so we wont diff it.
                return;
            }
            
            if (!left && right){
                results.addNestedResults("discardedOrchestrations",
                    new PrimitiveCompareResults(
                        null,
                        ((BiztalkApplication)obj.getOriginalObject()).getDiscardedOrchestrations()));
                return;
            }
            if (left && !right){
                results.addNestedResults("discardedOrchestrations",
                    new PrimitiveCompareResults(
                        ((BiztalkApplication)getOriginalObject()).getDiscardedOrchestrations(),
                        null));
                return;
            }
            
            if (((BiztalkApplication)getOriginalObject()).getDiscardedOrchestrations() == 
                ((BiztalkApplication)obj.getOriginalObject()).getDiscardedOrchestrations()){
                // no change
                return;
            }else{
                logger.debug("com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare - Diff = discardedOrchestrations");
                results.addNestedResults("discardedOrchestrations",
                    new PrimitiveCompareResults(
                        (Integer)((BiztalkApplication)getOriginalObject()).getDiscardedOrchestrations(),
                        (Integer)((BiztalkApplication)obj.getOriginalObject()).getDiscardedOrchestrations()));
                return;
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /** Diffs the attribute suspendedOrchestrations */
    void compareAttribute_suspendedOrchestrations(BiztalkApplicationCompare obj,
                                              ObjectCompareResults results,
						  boolean includeDynamic,
						  boolean includeDeep,
						  TwoDimensionalMap refMap){
        try{
            boolean left = ((BiztalkApplication)getOriginalObject()).hasSuspendedOrchestrations();
            boolean right = ((BiztalkApplication)obj.getOriginalObject()).hasSuspendedOrchestrations();
            
            if ( !left && !right){
                // both attr's are not set so we wont diff it.
                return;
            }
            
            if (!left && right){
                results.addNestedResults("suspendedOrchestrations",
                    new PrimitiveCompareResults(
                        null,
                        ((BiztalkApplication)obj.getOriginalObject()).getSuspendedOrchestrations()));
                return;
            }
            if (left && !right){
                results.addNestedResults("suspendedOrchestrations",
                    new PrimitiveCompareResults(
                        ((BiztalkApplication)getOriginalObject()).getSuspendedOrchestrations(),
                        null));
                return;
            }
            
            if (((BiztalkApplication)getOriginalObject()).getSuspendedOrchestrations() == 
                ((BiztalkApplication)obj.getOriginalObject()).getSuspendedOrchestrations()){
                // no change
                return;
            }else{
                logger.debug("com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare - Diff = suspendedOrchestrations");
                results.addNestedResults("suspendedOrchestrations",
                    new PrimitiveCompareResults(
                        (Integer)((BiztalkApplication)getOriginalObject()).getSuspendedOrchestrations(),
                        (Integer)((BiztalkApplication)obj.getOriginalObject()).getSuspendedOrchestrations()));
                return;
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// A fresh map means no pair counts as already compared at the start of this top-level
		// call.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	 /** Compares the attributes of this object with those of o. */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A null original object on either side causes a NullPointerException in the introspection
		// below, before the refMap is checked.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "
				+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		
		 /** Check if the this ICompare object and ICompare object (o) have been compared before.  This is to prevent recursion and also
		   * to prevent re-doing the diff.
		   */
		if (refMap.get(this, o) != null){
			 /** This combo has been compared already, so lets just return.
			   * I am returning an objCompareResults with no nested results because I think that no nested results will happen since
			   * this is a top-level ComponentCompare object.  If that is the case, then there should be no diff other than the guids.
			   */
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// Reached when this pair is already in refMap, so nothing is diffed again and the
			// results carry no nested entries. o is not cast here, so an o of some other ICompare
			// type gets the same result.
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		
		// Both calls are made before the superclass comparison and their return values are
		// discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Attributes inherited from SDeployableComponentCompare are diffed first, and the four
		// orchestration counts are then added as nested results to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        BiztalkApplicationCompare obj = null;
        
        // If o is not a BiztalkApplicationCompare, only the inherited attributes are compared and
        // those results are returned.
        try{
            obj = (BiztalkApplicationCompare)o;
        }catch(Exception ex){
            return results;
        }
            
        
        // hand-code each attribute diff here
                compareAttribute_completedOrchestrations(obj, results, includeDynamic, includeDeep, refMap);
        
                compareAttribute_dehydratedOrchestrations(obj, results, includeDynamic, includeDeep, refMap);
        
                compareAttribute_discardedOrchestrations(obj, results, includeDynamic, includeDeep, refMap);
        
                compareAttribute_suspendedOrchestrations(obj, results, includeDynamic, includeDeep, refMap);
        
		return results;
	}
	
	 /** Checks if obj has one of its attributes set to a non-null value.
	   * If no non-null attrs are found, then it will return false;
	   */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// The first set count attribute ends the scan with true. Only the four orchestration
		// counts are checked here, so inherited attributes are not considered.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(BiztalkApplication)getOriginalObject());
		
        
try{
 if (((BiztalkApplication)getOriginalObject()).hasCompletedOrchestrations()){
        logger.trace("completedOrchestrations="+((BiztalkApplication)getOriginalObject()).getCompletedOrchestrations());
        foundNotNullAttr = true;
        logger.trace("completedOrchestrations is not null");
        return foundNotNullAttr;
    }
    if (((BiztalkApplication)getOriginalObject()).hasDehydratedOrchestrations()){
        logger.trace("dehydratedOrchestrations="+((BiztalkApplication)getOriginalObject()).getDehydratedOrchestrations());
        foundNotNullAttr = true;
        logger.trace("dehydratedOrchestrations is not null");
        return foundNotNullAttr;
    }
    if (((BiztalkApplication)getOriginalObject()).hasDiscardedOrchestrations()){
        logger.trace("discardedOrchestrations="+((BiztalkApplication)getOriginalObject()).getDiscardedOrchestrations());
        foundNotNullAttr = true;
        logger.trace("discardedOrchestrations is not null");
        return foundNotNullAttr;
    }
    if (((BiztalkApplication)getOriginalObject()).hasSuspendedOrchestrations()){
        logger.trace("suspendedOrchestrations="+((BiztalkApplication)getOriginalObject()).getSuspendedOrchestrations());
        foundNotNullAttr = true;
        logger.trace("suspendedOrchestrations is not null");
        return foundNotNullAttr;
    }
    
 
}catch(Exception e){
logger.error(e.toString(), e);
}	
		return foundNotNullAttr;
	}    

}
