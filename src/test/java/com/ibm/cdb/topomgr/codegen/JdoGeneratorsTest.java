/*
 * Runs each persistence generator through TinyModel.run in a fresh directory, fails on a bad run
 * via TinyModel.ok, and checks the written files for key fragments. The Velocity and key
 * generators share one argument list, and their Rack, Shelf and LinkedTo output is then compiled
 * with the system Java compiler against TinyModel's class path. The metadata generators take the
 * four common leading arguments from args plus their own options. The compare generator gets the
 * source root, the output directory twice and the meta xml. The tests share nothing but
 * TinyModel's inputs.
 */
package com.ibm.cdb.topomgr.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/**
 * The persistence generators on the tiny model: the Jdo classes and their keys (compiled here),
 * the .jdo/.orm metadata in both forms and the compare classes.
 */
public class JdoGeneratorsTest {

  /**
   * This is the generated package path relative to an output directory, and its trailing slash
   * lets file names be appended directly.
   */
  static final String JDO = "com/seldelor/topomgr/jdo/topology/tiny/";

  /** root-dir, out-dir, model-dir, meta xml and the rest. */
  static String[] args(File out, String... rest) throws Exception {
    // The test's own options are appended after the four fixed entries in the order given, so an
    // empty rest yields exactly four arguments.
    List<String> args = new ArrayList<String>();
    args.add(TinyModel.file("src").getPath());
    args.add(out.getPath());
    args.add(TinyModel.file("src").getPath() + "/" + TinyModel.PKG);
    args.add(TinyModel.file("model-object-meta.xml").getPath());
    for (String arg : rest) {
      args.add(arg);
    }
    return args.toArray(new String[0]);
  }

  /**
   * Matching is by plain substring in any order, and it fails on the first missing text with the
   * whole generated file in the message.
   */
  static void contains(File f, String... texts) throws Exception {
    String text = TinyModel.read(f);
    for (String t : texts) {
      assertTrue(f + " lacks " + t + ":\n" + text, text.contains(t));
    }
  }

  @Test
  public void velocityGenerator() throws Exception {
    File dir = TinyModel.newDir("jdo");
    // The template directory is located from the class path resource JdoTemplate.javat.
    String templates = TinyModel.resourceDir("/com/ibm/cdb/topomgr/codegen/JdoTemplate.javat").getPath();
    String src = TinyModel.file("src").getPath();
    // Here the output and model directories are both dir, and meta.ser and the template directory
    // follow the meta xml.
    String[] args = { src, dir.getPath(), dir.getPath(), TinyModel.file("model-object-meta.xml").getPath(),
        TinyModel.file("meta.ser").getPath(), templates };
    TinyModel.ok(TinyModel.run(dir, "VelocityGenerator", args));
    // The key generator writes into the same directory, so each Jdo source and its JdoKey sit side
    // by side for the compile.
    TinyModel.ok(TinyModel.run(dir, "JdoKeyGenerator", args));
    contains(new File(dir, JDO + "RackJdo.java"), "public class RackJdo", "implements com.seldelor.platform.model.topology.tiny.Rack");
    // the generated classes compile against the storage code
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    List<String> options = new ArrayList<String>();
    // -proc:none turns off annotation processing, and -d puts the classes into dir next to their
    // sources.
    for (String o : new String[] { "-proc:none", "-nowarn", "-d", dir.getPath(), "-cp", TinyModel.classPath() }) {
      options.add(o);
    }
    for (String name : new String[] { "Rack", "Shelf", "LinkedTo" }) {
      options.add(new File(dir, JDO + name + "Jdo.java").getPath());
      options.add(new File(dir, JDO + name + "JdoKey.java").getPath());
    }
    // run returns 0 on success, and the null streams make the compiler use System.in, out and err,
    // so compile errors appear in the test output.
    assertEquals(0, javac.run(null, null, null, options.toArray(new String[0])));
    assertTrue(new File(dir, JDO + "ShelfJdo.class").exists());
  }

  @Test
  public void jdoSystemXml2() throws Exception {
    File dir = TinyModel.newDir("jdo2");
    // The options false and JDO2 follow the four common arguments.
    TinyModel.ok(TinyModel.run(dir, "JdoSystemXml2", args(dir, "false", "JDO2")));
    contains(new File(dir, JDO + "RackJdo.jdo"), "<class name=\"RackJdo\" identity-type=\"application\"",
        "objectid-class=\"com.seldelor.topomgr.jdo.topology.tiny.RackJdoKey\"", "<column length=\"64\"/>",
        "<collection element-type=\"com.seldelor.topomgr.jdo.topology.tiny.ShelfJdo\" />");
    // Besides the per-class files, a PersistentObjectJdo.jdo is expected at the root of the jdo
    // package.
    assertTrue(new File(dir, "com/seldelor/topomgr/jdo/PersistentObjectJdo.jdo").exists());
  }

  @Test
  public void jdoMappingXml2() throws Exception {
    File dir = TinyModel.newDir("orm2");
    // One RackJdo .orm is expected per database name, each with the same table and join table.
    TinyModel.ok(TinyModel.run(dir, "JdoMappingXml2", args(dir, "30", "false", "orm")));
    for (String db : new String[] { "db2", "db2zos", "oracle" }) {
      contains(new File(dir, JDO + "RackJdo-" + db + ".orm"), "<class name=\"RackJdo\" table=\"RACK\">",
          "<field name=\"shelves_\" table=\"RACKJDO_SHELVES_X\">");
    }
    // The Shelf mapping names its parent reference column PK__PARENTSHELF_X.
    contains(new File(dir, JDO + "ShelfJdo-db2.orm"), "<column name=\"PK__PARENTSHELF_X\"/>");
  }

  @Test
  public void jdoSystemXml() throws Exception {
    File dir = TinyModel.newDir("sysjdo");
    // With no extra arguments this generator writes a single system.jdo for the whole package.
    TinyModel.ok(TinyModel.run(dir, "JdoSystemXml", args(dir)));
    contains(new File(dir, "system.jdo"), "<package name=\"com.seldelor.topomgr.jdo.topology.tiny\">",
        "<class name=\"ShelfJdo\"", "<extension vendor-name=\"kodo\" key=\"jdbc-size\" value=\"64\"/>");
  }

  @Test
  public void jdoMappingXml() throws Exception {
    File dir = TinyModel.newDir("mapping");
    TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, "JdoMappingXml", args(dir, "30")));
    // Besides the run status, the captured output must not mention an Exception.
    assertTrue(run.out, !run.out.contains("Exception"));
    contains(new File(dir, "system.mapping"), "<jdbc-class-map type=\"base\" table=\"RACK\">",
        "table=\"RACKJDO_SHELVES_X\"", "column.PK_X=\"PK__PARENTSHELF_X\"");
    // the mapping is well-formed XML
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, "system.mapping"));
  }

  @Test
  public void jdoXml() throws Exception {
    File dir = TinyModel.newDir("jdoxml");
    TinyModel.ok(TinyModel.run(dir, "JdoXml", args(dir)));
    contains(new File(dir, "system.jdo"), "<class name=\"RackJdo\" identity-type=\"application\"",
        "<extension vendor-name=\"kodo\" key=\"table\" value=\"RACK\" />");
  }

  @Test
  public void compareCodeGenerator() throws Exception {
    File dir = TinyModel.newDir("compare");
    String src = TinyModel.file("src").getPath();
    // Unlike args, this list has no model package directory: the output directory is given twice.
    TinyModel.ok(TinyModel.run(dir, "CompareCodeGenerator", src, dir.getPath(), dir.getPath(),
        TinyModel.file("model-object-meta.xml").getPath()));
    contains(new File(dir, "com/seldelor/comparison/topology/tiny/RackCompare.java"),
        "public class RackCompare extends ICompare", "private com.seldelor.platform.model.topology.tiny.Rack originalObject");
  }
}
