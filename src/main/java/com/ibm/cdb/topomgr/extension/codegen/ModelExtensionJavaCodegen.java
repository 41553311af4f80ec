/*
 * Generates Java interface sources for the classes declared in an extension XML file, writing one
 * file per class under a project directory. generate loads the installed class metadata into
 * metaMap_ and reads the XML through the meta bean into newClassMap_. It then calls generateClass
 * for each declared class. That method writes the package line, a javadoc block of collation tags,
 * the interface header, the accessor declarations and the closing brace, in that order. The maps
 * and paths are static, so generate must run before isPersistentClass is used, and a later
 * instance overwrites what earlier ones set.
 */
package com.ibm.cdb.topomgr.extension.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.extension.ModelExtensionMetaBeanFactory;
import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;
import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;
import com.ibm.cdb.topomgr.extension.jaxb.NameAttribute;
import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Code generator for the CDB model extension feature.
 */
public class ModelExtensionJavaCodegen
{		
	private static Logger log_ = LogFactory.getLogger(
		ModelExtensionJavaCodegen.class);

	static String xml_;
	static String projDir_;
	static Map<String,ObjectClass> metaMap_;
	static Map<String,ExtClass> newClassMap_;
	
	/**
	 * Main method. Command line args are as follows:
	 * 1) Relative path (and name) of input extension xml
	 * 2) Relative path to code generation directory
	 */
	public static void main(String [] args)
	{
		try
		{
			// Fewer than two arguments throw ArrayIndexOutOfBoundsException, which is caught and
			// logged below.
			new ModelExtensionJavaCodegen(args[0], args[1]).generate();
		}
		catch (Exception ex)
		{
			log_.error("Unexpected error", ex);
		}
	}
	
	/**
	 * Constructor.
	 */
	public ModelExtensionJavaCodegen(String xml, String projDir)
	{
		xml_ = xml;
		projDir_ = projDir;
	}
	
	/**
	 * Generate code
	 */
	public void generate() throws Exception
	{
		// Get currently installed classes
		
		List<ObjectClass> metaData = MetaDataHelper.getMetaData();
		metaMap_ = new HashMap<String,ObjectClass>(13); 
		newClassMap_ = new HashMap<String,ExtClass>(13);
		for (ObjectClass objCls : metaData)
		{
			// Keyed by fully qualified class name, the same form as the base class strings looked
			// up in isPersistentClass.
			metaMap_.put(objCls.getName(), objCls);
		}
		
		// Read file and generate for new classes
		
		File f = new File(xml_);
		// readMeta logs read and parse failures itself and returns null for them.
		ModelExtensionMeta meta = ModelExtensionMetaBeanFactory.getBean().
			readMeta(f);		
		List<ExtClass> classes = meta.getClasses();
		for (ExtClass extCls : classes)
		{
			// Every declared class is registered before any is generated, so a class can name as
			// its base another class declared later in the same file.
			newClassMap_.put(extCls.getName(), extCls);
		}
		for (ExtClass extCls : classes)
		{
			generateClass(extCls);
		}		
	}
	
	/**
	 * Generate class.
	 */
	void generateClass(ExtClass cls) throws Exception
	{
		// For projDir gen and class com.x.Foo this gives gen/com/x/Foo.java in directory
		// gen/com/x. The directory is created first because the file cannot be created without its
		// parent.
		String fileName = projDir_ + "/" + pkgToPath(cls.getName()) + ".java";
		String dirName = fileName.substring(0, fileName.lastIndexOf('/'));
		File dir = new File(dirName);
		dir.mkdirs();
		File f = new File(fileName);
		f.createNewFile();
		// FileOutputStream truncates any existing file, so each run rewrites the interface in
		// full.
		PrintStream out = new PrintStream(new FileOutputStream(f));
		try
		{
			// Order matters: the package line must precede the javadoc and interface header, and
			// classEnd closes the brace that classBegin opens.
			headerComments(cls, out);
			classBegin(cls, out);
			accessors(cls, out);
			classEnd(cls, out);
		}
		finally
		{
			out.close();
		}
	}

	/**
	 * Package and import statements.
	 */
	void headerComments(ExtClass cls, PrintStream out)
	{
		out.println("package " + getPackage(cls.getName()) + ";");
		out.println("");
		out.println("import com.seldelor.platform.model.AttributeNotSetException;");
		out.println("");
	}	
	
	/**
	 * Class-level javadoc comments and interface declaration.
	 */
	void classBegin(ExtClass cls, PrintStream out)
	{
		out.println("/**");
		out.println(" * @collation.persist true");
		if (cls.isTopLevel())
		{
			out.println(" * @collation.top-level true");
		}
		String baseCls = cls.getBaseClass();
		// Without a declared base, the interface extends ManagedElement.
		if (baseCls == null)
		{
			baseCls = "com.seldelor.platform.model.topology.core." +
				"ManagedElement";
		}
		// The base is tagged only if it is persistent, meaning installed and persistable or
		// declared in the XML. The extends clause below uses it either way.
		if (isPersistentClass(baseCls))
		{
			out.println(" * @collation.base " + baseCls);
		}
		out.println(" * @collation.table " + cls.getTable());
		if (cls.getDisplayString() != null)
		{
			out.println(" * @collation.display-string " +
				cls.getDisplayString());			
		}
		if (cls.getNamingRules() != null && 
			cls.getNamingRules().size() > 0)
		{
			out.println(" * @collation.key");
		    namingRules(cls.getNamingRules(), out);
		}			
		if (cls.getDisplayNameRules() != null &&
			cls.getDisplayNameRules().size() > 0)
		{
			// print, not println: displayNameRules finishes this line with the attribute list and
			// a line break.
			out.print(" * @collation.display-name ");
			displayNameRules(cls.getDisplayNameRules(), out);
		}
		Calendar rightNow = Calendar.getInstance();
		// Yields yy/MM/dd HH:mm:ss. MONTH is zero-based, hence the +1, and twoDigit keeps only the
		// last two digits of the year.
		out.println(" * @collation.last-modified " +
			twoDigit(rightNow.get(Calendar.YEAR)) + "/" +
			twoDigit(rightNow.get(Calendar.MONTH)+1) + "/" +
			twoDigit(rightNow.get(Calendar.DAY_OF_MONTH)) + " " +
			twoDigit(rightNow.get(Calendar.HOUR_OF_DAY)) + ":" +
			twoDigit(rightNow.get(Calendar.MINUTE)) + ":" +
			twoDigit(rightNow.get(Calendar.SECOND)));
		out.println(" */");
		out.println("public interface " + getClass(cls.getName()) +
			" extends " + baseCls + " {");
		out.println("public final static String IBM_COPYRIGHT = " +
			"\"Licensed Materials - Property of ExampleCo\\n" +
			"5724-N55\\n" +
	    	"(C) Copyright ExampleCo  2003, 2007\\n" +
	    	"All Rights Reserved\\n" +
	    	"US Government Users Restricted Rights -Use, duplication or \\n" +
	    	"disclosure restricted by GSA ADP Schedule Contract with " +
	    	"ExampleCo\";");

	}
	
	/**
	 * Methods for attributes, i.e. gets and sets.
	 */
	void accessors(ExtClass cls, PrintStream out)
	{
		List<Attribute> attrs = cls.getAttributes();
		for (Attribute attr : attrs)
		{
			out.println("    /**");
			if (attr.getDisplayString() != null)
			{
				out.println("     * @collation.display-string " +
					attr.getDisplayString());						
			}
			if (attr.isContained())
			{
				out.println("     * @collation.contained true");
			}
			if (attr.isContainedParent())
			{
				out.println("     * @collation.contained-parent true");				
			}
			// A blob is flagged either by its own flag or by the type blob; for that type,
			// formatType declares the accessors with java.lang.String.
			if (attr.isBlob() || attr.getType().equals("blob"))
			{
				out.println("     * @collation.blob true");
			}
			if (attr.getTable() != null)
			{
				out.println("     * @collation.table " + 
					attr.getTable());
			}
			if (attr.getColumn() != null)
			{
				out.println("     * @collation.column " + 
					attr.getColumn());
			}
			if (attr.getQualifier() != null)
			{
				out.println("     * @collation.qualifier " + 
					attr.getQualifier());
			}			
			if (attr.getRelationshipType() != null)
			{
				out.print("     * @collation.relationship-type name=\"" +
					attr.getRelationshipType() + "\"");
				// Any direction other than target, including none, gives reverse="false".
				if (attr.getRelationshipDirection() != null &&
					attr.getRelationshipDirection().equals("target"))
				{
					out.println(" reverse=\"true\"");
				}
				else
				{
					out.println(" reverse=\"false\"");
				}
			}
			out.println("     */");
			// Each attribute yields three declarations. For attribute size of type int they are
			// int getSize() throws AttributeNotSetException, void setSize(int p) and boolean
			// hasSize().
			out.println("    public " + formatType(attr) +
				" get" + toUpperFirst(attr.getName()) +
				"() throws AttributeNotSetException;");
			out.println("    public void set" + 
				toUpperFirst(attr.getName()) + 
				"(" + formatType(attr) + " p);");
			out.println("    public boolean has" + 
				toUpperFirst(attr.getName()) + "();");
		}
	}
	
	/**
	 * End of class.
	 */
	void classEnd(ExtClass cls, PrintStream out)
	{
		out.println("}");
	}
	
	/**
	 * Generate javadoc comment for naming rules.
	 */
	void namingRules(List<NamingRule> rules, PrintStream out)
	{
		int count = 0;
		for (NamingRule nr : rules)
		{
			out.print (" *    " + count + "=\"");
			int attrCount = 0;
			for (NameAttribute attr : nr.getAttributes())
			{
				if (attrCount == 0)
				{
					out.print(attr.getName());	
				}
				else
				{
					out.print("," + attr.getName());
				}
				attrCount++;				
			}
			out.println("\"");
			count++;
		}
	}

	/**
	 * Generate javadoc comment for display name rules.
	 */
	void displayNameRules(List<DisplayNameRule> rules, PrintStream out)
	{
		// Only the first display name rule is used; classBegin calls this only for a non-empty
		// list, so get(0) has an element.
		DisplayNameRule rule = rules.get(0);
		int attrCount = 0;
		for (String attr : rule.getAttributes())
		{
			if (attrCount == 0)
			{
				out.print(attr);
			}
			else
			{
				out.print("," + attr);
			}
			attrCount++;
		}
		out.println("");			
	}
	
	// ===================================================================
	// Common utility functions
	// ===================================================================
	
	/** 
	 * Convert a java package name or class name to a file path, i.e. replace
	 * all dots with slashes.
	 */
	protected static String pkgToPath(String pkg)
	{
		return pkg.replace('.', '/');
	}
	
	/**
	 * Convert first character to upper case.
	 */
	protected static String toUpperFirst(String s)
	{		
		// s must be non-empty, since substring(0, 1) throws on an empty string; for example, name
		// becomes Name.
		String first = s.substring(0, 1);
		String rest = s.substring(1);
		return first.toUpperCase() + rest; 
	}

	/**
	 * Get java package from fully qualified class name.
	 */
	protected static String getPackage(String name)
	{
		int i = name.lastIndexOf('.');
		// An unqualified name has no package, so null is returned.
		if (i == -1)
		{
			return null;
		}
		return name.substring(0, i);
	}	
	
	/**
	 * Get java class from fully qualified class name.
	 */
	protected static String getClass(String name)
	{
		int i = name.lastIndexOf('.');
		if (i == -1)
		{
			return name;
		}
		return name.substring(i + 1);		
	}
	
	/**
	 * Check if class is persistent. The installed classes in metaMap_ are
	 * checked first, then the classes defined in the extension xml.
	 */
	protected static boolean isPersistentClass(String cls)
	{
		ObjectClass objCls = metaMap_.get(cls);
		// Classes that are not installed count as persistent only when they are declared in the
		// extension XML.
		if (objCls == null)
		{
			return newClassMap_.get(cls) != null;
		}
		try
		{
			return objCls.getPersistable();
		}
		catch (AttributeNotSetException ex)
		{
			// An installed class without the persistable attribute set is treated as not
			// persistent.
			log_.debug(ex);
			return false;
		}
	}	
	
	/**
	 * Format type string to match type in class name or interface. Handle
	 * input types of blob.
	 */
	protected static String formatType(Attribute attr)
	{
		if (attr.getType().equals("blob"))
		{
			return "java.lang.String";	
		}
		return attr.getType();
	}
	
	/**
	 * Convert (integer) year, month, day, hour, minute, second fields
	 * into two digits.
	 */
	protected static String twoDigit(int i)
	{
		// Values 0 to 9 are zero-padded and values above 99 are reduced modulo 100, so 5 becomes
		// 05 and 2007 becomes 07.
		if (i < 10)
		{
			return "0" + i;
		}
		else if (i > 99)
		{
			return twoDigit(i % 100);
		}
		return "" + i;
	}
}
