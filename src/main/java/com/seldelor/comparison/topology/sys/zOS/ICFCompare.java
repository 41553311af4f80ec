/*
 * Compares ICF model objects by wrapping one and checking it against another compare wrapper,
 * building on the ZCP comparison. similarObject tries four matching rules in turn and returns true
 * at the first one that holds. It hands the master CPU and board parent checks to CPUCompare and
 * BoardCompare wrappers built around the referenced objects. compareObject adds no local
 * attributes and returns the inherited ZCP comparison, after consulting a shared TwoDimensionalMap
 * to skip pairs already compared. Equality and hashing go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ICF;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ICFCompare extends com.seldelor.comparison.topology.sys.zOS.ZCPCompare {   
    private static Logger logger = LogFactory.getLogger(ICFCompare.class); 
    /**
     * The wrapped model object, typed to ICF, which is why the code below casts the result of
     * getOriginalObject back to that type.
     */
    private ICF originalObject = null;
    
    public ICFCompare(ICF originalObject) {
       this.originalObject = originalObject;
    }

    public ICFCompare() {
    }

    /**
     * Casts on assignment, so a model object that is not an ICF throws ClassCastException here.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ICF)mo;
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
     * The rules, in order, are: both lack a master CPU and indexOrder is equal; indexOrder is
     * equal and both master CPUs are similar; identifyingNumber is equal and both board parents
     * are similar; neither has an indexOrder. For example, indexOrder 2 on both sides with no
     * master CPU passes rule one, while 2 against 3 fails rules one, two and four and depends on
     * rule three.
     */
    @Override
    public boolean similarObject(ICompare obj) {        
        // A null argument is never similar.
        if(obj == null) return false;
        boolean similar = true;
        
        // Only this debug line is guarded; a failure to read a guid is logged and the rules still
        // run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e) {
            logger.error(e.toString(),e);            
        }
        
        boolean notSimilar = false;
            
        logger.debug("attribute name: masterCPU");
        // Each step runs only while the current rule has not failed, so a failed first half skips
        // the second half of the same rule.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasMasterCPU()) {
                    left = ((ICF)this.getOriginalObject()).getMasterCPU();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasMasterCPU()) {
                    right = ((ICF)obj.getOriginalObject()).getMasterCPU();
                    logger.debug("right=" + right);
                }
                // this rule only matches when neither side has a master CPU
                if (left != null || right != null) {
                    notSimilar = true;
                } 
            }catch(Exception e) {
                // A failure, such as obj wrapping something other than an ICF, is logged and fails
                // the current rule only; later rules are still tried.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: indexOrder");
        // Rule one, second half: indexOrder must be present on both sides and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasIndexOrder()) {
                    left = ((ICF)this.getOriginalObject()).getIndexOrder();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasIndexOrder()) {
                    right = ((ICF)obj.getOriginalObject()).getIndexOrder();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Both halves held, so rule one matches.
        if (!notSimilar) return true;
        // Clears the failure so rule two starts fresh; without this reset every later rule would
        // be skipped.
        notSimilar = false;        
        logger.debug("attribute name: indexOrder");
        // Rule two repeats the indexOrder check, because reaching this point does not tell which
        // half of rule one failed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasIndexOrder()) {
                    left = ((ICF)this.getOriginalObject()).getIndexOrder();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasIndexOrder()) {
                    right = ((ICF)obj.getOriginalObject()).getIndexOrder();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: masterCPU");
        // Rule two, second half: both master CPUs must exist and be similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasMasterCPU()) {
                    left = ((ICF)this.getOriginalObject()).getMasterCPU();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasMasterCPU()) {
                    right = ((ICF)obj.getOriginalObject()).getMasterCPU();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    // CPUCompare wrappers are built for each side, so the CPU check follows
                    // CPUCompare's own similarObject rules rather than object equality.
                    com.seldelor.comparison.topology.sys.CPUCompare mcc = new CPUCompare(((ICF)this.getOriginalObject()).getMasterCPU());
                    com.seldelor.comparison.topology.sys.CPUCompare occ = new CPUCompare(((ICF)obj.getOriginalObject()).getMasterCPU());
                    if (!mcc.similarObject(occ)) {
                        notSimilar = true;
                    }
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
        // Clears the failure before rule three.
        notSimilar = false;        
        logger.debug("attribute name: identifyingNumber");
        // Rule three, first half: identifyingNumber must be flagged present on both sides and the
        // two values must pass the != test. A missing flag on either side fails the rule.
        if (!notSimilar) {
            try {
                boolean left = ((ICF)this.getOriginalObject()).hasIdentifyingNumber();
                boolean right = ((ICF)obj.getOriginalObject()).hasIdentifyingNumber();
                if (left && right) {
                    if (((ICF)this.getOriginalObject()).getIdentifyingNumber() !=  ((ICF)obj.getOriginalObject()).getIdentifyingNumber()) {
                        notSimilar = true;
                    } else {
                       logger.debug("left=" + ((ICF)this.getOriginalObject()).getIdentifyingNumber() + "; right=" + ((ICF)obj.getOriginalObject()).getIdentifyingNumber());
                    }
                } else {
                    notSimilar = true;
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: boardParent");
        // Rule three, second half: both board parents must exist and be similar under
        // BoardCompare's own similarObject rules.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasBoardParent()) {
                    left = ((ICF)this.getOriginalObject()).getBoardParent();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasBoardParent()) {
                    right = ((ICF)obj.getOriginalObject()).getBoardParent();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    com.seldelor.comparison.topology.phys.physpkg.BoardCompare mbc = new BoardCompare(((ICF)this.getOriginalObject()).getBoardParent());
                    com.seldelor.comparison.topology.phys.physpkg.BoardCompare obc = new BoardCompare(((ICF)obj.getOriginalObject()).getBoardParent());
                    if (!mbc.similarObject(obc)) {
                        notSimilar = true;
                    }
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
        // Clears the failure before the last rule.
        notSimilar = false;        
        logger.debug("attribute name: indexOrder");
        // Rule four matches when neither side has an indexOrder, whatever the other attributes
        // hold; a value on either side fails it.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ICF)this.getOriginalObject()).hasIndexOrder()) {
                    left = ((ICF)this.getOriginalObject()).getIndexOrder();
                    logger.debug("left=" + left);
                }
                if (((ICF)obj.getOriginalObject()).hasIndexOrder()) {
                    right = ((ICF)obj.getOriginalObject()).getIndexOrder();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                    notSimilar = true;
                }
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
        
        // Reaching this point means all four rules failed, so the result is false.
        if (notSimilar) similar = false;
        return similar;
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
        // Called on both originals before the inherited ZCP comparison reads attributes; the
        // returned value is discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // first compare attributes defined in the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
         try {
            ICFCompare obj = (ICFCompare)o;
        }catch (Exception ex) {
           // not the same compare type; keep the inherited results
        }
        return results;
    }
    /**
     * Logs the wrapped object at trace level and returns false without inspecting any ICF
     * attribute.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((ICF)this.getOriginalObject()));
        
        return foundNotNullAttr;
    }
    
}
