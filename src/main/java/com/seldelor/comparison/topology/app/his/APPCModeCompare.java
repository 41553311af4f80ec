/*
 * Compares two APPCMode model objects attribute by attribute and records each difference as a
 * nested entry in an ObjectCompareResults tree. Each comparer wraps one model object.
 * compareObject registers the pair in a shared TwoDimensionalMap, then runs one compareAttribute_
 * method per attribute against the argument comparer's object. Scalar attributes become
 * PrimitiveCompareResults; the orgEntity reference is compared by recursing into a comparer class
 * chosen at runtime; the serviceInstances array is paired element by element into an
 * ArrayCompareResults. similarObject and hasNotNullAttr serve callers that pair up list elements
 * or check a subtype for populated data, while equals, hashCode and toString key on the wrapped
 * object's GUID.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one APPCMode as the left side of a comparison. The right side always comes from the
 * comparer passed into compareObject or similarObject, whose getOriginalObject supplies the value
 * to compare against.
 */
public class APPCModeCompare  extends com.seldelor.comparison.ICompare   { 
	private static Logger logger = LogFactory.getLogger(APPCModeCompare.class);

 	/**
 	 * The wrapped model object, null until the one-argument constructor or setOriginalObject fills
 	 * it. While it is null, equals returns false and hashCode and toString fall back to the Object
 	 * versions, because the null dereference inside each of them is caught.
 	 */
 	private com.seldelor.platform.model.topology.app.his.APPCMode originalObject=null;
 
	/**
	 * Builds the comparer directly around a known APPCMode. compareAttribute_serviceInstances
	 * builds its element comparers the same way, through the ServiceInstanceCompare constructor.
	 */
	public APPCModeCompare(com.seldelor.platform.model.topology.app.his.APPCMode o){
 	  originalObject = o;
	}
	
	/**
	 * The no-argument form is what Class.newInstance needs. This class uses that reflective
	 * pattern to create other comparers, and setOriginalObject must be called before the instance
	 * is used.
	 */
	public APPCModeCompare() {
		super();
	}

	/**
	 * The cast is unchecked here, so a model object that is not an APPCMode throws
	 * ClassCastException at this point rather than later during comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.his.APPCMode)mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return this.originalObject;
	}
	/**
	 * Two comparers are equal when their wrapped objects share a GUID, whatever their other
	 * attributes hold. The argument may be any ICompare, not only this class. A null argument, a
	 * non-ICompare argument, a missing wrapped object on either side, or a null GUID on this side
	 * each raise an exception that is caught and turned into false.
	 */
	public boolean equals(Object o){
		try{
	      com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
	      com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
	      com.seldelor.platform.model.ModelObject thatOrig= thatObj.getOriginalObject();
	      return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Hashes the GUID, the same value equals tests, so comparers around the same object fall into
	 * the same hash bucket. With no wrapped object or no GUID it falls back to the identity hash;
	 * equals returns false in those cases, so the two stay consistent.
	 */
	public int hashCode() {
		try{
		   com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
		   return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
    /**
     * Produces the concrete class name followed by " of guid:" and the wrapped object's GUID. The
     * comparison code logs this string as the left and right guid of each nested comparison.
     */
    public String toString(){
    	try{
    		return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}catch(Exception e){
    		return super.toString();
    	}
    }
	
	/**
	 * Decides whether two comparers stand for the same logical APPCMode when their GUIDs need not
	 * match; callers use it when pairing array elements. name is tried first, and equal names on
	 * both sides return true at once. Otherwise managedSystemName alone decides. Example: names
	 * "A" and "B" with managedSystemName "S1" on both sides gives true. No name on either side and
	 * managedSystemName "S1" against "S2" gives false.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj){
		// A null partner is never similar. Returning before the debug line keeps obj from being
		// dereferenced.
		if(obj ==null) return false;
		try{
		  // This block only logs. A failure here, such as a missing wrapped object, is logged and
		  // the checks below still run.
		  logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());	
		}catch(Exception e){
		  logger.error(e.toString(),e);
		}
		// notSimilar starts false and becomes true on any mismatch, any missing value or any
		// exception in the name check. Still being false after the block means the names matched.
		boolean notSimilar = false;
				
			
	   logger.debug("attribute name: name");
	   if((notSimilar==false)){ 
		  try{       
		   Object left=null;
		   Object right=null;
		         
		   // A side without the name flag leaves its value null, and one null side counts as a
		   // mismatch below. Two objects that both lack a name therefore never match by name.
		   if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasName()){
		      left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getName();		      	
		      logger.debug("left="+left);  
		   }
	       if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasName()){
		       right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getName();
		       logger.debug("right="+right);
		   }       
		
		   // Both names must be present and equal under equals. "A" against "A" keeps notSimilar
		   // false, and the method returns true at the next check without looking at
		   // managedSystemName.
		   if((left!=null)&&(right!=null)){
		   	 if(left.equals(right)==false){
		    	 notSimilar = true;
		   	 }
		   }else{
		     notSimilar = true;
		   }
		   
		  }catch(Exception e){
		  	// Any exception counts as not similar by name rather than propagating; an example is a
		  	// ClassCastException when obj wraps something other than an APPCMode. The method then
		  	// goes on to try managedSystemName.
		  	logger.error(e.toString(),e);
		  	notSimilar = true;
		  }

		  logger.debug("notSimilar="+notSimilar);  
	   } 

       if(notSimilar==false){
		 return true;
	   }
	   
	   // Resets the flag so the managedSystemName check starts fresh. Its outcome alone now
	   // decides the result, so a name mismatch never blocks a match on managedSystemName.
	   notSimilar = false;
				
			
	   logger.debug("attribute name: managedSystemName");
	   // Always entered after the reset above; it keeps the same shape as the name block.
	   if((notSimilar==false)){ 
		  try{       
		   Object left=null;
		   Object right=null;
		         
		   // Uses the same presence rule as for name. An unset flag on either side leaves that
		   // value null, and a null value makes the pair not similar.
		   if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasManagedSystemName()){
		      left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getManagedSystemName();		      	
		      logger.debug("left="+left);  
		   }
	       if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasManagedSystemName()){
		       right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getManagedSystemName();
		       logger.debug("right="+right);
		   }       
		
		   // Both values must be present and equal under equals. "S1" against "S1" returns true
		   // below; "S1" against an absent value falls through to false.
		   if((left!=null)&&(right!=null)){
		   	 if(left.equals(right)==false){
		    	 notSimilar = true;
		   	 }
		   }else{
		     notSimilar = true;
		   }
		   
		  }catch(Exception e){
		  	logger.error(e.toString(),e);
		  	// An exception during the managedSystemName check also counts as not similar, which
		  	// leads to the final false.
		  	notSimilar = true;
		  }

		  logger.debug("notSimilar="+notSimilar);  
	   } 

       if(notSimilar==false){
		 return true;
	   }
	   
	   // Reached only when neither name nor managedSystemName matched.
	   return false;		
	}


		
		/**
		 * Compares allowLZandRLE using the has flags, not the values, to decide presence. If
		 * neither side is set, nothing is added. If one side is set, a PrimitiveCompareResults is
		 * added with null in the unset side's slot. If both are set, an entry is added only when
		 * the values differ under !=. Example: left unset and right set to v records (null, v);
		 * both set to the same v records nothing.
		 */
		void compareAttribute_allowLZandRLE(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     // Presence comes from the flag alone. A side whose flag is set still counts as
		     // present when its value is the type's default, such as zero or false for a primitive
		     // getter.
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAllowLZandRLE();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasAllowLZandRLE();
		      
		     // Entered when at least one side has the flag set. The two inner tests then split
		     // this into right-only, left-only and both-set.
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 // Only the right side has the attribute, so the left slot is null to mark it
			    	 // as missing on this object.
			    	 results.addNestedResults("allowLZandRLE", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAllowLZandRLE()));
	        	}else if((left==true) && (right==false)){
			    	 // Only the left side has the attribute, so the right slot is null to mark it
			    	 // as missing on the other object.
			    	 results.addNestedResults("allowLZandRLE", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAllowLZandRLE(), null));
	        	}else{
 		      
		           // Both are present and compared with !=. For a primitive getter this compares
		           // values; for an object getter it compares references. Only the both-present
		           // branch writes the Diff debug line.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAllowLZandRLE() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAllowLZandRLE()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = allowLZandRLE");
			    	   results.addNestedResults("allowLZandRLE", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAllowLZandRLE(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAllowLZandRLE())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	// An exception from a cast or getter is logged with its stack trace and swallowed.
             	// This attribute is then left out of results, and compareObject still goes on to
             	// the next attribute.
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Applies the same three-way rule as allowLZandRLE to autoActivate. Every branch adds at
		 * most one entry, keyed "autoActivate", so a caller reading the tree finds at most one
		 * entry for this attribute per comparison.
		 */
		void compareAttribute_autoActivate(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAutoActivate();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasAutoActivate();
		      
		     // If neither flag is set, the attribute counts as absent on both objects and there is
		     // no difference, whatever the getters would return.
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("autoActivate", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAutoActivate()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("autoActivate", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAutoActivate(), null));
	        	}else{
 		      
		           // With both flags set, equal values leave results untouched. Only a change adds
		           // an autoActivate entry holding (left value, right value).
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAutoActivate() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAutoActivate()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = autoActivate");
			    	   results.addNestedResults("autoActivate", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAutoActivate(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAutoActivate())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Reports endPointOnly differences. A flag set only on the right records (null, right
		 * value); a flag set only on the left records (left value, null); both set with equal
		 * values records nothing. An attribute that did not change therefore never appears in the
		 * tree.
		 */
		void compareAttribute_endPointOnly(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasEndPointOnly();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasEndPointOnly();
		      
		     if((left==true) || (right==true)){
		     	
			 	// Right set and left unset: the null left slot marks the attribute as present only
			 	// on the other object.
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("endPointOnly", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getEndPointOnly()));
	        	}else if((left==true) && (right==false)){
			    	 // Left set and right unset: the null right slot marks the attribute as
			    	 // present only on this object.
			    	 results.addNestedResults("endPointOnly", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getEndPointOnly(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getEndPointOnly() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getEndPointOnly()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = endPointOnly");
			    	   results.addNestedResults("endPointOnly", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getEndPointOnly(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getEndPointOnly())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Applies the presence-then-value rule to isPriority. The left side is always this
		 * comparer's object and the right side the argument's, so every entry holds (this value,
		 * other value) in that order.
		 */
		void compareAttribute_isPriority(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasIsPriority();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasIsPriority();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("isPriority", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getIsPriority()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("isPriority", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getIsPriority(), null));
	        	}else{
 		      
		           // Both set: the value read from this object goes first in the entry and the
		           // other object's value second, matching the order used in the one-sided
		           // branches.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getIsPriority() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getIsPriority()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = isPriority");
			    	   results.addNestedResults("isPriority", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getIsPriority(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getIsPriority())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	// A failure reading isPriority is logged and drops only this attribute from
             	// results.
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares maxReceiveCompression. As a worked case with a numeric getter: left set to 4
		 * and right set to 8 records (4, 8); left 4 with right unset records (4, null); both set
		 * to 4 records nothing.
		 */
		void compareAttribute_maxReceiveCompression(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMaxReceiveCompression();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasMaxReceiveCompression();
		      
		     // The attribute is examined further only when at least one of the two flags is set.
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("maxReceiveCompression", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxReceiveCompression()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("maxReceiveCompression", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxReceiveCompression(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxReceiveCompression() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxReceiveCompression()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = maxReceiveCompression");
			    	   results.addNestedResults("maxReceiveCompression", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxReceiveCompression(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxReceiveCompression())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares maxSendCompression with the same rule as the receive direction. The two are
		 * separate attributes with separate keys, so a difference in one neither hides nor merges
		 * with an entry for the other.
		 */
		void compareAttribute_maxSendCompression(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMaxSendCompression();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasMaxSendCompression();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("maxSendCompression", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxSendCompression()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("maxSendCompression", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxSendCompression(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxSendCompression() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxSendCompression()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = maxSendCompression");
			    	   results.addNestedResults("maxSendCompression", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxSendCompression(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMaxSendCompression())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	// A getter failure is logged and leaves maxSendCompression out of results.
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares minimumContentionWinnerLimit on its own. The partner limit has its own method,
		 * so two objects whose two limits are swapped report two separate entries.
		 */
		void compareAttribute_minimumContentionWinnerLimit(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMinimumContentionWinnerLimit();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasMinimumContentionWinnerLimit();
		      
		     // Neither object has the limit set, so there is nothing to report for it.
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("minimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMinimumContentionWinnerLimit()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("minimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMinimumContentionWinnerLimit(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMinimumContentionWinnerLimit() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMinimumContentionWinnerLimit()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = minimumContentionWinnerLimit");
			    	   results.addNestedResults("minimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMinimumContentionWinnerLimit(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getMinimumContentionWinnerLimit())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares name as a nullable object. The has flag decides whether the value is read at
		 * all. Null on both sides adds nothing. Null on one side records (null, right) or (left,
		 * null). Two non-null values are compared with equals. Example with string values: "A"
		 * against "a" records ("A", "a"), because String equality is case-sensitive.
		 */
		void compareAttribute_name(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     // A side whose flag is unset keeps a null value. It is treated the same as a side
		     // whose flag is set but whose value is null.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasName()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getName();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasName()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getName();
		         logger.debug("right="+right);
		     }
		     
		     // The empty branch is the both-absent case, and it produces no entry.
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        // Uses equals rather than !=, so two distinct but equal objects, such as equal
		        // strings, add nothing.
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = name");
		    	 	results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	// A failure while reading or comparing names is logged, and name is left out of
             	// results.
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares partnerMinimumContentionWinnerLimit with the has-flag rule. With a numeric
		 * getter, left 3 and right 5 records (3, 5) under this key, separately from
		 * minimumContentionWinnerLimit.
		 */
		void compareAttribute_partnerMinimumContentionWinnerLimit(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasPartnerMinimumContentionWinnerLimit();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasPartnerMinimumContentionWinnerLimit();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("partnerMinimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getPartnerMinimumContentionWinnerLimit()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("partnerMinimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getPartnerMinimumContentionWinnerLimit(), null));
	        	}else{
 		      
		           // Both flags set: only a value change adds an entry, and it holds the two
		           // values in left, right order.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getPartnerMinimumContentionWinnerLimit() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getPartnerMinimumContentionWinnerLimit()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = partnerMinimumContentionWinnerLimit");
			    	   results.addNestedResults("partnerMinimumContentionWinnerLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getPartnerMinimumContentionWinnerLimit(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getPartnerMinimumContentionWinnerLimit())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares receivePacing. transmitPacing follows the same rule in its own method, so only
		 * the pacing value that actually changed between the two objects adds an entry.
		 */
		void compareAttribute_receivePacing(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasReceivePacing();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasReceivePacing();
		      
		     // At least one side has receivePacing set; the branches below decide between
		     // one-sided and both-sided.
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("receivePacing", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceivePacing()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("receivePacing", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceivePacing(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceivePacing() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceivePacing()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = receivePacing");
			    	   results.addNestedResults("receivePacing", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceivePacing(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceivePacing())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares receiveRuSize separately from transmitRuSize. An exception thrown by a getter
		 * is caught inside this method, so it cannot stop the compareAttribute_ calls that follow.
		 */
		void compareAttribute_receiveRuSize(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasReceiveRuSize();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasReceiveRuSize();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("receiveRuSize", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceiveRuSize()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("receiveRuSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceiveRuSize(), null));
	        	}else{
 		      
		           // Both sides are present and compared with !=. Equal sizes add nothing;
		           // different sizes add one entry holding both values.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceiveRuSize() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceiveRuSize()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = receiveRuSize");
			    	   results.addNestedResults("receiveRuSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceiveRuSize(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getReceiveRuSize())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares sessionLimit. With a numeric getter, left 10 and right 12 records (10, 12).
		 * Left 10 with the right flag unset records (10, null), even if the right getter would
		 * return some default value.
		 */
		void compareAttribute_sessionLimit(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasSessionLimit();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasSessionLimit();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("sessionLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getSessionLimit()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("sessionLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSessionLimit(), null));
	        	}else{
 		      
		           // Both flags are set, so this is the only branch that reads and compares the
		           // two values.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSessionLimit() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getSessionLimit()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = sessionLimit");
			    	   results.addNestedResults("sessionLimit", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSessionLimit(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getSessionLimit())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Transmit-side counterpart of receivePacing, keyed "transmitPacing". The flags are tested
		 * before the getters because only the both-set branch compares values.
		 */
		void compareAttribute_transmitPacing(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasTransmitPacing();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasTransmitPacing();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("transmitPacing", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitPacing()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("transmitPacing", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitPacing(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitPacing() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitPacing()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = transmitPacing");
			    	   results.addNestedResults("transmitPacing", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitPacing(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitPacing())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares transmitRuSize independently of receiveRuSize. With a numeric getter, both set
		 * to 256 adds nothing, while 256 against 512 adds (256, 512).
		 */
		void compareAttribute_transmitRuSize(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasTransmitRuSize();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasTransmitRuSize();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("transmitRuSize", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitRuSize()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("transmitRuSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitRuSize(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitRuSize() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitRuSize()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = transmitRuSize");
			    	   results.addNestedResults("transmitRuSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitRuSize(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getTransmitRuSize())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	// A failure here is logged and leaves transmitRuSize out of results.
             	logger.error(e.toString(),e);
             }


        
  
		}
		
	/**
	 * Compares the orgEntity reference; either side may hold a subtype of OrganizationalEntity. A
	 * value on only one side records an ObjectCompareResults with null for the missing side. Two
	 * values that CompareUtil.isSameObject rejects are compared by a comparer class picked from
	 * both runtime interfaces, recursing through compareObject with the shared refMap. If that
	 * recursion finds nothing but the types differ, the subtype's own attributes are checked, so a
	 * type change that carries data is still reported.
	 */
	void compareAttribute_orgEntity(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap){
			try{
              Object left = null;
	          Object right = null;
	          
	          // The has flag guards each read. An unset flag leaves the side null, which the
	          // branches below treat as absent.
	          if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOrgEntity()){
	          		left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOrgEntity();
	          		logger.debug("left="+left);
	          }
	          if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasOrgEntity()){
	          		right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOrgEntity();
	          		logger.debug("right="+right);
	          }
	          	    	    	    	    
	          //verify all possible combination of two nullable objects
		      // case 1 left=null right=notnull; left=notnull  right=null;
		      // case 2 left!=right	
			  if((left==null)&&(right!=null)){
	          	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = orgEntity");
			    // The value is a model object rather than a scalar, so a one-sided difference is
			    // wrapped in ObjectCompareResults instead of PrimitiveCompareResults.
			    results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
			  }else if((left!=null)&&(right==null)){
		        logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = orgEntity");
			    results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));		
			  }else if((left!=null)||(right!=null)) {
	              // A full comparison runs only for pairs that CompareUtil.isSameObject rejects. A
	              // pair it accepts records nothing for orgEntity.
	              if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right) == false) {
				      // InterfaceIntrospector gives the model interface of each value. These two
				      // classes decide both the comparer class and the compare case below.
				      java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				      java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			  		  // The declared attribute type is passed along with the two runtime
			  		  // interfaces. Only the first key the iterator yields is used as the compare
			  		  // case, and its value as the comparer class name.
			  		  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					  Set keys = compareClassInfo.keySet();
					  Iterator iter = keys.iterator();
					  Integer compareCase = (Integer)(iter.next());
			
			          String compareClassName = (String)compareClassInfo.get(compareCase);
			          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			    	  //instantiate the Compare class for both objects
					  ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			   		  // The comparer is created reflectively from its class name, which needs a
			   		  // no-argument constructor like the one this class provides, and is then
			   		  // given the left value.
			   		  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

			    	  // The right side gets an instance of the same class, because a comparer's
			    	  // compareObject casts its argument to its own type. This class's
			    	  // compareObject does that, and it returns without attribute entries when the
			    	  // cast fails.
			    	  ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			   		  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

			    	  logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
 			    	  
			    	  logger.debug("****** calling compareObject for attribute orgEntity");
			    	  // Passing the shared refMap means a pair already registered during this
			    	  // top-level comparison is not compared again in depth, which ends reference
			    	  // cycles back to a pair under comparison.
			    	  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  // A non-empty result means differences were found at the compared level, and
					  // it is stored whole under orgEntity. An empty result leads to the type
					  // checks below.
					  if(!r.isEmpty()) {
				    	   results.addNestedResults("orgEntity", r);
					  }else {
						      boolean diff = false;
						      String leftCompareClassName = null;
						      String rightCompareClassName = null;
						      
						      // Case labels follow the log messages: 1 same type, 2 left is the
						      // supertype, 3 right is the supertype, 4 sibling types, 5 a null
						      // side, 6 an unsupported pairing. Only cases 2, 3 and 4 can add an
						      // entry.
						      switch(compareCase.intValue()) {
						          case 1: 
					      		        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					      		    	break;
						          case 2: 
	                      		        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                      		        // The right value is the subtype, so a comparer is built
	                      		        // for its own interface. If any of its attributes is
	                      		        // populated, the values differ in data the common comparer
	                      		        // did not cover, and r gets an "Object Class Type" entry
	                      		        // holding both interface names before being stored.
	                      		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							   		    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	if(diff) {
							    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								    	    results.addNestedResults("orgEntity", r);
						                	// This break leaves the switch and skips the interface
						                	// walk.
						                	break;	
						                }else {
						                	//walk up the interfaces of the right object's class and check the attributes
						                	//of each level that is assignable to the left class type
						                	Class sClass = rightActualClass;
						                	logger.trace("sClass name: " + sClass.getName());
						
					                    	Class rootCls = Class.forName(leftActualClass.getName());
						                	boolean ctd = true;  	
						                	
						                	while(ctd == true) {
							                	// Each pass of the while loop reads the interfaces
							                	// of sClass. The for loop reassigns sClass to every
							                	// interface it visits, so the next pass starts from
							                	// the last one visited.
							                	Class[] supers = sClass.getInterfaces();
							                	for(int i=0; i<supers.length; i++) {
							                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
							                        
							                        // Reaching the left type itself means no level in
							                        // between had a populated attribute. The values then
							                        // match apart from their type, which is only logged
							                        // as a warning and adds no entry.
							                        if(supers[i].getName().equals(rootCls.getName())) {
							                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							                        	ctd = false;
							                        	break;
							                        }
							                        
							                        sClass = supers[i];
							                        // A superinterface outside the left type's hierarchy
							                        // is skipped. If it is the last one at this level,
							                        // the walk ends with no entry.
							                        if(rootCls.isAssignableFrom(sClass) == false) {
							                        	if(i==supers.length-1) {
							                        	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
							                        	   ctd = false;
							                        	}
							       	                }else {
									                	// A level still under the left type gets its own
									                	// comparer, and that comparer's hasNotNullAttr
									                	// decides whether this level carries data.
									                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    						   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    						   		
									                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						       	                	}
						    	    	    		
						    	    	    	// diff can only be true here if the check just above
						    	    	    	// found data; the earlier check had to be false to
						    	    	    	// reach the walk. True records the type change and
						    	    	    	// ends the walk.
						    	    	    	if(diff) {
									    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										    	    results.addNestedResults("orgEntity", r);
										    	    ctd = false;
						                			break;
						                		}
							                }
						                	}
						                }

	                      			    break;	
						          case 3: 
	                      		        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                      		        // Mirror of case 2 with the roles swapped. The left value
	                      		        // is the subtype, so the left interface's comparer checks
	                      		        // for populated attributes first, and the walk climbs the
	                      		        // left interface toward the right type.
	                      		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							   		    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	if(diff) {
							    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								    	    results.addNestedResults("orgEntity", r);
						                	break;	
						                }else {
						                	//walk up the interfaces of the left object's class and check the attributes
						                	//of each level that is assignable to the right class type
						                	Class sClass = leftActualClass;
						                	logger.trace("sClass name: " + sClass.getName());
						
						                	// rootCls is the right type, loaded again by name. The
						                	// walk stops on reaching it, when the last interface
						                	// at a level is outside its hierarchy, or at a level
						                	// with populated attributes.
						                	Class rootCls = Class.forName(rightActualClass.getName());
						                	boolean ctd = true;  	
						                	
						                	while(ctd == true){
							                	Class[] supers = sClass.getInterfaces();
							                	for(int i=0; i<supers.length; i++) {
							                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
							                        
							                        if(supers[i].getName().equals(rootCls.getName())) {
							                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							                        	ctd = false;
							                        	break;
							                        }
							                        
							                        sClass = supers[i];
							                        if(rootCls.isAssignableFrom(sClass) == false) {
							                        	if(i==supers.length-1) {
							                        	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
							                        	   ctd = false;
							                        	}
							       	                }else {
									                	// A level still under the right type gets its own
									                	// comparer for the left value; a populated attribute
									                	// there records the type change.
									                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    						   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    						   		
									                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						       	                	}
						    	    	    		
						    	    	    	if(diff) {
									    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										    	    results.addNestedResults("orgEntity", r);
										    	    ctd = false;
								                	break;	
						                		}
							                }
						                	}
						                }
	                      			    break;	
						          case 4:
						              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                      		      // Sibling types have no subtype relation, so each side's own
	                      		      // comparer is checked in turn, left first. The first side
	                      		      // with a populated attribute causes the type change to be
	                      		      // recorded. If neither side has one, only a warning is
	                      		      // logged.
	                      		      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							   		  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	      if(diff) {
							    	    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								    	results.addNestedResults("orgEntity", r);
						                break;	
						              }else {
	                      		        // Reached only when the left comparer found nothing
	                      		        // populated; the right side gets the same check.
	                      		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							   		    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	if(diff) {
							    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								    	    results.addNestedResults("orgEntity", r);
						                	break;	
						                }else {
							  		     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                }
					      		 	  }
					      		 	  break;
						           case 5: 
							  		// Null sides were handled before this switch, so this case is
							  		// only logged.
							  		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  		break;
						           case 6: 
							  		// A pairing that getCompareClassInfo does not support is
							  		// logged with both interface names and adds nothing.
							  		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							  		break;
						           default: 
						      }
					  } // end else
	              } // end if(CompareUtil.isSameObject()
		      } // objects both allowing nulls

              }catch(Exception e){
              	// Any exception is logged, and orgEntity is then missing from results. This
              	// includes a comparer class that Class.forName cannot load or newInstance cannot
              	// build.
              	logger.error(e.toString(),e);
              }


        
  
		}
		
		/**
		 * Compares oslcChangeRegistrationTime with the presence-then-!= rule. Unlike
		 * lastModifiedTime, a difference here does produce an entry.
		 */
		void compareAttribute_oslcChangeRegistrationTime(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOslcChangeRegistrationTime();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcChangeRegistrationTime(), null));
	        	}else{
 		      
		           // Both flags set: values are compared with != and a change records (left value,
		           // right value).
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = oslcChangeRegistrationTime");
			    	   results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcChangeRegistrationTime())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares oslcRegistrationTime separately from the change-registration value, so either
		 * can differ without the other being reported.
		 */
		void compareAttribute_oslcRegistrationTime(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOslcRegistrationTime();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasOslcRegistrationTime();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcRegistrationTime()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcRegistrationTime(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcRegistrationTime()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = oslcRegistrationTime");
			    	   results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getOslcRegistrationTime())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	// A getter failure is logged and leaves oslcRegistrationTime out of results.
             	logger.error(e.toString(),e);
             }


        
  
		}
		
	/**
	 * Compares the serviceInstances arrays as unordered collections and pairs elements into an
	 * ArrayCompareResults. Elements found only on the left or only on the right are listed as
	 * such. Paired elements whose comparison finds differences are listed as matches with their
	 * nested results. Pairs are found first by CompareUtil.isSameObject and otherwise by the
	 * element comparer's similarObject, taking the first partner found while scanning the right
	 * list from its end. The array result is added under serviceInstances only when it is
	 * non-empty.
	 */
	void compareAttribute_serviceInstances(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic,  boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap){
			// Start time for the elapsed-time debug line at the end.
			long starttime = System.currentTimeMillis();

			com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();		
			Object[] leftArray = null;
			Object[] rightArray = null;  	
			// Reading the arrays has its own try, so a failure on one side leaves that array null
			// and the comparison continues as if that side were empty. For example, a failing
			// right read with three left elements lists all three as right missing.
			try{
  	    	   if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasServiceInstances()){        
        	       leftArray = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances();
        	   }
  	    	   if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasServiceInstances()){        
        	       rightArray = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getServiceInstances();
        	   }
  	    	}catch(Exception e){
 	      		logger.error(e.toString(),e);
  	    	}
  	    	
  	    	try{
	  	    	  
  	    	  ICompare compareLeft=null;
	 	      ICompare compareRight=null;        	      
        	          		       
    		  // null and zero-length arrays are treated alike, so an absent attribute on one side
    		  // and an empty array on the other produce no entries.
    		  if(((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0))){
      			  //both sides empty - nothing to compare
        	  }else if(((leftArray!=null) && (leftArray.length!=0)) && ((rightArray==null) || (rightArray.length==0))){
        	     // Only the left has elements, so each is recorded as left-only through
        	     // addNestedResultsLeft, with the element as the left value. The
        	     // ServiceInstanceCompare wrapper only hands the element back.
        	     for(int li=0; li<leftArray.length; li++){
        	        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
        	        logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = serviceInstances, right missing");
        	        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        	     }
        	  }else if(((rightArray!=null) && (rightArray.length!=0)) && ((leftArray==null) || (leftArray.length==0))){
        	     // Only the right has elements, so each is recorded through addNestedResultsRight
        	     // with a null left value.
        	     for(int ri=0; ri<rightArray.length; ri++){
        	        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
        	        logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = serviceInstances, left missing");
        	        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        	     }
        	  }else{
     			 logger.debug("serviceInstances(com.seldelor.comparison.topology.app.his.APPCModeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
 	    		 // The working lists let matched elements be removed, so each right element pairs
 	    		 // with at most one left element. Whatever remains on the right at the end is
 	    		 // right-only.
 	    		 List leftList = CompareUtil.array2List(leftArray);
	    		 java.util.List rightList = CompareUtil.array2List(rightArray);
	        	   
	    		 // Scanning from the end keeps the indices still to be visited unchanged when the
	    		 // current left element is removed, as long as remove finds it at the current
	    		 // position.
	    		 for(int li=leftList.size()-1; li >=0; li--){
		          	     
 	       		       boolean matchFound = false;
	        		   
	        		   Object left = leftList.get(li);

				       // The left interface is computed once per left element and reused for every
				       // right candidate.
				       Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				
	        		   for(int ri=rightList.size()-1; ri >= 0; ri--){
				          Object right = rightList.get(ri);
		                  //check if the same object is found - direct match	        		   
		          	      if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right) == true) {
		          		     // A direct match removes both elements from the working lists and
		          		     // records nothing, so a pair that isSameObject accepts never appears
		          		     // in the results.
		          		     leftList.remove(left);
		          		     rightList.remove(right);
		          		     matchFound = true;
							 break;
				          }else{
				  		      logger.trace("(serviceInstancessame object NOT found.");
						      // Not a direct match: the right interface and the compare case are
						      // worked out for each candidate pair, as in
						      // compareAttribute_orgEntity, with ServiceInstance as the declared
						      // element type.
						      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
					  		  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  Integer compareCase = (Integer)(iter.next());
					
					          String compareClassName = (String)compareClassInfo.get(compareCase);
					          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		
					    	  //instantiate the Compare class for both objects
							  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					   		  // Both candidates are wrapped in fresh instances of the case's
					   		  // comparer class, so the similarity test and the comparison below
					   		  // use the same type on both sides.
					   		  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	
					    	  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					   		  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	
					    	  logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	 					    	  
					    	  // A candidate that the element comparer does not call similar is
					    	  // skipped and the next right element is tried. If no candidate is
					    	  // similar, the left element ends up left-only.
					    	  if(compareLeft.similarObject(compareRight) == false){
					    	 	 continue;
					    	  }else {
					    	     logger.debug("****** calling compareObject for attribute serviceInstances");
							     // A similar pair is compared in full using the shared refMap. Any
							     // differences make the pair a match entry carrying r.
							     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							                          
	           		    	     if(r.isEmpty() == false){
					    	        arrayCmp.addNestedResultsMatch(r);
					    	     }else {
					      		      // An empty result still goes through the same type checks as
					      		      // orgEntity. r gets an "Object Class Type" entry and is
					      		      // recorded as a match when the subtype side has populated
					      		      // attributes.
					      		      boolean diff = false;
					      		      String leftCompareClassName = null;
					      		      String rightCompareClassName = null;
						          
					      		      switch(compareCase.intValue()) {
							          case 1: 
						      		        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						      		    	break;
							          case 2: 
		                      		        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                      		        // The right element is the subtype, so its own
		                      		        // comparer checks for populated attributes before any
		                      		        // interface walk.
		                      		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								   		    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    	    	if(diff) {
								    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									    	    arrayCmp.addNestedResultsMatch(r);
							                	break;	
							                }else {
								                	//walk up the interfaces of the right object's class and check the attributes
								                	//of each level that is assignable to the left class type
								                	Class sClass = rightActualClass;
								                	// Climbs the right interface's superinterfaces
								                	// toward the left type. The walk stops at the left
								                	// type, at a level with populated attributes, or
								                	// when the last interface at a level is outside the
								                	// left type's hierarchy.
								                	logger.trace("sClass name: " + sClass.getName());
								
							                    	Class rootCls = Class.forName(leftActualClass.getName());
								                	boolean ctd = true;  	
								                	
								                	while(ctd == true) {
									                	Class[] supers = sClass.getInterfaces();
									                	for(int i=0; i<supers.length; i++) {
									                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
									                        
									                        if(supers[i].getName().equals(rootCls.getName())) {
									                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                        	ctd = false;
									                        	break;
									                        }
									                        
									                        sClass = supers[i];
									                        if(rootCls.isAssignableFrom(sClass) == false) {
									                        	if(i==supers.length-1) {
									                        	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
									                        	   ctd = false;
									                        	}
									       	                }else {
											                	// A level still under the left type gets its own
											                	// comparer for the right element. Populated
											                	// attributes there record the type change as a
											                	// match.
											                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								    						   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								    						   		
											                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								       	                	}
								    	    	    		
								    	    	    	if(diff) {
											    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    	    arrayCmp.addNestedResultsMatch(r);
												    	    ctd = false;
								                			break;
								                		}
									                }
								                	}
							                }
			
		                      			    break;	
							          case 3: 
		                      		        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                      		        // The left element is the subtype, so the same checks
		                      		        // run with the roles swapped, using comparers for the
		                      		        // left element.
		                      		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								   		    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	    	if(diff) {
								    	    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									    	    arrayCmp.addNestedResultsMatch(r);
							                	break;	
							                }else {
									            //walk up the interfaces of the left object's class and check the attributes
									            //of each level that is assignable to the right class type
									            Class sClass = leftActualClass;
									            logger.trace("sClass name: " + sClass.getName());
									
								                // The case 3 walk stops on reaching the right type
								                // by name, or on the same conditions as the case 2
								                // walk.
								                Class rootCls = Class.forName(rightActualClass.getName());
									            boolean ctd = true;  	
									                	
					  	                	   	while(ctd == true){
										                Class[] supers = sClass.getInterfaces();
												        for(int i=0; i<supers.length; i++) {
										                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
											                        
							                                if(supers[i].getName().equals(rootCls.getName())) {
											                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											                   ctd = false;
											                   break;
										                    }
											                        
											                sClass = supers[i];
											                if(rootCls.isAssignableFrom(sClass) == false) {
											                   if(i==supers.length-1) {
											                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
											                      ctd = false;
											                    }
											       	        }else {
								                      	        // A level still under the right type gets its own
								                      	        // comparer for the left element. Populated
								                      	        // attributes there record the type change as a
								                      	        // match.
								                      	        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                      	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									    						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	    						   		
								                    	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									       	                }
									    	    	    		
									    	                if(diff) {
												               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											                   arrayCmp.addNestedResultsMatch(r);
											                   ctd = false;
								                               break;	
								                            }
				                                        }
					                            }
							                }
					                    break;

					          case 4:
					               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					               // Sibling element types: the left element's comparer is checked
					               // first, then the right one's. A populated attribute on either
					               // side records the type change as a match; if neither has one,
					               // only a warning is logged.
					               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					               compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	       if(diff) {
							    	 r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								     arrayCmp.addNestedResultsMatch(r);
					                 break;	
					               }else {
	                      		     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							   		 compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	     if(diff) {
							    	    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								    	arrayCmp.addNestedResultsMatch(r);
						                break;	
						             }else {
							  		    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             }
					      		   }
					      		   break;
						           case 5: 
							  		// Null elements are expected to be handled before this point,
							  		// so this case is only logged.
							  		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  		break;
						           case 6: 
							  		// An unsupported type pairing is logged with both interface
							  		// names and adds nothing for this pair.
							  		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							  		break;
						           default: 
						           } //end switch
					     	     } // end else of subclass payload comparison

					     	     // Every similar pair leaves both lists whether or not a
					     	     // difference was recorded, so no right element can be claimed by
					     	     // two left elements.
					     	     logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	        		  	         logger.debug("removing left: "+left);  
		          		         leftList.remove(left);
	        				 	
	        				     logger.debug("removing right: "+right); 
		          		         rightList.remove(right);
	        			
	        		   		     matchFound=true;  			
	        		   		     // The break ends the scan of the right list for this left
	        		   		     // element. The first similar candidate from the end is taken,
	        		   		     // even if another would also be similar.
	        		   		     break;
					    	  }
		          	      }  //end else  	

	   		  	       }
	        		   
	        	       // No partner was found, so the left element is recorded as left-only.
	        	       if(matchFound == false){
	        		       compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
 		   		      	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = serviceInstances, right missing");
	   		      	       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	        	       }
	        		   
	       	     } // end for
	        	   
	       		 logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	       		 // Right elements still in the list after every left element was scanned had no
	       		 // partner, and they are recorded as right-only. Example: with left [a, b] and
	       		 // right [b2, c], where b2 is similar to b and nothing else matches, b and b2 pair
	       		 // up, a is left-only and c is right-only.
	       		 for(int ri=rightList.size()-1; ri >= 0; ri--){ 		   			   		   		      		       		   
 			   		    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
    	           		logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = serviceInstances, left missing");
	   			   		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
   		         }
	        		
        	  }    
						   	   
	  	    }catch(Exception e){
	  	      	// An exception during the scan is logged and ends it. Entries already added to
	  	      	// arrayCmp are kept and still reported below.
	  	      	logger.error(e.toString(),e);
  	    	}
  	    	   

         	// An empty array result is not added, so unchanged serviceInstances leave no key in
         	// results.
         	if(!arrayCmp.isEmpty()) {
         	  	results.addNestedResults("serviceInstances", arrayCmp);
         	}

  	    	// Elapsed milliseconds for the whole array comparison, used only for the debug line.
  	    	long endtime = System.currentTimeMillis();
        	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));


	    }
		
		
		
		/**
		 * Compares XA first by its has flags and then by the String.valueOf text of each value.
		 * Two values whose toString output matches count as equal even if they are different
		 * objects or types; for example, two values that both print as "1" add nothing.
		 */
		void compareAttribute_XA(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasXA();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasXA();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXA()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXA(), null));
	        	}else{
 		      
		           // String.valueOf turns a null getter result into the text "null". Two set sides
		           // whose values are both null therefore compare equal without a
		           // NullPointerException.
		           if(!String.valueOf(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXA()))){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = XA");
			    	   results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXA())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Uses the same text comparison as XA for the XD attribute. hasNotNullAttr counts XD as
		 * populated only when its getter returns non-null, not merely when its flag is set.
		 */
		void compareAttribute_XD(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasXD();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasXD();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXD()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXD(), null));
	        	}else{
 		      
		           // Both flags set: the string forms are compared, and an entry holding the raw
		           // values is added only when the texts differ.
		           if(!String.valueOf(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXD()))){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = XD");
			    	   results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getXD())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares addressScope with the nullable-object rule. The left value's equals decides the
		 * match, so whatever equality that type defines is what counts as unchanged.
		 */
		void compareAttribute_addressScope(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAddressScope()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAddressScope();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasAddressScope()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAddressScope();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 // The left side is absent or null and the right side holds a value, so it is
		    	 // recorded as (null, right).
		    	 results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 // The right side is absent or null and the left side holds a value, so it is
		    	 // recorded as (left, null).
		    	 results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = addressScope");
		    	 	results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares adminState. A flag set on only one side is enough to record an entry, which is
		 * how an attribute set or cleared between the two objects shows up.
		 */
		void compareAttribute_adminState(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAdminState();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasAdminState();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAdminState()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAdminState(), null));
	        	}else{
 		      
		           // Both flags set: != compares the two values, and only a change adds an
		           // adminState entry.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAdminState()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = adminState");
			    	   results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getAdminState())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares bidiFlag. bidiFormat is compared in its own method under the nullable-object
		 * rule, so the two related attributes are reported independently.
		 */
		void compareAttribute_bidiFlag(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasBidiFlag();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasBidiFlag();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getBidiFlag()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFlag(), null));
	        	}else{
 		      
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getBidiFlag()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = bidiFlag");
			    	   results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getBidiFlag())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares bidiFormat with the nullable-object rule. A side whose has flag is unset counts
		 * as null even when its getter would return a value.
		 */
		void compareAttribute_bidiFormat(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasBidiFormat()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFormat();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasBidiFormat()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getBidiFormat();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        // Both sides are non-null here. equals decides, and only an unequal pair is logged
		        // and recorded.
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = bidiFormat");
		    	 	results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares cmdbSource. As with the other nullable attributes, a one-sided value is
		 * recorded without the Diff debug line; that line is written only when both sides are
		 * present and unequal.
		 */
		void compareAttribute_cmdbSource(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasCmdbSource()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCmdbSource();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasCmdbSource()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getCmdbSource();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = cmdbSource");
		    	 	results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares createdBy by reading the getter on both sides without a has check, so whether a
		 * side counts as present depends only on whether its getter returns null.
		 */
		void compareAttribute_createdBy(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     
		     // There is no has guard here. If the getter throws, the catch below logs it and no
		     // createdBy entry is added.
		     left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCreatedBy();		        
		     logger.debug("left="+left);  
		     
		     right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getCreatedBy();
		     logger.debug("right="+right);
		     
		     // Both null adds nothing, one null records a one-sided entry, and two non-null values
		     // are compared with equals.
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = createdBy");
		    	 	results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares description with the nullable-object rule. With string values, "x" against "x "
		 * records both, because equals sees the trailing space.
		 */
		void compareAttribute_description(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasDescription()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getDescription();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasDescription()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getDescription();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        // Both descriptions are present; equals decides whether an entry is added.
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = description");
		    	 	results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares hierarchyDomain. hierarchyType has its own method, so a change in either one is
		 * reported under its own key.
		 */
		void compareAttribute_hierarchyDomain(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasHierarchyDomain()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyDomain();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasHierarchyDomain()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getHierarchyDomain();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = hierarchyDomain");
		    	 	results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares hierarchyType with the nullable-object rule. Both absent, or both present and
		 * equal, adds nothing to results.
		 */
		void compareAttribute_hierarchyType(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasHierarchyType()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyType();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasHierarchyType()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getHierarchyType();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = hierarchyType");
		    	 	results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares label. A label set on the left and cleared on the right is reported as (left,
		 * null).
		 */
		void compareAttribute_label(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLabel()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLabel();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasLabel()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLabel();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = label");
		    	 	results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Like createdBy, reads lastModifiedBy without a has check, so a null getter result is the
		 * only way a side counts as absent.
		 */
		void compareAttribute_lastModifiedBy(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     
		     // Both getters are called unconditionally, so an exception from either one drops
		     // lastModifiedBy from results through the catch below.
		     left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastModifiedBy();		        
		     logger.debug("left="+left);  
		     
		     right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLastModifiedBy();
		     logger.debug("right="+right);
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = lastModifiedBy");
		    	 	results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		void compareAttribute_lastModifiedTime(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
			//lastModifiedTime is not compared
		}
		
		/**
		 * Compares lastStoredTime with the presence-then-!= rule. Two otherwise identical objects
		 * stored at different times report a lastStoredTime entry, while lastModifiedTime never
		 * produces one.
		 */
		void compareAttribute_lastStoredTime(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     boolean left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLastStoredTime();
		     boolean right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasLastStoredTime();
		      
		     if((left==true) || (right==true)){
		     	
			 	if((left==false) && (right==true)){
			    	 results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLastStoredTime()));
	        	}else if((left==true) && (right==false)){
			    	 results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastStoredTime(), null));
	        	}else{
 		      
		           // Both flags set: a changed value records (left value, right value) under
		           // lastStoredTime.
		           if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLastStoredTime()){
		           	   logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = lastStoredTime");
			    	   results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLastStoredTime())); 
 	             
			       }
			    }
		      }
		      
             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


        
  
		}
		
		/**
		 * Compares locationTag with the nullable-object rule. (left, right) is recorded only when
		 * both are non-null and equals reports a difference.
		 */
		void compareAttribute_locationTag(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLocationTag()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLocationTag();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasLocationTag()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getLocationTag();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = locationTag");
		    	 	results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Compares sourceToken with the same nullable-object rule; it is the last attribute in
		 * compareObject's sequence.
		 */
		void compareAttribute_sourceToken(APPCModeCompare obj, com.seldelor.comparison.ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, 
			com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
          try{	    
		     Object left = null;
		     Object right = null;
		        
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasSourceToken()){
		        left = ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSourceToken();		        
		        logger.debug("left="+left);  
		     }
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).hasSourceToken()){
		         right = ((com.seldelor.platform.model.topology.app.his.APPCMode)obj.getOriginalObject()).getSourceToken();
		         logger.debug("right="+right);
		     }
		     
		     if((left==null) && (right==null)){
		     	
		     }else if(left==null){
		    	 results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
		     }else if(right==null){
		    	 results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
		     }else{
 		      
		        if(left.equals(right)==false){
		        	logger.debug("com.seldelor.comparison.topology.app.his.APPCModeCompare - Diff = sourceToken");
		    	 	results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
 	             
			    }
			 }

             }catch(Exception e){
             	logger.error(e.toString(),e);
             }


		
  
		}
		
		/**
		 * Entry point for a top-level comparison. A new TwoDimensionalMap is created for each
		 * call, so visited pairs are tracked only within that call and its recursion.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
          return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
		}
		
		
		/**
		 * Runs every attribute comparison between this comparer's object, on the left, and the
		 * argument's object, on the right, and returns the filled results. The pair is registered
		 * in refMap before any attribute is compared. A nested comparison that reaches the same
		 * pair again therefore gets an empty ObjectCompareResults back instead of recursing.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap){
		
		  ModelObject thisOriginalObject = getOriginalObject();		 
		  ModelObject thatOriginalObject = o.getOriginalObject();

	 	  // The two interface names are used only in the debug line below.
	 	  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    	

	      try{
		   logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());
           }catch(Exception e){
           	logger.error(e.toString(),e);
           }

           // A non-null entry for this pair means it was already registered during this
           // comparison. A fresh, empty result for the two objects is returned, not the stored
           // one.
           Object compared = refMap.get(this, o);
           if(compared != null) {
	       logger.debug("this " + this + " and o " + o + " have been compared already");  				
 		   return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	   }  

		
	 	   // getAllAttributes is called on both objects before any attribute getter runs; its
	 	   // return values are not kept.
	 	   thisOriginalObject.getAllAttributes();
		   thatOriginalObject.getAllAttributes();
		

  		   ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  		   // Registering results before the attribute methods run is what lets the repeat-visit
  		   // check above end cycles through orgEntity or serviceInstances.
  		   refMap.put(this, o, results);

 		   APPCModeCompare obj;
		try{
 		   // An argument that is not an APPCModeCompare gets back the registered results with no
 		   // attribute entries.
 		   obj = (APPCModeCompare)o;
		}catch(Exception ex){
 	       return results;
	    }

		// Each method adds at most one entry under its attribute's key and catches its own
		// exceptions, so one failing attribute does not stop the rest. The calls run in this
		// order, and entries are added in the same order.
		compareAttribute_allowLZandRLE(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_autoActivate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_endPointOnly(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isPriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxReceiveCompression(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxSendCompression(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_minimumContentionWinnerLimit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_partnerMinimumContentionWinnerLimit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_receivePacing(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_receiveRuSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sessionLimit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_transmitPacing(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_transmitRuSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		return results;	
    }

    /**
     * Reports whether the wrapped object has any populated attribute, returning true at the first
     * one found, in the same order compareObject uses. Scalar attributes count when their has flag
     * is set. Object attributes also need a non-null getter result, serviceInstances needs a
     * non-empty array, and createdBy and lastModifiedBy are judged by the getter alone.
     * Type-change checks such as those in compareAttribute_orgEntity call this on a comparer to
     * decide whether a subtype carries data.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
       boolean foundNotNullAttr=false;
       getOriginalObject();

       logger.trace("hasNotNullAttr() - this original object: " +  (com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject());

          try{
						     	
		     // For flag-only attributes the flag alone decides. The logged value is not inspected,
		     // so a set flag whose value is zero or false still counts.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAllowLZandRLE()){
		     	logger.trace("allowLZandRLE="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAllowLZandRLE());
		     	foundNotNullAttr=true;
		     	logger.trace("allowLZandRLE is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAutoActivate()){
		     	logger.trace("autoActivate="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAutoActivate());
		     	foundNotNullAttr=true;
		     	logger.trace("autoActivate is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasEndPointOnly()){
		     	logger.trace("endPointOnly="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getEndPointOnly());
		     	foundNotNullAttr=true;
		     	logger.trace("endPointOnly is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasIsPriority()){
		     	logger.trace("isPriority="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getIsPriority());
		     	foundNotNullAttr=true;
		     	logger.trace("isPriority is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMaxReceiveCompression()){
		     	logger.trace("maxReceiveCompression="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxReceiveCompression());
		     	foundNotNullAttr=true;
		     	logger.trace("maxReceiveCompression is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMaxSendCompression()){
		     	logger.trace("maxSendCompression="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMaxSendCompression());
		     	foundNotNullAttr=true;
		     	logger.trace("maxSendCompression is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasMinimumContentionWinnerLimit()){
		     	logger.trace("minimumContentionWinnerLimit="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getMinimumContentionWinnerLimit());
		     	foundNotNullAttr=true;
		     	logger.trace("minimumContentionWinnerLimit is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     // name needs both its flag and a non-null value. A set flag with a null name is
		     // skipped, and the search goes on to the next attribute.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasName()){
		     	logger.trace("name="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getName());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getName() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("name is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasPartnerMinimumContentionWinnerLimit()){
		     	logger.trace("partnerMinimumContentionWinnerLimit="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getPartnerMinimumContentionWinnerLimit());
		     	foundNotNullAttr=true;
		     	logger.trace("partnerMinimumContentionWinnerLimit is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasReceivePacing()){
		     	logger.trace("receivePacing="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceivePacing());
		     	foundNotNullAttr=true;
		     	logger.trace("receivePacing is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasReceiveRuSize()){
		     	logger.trace("receiveRuSize="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getReceiveRuSize());
		     	foundNotNullAttr=true;
		     	logger.trace("receiveRuSize is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasSessionLimit()){
		     	logger.trace("sessionLimit="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSessionLimit());
		     	foundNotNullAttr=true;
		     	logger.trace("sessionLimit is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasTransmitPacing()){
		     	logger.trace("transmitPacing="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitPacing());
		     	foundNotNullAttr=true;
		     	logger.trace("transmitPacing is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasTransmitRuSize()){
		     	logger.trace("transmitRuSize="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getTransmitRuSize());
		     	foundNotNullAttr=true;
		     	logger.trace("transmitRuSize is not null");
		     	return foundNotNullAttr;
		     }
		   
		     // orgEntity counts only when the reference is non-null; its own attributes are not
		     // examined here.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOrgEntity()){
		     	logger.trace("orgEntity="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOrgEntity());  
		        if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOrgEntity()!=null){
		             foundNotNullAttr=true;
		             logger.trace("orgEntity is not null");
		     	     return foundNotNullAttr;
		        }
		     }
		   
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOslcChangeRegistrationTime()){
		     	logger.trace("oslcChangeRegistrationTime="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcChangeRegistrationTime());
		     	foundNotNullAttr=true;
		     	logger.trace("oslcChangeRegistrationTime is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasOslcRegistrationTime()){
		     	logger.trace("oslcRegistrationTime="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getOslcRegistrationTime());
		     	foundNotNullAttr=true;
		     	logger.trace("oslcRegistrationTime is not null");
		     	return foundNotNullAttr;
		     }
		   
		     // serviceInstances counts only when the array is non-null and holds at least one
		     // element; a set flag with an empty array does not count.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasServiceInstances()){
		     	logger.trace("serviceInstances="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances());  
		     	if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances()!=null){
		     		logger.trace("serviceInstances array length=" + ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances().length);
		     	}
		        if((((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances()!=null) && (((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getServiceInstances().length!=0)){
		             foundNotNullAttr=true;
		             logger.trace("serviceInstances is not null");
		     	     return foundNotNullAttr;
		        }
		     }
		   
						     	
		     // XA, like the other object-valued attributes, needs a non-null getter result as well
		     // as its flag.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasXA()){
		     	logger.trace("XA="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXA());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXA() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("XA is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasXD()){
		     	logger.trace("XD="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXD());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getXD() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("XD is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAddressScope()){
		     	logger.trace("addressScope="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAddressScope());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAddressScope() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("addressScope is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     // adminState is flag-only, so a set flag counts whatever its value.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasAdminState()){
		     	logger.trace("adminState="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getAdminState());
		     	foundNotNullAttr=true;
		     	logger.trace("adminState is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasBidiFlag()){
		     	logger.trace("bidiFlag="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFlag());
		     	foundNotNullAttr=true;
		     	logger.trace("bidiFlag is not null");
		     	return foundNotNullAttr;
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasBidiFormat()){
		     	logger.trace("bidiFormat="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFormat());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getBidiFormat() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("bidiFormat is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasCmdbSource()){
		     	logger.trace("cmdbSource="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCmdbSource());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCmdbSource() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("cmdbSource is not null");
		     	   return foundNotNullAttr;
		        }
		     }
		   
		     // createdBy has no flag check; only a non-null getter value counts.
		     logger.trace("createdBy="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCreatedBy());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getCreatedBy() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("createdBy is not null");
		     	   return foundNotNullAttr;
		        }
		   
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasDescription()){
		     	logger.trace("description="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getDescription());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getDescription() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("description is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasHierarchyDomain()){
		     	logger.trace("hierarchyDomain="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyDomain());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyDomain() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("hierarchyDomain is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasHierarchyType()){
		     	logger.trace("hierarchyType="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyType());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getHierarchyType() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("hierarchyType is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLabel()){
		     	logger.trace("label="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLabel());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLabel() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("label is not null");
		     	   return foundNotNullAttr;
		        }
		     }
		   
		     // lastModifiedBy is checked like createdBy, by its getter alone. lastModifiedTime is
		     // not checked here at all, matching compareObject, which records nothing for it.
		     logger.trace("lastModifiedBy="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastModifiedBy());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastModifiedBy() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("lastModifiedBy is not null");
		     	   return foundNotNullAttr;
		        }
		     		     
 		    // lastStoredTime is flag-only, so a set flag counts whatever its value.
 		    if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLastStoredTime()){
		     	logger.trace("lastStoredTime="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLastStoredTime());
		     	foundNotNullAttr=true;
		     	logger.trace("lastStoredTime is not null");
		     	return foundNotNullAttr;
		     }
	              
						     	
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasLocationTag()){
		     	logger.trace("locationTag="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLocationTag());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getLocationTag() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("locationTag is not null");
		     	   return foundNotNullAttr;
		        }
		     }
						     	
		     // sourceToken is the last attribute checked. If it is also absent or null, the search
		     // ends without finding anything.
		     if(((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).hasSourceToken()){
		     	logger.trace("sourceToken="+ ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSourceToken());
		        if( ((com.seldelor.platform.model.topology.app.his.APPCMode)getOriginalObject()).getSourceToken() !=null){
		     	   foundNotNullAttr=true;
		     	   logger.trace("sourceToken is not null");
		     	   return foundNotNullAttr;
		        }
		     }

 
 	      }catch(Exception e){
           	// An exception is logged and the current value of foundNotNullAttr is returned. That
           	// value is false unless the exception came after a populated attribute was found.
           	logger.error(e.toString(),e);
         }
              
         // Reached with false when no attribute was found populated.
         return foundNotNullAttr;
    }	
}
