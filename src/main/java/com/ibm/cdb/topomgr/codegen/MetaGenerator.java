/*
 * Builds an XML metadata file for persistent model classes from their javadoc tags. generate
 * parses the Java sources of one package with XJavaDoc, and generateMeta keeps the classes that
 * pass its interface and collation.persist checks. generateClassMeta turns each kept class's
 * class-level collation tags into an ObjClass, and generateFieldMeta does the same for each
 * getter's tags. The result is marshalled with JAXB; tag errors such as unknown field names,
 * missing keys or a strict enum without values raise an Exception, which main reports with exit
 * status -1.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.Mapping;
import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.ibm.cdb.topomgr.meta.jaxb.SimilarKey;
import com.ibm.cdb.topomgr.meta.jaxb.impl.DisplayNameImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.EnumImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.KeyImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.MappingImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ModelObjectMetaImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.NameAttributeTypeImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ObjClassImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.SimilarKeyImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.collections.Predicate;

import xjavadoc.Util;
import xjavadoc.XClass;
import xjavadoc.XDoc;
import xjavadoc.XJavaDoc;
import xjavadoc.XMethod;
import xjavadoc.XTag;
import xjavadoc.filesystem.FileSourceSet;

public class MetaGenerator
{
	 /**
	  * The source set is built from paths relative to srcDir as getFileList returns them;
	  * filenames[0] is printed, so the package must yield at least one Java file.
	  */
	 public void generate(File srcDir, File pkgDir, File outFile) throws Exception
	{
		XJavaDoc xjd = new XJavaDoc();
		xjd.reset(true);

		String[] filenames = getFileList(srcDir, pkgDir);
		System.out.println(filenames[0]);
		System.out.println(srcDir);
		System.out.println(pkgDir);
		FileSourceSet srcSet = new FileSourceSet(srcDir, filenames);
		System.out.println("FileSourceSet = " + srcSet.getSize());
		xjd.addSourceSet(srcSet);

		ModelObjectMeta mom = generateMeta(xjd);

		try
		{
			JAXBContext jc = JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb");
			Marshaller m = jc.createMarshaller();
			// jaxb.formatted.output asks the marshaller for indented XML.
			m.setProperty("jaxb.formatted.output", Boolean.TRUE);
			m.marshal(mom, new FileOutputStream(outFile));
		}
		catch (JAXBException ex)
		{
			ex.printStackTrace();
			// Errors are printed and rethrown, so main still exits with -1.
			throw ex;
		}
		catch (FileNotFoundException ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Returns string[] of relative java file paths
	 */
	String[] getFileList(File srcDir, File pkgDir)
	{
		String[] qNames = Util.getJavaFiles(pkgDir);
		// Strips srcDir's absolute path and the separator after it, so pkgDir must lie inside
		// srcDir. With srcDir /a/src and pkgDir /a/src/com/x the prefix is com/x, and each entry
		// gets it joined by a backslash on every platform.
		String path = pkgDir.getAbsolutePath().substring(srcDir.getAbsolutePath().length()+1);
		for (int i=0; i<qNames.length; i++)
			qNames[i] = path + "\\" + qNames[i];
		return qNames;
	}

	/**
	 * Only source classes that pass both checks get an entry, in the order getSourceClasses
	 * returns them.
	 */
	ModelObjectMeta generateMeta(XJavaDoc xjd) throws Exception
	{
		ModelObjectMeta mom = new ModelObjectMetaImpl();

		Collection<XClass> classes = xjd.getSourceClasses();
		System.out.println("Generated classes : " + classes.size());
		for (XClass cls : classes)
		{
			XTag persistTag = cls.getDoc().getTag("collation.persist");
			// Boolean.valueOf is true only for the text true in any letter case, so a persist tag
			// with any other value leaves the class out.
			if (cls.isImplementingInterface("com.seldelor.platform.model.ModelObject", true) && persistTag != null && Boolean.valueOf(persistTag.getValue()))
			{
				mom.getObjClasses().add(generateClassMeta(cls));
			}
		}

		return mom;
	}

	/**
	 * Reads the class tags in a fixed order and validates display-name, key and similar-key names
	 * against the class's getters before collecting fields; any failure aborts the whole run.
	 */
	ObjClass generateClassMeta(XClass cls) throws Exception
	{
		ObjClass objCls = new ObjClassImpl();
		XDoc doc = cls.getDoc();

		objCls.setName(cls.getQualifiedName());

		// Each optional tag is copied only when present; for the boolean tags Boolean.parseBoolean
		// turns any value other than true into false.
		if (doc.getTag("collation.base") != null) {
			objCls.setBase(doc.getTag("collation.base").getValue());
		}

		if (doc.getTag("collation.gc-enabled") != null) {
			objCls.setGcEnabled(Boolean.parseBoolean(doc.getTag("collation.gc-enabled").getValue()));
		}

		if (doc.getTag("collation.top-level") != null) {
			objCls.setTopLevel(Boolean.parseBoolean(doc.getTag("collation.top-level").getValue()));
		}

		if (doc.getTag("collation.group") != null) {
			objCls.setGroup(doc.getTag("collation.group").getValue());
		}

		// JDO
		if (doc.getTag("collation.table") != null) {
			// The jdo element exists only when collation.table is given, and dont-delete and
			// dont-version are read only then.
			Jdo jdo = new JdoImpl();
			jdo.setTable(doc.getTag("collation.table").getValue());
			if (doc.getTag("collation.dont-delete") != null) {
				jdo.setDontDelete(Boolean.parseBoolean(doc.getTag("collation.dont-delete").getValue()));
			}
			if (doc.getTag("collation.dont-version") != null) {
				jdo.setDontVersion(Boolean.parseBoolean(doc.getTag("collation.dont-version").getValue()));
			}
			objCls.setJdo(jdo);
		}
		//mapping add to meta
		if(doc.getTag("collation.mapping") != null)
		{	System.out.println("generateClassMeta found mapping for class " + cls.getQualifiedName());
			// Each attribute of the mapping tag must be hierarchyDomain or hierarchyType; any
			// other name stops generation with an Exception.
			Collection<String> indices = doc.getTag("collation.mapping").getAttributeNames();
			System.out.println("generateClassMeta indices " + indices.size());
			Mapping mapping = new MappingImpl();
			for(String tag : indices)
			{   System.out.println("generateClassMeta tag " + tag);
				String value = doc.getTag("collation.mapping").getAttributeValue(tag);
				System.out.println("generateClassMeta value " + value);
				if(tag.equals("hierarchyDomain"))
					mapping.setHierarchyDomain(value);
				else if(tag.equals("hierarchyType"))
					mapping.setHierarchyType(value);
				else
					throw new Exception("collation.mapping value can have only : objectDomain=\"<value>\"(optional, may be inherited) objectType=<value> in class : " + cls.getQualifiedName());
			}
			objCls.setMapping(mapping);
		}
		// Name
		if (doc.getTag("collation.display-name") != null) {
			// Names are split on commas without trimming, so "a, b" yields " b", which then fails
			// validateField.
			String[] fieldNames = parseCsvString(doc.getTag("collation.display-name").getValue());
			DisplayName dn = new DisplayNameImpl();
			for (int i=0; i<fieldNames.length; i++) {
				validateField(cls, fieldNames[i]);
				dn.getAttributes().add(fieldNames[i]);
			}
			objCls.setDisplayName(dn);
		} else if (doc.getTag("collation.base") == null) {
		}

		// Key
		if (doc.getTag("collation.key") != null) {
			// Each attribute name of collation.key is the key's position and must parse as an
			// integer, or Integer.valueOf throws. The TreeMap orders keys by number, so attributes
			// 2="a,b" and 1="c" add key [c] before [a,b].
			Map<Integer, Key> map = new TreeMap<Integer, Key>();

			Collection<String> indices = doc.getTag("collation.key").getAttributeNames();
			for (String index : indices) {

				String[] fieldNames = parseCsvString(doc.getTag("collation.key").getAttributeValue(index));

                Key k = new KeyImpl();
				String name="";
				for (int i=0; i<fieldNames.length; i++) {

					NameAttributeType na = new NameAttributeTypeImpl();
					String tempName;
					// a leading '-' marks a disabled key attribute
					char enabledmarker = fieldNames[i].charAt(0);
					if (enabledmarker == '-')
					{	na.setEnabled(false);
						tempName = fieldNames[i].substring(1);
					}
					else
					{	na.setEnabled(true);
						tempName = fieldNames[i];
					}
					// The name is checked after the marker is removed, so "-id" must match a
					// getter property id.
					validateField(cls, tempName);
					na.setAttribute(tempName);


					k.getKeyattributes().add(na);
					name+=na.getAttribute() + ' ' + na.isEnabled() + " ,";
				}
				name="";
				map.put(Integer.valueOf(index),k);
			}

			for (Map.Entry<Integer, Key> entry : map.entrySet()) {
				Key key = entry.getValue();
				objCls.getKeies().add(key);
			}

		} else if (doc.getTag("collation.base") != null) {
			// nothing
		} else {
			// A class with neither a key nor a base cannot be described; a class with a base and
			// no key gets no keys of its own.
			throw new Exception("Key Attribute must be defined for class without a base : " + cls.getQualifiedName());
		}
		//add similar-key to meta
		if (doc.getTag("collation.similar-key") != null) {

			// Similar keys follow the same numbering, ordering and '-' rule as keys.
			Map<Integer, SimilarKey> map = new TreeMap<Integer, SimilarKey>();

			Collection<String> indices = doc.getTag("collation.similar-key").getAttributeNames();
			for (String index : indices) {

				String[] fieldNames = parseCsvString(doc.getTag("collation.similar-key").getAttributeValue(index));

                SimilarKey k = new SimilarKeyImpl();
				for (int i=0; i<fieldNames.length; i++) {

					// Validation here runs on the token without a leading '-' marker.
					validateField(cls, fieldNames[i].startsWith("-") ? fieldNames[i].substring(1) : fieldNames[i]);

					NameAttributeType na = new NameAttributeTypeImpl();
					String tempName;
					char enabledmarker = fieldNames[i].charAt(0);
					if (enabledmarker == '-')
					{	na.setEnabled(false);
						tempName = fieldNames[i].substring(1);
					}
					else
					{	na.setEnabled(true);
						tempName = fieldNames[i];
					}
					na.setAttribute(tempName);


					k.getKeyattributes().add(na);
				}
				map.put(Integer.valueOf(index),k);
			}

			for (Map.Entry<Integer, SimilarKey> entry : map.entrySet()) {
				SimilarKey similarKey = entry.getValue();
				objCls.getSimilarKeies().add(similarKey);
			}

		}

		// Fields
		List<XMethod> methods = cls.getMethods(new GetterFilter(), true);

		// Only getters accepted by GetterFilter are considered. includePropertyInClass drops those
		// that belong to the base, and getters with no collation tag come back null and are left
		// out.
		for (XMethod m : methods) {
			if (includePropertyInClass(cls, m)) {
				Field f = generateFieldMeta(m);
				if (f != null) {
					objCls.getFields().add(f);
				}
			}
		}

		return objCls;
	}

	/**
	 * Fills a Field from the getter's property name and type and from every collation tag present.
	 * Any present tag, or the name parent, sets keepField; otherwise null is returned.
	 */
	Field generateFieldMeta(XMethod m) throws Exception
	{
		XDoc doc = m.getDoc();
		Field f = new FieldImpl();
		f.setName(m.getPropertyName());
		f.setType(m.getPropertyType().getType().getQualifiedName());
		boolean keepField = false; // set to true when any collation tag applies to this field

		if (m.getPropertyName().equals("parent")) { // the "parent" field is always kept
			keepField = true;
		}

		if (doc.getTag("collation.contained") != null) {
			f.setContained(Boolean.parseBoolean(doc.getTag("collation.contained").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.contained-parent") != null) {
			f.setContainedParent(Boolean.parseBoolean(doc.getTag("collation.contained-parent").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.relationship-type") != null) {
			// The first attribute, in the order getAttributeNames returns, becomes the
			// relationship type and the second the reverse flag; a tag with fewer than two
			// attributes makes iter.next() throw NoSuchElementException.
			Collection<String> nvl = doc.getTag("collation.relationship-type").getAttributeNames();
			Iterator<String> iter = nvl.iterator();

			f.setRelationshipType(doc.getTag("collation.relationship-type").getAttributeValue(iter.next()));
			f.setReverseRelationship(Boolean.parseBoolean(doc.getTag("collation.relationship-type").getAttributeValue(iter.next())));
			keepField = true;
		}

		if (doc.getTag("collation.dynamic") != null) {
			f.setDynamic(Boolean.parseBoolean(doc.getTag("collation.dynamic").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.deep-compare") != null) {
			f.setDeepCompare(Boolean.parseBoolean(doc.getTag("collation.deep-compare").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.no-compare") != null) {
			f.setNoCompare(Boolean.parseBoolean(doc.getTag("collation.no-compare").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.blob") != null) {
			f.setBlob(Boolean.parseBoolean(doc.getTag("collation.blob").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.length") != null) {
			// The length text must be a decimal integer, or BigInteger throws
			// NumberFormatException.
			f.setLength(new BigInteger(doc.getTag("collation.length").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.strict-enum") != null) {
			f.setStrictEnum(Boolean.parseBoolean(doc.getTag("collation.strict-enum").getValue()));
			keepField = true;
		}


		if (doc.getTag("collation.column") != null) {
			f.setColumn(doc.getTag("collation.column").getValue());
			keepField = true;
		}

		if (doc.getTag("collation.table") != null) {
			f.setTable(doc.getTag("collation.table").getValue());
			keepField = true;
		}

		if (doc.getTag("collation.index") != null) {
			f.setIndex(Boolean.parseBoolean(doc.getTag("collation.index").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.timestamp") != null) {
			f.setTimestamp(Boolean.parseBoolean(doc.getTag("collation.timestamp").getValue()));
			keepField = true;
		}

		if (doc.getTag("collation.enum") != null) {
			// Each attribute name is an enum value and its value the display string, so a="Active"
			// gives value a shown as Active.
			Collection<String> attrNames = doc.getTag("collation.enum").getAttributeNames();
			for (String an : attrNames) {
				String av = doc.getTag("collation.enum").getAttributeValue(an);
				com.ibm.cdb.topomgr.meta.jaxb.Enum enumr = new EnumImpl();
				enumr.setValue(an);
				enumr.setDisplayString(av);
				f.getEna().add(enumr);
			}
			keepField = true;
		} else if (doc.getTag("collation.strict-enum") != null) {
			throw new Exception("Enums must be defined for field with strict-enum set : " + m.getPropertyName());
		}

		if (keepField) {
			return f;
		} else {
			return null;
		}
	}

	/**
	 * Scans all getters again on every call; a name matches only the property of a get-prefixed
	 * method.
	 */
	private void validateField(XClass cls, String name) throws Exception {
		// verify the field exists in this class
		List<XMethod> methods = cls.getMethods(new GetterFilter(), true);

		for(XMethod m: methods) {
			if (m.getPropertyName().equals(name))
				return;
		}

		throw new Exception("Field '" + name + "' not defined in class " + cls.getQualifiedName());
	}

	/**
	 * With no base tag every getter counts. With a base, a getter is kept only if its declaring
	 * class is a subtype of the base other than the base itself, so properties the base declares
	 * stay with the base's own entry.
	 */
	private boolean includePropertyInClass(XClass cls, XMethod m)
	{
		if (cls.getDoc().getTag("collation.base") == null) {
			return true;
		}
		String baseClsName = cls.getDoc().getTag("collation.base").getValue();
		XClass mCls = m.getContainingClass();

		if (mCls.isA(baseClsName, true) && !mCls.getQualifiedName().equals(baseClsName)) {
			return true;
		}
		return false;
	}

	/**
	 * StringTokenizer skips empty tokens and keeps spaces, so "a,,b" gives [a, b] and an empty
	 * string gives an empty array.
	 */
	private String[] parseCsvString(String str) {
		StringTokenizer st = new StringTokenizer(str, ",");
		String[] results = new String[st.countTokens()];
		for (int i=0; i<results.length; i++) {
			results[i] = st.nextToken();
		}
		return results;
	}

	public static void main(String[] args)
	{
		// Exactly three arguments are required; a wrong count exits with status -1, as does any
		// failure in generate.
		if (args.length != 3)
		{
			System.out.println("Usage:  MetaGenerator <src-dir> <pkg-dir> <meta-file>");
			System.exit(-1);
		}
		File srcDir = new File(args[0]);
		File pkgDir = new File(args[1]);
		File outFile = new File(args[2]);

		try {
			new MetaGenerator().generate(srcDir, pkgDir, outFile);
			System.exit(0);
		} catch (Exception ex){
			ex.printStackTrace();
			System.exit(-1);
		}
	}

	/**
	 * Accepts every method whose name starts with get, so is-prefixed boolean accessors never
	 * become fields or valid key names.
	 */
	class GetterFilter implements Predicate {
		public boolean evaluate(Object obj) {
			XMethod m = (XMethod)obj;
			return m.getName().startsWith("get");
		}
	}
}
