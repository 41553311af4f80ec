/*
 * Reads object class definitions through the inherited metadata reader and writes one JDO metadata
 * file, system.jdo, in the JDO directory. Callers must run init before generate: init normalizes
 * the directory paths and prepares the reader, and generate groups the classes by the package of
 * their JDO class and fills the shared name-to-class map. A new instance bound to the output
 * stream then writes a fixed prolog, one package element per group with each class and its fields,
 * and the closing tag. The static KODO flag, set from the argument count, makes the indexing and
 * length helpers choose between vendor extension elements and standard index and column elements.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Generate the system JDO metadata.
 * 
 */
public class JdoSystemXml extends JdoGenerator {

	/**
	 * True selects vendor extension output in the helpers; it is static, so it applies to every
	 * instance and must be set before generation starts.
	 */
	static boolean KODO;
	static String xml_;
	static String rootDir_;
	static String jdoDir_;
	static String modelDir_;
	/**
	 * Maps each class definition's name to the definition; getTable walks it to reach base
	 * classes, so it must be filled before classes() runs.
	 */
	private static Map clsMap_;

	/**
	 * JdoSystemXml main method.
	 */
	public static void main(String[] args) {
        if ( args.length < 4 ) {
            System.out.println("Usage:  JdoSystemXml root-dir jdo-dir model-dir xml");
            return;
        }
        // KODO is true only with exactly four arguments, so a fifth argument of any value switches
        // the output to standard index and column elements.
        KODO = 4 == args.length;
		init(args[0], args[1], args[2], args[3]);
		generate();
	}

	public static void init(String rootDir, String jdoDir, String modelDir, String xml) {

		rootDir_ = rootDir;
		rootDir_ = normalizePath(rootDir_);

		jdoDir_ = jdoDir;
		jdoDir_ = normalizePath(jdoDir_);

		modelDir_ = modelDir;
		modelDir_ = normalizePath(modelDir_);

		xml_ = xml;
		// Hands the metadata file to the inherited setup, which must have run before generate
		// reads metaReader_.
		init(xml_, null);
	}

	public static void generate() {

		Map jdoPkgMap = new HashMap(13);
		List pkgClasses;

		for (Iterator iter = metaReader_.getObjClasses().iterator(); iter.hasNext();) {
			ObjClass cls = (ObjClass) iter.next();

			String jdoName = getJdoClass(cls);
			// Classes whose JDO names share a package are collected in one list, so each package
			// element in the output holds all of its classes.
			String pkgName = getPackageFromName(jdoName);

			pkgClasses = (List) jdoPkgMap.get(pkgName);
			if (pkgClasses == null) {
				pkgClasses = new Vector();
				jdoPkgMap.put(pkgName, pkgClasses);
			}

			pkgClasses.add(cls);
		}

        // Filled after grouping but before generateJdoXml, because getTable looks up base classes
        // here while the classes are written.
        clsMap_ = new HashMap(13);        // model name -> obj cls definition
        for ( Iterator iter = metaReader_.getObjClasses().iterator(); iter.hasNext(); ) {
            ObjClass objCls = (ObjClass) iter.next();
            clsMap_.put(objCls.getName(), objCls);
        }

		generateJdoXml(jdoPkgMap);
	}

	static void generateJdoXml(Map pkgMap) {

		// Open the system file
		PrintStream out;
		String fileName = jdoDir_ + "/system.jdo";
		fileName = normalizePath(fileName);

		try {
			File xml = new File(fileName);
			// If the file already exists, createNewFile does nothing and the FileOutputStream
			// truncates it, so each run replaces the previous output.
			xml.createNewFile();
			out = new PrintStream(new FileOutputStream(xml));

			new JdoSystemXml(out).generate(pkgMap);

		} catch (Exception ex) {
			// Any failure, including an exception from getTable while classes are written, is
			// printed and ends generation, leaving a partly written file.
			ex.printStackTrace();
		}
	}

	protected JdoSystemXml(PrintStream out) {
		out_ = out;
	}

	PrintStream out_;

    static void indexNoVersion( PrintStream out_ ) {

        // Writes the kodo extension with that key set to false only in KODO mode; in standard mode
        // it writes nothing.
        if (KODO) out_.println("  <extension vendor-name=\"kodo\" key=\"jdbc-version-ind-indexed\" value=\"false\" />");
    }

	void indexNoVersion() { indexNoVersion( out_ ); }

	// construct system.jdo

	protected void generate(Map pkgMap) {
		prolog();
		packages(pkgMap);
		epilog();
	}

	protected void prolog() {

		// Declares the shared root class PersistentObjectJdo with guid_ as its primary key, ahead
		// of all generated packages.
		out_.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out_.println("<jdo>");
		out_.println("");
		out_.println("<package name=\"com.seldelor.topomgr.jdo\">");
		out_.println("<class name=\"PersistentObjectJdo\" identity-type=\"application\"");
		out_.println("  objectid-class=\"com.seldelor.topomgr.jdo.JdoPrimaryKey\">");
		out_.println("  <field name=\"guid_\" primary-key=\"true\" />");
		indexNoVersion();
		out_.println("</class>");
		out_.println("</package>");
		out_.println("");
	}

	protected void epilog() {
		out_.println("</jdo>");
	}

	protected void packages(Map pkgMap) {

		// Keys come from a HashMap, so packages appear in hash iteration order rather than the
		// order the classes were read.
		for (Iterator iter = pkgMap.keySet().iterator(); iter.hasNext(); /* empty */) {
			String pkg = (String) iter.next();
			out_.println("<package name=\"" + pkg + "\">");
			out_.println("");
			classes((List) pkgMap.get(pkg));
			out_.println("");
			out_.println("</package>");
			out_.println("");
		}
	}

	// Indexing Field

    static void index(PrintStream out_, String name) {
        // A null name stays null; a name over 18 characters is shortened, for example a
        // 19-character name becomes its first 10 characters plus a hex suffix from its hash.
        String new_name = null;
        if (name != null)
            new_name = makeUniqueName(name);
        if (null == new_name)
            new_name = name;
        // In KODO mode the index name is ignored and only the extension marking the column indexed
        // is written.
        out_.println(KODO ? "    <extension vendor-name=\"kodo\" key=\"jdbc-indexed\" value=\"true\" />" : "<index unique=\"false\" name=\""+new_name+"\"/>");
    }

    void index(String name) { index( out_, name ); }

	// Indexing Collection Element

    private static void indexElement(PrintStream out_, String value, String name) {
        String new_name = null;
        if (name != null)
            new_name = makeUniqueName(name);
        if (null == new_name)
            new_name = name;
        // Uses print, not println, so the element is followed by no line break; with value "false"
        // the name is never used, which lets indexNoElement pass null.
        out_.print(KODO ?
            "    <extension vendor-name=\"kodo\" key=\"jdbc-element-indexed\" value=\"" + value + "\"/>" :
            (value.equals("true") ? "<element><index name=\"" + new_name + "\"/></element>" : "<element indexed=\"false\"/>"));
    }
    static void indexElement(PrintStream out_, String name) { indexElement(out_, "true", name); }
    void indexElement(String indexName) { indexElement(out_, indexName); }
    static void indexNoElement(PrintStream out_) { indexElement( out_, "false", null ); }

    static void unindex(PrintStream out_, String field) {
        // Opens a field element for the field name plus an underscore and leaves it open; the
        // caller must write the closing field tag.
        out_.print("<field name=\"");
        out_.print(field);
        if (KODO) {
            out_.println("_\">");
            out_.println("    <extension vendor-name=\"kodo\" key=\"jdbc-indexed\" value=\"false\" />");
        }
        else {
            out_.println("_\" persistence-modifier=\"persistent\" indexed=\"false\">");
        }
    }

	// Defining Field Length
	static void setFieldLength(PrintStream out_, int length) {
		// Standard mode writes a column element carrying the length; blob fields pass -1.
		out_.print(KODO ? "    <extension vendor-name=\"kodo\" key=\"jdbc-size\" value=\"" : "<column length=\"");
		out_.print(length);
		out_.println("\"/>");
	}

	void setFieldLength(int length) { setFieldLength(out_, length); }

	protected void classes(List clsSet) {
		for (Iterator iter = clsSet.iterator(); iter.hasNext(); /* empty */) {
			ObjClass objCls = (ObjClass) iter.next();
			String objClsName = objCls.getName();
			String clsName = getClassFromName(objClsName);
            // The non-recursive superclass decides the branch: a class with one extends it, and a
            // class without one becomes a root with its own key class.
            String jdoName = getJdoSuperClassNonRecursive(objCls);
            getJdoSuperClass(objCls);

			if (jdoName != null) {
				out_.println("<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
				out_.println("  persistence-capable-superclass=\"" + jdoName + "\" requires-extent=\"true\"");
				out_.println('>');
				indexNoVersion();
			}
            // no superclass: declare the JDO key class and the primary key fields
            else {
            	
                out_.println("<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
                // The key class name is the class's JDO name with Key appended, matching the pk_
                // primary key field written next.
                out_.println("  objectid-class=\"" + getJdoClass(objClsName) + "Key\">");
                indexNoVersion();
                out_.println("  <field name=\"pk_\" primary-key=\"true\"/>");
                out_.println("  <field name=\"guid_\">");
                String f = "guid_"; // Eg. table=NODE,field=guid_ => tableIndex = NODEguid_
		        String t = getTable(objCls,f);
                // The index is named after the table plus guid_, for example table NODE gives
                // NODEguid_, shortened by makeUniqueName when longer than 18 characters.
                index(t+f);
                out_.println("  </field>");
			}

			// Enumerate Fields
			Class modelCls;
            try {
                // A class that cannot be loaded or introspected is closed without its fields, and
                // later classes in the same package list are still written.
                modelCls = Class.forName(objClsName);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                out_.println("</class>");
                continue;
            }
            PropertyDescriptor[] propDescs;
            try {
                // with a base class, only the properties not already handled by the base are enumerated
                if ( objCls.getBase() != null )  propDescs = InterfaceIntrospector.getPropertyDescriptors(modelCls, Class.forName(getModelClass(getJdoSuperClassNonRecursive(objCls))));
                else propDescs = InterfaceIntrospector.getPropertyDescriptors(modelCls);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                out_.println("</class>");
                continue;
            }
			 
			for (int i = 0; i < propDescs.length; i++) {
				PropertyDescriptor pDesc = propDescs[i];
				String name = pDesc.getName();
				
				boolean contained = isContainment(objCls,name);
				boolean blob = isBlob(objCls,name);
                String table = getTable(objCls,name);
                int length = getLength(objCls,name);
                boolean index = isIndex(objCls,name);

                Class type = pDesc.getPropertyType();
				Class elmtType = type.isArray() ? type.getComponentType() : null;
                // byte arrays get no field element, so they keep the default mapping.
                if ( byte.class == elmtType ) continue;

                // Arrays of Guid or OpenId are stored as collections of String, and an element
                // index is added only when the field is marked indexed.
                if ( Guid.class == elmtType || OpenId.class == elmtType ) {
                    out_.println("  <field name=\""+name+"_\">");
                    out_.println("    <collection element-type=\"String\" />");
			        if (index) indexElement(table+name);
                    out_.println("  </field>");
                }
				// ModelObject fields are C*Jdo.  Bean expressions must append an _.
				else if (ModelObject.class == elmtType) {
					out_.println("  <field name=\"" + name + "_\">");
					out_.println("    <collection element-type=\"String\" />");
	                if (index) indexElement(table+name);
					out_.println("  </field>");
				}
				// Collection fields.
				else if (null != elmtType) {
					String jdoFullName = getJdoClass(elmtType.getName());
					out_.println("  <field name=\"" + name + "_\">");
					out_.println("    <collection element-type=\"" + jdoFullName + "\" />");
			        if (index)
                        indexElement( table+name );
                    else
                        indexNoElement( out_ );
					out_.println("  </field>");
				}
				// Contained or blob fields.
				else if (contained || blob) {
					out_.println("  <field name=\"" + name + "_\">");
					if (blob) setFieldLength(-1);
					// The inverse-owner kodo extension is written in both modes, naming the
					// mangled parent attribute of the field's type.
					if (contained) out_.println("    <extension vendor-name=\"kodo\" key=\"inverse-owner\" value=\"" + mangleParentAttribute(type) + "_\" />");
			        if (index) index(table+name);
					out_.println("  </field>");
				}
				// Named, non-array, non-collection model types.  These are the
				// relationships.  Bean expressions must use the _ and Jdo.
				else if (ModelObject.class.isAssignableFrom(type) && ModelObject.class != type) {
					if ("parent".equals(name))
						name = mangleParentAttribute(objClsName);
					out_.print("  <field name=\"");
					out_.print(name);
					out_.println("_\" persistence-modifier=\"persistent\">");
					index(table+name);
					out_.println("  </field>");
				}
				// Non-model fields with an explicit length.
				else if (length != 0) {
					out_.println("  <field name=\"" + name + "_\">");
					setFieldLength(length);
					if (index) index(table+name);
					out_.println("  </field>");
				}
				// Other indexed non-model fields.
				else if (index) {
					out_.println("  <field name=\"" + name + "_\">");
					index(table+name);
					out_.println("  </field>");
				}
			} // for fields loop ends
			
            List<Key> keys = objCls.getKeies();
            Map<String, PropertyDescriptor> attrDone = new HashMap<String, PropertyDescriptor>(13) ;
			for (Key k : keys) {
			    List<NameAttributeType> attrs = k.getKeyattributes() ;
			    if (attrs != null && attrs.size() != 0) {
			        for (NameAttributeType na : attrs) {
			            String keyAttr = na.getAttribute() ;
		                // An attribute named by several keys is handled only once.
		                if (attrDone.get(keyAttr) != null) continue ;
			            PropertyDescriptor pd = metaReader_.findPropertyDescriptor(propDescs, keyAttr) ;
			            // Key attributes with no matching introspected property, including those
			            // handled by a superclass, are skipped.
			            if (pd == null) continue ;
	                    attrDone.put(keyAttr, pd) ;
	                    if (keyAttr.equals("parent")) {
	                        keyAttr = mangleParentAttribute(objClsName);
	                    }
			        }
			    }
			} // for entity keys loop ends
			  
			out_.println("</class>");
		} // for classes loop ends
	}

	/**
	 * Scans the class's field definitions and returns true if any field with this name is marked
	 * contained; isBlob and isIndex below work the same way for their own flags.
	 */
	private boolean isContainment(ObjClass objCls, String name) {
		boolean contained = false;
		for (Iterator iter = objCls.getFields().iterator(); iter.hasNext();) {
			Field f = (Field) iter.next();
			if (f.getName().equals(name) && f.isContained()) {
				contained = true;
				break;
			}
		}
		return contained;
	}
	
	private boolean isBlob(ObjClass objCls, String name) {
		boolean blob = false;
		for (Iterator iter = objCls.getFields().iterator(); iter.hasNext();) {
			Field f = (Field) iter.next();
			if (f.getName().equals(name) && f.isBlob()) {
				blob = true;
				break;
			}
		}
		return blob;
	}

	private boolean isIndex(ObjClass objCls, String name) {
		boolean index = false;
		for (Iterator iter = objCls.getFields().iterator(); iter.hasNext();) {
			Field f = (Field) iter.next();
			if (f.getName().equals(name) && f.isIndex()) {
				index = true;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Returns the first non-null length among fields with this name, or 0 when none has one.
	 */
	private int getLength(ObjClass objCls, String name) {
	    for (Iterator iter = objCls.getFields().iterator(); iter.hasNext();) {
	        Field f = (Field) iter.next();
	        if (f.getName().equals(name)) {
	            if ( null != f.getLength() ) {
	                return f.getLength().intValue();
	            }
	        }
	    }
	    return 0;
	}

	private String getTable(ObjClass objCls, String name) { // name not in use currently
	    // A derived class uses its own table if its JDO definition gives one; any exception from
	    // that lookup falls back to the base class's table, recursively up the chain through
	    // clsMap_.
	    if ( objCls.getBase() != null ) {
	        try { return objCls.getJdo().getTable(); }
	        catch (Exception e) { return getTable((ObjClass) clsMap_.get(objCls.getBase()), name); }
	    }
	    else {
	        // Without a base class there is no fallback, and an exception here propagates out of
	        // classes() and ends generation.
	        return objCls.getJdo().getTable();
	    }
	}

	// Shortens long index names to a prefix plus a hash-based suffix
    private static String makeUniqueName(String name) {
        // Names up to 18 characters are returned unchanged; longer ones keep 10 characters and get
        // a hash-based suffix, so different long names sharing a prefix usually get different
        // index names.
        int desired_length = 18;
        int suffix_length = 8;
        if (name.length() > desired_length) {
            String newName = name.substring(0, desired_length - suffix_length);
            name = newName + getHashCode(name, suffix_length);
        }

        return name;

    }

    private static String getHashCode(String str, int length) {

        int hashcode = str.hashCode();
        // Integer.toHexString gives at most 8 digits for an int, and leading zeros are dropped, so
        // short results are padded with zeros.
        String hexCode = Integer.toHexString(hashcode).toUpperCase();
        if (hexCode.length() < length) {
            for (int i = 0; i < (length - hexCode.length()); i++)
                hexCode = "0" + hexCode;
        }
        if (hexCode.length() > length) {
            hexCode = hexCode.substring(0, length);
        }

        return hexCode;
    }
}
