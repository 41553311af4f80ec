package com.ibm.cdb.topomgr.jdo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.datanucleus.enhancer.DataNucleusEnhancer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;

/**
 * Build step that makes the generated persistence classes persistence capable on a current JDK.
 * The JDO enhancer of DataNucleus 2.0 reads class files through ASM 3, which knows class files up
 * to Java 8 only, and writes methods without stack map frames. So the classes are compiled again
 * for Java 8 into a work directory, enhanced there against their .jdo metadata (found on the
 * class path), given freshly computed frames, and written over the classes of the output
 * directory.
 * <p>
 * Usage: JdoEnhancer sources work-dir output-dir, where sources lists source directories or files
 * (separated like a class path). The class path of the JVM must hold the output directory (the
 * metadata and the classes that the persistence classes use) and the libraries.
 */
public class JdoEnhancer
{
  public static void main(String[] args) throws Exception
  {
    if (args.length != 3) {
      System.err.println("Usage: JdoEnhancer sources work-dir output-dir");
      System.exit(2);
    }
    File workDir = new File(args[1]);
    File outputDir = new File(args[2]);

    List<String> sources = new ArrayList<String>();
    for (String source : args[0].split(File.pathSeparator))
      list(new File(source), ".java", sources);
    List<String> javacArgs = new ArrayList<String>();
    String[] options = { "--release", "8", "-nowarn", "-proc:none", "-encoding", "UTF-8",
        "-sourcepath", "", "-cp", System.getProperty("java.class.path"), "-d", workDir.getPath() };
    for (String option : options)
      javacArgs.add(option);
    javacArgs.addAll(sources);
    workDir.mkdirs();
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (0 != javac.run(null, null, null, javacArgs.toArray(new String[javacArgs.size()])))
      throw new IllegalStateException("Java 8 compile of " + args[0] + " failed");

    // DataNucleus 2.0 reads "17.0.x" as a JRE older than 1.3: let it take this JVM as a 1.6 one
    String javaVersion = System.getProperty("java.version");
    if (!javaVersion.startsWith("1."))
      System.setProperty("java.version", "1.6.0");

    List<String> classFiles = new ArrayList<String>();
    list(workDir, ".class", classFiles);
    DataNucleusEnhancer enhancer = new DataNucleusEnhancer("JDO", "ASM");
    List<String> names = new ArrayList<String>();
    int prefix = workDir.getPath().length() + 1;
    for (String file : classFiles) {
      String name = file.substring(prefix, file.length() - ".class".length()).replace(File.separatorChar, '.');
      if (null != Thread.currentThread().getContextClassLoader().getResource(name.replace('.', '/') + ".jdo")) {
        enhancer.addClass(name, Files.readAllBytes(new File(file).toPath()));
        names.add(name);
      }
    }
    int enhanced = enhancer.enhance();
    System.setProperty("java.version", javaVersion);
    if (enhanced != names.size())
      throw new IllegalStateException("enhanced " + enhanced + " of " + names.size() + " persistence classes");

    for (String name : names) {
      byte[] bytes = enhancer.getEnhancedBytes(name);
      ClassReader reader = new ClassReader(bytes);
      ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
        @Override
        protected String getCommonSuperClass(String type1, String type2) {
          return commonSuperClass(type1, type2);
        }
      };
      reader.accept(writer, ClassReader.SKIP_FRAMES);
      write(new File(outputDir, name.replace('.', File.separatorChar) + ".class"), writer.toByteArray());
    }
    System.out.println("JdoEnhancer: " + names.size() + " persistence classes enhanced into " + outputDir);
  }

  /** The nearest common superclass, the classes loaded (not initialised) by the context loader. */
  static String commonSuperClass(String type1, String type2)
  {
    try {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Class<?> c = Class.forName(type1.replace('/', '.'), false, loader);
      Class<?> d = Class.forName(type2.replace('/', '.'), false, loader);
      if (c.isAssignableFrom(d))
        return type1;
      if (d.isAssignableFrom(c))
        return type2;
      if (c.isInterface() || d.isInterface())
        return "java/lang/Object";
      do {
        c = c.getSuperclass();
      } while (!c.isAssignableFrom(d));
      return c.getName().replace('.', '/');
    }
    catch (ClassNotFoundException e) {
      throw new IllegalStateException(e.toString(), e);
    }
  }

  private static void list(File dir, String suffix, List<String> files)
  {
    if (dir.isFile() && dir.getName().endsWith(suffix))
      files.add(dir.getPath());
    File[] entries = dir.listFiles();
    if (null == entries)
      return;
    for (File entry : entries) {
      if (entry.isDirectory())
        list(entry, suffix, files);
      else if (entry.getName().endsWith(suffix))
        files.add(entry.getPath());
    }
  }

  private static void write(File file, byte[] bytes) throws IOException
  {
    file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    try {
      out.write(bytes);
    }
    finally {
      out.close();
    }
  }
}
