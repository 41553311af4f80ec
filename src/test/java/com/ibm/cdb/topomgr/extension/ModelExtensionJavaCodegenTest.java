package com.ibm.cdb.topomgr.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;

import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * An extension definition that adds a class to the tiny model (the installed model is the tiny
 * meta.ser on the class path) becomes a tagged model interface that compiles.
 */
public class ModelExtensionJavaCodegenTest {

  /** One class: CoolRack, based on the tiny Rack, named by its coolant. */
  public static final String EXTENSION = "<model-extension-meta version=\"1\">\n"
      + "  <classes name=\"com.seldelor.platform.model.topology.tiny.ext.CoolRack\""
      + " base-class=\"com.seldelor.platform.model.topology.tiny.Rack\" table=\"COOLRACK\" display-string=\"Cool rack\">\n"
      + "    <namingRules><attributes name=\"coolant\"/></namingRules>\n"
      + "    <attributes name=\"coolant\" type=\"java.lang.String\" column=\"COOLANT_X\"/>\n"
      + "    <attributes name=\"fans\" type=\"int\"/>\n"
      + "  </classes>\n"
      + "</model-extension-meta>\n";

  @Test
  public void modelExtensionJavaCodegen() throws Exception {
    File dir = TinyModel.newDir("extcodegen");
    TinyModel.write(new File(dir, "ext.xml"), EXTENSION);
    TinyModel.ok(TinyModel.run(dir, "com.ibm.cdb.topomgr.extension.codegen.ModelExtensionJavaCodegen", "ext.xml", "gen"));
    File java = new File(dir, "gen/com/seldelor/platform/model/topology/tiny/ext/CoolRack.java");
    String text = TinyModel.read(java);
    for (String expected : new String[] { " * @collation.base com.seldelor.platform.model.topology.tiny.Rack",
        " * @collation.table COOLRACK", "0=\"coolant\"", "     * @collation.column COOLANT_X",
        "public interface CoolRack extends com.seldelor.platform.model.topology.tiny.Rack {",
        "public int getFans() throws AttributeNotSetException;" }) {
      assertTrue(text, text.contains(expected));
    }
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", dir.getPath(),
        "-cp", TinyModel.classPath(), java.getPath()));
  }
}
