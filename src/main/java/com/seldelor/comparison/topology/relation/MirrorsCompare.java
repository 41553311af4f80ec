/*
 * Decides whether two wrapped mirror relationships match, and connects them to the shared
 * comparison framework. A MirrorsCompare holds one Mirrors model object, and equals, hashCode and
 * toString all come from that object's guid. similarObject checks source, then type, then target,
 * and stops at the first mismatch; it treats references as equal when their guids match.
 * compareObject skips pairs already recorded in the reference map and otherwise hands the detailed
 * comparison to RelationshipCompare. The wrapped object must be set, by the constructor or by
 * setOriginalObject, before these methods can report a match.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Mirrors;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MirrorsCompare extends RelationshipCompare {

     private static Logger logger = LogFactory.getLogger(MirrorsCompare.class);
     /**
      * This is the only state. It stays null after the no-argument constructor until
      * setOriginalObject runs. While it is null, equals returns false, hashCode and toString fall
      * back to the superclass, and similarObject reports not similar.
      */
     private Mirrors originalObject = null;

    public MirrorsCompare(Mirrors originalObject) {
       this.originalObject = originalObject;
    }

    public MirrorsCompare() {
    }


    /**
     * The cast throws ClassCastException for any non-Mirrors argument, and the previous value then
     * stays in place.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject =  (Mirrors) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Only guids are compared, so this can return true for a compare object of another
     * relationship class that wraps an object with the same guid. A null or non-ICompare argument,
     * or a missing original or guid on this side, throws inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch( Exception e )
        {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, which keeps the two consistent once an object
     * with a guid is set.
     */
    @Override
    public int hashCode() {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch( Exception e )
        {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try
        {
            return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        }
        catch( Exception e )
        {
           return super.toString();
        }
    }

    /**
     * Returns true only when obj is non-null and source, type and target are each present on both
     * sides and match. For example, equal sources and types but targets with guids A and B give
     * false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        boolean notSimilar = false;

        if(obj == null)
          return false;

        Object left = null, right = null;

        // This log call is guarded on its own, so a missing original object only loses the log
        // line. The attribute blocks below then hit the same failure and mark the pair not
        // similar.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch( Exception e ) {
            logger.error(e.toString(), e) ;
        }


/*
//------------------------------------------------------------------------------------------------------------
        attr -  source
*/
        logger.debug("attribute name: source");
        // Each attribute block runs only while no difference has been found, so the first mismatch
        // skips the remaining checks.
        if( !notSimilar ) {
            try {
                left = null;
                right = null;
                // An attribute reported absent leaves its side null, which is then counted as a
                // difference.
                if(((Mirrors)this.getOriginalObject()).hasSource()) {
                       left = ((Mirrors)this.getOriginalObject()).getSource();
                       logger.debug("left="+left);
                }
                if(((Mirrors)obj.getOriginalObject()).hasSource()) {
                       right = ((Mirrors)obj.getOriginalObject()).getSource();
                       logger.debug("right="+right);
                }
                // a missing value on either side, or two different guids, counts as a difference
                if(left!=null&&right!=null) {
                  if(left!=null&&right!=null) {
                    if(left!=null&&right!=null) {
                      // Distinct instances whose guids are equal count as the same reference. A
                      // null guid on the left throws and is caught below.
                      if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                         notSimilar = true;
                    } else
                      notSimilar = false;
                  } else
                    notSimilar = false;
                } else {
                    // This branch also covers the case where both sides lack a source, so two
                    // source-less relationships are not similar.
                    notSimilar = true;
                }
              }
              catch(Exception e) {
                  logger.error(e.toString(), e);
                  // Any failure, such as obj wrapping something other than Mirrors, is turned into
                  // a difference and is not propagated.
                  notSimilar = true;
              }
              logger.debug("notSimilar="+notSimilar);
        }


/*
//------------------------------------------------------------------------------------------------------------
        attr -  type
*/
        logger.debug("attribute name: type");
        if( !notSimilar ) {
            try {
                left = null;
                right = null;
                if(((Mirrors)this.getOriginalObject()).hasType()) {
                       left = ((Mirrors)this.getOriginalObject()).getType();
                       logger.debug("left="+left);
                }
                if(((Mirrors)obj.getOriginalObject()).hasType()) {
                       right = ((Mirrors)obj.getOriginalObject()).getType();
                       logger.debug("right="+right);
                }
                if(left!=null&&right!=null) {
                  // Type uses its own equals, not the guid rule that source and target use.
                  if(!left.equals(right))
                      notSimilar = true;
                } else {
                 notSimilar = true;
                 }
              }
              catch(Exception e) {
                  logger.error(e.toString(), e);
                  notSimilar = true;
              }
              logger.debug("notSimilar="+notSimilar);
        }


/*
//------------------------------------------------------------------------------------------------------------
        attr -  target
*/
        logger.debug("attribute name: target");
        if( !notSimilar ) {
            try {
                left = null;
                right = null;
                if(((Mirrors)this.getOriginalObject()).hasTarget()) {
                       left = ((Mirrors)this.getOriginalObject()).getTarget();
                       logger.debug("left="+left);
                }
                if(((Mirrors)obj.getOriginalObject()).hasTarget()) {
                       right = ((Mirrors)obj.getOriginalObject()).getTarget();
                       logger.debug("right="+right);
                }
                // a missing value on either side, or two different guids, counts as a difference
                if(left!=null&&right!=null) {
                  if(left!=null&&right!=null) {
                    if(left!=null&&right!=null) {
                      if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
                         notSimilar = true;
                    } else
                      notSimilar = false;
                  } else
                    notSimilar = false;
                } else {
                    notSimilar = true;
                }
              }
              catch(Exception e) {
                  logger.error(e.toString(), e);
                  notSimilar = true;
              }
              logger.debug("notSimilar="+notSimilar);
        }


        if (!notSimilar)
            return true;
        else
            return false;

    }


    /**
     * A fresh, empty reference map means no pair counts as already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        // A null o fails here, and any exception from the two lookups below also reaches the
        // caller, because none of these lines is inside the try.
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
        try
        {
            logger.debug( "****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() +
                          "  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid() );
        }
        catch( Exception e )
        {
            logger.error( e.toString(),  e);
        }
        // A pair already in refMap is not compared again: a new results object for the two
        // originals is returned without calling the superclass. This method reads refMap but never
        // writes to it.
        if( refMap.get( this, o ) != null )
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
        }
        // The return values are discarded. Both calls run before the superclass comparison starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // includeDynamic, includeDeep and the same refMap are passed on unchanged.
        ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);
        try
        {
            MirrorsCompare obj = (MirrorsCompare) o;
        }
        catch( Exception ex )
        {
        }

        return results;
    }


    /**
     *
     * @param includeDynamic if include dynamic properties in the comparison
     * @param includeDeep if include associations in the comparison
     * @return true if it has a not null attribute, false otherwise
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        Mirrors thisOriginalObject = (Mirrors) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

        return foundNotNullAttr;
    }
}
