package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Generates the key class of each root persistence class (a meta class without base): the
 * objectid-class that the .jdo metadata names for application identity, "<Jdo class>Key" next to
 * the persistence class. Takes the arguments of VelocityGenerator and runs after it.
 */
public class JdoKeyGenerator extends JdoGenerator {
  private static final String TEMPLATE_NAME = "JdoKeyTemplate.javat";

  public static void main(String[] args) {
    if (args.length != 6) {
      System.out.println("Usage:  JdoKeyGenerator root-dir jdo-dir compare-dir xml meta-ser jdo-template-dir");
      System.exit(1);
    }

    try {
      init(args[0], args[1], args[2], args[3], args[4], null);
      if (generate(args[5])) {
        System.out.println("Error: Failed to generate JDO key classes");
        System.exit(1);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      System.out.println("Error: Failed to generate JDO key classes");
      System.exit(1);
    }

    System.out.println("JDO key classes generated successfully.");
  }

  /**
   * @return true when a key class could not be written
   */
  public static boolean generate(String templatesDirPath) throws Exception {
    VelocityEngine ve = new VelocityEngine();
    ve.setProperty("file.resource.loader.path", templatesDirPath);
    Template template = ve.getTemplate(TEMPLATE_NAME);

    boolean failed = false;
    for (ObjClass cls : metaReader_.getObjClasses()) {
      if (cls.getBase() != null)
        continue;
      String jdoName = getJdoClass(cls);
      String pkg = getPackageFromName(jdoName);
      String keyName = getClassFromName(jdoName) + "Key";
      System.out.println("Processing: " + pkg + "." + keyName);

      File dir = new File(jdoDir_ + File.separatorChar + packageToDir(pkg));
      dir.mkdirs();
      try {
        VelocityContext context = new VelocityContext();
        context.put("pkg", pkg);
        context.put("keyClsName", keyName);
        context.put("jdoFullName", jdoName);
        StringWriter writer = new StringWriter();
        template.merge(context, writer);
        FileWriter fw = new FileWriter(new File(dir, keyName + ".java"));
        fw.write(writer.toString());
        fw.close();
      } catch (Exception ex) {
        ex.printStackTrace();
        failed = true;
      }
    }
    return failed;
  }
}
