package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a JBossResourceAdaptor model object and implements the ICompare
 * interface for it.
 */
public class JBossResourceAdaptorCompare extends J2EEComponentCompare
{
    private static Logger logger = LogFactory.getLogger(JBossResourceAdaptorCompare.class);
    /**
     * Held as the concrete type so JCAResource and the similarity keys can be read; it is null
     * until set by the constructor or the setter.
     */
    private JBossResourceAdaptor originalObject = null;

    /**
     * Constructor method
     *
     * @param object
     */
    public JBossResourceAdaptorCompare(JBossResourceAdaptor object)
    {
        originalObject = object;    
    }

    /**
     * Constructor method
     */
    public JBossResourceAdaptorCompare()
    {
    }

    /**
     * Setter method for the member originalObject
     *
     * @param mo
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any other model type, so callers must pass a
        // JBossResourceAdaptor or null.
        originalObject = (JBossResourceAdaptor)mo;
    }

    /**
     * Getter method for the member originalObject
     *
     * @return ModelObject
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Overwrites the default equals method
     *
     * @param o
     * @return boolean
     */
    public boolean equals(Object o){

        try {
            // Any failure here, such as a non-ICompare argument, a null original object or a null
            // guid, makes equals return false instead of throwing.
            ICompare thatObj = (ICompare)o;

            // get the original objects
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // get the guid's
            return (thisOrig.getGuid() ).equals( thatOrig.getGuid() );
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Overwrites the default hashCode method
     *
     * @return int
     */
    public int hashCode() {

        try{
            ModelObject thisOrig = getOriginalObject();

            // Hashes the guid so that it agrees with equals; with no original object or guid it
            // falls back to identity.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Overwrites the default toString
     *
     * @return String
     */
    public String toString() {

        try{
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * This is a little bit more rigid test to see if the two objects should be
     * compared or not. The objects are similar if the name matches, or else if
     * the managed system name matches.
     *
     * @param obj
     * @return boolean
     */
    public boolean similarObject(ICompare obj) {

        if (obj == null) {
            return false;
        } else {
            try{
                logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and "  + (obj.getOriginalObject()).getGuid() );
            }
            catch(Exception e) {
                logger.error( e.toString(), e);
            }
        }

        // Stays false while the key matches; an absent, null or unequal value flips it to true.
        boolean notSimilar = false;

        // compare on natural key which is its name

        // name
        logger.debug( "attribute name: " + "name" );
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                // An exception in this block, such as a null original object or an argument that
                // is not a resource adaptor, is logged and sets notSimilar, so this check counts
                // as a mismatch.
                if ( ((JBossResourceAdaptor)getOriginalObject()).hasName() == true ) {
                    left =  ((JBossResourceAdaptor)getOriginalObject()).getName();
                    logger.debug( "left=" + left );
                }
                 if ( ((JBossResourceAdaptor)obj.getOriginalObject()).hasName() == true ) {
                    right =  ((JBossResourceAdaptor)obj.getOriginalObject()).getName();
                    logger.debug( "right=" + right );
                }
                // A missing value on either side counts as a mismatch, so two unnamed adaptors
                // fall through to the managed system name.
                if ( left == null || right == null ) {
                    notSimilar =  true;
                } else {
                    // Comparison by value
                    if (left.equals(right) == false) {
                        notSimilar =  true;
                    }
                }
            } catch (Exception e) {
                logger.error( e.toString(), e);
                notSimilar = true;
            }
            logger.debug( "notSimilar=" + notSimilar);
        }

        // A matching name alone decides similarity; the managed system name is only a fallback.
        if ( notSimilar == false)
            return true;

        // managedSystemName
        notSimilar = false;
        logger.debug( "attribute name: " + "managedSystemName" );
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((JBossResourceAdaptor)getOriginalObject()).hasManagedSystemName() == true ) {
                    left =  ((JBossResourceAdaptor)getOriginalObject()).getManagedSystemName();
                    logger.debug( "left=" + left );
                }
                 if ( ((JBossResourceAdaptor)obj.getOriginalObject()).hasManagedSystemName() == true ) {
                    right =  ((JBossResourceAdaptor)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug( "right=" + right );
                }
                if ( left == null || right == null ) {
                    notSimilar =  true;
                } else {
                    // Comparison by value
                    if (left.equals(right) == false) {
                        notSimilar =  true;
                    }
                }
            } catch (Exception e) {
                logger.error( e.toString(), e);
                notSimilar = true;
            }
            logger.debug( "notSimilar=" + notSimilar);
        }

        if ( notSimilar == false)
            return true;

        return false;
    }
        
    /**
     * The two boolean flags and refMap are accepted but not used; the JCAResource is compared by
     * equals only, not deeply.
     */
    void compareAttribute_JCAResource(JBossResourceAdaptorCompare obj, ObjectCompareResults results, 
    boolean oneToOnly, boolean oneToMany, TwoDimensionalMap refMap){
        // jcaResource
        try {
            Object left = null;
            Object right = null;
            if ( ((JBossResourceAdaptor)getOriginalObject()).hasJCAResource() == true ) {
                left =  ((JBossResourceAdaptor)getOriginalObject()).getJCAResource();
                logger.debug( "left=" + left );
            }
             if ( ((JBossResourceAdaptor)obj.getOriginalObject()).hasJCAResource() == true ) {
                right =  ((JBossResourceAdaptor)obj.getOriginalObject()).getJCAResource();
                logger.debug( "right=" + right );
            }
            // Absent on both sides is no difference, so no entry is recorded.
            if ( left == null && right == null ) {
                
                // Do nothing  here
                
            } else {
                // Comparison by value
                if (left == null){
                    // Absent on one side only is recorded with null for the missing side, so the
                    // added or removed relation shows up in the results.
                    results.addNestedResults("JCAResource", new PrimitiveCompareResults(null,right));
                }else if (right == null) {
                    results.addNestedResults("JCAResource", new PrimitiveCompareResults(left,null));
                }else if (left.equals(right) == false) {
                    logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossResourceAdaptorCompare - Diff = " + "JCAResource" );
                    results.addNestedResults("JCAResource", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            // A failed read is logged and leaves results without a JCAResource entry, so the
            // comparison carries on.
            logger.error( e.toString(), e);
        }
    }
    

    /**
     * Performs a deep compare of the two objects - this method simply passes on the obj
     * to the second compareObject method
     *
     * @param obj
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean oneToOnly, boolean oneToMany)
    {
        return compareObject( obj, oneToOnly, oneToMany, new TwoDimensionalMap());
    }

    /**
     * Performs a deep compare of the two objects
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap    
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try{
            logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +  "  and that object " + rightActualClassName + " of guid "  + thatOriginalObject.getGuid());
        }catch(Exception e){
            logger.error( e.toString(), e);
        }

        // check if the two objects have been compared already
        if ( refMap.get(this, o) != null )
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // No cast here: a different compare type that has already been compared gets this result too.
            return new ObjectCompareResults(getOriginalObject(),
                                             o.getOriginalObject());
        }

        // get all the dynamic and non-dynamic attributes of the 2 objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first; the adaptor-specific relation is added to the
        // same results afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // ((JBossResourceAdaptorCompare)o) cast to the subclass
        JBossResourceAdaptorCompare obj;
        try{    
            obj = (JBossResourceAdaptorCompare) o;
        }catch( Exception ex){
            // A different compare type keeps only the inherited differences, without the
            // JCAResource check.
            return results; // not worth to compare
        }        
        
        // ****************************
        //    Compare 1-to-1 relations
        // ****************************
        
        compareAttribute_JCAResource(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

    /**
     * hasNotNullAttr
     *
     * Tells whether this JBossResourceAdaptorCompare item has a non-null
     * JCAResource to compare.
     *
     */
    public boolean hasNotNullAttr(boolean oneToOnly, boolean oneToMany)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace( "hasNotNullAttr() - this original object: " + (JBossResourceAdaptor)getOriginalObject() );
                
        // *****************************
        //    Check 1-to-1 relations
        // *****************************
        
        try {
            // jcaResource
            if ( (((JBossResourceAdaptor)(getOriginalObject())).hasJCAResource()) == false )  {
                return foundNotNullAttr;
            }

            logger.trace( "JCAResource=" + ((JBossResourceAdaptor)getOriginalObject()).getJCAResource() );

            // Set but null still counts as nothing to compare.
            if ( (((JBossResourceAdaptor)(getOriginalObject())).getJCAResource()) == null )  {
                return foundNotNullAttr;
            }

            foundNotNullAttr = true;
            logger.trace( "JCAResource is not null" );


        } catch (Exception e) {
            // On an exception the method still returns false.
            logger.error( e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
