/*
 * Compares two Oracle schema model objects. compareObject runs the inherited deployable-component
 * comparison and then adds a primitive difference for the owner attribute. similarObject matches
 * two schemas by name, managed system name or open id, and hasNotNullAttr reports whether a schema
 * has an owner. Like the module comparator, it wraps one OracleSchema and bases equality and
 * hashing on its GUID. When built with the no-argument constructor, the schema must be set before
 * use.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleSchemaCompare extends SDeployableComponentCompare {


    private static Logger logger = LogFactory.getLogger(OracleSchemaCompare.class);

    /**
     * The schema being compared; it stays null until set. While it is missing, equals, hashCode,
     * toString, similarObject and hasNotNullAttr fall back through their catch blocks.
     */
    private OracleSchema originalObject = null; 

    public OracleSchemaCompare(OracleSchema originalObject)
    {
    	this.originalObject = (OracleSchema)originalObject;
    }

    public OracleSchemaCompare()
    {
    }

    /**
     * A model object other than an OracleSchema fails here with ClassCastException.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleSchema)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

	/**
	 * Equality is by GUID only, so a comparator of another class that wraps the same GUID is
	 * equal. Any failure, including a null argument, gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

    //for debugging
    public String toString()
    {
        try{
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }

	
    /**
     * Tries three identifying attributes in order and returns true on the first one that is
     * present on both sides and equal. It returns false only when none match. Example: names "HR"
     * and "HR2" differ, but both managed system names are "db1", so the result is true and openId
     * is never read.
     */
    public boolean similarObject(ICompare obj){

        if (obj == null)
            return false;

        try{
                logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e){
                logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        // compare name
        logger.debug("attribute name: " + "name");
        if (!notSimilar){
          try {
                Object left = null;
                Object right = null;
                if (((OracleSchema)getOriginalObject()).hasName()){
                    left = ((OracleSchema)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // A partner wrapping a non-OracleSchema object fails this cast for each attribute.
                // All three attributes then count as no match, and the answer is false.
                if (((OracleSchema)obj.getOriginalObject()).hasName()){
                    right = ((OracleSchema)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if (!left.equals(right)){
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                }
            } catch (Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar){
            return true;
        }
        // Reset so the next attribute is judged on its own: a name mismatch alone does not decide
        // the result.
        notSimilar = false;
        // compare managedSystemName
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar){
          try {
                Object left = null;
                Object right = null;
                if (((OracleSchema)getOriginalObject()).hasManagedSystemName()){
                    left = ((OracleSchema)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((OracleSchema)obj.getOriginalObject()).hasManagedSystemName()){
                    right = ((OracleSchema)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if (!left.equals(right)){
                        notSimilar = true;
                    }
                } else {
                        // A value missing on either side counts as no match for this attribute
                        // only, and the check moves on.
                        notSimilar = true;
                }
            } catch (Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar){
            return true;
        }
        notSimilar = false;
        // compare openId
        logger.debug("attribute name: " + "openId");
        if (!notSimilar){
          try {
                Object left = null;
                Object right = null;
                if (((OracleSchema)getOriginalObject()).hasOpenId()){
                    left = ((OracleSchema)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((OracleSchema)obj.getOriginalObject()).hasOpenId()){
                    right = ((OracleSchema)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if (!left.equals(right)){
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                }
            } catch (Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar){
            return true;
        }
        // Reached only when openId did not match either, so the answer here is false.
        return notSimilar ? false : true;
    }


    /**
     * Records a PrimitiveCompareResults under "owner" in three cases: only one side has an owner
     * (null on the missing side), or both owners are present and unequal by equals. For example,
     * "SYS" and "APP" give ("SYS","APP"), while equal owners or two missing owners add nothing.
     * The owner is compared as a plain value with no nested comparator, and the flags and refMap
     * are not used.
     */
    void compareAttribute_owner(OracleSchemaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;

            if (((OracleSchema)getOriginalObject()).hasOwner()){
                left = ((OracleSchema)getOriginalObject()).getOwner();
                logger.debug("left=" + left);
            }
            if (((OracleSchema)obj.getOriginalObject()).hasOwner()){
                right = ((OracleSchema)obj.getOriginalObject()).getOwner();
                logger.debug("right=" + right);
            }

            if (left != null || right != null){


                if(left == null) {
                    results.addNestedResults("owner", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("owner", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare - Diff = owner");
                    results.addNestedResults("owner", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
             // A failure while reading an owner is logged, and results are left as they were.
             logger.error(e.toString(), e);
        }
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Top-level entry point with an empty refMap, so no pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // if these two objects are already done being compared, then we want
        // to make sure that we don't get into a infinite recursive loop
        // just return the results otherwise
        if (refMap.get(this,o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A pair already recorded in refMap returns a result built only from the two
            // originals, without comparing owner or inherited attributes.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes go into results first, and the owner entry is added to the same
        // object.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        OracleSchemaCompare obj = null;
        try
        {
            // A partner of another comparator class gets only the inherited comparison, and owner
            // is skipped.
            obj = (OracleSchemaCompare)o;
        } catch (Exception ex)
        {
             // not able to cast -- type mismatch
             return results;
        }

        compareAttribute_owner (obj, results,includeDynamic,includeDeep,refMap);

        return results;
    }

    //-----------------------------------------------------------
    // check if "this" object has any attribute to be compared
    // return true if found one, else return false
    //-----------------------------------------------------------
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (OracleSchema)getOriginalObject());
        try {
            if (((OracleSchema)getOriginalObject()).hasOwner()) {
                logger.trace("owner=" + ((OracleSchema)getOriginalObject()).getOwner());
                if (((OracleSchema)getOriginalObject()).getOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("owner is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e){
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
        return foundNotNullAttr;
    }

}
