/*
 * Wraps a CGIScript model object so that it can be matched and diffed against another compare
 * wrapper. equals, hashCode and toString all key on the wrapped object's guid. similarObject
 * treats two scripts as the same entity only when both carry equal names. compareObject checks the
 * shared refMap for a pair already compared, then returns the superclass's diff.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.CGIScript;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CGIScriptCompare
	extends WebModuleCompare
{
    private static Logger logger =  LogFactory.getLogger(CGIScriptCompare.class);
    /**
     * Set by the one-argument constructor or by setOriginalObject. The no-argument constructor
     * leaves it null, and equals, hashCode and toString then reach their catch blocks.
     */
    private CGIScript originalObject = null;
    
    public CGIScriptCompare(CGIScript originalObject){
		this.originalObject = originalObject;
	}
	public CGIScriptCompare(){
		
	}
	/**
	 * The cast throws ClassCastException for any model object that is not a CGIScript, while null
	 * is accepted and leaves the wrapper empty.
	 */
	public void setOriginalObject( ModelObject mo ) {
		this.originalObject = (CGIScript)mo;
	}
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	/**
	 * Two wrappers are equal when their wrapped objects share a guid. A null or non-ICompare
	 * argument, an empty wrapper or a null guid on this side throws inside the try, and the result
	 * is false.
	 */
	public boolean equals( Object o ){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch( Exception e ) {
		}
		return false;
	}
	/**
	 * Hashes the guid so that it agrees with equals; without a wrapped object or guid it falls
	 * back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch( Exception e ) {
		}
		return super.hashCode();
	}
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() );
		}
		catch( Exception e ) {
		}
		return super.toString();
	}
	/**
	 * Only the name is matched: both scripts must have a name, and the names must be equal. A name
	 * missing on either side, or an exception such as obj wrapping a non-CGIScript, counts as not
	 * similar and gives false.
	 */
	public boolean similarObject( ICompare obj ) {
	     if(obj == null){
	          return false;
	     }
	     // This block only logs; if either wrapper is empty, the NullPointerException is logged
	     // and the name check still runs.
	     try{
	          logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	     }catch(Exception e){
	          logger.error(e.toString(), e);
	     }
	     boolean notSimilar = false;
	     logger.debug("attribute name: name");
	     if(!notSimilar){
	     try{
	          Object left = null;
	          Object right = null;
	          if(((CGIScript)this.getOriginalObject()).hasName()){
	          left = ((CGIScript)this.getOriginalObject()).getName();
	          logger.debug("left=" + left);
	          }
	          if(((CGIScript)obj.getOriginalObject()).hasName()){
	          right = ((CGIScript)obj.getOriginalObject()).getName();
	          logger.debug("right=" + right);
	          }
	          if (left != null && right != null){
	          if(!(left.equals(right))){
	               notSimilar = true;
	          }
	          }else{
	          notSimilar = true;
	          }
	     }catch(Exception e){
	          logger.error(e.toString(), e);
	          notSimilar = true;
	     }
	     logger.debug("notSimilar=" + notSimilar);
	     }
	     if (notSimilar == false) {
	          return true;
	     }
	     else
	          return false;
	}
	/**
	 * A fresh TwoDimensionalMap means no pair counts as already compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
	   return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
   }
   
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
          ModelObject thisOriginalObject = this.getOriginalObject();
          ModelObject thatOriginalObject = o.getOriginalObject();
          String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
          String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
          try{
		  logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	  }catch(Exception e){
		  logger.error(e.toString(), e);
	  }
	  // refMap is only read here, and an entry for the pair (this, o) returns an empty result
	  // instead of comparing again.
	  Object compObj = refMap.get(this, o);
	  if(compObj != null) {
		  logger.debug("this " + this + " and o " + o + " have been compared already");
		  // On a repeat pair o is not cast, so a partner of a different compare type gets the
		  // same empty result.
		  return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	  }
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();
         ObjectCompareResults results;
          // No CGIScript-specific attributes are added, so the returned diff is the one built by
          // the superclass.
          results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	  CGIScriptCompare obj;
          try {
               obj = (CGIScriptCompare)o;
	  }
	  catch( Exception ex )
	  {
		  return results;
	  }
        return results;
  }
  public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ){
       boolean foundNotNullAttr = false;
       this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (CGIScript)this.getOriginalObject());                   
       return foundNotNullAttr;
  }

}
