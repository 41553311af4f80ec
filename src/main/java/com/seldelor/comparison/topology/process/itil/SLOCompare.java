/*
 * Compares two SLO model objects attribute by attribute and gathers the differences into a tree of
 * ObjectCompareResults keyed by attribute name. compareObject first consults the shared refMap,
 * lets the superclass start the results, and then runs one compareAttribute step per attribute.
 * Each step reads a side only when its has* check is true, and adds an entry only when the two
 * sides differ. Scalar attributes become PrimitiveCompareResults, managedElements is compared as
 * two guid sets, and the MSS and primaryOwner references are handed to compare classes loaded by
 * name, followed by a check on whether differing actual types carry extra data. Wrapper identity
 * in equals, hashCode and toString rests on the wrapped object's guid, similarObject matches two
 * wrappers by objectiveName, and hasNotNullAttr reports whether the wrapped SLO has any attribute
 * set, the same check this class runs on nested compare classes when types differ.
 */
package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.process.ObjectiveCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SLO as the left side of a comparison; the right side is the ICompare passed to each
 * method. Every compareAttribute step casts both original objects to SLO to reach the attribute
 * accessors, so both wrappers must hold SLO instances for those steps to record anything.
 */
public class SLOCompare extends ObjectiveCompare {
    /**
     * Shared by all instances; attribute values, the chosen compare case and the walk over
     * interface types are written at debug and trace level, while exceptions are logged at error
     * level.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.process.itil.SLOCompare.class);
    
    /**
     * The SLO on the left side of every comparison this wrapper makes. It stays null until set by
     * the one-argument constructor or setOriginalObject; while it is null, equals returns false
     * and hashCode and toString fall back to the superclass, because their guid reads throw and
     * are caught.
     */
    private com.seldelor.platform.model.topology.process.itil.SLO originalObject = null;
    
    /**
     * Wraps the given SLO directly; a null argument is accepted and leaves the wrapper without an
     * original object, just as the no-argument constructor does.
     */
    public  SLOCompare (com.seldelor.platform.model.topology.process.itil.SLO originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * Needed for the reflective Class.forName(name).newInstance() pattern used in this file, which
     * calls the public no-argument constructor. setOriginalObject must be called afterwards, as
     * the delegation code in compareAttribute_MSS and compareAttribute_primaryOwner does, before
     * the wrapper is used.
     */
    public SLOCompare () {
    }

    @Override
    public void setOriginalObject (ModelObject mo) {
        // The cast fails with ClassCastException for any ModelObject that is not an SLO, and the
        // field then keeps its old value. A null argument passes the cast and clears the field.
        this.originalObject = (com.seldelor.platform.model.topology.process.itil.SLO)mo;
    }

    @Override
    public ModelObject getOriginalObject () {
        // Returns the field typed as ModelObject, or null if no object was set. Callers in this
        // class cast it back to SLO to reach the attribute accessors.
        return (com.seldelor.platform.model.topology.process.itil.SLO)this.originalObject;
    }
    
    /**
    *  Indicates whether another object is "equal to" this one. For model objects, we define this as if the instances 
    *  reference the same actual thing and therefore they should match.
    *  @return true if other object is equal.
    */
    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their original objects carry equal guids, whatever their
        // compare class or object identity. For example, two SLOCompare instances wrapping
        // separately loaded copies of one SLO are equal. Any exception yields false rather than
        // propagating: o not being an ICompare, o being null, either original object being null,
        // or getGuid failing.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    
    /**
    *  return the hashcode.
    */
    @Override
    public int hashCode() {
        // Hashes the guid so that wrappers equal under equals hash alike. If the original object
        // is missing or its guid cannot be read, the superclass hash is used instead; in that same
        // situation equals returns false.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
    *  Indicates object name. 
    */
    @Override
    public String toString() {
        try {
            // Produces the class name followed by the guid, the form that the debug lines in
            // compareAttribute_MSS and compareAttribute_primaryOwner print as leftGuid and
            // rightGuid. When no guid can be read, the superclass text is returned.
            return this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar. The check below casts obj's original object to SLO, so
        // a partner wrapping another model type fails that cast inside the try and is reported as
        // not similar.
        if (obj == null) return false;
        
        // Logging is wrapped on its own so that a missing guid is only logged and does not keep
        // the objectiveName check from running.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: objectiveName");        
        // notSimilar starts false. An exception while reading objectiveName sets it, and the
        // method then returns false.
        if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            // objectiveName is read only where it is set; an unset side stays null, and that alone
            // makes the pair not similar.
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasObjectiveName()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getObjectiveName();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasObjectiveName()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getObjectiveName();
                logger.debug("right="+right);
            }
            // Both values must be present and equal for the pair to be similar. Equal names such
            // as Uptime and Uptime leave notSimilar false, and the method returns true. One unset
            // side, or both unset, sets notSimilar, and the method returns false.
            if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        }

        // Returns true only when the objectiveName check above found both values present and equal
        // with no exception.
        if (!notSimilar) return true;


        return false;
    }
    

    /**
     * Compares thirdPartySLOID by value with equals and records a PrimitiveCompareResults under
     * that key when the sides differ. The same pattern serves externalHandle, CICategory, assetID,
     * assetTag, configLastUpdate and generalCIRole below. An attribute whose has* check is false
     * is treated as null, so a value set on one side and unset on the other counts as a
     * difference.
     */
    void compareAttribute_thirdPartySLOID(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasThirdPartySLOID()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getThirdPartySLOID();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasThirdPartySLOID()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getThirdPartySLOID();
                logger.debug("right="+right);
            }
            // Nothing is recorded when both sides are unset or null. Example: left set to X and
            // right unset gives the entry (X, null); right set to X and left unset gives (null,
            // X); both set to X gives no entry.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("thirdPartySLOID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("thirdPartySLOID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = thirdPartySLOID");
                        results.addNestedResults("thirdPartySLOID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception from the accessors or the casts is logged and swallowed. A failure on
            // this attribute leaves results without its entry, and compareObject still runs the
            // remaining steps.
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Compares the MSS reference. A reference present on only one side is recorded as an
     * ObjectCompareResults holding that object. When both are present, the comparison is delegated
     * to the compare class chosen for their interface types, and a type check afterwards may add
     * an Object Class Type entry. compareAttribute_primaryOwner follows the same steps with a
     * different base type.
     */
    void compareAttribute_MSS(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasMSS()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getMSS();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasMSS()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getMSS();
                logger.debug("right="+right);
            }
            // Unlike the scalar steps, a one-sided value is wrapped in ObjectCompareResults rather
            // than PrimitiveCompareResults, since the value is a model object.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = MSS");
                results.addNestedResults("MSS", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = MSS");
                    results.addNestedResults("MSS", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // When CompareUtil.isSameObject reports the pair as the same, no entry is recorded
                // and all of the delegation below is skipped.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    // The model interfaces of the two values, not their implementation classes,
                    // decide which compare class is used and which compare case applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    

                    // The map's first key is the compare case and its value is the name of the
                    // compare class to use, given the base type named here. Only that first entry
                    // is read. An empty map would make iter.next throw NoSuchElementException,
                    // which ends the step in the catch below with nothing recorded.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter=keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    
                    // Both wrappers are built from the same compare class, so the two values are
                    // compared through one type's compare logic. Building by name relies on a
                    // public no-argument constructor, and a missing or unloadable class ends the
                    // step in the catch below.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" +  (compareRight).toString());


                    logger.debug("****** calling compareObject for attribute MSS");
                    //call the corresponding compare class's compareObject to compare these two objects
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        
                        // A non-empty result means the delegated comparison found differences, and
                        // these are recorded as they are. The type checks in the switch run only
                        // when the values agree at the level of the shared type.
                        if (!r.isEmpty()) {
                            //both objects are not similar
                            results.addNestedResults("MSS", r);
                        } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // The case number comes from getCompareClassInfo. The debug text
                            // logged in each branch names it, from the same class type as case 1
                            // to unsupported type relations as case 6.
                            switch (compareCase) {
                                case 1: { 
                                        //two objects have the same class type and they are similar by the compareObject.
                                        //No action to take at this level.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                }
                                case 2: { 
                                        //left is a super class type.  have to check the subtypes
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Case 2: right's actual type is more specific than
                                        // left's. Right is rewrapped with its own type's compare
                                        // class, and if that reports any set attribute, the values
                                        // differ in data that the shared comparison could not see.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        
                                        // Reflective construction again: an unknown class name
                                        // makes Class.forName throw, and the outer catch ends the
                                        // step with nothing recorded for MSS.
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        //now check if right has attr
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        // r is empty at this point, so the entry recorded under
                                        // MSS holds only the Object Class Type pair of the two
                                        // interface names.
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("MSS", r);
                                        } else {

                                            // now check rightActualClass's super class until its name matches rootClass name
                                            Class sClass = rightActualClass;
                                            // Right's own type showed no set attribute, so the
                                            // walk below climbs right's interfaces toward left's
                                            // type. Each intermediate interface that left's type
                                            // is assignable from is checked with its own compare
                                            // class.
                                            logger.trace("sClass name: "+sClass.getName());
                                            // rootCls is left's interface, loaded again by its
                                            // name; the walk stops when it reaches this type.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // Each pass reads the interfaces of sClass. Example:
                                            // right is typed C, where C extends B and B extends
                                            // left's type A. The first pass sees B, which is not A
                                            // but is assignable to A, so right is checked with B's
                                            // compare class. If that finds nothing, the second
                                            // pass reads B's interfaces, finds A, and stops with a
                                            // warning that the values match despite different
                                            // types.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // sClass moves to each interface visited, so the
                                                        // next pass of the while loop starts from the last
                                                        // interface this pass examined.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // if this is the last element of the supers array and we didn't find any supers
                                                            // that the rootClass is assignable from, then this would be strange.
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {

                                                            // Right is rewrapped with the intermediate
                                                            // interface's compare class and checked again with
                                                            // the same include flags.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            //now check if right has attr
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // diff keeps its value from the most recent
                                                        // hasNotNullAttr call. A true value records the type
                                                        // entry under MSS and clears ctd, which ends both
                                                        // loops.
                                                        if (diff) {
                                                            //add class difference message 
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            //add it back to the main results
                                                            results.addNestedResults("MSS", r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }

                                        }

                                        break;
                                } 
                                // Case 3 mirrors case 2 with the sides swapped. Left's actual type
                                // is the more specific one, so left is rewrapped with its own
                                // compare class. When that finds nothing set, left's interfaces
                                // are walked upward toward right's type.
                                case 3: { 
                                        
                                        //right is a super class type.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        
                                        // Left, not right, is rewrapped here because in this case
                                        // left's type is the more specific of the two.
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        //now check if left has attr
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("MSS", r);
                                        } else {

                                            // now check leftActualClass's super class until its name matches rootClass name
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: "+sClass.getName());
                                            // Here the walk stops at right's interface, loaded
                                            // again by its name.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // As in case 2, sClass advances to each interface
                                                        // visited, and each interface that rootCls is
                                                        // assignable from has left checked with that
                                                        // interface's compare class.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // if this is the last element of the supers array and we didn't find any supers
                                                            // that the rootClass is assignable from, then this would be strange.
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            //now check if left has attr
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // A set attribute found at any step records the type
                                                        // entry under MSS and ends both loops.
                                                        if (diff) {
                                                            //add class difference message 
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            //add it back to the main results
                                                            results.addNestedResults("MSS", r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }

                                        }

                                        break;
                                }
                                // Case 4: the actual types are different subtypes of a common
                                // type. Left is checked first with its own compare class, and
                                // right is checked only when left has no set attribute. A set
                                // attribute on either side records the Object Class Type entry;
                                // none on both sides only logs a warning.
                                case 4: { 
                                        //two objects have a class type with same super class, but they have actual different class type
                                        //check if either one of them has an attribute that is not null
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        //now check if left has attr
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("MSS", r);
                                        } else {
                                            // Right's own compare class is used here, since its
                                            // actual type differs from left's.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // diff now reflects right only. If it is false as
                                            // well, neither side has a set attribute despite the
                                            // different types, and only the warning below is
                                            // logged.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //add class difference message 
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                //add it back to the main results
                                                results.addNestedResults("MSS", r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }

                                        break;
                                }
                                // Cases 5 and 6 only log a warning and record nothing, so any
                                // difference hidden by the type relation in these cases does not
                                // appear in results.
                                case 5: { 
                                        //both have null class type.
                                        //both have the same value.
                                        //no action to take at this level.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                }
                                case 6: { 
                                        //do nothing for now
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                }
                                // Any other case number falls through without recording anything.
                                default:
                                        break;
                            }
                        }
                } 
            }
        } catch (Exception e) {
            // Reflection failures, cast errors and exceptions from the delegated comparison all
            // end here. Entries already added to results before the failure are kept, and
            // compareObject goes on with the next attribute.
            logger.error(e.toString(),  e);
        }
    }


    
    /**
     * Same value comparison as thirdPartySLOID, under the externalHandle key.
     */
    void compareAttribute_externalHandle(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasExternalHandle()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getExternalHandle();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasExternalHandle()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getExternalHandle();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("externalHandle", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = externalHandle");
                        results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Compares managedElements as two sets of guids. Order and duplicates are ignored, elements
     * are not compared field by field, and an element present on only one side is reported through
     * ArrayCompareResults as left-only or right-only.
     */
    void compareAttribute_managedElements(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Collects the one-sided elements; it is added to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // Both array reads share one try. A failure on the left read leaves both arrays null,
        // while a failure on the right read keeps the left array and treats the right side as
        // empty.
        try {
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasManagedElements()) {
                leftArray =((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements();
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasManagedElements()) {
                rightArray =((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getManagedElements();
            }
        }  catch (Exception e) {
            logger.error(e.toString(),  e);
        }
        
        // A null array and an empty array are treated alike; when neither side holds elements, the
        // step adds nothing.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        } else{
            try {
                // Each left element is looked up in the right array by guid, a nested scan of left
                // length times right length. Example: left guids g1 and g2, right guids g2 and g3.
                // g1 has no match and is added with addNestedResultsLeft, the second pass below
                // adds g3 with addNestedResultsRight, and g2 produces no entry.
                if (leftArray != null) {
                    for (int li=0; li<leftArray.length; li++) {
                        ModelObject compareLeft = (ModelObject) leftArray[li];
                        boolean matchFound = false;
                        if (rightArray != null) {
                            for (int ri=0; ri<rightArray.length; ri++) {
                                ModelObject compareRight = (ModelObject) rightArray[ri];
                                // Elements are cast to ModelObject. getGuid can throw
                                // AttributeNotSetException, which the catch below logs; one-sided
                                // elements already collected are kept.
                                if (compareLeft.getGuid().equals(compareRight.getGuid())) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            logger.debug("Guid - Diff = managedElements, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
                        }
                    } 
                } 
                
                // The second pass repeats the search from the right side, so elements missing on
                // the left are reported too.
                if (rightArray != null) {
                    for (int ri=0; ri<rightArray.length; ri++) {
                        ModelObject compareRight = (ModelObject) rightArray[ri];
                        boolean matchFound = false;
                        if (leftArray != null) {
                            for (int li=0; li<leftArray.length; li++) {
                                ModelObject compareLeft = (ModelObject) leftArray[li];
                                if (compareRight.getGuid().equals(compareLeft.getGuid())) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            logger.debug("Guid - Diff = managedElements, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
                        }
                    } 
                }
            } catch (AttributeNotSetException ex) {
                // this should never happen, because we already check those attribute that are not set
                logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
            }
        }
        
        // An empty ArrayCompareResults is left out, so equal arrays add no managedElements key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("managedElements", arrayCmp);
        }
    }
    

    /**
     * Same value comparison as thirdPartySLOID, under the CICategory key.
     */
    void compareAttribute_CICategory(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasCICategory()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCICategory();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasCICategory()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getCICategory();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = CICategory");
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * CIRole is compared from the has* flags rather than from null checks. A value set on one side
     * only is recorded with the other side null. When both are set, the two values are compared
     * with the != operator, not equals. lastAuditState, lastAuditTime, lastLifecycleStateTime and
     * lifecycleState below follow the same pattern.
     */
    void compareAttribute_CIRole(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasCIRole();
            boolean right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasCIRole();
            // When neither side is set there is nothing to record. Each getter is called only on a
            // side whose has* flag is true.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getCIRole()));
                } else if (left && !right) {
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCIRole(), null));
                } else if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCIRole() != ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getCIRole()) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = CIRole");
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCIRole(), ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getCIRole()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same value comparison as thirdPartySLOID, under the assetID key.
     */
    void compareAttribute_assetID(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasAssetID()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetID();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasAssetID()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getAssetID();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = assetID");
                        results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same value comparison as thirdPartySLOID, under the assetTag key.
     */
    void compareAttribute_assetTag(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasAssetTag()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetTag();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasAssetTag()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getAssetTag();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = assetTag");
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same value comparison as thirdPartySLOID, under the configLastUpdate key; values are matched
     * with equals.
     */
    void compareAttribute_configLastUpdate(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasConfigLastUpdate()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getConfigLastUpdate();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = configLastUpdate");
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same value comparison as thirdPartySLOID, under the generalCIRole key.
     */
    void compareAttribute_generalCIRole(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasGeneralCIRole()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getGeneralCIRole();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = generalCIRole");
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same flag-based comparison as CIRole, under the lastAuditState key.
     */
    void compareAttribute_lastAuditState(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastAuditState();
            boolean right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasLastAuditState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditState()));
                } else if (left && !right) {
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditState(), null));
                } else if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditState() != ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditState()) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditState(), ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same flag-based comparison as CIRole, under the lastAuditTime key.
     */
    void compareAttribute_lastAuditTime(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastAuditTime();
            boolean right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasLastAuditTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditTime()));
                } else if (left && !right) {
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditTime(), null));
                } else if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditTime() != ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditTime(), ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastAuditTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same flag-based comparison as CIRole, under the lastLifecycleStateTime key.
     */
    void compareAttribute_lastLifecycleStateTime(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasLastLifecycleStateTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastLifecycleStateTime()));
                } else if (left && !right) {
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastLifecycleStateTime(), null));
                } else if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastLifecycleStateTime() != ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastLifecycleStateTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastLifecycleStateTime(), ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same flag-based comparison as CIRole, under the lifecycleState key.
     */
    void compareAttribute_lifecycleState(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLifecycleState();
            boolean right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasLifecycleState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLifecycleState()));
                } else if (left && !right) {
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLifecycleState(), null));
                } else if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLifecycleState() != ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLifecycleState()) {
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLifecycleState(), ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getLifecycleState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
    }
    

    /**
     * Same steps as compareAttribute_MSS for the primaryOwner reference. The base type handed to
     * getCompareClassInfo is OrganizationalEntity, and every entry is recorded under the
     * primaryOwner key.
     */
    void compareAttribute_primaryOwner(SLOCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasPrimaryOwner()) {
                left = ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getPrimaryOwner();
                logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((com.seldelor.platform.model.topology.process.itil.SLO)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right="+right);
            }
            // A reference on one side only is recorded as an ObjectCompareResults with the missing
            // side null.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.process.itil.SLOCompare - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // Both references are present here; an isSameObject match skips delegation and
                // records nothing.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    

                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter=keys.iterator();
                    // Only the first key of the returned map is read, and it selects the branch of
                    // the switch below.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    
                    // Both sides use the compare class named by the map, and the same refMap is
                    // passed into the nested compareObject call.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" +  (compareRight).toString());


                    logger.debug("****** calling compareObject for attribute primaryOwner");
                    //call the corresponding compare class's compareObject to compare these two objects
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        
                        // A non-empty r already describes the differences and is recorded
                        // directly. Otherwise the switch decides whether differing actual types
                        // add an Object Class Type entry.
                        if (!r.isEmpty()) {
                            //both objects are not similar
                            results.addNestedResults("primaryOwner", r);
                        } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase) {
                                case 1: { 
                                        //two objects have the same class type and they are similar by the compareObject.
                                        //No action to take at this level.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                }
                                // Case 2 checks right's more specific data, first with right's own
                                // compare class and then with each intermediate interface met
                                // while walking toward left's type, as in compareAttribute_MSS.
                                case 2: { 
                                        //left is a super class type.  have to check the subtypes
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        //now check if right has attr
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("primaryOwner", r);
                                        } else {

                                            // now check rightActualClass's super class until its name matches rootClass name
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: "+sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // The loop continues while ctd is true. ctd is cleared
                                            // when an interface equals rootCls, when the last
                                            // interface of a pass is not assignable to rootCls, or
                                            // when a check finds a set attribute.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // if this is the last element of the supers array and we didn't find any supers
                                                            // that the rootClass is assignable from, then this would be strange.
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            //now check if right has attr
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            //add class difference message 
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            //add it back to the main results
                                                            results.addNestedResults("primaryOwner", r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }

                                        }

                                        break;
                                } 
                                // Case 3 swaps the roles: left holds the more specific type, so
                                // left is checked with its own compare class and then with
                                // intermediate interfaces toward right's type.
                                case 3: { 
                                        
                                        //right is a super class type.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        //now check if left has attr
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("primaryOwner", r);
                                        } else {

                                            // now check leftActualClass's super class until its name matches rootClass name
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: "+sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // if this is the last element of the supers array and we didn't find any supers
                                                            // that the rootClass is assignable from, then this would be strange.
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            //now check if left has attr
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            //add class difference message 
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            //add it back to the main results
                                                            results.addNestedResults("primaryOwner", r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }

                                        }

                                        break;
                                }
                                // Case 4 checks left's own type first, and right's only when left
                                // has no set attribute. A finding on either side records the type
                                // entry under primaryOwner.
                                case 4: { 
                                        //two objects have a class type with same super class, but they have actual different class type
                                        //check if either one of them has an attribute that is not null
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        //now check if left has attr
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)  {
                                            //add class difference message 
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            //add it back to the main results
                                            results.addNestedResults("primaryOwner", r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //add class difference message 
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                //add it back to the main results
                                                results.addNestedResults("primaryOwner", r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }

                                        break;
                                }
                                // Cases 5 and 6 log a warning only and add nothing to results.
                                case 5: { 
                                        //both have null class type.
                                        //both have the same value.
                                        //no action to take at this level.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                }
                                case 6: { 
                                        //do nothing for now
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                }
                                default:
                                        break;
                            }
                        }
                } 
            }
        } catch (Exception e) {
            // Failures anywhere in this step, including reflective loading, are logged here, and
            // compareObject goes on to return its results.
            logger.error(e.toString(),  e);
        }
    }
    
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // These lookups and the getName calls run outside any try, so a failure here propagates to
        // the caller instead of being logged.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // The guid reads for logging are guarded, so an object without a guid is still
            // compared.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),  e);
        }
        
        // check if this compare has been performed before in another place of this same run
        if (refMap.get(this, o) != null) {
		   // A pair already present in refMap for this run is not compared again. The returned
		   // result carries only the two original objects and no attribute entries. This method
		   // reads refMap and passes it on, but does not add to it itself.
		   logger.debug("this "+this+" and o "+o+" have been compared already");
           // o is not cast to SLOCompare here, so reaching this line with an o of another
           // compare type returns the same empty result.
           return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        } 
        
        // The returned values are discarded; both calls are made on each model object before any
        // attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The superclass builds the results object, and every compareAttribute step below adds its
        // entries to it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SLOCompare obj = null;
        try {
            // Only an SLOCompare partner has the SLO attributes below compared. Any other partner
            // gets the superclass results alone.
            obj = (SLOCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each step logs and swallows its own exceptions, so a failure on one attribute does not
        // stop the later ones. The MSS and primaryOwner steps call other compare classes'
        // compareObject with this same refMap.
        compareAttribute_thirdPartySLOID(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_MSS(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_externalHandle(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_managedElements(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        
        
                 compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        
        
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
        
        // results holds the superclass entries plus one entry for each attribute step that found a
        // difference.
        return results;
        
    }
    

    /**
     * Returns true at the first attribute, in the order below, that is set and carries a value; an
     * SLO with none of them set gives false. The type cases in this file call this check on
     * rewrapped compare classes to decide whether a more specific type holds extra data.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

            this.getOriginalObject();

            
            logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject());


        try {
            
                //primitive types
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasThirdPartySLOID()) {
        
                        // For reference and text attributes, both the has* flag and a non-null
                        // value are required, so a set attribute holding null is skipped.
                        logger.trace("thirdPartySLOID="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getThirdPartySLOID());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getThirdPartySLOID() != null) {
                            foundNotNullAttr = true;
                            logger.trace("thirdPartySLOID is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasMSS()) {
        
                        logger.trace("MSS="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getMSS());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getMSS() != null) {
                            foundNotNullAttr = true;
                            logger.trace("MSS is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasExternalHandle()) {
        
                        logger.trace("externalHandle="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getExternalHandle());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getExternalHandle() != null) {
                            foundNotNullAttr = true;
                            logger.trace("externalHandle is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 // managedElements counts only with at least one element. A set but empty array is
                 // skipped, matching compareAttribute_managedElements, where an empty array equals
                 // an unset one.
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasManagedElements()) {
        
                        logger.trace("managedElements="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements());
                    logger.trace("managedElements array length="+(((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements() == null ? null : ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements().length));
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements() != null && ((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getManagedElements().length != 0) {
                            foundNotNullAttr = true;
                            logger.trace("managedElements is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasCICategory()) {
        
                        logger.trace("CICategory="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCICategory());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCICategory() != null) {
                            foundNotNullAttr = true;
                            logger.trace("CICategory is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 // For CIRole, and for lastAuditState, lastAuditTime, lastLifecycleStateTime and
                 // lifecycleState below, the has* flag alone is enough, with no null check on the
                 // value.
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasCIRole()) {
        
                        logger.trace("CIRole="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getCIRole());
                            foundNotNullAttr = true;
                            logger.trace("CIRole is not null");
                            return foundNotNullAttr;
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasAssetID()) {
        
                        logger.trace("assetID="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetID());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetID() != null) {
                            foundNotNullAttr = true;
                            logger.trace("assetID is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasAssetTag()) {
        
                        logger.trace("assetTag="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetTag());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getAssetTag() != null) {
                            foundNotNullAttr = true;
                            logger.trace("assetTag is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasConfigLastUpdate()) {
        
                        logger.trace("configLastUpdate="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getConfigLastUpdate());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getConfigLastUpdate() != null) {
                            foundNotNullAttr = true;
                            logger.trace("configLastUpdate is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasGeneralCIRole()) {
        
                        logger.trace("generalCIRole="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getGeneralCIRole());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getGeneralCIRole() != null) {
                            foundNotNullAttr = true;
                            logger.trace("generalCIRole is not null");
                            return foundNotNullAttr;
                        }
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastAuditState()) {
        
                        logger.trace("lastAuditState="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditState());
                            foundNotNullAttr = true;
                            logger.trace("lastAuditState is not null");
                            return foundNotNullAttr;
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastAuditTime()) {
        
                        logger.trace("lastAuditTime="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastAuditTime());
                            foundNotNullAttr = true;
                            logger.trace("lastAuditTime is not null");
                            return foundNotNullAttr;
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLastLifecycleStateTime()) {
        
                        logger.trace("lastLifecycleStateTime="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLastLifecycleStateTime());
                            foundNotNullAttr = true;
                            logger.trace("lastLifecycleStateTime is not null");
                            return foundNotNullAttr;
                 }
        
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasLifecycleState()) {
        
                        logger.trace("lifecycleState="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getLifecycleState());
                            foundNotNullAttr = true;
                            logger.trace("lifecycleState is not null");
                            return foundNotNullAttr;
                 }
        
                 // primaryOwner is the last attribute checked, so an SLO whose only set attribute
                 // is primaryOwner still reports true.
                 if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).hasPrimaryOwner()) {
        
                        logger.trace("primaryOwner="+((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getPrimaryOwner());
                        if (((com.seldelor.platform.model.topology.process.itil.SLO)this.getOriginalObject()).getPrimaryOwner() != null) {
                            foundNotNullAttr = true;
                            logger.trace("primaryOwner is not null");
                            return foundNotNullAttr;
                        }
                 }
            
            
        } catch (Exception e) {
            // Every true result returns early, so an exception that reaches this catch leaves
            // foundNotNullAttr false, and the method reports no set attribute.
            logger.error(e.toString(),  e);
        }
        
        // Reached only when no attribute qualified or an exception ended the scan.
        return foundNotNullAttr;
    }
    
}
