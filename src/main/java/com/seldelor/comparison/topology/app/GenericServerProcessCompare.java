/*
 * Compares two wrapped GenericServerProcess model objects in three ways. Identity comes from the
 * wrapped object's guid and backs equals, hashCode and toString. similarObject tries attribute
 * groups in turn to decide whether two processes are the same. compareObject does the attribute
 * comparison through the superclass. The wrapped object is set by the constructor or by
 * setOriginalObject, and every other method reads it back through getOriginalObject. A
 * TwoDimensionalMap of pairs already seen is passed through compareObject so that recursive
 * comparisons stop at a pair that is already present.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Keeps its own typed reference to the wrapped process and passes the superclass compareObject the
 * same arguments once the pair passes the cycle check.
 */
public class GenericServerProcessCompare extends GenericAppServerCompare {
	/**
	 * One logger is shared by all instances; similarObject logs each attribute step at debug level
	 * and each caught exception at error level.
	 */
	private static Logger logger = LogFactory.getLogger(GenericServerProcessCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject sets it; with a null here, equals
	 * returns false, hashCode and toString fall back to the superclass, and each similarObject
	 * check fails through its caught exception.
	 */
	private GenericServerProcess originalObject = null;
	public GenericServerProcessCompare(GenericServerProcess originalObject) {
        super();
        this.originalObject = originalObject;
    }
    public GenericServerProcessCompare() {
        super();
    }

    /**
     * The cast throws ClassCastException when mo is not a GenericServerProcess, and the field then
     * keeps its old value; a null mo is cast without error and clears the field.
     */
    public void setOriginalObject(ModelObject mo){
        originalObject = (GenericServerProcess)mo;
    }

    public ModelObject getOriginalObject(){
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, even if they wrap
     * different instances or o is another ICompare type; a null o, a non-ICompare o, a null
     * wrapped object or a null guid on this side raises an exception that is caught and gives
     * false.
     */
    public boolean equals(Object o){
        try{
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch (Exception e){
                return false;
        }
    }

    /**
     * Uses the same guid as equals, so equal objects hash alike; with no wrapped object or a null
     * guid the NullPointerException is caught and the superclass hash is returned instead.
     */
    public int hashCode(){
        try{
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch (Exception e){
            
            return super.hashCode();
        }
    }

    /**
     * Gives the class name, then " of guid:", then the guid; a null guid prints as "null", while a
     * null wrapped object throws and falls back to the superclass string.
     */
    public String toString(){
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            
            return super.toString();
        }
    }


    /**
     * Tries a sequence of match groups and returns true as soon as every check in one group
     * passes. Each group starts again with notSimilar reset to false. The groups are: name; name;
     * primarySAP with keyName; managedSystemName; openId; ipAddress with a set portNumber;
     * portNumber set and equal on both with ipAddress and connectsTo. A value that is missing on either
     * side fails its check. Within each check, an exception is logged and fails that check.
     */
    public boolean similarObject(ICompare obj){
        // A null obj returns false before any cast or guid read.
        if (obj == null) return false;
        try {
            // Only logs; failing to read either guid is recorded and the checks still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()+ " and "+ obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    // Becomes true when any check in the current group fails; each later check in the same group
    // is then skipped by its if (!notSimilar) guard.
    boolean notSimilar = false;

    logger.debug("attribute name: name");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        // A value is read only when its has method says it is set, so an unset attribute stays
        // null and fails the check even when it is unset on both sides; a wrapped object of
        // another type fails the cast, and that exception is caught as a failed check.
        if (((GenericServerProcess)getOriginalObject()).hasName()){ left=((GenericServerProcess)getOriginalObject()).getName(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasName()){ right=((GenericServerProcess)obj.getOriginalObject()).getName(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        { if (left.equals(right)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    // Returns as soon as one group has passed all its checks, so later groups are never evaluated.
    if (!notSimilar) return true;
    
    // The reset keeps a failure in one group from carrying into the next one.
    notSimilar = false;

    logger.debug("attribute name: name");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasName()){ left=((GenericServerProcess)getOriginalObject()).getName(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasName()){ right=((GenericServerProcess)obj.getOriginalObject()).getName(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        { if (left.equals(right)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    if (!notSimilar) return true;
    
    notSimilar = false;

    // No return follows this block, so its result carries into the keyName check and both must
    // hold for the group to pass.
    logger.debug("attribute name: primarySAP");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasPrimarySAP()){ left=((GenericServerProcess)getOriginalObject()).getPrimarySAP(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasPrimarySAP()){ right=((GenericServerProcess)obj.getOriginalObject()).getPrimarySAP(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        // Each bind address is wrapped in BindAddressCompare and matched with its similarObject
        // rather than with equals.
        BindAddressCompare leftPrimarySAP = new BindAddressCompare(((GenericServerProcess)getOriginalObject()).getPrimarySAP()); 
        BindAddressCompare rightPrimarySAP = new BindAddressCompare(((GenericServerProcess)obj.getOriginalObject()).getPrimarySAP());
        { if (leftPrimarySAP.similarObject(rightPrimarySAP)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: keyName");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasKeyName()){ left=((GenericServerProcess)getOriginalObject()).getKeyName(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasKeyName()){ right=((GenericServerProcess)obj.getOriginalObject()).getKeyName(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        { if (left.equals(right)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    // Reached with notSimilar false only when primarySAP was similar and keyName was equal.
    if (!notSimilar) return true;
    
    notSimilar = false;

    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasManagedSystemName()){ left=((GenericServerProcess)getOriginalObject()).getManagedSystemName(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasManagedSystemName()){ right=((GenericServerProcess)obj.getOriginalObject()).getManagedSystemName(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        { if (left.equals(right)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    if (!notSimilar) return true;
    
    notSimilar = false;

    logger.debug("attribute name: openId");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasOpenId()){ left=((GenericServerProcess)getOriginalObject()).getOpenId(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasOpenId()){ right=((GenericServerProcess)obj.getOriginalObject()).getOpenId(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        { if (left.equals(right)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    if (!notSimilar) return true;
    
    notSimilar = false;

    // As with primarySAP, no return follows, so an ipAddress that is not similar makes the
    // following portNumber check skip.
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasIpAddress()){ left=((GenericServerProcess)getOriginalObject()).getIpAddress(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasIpAddress()){ right=((GenericServerProcess)obj.getOriginalObject()).getIpAddress(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        // The addresses are matched through IpAddressCompare.similarObject, not through equals on
        // the raw values.
        IpAddressCompare leftIpAddress = new IpAddressCompare(((GenericServerProcess)getOriginalObject()).getIpAddress()); 
        IpAddressCompare rightIpAddress = new IpAddressCompare(((GenericServerProcess)obj.getOriginalObject()).getIpAddress());
        { if (leftIpAddress.similarObject(rightIpAddress)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: portNumber");
    if (!notSimilar) {
    // The port values are read only when both has flags are true; for example 8080 on both sides
    // passes, while 8080 against 8443 sets notSimilar.
    try {  boolean left=((GenericServerProcess)getOriginalObject()).hasPortNumber();  boolean right= ((GenericServerProcess)obj.getOriginalObject()).hasPortNumber(); 
        if (left && right){
            if (((GenericServerProcess)getOriginalObject()).getPortNumber() != ((GenericServerProcess)obj.getOriginalObject()).getPortNumber()) {notSimilar = true;}
            else logger.debug("left="+((GenericServerProcess)getOriginalObject()).getPortNumber()+"; right="+ ((GenericServerProcess)obj.getOriginalObject()).getPortNumber());
    } else {
            notSimilar = true ; //one of them does not have an internal attribute
    } }
    catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    // True here requires a similar ipAddress and the same port on both sides.
    if (!notSimilar) return true;
    
    notSimilar = false;

    logger.debug("attribute name: portNumber");
    // This group needs a port on both sides and compares the getPortNumber values, then
    // requires a similar ipAddress and a similar connectsTo.
    if (!notSimilar) {
    try {  boolean left=((GenericServerProcess)getOriginalObject()).hasPortNumber();  boolean right= ((GenericServerProcess)obj.getOriginalObject()).hasPortNumber(); 
        if (left && right){
            if (((GenericServerProcess)getOriginalObject()).getPortNumber() != ((GenericServerProcess)obj.getOriginalObject()).getPortNumber()) {notSimilar = true;}
            else logger.debug("left="+((GenericServerProcess)getOriginalObject()).getPortNumber()+"; right="+ ((GenericServerProcess)obj.getOriginalObject()).getPortNumber());
    } else {
            notSimilar = true ; //at least one of them has the attribute
    } }
    catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    
    // In this last group, ipAddress is checked only after the ports have matched.
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasIpAddress()){ left=((GenericServerProcess)getOriginalObject()).getIpAddress(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasIpAddress()){ right=((GenericServerProcess)obj.getOriginalObject()).getIpAddress(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        IpAddressCompare leftIpAddress = new IpAddressCompare(((GenericServerProcess)getOriginalObject()).getIpAddress()); 
        IpAddressCompare rightIpAddress = new IpAddressCompare(((GenericServerProcess)obj.getOriginalObject()).getIpAddress());
        { if (leftIpAddress.similarObject(rightIpAddress)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    
    // connectsTo is matched by wrapping each value in SSoftwareServerCompare and calling its
    // similarObject.
    logger.debug("attribute name: connectsTo");
    if (!notSimilar) {
     try {   Object left=null, right=null;
        if (((GenericServerProcess)getOriginalObject()).hasConnectsTo()){ left=((GenericServerProcess)getOriginalObject()).getConnectsTo(); logger.debug("left="+left);}
        if (((GenericServerProcess)obj.getOriginalObject()).hasConnectsTo()){ right=((GenericServerProcess)obj.getOriginalObject()).getConnectsTo(); logger.debug("right="+right);}

        if (left==null || right==null)
         { notSimilar = true; }
         else { 
        SSoftwareServerCompare leftConnectsTo = new SSoftwareServerCompare(((GenericServerProcess)getOriginalObject()).getConnectsTo()); 
        SSoftwareServerCompare rightConnectsTo = new SSoftwareServerCompare(((GenericServerProcess)obj.getOriginalObject()).getConnectsTo());
        { if (leftConnectsTo.similarObject(rightConnectsTo)==false) notSimilar=true;}
    }} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
    logger.debug( "notSimilar=" + notSimilar);
    }
    // Passes only when port, ipAddress and connectsTo all matched.
    if (!notSimilar) return true;
    
        // No group passed on every one of its checks.
        return false;

    }

    


  /**
   * A top-level call starts with an empty map, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
  }



  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  	ModelObject thisOriginalObject=getOriginalObject();
  	ModelObject thatOriginalObject=o.getOriginalObject();
  	// These names are used only for the debug log, but they are computed outside the try, so any
  	// failure here propagates to the caller; a null o has already thrown a NullPointerException on
  	// the line before.
  	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try{
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }  
  	// If this pair is already present in refMap, the method returns a results object for the pair
  	// without comparing attributes. This stops endless recursion through cyclic references. o
  	// is not cast, so this holds for any compare type.
  	if (refMap.get(this, o) != null){
  		logger.debug("this "+this+" and o "+o+" have been compared already");
  		// The results object is built from just the two wrapped objects, with no attribute
  		// comparison run for this pair.
  		return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject()); 
  	}

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

  	// The same refMap goes to the superclass, so pairs recorded during deeper comparisons are seen
  	// by later cycle checks.
  	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
  	try {
  		GenericServerProcessCompare obj = (GenericServerProcessCompare) o;
    } catch (Exception e) {
      
    }
    
    return results;
  }
  
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr=false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(GenericServerProcess) getOriginalObject());

    return foundNotNullAttr;
  }

}
