package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AssignsTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
  Java compare class for AssignsTo model objects.
  <br>
  The source, target and type attributes are checked to decide whether two instances are similar.
*/
public class AssignsToCompare extends RelationshipCompare {

  /** the model object that we get the compare methods for */
  private AssignsTo originalObject = null;

  /** instance of the logger to use for this object */
  private static Logger logger = LogFactory.getLogger(AssignsToCompare.class);

  /**
  * Alternative constructor
  * @param originalObject
  */
  public AssignsToCompare(AssignsTo originalObject){
    this.originalObject = originalObject;
  }

  /**
  * Alternative constructor
  */
  public AssignsToCompare(){
  }

  /** set the object that should underly this ICompare object */
  public void setOriginalObject(ModelObject mo){
    // Throws ClassCastException if the model object is not an AssignsTo, so a wrong type fails
    // here rather than later in similarObject.
    originalObject=(AssignsTo)mo;
  }

  /** get the object that underlies this ICompare object */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /** java method equality check, as per ICompare contract */
  public boolean equals(Object o) {
    // Equality rests only on the guid of the underlying model objects. A non-ICompare argument, a
    // null argument, a missing original object or a null guid all end in the catch and give false.
    try {
      ICompare theirInfo =      ((ICompare) o);
      ModelObject ourOrig =      getOriginalObject();
      ModelObject theirOrig =   theirInfo.getOriginalObject();
      return ourOrig.getGuid().equals(theirOrig.getGuid());
      } catch (Exception e ) {
        return false;
      }
  }

  /** java method hashCode, as per ICompare contract */
  public int hashCode() {
    // Hashes the same guid that equals compares, so equal wrappers share a hash. With no original
    // object or guid it falls back to identity hashing.
    try {
      ModelObject ourOrig = getOriginalObject();
      return ourOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /** similarObject method, as per ICompare contract */
  public boolean similarObject(ICompare obj) {
    // A null argument is never similar. Each id attribute below runs only while no earlier one has
    // already shown a difference.
    if (obj == null)
      return false;
    //print info for debugging if we can
    try {
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    } catch (Exception e) { logger.error( e.toString() ,  e ); }

    //init stuff
    Object left = null;
    Object right = null;
   boolean notSimilar = false;
    //call specific method for every id attribute and if any return false, then objects not similar
   logger.debug("attribute name: source");
    if(notSimilar==false) {
    // An exception in one attribute check is logged and sets notSimilar, so the remaining
    // checks are skipped.
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((AssignsTo)this.getOriginalObject()).hasSource() )
       { left = ((AssignsTo)this.getOriginalObject()).getSource(); logger.debug("left="+left ); }
      if ( ((AssignsTo)obj.getOriginalObject()).hasSource() )
       { right = ((AssignsTo)obj.getOriginalObject()).getSource(); logger.debug("right="+right ); }
     // If either side lacks a source, the pair is not similar.
     if( (left!=null && right!=null) ) {
      if (left != null && right != null ) {
       if (left != null && right != null ) {
        if ( ! (((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) )
         notSimilar = true;
       } else
        notSimilar = false;
      } else
       notSimilar = false;
      } else
       //left or right is 'null'
       notSimilar = true;
    } catch( Exception e ) { logger.error( e.toString() ,  e ); notSimilar = true; }
   logger.debug("notSimilar="+notSimilar );
    }
   logger.debug("attribute name: target");
    if(notSimilar==false) {
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((AssignsTo)this.getOriginalObject()).hasTarget() )
       { left = ((AssignsTo)this.getOriginalObject()).getTarget(); logger.debug("left="+left ); }
      if ( ((AssignsTo)obj.getOriginalObject()).hasTarget() )
       { right = ((AssignsTo)obj.getOriginalObject()).getTarget(); logger.debug("right="+right ); }
     // If either side lacks a target, the pair is not similar.
     if( (left!=null && right!=null) ) {
      if (left != null && right != null ) {
       if (left != null && right != null ) {
        if ( ! (((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) )
         notSimilar = true;
       } else
        notSimilar = false;
      } else
       notSimilar = false;
      } else
       //left or right is 'null'
       notSimilar = true;
    } catch( Exception e ) { logger.error( e.toString() ,  e ); notSimilar = true; }
   logger.debug("notSimilar="+notSimilar );
    }
   logger.debug("attribute name: type");
    if(notSimilar==false) {
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((AssignsTo)this.getOriginalObject()).hasType() )
       { left = ((AssignsTo)this.getOriginalObject()).getType(); logger.debug("left="+left ); }
      if ( ((AssignsTo)obj.getOriginalObject()).hasType() )
       { right = ((AssignsTo)obj.getOriginalObject()).getType(); logger.debug("right="+right ); }
     // The type must be present on both sides and equal by equals(). A type missing on either side
     // makes the pair not similar.
     if( (left!=null && right!=null) ) {
      if ( ! (left.equals(right)) )
       notSimilar = true;
      } else
       //left or right is 'null'
       notSimilar = true;
    } catch( Exception e ) { logger.error( e.toString() ,  e ); notSimilar = true; }
   logger.debug("notSimilar="+notSimilar );
    }
///////////////////     if none of the above compares showed dissimilarity, then the objs must be similar
    if(notSimilar!=true)
      return true;
    return false;
   }

  /** compareObject method used to get the difference between the current object and the 'o' parameter */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep ) {
    // A fresh map starts a comparison with no pairs recorded as already visited.
    return compareObject( o, includeDynamic,  includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap ){
    //////////////////////////////////////////////////////////////////////////
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName=  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName=  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    /////////////////////////////////////////////////////////////////////////
    try {logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+  thisOriginalObject.getGuid()+
                                               "  and that object "+rightActualClassName+ " of guid "+ thatOriginalObject.getGuid()  );
    } catch (Exception e ) {logger.error( e.toString() ,  e );}
    // A pair already in refMap returns an empty result without recursing again. This stops cycles
    // in related objects from looping. o is not cast, so it need not be an
    // AssignsToCompare.
    if ( refMap.get(this, o) != null ){
      logger.debug("this "+this+" and o "+o+ " have been compared already");
      ObjectCompareResults res = new ObjectCompareResults(this.getOriginalObject(),
      o.getOriginalObject() );
      return res;
    }
    //////////////////////////////////////////////////////////////////////////
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults res = super.compareObject( o, includeDynamic, includeDeep, refMap);
    try {
       AssignsToCompare actualO = (AssignsToCompare) o ;
       return res;
    } catch (Exception ex ){
       return res;
    }
  }

  /** do we have at least one attribute that is not null */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep ){
    // No attribute is inspected, so this returns false for any object.
    boolean result = false;
    AssignsTo actualO = (AssignsTo) this.getOriginalObject();

  logger.trace( "hasNotNullAttr() - this original object: "+actualO );

    return result;
  }

}
