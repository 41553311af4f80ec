/*
 * Generates the source of a single suite class, JdoMasterTest, from an XML description of model
 * classes. main checks for two arguments and calls generate, which unmarshals the XML into a
 * TestMeta via JAXB, opens the output file with getPrintStream and hands the stream to a new
 * instance. generateTest then writes the header, the class opening, two static lists and the
 * closing brace through the shared out_ stream, and the output only compiles if that order is
 * kept.
 */
package com.ibm.cdb.topomgr.test.codegen;

import com.ibm.cdb.topomgr.test.codegen.jaxb.ObjClass;
import com.ibm.cdb.topomgr.test.codegen.jaxb.TestMeta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

public class JdoMasterTest {

    /**
     * Prefix stripped from each model class name, with testPkg put in its place, so both
     * generators map model names to test names the same way.
     */
    static final String modelPkg = "com.seldelor.platform.model";
    static final String testPkg = "com.ibm.cdb.topomgr.test";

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
        try {
            File f = new File(xml);
            FileInputStream fin = new FileInputStream(f);
            // The context is built from the package holding the JAXB binding classes; if the root
            // element does not unmarshal to TestMeta, the cast fails and control goes to the catch
            // below.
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

        //
        // Generate JdoMasterTest.java.
        //
        PrintStream out = getPrintStream(rootDir);
        new JdoMasterTest(out).generateTest(tm);
    }

    // return null on error
    static PrintStream getPrintStream(String rootDir) {

        try {
            String clsName = testPkg + "." + "JdoMasterTest";
            // With rootDir "out" this gives "out/com/ibm/cdb/topomgr/test/JdoMasterTest.java", and
            // the next line cuts at the last slash to get the directory for mkdirs.
            String fileName = rootDir + "/" + packageToDir(clsName) + ".java";
            String dirName = fileName.substring(0, fileName.lastIndexOf('/'));

            System.out.println("JdoMasterTest - " + fileName);

            File dir = new File(dirName);
            dir.mkdirs();

            File f = new File(fileName);
            // createNewFile does nothing when the file already exists; the FileOutputStream below
            // truncates it, so each run overwrites the earlier output.
            f.createNewFile();

            return new PrintStream(new FileOutputStream(f));
        } catch (Exception ex) {

            ex.printStackTrace();
            return null;
        }
    }


    public JdoMasterTest(PrintStream out) {
        out_ = out;
    }

    public void generateTest(TestMeta tm) {

        String clsName = "JdoMasterTest";

        headerComments(testPkg, clsName);
        classBegin(clsName);

        getTestList(tm);
        getFullList(tm);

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
        out_.println("");
    }

    protected void classBegin(String name) {
        out_.println("public class " + name + " {");
        out_.println("");
    }

    protected void classEnd() {
        out_.println("}");
    }

    // test classes not marked as ignored
    protected void getTestList(TestMeta tm) {

        // The emitted list holds class names as strings, such as
        // "com.ibm.cdb.topomgr.test.FooTest" for model class modelPkg + ".Foo", filled once in a
        // static initializer.
        out_.println("    public static List getTestList() {");
        out_.println("        return testList_;");
        out_.println("    }");
        out_.println("");
        out_.println("    static List testList_;");
        out_.println("    static {");
        out_.println("        testList_ = new Vector();");

        for (ObjClass objCls : tm.getObjClasses()) {
            // Classes flagged ignore are left out of this list but still appear in getFullList.
            if (objCls.isIgnore()) { continue; }
            String testCls = convertObjToTestCls(objCls.getName());
            out_.println("        testList_.add(\"" + testCls + "Test\");");
        }

        out_.println("    }");
        out_.println("");
    }

    // full list of test classes
    protected void getFullList(TestMeta tm) {

        out_.println("    public static List getFullList() {");
        out_.println("        return fullList_;");
        out_.println("    }");
        out_.println("");
        out_.println("    static List fullList_;");
        out_.println("    static {");
        out_.println("        fullList_ = new Vector();");

        for (ObjClass objCls : tm.getObjClasses()) {
            String testCls = convertObjToTestCls(objCls.getName());
            // Unlike the test list, this emits a constructor call per class, so the generated file
            // compiles only if a matching Test class exists for every listed model class; JdoTest
            // writes one per ObjClass without checking ignore.
            out_.println("        fullList_.add(new " + testCls + "Test());");
        }

        out_.println("    }");
        out_.println("");
    }

    protected String convertObjToTestCls(String objCls) {
        // Assumes every name starts with modelPkg; e.g. "com.seldelor.platform.model.Foo" becomes
        // "com.ibm.cdb.topomgr.test.Foo". A shorter name throws StringIndexOutOfBoundsException.
        return testPkg + objCls.substring(modelPkg.length());
    }

    protected static String packageToDir(String pkg) {

        // Null or empty names give null rather than a path.
        if (pkg != null && !pkg.equals("")) {
            return pkg.replace('.', '/');
        } else {
            return null;
        }

    }
}
