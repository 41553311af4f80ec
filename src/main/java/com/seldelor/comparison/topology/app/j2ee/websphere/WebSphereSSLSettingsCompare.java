package com.seldelor.comparison.topology.app.j2ee.websphere;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for WebSphere SSL settings: identity and similarity checks, plus
 * per-attribute comparison methods that record differences between two settings objects.
 */
public class WebSphereSSLSettingsCompare extends com.seldelor.comparison.ICompare {

private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

private WebSphereSSLSettings originalObject=null;

public WebSphereSSLSettingsCompare(WebSphereSSLSettings originalObject) {
	this.originalObject=originalObject;
}

public WebSphereSSLSettingsCompare() {
	super();
}

public void setOriginalObject(ModelObject mo){
	originalObject = (WebSphereSSLSettings) mo;
}

public ModelObject getOriginalObject(){
	return originalObject;
}

public boolean equals(Object o){
	try{
	ICompare thatObj = (ICompare)o;
	ModelObject thisOrig = (ModelObject)this.getOriginalObject();
	ModelObject thatOrig = (ModelObject)thatObj.getOriginalObject();
	// Identity is the GUID of the wrapped model object only; two compare wrappers around different
	// instances with the same GUID are equal. Any failure (a non-ICompare argument, a null
	// original object or a null GUID) makes the result false rather than throwing.
	return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch(Exception e){
	return false;
	}
}

public int hashCode(){
	try{
	ModelObject thisOrig = (ModelObject)this.getOriginalObject();
	// Hashes the same GUID that equals() compares, so equal wrappers hash alike. Without an
	// original object or GUID it falls back to identity hashing, which matches equals() returning
	// false in that case.
	return thisOrig.getGuid().hashCode();
	}catch(Exception e){
	return super.hashCode();
	}
}
public String toString(){
	try{
		// Falls back to the default representation when there is no original object to take a GUID
		// from.
		return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
	}catch(Exception e){
		return super.toString();
	}
}

/**
 * Two settings objects are similar only when both alias and managementScope are present on both
 * sides and equal. An attribute missing on either side, even on both, makes them dissimilar. A
 * null argument returns false at once.
 */
public boolean similarObject(ICompare obj){
	if(obj == null) return false;
	try{
		// This log line is only diagnostic; a failure here (for example a missing original object)
		// is logged and the check carries on.
		logger.debug("similarObject called for : "+ ((ModelObject)this.getOriginalObject()).getGuid() + " and " + ((ModelObject)obj.getOriginalObject()).getGuid());
	}catch(Exception e){
		logger.error(e.toString(),e);
	}
	boolean notSimilar=false;

logger.debug("attribute name: "+"alias");
	// Each step runs only while no difference has been found, so the first mismatch skips the
	// remaining attributes.
	if(!notSimilar){
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereSSLSettings)this.getOriginalObject()).hasAlias()){
				left = ((WebSphereSSLSettings)this.getOriginalObject()).getAlias();
				logger.debug("left="+left);
			}
			if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAlias()){
				right = ((WebSphereSSLSettings)obj.getOriginalObject()).getAlias();
				logger.debug("right="+right);
			}
			// Unlike the compareAttribute methods, absence on both sides counts as not similar
			// here, because identity for similarity needs a value to match on.
			if(left == null || right == null ){
				notSimilar = true;
			}else if(!left.equals(right)){
					notSimilar = true;
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		logger.debug("notSimilar="+notSimilar);
	}
logger.debug("attribute name: "+"managementScope");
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
			// Same rule as for alias: both sides must have a managementScope and the values must
			// be equal.
			if(left == null || right == null ){
				notSimilar = true;
			}else if(!left.equals(right)){
					notSimilar = true;
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		logger.debug("notSimilar="+notSimilar);
	}
	if(!notSimilar) return true;
	return false;
	}

/**
 * Records an "alias" entry in results only when the two sides differ. Absent on both sides means
 * no entry. Absent on one side records null for that side. Present on both sides uses equals().
 * The includeDynamic, includeDeep and refMap parameters are not read here. The other Object-valued
 * compareAttribute methods follow this same pattern for their own attribute names.
 */
void compareAttribute_alias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	// The has-check comes first so that an unset attribute is treated as null and not as whatever
	// the getter returns.
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasAlias()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getAlias();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAlias()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getAlias();
		logger.debug("right="+right);
	}
	// Both unset counts as no difference, so nothing is added.
	if(left == null && right == null ){
	}else{
		if(left == null){
			results.addNestedResults("alias",new PrimitiveCompareResults(null,right));
		}else if(right == null){
			results.addNestedResults("alias",new PrimitiveCompareResults(left,null));
		}else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "+ "alias");
			results.addNestedResults("alias",new PrimitiveCompareResults(left,right));
		}
	}
}catch(Exception e){
	logger.error(e.toString(),e);
}
}
/**
 * Boolean attributes use the has-flag to tell "unset" apart from false. For example, unset on the
 * left and true on the right records (null, TRUE); set on both as true and false records (TRUE,
 * FALSE); set on both with the same value records nothing.
 */
void compareAttribute_clientAuthentication(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
	left=((WebSphereSSLSettings)this.getOriginalObject()).hasClientAuthentication();
	right=((WebSphereSSLSettings)obj.getOriginalObject()).hasClientAuthentication();
	// Unset on both sides means no difference, even though the getters might still return a
	// default value.
	if(left == false && right == false ){
	}else{
		if(left == false && right == true){
			// The getter is read only on the side whose has-flag is set; the unset side is
			// reported as null.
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
void compareAttribute_clientKeyAlias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasClientKeyAlias()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getClientKeyAlias();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasClientKeyAlias()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getClientKeyAlias();
		logger.debug("right="+right);
	}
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
 * Follows the same rules as clientAuthentication for the "default" attribute: an unset side is
 * reported as null, and values are compared only when both sides are set.
 */
void compareAttribute_default(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
	left=((WebSphereSSLSettings)this.getOriginalObject()).hasDefault();
	right=((WebSphereSSLSettings)obj.getOriginalObject()).hasDefault();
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
 * Follows the same rules as clientAuthentication for enableCryptoHardwareSupport.
 */
void compareAttribute_enableCryptoHardwareSupport(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	boolean left=false;
	boolean right=false;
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
 * Uses the same presence-then-equals rule as alias; the recorded key is the attribute name
 * "keyFileFormat".
 */
void compareAttribute_keyFileFormat(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasKeyFileFormat()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getKeyFileFormat();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasKeyFileFormat()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getKeyFileFormat();
		logger.debug("right="+right);
	}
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
void compareAttribute_keyFileName(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
	if(((WebSphereSSLSettings)this.getOriginalObject()).hasKeyFileName()){
		left = ((WebSphereSSLSettings)this.getOriginalObject()).getKeyFileName();
		logger.debug("left="+left);
	}
	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasKeyFileName()){
		right = ((WebSphereSSLSettings)obj.getOriginalObject()).getKeyFileName();
		logger.debug("right="+right);
	}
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
 * Here managementScope only records a difference. Whether it decides similarity is handled
 * separately in similarObject.
 */
void compareAttribute_managementScope(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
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
void compareAttribute_securityLevel(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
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
void compareAttribute_serverKeyAlias(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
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
void compareAttribute_trustFileFormat(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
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
void compareAttribute_trustFileName(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){	
try{
	Object left=null;
	Object right=null;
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

}
