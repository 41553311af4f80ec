/*
 * Compares two model objects of the OracleAppJSPContainer type, each wrapped in one of these
 * compare objects, and records where their attributes differ. compareObject first lets the
 * superclass compare the inherited attributes. Then, when the other side is also this compare
 * type, it runs one compareAttribute_ method per JSP-container attribute, and each adds at most
 * one nested entry, keyed by attribute name, to the shared ObjectCompareResults. A
 * TwoDimensionalMap of pairs is threaded through every call and checked first, so a pair already
 * present is not compared again. similarObject matches containers on name, then managedSystemName;
 * equals and hashCode key on the wrapped GUID.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one wrapped container as the left side of every comparison; the right side always comes
 * from the ICompare argument. Each attribute method reads both sides through getOriginalObject
 * with a cast to OracleAppJSPContainer, so a wrapped object of another model type makes that
 * method throw inside its try, log the error and add nothing.
 */
public class OracleAppJSPContainerCompare extends SoftwareContainerCompare{

	/**
	 * Shared by all instances: values read and diffs found are logged at debug level, the
	 * per-attribute checks in hasNotNullAttr at trace level, and every caught exception at error
	 * level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(OracleAppJSPContainerCompare.class);

		
	/**
	 * The wrapped model object used as the left side. It stays null after the no-arg constructor
	 * until setOriginalObject runs; while null, equals returns false and hashCode and toString
	 * fall back to the superclass through their catch blocks.
	 */
	private OracleAppJSPContainer originalObject = null;
	
	

	
    /**
     * Wraps the given container directly; a null argument is kept as is.
     */
    public OracleAppJSPContainerCompare(OracleAppJSPContainer obj){	
      originalObject = obj;	
	}
	
	 /**
	  * Leaves originalObject null, so setOriginalObject must be called before any comparison reads
	  * either side.
	  */
	 public OracleAppJSPContainerCompare() {
     }

		
	
	/**
	 * Takes any ModelObject but casts it first, so anything other than an OracleAppJSPContainer
	 * throws ClassCastException to the caller and leaves the previous value in place; null passes
	 * the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (OracleAppJSPContainer)mo;
	}
	/**
	 * Returned as a plain ModelObject, so this class's own methods cast it back to
	 * OracleAppJSPContainer before reading any attribute.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}


	   /**
	    * Two compare objects are equal when their wrapped objects have equal GUIDs, whatever the
	    * compare class of o. A null or non-ICompare o, a null wrapped object on either side, or a
	    * null GUID on this side throws inside the try; the empty catch swallows it and the result
	    * is false.
	    */
	   public boolean equals(Object o) {
			   
			   try {
				   ICompare thatObj = (ICompare)o;
				   ModelObject thisOrig = this.getOriginalObject();
				   ModelObject thatOrig = thatObj.getOriginalObject();
				   return thisOrig.getGuid().equals(thatOrig.getGuid());
			   } catch (Exception ex){
				   
			 }
			  // Reached only when the try throws, since the try returns on its own in every other
			  // case.
			  return false;
	   }

	   /**
	    * Hashes the wrapped object's GUID, so compare objects that are equal under equals share a
	    * hash code; when the wrapped object or its GUID is null, the swallowed exception leads to
	    * the superclass hash instead.
	    */
	   public int hashCode() {
		   
		   try {
			   ModelObject thisOrig = this.getOriginalObject();
			   return thisOrig.getGuid().hashCode();
			   
		   } catch (Exception ex) {}
		   
		   return super.hashCode();
		   
	   }
	  
	   /**
	    * Gives the runtime class name followed by " of guid:" and the GUID. A null wrapped object
	    * throws and falls back to the superclass form; a null GUID does not throw and prints as
	    * null.
	    */
	   public String toString(){
		   
		   try {
			   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		   } catch (Exception ex){
		   } 
		   return super.toString();
	   }
	
   /**
    * Treats two containers as the same item when their names match, or failing that when their
    * managed system names match; returns false for a null argument or when neither pair matches.
    * Each check needs the attribute set and non-null on both sides, compared with equals. Example:
    * names "a" and "b" fail the first check, then managed system names "x" and "x" pass and the
    * result is true.
    */
   public boolean similarObject(ICompare obj){

   	if (obj == null)
   		return false;
   
   	// Logging only: a null wrapped object on either side is caught here and logged as an error,
   	// and the checks below still run.
   	try {
   		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
   	} catch (Exception ex){
   		logger.error(ex.toString(), ex);
   	}
   
   	// Set by a check when it fails and reset before the next one, so each attribute is judged on
   	// its own.
   	boolean notSimilar = false;

	logger.debug("attribute name: " + "name");
   	// check if a name attribute exists and are equal
	if (! notSimilar) {
		try {
		  	Object left = null, right = null;
		  	// The casts assume both original objects are OracleAppJSPContainer. Any other type
		  	// throws ClassCastException, which the catch below logs; like any other exception
		  	// inside this try, it sets notSimilar, so the name check fails.
		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasName()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
	    	}
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasName()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
	    	}
	    	if ( (left == null) || (right == null)) {
	    		// at least one of them is null, so we are done as they can't be similar
	    		notSimilar = true;
	    	} else {
	    		if (! (left.equals(right))) {
	    			// they are not equal, so we are done as they can't be similar
	    			notSimilar = true;
	    		}
	    	}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
			notSimilar = true;
		}
		// Logs the outcome of the name check, whether it failed by mismatch, absence or exception.
		logger.debug("notSimilar=" + notSimilar);

	}

   	// A name match alone is enough; the managedSystemName check runs only when a name is missing,
   	// differs or could not be read.
   	if (! notSimilar)
   		return true;
   	else
   		notSimilar = false;  // for next attribute


	logger.debug("attribute name: " + "managedSystemName");
   	// check if a managedSystemName attribute exists and are equal
	if (! notSimilar) {
		try {
		  	Object left = null, right = null;
		  	// Same casts and rules as the name check: a wrapped object of another type, or a null
		  	// one, throws and is logged, and this check then fails.
		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasManagedSystemName()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
	    	}
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
	    	}
	    	if ( (left == null) || (right == null)) {
	    		// at least one of them is null, so we are done as they can't be similar
	    		notSimilar = true;
	    	} else {
	    		if (! (left.equals(right))) {
	    			// they are not equal, so we are done as they can't be similar
	    			notSimilar = true;
	    		}
	    	}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);

	}

   	// As with name, a managedSystemName match alone returns true.
   	if (! notSimilar)
   		return true;
   	else
   		notSimilar = false;  // for next attribute


   	// Neither name nor managedSystemName matched, or both checks failed with exceptions.
   	return false;
   }
   
	/**
	 * Records a cacheTlds difference as a nested PrimitiveCompareResults of (left, right). A value
	 * that is unset, or set but null, counts as absent: both absent adds nothing, one absent adds
	 * the other with null on the missing side, and two present values are compared with equals.
	 * Example: left "a" and right unset adds ("a", null). Any exception, such as a failed cast, is
	 * logged and adds nothing.
	 */
	void compareAttribute_cacheTlds(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	Object left = null, right = null;

		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasCacheTlds()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getCacheTlds();
				logger.debug("left=" + left);
	    	}
		  	
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasCacheTlds()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getCacheTlds();
				logger.debug("right=" + right);
	    	}
	    	
	    	// Both sides absent gives no entry, so an attribute missing on both objects never
	    	// shows up as a difference.
	    	if (left == null && right == null)
	    		return;
	    	
	    	// Only the right side has a value; null stands for the left side in the entry.
	    	if (left == null){
	    		results.addNestedResults("cacheTlds", new PrimitiveCompareResults(null, right));
	    		return;
	    	}
	    	
	    	// Only the left side has a value; null stands for the right side in the entry.
	    	if (right == null) {
	    		results.addNestedResults("cacheTlds", new PrimitiveCompareResults(left, null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (left.equals(right))
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = cacheTlds");
			// Reached only when both values are present and not equal, e.g. "a" and "b" adds ("a",
			// "b").
			results.addNestedResults("cacheTlds", new PrimitiveCompareResults(left, right));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * For this flag-based attribute, presence comes only from hasCheckPrecompile, not from a null
	 * check on the value. The getter values are compared with == and boxed with Boolean.valueOf,
	 * so a missing side can appear as null in the entry. Example: left set to true and right unset
	 * adds (TRUE, null); both set to false adds nothing.
	 */
	void compareAttribute_checkPrecompile(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasCheckPrecompile();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasCheckPrecompile();
	    	
		  	// Neither side has the attribute set, so nothing is recorded and neither getter is
		  	// called.
		  	if (!left && !right)
				return;
		  		    	
	    	// The getter on the unset left side is never called; null stands for it in the entry.
	    	if (! left ) {
	    		results.addNestedResults("checkPrecompile", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getCheckPrecompile())));
	    		return;
	    	}
	    	
	    	// The getter on the unset right side is never called; null stands for it in the entry.
	    	if (! right) {
	    		results.addNestedResults("checkPrecompile", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getCheckPrecompile()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getCheckPrecompile() == ((OracleAppJSPContainer)obj.getOriginalObject()).getCheckPrecompile())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = checkPrecompile");
			// Reached only when both sides are set with different values, e.g. left true and right
			// false adds (TRUE, FALSE).
			results.addNestedResults("checkPrecompile", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getCheckPrecompile()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getCheckPrecompile())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to debug: an entry under the key
	 * "debug" is added only when exactly one side is set, or both are set with different values.
	 * Example: left set to false, right set to true adds (FALSE, TRUE).
	 */
	void compareAttribute_debug(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasDebug();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasDebug();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("debug", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getDebug())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("debug", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getDebug()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getDebug() == ((OracleAppJSPContainer)obj.getOriginalObject()).getDebug())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = debug");
			results.addNestedResults("debug", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getDebug()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getDebug())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to emitDebugInfo; both sides unset adds
	 * nothing, and both set to the same value adds nothing.
	 */
	void compareAttribute_emitDebugInfo(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasEmitDebugInfo();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasEmitDebugInfo();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("emitDebugInfo", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getEmitDebugInfo())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("emitDebugInfo", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getEmitDebugInfo()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getEmitDebugInfo() == ((OracleAppJSPContainer)obj.getOriginalObject()).getEmitDebugInfo())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = emitDebugInfo");
			results.addNestedResults("emitDebugInfo", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getEmitDebugInfo()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getEmitDebugInfo())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to externalResource; the entry's key is
	 * "externalResource" and a missing side appears as null.
	 */
	void compareAttribute_externalResource(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasExternalResource();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasExternalResource();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("externalResource", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getExternalResource())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("externalResource", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getExternalResource()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getExternalResource() == ((OracleAppJSPContainer)obj.getOriginalObject()).getExternalResource())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = externalResource");
			results.addNestedResults("externalResource", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getExternalResource()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getExternalResource())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same absent-or-null rules as cacheTlds, applied to extraImportList; the two present values
	 * are compared with their own equals, so the value type decides what counts as a difference.
	 */
	void compareAttribute_extraImportList(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	Object left = null, right = null;

		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasExtraImportList()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getExtraImportList();
				logger.debug("left=" + left);
	    	}
		  	
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasExtraImportList()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getExtraImportList();
				logger.debug("right=" + right);
	    	}
	    	
	    	if (left == null && right == null)
	    		return;
	    	
	    	if (left == null){
	    		results.addNestedResults("extraImportList", new PrimitiveCompareResults(null, right));
	    		return;
	    	}
	    	
	    	if (right == null) {
	    		results.addNestedResults("extraImportList", new PrimitiveCompareResults(left, null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (left.equals(right))
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = extraImportList");
			results.addNestedResults("extraImportList", new PrimitiveCompareResults(left, right));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to forgiveDupDirAttr; an exception from
	 * either side's cast or getter is logged and leaves results unchanged.
	 */
	void compareAttribute_forgiveDupDirAttr(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasForgiveDupDirAttr();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasForgiveDupDirAttr();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("forgiveDupDirAttr", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getForgiveDupDirAttr())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("forgiveDupDirAttr", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getForgiveDupDirAttr()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getForgiveDupDirAttr() == ((OracleAppJSPContainer)obj.getOriginalObject()).getForgiveDupDirAttr())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = forgiveDupDirAttr");
			results.addNestedResults("forgiveDupDirAttr", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getForgiveDupDirAttr()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getForgiveDupDirAttr())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to reduceTagCode; e.g. left unset and
	 * right set to true adds (null, TRUE).
	 */
	void compareAttribute_reduceTagCode(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasReduceTagCode();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasReduceTagCode();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("reduceTagCode", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getReduceTagCode())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("reduceTagCode", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getReduceTagCode()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getReduceTagCode() == ((OracleAppJSPContainer)obj.getOriginalObject()).getReduceTagCode())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = reduceTagCode");
			results.addNestedResults("reduceTagCode", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getReduceTagCode()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getReduceTagCode())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same absent-or-null rules as cacheTlds, applied to runMode: a runMode set but null on one
	 * side and set to a value on the other is recorded as (null, value).
	 */
	void compareAttribute_runMode(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	Object left = null, right = null;

		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasRunMode()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getRunMode();
				logger.debug("left=" + left);
	    	}
		  	
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasRunMode()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getRunMode();
				logger.debug("right=" + right);
	    	}
	    	
	    	if (left == null && right == null)
	    		return;
	    	
	    	if (left == null){
	    		results.addNestedResults("runMode", new PrimitiveCompareResults(null, right));
	    		return;
	    	}
	    	
	    	if (right == null) {
	    		results.addNestedResults("runMode", new PrimitiveCompareResults(left, null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (left.equals(right))
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = runMode");
			results.addNestedResults("runMode", new PrimitiveCompareResults(left, right));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to staticTextInChars; the key in
	 * results is "staticTextInChars".
	 */
	void compareAttribute_staticTextInChars(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasStaticTextInChars();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasStaticTextInChars();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("staticTextInChars", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getStaticTextInChars())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("staticTextInChars", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getStaticTextInChars()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getStaticTextInChars() == ((OracleAppJSPContainer)obj.getOriginalObject()).getStaticTextInChars())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = staticTextInChars");
			results.addNestedResults("staticTextInChars", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getStaticTextInChars()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getStaticTextInChars())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same absent-or-null rules as cacheTlds, applied to tagReuseDefault; two equal present values
	 * add nothing.
	 */
	void compareAttribute_tagReuseDefault(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	Object left = null, right = null;

		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasTagReuseDefault()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getTagReuseDefault();
				logger.debug("left=" + left);
	    	}
		  	
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasTagReuseDefault()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getTagReuseDefault();
				logger.debug("right=" + right);
	    	}
	    	
	    	if (left == null && right == null)
	    		return;
	    	
	    	if (left == null){
	    		results.addNestedResults("tagReuseDefault", new PrimitiveCompareResults(null, right));
	    		return;
	    	}
	    	
	    	if (right == null) {
	    		results.addNestedResults("tagReuseDefault", new PrimitiveCompareResults(left, null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (left.equals(right))
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = tagReuseDefault");
			results.addNestedResults("tagReuseDefault", new PrimitiveCompareResults(left, right));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same absent-or-null rules as cacheTlds, applied to taglibLocation; the value stored in the
	 * entry is the getter's object itself, not a copy made here.
	 */
	void compareAttribute_taglibLocation(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	Object left = null, right = null;

		  	if (((OracleAppJSPContainer)this.getOriginalObject()).hasTaglibLocation()) {
		  		left = ((OracleAppJSPContainer)this.getOriginalObject()).getTaglibLocation();
				logger.debug("left=" + left);
	    	}
		  	
		  	if (((OracleAppJSPContainer)obj.getOriginalObject()).hasTaglibLocation()) {
				right = ((OracleAppJSPContainer)obj.getOriginalObject()).getTaglibLocation();
				logger.debug("right=" + right);
	    	}
	    	
	    	if (left == null && right == null)
	    		return;
	    	
	    	if (left == null){
	    		results.addNestedResults("taglibLocation", new PrimitiveCompareResults(null, right));
	    		return;
	    	}
	    	
	    	if (right == null) {
	    		results.addNestedResults("taglibLocation", new PrimitiveCompareResults(left, null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (left.equals(right))
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = taglibLocation");
			results.addNestedResults("taglibLocation", new PrimitiveCompareResults(left, right));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, but the values are boxed with Integer.valueOf.
	 * Example: left set to 30 and right set to 60 adds (30, 60); left set to 30 and right unset
	 * adds (30, null); a set 0 still counts as present.
	 */
	void compareAttribute_timeout(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasTimeout();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasTimeout();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("timeout", new PrimitiveCompareResults(null,  Integer.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getTimeout())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("timeout", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getTimeout()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getTimeout() == ((OracleAppJSPContainer)obj.getOriginalObject()).getTimeout())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = timeout");
			results.addNestedResults("timeout", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getTimeout()), Integer.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getTimeout())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	/**
	 * Same presence-flag rules as checkPrecompile, applied to xmlValidate, the last attribute
	 * compareObject checks.
	 */
	void compareAttribute_xmlValidate(OracleAppJSPContainerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
		  	boolean left = false, right = false;

		  	
		  	left = ((OracleAppJSPContainer)this.getOriginalObject()).hasXmlValidate();
		  	right = ((OracleAppJSPContainer)obj.getOriginalObject()).hasXmlValidate();
	    	
		  	if (!left && !right)
				return;
		  		    	
	    	if (! left ) {
	    		results.addNestedResults("xmlValidate", new PrimitiveCompareResults(null,  Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getXmlValidate())));
	    		return;
	    	}
	    	
	    	if (! right) {
	    		results.addNestedResults("xmlValidate", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getXmlValidate()), null));
	    		return;
	    	}
	    	
	    	// having here means both left and right are not null
	    	if (((OracleAppJSPContainer)this.getOriginalObject()).getXmlValidate() == ((OracleAppJSPContainer)obj.getOriginalObject()).getXmlValidate())
	    		return;  // they are same, so no diff
	    	
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJSPContainerCompare - Diff = xmlValidate");
			results.addNestedResults("xmlValidate", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJSPContainer)this.getOriginalObject()).getXmlValidate()), Boolean.valueOf(((OracleAppJSPContainer)obj.getOriginalObject()).getXmlValidate())));
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex); 
		}
	}

	  /**
	   * Starts a new TwoDimensionalMap for each top-level call, so pairs recorded during an
	   * earlier call are not seen as already compared.
	   */
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		  return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	  }
	
	  /**
	   * Builds the full diff of this container against o: superclass attributes first, then the
	   * fourteen attributes below, in alphabetical order. The interface lookups and getName calls
	   * sit outside any try, so if either lookup throws or gives null, the exception reaches the
	   * caller before any result exists.
	   */
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		  ModelObject thisOriginalObject = this.getOriginalObject();
		  ModelObject thatOriginalObject = o.getOriginalObject();
		  
			// The interface class names are used only in the debug message below.
			Class leftCls = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
			String leftActualClassName = leftCls.getName();

			Class rightCls = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
			String rightActualClassName = rightCls.getName();
	
		  try {			  
			  logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		  } catch (Exception ex){
			  logger.error(ex.toString(), ex);
		  }
	
		  // check if the same compare had been done before, because the two objects may have
		  // a loop in their nested objects
		  Object comparedCompareObject = refMap.get(this, o);
		  // This method only reads refMap; it adds no entry itself, and the same map is handed to
		  // the superclass and to every attribute method.
		  if (comparedCompareObject != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so an o of another ICompare type gets this empty result too; only
			// the checked cast further down looks at the type.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		  }
		  
		// Both calls run for their effect only; the returned values are discarded, and they run
		// before the superclass comparison and the attribute reads.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		  
		  // The superclass result becomes the container for this class's entries, so inherited and
		  // JSP-container differences come back in one ObjectCompareResults.
		  ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		  OracleAppJSPContainerCompare obj = null;
		  // When o is another ICompare type the cast fails and only the superclass differences are
		  // returned; no attribute below is compared.
		  try {
			obj = (OracleAppJSPContainerCompare)o;   // just to make sure o could be casted
		  } catch (Exception ex) {
			return results; // since this is just a double check, we don't need to error on this
		  }
		  
			// Each method adds at most one nested entry keyed by its attribute name and catches
			// its own exceptions, so one failing attribute does not stop the rest.
			compareAttribute_cacheTlds(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_checkPrecompile(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_debug(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_emitDebugInfo(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_externalResource(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_extraImportList(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_forgiveDupDirAttr(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_reduceTagCode(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_runMode(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_staticTextInChars(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_tagReuseDefault(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_taglibLocation(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_timeout(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_xmlValidate(obj, results, includeDynamic, includeDeep, refMap);
			
		  // Holds whatever the superclass added plus any attribute entries from the calls above.
		  return results;
	  }
	  
	  /**
	   * Returns true as soon as one of the fourteen attributes is set on this side: the five
	   * object-valued ones must also be non-null, the nine flag-based ones need only their
	   * has-flag. Returns false when none is set. Example: with only timeout set, every earlier
	   * check is skipped and the timeout check returns true. No superclass method is consulted.
	   */
	  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

		  boolean foundNotNullAttr = false;

		  // The returned value is discarded.
		  this.getOriginalObject();
	
		  // This cast is outside the try, so a wrapped object of another type throws
		  // ClassCastException to the caller instead of returning false; a null wrapped object
		  // passes here and fails inside the try.
		  logger.trace("hasNotNullAttr() - this original object: " + ((OracleAppJSPContainer)this.getOriginalObject()));
			
			try {

				 // Set but null counts as not set for this and the other object-valued attributes,
				 // and the search moves on to the next one.
				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasCacheTlds()) {
					 logger.trace("cacheTlds=" + ((OracleAppJSPContainer)this.getOriginalObject()).getCacheTlds());
					 if (((OracleAppJSPContainer)this.getOriginalObject()).getCacheTlds() != null) {
						 foundNotNullAttr = true;
						 logger.trace("cacheTlds is not null");
						 return foundNotNullAttr;
					 }
				 }

				 // Flag-based attributes count once their has-flag is set, whatever their value,
				 // so a checkPrecompile set to false still returns true.
				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasCheckPrecompile()) {
					 logger.trace("checkPrecompile=" + ((OracleAppJSPContainer)this.getOriginalObject()).getCheckPrecompile());
					 foundNotNullAttr = true;
					 logger.trace("checkPrecompile is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasDebug()) {
					 logger.trace("debug=" + ((OracleAppJSPContainer)this.getOriginalObject()).getDebug());
					 foundNotNullAttr = true;
					 logger.trace("debug is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasEmitDebugInfo()) {
					 logger.trace("emitDebugInfo=" + ((OracleAppJSPContainer)this.getOriginalObject()).getEmitDebugInfo());
					 foundNotNullAttr = true;
					 logger.trace("emitDebugInfo is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasExternalResource()) {
					 logger.trace("externalResource=" + ((OracleAppJSPContainer)this.getOriginalObject()).getExternalResource());
					 foundNotNullAttr = true;
					 logger.trace("externalResource is not null");
					 return foundNotNullAttr;
				 }

				 // Object-valued like cacheTlds: the getter must give a non-null value for this
				 // attribute to count.
				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasExtraImportList()) {
					 logger.trace("extraImportList=" + ((OracleAppJSPContainer)this.getOriginalObject()).getExtraImportList());
					 if (((OracleAppJSPContainer)this.getOriginalObject()).getExtraImportList() != null) {
						 foundNotNullAttr = true;
						 logger.trace("extraImportList is not null");
						 return foundNotNullAttr;
					 }
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasForgiveDupDirAttr()) {
					 logger.trace("forgiveDupDirAttr=" + ((OracleAppJSPContainer)this.getOriginalObject()).getForgiveDupDirAttr());
					 foundNotNullAttr = true;
					 logger.trace("forgiveDupDirAttr is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasReduceTagCode()) {
					 logger.trace("reduceTagCode=" + ((OracleAppJSPContainer)this.getOriginalObject()).getReduceTagCode());
					 foundNotNullAttr = true;
					 logger.trace("reduceTagCode is not null");
					 return foundNotNullAttr;
				 }

				 // Object-valued: a runMode that is set but null lets the search continue.
				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasRunMode()) {
					 logger.trace("runMode=" + ((OracleAppJSPContainer)this.getOriginalObject()).getRunMode());
					 if (((OracleAppJSPContainer)this.getOriginalObject()).getRunMode() != null) {
						 foundNotNullAttr = true;
						 logger.trace("runMode is not null");
						 return foundNotNullAttr;
					 }
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasStaticTextInChars()) {
					 logger.trace("staticTextInChars=" + ((OracleAppJSPContainer)this.getOriginalObject()).getStaticTextInChars());
					 foundNotNullAttr = true;
					 logger.trace("staticTextInChars is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasTagReuseDefault()) {
					 logger.trace("tagReuseDefault=" + ((OracleAppJSPContainer)this.getOriginalObject()).getTagReuseDefault());
					 if (((OracleAppJSPContainer)this.getOriginalObject()).getTagReuseDefault() != null) {
						 foundNotNullAttr = true;
						 logger.trace("tagReuseDefault is not null");
						 return foundNotNullAttr;
					 }
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasTaglibLocation()) {
					 logger.trace("taglibLocation=" + ((OracleAppJSPContainer)this.getOriginalObject()).getTaglibLocation());
					 if (((OracleAppJSPContainer)this.getOriginalObject()).getTaglibLocation() != null) {
						 foundNotNullAttr = true;
						 logger.trace("taglibLocation is not null");
						 return foundNotNullAttr;
					 }
				 }

				 // A timeout set to 0 still counts, since only the has-flag is checked.
				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasTimeout()) {
					 logger.trace("timeout=" + ((OracleAppJSPContainer)this.getOriginalObject()).getTimeout());
					 foundNotNullAttr = true;
					 logger.trace("timeout is not null");
					 return foundNotNullAttr;
				 }

				 if (((OracleAppJSPContainer)this.getOriginalObject()).hasXmlValidate()) {
					 logger.trace("xmlValidate=" + ((OracleAppJSPContainer)this.getOriginalObject()).getXmlValidate());
					 foundNotNullAttr = true;
					 logger.trace("xmlValidate is not null");
					 return foundNotNullAttr;
				 }

			 } catch (Exception ex) {
				// Any exception, such as from a null wrapped object, is logged and the method
				// returns false, because every path that sets foundNotNullAttr returns at once.
				logger.error(ex.toString(), ex); 
			 }

		  // Reached with false when no attribute is set, or after a caught exception.
		  return foundNotNullAttr;
	  }

}
