/*
 * Creates primary and archive schemas and builds an extension package with pack. pack generates
 * the extension interface from an XML definition, generates coolrack.ser against the tiny model's
 * meta.ser, and zips it with a manifest, the table DDL and an empty jar. ExtensionDeployer then
 * runs in forked JVMs to install (-i), list (--list) and upgrade (-u) the package, and the test
 * checks the table in both schemas, the deployed drop script, the listing and the new column. Both
 * schemas are dropped in finally.
 */
package com.ibm.cdb.topomgr.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * A model extension package made as its users make one (the extension class generated from its
 * definition, its meta.ser from the generated interface, its table, a manifest) is installed into
 * the test database, on a primary and an archive schema of its own, then listed and upgraded.
 */
public class ExtensionDeployerTest {

  static final String PRIMARY = "modeltools_primary";
  static final String ARCHIVE = "modeltools_archive";
  /**
   * Version 1.0.0 of the extension's table; the upgrade derives 1.1.0 from it by adding VENDOR_X
   * after FANS_X.
   */
  static final String TABLE = "CREATE TABLE COOLRACK (PK_X VARCHAR(32) NOT NULL, COOLANT_X VARCHAR(64), FANS_X INTEGER, PRIMARY KEY (PK_X));\n";

  @Test
  public void extensionDeployer() throws Exception {
    Connection db = TestDb.connect();
    try {
      Statement st = db.createStatement();
      for (String schema : new String[] { PRIMARY, ARCHIVE }) {
        st.execute("DROP SCHEMA IF EXISTS " + schema + " CASCADE");
        st.execute("CREATE SCHEMA " + schema);
      }

      File dir = TinyModel.newDir("deployer");
      File home = new File(dir, "home");
      // The deployer works in extensions/deployed and var under the home, so both are created
      // first.
      new File(home, "extensions/deployed").mkdirs();
      new File(home, "var").mkdirs();
      // the core schema, next to the core meta.ser on the class path
      TinyModel.write(new File(dir, "postgresql/create-tables.sql"), TinyModel.DDL);

      // the extension interface and its meta.ser
      File src = new File(dir, "src");
      // The extension interface is generated into dir/src next to copies of the tiny model's
      // sources, which MetaGeneratorJava then reads.
      copyTree(TinyModel.file("src").toPath(), src.toPath());
      File zip = pack(dir, ModelExtensionJavaCodegenTest.EXTENSION, "1.0.0", TABLE);

      TinyModel.ok(TinyModel.run(dir, deployer(dir, home, "-i", zip.getPath())));
      // The install must create the table exactly once in each schema.
      assertEquals(1, count(db, PRIMARY));
      assertEquals(1, count(db, ARCHIVE));
      String drop = TinyModel.read(new File(home, "extensions/deployed/coolrack/schema/postgresql/drop-tables.sql"));
      // The drop script first deletes the RACK rows whose keys are in COOLRACK, then drops the
      // table.
      assertTrue(drop, drop.contains("DELETE FROM RACK WHERE PK_X IN (SELECT PK_X FROM COOLRACK);") && drop.contains("DROP TABLE COOLRACK;"));

      TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, deployer(dir, home, "--list")));
      // The listing separates the name, version and path with tabs; the version comes from the
      // manifest written by pack.
      assertTrue(run.out, run.out.contains("coolrack\t version: 1.0.0\t path: "));

      // the upgrade to a version with one more attribute: its SQL is made from the deployed and the new model
      zip = pack(dir, ModelExtensionJavaCodegenTest.EXTENSION.replace("<attributes name=\"fans\" type=\"int\"/>",
          "<attributes name=\"fans\" type=\"int\"/>\n    <attributes name=\"vendor\" type=\"java.lang.String\" column=\"VENDOR_X\"/>"),
          "1.1.0", TABLE.replace("FANS_X INTEGER", "FANS_X INTEGER, VENDOR_X VARCHAR(64)"));
      // pack has regenerated the interface and coolrack.ser for 1.1.0 in the same directory before
      // the upgrade runs.
      TinyModel.ok(TinyModel.run(dir, deployer(dir, home, "-u", zip.getPath())));
      // PostgreSQL stores unquoted identifiers in lower case, so the catalog is searched for
      // coolrack and vendor_x.
      ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM information_schema.columns"
          + " WHERE table_name = 'coolrack' AND column_name = 'vendor_x' AND table_schema = '" + PRIMARY + "'");
      rs.next();
      assertEquals(1, rs.getInt(1));
    } finally {
      Statement st = db.createStatement();
      for (String schema : new String[] { PRIMARY, ARCHIVE }) {
        st.execute("DROP SCHEMA IF EXISTS " + schema + " CASCADE");
      }
      db.close();
    }
  }

  /** The deployer's command with the server settings it reads: the home, the primary and the archive database. */
  static List<String> deployer(File dir, File home, String... args) {
    // Built like the verification command, with added archive database settings and a
    // connectionRetry of 1.
    List<String> command = TinyModel.command(dir, "com.ibm.cdb.topomgr.extension.deployer.ExtensionDeployer", args);
    String[] settings = { "home=" + home.getAbsolutePath(), "db.name=postgresql", "db.driver=" + TestDb.DRIVER,
        "db.url=" + TestDb.url(PRIMARY), "db.user=" + TestDb.USER, "db.password=" + TestDb.PASSWORD,
        "db.archive.driver=" + TestDb.DRIVER, "db.archive.url=" + TestDb.url(ARCHIVE),
        "db.archive.user=" + TestDb.USER, "db.archive.password=" + TestDb.PASSWORD, "db.connectionRetry=1" };
    for (String setting : settings) {
      command.add(1, "-Dcom.seldelor." + setting);
    }
    return command;
  }

  /** The extension's package at a version: its interface generated into dir/src, its meta.ser, table, manifest, jar. */
  static File pack(File dir, String extension, String version, String table) throws Exception {
    File src = new File(dir, "src");
    TinyModel.write(new File(dir, "ext.xml"), extension);
    // The extension code generator reads ext.xml and writes the interface under src in the work
    // directory.
    TinyModel.ok(TinyModel.run(dir, "com.ibm.cdb.topomgr.extension.codegen.ModelExtensionJavaCodegen", "ext.xml", "src"));
    File pkg = new File(dir, "pkg");
    // mkdir returns false when pkg already exists from the first call, and that result is ignored.
    pkg.mkdir();
    // Scans only the ext subpackage and writes coolrack.ser into pkg; the last argument is the
    // tiny model's meta.ser.
    TinyModel.ok(TinyModel.run(dir, "MetaGeneratorJava", "false", src.getPath(), src.getPath() + "/" + TinyModel.PKG + "/ext",
        new File(pkg, "coolrack.ser").getPath(), TinyModel.file("meta.ser").getPath()));

    File zip = new File(dir, "coolrack-" + version + ".zip");
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
    // Directory entries are written first, each ending in a slash.
    for (String d : new String[] { "META-INF/", "lib/", "schema/", "schema/postgresql/" }) {
      out.putNextEntry(new ZipEntry(d));
    }
    // The deployer's listing shows the Bundle-Name and Bundle-Version from this manifest.
    entry(out, "META-INF/MANIFEST.MF", ("Manifest-Version: 1.0\nBundle-Name: coolrack\nBundle-Version: " + version + "\n").getBytes("UTF-8"));
    entry(out, "coolrack.ser", Files.readAllBytes(new File(pkg, "coolrack.ser").toPath()));
    entry(out, "schema/postgresql/create-tables.sql", table.getBytes("UTF-8"));
    File jar = new File(pkg, "coolrack.jar");
    // Closing a JarOutputStream without entries leaves an empty jar, which is packed under lib/.
    new JarOutputStream(new FileOutputStream(jar)).close();
    entry(out, "lib/coolrack.jar", Files.readAllBytes(jar.toPath()));
    out.close();
    return zip;
  }

  /**
   * Counts tables named coolrack in the given schema; the name is lower case because PostgreSQL
   * folds unquoted names.
   */
  static int count(Connection db, String schema) throws Exception {
    ResultSet rs = db.createStatement().executeQuery(
        "SELECT COUNT(*) FROM information_schema.tables WHERE table_name = 'coolrack' AND table_schema = '" + schema + "'");
    rs.next();
    return rs.getInt(1);
  }

  /**
   * Writes one complete entry and closes it before the next is started.
   */
  static void entry(ZipOutputStream out, String name, byte[] data) throws Exception {
    out.putNextEntry(new ZipEntry(name));
    out.write(data);
    out.closeEntry();
  }

  /**
   * Files.walk visits a directory before its contents, so each directory exists before files are
   * copied into it. Resolving the relative path as a string lets it work across file systems;
   * Files.copy throws if a target file exists.
   */
  static void copyTree(final Path from, final Path to) throws Exception {
    try (Stream<Path> paths = Files.walk(from)) {
      for (Path p : (Iterable<Path>) paths::iterator) {
        Path target = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) {
          Files.createDirectories(target);
        } else {
          Files.copy(p, target);
        }
      }
    }
  }
}
