/*
 * Wraps one OpenVmsFileSystem model object so it can be compared against another wrapper.
 * Equality, hashing and the text form are keyed on the wrapped object's guid and fall back to
 * false or the inherited behaviour when that lookup throws. similarObject tries mountPoint, then
 * managedSystemName, then openId, and stops at the first one that is present and equal on both
 * sides. compareObject returns early for pairs already found in the shared refMap and otherwise
 * delegates to the local file system comparison in the superclass, passing the same map. The
 * wrapped object has to be set before other calls, or similarObject reports no match and equals
 * returns false.
 */
package com.seldelor.comparison.topology.sys.openvms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.LocalFileSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OpenVmsFileSystemCompare extends LocalFileSystemCompare {

	private static Logger logger = LogFactory
			.getLogger(OpenVmsFileSystemCompare.class);
	
	/**
	 * Typed copy of the wrapped object. The overridden getOriginalObject returns it, so superclass
	 * code calling getOriginalObject reads this value through dynamic dispatch.
	 */
	private OpenVmsFileSystem originalObject = null;
    
	public OpenVmsFileSystemCompare(OpenVmsFileSystem originalObject) {
		this.originalObject = originalObject;
	}
	
    /**
     * Leaves the wrapped object null; setOriginalObject must be called before the comparison
     * methods are useful.
     */
    public OpenVmsFileSystemCompare() {
    }
    
    @Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any model object that is not an OpenVmsFileSystem, keeping
		// the previous value.
		this.originalObject = (OpenVmsFileSystem) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
    @Override
	public boolean equals(Object o) {
        // Equality depends only on the wrapped guids, so a wrapper of a different ICompare class
        // with the same guid is equal too. A non-ICompare argument, a null argument, a null
        // wrapped object or a null guid lands in the catch and yields false.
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
        // Uses the guid hash so that equal wrappers hash alike. When the guid cannot be read, the
        // inherited hash is returned instead.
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
		
		// Each attribute check starts from notSimilar false, and any match returns at once. For
		// example, mountPoint differing, managedSystemName equal on both sides and openId
		// differing gives true, because openId is never read; all three differing gives false.
		boolean notSimilar = false;
		
					logger.debug("attribute name: mountPoint");
					if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
	
						if (((OpenVmsFileSystem)this.getOriginalObject()).hasMountPoint()) {
							left = ((OpenVmsFileSystem)this.getOriginalObject()).getMountPoint();
							logger.debug("left="+left);
						}
						
	
						if (((OpenVmsFileSystem)obj.getOriginalObject()).hasMountPoint()) {
							right = ((OpenVmsFileSystem)obj.getOriginalObject()).getMountPoint();
							logger.debug("right="+right);
						}
						
						// Absence on either side is a mismatch, so two file systems that both lack
						// a mount point are not matched by it and the next attribute is tried.
						if (left != null && right != null) {			
							if (!left.equals(right))
								notSimilar = true;
						} else
							notSimilar = true;
						
					} catch (Exception e) {
					logger.error(e.toString(),e);
					// A cast failure or other error while reading either side is logged and
					// counted as a mismatch for this attribute only.
					notSimilar = true;
					}

				logger.debug("notSimilar="+notSimilar);					
				}
			
		
		// if notSimilar is false then the 2 objects are similar
		if (!notSimilar)
			return true;
		
		notSimilar = false;
		
					logger.debug("attribute name: managedSystemName");
					if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
	
						if (((OpenVmsFileSystem)this.getOriginalObject()).hasManagedSystemName()) {
							left = ((OpenVmsFileSystem)this.getOriginalObject()).getManagedSystemName();
							logger.debug("left="+left);
						}
						
	
						if (((OpenVmsFileSystem)obj.getOriginalObject()).hasManagedSystemName()) {
							right = ((OpenVmsFileSystem)obj.getOriginalObject()).getManagedSystemName();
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
		
		notSimilar = false;
		
					logger.debug("attribute name: openId");
					if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
	
						if (((OpenVmsFileSystem)this.getOriginalObject()).hasOpenId()) {
							left = ((OpenVmsFileSystem)this.getOriginalObject()).getOpenId();
							logger.debug("left="+left);
						}
						
	
						if (((OpenVmsFileSystem)obj.getOriginalObject()).hasOpenId()) {
							right = ((OpenVmsFileSystem)obj.getOriginalObject()).getOpenId();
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

			// Resolved before the try, so an exception here reaches the caller. The names are used
			// only in the debug message below.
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
				// An already compared pair gets a new result built only from the two wrapped
				// objects, so their attributes are not walked again.
				return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
			}
			
			// The returned values are ignored; the calls are made only for their effect on the
			// wrapped objects before the superclass comparison runs.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// The same refMap is handed on, so the superclass comparison works against the same
			// record of pairs already handled.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			try {
				OpenVmsFileSystemCompare self = (OpenVmsFileSystemCompare)o;
				// TO implement 
			} catch (Exception e) {
				// leave results with base awards
			}


			return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		   // Stays false whatever the arguments; the method only traces the wrapped object.
		   boolean foundNotNullAttr = false;
		   
			OpenVmsFileSystem thisOriginalObject = (OpenVmsFileSystem) this.getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		   
		   return foundNotNullAttr;
	}
}
