/*
 * Command-line tool that installs, upgrades, erases and lists model extension packages. Each
 * package is a zip holding serialized model classes, a create-tables.sql per database, a jar and a
 * manifest. processArguments fills packageZipPath_ or packageName_ and forceFlag_, then calls one
 * operation method; those methods run their steps in a fixed order and exit the JVM with -1 when a
 * checked step returns false. The instance fields are state shared between steps:
 * checkPackageContent sets packageName_, setUp fills the core, extended and new-package
 * containers, and the compatibility checks, SQL generation and path building all read them
 * afterwards. Deployed packages live as directories under home/extensions/deployed, and install
 * and erase also add or remove the package jar in apps/extensions.war and append its path to a
 * list file under var.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.CreateProcedureSqlAnalyzer;
import com.ibm.cdb.topomgr.extension.util.ExtFilter;
import com.ibm.cdb.topomgr.migration.visitor.SqlWriterVisitor;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * processArguments creates a new instance for each command, and its fields are filled step by step
 * as that one operation runs.
 */
public class ExtensionDeployer implements DeployerConstants {

	private static final String APPS = "apps";
	/**
	 * Zip path from the command line, read by checkPackageContent, loadPackageData and
	 * extractPackage.
	 */
	private String packageZipPath_;
	/**
	 * Directory name of the package under the deployment root. Install and upgrade take it from
	 * the zip manifest's Bundle-Name through checkPackageContent, so that method must run before
	 * setUp, extractPackage or getPath; erase takes it straight from the command line.
	 */
	private String packageName_;
	/**
	 * Core classes from the /meta.ser resource and core tables from the class-path
	 * create-tables.sql for dbName_.
	 */
	private ModelContainer coreModel_;
	/**
	 * Classes and tables of every deployed package merged into one container, so that names are
	 * checked against all of them at once; on upgrade the package being upgraded is left out.
	 */
	private ModelContainer extendedModel_;
	/**
	 * Model read from the package zip; loadPackageData sets it to null on any read error, which
	 * setUp turns into failure.
	 */
	private ModelContainer newPackageModel_;
	/**
	 * Model of the currently deployed copy of packageName_. Upgrade uses it as the migration
	 * source, and erase uses it to map classes to tables.
	 */
	private ModelContainer oldPackageModel_;
	/**
	 * Compared with oldPackageManifest_ by compareVersions; if either one is null, that method
	 * treats the new package as newer.
	 */
	private Manifest newPackageManifest_;
	private Manifest oldPackageManifest_;
	/**
	 * Memo for detectCrossReference, keyed by class name; true means the class, or something it
	 * reaches, is not allowed. It is recreated on each checkExtendedCompatibility call.
	 */
	private HashMap<String, Boolean> crossRefMap_;
	/**
	 * Class names added by ModelAnalyzer.generateUpgradeSchema during upgrade and written into the
	 * migration scripts.
	 */
	private LinkedList<String> guidList_;
	/**
	 * Must stay declared above the next two fields, because field initializers run in textual
	 * order and both of them read it.
	 */
	private TopomgrProps topoProps         = TopologyManagerFactory.getProps();
	/**
	 * For example, home /opt/x gives /opt/x/extensions/deployed, built with the platform
	 * separator.
	 */
	private String extensionDirPath_    = topoProps.getHome() + File.separator + "extensions" + File.separator + "deployed";
	/**
	 * Names the database subdirectory used in every schema path, as in
	 * schema/<db>/create-tables.sql.
	 */
	private String dbName_              = topoProps.getDbName();
	/**
	 * Set by -f, --force, -uf and -fu. It lets an upgrade continue when compareVersions returns
	 * -1, that is, when the package is older.
	 */
	private boolean forceFlag_;

	private static final Logger logger = LogFactory.getLogger(ExtensionDeployer.class);


	/**
	 * Loads everything the compatibility checks need, in this order: core classes, core tables,
	 * deployed extensions, then the new package. It stops at the first failing step. With upgrade
	 * true, the deployed directory named packageName_ is left out of the extended model, so a
	 * package is not reported as clashing with its own older copy; packageName_ must already be
	 * set.
	 */
	private boolean setUp(boolean upgrade) {
		File dir = new File(extensionDirPath_);

		// setUp does not create the deployment root; it must exist beforehand.
		if (!dir.exists()) {
			logger.error("Deployment directory does not exist: " + extensionDirPath_);
			System.err.println("Deployment directory does not exist: " + extensionDirPath_);
			return false;
		}

		coreModel_ = new ModelContainer();

		if (!loadCoreModel()) {
			return false;
		}

		if (!loadCoreSchema()) {
			return false;
		}

		String exclude = null;
		if (upgrade == true) exclude = packageName_;

		if (!loadExtendedData(exclude)) {
			return false;
		}
		loadPackageData();
		// The result of loadPackageData is checked only through newPackageModel_, which is null
		// when the zip is missing or could not be read.
		return newPackageModel_ != null;
	}

	/**
	 * Merges every deployed package directory into the single extendedModel_. The first .ser file
	 * found supplies serialized classes, and schema/<db>/create-tables.sql supplies tables. Plain
	 * files at the top level are skipped. A class name found in two packages keeps whichever was
	 * read last. Any read error, or a missing schema file, fails the whole load.
	 */
	private boolean loadExtendedData(String excludePackage) {
		File topDir = new File(extensionDirPath_);
		String[] files = topDir.list();
		// File.list returns null when the path is not a readable directory, and that case counts
		// as nothing deployed.
		if (files == null){
			logger.info(extensionDirPath_ + " directory is empty, no model extensions deployed.");
			return true;
		}
		FileInputStream fin = null;
		extendedModel_ = new ModelContainer();
		HashMap<String, ObjectClass> extendedClassMap = extendedModel_.getClassMap();
		HashMap<String, TableInfo> extendedTableMap = extendedModel_.getTableMap();

		for (String file : files) {
			// On upgrade, the package's own directory is skipped by exact name match.
			if (excludePackage != null)
				if (file.equals(excludePackage))
						continue;
			File extDir = new File(extensionDirPath_ + File.separator + file);
			if (extDir.isDirectory()) {
				try {
					// Only meta[0] is read, and listFiles returns files in no guaranteed order, so
					// a package directory is expected to hold one .ser file.
					File[] meta = extDir.listFiles(new ExtFilter(".ser"));
					if ((meta != null) && (meta.length > 0)) {
						fin = new FileInputStream(meta[0]);
						loadModel(fin, extendedClassMap);
					}
				} catch (EOFException e) {
					// finished loading
				} catch (Exception e) {
					logger.error("Exception when reading extended model objects.", e);
					System.err.println("Exception when reading extended model objects.\n" + e);
					return false;
				} finally {
					try {
						fin.close();
					} catch (Exception ignore) {
					}
				}

				// For example deployed/pkg/schema/<db>/create-tables.sql; a package directory
				// without this file fails the load.
				File schemaSql = new File(extDir.getPath() + File.separator + "schema" + File.separator + dbName_ + File.separator
						+ "create-tables.sql");
				if (schemaSql.exists()) {
					try {
						fin = new FileInputStream(schemaSql);
						loadSchema(fin, extendedTableMap);
					} catch (Exception e) {
						logger.error("Exception when reading extended schema objects.", e);
						System.err.println("Exception when reading extended schema objects.\n" + e);
						return false;
					} finally {
						try {
							fin.close();
						} catch (Exception ignore) {
						}
					}
				} else {
					logger.error("Can not find schema file: " + schemaSql.getPath());
					System.err.println("Can not find schema file: " + schemaSql.getPath());
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Prints one line per deployed entry with the Bundle-Name and Bundle-Version from its
	 * META-INF/MANIFEST.MF, for example "pkg\t version: 1.2\t path: .../deployed/pkg". Entries
	 * with no manifest, or an unreadable one, are reported and skipped, so the result is always
	 * true.
	 */
	private boolean listExtendedPackages(){
		File topDir = new File(extensionDirPath_);
		String[] files = topDir.list();
		if (files == null){
			logger.info(extensionDirPath_ + " directory is empty, no model extensions deployed.");
			return true;
		}
		FileInputStream in = null;

		for (String file : files) {
			// Each top-level entry is treated as a package directory; a plain file falls to the
			// else branch and is reported as missing a manifest.
			File manifestFile = new File(extensionDirPath_ + File.separator + file + File.separator + "META-INF/MANIFEST.MF");
			if (manifestFile.exists() && !manifestFile.isDirectory()) {
				try {
					in = new FileInputStream(manifestFile);
					Manifest manifest = new Manifest(in);
					Attributes attrs = manifest.getMainAttributes();
					String name = attrs.getValue("Bundle-Name");
					String version = attrs.getValue("Bundle-Version");
					System.out.println(name + "\t version: " + version + "\t path: " + extensionDirPath_ + File.separator + file);
				} catch (Exception e) {
					logger.error("Exception when reading manifest file.", e);
					System.err.println("Exception when reading manifest file.\n" + e);
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException ignore) {
						}
					}
				}

			} else {
				logger.error("Can not find the manifest file: " + manifestFile.getPath());
				System.err.println("Can not find the manifest file: " + manifestFile.getPath());
			}
		}
		return true;
	}

	/**
	 * Loads the deployed copy of one package into oldPackageModel_ and oldPackageManifest_,
	 * reading the same .ser and schema files that loadExtendedData reads. A missing directory, a
	 * read error or a missing schema file returns false. A missing or unreadable manifest is only
	 * reported and leaves oldPackageManifest_ null.
	 */
	private boolean loadDeployedPackageData(String packageName) {
		File extDir = new File(extensionDirPath_ + File.separator + packageName);
		if (!extDir.exists() ) {
			logger.error(extensionDirPath_ + File.separator + packageName + " does not exist.");
			System.err.println(extensionDirPath_ + File.separator + packageName + " does not exist.");
			return false;
		}
		FileInputStream fin = null;
		HashMap<String, ObjectClass> oldPackageClassMap = null;
		HashMap<String, TableInfo> oldPackageTableMap = null;
		oldPackageModel_ = new ModelContainer();
		oldPackageClassMap = oldPackageModel_.getClassMap();
		oldPackageTableMap = oldPackageModel_.getTableMap();

		if (extDir.isDirectory()) {
			try {
				File[] meta = extDir.listFiles(new ExtFilter(".ser"));
				if ((meta != null) && (meta.length > 0)) {
					fin = new FileInputStream(meta[0]);
					loadModel(fin, oldPackageClassMap);
				}
			} catch (EOFException e) {
				// finished loading
			} catch (Exception e) {
				logger.error("Exception when reading extended model objects.", e);
				System.err.println("Exception when reading extended model objects.\n" + e);
				return false;
			} finally {
				if (fin != null) {
					try {
						fin.close();
					} catch (IOException ignore) {
					}
				}
			}

			File schemaSql = new File(extDir.getPath() + File.separator + "schema" + File.separator + dbName_ + File.separator
					+ "create-tables.sql");
			if (schemaSql.exists()) {
				try {
					fin = new FileInputStream(schemaSql);
					loadSchema(fin, oldPackageTableMap);
				} catch (Exception e) {
					logger.error("Exception when reading extended schema objects", e);
					System.err.println("Exception when reading extended schema objects.\n" + e);
					return false;
				} finally {
					if (fin != null) {
						try {
							fin.close();
						} catch (IOException ignore) {
						}
					}
				}
			} else {
				logger.error("Can not find schema file: " + schemaSql.getPath());
				System.err.println("Can not find schema file: " + schemaSql.getPath());
				return false;
			}

			File manifestFile = new File(extDir.getPath() + File.separator + "META-INF/MANIFEST.MF");
			if (manifestFile.exists() && !manifestFile.isDirectory()) {
				try {
					fin = new FileInputStream(manifestFile);
					oldPackageManifest_ = new Manifest(fin);
				} catch (Exception e) {
					logger.error("Exception when reading manifest file.", e);
					System.err.println("Exception when reading manifest file.\n" + e);
				} finally {
					if (fin != null) {
						try {
							fin.close();
						} catch (IOException ignore) {
						}
					}
				}

			} else {
				logger.error("Can not find the manifest file: " + manifestFile.getPath());
				System.err.println("Can not find the manifest file: " + manifestFile.getPath());
			}
		}
		return true;
	}

	/**
	 * Reads the core classes into coreModel_, which setUp or eraseModelExtensionPackage must have
	 * created first.
	 */
	private boolean loadCoreModel() {
		InputStream fin = null;
		HashMap<String, ObjectClass> coreClassMap = coreModel_.getClassMap();
		try {
			// The resource is looked up from the class-path root through the class loader of
			// NamingUtilityHelper.
			fin = NamingUtilityHelper.class.getResourceAsStream("/meta.ser");
			loadModel(fin, coreClassMap);
		} catch (Exception e) {
			logger.error("Exception when reading core model objects.", e);
			System.err.println("Exception when reading core model objects: "+e);
			return false;
		} finally {
			try {
				fin.close();
			} catch (Exception ignore) {
			}
		}
		return true;
	}

	/**
	 * Reads ObjectClass objects one after another, storing each under its name, so a later class
	 * with the same name replaces an earlier one. The loop ends when the stream runs out and
	 * EOFException is thrown. Other errors, such as a failed cast, pass to the caller. The stream
	 * is not closed here.
	 */
	public static void loadModel(InputStream fin, HashMap<String, ObjectClass> classMap) throws Exception {
		try {
			ObjectInputStream oin = new ObjectInputStream(fin);
			while (true) {
				ObjectClass objCls = (ObjectClass) oin.readObject();
				classMap.put(objCls.getName(), objCls);
			}
		} catch (EOFException e) {
			// finished loading
		} 
	}


	/**
	 * Clears the core table map before filling it from /<db>/create-tables.sql on the class path,
	 * so the map holds only the configured database's tables.
	 */
	private boolean loadCoreSchema() {
		InputStream fin = null;
		HashMap<String, TableInfo> coreTableMap = coreModel_.getTableMap();
		coreTableMap.clear();
		try {
			fin = NamingUtilityHelper.class.getResourceAsStream("/" + dbName_ + "/"+"create-tables.sql");
			loadSchema(fin, coreTableMap);

		} catch (Exception e) {
			logger.error(e);
			System.err.println(e);
			return false;
		} finally {
			try {
				fin.close();
			} catch (Exception ignore) {
			}
		}
		return true;
	}

	/**
	 * Passes the schema to ModelAnalyzer.parseSQL one line at a time, and each call adds to the
	 * same tableMap. The caller owns the stream and closes it.
	 */
	public static void loadSchema(InputStream fin, HashMap<String, TableInfo> tableMap) throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
		while (true) {
			String line = reader.readLine();
			if (line == null) break;
			ModelAnalyzer.parseSQL(line, tableMap);
		}

	}

	/**
	 * Works like loadSchema, but every line goes, in order, to one shared
	 * CreateProcedureSqlAnalyzer instance, which adds what it finds to modelContainer.
	 */
	public static void loadStoredProcedures(InputStream fin, ModelContainer modelContainer) throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
		CreateProcedureSqlAnalyzer createProcedureSqlAnalyzer = new CreateProcedureSqlAnalyzer();
		while (true) {
			String line = reader.readLine();
			if (line == null) break;
			createProcedureSqlAnalyzer.analyze(line, modelContainer);
		}

	}

	/**
	 * Accepts one to three arguments, and argv[0] picks the operation. Accepted upgrade forms
	 * include "-u pkg.zip", "-u -f pkg.zip", "-f -u pkg.zip", "-uf pkg.zip" and "-fu pkg.zip".
	 * Erase takes a package name instead of a zip path. Any other shape prints the usage text and
	 * exits with -1. Each success log line follows its operation call and is reached only when
	 * that call returns instead of calling System.exit.
	 */
	private static void processArguments(int argc, String[] argv) {
		ExtensionDeployer deployer = null;
		if ((argc < 1) || (argc > 3)) {
			usage();
			System.exit(-1);
		}

		if ((argv[0].equals("-i")) || (argv[0].equals("--install"))) {
			deployer = new ExtensionDeployer();
			deployer.packageZipPath_ = argv[1];
			deployer.installModelExtensionPackage();
			logger.info("Package deployed successfully.");
		} else if ((argv[0].equals("-u")) ||(argv[0].equals("--upgrade"))) {
			deployer = new ExtensionDeployer();
			// With three arguments the middle one must be the force flag; for example "-u -f
			// pkg.zip" takes the zip path from argv[2].
			if (argc == 3) {
				if ((argv[1].equals("-f")) || (argv[1].equals("--force"))) {
					deployer.packageZipPath_ = argv[2];
					deployer.forceFlag_ = true;
				} else {
					usage();
					System.exit(-1);
				}
			} else {
				deployer.packageZipPath_ = argv[1];
				deployer.forceFlag_ = false;
			}
			deployer.upgradeModelExtensionPackage();
			logger.info("Package upgraded successfully.");
		} else if ((argv[0].equals("-e")) || (argv[0].equals("--erase"))) {
			deployer = new ExtensionDeployer();
			deployer.packageName_ = argv[1];
			deployer.eraseModelExtensionPackage();
			logger.info("Package removed successfully.");
		} else if  (argv[0].equals("--list")){
			deployer = new ExtensionDeployer();
			deployer.listExtendedPackages();	
		} else if ((argv[0].equals("-f")) || (argv[0].equals("--force"))) {
			deployer = new ExtensionDeployer();
			if (argc == 3) {
				if ((argv[1].equals("-u")) || (argv[1].equals("--upgrade"))) {
					deployer.packageZipPath_ = argv[2];
					deployer.forceFlag_ = true;
				} else {
					usage();
					System.exit(-1);
				}
			} else {
				usage();
				System.exit(-1);
			}
			deployer.upgradeModelExtensionPackage();
			logger.info("Package upgraded successfully.");
		} else if ((argv[0].equals("-uf")) || (argv[0].equals("-fu"))) {
			// The combined flag must be followed by exactly one argument, the zip path.
			if (argc == 2) {
			   deployer = new ExtensionDeployer();
			   deployer.packageZipPath_ = argv[1];
			   deployer.forceFlag_ = true;
			}
			else {
				usage();
				System.exit(-1);
			}
			deployer.upgradeModelExtensionPackage();
			logger.info("Package upgraded successfully.");
		} else {
			usage();
			System.exit(-1);
		}
	}

	private static void usage() {
		System.out.println("Usage:  ExtensionDeployer {-i | --install} <package file> ");
		System.out.println("Usage:  ExtensionDeployer {-u | --upgrade} [-f | --force] <package file> ");
		System.out.println("Usage:  ExtensionDeployer {-e | --erase  } <package name> ");
		System.out.println("Usage:  ExtensionDeployer {--list}");
	}

	/**
	 * Unpacks every zip entry under deployed/<packageName_>, creating that directory first. Each
	 * target path is checked with isInsideDirectory before anything is written, so an entry such
	 * as "../other/x" stops extraction with false. A file entry is copied in BUFFER-byte chunks,
	 * and its parent directory must already exist, either as the package directory or from an
	 * earlier directory entry; otherwise FileOutputStream throws and the method returns false.
	 * Files written before a failure remain on disk.
	 */
	private boolean extractPackage() {
		try {
			BufferedOutputStream os = null;
			BufferedInputStream is = null;
			ZipFile zipfile = new ZipFile(packageZipPath_);
			Enumeration e = zipfile.entries();
			String packageDir = extensionDirPath_ + File.separator+ packageName_;
			File d = new File(packageDir);
			if (!d.exists()){
				logger.info("Creating Directory: " + packageDir);
				if (!d.mkdirs()){
					logger.error("Unable to mkdir " + packageDir);
					System.err.println("Unable to mkdir " + packageDir);
					return false;
				}
			}
			
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				String path = packageDir + File.separator + entry.getName();

				if (!isInsideDirectory(d, new File(path))) {
					logger.error("Package entry outside of package directory: " + entry.getName());
					System.err.println("Package entry outside of package directory: " + entry.getName());
					return false;
				}

				if (!entry.isDirectory()) {
					logger.info("Extracting: " + entry);
					is = new BufferedInputStream(zipfile.getInputStream(entry));
					int count;
					byte[] data = new byte[BUFFER];
					FileOutputStream fos = new FileOutputStream(path);
					os = new BufferedOutputStream(fos, BUFFER);
					while ((count = is.read(data, 0, BUFFER)) != -1) {
						os.write(data, 0, count);
					}
					os.flush();
					os.close();
					is.close();
				} else {
					File dd = new File(path);
					// An existing directory is reused rather than treated as an error, so
					// extraction can proceed over a partly filled directory.
					if (dd.exists() && dd.isDirectory()){
						continue;
					}else {
						logger.info("Creating Directory: " + path);
						if (!dd.mkdirs()){
							logger.error("Unable to mkdir " + path);
							System.err.println("Unable to mkdir " + path);
							return false;
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;			
		}
	}

	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved first. Adding the
	 * separator to the prefix keeps a sibling such as /d/pkg2 from matching the base /d/pkg. The
	 * base directory itself also counts as inside.
	 */
	private static boolean isInsideDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	/**
	 * Scans the zip without extracting it and checks for four parts: any .ser entry, any .jar
	 * entry, an entry ending in <db>/create-tables.sql, and a manifest with a usable Bundle-Name.
	 * As a side effect it sets packageName_ from that Bundle-Name, which later steps rely on. An
	 * error on a single entry is logged and that entry is skipped; only an unreadable zip returns
	 * false early. Every missing part is reported before the method returns false.
	 */
	private boolean checkPackageContent() {
		File testFile = new File(packageZipPath_);
		boolean containsJar = false;
		boolean containsMeta = false;
		boolean containsSchema = false;
		boolean containsManifest = false;

		if (!testFile.exists()) {
			logger.error("File does not exist "+packageZipPath_);
			System.err.println("File does not exist "+packageZipPath_);
			return false;
		}

		try {
			ZipFile zipfile = new ZipFile(packageZipPath_);
			Enumeration en = zipfile.entries();

			while (en.hasMoreElements()) {
				InputStream fin = null;
				ZipEntry entry = (ZipEntry) en.nextElement();
				String entryName = entry.getName();
				try {
					// The tests run in order and stop at the first match, so each entry counts
					// toward one part only.
					if (entryName.endsWith(".ser")) {
						containsMeta = true;
					} else if (entryName.endsWith(".jar")) {
						containsJar = true;
					} else if (entryName.endsWith(dbName_ + "/"+"create-tables.sql")) {
						containsSchema = true;
					} else if (entryName.endsWith("META-INF/MANIFEST.MF")) {
						fin = zipfile.getInputStream(entry);
						Manifest m = new Manifest(fin);
						Attributes a = m.getMainAttributes();
						String bundle = a.getValue("Bundle-Name");
						if (bundle == null || bundle.equals(""))
							continue;
						// Only the text after the last slash is kept; for example "ext/mypkg"
						// becomes "mypkg".
						if (bundle.lastIndexOf("/") != -1)
							bundle = bundle.substring(bundle.lastIndexOf("/")+1);
						// The name must resolve to a direct child of the deployment root. "mypkg"
						// has the root as its canonical parent and is accepted, while "." or ".."
						// resolve elsewhere, so that manifest is not counted.
						if (!new File(extensionDirPath_).getCanonicalFile().equals(new File(extensionDirPath_, bundle).getCanonicalFile().getParentFile())) {
							logger.error("Bundle name does not denote a directory inside " + extensionDirPath_ + ": " + bundle);
							System.err.println("Bundle name does not denote a directory inside " + extensionDirPath_ + ": " + bundle);
							continue;
						}
						// When several manifests qualify, the last one in zip order sets the
						// package name.
						packageName_ = bundle;
						containsManifest = true;
					}
				} catch (Exception e) {
					logger.error(e);
					System.err.println(e);
				} finally {
					if (fin != null) {
						try {
							fin.close();
						} catch (IOException ignore) {
						}
					}
				}
			}
		} catch (IOException ex) {
			logger.error(ex);
			System.err.println(ex);
			return false;
		}

		if (containsJar && containsMeta && containsSchema && containsManifest) {
			return true;
		} else {
			logger.error("Package is not well formed:  " + packageZipPath_);
			System.err.println("Package is not well formed:  " + packageZipPath_);
			if (containsManifest == false) {
				logger.error("Manifest file is missing.");
				System.err.println("Manifest file is missing.");
			}
			if (containsJar == false) {
				logger.error("Jar file is missing.");
				System.err.println("Jar file is missing.");
			}
			if (containsMeta == false) {
				logger.error("Meta file is missing.");
				System.err.println("Meta file is missing.");
			}
			if (containsSchema == false) {
				logger.error("Schema file is missing.");
				System.err.println("Schema file is missing.");
			}
		}
		return false;
	}

	/**
	 * Reads the zip a second time, now loading content rather than just checking names. Every .ser
	 * entry merges into one class map, the create-tables.sql for dbName_ fills the table map, and
	 * the manifest is kept in newPackageManifest_. The first error on any entry sets
	 * newPackageModel_ to null and stops reading.
	 */
	private void loadPackageData() {
		File testFile = new File(packageZipPath_);

		if (!testFile.exists()) {
			logger.error("File does not exist: "+packageZipPath_);
			System.err.println("File does not exist: "+packageZipPath_);
			return;
		}
		newPackageModel_ = new ModelContainer();
		HashMap<String, ObjectClass> newPackageClassMap = newPackageModel_.getClassMap();
		HashMap<String, TableInfo> newPackageTableMap = newPackageModel_.getTableMap();

		try {
			ZipFile zipfile = new ZipFile(packageZipPath_);
			Enumeration en = zipfile.entries();

			while (en.hasMoreElements()) {
				InputStream fin = null;
				ZipEntry entry = (ZipEntry) en.nextElement();
				String entryName = entry.getName();
				try {
					if (entryName.endsWith(".ser")) {
						fin = zipfile.getInputStream(entry);
						loadModel(fin, newPackageClassMap);
					} else if (entryName.endsWith(dbName_ + "/"+"create-tables.sql")) {
						fin = zipfile.getInputStream(entry);
						loadSchema(fin, newPackageTableMap);
					} else if (entryName.endsWith("META-INF/MANIFEST.MF")) {
						fin = zipfile.getInputStream(entry);
						newPackageManifest_ = new Manifest(fin);
					}
				} catch (Exception e) {
					logger.error(e);
					System.err.println(e);
					newPackageModel_ = null;
					return;
				} finally {
					if (fin != null) {
						try {
							fin.close();
						} catch (IOException ignore) {
						}
					}
				}
			}
		} catch (IOException ex) {
			logger.error(ex);
			System.err.println(ex);
			newPackageModel_ = null;
		}
	}

	/**
	 * Fails when any class or table name of the new package already exists in the core model or
	 * core schema. Every clash is printed before the result is returned, rather than stopping at
	 * the first.
	 */
	private boolean checkCoreCompatibility() {
		boolean isClassDuplicate = false;
		boolean isTableDuplicate = false;

		for (String packageClassName : newPackageModel_.classKeySet()) {
			if (coreModel_.classesContainsKey(packageClassName)) {
				logger.error("Model class " + packageClassName + " already defined in the core model");
				System.err.println("Model class " + packageClassName + " already defined in the core model");
				isClassDuplicate = true;
			}
		}
		for (String packageTableName : newPackageModel_.tableKeySet()) {
			if (coreModel_.tablesContainsKey(packageTableName)) {
				logger.error("Table " + packageTableName + " already defined in the core schema");
				System.err.println("Table " + packageTableName + " already defined in the core schema");
				isTableDuplicate = true;
			}
		}

		if (isClassDuplicate || isTableDuplicate)
			return false;
		else
			return true;
	}

	/**
	 * Runs detectCrossReference on every class of the new package and checks each of its table
	 * names against the extended schema. Both loops always run to the end, so all problems are
	 * printed.
	 */
	private boolean checkExtendedCompatibility() {
		boolean isTableDuplicate = false;
		boolean isCrossPkgRel = false;

		crossRefMap_ = new HashMap<String, Boolean>(13);

		for (String packageClassName : newPackageModel_.classKeySet()) {
			if (detectCrossReference(packageClassName)) {
				isCrossPkgRel = true;
			}
		}

		for (String packageTableName : newPackageModel_.tableKeySet()) {
			if (extendedModel_.tablesContainsKey(packageTableName)) {
				logger.error("Table " + packageTableName + " already defined in the extended schema.");
				System.err.println("Table " + packageTableName + " already defined in the extended schema.");
				isTableDuplicate = true;
			}
		}
		if (isCrossPkgRel || isTableDuplicate)
			return false;
		else
			return true;
	}

	/**
	 * Returns true when a class, or anything it reaches through its base class or model-typed
	 * attributes, is not allowed. Core classes and classes of the new package are allowed; classes
	 * of other deployed extensions and names found nowhere are not. A new-package class is stored
	 * as false before its references are followed, so a cycle in which A has an attribute of type
	 * B and B one of type A ends instead of recursing forever. A name present in both the extended
	 * model and the new package counts as another package's class.
	 */
	private boolean detectCrossReference(String objName) {
		boolean errorFlag = false;
		try {
			if (crossRefMap_.containsKey(objName)) {
				return crossRefMap_.get(objName);
			} else if (extendedModel_.classesContainsKey(objName)) {
				logger.error("Model class " + objName + " defined in the other model extension package.");
				System.err.println("Model class " + objName + " defined in the other model extension package.");
				crossRefMap_.put(objName, true);
				return true;
			} else if (newPackageModel_.classesContainsKey(objName)) {
				ObjectClass obj = newPackageModel_.getModelClass(objName);
				crossRefMap_.put(objName, false);
				if (obj.hasBaseClass()) {
					if (detectCrossReference(obj.getBaseClass())) {
						System.err.println("Model class " + objName + " inherits from not allowed class.");
						errorFlag = true;
					}
				}
				if (obj.hasObjectAttributes()){
					ObjectAttribute[] attributes = obj.getObjectAttributes();
					for (ObjectAttribute attr: attributes) {
						String aName = attr.getName();
						String aType = attr.getType();
						// Only attribute types from the platform model package are followed,
						// except types accepted by AttributeOfNotRelationshipType and the generic
						// ModelObject.
						if ((aType.startsWith("com.seldelor.platform.model"))
								&& (!AttributeOfNotRelationshipType.isInstanceOf(aType)) 
								&& (!aType.equals("com.seldelor.platform.model.ModelObject"))) {
							if (detectCrossReference(aType)){
								logger.error(objName + " attribute " + aName + " contains not allowed reference.");
								System.err.println(objName + " attribute " + aName + " contains not allowed reference.");
								errorFlag = true;
							}
						}
					}
				}
			} else {
				// A core class is allowed, so errorFlag stays false.
				if (! coreModel_.classesContainsKey(objName)) {
					logger.error(objName + " class not defined in model.");
					System.err.println(objName + " class not defined in model.");
					errorFlag = true;
				}
			}

		} catch (AttributeNotSetException e) {
			logger.error(e);
		}
		// Replaces the provisional false with the final result for later lookups.
		crossRefMap_.put(objName, errorFlag);
		return errorFlag;
	}

	public static void main(String[] args) {
		processArguments(args.length, args);
	}

	/**
	 * Runs both checks even after the first fails, so a single run reports all problems; the
	 * result is true only when both pass.
	 */
	private boolean validatePackageCompatibility () {
		boolean errorFlag = false;

		if (checkCoreCompatibility()) {
			logger.info("Package " + packageName_ + " compatible with the core model ");
		} else {
			logger.error("Package " + packageName_ + " not compatible with the core model");
			System.err.println("Package " + packageName_ + " not compatible with the core model");
			errorFlag = true;
		}

		if (checkExtendedCompatibility()) {
			logger.info("Package " + packageName_ + " compatible with the extended model.");
		} else {
			logger.error("Package " + packageName_ + " not compatible with already deployed extensions.");
			System.err.println("Package " + packageName_ + " not compatible with already deployed extensions.");
			errorFlag = true;
		}
		return !errorFlag;
	}	
	
	/**
	 * Install sequence; each failed step exits with -1 and leaves the effects of earlier steps in
	 * place. checkPackageContent must come first because it sets packageName_, which setUp,
	 * extractPackage and getPath use. After extraction, drop-tables.sql is written into the
	 * package's schema directory for erase to run later. Then create-tables.sql from that same
	 * directory is deployed, and the jar is registered for the user interface.
	 */
	private void installModelExtensionPackage() {

		if (!checkPackageContent())
			System.exit(-1);
		if (!setUp(false))
			System.exit(-1);
		if(!validatePackageCompatibility())
			System.exit(-1);
		if (!extractPackage())
			System.exit(-1);
		// Built from the new package model and the core model before any table is created.
		String uninstalSchema = ModelAnalyzer.generateUninstalSchema(newPackageModel_, coreModel_, dbName_);
		if (uninstalSchema!=null)
			writeSQLFile(getPath("drop-tables.sql"), uninstalSchema);
		else {
			logger.error("Uninstal SQL not generated.");
			System.err.println("Uninstal SQL not generated.");
			System.exit(-1);
		}
		if (!SchemaDeployer.deploy(getPath("create-tables.sql")))
			System.exit(-1);
		if (!installForUserInterface(packageName_))
			System.exit(-1);
	}

	/**
	 * Upgrade sequence. compareVersions returns 0 for the same version, which stops; -1 for an
	 * older package, which stops unless forceFlag_ is set; and 1 otherwise, which continues. The
	 * upgrade SQL is written into, and deployed from, the old package directory. That directory is
	 * then deleted and replaced by the extracted new package, so upgrade-tables.sql does not
	 * survive; drop-tables.sql and any GUID migration scripts are then written into the new
	 * directory.
	 */
	private void upgradeModelExtensionPackage() {

		if (!checkPackageContent())
			System.exit(-1);
		if (!setUp(true))
			System.exit(-1);
		if(!validatePackageCompatibility())
			System.exit(-1);
		if (!loadDeployedPackageData(packageName_))
			System.exit(-1);
		// Needs oldPackageManifest_ from loadDeployedPackageData and newPackageManifest_, which
		// setUp loads through loadPackageData.
		int version_stat = compareVersions();
		if (version_stat == 0) {
			logger.error("The same " + packageName_ + " version has beed already installed.");
			System.err.println("The same " + packageName_ + " version has beed already installed.");
			System.exit(-1);
		} else if (version_stat == -1 && !forceFlag_) {
			logger.error("The upper " + packageName_ + " version has beed already installed, use [-f | --force] option to downgrade.");
			System.err.println("The upper " + packageName_ + " version has beed already installed, use [-f | --force] option to downgrade.");
			System.exit(-1);
		}
		guidList_ = new LinkedList<String>();

		// the upgrade SQL: the migration actions from the deployed model to the new one
		try {
			// The visitor writes the migration actions as SQL to upgrade-tables.sql, and
			// generateUpgradeSchema also adds class names to guidList_.
			ModelAnalyzer.generateUpgradeSchema(newPackageModel_, oldPackageModel_, coreModel_, dbName_, guidList_)
					.accept(new SqlWriterVisitor(getPath("upgrade-tables.sql")));
		} catch (IOException e) {
			logger.error("Upgrade SQL not generated.", e);
			System.err.println("Upgrade SQL not generated.");
			System.exit(-1);
		}

		if (!SchemaDeployer.deploy(getPath("upgrade-tables.sql")))
			System.exit(-1);

		// A directory that could not be fully deleted is only logged, and extraction then writes
		// over whatever remains.
		if (deletePackageDir(null))
			logger.info("Package directory " + extensionDirPath_ + File.separator + packageName_ + " deleted.");
		else
			logger.info("Package directory " + extensionDirPath_ + File.separator + packageName_ + " could not be deleted.");

		if (!extractPackage())
			System.exit(-1);
		String uninstalSchema = ModelAnalyzer.generateUninstalSchema(newPackageModel_, coreModel_, dbName_);
		if (uninstalSchema != null)
			writeSQLFile(getPath("drop-tables.sql"), uninstalSchema);
		else {
			logger.error("Uninstal SQL not generated.");
			System.exit(-1);
		}
		if (guidList_ != null && !guidList_.isEmpty())
			writeGUIDFile(guidList_);

		if (!installForUserInterface(packageName_))
			System.exit(-1);
	}

	
	/**
	 * Removes a deployed package using only its name. It loads the core model and the package's
	 * deployed copy, lets SchemaDeployer clean up with a class-to-table map, and runs the
	 * drop-tables.sql written at install or upgrade. It then removes the jar from the user
	 * interface and deletes the package directory.
	 */
	private void eraseModelExtensionPackage() {
		coreModel_ = new ModelContainer();
		loadCoreModel();
		loadCoreSchema();


		File extDir = new File(extensionDirPath_ + File.separator + packageName_);
		if (!extDir.exists() ) {
			logger.error(extensionDirPath_ + File.separator + packageName_ + " does not exist.");
			System.err.println(extensionDirPath_ + File.separator + packageName_ + " does not exist.");
			System.exit(-1);
		}

		loadDeployedPackageData(packageName_);

		HashMap<String, String> class2TableMap = ModelAnalyzer.generateClass2TableMap (oldPackageModel_, coreModel_);
		// Runs before drop-tables.sql, while the package's tables still exist.
		SchemaDeployer.cleanup(class2TableMap);
		if (!SchemaDeployer.deploy(getPath("drop-tables.sql")))
			System.exit(-1);
		if (!deleteForUserInterface(packageName_))
			System.exit(-1);
		if (deletePackageDir(null))
			logger.info("Package directory " + extensionDirPath_ + File.separator + packageName_ + " deleted.");
		else
			logger.info("Package directory " + extensionDirPath_ + File.separator + packageName_ + " could not be deleted.");
	}

	/**
	 * Overwrites the file at path with sql. An I/O error is printed and logged but not returned,
	 * so callers carry on as if the file had been written.
	 */
	private void writeSQLFile(String path, String sql) {
		PrintWriter pr_schema = null;

		try {
			pr_schema = new PrintWriter(new BufferedWriter(new FileWriter(path, false)));
			pr_schema.print(sql);
			pr_schema.close();
		} catch (IOException e) {
			logger.error("Error when creating: " + path, e);
			System.err.println("Error when creating: " + path + "\n" + e);
			return;
		}
		logger.info("SQL file created: " + path);

	}
	/**
	 * Writes guid-migration.sh and guid-migration.bat into the package directory. Each file calls
	 * the matching migration-util script under home/bin with all class names on one line.
	 */
	private void writeGUIDFile (LinkedList<String> guidList) {

		PrintWriter pr_sh = null;
		PrintWriter pr_bat = null;
		if (guidList == null || guidList.isEmpty()) return;


		try {			
			StringBuilder classStrBuild = new StringBuilder();
			if (guidList != null) {
				for (String className : guidList) {
					classStrBuild.append(className);
					classStrBuild.append(" ");
				}
			}
			// Removes the trailing space, and the early return on an empty list keeps the length
			// from going negative. For example, ["A", "B"] builds "A B " and becomes "A B".
			classStrBuild.setLength(classStrBuild.length()-1);

			pr_sh = new PrintWriter(new BufferedWriter(new FileWriter(extensionDirPath_ + File.separator + 
					packageName_ + File.separator + "guid-migration.sh", false)));
			header_sh(pr_sh);

			pr_sh.println(topoProps.getHome() + File.separator + "bin" + File.separator + "migration-util.sh " + classStrBuild);
			pr_sh.close();

			pr_bat = new PrintWriter(new BufferedWriter(new FileWriter(extensionDirPath_ + File.separator + packageName_ +
					File.separator + "guid-migration.bat", false)));
			header_bat(pr_bat);

			pr_bat.println(topoProps.getHome() + File.separator + "bin" + File.separator + "migration-util.bat " + classStrBuild);
			pr_bat.close();

			String msg = "Deployed changes imply model enhancement. \n"
				+ "Please, run: "+extensionDirPath_+File.separator+packageName_+File.separator+"guid-migration.(sh|bat) after the server restart.";

			logger.info(msg);
			System.out.println(msg);
		} catch (IOException e) {
			logger.error("Could not write script to directory: "+extensionDirPath_+File.separator+packageName_);
		}

	}

	/**
	 * Builds <root>/<packageName_>/schema/<dbName_>/<sqlFile>. The path points into the deployed
	 * package directory, so it refers to whichever copy is extracted there at the time of the
	 * call.
	 */
	private String getPath (String sqlFile) {
		return extensionDirPath_ + File.separator + packageName_ + File.separator + "schema" + 
				File.separator + dbName_ + File.separator + sqlFile;
	}

	/**
	 * Deletes depth first: files, then subdirectories recursively, then the directory itself, and
	 * a null argument means the package directory. Only the final delete of the top directory
	 * decides the result; a child that could not be removed makes that final delete fail.
	 */
	private boolean deletePackageDir (File path) {

		File tmpPath = null;

		if (path == null)
			tmpPath = new File(extensionDirPath_ + File.separator+ packageName_);
		else
			tmpPath = path;

		File[] files = tmpPath.listFiles();

		for (File file:files) 
			if (file.isDirectory())
				deletePackageDir(file);
			else
				file.delete();

		return tmpPath.delete();
	}

	/**
	 * Returns 1 when the new Bundle-Version is higher, -1 when it is lower and 0 when they are
	 * equal. Dot-separated numbers are compared left to right, and a missing part counts as 0. For
	 * example, old "1.2" and new "1.10" differ at index 1, where 10 > 2, giving 1; "1.0" against
	 * "1.0.0" gives 0. A missing manifest, a missing version or a non-numeric part also returns 1.
	 */
	private int compareVersions() {
		if (oldPackageManifest_ == null) {
			logger.error("Deployed package " + packageName_ + " does not have the manifest file set.");
			System.err.println("Deployed package " + packageName_ + " does not have the manifest file set.");
			return 1; 
		}
		if (newPackageManifest_ == null) {
			logger.error("New package " + packageName_ + " does not have the manifest file set.");
			System.err.println("New package " + packageName_ + " does not have the manifest file set.");
			return 1;
		}
		Attributes old_attr = oldPackageManifest_.getMainAttributes();
		String old_version = old_attr.getValue("Bundle-Version");
		if (old_version == null) {
			logger.error("Deployed package " + packageName_ + " does not have the version set.");
			System.err.println("Deployed package " + packageName_ + " does not have the version set.");
			return 1;
		}
		Attributes new_attr = newPackageManifest_.getMainAttributes();
		String new_version = new_attr.getValue("Bundle-Version");
		if (new_version == null) {
			logger.error("New package " + packageName_ + " does not have the version set.");
			System.err.println("New package " + packageName_ + " does not have the version set.");
			return 1;
		}
		try {
			// a version is numbers separated by dots (1.0.0), compared one by one
			String[] old_parts = old_version.trim().split("\\.");
			String[] new_parts = new_version.trim().split("\\.");
			for (int i = 0; i < Math.max(old_parts.length, new_parts.length); i++) {
				int old_part = i < old_parts.length ? Integer.parseInt(old_parts[i]) : 0;
				int new_part = i < new_parts.length ? Integer.parseInt(new_parts[i]) : 0;
				if (new_part > old_part)
					return 1;
				else if (new_part < old_part)
					return -1;
			}
			return 0;
		} catch (NumberFormatException e) {
			logger.error("Package meta contains wrong version format.");
			System.err.println("Package meta contains wrong version format.");
			return  1;
		}

	}

	/**
	 * Finds the directory named packageName under the deployment root and takes its first jar. The
	 * jar's path relative to home/extensions becomes its entry name in apps/extensions.war. When
	 * the war update succeeds, the jar is also copied under apps/extensions at the same relative
	 * path. The relative path is appended to var/exts-install-list even when the war update
	 * failed. Returns true when there is nothing to do.
	 */
	private boolean installForUserInterface (String packageName) {
		File topDir = new File(extensionDirPath_);
		String[] files = topDir.list();
		if (files == null){
			logger.info(extensionDirPath_ + " directory is empty, no model extensions deployed.");
			return true;
		}
		PrintWriter pr = null;
		String installFileName = topoProps.getHome() + File.separator + "var" + File.separator + "exts-install-list";

		try {
			// The list file is opened in append mode, so entries from earlier installs are kept.
			pr = new PrintWriter(new BufferedWriter(new FileWriter(installFileName, true)));

			for (String file : files) {
				if (file.equals(packageName)){

					File extDir = new File(extensionDirPath_ + File.separator + file);
					if (extDir.isDirectory()) {

						File[] jar = extDir.listFiles(new ExtFilter(".jar"));
						if ((jar != null) && (jar.length > 0)) {
							String extWarFileName = topoProps.getHome() + File.separator + 
							APPS + File.separator + "extensions.war";
							String extDirName = topoProps.getHome() + File.separator + "extensions";
							String name = jar[0].getName();
							// For example, package "pkg" with jar "pkg.jar" gives
							// deployed/pkg/pkg.jar.
							String fileName = "deployed" + File.separator + file + File.separator + name;

							if (updateZipAdd(extWarFileName, extDirName, fileName)) {
								String dstTop = topoProps.getHome() + File.separator + APPS + File.separator + "extensions";
								String dstName = dstTop + File.separator + fileName;
								File dst = new File(dstName);
								copyFile(jar[0], dst);
								logger.info("Copied " + jar[0] + " to " + dst+".\n");
							} 
							pr.println(fileName);
						}
					}
				}
			}
			pr.close();
			pr = null;

		} catch (Exception e) {
			logger.error("Exception when installing model jar files for user interface.", e);
			System.err.println("Exception when installing model jar files for user interface.\n" + e);
			return false;
		} 

		return true;
	}

	/**
	 * Counterpart of installForUserInterface: removes the jar's entry from apps/extensions.war,
	 * deletes its copy under apps/extensions and appends the relative path to
	 * var/exts-delete-list. It reads the jar name from the package directory, so it must run
	 * before that directory is deleted. A failed file delete is only logged.
	 */
	private boolean deleteForUserInterface (String packageName) {
		File topDir = new File(extensionDirPath_);
		String[] files = topDir.list();
		if (files == null){
			logger.info(extensionDirPath_ + " directory is empty, no model extensions deployed.");
			return true;
		}
		PrintWriter pr = null;
		String deleteFileName = topoProps.getHome() + File.separator + "var" + File.separator + "exts-delete-list";

		try {
			pr = new PrintWriter(new BufferedWriter(new FileWriter(deleteFileName, true)));

			for (String file : files) {
				if (file.equals(packageName)){

					File extDir = new File(extensionDirPath_ + File.separator + file);
					if (extDir.isDirectory()) {

						File[] jar = extDir.listFiles(new ExtFilter(".jar"));
						if ((jar != null) && (jar.length > 0)) {
							String installWarFileName = topoProps.getHome() + File.separator + 
							APPS + File.separator + "extensions.war";
							String name = jar[0].getName();
							String fileName = "deployed" + File.separator + file + File.separator + name;

							if (updateZipDelete(installWarFileName, fileName)) {
								String dstTop = topoProps.getHome() + File.separator + APPS + File.separator + "extensions";
								String dstName = dstTop + File.separator + fileName;
								File dst = new File(dstName);
								if (dst.exists()) {
									dst.delete();
									if (dst.exists()) {
										logger.info("Failed to delete file : "+ dst+".\n");
									}									
								}								
							}
							pr.println(fileName);
						}
					}
				}
			}
			pr.close();
			pr = null;

		} catch (Exception e) {
			logger.error("Exception when removing model jar files for user interface.", e);
			System.err.println("Exception when removing model jar files for user interface.\n" + e);
			return false;
		} 

		return true;
	}
	

	/**
	 * Replaces or adds the entry fileName by building a new archive in a fresh temp directory and
	 * swapping it in with two renames. Every entry except one named fileName is copied over, then
	 * the file at dirName/fileName is appended under that name, so a replaced entry moves to the
	 * end. Backslashes become slashes first because zip entry names use '/', which lets
	 * deployed\pkg\x.jar match deployed/pkg/x.jar. When the zip does not exist yet, createZipAdd
	 * builds it instead.
	 */
	public boolean updateZipAdd(String zipFileName, String dirName, String fileName) {
		try {
			logger.info("Adding " + fileName + " from " + dirName + " to " + zipFileName + "\n.");
			zipFileName = zipFileName.replace("\\","/");
			dirName = dirName.replace("\\","/");
			fileName = fileName.replace("\\","/");
			String javaTempDir = System.getProperty("java.io.tmpdir");
			javaTempDir = javaTempDir.replace("\\","/");
			File zipFile = new File(zipFileName);

			if (!zipFile.exists()) {
				if (createZipAdd(zipFileName, dirName, fileName))
					return true;
				else
					return false;
			}
			if (!zipFile.isFile()) {
				System.err.println("Zip file is not a file.\n");
				return false;
			}

			String shortName = zipFile.getName();
			String updatedShortName = shortName+".new";
			// A millisecond timestamp in the name gives each run its own temp directory; if the
			// directory already exists, the method returns false.
			String tempDirName = javaTempDir+"/taddm"+System.currentTimeMillis();
			File tempDir = new File(tempDirName);
			if (tempDir.exists()) {
				System.err.println("Temp dir exists.\n");
				return false;
			}
			tempDir.mkdirs();
			String tempFileName = tempDirName + "/" + updatedShortName;
			File tempFile = new File(tempFileName);

			// The file to add is dirName joined with fileName, for example home/extensions plus
			// deployed/pkg/pkg.jar.
			File addFile = new File(dirName+ "/" + fileName);
			if (!addFile.exists() || !addFile.isFile()) {
				System.err.println("File to add does not exist or is not a file.\n");
				return false;			
			}

			logger.info("Copying " +zipFileName+" to "+tempFileName+" using zip");
			FileInputStream in;
			ZipEntry entry;
			int len;
			byte[] buf = new byte[1024];
			ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(tempFileName));
			ZipInputStream zipin = new ZipInputStream(new FileInputStream(zipFileName));
			entry = zipin.getNextEntry();
			boolean found = false;

			while(entry != null) {
				String entryName = entry.getName();
				if (entryName.equals(fileName)) {
					found = true;
					logger.info("Found "+fileName+" in "+zipFileName+", skipped in copy.");
				}
				else {
					zipout.putNextEntry(entry);
					// ZipInputStream.read returns -1 at the end of the current entry, so this loop
					// copies exactly one entry.
					while((len = zipin.read(buf)) > -1) {
						zipout.write(buf, 0, len);
					}
					zipout.closeEntry();
				}
				entry = zipin.getNextEntry();
			}
			zipin.close();

			in = new FileInputStream(dirName + File.separator + fileName);
			entry = new ZipEntry(fileName);
			zipout.putNextEntry(entry);
			while((len = in.read(buf)) > 0) {
				zipout.write(buf, 0, len);
			}
			zipout.closeEntry();
			in.close();
			logger.info("Added "+fileName+" from "+dirName + ".");

			zipout.close();
			String backupFileName = tempDirName + "/" + shortName;
			File backupFile = new File(backupFileName);
			// The original is first moved into the temp directory as a backup; if this rename
			// fails, the archive is left unchanged.
			if (!zipFile.renameTo(backupFile)) {
				System.err.println("Could not rename "+zipFileName+" to "+backupFileName+", the file was not changed.\n");
				logger.error("Could not rename "+zipFileName+" to "+backupFileName+", the file was not changed.");
				return false;
			}
			logger.info("Renamed "+zipFileName+" to "+backupFileName+" (this is the backup of the original).");
			if (!tempFile.renameTo(zipFile)) {
				// Puts the backup back when the new archive cannot take the original's place.
				backupFile.renameTo(zipFile);
				System.err.println("Could not rename "+tempFileName+" to "+zipFileName+".\n");
				logger.error("Could not rename "+tempFileName+" to "+zipFileName+".");
				return false;
			}
			logger.info("Renamed "+tempFileName+" to "+zipFileName+" (this is the updated version of the original).");
			if (found)
				logger.info(zipFileName+" has been updated. This file has been overwritten : " + fileName + ".");
			else
				logger.info(zipFileName+" has been updated. This file has been added : " + fileName + ".");

			// A cleanup failure is only logged, because the archive has already been swapped.
			try {
				backupFile.delete();
				tempDir.delete();
			}
			catch (Exception e) {
				logger.info("Exception when trying to remove backup file or temp dir. "+e);
				// This is not a fatal error so no need to return false here.
			}

			return true;

		}
		catch (Exception e) {
			System.err.println("Exception when trying to update zip file, the file was not changed. "+e);
			logger.error("Exception when trying to update zip file, the file was not changed. ", e);
			return false;
		}
	}

	/**
	 * Writes a new zip, overwriting any file at zipFileName. It holds the file under the name
	 * fileName plus a META-INF/MANIFEST.MF containing only a Manifest-Version line.
	 */
	public boolean createZipAdd(String zipFileName, String dirName, String fileName) {
		try {
			logger.info("Creating " + fileName + " from " + dirName + " to " + zipFileName + "\n.");
			
			File addFile = new File(dirName+ "/" + fileName);
			if (!addFile.exists() || !addFile.isFile()) {
				System.err.println("File to add does not exist or is not a file.\n");
				return false;			
			}

			FileInputStream in;
			ZipEntry entry;
			int len;
			byte[] buf = new byte[1024];
			ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(zipFileName));
        
			in = new FileInputStream(dirName + File.separator + fileName);
			entry = new ZipEntry(fileName);
			zipout.putNextEntry(entry);
			while((len = in.read(buf)) > 0) {
				zipout.write(buf, 0, len);
			}
			zipout.closeEntry();
			in.close();
			logger.info("Added "+fileName+" from "+dirName + ".");
			
			// add a minimal manifest entry to the new archive
			InputStream is = new ByteArrayInputStream("Manifest-Version: 1.0\n".getBytes("UTF-8"));
			entry = new ZipEntry("META-INF/MANIFEST.MF");
			zipout.putNextEntry(entry);
			while((len = is.read(buf)) > 0) {
				zipout.write(buf, 0, len);
			}
			zipout.closeEntry();
			in.close();
			logger.info("Added META-INF/MANIFEST.MF");

			zipout.close();
			logger.info(zipFileName+" has been created. This file has been added : " + fileName + ".");


			return true;

		}
		catch (Exception e) {
			System.err.println("Exception when trying to create zip file. "+e);
			logger.error("Exception when trying to create zip file. ", e);
			return false;
		}
	}
	
	/**
	 * Removes the entry fileName with the same copy-and-swap steps as updateZipAdd, but without
	 * appending anything. A missing zip counts as success because there is nothing to remove. When
	 * the entry is not found, the archive is still rewritten and the method returns true.
	 */
	public boolean updateZipDelete(String zipFileName, String fileName) {
		try {
			logger.info("Deleting " + fileName + " from " + zipFileName + ".\n");
			zipFileName = zipFileName.replace("\\","/");
			fileName = fileName.replace("\\","/");
			String javaTempDir = System.getProperty("java.io.tmpdir");
			javaTempDir = javaTempDir.replace("\\","/");
			File zipFile = new File(zipFileName);

			if (!zipFile.exists()) {
				logger.info("Zip file does not exist so can't delete entry.\n");
				return true;
			}

			String shortName = zipFile.getName();
			String updatedShortName = shortName+".new";
			String tempDirName = javaTempDir+"/taddm"+System.currentTimeMillis();
			File tempDir = new File(tempDirName);
			if (tempDir.exists()) {
				System.err.println("Temp dir exists.\n");
				return false;
			}
			tempDir.mkdirs();
			String tempFileName = tempDirName + "/" + updatedShortName;
			File tempFile = new File(tempFileName);

			logger.info("Copying " +zipFileName+" to "+tempFileName+" using zip");
			ZipEntry entry;
			int len;
			byte[] buf = new byte[1024];
			ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(tempFileName));
			ZipInputStream zipin = new ZipInputStream(new FileInputStream(zipFileName));
			entry = zipin.getNextEntry();
			boolean found = false;

			while(entry != null) {
				String entryName = entry.getName();
				if (entryName.equals(fileName)) {
					found = true;
					logger.info("Found "+fileName+" in "+zipFileName+", skipped in copy.");
				}
				else {
					zipout.putNextEntry(entry);
					while((len = zipin.read(buf)) > -1) {
						zipout.write(buf, 0, len);
					}
					zipout.closeEntry();
				}
				entry = zipin.getNextEntry();
			}
			zipin.close();

			if (!found) {
				logger.info("Could not find "+fileName+" in "+zipFileName+" so can't remove it.");
			}

			zipout.close();
			String backupFileName = tempDirName + "/" + shortName;
			File backupFile = new File(backupFileName);
			if (!zipFile.renameTo(backupFile)) {
				System.err.println("Could not rename "+zipFileName+" to "+backupFileName+", the file was not changed.\n");
				logger.error("Could not rename "+zipFileName+" to "+backupFileName+", the file was not changed.");
				return false;
			}
			logger.info("Renamed "+zipFileName+" to "+backupFileName+" (this is the backup of the original).");
			if (!tempFile.renameTo(zipFile)) {
				backupFile.renameTo(zipFile);
				System.err.println("Could not rename "+tempFileName+" to "+zipFileName+".\n");
				logger.error("Could not rename "+tempFileName+" to "+zipFileName+".");
				return false;
			}
			logger.info("Renamed "+tempFileName+" to "+zipFileName+" (this is the updated version of the original).");
			if (found) 
				logger.info(zipFileName+" has been updated. This file has been removed : " + fileName + ".");
			else
				logger.info(zipFileName+" was not updated. This file was not found : " + fileName + ".");

			try {
				backupFile.delete();
				tempDir.delete();
			}
			catch (Exception e) {
				logger.info("Exception when trying to remove backup file or temp dir. "+e);
				// This is not a fatal error so no need to return false here.
			}

			return true;

		}
		catch (Exception e) {
			System.err.println("Exception when trying to update zip file, the file was not changed. "+e);
			logger.error("Exception when trying to update zip file, the file was not changed. ", e);
			return false;
		}
	}
	
	/**
	 * Copies src to dst in BUFFER-byte chunks, creating the parent directories of dst and
	 * overwriting dst.
	 */
	private static void copyFile (File src, File dst) throws IOException {
		File parentDst = dst.getParentFile();
		parentDst.mkdirs();
		InputStream in = new FileInputStream(src);
		OutputStream out = new FileOutputStream(dst);
		byte[] buf = new byte[BUFFER];
		int len;
		while ((len = in.read(buf)) > 0){
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
	}

	/**
	 * Writes the fixed comment header that starts the generated shell script, followed by a blank
	 * line.
	 */
	private static void header_sh (PrintWriter pr) {
		pr.println ("#!/bin/sh");
		pr.println ("#");
		pr.println ("#");
		pr.println ("# Licensed Materials - Property of Examplesoft");
		pr.println ("#");
		pr.println ("# Restricted Materials of Examplesoft");
		pr.println ("#");
		pr.println ("# 5724-N55");
		pr.println ("#");
		pr.println ("# (C) COPYRIGHT EXAMPLESOFT 2007.  All Rights Reserved.");
		pr.println ("#");
		pr.println ("# US Government Users Restricted Rights - Use, duplication or");
		pr.println ("# disclosure restricted by GSA ADP Schedule Contract with Examplesoft.");
		pr.println ("#");
		pr.println (" ");
	}

	/**
	 * Writes the fixed header of the generated batch file, then turns off command echo and opens a
	 * local environment scope before the command line is appended.
	 */
	private static void header_bat (PrintWriter pr) {
		pr.println ("@REM *************** Begin Standard Header - Do not add comments here ***************");
		pr.println ("@REM ");
		pr.println ("@REM Licensed Materials - Property of Examplesoft");
		pr.println ("@REM ");
		pr.println ("@REM Restricted Materials of Examplesoft");
		pr.println ("@REM ");
		pr.println ("@REM 5724-N55");
		pr.println ("@REM ");
		pr.println ("@REM (C) COPYRIGHT EXAMPLESOFT 2007.  All Rights Reserved.");
		pr.println ("@REM ");
		pr.println ("@REM US Government Users Restricted Rights - Use, duplication or");
		pr.println ("@REM disclosure restricted by GSA ADP Schedule Contract with Examplesoft.");
		pr.println ("@REM ");
		pr.println (" ");
		pr.println ("@echo off");
		pr.println ("@setlocal");
		pr.println (" ");
	}



	/**
	 * Chunk size in bytes for extraction and copyFile; the zip rewrite methods use their own
	 * 1024-byte buffers.
	 */
	static final int BUFFER = 2048;
}
