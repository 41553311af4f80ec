/*
 * Decides whether two WebLogic admin server model objects stand for the same server, and builds a
 * detailed comparison by handing the work to the WebLogic server comparison it extends. The
 * compared model object sits in one field, filled by a constructor or setOriginalObject, and every
 * other method reads it through getOriginalObject. equals, hashCode and toString all go by that
 * object's GUID. similarObject walks a fixed series of attribute rules and answers true as soon as
 * one rule is met. compareObject returns early for a pair already recorded in the pair map and
 * otherwise delegates to the superclass with the same map.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicAdminServerCompare extends WebLogicServerCompare {
      /**
       * Shared by all instances; similarObject writes each attribute's left and right values and
       * the running notSimilar flag at debug level, so the log shows which rule decided a result.
       */
      private static Logger logger = LogFactory.getLogger(WebLogicAdminServerCompare.class);
      
       /**
        * Stays null until the one-argument constructor or setOriginalObject fills it;
        * similarObject casts both this value and the other side's original object to
        * WebLogicAdminServer.
        */
       private WebLogicAdminServer originalObject = null;
       
	public WebLogicAdminServerCompare(WebLogicAdminServer orig) {
		originalObject = orig;
	}

	/**
	 * Leaves the original object null, so setOriginalObject must run before similarObject can
	 * match anything; equals then returns false, and hashCode and toString fall back to the
	 * superclass.
	 */
	public WebLogicAdminServerCompare(){}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 * 
	 */
	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any other model type, and that exception is not
		// caught here; a null argument is stored as null.
		originalObject = (WebLogicAdminServer)mo;
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 * 
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Accepts any ICompare, not only this class, so comparers of different classes that wrap
	 * objects with the same GUID are equal. A non-ICompare argument, a null original on either
	 * side or a null GUID on this side throws inside the try and yields false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// if the GUIDs are the same then the ModelObjects are the same.
			return (((thisOrig.getGuid()).equals(thatOrig.getGuid())));
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Matches equals: equal GUIDs give equal hashes. Without an original object or GUID it falls
	 * back to the superclass hash instead of throwing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		} catch (Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to the superclass string when the original object or its GUID is missing.
	 */
	public String toString() {
		try {
			// prepend the name of the class to the guid of the ModelObject
			return getClass().getName() + " of guid:" + (this.getOriginalObject()).getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 * 
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null comparer is rejected before any logging or casting.
		if (obj == null)
			return false;

		try {
			// Only the log line is guarded here; a null original on either side is logged, and
			// each check below then fails on its own exception.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
				" and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {	
			logger.error(ex.toString(), ex);
		}
			
		// ao and ao2 are reused by every check and cleared at the start of each, so a value from
		// one attribute never feeds the next.
		Object ao = null;
		Object ao2 = null;
		// diff is set back to false after each rule that can return, so each rule starts fresh; a
		// rule is met when its checks leave diff false.
		boolean diff = false;
		 //check for the name attribute
        logger.debug("attribute name: name");

        // First rule: equal names on both sides are enough on their own to call the pair similar.
        if (!diff) {
            try {
                ao = ao2 = null;
                // Every attribute check below has the same shape: a value counts only when both
                // sides report it through has...(); if either side lacks it, the pair counts as
                // different for that attribute. An exception inside a check is logged and sets
                // diff, so that check fails.
                if (((WebLogicAdminServer) this.getOriginalObject()).hasName()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getName();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasName()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!ao.equals(ao2))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        // A met rule returns at once; otherwise diff is cleared and the next rule is tried.
        if (!diff)
            return true;
        else
            diff = false;
        
        	 //check for the keyName attribute
        logger.debug("attribute name: keyName");

        // Second rule spans keyName and primarySAP. No return follows this check, so a keyName
        // mismatch leaves diff set, which skips the primarySAP check and falls through to the
        // reset below.
        if (!diff) {
            try {
                ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasKeyName()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getKeyName();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasKeyName()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!ao.equals(ao2))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
            	 //check for the primarySAP attribute
        logger.debug("attribute name: primarySAP");
        if (!diff) {
            try {
                 BindAddressCompare ao3 = null;
                BindAddressCompare ao4 = null;
                ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasPrimarySAP()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + ao);
                }

                if (((WebLogicAdminServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    // Bind addresses are judged by BindAddressCompare.similarObject rather than
                    // equals; the getters are called again instead of reusing ao and ao2.
                    ao3 = new BindAddressCompare(((WebLogicAdminServer) this.getOriginalObject()).getPrimarySAP());
                    ao4 = new BindAddressCompare(((WebLogicAdminServer) obj.getOriginalObject()).getPrimarySAP());
                    if (!ao3.similarObject(ao4))
                        diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        // Example: keyName "a" on both sides with similar SAPs returns true; keyName "a" against
        // "b" skips the SAP check, clears diff and moves on to managedSystemName.
        if (!diff)
            return true;
        else
            diff = false;

        //check for the managedSystemName attribute
        logger.debug("attribute name: managedSystemName");

        // Third rule: equal managed system names on both sides are enough.
        if (!diff) {
            try {
            	ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasManagedSystemName()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!ao.equals(ao2))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        if (!diff)
            return true;
        else
            diff = false;

        //check for the openId attribute
        logger.debug("attribute name: openId");

        // Fourth rule: equal openIds on both sides are enough.
        if (!diff) {
            try {
            	ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasOpenId()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasOpenId()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!ao.equals(ao2))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        if (!diff)
            return true;
        else
            diff = false;
        
        //check for the ipAddress attribute
        logger.debug("attribute name: ipAddress");

        // Fifth rule spans ipAddress and portNumber. The addresses are judged by IpAddressCompare,
        // and a mismatch leaves diff set so the port check is skipped.
        if (!diff) {
            try {
            	ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasIpAddress()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasIpAddress()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!(new IpAddressCompare(((WebLogicAdminServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((WebLogicAdminServer) obj.getOriginalObject()).getIpAddress())))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        //check for the portNumber attribute
        logger.debug("attribute name: portNumber");

        if (!diff) {
            try {
            	// Both sides must report a port; only then are the two port values compared.
            	boolean bl1 = ((WebLogicAdminServer) this.getOriginalObject()).hasPortNumber();
                boolean bl2 = ((WebLogicAdminServer) obj.getOriginalObject()).hasPortNumber();
          
                if (bl1 && bl2) {
                    if (((WebLogicAdminServer) this.getOriginalObject()).getPortNumber() != (((WebLogicAdminServer) obj.getOriginalObject()).getPortNumber()))
                            diff = true;
                    else
                            logger.debug("left=" + ((WebLogicAdminServer) this.getOriginalObject()).getPortNumber() + "; " + "right=" + (((WebLogicAdminServer) obj.getOriginalObject()).getPortNumber()));
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
        // Example: similar addresses with ports 7001 and 7001 return true; ports 7001 and 7002
        // clear diff and the last rule is tried.
        if (!diff)
            return true;
        else
            diff = false;

        //check for the portNumber attribute when neither side has it set
        logger.debug("attribute name: portNumber");

        // Last rule, made of this port check, connectsTo and ipAddress: it needs both sides
        // without a port. It still compares what getPortNumber returns when no port is set, then
        // requires similar connectsTo servers and similar addresses.
        if (!diff) {
            try {
            	boolean bl1 = ((WebLogicAdminServer) this.getOriginalObject()).hasPortNumber();
                boolean bl2 = ((WebLogicAdminServer) obj.getOriginalObject()).hasPortNumber();
            
                if ((!bl1) && (!bl2)) {
                    if (((WebLogicAdminServer) this.getOriginalObject()).getPortNumber() != (((WebLogicAdminServer) obj.getOriginalObject()).getPortNumber()))
                            diff = true;
                    else
                            logger.debug("left=" + ((WebLogicAdminServer) this.getOriginalObject()).getPortNumber() + "; " + "right=" + ((WebLogicAdminServer) obj.getOriginalObject()).getPortNumber());
                } else {
                    // If either side reports a port, diff stays set, the connectsTo and ipAddress
                    // checks are skipped, and the method returns false.
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }

        //check for the Connects to attribute
        logger.debug("attribute name: connectsTo");

        if (!diff) {
            try {
                SSoftwareServerCompare ao5 = null;
                SSoftwareServerCompare ao6 = null;
                ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasConnectsTo()) {

                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + ao);
                }
                if ((((WebLogicAdminServer) obj.getOriginalObject()).hasConnectsTo() )) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    // The connected servers are judged by SSoftwareServerCompare.similarObject, so
                    // their similarity follows that class's rules and not plain equals.
                    ao5 = new SSoftwareServerCompare(((WebLogicAdminServer) this.getOriginalObject()).getConnectsTo());
                    ao6 = new SSoftwareServerCompare(((WebLogicAdminServer) obj.getOriginalObject()).getConnectsTo());
                    if (!ao5.similarObject(ao6))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }


 
        //check for the IpAddress attribute
        logger.debug("attribute name: ipAddress");

        // Same address check as in the fifth rule, run again as the final part of the last rule.
        if (!diff) {
            try {
            	  ao = ao2 = null;
                if (((WebLogicAdminServer) this.getOriginalObject()).hasIpAddress()) {
                    ao = (Object)((WebLogicAdminServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + ao);
                }
                if (((WebLogicAdminServer) obj.getOriginalObject()).hasIpAddress()) {
                    ao2 = (Object)((WebLogicAdminServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + ao2);
                }
                if ((ao != null) && (ao2 != null)) {
                    if (!(new IpAddressCompare(((WebLogicAdminServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((WebLogicAdminServer) obj.getOriginalObject()).getIpAddress())))
                            diff = true;
                } else {
                    diff = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                diff = true;
            }
            logger.debug("notSimilar=" + diff);
        }
 
        // The last rule decides the result. Example: if the other side's original is not a
        // WebLogicAdminServer, every cast throws, every rule fails, and the method returns false.
        if (!diff)
            return true;
        else
            return false;
	
	}
	
	/**
	 * Starts each top-level comparison with an empty pair map, so no pairs count as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 ModelObject thisOriginalObject = getOriginalObject();
	   	 ModelObject thatOriginalObject = o.getOriginalObject();
	   	 // The interface names are used only in the debug line below.
	   	 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	   	 String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	   	 try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                			 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

           } catch (Exception ex) {
         	logger.error(ex.toString(),ex);   
           }
           
        // If we have already compared this pair, return
        if (refMap.get(this, o) !=null){
        	// A pair already in the map returns a results object built from just the two
        	// originals, without comparing attributes again.
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        		return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
               }
			
		// Both calls run before the superclass comparison; their return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The superclass does the attribute comparison and receives the same pair map, so pairs
		// recorded deeper in the comparison are seen by later calls.
		ObjectCompareResults returnedResults  = super.compareObject(o, includeDynamic, includeDeep, refMap);		
		WebLogicAdminServerCompare soo = null;
		try {
		      soo = (WebLogicAdminServerCompare) o;
				    
		} catch (Exception ex) {
		       // not a WebLogicAdminServerCompare; the results are returned as they are
		      
	    } 

		// The superclass results are returned unchanged, whatever the type of o.
		return returnedResults;
	}


	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
	 * 
	 */
	 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	        // Starts false and is never changed, so this method returns false whatever attributes
	        // the original object holds.
	        boolean foundNotNullAttr = false;

	        ModelObject o = this.getOriginalObject();
	        // The trace line writes the original object's string form; the cast in it throws
	        // ClassCastException if the stored object is not a WebLogicAdminServer.
	        logger.trace("hasNotNullAttr() - this original object: " + (WebLogicAdminServer) this.getOriginalObject());
	        return foundNotNullAttr;

	    }
	
	
}
