/*
 * Compares two WebSphere SSL settings model objects and builds a tree of differences keyed by
 * attribute name. Each wrapper holds one settings object. compareObject records the pair in a
 * shared analysis map, casts the partner, then runs one compareAttribute_ method per attribute;
 * each adds to the shared ObjectCompareResults when the sides differ and swallows its own
 * exceptions. Scalar attributes become PrimitiveCompareResults, referenced model objects become
 * nested ObjectCompareResults, and arrays become an ArrayCompareResults of matched, left-only and
 * right-only elements. Wrappers built with the no-argument constructor, as the reflective paths
 * here do, need setOriginalObject before any other call. similarObject and hasNotNullAttr answer
 * the two questions that the array and reference comparisons here ask of element compare objects.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for WebSphere SSL settings: identity and similarity checks, plus
 * per-attribute comparison methods that record differences between two settings objects.
 */
public class WebSphereSSLSettingsCompare extends com.seldelor.comparison.ICompare {

/**
 * A single static logger serves all instances. Every compare method reports caught exceptions here
 * at error level instead of rethrowing them, so failures surface only in the log.
 */
private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

/**
 * The settings object this wrapper compares. It stays null until the one-argument constructor or
 * setOriginalObject supplies it, and every method below reads it through getOriginalObject and
 * casts it to WebSphereSSLSettings.
 */
private WebSphereSSLSettings originalObject=null;

/**
 * Wraps an existing settings object directly. The argument is stored as given, with no null check
 * and no copy.
 */
public WebSphereSSLSettingsCompare(WebSphereSSLSettings originalObject) {
	this.originalObject=originalObject;
}

/**
 * Leaves originalObject null. The reflective pattern used throughout this file,
 * Class.forName(name).newInstance() followed by setOriginalObject, needs this public no-argument
 * constructor.
 */
public WebSphereSSLSettingsCompare() {
	super();
}

/**
 * Takes the generic ModelObject of the ICompare contract and casts it at once. A model object of
 * another type throws ClassCastException here, before any comparison starts, while null passes the
 * cast and is stored.
 */
public void setOriginalObject(ModelObject mo){
	originalObject = (WebSphereSSLSettings) mo;
}

/**
 * Returns the stored settings typed as ModelObject. Callers that need the SSL getters cast it back
 * to WebSphereSSLSettings themselves.
 */
public ModelObject getOriginalObject(){
	return originalObject;
}

/**
 * Equality is by the GUID of the wrapped objects and ignores the concrete ICompare subclass of the
 * argument. Each failure path yields false: an argument that is not an ICompare, a null argument,
 * a null original on either side, or a null GUID on this side throws inside the try and is caught.
 * A null GUID on the other side simply makes equals return false.
 */
public boolean equals(Object o){
	try{
	ICompare thatObj = (ICompare)o;
	ModelObject thisOrig = this.getOriginalObject();
	ModelObject thatOrig = thatObj.getOriginalObject();
	return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch(Exception e){
	return false;
	}
}

/**
 * Hashes the same GUID that equals compares, so wrappers with equal GUIDs hash alike. When the
 * original or its GUID is null, the caught exception falls back to the superclass hashCode, and
 * equals returns false in that case anyway.
 */
public int hashCode(){
	try{
	ModelObject thisOrig = this.getOriginalObject();
	return thisOrig.getGuid().hashCode();
	}catch(Exception e){
	return super.hashCode();
	}
}
/**
 * Produces the class name, the text ' of guid:' and the GUID, which is the text seen in the
 * leftGuid/rightGuid debug lines of the array comparisons. A null original makes the concatenation
 * throw, and the superclass text is used instead.
 */
public String toString(){
	try{
		return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
	}catch(Exception e){
		return super.toString();
	}
}

/**
 * Judges whether two settings objects are the same logical item from two keys, alias first and
 * managementScope second. Each key must be present on both sides and equal by equals. An absent
 * key on either side, any caught exception or a null argument gives false. Example: aliases 'a'
 * and 'a' with scopes 's1' and 's2' give false; the same aliases with scopes 's1' and 's1' give
 * true.
 */
public boolean similarObject(ICompare obj){
	// Without this guard a null argument would still end as false, but only after the caught
	// NullPointerExceptions below had been logged at error level.
	if(obj == null) return false;
	// The debug line has its own try, so a missing GUID is logged and the similarity test still
	// runs.
	try{
		logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	}catch(Exception e){
		logger.error(e.toString(),e);
	}
	// notSimilar flips to true at the first failed key. Each later key is checked only while it is
	// still false, so the method returns true only when both keys passed.
	boolean notSimilar=false;

// The debug line names the key about to be checked, which makes the log show where a similarity
// test stopped.
logger.debug("attribute name: "+"alias");
	if(!notSimilar){
		try{
			Object left=null;
			Object right=null;
			// has* is consulted before the getter, so a value the model reports as unset is
			// treated as null here.
			if(((WebSphereSSLSettings)this.getOriginalObject()).hasAlias()){
				left = ((WebSphereSSLSettings)this.getOriginalObject()).getAlias();
				logger.debug("left="+left);
			}
			if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAlias()){
				right = ((WebSphereSSLSettings)obj.getOriginalObject()).getAlias();
				logger.debug("right="+right);
			}
			// Unlike the compareAttribute_ methods, where two unset values count as equal, one
			// unset value on either side makes the pair not similar, and so do two unset values.
			if(left == null || right == null ){
				notSimilar = true;
			}else if(!left.equals(right)){
					notSimilar = true;
			}
		}catch(Exception e){
			// Any failure, such as an original that fails the cast to WebSphereSSLSettings, is
			// logged and treated as not similar. This also skips the managementScope check.
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
logger.debug("attribute name: "+"managementScope");
	// Reached only when the aliases were present and equal on both sides.
	if(!notSimilar){
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereSSLSettings)this.getOriginalObject()).hasManagementScope()){
				left = ((WebSphereSSLSettings)this.getOriginalObject()).getManagementScope();
				logger.debug("left="+left);
			}
			if(((WebSphereSSLSettings)obj.getOriginalObject()).hasManagementScope()){
				right = ((WebSphereSSLSettings)obj.getOriginalObject()).getManagementScope();
				logger.debug("right="+right);
			}
			// Same rule as for alias: both scopes must be present. Two absent scopes still mean
			// not similar.
			if(left == null || right == null ){
				notSimilar = true;
			}else if(!left.equals(right)){
					notSimilar = true;
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	if(!notSimilar) return true;
	return false;
	}

/**
 * Adds an 'alias' entry when the two aliases differ; a side counts as null unless hasAlias()
 * reports the alias set. Both null records nothing, and one null records a PrimitiveCompareResults
 * with null in that position. Two set values unequal by equals record both, and equal values
 * record nothing. Example: left 'ssl1' and right unset give ('ssl1', null); 'ssl1' and 'ssl2' give
 * ('ssl1', 'ssl2').
 */
void compareAttribute_alias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// The getter runs only after hasAlias() confirms the value is set on this side; otherwise left
	// keeps its initial null.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasAlias()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getAlias();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAlias()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getAlias();
		logger.debug("right="+right);
	}
	// Two unset aliases are treated as identical, so this empty branch leaves results untouched.
	if(left == null && right == null ){
	}else{
		// The one-sided cases are tested before the equals call, which would otherwise throw a
		// NullPointerException on a null left value.
		if(left == null){
			results.addNestedResults("alias",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("alias",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			// Only the two-sided difference writes a Diff debug line. One-sided entries are added
			// without one.
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "alias");
			results.addNestedResults("alias",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	// The exception is logged and swallowed, so compareObject goes on to the next attribute and
	// results keeps whatever earlier methods added.
	logger.error(e.toString(),e);
}
}
/**
 * Compares a flag whose presence is tracked apart from its value. Here left and right hold
 * hasClientAuthentication() for each side, and getClientAuthentication() is read only for a side
 * reported as set. Values reach the results boxed by Boolean.valueOf. Example: left true and right
 * unset give (true, null); both set to false give nothing; true against false gives (true, false).
 */
void compareAttribute_clientAuthentication(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
	// These booleans are presence flags, not the attribute values themselves.
	left=((WebSphereSSLSettings)this.getOriginalObject()).hasClientAuthentication();
	right=((WebSphereSSLSettings)obj.getOriginalObject()).hasClientAuthentication();
	// Neither side set: no entry, and neither getter is called.
	if(left == false && right == false ){
	}else{
		// The one-sided cases record the set value against null, so a flag explicitly set to false
		// still differs from an unset one.
		if(left == false && right == true){
			results.addNestedResults("clientAuthentication",new PrimitiveCompareResults(null,Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getClientAuthentication())));
		}else if(left == true && right == false){
			results.addNestedResults("clientAuthentication",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getClientAuthentication()),null));
		}else if((((WebSphereSSLSettings)this.getOriginalObject()).getClientAuthentication()!=((WebSphereSSLSettings)obj.getOriginalObject()).getClientAuthentication())){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "clientAuthentication");
			results.addNestedResults("clientAuthentication",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getClientAuthentication()),Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getClientAuthentication())));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Same null-aware rule as alias, under the key 'clientKeyAlias'. Unset on both sides is a match,
 * and set on one side records that value against null. Two set values differing by equals record
 * both: 'k1' against 'k2' gives ('k1', 'k2').
 */
void compareAttribute_clientKeyAlias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// A key alias counts only after hasClientKeyAlias() reports it set on that side.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasClientKeyAlias()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getClientKeyAlias();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasClientKeyAlias()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getClientKeyAlias();
		logger.debug("right="+right);
	}
	// Both unset: no entry.
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("clientKeyAlias",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("clientKeyAlias",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "clientKeyAlias");
			results.addNestedResults("clientKeyAlias",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Flag comparison for 'default', with presence and value kept apart as in clientAuthentication.
 * Example: left unset and right set to false record (null, false); both set to true record
 * nothing.
 */
void compareAttribute_default(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
	// Presence flags only; the actual default values are read further down, and only for sides
	// reported as set.
	left=((WebSphereSSLSettings)this.getOriginalObject()).hasDefault();
	right=((WebSphereSSLSettings)obj.getOriginalObject()).hasDefault();
	// Nothing to record when neither side reports the flag set.
	if(left == false && right == false ){
	}else{
		if(left == false && right == true){
			results.addNestedResults("default",new PrimitiveCompareResults(null,Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getDefault())));
		}else if(left == true && right == false){
			results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getDefault()),null));
		}else if((((WebSphereSSLSettings)this.getOriginalObject()).getDefault()!=((WebSphereSSLSettings)obj.getOriginalObject()).getDefault())){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "default");
			results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getDefault()),Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getDefault())));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Flag comparison for 'enableCryptoHardwareSupport' with the same presence-then-value rule. For
 * example, true on the left and false on the right record (true, false), while true against an
 * unset right records (true, null).
 */
void compareAttribute_enableCryptoHardwareSupport(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
	// The flag is read for this side only if the model reports it set, so a missing setting is
	// never confused with false.
	left=((WebSphereSSLSettings)this.getOriginalObject()).hasEnableCryptoHardwareSupport();
	right=((WebSphereSSLSettings)obj.getOriginalObject()).hasEnableCryptoHardwareSupport();
	if(left == false && right == false ){
	}else{
		if(left == false && right == true){
			results.addNestedResults("enableCryptoHardwareSupport",new PrimitiveCompareResults(null,Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getEnableCryptoHardwareSupport())));
		}else if(left == true && right == false){
			results.addNestedResults("enableCryptoHardwareSupport",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getEnableCryptoHardwareSupport()),null));
		}else if((((WebSphereSSLSettings)this.getOriginalObject()).getEnableCryptoHardwareSupport()!=((WebSphereSSLSettings)obj.getOriginalObject()).getEnableCryptoHardwareSupport())){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "enableCryptoHardwareSupport");
			results.addNestedResults("enableCryptoHardwareSupport",new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSSLSettings)this.getOriginalObject()).getEnableCryptoHardwareSupport()),Boolean.valueOf(((WebSphereSSLSettings)obj.getOriginalObject()).getEnableCryptoHardwareSupport())));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware equals comparison for 'keyFileFormat'. The getter is called only after
 * hasKeyFileFormat() returns true on that side. A format reported as unset therefore takes part as
 * null and is recorded as null opposite a set value.
 */
void compareAttribute_keyFileFormat(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// Left stays null when the format is not reported set.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasKeyFileFormat()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getKeyFileFormat();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasKeyFileFormat()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getKeyFileFormat();
		logger.debug("right="+right);
	}
	// Both unset: the formats match and nothing is recorded.
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("keyFileFormat",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("keyFileFormat",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "keyFileFormat");
			results.addNestedResults("keyFileFormat",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware comparison for 'keyFileName'. Two set names are compared with equals on the returned
 * objects: names 'a' and 'b' record ('a', 'b'), while 'a' against an unset name records ('a',
 * null).
 */
void compareAttribute_keyFileName(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// A name counts only when hasKeyFileName() reports it set on this side.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasKeyFileName()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getKeyFileName();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasKeyFileName()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getKeyFileName();
		logger.debug("right="+right);
	}
	// No entry when both names are unset.
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("keyFileName",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("keyFileName",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "keyFileName");
			results.addNestedResults("keyFileName",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Compares managementScope, one of the two keys similarObject requires. Here, unlike there, two
 * unset scopes are a match and record nothing, and a scope set on one side only is recorded
 * against null.
 */
void compareAttribute_managementScope(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// Scope value for this side, read only when reported as set.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasManagementScope()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getManagementScope();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasManagementScope()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getManagementScope();
		logger.debug("right="+right);
	}
	// Both unset counts as equal in this method, although similarObject treats the same input as
	// not similar.
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("managementScope",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("managementScope",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "managementScope");
			results.addNestedResults("managementScope",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware comparison for 'securityLevel'. A level set only on the right records (null, level),
 * and two set levels are compared with equals on the returned objects.
 */
void compareAttribute_securityLevel(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// Read only after hasSecurityLevel() confirms the level is set here.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasSecurityLevel()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getSecurityLevel();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasSecurityLevel()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getSecurityLevel();
		logger.debug("right="+right);
	}
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("securityLevel",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("securityLevel",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "securityLevel");
			results.addNestedResults("securityLevel",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware comparison for 'serverKeyAlias', recorded as a PrimitiveCompareResults pair. Null
 * stands for an alias that hasServerKeyAlias() does not report.
 */
void compareAttribute_serverKeyAlias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// The server key alias of this side, left null when not reported set.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasServerKeyAlias()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getServerKeyAlias();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasServerKeyAlias()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getServerKeyAlias();
		logger.debug("right="+right);
	}
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("serverKeyAlias",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("serverKeyAlias",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "serverKeyAlias");
			results.addNestedResults("serverKeyAlias",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware comparison for 'trustFileFormat', with the same three outcomes as keyFileFormat: no
 * entry, a one-sided entry, or both values on an equals mismatch.
 */
void compareAttribute_trustFileFormat(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// The trust file format is read only once hasTrustFileFormat() confirms it.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasTrustFileFormat()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getTrustFileFormat();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasTrustFileFormat()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getTrustFileFormat();
		logger.debug("right="+right);
	}
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("trustFileFormat",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("trustFileFormat",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "trustFileFormat");
			results.addNestedResults("trustFileFormat",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Null-aware comparison for 'trustFileName'. Only an unequal pair of set names is logged as a
 * Diff; the one-sided entries are added silently.
 */
void compareAttribute_trustFileName(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// The trust file name counts only when reported set on this side.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasTrustFileName()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getTrustFileName();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasTrustFileName()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getTrustFileName();
		logger.debug("right="+right);
	}
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("trustFileName",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("trustFileName",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "trustFileName");
			results.addNestedResults("trustFileName",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}


    // Compares the acceptCaCertificateFiles arrays of this object and obj and adds any differences to results.
    void compareAttribute_acceptCaCertificateFiles(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// Wall-clock start time, used only for the execution-time debug line at the end of the
    	// method.
    	long starttime = System.currentTimeMillis();
    	// Collects element outcomes in three groups: matched pairs that still differ
    	// (addNestedResultsMatch), left elements with no partner (addNestedResultsLeft) and right
    	// elements with no partner (addNestedResultsRight). It is attached to results only when
    	// non-empty.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object [] leftArray = null;
        Object [] rightArray = null;
        // Reading the arrays has its own try, so a getter that throws leaves that side null. The
        // comparison below still runs and treats that side as empty.
        try
        {
    	if(((WebSphereSSLSettings)this.getOriginalObject()).hasAcceptCaCertificateFiles()){
        	leftArray = ((WebSphereSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles();	
        }
    	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAcceptCaCertificateFiles()){
        	rightArray = ((WebSphereSSLSettings)obj.getOriginalObject()).getAcceptCaCertificateFiles();	
        }
        }
        catch (Exception e)
        {
        	// The error is logged, and the side whose getter failed stays null.
        	logger.error(e.toString(), e);
        }
        try
        {
        	// Reused for every pairing attempt below and reassigned before each use.
        	ICompare compareLeft = null;
            ICompare compareRight = null;
       // Nothing is recorded when both sides are null or empty; a missing array and an empty one
       // are treated alike.
       if(!((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))){
    	   // Excludes the case where left is empty and right is not. The matching else near the
    	   // end handles that case by listing every right element as left-missing.
    	   if(!((leftArray==null || leftArray.length==0) && (!(rightArray==null || rightArray.length==0)))){
    		   // Within the previous test this is true exactly when both arrays have elements. Its
    		   // else covers left non-empty with right empty.
    		   if(!(rightArray==null || rightArray.length==0) && (!(leftArray==null || leftArray.length==0))){
                     logger.debug("acceptCaCertificateFiles("+"com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare"+")"+ "leftArray lengh=" +leftArray.length + "; rightArray length=" +rightArray.length);
                     // Lists allow paired elements to be removed. Whatever remains in rightList
                     // after the outer loop has no partner.
                     List leftList = CompareUtil.array2List(leftArray);
                     List rightList = CompareUtil.array2List(rightArray);

               	// Visits left elements from the last index down to 0, decrementing li once per
               	// element whether or not it was paired.
               	int li = leftList.size()-1;
                while (li>=0){
               		// Set when this left element is paired, as identical or as similar. Otherwise
               		// the element is reported as right-missing after the scan.
               		boolean matchFound = false;
               		Object left = leftList.get(li);
               		// The model interface of the left element. It selects the compare class and
               		// names the left type in any 'Object Class Type' entry.
               		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               		// The right scan restarts from the end of the current rightList for every left
               		// element, since earlier pairings have removed entries.
               		int ri = rightList.size()-1;
                while (ri>=0){
               			Object right = rightList.get(ri);
               				// An identical pair, as judged by CompareUtil.isSameObject, is removed
               				// from both lists with no entry and ends the scan for this left
               				// element.
               				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
               				
               				leftList.remove(left);
               				rightList.remove(right);
               	
               				matchFound = true;
               				break;
               			}

               			// Not identical: the pair is next checked at a shared type to see whether
               			// it is the same item with changed values.
               			logger.trace("("+ "acceptCaCertificateFiles"+ "same object NOT found.");
               			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               			// The third argument names CertificateFile as the root type. The returned
               			// map supplies the compare case handled by the switch below and, as its
               			// value, the compare class that wraps both elements.
               			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.CertificateFile");
               			Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
               			// Only the first key from the map's iterator is read.
               			Integer compareCase = (Integer)iter.next();
               			String compareClassName = (String)compareClassInfo.get(compareCase);
               			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);     
               			// Both elements get the same compare class, so similarObject and
               			// compareObject see them through a common type. Each instance needs
               			// setOriginalObject before it is used.
               			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               			compareLeft.setOriginalObject((ModelObject)left);
               			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               			compareRight.setOriginalObject((ModelObject)right);
               			logger.debug("("+ "acceptCaCertificateFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               			
               			// A pair that is not similar is not compared, and ri steps down to the
               			// next right element. If no right element is identical or similar, the
               			// left element is reported as right-missing below.
               			if(!compareLeft.similarObject(compareRight))
               			{
               				ri--;
               				continue;
               			}
               			
                           logger.debug("****** calling compareObject for attribute " + "acceptCaCertificateFiles");
            			   // refMap is handed down, so the nested comparison shares this call's
            			   // record of pairs already compared.
            			   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            			   // Value differences make this pair a 'match' entry carrying the nested
            			   // results.
            			   if(!r.isEmpty())
            			   {
            				   arrayCmp.addNestedResultsMatch(r);
            			   }  
            			   else
            			   {
            				   // No value difference: whether the pair still counts as different
            				   // depends on how the two interfaces relate, as given by
            				   // compareCase.
            				   boolean diff = false;
            				   String leftCompareClassName = null;
            				   String rightCompareClassName = null;
            				   switch(compareCase.intValue())
            				   {
            				   // Case logged as COMPARE_SAME_CLASS_TYPE: same interface and equal
            				   // values, so nothing is recorded, though the pair is still consumed
            				   // below.
            				   case 1: 
            					   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            					   break;
            				   // Case logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE; the climb below
            				   // treats the left interface as an ancestor of the right one. Equal
            				   // values at the common type can still leave data on the right
            				   // object that the common compare class does not look at.
            				   case 2:
              					   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             					   // The right object is first checked through the compare class
             					   // of its own, most specific interface.
             					   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            					   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            					   compareRight.setOriginalObject((ModelObject)right);
            					   // True when that compare class finds a non-null attribute on
            					   // the right object.
            					   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            					   // Data found: the pair gets an 'Object Class Type' entry naming
            					   // both interfaces and is recorded as a differing match.
            					   if(diff)
 	            				   {
         	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         	            				   arrayCmp.addNestedResultsMatch(r);                
             	                   }
            					   else
             					   {
            						   // Otherwise the right object's interfaces are climbed level
            						   // by level toward the left interface, looking for a level
            						   // whose compare class reports non-null data.
            						   Class sClass = rightActualClass;
            						   logger.trace("sClass name: " + sClass.getName());   
            						   // rootCls is the left interface loaded again by name. The
            						   // climb stops when an interface with that name is met.
            						   Class rootCls = Class.forName(leftActualClass.getName()); 
            						   boolean ctd = true;
            						   // ctd ends the climb in three ways: the left interface is
            						   // reached, the last interface of a level is not assignable
            						   // to it, or data is found.
            						   while(ctd)
            						   {
            						   // The interfaces directly extended by the current level.
            						   Class[] supers = sClass.getInterfaces();
            						   for(int i=0; i<supers.length; i++)
            						   {
            							   logger.trace("supers[" + i +"] name: " + supers[i].getName()); 
            							   // Meeting the left interface means no level in between
            							   // reported data: the values are equal and only the
            							   // class types differ, which is logged as a warning with
            							   // no entry.
            							   if(supers[i].getName().equals(rootCls.getName()))
            							   {
            								   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            								   ctd = false;
            								   break;
            							   }
            							   // sClass moves to this interface, so the next pass of
            							   // the while loop reads the interfaces of the last one
            							   // examined at this level.
            							   sClass = supers[i];
            							   // Interfaces outside the left type's hierarchy are
            							   // passed over. When the last one at a level is passed
            							   // over, the climb ends with a warning.
            							   if(!rootCls.isAssignableFrom(sClass)){
            								   if(i == supers.length-1)
            								   {
            									   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            									   ctd = false;
            								   }
            								   continue;
            							   }
            		       				   // An interface under the left type: its compare class
            		       				   // decides whether the right object holds non-null data
            		       				   // at that level.
            		       				   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      					   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      					   compareRight.setOriginalObject((ModelObject)right);
                          				   // A true result at this level records the class-type
                          				   // difference and stops the climb.
                          				   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                          				   if(diff)
            		       				   {
            		       				  	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		       					   arrayCmp.addNestedResultsMatch(r);
            		       					   ctd = false;
            		       					   break;
            		       				   }
            							   }
            						   }
            					   }
            					   break;
            				   // Case logged as COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, the mirror of
            				   // case 2. The right interface is treated as the ancestor, so the
            				   // left object is checked at its own interface and then at
            				   // intermediate levels toward the right interface.
            				   case 3:
           					      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      				   // The left object's own interface names the compare class
                      				   // used for this first data check.
                      				   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      				   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      				   compareLeft.setOriginalObject((ModelObject)left);
           					      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
           					      // Left data at its own interface records the class-type entry at
           					      // once.
           					      if(diff)
    	            				   {
            	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            	            				   arrayCmp.addNestedResultsMatch(r);                   	            	                     
                	                   }
               				   else
           					   {
            						   // The climb starts from the left object's interface, as in
            						   // case 2 with the sides swapped.
            						   Class sClass = leftActualClass;
            						   logger.trace("sClass name: " + sClass.getName());   
            						   // The right interface, loaded again by name, is the stop
            						   // point of the climb.
            						   Class rootCls = Class.forName(rightActualClass.getName());
            						   boolean ctd = true;
            						   while(ctd)
            						   {
            						   Class[] supers = sClass.getInterfaces();
            						   for(int i=0; i<supers.length; i++)
            						   {
            							   logger.trace("supers[" + i +"] name: " + supers[i].getName()); 
            							   // Meeting the right interface means no level in between
            							   // held data: the values are equal and the types differ,
            							   // so only a warning is logged.
            							   if(supers[i].getName().equals(rootCls.getName()))
            							   {
            								   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            								   ctd = false;
            								   break;
            							   }
            							   sClass = supers[i];
            							   // Interfaces not under the right type are skipped, and
            							   // the last one at a level ends the climb.
            							   if(!rootCls.isAssignableFrom(sClass)){
            								   if(i == supers.length-1)
            								   {
            									   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            									   ctd = false;
            								   }
            								   continue;
            							   }
                    				   // An intermediate interface under the right type; the left
                    				   // object is checked through its compare class at that
                    				   // level.
                    				   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               					      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
               					      compareLeft.setOriginalObject((ModelObject)left);
               					   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    	            					   if(diff)
		            				   {
		            		       				  	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		            		       					   arrayCmp.addNestedResultsMatch(r);
		            		       					   ctd = false;
		            		       					   break;
		            				   }
            							   }
            						   }
           					   }
           					   break;
               					   // Case logged as COMPARE_SIBLING_CLASS_TYPE: neither interface
               					   // descends from the other. The left object is checked at its
               					   // own interface first, then the right object. Data on either
               					   // side records an 'Object Class Type' entry, and data on
               					   // neither logs a warning.
               					   case 4:
               						   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
               						   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               						   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
               						   compareLeft.setOriginalObject((ModelObject)left);
               						   // Left object's data at its own interface.
               						   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               						   if(diff)
             	            				   {
         	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         	            				   arrayCmp.addNestedResultsMatch(r);                   	            	                     
             	                   }
               						   else   						   
    	   						   {
    	   							   // Right object's data at its own interface, checked only
    	   							   // when the left had none.
    	   							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
       								   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
       								   compareRight.setOriginalObject((ModelObject)right);
       								   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       								   if(diff)
 		            				   {
 		            		       		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		            		       		arrayCmp.addNestedResultsMatch(r);
 		            		       		// This break leaves the switch early; the pair is still
 		            		       		// consumed below.
 		            		       		break;
 		            				   }
    	   							   else
    	   							   {
    	   								   //for sibling type, we log an unexpected msg
    	   								   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")"); 
    	   							   } 
    	   						   }
            					   break;
               					   // Case 5 is logged as unexpected and records nothing.
               					   case 5:
               							   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
               							   break;
               					   // Case 6, interfaces with no supported relation: a warning and
               					   // no entry.
               					   case 6:
            						   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            						   break;
               				   }
            			   }
               			// Reached for every similar pair, whatever the case analysis found. Both
               			// elements leave their lists and the scan for this left element stops.
               			logger.debug("("+ "acceptCaCertificateFiles" +  "similar object found.  shrinking list.");  
               			logger.debug("removing left: " +left);
           				// Elements are removed by object through List.remove, not by index.
           				leftList.remove(left);
           				logger.debug("removing right: " + right);
           				rightList.remove(right);
           				matchFound = true;
           				break;
               		}
               		// No identical or similar partner: the left element is recorded alone, as an
               		// ObjectCompareResults with null on the right.
               		if(!matchFound){
           //				just compare using no info about right side
           				compareLeft = new CertificateFileCompare((CertificateFile)left);
           				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
           				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               		}
           			// Steps to the next lower left index whether or not this element was paired.
           			li--;
                }
           		logger.debug("("+ "acceptCaCertificateFiles" + ") leftList lengh=" +leftList.size() + "; rightList length=" +rightList.size());
           		// Right elements still listed found no partner and are each recorded with null on
           		// the left. Example: left [A, B] and right [B2, C], with B identical to B2 and no
           		// other pair similar, yield a right-missing entry for A and a left-missing entry
           		// for C.
           		int ri = rightList.size()-1;
            while (ri >=0){
           			//just compare using no info about left side
           			compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
           			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
           			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
           			ri--;
            }
    		   }
    			   else
    			   {
     		 	// Right side empty: every left element is recorded alone, with no pairing attempt.
     		 	for(int li = 0;li<leftArray.length;li++){
     			   compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
     			   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
     			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     		   }
    			   }
    	   	   }
    					
    		   else
    		   {
             		 	// Left side empty, right non-empty: every right element is recorded alone
             		 	// as left-missing.
             		 	for(int ri=0;ri<rightArray.length;ri++){
             						//just compare using no info about left side
             						compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
             						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
             						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
             					}
    		   }
    	   }
       }
       catch (Exception e)
       {
    	   // A failure part-way through is logged, and whatever arrayCmp already holds is still
    	   // attached below.
    	   logger.error(e.toString(), e);
       }
      // An empty ArrayCompareResults means the arrays matched, and no key is added.
      if(!arrayCmp.isEmpty())
      {
    	  results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
      }
  	  long endtime = System.currentTimeMillis();
   	  logger.debug("array comparison for acceptCaCertificateFiles("+com.seldelor.comparison.topology.app.CertificateFileCompare.class.getName()+") exec time: " + (endtime - starttime));
   	  return;
    }


	/**
	 * Compares the single CA certificate file reference. A reference set on one side only is
	 * recorded as an ObjectCompareResults with null on the other side. Set on both sides, an
	 * identical pair records nothing; otherwise both are compared through a compare class chosen
	 * from their interfaces, and nested differences go under 'caCertificateFile'. With no value
	 * difference, compareCase decides whether a class-type difference alone is recorded.
	 */
	void compareAttribute_caCertificateFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			// The reference is read only when hasCaCertificateFile() reports it set.
			if (((WebSphereSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCaCertificateFile()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}
			// Unlike the primitive attributes, the one-sided cases here also write a Diff debug
			// line.
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left,null));
			} else if (left!=null || right!=null) {
				// Both references are set here, and a pair that CompareUtil.isSameObject accepts
				// needs no deeper comparison. Two unset references never reach this point and
				// record nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// CertificateFile is passed as the root type. The returned map supplies the
					// compare case and, as its value, the compare class name.
					Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key from the iterator is used as the compare case.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// The same compare class wraps both sides so compareObject can run across
					// them. The cases below reassign these variables when a more specific class is
					// needed.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute caCertificateFile");
					// Runs the full attribute comparison of the two certificate files, sharing
					// refMap with this call.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Value differences are recorded directly under the attribute key, without the
					// array match wrapper.
					if (!r.isEmpty()){
						results.addNestedResults("caCertificateFile", r);
					} else { 
						// Declared once for the switch, since cases 2 and 3 both climb an
						// interface tree.
						Class sClass, rootCls;
						boolean diff=false;
						boolean ctd=true;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// Values of compareCase outside 1 to 6 match no case and record nothing.
						switch (compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left interface treated as the ancestor: the right object is checked at
						// its own interface first, as in the array comparison.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// True when the right object has non-null data through its most
							// specific compare class.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// Data at the right object's own interface records the class-type
							// entry together with the empty value results.
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								sClass=rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								ctd=true;
								// Climbs from the right object's interface toward the left one.
								// diff is false on entry, so the test at the bottom of the for
								// loop fires only after an assignable level has reported data.
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching the left interface itself ends the climb with a
										// warning: equal values, different types.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											// The next pass of the while loop reads the interfaces
											// of the last interface examined here.
											sClass=supers[i];
											// Only interfaces assignable to the left type get a
											// compare object. Others are passed over unless they
											// are the last at their level, which ends the climb
											// with a warning.
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										// Tested after every interface, skipped ones included;
										// diff keeps the value from the last assignable level
										// checked.
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on right, so check its super types)
							break;
						// Right interface treated as the ancestor: mirror of case 2, checking the
						// left object instead.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd=true;
								// Climbs the left object's interfaces toward the right interface,
								// with the same stop conditions as case 2.
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											// An interface under the right type; the left object
											// is checked through that level's compare class.
											if (rootCls.isAssignableFrom(sClass)){
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on left, so check its super types)
							break;
						// Sibling interfaces: the left object is checked first and the right
						// object only if the left has no such data. Whichever check finds data
						// first records the class-type entry.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("caCertificateFile", r);
								} else {
									// Neither side holds data of its own interface: the values and
									// visible data match despite sibling types, so only a warning
									// is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							} 
							break;
						// Cases 5 and 6 only log a warning; no entry is added.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;	
						}
					} // end of else (no nested diff, check the class type case)
				} // end of if object not same case.
			}
		}
		catch (Exception e)
		{ 
			// Failures are logged and the comparison moves on; an entry added before the failure
			// stays in results.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares the certificate file reference with the same rules as caCertificateFile, keyed
	 * 'certificateFile'. Example: left set to file F and right unset record
	 * ObjectCompareResults(F, null), and two set references that CompareUtil.isSameObject accepts
	 * record nothing.
	 */
	void compareAttribute_certificateFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			if (((WebSphereSSLSettings)getOriginalObject()).hasCertificateFile()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCertificateFile()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}
			// One-sided references are recorded whole, with null for the side that has no file.
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null,right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left,null));
			} else if (left!=null || right!=null) {
				// Identical references end the method with no entry; two unset references never
				// get here.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The root type for this attribute is CertificateFile, as for
					// caCertificateFile.
					Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute certificateFile");
					// A non-empty result means the two files differ in some value and is stored as
					// is.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()){
						results.addNestedResults("certificateFile", r);
					} else { 
						Class sClass, rootCls;
						boolean diff=false;
						boolean ctd=true;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// With equal values, the compare case decides whether the class types
						// alone count as a difference.
						switch (compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Right object checked at its own interface, then up its interface levels
						// toward the left type.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								sClass=rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								ctd=true;
								// Each pass of this while loop scans the interfaces of sClass,
								// which the for loop leaves at the last interface examined.
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											// Only levels assignable to the left type are asked
											// for data.
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										// A level with data records the class-type entry and ends
										// both loops.
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on right, so check its super types)
							break;
						// Mirror of case 2 with the left object checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd=true;
								// The climb runs from the left interface up toward the right one.
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											if (rootCls.isAssignableFrom(sClass)){
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on left, so check its super types)
							break;
						// Sibling interfaces: left data is checked first, right data second.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("certificateFile", r);
								} else {
									// Neither side holds extra data, so only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							} 
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;	
						}
					} // end of else (no nested diff, check the class type case)
				} // end of if object not same case.
			}
		}
		catch (Exception e)
		{ 
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Null-aware equals comparison for 'cipherSuite'. The outer test skips the case with both
	 * unset. A suite set on one side only is recorded against null, and two set suites unequal by
	 * equals record both and log a Diff line.
	 */
	void compareAttribute_cipherSuite(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			if (((WebSphereSSLSettings)getOriginalObject()).hasCipherSuite()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCipherSuite();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCipherSuite()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCipherSuite();
				logger.debug("right="+right);
			}	
			// False only when neither side reports a cipher suite.
			if (left!=null || right!=null) {
				// Checked before right so the equals call below never sees a null left.
				if (left==null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = cipherSuite");
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch (Exception e)
		{ 
			logger.error(e.toString(),e);
		}
	}


	/**
	 * Reference comparison for the private key file, with the same rules as caCertificateFile but
	 * PrivateKeyFile as the root type and a default case in the switch. Example: left set to key
	 * file K and right unset record ObjectCompareResults(K, null) under 'privateKeyFile'.
	 */
	void compareAttribute_privateKeyFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The key file reference is read only when hasPrivateKeyFile() reports it set.
			if (((WebSphereSSLSettings) this.getOriginalObject()).hasPrivateKeyFile()) {
				// extract value
				left = ((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereSSLSettings) obj.getOriginalObject()).hasPrivateKeyFile()) {
				// extract value
				right = ((WebSphereSSLSettings) obj.getOriginalObject()).getPrivateKeyFile();
				logger.debug("right=" + right);
			}
			
			/*
			 * comment: if (left == null && right != null) || (left != null &&
			 * right == null) || (!left.equals(right)) then report a diff
			 */
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = privateKeyFile");
				/*
				 * comment: 'privateKeyFile' is the attr name key when there is a diff
				 */
				results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, right));

			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = privateKeyFile");
				/*
				 * comment: 'privateKeyFile' is the attr name key when there is a diff
				 */
				results.addNestedResults("privateKeyFile", new ObjectCompareResults(left, null));

			} else if ((left != null) || (right != null)) { // obj to obj compare case

				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { // diff in IDstring case

					// Interfaces of the two key files, used to pick the compare class and to name
					// the types in a class-type entry.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// determine core compare class type
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.app.PrivateKeyFile");

					// Only the first entry of the map is read: its key is the case and its value
					// the compare class name.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();

					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// instantiate core compare object based on compare case; it can be super class type of cli or svr object
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute privateKeyFile");

					// The nested comparison shares refMap with this call.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Nested value differences are recorded under 'privateKeyFile'; otherwise the
					// switch below looks at the class types.
					if (!r.isEmpty()) {
						results.addNestedResults("privateKeyFile", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The Integer is unboxed for the switch, and a value outside 1 to 6 falls
						// to the empty default.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// no diff
								break;
							case 2:
								// Left interface as the ancestor: the right object is first
								// checked at its own interface.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
	
								// check subclass must have non-null attr value.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									// need to loop up
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
	
									// The left interface, loaded again by name, is where the climb
									// stops.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true; // loop flag to control loop
									// Each pass reads the interfaces of sClass, which the for loop
									// advances to the last interface it examined.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
	
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
														+ ")");
												ctd = false; // reach rootClass, break loop
												break;
											}
	
											sClass = supers[i];
	
											// Only an interface assignable to the left type gets a
											// compare object and a data check.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
														.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
	
												// check subclass must have non-null attr value.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
											} else {
												// The loop ends only when the last interface of a
												// level is not assignable, when a diff is found, or
												// when the root-name match above hits.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // reach of list of supers, break loop
													break;
												}
											}
	
											// The first level with data records the class-type
											// entry.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												/*
												 * comment: 'privateKeyFile' is the attr name key when there is a diff
												 */
												results.addNestedResults("privateKeyFile", r);
	
												ctd = false; // diff report, break loop
												break;
											}
										}
									}
								}
	
								break;
							case 3:
								// Right interface as the ancestor: the left object is checked at
								// its own interface first.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								
								// check subclass must have non-null attr value.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									// need to loop up
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
	
									// The right interface is the stop point of this climb.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true; // loop flag to control loop
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
	
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
														+ ")");
												ctd = false; // reach rootClass, break loop
												break;
											}
	
											sClass = supers[i];
	
											// In this branch the new compare object for the ancestor
											// goes into compareLeft, and the check below runs on it.
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
														.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
	
												// check subclass must have non-null attr value.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
											} else {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // reach of list of supers, break loop
													break;
												}
											}
	
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												/*
												 * comment: 'privateKeyFile' is the attr name key when there is a diff
												 */
												results.addNestedResults("privateKeyFile", r);
	
												ctd = false; // diff report, break loop
												break;
											}
										}
									}
								}
	
								break;
							case 4:
								// Sibling interfaces: left data is checked first, right data only
								// when the left has none.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								// check subclass must have non-null attr value.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									
									// check subclass must have non-null attr value.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									// Right data alone is enough to record the class-type
									// difference.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
												.getName(), rightActualClass.getName()));
										/*
										 * comment: 'privateKeyFile' is the attr name key when there is a diff
										 */
										results.addNestedResults("privateKeyFile", r);
	
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with sibling object class type "
												+ "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()
												+ ")");
									}
								}
	
								break;						
							// Logged only; no entry.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: "
										+ "NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: " + "not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// Any other case value records nothing.
							default:
						} // end switch
						
					}
					
				} // end diff in IDstring case

			} else {
				// case both left and right are null, no diff;
			}
		} catch (Exception e) {
			// Logged and swallowed so compareObject can continue with the next attribute.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Array comparison for revokeCaCertificateFiles with the same pairing rules as
	 * acceptCaCertificateFiles: identical pairs vanish, similar pairs are compared and consumed,
	 * and leftovers are reported as missing on the other side. The branches here test both
	 * non-empty first, then left empty, then right empty.
	 */
	void compareAttribute_revokeCaCertificateFiles(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		// Holds the element outcomes and is added to results under 'revokeCaCertificateFiles' only
		// if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		// A getter that throws leaves its side null, and the comparison below then treats that
		// side as empty.
		try {	
						
			if ( (( WebSphereSSLSettings) getOriginalObject()).hasRevokeCaCertificateFiles() ) {
				leftArray = (( WebSphereSSLSettings) getOriginalObject()).getRevokeCaCertificateFiles();
			}
			
			if ( (( WebSphereSSLSettings) obj.getOriginalObject()).hasRevokeCaCertificateFiles() ) {
				rightArray = (( WebSphereSSLSettings) obj.getOriginalObject()).getRevokeCaCertificateFiles();
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
		
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Proceeds when at least one side has elements; two empty or missing arrays record
			// nothing.
			if ( 	!(leftArray == null || leftArray.length == 0) ||
					!(rightArray == null || rightArray.length == 0) ) {
			
				if ( 	!(leftArray == null || leftArray.length == 0) &&
						!(rightArray == null || rightArray.length == 0) ) {
					
					logger.debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					
					// Working lists from which paired elements are removed.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					int li = leftList.size()-1;
				
					// li moves down once per left element, and each right scan restarts from the
					// end of the shrinking right list.
					for ( ; li >= 0; li--) {

						// Becomes true only when this left element is paired with an identical or
						// similar right element.
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri-- ) {
							
							Object right = rightList.get(ri);
						
							// An identical pair is removed from both lists without any entry.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)   ) {
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							} else {
							
								logger.trace("(revokeCaCertificateFilessame object NOT found.");
								
								Class rightActualClass = 
										InterfaceIntrospector.getModelObjectInterface(right);
								
								// The root type is given by CertificateFile.class.getName(). The
								// map supplies the compare case and, as its value, the compare
								// class name.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, CertificateFile.class.getName());
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next(); 
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								
								// Both sides are wrapped in the same compare class before the
								// similarity test.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(revokeCaCertificateFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
								// Only a similar pair is compared and consumed. A dissimilar one
								// falls through to the next right element through the for loop's
								// ri--.
								if ( compareLeft.similarObject(compareRight) ) {

									logger.debug("****** calling compareObject for attribute revokeCaCertificateFiles");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									// Value differences make a 'match' entry with the nested
									// results.
									if ( !r.isEmpty() ) {
										
										arrayCmp.addNestedResultsMatch(r);
															
									} else {
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Equal values: the compare case decides whether a
										// class-type difference alone is recorded. The default and
										// cases 1, 5 and 6 record nothing.
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										// Left interface as the ancestor: the right object is
										// checked at its own interface, then up its levels.
										case 2:
											
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName() );
												
												Class rootCls = Class.forName ( leftActualClass.getName() );
												
												boolean ctd = true;
												
												// walk up the right object's interfaces towards the left (root) type
												while ( ctd ) {
													
													// Interfaces directly extended by the level being
													// examined.
													Class [] supers = sClass.getInterfaces();
													
													for ( int i = 0; i < supers.length; i++ ) {
														
														logger.trace("supers["+i+"] name: " + supers[i].getName() );
														
														// Reaching the left interface means no intermediate
														// level held data; a warning ends the climb.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
															ctd = false;
															break;
														}
														sClass = supers[i];
														
														// Non-assignable interfaces are skipped, and the
														// last one at a level ends the climb.
														if ( !rootCls.isAssignableFrom(sClass)) {
															if ( i == supers.length -1 ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																ctd = false;
															}
															continue;
														} 
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														// Data at this level records the class-type entry
														// and ends the climb.
														if ( diff ) {
															
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
															
														}
														
													}
													
												}
												
											}
											
											break;
										// Right interface as the ancestor: mirror of case 2 for
										// the left object.
										case 3:
											
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName() );
												
												// The right interface is the target of this climb.
												Class rootCls = Class.forName ( rightActualClass.getName() );
												
												boolean ctd = true;
												
												// walk up the left object's interfaces towards the right (root) type
												while ( ctd ) {
													
													Class [] supers = sClass.getInterfaces();
													
													for ( int i = 0; i < supers.length; i++ ) {
														
														logger.trace("supers["+i+"] name: " + supers[i].getName() );
														
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
															ctd = false;
															break;
														}
														sClass = supers[i];
														
														if (!rootCls.isAssignableFrom(sClass)) {
															if ( i == supers.length -1 ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
													
												}
												
											}
											
											break;
										
										// Sibling interfaces: left first, then right; neither
										// holding data gives a warning only.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if ( diff ) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if ( diff ) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
													
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
												}
												
											}
											break;
											
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
											break;
											
										default:
											break;
										}
										
									}
									
									// Every similar pair is consumed here, whether or not an entry
									// was made above, and the right scan for this left element
									// ends.
									logger.debug("(revokeCaCertificateFilessimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									
									break;
									
								}
							}
							
						}
						
						// No partner found: the left element is recorded alone, with null on the
						// right.
						if ( !matchFound ) {
								
							compareLeft = new CertificateFileCompare((CertificateFile)left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							
						}
					
					}
					
					logger.debug("(revokeCaCertificateFiles) leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());
			
					// The remaining right elements had no partner and are recorded alone, with
					// null on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri-- ) {
						compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					
					}
					
				} else if ( leftArray == null || leftArray.length == 0) {
					
					// The outer test guarantees that the right array has elements when the left
					// one is empty.
					for (int ri = 0; ri < rightArray.length; ri++ ) {
							compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults( null,compareRight.getOriginalObject()));
					}
				
				} else if ( rightArray == null || rightArray.length == 0) {

					// Right empty, left non-empty: every left element is recorded alone.
					for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
							
				}
			}
		
		} catch (Exception e) {		
			// Logged; entries gathered before the failure are kept and still attached below.
			logger.error(e.toString(), e);	
		}
		
		// No key is added when every element paired without differences.
		if ( !arrayCmp.isEmpty() ) {	
			results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
		}
				
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for revokeCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare) exec time: " + (endtime-starttime));
	
	}
	
	/**
	 * Presence-then-value comparison for the session cache timeout, with values boxed by
	 * Integer.valueOf for the results. Example: left 100 and right 600 record (100, 600); left 100
	 * and right unset record (100, null); both unset record nothing.
	 */
	void compareAttribute_sessionCacheTimeout(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			// A presence flag, not the timeout itself.
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSessionCacheTimeout();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();
			
			if ( left || right ) {	
			
				// One side set: its value is recorded against null.
				if ( !left && right ) {
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(null, Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sessionCacheTimeout");
					
					results.addNestedResults("sessionCacheTimeout", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSessionCacheTimeout()), Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}
	
	/**
	 * Presence-then-value comparison for 'sslEnabled'. Because presence is tested before value, a
	 * flag set to false on one side and unset on the other still records (false, null).
	 */
	void compareAttribute_sslEnabled(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSslEnabled();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSslEnabled();
			
			// Neither side set leaves results untouched.
			if ( left || right ) {	
			
				if ( !left && right ) {
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(null, Boolean.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(Boolean.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslEnabled()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSslEnabled() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sslEnabled");
					
					results.addNestedResults("sslEnabled", 
						new PrimitiveCompareResults(Boolean.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslEnabled()), Boolean.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslEnabled()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}
	
	/**
	 * Presence-then-value comparison for 'sslPort'. Example: left 443 and right 9443 record (443,
	 * 9443); equal ports record nothing.
	 */
	void compareAttribute_sslPort(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			
			boolean left = (( WebSphereSSLSettings) getOriginalObject()).hasSslPort();
			boolean right = (( WebSphereSSLSettings) obj.getOriginalObject()).hasSslPort();
			
			// Only a port reported set on at least one side can produce an entry.
			if ( left || right ) {	
			
				if ( !left && right ) {
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(null, Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort()) ) );
					
				} else if ( left && !right ) {
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslPort()), null) );
					
				} else if ( (( WebSphereSSLSettings) getOriginalObject()).getSslPort() != (( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sslPort");
					
					results.addNestedResults("sslPort", 
						new PrimitiveCompareResults(Integer.valueOf((( WebSphereSSLSettings) getOriginalObject()).getSslPort()), Integer.valueOf((( WebSphereSSLSettings) obj.getOriginalObject()).getSslPort()) ) );
					
				}
			}
		
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
			
		} 
	
	}

    /**
     * Reference comparison for the organizational entity, with OrganizationalEntity as the root
     * type. It has the same outcomes as caCertificateFile but uses early breaks: a branch that
     * records an 'Object Class Type' entry leaves the switch at once.
     */
    void compareAttribute_orgEntity(WebSphereSSLSettingsCompare other, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // The entity is read only when hasOrgEntity() reports it set.
            if (((WebSphereSSLSettings) getOriginalObject()).hasOrgEntity()) {
                left = ((WebSphereSSLSettings) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((WebSphereSSLSettings) other.getOriginalObject()).hasOrgEntity()) {
                right = ((WebSphereSSLSettings) other.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // One-sided references record an ObjectCompareResults with null on the missing side
            // and a Diff debug line.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) {
                // Both references set and not identical: they are compared at a common type.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The nested comparison shares analysisMap with this call.
                    ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!subResults.isEmpty()) {
                        results.addNestedResults("orgEntity", subResults);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Case order inside the switch does not matter; case 1 and default record
                        // nothing.
                        switch (compareCase) {

                            // Left interface as the ancestor; the right object is checked at its
                            // own interface first.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check if subclass attribute is set
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    // Leaves the switch as soon as the difference is recorded.
                                    break;
                                }
                                // walk up the super interfaces towards the root class, checking each level's attributes

                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // sClass, rootCls and searching are declared inside case 2. Java
                                // scopes them to the whole switch block, so case 3 assigns its own
                                // values before using them.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;

                                // searching stops the climb at the left interface, at the last
                                // non-assignable interface of a level, or once data is found.
                                while (searching) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" + "left: "
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Non-assignable interfaces only matter when they are the
                                        // last at their level, which ends the search.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                searching = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // Checked after every interface; a true diff from an
                                        // assignable level records the entry and stops.
                                        if (diff) {
                                            subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", subResults);
                                            searching = false;
                                            break;
                                        }
                                    }

                                }
                                break;
                            // Right interface as the ancestor: mirror of case 2 with the left
                            // object.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check if subclass attribute is set
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }

                                // walk up the super interfaces towards the root class, checking each level's attributes
                                sClass = leftActualClass;
                                // These reuse the variables declared in case 2, assigned fresh
                                // here.
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                searching = true;

                                while (searching) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" + "left: "
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                searching = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", subResults);
                                            searching = false;
                                            break;
                                        }
                                    }

                                }
                                break;
                            // Sibling interfaces: data on the left, or failing that on the right,
                            // records the class-type entry; data on neither logs a warning.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" + "left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Logged only; no entry is recorded.
                            case 5:
                                // since this case has already been handled, we should never get here.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need "
                                        + "to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" + "left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            default:
                                break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Presence-then-value comparison for 'oslcChangeRegistrationTime'. The values go into the
     * results as the getters return them, without explicit boxing. A time set on one side only is
     * recorded against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(WebSphereSSLSettingsCompare other, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((WebSphereSSLSettings) other.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Both unset: no entry.
            if (left == false && right == false) {
                // both values are not set
            } else if (left == false && right == true) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
                        ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()));
            } else if (left == true && right == false) {
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                                null));
            } else if (((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "oslcChangeRegistrationTime");
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                                ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same presence-then-value rule for 'oslcRegistrationTime'. Unset on both sides records
     * nothing, set on one side records that value against null, and two set values unequal under
     * != record both.
     */
    void compareAttribute_oslcRegistrationTime(WebSphereSSLSettingsCompare other, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((WebSphereSSLSettings) other.getOriginalObject()).hasOslcRegistrationTime();

            if (left == false && right == false) {
                // both values are not set
            } else if (left == false && right == true) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
                        ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()));
            } else if (left == true && right == false) {
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime(), null));
            } else if (((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime() != ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "oslcRegistrationTime");
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime(),
                                ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

	/*
	 * Compares two WebSphere SSL settings objects attribute by attribute and
	 * records any differences in the supplied results.
	 */

    void compareAttribute_serviceInstances(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Array comparison for service instances, with ServiceInstance as the root type and
        // ServiceInstanceCompare wrapping unpaired elements. Unlike the certificate arrays, the
        // one-sided branches are tested first. Example: left empty and right [S1, S2] give two
        // left-missing entries and no pairing attempt.
        long starttime = System.currentTimeMillis();

        // Attached to results under 'serviceInstances' only when non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // A throwing getter leaves that side null, and the next block then treats it as empty.
        try {
            if (((WebSphereSSLSettings) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances();
            }
            if (((WebSphereSSLSettings) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebSphereSSLSettings) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Skips everything when neither side has elements.
            if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
                // if left does not have value and right does, therefore all the object in rightArray is left missing
                if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare(
                                (ServiceInstance) rightArray[ri]);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if (((leftArray != null) && (leftArray.length != 0))
                        && ((rightArray == null) || (rightArray.length == 0))) {
                    // if left has value and right does not, therefore all the object in leftArray is right missing
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare(
                                (ServiceInstance) leftArray[li]);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // if neither is null nor zero length, compare
                    logger.debug("serviceInstances(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare" + ")" + "leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);

                    // Paired elements are removed from these lists, and the leftovers become
                    // missing-side entries.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Outer loop from the last left index down; li changes once per left element.
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Inner loop from the end of the current rightList. A not-similar element
                        // continues here with ri--.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            // The identity test resets matchFound for every right element. After
                            // the loop it is therefore true only if an identical or similar
                            // partner was found.
                            matchFound = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
                            // Identical pair: removed from both lists with no entry.
                            if (matchFound) {
                                // element to ignore
                                leftList.remove(left);
                                rightList.remove(right);
                                break;
                            } else {
                                logger.trace("(" + "serviceInstances" + "same object NOT found.");

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The returned map supplies the compare case and, as its value,
                                // the compare class instantiated for both elements.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                // handle similar object
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    // Shares refMap with the nested comparison.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                            refMap);
                                    // Value differences are recorded as a 'match' entry.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r); // array
                                        // element
                                        // is a match
                                    } else {
                                        // TODO: handle differences in class
                                        // type - make sure that the not null
                                        // validation
                                        // takes into account the object class
                                        // compare cases
                                        switch (compareCase) {
                                            // Same interface, equal values: nothing is recorded,
                                            // and the pair is still consumed after the switch.
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                // treat as match because there
                                                // is no
                                                // data to compare
                                                break;
                                            // Left interface as the ancestor: right data at its
                                            // own interface, or at an intermediate level, records
                                            // the class-type entry.
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // if right object contain sub
                                                // class data, then, array record is considered
                                                // different. otherwise, array record is the same

                                                // determine if right object
                                                // has non null sub class attr
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } // else the object value is
                                                // the same without class type
                                                // difference
                                                else {
                                                    // continue check
                                                    // reset diff to default
                                                    diff = false;
                                                    // check to see if one of
                                                    // the super type is same as
                                                    // left
                                                    // type
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true; // continue
                                                    // Climbs the right object's interfaces toward the
                                                    // left one.
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces(); // get the interfaces
                                                        // for that class

                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            // check to see if this is root
                                                            // class
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                // print warning
                                                                // message for
                                                                // unexpected
                                                                // case
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i]; // hierarchical walking up of root class tree
                                                            // Only interfaces assignable to the left type are
                                                            // checked for data.
                                                            if (rootCls.isAssignableFrom(sClass)) { // it is OK
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                        .newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else { // print
                                                                // warning
                                                                // message when
                                                                // no interface
                                                                // is assignable
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning(
                                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                                                    + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            if (diff) {
                                                                ctd = false; // break out, not continue to walk up the
                                                                // tree

                                                                // treat array comparison as
                                                                // no match
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                                // match)
                                                                break;
                                                            } // else continue to
                                                            // process the interface
                                                        } // for
                                                        // ctd = true is designed to re-enter the loop through the
                                                        // objects interfaces,
                                                        // not super class type, in case the object has multiple
                                                        // interfaces
                                                    } // while
                                                }
                                                break;
                                            // Right interface as the ancestor: mirror of case 2,
                                            // checking the left object.
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // if left object contain sub
                                                // class data, then, array record is considered
                                                // different. otherwise, array record is the same

                                                // determine if left object has
                                                // non null sub class attr
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } // else the object value is
                                                // the same without class type
                                                // difference
                                                else {
                                                    // continue check
                                                    // reset diff to default
                                                    diff = false;
                                                    // check to see if one of
                                                    // the super type is same as
                                                    // right
                                                    // type
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true; // continue
                                                    // Climbs the left object's interfaces toward the
                                                    // right one, with the same stop conditions.
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces(); // get the interfaces
                                                        // for that class

                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            // check to see if this is root
                                                            // class
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                // print warning
                                                                // message for
                                                                // unexpected
                                                                // case
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i]; // hierarchical walking up of root class tree
                                                            if (rootCls.isAssignableFrom(sClass)) { // OK
                                                                leftCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                        .newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else { // print
                                                                // warning
                                                                // message when
                                                                // no interface
                                                                // is assignable
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning(
                                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                                                    + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            if (diff) {
                                                                ctd = false; // break out, not continue walking up the tree

                                                                // treat array comparison as
                                                                // no match
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                                // match)
                                                                break;
                                                            } // else continue to
                                                            // process the interface
                                                        } // for
                                                        // ctd = true is designed to re-enter the loop through the
                                                        // objects interfaces,
                                                        // not super class type
                                                    } // while
                                                }
                                                break;
                                            // Sibling interfaces: left data is checked first,
                                            // right data second.
                                            case 4:
                                                // check to see if both object
                                                // has non-null subclass data
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } else {
                                                    rightCompareClassName = CompareUtil
                                                            .getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // treat array comparison
                                                        // as
                                                        // no match
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                        // match)
                                                    } else {
                                                        // print warning
                                                        // message for the
                                                        // unexpected case
                                                        logger.warning(
                                                                "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                    }
                                                }
                                                break;
                                            case 5:
                                                // this should have been handled
                                                // above
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6:
                                                // print warning message for
                                                // unexpected case
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                                + leftActualClass.getName() + "; right:"
                                                                + rightActualClass.getName() + ")");
                                                break;
                                        }
                                    }
                                } else {
                                    // not similar object, just move on to
                                    // the next one
                                    continue;
                                }
                                // Reached for every similar pair after the case analysis: both
                                // elements leave their lists.
                                logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                // goto next head of the loop
                                matchFound = true;
                                break;
                            }
                        } // inner loop for
                        // No identical or similar partner was found among the remaining right
                        // elements.
                        if (!matchFound) {
                            // if left object cannot find it match in right
                            // array, then record index and left object in
                            // arrayCmp with right null
                            // this code is useful when leftList begin to shrink
                            // and there are elements in leftList without match
                            // in right array
                            compareLeft = new ServiceInstanceCompare(
                                    (ServiceInstance) left);
                            logger.debug(
                                    "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    } // outer loop for

                    logger.debug("(" + "serviceInstances" + ")" + " leftList lengh=" + leftList.size() + "; rightList length="
                            + rightList.size());

                    // if rightList is not cleaned up, then leftList is cleaned
                    // up
                    // that means for left is the same but right has extra array
                    // element
                    // rightList has elements that are not found in leftList
                    // check to see if any of the right element is left missing
                    // compare left side with rightList only
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        // Each unpaired right element is recorded alone, with null on the left.
                        compareRight = new ServiceInstanceCompare(
                                (ServiceInstance) rightList.get(ri));
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } // if neither is null nor zero length
            } // end of outer
        } // if array
        catch (Exception e) {
            // Logged; entries gathered so far are still attached below.
            logger.error(e.toString(), e);
            // continue with next attr
        }

        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) "
                + "exec time: " + (endtime - starttime));
    }

    /**
     * Presence-then-text comparison for 'XA', with values recorded as returned, without boxing.
     * Example: left set and right unset record (left value, null). Two set values with the same
     * String.valueOf text record nothing even if they are distinct objects.
     */
    void compareAttribute_XA(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasXA();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasXA();
            // Neither side set: no entry.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSSLSettings) this.getOriginalObject()).getXA(), null));
                } else {
                    // The two values are compared by text. A difference records both values.
                    if (!String.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getXA()))) {
                        // Reached only when the text forms differ; both raw values are recorded.
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(
                                ((WebSphereSSLSettings) this.getOriginalObject()).getXA(), ((WebSphereSSLSettings) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Same presence-then-text rule as XA under the key 'XD'. One-sided values are recorded against
     * null without a Diff debug line.
     */
    void compareAttribute_XD(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasXD();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSSLSettings) this.getOriginalObject()).getXD(), null));
                } else {
                    // The two values are compared by text. A difference records both values.
                    if (!String.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getXD()))) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(
                                ((WebSphereSSLSettings) this.getOriginalObject()).getXD(), ((WebSphereSSLSettings) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Null-aware equals comparison for 'addressScope'. A side that hasAddressScope() reports as
     * unset counts as null.
     */
    void compareAttribute_addressScope(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereSSLSettings) this.getOriginalObject()).hasAddressScope()) {
                left = ((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((WebSphereSSLSettings) obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebSphereSSLSettings) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            // False only when both sides are unset, which records nothing.
            if ((left != null) || (right != null)) {
                if (left == null)
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Presence-then-value comparison for 'adminState', with values boxed by Integer.valueOf.
     * Example: left 1 and right unset record (1, null); left 1 and right 2 record (1, 2).
     */
    void compareAttribute_adminState(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasAdminState();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getAdminState()), null));
                } else {
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getAdminState() != ((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = adminState");
                        results.addNestedResults("adminState",
                                new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getAdminState()),
                                        Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Presence-then-value comparison for 'bidiFlag', with the same outcomes as adminState: 0
     * against 1 records (0, 1), while 0 against 0 records nothing.
     */
    void compareAttribute_bidiFlag(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag()), null));
                } else {
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag() != ((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",
                                new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag()),
                                        Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }


	/**
	 * Null-aware equals comparison for 'bidiFormat'. The nested if/else here gives the same three
	 * outcomes as the other null-aware methods.
	 */
	void compareAttribute_bidiFormat(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasBidiFormat()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getBidiFormat();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasBidiFormat()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }
      // Both unset means no entry.
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Null-aware equals comparison for 'cmdbSource'. A source set on one side only is recorded
	 * against null.
	 */
	void compareAttribute_cmdbSource(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasCmdbSource()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getCmdbSource();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasCmdbSource()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware comparison for 'createdBy' without a has* check. The getter is read directly on
	 * both sides, and a null return counts as unset.
	 */
	void compareAttribute_createdBy(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      left = ((WebSphereSSLSettings) getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((WebSphereSSLSettings) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      // Skips only when both getters returned null.
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'description', gated by hasDescription() on each side.
	 */
	void compareAttribute_description(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasDescription()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getDescription();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasDescription()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("description", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("description", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = description");
                      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'hierarchyDomain', gated by hasHierarchyDomain().
	 */
	void compareAttribute_hierarchyDomain(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasHierarchyDomain()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getHierarchyDomain();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasHierarchyDomain()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = hierarchyDomain");
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'hierarchyType'. For example, values 't1' and 't2' record
	 * ('t1', 't2').
	 */
	void compareAttribute_hierarchyType(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasHierarchyType()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getHierarchyType();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasHierarchyType()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = hierarchyType");
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'label'. An unset label opposite a set one records (null,
	 * label) or (label, null).
	 */
	void compareAttribute_label(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasLabel()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getLabel();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasLabel()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("label", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("label", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = label");
                      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has* check; only a null getter return counts as unset.
	 */
	void compareAttribute_lastModifiedBy(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      left = ((WebSphereSSLSettings) getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
	}

	/**
	 * Presence-then-value comparison for 'lastStoredTime'. Values are recorded as returned, and a
	 * one-sided value is recorded against null.
	 */
	void compareAttribute_lastStoredTime(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasLastStoredTime();
      boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasLastStoredTime();
      if (left || right) {
      	if (!left && right)
      		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
      	else if (left && !right)
      		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime(), null));
      	else if (((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime() != ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()) {
              	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = lastStoredTime");
          		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getLastStoredTime(), ((WebSphereSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
          	}
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'locationTag', gated by hasLocationTag().
	 */
	void compareAttribute_locationTag(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasLocationTag()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getLocationTag();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasLocationTag()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = locationTag");
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Null-aware equals comparison for 'sourceToken', gated by hasSourceToken().
	 */
	void compareAttribute_sourceToken(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap analysisMap) {
		try {
			Object left = null;
      Object right = null;
      if (((WebSphereSSLSettings) getOriginalObject()).hasSourceToken()) {
      	left = ((WebSphereSSLSettings) getOriginalObject()).getSourceToken();
      	logger.debug("left="+left);
      }
      if (((WebSphereSSLSettings) obj.getOriginalObject()).hasSourceToken()) {
      	right = ((WebSphereSSLSettings) obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
          if (left == null) {
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
          } else {
              if (right == null) {
                  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
              } else {
                  if (!left.equals(right)) {
                	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                  }
              }
          }
      }
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a fresh analysis map, so pairs are remembered only within this comparison and the
		// nested comparisons it starts.
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Fills one ObjectCompareResults for the two originals with an entry per differing attribute.
	 * A pair already in analysisMap returns at once with a new results object for the same
	 * originals instead of the stored one, which is how cycles between model objects end.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare that,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap analysisMap) {

     ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = that.getOriginalObject();
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     // The debug line is guarded so that a missing GUID cannot stop the comparison.
     try {
      	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
      } catch(Exception e) {
          logger.error(e.toString(), e);
      }
     // The map is keyed by the two wrappers in order, this then that. A hit means an entry exists
     // for this pair, as the put below creates for every pair this method starts.
     if (analysisMap.get(this, that) != null) {
      	logger.debug("this "+this+" and o "+that+" have been compared already");
      	return new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
      }

     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();
     // `that` is not cast here, so a partner of another compare type reaches the try/catch below
     // and gets these results.
     ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
     // Stored before any attribute is compared, so a nested comparison that reaches this same pair
     // returns early instead of recursing.
     analysisMap.put(this, that, results);
     WebSphereSSLSettingsCompare obj;
    	try {
        obj = (WebSphereSSLSettingsCompare) that;
      } catch (Exception e) {
      	// The entry stored above stays in analysisMap for this pair.
      	return results;
      }
          
      // The calls run in a fixed order and each catches its own exceptions, so one failing
      // attribute does not hide differences in later ones. results collects entries in this order.
      compareAttribute_alias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_clientAuthentication(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_clientKeyAlias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_default(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_enableCryptoHardwareSupport(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_keyFileFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_keyFileName(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_managementScope(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_securityLevel(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_serverKeyAlias(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_trustFileFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_trustFileName(obj, results, includeDynamic, includeDeep, analysisMap);
      
      // acceptCaCertificateFiles, caCertificateFile, certificateFile, privateKeyFile,
      // revokeCaCertificateFiles, orgEntity and serviceInstances start nested comparisons that
      // share analysisMap.
      compareAttribute_acceptCaCertificateFiles(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_caCertificateFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_certificateFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_cipherSuite(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_privateKeyFile(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_revokeCaCertificateFiles(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sessionCacheTimeout(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sslEnabled(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sslPort(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_XA(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_XD(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_adminState(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_description(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_label(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, analysisMap);
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, analysisMap);
      
      // Returns the results object that was passed to analysisMap.put for this pair.
      return results;
   }


    /**
     * Checks the original WebSphere SSL settings object and reports whether any of its
     * attributes holds a non-null value, logging each check along the way.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Stays false unless a check succeeds. Each success returns true at once, so the order
        // below only decides which attribute ends the scan.
        boolean foundNotNullAttr = false;

        this.logger.trace("hasNotNullAttr() - this original object: " + (WebSphereSSLSettings) this.getOriginalObject());

        try {
            // Object-valued attributes need both the has* flag and a non-null getter value.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAlias()) {
                logger.trace("alias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("alias is not null");
                    return foundNotNullAttr;
                }
            }
            // Flag-style attributes count as soon as has* reports them set, whatever their value:
            // clientAuthentication set to false still yields true.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasClientAuthentication()) {
                logger.trace("clientAuthentication=" + ((WebSphereSSLSettings) this.getOriginalObject()).getClientAuthentication());
                foundNotNullAttr = true;
                logger.trace("clientAuthentication is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasClientKeyAlias()) {
                logger.trace("clientKeyAlias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getClientKeyAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getClientKeyAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clientKeyAlias is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasDefault()) {
                logger.trace("default=" + ((WebSphereSSLSettings) this.getOriginalObject()).getDefault());
                foundNotNullAttr = true;
                logger.trace("default is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasEnableCryptoHardwareSupport()) {
                logger.trace("enableCryptoHardwareSupport=" + ((WebSphereSSLSettings) this.getOriginalObject()).getEnableCryptoHardwareSupport());
                foundNotNullAttr = true;
                logger.trace("enableCryptoHardwareSupport is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasKeyFileFormat()) {
                logger.trace("keyFileFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("keyFileFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasKeyFileName()) {
                logger.trace("keyFileName=" + ((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileName());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getKeyFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("keyFileName is not null");
                    return foundNotNullAttr;
                }
            }

            if(((WebSphereSSLSettings) this.getOriginalObject()).hasManagementScope()) {
                logger.trace("managementScope=" + ((WebSphereSSLSettings) this.getOriginalObject()).getManagementScope());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getManagementScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("managementScope is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSecurityLevel()) {
                logger.trace("securityLevel=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSecurityLevel());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getSecurityLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("securityLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasServerKeyAlias()) {
                logger.trace("serverKeyAlias=" + ((WebSphereSSLSettings) this.getOriginalObject()).getServerKeyAlias());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getServerKeyAlias() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serverKeyAlias is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasTrustFileFormat()) {
                logger.trace("trustFileFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("trustFileFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasTrustFileName()) {
                logger.trace("trustFileName=" + ((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileName());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getTrustFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("trustFileName is not null");
                    return foundNotNullAttr;
                }
            }
            // Arrays count only when non-null with at least one element; a set but empty array is
            // passed over.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAcceptCaCertificateFiles()) {
                logger.trace("acceptCaCertificateFiles=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles());
                logger.trace("acceptCaCertificateFiles array length=" + (((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles() == null ? null : ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles().length));
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getAcceptCaCertificateFiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("acceptCaCertificateFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCaCertificateFile()) {
                logger.trace("caCertificateFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCaCertificateFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCaCertificateFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("caCertificateFile is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCertificateFile()) {
                logger.trace("certificateFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCertificateFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCertificateFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("certificateFile is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCipherSuite()) {
                logger.trace("cipherSuite=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCipherSuite());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCipherSuite() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cipherSuite is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasPrivateKeyFile()) {
                logger.trace("privateKeyFile=" + ((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("privateKeyFile is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                logger.trace("revokeCaCertificateFiles=" + ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles());
                logger.trace("revokeCaCertificateFiles array length=" + (((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles() == null ? null : ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles().length));
                if(((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("revokeCaCertificateFiles is not null");
                    return foundNotNullAttr;
                }
            }
            // Numeric attributes such as sessionCacheTimeout count on presence alone, so a timeout
            // set to 0 yields true.
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSessionCacheTimeout()) {
                logger.trace("sessionCacheTimeout=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSessionCacheTimeout());
                foundNotNullAttr = true;
                logger.trace("sessionCacheTimeout is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSslEnabled()) {
                logger.trace("sslEnabled=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSslEnabled());
                foundNotNullAttr = true;
                logger.trace("sslEnabled is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSslPort()) {
                logger.trace("sslPort=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSslPort());
                foundNotNullAttr = true;
                logger.trace("sslPort is not null");
                return foundNotNullAttr;
            }

            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOrgEntity());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances().length));
                if(((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances() != null && ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((WebSphereSSLSettings) this.getOriginalObject()).getXA());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((WebSphereSSLSettings) this.getOriginalObject()).getXD());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((WebSphereSSLSettings) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((WebSphereSSLSettings) this.getOriginalObject()).getBidiFormat());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCmdbSource());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has* test here, as in compareAttribute_createdBy: a non-null getter
            // value alone counts.
            logger.trace("createdBy=" + ((WebSphereSSLSettings) this.getOriginalObject()).getCreatedBy());
            if(((WebSphereSSLSettings) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((WebSphereSSLSettings) this.getOriginalObject()).getDescription());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyDomain());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyType());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLabel());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is likewise tested by its getter alone.
            logger.trace("lastModifiedBy=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLastModifiedBy());
            if(((WebSphereSSLSettings) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((WebSphereSSLSettings) this.getOriginalObject()).getLocationTag());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereSSLSettings) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((WebSphereSSLSettings) this.getOriginalObject()).getSourceToken());
                if(((WebSphereSSLSettings) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch(Exception e) {
            // A getter that throws ends the scan. foundNotNullAttr is still false then, since it
            // is set only just before a return.
            logger.error(e.toString(), e);
        }

        // Reached when no attribute was found set, or after an exception.
        return foundNotNullAttr;
    }
}
