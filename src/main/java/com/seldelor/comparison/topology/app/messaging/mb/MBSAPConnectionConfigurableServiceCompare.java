/*
 * Compares two MBSAPConnectionConfigurableService model objects, each wrapped in an ICompare, and
 * reports how they differ. similarObject decides whether two instances stand for the same item by
 * matching name, broker and type. compareObject takes the superclass results and then calls one
 * compareAttribute_ method per further attribute; each adds a PrimitiveCompareResults entry under
 * the attribute's name when the two sides differ. A TwoDimensionalMap passed through compareObject
 * makes a pair already in it return at once without attribute comparison. equals and hashCode both
 * rest on the wrapped object's guid, and hasNotNullAttr reports whether any of these attributes is
 * set on this side alone.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSAPConnectionConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds the attributes of MBSAPConnectionConfigurableService on top of
 * MBConfigurableServiceCompare: compareObject starts from the superclass results, and every cast
 * below assumes that both this side's and the other side's wrapped objects are of that type.
 */
public class MBSAPConnectionConfigurableServiceCompare
		extends MBConfigurableServiceCompare {
	/**
	 * One logger shared by all instances; value and diff messages below go to debug or trace
	 * level, while caught exceptions go to error together with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(MBSAPConnectionConfigurableServiceCompare.class);
	/**
	 * The model object under comparison, read through getOriginalObject by every method below; it
	 * stays null after the no-argument constructor until setOriginalObject is called.
	 */
	private MBSAPConnectionConfigurableService originalObject = null;
	/**
	 * Keeps a reference to the given object rather than a copy, so later changes to that object
	 * show up in comparisons run afterwards.
	 */
	public MBSAPConnectionConfigurableServiceCompare(MBSAPConnectionConfigurableService originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null, so setOriginalObject must run before real attributes can be
	 * read; until then equals, similarObject and hasNotNullAttr end in their catch blocks and give
	 * false.
	 */
	public MBSAPConnectionConfigurableServiceCompare(){
		super();
	}
	/**
	 * The cast makes any other ModelObject subtype throw ClassCastException to the caller and
	 * leaves the field as it was; a null argument passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (MBSAPConnectionConfigurableService)mo;
	}
	/**
	 * Typed as ModelObject so that a caller holding only an ICompare can read it; apart from the
	 * constructor and the setter, every method here reaches the field through this getter.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	/**
	 * Two wrappers are equal when their wrapped objects report equal guids, whatever the wrapper
	 * class, provided the argument is an ICompare. A null argument, a non-ICompare argument, or a
	 * null wrapped object or guid on this side all throw inside the try and yield false instead of
	 * propagating.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}

	}
	/**
	 * Hashes the guid alone so that wrappers equal under equals share a hash, as hash-based
	 * collections need; a null wrapped object or guid makes the call throw, and the result then
	 * falls back to super.hashCode().
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}

	}
	/**
	 * For a wrapped object with guid g1, this prints the full class name followed by " of
	 * guid:g1"; a null wrapped object makes getGuid throw, and the superclass toString is used
	 * instead.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}

	}
	/**
	 * Decides whether two wrappers stand for the same configured item, unlike compareObject, which
	 * lists differences. It checks name, broker and type in that order and returns true only when
	 * all three are present on both sides and match. No other attribute is read, so two objects
	 * that differ only in, say, retryLimit still count as similar.
	 */
	public boolean similarObject(ICompare obj){

		// A null argument returns false at once; an argument whose wrapped object is of another
		// model type fails the cast in the name block and ends up not similar.
		if(obj == null) return false;
		try{
			// This logging has its own try because getGuid on a null wrapped object throws; the
			// failure is only logged, and the same null then makes the name block fail.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		// Once notSimilar becomes true it stays true, so each following block is skipped. An
		// exception inside a block is logged and sets notSimilar, so the following blocks are
		// skipped too.
		boolean notSimilar = false;
			// Name is compared with equals. Example: "A" against "A" leaves notSimilar false,
			// while "A" against "B" sets it. A name missing on either side, or a has flag that is
			// true while the value is null, also sets it, so two unnamed objects never count as
			// similar.
			logger.debug("attribute name: name");
			if(!notSimilar){
			try{

				Object left = null;
				Object right = null;
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasName()) {
					left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				// obj's wrapped object is cast as well, so comparing against a wrapper of another
				// model type throws here and the pair is judged not similar.
				if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasName()) {
					right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null){
					if(!left.equals(right)){
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
			}

			// Broker is checked only after the names match. Its presence test uses left and right,
			// but the match itself is decided by wrapping each side's broker in a new
			// MBBrokerCompare and asking its similarObject, so brokers are judged by that class's
			// rules rather than by equals.
			logger.debug("attribute name: broker");
			if(!notSimilar){
			try{

				Object left = null;
				Object right = null;
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasBroker()) {
					left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}
				if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasBroker()) {
					right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}
				// A broker is required on both sides; two objects without any broker are not
				// similar.
				if(left != null && right != null){
					// The brokers are fetched again from the wrapped objects to build the
					// MBBrokerCompare wrappers; an exception from either wrapper's similarObject
					// is caught below and counts as not similar.
					if(!new MBBrokerCompare(((MBSAPConnectionConfigurableService)getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getBroker()))){
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
			}

			// Type is the last check and follows the same rules as name: it must be present on
			// both sides and equal. Example: name "A" on both sides and similar brokers, but type
			// "t1" against "t2", gives false.
			logger.debug("attribute name: type");
			if(!notSimilar){
			try{

				Object left = null;
				Object right = null;
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasType()) {
					left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasType()) {
					right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				if(left != null && right != null){
					if(!left.equals(right)){
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
			}
		// Returns the negation of notSimilar: true only when no block set it, which needs all
		// three attributes to be present and matching on both sides.
		if(!notSimilar)		return true;
		else return false;

	}

	/**
	 * Records a difference in RFCProgramID under the key "RFCProgramID". A side counts as present
	 * only when hasRFCProgramID is true and the value is non-null, and two present values are
	 * compared with equals. The method only adds to results and never removes, so a matching
	 * attribute leaves results as it was.
	 */
	void compareAttribute_RFCProgramID(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCProgramID()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCProgramID();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRFCProgramID()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCProgramID();
				logger.debug("right=" + right);
			}
			// There are four cases. Both sides absent adds nothing; only the right present adds
			// (null, right); only the left present adds (left, null); both present adds (left,
			// right) only when they are not equal. Example: "P1" against absent gives ("P1",
			// null), while "P1" against "P1" gives no entry.
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("RFCProgramID", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("RFCProgramID", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = RFCProgramID");
					results.addNestedResults("RFCProgramID", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			// Any exception, for instance a ClassCastException when obj wraps another model type,
			// is logged and swallowed here. This attribute is then left out of results, and
			// compareObject goes on to the next attribute; each compareAttribute_ method below
			// handles failures the same way.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares RFCTraceLevel with presence decided only by hasRFCTraceLevel, not by a null check
	 * on the value. Whatever the getter returns is passed straight into PrimitiveCompareResults.
	 * Once both flags are true, the two values are compared with !=.
	 */
	void compareAttribute_RFCTraceLevel(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTraceLevel();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRFCTraceLevel();
			if(left || right){
				// Example: left flag false and right flag true with value 3 adds (null, 3); both
				// flags true with 2 and 3 adds (2, 3); both true with 2 and 2 adds nothing. When
				// both flags are false, this branch is never reached.
				if(!left && right){
					results.addNestedResults("RFCTraceLevel", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceLevel()));
				}
				else if(left && !right){
					results.addNestedResults("RFCTraceLevel", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceLevel(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceLevel() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceLevel()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = RFCTraceLevel");
					results.addNestedResults("RFCTraceLevel", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceLevel(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceLevel()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag scheme as RFCTraceLevel, under the key "RFCTraceOn": only the flags decide
	 * presence, and a pair of set values is recorded only when they differ under !=. Example: a
	 * value x set here while obj's flag is unset adds (x, null).
	 */
	void compareAttribute_RFCTraceOn(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTraceOn();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRFCTraceOn();
			if(left || right){
				if(!left && right){
					results.addNestedResults("RFCTraceOn", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceOn()));
				}
				else if(left && !right){
					results.addNestedResults("RFCTraceOn", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceOn(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceOn() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceOn()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = RFCTraceOn");
					results.addNestedResults("RFCTraceOn", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceOn(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTraceOn()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same non-null scheme as RFCProgramID, under the key "RFCTracePath": a path set on one side
	 * only is recorded with null for the other side, and two set paths are recorded only when
	 * equals says they differ.
	 */
	void compareAttribute_RFCTracePath(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTracePath()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTracePath();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRFCTracePath()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRFCTracePath();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("RFCTracePath", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("RFCTracePath", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = RFCTracePath");
					results.addNestedResults("RFCTracePath", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares SAPSystemID with the non-null scheme. A has flag that is true while the getter
	 * returns null is treated exactly like an unset value, so nothing is recorded when the other
	 * side is also unset or null.
	 */
	void compareAttribute_SAPSystemID(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSAPSystemID()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getSAPSystemID();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasSAPSystemID()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSAPSystemID();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("SAPSystemID", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("SAPSystemID", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = SAPSystemID");
					results.addNestedResults("SAPSystemID", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * applicationServerHost uses the non-null scheme. Its result key is the attribute name with a
	 * lowercase first letter, as are all keys from here on, and callers looking up entries in
	 * results must use these exact strings.
	 */
	void compareAttribute_applicationServerHost(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasApplicationServerHost()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getApplicationServerHost();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasApplicationServerHost()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getApplicationServerHost();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("applicationServerHost", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("applicationServerHost", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = applicationServerHost");
					results.addNestedResults("applicationServerHost", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * assuredOnceDelivery uses the has-flag scheme: a side with hasAssuredOnceDelivery false is
	 * treated as unset whatever its getter would return, and the getter is not called for that
	 * side.
	 */
	void compareAttribute_assuredOnceDelivery(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasAssuredOnceDelivery();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasAssuredOnceDelivery();
			if(left || right){
				if(!left && right){
					results.addNestedResults("assuredOnceDelivery", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getAssuredOnceDelivery()));
				}
				else if(left && !right){
					results.addNestedResults("assuredOnceDelivery", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getAssuredOnceDelivery(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getAssuredOnceDelivery() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getAssuredOnceDelivery()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = assuredOnceDelivery");
					results.addNestedResults("assuredOnceDelivery", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getAssuredOnceDelivery(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getAssuredOnceDelivery()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * client uses the has-flag scheme. Example: both sides set with 100 and 200 adds (100, 200)
	 * under "client", while 100 here with obj's flag unset adds (100, null).
	 */
	void compareAttribute_client(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasClient();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasClient();
			if(left || right){
				if(!left && right){
					results.addNestedResults("client", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getClient()));
				}
				else if(left && !right){
					results.addNestedResults("client", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getClient(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getClient() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getClient()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = client");
					results.addNestedResults("client", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getClient(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getClient()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * connectionIdleTimeout uses the has-flag scheme. Two set values that are equal, for example
	 * 60 and 60, add nothing, so results hold only real differences and one-sided settings.
	 */
	void compareAttribute_connectionIdleTimeout(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasConnectionIdleTimeout();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasConnectionIdleTimeout();
			if(left || right){
				if(!left && right){
					results.addNestedResults("connectionIdleTimeout", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout()));
				}
				else if(left && !right){
					results.addNestedResults("connectionIdleTimeout", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getConnectionIdleTimeout(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getConnectionIdleTimeout() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = connectionIdleTimeout");
					results.addNestedResults("connectionIdleTimeout", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getConnectionIdleTimeout(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * gatewayHost uses the non-null scheme with equals, so two distinct value objects with equal
	 * contents, such as two equal strings read separately, are not reported.
	 */
	void compareAttribute_gatewayHost(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasGatewayHost()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayHost();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasGatewayHost()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getGatewayHost();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("gatewayHost", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("gatewayHost", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = gatewayHost");
					results.addNestedResults("gatewayHost", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * gatewayService follows the non-null scheme. Its entry carries the raw values, so ("s1",
	 * null) means only this side has a gateway service set.
	 */
	void compareAttribute_gatewayService(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasGatewayService()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayService();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasGatewayService()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getGatewayService();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("gatewayService", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("gatewayService", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = gatewayService");
					results.addNestedResults("gatewayService", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * loadBalancing uses the has-flag scheme. Unlike hasNotNullAttr, which stops at the first set
	 * attribute, compareObject calls this method no matter what the earlier attributes showed.
	 */
	void compareAttribute_loadBalancing(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasLoadBalancing();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasLoadBalancing();
			if(left || right){
				if(!left && right){
					results.addNestedResults("loadBalancing", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getLoadBalancing()));
				}
				else if(left && !right){
					results.addNestedResults("loadBalancing", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getLoadBalancing(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getLoadBalancing() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getLoadBalancing()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = loadBalancing");
					results.addNestedResults("loadBalancing", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getLoadBalancing(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getLoadBalancing()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * logonGroup follows the non-null scheme; a logon group present only on obj is reported as
	 * (null, value), with this wrapper's value always in the first position.
	 */
	void compareAttribute_logonGroup(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasLogonGroup()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getLogonGroup();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasLogonGroup()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getLogonGroup();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("logonGroup", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("logonGroup", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = logonGroup");
					results.addNestedResults("logonGroup", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * messageServerHost follows the non-null scheme. left always comes from this wrapper and right
	 * from obj, so swapping the receiver swaps the pair order in this and every other entry.
	 */
	void compareAttribute_messageServerHost(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasMessageServerHost()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getMessageServerHost();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasMessageServerHost()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getMessageServerHost();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("messageServerHost", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("messageServerHost", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = messageServerHost");
					results.addNestedResults("messageServerHost", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * numberOfListeners uses the has-flag scheme. Example: 4 here and 2 on obj adds (4, 2), while
	 * 4 here with obj's flag unset adds (4, null).
	 */
	void compareAttribute_numberOfListeners(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasNumberOfListeners();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasNumberOfListeners();
			if(left || right){
				if(!left && right){
					results.addNestedResults("numberOfListeners", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getNumberOfListeners()));
				}
				else if(left && !right){
					results.addNestedResults("numberOfListeners", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getNumberOfListeners(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getNumberOfListeners() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getNumberOfListeners()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = numberOfListeners");
					results.addNestedResults("numberOfListeners", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getNumberOfListeners(), ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getNumberOfListeners()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * retryConnectionOnStartup uses the has-flag scheme; a set flag's value is recorded as is, so
	 * a null on one side of the entry marks an unset flag there rather than a null value.
	 */
	void compareAttribute_retryConnectionOnStartup(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryConnectionOnStartup();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRetryConnectionOnStartup();
			if(left || right){
				if(!left && right){
					results.addNestedResults("retryConnectionOnStartup", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryConnectionOnStartup()));
				}
				else if(left && !right){
					results.addNestedResults("retryConnectionOnStartup", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryConnectionOnStartup(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryConnectionOnStartup() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryConnectionOnStartup()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = retryConnectionOnStartup");
					results.addNestedResults("retryConnectionOnStartup", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryConnectionOnStartup(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryConnectionOnStartup()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * retryInterval uses the has-flag scheme. Example: 30 against 45 adds (30, 45) under
	 * "retryInterval", while 30 on both sides adds nothing.
	 */
	void compareAttribute_retryInterval(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryInterval();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRetryInterval();
			if(left || right){
				if(!left && right){
					results.addNestedResults("retryInterval", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryInterval()));
				}
				else if(left && !right){
					results.addNestedResults("retryInterval", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryInterval(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryInterval() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryInterval()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = retryInterval");
					results.addNestedResults("retryInterval", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryInterval(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryInterval()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * retryLimit uses the has-flag scheme. When the values differ, each side's getter is read
	 * twice, once for the test and once for the entry, so it must return the same value both
	 * times.
	 */
	void compareAttribute_retryLimit(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryLimit();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasRetryLimit();
			if(left || right){
				if(!left && right){
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryLimit()));
				}
				else if(left && !right){
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryLimit(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryLimit() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryLimit()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = retryLimit");
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryLimit(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getRetryLimit()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * sharedTidStoreClientDefinitionFile follows the non-null scheme; left and right are each read
	 * once, so the value compared is the same one recorded in the entry.
	 */
	void compareAttribute_sharedTidStoreClientDefinitionFile(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSharedTidStoreClientDefinitionFile()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreClientDefinitionFile();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasSharedTidStoreClientDefinitionFile()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSharedTidStoreClientDefinitionFile();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("sharedTidStoreClientDefinitionFile", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("sharedTidStoreClientDefinitionFile", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = sharedTidStoreClientDefinitionFile");
					results.addNestedResults("sharedTidStoreClientDefinitionFile", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * sharedTidStoreQmgr follows the non-null scheme. Example: "Q1" here and "Q2" on obj adds
	 * ("Q1", "Q2") under "sharedTidStoreQmgr".
	 */
	void compareAttribute_sharedTidStoreQmgr(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSharedTidStoreQmgr()) {
				left = ((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreQmgr();
				logger.debug("left=" + left );
			}
			if(((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasSharedTidStoreQmgr()) {
				right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSharedTidStoreQmgr();
				logger.debug("right=" + right);
			}
			if((left != null) || (right != null)){
				if(left == null){
					results.addNestedResults("sharedTidStoreQmgr", new PrimitiveCompareResults(null,right));
				}
				else if(right == null){
					results.addNestedResults("sharedTidStoreQmgr", new PrimitiveCompareResults(left,null));
				}
				else if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = sharedTidStoreQmgr");
					results.addNestedResults("sharedTidStoreQmgr", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * systemNumber uses the has-flag scheme and is the last attribute compareObject calls, so its
	 * entry, if any, is added after all the others.
	 */
	void compareAttribute_systemNumber(MBSAPConnectionConfigurableServiceCompare obj,ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((MBSAPConnectionConfigurableService)getOriginalObject()).hasSystemNumber();
			boolean right = ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).hasSystemNumber();
			if(left || right){
				if(!left && right){
					results.addNestedResults("systemNumber", new PrimitiveCompareResults(null,((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSystemNumber()));
				}
				else if(left && !right){
					results.addNestedResults("systemNumber", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getSystemNumber(),null));
				}
				else if(((MBSAPConnectionConfigurableService)getOriginalObject()).getSystemNumber() != ((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSystemNumber()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceCompare - Diff = systemNumber");
					results.addNestedResults("systemNumber", new PrimitiveCompareResults(((MBSAPConnectionConfigurableService)getOriginalObject()).getSystemNumber(),((MBSAPConnectionConfigurableService)obj.getOriginalObject()).getSystemNumber()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared; nested comparisons use the four-argument form and pass the same map along.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
				return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	/**
	 * Builds the list of differences between this wrapper and o: the superclass adds its own
	 * attribute results, then each compareAttribute_ method adds an entry for its attribute when
	 * the sides differ. A pair already present in refMap gets a bare result instead; this method
	 * itself puts nothing into refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		ModelObject thisOriginalObject = this.getOriginalObject();

		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names feed only the debug message below; they are computed outside the
		// try, so an exception from getModelObjectInterface reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}

		// refMap is looked up by the pair (this, o) in that order. A hit returns a new
		// ObjectCompareResults built from just the two wrapped objects, without running any
		// attribute comparison.
		if(refMap.get(this,o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}

		// Both return values are discarded; the calls run on each wrapped object before the
		// superclass and attribute comparisons read from it.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results;
		// The superclass comparison runs first with the same flags and map, so its entries are in
		// results before any of this class's attributes.
		results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		MBSAPConnectionConfigurableServiceCompare obj = null;
	try{
		// If o is not a wrapper of this class, the cast fails and only the superclass results are
		// returned; none of the attributes below are compared.
		obj = (MBSAPConnectionConfigurableServiceCompare)o;
	}
	catch(Exception ex){
		return results;
	}

		// Each call adds at most one entry and catches its own exceptions, so one failing
		// attribute does not stop the rest; entries are added in the order of these calls.
		compareAttribute_RFCProgramID(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_RFCTraceLevel(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_RFCTraceOn(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_RFCTracePath(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_SAPSystemID(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_applicationServerHost(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_assuredOnceDelivery(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_client(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_connectionIdleTimeout(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_gatewayHost(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_gatewayService(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_loadBalancing(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_logonGroup(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_messageServerHost(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_numberOfListeners(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_retryConnectionOnStartup(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_retryInterval(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_retryLimit(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_sharedTidStoreClientDefinitionFile(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_sharedTidStoreQmgr(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_systemNumber(obj,results,includeDynamic,includeDeep,refMap);
		// This is the results object the superclass returned, now holding its entries plus any
		// added above.
		return results;
	}
	/**
	 * Reports whether at least one of this class's attributes is set on the wrapped object,
	 * looking at this side only and not at the superclass attributes. Checks run in the same order
	 * as in compareObject, and the first hit returns true. Attributes that can be null count only
	 * when non-null, while the others count as soon as their has flag is true.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// Concatenating the cast object into the message calls its toString; a null wrapped object
		// prints as "null" here, and the first has call below then throws.
		logger.trace("hasNotNullAttr() - this original object: " + (MBSAPConnectionConfigurableService)getOriginalObject());
	try{
			// Example: hasRFCProgramID true with a null value does not count, so checking falls
			// through to RFCTraceLevel; if hasRFCTraceLevel is true, the method returns true
			// without looking further.
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCProgramID()){
				logger.trace("RFCProgramID=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCProgramID() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCProgramID()!= null) {
					foundNotNullAttr = true;
					logger.trace("RFCProgramID is not null");
					return foundNotNullAttr;
				}
			}
			// For has-flag attributes the getter runs only for the trace message; the flag alone
			// decides the result, so a set value counts whatever it holds.
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTraceLevel()){
				logger.trace("RFCTraceLevel=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceLevel() );
				foundNotNullAttr = true;
					logger.trace("RFCTraceLevel is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTraceOn()){
				logger.trace("RFCTraceOn=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTraceOn() );
				foundNotNullAttr = true;
					logger.trace("RFCTraceOn is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRFCTracePath()){
				logger.trace("RFCTracePath=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTracePath() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getRFCTracePath()!= null) {
					foundNotNullAttr = true;
					logger.trace("RFCTracePath is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSAPSystemID()){
				logger.trace("SAPSystemID=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getSAPSystemID() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getSAPSystemID()!= null) {
					foundNotNullAttr = true;
					logger.trace("SAPSystemID is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasApplicationServerHost()){
				logger.trace("applicationServerHost=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getApplicationServerHost() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getApplicationServerHost()!= null) {
					foundNotNullAttr = true;
					logger.trace("applicationServerHost is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasAssuredOnceDelivery()){
				logger.trace("assuredOnceDelivery=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getAssuredOnceDelivery() );
				foundNotNullAttr = true;
					logger.trace("assuredOnceDelivery is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasClient()){
				logger.trace("client=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getClient() );
				foundNotNullAttr = true;
					logger.trace("client is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasConnectionIdleTimeout()){
				logger.trace("connectionIdleTimeout=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getConnectionIdleTimeout() );
				foundNotNullAttr = true;
					logger.trace("connectionIdleTimeout is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasGatewayHost()){
				logger.trace("gatewayHost=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayHost() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayHost()!= null) {
					foundNotNullAttr = true;
					logger.trace("gatewayHost is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasGatewayService()){
				logger.trace("gatewayService=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayService() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getGatewayService()!= null) {
					foundNotNullAttr = true;
					logger.trace("gatewayService is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasLoadBalancing()){
				logger.trace("loadBalancing=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getLoadBalancing() );
				foundNotNullAttr = true;
					logger.trace("loadBalancing is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasLogonGroup()){
				logger.trace("logonGroup=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getLogonGroup() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getLogonGroup()!= null) {
					foundNotNullAttr = true;
					logger.trace("logonGroup is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasMessageServerHost()){
				logger.trace("messageServerHost=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getMessageServerHost() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getMessageServerHost()!= null) {
					foundNotNullAttr = true;
					logger.trace("messageServerHost is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasNumberOfListeners()){
				logger.trace("numberOfListeners=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getNumberOfListeners() );
				foundNotNullAttr = true;
					logger.trace("numberOfListeners is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryConnectionOnStartup()){
				logger.trace("retryConnectionOnStartup=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryConnectionOnStartup() );
				foundNotNullAttr = true;
					logger.trace("retryConnectionOnStartup is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryInterval()){
				logger.trace("retryInterval=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryInterval() );
				foundNotNullAttr = true;
					logger.trace("retryInterval is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasRetryLimit()){
				logger.trace("retryLimit=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getRetryLimit() );
				foundNotNullAttr = true;
					logger.trace("retryLimit is not null");
					return foundNotNullAttr;
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSharedTidStoreClientDefinitionFile()){
				logger.trace("sharedTidStoreClientDefinitionFile=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreClientDefinitionFile() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreClientDefinitionFile()!= null) {
					foundNotNullAttr = true;
					logger.trace("sharedTidStoreClientDefinitionFile is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSharedTidStoreQmgr()){
				logger.trace("sharedTidStoreQmgr=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreQmgr() );
				if(((MBSAPConnectionConfigurableService)getOriginalObject()).getSharedTidStoreQmgr()!= null) {
					foundNotNullAttr = true;
					logger.trace("sharedTidStoreQmgr is not null");
					return foundNotNullAttr;
				}
			}
			if(((MBSAPConnectionConfigurableService)getOriginalObject()).hasSystemNumber()){
				logger.trace("systemNumber=" + ((MBSAPConnectionConfigurableService)getOriginalObject()).getSystemNumber() );
				foundNotNullAttr = true;
					logger.trace("systemNumber is not null");
					return foundNotNullAttr;
			}
		}catch(Exception e){
			// An exception from any check, such as a null or wrongly typed wrapped object, is
			// logged and control falls through to the final return, so attributes after the
			// failing check are never examined.
			logger.error(e.toString(),e);
		}
		// Reached only when no attribute was found set or a check threw; every hit found without
		// an error has already returned true.
		return foundNotNullAttr;
	}
}
