package com.ibm.cdb.topomgr.test.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * The generators of the topology store cases run from their mains on a test meta file naming two
 * model classes: JdoTest writes a fixture class per model class (it compiles against the model
 * and JdoTestBase), JdoMasterTest writes the list of those classes.
 */
public class JdoTestGeneratorsTest {

  private static final String META = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<test-meta>\n"
      + "  <obj-class name=\"com.seldelor.platform.model.topology.admin.SiteInfo\"/>\n"
      + "  <obj-class name=\"com.seldelor.platform.model.topology.admin.ContactInfo\">\n"
      + "    <field name=\"email\" ignore=\"true\"/>\n"
      + "  </obj-class>\n"
      + "</test-meta>\n";

  @Test
  public void mainsWriteTheFixturesAndTheirList() throws Exception {
    File dir = Files.createTempDirectory("jdotest-gen").toFile();
    File meta = new File(dir, "test-meta.xml");
    Writer out = new FileWriter(meta);
    try {
      out.write(META);
    } finally {
      out.close();
    }
    File src = new File(dir, "src");

    JdoTest.main(new String[] { meta.getPath(), src.getPath() });
    JdoMasterTest.main(new String[] { meta.getPath(), src.getPath() });

    String pkg = "com/ibm/cdb/topomgr/test/topology/admin/";
    File site = new File(src, pkg + "SiteInfoTest.java");
    File contact = new File(src, pkg + "ContactInfoTest.java");
    String siteText = read(site);
    assertTrue(siteText, siteText.contains("public class SiteInfoTest extends JdoTestBase"));
    assertTrue(siteText, siteText.contains("public static Object newInstance(int i)"));
    String contactText = read(contact);
    assertTrue(contactText, contactText.contains("public class ContactInfoTest extends JdoTestBase"));
    assertTrue("an ignored field is not filled", !contactText.contains("setEmail("));
    String list = read(new File(src, "com/ibm/cdb/topomgr/test/JdoMasterTest.java"));
    assertTrue(list, list.contains("\"com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest\""));
    assertTrue(list, list.contains("\"com.ibm.cdb.topomgr.test.topology.admin.ContactInfoTest\""));

    // the fixtures compile against the model, the test base and one another
    File classes = new File(dir, "classes");
    classes.mkdirs();
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-nowarn",
        "-cp", System.getProperty("java.class.path"), "-d", classes.getPath(),
        site.getPath(), contact.getPath()));
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
