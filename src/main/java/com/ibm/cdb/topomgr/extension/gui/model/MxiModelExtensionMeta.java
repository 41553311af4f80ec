/*
 * Builds an editable model of a whole extension file from its JAXB form and writes it back through
 * a factory. Construction first wraps every class and then links names to objects. Base classes,
 * attribute types and relationship types are linked to the classes they name. Naming rule and
 * display name rule entries are linked to the attributes they name. Class lookups return the first
 * class with a matching name, and attribute lookups climb the base class chain.
 */
package com.ibm.cdb.topomgr.extension.gui.model;

import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class MxiModelExtensionMeta implements ModelExtensionMeta {
	protected ArrayList<MxiExtClass> extClasses = new ArrayList<MxiExtClass>();
	protected BigInteger extVersion;
	
	public MxiModelExtensionMeta() {
		this(null);
	}

	public MxiModelExtensionMeta(ModelExtensionMeta meta) {
		if (meta != null) {
			this.extVersion = meta.getVersion();
			
			List<ExtClass> classesList = meta.getClasses();
			for (ExtClass mec : classesList) {
				MxiExtClass mxi = new MxiExtClass(mec);
				this.extClasses.add(mxi);
			}
			
			// Resolution runs in a second pass so that a name can point to a class listed later in
			// the file. A name matching no class keeps its string and stays unlinked.
			for (MxiExtClass mxc : this.extClasses) {
				// resolve the base class
				String clsName = mxc.getName();
				String baseClass = mxc.getBaseClass();	
				MxiExtClass refClass = getClassReference(baseClass);
				if (refClass != null) {
					mxc.setBaseClassReference(refClass);
				}
				
				// resolve the attribute types and relationship types
				for (MxiAttribute mxa : mxc.getMxiAttributes()) {	
					String aclsType = mxa.getType();
					MxiExtClass arefClass = getClassReference(aclsType);
					if (arefClass != null) {
						mxa.setTypeReference(arefClass);
					}
					
					aclsType = mxa.getRelationshipType();
					arefClass = getClassReference(aclsType);
					if (arefClass != null) {
						mxa.setRelationshipTypeReference(arefClass);
					}
				}
				
				// resolve the naming rule attributes
				for (MxiNamingRule mxnr : mxc.getMxiNamingRules()) {
					for (MxiNameAttribute mxna : mxnr.getMxiAttributes()) {
						String name = mxna.getName();
						// Rule entries are looked up through the class's base chain, so a rule may
						// name an attribute inherited from a base class.
						MxiAttribute refAttr = getAttributeReference(clsName, name);
						if (refAttr != null) {
							mxna.setAttributeReference(refAttr);
						}
					}
				}
				
				// resolve the display name rule attributes
				for (MxiDisplayNameRule mxd : mxc.getMxiDisplayNameRules()) {
					for (MxiNameAttribute mxna : mxd.getNameAttributes()) {
						String name = mxna.getName();
						MxiAttribute refAttr = getAttributeReference(clsName, name);
						if (refAttr != null) {
							mxna.setAttributeReference(refAttr);
						}
					}
				}
			}
		}
		
		// If there is no source, or the source has no version, the version is set to 1.
		if (extVersion == null) {
			extVersion = BigInteger.ONE;
		}
	}
	
	public ModelExtensionMeta createModelExtensionMeta(ObjectFactory factory) throws JAXBException {
		ModelExtensionMeta meta = factory.createModelExtensionMeta();

		List<ExtClass> ecList = meta.getClasses();
		for (MxiExtClass mxi : this.extClasses) {
			ExtClass ext = mxi.createExtClass(factory);
			ecList.add(ext);
		}
		meta.setVersion(this.extVersion);
		
		return meta;
	}

	public List<ExtClass> getClasses() {
		return new ArrayList<ExtClass>(this.extClasses);
	}
	
	public List<MxiExtClass> getMxiClasses() {
		return this.extClasses;
	}
	
	public BigInteger getVersion() {
		return this.extVersion;
	}

	public void setVersion(BigInteger v) {
		this.extVersion = v;
	}

	public MxiExtClass getClassReference(String clsName) {
		MxiExtClass ref = null;
		
		if (clsName != null) {
			for (MxiExtClass ext : getMxiClasses()) {
				if (clsName.equals(ext.getName())) {
					ref = ext;
					break;
				}
			}
		}
		
		return ref;
	}
	
	/**
	 * For example, take class B based on A, with attribute x declared on A. A lookup of (B, x)
	 * misses in B, reads base class A and finds x there. The walk returns null once a class name
	 * is null or names no class.
	 */
	public MxiAttribute getAttributeReference(String clsName, String attrName) {
		MxiAttribute attr = null;
		
		if (clsName != null) {
			MxiExtClass ext = getClassReference(clsName);
			if (ext != null) {
				attr = ext.getAttributeReference(attrName);
				if (attr == null) {
					String baseClass = ext.getBaseClass();
					attr = getAttributeReference(baseClass, attrName);
				}
			}		
		}
		
		return attr;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("model-extension-meta\n");
		for (MxiExtClass mxi : this.extClasses) {
			sb.append(mxi.toString());
		}
		
		return sb.toString();
	}
}
