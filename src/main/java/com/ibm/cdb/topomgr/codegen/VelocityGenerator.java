/*
 * Generates one Java source file per meta class by merging a single Velocity template with that
 * class's data. main checks the argument count and passes the paths to the inherited init. It then
 * calls generate with the template directory. generate reads the inherited metaReader_ and jdoDir_
 * fields, so init runs before it. Any failure ends the process with exit status 1.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class VelocityGenerator extends JdoGenerator {
  private static final String TEMPLATE_NAME = "JdoTemplate.javat";
  private static final String CONTEXT = "ctx";

  private static final VelocityEngine ve = new VelocityEngine();

  public static void main(String[] args) {
    // Six arguments are required and the seventh and eighth are optional, so five or nine
    // arguments print the usage line and exit.
    if (args.length < 6 || args.length > 8) {
      System.out.println(
          "Usage:  VelocityGenerator root-dir jdo-dir compare-dir xml meta-ser jdo-template-dir [ext-ser] [base-meta]");
      System.exit(1);
    }

    try {
      // init
      if (args.length == 8) {
        // args[5], the template directory, goes to generate instead of init. With eight arguments
        // init gets both optional values, with seven only args[6], and otherwise null in that
        // place.
        init(args[0], args[1], args[2], args[3], args[4], args[6], args[7]);
      } else if (args.length == 7) {
        init(args[0], args[1], args[2], args[3], args[4], args[6]);
      } else {
        init(args[0], args[1], args[2], args[3], args[4], null);
      }
      // generate
      boolean failed = generate(args[5]);
      if (failed) {
        System.out.println("Error: Failed to generate JDO classes");
        System.exit(1);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      System.out.println("Error: Failed to generate JDO classes");
      System.exit(1);
    }

    System.out.println("JDO classes generated successfully.");
  }

  public static boolean generate(String templatesDirPath) {
    // The loader path must be set before getTemplate so that JdoTemplate.javat is resolved in the
    // given directory.
    ve.setProperty("file.resource.loader.path", templatesDirPath);
    Template template = ve.getTemplate(TEMPLATE_NAME);

    System.out.println("VelocityGenerator: generating JDO classes.");
    int failureNo = 0;

    for (ObjClass cls : metaReader_.getObjClasses()) {
      try {
        String jdoName = getJdoClass(cls);
        System.out.println("Processing: " + jdoName);

        // The path is jdoDir_, then the package turned into directories by packageToDir, then the
        // simple class name with a .java suffix.
        String fileName =
            new StringBuilder(jdoDir_)
                .append(File.separatorChar)
                .append(packageToDir(getPackageFromName(jdoName)))
                .append(File.separatorChar)
                .append(getClassFromName(jdoName))
                .append(".java")
                .toString();

        // Create the directories of the file path
        String dirName = fileName.substring(0, fileName.lastIndexOf(File.separatorChar));
        // Everything before the last separator is the directory; mkdirs creates any missing
        // parents.
        File dir = new File(dirName);
        dir.mkdirs();
        // Create the file
        File f = new File(fileName);
        f.createNewFile();
        FileWriter fw = new FileWriter(f);
        // The template is merged into memory first and then written to the file in one piece.
        StringWriter writer = new StringWriter();
        VelocityContext context = new VelocityContext();

        JdoObject jdoObj = new JdoObject(cls);
        // The template reaches the class data under the name ctx.
        context.put(CONTEXT, jdoObj);
        context.put("exceptionThrower", new VelocityExceptionThrower());

        template.merge(context, writer);
        fw.write(writer.toString());
        fw.close();
      } catch (Exception ex) {
        ex.printStackTrace();
        // A failed class does not stop the others; only the eleventh failure aborts the loop and
        // reports failure.
        failureNo++;
        if (failureNo > 10) {
          System.out.println("Error: Too many exceptions. Stop processing JDO classes.");
          return true;
        }
      }
    }
    // Returns true if any class failed, so main exits with status 1 even when the other classes
    // were written.
    return failureNo > 0;
  }
}
