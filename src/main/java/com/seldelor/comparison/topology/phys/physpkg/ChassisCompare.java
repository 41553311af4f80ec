/*
 * Compares two Chassis model objects held by compare wrappers in two ways: similarObject decides
 * whether they likely describe the same chassis by testing groups of identifying attributes, and
 * compareObject builds an ObjectCompareResults of differences. compareObject starts from the
 * results of the parent frame comparison and adds a chassisUUID difference to that same result
 * object. equals and hashCode use the wrapped object's guid, so wrappers around objects with the
 * same guid count as one key in hash-based collections. The wrapped Chassis must be set, by
 * constructor or setOriginalObject, before any comparison method runs.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ChassisCompare extends PhysicalFrameCompare {
    private static Logger logger = LogFactory.getLogger(ChassisCompare.class);
    /**
     * The wrapped chassis. Inherited code that reads the original through getOriginalObject() sees
     * this field, because the getter is overridden below.
     */
    private Chassis originalObject = null;

    public ChassisCompare(Chassis o) {
        originalObject = (Chassis)o;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before comparing; until
     * then equals returns false and hashCode and toString fall back to the Object versions.
     */
    public ChassisCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if the model object is not a Chassis, so a wrong type fails
        // here rather than later during a comparison.
        originalObject = (Chassis)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Any exception gives false: a null or non-ICompare argument, a missing original, or a
        // null guid. Two wrappers are equal only when both guids are present and equal.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same guid as equals so that equal wrappers hash alike; when the guid cannot be
        // read it falls back to the identity hash.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Falls back to the default Object form if the original or its guid is unavailable, so
        // logging a half-built wrapper never throws.
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // Objects are similar as soon as any one group of identifying attributes matches.
    @Override
    public boolean similarObject(ICompare o) {
        // A null argument is never similar; a non-null argument whose original is not a Chassis
        // makes each group's cast fail and count as different.
        if (o == null) return false;
        // Logging is wrapped so that a missing guid only logs an error and does not stop the
        // similarity check.
        try {
            logger.debug("similarObject called for : " +
                         getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Set to true once any attribute in the current group fails to match. Later attributes in
        // the same group are then skipped by the guards, and the flag is reset before the next
        // group starts.
        boolean attrIsDifferent=false;
        logger.debug("attribute name: chassisUUID");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                // A side whose attribute is absent keeps its value null, and the test below treats
                // that as a mismatch.
                if (((Chassis)getOriginalObject()).hasChassisUUID()) {
                    left = ((Chassis)getOriginalObject()).getChassisUUID();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasChassisUUID()) {
                    right = ((Chassis)o.getOriginalObject()).getChassisUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    // A missing value on either side counts as different, even when both are
                    // missing. For example, two chassis that both lack chassisUUID do not match on
                    // this group and fall through to the next.
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                // Any failure while reading or comparing, such as a ClassCastException, is logged
                // and counted as a mismatch rather than thrown.
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        // The first group holds only chassisUUID, so equal UUIDs are enough; otherwise the flag is
        // reset so the next group is judged on its own.
        if(! attrIsDifferent) return true;
        attrIsDifferent=false;
        logger.debug("attribute name: relativePosition");
        // The second group needs relativePosition, name and physicalPackage all present and
        // matching on both sides. For example, UUIDs "A" and "B" fail group one, but the same
        // position, the same name and similar packages still return true at the check after this
        // group.
        if( ! attrIsDifferent) {
            try {
                boolean lHas = ((Chassis)getOriginalObject()).hasRelativePosition();
                boolean rHas = ((Chassis)o.getOriginalObject()).hasRelativePosition();
                if ((lHas) && (rHas)) {
                    if (((Chassis)getOriginalObject()).getRelativePosition() !=
                        ((Chassis)o.getOriginalObject()).getRelativePosition()) {
                        attrIsDifferent=true;
                    }
                    else {
                        logger.debug("left=" + ((Chassis)getOriginalObject()).getRelativePosition() +
                                     "; right=" + ((Chassis)o.getOriginalObject()).getRelativePosition());
                    }
                } else {
                    // Unlike the other attributes, presence is tested through the has flags alone,
                    // so if either side lacks a position the whole group fails.
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }
        logger.debug("attribute name: name");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasName()) {
                    left = ((Chassis)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasName()) {
                    right = ((Chassis)o.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }
        logger.debug("attribute name: physicalPackage");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasPhysicalPackage()) {
                    left = ((Chassis)getOriginalObject()).getPhysicalPackage();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasPhysicalPackage()) {
                    right = ((Chassis)o.getOriginalObject()).getPhysicalPackage();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    // Packages are not compared with equals; each is wrapped in a new
                    // PhysicalPackageCompare, so the package comparer's own group rules decide
                    // whether they match.
                    if(! (new PhysicalPackageCompare(((Chassis)getOriginalObject()).getPhysicalPackage())).
                       similarObject(new PhysicalPackageCompare(((Chassis)o.getOriginalObject()).getPhysicalPackage()))) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        if(! attrIsDifferent) return true;
        attrIsDifferent=false;
        // The third group is managedSystemName on its own.
        logger.debug("attribute name: managedSystemName");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasManagedSystemName()) {
                    left = ((Chassis)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasManagedSystemName()) {
                    right = ((Chassis)o.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        if(! attrIsDifferent) return true;
        attrIsDifferent=false;
        // The fourth group needs manufacturer, model and serialNumber all present and equal on
        // both sides.
        logger.debug("attribute name: manufacturer");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasManufacturer()) {
                    left = ((Chassis)getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasManufacturer()) {
                    right = ((Chassis)o.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }
        logger.debug("attribute name: model");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasModel()) {
                    left = ((Chassis)getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasModel()) {
                    right = ((Chassis)o.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }
        logger.debug("attribute name: serialNumber");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasSerialNumber()) {
                    left = ((Chassis)getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasSerialNumber()) {
                    right = ((Chassis)o.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        if(! attrIsDifferent) return true;
        attrIsDifferent=false;
        // The fifth group is systemBoardUUID on its own.
        logger.debug("attribute name: systemBoardUUID");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((Chassis)getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasSystemBoardUUID()) {
                    right = ((Chassis)o.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        if(! attrIsDifferent) return true;
        attrIsDifferent=false;
        logger.debug("attribute name: managedSystemName");
        if( ! attrIsDifferent) {
            try {
                Object left=null;
                Object right=null;
                if (((Chassis)getOriginalObject()).hasManagedSystemName()) {
                    left = ((Chassis)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((Chassis)o.getOriginalObject()).hasManagedSystemName()) {
                    right = ((Chassis)o.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (! left.equals(right)) {
                        attrIsDifferent=true;
                    }
                } else {
                    attrIsDifferent=true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                attrIsDifferent = true;
            }
            logger.debug("notSimilar=" + attrIsDifferent);
        }

        if(! attrIsDifferent) return true;
        // Reached only when no group matched completely.
        return false;
    }

    /**
     * Adds a nested "chassisUUID" entry to cmpres only when the values differ: one side absent or
     * both present but unequal. When both are absent or both are equal, nothing is added.
     * includeDynamic, includeDeep and refMap are taken but not read here.
     */
    void compareAttribute_chassisUUID(ChassisCompare o,ObjectCompareResults cmpres, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left=null;
            Object right=null;
            if (((Chassis)getOriginalObject()).hasChassisUUID()) {
                left = ((Chassis)getOriginalObject()).getChassisUUID();
                logger.debug("left=" + left);
            }
            if (((Chassis)o.getOriginalObject()).hasChassisUUID()) {
                right = ((Chassis)o.getOriginalObject()).getChassisUUID();
                logger.debug("right=" + right);
            }
            if ((left != null)||(right != null)) {
                if (left == null) {
                    // Only the other object has a UUID, so the entry records null on the left; for
                    // example left absent and right "B" gives (null, "B").
                    cmpres.addNestedResults("chassisUUID",
                                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    cmpres.addNestedResults("chassisUUID", new PrimitiveCompareResults(left, null));
                }
                else {
                    // Both are present, so they are compared with equals; "A" against "B" gives an
                    // entry holding ("A", "B").
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.ChassisCompare - Diff = chassisUUID");
                        cmpres.addNestedResults("chassisUUID", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch(Exception e) {
            // Errors are logged and swallowed, so the results simply lack a chassisUUID entry
            // instead of the comparison failing.
            logger.error(e.toString(), e);
        }
    }
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Top-level entry point: a fresh map means no pair counts as already compared when the
        // walk starts.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject =    getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names are used only in the debug message below, but they are computed outside its
        // try block.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " +
                         thatOriginalObject.getGuid()
                         );
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap is not compared again. A new result for the two
        // originals is returned without reading any attributes, which stops repeated or circular
        // walks through linked objects.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both objects before any attribute is read; its return
        // values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The parent comparison fills in the inherited frame attributes first, and the
        // chassis-specific difference is then added to the same result object.
        ObjectCompareResults auxevcmpres = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ChassisCompare obj=null;
        try {
            obj=(ChassisCompare)o;
        }
        catch (Exception e) {
            // If the other wrapper is not a ChassisCompare, only the inherited attribute results
            // are returned and chassisUUID is not compared.
            return auxevcmpres;
        }
        ObjectCompareResults cmpres = auxevcmpres;
        compareAttribute_chassisUUID(obj, cmpres, includeDynamic, includeDeep, refMap);

        return cmpres;
    }
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Reports whether chassisUUID is both present and non-null; no other attribute is checked,
        // and the two flags do not change the result.
        boolean attrIsNotNull=false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (Chassis) getOriginalObject());
        try {
            // An absent UUID returns false before the getter is called at all.
            if(! ((Chassis)getOriginalObject()).hasChassisUUID()) return attrIsNotNull;
            logger.trace("chassisUUID=" + ((Chassis)getOriginalObject()).getChassisUUID());
            if(((Chassis)getOriginalObject()).getChassisUUID()==null) return attrIsNotNull;
            attrIsNotNull = true;
            logger.trace("chassisUUID is not null");
        }
        catch (Exception e) {
            // An exception thrown before the flag is set leaves the result false; it is logged
            // rather than passed on.
            logger.error(e.toString(), e);
        }

        return attrIsNotNull;
    }

}
