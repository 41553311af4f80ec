/*
 * Compares two network bridge model objects, each wrapped in a compare object, both to match
 * identity and to find attribute-level differences. similarObject decides whether two wrappers
 * describe the same bridge, first by name and then by provider guid together with scopedId.
 * compareObject lets the superclass compare the inherited attributes first. When the partner is
 * also a BridgeCompare, it then adds nested results for five bridge-specific attributes, and it
 * uses refMap to skip pairs already seen. equals and hashCode both key on the wrapped object's
 * guid, and the wrapped object must be set through a constructor or setOriginalObject before any
 * comparison.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BridgeCompare extends FunctionCompare{
	/**
	 * Shared by all instances; comparisons report through it at debug, trace and error levels.
	 */
	private static Logger logger = LogFactory.getLogger(BridgeCompare.class);
	/**
	 * The wrapped bridge, read by every comparison method through getOriginalObject; it stays null
	 * until a constructor or setOriginalObject supplies it.
	 */
	private Bridge originalObject = null;
	
	public BridgeCompare(Bridge mo) {
			originalObject = mo;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before equals, hashCode or
	 * any compare method can reach a guid.
	 */
	public BridgeCompare() {
	}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException if mo is not a Bridge, which leaves the previous
		// value in place; null passes the cast and clears the field.
		originalObject = (Bridge)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Equality holds for any ICompare whose wrapped object has the same guid, not only for a
	 * BridgeCompare. A null or non-ICompare argument, a null wrapped object on either side, or a
	 * null guid on this side raises an exception inside the try and yields false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that equal wrappers hash alike; with no wrapped object or no guid it
	 * falls back to the inherited hash.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}	
	
	@Override
	public String toString() {
		try {
			// Gives the class name followed by " of guid:" and the guid. A null guid prints as
			// "null", and only a null wrapped object reaches the fallback.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}	
	
	/**
	 * Returns true when the names match, or otherwise when both the provider guids and the
	 * scopedIds match. A value missing on either side, or any exception, counts as a mismatch for
	 * that step. For example, names "br0" and "br1" with equal provider guids and equal scopedIds
	 * give true.
	 */
	@Override
	public boolean similarObject(ICompare obj) {		
		
		if (obj==null) return false;
		
		// Used for logging only; a null wrapped object here is logged as an error and the checks
		// below still run.
		try {
		    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
		} catch (Exception e) {
		logger.error(e.toString(),e);
		} 
		    	
		boolean notSimilar=false;
		
		logger.debug("attribute name: name");	
		if (!notSimilar) {
			try {
			Object left = null;
			Object right = null;

			if (((Bridge)getOriginalObject()).hasName()) {
				left = ((Bridge)getOriginalObject()).getName();
				logger.debug("left=" + left);
				
			}
			if (((Bridge)obj.getOriginalObject()).hasName()) {
				right = ((Bridge)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
				
			}
			// Names present on both sides and equal keep notSimilar false. A name missing on
			// either side sets it true, so the result then rests on provider and scopedId.
			if (left != null && right != null) { notSimilar = !(left.equals(right));	
			} else {
			notSimilar = true;	} 
			
			} catch (Exception e) 
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
			
		
		// Equal names are enough on their own; the provider and scopedId checks run only when the
		// names differ or are absent.
		if (!notSimilar) return true;
		
		// The flag is always true at this point, so it is reset to let the provider block below
		// run.
		notSimilar=false;		
			
		logger.debug("attribute name: provider");	
		if (!notSimilar) {
			try {
			Object left = null;
			Object right = null;

			if (((Bridge)getOriginalObject()).hasProvider()) {
				left = ((Bridge)getOriginalObject()).getProvider();
				logger.debug("left=" + left);
				
			}
			if (((Bridge)obj.getOriginalObject()).hasProvider()) {
				right = ((Bridge)obj.getOriginalObject()).getProvider();
				logger.debug("right=" + right);
			}
			// When both bridges have a provider, their guids decide: different guids set notSimilar.
			// When either side lacks one, it ends true and the scopedId check is skipped.
			if (left != null && right != null) { 	
				if (left != null && right != null ) {
					if (left != null && right != null ) {
						// The provider values are cast to ModelObject and compared by guid, not by
						// equals on the objects themselves.
						notSimilar = !(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()));
					} else {
						notSimilar = false;
					}
				} else { 	
					notSimilar = false;
				}
				} else {
			notSimilar = true;	} 
			} catch (Exception e) 
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}			
			
		logger.debug("attribute name: scopedId");	
		// This block is reached with notSimilar false only when both provider guids matched, so
		// scopedId is checked only for bridges that share a provider.
		if (!notSimilar) {
			try {
			Object left = null;
			Object right = null;

			if (((Bridge)getOriginalObject()).hasScopedId()) {
				left = ((Bridge)getOriginalObject()).getScopedId();
				logger.debug("left=" + left);
				
			}
			if (((Bridge)obj.getOriginalObject()).hasScopedId()) {
				right = ((Bridge)obj.getOriginalObject()).getScopedId();
				logger.debug("right=" + right);
			}
			// Both scopedIds present and equal leaves notSimilar false, which makes the bridges
			// similar below.
			if (left != null && right != null) { notSimilar = !(left.equals(right));	
			} else {
			notSimilar = true;	} 
			} catch (Exception e) 
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}			
			
		// Reaching here with notSimilar false means that provider and scopedId both matched.
		if (!notSimilar) return true;		
		
		return false;			
    }

	/**
	 * Adds an "IPTimeout" nested result only when the sides differ. A value present on one side
	 * only records null for the missing side, and values present on both but unequal record both.
	 * Equal values, or a value absent on both sides, add nothing. For example, left 30 with right
	 * absent records (30, null).
	 */
	void compareAttribute_IPTimeout ( BridgeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Bridge)getOriginalObject()).hasIPTimeout();
			boolean right = ((Bridge)obj.getOriginalObject()).hasIPTimeout();
		
			if (left || right) {
						
			if (!left && right) {
				results.addNestedResults("IPTimeout", new PrimitiveCompareResults( null , (int) ((Bridge)obj.getOriginalObject()).getIPTimeout()));
			} else if (left && !right) {
				results.addNestedResults("IPTimeout", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getIPTimeout() ,null));
			} else if (((Bridge)getOriginalObject()).getIPTimeout() != ((Bridge)obj.getOriginalObject()).getIPTimeout()) {
				logger.debug("com.seldelor.comparison.topology.net.BridgeCompare - Diff = " + "IPTimeout" );
				// Both values go into PrimitiveCompareResults as int, the same as in the one-sided
				// cases above.
				results.addNestedResults("IPTimeout", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getIPTimeout() ,(int) ((Bridge)obj.getOriginalObject()).getIPTimeout()));
			}
			
			}
			
		} catch (Exception e) {
			// An exception while reading either bridge is logged and leaves this attribute out of
			// results; the other attribute comparisons still run.
			logger.error(e.toString(),e);
		} 
			
	}			

	/**
	 * Follows the same presence and value rules as compareAttribute_IPTimeout, recorded under the
	 * key "layerMode".
	 */
	void compareAttribute_layerMode ( BridgeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Bridge)getOriginalObject()).hasLayerMode();
			boolean right = ((Bridge)obj.getOriginalObject()).hasLayerMode();
		
			if (left || right) {
						
			if (!left && right) {
				results.addNestedResults("layerMode", new PrimitiveCompareResults( null , (int) ((Bridge)obj.getOriginalObject()).getLayerMode()));
			} else if (left && !right) {
				results.addNestedResults("layerMode", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getLayerMode() ,null));
			} else if (((Bridge)getOriginalObject()).getLayerMode() != ((Bridge)obj.getOriginalObject()).getLayerMode()) {
				logger.debug("com.seldelor.comparison.topology.net.BridgeCompare - Diff = " + "layerMode" );
				results.addNestedResults("layerMode", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getLayerMode() ,(int) ((Bridge)obj.getOriginalObject()).getLayerMode()));
			}
			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		} 
			
	}			

	/**
	 * Follows the same presence and value rules as compareAttribute_IPTimeout, recorded under the
	 * key "queueStorage".
	 */
	void compareAttribute_queueStorage ( BridgeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Bridge)getOriginalObject()).hasQueueStorage();
			boolean right = ((Bridge)obj.getOriginalObject()).hasQueueStorage();
		
			if (left || right) {
						
			if (!left && right) {
				results.addNestedResults("queueStorage", new PrimitiveCompareResults( null , (int) ((Bridge)obj.getOriginalObject()).getQueueStorage()));
			} else if (left && !right) {
				results.addNestedResults("queueStorage", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getQueueStorage() ,null));
			} else if (((Bridge)getOriginalObject()).getQueueStorage() != ((Bridge)obj.getOriginalObject()).getQueueStorage()) {
				logger.debug("com.seldelor.comparison.topology.net.BridgeCompare - Diff = " + "queueStorage" );
				results.addNestedResults("queueStorage", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getQueueStorage() ,(int) ((Bridge)obj.getOriginalObject()).getQueueStorage()));
			}
			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		} 
			
	}			

	/**
	 * Follows the same presence and value rules as compareAttribute_IPTimeout, recorded under the
	 * key "switchPortMode".
	 */
	void compareAttribute_switchPortMode ( BridgeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Bridge)getOriginalObject()).hasSwitchPortMode();
			boolean right = ((Bridge)obj.getOriginalObject()).hasSwitchPortMode();
		
			if (left || right) {
						
			if (!left && right) {
				results.addNestedResults("switchPortMode", new PrimitiveCompareResults( null , (int) ((Bridge)obj.getOriginalObject()).getSwitchPortMode()));
			} else if (left && !right) {
				results.addNestedResults("switchPortMode", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getSwitchPortMode() ,null));
			} else if (((Bridge)getOriginalObject()).getSwitchPortMode() != ((Bridge)obj.getOriginalObject()).getSwitchPortMode()) {
				logger.debug("com.seldelor.comparison.topology.net.BridgeCompare - Diff = " + "switchPortMode" );
				results.addNestedResults("switchPortMode", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getSwitchPortMode() ,(int) ((Bridge)obj.getOriginalObject()).getSwitchPortMode()));
			}
			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		} 
			
	}			

	/**
	 * Follows the same presence and value rules as compareAttribute_IPTimeout, recorded under the
	 * key "switchType".
	 */
	void compareAttribute_switchType ( BridgeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Bridge)getOriginalObject()).hasSwitchType();
			boolean right = ((Bridge)obj.getOriginalObject()).hasSwitchType();
		
			if (left || right) {
						
			if (!left && right) {
				results.addNestedResults("switchType", new PrimitiveCompareResults( null , (int) ((Bridge)obj.getOriginalObject()).getSwitchType()));
			} else if (left && !right) {
				results.addNestedResults("switchType", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getSwitchType() ,null));
			} else if (((Bridge)getOriginalObject()).getSwitchType() != ((Bridge)obj.getOriginalObject()).getSwitchType()) {
				logger.debug("com.seldelor.comparison.topology.net.BridgeCompare - Diff = " + "switchType" );
				results.addNestedResults("switchType", new PrimitiveCompareResults( (int) ((Bridge)getOriginalObject()).getSwitchType() ,(int) ((Bridge)obj.getOriginalObject()).getSwitchType()));
			}
			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		} 
			
	}			
	
	@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so each top-level comparison tracks visited
		// pairs from scratch.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o must be non-null, because its getOriginalObject is called here outside any try.
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	
		
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +thisOriginalObject.getGuid()+   "  and that object " +rightActualClassName + " of guid " +thatOriginalObject.getGuid());
		} catch (Exception e) {
		logger.error(e.toString(),e);
		}
		
        ObjectCompareResults results;
		// A pair already recorded in refMap returns an empty result instead of recursing again.
		// This stops cycles between objects that reference each other. o is not cast here, so a
		// partner of any compare type gets this result.
		if (refMap.get(this,o)!=null) { 
			// this pair has been compared before
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
        // The return values are discarded; these calls run before the superclass comparison reads
        // the attributes.
        thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();			
		
		 // The superclass compares the inherited attributes, and its results object is the one the
		 // bridge attributes are added to.
		 results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		 
		BridgeCompare obj;
		try {
			// A partner of another compare type receives only the inherited comparison.
			obj = (BridgeCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds to results on its own and catches its own errors, so one failing
		// attribute does not stop the rest.
		compareAttribute_IPTimeout ( obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_layerMode ( obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_queueStorage ( obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_switchPortMode ( obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_switchType ( obj, results, includeDynamic, includeDeep, refMap);

		
        return results;
	}
	
	/**
	 * Returns true as soon as one of the five bridge attributes is present, checked in the order
	 * IPTimeout, layerMode, queueStorage, switchPortMode, switchType. Inherited attributes are not
	 * checked here. With none present, or after an exception, it returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

				boolean foundNotNullAttr=false;
		
		// The return value is discarded.
		this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (Bridge) this.getOriginalObject());
		
		try {

				if (((Bridge)this.getOriginalObject()).hasIPTimeout()) {
					logger.trace("IPTimeout=" + ((Bridge)this.getOriginalObject()).getIPTimeout()); 
											foundNotNullAttr = true;
						logger.trace("IPTimeout is not null");
						
						return foundNotNullAttr;
										}
			
			
				if (((Bridge)this.getOriginalObject()).hasLayerMode()) {
					logger.trace("layerMode=" + ((Bridge)this.getOriginalObject()).getLayerMode()); 
											foundNotNullAttr = true;
						logger.trace("layerMode is not null");
						
						return foundNotNullAttr;
										}
			
			
				if (((Bridge)this.getOriginalObject()).hasQueueStorage()) {
					logger.trace("queueStorage=" + ((Bridge)this.getOriginalObject()).getQueueStorage()); 
											foundNotNullAttr = true;
						logger.trace("queueStorage is not null");
						
						return foundNotNullAttr;
										}
			
			
				if (((Bridge)this.getOriginalObject()).hasSwitchPortMode()) {
					logger.trace("switchPortMode=" + ((Bridge)this.getOriginalObject()).getSwitchPortMode()); 
											foundNotNullAttr = true;
						logger.trace("switchPortMode is not null");
						
						return foundNotNullAttr;
										}
			
			
				if (((Bridge)this.getOriginalObject()).hasSwitchType()) {
					logger.trace("switchType=" + ((Bridge)this.getOriginalObject()).getSwitchType()); 
											foundNotNullAttr = true;
						logger.trace("switchType is not null");
						
						return foundNotNullAttr;
										}
			
		} catch (Exception e) {
			// Each true return happens before this point, so an exception always ends with false.
			logger.error(e.toString(),e);
		} 
        return foundNotNullAttr;
	}
	
}
