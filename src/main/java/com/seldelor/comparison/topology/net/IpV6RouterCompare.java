package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.util.TwoDimensionalMap;

/** Represents a comparison object for a(n) concrete class such as <code>com.seldelor.platform.model.topology.net.IpV6Router</code>. 
  * This object provides comparison capabilities inside a <code>com.seldelor.comparison.topology.net.IpV6RouterCompare</code> wrapper class.  
  */
public class IpV6RouterCompare extends RouterCompare {
  private static Logger logger = LogFactory.getLogger(IpV6RouterCompare.class);

  
  /**
   Internal reference to the underlying object being compared. 
   */
  private IpV6Router originalObject = null;
  
  
  /**
   * public constructor method for objects of type <code>com.seldelor.comparison.topology.net.IpV6RouterCompare</code>.<br>  
   */   
  public IpV6RouterCompare (IpV6Router originalObject) {
	this.originalObject = originalObject;
  }
  
  
  /**
   Constructor where the <code>com.seldelor.platform.model.topology.net.IpV6Router</code> original object is initialized via the setter. 
   */
  public IpV6RouterCompare () {
  }
  
  
  /** Sets the original object. 
    */
  @Override
  public void setOriginalObject (ModelObject mo){
	originalObject = (IpV6Router) mo;
  }

  
  /** Gets the original object. 
    * In case there is no original object, returns null.
    */
  @Override
  public ModelObject getOriginalObject (){
	return originalObject; 
  }
  

  
  /** The two underlying com.seldelor.platform.model.topology.net.IpV6Router objects are tested for equality. 
    * <br><b>Note:</b><br>
    * the equality is going through the use of guids of the underlying comparison objects. 
    * If the guids cannot be obtained, the objects are considered not equal. 
    */
  @Override
  public boolean equals(Object o){
        try {
          ICompare thatObj = (ICompare) o;
          ModelObject thisOrig = getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          
          return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e){
            return false;
        }
  }

  
  /** Generates a hashcode given the guid of the original <code>ModelObject</code>.
    */
  @Override
  public int hashCode(){
	try {
	  ModelObject thisOrig = getOriginalObject();
	  return thisOrig.getGuid().hashCode();
	}
	catch (Exception e){
	  return super.hashCode();
    }
  }
  
  
  /** Returns a string description of the object as the class name and the guid of the original object.
    */
  @Override
  public String toString(){
	try {
      return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    }
    catch (Exception e){
      return super.toString();
    }
  }


  
  	/** The similarObject method answers if two concrete comparison objects 
	  * (classes ending with "Compare") are similar, as long as they share the same key attributes.
	  * The similarObject definition for this class is:
	  * <br> name 
	  * <br> OR
	  * <br> scopedId 
  	  * <br><b>and</b>
	  * <br> provider 
	  *  
	  * @return  Boolean which is true when this object is similar with the one in the parameter
	  */
	@Override
	public boolean similarObject(ICompare obj){
      if(obj==null){
        // cannot determine similarity
        return false;
      }

	try{
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	}
	catch(Exception e){
	  logger.error(e.toString(),e);
	}

      boolean notSimilar=false;

	logger.debug("attribute name: name");
	if (!notSimilar){
	  try{
        Object left=null;
	 	Object right=null;
      
        if(((IpV6Router) getOriginalObject()).hasName()) {
	      left = ((IpV6Router) getOriginalObject()).getName();
          logger.debug("left="+left);
        }

        if(((IpV6Router) obj.getOriginalObject()).hasName()) {
          right = ((IpV6Router) obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

	    if (left == null || right==null){
          notSimilar = true;            
        } 
        else {
	      if (!left.equals(right)){
            notSimilar = true;
          }
	    }
  	  }
	  catch(Exception e){
		logger.error(e.toString(),e);
		notSimilar = true;
      }
	  logger.debug("notSimilar="+notSimilar);
      
	}
	if (!notSimilar){
	  return true;
	}
    notSimilar = false;

	
	
	logger.debug("attribute name: scopedId");
	if (!notSimilar){
	  try{
        Object left=null;
	 	Object right=null;
      
        if(((IpV6Router) getOriginalObject()).hasScopedId()) {
	      left = ((IpV6Router) getOriginalObject()).getScopedId();
          logger.debug("left="+left);
        }

        if(((IpV6Router) obj.getOriginalObject()).hasScopedId()) {
          right = ((IpV6Router) obj.getOriginalObject()).getScopedId();
          logger.debug("right="+right);
        }

	    if (left == null || right==null){
          notSimilar = true;            
        } 
        else {
	      if (!left.equals(right)){
            notSimilar = true;
          }
	    }
  	  }
	  catch(Exception e){
		logger.error(e.toString(),e);
		notSimilar = true;
      }
	  logger.debug("notSimilar="+notSimilar);
      
	}
	logger.debug("attribute name: provider");
	if (!notSimilar){
	  try{
        Object left=null;
	 	Object right=null;
      
        if(((IpV6Router) getOriginalObject()).hasProvider()) {
	      left = ((IpV6Router) getOriginalObject()).getProvider();
          logger.debug("left="+left);
        }

        if(((IpV6Router) obj.getOriginalObject()).hasProvider()) {
          right = ((IpV6Router) obj.getOriginalObject()).getProvider();
          logger.debug("right="+right);
        }

	    if (left == null || right==null){
          notSimilar = true;            
        } 
        else {
	      // providers are model objects, so compare them by guid
	      if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())){
            notSimilar = true;
          }
	    }
  	  }
	  catch(Exception e){
		logger.error(e.toString(),e);
		notSimilar = true;
      }
	  logger.debug("notSimilar="+notSimilar);
      
	}
	if (!notSimilar){
	  return true;
	}

	
	return false;
  }


  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);    
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName  = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
   
	try{
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	}
	catch(Exception e){
	  logger.error(e.toString(),e);
	}

    //take care of possible cycles
    if (refMap.get(this, o)!=null){
      logger.debug("this "+this+" and o "+o +" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
    }
    
	//this call will instantiate the external refs and containees if any
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	
	
    ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);    
	
	try {
	  IpV6RouterCompare obj = (IpV6RouterCompare) o;
	} catch (Exception ex) {
		// ignore            		
	}

	
	return results;
  }
  
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr = false;
    IpV6Router obj = (IpV6Router) this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+obj);
    return foundNotNullAttr;
  }
}
