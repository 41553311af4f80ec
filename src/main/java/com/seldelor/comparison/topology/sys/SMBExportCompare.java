/*
 * Wraps an SMBExport model object for the comparison framework. Identity for equals and hashCode
 * comes from the wrapped object's guid. similarObject matches two exports on name or, failing
 * that, on managedSystemName. compareObject first takes the FileSystemExportCompare results and
 * then adds path, status and type differences through the three compareAttribute helpers, which
 * all write into that same results object. hasNotNullAttr reports whether any of those three
 * attributes holds a value. refMap is passed down through every call and is read to skip pairs
 * already compared.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SMBExport;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SMBExportCompare extends FileSystemExportCompare {

    private static Logger logger = LogFactory.getLogger(SMBExportCompare.class); 
    
    /**
     * Null until the one-argument constructor or setOriginalObject fills it. Every method here
     * reaches the export through getOriginalObject and casts it to SMBExport.
     */
    private SMBExport originalObject = null;

    public SMBExportCompare(SMBExport originalObject) {
            super();
            this.originalObject = originalObject;
    }

    public SMBExportCompare() {
            super();
    }

    /**
     * A model object of another type throws ClassCastException and leaves the field unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
            this.originalObject = (SMBExport) mo;
    }

    public ModelObject getOriginalObject() {
            return this.originalObject;
    }

    /**
     * Equality is decided by the guid of the wrapped objects, across any ICompare implementation.
     * A non-ICompare argument, or a null wrapped object or guid on this side, falls into the catch
     * and gives false.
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
     * Equal guids give equal hashes, which keeps this consistent with equals. A missing wrapped
     * object or guid falls back to the superclass hash.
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
     * Only a null wrapped object throws here; a null guid is printed as "null".
     */
    public String toString() {
            try {
                    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
            } catch (Exception e) {
                    return super.toString();
            }
    }


    /**
     * Returns true on the first matching identifying attribute, checking name and then
     * managedSystemName. An attribute missing on either side counts as a mismatch. Exceptions
     * count as a mismatch for that attribute.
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

            // notSimilar is reset before the second check, so the managedSystemName check runs
            // whatever the outcome of the name check.
            boolean notSimilar = false;
            logger.debug("attribute name: name");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SMBExport) this.getOriginalObject()).hasName()) {
            			left = ( (SMBExport) this.getOriginalObject()).getName() ;
        				logger.debug("left=" + left);
            		}
            		
            		if(((SMBExport) obj.getOriginalObject()).hasName()) {
            			right = ((SMBExport) obj.getOriginalObject()).getName();
        				logger.debug("right=" + right);
            		}
            		
            		// Both names must be set and equal. "public" against "public" returns true
            		// right after this block, while "public" against an unset name moves on to
            		// managedSystemName.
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
            		
            		if(((SMBExport) this.getOriginalObject()).hasManagedSystemName()) {
            			left = ( (SMBExport) this.getOriginalObject()).getManagedSystemName();
        				logger.debug("left=" + left);
            		}
            		
            		if(((SMBExport) obj.getOriginalObject()).hasManagedSystemName()) {
            			right = ( (SMBExport) obj.getOriginalObject()).getManagedSystemName();
        				logger.debug("right=" + right);
            		}
            		
            		// Same rule for managedSystemName. For example, two exports with different
            		// names but both reporting managed system "hostA" are still similar.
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
     * Adds a "path" entry to cmpResults only when the paths differ. One side unset or null gives
     * an entry with null on that side; both set and unequal gives both values; both absent, or
     * equal, adds nothing. An exception, such as one from a null wrapped object, is logged and
     * leaves cmpResults unchanged.
     */
    void compareAttribute_path(SMBExportCompare obj, ObjectCompareResults cmpResults, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                    Object left = null;
                    Object right = null;
                    if (((SMBExport)this.getOriginalObject()).hasPath()) {
                            left = ((SMBExport)this.getOriginalObject()).getPath();
                            logger.debug("left=" + left);
                    }
                    if (((SMBExport)obj.getOriginalObject()).hasPath()) {
                            right = ((SMBExport)obj.getOriginalObject()).getPath();
                            logger.debug("right=" + right);
                    }

                    // Worked case: left "/srv/a" with right unset gives
                    // PrimitiveCompareResults("/srv/a", null), while left and right both "/srv/a"
                    // add nothing.
                    if (!(left == null && right == null)) {
                            if (left == null) {
                                    cmpResults.addNestedResults("path", new PrimitiveCompareResults(null, right));
                            } else {
                                    if (right == null) {
                                            cmpResults.addNestedResults("path", new PrimitiveCompareResults((Object)left, null));
                                    } else {

                                            if (!left.equals(right)) {
                                                    logger.debug("com.seldelor.comparison.topology.sys.SMBExportCompare - Diff = path");
                                                    cmpResults.addNestedResults("path", new PrimitiveCompareResults((Object)left, (Object)right));
                                            }
                                    }
                            }
                    }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
            }
    }

    /**
     * Same three-way rule as compareAttribute_path, recorded under "status" and decided by equals
     * on whatever getStatus returns.
     */
    void compareAttribute_status(SMBExportCompare obj, ObjectCompareResults cmpResults, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                    Object left = null;
                    Object right = null;
                    if (((SMBExport)this.getOriginalObject()).hasStatus()) {
                            left = ((SMBExport)this.getOriginalObject()).getStatus();
                            logger.debug("left=" + left);
                    }
                    if (((SMBExport)obj.getOriginalObject()).hasStatus()) {
                            right = ((SMBExport)obj.getOriginalObject()).getStatus();
                            logger.debug("right=" + right);
                    }

                    // Both sides unset count as equal, so two exports with no status produce no
                    // entry.
                    if (!(left == null && right == null)) {
                            if (left == null) {
                                    cmpResults.addNestedResults("status", new PrimitiveCompareResults(null, right));
                            } else {
                                    if (right == null) {
                                            cmpResults.addNestedResults("status", new PrimitiveCompareResults((Object)left, null));
                                    } else {

                                            if (!left.equals(right)) {
                                                    logger.debug("com.seldelor.comparison.topology.sys.SMBExportCompare - Diff = status");
                                                    cmpResults.addNestedResults("status", new PrimitiveCompareResults((Object)left, (Object)right));
                                            }
                                    }
                            }
                    }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
            }
    }

    /**
     * Same three-way rule again, recorded under "type".
     */
    void compareAttribute_type(SMBExportCompare obj, ObjectCompareResults cmpResults, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                    Object left = null;
                    Object right = null;
                    if (((SMBExport)this.getOriginalObject()).hasType()) {
                            left = ((SMBExport)this.getOriginalObject()).getType();
                            logger.debug("left=" + left);
                    }
                    if (((SMBExport)obj.getOriginalObject()).hasType()) {
                            right = ((SMBExport)obj.getOriginalObject()).getType();
                            logger.debug("right=" + right);
                    }

                    // A type set on only one side is reported as a difference, with null on the
                    // missing side.
                    if (!(left == null && right == null)) {
                            if (left == null) {
                                    cmpResults.addNestedResults("type", new PrimitiveCompareResults(null, right));
                            } else {
                                    if (right == null) {
                                            cmpResults.addNestedResults("type", new PrimitiveCompareResults((Object)left, null));
                                    } else {

                                            if (!left.equals(right)) {
                                                    logger.debug("com.seldelor.comparison.topology.sys.SMBExportCompare - Diff = type");
                                                    cmpResults.addNestedResults("type", new PrimitiveCompareResults((Object)left, (Object)right));
                                            }
                                    }
                            }
                    }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
            }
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
    		// The superclass differences come first, and the attribute helpers below append to
    		// this same results object.
    		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);

            SMBExportCompare obj = null;
            try {
                    // When o is not an SMBExportCompare, the cast fails and only the superclass
                    // results come back, with no path, status or type entries.
                    obj = (SMBExportCompare) o;
            } catch (Exception ex) {
                    //swallow exception
                    return results;
            }

            // Each helper catches its own exceptions, so a failure on one attribute does not stop
            // the remaining attributes from being compared.
            this.compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    
            this.compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
    
            this.compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
    
			return results;
}

	/**
	 * Returns true as soon as path, status or type is both set and non-null, checked in that
	 * order. For example, an unset path with status "online" gives true without looking at type.
	 * With a null wrapped object, the first hasPath call throws; the exception is logged and false
	 * is returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
	        boolean foundNotNullAttr = false;
	        this.getOriginalObject();
	        logger.trace("hasNotNullAttr() - this original object: " + (SMBExport) this.getOriginalObject());
	
	        try {
	
	                if(!foundNotNullAttr) {
	                        if (((SMBExport)this.getOriginalObject()).hasPath()) {
	                                logger.trace("path=" + ((SMBExport)this.getOriginalObject()).getPath());
	                                // hasPath alone is not enough: a path that is set to null does
	                                // not count.
	                                if (((SMBExport)this.getOriginalObject()).getPath() != null) {
	                                        foundNotNullAttr = true;
	                                        logger.trace("path is not null");
	                                }
	                        }
	                }
	
	                if(!foundNotNullAttr) {
	                        if (((SMBExport)this.getOriginalObject()).hasStatus()) {
	                                logger.trace("status=" + ((SMBExport)this.getOriginalObject()).getStatus());
	                                if (((SMBExport)this.getOriginalObject()).getStatus() != null) {
	                                        foundNotNullAttr = true;
	                                        logger.trace("status is not null");
	                                }
	                        }
	                }
	
	                if(!foundNotNullAttr) {
	                        if (((SMBExport)this.getOriginalObject()).hasType()) {
	                                logger.trace("type=" + ((SMBExport)this.getOriginalObject()).getType());
	                                if (((SMBExport)this.getOriginalObject()).getType() != null) {
	                                        foundNotNullAttr = true;
	                                        logger.trace("type is not null");
	                                }
	                        }
	                }
	
	
	        } catch (Exception e) {
	                logger.error(e.toString(), e);
	        }
	        return foundNotNullAttr;

	}
}
