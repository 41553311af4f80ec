package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
  Java compare class for Authorizes model objects.
  <br>
  The target, type and source attributes are checked to decide whether two instances are similar.
*/
public class AuthorizesCompare extends RelationshipCompare {

  /** the model object that we get the compare methods for */
  private Authorizes originalObject = null;

  /** instance of the logger to use for this object */
  private static Logger logger = LogFactory.getLogger(AuthorizesCompare.class);

  /**
  * Alternative constructor
  * @param originalObject
  */
  public AuthorizesCompare(Authorizes originalObject){
    this.originalObject = originalObject;
  }

  /**
  * Alternative constructor
  */
  public AuthorizesCompare(){
  }

  /** set the object that should underly this ICompare object */
  public void setOriginalObject(ModelObject mo){
    // Throws ClassCastException if the model object is not an Authorizes.
    originalObject=(Authorizes)mo;
  }

  /** get the object that underlies this ICompare object */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /** java method equality check, as per ICompare contract */
  public boolean equals(Object o) {
    // Two wrappers are equal when their model objects have equal guids. A non-ICompare or null
    // argument, a missing object or a null guid gives false.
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
    // Matches equals by hashing the guid, and uses the identity hash when the guid is unavailable.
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
    // A null argument is never similar. Unlike the sibling classes, this checks target first, then
    // type, then source, and stops testing once one check shows a difference.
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
   logger.debug("attribute name: target");
    if(notSimilar==false) {
    // An exception is logged and does not mark the pair dissimilar.
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((Authorizes)this.getOriginalObject()).hasTarget() )
       { left = ((Authorizes)this.getOriginalObject()).getTarget(); logger.debug("left="+left ); }
      if ( ((Authorizes)obj.getOriginalObject()).hasTarget() )
       { right = ((Authorizes)obj.getOriginalObject()).getTarget(); logger.debug("right="+right ); }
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
      if ( ((Authorizes)this.getOriginalObject()).hasType() )
       { left = ((Authorizes)this.getOriginalObject()).getType(); logger.debug("left="+left ); }
      if ( ((Authorizes)obj.getOriginalObject()).hasType() )
       { right = ((Authorizes)obj.getOriginalObject()).getType(); logger.debug("right="+right ); }
     // The type must exist on both sides and compare equal, otherwise the pair is not similar.
     if( (left!=null && right!=null) ) {
      if ( ! (left.equals(right)) )
       notSimilar = true;
      } else
       //left or right is 'null'
       notSimilar = true;
    } catch( Exception e ) { logger.error( e.toString() ,  e ); notSimilar = true; }
   logger.debug("notSimilar="+notSimilar );
    }
   logger.debug("attribute name: source");
    if(notSimilar==false) {
    try {
      left=null;
      right=null;
      //to get the proper attribute information for the attribute type
      if ( ((Authorizes)this.getOriginalObject()).hasSource() )
       { left = ((Authorizes)this.getOriginalObject()).getSource(); logger.debug("left="+left ); }
      if ( ((Authorizes)obj.getOriginalObject()).hasSource() )
       { right = ((Authorizes)obj.getOriginalObject()).getSource(); logger.debug("right="+right ); }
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
///////////////////     if none of the above compares showed dissimilarity, then the objs must be similar
    if(notSimilar!=true)
      return true;
    return false;
   }

  /** compareObject method used to get the difference between the current object and the 'o' parameter */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep ) {
    // Each top-level comparison gets its own empty visited-pair map.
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
    // Returns an empty result for a pair already visited, so that cyclic references terminate. The
    // partner o is not cast, so it need not be an AuthorizesCompare.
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
       AuthorizesCompare actualO = (AuthorizesCompare) o ;
       return res;
    } catch (Exception ex ){
       return res;
    }
  }

  /** do we have at least one attribute that is not null */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep ){
    // No attribute is examined, so this is false for any object.
    boolean result = false;
    Authorizes actualO = (Authorizes) this.getOriginalObject();

  logger.trace( "hasNotNullAttr() - this original object: "+actualO );

    return result;
  }

}
