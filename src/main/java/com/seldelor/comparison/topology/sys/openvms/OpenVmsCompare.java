/*
 * Wraps one OpenVms model object so it can be compared against another wrapper. Equality, hashing
 * and the text form all come from the wrapped object's guid. If that lookup throws, each of them
 * falls back to false or to the inherited result. similarObject decides a match by OSName first
 * and then by name. compareObject skips pairs already found in the shared refMap and otherwise
 * hands the work to the superclass comparison with the same map. The wrapped object must be set,
 * by the constructor or by setOriginalObject, before other calls; without it similarObject reports
 * no match and equals returns false.
 */
package com.seldelor.comparison.topology.sys.openvms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OpenVmsCompare extends OperatingSystemCompare {

	private static Logger logger = LogFactory
			.getLogger(OpenVmsCompare.class);
	
	/**
	 * Typed copy of the wrapped object. Because getOriginalObject is overridden to return it, any
	 * superclass code that calls getOriginalObject sees this field through dynamic dispatch.
	 */
	private OpenVms originalObject = null;
    
	public OpenVmsCompare(OpenVms originalObject) {
		this.originalObject = originalObject;
	}
	
    public OpenVmsCompare() {
    }
    
    @Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not an OpenVms, and the
		// previous value is kept.
		this.originalObject = (OpenVms) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
    @Override
	public boolean equals(Object o) {
        // Any ICompare whose wrapped object has the same guid counts as equal, even a wrapper of
        // another class. A non-ICompare argument, a null argument, a missing wrapped object or a
        // null guid all end in the catch and give false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
    
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
    
        return false;
    }
    
	@Override
	public int hashCode() {
        // Hashes by guid to stay consistent with equals. If the wrapped object or its guid is
        // null, it falls back to the inherited hash.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
    
        return super.hashCode();
    }

    @Override
    public String toString() {
        try {
            return  this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
    
        return super.toString();
    }

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		
		 try {
		 	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		 } catch (Exception e) {
		 	logger.error(e.toString(),e);
		 }
		
		// notSimilar is reset before each attribute check. The first attribute whose values are
		// present on both sides and equal makes the method return true. For example, OSName
		// missing on one side but name equal on both gives true; both differing gives false.
		boolean notSimilar = false;
		
					logger.debug("attribute name: OSName");
					if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
	
						if (((OpenVms)this.getOriginalObject()).hasOSName()) {
							left = ((OpenVms)this.getOriginalObject()).getOSName();
							logger.debug("left="+left);
						}
						
	
						if (((OpenVms)obj.getOriginalObject()).hasOSName()) {
							right = ((OpenVms)obj.getOriginalObject()).getOSName();
							logger.debug("right="+right);
						}
						
						// A value absent on either side counts as a mismatch, so two objects that
						// both lack the attribute are not matched by it.
						if (left != null && right != null) {			
							if (!left.equals(right))
								notSimilar = true;
						} else
							notSimilar = true;
						
					} catch (Exception e) {
					logger.error(e.toString(),e);
					// Errors, such as either wrapped object not being an OpenVms, are logged and
					// treated as a mismatch instead of being thrown.
					notSimilar = true;
					}

				logger.debug("notSimilar="+notSimilar);					
				}
			
		
		// if notSimilar is false then the 2 objects are similar
		if (!notSimilar)
			return true;
		
		notSimilar = false;
		
					logger.debug("attribute name: name");
					if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
	
						if (((OpenVms)this.getOriginalObject()).hasName()) {
							left = ((OpenVms)this.getOriginalObject()).getName();
							logger.debug("left="+left);
						}
						
	
						if (((OpenVms)obj.getOriginalObject()).hasName()) {
							right = ((OpenVms)obj.getOriginalObject()).getName();
							logger.debug("right="+right);
						}
						
						if (left != null && right != null) {			
							if (!left.equals(right))
								notSimilar = true;
						} else
							notSimilar = true;
						
					} catch (Exception e) {
					logger.error(e.toString(),e);
					notSimilar = true;
					}

				logger.debug("notSimilar="+notSimilar);					
				}
			
		
		// if notSimilar is false then the 2 objects are similar
		if (!notSimilar)
			return true;
		
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();

			// These lookups run outside the try, so a failure here propagates to the caller. The
			// names serve only the debug message.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			
			try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +  thisOriginalObject.getGuid() +
			             "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
			
			// Check if we have already compared this and o
			if (refMap.get(this, o) != null) {
				logger.debug("this " + this + " and o " + o + " have been compared already");
				// A pair already in refMap yields a new result built from just the two wrapped
				// objects, and their attributes are not compared again.
				return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
			}
			
			// Both return values are discarded; the calls run only for whatever effect
			// getAllAttributes has on the wrapped objects before the inherited comparison.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// Passing the same refMap on lets the inherited comparison see the pairs already
			// handled.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			try {
				OpenVmsCompare self = (OpenVmsCompare)o;
				// TO implement 
			} catch (Exception e) {
				// leave results with base awards
			}


			return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		   // The result is false for every input; the wrapped object is only written to the trace
		   // log.
		   boolean foundNotNullAttr = false;
		   
			OpenVms thisOriginalObject = (OpenVms) this.getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		   
		   return foundNotNullAttr;
	}
}
