/*
 * Wraps an SMBFileSystem model object so that the comparison framework can identify, match and
 * diff it. equals and hashCode use the wrapped object's guid. similarObject tests mountPoint,
 * managedSystemName and openId in turn and stops at the first match. compareObject skips pairs
 * already present in refMap and otherwise returns the RemoteFileSystemCompare results. The wrapped
 * object must be set before these methods give meaningful answers.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SMBFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SMBFileSystemCompare extends RemoteFileSystemCompare {

    private static Logger logger = LogFactory.getLogger(SMBFileSystemCompare.class); 
    
    /**
     * Null until the one-argument constructor or setOriginalObject fills it. The methods here
     * reach it only through getOriginalObject.
     */
    private SMBFileSystem originalObject = null;

    public SMBFileSystemCompare(SMBFileSystem originalObject) {
            super();
            this.originalObject = originalObject;
    }

    public SMBFileSystemCompare() {
            super();
    }

    /**
     * A model object that is not an SMBFileSystem throws ClassCastException and leaves the field
     * unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
            this.originalObject = (SMBFileSystem) mo;
    }

    public ModelObject getOriginalObject() {
            return this.originalObject;
    }

    /**
     * Wrappers are equal when their wrapped objects share a guid, even across different ICompare
     * classes. A non-ICompare argument, or a null wrapped object or guid on this side, throws and
     * gives false.
     */
    public boolean equals(Object o) {
            try {
                    ICompare thatObj = (ICompare) o;

                    ModelObject thisOrig = this.getOriginalObject();
                    ModelObject thatOrig = thatObj.getOriginalObject();

                    return thisOrig.getGuid().equals(thatOrig.getGuid());

            } catch (Exception e) {
                    //if casting to ICompare fails, objects simply are not equal
                    return false;
            }
    }

    /**
     * Matches equals by hashing the guid. A null wrapped object or guid falls back to the
     * superclass hash.
     */
    public int hashCode() {
            try {
                    ModelObject thisOrig = this.getOriginalObject();
                    return thisOrig.getGuid().hashCode();
            } catch (Exception e) {
                    return super.hashCode();
            }
    }

    /**
     * Only a null wrapped object reaches the fallback; a null guid prints as "null".
     */
    public String toString() {
            try {
                    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
            } catch (Exception e) {
                    return super.toString();
            }
    }


    /**
     * Returns true on the first identifying attribute that matches: mountPoint, then
     * managedSystemName, then openId. A value missing on either side is a mismatch. Returns false
     * only when all three fail. An exception in a check counts as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
    		
    		// A null argument is never similar.
    		if(obj == null) return false;
    		
            try {
                    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                            " and " + obj.getOriginalObject().getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            // notSimilar is reset before each later check, so each attribute is judged on its own.
            boolean notSimilar = false;
            logger.debug("attribute name: mountPoint");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SMBFileSystem) this.getOriginalObject()).hasMountPoint()) {
            			left = ( (SMBFileSystem) this.getOriginalObject()).getMountPoint() ;
        				logger.debug("left=" + left);
            		}
            		
            		if(((SMBFileSystem) obj.getOriginalObject()).hasMountPoint()) {
            			right = ((SMBFileSystem) obj.getOriginalObject()).getMountPoint();
        				logger.debug("right=" + right);
            		}
            		
            		// Both mount points must be set and equal. For example, "/mnt/share" on both
            		// sides returns true right after this block, and no further attribute is
            		// looked at.
            		if( !(left == null || right == null) ) {
            			if(!left.equals(right)) 
            				notSimilar = true;
            		}
            		else
            			notSimilar = true;
            		
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            if (!notSimilar) return true;
            
            notSimilar = false;
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SMBFileSystem) this.getOriginalObject()).hasManagedSystemName()) {
            			left = ( (SMBFileSystem) this.getOriginalObject()).getManagedSystemName();
        				logger.debug("left=" + left);
            		}
            		
            		if(((SMBFileSystem) obj.getOriginalObject()).hasManagedSystemName()) {
            			right = ( (SMBFileSystem) obj.getOriginalObject()).getManagedSystemName();
        				logger.debug("right=" + right);
            		}
            		
            		// A managedSystemName set on only one side is a mismatch, not a match, so the
            		// check falls through to openId.
            		if( !(left == null || right == null) ) {
            			if(!left.equals(right)) 
            				notSimilar = true;
            		}
            		else
            			notSimilar = true;
            		
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            if (!notSimilar) return true;
            
            notSimilar = false;
            logger.debug("attribute name: openId");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SMBFileSystem) this.getOriginalObject()).hasOpenId()) {
            			left = ( (SMBFileSystem) this.getOriginalObject()).getOpenId();
        				logger.debug("left=" + left);
            		}
            		
            		if(((SMBFileSystem) obj.getOriginalObject()).hasOpenId()) {
            			right = ( (SMBFileSystem) obj.getOriginalObject()).getOpenId();
        				logger.debug("right=" + right);
            		}
            		
            		// openId is the last chance. Mount points that differ and managed system names
            		// that fail still give true when both openIds are set and equal.
            		if( !(left == null || right == null) ) {
            			if(!left.equals(right)) 
            				notSimilar = true;
            		}
            		else
            			notSimilar = true;
            		
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            if (!notSimilar) return true;
            
            
            return false;
    }

    /**
     * Starts with an empty refMap, so each top-level call tracks its own compared pairs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            ModelObject thisOriginalObject = this.getOriginalObject();
            // o and both wrapped objects must be non-null, because these reads happen outside any
            // try block.
            ModelObject thatOriginalObject = o.getOriginalObject();
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            // A pair that has already been compared returns empty results, which stops recursion
            // through cycles. o is not cast here, so any wrapper type gets them.
            if (refMap.get(this, o) != null) {
                    logger.debug("this " + this + " and o " + o + " have been compared already");
                    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            }

    		thisOriginalObject.getAllAttributes();
    		thatOriginalObject.getAllAttributes();
    		// Every difference returned comes from RemoteFileSystemCompare; no SMBFileSystem
    		// attribute is compared here.
    		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);

            SMBFileSystemCompare obj = null;
            try {
                    obj = (SMBFileSystemCompare) o;
            } catch (Exception ex) {
                    //swallow exception
                    return results;
            }

			return results;
}

	/**
	 * Logs the wrapped object at trace level and returns false without inspecting any
	 * SMBFileSystem attribute.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
	        boolean foundNotNullAttr = false;
	        this.getOriginalObject();
	        logger.trace("hasNotNullAttr() - this original object: " + (SMBFileSystem) this.getOriginalObject());
	
	        return foundNotNullAttr;

	}
}
