/*
 * Tests the tools that turn the tiny model's sources into metadata: MetaGeneratorJava writes
 * meta.ser, which load reads back into a map keyed by class name. MetaGenerator writes
 * model-object-meta.xml, which is queried with XPath; MetaPostProcessor gives naming rules guids
 * from a policy file; CdmXsdGenerator renders a schema from a template. TinyModel builds one
 * shared temporary directory per JVM holding the copied sources, their compiled classes and both
 * metadata files, and each test writes into its own subdirectory made by newDir. Each tool runs in
 * a forked java process, and ok fails the test on a nonzero exit with the tool's output as the
 * message.
 */
package com.ibm.cdb.topomgr.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The meta generators on the tiny model: meta.ser, model-object-meta.xml, the naming rule check
 * and the schema of the classes.
 */
public class MetaGeneratorsTest {

  /**
   * Class names in meta.ser and the XML are fully qualified, so lookups append the simple name to
   * this prefix, as in TINY + "Rack".
   */
  static final String TINY = "com.seldelor.platform.model.topology.tiny.";

  /**
   * Keys each class loaded by LoadModelHelper by its full name; if two classes share a name, the
   * later one replaces the earlier one in the map.
   */
  static Map<String, ObjectClass> load(File metaSer) throws Exception {
    Map<String, ObjectClass> classes = new HashMap<String, ObjectClass>();
    for (ObjectClass cls : LoadModelHelper.loadMetaData(metaSer.getPath())) {
      classes.put(cls.getName(), cls);
    }
    return classes;
  }

  @Test
  public void metaGeneratorJava() throws Exception {
    File dir = TinyModel.newDir("mgj");
    String src = TinyModel.file("src").getPath();
    // Generates a fresh meta.ser in this test's own directory instead of reading the shared one,
    // with the arguments dir() uses: "false", the source root, the package directory and an output
    // name relative to the work directory.
    TinyModel.ok(TinyModel.run(dir, "MetaGeneratorJava", "false", src, src + "/" + TinyModel.PKG, "meta.ser"));
    Map<String, ObjectClass> classes = load(new File(dir, "meta.ser"));
    // The key set is the message, so a failure shows which classes were found; the three expected
    // are Rack, Shelf and LinkedTo.
    assertEquals(classes.keySet().toString(), 3, classes.size());
    assertEquals("RACK", classes.get(TINY + "Rack").getTable());
    // Follows Rack's first naming rule to its first attribute, which must be the name field.
    assertEquals("name", classes.get(TINY + "Rack").getNamingRules()[0].getNamingRuleAttributes()[0].getAttributeMeta().getName());
    // LinkedTo's source extends the Relationship interface, and its metadata must load as a
    // RelationshipType rather than a plain ObjectClass.
    assertTrue(classes.get(TINY + "LinkedTo") instanceof RelationshipType);
  }

  @Test
  public void metaGenerator() throws Exception {
    // Reads the shared model-object-meta.xml, so this test depends on MetaGenerator having run in
    // dir().
    Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(TinyModel.file("model-object-meta.xml"));
    XPath xpath = XPathFactory.newInstance().newXPath();
    // XPath to Rack's obj-class element by full name; each assertion below appends a child path to
    // it.
    String rack = "/model-object-meta/obj-class[@name='" + TINY + "Rack']";
    assertEquals("RACK", xpath.evaluate(rack + "/jdo/@table", xml));
    assertEquals("64", xpath.evaluate(rack + "/field[@name='name']/@length", xml));
    assertEquals("true", xpath.evaluate(rack + "/field[@name='shelves']/@contained", xml));
    // evaluate turns the XPath number from count() into a string, and a whole number converts
    // without a fraction, giving "2" for Shelf's two key attributes.
    assertEquals("2", xpath.evaluate("count(//obj-class[@name='" + TINY + "Shelf']/key/keyattribute)", xml));
  }

  @Test
  public void metaPostProcessor() throws Exception {
    File dir = TinyModel.newDir("mpp");
    // The post processor writes back into dir/meta.ser, which load reads afterwards, so a copy
    // keeps the shared file unchanged for the other tests.
    Files.copy(TinyModel.file("meta.ser").toPath(), new File(dir, "meta.ser").toPath());
    TinyModel.Run run = TinyModel.postProcess(dir);
    assertTrue(run.out, run.out.contains("Done"));
    Map<String, ObjectClass> classes = load(new File(dir, "meta.ser"));
    // The expected guids are the ones postProcess writes for the RackName and ShelfSlot rules in
    // rules.xml.
    assertEquals(new Guid("0123456789ABCDEF0123456789ABCDEF"), classes.get(TINY + "Rack").getNamingRules()[0].getGuid());
    assertEquals(new Guid("11111111111111111111111111111111"), classes.get(TINY + "Shelf").getNamingRules()[0].getGuid());
  }

  @Test
  public void cdmXsdGenerator() throws Exception {
    File dir = TinyModel.newDir("xsd");
    // The tool takes the template directory and the template name as separate arguments, so only
    // the directory of the resource is passed.
    File templates = TinyModel.resourceDir("/com/ibm/cdb/topomgr/codegen/CDM.xsdt");
    TinyModel.ok(TinyModel.run(dir, "CdmXsdGenerator", TinyModel.file("meta.ser").getPath(), templates.getPath(), "CDM.xsdt", "CDM.xsd"));
    File xsd = new File(dir, "CDM.xsd");
    // Parsing throws if CDM.xsd is not well-formed XML; the text checks follow only after that
    // passes.
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xsd);
    String text = TinyModel.read(xsd);
    assertTrue(text, text.contains("<xs:complexType name=\"tiny.Rack\">"));
    // Rack's name field of length 64 maps to a type named StringMaxLength64, whose restriction is
    // checked in the next assertion.
    assertTrue(text, text.contains("<xs:element name=\"Name\" type=\"StringMaxLength64\" minOccurs=\"0\"/>"));
    assertTrue(text, text.contains("<xs:maxLength value=\"64\"/>"));
    assertTrue(text, text.contains("<xs:enumeration value=\"linkedTo\"/>"));
  }

  /**
   * The tiny model of the tests (com.seldelor.platform.model.topology.tiny: Rack, Shelf, LinkedTo,
   * sources under the test resources tiny-model/) and the way the tests run a model tool: from its
   * main in a forked java on the test class path, as the build runs the generators. The first call makes a directory holding src/ (the tiny model
   * and the Relationship interface it extends), classes/ (the tiny model compiled), meta.ser and
   * model-object-meta.xml.
   */
  public static final class TinyModel {

    /**
     * Slash-separated package path, used both under src/ and as the resource path of the tiny
     * model's sources.
     */
    public static final String PKG = "com/seldelor/platform/model/topology/tiny";

    /** The tables of the tiny model, one statement a line as the schema tools write them. */
    public static final String DDL =
        "CREATE TABLE RACK (PK_X VARCHAR(32) NOT NULL, GUID_X VARCHAR(32), NAME_X VARCHAR(64), PK__UPLINK_X VARCHAR(32), JDOCLASSX VARCHAR(255), PRIMARY KEY (PK_X));\n"
        + "CREATE TABLE SHELF (PK_X VARCHAR(32) NOT NULL, GUID_X VARCHAR(32), PK__PARENTSHELF_X VARCHAR(32), SLOT_X INTEGER, PRIMARY KEY (PK_X));\n"
        + "CREATE TABLE LINKEDTO (PK_X VARCHAR(32) NOT NULL, GUID_X VARCHAR(32), DERIVED_X SMALLINT, GENERATED_X SMALLINT, SOURCE_X VARCHAR(32), "
        + "SOURCETYPE_X VARCHAR(192), TARGET_X VARCHAR(32), TARGETTYPE_X VARCHAR(192), TYPE_X VARCHAR(192), PRIMARY KEY (PK_X));\n"
        + "CREATE TABLE RACKJDO_SHELVES_X (PK__JDOIDX VARCHAR(32) NOT NULL, PK__SHELVES_X VARCHAR(32), JDOORDERX INTEGER NOT NULL);\n";

    /**
     * Shared by every test in the JVM and guarded by the synchronized dir(); ready_ is set only
     * after every build step succeeds, so if a step fails, the next call starts again in a new
     * temporary directory.
     */
    private static File dir_;
    private static boolean ready_;

    private TinyModel() {
    }

    /** What a tool printed and how it ended. */
    public static final class Run {
      public final int code;
      public final String out;

      Run(int code, String out) {
        this.code = code;
        this.out = out;
      }
    }

    /**
     * Builds the model only on the first call. The sources are compiled before the generators run
     * because each forked tool gets classes/ on its class path through classPath().
     */
    public static synchronized File dir() throws Exception {
      if (!ready_) {
        dir_ = Files.createTempDirectory("tiny-model").toFile();
        // The hook needs an effectively final reference to the directory it deletes.
        final File made = dir_;
        // Deletes the whole tree when the JVM exits, including every test directory from newDir,
        // since those are made inside it.
        Runtime.getRuntime().addShutdownHook(new Thread() {
          public void run() {
            delete(made);
          }
        });
        File src = new File(dir_, "src");
        List<String> javac = new ArrayList<String>();
        // Options: no annotation processing, no warnings, output into classes/, and the class path
        // of this JVM so the tiny sources compile against the same libraries.
        for (String o : new String[] { "-proc:none", "-nowarn", "-d", new File(dir_, "classes").getPath(), "-cp", System.getProperty("java.class.path") }) {
          javac.add(o);
        }
        new File(src, PKG).mkdirs();
        for (String name : new String[] { "Rack.java", "Shelf.java", "LinkedTo.java" }) {
          File f = new File(src, PKG + "/" + name);
          InputStream in = TinyModel.class.getResourceAsStream("/tiny-model/" + PKG + "/" + name);
          // Files.copy throws if the target exists; the temporary directory is new, so it does
          // not.
          Files.copy(in, f.toPath());
          in.close();
          javac.add(f.getPath());
        }
        String core = "com/seldelor/platform/model/topology/core";
        // The path is relative to the working directory, so the tests must run from the project
        // root for Relationship.java to be found.
        copy(new File("src/main/java/" + core), new File(src, core), "Relationship.java");
        // A null writer and null streams make the compiler use System.out and System.err; it
        // returns 0 only when compilation succeeds.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])));
        // The output names are relative, so meta.ser and model-object-meta.xml land in dir_, where
        // classPath() exposes meta.ser as a resource.
        ok(run(dir_, "MetaGeneratorJava", "false", src.getPath(), src.getPath() + "/" + PKG, "meta.ser"));
        ok(run(dir_, "MetaGenerator", src.getPath(), src.getPath() + "/" + PKG, "model-object-meta.xml"));
        ready_ = true;
      }
      return dir_;
    }

    /** The tiny model's directory (meta.ser as a resource) and classes, then the test class path. */
    public static String classPath() {
      // Reads dir_ directly, so dir() must have run first; tests reach it through file() or
      // newDir(), and both call dir().
      return dir_.getPath() + File.pathSeparator + new File(dir_, "classes").getPath() + File.pathSeparator
          + System.getProperty("java.class.path");
    }

    /**
     * Calling dir() builds the model on first use, before the file is resolved.
     */
    public static File file(String name) throws Exception {
      return new File(dir(), name);
    }

    /**
     * Runs the main of a class (a simple name is one of this package) in workDir, with workDir and
     * the tiny model's directory (meta.ser as a class path resource) before the test class path.
     */
    public static Run run(File workDir, String mainClass, String... args) throws IOException, InterruptedException {
      return run(workDir, command(workDir, mainClass, args));
    }

    /** The java command that run(workDir, mainClass, args) starts. */
    public static List<String> command(File workDir, String mainClass, String... args) {
      List<String> command = new ArrayList<String>();
      // Uses the java launcher of the running JVM, so the forked tools run on the same Java
      // installation.
      command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
      command.add("-Xmx512m");
      // Headless mode lets tools that touch AWT run without a display.
      command.add("-Djava.awt.headless=true");
      command.add("-cp");
      // workDir comes first, so files a test writes there, such as postgresql/create-tables.sql,
      // are found as resources ahead of those in the model directory.
      command.add(workDir.getPath() + File.pathSeparator + classPath());
      // A name without a dot gets this package prepended, so "BaselineSQL" becomes the BaselineSQL
      // class of this package; a qualified name is used as given.
      command.add(mainClass.indexOf('.') < 0 ? "com.ibm.cdb.topomgr.codegen." + mainClass : mainClass);
      // The returned list is a mutable ArrayList, so callers can insert JVM options at index 1,
      // just after the launcher, as verify and deployer do.
      for (String arg : args) {
        command.add(arg);
      }
      return command;
    }

    public static Run run(File workDir, List<String> command) throws IOException, InterruptedException {
      return run(workDir, command, null);
    }

    /** As run(workDir, command), with the X display the process opens its windows on. */
    public static Run run(File workDir, List<String> command, String display) throws IOException, InterruptedException {
      // Merging stderr into stdout lets one loop drain all output. Reading it before waitFor keeps
      // the child from blocking on a full pipe.
      ProcessBuilder builder = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true);
      if (display != null) {
        builder.environment().put("DISPLAY", display);
      }
      Process process = builder.start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      InputStream in = process.getInputStream();
      byte[] buffer = new byte[8192];
      // Reads until the process closes its output, which normally happens when it exits.
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      // Waits at most three minutes and kills the process if it is still running.
      if (!process.waitFor(3, TimeUnit.MINUTES)) {
        process.destroyForcibly();
      }
      // Decodes the captured bytes as UTF-8, so tool messages compare as Java strings.
      return new Run(process.exitValue(), out.toString("UTF-8"));
    }

    /**
     * Runs MetaPostProcessor on dir/meta.ser with naming policies for the tiny classes (it gives the
     * naming rules their guids, as the build does before meta.ser ships).
     */
    public static Run postProcess(File dir) throws Exception {
      // Format slots in order: rule name, simple class name, guid, and the identifier elements
      // that make up the rule body.
      String rule = "<namingRule name=\"%s\" classType=\"%s\" priority=\"1\" guid=\"%s\">%s</namingRule>\n";
      write(new File(dir, "rules.xml"), "<namingPolicy>\n"
          + String.format(rule, "RackName", "Rack", "0123456789ABCDEF0123456789ABCDEF", "<identifier>Name</identifier>")
          + String.format(rule, "ShelfSlot", "Shelf", "11111111111111111111111111111111", "<identifier>Parent</identifier><identifier>Slot</identifier>")
          + String.format(rule, "LinkEnds", "LinkedTo", "22222222222222222222222222222222", "<identifier>Source</identifier><identifier>Target</identifier>")
          + "</namingPolicy>\n");
      // The third argument is a second policy file with no rules.
      write(new File(dir, "other.xml"), "<namingPolicy/>\n");
      // Runs in dir so the three relative names resolve there; ok asserts that the exit code is 0.
      return ok(run(dir, "MetaPostProcessor", "meta.ser", "rules.xml", "other.xml"));
    }

    public static Run ok(Run run) {
      // The tool's output is the assertion message, so a failed run shows what the tool printed.
      assertEquals(run.out, 0, run.code);
      return run;
    }

    public static String read(File f) throws IOException {
      return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    public static File write(File f, String text) throws IOException {
      // Creates missing parents, as for postgresql/create-tables.sql in the deployer test; an
      // existing file is overwritten.
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
      return f;
    }

    /** A fresh directory for one test's output. */
    public static File newDir(String name) throws Exception {
      // The name is only a prefix and a unique suffix is added, so repeated runs or equal prefixes
      // never collide; calling dir() first builds the model.
      return Files.createTempDirectory(dir().toPath(), name).toFile();
    }

    /** The directory of a resource of the main code (templates). */
    public static File resourceDir(String resource) throws Exception {
      // Converting the resource URL to a File works only when the resource is a plain file on
      // disk, not an entry inside a jar.
      return new File(TinyModel.class.getResource(resource).toURI()).getParentFile();
    }

    /**
     * Depth first: listFiles returns null for a plain file, so each directory is emptied before it
     * is deleted. Failed deletes are ignored.
     */
    static void delete(File f) {
      File[] children = f.listFiles();
      if (children != null) {
        for (File child : children) {
          delete(child);
        }
      }
      f.delete();
    }

    /**
     * Copies only the named files; Files.copy throws if a target already exists.
     */
    private static void copy(File from, File to, String... names) throws IOException {
      to.mkdirs();
      for (String name : names) {
        Files.copy(new File(from, name).toPath(), new File(to, name).toPath());
      }
    }
  }
}
