/*
 * Compares two Oracle module model objects and reports their differences as an
 * ObjectCompareResults tree. Each comparator wraps one OracleModule as its original object.
 * compareObject first runs the inherited database-module comparison, then compares the schema
 * attribute. The schema is itself a model object, so it is compared by building nested comparators
 * by reflection and recursing with the same refMap. similarObject decides by name whether two
 * modules stand for the same thing, and hasNotNullAttr tells a caller whether a module carries a
 * schema at all. A comparator built with the no-argument constructor needs setOriginalObject
 * before any other call, because every method reads the original object.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OracleModuleCompare extends DatabaseModuleCompare {


    /**
     * Shared by all instances. Debug and trace lines follow each attribute, and error lines record
     * the exceptions that the methods below catch and swallow.
     */
    private static Logger logger = LogFactory.getLogger(OracleModuleCompare.class);

    /**
     * The module being compared; it stays null until the typed constructor or setOriginalObject
     * sets it. While it is null, equals, hashCode, toString, similarObject and hasNotNullAttr fall
     * back through their catch blocks to false or to the superclass defaults.
     */
    private OracleModule originalObject = null; 

    public OracleModuleCompare(OracleModule originalObject)
    {
    	this.originalObject = (OracleModule)originalObject;
    }

    public OracleModuleCompare()
    {
    }

    /**
     * Called right after reflective no-argument construction, as compareAttribute_schema does with
     * nested comparators. A model object that is not an OracleModule fails here with
     * ClassCastException instead of in a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleModule)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

	/**
	 * Two comparators are equal when their wrapped objects share a GUID, whatever the comparator
	 * class. A null or non-ICompare argument, a missing original object or a null GUID throws
	 * inside the try, and the answer is false.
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

	/**
	 * Consistent with equals, since it hashes the same GUID. If the original object or its GUID is
	 * missing, it falls back to the superclass hash.
	 */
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
            // Example output: the comparator's class name, then " of guid:" and the GUID. Without
            // an original object it falls back to the superclass text.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }

	
    /**
     * Two modules are similar only when both have a name and the names are equal. A missing name
     * on either side, or an exception while reading a name, counts as not similar.
     */
    public boolean similarObject(ICompare obj){

        // A null partner is never similar, so the GUID logging below can dereference obj.
        if (obj == null)
            return false;

        // Only logging: a failure reading either GUID is logged and does not change the answer.
        try{
                logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e){
                logger.error(e.toString(), e);
        }

        // With name as the only criterion, the result is true exactly when both names are present
        // and equal. For example, "ORCL" and "ORCL" give true, while "ORCL" and a missing name
        // give false.
        boolean notSimilar = false;
        // compare name
        logger.debug("attribute name: " + "name");
        if (!notSimilar){
          try {
                Object left = null;
                Object right = null;
                if (((OracleModule)getOriginalObject()).hasName()){
                    left = ((OracleModule)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // The partner's object is cast inside the try. A partner wrapping some other model
                // type therefore ends in the catch as not similar and does not throw to the
                // caller.
                if (((OracleModule)obj.getOriginalObject()).hasName()){
                    right = ((OracleModule)obj.getOriginalObject()).getName();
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
        return notSimilar ? false : true;
    }


    /**
     * Adds a nested "schema" entry to results when the two modules' schemas differ, and otherwise
     * leaves results unchanged. If only one side has a schema, the entry is an
     * ObjectCompareResults with null on the missing side. Two schemas are compared by a comparator
     * chosen through CompareUtil and built by reflection. Any exception is logged and ends the
     * method, and the entries already in results stay.
     */
    void compareAttribute_schema(OracleModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;

            if (((OracleModule)getOriginalObject()).hasSchema()){
                left = ((OracleModule)getOriginalObject()).getSchema();
                logger.debug("left=" + left);
            }
            if (((OracleModule)obj.getOriginalObject()).hasSchema()){
                right = ((OracleModule)obj.getOriginalObject()).getSchema();
                logger.debug("right=" + right);
            }

            if (left == null && right != null){
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleModuleCompare - Diff = schema");
                results.addNestedResults("schema", new ObjectCompareResults(null,right));
            } else if (left != null && right == null){
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleModuleCompare - Diff = schema");
                results.addNestedResults("schema", new ObjectCompareResults(left,null));
            } else if (left != null || right != null){
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

                    // get the actual object class type interface
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // now check the actual object class type:
                    //   1) left & right are exactly same class types;
                    //   2) left is a super class type of the right;
                    //   3) right is a super class type of the left;
                    //   4) left & right are sibling class types;
                    //   5) left or right is null
                    //   6) left & right are not in a supported reln.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema");
                    // Only the first key of the returned map is read. That key is the relation
                    // case (1 to 6, as listed above), and its value names the comparator class
                    // used for both sides. The OracleSchema model interface name is passed as the
                    // third argument.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());

                    // Both comparators come from the no-argument constructor, so setOriginalObject
                    // must come before compareObject. If the named class cannot be loaded or
                    // instantiated, the exception goes to the catch at the end and no schema entry
                    // is added.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    ObjectCompareResults r = null;
                    logger.debug("****** calling compareObject for attribute " + "schema");
                    // The same refMap is passed down. A pair already compared higher up in this
                    // comparison then short-circuits in the nested compareObject instead of
                    // recursing again.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // Any attribute difference is enough to record the schema. The class-type
                    // checks below run only when the shared comparator found nothing, so schemas
                    // that agree on common attributes but differ in subtype can still be reported.
                    if(!(r.isEmpty())){
                        results.addNestedResults("schema", r);
                    } else {

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                    
                        // Cases 2 to 4 look for attributes that exist only in the more specific
                        // type. If such a subtype comparator reports a non-null attribute, an
                        // "Object Class Type" entry holding both interface names is added to the
                        // empty r, and r is nested under "schema". In case 1 the equal result
                        // stands, and cases 5 and 6 only log.
                        switch(compareCase.intValue()){
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Left's type is an ancestor of right's, so only right can carry
                                // extra attributes. The comparator for right's own actual type is
                                // asked first.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff){
                                    // left & right obj are of different class type
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("schema", r);
                                    break;
                                }

                                // below code is to check for anything between the top level left class type and the right actual class type
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd){
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // check if sClass & rootCls are in same superclass reln.
                                        if (!rootCls.isAssignableFrom(sClass)){
                                            if (i == supers.length - 1){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        // diff can only become true in the assignable branch. Once
                                        // it does, the class-type entry is recorded and both loops
                                        // end.
                                        if (diff){
                                            // left & right obj are of different class type
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("schema", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Mirror of case 2 with the sides swapped: right's type is the
                                // ancestor. Left's own comparator is checked first, then left's
                                // interfaces up to right's type.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff){
                                    // left & right obj are of different class type
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("schema", r);
                                    break;
                                }

                                // below code is to check for anything between the top level right class type and the left actual class type
                                sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;
                                while (ctd){
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // check if sClass & rootCls are in same superclass reln.
                                        if (!rootCls.isAssignableFrom(sClass)){
                                            if (i == supers.length - 1){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        if (diff){
                                            // left & right obj are of different class type
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("schema", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Sibling types can each have attributes the other lacks. Left's
                                // comparator is checked first and right's second, and the first
                                // one that reports a non-null attribute records the class-type
                                // difference.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff){
                                    // left & right obj are of different class type
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("schema", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff){
                                    // left & right obj are of different class type
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("schema", r);
                                    break;
                                }
                                // Reached when neither sibling has non-null subtype attributes.
                                // The schemas compare equal although their types differ, and no
                                // entry is added.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
                                break;
                            case 5:
                                // A null side is handled by the one-sided branches at the top, so
                                // this case only logs.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
             // Reflection failures, a schema that is not a ModelObject, and errors from the nested
             // comparison all end up here. They are logged, and the module comparison goes on with
             // whatever results were already recorded.
             logger.error(e.toString(), e);
        }
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Top-level entry point. It starts with an empty refMap, so no pair counts as already
        // compared.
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
            // Returns a new ObjectCompareResults built from the two originals without reading any
            // attribute. This class only reads refMap and passes it on, so the pair must have been
            // recorded by other code during the same comparison.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first, so the schema entry is added to the same
        // results object.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        OracleModuleCompare obj = null;
        try
        {
            // A partner of another comparator class gets only the inherited comparison, and the
            // schema is skipped.
            obj = (OracleModuleCompare)o;
        } catch (Exception ex)
        {
             // not able to cast -- type mismatch
             return results;
        }

        compareAttribute_schema (obj, results,includeDynamic,includeDeep,refMap);

        return results;
    }

    //-----------------------------------------------------------
    // check if "this" object has any attribute to be compared
    // return true if found one, else return false
    //-----------------------------------------------------------
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (OracleModule)getOriginalObject());
        try {
            if (((OracleModule)getOriginalObject()).hasSchema()) {
                logger.trace("schema=" + ((OracleModule)getOriginalObject()).getSchema());
                if (((OracleModule)getOriginalObject()).getSchema() != null) {
                    foundNotNullAttr = true;
                    logger.trace("schema is not null");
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
