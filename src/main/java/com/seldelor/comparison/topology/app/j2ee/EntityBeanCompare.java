/*
 * Wraps an EntityBean model object so it can be matched and compared with another compare wrapper.
 * The wrapped object's guid drives equals, hashCode and toString, each falling back when the guid
 * cannot be read. similarObject tries two keys in turn, the bean name and then the managed system
 * name, and accepts the pair as soon as one key matches on both sides. compareObject delegates
 * attribute comparison to the superclass, passing along one TwoDimensionalMap of visited pairs so
 * cyclic references end. The wrapped object must be set before comparing.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.EntityBean;
import com.seldelor.platform.util.TwoDimensionalMap;

public class EntityBeanCompare extends EJBCompare {
    private static Logger logger = LogFactory.getLogger(EntityBeanCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject supplies an EntityBean.
     */
    private EntityBean originalObject = null;

    public EntityBeanCompare(EntityBean originalObject){
        super();
       this.originalObject = originalObject;
    }

    public EntityBeanCompare() {
        super();
    }

    /**
     * A ModelObject that is not an EntityBean fails here with ClassCastException.
     */
    public void setOriginalObject(ModelObject mo){
        this.originalObject = (EntityBean) mo;
    }

    public ModelObject getOriginalObject(){
        return this.originalObject;
    }

    /**
     * Equality is by guid of the two original objects, regardless of wrapper class; a null o, a
     * non-ICompare o, or a missing original object or guid all give false through the catch.
     */
    public boolean equals(Object o) {
        try{
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Uses the guid hash to match equals; without a readable guid it falls back to the identity
     * hash.
     */
    public int hashCode() {
        try{
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        }catch(Exception e){
            return super.hashCode();
        }
    }

    /**
     * Class name plus guid; a null original object falls back to the default Object text.
     */
    public String toString() {
        try{
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch(Exception e){
            return super.toString();
        }
    }


    /**
     * Keys are tried in order and the first match wins: names "cart" and "basket" fail, but if
     * both beans have managed system name "ms1" the result is still true.
     */
    public boolean similarObject(ICompare obj) {

        if(obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Set true by a failed key check and reset between keys, so each key is judged alone.
        boolean notSimilar = false;

        //name similar path, candidate keys are = [[name, java.lang.String, false]]
        {
            logger.debug("attribute name: name");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    if(((EntityBean) this.getOriginalObject()).hasName() ){
                        left = ((EntityBean) this.getOriginalObject()).getName();
                        logger.debug("left="+left);
                    }

                    // If obj wraps a model type other than EntityBean this cast throws, which the
                    // catch treats as not similar.
                    if(((EntityBean) obj.getOriginalObject()).hasName()){
                        right = ((EntityBean) obj.getOriginalObject()).getName();
                        logger.debug("right="+right);
                    }
                    // A value absent on either side counts as a mismatch, so two beans lacking a
                    // key never match on it.
                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar="+notSimilar);
            }
        }
        if (!notSimilar) {
            return true;
        }
        // Clearing the flag lets the managed system name block run after a name mismatch.
        notSimilar = false;


        //managedSystemName similar path, candidate keys are = [[managedSystemName, java.lang.String, false]]
        {
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    if(((EntityBean) this.getOriginalObject()).hasManagedSystemName() ){
                        left = ((EntityBean) this.getOriginalObject()).getManagedSystemName();
                        logger.debug("left="+left);
                    }

                    if(((EntityBean) obj.getOriginalObject()).hasManagedSystemName()){
                        right = ((EntityBean) obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right="+right);
                    }
                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        // Missing managed system name on either side means this last key fails and
                        // false is returned below.
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar="+notSimilar);
            }
        }
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Each call through this overload starts with an empty visited-pair map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
         return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){



        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Outside the try, so exceptions from these lookups propagate to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +  thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // A pair already recorded in refMap returns an empty result to stop recursion through
        // cyclic references; o is not cast, so this holds for any compare type.
        if( refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o "  + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // Return values are discarded; the calls run only for their effect on the model objects
        // before comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        //compare attributes start
        com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        //compare attributes end


        EntityBeanCompare obj;

        // The superclass result is returned whether or not o is an EntityBeanCompare.
        try{
            obj = (EntityBeanCompare) o;
        }catch(Exception ex){
            return results;
        }


        return results;
    }

    /**
     * Returns false whenever it returns normally, whatever the flags; a wrapped object that is not
     * an EntityBean makes the cast throw.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        EntityBean obj = (EntityBean) getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (EntityBean) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
