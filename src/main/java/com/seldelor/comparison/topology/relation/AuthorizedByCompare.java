package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AuthorizedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
  Java compare class for AuthorizedBy model objects.
  <br>
  The source, target and type attributes are checked to decide whether two instances are similar.
*/
public class AuthorizedByCompare extends RelationshipCompare {

  /** the model object that we get the compare methods for */
  private AuthorizedBy originalObject = null;

  /** instance of the logger to use for this object */
  private static Logger logger = LogFactory.getLogger(AuthorizedByCompare.class);

  /**
  * Alternative constructor
  * @param originalObject
  */
  public AuthorizedByCompare(AuthorizedBy originalObject){
    this.originalObject = originalObject;
  }

  /**
  * Alternative constructor
  */
  public AuthorizedByCompare(){
  }

  /** set the object that should underly this ICompare object */
  public void setOriginalObject(ModelObject mo){
    // Throws ClassCastException if the model object is not an AuthorizedBy.
    originalObject=(AuthorizedBy)mo;
  }

  /** get the object that underlies this ICompare object */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /** java method equality check, as per ICompare contract */
  public boolean equals(Object o) {
    // Equality is guid-based only. A non-ICompare or null argument, a missing original object or a
    // null guid all yield false through the catch.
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
    // Uses the same guid as equals to keep the equals/hashCode contract. It falls back to identity
    // hashing when no guid can be read.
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
    // A null argument is never similar. The checks run in the order source, target, type, and each
    // is skipped once a difference has been found.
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
    // A failure inside one check is logged and sets notSimilar.
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((AuthorizedBy)this.getOriginalObject()).hasSource() )
       { left = ((AuthorizedBy)this.getOriginalObject()).getSource(); logger.debug("left="+left ); }
      if ( ((AuthorizedBy)obj.getOriginalObject()).hasSource() )
       { right = ((AuthorizedBy)obj.getOriginalObject()).getSource(); logger.debug("right="+right ); }
     // A source missing on either side makes the pair not similar.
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
      if ( ((AuthorizedBy)this.getOriginalObject()).hasTarget() )
       { left = ((AuthorizedBy)this.getOriginalObject()).getTarget(); logger.debug("left="+left ); }
      if ( ((AuthorizedBy)obj.getOriginalObject()).hasTarget() )
       { right = ((AuthorizedBy)obj.getOriginalObject()).getTarget(); logger.debug("right="+right ); }
     // A target missing on either side makes the pair not similar.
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
      if ( ((AuthorizedBy)this.getOriginalObject()).hasType() )
       { left = ((AuthorizedBy)this.getOriginalObject()).getType(); logger.debug("left="+left ); }
      if ( ((AuthorizedBy)obj.getOriginalObject()).hasType() )
       { right = ((AuthorizedBy)obj.getOriginalObject()).getType(); logger.debug("right="+right ); }
     // Both types must be present and equal by equals(), otherwise the pair is not similar.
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
    // Starts with an empty visited-pair map.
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
    // A pair seen before in this comparison returns an empty result, which guards against infinite
    // recursion on cyclic references. o is not cast, so it need not be an AuthorizedByCompare.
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
       AuthorizedByCompare actualO = (AuthorizedByCompare) o ;
       return res;
    } catch (Exception ex ){
       return res;
    }
  }

  /** do we have at least one attribute that is not null */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep ){
    // Nothing is checked here, and the result is false for every object.
    boolean result = false;
    AuthorizedBy actualO = (AuthorizedBy) this.getOriginalObject();

  logger.trace( "hasNotNullAttr() - this original object: "+actualO );

    return result;
  }

}
