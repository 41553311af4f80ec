package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a JBossRMIInvocationLayer model object and implements the ICompare
 * interface for it.
 */
public class JBossRMIInvocationLayerCompare extends JBossILCompare
{
    private static Logger logger = LogFactory.getLogger(JBossRMIInvocationLayerCompare.class);
    /**
     * Held as the concrete type so the similarity checks can read RMI-specific attributes; it is
     * null until set by the constructor or the setter.
     */
    private JBossRMIInvocationLayer originalObject = null;

    /**
     * Constructor method
     *
     * @param object
     */
    public JBossRMIInvocationLayerCompare(JBossRMIInvocationLayer object)
    {
        originalObject = object;    
    }

    /**
     * Constructor method
     */
    public JBossRMIInvocationLayerCompare()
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
        // JBossRMIInvocationLayer or null.
        originalObject = (JBossRMIInvocationLayer)mo;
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
            // falls back to identity, which equals would then never match.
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
     * compared or not. The objects are similar if both name and
     * connectionFactoryJNDIRef match, or else if the managed system name matches.
     *
     * @param obj
     * @return boolean
     */
    public boolean similarObject(ICompare obj) {

        if (obj == null) {
            return false;
        } else {
            try{
                // Only the debug message is guarded; a null original object here still reaches the
                // checks below.
                logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and "  + (obj.getOriginalObject()).getGuid() );
            }
            catch(Exception e) {
                logger.error( e.toString(), e);
            }
        }

        // Stays false while every key checked so far matches; any absent, null or unequal value
        // flips it to true.
        boolean notSimilar = false;

        // compare on natural key which is name for RMI protocol

        // name
        logger.debug( "attribute name: " + "name" );
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                // An exception in this block, such as a null original object or an argument that
                // is not an RMI layer, is logged and sets notSimilar, so this check counts as a
                // mismatch.
                if ( ((JBossRMIInvocationLayer)getOriginalObject()).hasName() == true ) {
                    left =  ((JBossRMIInvocationLayer)getOriginalObject()).getName();
                    logger.debug( "left=" + left );
                }
                 if ( ((JBossRMIInvocationLayer)obj.getOriginalObject()).hasName() == true ) {
                    right =  ((JBossRMIInvocationLayer)obj.getOriginalObject()).getName();
                    logger.debug( "right=" + right );
                }
                // A missing value on either side counts as a mismatch, so two objects that both
                // lack a name are not similar on this key.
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

        // connectionFactoryJNDIRef
        logger.debug( "attribute name: " + "connectionFactoryJNDIRef" );
        // Only checked when the names matched, so name and connectionFactoryJNDIRef must both
        // match to pass here.
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((JBossRMIInvocationLayer)getOriginalObject()).hasConnectionFactoryJNDIRef() == true ) {
                    left =  ((JBossRMIInvocationLayer)getOriginalObject()).getConnectionFactoryJNDIRef();
                    logger.debug( "left=" + left );
                }
                 if ( ((JBossRMIInvocationLayer)obj.getOriginalObject()).hasConnectionFactoryJNDIRef() == true ) {
                    right =  ((JBossRMIInvocationLayer)obj.getOriginalObject()).getConnectionFactoryJNDIRef();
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

        // Name plus connectionFactoryJNDIRef is enough; the managed system name is only consulted
        // when that pair fails.
        if ( notSimilar == false)
            return true;

        // fall back to the managed system name
        notSimilar = false;

        // managedSystemName
        logger.debug( "attribute name: " + "managedSystemName" );
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((JBossRMIInvocationLayer)getOriginalObject()).hasManagedSystemName() == true ) {
                    left =  ((JBossRMIInvocationLayer)getOriginalObject()).getManagedSystemName();
                    logger.debug( "left=" + left );
                }
                 if ( ((JBossRMIInvocationLayer)obj.getOriginalObject()).hasManagedSystemName() == true ) {
                    right =  ((JBossRMIInvocationLayer)obj.getOriginalObject()).getManagedSystemName();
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

        // Reached only when both the name pair and the managed system name failed.
        return false;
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
        // Starts a fresh map of compared pairs for a top-level call; the recursive overload reuses
        // the caller's map.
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

        // Both original objects must be non-null, since this line dereferences them before any try
        // block.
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

        // Inherited attributes are compared by the parent class; this class adds no attributes of
        // its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try{
            
            JBossRMIInvocationLayerCompare obj = (JBossRMIInvocationLayerCompare) o;
            
        }catch( Exception ex){
            return results;
        }

        return results;

    }

    /**
     * hasNotNullAttr
     *
     * Tells whether this JBossRMIInvocationLayerCompare item has a non-null
     * attribute to compare; this class checks none.
     *
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Always false: this class has no relations of its own to inspect.
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace( "hasNotNullAttr() - this original object: " + (JBossRMIInvocationLayer)getOriginalObject() );

        return foundNotNullAttr;
    }
}
