/*
 * Decides whether two Rack model objects are equivalent by wrapping one Rack and comparing it with
 * another ICompare wrapper. Identity (equals, hashCode, toString) rests on the wrapped object's
 * guid alone. similarObject tries several attribute sets in turn and answers true as soon as one
 * set matches on both sides. compareObject skips pairs already recorded in a shared
 * TwoDimensionalMap and hands the attribute-by-attribute work to PhysicalFrameCompare. The wrapped
 * Rack must be supplied through the constructor or setOriginalObject before comparing, since every
 * method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.Rack;

/**
 *  This class provides methods to compare two objects of Rack objects.
 * 
 */
public class RackCompare extends com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare {
        
        /**
         * One logger shared by all instances; every similarity step logs its attribute name, its
         * values and the running mismatch flag at debug level.
         */
        private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.phys.physpkg.RackCompare.class);
        /**
         * The wrapped Rack; it stays null with the no-argument constructor until setOriginalObject
         * is called, and the identity methods then fall back through their catch blocks.
         */
        private Rack originalObject = null;
        
    /**
     *  Constructor of Rack object.
     *     @param originalObject  the original object (the Rack object to be compared)
     */
    public RackCompare(Rack originalObject){
        this.originalObject = originalObject;
    }
    
        /**
         * Leaves originalObject null, so setOriginalObject must be called before use;
         * compareObject calls getAllAttributes on it without a null guard.
         */
        public RackCompare(){
        }
        
    /**
     *  Set the original object. Internal use only.
     *     @param mo  the Rack original object
     */
        public void setOriginalObject(ModelObject mo){
            // The cast throws ClassCastException for any model object that is not a Rack; null is
            // accepted and leaves the wrapper empty.
            this.originalObject = (Rack)mo;
        }
        
    /**
     *  Get the original object. Internal use only.
     *     @return  the Rack original object
     */
        public ModelObject getOriginalObject(){
            return this.originalObject;
        }
        
    /**
     *  Compares this object to the specified object. The result is true if both original objects have the same guid.
     *     @param o the object to compare to.
     *     @return  true if both objects are same; otherwise false
     */
        public boolean equals(Object o){
            try{
                // Accepts any ICompare, not only RackCompare, so a different wrapper whose
                // original object has the same guid counts as equal. A null or non-ICompare
                // argument, a missing original object or a null guid on this side all end in the
                // catch and give false.
                ICompare thatObj = (ICompare)o;
                ModelObject thisOrig = this.getOriginalObject();
                ModelObject thatOrig = thatObj.getOriginalObject();
                return thisOrig.getGuid().equals(thatOrig.getGuid());
            }catch(java.lang.Exception e){             
                return false;
            }         
        }
        
    /**
     *  The hash code for Rack object is derived from its guid.
     *     @return the hash code
     */
        public int hashCode(){
            // Hashes the same guid that equals compares, so equal wrappers hash alike; without an
            // original object or guid it falls back to the superclass hash.
            try{
                ModelObject thisOrig = this.getOriginalObject();
                return thisOrig.getGuid().hashCode();
            }catch(java.lang.Exception e){             
                return super.hashCode();
            }
        }
        
    /**
     *  The string presentation of Rack object.
     *     @return the string presentation
     */
        public String toString(){
            try{
                // Produces the class name followed by " of guid:" and the guid; a missing original
                // object falls back to the superclass's toString.
                return getClass().getName() + " of guid:" + ((Rack)getOriginalObject()).getGuid();
            }catch(java.lang.Exception e){ 
                return super.toString();
            }
        }
        
    /**
     *  similarObject is used to determine if the Rack objects are similar based on their similar object attribute sets. 
     *     @param obj the Rack object to be compared.
     *     @return true if both objects are similar; otherwise false
     */
        public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any attribute is read.
        if(obj == null){
            return false;
        }
        
        // The guid logging is guarded separately so a missing original object only produces an
        // error log here; the attribute checks below then fail on their own through their catch
        // blocks.
        try {
            logger.debug("similarObject called for : " + 
                    this.getOriginalObject().getGuid() + " and "+ 
                    obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        
        // Running mismatch flag: each check in a set runs only while it is still false, so the
        // first failing attribute skips the rest of that set. After each set it is reset so the
        // next set starts fresh.
        boolean notSimilar = false;
        logger.debug("attribute name: containingPhysicalPackage");
        if(notSimilar == false){
            // An exception thrown inside an attribute check is logged and sets the flag, so that
            // attribute counts as a mismatch.
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasContainingPhysicalPackage()){
                    left = (Object)(((Rack)this.getOriginalObject()).getContainingPhysicalPackage());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasContainingPhysicalPackage()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getContainingPhysicalPackage());
                    logger.debug("right=" + right);
                }
                // When both sides have a containing package, the match is decided by a nested
                // PhysicalPackageCompare similarity check on fresh wrappers rather than by equals.
                if(left != null && right != null){
                    if(!(new PhysicalPackageCompare(((Rack)this.getOriginalObject()).getContainingPhysicalPackage()).similarObject(new PhysicalPackageCompare(((Rack)obj.getOriginalObject()).getContainingPhysicalPackage())))){
                        notSimilar = true;
                    }
                }else{
                    // Absence on either side is a mismatch, even when both sides lack the
                    // attribute, so a set can only match on attributes both racks actually carry.
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            // The flag is logged after every attribute, so the debug log shows at which attribute
            // a set stopped matching.
            logger.debug("notSimilar=" + notSimilar);
        }
    
        logger.debug("attribute name: name");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasName()){
                    left = (Object)(((Rack)this.getOriginalObject()).getName());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasName()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getName());
                    logger.debug("right=" + right);
                }
                // Strings are compared with equals; for example names "R1" and "R1" keep the flag
                // false, while a name present on only one side sets it.
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // each attribute set that matches completely makes the objects similar
        if(!notSimilar){
                return true;
        }else{
                // The first set (containingPhysicalPackage, name) failed, so the flag is cleared
                // and the second set (name, relativePosition, physicalPackage) is tried.
                notSimilar = false;
        }
                
        logger.debug("attribute name: name");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasName()){
                    left = (Object)(((Rack)this.getOriginalObject()).getName());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasName()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getName());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        logger.debug("attribute name: relativePosition");
        if(notSimilar == false){
            try{
                // Presence is tested first with the has-methods; only when both sides report a
                // relative position are the values compared with !=, and they are merely logged
                // when they agree.
                boolean left = ((Rack)this.getOriginalObject()).hasRelativePosition();
                boolean right = ((Rack)obj.getOriginalObject()).hasRelativePosition();
                if(left && right){
                    if(((Rack)this.getOriginalObject()).getRelativePosition() != ((Rack)obj.getOriginalObject()).getRelativePosition()){
                        notSimilar = true;
                    }else{
                        logger.debug("left=" + ((Rack)this.getOriginalObject()).getRelativePosition() + "; right=" + ((Rack)obj.getOriginalObject()).getRelativePosition());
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
        
        logger.debug("attribute name: physicalPackage");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasPhysicalPackage()){
                    left = (Object)(((Rack)this.getOriginalObject()).getPhysicalPackage());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasPhysicalPackage()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getPhysicalPackage());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    // As with the containing package, the physical packages are matched through
                    // PhysicalPackageCompare.similarObject on new wrappers of the two packages.
                    if(!(new PhysicalPackageCompare(((Rack)this.getOriginalObject()).getPhysicalPackage()).similarObject(new PhysicalPackageCompare(((Rack)obj.getOriginalObject()).getPhysicalPackage())))){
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
        
        if(!notSimilar){
                return true;
        }else{
                // The second set failed; the third set is managedSystemName alone.
                notSimilar = false;
        }
        
        logger.debug("attribute name: managedSystemName");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasManagedSystemName()){
                    left = (Object)(((Rack)this.getOriginalObject()).getManagedSystemName());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasManagedSystemName()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getManagedSystemName());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        if(!notSimilar){
                return true;
        }else{
                // The fourth set needs model, serialNumber and manufacturer to all be present and
                // equal.
                notSimilar = false;
        }
        
        logger.debug("attribute name: model");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasModel()){
                    left = (Object)(((Rack)this.getOriginalObject()).getModel());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasModel()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getModel());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        logger.debug("attribute name: serialNumber");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasSerialNumber()){
                    left = (Object)(((Rack)this.getOriginalObject()).getSerialNumber());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasSerialNumber()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getSerialNumber());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        logger.debug("attribute name: manufacturer");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasManufacturer()){
                    left = (Object)(((Rack)this.getOriginalObject()).getManufacturer());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasManufacturer()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getManufacturer());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // For example, two racks with different names and no managedSystemName, but the same
        // model, serial number and manufacturer, fail the first three sets and return true here.
        if(!notSimilar){
                return true;
        }else{
                // The fifth set is systemBoardUUID alone.
                notSimilar = false;
        }
        
        logger.debug("attribute name: systemBoardUUID");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasSystemBoardUUID()){
                    left = (Object)(((Rack)this.getOriginalObject()).getSystemBoardUUID());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasSystemBoardUUID()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getSystemBoardUUID());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        if(!notSimilar){
                return true;
        }else{
                // The last set checks managedSystemName alone, and its outcome is the final
                // answer.
                notSimilar = false;
        }
        
        logger.debug("attribute name: managedSystemName");
        if(notSimilar == false){
            try{
                Object left = null;
                Object right = null;
                if(((Rack)this.getOriginalObject()).hasManagedSystemName()){
                    left = (Object)(((Rack)this.getOriginalObject()).getManagedSystemName());  
                    logger.debug("left=" + left);
                }
                if(((Rack)obj.getOriginalObject()).hasManagedSystemName()){
                    right = (Object)(((Rack)obj.getOriginalObject()).getManagedSystemName());
                    logger.debug("right=" + right);
                }
                if(left != null && right != null){
                    notSimilar = !(left.equals(right));  
                }else{
                    notSimilar = true;
                }   
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
                
        // Reached only when every earlier set failed, so true here means the final
        // managedSystemName check matched and false means no set matched.
        if(!notSimilar){
                return true;
        }return false;
        }

        /**
         * Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pair counts as
         * already compared.
         */
        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
            return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
        }
        
    /**
     *  compares this object to the specified object. The result is a list of results for comparing each attributes.
     *     @param o the object to compare to.
     *     @param includeDynamic  passed on to the superclass comparison.
     *     @param includeDeep  passed on to the superclass comparison.
     *     @param refMap  an input map that keeps track of those objects already compared to avoid re-compare. Internal use.
     *     @return  a list of results for comparing each attributes
     */
        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
            
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The model interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject)thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject)thatOriginalObject).getName();
                
        try{
                    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
                            thisOriginalObject.getGuid() + 
                            "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
        
        
        // A non-null entry for this pair in refMap means it was compared earlier with the same
        // map; returning an empty result avoids comparing it again.
        if(refMap.get(this, o) != null){
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // This path does not cast o, so it need not be a RackCompare. Any other ICompare gets
            // the same empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        
        ObjectCompareResults results = null;
        
            // The attribute-by-attribute results come from PhysicalFrameCompare, which receives
            // the same flags and refMap.
            results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        
        try{
            RackCompare obj = (RackCompare)o;
        }catch(Exception ex){
        
        }
        
        return results;
        }


        /**
         * Only logs the wrapped Rack at trace level; foundNotNullAttr is never set, so the result
         * is false for any flag values.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        
            boolean foundNotNullAttr = false;
            
            Rack thisOrigObj = (Rack)this.getOriginalObject();
            logger.trace("hasNotNullAttr() - this original object: " + thisOrigObj);
            
            return foundNotNullAttr;
        }
}
