/*
 * Compares two RemoteFileSystem model objects and collects their differences as nested results
 * keyed by attribute name, with the wrapped object supplied through the constructor or
 * setOriginalObject. compareObject first consults the shared refMap to skip pairs already seen,
 * lets FileSystemCompare compare the inherited attributes, and then, when the other side is also a
 * RemoteFileSystemCompare, compares exportName, serverName and storageExtent into the same results
 * object. storageExtent points at another model object, so it is compared by building compare
 * objects reflectively and recursing with the same refMap. When that recursion finds nothing,
 * hasNotNullAttr decides whether a difference in class type is still worth reporting.
 * similarObject, equals and hashCode identify objects instead: by one of three identifying
 * attributes, or by guid.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparison wrapper around a single RemoteFileSystem; two instances are compared against each
 * other, the receiver being the left side and the argument the right side.
 */
public class RemoteFileSystemCompare extends FileSystemCompare {

    private static Logger logger = LogFactory.getLogger(RemoteFileSystemCompare.class);

    /**
     * The wrapped object, null until a constructor or setOriginalObject supplies it; every method
     * reads it through getOriginalObject and casts it back to RemoteFileSystem.
     */
    private RemoteFileSystem originalObject = null;

    public RemoteFileSystemCompare(RemoteFileSystem rs) {
        this.originalObject = rs;
    }

    /**
     * Needed for reflective creation with Class.forName(...).newInstance(), the way
     * compareAttribute_storageExtent builds compare objects; setOriginalObject must be called
     * before any comparison.
     */
    public RemoteFileSystemCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is not a RemoteFileSystem, leaving the field
        // unchanged.
        this.originalObject = (RemoteFileSystem) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by guid only, so any ICompare wrapping an object with the same guid is
        // equal, whatever its compare class; a null or non-ICompare argument, or a missing guid,
        // ends in the catch and gives false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // compare by guid at this level
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Kept in line with equals by hashing the guid; if the guid cannot be read, it falls back
        // to the identity hash.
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
            // Used in the refMap debug logging in compareObject; falls back to the default form
            // when the guid cannot be read.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {

    	// True as soon as any one of mountPoint, managedSystemName or openId is present on both
    	// sides and equal, tried in that order; for example, different mount points but both
    	// managedSystemName "hostA" returns true at the second block.
    	if (obj == null) return(false);
        // Guarded on its own, so a missing guid only logs an error and does not stop the
        // similarity check.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
			logger.error(e.toString(), e);
		}

        // Reset to false before each attribute, so each following guard is always entered; each
        // attribute is judged on its own.
        boolean notSimilar = false;

        String attrName = "mountPoint";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
        	try {
	             Object left = null;
	             Object right = null;
	             if (((RemoteFileSystem)this.getOriginalObject()).hasMountPoint()) {
	                 left = ((RemoteFileSystem)this.getOriginalObject()).getMountPoint();
	                 logger.debug("left=" + left);
	             }
	             if (((RemoteFileSystem)obj.getOriginalObject()).hasMountPoint()) {
	                 right = ((RemoteFileSystem)obj.getOriginalObject()).getMountPoint();
	                 logger.debug("right=" + right);
	             }
	             // An attribute missing on either side counts as no match, so two objects that
	             // both lack a mountPoint are not matched through it.
	             if ((left == null) || (right == null)) {
	                 notSimilar = true;
	             } else {
	                 if (! left.equals(right)) {
	                     notSimilar = true;
	                 }
	             }
        	} catch (Exception ex) {
        		logger.error(ex.toString(), ex);
        		notSimilar = true;
	        }
        	logger.debug("notSimilar=" + notSimilar);
        }
        // The first matching attribute is enough, and the later ones are not read.
        if (!notSimilar) return (true);

        notSimilar = false;

        attrName = "managedSystemName";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
        	try {
	             Object left = null;
	             Object right = null;
	             if (((RemoteFileSystem)this.getOriginalObject()).hasManagedSystemName()) {
	                 left = ((RemoteFileSystem)this.getOriginalObject()).getManagedSystemName();
	                 logger.debug("left=" + left);
	             }
	             if (((RemoteFileSystem)obj.getOriginalObject()).hasManagedSystemName()) {
	                 right = ((RemoteFileSystem)obj.getOriginalObject()).getManagedSystemName();
	                 logger.debug("right=" + right);
	             }
	             if ((left == null) || (right == null)) {
	                 notSimilar = true;
	             } else {
	                 if (! left.equals(right)) {
	                     notSimilar = true;
	                 }
	             }
        	} catch (Exception ex) {
        		logger.error(ex.toString(), ex);
        		notSimilar = true;
	        }
        	logger.debug("notSimilar=" + notSimilar);
        }
        // Reached only when mountPoint did not match.
        if (!notSimilar) return (true);

        notSimilar = false;

        attrName = "openId";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
        	try {
                 Object left = null;
                 Object right = null;
                 if (((RemoteFileSystem)this.getOriginalObject()).hasOpenId()) {
                     left = ((RemoteFileSystem)this.getOriginalObject()).getOpenId();
                     logger.debug("left=" + left);
                 }
                 if (((RemoteFileSystem)obj.getOriginalObject()).hasOpenId()) {
                     right = ((RemoteFileSystem)obj.getOriginalObject()).getOpenId();
                     logger.debug("right=" + right);
                 }
                 if ((left == null) || (right == null)) {
                     notSimilar = true;
                 } else {
                     if (! left.equals(right)) {
                         notSimilar = true;
                     }
                 }
             } catch (Exception ex) {
            	 logger.error(ex.toString(), ex);
            	 notSimilar = true;
             }
             logger.debug("notSimilar=" + notSimilar);
        }
        // Reached only when neither mountPoint nor managedSystemName matched.
        if (!notSimilar) return (true);

        // None of the three identifying attributes matched.
        return(false);
    }

    /**
     * Adds a PrimitiveCompareResults under "exportName" when the value is present on one side
     * only, with null for the missing side, or present on both and unequal; when both are absent
     * or equal, nothing is added.
     */
    void compareAttribute_exportName(RemoteFileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The has-check comes first, so an absent attribute is treated as null and the getter
            // is not called for it.
            if (((RemoteFileSystem)this.getOriginalObject()).hasExportName()) {
                left = ((RemoteFileSystem)this.getOriginalObject()).getExportName();
                logger.debug("left=" + left);
            }
            if (((RemoteFileSystem)obj.getOriginalObject()).hasExportName()) {
                right = ((RemoteFileSystem)obj.getOriginalObject()).getExportName();
                logger.debug("right=" + right);
            }
            // Example: left "/export/a" and right absent gives (left, null); "/export/a" against
            // "/export/b" gives (left, right).
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("exportName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("exportName", new PrimitiveCompareResults(left, null));
                } else {
                    if (! left.equals(right)) {
                        String message = "com.seldelor.comparison.topology.sys.RemoteFileSystemCompare - Diff = exportName";
                        logger.debug(message);
                        results.addNestedResults("exportName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same pattern as exportName, recorded under "serverName".
     */
    void compareAttribute_serverName(RemoteFileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((RemoteFileSystem)this.getOriginalObject()).hasServerName()) {
                left = ((RemoteFileSystem)this.getOriginalObject()).getServerName();
                logger.debug("left=" + left);
            }
            if (((RemoteFileSystem)obj.getOriginalObject()).hasServerName()) {
                right = ((RemoteFileSystem)obj.getOriginalObject()).getServerName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
                } else {
                    if (! left.equals(right)) {
                        String message = "com.seldelor.comparison.topology.sys.RemoteFileSystemCompare - Diff = serverName";
                        logger.debug(message);
                        results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * storageExtent refers to another model object, so a one-sided value is recorded as
     * ObjectCompareResults, and two present values are compared recursively rather than with
     * equals.
     */
    void compareAttribute_storageExtent(RemoteFileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((RemoteFileSystem)this.getOriginalObject()).hasStorageExtent()) {
                left = ((RemoteFileSystem)this.getOriginalObject()).getStorageExtent();
                logger.debug("left=" + left);
            }
            if (((RemoteFileSystem)obj.getOriginalObject()).hasStorageExtent()) {
                right = ((RemoteFileSystem)obj.getOriginalObject()).getStorageExtent();
                logger.debug("right=" + right);
            }
            // Only one side references a storage extent; the whole referenced object is recorded
            // against null.
            if (left == null && right != null) {
                String message = "com.seldelor.comparison.topology.sys.RemoteFileSystemCompare - Diff = storageExtent";
                logger.debug(message);
                results.addNestedResults("storageExtent", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                String message = "com.seldelor.comparison.topology.sys.RemoteFileSystemCompare - Diff = storageExtent";
                logger.debug(message);
                results.addNestedResults("storageExtent", new ObjectCompareResults(left, null));
            } else {
                // Both null means no difference and nothing is recorded.
                if ((left != null) || (right != null)) {
                    // Identical references need no deeper comparison; otherwise the pair is
                    // compared through compare classes chosen for their actual model interfaces.
                    if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        // The actual interfaces, together with the declared base type
                        // StorageExtent, let CompareUtil pick a case number and one compare class
                        // name able to handle both sides.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer,String> compareClassInfo =
                            CompareUtil.getCompareClassInfo(leftActualClass,
                                    rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the map is read; an empty map throws
                        // NoSuchElementException, which is logged by the outer catch.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName =
                            (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both sides are wrapped in the same compare class, so the recursion
                        // covers the attributes they have in common.
                        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("leftGuid=" + compareLeft.toString() +
                                 "; rightGuid=" + compareRight.toString());

                        // call the compareObject to compare the mo pointed
                        // by this attribute
                        logger.debug("****** calling compareObject for attribute storageExtent");
                        // Passing the same refMap on means a pair that has already been compared
                        // returns an empty result instead of being compared again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Differences in the shared attributes are reported as they are, and the
                        // class-type check below is skipped.
                        if (!r.isEmpty()) {
                            results.addNestedResults("storageExtent", r);
                        } else {
                            // An empty result only means the shared attributes agree. The case
                            // number decides whether a difference in class type still matters, and
                            // diff becomes true when the more specific side has a non-null
                            // attribute at its own level.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                                // The same type on both sides with no attribute differences means
                                // nothing is recorded.
                                case 1: // same class type
                                    String message = "COMPARE_SAME_CLASS_TYPE. break.";
                                    logger.debug(message);
                                    break;
                                case 2: // left is super class type
                                    message = "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.";
                                    logger.debug(message);
                                    // The right side is rewrapped in the compare class of its own
                                    // type; if that level has any non-null attribute, the pair is
                                    // reported with both interface names under "Object Class
                                    // Type".
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("storageExtent", r);
                                        break;
                                    }

                                    // left class type is super class type, so need to look
                                    // for the subclass relationship between right class type
                                    // and the left class type
                                    Class sClass = rightActualClass;
                                    // Walks from the right type up toward the left type. Example:
                                    // right C extends B, B extends A, and A is the left type. The
                                    // first pass sees B, which is not A, moves sClass to B and
                                    // checks B's compare class; if B has no attributes set, the
                                    // second pass sees A, logs the warning and stops.
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left type itself means no intermediate
                                            // level held a non-null attribute, so the types differ
                                            // but no difference is recorded.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
                                                        + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            // The for loop keeps iterating the array fetched for
                                            // the previous sClass, and the next while pass starts
                                            // from the last interface assigned here.
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // get the right compare class from supers[i].getName()
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                // If the last interface in this array is not a
                                                // subtype of the left type, there is no path upward,
                                                // so the walk stops without recording anything.
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // The first intermediate level with a non-null
                                            // attribute records the type difference and ends both
                                            // loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("storageExtent", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 3: // right is super class type
                                    message = "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.";
                                    logger.debug(message);
                                    // Mirror of case 2 with the roles swapped: the left side is
                                    // the more specific type, so its own compare class and
                                    // ancestors are checked.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("storageExtent", r);
                                        break;
                                    }

                                    // right class type is super class type, so need to look
                                    // for the subclass relationship between left class type
                                    // and the right class type
                                    sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName());
                                    ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
                                                        + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // get the right compare class from supers[i].getName()
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("storageExtent", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 4: // sibling class type
                                    message = "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.";
                                    logger.debug(message);
                                    // Sibling types share only a common ancestor, so the left
                                    // side's own level is checked first and then the right side's;
                                    // a non-null attribute at either level records the type
                                    // difference.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("storageExtent", r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("storageExtent", r);
                                        break;
                                    }

                                    // Neither sibling adds a non-null attribute, so only a warning
                                    // is logged and nothing is recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "
                                            + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5: // null case
                                    // Null references are handled before the case lookup, so this
                                    // only logs a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
                                            + "need to check the null handling code.");
                                    break;
                                case 6: // unsupported class type relation
                                    // No comparable relationship between the two types; only a
                                    // warning is logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reflection failures (class not found, instantiation), bad casts and an empty case
            // map all end here, and storageExtent is left without an entry unless one was added
            // before the failure.
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Entry point for a top-level comparison, which starts with an empty reference map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug log below.
        Class objActualInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = objActualInterface.getName();
        objActualInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
        String rightActualClassName = objActualInterface.getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
			logger.error(e.toString(), e);
		}

        // check reference map to see if this and o have been compared already
        if (refMap.get(this, (ICompare)o) != null) {
            logger.debug("this " + this + " and o " + (ICompare)o +
                    " have been compared already");
            // o is not cast here, so a different ICompare type gets this same empty
            // result.
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        // load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // compare superclass attributes
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        RemoteFileSystemCompare obj = null;
        try {
            // When o is a different compare class, only the inherited attributes are compared and
            // the ClassCastException ends the method early.
            obj = (RemoteFileSystemCompare)o;
        } catch (Exception ex) {
            return(results);
        }

        // now compare attributes within subclass in detailed way
        compareAttribute_exportName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_storageExtent(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr  = false;

        // first check the attributes of this subclass.

        Object modelObj = this.getOriginalObject();
        // The cast in this log line is outside the try, so an original object that is not a
        // RemoteFileSystem throws ClassCastException to the caller.
        logger.trace("hasNotNullAttr() - this original object: " + (RemoteFileSystem)modelObj);

        String attrName = null;

        try {
            attrName = "exportName";
            if (((RemoteFileSystem)this.getOriginalObject()).hasExportName()) {
                logger.trace(attrName + "=" + ((RemoteFileSystem)this.getOriginalObject()).getExportName()) ;
                // A value reported as present but null still counts as null, and the check moves
                // on to the next attribute.
                if (((RemoteFileSystem)this.getOriginalObject()).getExportName() != null) {
                    foundNotNullAttr = true;
                    logger.trace(attrName + " is not null");
                    return (foundNotNullAttr);
                }
            }
            attrName = "serverName";
            if (((RemoteFileSystem)this.getOriginalObject()).hasServerName()) {
                logger.trace(attrName + "=" + ((RemoteFileSystem)this.getOriginalObject()).getServerName()) ;
                if (((RemoteFileSystem)this.getOriginalObject()).getServerName() != null) {
                    foundNotNullAttr = true;
                    logger.trace(attrName + " is not null");
                    return (foundNotNullAttr);
                }
            }
            attrName = "storageExtent";
            if (((RemoteFileSystem)this.getOriginalObject()).hasStorageExtent()) {
                logger.trace(attrName + "=" + ((RemoteFileSystem)this.getOriginalObject()).getStorageExtent()) ;
                if (((RemoteFileSystem)this.getOriginalObject()).getStorageExtent() != null) {
                    foundNotNullAttr = true;
                    logger.trace(attrName + " is not null");
                    return (foundNotNullAttr);
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            // Any failure gives false, since a true result would already have returned.
            return (foundNotNullAttr);
        }

        // All three attributes are absent or null.
        return (foundNotNullAttr);
    }
}
