/*
 * Wraps a SolarisFileSystem model object so the comparison framework can judge identity,
 * similarity and attribute differences between two such objects. Identity (equals, hashCode,
 * toString) rests on the wrapped object's guid. similarObject treats two file systems as the same
 * one if any one of mount point, managed system name or open id is present on both sides and
 * equal. compareObject stops on pairs already recorded in a TwoDimensionalMap shared across one
 * comparison, and otherwise hands the work to UnixFileSystemCompare. The wrapped object must be
 * set, by constructor or setOriginalObject, before any of these give useful results.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixFileSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SolarisFileSystemCompare extends UnixFileSystemCompare {
 
    private static Logger logger = LogFactory.getLogger(SolarisFileSystemCompare.class);

    /**
     * Typed holder for the wrapped model object; getOriginalObject exposes it as a plain
     * ModelObject, and every method here reads it through that getter.
     */
    private SolarisFileSystem originalObject = null;

    public SolarisFileSystemCompare(SolarisFileSystem obj) {
        this.originalObject = obj;
    }

    /**
     * Leaves originalObject null until setOriginalObject is called; until then equals returns
     * false and hashCode and toString use the superclass results, because their guid lookups throw
     * and are caught.
     */
    public SolarisFileSystemCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Any model object that is not a SolarisFileSystem fails this cast with a
        // ClassCastException, and the previous value stays in place.
        originalObject = (SolarisFileSystem) mo;
    }

    @Override
    public ModelObject getOriginalObject() { 
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by guid alone and crosses wrapper types: any ICompare whose original object
        // has the same guid counts as equal. A non-ICompare argument, null, a missing original
        // object or a null guid on this side all throw inside the try and yield false.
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
        // Hashes the same guid that equals compares, so equal wrappers share a hash code; if the
        // guid cannot be read, the superclass hashCode is used.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch (Exception e) {
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        try {
            // For a guid g1 this gives the class name followed by " of guid:g1", the form that
            // appears in compareObject's debug messages.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch (Exception e) {
        }
        return super.toString();
    }

    @Override
    public boolean similarObject(ICompare obj) {
         
          // A null candidate is never similar; this check runs before any cast, so it is not
          // treated as a failed attribute read.
          if (obj == null) {
              return false;
          }
         // A logging failure, such as a missing original object, is only reported; the attribute
         // checks still run and deal with the same failure themselves.
         try {
             logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + (obj.getOriginalObject()).getGuid());
         }catch (Exception e) {
             logger.error(e.toString(), e);
         }
         // Each block below tests one attribute and returns true as soon as one is set on both
         // objects with equal values, so similarity needs a match on any one key, not on all. For
         // example, mount points /a and /b differ, but if both sides report managed system name h1
         // the second block returns true.
         boolean notSimilar = false;
          logger.debug("attribute name: mountPoint");

    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            // A false has-check leaves that side null, which marks the attribute as unmatched
            // rather than letting two absent values count as equal.
            if ((((SolarisFileSystem)this.getOriginalObject()).hasMountPoint())) {
                left = ((SolarisFileSystem)this.getOriginalObject()).getMountPoint();
                logger.debug("left=" + left);
            }
            if ((((SolarisFileSystem)obj.getOriginalObject()).hasMountPoint())) {
                right = ((SolarisFileSystem)obj.getOriginalObject()).getMountPoint();        
                logger.debug("right=" + right);                
            }
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            // A candidate whose original object is null or not a SolarisFileSystem fails the call
            // or cast and lands here, which counts as a mismatch on this attribute only.
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        // Reset so the next attribute is judged on its own; an earlier mismatch has no further
        // effect.
        notSimilar = false;
          logger.debug("attribute name: managedSystemName");

    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            if ((((SolarisFileSystem)this.getOriginalObject()).hasManagedSystemName())) {
                left = ((SolarisFileSystem)this.getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
            }
            if ((((SolarisFileSystem)obj.getOriginalObject()).hasManagedSystemName())) {
                right = ((SolarisFileSystem)obj.getOriginalObject()).getManagedSystemName();        
                logger.debug("right=" + right);                
            }
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        notSimilar = false;
          // Open id is the last key; if it is also absent or unequal, the method falls through to
          // false.
          logger.debug("attribute name: openId");

    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            if ((((SolarisFileSystem)this.getOriginalObject()).hasOpenId())) {
                left = ((SolarisFileSystem)this.getOriginalObject()).getOpenId();
                logger.debug("left=" + left);
            }
            if ((((SolarisFileSystem)obj.getOriginalObject()).hasOpenId())) {
                right = ((SolarisFileSystem)obj.getOriginalObject()).getOpenId();        
                logger.debug("right=" + right);                
            }
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        return false;

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive) {
        // Each top-level call starts a fresh pair map, so repeat detection covers only this
        // comparison and the calls nested inside it.
        return compareObject(o, compareDynamic, recursive, new TwoDimensionalMap());
    }

        @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive, TwoDimensionalMap refMap) {

        ObjectCompareResults ocResults = null;

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface lookups run outside the try, so an exception from them reaches the
        // caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (refMap.get(this, o) != null) {
            // A non-null entry for this pair means it was already met during the same comparison.
            // Returning a bare result for the two originals keeps a recursive walk from comparing
            // the pair again.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare type gets this result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // The returned attribute collections are discarded; both calls complete before the
        // superclass comparison starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass does the attribute comparison and receives the same refMap, so nested
        // comparisons share the record of visited pairs.
        ocResults = super.compareObject(o, compareDynamic, recursive, refMap);
        try {
            SolarisFileSystemCompare obj = (SolarisFileSystemCompare)o;
        }
        catch (Exception ex) {
        }

        return ocResults;
    }

    @Override
    public boolean hasNotNullAttr(boolean compareDynamic, boolean recursive) {
        boolean foundNotNullAttr = false;
       ModelObject thisObj = this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (SolarisFileSystem) thisObj);

        return foundNotNullAttr;
    }
}
