/*
 * Compares one WebLogicConnector model object with another and records how their attributes
 * differ. compareObject first lets the J2EEComponentCompare superclass fill an
 * ObjectCompareResults with the base-class attributes. When the partner is also a
 * WebLogicConnectorCompare, it then runs sixteen compareAttribute_ helpers, and each adds at most
 * one nested PrimitiveCompareResults keyed by the attribute name. equals and hashCode take their
 * identity from the wrapped object's guid, while similarObject gives a looser match on name or
 * managedSystemName. hasNotNullAttr reports whether any connector-specific attribute is set, and
 * every method needs the wrapped object set first, through the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one WebLogicConnector and acts as its ICompare. Everything it compares is read through
 * getOriginalObject() and cast back to WebLogicConnector, so both sides of a comparison must hold
 * that model type for the connector-specific checks to produce entries.
 */
public class WebLogicConnectorCompare extends J2EEComponentCompare {
	/**
	 * One logger shared by all instances. Nearly every step writes its values at debug or trace
	 * level, and every caught exception goes out at error level with its stack trace.
	 */
	private static Logger logger= (LogFactory.getLogger(WebLogicConnectorCompare.class));

	/**
	 * The object this comparer stands for, and the left-hand side of every comparison. It stays
	 * null after the no-argument constructor until setOriginalObject is called; until then equals
	 * returns false, hashCode falls back to identity and toString to the default form.
	 */
	private WebLogicConnector originalObject = null;

	/**
	 * Binds the comparer to its connector at construction, so it is ready for compareObject or
	 * similarObject straight away.
	 */
	public WebLogicConnectorCompare(WebLogicConnector originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison.
	 */
	public  WebLogicConnectorCompare() {
	}

	/**
	 * Accepts the generic ModelObject type of the ICompare contract but casts it at once, so
	 * passing any other model type throws ClassCastException here rather than later during a
	 * comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicConnector)mo;
	}

	/**
	 * Exposes the connector as a plain ModelObject so that other ICompare implementations and the
	 * superclass can read its guid and attributes without knowing the concrete type.
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject)originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever compare class
	 * the other one is. For example, two WebLogicConnectorCompare instances wrapping different
	 * copies of the same guid are equal, so a hash-based collection keeps only one of them.
	 */
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument fails this cast; the ClassCastException is caught below and
			// the result is false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Throws NullPointerException if either wrapped object or this side's guid is null,
			// which the catch turns into false.
			return  thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			// Any failure counts as "not equal", so comparers without a wrapped object are never
			// equal to anything, not even themselves.
			return false;			
		}
	}

	/**
	 * Hashes the guid so that comparers equal under equals land in the same bucket.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			// Without a wrapped object or guid the hash falls back to the identity hash, which
			// stays consistent with equals because such a comparer is never equal to anything.
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus the guid, for example
	 * "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare of guid:"
	 * followed by the guid. If the wrapped object is missing, the default Object form is used
	 * instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}
  
/**
 * Loose matching: returns true as soon as one key attribute matches, trying name first and then
 * managedSystemName. An attribute matches only if both sides have it set, it is non-null on both,
 * and the values are equal by equals(). For example, equal names give true without looking at
 * managedSystemName; names "a" and "b" with equal managedSystemName also give true; both
 * attributes unset on both sides give false.
 */
public boolean similarObject(ICompare obj) {
    
     // A null partner is never similar. This check must come before the debug line below, which
     // reads obj.getOriginalObject().
     if(obj==null)
        return false;
    
    // Set to true once the attribute under test fails to match. It is reset to false before each
    // attribute, so the two checks do not affect each other.
    boolean notSimilar;
    try {
          // Only used for logging. A failure here, such as a null wrapped object, is logged and
          // ignored, and the checks below catch the same problem themselves.
          logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch(Exception e) { logger.error(e.toString(), e); }
    notSimilar = false;
    logger.debug("attribute name: name"); 
    
    //If either object does not have a name then this attribute does not match.
    if(!notSimilar) {
           Object left = null;
           Object right = null;
           try {  
           // The has-check comes before the getter, so an unset name stays null. That null then
           // falls into the "no match" branch below, not into the equals() call.
           if(((WebLogicConnector)getOriginalObject()).hasName()) {
               left = ((WebLogicConnector)getOriginalObject()).getName();
               logger.debug("left="+left);
            }
           // The partner's wrapped object is cast to WebLogicConnector. If it holds another model
           // type, the ClassCastException is caught below and this attribute counts as not
           // matching.
           if(((WebLogicConnector)obj.getOriginalObject()).hasName()) {
             right = ((WebLogicConnector)obj.getOriginalObject()).getName();
             logger.debug("right="+right);
            }
             // Only two non-null values can match. If either side is missing, including both
             // missing, the else branch marks the attribute as not matching.
             if((left != null) && (right != null)){
               if(!left.equals(right))
               notSimilar=true;  
            }
             else  notSimilar=true; 
           }
            catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
           logger.debug("notSimilar="+notSimilar); 
        }           

   // An early return on the first matching attribute makes the checks an OR: a name match alone is
   // enough.
   if(!notSimilar) return true;
    
    
    // Reset before the second attribute so that the name result carries no weight here.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName"); 
    
    //If either object does not have a managedSystemName then this attribute does not match.
    if(!notSimilar) {
           Object left = null;
           Object right = null;
           try {  
           // Same left/right extraction as for name, now for managedSystemName; a flagged but null
           // value is treated like an unset one.
           if(((WebLogicConnector)getOriginalObject()).hasManagedSystemName()) {
               left = ((WebLogicConnector)getOriginalObject()).getManagedSystemName();
               logger.debug("left="+left);
            }
           if(((WebLogicConnector)obj.getOriginalObject()).hasManagedSystemName()) {
             right = ((WebLogicConnector)obj.getOriginalObject()).getManagedSystemName();
             logger.debug("right="+right);
            }
             if((left != null) && (right != null)){
               if(!left.equals(right))
               notSimilar=true;  
            }
             else  notSimilar=true; 
           }
            catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
           logger.debug("notSimilar="+notSimilar); 
        }           

   // Second and last chance. If managedSystemName matches, the objects are similar even though the
   // names differed or were missing.
   if(!notSimilar) return true;
    
    // Reached only when neither name nor managedSystemName matched on both sides.
    return false;
 }


/**
 * Compares connectionFactoryImplClass and adds at most one entry under that key. Both missing: no
 * entry. One missing: an entry with null on the missing side. Both present but unequal by
 * equals(): an entry with both values. Equal: no entry. A value whose has-flag is true but whose
 * getter returns null counts as missing. For example, left "A" and right unset gives
 * PrimitiveCompareResults("A", null). The same rules and order hold for every Object-valued
 * compareAttribute_ helper below.
 */
void compareAttribute_connectionFactoryImplClass(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           // Reads the value only when the has-flag is set, so an unset attribute leaves left as
           // null instead of whatever default the getter would return.
           if(((WebLogicConnector)getOriginalObject()).hasConnectionFactoryImplClass()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectionFactoryImplClass();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectionFactoryImplClass()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectionFactoryImplClass();
           logger.debug("right="+right);
            }
            // Both sides unset or null is treated as agreement and leaves results untouched.
            if((left == null) && (right == null)){
               return;
               }
             // Left is missing but right is not, so the entry records an addition on the right
             // side.
             if(left == null) {
             results.addNestedResults("connectionFactoryImplClass", new PrimitiveCompareResults(null,right));
             return;
             }
             // Right is missing but left is not, so the entry records a removal on the right side.
             if(right == null) {
             results.addNestedResults("connectionFactoryImplClass", new PrimitiveCompareResults(left,null));
              return;
              }
              // Both values are non-null here, so left.equals(right) cannot throw
              // NullPointerException. Equality follows the values' own equals(); for strings, "X"
              // and "x" differ.
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectionFactoryImplClass");
              results.addNestedResults("connectionFactoryImplClass", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules as connectionFactoryImplClass, applied to
 * connectionFactoryInterface.
 */
void compareAttribute_connectionFactoryInterface(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasConnectionFactoryInterface()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectionFactoryInterface();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectionFactoryInterface()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectionFactoryInterface();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("connectionFactoryInterface", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("connectionFactoryInterface", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectionFactoryInterface");
              results.addNestedResults("connectionFactoryInterface", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to connectionImplClass.
 */
void compareAttribute_connectionImplClass(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasConnectionImplClass()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectionImplClass();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectionImplClass()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectionImplClass();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("connectionImplClass", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("connectionImplClass", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectionImplClass");
              results.addNestedResults("connectionImplClass", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to connectionInterface.
 */
void compareAttribute_connectionInterface(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasConnectionInterface()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectionInterface();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectionInterface()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectionInterface();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("connectionInterface", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("connectionInterface", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectionInterface");
              results.addNestedResults("connectionInterface", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to connectorDisplayName.
 */
void compareAttribute_connectorDisplayName(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasConnectorDisplayName()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectorDisplayName();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectorDisplayName()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectorDisplayName();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("connectorDisplayName", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("connectorDisplayName", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectorDisplayName");
              results.addNestedResults("connectorDisplayName", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to connectorVersion.
 */
void compareAttribute_connectorVersion(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasConnectorVersion()) {
           left = ((WebLogicConnector)getOriginalObject()).getConnectorVersion();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasConnectorVersion()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getConnectorVersion();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("connectorVersion", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("connectorVersion", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = connectorVersion");
              results.addNestedResults("connectorVersion", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to eisType.
 */
void compareAttribute_eisType(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasEisType()) {
           left = ((WebLogicConnector)getOriginalObject()).getEisType();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasEisType()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getEisType();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("eisType", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("eisType", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = eisType");
              results.addNestedResults("eisType", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to largeIcon.
 */
void compareAttribute_largeIcon(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasLargeIcon()) {
           left = ((WebLogicConnector)getOriginalObject()).getLargeIcon();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasLargeIcon()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getLargeIcon();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("largeIcon", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("largeIcon", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = largeIcon");
              results.addNestedResults("largeIcon", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to licenseDescription.
 */
void compareAttribute_licenseDescription(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasLicenseDescription()) {
           left = ((WebLogicConnector)getOriginalObject()).getLicenseDescription();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasLicenseDescription()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getLicenseDescription();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("licenseDescription", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("licenseDescription", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = licenseDescription");
              results.addNestedResults("licenseDescription", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * licenseRequired is handled through its has-flags rather than by null checks. If neither side has
 * it set, nothing is recorded. If only one side has it set, that side's getter value is recorded
 * against null. If both have it set, the two getter results are compared with != and recorded only
 * when they differ.
 */
void compareAttribute_licenseRequired(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

         try {  
           boolean left, right;
           // These booleans say only whether the attribute is set; the actual values are fetched
           // from the getters in the branches below.
           left = ((WebLogicConnector)getOriginalObject()).hasLicenseRequired();
           right = ((WebLogicConnector)obj.getOriginalObject()).hasLicenseRequired();    
            if((!left) && (!right)){
               return;
               }
             if((!left) && (right)) {
             results.addNestedResults("licenseRequired", new PrimitiveCompareResults(null,((WebLogicConnector)obj.getOriginalObject()).getLicenseRequired()));
             return;
             }
             if((left) && (!right)) {
             results.addNestedResults("licenseRequired", new PrimitiveCompareResults(((WebLogicConnector)getOriginalObject()).getLicenseRequired(),null));
              return;
              }
              // Reached only when both sides have the attribute set, so both getter calls read set
              // values.
              if(((WebLogicConnector)getOriginalObject()).getLicenseRequired() != ((WebLogicConnector)obj.getOriginalObject()).getLicenseRequired()) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = licenseRequired");
              results.addNestedResults("licenseRequired", new PrimitiveCompareResults(((WebLogicConnector)getOriginalObject()).getLicenseRequired() ,((WebLogicConnector)obj.getOriginalObject()).getLicenseRequired()));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


void compareAttribute_managerConnectionFactoryClass(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasManagerConnectionFactoryClass()) {
           left = ((WebLogicConnector)getOriginalObject()).getManagerConnectionFactoryClass();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasManagerConnectionFactoryClass()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getManagerConnectionFactoryClass();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("managerConnectionFactoryClass", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("managerConnectionFactoryClass", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = managerConnectionFactoryClass");
              results.addNestedResults("managerConnectionFactoryClass", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * reauthenticationSupport follows the same has-flag pattern as licenseRequired: not set on either
 * side means no entry, set on one side is recorded against null, and set on both is recorded only
 * when the values differ under !=.
 */
void compareAttribute_reauthenticationSupport(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

         try {  
           boolean left, right;
           left = ((WebLogicConnector)getOriginalObject()).hasReauthenticationSupport();
           right = ((WebLogicConnector)obj.getOriginalObject()).hasReauthenticationSupport();    
            if((!left) && (!right)){
               return;
               }
             if((!left) && (right)) {
             results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(null,((WebLogicConnector)obj.getOriginalObject()).getReauthenticationSupport()));
             return;
             }
             if((left) && (!right)) {
             results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(((WebLogicConnector)getOriginalObject()).getReauthenticationSupport(),null));
              return;
              }
              if(((WebLogicConnector)getOriginalObject()).getReauthenticationSupport() != ((WebLogicConnector)obj.getOriginalObject()).getReauthenticationSupport()) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = reauthenticationSupport");
              results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(((WebLogicConnector)getOriginalObject()).getReauthenticationSupport() ,((WebLogicConnector)obj.getOriginalObject()).getReauthenticationSupport()));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to smallIcon.
 */
void compareAttribute_smallIcon(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasSmallIcon()) {
           left = ((WebLogicConnector)getOriginalObject()).getSmallIcon();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasSmallIcon()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getSmallIcon();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("smallIcon", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("smallIcon", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = smallIcon");
              results.addNestedResults("smallIcon", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to specVersion.
 */
void compareAttribute_specVersion(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasSpecVersion()) {
           left = ((WebLogicConnector)getOriginalObject()).getSpecVersion();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasSpecVersion()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getSpecVersion();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("specVersion", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("specVersion", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = specVersion");
              results.addNestedResults("specVersion", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to transactionSupport.
 */
void compareAttribute_transactionSupport(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasTransactionSupport()) {
           left = ((WebLogicConnector)getOriginalObject()).getTransactionSupport();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasTransactionSupport()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getTransactionSupport();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("transactionSupport", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("transactionSupport", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = transactionSupport");
              results.addNestedResults("transactionSupport", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Same missing/added/changed rules, applied to vendorName, the last of the connector-specific
 * attributes.
 */
void compareAttribute_vendorName(WebLogicConnectorCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

           try {  
        
           Object left = null;
           Object right = null;
           if(((WebLogicConnector)getOriginalObject()).hasVendorName()) {
           left = ((WebLogicConnector)getOriginalObject()).getVendorName();
           logger.debug("left="+left);
           }
           if(((WebLogicConnector)obj.getOriginalObject()).hasVendorName()) {
           right = ((WebLogicConnector)obj.getOriginalObject()).getVendorName();
           logger.debug("right="+right);
            }
            if((left == null) && (right == null)){
               return;
               }
             if(left == null) {
             results.addNestedResults("vendorName", new PrimitiveCompareResults(null,right));
             return;
             }
             if(right == null) {
             results.addNestedResults("vendorName", new PrimitiveCompareResults(left,null));
              return;
              }
              if(!(left.equals(right))) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorCompare - Diff = vendorName");
              results.addNestedResults("vendorName", new PrimitiveCompareResults(left,right));
              return;
              }
           }
           catch(Exception e) { logger.error(e.toString(), e); }    
    }


/**
 * Entry point for a top-level comparison. It starts a fresh pair map, so no pair counts as already
 * compared; the four-argument overload threads the same map through nested calls.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
}

/**
 * Builds the full result for this connector against o. A repeated pair returns an empty result.
 * Otherwise both objects load all their attributes, the superclass adds the base-class
 * differences, and, only if o is a WebLogicConnectorCompare, the sixteen connector attributes are
 * compared into the same results object.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//the superclass compares base class attributes. we need to compare WebLogicConnector specific
	//attrs ourselves.
 
	WebLogicConnectorCompare obj;
	// Neither wrapped object is checked for null. A missing one makes the introspector calls below
	// throw, and they sit outside any try, so the exception reaches the caller.
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	
	// Resolves each side's model interface name. These names are only used in the debug line
	// below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	// Logging only; a failure to read a guid is logged and the comparison goes on.
	try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
			 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
	} catch(Exception e) { 
		logger.error(e.toString(), e);
	}

	// A repeat pair returns an empty result rather than comparing again. o is not cast, so
	// this holds for a partner of any compare class.
	if(refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());	}

	 /* load all attributes before comparing; super compares the base class attrs */	
	 thisOriginalObject.getAllAttributes();
	 thatOriginalObject.getAllAttributes();

	// The superclass runs first and creates the results object. The connector entries are then
	// added to it, so the base and connector differences end up together.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	// The cast comes after the superclass call, so a partner of another compare class still gets
	// its base-class differences compared.
	try {
		obj = (WebLogicConnectorCompare)o;
	} catch(Exception ex) {
		// A partner that is not a WebLogicConnectorCompare gets only the base-class results; none
		// of the sixteen attributes is compared.
		return results;
	}

	
	// Each helper adds at most one entry keyed by its attribute name, and they run in alphabetical
	// order of attribute. A failure in one helper is caught inside it and does not stop the
	// others.
	compareAttribute_connectionFactoryImplClass(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_connectionFactoryInterface(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_connectionImplClass(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_connectionInterface(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_connectorDisplayName(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_connectorVersion(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_eisType(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_largeIcon(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_licenseDescription(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_licenseRequired(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_managerConnectionFactoryClass(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_reauthenticationSupport(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_smallIcon(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_specVersion(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_transactionSupport(obj, results, includeDynamic, includeDeep, refMap); 
	compareAttribute_vendorName(obj, results, includeDynamic, includeDeep, refMap); 
	
	
	// Holds every difference found. An empty result means no differences were found, but a
	// comparison that failed inside a helper also leaves no entry.
	return results;
}
 

/**
 * Returns true as soon as one connector-specific attribute is set. An Object-valued attribute
 * counts only if its has-flag is set and its getter returns non-null; licenseRequired and
 * reauthenticationSupport count as soon as their has-flag is set. Only this class's sixteen
 * attributes are checked, in alphabetical order, so name, managedSystemName and the base-class
 * attributes play no part.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
   
    	getOriginalObject();
    	// The wrapped object is concatenated into the trace message, which calls its toString.
    	// This happens outside the try block below, so a failure here propagates to the caller.
    	logger.trace("hasNotNullAttr() - this original object: " + (WebLogicConnector)getOriginalObject());
    try {
    
    	 
          
           // The has-flag must be set and the value must be non-null. For example, a has-flag of
           // true with a null value falls through to the next attribute instead of returning.
           if(((WebLogicConnector)getOriginalObject()).hasConnectionFactoryImplClass() ) {
           logger.trace("connectionFactoryImplClass="+ ((WebLogicConnector)getOriginalObject()).getConnectionFactoryImplClass());
	           if(((WebLogicConnector)getOriginalObject()).getConnectionFactoryImplClass() != null) {
	           	foundNotNullAttr = true;
	           	logger.trace("connectionFactoryImplClass is not null" );
	           	return foundNotNullAttr; 
	           }
           }
           
          
           // Same has-and-non-null test, applied to connectionFactoryInterface.
           if(((WebLogicConnector)getOriginalObject()).hasConnectionFactoryInterface() ) {
           logger.trace("connectionFactoryInterface="+ ((WebLogicConnector)getOriginalObject()).getConnectionFactoryInterface());
           if(((WebLogicConnector)getOriginalObject()).getConnectionFactoryInterface() != null)
           	{foundNotNullAttr = true;
           	logger.trace("connectionFactoryInterface is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
        	
           // Same has-and-non-null test, applied to connectionImplClass.
           if(((WebLogicConnector)getOriginalObject()).hasConnectionImplClass() ) {
           logger.trace("connectionImplClass="+ ((WebLogicConnector)getOriginalObject()).getConnectionImplClass());
           if(((WebLogicConnector)getOriginalObject()).getConnectionImplClass() != null)
           	{foundNotNullAttr = true;
           	logger.trace("connectionImplClass is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to connectionInterface.
           if(((WebLogicConnector)getOriginalObject()).hasConnectionInterface() ) {
           logger.trace("connectionInterface="+ ((WebLogicConnector)getOriginalObject()).getConnectionInterface());
           if(((WebLogicConnector)getOriginalObject()).getConnectionInterface() != null)
           	{foundNotNullAttr = true;
           	logger.trace("connectionInterface is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
        
           // Same has-and-non-null test, applied to connectorDisplayName.
           if(((WebLogicConnector)getOriginalObject()).hasConnectorDisplayName() ) {
           logger.trace("connectorDisplayName="+ ((WebLogicConnector)getOriginalObject()).getConnectorDisplayName());
           if(((WebLogicConnector)getOriginalObject()).getConnectorDisplayName() != null)
           	{foundNotNullAttr = true;
           	logger.trace("connectorDisplayName is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
        
           // Same has-and-non-null test, applied to connectorVersion.
           if(((WebLogicConnector)getOriginalObject()).hasConnectorVersion() ) {
           logger.trace("connectorVersion="+ ((WebLogicConnector)getOriginalObject()).getConnectorVersion());
           if(((WebLogicConnector)getOriginalObject()).getConnectorVersion() != null)
           	{foundNotNullAttr = true;
           	logger.trace("connectorVersion is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to eisType.
           if(((WebLogicConnector)getOriginalObject()).hasEisType() ) {
           logger.trace("eisType="+ ((WebLogicConnector)getOriginalObject()).getEisType());
           if(((WebLogicConnector)getOriginalObject()).getEisType() != null)
           	{foundNotNullAttr = true;
           	logger.trace("eisType is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to largeIcon.
           if(((WebLogicConnector)getOriginalObject()).hasLargeIcon() ) {
           logger.trace("largeIcon="+ ((WebLogicConnector)getOriginalObject()).getLargeIcon());
           if(((WebLogicConnector)getOriginalObject()).getLargeIcon() != null)
           	{foundNotNullAttr = true;
           	logger.trace("largeIcon is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
          
           // Same has-and-non-null test, applied to licenseDescription.
           if(((WebLogicConnector)getOriginalObject()).hasLicenseDescription() ) {
           logger.trace("licenseDescription="+ ((WebLogicConnector)getOriginalObject()).getLicenseDescription());
           if(((WebLogicConnector)getOriginalObject()).getLicenseDescription() != null)
           	{foundNotNullAttr = true;
           	logger.trace("licenseDescription is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
          
           // For licenseRequired the has-flag alone decides the result; the value is read only for
           // the trace message, so a set false still counts as a non-null attribute.
           if(((WebLogicConnector)getOriginalObject()).hasLicenseRequired() ) {
           logger.trace("licenseRequired="+ ((WebLogicConnector)getOriginalObject()).getLicenseRequired());
          
           foundNotNullAttr = true;
           logger.trace("licenseRequired is not null" );
           return foundNotNullAttr; 
           	
           }
           
        
           // Same has-and-non-null test, applied to managerConnectionFactoryClass.
           if(((WebLogicConnector)getOriginalObject()).hasManagerConnectionFactoryClass() ) {
           logger.trace("managerConnectionFactoryClass="+ ((WebLogicConnector)getOriginalObject()).getManagerConnectionFactoryClass());
           if(((WebLogicConnector)getOriginalObject()).getManagerConnectionFactoryClass() != null)
           	{foundNotNullAttr = true;
           	logger.trace("managerConnectionFactoryClass is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Like licenseRequired, reauthenticationSupport counts once its has-flag is set,
           // whatever its value.
           if(((WebLogicConnector)getOriginalObject()).hasReauthenticationSupport() ) {
           logger.trace("reauthenticationSupport="+ ((WebLogicConnector)getOriginalObject()).getReauthenticationSupport());
          
           foundNotNullAttr = true;
           logger.trace("reauthenticationSupport is not null" );
           return foundNotNullAttr; 
           	
           }
           
        
           // Same has-and-non-null test, applied to smallIcon.
           if(((WebLogicConnector)getOriginalObject()).hasSmallIcon() ) {
           logger.trace("smallIcon="+ ((WebLogicConnector)getOriginalObject()).getSmallIcon());
           if(((WebLogicConnector)getOriginalObject()).getSmallIcon() != null)
           	{foundNotNullAttr = true;
           	logger.trace("smallIcon is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to specVersion.
           if(((WebLogicConnector)getOriginalObject()).hasSpecVersion() ) {
           logger.trace("specVersion="+ ((WebLogicConnector)getOriginalObject()).getSpecVersion());
           if(((WebLogicConnector)getOriginalObject()).getSpecVersion() != null)
           	{foundNotNullAttr = true;
           	logger.trace("specVersion is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to transactionSupport.
           if(((WebLogicConnector)getOriginalObject()).hasTransactionSupport() ) {
           logger.trace("transactionSupport="+ ((WebLogicConnector)getOriginalObject()).getTransactionSupport());
           if(((WebLogicConnector)getOriginalObject()).getTransactionSupport() != null)
           	{foundNotNullAttr = true;
           	logger.trace("transactionSupport is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
         
           // Same has-and-non-null test, applied to vendorName, the last attribute checked.
           if(((WebLogicConnector)getOriginalObject()).hasVendorName() ) {
           logger.trace("vendorName="+ ((WebLogicConnector)getOriginalObject()).getVendorName());
           if(((WebLogicConnector)getOriginalObject()).getVendorName() != null)
           	{foundNotNullAttr = true;
           	logger.trace("vendorName is not null" );
           	return foundNotNullAttr; 
           	}
           }
           
       
    } catch(Exception e) { 
      // An exception ends the scan early and is only logged. Because every earlier find has
      // already returned true, the result in this case is false.
      logger.error(e.toString(), e);
    }
       
    
    // Reached when no attribute qualified or the scan failed, and the value is always false at
    // this point.
    return foundNotNullAttr;
  }
}
