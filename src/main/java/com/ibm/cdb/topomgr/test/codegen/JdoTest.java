/*
 * Generates one test-data class per model interface listed in an XML description. generate
 * unmarshals the XML into TestMeta, fills the static inheritanceMap_ via buildInheritanceMap, and
 * then, for each ObjClass, opens a file with getPrintStream and calls generateTest on a new
 * instance bound to that stream. generateTest writes the header, class opening, instance cache,
 * newInstance, clearInstanceMap, init and closing brace in that order. classBegin and instanceMap
 * read inheritanceMap_, so the map must be built before any class is generated. The generated init
 * fills each bean property by type, calling other generated classes' newInstance for object-valued
 * properties.
 */
package com.ibm.cdb.topomgr.test.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.test.codegen.jaxb.Field;
import com.ibm.cdb.topomgr.test.codegen.jaxb.ObjClass;
import com.ibm.cdb.topomgr.test.codegen.jaxb.TestMeta;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

public class JdoTest {

    static final String modelPkg = "com.seldelor.platform.model";
    static final String testPkg = "com.ibm.cdb.topomgr.test";

    /**
     * Static, so every instance created in generate reads the same map; a key whose value equals
     * itself makes its generated class extend JdoTestBase.
     */
    static Map<Class  , Class> inheritanceMap_;

    PrintStream out_;

    public static void main(String[] args) {

        if (args.length != 2) {
            System.out.println("Usage:  JdoTest <xml> <root-dir>");
            return;
        }

        System.out.println("JdoTest " + args[0] + " " + args[1]);
        generate(args[0], args[1]);
    }

    protected static void generate(String xml, String rootDir) {

        TestMeta tm;

        //
        // Read xml meta file.
        //
        try
        {
            File f = new File(xml);
            FileInputStream fin = new FileInputStream(f);
            JAXBContext jc = JAXBContext.newInstance("com.ibm.cdb.topomgr.test.codegen.jaxb");
            Unmarshaller u = jc.createUnmarshaller();
            // parse without DTDs or external entities
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            tm = (TestMeta)u.unmarshal(xif.createXMLStreamReader(fin));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // Must run before the loop, because classBegin and instanceMap look up each class here to
        // choose the generated superclass.
        buildInheritanceMap(tm);

        //
        // Generate a test class for each model class.
        //
        for (ObjClass objCls : tm.getObjClasses()) {

            PrintStream out = getPrintStream(objCls.getName(), rootDir);
            new JdoTest(out).generateTest(objCls);
        }
    }

    // maps each model class to the nearest listed super interface, or to itself
    static void buildInheritanceMap(TestMeta  tm) {


        try  {
            inheritanceMap_ = new HashMap(13);

            for(ObjClass objCls : tm.getObjClasses()) {
                // Each listed interface must be loadable; a failure jumps to the catch and leaves
                // the map holding only the classes loaded so far.
                Class cls = Class.forName(objCls.getName());
                inheritanceMap_.put(cls, cls);
            }
            for (Class targetCls : inheritanceMap_.keySet()) {
                Class cls = targetCls;
                // Climbs through only the first declared interface at each level and stops at the
                // first ancestor that is itself a key; if B's first super interface is A and A is
                // listed, B maps to A, while an interface whose chain reaches no listed ancestor
                // keeps itself as its value.
                for(;;)  {
                    Class[] superCls = cls.getInterfaces();
                    if (superCls.length <= 0)
                        break;
                    if (inheritanceMap_.get(superCls[0]) != null)
                    {
                        // Only values of existing keys change here, so the key set being iterated
                        // keeps its size.
                        inheritanceMap_.put(targetCls, superCls[0]);
                        break;
                    }
                    cls = superCls[0];
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // return null on error
    static PrintStream getPrintStream(String modelClsName, String rootDir) {

        try {
            // Assumes the name starts with modelPkg; e.g. "com.seldelor.platform.model.a.Foo"
            // gives ".../test/a/FooTest.java".
            String testClsName = testPkg + modelClsName.substring(modelPkg.length());
            String fileName = rootDir + "/" + packageToDir(testClsName) + "Test.java";
            String dirName = fileName.substring(0, fileName.lastIndexOf('/'));

            File dir = new File(dirName);
            dir.mkdirs();

            File f = new File(fileName);
            f.createNewFile();

            return new PrintStream(new FileOutputStream(f));
        } catch (Exception ex) {

            ex.printStackTrace();
            return null;
        }
    }


    public JdoTest(PrintStream out) {
        out_ = out;
    }

    public void generateTest(ObjClass objCls) {

        // name is the fully qualified test class, such as "com.ibm.cdb.topomgr.test.FooTest" for
        // modelPkg + ".Foo"; it is split into package and simple name for the header and the
        // declaration.
        String name = convertModelToJdoTest(objCls.getName());
        String clsName = getClassFromName(name);

        headerComments(getPackageFromName(name), clsName);
        classBegin(objCls.getName(), clsName);
        instanceMap(objCls.getName(), clsName);
        newInstance(objCls.getName());
        clearInstanceMap(objCls.getName());
        init(objCls, objCls.getName());

        classEnd();
    }

    // ---------- internal methods ----------

    protected void headerComments(String pkg, String name) {
        out_.println("/*");
        out_.println(" * " + name + ".java");
        out_.println(" *");
        out_.println(" * (C) COPYRIGHT EXAMPLE VENDOR 2006, 2007. All Rights Reserved");
        out_.println(" *");
        out_.println(" * This software is the proprietary information of Example Vendor.");
        out_.println(" * Use is subject to license terms.");
        out_.println(" *");
        out_.println(" */");
        out_.println("package " + pkg + ";");
        out_.println("");
        out_.println("import java.util.*;");
        // The generated code relies on these imports: JdoTestBase as the base class, ModelFactory
        // in newInstance, ModelObjectImpl in init, and the model package star import for Guid and
        // ModelObject.
        out_.println("import com.seldelor.platform.util.ModelFactory;");
        out_.println("import com.seldelor.platform.model.*;");
        out_.println("import com.ibm.cdb.topomgr.test.JdoTestBase;");
        out_.println("import com.ibm.cdb.topomgr.ModelObjectImpl;");
        out_.println("");
    }

    protected void classBegin(String objClsName, String name) {

        try
        {
            Class objCls = Class.forName(objClsName);
            Class superObjCls = inheritanceMap_.get(objCls);
            // When B maps to A, the generated BTest extends ATest; a class mapped to itself
            // extends JdoTestBase.
            if (!objCls.equals(superObjCls)) {
              String superName = convertModelToJdoTest(superObjCls.getName());
              out_.println("public class " + name + " extends " + superName + " {");
            }
            else
              out_.println("public class " + name + " extends JdoTestBase {");
            out_.println("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void classEnd() {
        out_.println("}");
    }

    protected void instanceMap(String objClsName, String name) {
        try
        {

            // Each generated class has its own static cache keyed by the integer i, so
            // newInstance(i) returns one object per index per class.
            out_.println("    private static Map instanceMap_ = new HashMap(13);");
            out_.println("    public static void addInstance(int i, " + objClsName + " instance) {");
            out_.println("        instanceMap_.put(new Integer(i), instance);");

            Class objCls = Class.forName(objClsName);
            Class superObjCls = inheritanceMap_.get(objCls);
            if (!objCls.equals(superObjCls)) {
              String superName = convertModelToJdoTest(superObjCls.getName());
              // Registering in the ancestor's cache as well lets ATest.getInstance(i) return a B
              // created by BTest, and each generated superclass repeats this upward.
              out_.println("        " + superName + ".addInstance(i, instance);");
            }
            out_.println("    }");
            out_.println("");
            out_.println("    public static Object getInstance(int i) {");
            out_.println("        return instanceMap_.get(new Integer(i));");
            out_.println("    }");
            out_.println("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void clearInstanceMap(String objClsName) {
        // Replaces only this class's static map; the maps of ancestor test classes keep the
        // instances that addInstance put there.
        out_.println("    public void clearInstanceMap() { instanceMap_ = new HashMap(13); }");
    }



    protected void newInstance(String clsName) {
        out_.println("    public static Object newInstance(int i) {");
        out_.println("        Object obj = getInstance(i);");
        out_.println("        if (obj == null) {");
        out_.println("            obj = ModelFactory.newInstance(" + clsName + ".class);");
        // The object is cached before init runs, so if init reaches this class again with the same
        // i, for example through a parent property, newInstance returns the cached object instead
        // of recursing again.
        out_.println("            addInstance(i, (" + clsName + ") obj);");
        out_.println("            init((" + clsName + ") obj, i);");
        out_.println("        }");
        out_.println("        return obj;");
        out_.println("    }");
        out_.println("");
    }

    protected void init(ObjClass objCls, String clsName) {

        Class ifCls;
        // If the interface cannot be loaded or introspected, no init method is emitted for the
        // class.
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        PropertyDescriptor propDescs[];
        try {
            propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        getPropertyDescriptor(propDescs, "parent");

        out_.println("    protected static void init(" + clsName + " obj, int i) {");
        out_.println("");
        out_.println("        try {");

        for (int i = 0; i < propDescs.length; i++) {

            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();

            // These properties get no setter call in the generated init.
            if (name.equals("objectName") || name.equals("allAttributes") || "namingAttributes".equals(name) ||
                    name.equals("extendedAttributes")) {
                continue;
            }

            if (name.equals("displayName") || name.equals("objectType") || name.equals("createdBy")
                    || name.equals("lastModifiedBy") || name.equals("lastModifiedTime") ||
                    name.equals("extendedAttributes")) {
                continue;
            }

            // An XML field entry with ignore set suppresses the property; a property with no field
            // entry is still generated.
            Field f = getField(name, objCls);
            if(f != null && f.isIgnore())
                continue;

            // Branches are tested in order, so Guid arrays, ModelObject arrays and plain
            // ModelObject get their fixed values before the general array and interface cases.
            if (pDesc.getPropertyType().isArray()  &&
                    pDesc.getPropertyType().getComponentType().equals(Guid.class)) {

                // ex: Guid[] _parents = new Guid[1];
                //     _parents[0] = new Guid("1234567812345678");
                //     obj.setParents(_parents);

                out_.println("            Guid[] _" + name + " = new Guid[1];");
                out_.println("            _" + name + "[0] = new Guid(\"1234567812345678\");");
                out_.println("            obj.set" + toUpperFirst(name) + "(_" + name + ");");

            } else if (pDesc.getPropertyType().isArray()  &&
                    pDesc.getPropertyType().getComponentType().equals(ModelObject.class)) {

                // ex: ModelObject[] _children = new ModelObject[1];
                //     _children[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                //     obj.setChildren(_children);

                out_.println("            ModelObject[] _" + name + " = new ModelObject[1];");
                out_.println("            _" + name + "[0] = new ModelObjectImpl(new Guid(\"" +
                            "12345678123456781234567812345678\"));");
                out_.println("            obj.set" + toUpperFirst(name) + "(_" + name + ");");
            } else if (pDesc.getPropertyType().equals(ModelObject.class)) {

                // ex: ModelObject _policyComponent = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                //     obj.setPolicyComponent(_policyComponent);

                out_.println("            ModelObject _" + name + " = new ModelObjectImpl(new Guid(\"" +
                        "12345678123456781234567812345678\"));");
                out_.println("            obj.set" + toUpperFirst(name) + "(_" + name + ");");
            } else if (pDesc.getPropertyType().isArray()) {

                // ex: Foo[] _foos = new Foo[1];
                //     _foos[0] = (Foo) FooTest.newInstance(i);
                //     obj.setFoos(_foos);

                Class subClassType = getFieldType(f);
                Class elementType;
                if(subClassType == null )
                    elementType = pDesc.getPropertyType().getComponentType();
                else
                    elementType = subClassType;
                out_.println("            " + elementType.getName() + "[] _" + name + " = new " +
                        elementType.getName() + "[1];");
                // For a property "foos" of element type modelPkg + ".Foo", this emits a cast of
                // com.ibm.cdb.topomgr.test.FooTest.newInstance(i), reusing the same index i across
                // classes.
                out_.println("            _" + name + "[0] = (" + elementType.getName() + ") " +
                        convertModelToJdoTest(elementType.getName()) + ".newInstance(i);");
                out_.println("            obj.set" + toUpperFirst(name) + "(_" + name + ");");
            } else if (pDesc.getPropertyType().isInterface()) {

                // obj.setFoo((Foo)FooTest.newInstance(i));

                Class subClassType = getFieldType(f);
                Class elementType ;
                if(subClassType == null )
                    elementType = pDesc.getPropertyType();
                else
                    elementType = subClassType;

                // The parent is set only when getParent throws AttributeNotSetException, so a
                // parent already present on the object is kept.
                if (name.equals("parent")) {

                    out_.println("            try {");
                    out_.println("                obj.getParent();");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                " + elementType.getName() + " pObj = (" + elementType.getName()
                        + ") " + convertModelToJdoTest(elementType.getName()) + ".newInstance(i);");
                    out_.println("                obj.set" + toUpperFirst(name) + "(pObj);");
                    out_.println("            }");

                } else {

                    out_.println("            obj.set" + toUpperFirst(name) + "((" + elementType.getName() + ") " +
                        convertModelToJdoTest(elementType.getName()) + ".newInstance(i));");
                }


            } else {

                // ex: obj.setId("Foo-" + i);

                out_.println("            obj.set" + toUpperFirst(name) + "(" +
                            generatePrimitiveValue(pDesc.getPropertyType(), getClassFromName(clsName)) + ");");
            }

            out_.println("");
        }

        // All setter calls share one try block, so the first exception stops the remaining
        // properties from being set and is only printed.
        out_.println("        } catch (Exception ex) {");
        out_.println("            ex.printStackTrace();");
        out_.println("        }");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Linear search of the XML fields by property name; returns null when the property has no
     * entry.
     */
    Field getField(String name, ObjClass objCls) {
        List<Field> fields = objCls.getFields();
        for (Field f : fields) {
            if (f.getName().equals(name)) return f;
        }
        return null;
    }


    /**
     * A null field and a type that Class.forName cannot load both give null, and callers then fall
     * back to the declared property type.
     */
    Class  getFieldType(Field f) {
        try {
            if(f == null)
                return null;
            return Class.forName(f.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * False when the property has no XML entry.
     */
    boolean  getFieldContained(Field f) {
        if(f == null)
            return false;
        return f.isContained();
    }


    PropertyDescriptor getPropertyDescriptor(PropertyDescriptor[] pDescs, String name) {
        for (int i = 0; i < pDescs.length; i++)
            if (pDescs[i].getName().equals(name)) {
                return pDescs[i];
            }
        return null;
    }

    /**
     * Returns Java source text for a setter argument built from the generated method's parameter
     * i; init passes the simple model name, such as "Foo". For String it emits "\"Foo-\" + i", so
     * i = 3 yields "Foo-3". int, long and short add the name's hashCode, computed here and written
     * as a constant, so different classes get different numbers for the same i. Types not listed
     * return null.
     */
    String generatePrimitiveValue(Class cls, String testClsName) {

        if (cls.equals(int.class)) {
            return "(int) (i + " + testClsName.hashCode() + ")";
        } else if (cls.equals(long.class)) {
            return "(long) (i + " + testClsName.hashCode() + ")";
        } else if (cls.equals(short.class)) {
            return "(short) (i + " + testClsName.hashCode() + ")";
        } else if (cls.equals(byte.class)) {
            // byte, char, float, double and boolean ignore the class name.
            return "(byte) i";
        } else if (cls.equals(char.class)) {
            return "'c'";
        } else if (cls.equals(float.class)) {
            return "(float) i * 1000";
        } else if (cls.equals(double.class)) {
            return "(double) i * 2000";
        } else if (cls.equals(boolean.class)) {
            return "true";
        } else if (cls.equals(String.class)) {
            return "\"" + testClsName + "-\" + i";
        }

        return null;
    }

    protected static String convertModelToJdoTest(String name) {
        // For "com.seldelor.platform.model.Foo" this gives "com.ibm.cdb.topomgr.test.FooTest".
        return testPkg + name.substring(modelPkg.length()) + "Test";
    }

    /**
     * Null or empty names give null rather than a path.
     */
    protected static String packageToDir(String pkg) {

        if (pkg != null && !pkg.equals("")) {
            return pkg.replace('.', '/');
        } else {
            return null;
        }

    }

    /**
     * "com.a.Foo" gives "com.a"; a name without a dot gives null.
     */
    protected static String getPackageFromName(String name) {

        int i = name.lastIndexOf('.');
        if (i == -1) {
            return null;
        } else {
            return name.substring(0, i);
        }
    }

    /**
     * "com.a.Foo" gives "Foo"; a name without a dot comes back whole.
     */
    protected static String getClassFromName(String name) {

        int i = name.lastIndexOf('.');
        if (i == -1) {
            return name;
        } else {
            return name.substring(i + 1);
        }
    }

    /**
     * "parents" becomes "Parents" for setter names; an empty string throws
     * StringIndexOutOfBoundsException from substring(0, 1).
     */
    protected static String toUpperFirst(String s) {

        String first = s.substring(0, 1);
        String rest = s.substring(1);

        return first.toUpperCase() + rest;
    }
}
