/*
 * Generates Java source for one comparison class per model class listed in the metadata. Each
 * generated class compares two model objects attribute by attribute and collects the differences
 * into result objects. main passes the arguments to init, which fills the shared static state
 * (metaReader_, compareDir_). generate then walks every ObjClass, and generateCompareObject opens
 * one output file per class and drives a fresh instance. That instance's generate(ObjClass) writes
 * the header, class declaration, constructors, equals/hashCode/toString, similarObject, the
 * compareAttribute_ methods with compareObject, and hasNotNullAttr, in that order. Every emitting
 * method prints straight to the same stream, so call order is text order in the generated file.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.openid.OpenId;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance owns one output stream and writes exactly one generated class. The static members
 * hold the name mapping and the per-class driver loop.
 */
public class CompareCodeGenerator extends JdoGenerator {
    
    
    /**
     * Prefix that getCompareClass puts in place of the model package prefix, and that
     * getCompareModelClass strips off again. Changing it moves every generated class and breaks
     * the reverse mapping of names already written.
     */
    protected static final String COMPARE_PKG = "com.seldelor.comparison";

    private static final String COPYRIGHT =
"\n" +
"\n" +
"Licensed Materials - Property of Example Corp\n" +
"5724-N55\n" +
"(C)Copyright Example Corp 2006, 2007, 2012.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication \n" +
"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"\n";
    
    
    /**
     * Logs at generation time, for example when the app attribute of a functional group is
     * skipped. Generated classes declare their own logger.
     */
    private static final Logger logger = LogFactory.getLogger(CompareCodeGenerator.class);
    /**
     * Filled with the primitive type names on the first isPrimitive call and shared by all
     * instances after that.
     */
    private static final Set<String> primitiveSet = new HashSet<String>();


    /**
     * Every emitted line goes to this stream. It is set once by the constructor and never
     * replaced.
     */
    PrintStream out;
    
    private static final String THIS = "this";
    private static final String OBJ = "obj";
    
    /**
     * Expects root-dir, jdo-dir, compare-dir and xml, plus an optional base-meta; with only four
     * arguments, null is passed in its place.
     */
    public static void main(String[] args) {
        // Any other argument count prints usage and exits without generating anything.
        if((args.length < 4) || (args.length > 5)) {
            System.out.println(
                "Usage:  CompareCodeGenerator root-dir jdo-dir compare-dir xml [base-meta]");
            return;
        }

        // An exception from init is printed here, and control then still falls through to
        // generate() below.
        try {
            if(args.length == 5) {
                init(args[0], args[1], args[2], args[3], args[4]);
            }
            else {
                init(args[0], args[1], args[2], args[3], null);
            }
        } catch(Exception ex) {
            System.err.println("Unexpected exception: "+ex);
            ex.printStackTrace();
        }
        
        generate();
    }
    
    /**
     * Produces one output file per ObjClass known to metaReader_, so init must have run first.
     * Classes are handled one at a time, and a failure in one does not stop the loop, because
     * generateCompareObject catches its own exceptions.
     */
    public static void generate() {
        System.out.println("CompareCodeGenerator.generate()");
        ObjClass cls;
        
        // Raw iterator; each element is cast to ObjClass, so a list holding anything else throws
        // ClassCastException here.
        Iterator iter = metaReader_.getObjClasses().iterator();
        while(iter.hasNext()) {
            cls = (ObjClass) iter.next();
            generateCompareObject(cls);
        }
    }
    
    /**
     * Turns the comparison class name into a file path, makes sure the directories exist, and runs
     * an instance generator on a new stream over that file. Any I/O or naming failure is printed,
     * and the method returns normally.
     */
    static void generateCompareObject(ObjClass cls) {
        try {
            String fileName;
            String dirName;
            File f;
            PrintStream of;
            CompareCodeGenerator gen;
            String compareClass;
            
            compareClass = getCompareClass(cls);
            
            // For example, "com.seldelor.comparison.topology.core.LogicalContentCompare" is
            // written to
            // compareDir_/com/seldelor/comparison/topology/core/LogicalContentCompare.java.
            fileName = compareDir_+"/"+packageToDir(getPackageFromName(compareClass))+"/"+getClassFromName(compareClass)+".java";
            // The directory is everything before the last '/'; the path was built with '/'
            // separators above, so this holds on every platform.
            dirName = fileName.substring(0, fileName.lastIndexOf('/'));
            File dir = new File(dirName);
            // mkdirs also creates missing parents. Its boolean result is ignored, because the
            // directory may already exist.
            dir.mkdirs();
            f = new File(fileName);
            // createNewFile does nothing when the file exists; the FileOutputStream below then
            // truncates it, so rerunning regenerates the file from scratch.
            f.createNewFile();
            of = new PrintStream(new FileOutputStream(f));
            // The instance shares nothing with other classes' generators apart from the static
            // metadata.
            gen = new CompareCodeGenerator(of);
            gen.generate(cls);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Protected because instances are made by generateCompareObject, one per output stream.
     */
    protected CompareCodeGenerator(PrintStream out) {
        this.out = out;
    }
    
    /**
     * Writes one line built by the inherited line helper from a nesting depth and the text.
     * Indentation does not affect the generated code, only how readable it is.
     */
    private void oline(int tabs, String line) {
        out.println(line(tabs,line));
    }

    /**
     * The order of calls here is the layout of the generated class. compareObject must run after
     * similarObject but writes all compareAttribute_ helper methods ahead of the compareObject
     * methods that call them. classEnd must come last because it emits the class's closing brace.
     */
    public void generate(ObjClass objCls) {
        String compareFullName = getCompareClass(objCls);
        String cls = getClassFromName(compareFullName);
        String pkg = getPackageFromName(compareFullName);
        headerComments(pkg,cls);
        classBegin(cls, objCls);
        constructors(cls, objCls);
        equalsAndHashCode();
        similarObject(objCls, cls);
        compareObject(objCls, cls);
        hasNotNullAttr(objCls, cls);
        classEnd();
    }

    /**
     * The generated equals treats two comparison objects as equal when their original objects have
     * equal GUIDs. Any exception, such as a ClassCastException for a non-ICompare argument or a
     * NullPointerException for null or a missing original, is swallowed and gives false. hashCode
     * hashes the same GUID, which keeps it consistent with equals, and falls back to the inherited
     * hash only when that fails.
     */
    protected void equalsAndHashCode() {
        oline(1,"public boolean equals(Object o) {");
        oline(2,"try {");
        oline(3,"ICompare thatObj = (ICompare) o;");
        oline(3,"ModelObject thisOrig = getOriginalObject();");
        oline(3,"ModelObject thatOrig = thatObj.getOriginalObject();");
        oline(3,"return thisOrig.getGuid().equals(thatOrig.getGuid());");
        oline(2,"}catch(Exception e){");
        oline(2,"}");
        oline(2,"return false;");
        oline(1,"}");
        oline(1,"public int hashCode() {");
        oline(2,"try {");
        oline(3,"ModelObject thisOrig = getOriginalObject();");
        oline(3,"return thisOrig.getGuid().hashCode();");
        oline(2,"}catch(Exception e){");
        oline(2,"}");
        oline(2,"return super.hashCode();");
        oline(1,"}");
        // toString names the comparison class and the GUID. These strings appear in the generated
        // debug logs as leftGuid and rightGuid.
        oline(1,"public String toString() {");
        oline(2,"try {");
        oline(3,"return this.getClass().getName() +\" of guid:\" + this.getOriginalObject().getGuid();");
        oline(2,"}catch(Exception e){");
        oline(2,"}");
        oline(2,"return super.toString();");
        oline(1,"}");
    }
    
    /**
     * Writes the file banner, the package line and the imports the generated body relies on.
     * java.util supplies Map, List, Set and Iterator for the array and interface comparisons, and
     * java.lang.reflect supplies Method for the Composite root case.
     */
    protected void headerComments(String pkg, String name) {
        out.println("/*");
        out.println(" * "+ name + ".java");
        out.println(" *");
        out.println(" * (C) COPYRIGHT EXAMPLE CORP. 2006, 2007. All Rights Reserved");
        out.println(" *");
        out.println(" * This software is the proprietary information of Samplesoft Ltd.");
        out.println(" * Use is subject to license terms.");
        out.println(" *");
        out.println(" */");
        out.println("package "+pkg+";");
        out.println("");
        out.println("import java.util.*;");
        out.println("import java.lang.reflect.*;");
        out.println("");
        out.println("import com.seldelor.platform.logger.*;");
        out.println("import com.seldelor.platform.model.*;");
        out.println("import com.seldelor.platform.util.*;");
        out.println("import com.seldelor.comparison.*;");
        out.println("import com.seldelor.comparison.messages.*;");
        out.println("import com.seldelor.platform.model.AttributeNotSetException;");
        out.println("");
    }
    
    /**
     * The generated class extends the comparison class of the model class's direct parent, if the
     * metadata gives one, so inherited comparison methods come from there. Otherwise it extends
     * ICompare directly.
     */
    protected void classBegin(String name, ObjClass objCls) {
        String comparisonSuperClass = getComparisonSuperClassNonRecursive(objCls);
        if(comparisonSuperClass != null) {
            out.println("public class "+name+" extends "+comparisonSuperClass+" {");
        }
        else {
            out.println("public class "+name+" extends ICompare  {");
        }  
        out.println("");
        // Each generated class gets its own static logger, named after that class.
        oline(1,"private static Logger logger = LogFactory.getLogger("+name+".class);");
        out.println("");
        // The wrapped model object is typed as the model interface, so generated getter calls on
        // it compile without a cast.
        oline(1,"private " + objCls.getName() + " originalObject = null;");
        out.println("");
    }
    
    protected void classEnd() {
        out.println("}");
    }
    
    
    /**
     * The one-argument constructor is used when the comparison class is known at generation time.
     * The no-argument constructor is needed because the generated code also creates instances
     * reflectively with Class.forName(...).newInstance() and then calls setOriginalObject.
     */
    protected void constructors(String name, ObjClass objCls) {
        oline(1,"public " + name + "(" + objCls.getName() +" originalObject) {");
        oline(2,"this.originalObject = originalObject;");
        oline(1,"}");
        out.println("");
        oline(1,"public " + name + "() {");
        oline(1,"}");
        out.println("");
        // The generated setOriginalObject casts to the model interface, so handing it a model
        // object of another type throws ClassCastException at run time.
        oline(1,"public void setOriginalObject(ModelObject mo ) {");
        oline(2,"this.originalObject = (" + objCls.getName() + ") mo;");
        oline(1,"}");
        oline(1,"public ModelObject getOriginalObject() {");
        oline(2,"return originalObject;");
        oline(1,"}");
    }
    
    
    /**
     * Scans the field list linearly. The result is true only when some field with exactly this
     * name has the contained flag, and false when no field matches the name. A same-named field
     * without the flag does not stop the scan.
     */
    protected boolean isContained(String name, ObjClass objCls) {
        boolean contained = false;
        Field f;
        Iterator iter = objCls.getFields().iterator();
        while(iter.hasNext()) {
            f = (Field) iter.next();
            if(f.getName().equals(name)) {
                if(f.isContained()) {
                    contained = true;
                    break;
                }
            }
        }
        return contained;
    }

    /**
     * Same scan as isContained but for the dynamic flag. Generated code wraps a dynamic
     * attribute's comparison in a check of the caller's includeDynamic argument.
     */
    protected boolean isDynamic(String name, ObjClass objCls) {
        boolean dynamic = false;
        Field f;
        Iterator iter = objCls.getFields().iterator();
        while(iter.hasNext()) {
            f = (Field) iter.next();
            if(f.getName().equals(name)) {
                if(f.isDynamic()) {
                    dynamic = true;
                    break;
                }
            }
        }
        return dynamic;
    }
    
    
    /**
     * Same scan for the deep-compare flag. Deep attributes are compared only when the generated
     * method receives includeDeep as true.
     */
    protected boolean isDeep(String name, ObjClass objCls) {
    	boolean deep = false;
        Field f;
        Iterator iter = objCls.getFields().iterator();
        while(iter.hasNext()) {
            f = (Field) iter.next();
            if(f.getName().equals(name)) {
                if(f.isDeepCompare()) {
                    deep = true;
                    break;
                }
            }
        }
        return deep;
    }
    
    
    
    
    /**
     * Same scan for the no-compare flag. A true result drops the attribute from compareAttributes,
     * compareObject and hasNotNullAttr alike, so the three stay in step.
     */
    protected boolean isNoCompare(String name, ObjClass objCls) {
        boolean noCompare = false;
        Field f;
        Iterator iter = objCls.getFields().iterator();
        while(iter.hasNext()) {
            f = (Field) iter.next();
            if(f.getName().equals(name)) {
                if(f.isNoCompare()) {
                    noCompare = true;
                    break;
                }
            }
        }
        return noCompare;
    }

    
	/**
	 * Emits one method compareAttribute_<name>(obj, results, includeDynamic, includeDeep, refMap)
	 * per compared property. The branch is chosen by property type, in this order: byte[], Guid[],
	 * ModelObject[], any other array, exactly ModelObject, any other interface, String or Guid,
	 * and finally everything else, which is treated as a primitive with a has-method. An earlier
	 * match wins, so a String or Guid property never reaches the primitive branch.
	 */
	private void compareAttributes(ObjClass objCls, String clsName,
			String compareClass, PropertyDescriptor[] propDescs) {
		for(int i=0; i<propDescs.length; i++) {
			PropertyDescriptor pDesc = propDescs[i];
			String name = pDesc.getName();
			Class pType = pDesc.getPropertyType();
			String propName = null;
	
			// For arrays the component type name is kept; it is passed as a literal into the
			// generated call to CompareUtil.getCompareClassInfo.
			if (pType.isArray()) {
			    propName = pType.getComponentType().getName();
			}
			else {
			    propName = pType.getName();
			}
	
			// Skip attributes that are not compared
			if(name.equals("allAttributes")) {
			    continue;
			}
			if("namingAttributes".equals(name)) {
				continue;
			}
			if(name.equals("extendedAttributes")) {
			    continue;
			}
			if(name.equals("displayName")) {
			    continue;
			}
			if(name.equals("objectType")) {
			    continue;
			}
			if(name.equals("contextIp")) {
			    continue;
			}
			if(name.equals("CDMSource")) {
			    continue;
			}
			if(name.equals("parent")) {
			    continue;
			}
			if(name.equals("guid")) {
			    continue;
			}
			if(isNoCompare(name, objCls)) {
			    continue;
			}
			// For a FunctionalGroupCompare class the app attribute gets no method, and
			// compareObject skips its call under the same test.
			if(compareClass.contains("FunctionalGroupCompare") && "app".equalsIgnoreCase(name)) {
	            logger.info("Ignoring app attribute in functional groups");
			} else {
                String objClassName = objCls.getName();
                // Emits a marker comment into the generated code naming the model class and
                // attribute, which helps when reading the generated file.
                oline(1,"//321: objClassName " + objClassName + "name " + name);
		        oline(1,"void compareAttribute_"+name+"("+compareClass+" obj, ObjectCompareResults results, " +
		                "boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {");
			    
	
				// Dynamic is tested before deep. The closing brace at the end of the method uses
				// the same precedence, so exactly one wrapper is opened and closed, or none for a
				// plain attribute.
				if(isDynamic(name, objCls)) {
					oline(2,"if (includeDynamic) {");
				}
				else if(isDeep(name, objCls)) {
					oline(2,"if (includeDeep) {");
				}
				// byte[] is compared by content with Arrays.equals. Null on one side only is
				// reported with null on that side; null on both sides is no difference.
				if(pDesc.getPropertyType().isArray() && pDesc.getPropertyType().getComponentType().equals(byte.class)) {
					printTry();
					leftAndRight(name, objCls.getName());
					
				    oline(3,"if (left  == null && right == null) {");
				    oline(3,"} else if (left == null) {");
				    oline(4,"results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(null, right));");
				    oline(3,"} else if (right == null) {");
				    oline(4,"results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(left, null));");
				    oline(3,"} else if (!java.util.Arrays.equals((byte[]) left, (byte[]) right)) {");
				    oline(4,"logger.debug(\""+compareClass+" - Diff = "+name+"\");");
				    oline(4,"results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(left,right));");
				    closeParent();
				    printCatch();  
				}
				else if(pDesc.getPropertyType().isArray() && pDesc.getPropertyType().getComponentType().equals(Guid.class)) {
					openParen();
		
					oline(3,"ArrayCompareResults arrayCmp = new ArrayCompareResults();");
					oline(3,"Object[] leftArray = null;");
					oline(3,"Object[] rightArray = null;");
					// For guarded attributes each getter runs only if the matching has-method
					// returns true, so an unset array stays null and is treated like an empty one.
					if (addHas(name)) printTry();
					if (addHas(name)) startHas(name, "this", objCls.getName());
					out.println("               leftArray = "+getMethodName("this", name, objCls.getName())+";");
					if (addHas(name)) closeParent();
					if (addHas(name)) startHas(name, "obj", objCls.getName());
					out.println("               rightArray = "+getMethodName("obj", name, objCls.getName())+";");
					if (addHas(name)) closeParent();
					if (addHas(name)) printCatch();
		
					// Both sides null or empty is no difference; the empty then-branch is
					// intended.
					out.println("            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {");                    
					out.println("            } else {");
					out.println("                if (leftArray != null) {");
					out.println("                    for (int li=0;li<leftArray.length;li++) {");
					out.println("                        Guid compareLeft = (Guid) leftArray[li];");
					out.println("                        boolean matchFound = false;");
					out.println("                        if (rightArray != null) {");
					out.println("                            for (int ri=0; ri<rightArray.length; ri++) {");
					out.println("                                Guid compareRight = (Guid) rightArray[ri];");
					out.println("                                if (compareLeft.equals(compareRight)) {");
					out.println("                                    matchFound = true;");
					out.println("                                    break;");
					out.println("                                }");
					out.println("                            }");
					out.println("                        }");
					out.println("                        if (!matchFound) {");
					out.println("                            logger.debug(\"Guid - Diff = "+name+", left missing\");");
					out.println("                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));");
					out.println("                        }");
					out.println("                    }");    
					out.println("                }");
					out.println("                if (rightArray != null) {");
					out.println("                    for(int ri=0;ri<rightArray.length;ri++) {");
					out.println("                        Guid compareRight = (Guid) rightArray[ri];");
					out.println("                        boolean matchFound = false;");
					out.println("                        if (leftArray != null) {");
					out.println("                            for (int li=0;li<leftArray.length;li++) {");
					out.println("                                Guid compareLeft = (Guid) leftArray[li];");
					out.println("                                if (compareRight.equals(compareLeft)) {");
					out.println("                                    matchFound = true;");
					out.println("                                    break;");
					out.println("                                }");
					out.println("                            }");
					out.println("                        }");
					out.println("                        if (!matchFound) {");
					out.println("                            logger.debug(\"Guid - Diff = "+name+", left missing\");");
					out.println("                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));");
					out.println("                        }");
					out.println("                    }");
					out.println("                }");
					closeParent();
					// The array result is attached under the attribute name only when it holds at
					// least one entry.
					out.println("            if (!arrayCmp.isEmpty()) {");
					out.println("                results.addNestedResults(\""+name+"\", arrayCmp);");
					closeParent();
					out.println("        }");
					                    
					                    
				}
				else if(pDesc.getPropertyType().isArray() && pDesc.getPropertyType().getComponentType().equals(ModelObject.class)) {
					openParen();
		
					out.println("            ArrayCompareResults arrayCmp = new ArrayCompareResults();");
					out.println("            Object[] leftArray = null;");
					out.println("            Object[] rightArray = null;");
					if (addHas(name)) printTry();
					if (addHas(name)) startHas(name, "this", objCls.getName());
					out.println("               leftArray = "+getMethodName("this", name, objCls.getName())+";");
					if (addHas(name)) closeParent();
					if (addHas(name)) startHas(name, "obj", objCls.getName());
					out.println("               rightArray ="+getMethodName("obj", name, objCls.getName())+";");
					if (addHas(name)) closeParent();
					if (addHas(name)) printCatch();
		
					out.println("            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {");                    
					out.println("            } else {");
					out.println("                try {");
					out.println("                if (leftArray != null) {");
					out.println("                    for (int li=0;li<leftArray.length;li++) {");
					out.println("                        ModelObject compareLeft = (ModelObject) leftArray[li];");
					out.println("                        boolean matchFound = false;");
					out.println("                        if (rightArray != null) {");
					out.println("                            for (int ri=0; ri<rightArray.length; ri++) {");
					out.println("                                ModelObject compareRight = (ModelObject) rightArray[ri];");
					out.println("                                if (compareLeft.getGuid().equals(compareRight.getGuid())) {");
					out.println("                                    matchFound = true;");
					out.println("                                    break;");
					out.println("                                }");
					out.println("                            }");
					out.println("                        }");
					out.println("                        if (!matchFound) {");
					out.println("                            logger.debug(\"Guid - Diff = "+name+", left missing\");");
					out.println("                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));");
					out.println("                        }");
					out.println("                    }");    
					out.println("                }");
					out.println("                if (rightArray != null) {");
					out.println("                    for(int ri=0;ri<rightArray.length;ri++) {");
					out.println("                        ModelObject compareRight = (ModelObject) rightArray[ri];");
					out.println("                        boolean matchFound = false;");
					out.println("                        if (leftArray != null) {");
					out.println("                            for (int li=0;li<leftArray.length;li++) {");
					out.println("                                ModelObject compareLeft = (ModelObject) leftArray[li];");
					out.println("                                if (compareRight.getGuid().equals(compareLeft.getGuid())) {");
					out.println("                                    matchFound = true;");
					out.println("                                    break;");
					out.println("                                }");
					out.println("                            }");
					out.println("                        }");
					out.println("                        if (!matchFound) {");
					out.println("                            logger.debug(\"Guid - Diff = "+name+", left missing\");");
					out.println("                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));");
					out.println("                        }");
					out.println("                    }");
					out.println("                }");
					out.println("                } catch (AttributeNotSetException ex) {");
					out.println("                    logger.error(ComparisonLocalizedMessages.getString(\"Compare.E.0\"), ex);");
					out.println("                }");
					closeParent();
					out.println("            if (!arrayCmp.isEmpty()) {");
					out.println("                results.addNestedResults(\""+name+"\", arrayCmp);");
					closeParent();
					out.println("        }");
				}
				else if(pDesc.getPropertyType().isArray()) {
					String compName = pDesc.getPropertyType().getComponentType().getName();
					String compareFullName = getCompareClass(compName);
					
					
					out.println("         {");
					
					
					// Elapsed time is measured around the whole array comparison and logged at
					// debug level when it ends.
					out.println("            long starttime = System.currentTimeMillis();");
					out.println("            ArrayCompareResults arrayCmp = new ArrayCompareResults();");
					
					out.println("            Object[] leftArray = null;");
					out.println("            Object[] rightArray = null;");
					
					if (addHas(name)) {
						printTry();
						startHas(name, "this", objCls.getName());
					}    
					out.println("            leftArray = "+getMethodName("this", name, objCls.getName())+";");
					if (addHas(name)) {
						closeParent();
						startHas(name, "obj", objCls.getName());
					}    
					
					out.println("            rightArray = "+getMethodName("obj", name, objCls.getName())+";");
					
					closeParent();
					
					if (addHas(name)) 
						printCatch();

					// Wraps the matching phase, so a failure in reflective class loading or in a
					// nested comparison is logged and the array result built so far is still
					// attached.
					printTry();

					out.println("            ICompare compareLeft = null;");
					out.println("            ICompare compareRight = null;");
					// Four cases: both empty gives nothing; only right present makes every right
					// element right-only; only left present makes every left element left-only;
					// otherwise elements are paired below.
					out.println("            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {");
					out.println("            //left is null and right is not null");
					out.println("            } else if ((leftArray == null || leftArray.length == 0) && rightArray!=null && rightArray.length!=0) {");
					out.println("                    for (int ri=0;ri<rightArray.length;ri++) {");
					out.println("                        compareRight = new "+compareFullName+"((" + compName + ") rightArray[ri]);");
					out.println("                        logger.debug(\""+compareClass+" - Diff = "+name+", left missing\");");
					out.println("                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));");
					out.println("                    }");
					out.println("            //right is null and left is not null");
					out.println("            } else if ((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length!=0) {");
					out.println("                    for (int li=0;li<leftArray.length;li++) {");
					out.println("                        compareLeft = new "+compareFullName+"((" + compName + ") leftArray[li]);");
					out.println("                        logger.debug(\""+compareClass+" - Diff = "+name+", right missing\");");
					out.println("                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));");
					out.println("                    }");
					out.println("            //left and right are all not null");
					out.println("            } else {"); 
					out.println("                logger.debug(\""+name+"("+compareClass+")leftArray lengh=\"+leftArray.length+\"; rightArray length=\"+rightArray.length);");
					// Works on list copies so that matched elements can be removed. Both loops run
					// from the end, so removing the current element only shifts entries that have
					// already been visited.
					out.println("                List leftList = CompareUtil.array2List(leftArray);");
					out.println("                List rightList = CompareUtil.array2List(rightArray);");
					out.println("                for (int li=leftList.size()-1; li>=0; li--) {");
					out.println("                    boolean matchFound = false;");
					out.println("                    Object left = leftList.get(li);");
					out.println("                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);");
					out.println("                    for (int ri=rightList.size()-1;ri>=0;ri--) {");
					out.println("                        Object right = rightList.get(ri);");
					// An identical pair, as judged by CompareUtil.isSameObject, is removed from
					// both lists with no result recorded.
					out.println("                        if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {");
					out.println("                            leftList.remove(left);");
					out.println("                            rightList.remove(right);");
					out.println("                            matchFound = true;");
					out.println("                            break;");
					out.println("                        }");
					out.println("                        logger.trace(\""+"("+name+"same object NOT found.\");");
					
					// Otherwise CompareUtil picks a comparison class name and a case code from the
					// two actual interfaces. Only the first key of the returned map is read, so
					// the map is expected to hold a single case.
					out.println("                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);");
					out.println("                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, \""+propName+"\");");
					out.println("                        Set keys = compareClassInfo.keySet();");
					out.println("                        Iterator iter = keys.iterator();");
					out.println("                        Integer compareCase = (Integer)iter.next();");		
					out.println("                        String compareClassName = compareClassInfo.get(compareCase);");		
					out.println("                        logger.debug(\"compareClassName=\"+compareClassName+\"; case=\"+compareCase);");		
					out.println("");
					// Both wrappers are instances of the chosen class, built reflectively.
					// similarObject and compareObject then see the same attribute set on each
					// side.
					out.println("                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();");
					out.println("                        compareLeft.setOriginalObject((ModelObject)left);");
					out.println("                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();"); 
					out.println("                        compareRight.setOriginalObject((ModelObject)right);");
					out.println("                        logger.debug(\"("+name+" leftGuid=\"+compareLeft.toString()+\"; rightGuid=\"+compareRight.toString());");
			        // Only a similar pair goes on to a nested comparison. When the deep or dynamic
			        // flag is off at run time, the pair still counts as matched and is removed,
			        // but no nested comparison runs.
			        out.println("                        if (compareLeft.similarObject(compareRight)) {");
			        if(isDeep(pDesc.getName(), objCls)) {
			              out.println("                        if (includeDeep) {");
			              // The emitted marker comments identify which generator branch produced
			              // the code.
			              out.println("       //line 504");
			              caseCompare(name, propName, true);
					      out.println("                        }");   
					} else if(isDynamic(pDesc.getName(), objCls)) {
			              out.println("                        if (includeDynamic) {");
			              out.println("       //line 512");
			              caseCompare(name, propName, true);
					      out.println("                        }"); 
					} else {			            
			            out.println("       //line 519");
			            caseCompare(name, propName, true);			            
					}
			        out.println("                            // shrink the lists to improve perf");
					out.println("                            logger.debug(\"("+name+"similar object found.  shrinking list.\");");
					out.println("                            logger.debug(\"removing left: \"+left);");
					out.println("                            leftList.remove(left);");
					out.println("                            logger.debug(\"removing right: \"+right);");
					out.println("                            rightList.remove(right);");
					
					out.println("                            matchFound = true;");
					out.println("                            break;");
					out.println("                        }");
					out.println("                    } ");
					// A left element with neither an identical nor a similar partner on the right
					// is recorded as left-only.
					out.println("                    if (!matchFound) {");
					out.println("                        compareLeft = new "+compareFullName+"((" + compName + ") left);");
					out.println("                        logger.debug(\""+compareClass+" - Diff = "+name+", right missing\");");
					out.println("                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));");
					out.println("                    }"); 
					out.println("                }"); 
					
					out.println("");
					out.println("                logger.debug(\""+"("+name+") leftList lengh=\"+leftList.size()+\"; rightList length=\"+rightList.size());");
					out.println("                //add object still in right list to compare result as no matching from left");
					// Whatever is still in the right list found no left partner and is recorded as
					// right-only.
					out.println("                for (int ri=rightList.size()-1;ri>=0;ri--) {");
					out.println("                    compareRight = new "+compareFullName+"((" + compName + ") rightList.get(ri));");
					out.println("                    logger.debug(\""+compareClass+" - Diff = "+name+", left missing\");");
					out.println("                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));");
					out.println("                }"); 
					closeParent();
					printCatch(); 
					
					out.println("            if (!arrayCmp.isEmpty()) {");
					out.println("                results.addNestedResults(\""+name+"\", arrayCmp);");
					closeParent();
					out.println("            long endtime = System.currentTimeMillis();");
					out.println("            logger.debug(\"array comparison for "+name+"("+compareFullName+") exec time: \"+(endtime-starttime));");
					out.println("        }");
					
				} else if(pDesc.getPropertyType().equals(ModelObject.class)) {
					if("com.seldelor.platform.model.topology.process.Composite".equals(objClassName) && "root".equals(name)) {
						handleCompositeRootElement(pDesc,name,objCls,compareClass);
					} else { // not part of the special case so handle it in the common routine
					    handleModelObjectComparison(name,objCls,compareClass);
					}
				} else if(pDesc.getPropertyType().isInterface()) {
					handleInterfaceComparison(pDesc,name,objCls,compareClass);
				}
				else if (pDesc.getPropertyType().equals(String.class) || pDesc.getPropertyType().equals(Guid.class)){
					printTry();
					leftAndRight(name, objCls.getName());
					out.println("            if (left  == null && right == null) {");
					out.println("            } else if (left == null) {");
					out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(null, right));");
					out.println("            } else if (right == null) {");
					out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(left, null));");
					out.println("            } else if (!left.equals(right)) {");
					out.println("                logger.debug(\""+compareClass+" - Diff = "+name+"\");");
					out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(left,right));");
					closeParent();
					printCatch();
				} else {
					if (addHas(name)) printTry();
					if (addHas(name)) {
						out.println("               boolean left = "+hasMethodName("this", name, objCls.getName())+";");
						out.println("               boolean right = "+hasMethodName("obj", name, objCls.getName())+";");
						out.println("               if (!left && !right) {//both right and left are not set");
						closeParent();
						out.println("               else if (!left && right) {//only right is set.");
						out.println("                   results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(null, "+getMethodName("obj", name, objCls.getName())+"));");
						closeParent();
						out.println("               else if (left && !right) {//only left is set.");
						out.println("                   results.addNestedResults(\""+name+"\", new PrimitiveCompareResults("+getMethodName("this", name, objCls.getName())+", null));");
						closeParent();
						out.println("               else { //both are set");
						// Attributes named XA and XD are compared as the String.valueOf text of
						// both getter results; every other attribute is compared with !=, which
						// suits primitive values.
						out.println("                   if ("+(name.equals("XA") || name.equals("XD") ? "!String.valueOf("+getMethodName("this", name, objCls.getName())+").equals(String.valueOf("+getMethodName("obj", name, objCls.getName())+"))" : getMethodName("this", name, objCls.getName())+" != "+getMethodName("obj", name, objCls.getName()))+") {");
						primitiveNotEqual(compareClass, name, objCls.getName());
						closeParent();
						closeParent();
					}
					if (addHas(name)) printCatch();
				}
	
				if(isDynamic(name, objCls)) {
					out.println("        }");
				}
				else if(isDeep(name, objCls)) {
					out.println("        }");
				}
				// Closes the generated compareAttribute_ method.
				out.println("}");
				
			}
		}
	}
	
    /**
     * Loads the model interface by name. If it cannot be loaded, the error is printed and neither
     * the compareAttribute_ methods nor compareObject are written for this class. The emitted
     * compareObject first checks refMap for an earlier comparison of the same pair, builds or
     * inherits the result, casts the argument to this comparison class and then calls each
     * compareAttribute_ method in property order.
     */
    protected void compareObject(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch(Exception ex) {
            ex.printStackTrace();
            return;
        }
        PropertyDescriptor[] propDescs;
        try {
        	
        	// When the class has a direct comparison parent, introspection also receives that
        	// parent's model class, recovered with getCompareModelClass. Inherited attributes are
        	// then left to the super.compareObject call emitted below.
        	if (getComparisonSuperClassNonRecursive(objCls)!= null) {
        	    String comparisonSuperClassNonRecursive = getComparisonSuperClassNonRecursive(objCls);
           	    String compareModelClass = getCompareModelClass(comparisonSuperClassNonRecursive);
        		propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls, Class.forName(compareModelClass));
        	}
        	else {
        		propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        	}
        } catch(Exception ex) {
            ex.printStackTrace();
            return;
        }
        
        String compareClass = getCompareClass(objCls);
        
        compareAttributes(objCls, clsName, compareClass, propDescs);
            
        
        // The three-argument form starts with an empty TwoDimensionalMap. That map records pairs
        // already compared, and a pair found in it returns an empty result at once, which stops
        // endless recursion through cyclic references.
        out.println("    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {");
        out.println("        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());");
        out.println("    }");
        out.println("");
        out.println("    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {");
        out.println("       ModelObject thisOriginalObject = this.getOriginalObject();");
        out.println("       ModelObject thatOriginalObject = o.getOriginalObject();");
        out.println("      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();");
        out.println("      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();");
        out.println(" try {");
        out.println("       logger.debug(\"****** compareObject called for this object \" + leftActualClassName        + \" of guid \" + thisOriginalObject.getGuid() + \"  and that object \" + rightActualClassName + \" of guid \" +       thatOriginalObject.getGuid());");
        out.println("}catch(Exception e){");
        out.println("logger.error(e.toString(),e);}");
        // A repeated pair returns a fresh, empty ObjectCompareResults rather than the stored one,
        // so a difference is reported only where the pair was first visited.
        out.println("        if (refMap.get(this, o) != null) { ");
        out.println("           logger.debug(\"this \" + this + \" and o \" + o + \" have been compared already\");");
        out.println("   return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); }");

        String resultType = "ObjectCompareResults";
        // Model types assignable to LogicalContent get BlobCompareResults as their top-level
        // result type.
        if(LogicalContent.class.isAssignableFrom(ifCls)) {
            resultType =  "BlobCompareResults";
        }

        out.println("");
        out.println("        // 29573 ");                
        out.println("        Map leftAttrs = thisOriginalObject.getAllAttributes();");            
        out.println("        Map rightAttrs = thatOriginalObject.getAllAttributes();");
        out.println("");
        // With a comparison parent, results come from super.compareObject, which registers the
        // pair in refMap. Only the class at the root of the chain creates the result and registers
        // it itself.
        if(getCompareSuperClass(objCls) != null) {
            out.println("       //line 277");
            out.println("        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);");
        }
        else {
            out.println("        ObjectCompareResults results = new "+resultType+"(this.getOriginalObject(), o.getOriginalObject());");
            out.println("        refMap.put(this, o, results); ");
        }
        out.println("");
        out.println("        " + compareClass + " obj;");
        // If o belongs to a different comparison class, the cast fails and only the results so far
        // are returned, for example those collected by the parent class.
        out.println("        try {");
        out.println("            obj = (" + compareClass + ") o;");
        out.println("        } catch (Exception ex) {");
        out.println("            return results;");
        out.println("        }");
        
        // Emit a call to the compareAttribute_ method of each compared attribute
        for(int i=0; i<propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();
            Class pType = pDesc.getPropertyType();
            String propName = null;
    
            if (pType.isArray()) {
                propName = pType.getComponentType().getName();
            }
            else {
                propName = pType.getName();
            }
    
            // This skip sequence must stay identical to the one in compareAttributes, because each
            // call emitted here targets a method written there.
            if(name.equals("allAttributes")) {
                continue;
            }
            if("namingAttributes".equals(name)) {
                continue;
            }
            if(name.equals("extendedAttributes")) {
                continue;
            }
            if(name.equals("displayName")) {
                continue;
            }
            if(name.equals("objectType")) {
                continue;
            }
            if(name.equals("contextIp")) {
                continue;
            }
            if(name.equals("CDMSource")) {
                continue;
            }
            if(name.equals("parent")) {
                continue;
            }
            if(name.equals("guid")) {
                continue;
            }
            if(isNoCompare(name, objCls)) {
                continue;
            }
            if(compareClass.contains("FunctionalGroupCompare") && "app".equalsIgnoreCase(name)) {
              logger.info("Ignoring app attribute in functional groups");
            } else {
                String objClassName = objCls.getName();
                out.println("               //321: objClassName " + objClassName + "name " + name);
                // Calls run in property-descriptor order, and each adds to the same results
                // object.
                out.println("compareAttribute_"+name+"(obj, results, includeDynamic, includeDeep, refMap);");
            }
        }
    
        out.println("        return results;");
        out.println("    }");
        out.println("");
	}

	/**
	 * Compares a single model reference by GUID only; the objects' contents are not compared. The
	 * recorded values are the GUIDs, not the objects.
	 */
	private void handleModelObjectComparison(String name, ObjClass objCls, String compareClass) {
		printTry();
		leftAndRight(name, objCls.getName());
		out.println("            if (left  == null && right == null) {");
		out.println("            } else if (left == null) {");
		out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));");
		out.println("            } else if (right == null) {");
		out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(((ModelObject) left).getGuid(), null));");
		out.println("            } else if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {");
		out.println("                logger.debug(\""+compareClass+" - Diff = "+name+"\");");
		out.println("                results.addNestedResults(\""+name+"\", new PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));");
		closeParent();
		printCatch();
	}

	/**
	 * The Composite root is compared in depth. The comparison class comes from the actual
	 * interface of the left object, and the right object is wrapped in the same class. Left-only
	 * and right-only results carry the objects themselves.
	 */
	private void handleCompositeRootElement(PropertyDescriptor pDesc,
			String name, ObjClass objCls, String compareClass) {
		out.println("      //Handling special case for 'root' attribute of Composite");
		String propName = pDesc.getPropertyType().getName();
		String compareFullName = getCompareClass(propName);
		printTry();
		leftAndRight(name, objCls.getName());
		out.println("            if (left == null && right != null) {");
		out.println("                logger.debug(\"" + compareClass + " - Diff = " + name + "\");");
		out.println("                results.addNestedResults(\"" + name  + "\", new ObjectCompareResults(null, right));");
		out.println("            } else if (left != null && right == null) {");
		out.println("                logger.debug(\"" + compareClass + " - Diff = " + name + "\");");
		out.println("                results.addNestedResults(\"" + name + "\", new ObjectCompareResults(left, null));");
		out.println("            } else if (left == null && right == null) {");
		out.println("            } else {");
		out.println("           //line 605");
		out.println("           String actualClassName = InterfaceIntrospector.getModelObjectInterface(left).getName();");
		// The first 28 characters are dropped, the length of "com.seldelor.platform.model", so
		// the root's actual class maps into the comparison package.
		out.println("           String compareClassName = \"com.seldelor.comparison\" + actualClassName.substring(28)+\"Compare\"; "); // 28 is the model package length
		out.println("           ICompare leftCompareObject = (ICompare)Class.forName(compareClassName).newInstance();");
		out.println("           leftCompareObject.setOriginalObject((ModelObject)left);");
		out.println("           ICompare rightCompareObject = (ICompare)Class.forName(compareClassName).newInstance();"); 
		out.println("           rightCompareObject.setOriginalObject((ModelObject)right);");
		// compareObject is looked up by its exact four-argument signature and invoked
		// reflectively, with the two flags boxed as Boolean.
		out.println("           java.lang.reflect.Method method = Class.forName(compareClassName).getMethod(\"compareObject\",new Class[] {ICompare.class,boolean.class,boolean.class,TwoDimensionalMap.class});");
		out.println("       logger.debug(\"****** calling compareObject for attribute "+name+"\");");
		out.println("           ObjectCompareResults r  = (ObjectCompareResults) method.invoke(leftCompareObject, new Object[]{rightCompareObject, new Boolean(includeDynamic), new Boolean(includeDeep), refMap});");
		// The nested result is attached only when it holds a difference.
		out.println("                if (!r.isEmpty()) {");
		out.println("                    results.addNestedResults(\"" + name + "\", r);");
		out.println("                }");
		closeParent();
		printCatch();
	}

	/**
	 * Compares a single interface-typed attribute. Null handling matches the Composite root.
	 * Otherwise, when the two objects are not identical, CompareUtil chooses the comparison class
	 * and case from the actual interfaces, and caseCompare emits the nested comparison. Here deep
	 * is tested before dynamic.
	 */
	private void handleInterfaceComparison(PropertyDescriptor pDesc,
			String name, ObjClass objCls, String compareClass) {
		String propName = pDesc.getPropertyType().getName();
		String compareFullName = getCompareClass(propName);
		printTry();
		leftAndRight(name, objCls.getName());
		out.println("            if (left == null && right != null) {");
		out.println("                logger.debug(\"" + compareClass + " - Diff = " + name + "\");");
		out.println("                results.addNestedResults(\"" + name  + "\", new ObjectCompareResults(null, right));");
		out.println("            } else if (left != null && right == null) {");
		out.println("                logger.debug(\"" + compareClass + " - Diff = " + name + "\");");
		out.println("                results.addNestedResults(\"" + name + "\", new ObjectCompareResults(left, null));");
		out.println("            } else if (left == null && right == null) {");
		out.println("            } else {");
		out.println("                     if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {");
		out.println("                         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);");
		out.println("                         Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);");
		out.println("                         Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, \""+propName+"\");");
		out.println("                         Set keys = compareClassInfo.keySet();");
		out.println("                         Iterator iter = keys.iterator();");
		out.println("                         Integer compareCase = (Integer)iter.next();");
		out.println("                         String compareClassName = compareClassInfo.get(compareCase);");
		out.println("                         logger.debug(\"compareClassName=\"+compareClassName+\"; case=\"+compareCase);");
		out.println("");
		out.println("                         ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();");
		out.println("                         compareLeft.setOriginalObject((ModelObject)left);");
		out.println("                         ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();");
		out.println("                         compareRight.setOriginalObject((ModelObject)right);");
		out.println("                         logger.debug(\"leftGuid=\"+compareLeft.toString()+\"; rightGuid=\"+compareRight.toString());");
		if(isDeep(pDesc.getName(), objCls)) {
            out.println("                    if (includeDeep) {");
            out.println("       //line 588");
            caseCompare(name, propName, false);
		} else if(isDynamic(pDesc.getName(), objCls)) {
            out.println("                    if (includeDynamic) {");
            out.println("       //line 597");
            caseCompare(name, propName, false);
		} else {
            out.println("       //line 778");
            caseCompare(name, propName, false);
		}
		
		// The guard brace is closed when either flag is set, which matches the one if opened by
		// whichever of the two branches above ran.
		if(isDeep(pDesc.getName(), objCls)||isDynamic(pDesc.getName(), objCls)) { // common for deep/dynamic
		    out.println("                    }");
		} 
		// Closes the isSameObject test; identical objects produce no result.
		out.println("                     }");		
		closeParent();
		printCatch();
	}

	/**
	 * Returns false only for createdBy, lastModifiedTime and lastModifiedBy, whose getters are
	 * called without a has-guard. Every other attribute is read only after its has-method returns
	 * true.
	 */
	private boolean addHas(String name) {
		if ("createdBy".equals(name) || "lastModifiedTime".equals(name) || "lastModifiedBy".equals(name)) {
		    return false;
		}
		else {
		    return true;
		}
	}

	/**
	 * Records both getter values as a primitive difference. It is emitted only inside the both-set
	 * branch, where both getters are readable.
	 */
	private void primitiveNotEqual(String compareClass, String name,
			String modelClass) {
		out.println("                           logger.debug(\""+compareClass+" - Diff = "+name+"\");");
		out.println("                           results.addNestedResults(\""+name+"\", new PrimitiveCompareResults("+getMethodName("this", name, modelClass)+", "+getMethodName("obj", name, modelClass)+"));");
        
		
	}

	/**
	 * Declares left and right as Object and fills them from the getters. For guarded attributes a
	 * getter runs only when its has-method is true, so an unset attribute shows up as null. No try
	 * is emitted here, so callers wrap the output in printTry and printCatch.
	 */
	private void leftAndRight(String name, String modelClass) {
		out.println("               Object left = null;");
		out.println("               Object right = null;");
		if (addHas(name)) 
		    startHas(name, "this", modelClass);
		out.println("                   left = "+getMethodName("this", name, modelClass)+";");
		out.println("                   logger.debug(\"left=\" + left);");
		if (addHas(name)) {
		    closeParent();
		    startHas(name, "obj", modelClass);
		}    
		out.println("                   right = "+getMethodName("obj", name, modelClass)+";");
		out.println("                   logger.debug(\"right=\" + right);");
		if (addHas(name)) 
		    closeParent();
	}

	/**
	 * Opens an if on the has-method; the caller must emit the matching closeParent.
	 */
	private void startHas(String name, String which, String modelClass) {
		out.println("                  if ("+hasMethodName(which, name, modelClass)+"){");

	}

	/**
	 * Braces are always emitted at depth 2 whatever the real nesting, so only the pairing of open
	 * and close calls matters, not their indentation.
	 */
	private void openParen() {
		oline(2,"{");
	}

	private void closeParent() {
		oline(2,"}");
	}

	/**
	 * Every generated try gets this catch, which logs the exception, runs any given statements and
	 * carries on. One unreadable attribute therefore does not stop the rest of the comparison.
	 */
	private void printCatch(String... then) {
		oline(2,"} catch (Exception e) {");
		oline(3,"logger.error(e.toString(),e);");
		// The optional statements run after the error is logged. similarObject passes "notSimilar
		// = true;", so a failure while reading a key makes that key fail rather than pass.
		for (String t : then) oline(3,t);
		closeParent();
	}

	/**
	 * Every printTry must be followed by a printCatch, or the generated method will not compile.
	 */
	private void printTry() {
		oline(2,"try {");
	}
  
	/**
	 * Emits similarObject, which decides whether two objects stand for the same entity. The
	 * metadata gives a list of key sets; each set is an alternative, and the method returns true
	 * as soon as every attribute of one set matches. If no set matches, or the class has no key
	 * sets, it returns false.
	 */
	protected void similarObject(ObjClass objCls, String name) {
	        String compareClass = getCompareClass(objCls);
	        
	        String superCls = getCompareSuperClass(objCls);
	        
	        out.println("    public boolean similarObject(ICompare obj) {");
	        // A null argument is never similar.
	        out.println("        if (obj == null) return false;");
	        // Only the debug log line is wrapped, so a missing original object or GUID does not
	        // stop the similarity checks.
	        printTry();   
	        out.println("        logger.debug(\"similarObject called for : \"+this.getOriginalObject().getGuid()+\" and \"+obj.getOriginalObject().getGuid());");
	        printCatch();
	        out.println("        boolean notSimilar;");
	        List keyMaps;
	        Map keys;
	        NameAttributeType na;
	        Iterator iter;
	        Iterator kIter;
	        int keyCount = 0;
	        // Each list element maps a NameAttributeType to the Class of that key attribute.
	        keyMaps = metaReader_.getSimilarKeyAttributes(objCls.getName());
	        kIter = keyMaps.iterator();
	        while(kIter.hasNext()) {
	            // Keys are numbered from 0 in the emitted comments in metadata order, which is
	            // also the order they are tried.
	            out.println("        // Key "+(keyCount++));
	            out.println("        notSimilar = false;");
	            keys = (Map) kIter.next();
	            iter = keys.keySet().iterator();
	            Map<NameAttributeType, Object>parentMap = new HashMap<NameAttributeType, Object>(13);


	            while(iter.hasNext()) {
	                na = (NameAttributeType) iter.next();
	                String kName = na.getAttribute();

	                // Any key attribute whose name starts with "parent" is left out of the emitted
	                // test.
	                if(kName.startsWith("parent")) {
	                    continue;
	                }
	                else {
	                    out.println("                logger.debug(\"attribute name: "+kName+"\");");
	                    Class kType = (Class) keys.get(na);
	                    // Once an attribute of this key has failed, the checks for the remaining
	                    // attributes are skipped.
	                    out.println("        if (!notSimilar) {");
	                    if(kType.equals(String.class)) {
	                    	printTry();
	    				    leftAndRight(kName, objCls.getName());
	                        // A key attribute that is not enabled matches only when absent on both
	                        // sides. An enabled one must be present on both sides and equal; for
	                        // example "a" against "a" passes, while "a" against null fails.
	                        if(!na.isEnabled()) {
	                            out.println("            if (left != null || right != null) {");
	                            out.println("                notSimilar = true;");
	                        }
	                        else {
		                        out.println("            if (left == null || right == null) {");
		                        out.println("                notSimilar = true;");
		                        out.println("            } else if (!left.equals(right)) {");
		                        out.println("                notSimilar = true;");
	                        }
	                        closeParent();
	                        printCatch("notSimilar = true;");
	                    } else if(kType.isPrimitive()) {
	                    	printTry();
	                    	if (addHas(kName)) {
	    					    out.println("           boolean left = "+hasMethodName("this", kName, objCls.getName())+";");
	    					    out.println("           boolean right = "+hasMethodName("obj", kName, objCls.getName())+";");
								if (!na.isEnabled()) {
		                            out.println("           if (left || right) {");
									out.println("           notSimilar = true;");
								}
								else {
		                            out.println("           if (!left || !right) {");
									out.println("           notSimilar = true;");
								}
								closeParent();
	                    	}
	    					out.println("            else if (" + getMethodName("this", kName, objCls.getName()) + " != " + getMethodName("obj", kName, objCls.getName()) + ") {");
	                        out.println("                notSimilar = true;");
	                        out.println("           } else {");
	    					out.println("                logger.debug(\"left=\"+"+ getMethodName("this", kName, objCls.getName()) + "+\"; right=\"+"+getMethodName("obj", kName, objCls.getName())+");");
	                        closeParent();
	                        printCatch("notSimilar = true;");
	                    } else if(kType.equals(ModelObject.class)) {
	    				    printTry();
	    				    leftAndRight(kName, objCls.getName());
	                        if(!na.isEnabled()) {
	                            out.println("            if (left != null || right != null) {");
	                            out.println("                notSimilar = true;");
	                        }
	                        else {
		                        out.println("            if (left == null || right == null) {");
		                        out.println("                notSimilar = true;");
								out.println("            } else if (left == null && right != null) {");
								out.println("                notSimilar = false;");
								out.println("            } else if (left != null && right == null) {");
								out.println("                notSimilar = false;");
	    					    out.println("            } else if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {");
	                            out.println("                notSimilar = true;");
	                        }
	                        closeParent();
	                        printCatch("notSimilar = true;");
						} else if(ModelObject.class.isAssignableFrom(kType)) {
	                            String keyCompareClass = getCompareClass(kType.getName());
	                            printTry();
	        				    leftAndRight(kName, objCls.getName());
	        				    
	                            if(!na.isEnabled()) {
	                                out.println("            if (left != null || right != null) {");
	                                out.println("                notSimilar = true;");
	                            }
	                            else {
		                            out.println("            if (left == null || right == null) {");
		                            out.println("                notSimilar = true;");
		                            
	    					        out.println("            } else if (!new "+keyCompareClass+"("+getMethodName("this", kName, objCls.getName())+").similarObject(new "+keyCompareClass+"("+getMethodName("obj", kName, objCls.getName())+"))) {");
	                                out.println("                notSimilar = true;");
	                            }
	                            closeParent();
	                            printCatch("notSimilar = true;");
	                    } else if (kType.equals(Guid.class) || kType.equals(OpenId.class)) {
	                    	printTry();
	    				    leftAndRight(kName, objCls.getName());
	                        if(!na.isEnabled()) {
	                            out.println("            if (left != null || right != null) {");
	                            out.println("                notSimilar = true;");
	                        }
	                        else {
		                        out.println("            if (left == null || right == null) {");
		                        out.println("                notSimilar = true;");
	    					    out.println("            } else if (!left.equals(right)) {");
	                            out.println("                notSimilar = true;");
	                        }
	                        closeParent();
	                        printCatch("notSimilar = true;");
	                    }
	                    else {
	                        // The emitted text is not valid Java, so an unsupported key type shows
	                        // up as an error when the generated source is compiled.
	                        out.println("WHAT???? - "+kName+", "+kType.getName());
	                    }


	                    out.println("            logger.debug(\"notSimilar=\" + notSimilar );");
	                    out.println("        }");
	                }   
	            }
	            // The first key set that passes in full decides the result.
	            out.println("        if (!notSimilar) {");
	            out.println("            return true;");
	            out.println("        }");
	            out.println("");
	        }
	        out.println("        return false;");
	        out.println("    }");
	        out.println("");
	    }
	    
    /**
     * Builds the source text of a has-method call on the named object's original object, cast to
     * the model interface. For example, this, name and a.b.Node give
     * ((a.b.Node)this.getOriginalObject()).has followed by the toUpperFirst form of name and ().
     */
    private String hasMethodName(String objName, String kName, String modelClass) {
    	return "(("+modelClass+")"+objName+".getOriginalObject()).has"+toUpperFirst(kName)+"()";
	}

	/**
	 * Same shape as hasMethodName, but calls the getter. The cast is needed because the emitted
	 * getOriginalObject returns ModelObject.
	 */
	private String getMethodName(String objName, String kName, String modelClass) {
		return "(("+modelClass+")"+objName+".getOriginalObject()).get"+toUpperFirst(kName)+"()";

	}

	public static String getCompareClass(String cls) {
        try {
            // Maps a model class name to its comparison class name by replacing the model package
            // prefix with COMPARE_PKG and appending "Compare". For example,
            // "com.seldelor.platform.model.topology.core.LogicalContent" becomes
            // "com.seldelor.comparison.topology.core.LogicalContentCompare". A name shorter than
            // the prefix makes substring throw; the name is then printed and null is returned.
            return COMPARE_PKG + cls.substring("com.seldelor.platform.model".length()) + "Compare";
        } catch(Exception ex) {
            System.out.println(cls);
        }
        return null;
    }
	
	protected static String getCompareModelClass(String compareClass) {
		// This is the inverse of getCompareClass.
		// "com.seldelor.comparison.topology.core.LogicalContentCompare" gives back
		// "com.seldelor.platform.model.topology.core.LogicalContent". The input must start with
		// COMPARE_PKG and end with "Compare", or the result is garbled.
		String name = "com.seldelor.platform.model" + compareClass.substring((COMPARE_PKG).length());
		return name.substring(0, name.length()-("Compare").length());
	}

	/**
	 * Convenience overload that maps the ObjClass's own name.
	 */
	protected static String getCompareClass(ObjClass cls) {
	    return getCompareClass(cls.getName());
    }

    /**
     * Uses the metaReader_ super-class lookup; null means the emitted compareObject creates and
     * registers its own result instead of calling super.
     */
    protected static String getCompareSuperClass(ObjClass cls) {
        String superCls = metaReader_.getSuperClass(cls);
        
        if(superCls == null) {
            return null;
        }
        
        return getCompareClass(superCls);
    }
    
    /**
     * Uses the direct-parent lookup, which classBegin uses for the extends clause and
     * compareObject and hasNotNullAttr use for introspection.
     */
    protected static String getComparisonSuperClassNonRecursive(ObjClass cls) {
        String superCls = metaReader_.getSuperClassNonRecursive(cls);
        
        if(superCls == null) {
            return null;
        }
        
        return getCompareClass(superCls);
    }

    
    /**
     * Emits the nested comparison of one pair. The surrounding emitted code must already declare
     * left, right, compareLeft, compareRight, compareCase, leftActualClass, rightActualClass,
     * results and, for arrays, arrayCmp. A non-empty nested result is stored as a match, or under
     * the attribute name. An empty result can still hide a type difference, so the switch checks
     * whether the subclass side has attributes that the shared comparison did not cover.
     */
    private void caseCompare(String name, String propName, boolean isArrayCompare) {
        String clsTypeDisplayName = "Object Class Type";
		
        out.println("       logger.debug(\"****** calling compareObject for attribute "+name+"\");");
        out.println("                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);");
		out.println("                                        if (!r.isEmpty()) {");
		if (isArrayCompare) {
		    out.println("                                            arrayCmp.addNestedResultsMatch(r);");
		}    
		else {
		    out.println("                                            results.addNestedResults(\""+name+"\", r);");
		}    
		out.println("                                        } else {");
		out.println("                                            boolean diff = false;");
		out.println("                                            String leftCompareClassName = null;");
		out.println("                                            String rightCompareClassName = null;");
		// The case labels must be compile-time int constants on CompareUtil for the generated
		// switch to compile.
		out.println("                                            switch (compareCase) {");
		out.println("                                                case CompareUtil.COMPARE_SAME_CLASS_TYPE: ");
		out.println("                                                    logger.debug(\"COMPARE_SAME_CLASS_TYPE. break.\");");
		out.println("                                                    break;");
		out.println("                                                case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: ");
		out.println("                                                    logger.debug(\"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.\");");
		// Left is the supertype, so the right object is rewrapped with its own subclass
		// comparator, and hasNotNullAttr reports whether it carries any value beyond the shared
		// attributes.
		out.println("                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());");
		out.println("                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();");
        out.println("                                                    compareRight.setOriginalObject((ModelObject)right);");
		out.println("                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);");
		this.handleSuperSubCase(name,clsTypeDisplayName,isArrayCompare,propName,true);
		out.println("                                                    break;");
		out.println("                                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: ");
		out.println("                                                    logger.debug(\"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.\");");
		out.println("                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());");
		out.println("                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();");
        out.println("                                                    compareLeft.setOriginalObject((ModelObject)left);");
        out.println("                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);");
		this.handleSuperSubCase(name,clsTypeDisplayName,isArrayCompare,propName,false);
		out.println("                                                    break;");
		// For siblings the left side is checked first; the right side is checked only when the
		// left has no extra values. If neither has, the case is only logged.
		out.println("                                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: ");
		out.println("                                                    logger.debug(\"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.\");");
		out.println("                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());");
		out.println("                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();");
        out.println("                                                    compareLeft.setOriginalObject((ModelObject)left);");
        out.println("                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);");
        out.println("                                                    if (diff) {");
		if (isArrayCompare) {
		    out.println("                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                        arrayCmp.addNestedResultsMatch(r);");
		} else {
		    out.println("                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                        results.addNestedResults(\""+name+"\",r);");
		}    
		out.println("                                                    } else {");
		out.println("                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());");
		out.println("                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();");
        out.println("                                                        compareRight.setOriginalObject((ModelObject)right);");
        out.println("                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);");
        out.println("                                                        if (diff) {");
		if (isArrayCompare) {
		    out.println("                                                            r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                            arrayCmp.addNestedResultsMatch(r);");
		} else {
		    out.println("                                                            r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                            results.addNestedResults(\""+name+"\",r);");
		}    
		out.println("                                                        } else {");
		out.println("                                                            logger.warning(\"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: \"+leftActualClass.getName()+\"; right:\"+rightActualClass.getName()+\")\");");
		out.println("                                                        } ");
		out.println("                                                    } ");
		out.println("                                                    break;");
		out.println("                                                case CompareUtil.COMPARE_NULL_CASE: ");
		out.println("                                                    logger.warning(\"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.\");");
		out.println("                                                    break;");
		// Last label, so no break is needed; any unlisted case value falls out of the switch with
		// nothing recorded.
		out.println("                                                case CompareUtil.COMPARE_OTHER_CASE: ");
		out.println("                                                    logger.warning(\"UNEXPECTED COMPARE CASE: not supported class type relns (left: \"+leftActualClass.getName()+\"; right:\"+rightActualClass.getName()+\")\");");
		out.println("                                            }");
		out.println("                                        }");
    }

    /**
     * When the subclass side has extra non-null attributes, the class difference is recorded at
     * once. Otherwise the code climbs the subclass's interface hierarchy towards the supertype's
     * class (rootCls) and retries hasNotNullAttr on each intermediate type. For example, with
     * right C extends B extends A and left A: C's interfaces give B, which is not A but is a
     * subtype of A, so B's comparator is tried on right. If that finds nothing, the next pass
     * starts from B, finds A and logs a warning.
     */
    private void handleSuperSubCase(String name,
            String clsTypeDisplayName, boolean isArrayCompare, String propName, boolean leftIsSuperClass) {
    	out.println("                                                    if (diff) {");
		if (isArrayCompare) {
		    out.println("                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                        arrayCmp.addNestedResultsMatch(r);");
		} else {
		    out.println("                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                        results.addNestedResults(\""+name+"\",r);");
		}    
		out.println("                                                    } else {");
		if (leftIsSuperClass) {
		    out.println("                                                        Class sClass = rightActualClass;");
		    out.println("                                                        logger.trace(\"sClass name: \"+sClass.getName());");
		}
		else {
		    out.println("                                                        Class sClass = leftActualClass;");
		    out.println("                                                        logger.trace(\"sClass name: \"+sClass.getName());");
		}
		
		if (leftIsSuperClass) {
		    out.println("                                                        Class rootCls = Class.forName(leftActualClass.getName());");
		}
		else {
		    out.println("                                                        Class rootCls = Class.forName(rightActualClass.getName());");
		}
		out.println("                                                        boolean ctd = true;");
		out.println("                                                        while (ctd) {");
		out.println("                                                            Class[] supers = sClass.getInterfaces();");
		out.println("                                                            for (int i=0; i<supers.length; i++) {");
		out.println("                                                                logger.trace(\"supers[\"+i+\"] name: \"+supers[i].getName());");		
		out.println("                                                                //no difference found all the way to root level.  but the 2 objs are classified as different obj type.");
		out.println("                                                                if ( supers[i].getName().equals(rootCls.getName()) ) {");
		out.println("                                                                    logger.warning(\"UNEXPECTED COMPARE CASE: same object value with different object class type (left: \"+leftActualClass.getName()+\"; right:\"+rightActualClass.getName()+\")\");");
		out.println("                                                                    ctd = false;");
		out.println("                                                                    break;");
		out.println("                                                                } else {");
		// sClass moves to the interface just inspected before the assignability test, so the next
		// outer pass climbs from there.
		out.println("                                                                    sClass = supers[i];");
		out.println("                                                                    if (!rootCls.isAssignableFrom(sClass)) {");
		// The search stops only when the last direct interface is not a subtype of rootCls.
		out.println("                                                                        if (i==supers.length-1) {");				
		out.println("                                                                            logger.warning(\"UNEXPECTED: no super class type is assignable from root leve: \"+rootCls.getName());");
		out.println("                                                                            ctd = false;");
		out.println("                                                                        }");
		out.println("                                                                    } else {");
		if (leftIsSuperClass) {
		    out.println("                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());");
		    out.println("                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();");
            out.println("                                                                        compareRight.setOriginalObject((ModelObject)right);");
            out.println("                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);");
		}
		else {
		    out.println("                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());");
		    out.println("                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();");
            out.println("                                                                        compareLeft.setOriginalObject((ModelObject)left);");
            out.println("                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);");
		}
		out.println("                                                                    }");
		// The first intermediate type whose comparator finds a non-null attribute records the
		// class difference and ends the search.
		out.println("                                                                    if (diff) {");
		if (isArrayCompare) {
		    out.println("                                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                                        arrayCmp.addNestedResultsMatch(r);");
		} else {
		    out.println("                                                                        r.addNestedResults(\""+clsTypeDisplayName+"\", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));");
		    out.println("                                                                        results.addNestedResults(\""+name+"\",r);");
		}    
		out.println("                                                                        ctd = false;");
		out.println("                                                                        break;");
		out.println("                                                                    }");		
		out.println("                                                                 }");
		out.println("                                                            }");
		out.println("                                                        }");
		out.println("                                                    } ");
	}

	/**
	 * Emits hasNotNullAttr, which returns true as soon as any compared attribute of this class
	 * holds a value. It uses the same skip list and the same dynamic-over-deep gating as
	 * compareObject. Arrays count only when they are non-empty. A guarded primitive counts as soon
	 * as its has-method is true. The whole body sits in one try, so an exception is logged and the
	 * method returns false unless it has already returned.
	 */
	protected void hasNotNullAttr(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch(Exception ex) {
            ex.printStackTrace();
            return;
        }
        PropertyDescriptor[] propDescs;
        try {
            if (getComparisonSuperClassNonRecursive(objCls)!= null) {
                String comparisonSuperClassNonRecursive = getComparisonSuperClassNonRecursive(objCls);
                String compareModelClass = getCompareModelClass(comparisonSuperClassNonRecursive);
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls, Class.forName(compareModelClass));
            }
            else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
            return;
        }

        
        String compareClass = getCompareClass(objCls);
        
        out.println("    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep ) {");
        out.println("       boolean foundNotNullAttr = false;");
		out.println("       ModelObject thisOriginalObject = this.getOriginalObject();");
		// The trace line casts to the model interface so that the interface's own toString of the
		// object is logged.
		out.println("       logger.trace(\"hasNotNullAttr() - this original object: \"+("+objCls.getName()+")this.getOriginalObject());");
		printTry();
        for(int i=0; i<propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();
            String propName = pDesc.getPropertyType().getName();
            
            if(name.equals("allAttributes")) {
                continue;
            }
            if("namingAttributes".equals(name)) {
                continue;
            }
            if(name.equals("extendedAttributes")) {
                continue;
            }
            if(name.equals("displayName")) {
                continue;
            }
            if(name.equals("objectType")) {
                continue;
            }
            if(name.equals("contextIp")) {
                continue;
            }
            if(name.equals("CDMSource")) {
                continue;
            }
            if(name.equals("parent")) {
                continue;
            }
            if(name.equals("guid")) {
                continue;
            }
            if(isNoCompare(name, objCls)) {
                continue;
            }
            if(compareClass.contains("FunctionalGroupCompare") && "app".equalsIgnoreCase(name)) {
              logger.info("Ignoring app attribute in functional groups");
            } else {
                
                if(isDynamic(name, objCls)) {
                    out.println("        if (includeDynamic) {");
                }
                else if(isDeep(name, objCls)) {
                    out.println("        if (includeDeep) {");
                }
                
        
                String objClassName = objCls.getName();
                out.println("            // objClassName "+objClassName+" attr name "+name);
                // The has-guard opened here is closed further down under the same addHas test, so
                // the braces balance for every attribute.
                if ( addHas(name) ) {
                	startHas(name, "this", objCls.getName());
                }	
                String attrtype = pDesc.getPropertyType().getName();
                // The test is on the property's type name. An array type has a JVM-style name, not
                // a primitive keyword, so it takes the object branch and its length check.
                if (!isPrimitive(attrtype)) {
                	out.println("            logger.trace(\""+name+"=\"+"+ getMethodName("this", name, objCls.getName())+");");
	                if(pDesc.getPropertyType().isArray()) {
	                	out.println("            logger.trace(\""+name+" array length=\"+("+ getMethodName("this", name, objCls.getName())+" == null ? null : "+ getMethodName("this", name, objCls.getName())+".length));");
	                	out.println("            if ( (("+getMethodName("this", name, objCls.getName())+") != null) && ");
	                	out.println(" ("+getMethodName("this", name, objCls.getName())+".length!=0) ){");
	                }    
	                else {
	                	out.println("            if ( ("+getMethodName("this", name, objCls.getName())+") != null ) {");
	                }
	                out.println("                foundNotNullAttr = true;");
					out.println("                logger.trace(\""+name+" is not null\");" );
					out.println("                return foundNotNullAttr;");
					out.println("            }" );
                } 
                else if ( addHas(name) ) {
                	
                	out.println("            logger.trace(\""+name+"=\"+"+ getMethodName("this", name, objCls.getName())+");");
	                out.println("            foundNotNullAttr = true;");
					out.println("            logger.trace(\""+name+" is not null\");" );
					out.println("            return foundNotNullAttr;");
				}
                  
				if ( addHas(name) ) {
					
					out.println("         }");
				}	
			
				if(isDynamic(name, objCls)) {
					out.println("        }");
				}
				else if(isDeep(name, objCls)) {
					out.println("        }");
				}
			}
        }
        // Closes the single try opened before the loop.
        printCatch();
        
        out.println("        return foundNotNullAttr;");
        out.println("    }");
        out.println("");
    }
    
    /**
     * Fills the shared set with the eight Java primitive names on the first call; the set is never
     * emptied after that. The name is trimmed before lookup, so " int " counts as primitive, while
     * "java.lang.Integer" and "void" do not.
     */
    protected boolean isPrimitive(String attrType) {
    	boolean isPrimitive = false;
    	if (primitiveSet.size() == 0) {
    		primitiveSet.add("byte");
    		primitiveSet.add("short");
    		primitiveSet.add("int");
    		primitiveSet.add("long");
    		primitiveSet.add("float");
    		primitiveSet.add("double");
    		primitiveSet.add("boolean");
    		primitiveSet.add("char");
    	}
    	if (primitiveSet.contains(attrType.trim())) { isPrimitive = true; }
    	return isPrimitive;
    }

}
