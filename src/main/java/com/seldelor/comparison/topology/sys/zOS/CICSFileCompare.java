/*
 * Compares CICS file model objects by wrapping one and checking it against another compare
 * wrapper, building on the data file comparison. similarObject matches on fixedPath alone.
 * compareObject first runs the inherited data file comparison, then adds differences for DDName
 * and datasets into the same ObjectCompareResults. Each local attribute check records an entry
 * only when exactly one side has a value or the two values differ, and it swallows its own
 * exceptions so one bad attribute does not stop the rest. Equality and hashing go by the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSFile;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CICSFileCompare extends com.seldelor.comparison.topology.sys.DataFileCompare {   
    private static Logger logger = LogFactory.getLogger(CICSFileCompare.class); 
    /**
     * The wrapped model object, typed to CICSFile, which is why the code below casts the result of
     * getOriginalObject back to that type.
     */
    private CICSFile originalObject = null;
    
    public CICSFileCompare(CICSFile originalObject) {
       this.originalObject = originalObject;
    }

    public CICSFileCompare() {
    }

    /**
     * Casts on assignment, so a model object that is not a CICSFile throws ClassCastException
     * here.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (CICSFile)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    
    @Override
    public boolean equals(Object o) {
        // Equal when both wrapped objects share a guid, whatever the wrapper class. A null or
        // non-ICompare argument, or a null original or guid on either side, throws inside the try
        // and gives false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch(Exception e) {
            return false;
        }
    }
    
    public int hashCode() {
        // Hashes the guid to agree with equals, falling back to the inherited hashCode when the
        // guid cannot be read.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch(Exception e) {
            return super.hashCode();
        }
    }
    
    @Override
    public String toString() {
        // Falls back to the inherited toString when the guid cannot be read.
        try {
            return this.getClass().getName() + " of guid:" +getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Two files are similar only when both report a fixedPath and the paths are equal. For
     * example, the same path on both sides gives true, while a path on one side only, or on
     * neither side, gives false.
     */
    @Override
    public boolean similarObject(ICompare obj) {        
        // A null argument is never similar.
        if(obj == null) return false;
        boolean similar = true;
        
        // Only this debug line is guarded; a failure to read a guid is logged and the fixedPath
        // check still runs.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e) {
            logger.error(e.toString(),e);            
        }
        
        boolean notSimilar = false;
            
        logger.debug("attribute name: fixedPath");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CICSFile)this.getOriginalObject()).hasFixedPath()) {
                    left = ((CICSFile)this.getOriginalObject()).getFixedPath();
                    logger.debug("left=" + left);
                }
                if (((CICSFile)obj.getOriginalObject()).hasFixedPath()) {
                    right = ((CICSFile)obj.getOriginalObject()).getFixedPath();
                    logger.debug("right=" + right);
                }
                // A missing fixedPath on either side, including both, counts as not similar.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }catch(Exception e) {
                // A failure, for instance obj wrapping something other than a CICSFile, is logged
                // and treated as not similar.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar) similar = false;
        return similar;
    }
   
/////////////////////////////////////////////
// attribute comparison begins here; atts local to this class
/////////////////////////////////////////////
     void compareAttribute_DDName(CICSFileCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
           // DDName is read only when its has-flag is set, so an unset attribute counts as null.
           // If exactly one side is null, a PrimitiveCompareResults is recorded with null on the
           // missing side. Two non-null unequal values record both values. For example, SYSIN
           // against an absent DDName stores (SYSIN, null) under the key DDName, and equal values
           // record nothing.
           try {
               Object left = null;
               Object right = null;
               if (((CICSFile)this.getOriginalObject()).hasDDName()) {
                   left = ((CICSFile)this.getOriginalObject()).getDDName();  
                   logger.debug("left=" + left);
               }
               if ( ((CICSFile)obj.getOriginalObject()).hasDDName()) {
                  right = ((CICSFile)obj.getOriginalObject()).getDDName();  
                  logger.debug("right=" + right);
               }
               // Absent on both sides is not a difference, so no entry is added.
               if (left == null && right == null) {
                   // don't record in results
               } else {

                if (left == null) {
                    results.addNestedResults("DDName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("DDName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSFileCompare - Diff = DDName");
                    results.addNestedResults("DDName", new PrimitiveCompareResults(left,right));
                }
              }                           
          } catch(Exception e) {
              // Errors are logged and swallowed, leaving results as they were so the next
              // attribute is still compared.
              logger.error(e.toString(),e);
          } 
    }
    void compareAttribute_datasets(CICSFileCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
           // Follows the same rules as the DDName check and stores entries under the key datasets.
           // The two values are compared with equals on whatever getDatasets returns.
           try {
               Object left = null;
               Object right = null;
               if (((CICSFile)this.getOriginalObject()).hasDatasets()) {
                   left = ((CICSFile)this.getOriginalObject()).getDatasets();  
                   logger.debug("left=" + left);
               }
               if ( ((CICSFile)obj.getOriginalObject()).hasDatasets()) {
                  right = ((CICSFile)obj.getOriginalObject()).getDatasets();  
                  logger.debug("right=" + right);
               }
               // Both sides lacking datasets records nothing.
               if (left == null && right == null) {
                   // don't record in results
               } else {

                if (left == null) {
                    results.addNestedResults("datasets", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("datasets", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSFileCompare - Diff = datasets");
                    results.addNestedResults("datasets", new PrimitiveCompareResults(left,right));
                }
              }                           
          } catch(Exception e) {
              logger.error(e.toString(),e);
          } 
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {        
        // Starts a fresh visited-pair map, so the skip check covers only this top-level
        // comparison.
        return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();   
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception e) {
            logger.error(e.toString(),e);
        }
        
        // A pair already present in refMap gets a new results object for the two originals without
        // being compared again, which stops recursion through cyclic references.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }                
        // Called on both originals before any attribute is read; the returned value is discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // first compare attributes defined in the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        // now attributes local to this class
         try {
            // If o is a different compare type, this cast throws and the catch keeps only the
            // inherited results. Local attributes are therefore compared only between two
            // CICSFileCompare wrappers.
            CICSFileCompare obj = (CICSFileCompare)o;
            // DDName is checked before datasets; both add nested entries into the results object
            // returned by the superclass.
            this.compareAttribute_DDName(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_datasets(obj, results, includeDynamic, includeDeep, refMap);
        }catch (Exception ex) {
           // not the same compare type; keep the inherited results
        }
        return results;
    }
    /**
     * Returns true at the first local attribute that is both flagged present and non-null,
     * checking DDName before datasets. A flag that is set with a null value does not count. A
     * failure while reading is logged and yields false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((CICSFile)this.getOriginalObject()));
        try {
            if (((CICSFile)this.getOriginalObject()).hasDDName()) {
                logger.trace("DDName=" + ((CICSFile)this.getOriginalObject()).getDDName());
               if (((CICSFile)this.getOriginalObject()).getDDName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("DDName is not null");
                    return foundNotNullAttr;
               }
            }
            // Reached only when DDName gave no value.
            if (((CICSFile)this.getOriginalObject()).hasDatasets()) {
                logger.trace("datasets=" + ((CICSFile)this.getOriginalObject()).getDatasets());
               if (((CICSFile)this.getOriginalObject()).getDatasets() != null) {
                   foundNotNullAttr = true;
                   logger.trace("datasets is not null");
                    return foundNotNullAttr;
               }
            }
        }catch(Exception e) { 
            logger.error(e.toString(),e);
        }
        
        // Neither attribute held a value, or reading them failed.
        return foundNotNullAttr;
    }
    
}
