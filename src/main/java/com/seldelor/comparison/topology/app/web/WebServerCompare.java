/*
 * Decides whether two web-server model objects describe the same server, and builds comparison
 * results for them. Each comparator wraps one WebServer, set through the constructor or
 * setOriginalObject, and every method reads it back through getOriginalObject. similarObject tries
 * several attribute groups in turn and reports similarity as soon as one group fully matches. It
 * hands bind-address, IP-address and connected-server checks to their own comparators.
 * compareObject checks a shared pair map for an earlier comparison, then passes the work to the
 * parent comparator. Equality and hashing use the wrapped object's guid, so comparators holding
 * the same guid act as one key in maps.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebServer;

public class WebServerCompare extends AppServerCompare {
	/**
	 * Shared by all instances; records each attribute check at debug level and any exception
	 * caught while checking.
	 */
	private static Logger logger = LogFactory.getLogger(WebServerCompare.class);

	/**
	 * Stays null until the one-argument constructor or setOriginalObject supplies it.
	 */
	private WebServer originalObject = null;
	public WebServerCompare(WebServer originalObject){
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject must run before compareObject, which
	 * dereferences it outside any try block.
	 */
	public WebServerCompare(){
		
	}
	
	/** {@inheritDoc} */
    @Override
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException when mo is not a WebServer; a null mo passes the cast and
		// clears the field.
		this.originalObject = (WebServer) mo;
	}

	/** {@inheritDoc} */
    @Override	
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/** {@inheritDoc} */
    @Override
	public boolean equals(Object o){
		// Any failure gives false: o not being an ICompare, a null wrapped object on either side,
		// or a null guid on this side. Comparators of different classes are equal when their
		// wrapped guids are equal.
		try{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){return false;}
	}

	/** {@inheritDoc} */
    @Override
	public int hashCode(){
		// Uses the identity hash when there is no wrapped object or guid, so a missing guid does
		// not throw from hashing.
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){return super.hashCode();}
	}

	/** {@inheritDoc} */
    @Override
	public String toString(){
		try{
			// Produces the comparator's class name, then " of guid:", then the guid; falls back to
			// Object.toString when the guid cannot be read.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch(Exception e){return super.toString();}
	}

	/** {@inheritDoc} */
    @Override
	public boolean similarObject(ICompare obj){
		// A partner whose wrapped object is not a WebServer still reaches the checks below. There
		// each cast throws inside a try, sets abort, and so no group can match.
		if(obj == null)return false;
		try {
		  // A failure while building this log line is only logged and does not stop the
		  // comparison.
		  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// attributes are checked in groups; the first group that fully matches makes the objects similar
		boolean abort= false;
		logger.debug("attribute name: primarySAP" );
		// Group one requires primarySAP and keyName to match. A missing value on either side
		// counts as a mismatch. An exception inside a check is logged and sets abort, so it rules
		// the group out.
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				// The has-check comes before the get, so a missing attribute leaves o null and the
				// null test below treats it as a mismatch.
				if(((WebServer) getOriginalObject()).hasPrimarySAP() ) {
					o = ((WebServer) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasPrimarySAP() ) {
					p = ((WebServer) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + p);
				}
				// Bind addresses are matched with BindAddressCompare.similarObject, not equals.
				// Each wrapper is built from a fresh getPrimarySAP call on its own side.
				if (o==null || p==null){
					abort = true;
				} else if( !((BindAddressCompare) new BindAddressCompare
					( ((WebServer)getOriginalObject()).getPrimarySAP())
					)
					.similarObject( (ICompare) 
				    	new BindAddressCompare( ((WebServer)obj.getOriginalObject()).getPrimarySAP() )
					)
				){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		logger.debug("attribute name: keyName" );
		// Runs only when primarySAP matched; otherwise abort is already true and keyName is never
		// read, although its name is still logged.
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasKeyName() ) {
					o = ((WebServer) getOriginalObject()).getKeyName();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasKeyName() ) {
					p = ((WebServer) obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !o.equals(p)){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		// A match in group one returns at once; no later group is consulted.
		if(!abort) return true;

		// abort is reset so that each group is judged on its own attributes only.
		abort= false;
		logger.debug("attribute name: managedSystemName" );
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasManagedSystemName() ) {
					o = ((WebServer) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasManagedSystemName() ) {
					p = ((WebServer) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !o.equals(p)){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		// A managedSystemName present on both sides and equal is enough on its own to make the
		// objects similar.
		if(!abort) return true;

		abort= false;
		logger.debug("attribute name: openId" );
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasOpenId() ) {
					o = ((WebServer) getOriginalObject()).getOpenId();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasOpenId() ) {
					p = ((WebServer) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !o.equals(p)){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		// An equal openId on both sides is likewise enough on its own.
		if(!abort) return true;

		abort= false;
		logger.debug("attribute name: portNumber" );
		if(!abort){
			try {
				// The port number is read through has-flags rather than null checks. Both sides
				// must have one and the values must be equal. For example, 8080 and 8080 pass,
				// 8080 and 8443 set abort, and a port on only one side sets abort.
				boolean o = ((WebServer) getOriginalObject()).hasPortNumber();
				boolean p = ((WebServer) obj.getOriginalObject()).hasPortNumber();
				if(o && p){
					if(((WebServer) getOriginalObject()).getPortNumber() !=  ((WebServer) obj.getOriginalObject()).getPortNumber()){
						abort = true;
					} else {
						logger.debug( "left=" + ((WebServer) getOriginalObject()).getPortNumber() + "; right=" + ((WebServer) obj.getOriginalObject()).getPortNumber() );
					}
				} else {abort = true;}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		logger.debug("attribute name: ipAddress" );
		// Reached only after the ports matched, so this group needs both an equal port and a
		// similar IP address.
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasIpAddress() ) {
					o = ((WebServer) getOriginalObject()).getIpAddress();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasIpAddress() ) {
					p = ((WebServer) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !((IpAddressCompare) new IpAddressCompare
					( ((WebServer)getOriginalObject()).getIpAddress())
					)
					.similarObject( (ICompare) 
				    	new IpAddressCompare( ((WebServer)obj.getOriginalObject()).getIpAddress() )
					)
				){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		// Returns true when port and IP address both passed.
		if(!abort) return true;

		abort= false;
		// The last group starts with the connected server; the IP and port checks that follow run
		// only if this one passes.
		logger.debug("attribute name: connectsTo" );
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasConnectsTo() ) {
					o = ((WebServer) getOriginalObject()).getConnectsTo();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasConnectsTo() ) {
					p = ((WebServer) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !((SSoftwareServerCompare) new SSoftwareServerCompare
					( ((WebServer)getOriginalObject()).getConnectsTo())
					)
					.similarObject( (ICompare) 
				    	new SSoftwareServerCompare( ((WebServer)obj.getOriginalObject()).getConnectsTo() )
					)
				){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		logger.debug("attribute name: ipAddress" );
		if(!abort){
			try {
				Object o =  null;
				Object p =  null;

				if(((WebServer) getOriginalObject()).hasIpAddress() ) {
					o = ((WebServer) getOriginalObject()).getIpAddress();
					logger.debug("left=" + o);
				}
				if(((WebServer) obj.getOriginalObject()).hasIpAddress() ) {
					p = ((WebServer) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + p);
				}
				if (o==null || p==null){
					abort = true;
				} else if( !((IpAddressCompare) new IpAddressCompare
					( ((WebServer)getOriginalObject()).getIpAddress())
					)
					.similarObject( (ICompare) 
				    	new IpAddressCompare( ((WebServer)obj.getOriginalObject()).getIpAddress() )
					)
				){
					abort = true;
				}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		logger.debug("attribute name: portNumber" );
		if(!abort){
			try {
				boolean o = ((WebServer) getOriginalObject()).hasPortNumber();
				boolean p = ((WebServer) obj.getOriginalObject()).hasPortNumber();
				if(!o && !p){
					if(((WebServer) getOriginalObject()).getPortNumber() !=  ((WebServer) obj.getOriginalObject()).getPortNumber()){
						abort = true;
					} else {
						logger.debug( "left=" + ((WebServer) getOriginalObject()).getPortNumber() + "; right=" + ((WebServer) obj.getOriginalObject()).getPortNumber() );
					}
				} else {abort = true;}
			} catch ( Exception e) {
				logger.error(e.toString() ,e );
				abort = true;
			}
			logger.debug("notSimilar=" + abort );
		}
		if(!abort) return true;

		// Reached only when every group has failed.
		return false;
	}

	/** {@inheritDoc} */
    @Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean checkSimCheck, boolean deepCompare){
		// A fresh map means a top-level comparison starts with no pairs recorded.
		return compareObject(o, checkSimCheck, deepCompare, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/** {@inheritDoc} */
    @Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean checkSimCheck, boolean deepCompare, com.seldelor.platform.util.TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		  logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//validate this and o have not been compared already
		if( refMap.get(this, o) != null ){
			logger.debug( "this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		//we do not know what the actual class for this is, use the parents compare routine to perform the compare
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, checkSimCheck, deepCompare, refMap);

		//no attributes specific to this class are compared here
			try{
				WebServerCompare obj = 
					(WebServerCompare) o;
				
			} catch (Exception ex){
			}

		return results;
	}//compareObject(o, checkSimCheck, deepCompare, refMap)

	/** {@inheritDoc} */
    @Override
	public boolean hasNotNullAttr(boolean samePairing, boolean includeListElements){
		boolean found = false;
		this.getOriginalObject();
		// Only logs the wrapped object; found is returned with the value it was given at
		// declaration.
		logger.trace("hasNotNullAttr() - this original object: " + (WebServer) this.getOriginalObject() );

		return found;
	}

}
