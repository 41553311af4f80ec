/*
 * Reads serialized class metadata from the "/meta.ser" resource and indexes it by type name. It
 * then uses the naming rules in that metadata to create model objects and fill the attributes
 * those rules need with generated values through reflection. init must run before any lookup,
 * because it creates the maps and reads the resource. generateOneNamingRuleVariant picks a rule,
 * instantiates the object and has setValueForSettableAttribute fill each enabled attribute,
 * recursing to build related objects when an attribute's type is itself a model object. Those
 * nested objects come back as a tree of NamingRuleVariant nodes. Per-type counters in
 * attributeNameCnts make successive generated values differ, cloneModelObject copies or
 * regenerates the attributes of an existing object, and the buffered logger's inc/dec pairs indent
 * the log output by call depth.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.uri.URI;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.model.util.openid.OpenId;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

public class MetaSerProcessing{
	/**
	 * Names whose counter key in generateAttributeValue never gets the context-class prefix, so
	 * one counter per type is shared by every context for these IP-like and fqdn values.
	 */
	private static final List<String> filterNames = Arrays.asList("dotNotation","stringNotation","byteNotation","signature","fqdn");
	
	/**
	 * Source of fixed references in generateAttributeValue: element 0 supplies mssGUID, every
	 * Guid-typed value and every ModelObject-typed value, and element 1 supplies objGUID, so the
	 * array needs two entries whenever objGUID is generated.
	 */
	private ModelObject[] referenceGuidsSrc = null;
	/**
	 * Classes with naming rules, either their own or inherited through base classes, filled by
	 * loadMetaSer.
	 */
	private List<ObjectClass> objectClassList = null;
	private List<ObjectClass> objectClassNRList = null;
	/**
	 * Every deserialized class keyed by its name; a later entry with the same name replaces the
	 * earlier one.
	 */
	private Map<String,ObjectClass > objectClassByType = null;
	/**
	 * Per attribute type, a map from counter key to the last counter handed out, which lets
	 * repeated calls continue counting from where they stopped.
	 */
	private Map<String,Map<String, Integer> > attributeNameCnts;
	
	private BufferedLogger bl = null;
	private ModelObjectCodeUtils codeUtils = null;
	
	/**
	 * The constructor does not load anything; init must be called before methods that use the
	 * maps. Most methods call bl directly, so a null logger only works for code paths that go
	 * through log.
	 */
	public MetaSerProcessing(BufferedLogger bl, ModelObject[] referenceGuidsSrc) throws Exception{
		this.bl = bl;
		this.referenceGuidsSrc = referenceGuidsSrc;
		// The helper receives this instance, so it can call back into this class.
		codeUtils = new ModelObjectCodeUtils(bl, this);
	}
	
	public List<ObjectClass> getObjectClassList() {
		return objectClassList;
	}

	public List<ObjectClass> getObjectClassNRList() {
		return objectClassNRList;
	}

	/**
	 * Falls back to a fixed console message when no logger exists, so the text of str is lost in
	 * that case.
	 */
	private void log(String str){
		if(bl != null) bl.log(str);
		else System.out.println("Logger is not created!");
	}
	
	/**
	 * Creates fresh collections before loading, so calling init again discards all counters and
	 * reloads the metadata from scratch.
	 */
	public void init() throws Exception{				
		objectClassList = new LinkedList<ObjectClass>();
		objectClassByType = new HashMap<String,ObjectClass >();
		attributeNameCnts = new HashMap<String,Map<String, Integer>>();
		loadMetaSer();
	}
	
	/**
	 * After clear the index and list are null, so lookups and loadMetaSer fail until init runs
	 * again; attributeNameCnts keeps its counters.
	 */
	public void clear(){
		objectClassByType.clear();
		objectClassByType = null;
		objectClassList.clear();
		objectClassList = null;
	}

	private String contextClassName = null;
	
	/**
	 * Reduces the name to the uppercase letters of its simple name plus the length of the full
	 * name. For example, "a.b.FooBarImpl" gives simple name "FooBarImpl", letters "FBI" and length
	 * 14, so the result is "FBI-14". The result prefixes String counter keys in
	 * generateAttributeValue, and name must not be null.
	 */
	public void setContextClassName(String name) {
		if(name.contains(".")){
			contextClassName = name.substring(name.lastIndexOf(".") + 1);  					
		}else{
			contextClassName = name;
		}
		String value = "";
		for(char c : contextClassName.toCharArray()){
			if(Character.isUpperCase(c)){
				value += c;
			}
		}			
		contextClassName = value + "-" + name.length();
	}

	/**
	 * Reads class metadata until the stream ends, then resolves inherited naming rules for the
	 * classes that have none of their own.
	 */
	public void loadMetaSer() throws ClassNotFoundException, AttributeNotSetException{
		List<ObjectClass> nrCandidates = new LinkedList<ObjectClass>();
		
		ObjectClass oc;
		try{
			bl.inc();
			// Deserialize object classes
			InputStream fin =  NamingUtilityHelper.class.getResourceAsStream("/meta.ser");
			ObjectInputStream oin = new ObjectInputStream(fin);
			while (true) { // the loop ends with an end of file exception caught below
				oc = (ObjectClass) oin.readObject();
				// Indexing happens before any inheritance lookup, because getNamingRulesForObject
				// resolves base classes through this map.
				objectClassByType.put(oc.getName(),oc); // index by type name
				if(oc.hasNamingRules()){ // check if there are naming rules and add to the dedicated list
					objectClassList.add(oc);
				}else{
					// Classes without their own rules are deferred, because inherited rules can
					// only be found once every base class has been read and indexed.
					nrCandidates.add(oc);
				}
			}
		}catch (IOException e) {
			// check remaining candidates for naming rules (takes some time)
			for(ObjectClass o : nrCandidates) {
				// Classes whose names start with the metamodel package are not checked for naming
				// rules.
				if(!o.getName().startsWith("com.seldelor.platform.model.topology.meta")){
					NamingRule nrs[] = getNamingRulesForObject(o);
					// Any inherited rule is enough to place the class in objectClassList.
					if(nrs != null && nrs.length > 0) objectClassList.add(o);
				}
			}
		}finally{
			bl.dec();
		}			
	}	

	/**
	 * Returns null for a type name that was never indexed.
	 */
	public ObjectClass getObjectClassForType(String type) {
		return objectClassByType.get(type);
	}

	/**
	 * Builds one indented, brace-enclosed line holding only the properties the attribute has set,
	 * joined by commas, e.g. "ObjectAttribute {name=port, type=int}".
	 */
	public String logMeta(ObjectAttribute oa) throws AttributeNotSetException {
		String ret = "\n"+bl.getTabSpace()+"ObjectAttribute {";		
		List<String> tokens = new LinkedList<String>();
		
		if(oa.hasName()) tokens.add("name=" + oa.getName());
		if(oa.hasType()) tokens.add("type=" + oa.getType());
		if(oa.hasArrayType()) tokens.add("arrayType=" + oa.getArrayType());
		if(oa.hasBlob()) tokens.add("blob=" + oa.getBlob());
		if(oa.hasColumn()) tokens.add("column=" + oa.getColumn());
		if(oa.hasContained()) tokens.add("contained=" + oa.getContained());
		if(oa.hasQualifierString()) tokens.add(("qualifiedString=" + oa.getQualifierString()));
		if(oa.hasTable()) tokens.add(("table=" + oa.getTable()));
				
		String[] content = tokens.toArray(new String[tokens.size()]);
		for(int i = 0; i < content.length; i++){
			ret += content[i];
			if(i < content.length - 1) ret += ", ";
		}
		ret += "}";
		return ret;
	}
	
	public String logMeta(NamingRule nr) throws AttributeNotSetException{
		return logMeta(nr, true);
	}
	
	/**
	 * The full form is "NamingRule{priority=..., attributes=(...)}"; the short form lists only
	 * "type name" pairs joined by commas.
	 */
	public String logMeta(NamingRule nr, boolean full) throws AttributeNotSetException{
		StringBuffer ret = new StringBuffer();
		if(full){ 
			ret.append("NamingRule{");
			ret.append("priority=");ret.append(nr.getRulePriority());
			ret.append(", attributes=(");
			NamingRuleAttribute nras[] = nr.getNamingRuleAttributes();
			for(int i = 0; i < nras.length; i++){
				// Attributes are always rendered in full form here, whatever the enclosing format
				// is.
				ret.append(logMeta(nras[i]));
				if(i < nras.length - 1) ret.append(", ");
			}
			ret.append(")}");
		}else{
			NamingRuleAttribute nras[] = nr.getNamingRuleAttributes();
			for(int i = 0; i < nras.length; i++){
				ret.append(logMeta(nras[i], full));
				if(i < nras.length - 1) ret.append(", ");
			}
		}
		return ret.toString();
	}

	public String logMeta(NamingRuleAttribute nra) throws AttributeNotSetException{
		return logMeta(nra, true);
	}

	/**
	 * Reads name and type from the attribute's metadata; the short form is "type name", as in a
	 * declaration.
	 */
	public String logMeta(NamingRuleAttribute nra, boolean full) throws AttributeNotSetException{
		ObjectAttribute metaAttr = nra.getAttributeMeta();
		StringBuffer ret = new StringBuffer();
		if(full) {
			ret.append("NamingRuleAttribute[");
			ret.append("name=");ret.append(metaAttr.getName());
			ret.append(", type=");ret.append(metaAttr.getType());
			ret.append(", enabled=");ret.append(nra.getEnabled());
			ret.append("]");
		}else{
			ret.append(metaAttr.getType());ret.append(" ");
			ret.append(metaAttr.getName());
		}
		return ret.toString();
	}
	
	// Dump properties of existing model object
	public void showAttributes(ModelObject o){
		String ret = codeUtils.showAttributes(o); 
		bl.log(ret);
	}
	
	/**
	 * Node of a tree of generated objects. contextVariants maps an attribute name to the variant
	 * built for the related object stored in that attribute. below points from such a child back
	 * to the variant that used it. rootPath is filled by gatherVariantRoots.
	 */
	public class NamingRuleVariant{
		public ModelObject mo;
		public NamingRule nr;
		public ObjectAttribute ctxAttribute;
		public ObjectAttribute reverseAttribute;
		public NamingRuleVariant below;
		public Map<String, NamingRuleVariant > contextVariants;
		public Set<NamingRuleVariant> rootPath = null;
		
		/**
		 * Links every context variant back to this node through below, so the tree can be walked
		 * in both directions.
		 */
		public NamingRuleVariant(ModelObject mo, NamingRule nr, Map<String, NamingRuleVariant > contextVariants){
			this.mo = mo;
			this.nr = nr;
			this.contextVariants = contextVariants;
			this.ctxAttribute = null;
			this.reverseAttribute = null;
			rootPath = new HashSet<NamingRuleVariant>();
			for(Map.Entry<String, NamingRuleVariant> e : contextVariants.entrySet()){
				e.getValue().below = this;
			}			
		}

		/**
		 * Returns the leaves reachable through contextVariants, or this node itself when it has
		 * none. Each leaf's rootPath collects every variant on the path below the starting node,
		 * including the leaf. For a chain A to B to C, calling on A returns C with rootPath {C,
		 * B}. Repeated calls add to the same sets.
		 */
		public NamingRuleVariant[] gatherVariantRoots() {
			List<NamingRuleVariant> ret = new LinkedList<NamingRuleVariant>();
			if(contextVariants != null && !contextVariants.isEmpty()){
				for(Map.Entry<String, NamingRuleVariant> e : contextVariants.entrySet()){
					NamingRuleVariant variant = e.getValue();
					NamingRuleVariant roots[] = variant.gatherVariantRoots();
					for(NamingRuleVariant v : roots){
						v.rootPath.add(variant);
						ret.add(v);
					}
				}
				return ret.toArray(new NamingRuleVariant[ret.size()]);
			}else{
				return new NamingRuleVariant[]{this};
			}
		}		
		
	}
		
	/**
	 * With withSubs false, only nr and mo are printed. Nested calls always pass false, which keeps
	 * the mutual links through below and contextVariants from recursing forever.
	 */
	public String logMeta(NamingRuleVariant nrv, boolean withSubs)  throws AttributeNotSetException{
		try{
			bl.inc();
			String ret = "\n"+bl.getTabSpace()+"NamingRuleVariant[";
			if(nrv == null){
				ret += "\n"+bl.getTabSpace()+"NULL!";
			}else{
				if(nrv.nr == null){
					ret += "\n"+bl.getTabSpace()+"nr=NULL!";
				}else{					
					ret += "\n"+bl.getTabSpace()+"nr="+logMeta(nrv.nr);
				}
				if(nrv.mo == null){
					ret += "\n"+bl.getTabSpace()+"mo=NULL!";
				}else{
					// The model object is printed through its toString.
					ret += "\n"+bl.getTabSpace()+"mo="+nrv.mo;
				}
				if(withSubs){
					if(nrv.rootPath == null){					
						ret += "\n"+bl.getTabSpace()+"rootPath=NULL!";
					} else if(nrv.rootPath.isEmpty()){
						ret += "\n"+bl.getTabSpace()+"rootPath=EMPTY";
					}else{					
						ret += "\n"+bl.getTabSpace()+"rootPath="+nrv.rootPath.size();
						for(NamingRuleVariant v : nrv.rootPath){
							ret += logMeta(v, false);
						}
					}
					if(nrv.contextVariants == null){					
						ret += "\n"+bl.getTabSpace()+"contextVariants=NULL!";
					} else if(nrv.contextVariants.isEmpty()){
						ret += "\n"+bl.getTabSpace()+"contextVariants=EMPTY";
					}else{					
						ret += "\n"+bl.getTabSpace()+"contextVariants="+nrv.contextVariants.size();
						for(Map.Entry<String, NamingRuleVariant> e : nrv.contextVariants.entrySet()){
							ret += "\n"+bl.getTabSpace()+"context attr "+e.getKey();
							ret += logMeta(e.getValue(), false);
						}
					}
					
					if(nrv.ctxAttribute == null){					
						ret += "\n"+bl.getTabSpace()+"ctxAttribute=EMPTY";
					}else{
						ret += "\n"+bl.getTabSpace()+"ctxAttribute="+logMeta(nrv.ctxAttribute)
								+" contained="+(nrv.ctxAttribute.hasContained() && nrv.ctxAttribute.getContained());
					}
				
					if(nrv.reverseAttribute == null){					
						ret += "\n"+bl.getTabSpace()+"reverseAttribute=EMPTY";
					}else{
						ret += "\n"+bl.getTabSpace()+"reverseAttribute="+logMeta(nrv.reverseAttribute)
								+" contained="+(nrv.reverseAttribute.hasContained() && nrv.reverseAttribute.getContained());
					}
					if(nrv.below == null){					
						ret += "\n"+bl.getTabSpace()+"belowVariant=EMPTY";
					}else{
						ret += "\n"+bl.getTabSpace()+"belowVariant="+logMeta(nrv.below, false);
					}
				}			
			}
			ret += "\n"+bl.getTabSpace()+"]";
			return ret;
		}finally{
			bl.dec();
		}		
	}
	
	/**
	 * Walks the base-class chain recursively and returns the base-class rules first, then the
	 * class's own rules. Every base class must be in the index, because the lookup result is used
	 * without a null check.
	 */
	public NamingRule[] getNamingRulesForObject(ObjectClass oc) throws AttributeNotSetException{
		try{
			bl.inc();
			List<NamingRule> ret = new LinkedList<NamingRule>();
			if(oc.hasBaseClass()){
				ObjectClass parentOc = objectClassByType.get(oc.getBaseClass());
				NamingRule parentNr[] = getNamingRulesForObject(parentOc);
				for(NamingRule nr : parentNr){
					ret.add(nr);
				}
			}			
			if(oc.hasNamingRules()){
				for(NamingRule nr : oc.getNamingRules()){
					ret.add(nr);
				}
			}
			return ret.toArray(new NamingRule[ret.size()]);				
		}finally{
			bl.dec();
		}
	}
	
	/**
	 * Compares attr with the capitalized attribute name, so callers must pass method-name form
	 * such as "HostName" rather than "hostName"; disabled attributes are ignored.
	 */
	public boolean isAttributeAmongNamingRulesForObject(String attr, ObjectClass oc) throws AttributeNotSetException{
		try{
			bl.inc();
			log("isAttributeAmongNamingRulesForObject "+attr+" among naming rules for object "+oc.getName());
			NamingRule ret[] = getNamingRulesForObject(oc);
			for(NamingRule nr : ret){
				NamingRuleAttribute nras[] = nr.getNamingRuleAttributes();
				for(NamingRuleAttribute nra : nras){
					if(nra.getEnabled()){
						String attrName = generateMethodName(nra.getAttributeMeta().getName());
						if(attrName.equals(attr)){
							log("Attribute is a part of naming rule");
							return true;
						}
					}
				}
			}				
			log("Attribute is not a part of naming rule");
			return false;
		}finally{
			bl.dec();
		}
	}

	/**
	 * Uses this class's own loader and turns a missing class into a logged null result.
	 */
	public Class<? extends Object> loadClass(String className){
		try{
			bl.inc();
			Class<? extends Object> cl = getClass().getClassLoader().loadClass(className);
			return cl;
		}catch(ClassNotFoundException e){
			log("Unable to load class "+className);
			return null;
		}finally{
			bl.dec();
		}
	}

	/**
	 * Normalizes a type string to its element type. For example, "class [Lcom.x.Foo;" loses "class
	 * ", then the semicolon, then "[L", leaving "com.x.Foo". Names of the six listed primitives
	 * map to their primitive classes, and everything else goes to loadClass, which may return
	 * null.
	 */
	public Class<? extends Object> detectType(String typeName){
		try{
			bl.inc();
			String type = typeName;
			log("Detect type from "+type);
			// strip class or interface leading words if any
			if(type.startsWith("class") || type.startsWith("interface")){
				// Keeps the second space-separated word, which drops the "class " or "interface "
				// prefix.
				type = type.split(" ")[1];
			}

			// strip semicolon at the end if any
			if(type.endsWith(";")){
				type = type.substring(0, type.length() - 1);
			}
			
			// strip [L leading word if any
			if(type.startsWith("[L")){
				type = type.substring(2);
			}
						
			if(type.equals("byte")) return byte.class;
			if(type.equals("int")) return int.class;
			if(type.equals("long")) return long.class;
			if(type.equals("float")) return float.class;
			if(type.equals("double")) return double.class;
			if(type.equals("boolean")) return boolean.class;
			
			return loadClass(type);
		}finally{
			bl.dec();
		}
	}
	
	/**
	 * Repeats the stripping only to learn whether the string described an object array, then
	 * resolves the element through detectType on the original string. For example, "[Lcom.x.Foo;"
	 * gives Foo[].class, while "com.x.Foo" gives Foo.class.
	 */
	public Class<? extends Object> detectClass(String typeName){
		try{
			bl.inc();
			String type = typeName;
			// strip class or interface leading words if any
			if(type.startsWith("class") || type.startsWith("interface")){
				type = type.split(" ")[1];
			}
			
			// strip semicolon at the end if any
			if(type.endsWith(";")){
				type = type.substring(0, type.length() - 1);
			}
			boolean isArray = false;
			// strip [L leading word if any
			if(type.startsWith("[L")){
				type = type.substring(2);
				isArray = true;
			}
			
			Class<? extends Object> cl = detectType(typeName);
			
			if(!isArray) return cl;
					
			// Creating a one-element array is just a way to obtain the array class; the length is
			// irrelevant.
			return Array.newInstance(cl, 1).getClass();
		}finally{
			bl.dec();
		}
	}

	/**
	 * Returns the array class for className, or null when the element class cannot be loaded.
	 */
	public Class<? extends Object> loadClassArray(String className){
		Class<? extends Object> cl = loadClass(className);
		if(cl != null)
			return Array.newInstance(cl, 0).getClass();
		else return null;
	}
		
	public boolean isModelObject(Class<? extends Object> clazz){
		return isObjectOfClass(ModelObject.class, clazz);
	}
	
	/**
	 * Matches by canonical name while walking the superclass chain and, recursively, every
	 * interface. The walk stops before Object, so refClass Object matches only when clazz is
	 * Object itself. Because only names are compared, same-named classes from different loaders
	 * also match.
	 */
	public boolean isObjectOfClass(Class<? extends Object> refClass, Class<? extends Object> clazz){
		try{
			bl.inc();
			Class<? extends Object> cl = clazz;
			while(true){
				if(cl.getCanonicalName().equals(refClass.getCanonicalName())){
					return true;
				}
				Class<? extends Object> intfs[] = cl.getInterfaces();
				if(intfs != null){
					for(Class<? extends Object> intf : intfs){
						if(intf.getCanonicalName().equals(refClass.getCanonicalName())){
							return true;
						}
						if(isObjectOfClass(refClass, intf)){
							return true;
						}
					}
				}
				cl = cl.getSuperclass();
				if(cl == null) break;
				if(cl.getCanonicalName().equals(Object.class.getCanonicalName())) break;
			}
		}finally{
			bl.dec();
		}
		
		return false;		
	}
	
	/**
	 * Fills every enabled attribute of the rule on mo and merges the context variants produced for
	 * related objects, keyed by attribute name. It returns null when the rule has no attributes.
	 */
	public Map<String, NamingRuleVariant> setNRAttributesValues(ModelObject mo, NamingRule nr, ModelObject parent, boolean overWrite) 
					throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, GuidFormatException, IPFormatException, JAXBException
	{
		try{
			bl.inc();
			if(nr.hasNamingRuleAttributes()){
				log("Set naming rule for object "+mo.getClass().getName());
				NamingRuleAttribute[] nras = nr.getNamingRuleAttributes();
				Map<String, NamingRuleVariant > ret = new HashMap<String, NamingRuleVariant >(); 
				for(NamingRuleAttribute nra : nras){
					if(nra.getEnabled()){
						ret.putAll(setValueForAttribute(mo, nra.getAttributeMeta(), parent, overWrite));
					}
				}
				log("Got context variants "+ret.size());
				return ret;
			}else{
				log("No naming rules attributes for naming rule "+nr);
				return null;
			}
		}finally{
			bl.dec();
		}
	}
	
	/**
	 * Counts a rule as context-based if any attribute, enabled or not, has a type that
	 * isSimpleType rejects.
	 */
	public boolean isContextNR(NamingRule nr) throws AttributeNotSetException {
		if(nr.hasNamingRuleAttributes()){
			for(NamingRuleAttribute na : nr.getNamingRuleAttributes()){
				if(!isSimpleType(na.getAttributeMeta().getType())) return true;				
			}
		}
		return false;
	}
	
	//returns first non-context naming rule, the first rule if all are context, or null if there is no naming rule at all
	public NamingRule getFirstNonContextNamingRule(NamingRule[] nrs) throws AttributeNotSetException {
		try{
			bl.inc();
			if(nrs == null || nrs.length == 0) return null; // no naming rules
			for(NamingRule nr : nrs){
				if(nr.hasNamingRuleAttributes()){
					NamingRuleAttribute[] nras = nr.getNamingRuleAttributes();
					boolean contextNamingRule = false;
					for(NamingRuleAttribute nra : nras){
						if(nra.getEnabled() && !isSimpleType(nra.getAttributeMeta().getType())){
							Class<? extends Object> attrClazz = loadClass(nra.getAttributeMeta().getType());
							contextNamingRule |= attrClazz != null && isModelObject(attrClazz); 
						}
					}
					if(!contextNamingRule) return nr;
				}
			}
			return nrs[0]; // all are context
		}finally{
			bl.dec();
		}
	}
	
	// returns null if there are no naming rules at all
	public NamingRuleVariant generateOneNamingRuleVariant(ObjectClass oc, ModelObject parent) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, GuidFormatException, IPFormatException, JAXBException {
		try{
			bl.inc();
			NamingRule nrs[] = getNamingRulesForObject(oc);
			if(nrs == null || nrs.length == 0) return null;
			NamingRule nr = getFirstNonContextNamingRule(nrs);
			log("Instantiating model object "+oc.getName()+" with naming rule "+logMeta(nr));
			ModelObject mo = (ModelObject) ModelFactory.newInstance(loadClass(oc.getName()));
			Map<String, NamingRuleVariant > contextVariants = setNRAttributesValues(mo, nr, parent, true);
			return new NamingRuleVariant(mo, nr, contextVariants);
		}finally{
			bl.dec();
		}		
	}
	
	/**
	 * Delegates with the attribute's name, type and array flag.
	 */
	public void setValueOnMo(ModelObject mo, ObjectAttribute oa, ModelObject value) throws ArrayIndexOutOfBoundsException, AttributeNotSetException, NoSuchMethodException, SecurityException, NegativeArraySizeException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setValueOnMo(mo, oa.getName(), oa.getType(), oa.getArrayType(), value);
	}
		
	/**
	 * Finds the setter by capitalized name and declared type. For arrays, value is wrapped in a
	 * one-element array, or a zero-length array when value is null. The array branch casts to
	 * ModelObject[] for logging, so attrType must name a ModelObject type there.
	 */
	public void setValueOnMo(ModelObject mo, String attrName, String attrType, boolean isArray, Object value) throws ArrayIndexOutOfBoundsException, NoSuchMethodException, SecurityException, NegativeArraySizeException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		Method setter;
		
		log("setValueOnMo set on object "+mo. getClass().getName());
		if(isArray){
			setter = mo.getClass().getMethod("set"+generateMethodName(attrName), loadClassArray(attrType));
			Object arg = Array.newInstance(loadClass(attrType), value != null ? 1 : 0);
			if(value != null){
				log("Setting array with elem");
				Array.set(arg, 0, value);
			}else{
				log("Leaving empty array");
			}
			log("setter "+setter.getName());
			log("array content "+Arrays.toString((ModelObject[]) arg));
			setter.invoke(mo, arg);
			log("setter done");
		}else{
			log("setValueOnMo invoking setter with a simple attribute");
			setter = mo.getClass().getMethod("set"+generateMethodName(attrName), loadClass(attrType));
			log("setValueOnMo got setter method "+setter.getName());
			setter.invoke(mo, value);
			log("setValueOnMo setter ended");
		}

	}
	
	/**
	 * Appends the counter as two parts, val/256 and val%256, to a fixed prefix. For example, 300
	 * gives 1 and 44; values of 65536 or more give a third part above 255.
	 */
	public String generateIpAddress(int val){
		return "9.156."+val/256+"."+val%256; 
	}
	
	/**
	 * bidiFlag and the GUID-related cases return fixed values before any counter moves. For other
	 * cases one counter per type and key is incremented and turned into a value. For example, with
	 * context "FBI-14", a String attribute "label" uses key "FBI-14:label" and yields
	 * "FBI-14:label_1", then "FBI-14:label_2".
	 */
	public Object generateAttributeValue(String type, String name) throws IPFormatException, AttributeNotSetException {
		try{ 
			bl.inc();
			if(name.equals("bidiFlag")) {
				return new Integer(3); 
			}
			// mssGUID and objGUID are special only for String types; other String names fall
			// through to counting.
			if(type.endsWith("String")){
				if(name.equals("mssGUID")){
					return referenceGuidsSrc[0].getGuid().toString();
				}else if(name.equals("objGUID")){
					return referenceGuidsSrc[1].getGuid().toString();
				}
			}else if(type.endsWith("Guid")){
				return referenceGuidsSrc[0].getGuid();
			}else if(type.endsWith("ModelObject")){
				return referenceGuidsSrc[0];
			}
			
			// The per-type counter map is created on first use.
			Map<String, Integer> map = attributeNameCnts.get(type);
			if(map == null){
				log("New cache entry for type '"+type+"'");
				map = new HashMap<String, Integer>();
				attributeNameCnts.put(type, map);
			}
			
			String keyName = name;
			// Only String values get the context prefix; names in filterNames keep the bare name
			// as key.
			if(type.endsWith("String") && !filterNames.contains(name)){
				keyName = (contextClassName != null ? contextClassName + ":" : "") + name;
			}
			
			Integer cnt = map.get(keyName); 
			log("Current cnt for attr name '"+keyName+"' is "+cnt);
			if(cnt == null)
				cnt = new Integer(0);
			// The counter is incremented before use, so the first value generated for a key is 1.
			cnt = new Integer(cnt.intValue()+1);
			map.put(keyName, cnt);			
			if(type.endsWith("String")){
				if(name.equals("dotNotation") 
						|| name.equals("stringNotation") 
						|| name.equals("byteNotation")
						|| name.equals("signature")
						){
					// The IP-like names share one address sequence; byteNotation converts it to
					// binary notation, and signature adds a fixed suffix.
					String value = generateIpAddress(cnt);
					if(name.equals("byteNotation")){
						value = IPAddressType.toBinaryNotation(value);
						return value;
					}
					if(name.equals("signature")) value = value+"(PrimaryMACAddress)";
					return value;
				}else if(name.equals("fqdn")){
					return generateIpAddress(cnt.intValue())+".domainname.com";
				}
				return keyName+"_"+cnt.toString(); 
			}else if(type.equals("boolean")) return new Boolean(true);
			else if(type.equals("byte")) return new Byte(cnt.byteValue());
			else if(type.endsWith("OpenId")) return new OpenId().addId("id", keyName+"_"+cnt.toString());
			else if(type.endsWith(ExtendedAttributesData.class.getSimpleName())) 
				return new ExtendedAttributesData().addAttribute("customName", "customNameValue");
			else if(type.endsWith(ExtendedInstanceData.class.getSimpleName())) 
				return new ExtendedInstanceData(ExtendedInstanceData.INSTANCE_TYPE.general.name(), ExtendedInstanceData.INSTANCE_FORMAT.plain, false, "customNameValue");
            else if(type.endsWith(ExtendedData.class.getSimpleName()))
				return new ExtendedData("<component-app-descriptor app-instance-name=\"Order Management-Staging\">\n"
						+"<component-descriptor type=\"host\" name=\"staging.example.com\" functional-group=\"Web Tier\" marker-module=\"true\"/>"
						+"</component-app-descriptor>");
			else return cnt;
		}finally{
			bl.dec();
		}
	}

	/**
	 * A URI attribute on a URI object is expanded into its seven component attributes, each set
	 * through the same ObjectAttribute renamed in turn. The maps returned for those parts are
	 * ignored, so this branch always returns an empty map.
	 */
	public Map<String, NamingRuleVariant> setValueForAttribute(ModelObject mo, ObjectAttribute nra, ModelObject parent, boolean overWrite) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, GuidFormatException, IPFormatException, JAXBException {
		Map<String, NamingRuleVariant > ret = new HashMap<String, NamingRuleVariant >();
		// URI.URI special handling
		if(mo instanceof URI && nra.getName().equals("URI")){
			ObjectAttribute oa = ModelFactory.newInstance(nra);
			oa.setName("scheme");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("userName");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("hostName");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("port");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("path");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("query");setValueForSettableAttribute(mo, oa, parent, overWrite);
			oa.setName("fragment");setValueForSettableAttribute(mo, oa, parent, overWrite);
			return ret;
		}else{
			return setValueForSettableAttribute(mo, nra, parent, overWrite);
		}			
	}
	
	/**
	 * Core setter. It resolves the attribute's class, finds a setter through generateMethod,
	 * builds the value and invokes the setter. For a model-object type the value is the parent
	 * when the parent fits the type; otherwise a new object is generated recursively and recorded
	 * as a context variant. Other types get a generated simple value. Array attributes receive a
	 * one-element array.
	 */
	private Map<String, NamingRuleVariant> setValueForSettableAttribute(ModelObject mo, ObjectAttribute nra, ModelObject parent, boolean overWrite) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, GuidFormatException, IPFormatException, JAXBException {
		Map<String, NamingRuleVariant > ret = new HashMap<String, NamingRuleVariant >();
		Class<? extends Object> moc = mo.getClass();
		String aname = nra.getName(); 
		String atype = nra.getType();
		Class<? extends Object> valueTypeClazz = detectClass(atype);
		Class<? extends Object> typeClazz = valueTypeClazz;
		// Setter lookup needs the array class; valueTypeClazz stays the element class for building
		// the value.
		if(nra.getArrayType()) typeClazz = Array.newInstance(valueTypeClazz, 1).getClass();
		log("Detected class type "+valueTypeClazz.getName());
		
		String mname = generateMethodName(aname);
		Method mthd = generateMethod(moc, typeClazz, mname);
		if(mthd == null) throw new NoSuchMethodException("No method was found to set attribute "+mname+" with type "+atype);
		// generic model object references are filled with a computer system
		if(atype.equals("com.seldelor.platform.model.ModelObject")) atype = "com.seldelor.platform.model.topology.sys.ComputerSystem";
		Object value = null;
		
		if(isModelObject(valueTypeClazz)){
			// Checks that the parent can be stored in the attribute, by walking the parent's class
			// and interfaces.
			if(parent != null && isObjectOfClass(valueTypeClazz, parent.getClass())){
				log("We have a parent with proper type "+parent.getClass().getName()+", we'll use it to set a relation");
				if(nra.getArrayType()){
					log("Setting an array for type "+atype);
					value = Array.newInstance(valueTypeClazz, 1);
					Array.set(value, 0, parent);
				}else{
					log("Setting an object for type "+atype);
					value = parent;
				}				
			}else{
				log("Setting MO value for type "+atype);
				// The attribute's type must be indexed and have naming rules, since the returned
				// variant is used without a null check.
				NamingRuleVariant nrv = generateOneNamingRuleVariant(getObjectClassForType(atype), parent);
				nrv.ctxAttribute = nra;
				ret.put(aname, nrv);
				if(nra.getArrayType()){
					log("Setting an array for type "+atype);
					value = Array.newInstance(valueTypeClazz, 1);
					Array.set(value, 0, nrv.mo);
				}else{
					log("Setting an object for type "+atype);
					value = nrv.mo;
				}
			}
		}else{
			Object attrValue = generateAttributeValue(atype, aname);
			if(nra.getArrayType()){
				log("Setting an array for type "+atype);
				value = Array.newInstance(valueTypeClazz, 1);
				Array.set(value, 0, attrValue);
			}else{
				log("Setting simple value for type "+atype);
				value = attrValue;
			}					
		}
		// check if we have a hasser to check the necessity to set values 
		boolean setValue = true;
		// Without overWrite, a has<Name> method must exist, and the value is set only when it
		// reports false.
		if(!overWrite){
			Method hmthd = moc.getMethod("has"+mname);
			log("Haser "+hmthd.getName());
			Boolean has = (Boolean) hmthd.invoke(mo);
			setValue = !has.booleanValue();
		}
		if(setValue){
			log("Invoke method "+mthd.getName()+" with param "+value);
			mthd.invoke(mo, value);
		}else{
			log("Skipping, no overwritting value is necessary");
		}
		return ret;
	}
	
	/**
	 * Tries a setter for the exact type, then one taking ModelObject, then one taking
	 * ModelObject[]; a failure of the last lookup propagates as NoSuchMethodException.
	 */
	private Method generateMethod(Class<? extends Object> moc, Class<? extends Object> typeClazz,	String mname) throws SecurityException, NoSuchMethodException, NegativeArraySizeException {
		try{
			return moc.getMethod("set"+mname, typeClazz);
		}catch(NoSuchMethodException ex){
			log("There is no setter for "+mname+" attribute with type "+typeClazz+", trying ModelObject type");
			try{
				return moc.getMethod("set"+mname, ModelObject.class);
			}catch(NoSuchMethodException ex2){
				log("There is no setter for "+mname+" attribute with type ModelObject, trying ModelObject[] type");
				return moc.getMethod("set"+mname, Array.newInstance(ModelObject.class, 1).getClass() );						
			}
		}
	}

	/**
	 * Derives the interface name by cutting the class name at its first "Impl", for example
	 * "com.x.FooImpl" becomes "com.x.Foo", so the implementation class name must contain "Impl".
	 * For every attribute except guid, getter, setter and has-method are found by name. Relations
	 * are skipped or cloned recursively, while simple attributes are copied or, with newValues,
	 * regenerated.
	 */
	public ModelObject cloneModelObject(ModelObject mo, boolean simpleAttributesOnly, boolean newValues) throws NoSuchMethodException, SecurityException, AttributeNotSetException, IPFormatException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, JAXBException{
		String className = mo.getClass().getName();
		String intfName = className.substring(0, className.indexOf("Impl"));
		log("Object's to be cloned class : "+intfName);
		Class<? extends ModelObject> clazz = (Class<? extends ModelObject>) loadClass(intfName);
		ModelObject cloned = ModelFactory.newInstance(clazz);
		for(Object e : mo.getAllAttributes().entrySet()){
			Map.Entry<String,Object> en = (Map.Entry<String,Object> ) e;
			// skip non-settable ModelObject internal properties
			if(en.getKey().equals("guid")) continue;
			
			String mname = generateMethodName(en.getKey());
			String getter = "get" + mname;
			log("Look for getter to find return type : " + getter);
			Method gmthd = mo.getClass().getMethod(getter);
			// The generic return type string, such as "class [Lcom.x.Foo;", is what detectType and
			// detectClass parse into element and full classes.
			Type type = gmthd.getGenericReturnType();
			log("Return type is : " + type);
			Class<?> retTypeClazz = detectType(type.toString());
			log("Class for type " + retTypeClazz.getName());
			Class<?> retFullTypeClazz = detectClass(type.toString());
			log("Class for full type " + retFullTypeClazz.getName());
			String setter = "set" + mname;
			log("Looking for setter " + setter + " for arg type " + retFullTypeClazz.getName());
			Method smthd = clazz.getMethod(setter, retFullTypeClazz);
			log("Found setter : " + smthd);
			String haser = "has" + mname;
			log("Looking for haser " + haser + " for arg type " + retFullTypeClazz.getName());
			Method hmthd = clazz.getMethod(haser);
			log("Found haser : " + hmthd );
								
			// Object-array class names start with "[L"; primitive arrays do not, so they take the
			// simple-attribute branch.
			if(isModelObject(retFullTypeClazz) || retFullTypeClazz.getName().startsWith("[L")){ 
				// model object or array
				if(simpleAttributesOnly){
					log("Skipping copying of relations");
					continue;
				}
				log("Model object or array attr " + en.getKey()+", copying from original");
				if(retFullTypeClazz.getName().startsWith("[L")){
					Object value[] = (Object[]) gmthd.invoke(mo);
					// clone each element recursively
					for(int i = 0; i < value.length; i++){
						// Elements are cloned with simpleAttributesOnly false, so the whole
						// reachable object graph is copied, and the clones are written back into
						// the array the getter returned.
						if(value[i] instanceof ModelObject) value[i] = cloneModelObject((ModelObject) value[i], false, newValues);
					}
					log("New value is vector : "+value.length);					
					// The array is wrapped in an Object[] so that invoke passes it as the single
					// argument instead of spreading it.
					smthd.invoke(cloned, new Object[] { value });
				}else{
					Object value = gmthd.invoke(mo);
					// clone the related object recursively
					value = cloneModelObject((ModelObject) value, false, newValues);
					log("New value is : "+value);
					smthd.invoke(cloned, value);
				}
				log("Setting done");
			}else{ // simple attribute
				if(newValues){
					// Only attributes set on the original are regenerated; unset ones stay unset
					// on the clone.
					if(((Boolean)hmthd.invoke(mo)).booleanValue()){
						log("New values for attr : "+en.getKey());
						// The full class name is passed as the type, so a String attribute arrives
						// as "java.lang.String" and still matches the String suffix checks.
						Object value = generateAttributeValue(retFullTypeClazz.getName(), en.getKey());
						log("New value is : "+value);
						smthd.invoke(cloned, value);
						log("Setting done");						
					}					
				}else{
					log("Copying values for attr : "+en.getKey());
					Object value = gmthd.invoke(mo);
					log("Old value is : "+value);
					smthd.invoke(cloned, value);
					log("Setting done");
				}
			}
		}		
		log("Original");
		showAttributes(mo);
		log("Clone");
		showAttributes(cloned);		
		return cloned;
	}	
	
	/**
	 * Suffix matching accepts any type name ending in String, OpenId or Guid; byte is not in the
	 * list.
	 */
	public boolean isSimpleType(String type){
		return type.equals("int") || type.equals("long") || type.equals("float") || type.equals("double") || type.equals("boolean")
				|| type.endsWith("String") || type.endsWith("OpenId") || type.endsWith("Guid");
	}
	
	/**
	 * Capitalizes the first character, so "hostName" becomes "HostName"; an empty name gives null.
	 */
	public String generateMethodName(String attributeName){
		if(attributeName.length() > 0){
			return new String(new char[]{attributeName.charAt(0)}).toUpperCase()+attributeName.substring(1);
		}else {
			return null;
		}
	}

	/**
	 * Invokes the no-argument getter get<Name>, which must exist on the runtime class.
	 */
	public Object getValueForAttr(ModelObject mo, String attrName) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		Method mthd = mo.getClass().getMethod("get"+generateMethodName(attrName));
		log("Created getter method "+mthd.getName());
		return mthd.invoke(mo);
	}
}
