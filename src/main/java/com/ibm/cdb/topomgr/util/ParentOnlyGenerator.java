/*
 * Generates a Java source file that lists the model classes that have no parent among the other
 * classes it keeps. generateParentsOnly parses the model XML and passes an iterator over its
 * obj-class elements to getAllParents. getAllParents loads each named class by reflection and
 * keeps those without a public no-argument hasParent method, skipping ignored prefixes and adding
 * the fixed extra classes. eliminateChildren then drops any class that is assignable to another
 * kept class. The remaining names become classes.add calls in the static initializer of a
 * generated TopLevelClasses class, so the model classes must be loadable by the generator itself.
 */
package com.ibm.cdb.topomgr.util;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ParentOnlyGenerator {
  private String fileName = null;
  private String outputFile = null;
  /**
   * Default package for the generated class, used by the two-argument constructor.
   */
  private String pkg = "com.ibm.cdb.topomgr.meta";

  /**
   * Generates Parent only list of model classes for further use in static algorithms.
   * 
   * Parent list does not contain a member with 'hasParent'
   * 
   * <pre>
   * Arg #1 - input path to CDM model
   * Arg #2 - output java file
   * Arg #3 - optional package name of the generated class
   * </pre>
   */
  public static void main(String[] args) {

    // The first two arguments are required; with fewer, the array access throws, the catch below
    // prints the trace and nothing is generated.
    try {
      String fileName = args[0];
      String outputFile = args[1];
      String pkgname = null;
      ParentOnlyGenerator generator = null;
      // Only exactly three arguments select a custom package; four or more fall back to the
      // default package.
      if (args.length == 3) {
        pkgname = args[2];
        System.out.println("ParentOnlyGenerator "+ fileName + ' ' + outputFile + ' ' + pkgname);
        generator = new ParentOnlyGenerator(fileName, outputFile, pkgname);
      } else {
        System.out.println("ParentOnlyGenerator "+ fileName + ' ' + outputFile);
        generator = new ParentOnlyGenerator(fileName, outputFile);
      }
      generator.generateParentsOnly();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public ParentOnlyGenerator(String parentOnlyGenerator, String outputFile) {
    this.fileName = parentOnlyGenerator;
    this.outputFile = outputFile;
  }

  public ParentOnlyGenerator(String parentOnlyGenerator, String outputFile, String pkgname) {
    this.fileName = parentOnlyGenerator;
    this.outputFile = outputFile;
    this.pkg = pkgname;
  }

  /**
   * This will read from the XML file obtained from the model.
   * 
   * @throws Exception
   */
  private void generateParentsOnly() throws Exception {
    SAXBuilder builder = new SAXBuilder();
    // Turning off both external-entity features stops entity declarations in the model file from
    // pulling other files into the parse.
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    Document document = builder.build(new FileReader(this.fileName));
    Element rootElement = document.getRootElement();
    // Only direct children of the root named obj-class are read; deeper elements are not visited.
    List children = rootElement.getChildren("obj-class");
    Iterator it = children.iterator();

    // Opening the writer creates or truncates the output file before any class has been examined.
    FileWriter writer = new FileWriter(this.outputFile);

    writer.write("package " + this.pkg + ";");
    newLine(writer);
    writer.write("public class TopLevelClasses");
    newLine(writer);
    writer.write("{");
    newLine(writer);
    // The generated list is a raw ArrayList whose initial capacity of 40 is only a sizing hint,
    // not a limit.
    writer.write("private static java.util.ArrayList classes = new java.util.ArrayList(40);");
    newLine(writer);
    writer.write("static");
    newLine(writer);
    writer.write("{");
    newLine(writer);

    ArrayList classes = getAllParents(it);
    // Children are removed after the extra classes have been added, so an extra class can still be
    // dropped if another kept class is its supertype.
    classes = eliminateChildren(classes);

    for (int i = 0; i < classes.size(); i++) {
      Class cls = (Class) classes.get(i);

      writer.write("classes.add(");
      // getName returns the binary name, so a nested class would be written with a '$' separator.
      writer.write("\"" + cls.getName() + "\"");
      writer.write(");");
      newLine(writer);

    }
    writer.write("}");
    newLine(writer);
    writer.write("public static java.util.ArrayList getClasses()");
    newLine(writer);
    writer.write("{");
    newLine(writer);
    writer.write("return classes;");
    newLine(writer);
    writer.write("}");
    newLine(writer);
    writer.write("}");
    newLine(writer);
    writer.flush();
    writer.close();

  }

  private void newLine(FileWriter writer) throws IOException {
    // A bare "\n" is written whatever the platform line separator is.
    writer.write("\n");

  }

  /**
   * Prefixes of class names to skip; a name that starts with one of these is skipped unless it
   * also starts with an entry of except.
   */
  static String[] ignore = { "com.seldelor.platform.model.discovery", "com.seldelor.platform.model.gui",
                            "com.seldelor.platform.model.topology.app.db.DatabaseServer",
                            "com.seldelor.platform.model.topology.core.LogicalContent",
                            "comcd .collation.platform.model.topology.core.ObjectID" };

  static String[] except = { "com.seldelor.platform.model.discovery.scope.Scope", "com.seldelor.platform.model.discovery.template" };

  /**
   * Added after parsing whenever they can be loaded, without the hasParent check.
   */
  static String[] also   = { "com.seldelor.platform.model.topology.sys.RuntimeProcess", "com.seldelor.platform.model.topology.app.SoftwareModule" };

  /**
   * This will check if the class has any implementation for "hasParent"
   * 
   * @param it iterator over the obj-class elements of the model
   * @return the classes without a "hasParent" method, plus the extra classes
   */
  ArrayList getAllParents(Iterator it) {
    ArrayList list = new ArrayList();

    while (it.hasNext()) {
      Element element = (Element) it.next();
      String className = element.getAttributeValue("name");

      boolean okay = true;
      for (int i=0;i<ignore.length;++i)
      { 
        // indexOf(...)==0 is a prefix test: a name under the first ignored prefix is skipped,
        // unless it also starts with the scope or template prefix in except, in which case okay
        // stays true.
        if(  className.indexOf(ignore[i])==0)
        {
          boolean matchExcept = false;
          for (int j=0;j<except.length;++j)
          {
            if( className.indexOf(except[j])==0)
            {
              matchExcept = true;
              break;
            }
          }
          if( !matchExcept )
          {
            okay = false;
            break;
          }
        } 
      }
      if ( okay == false )
      {
        continue;//while
      }

      Class clazz = null;
      try {
        // forName loads and initializes the class; getMethod also sees inherited public methods,
        // so a class that inherits hasParent is dropped as well.
        clazz = Class.forName(className);
        clazz.getMethod("hasParent", new Class[] {});
        // coming here means the child has method hasParent defined
        // so skip it
      } catch (ClassNotFoundException e) {
        // An unloadable class is reported on standard error and left out, and the loop goes on
        // with the next element.
        e.printStackTrace();
      } catch (NoSuchMethodException ex) {
        // clazz is non-null here because forName succeeded before getMethod threw.
        list.add(clazz);
      }
    }
    for (int i=0;i<also.length;++i)
    {
      Class clazz = null;
      String className = also[i];
      try
      {
           // An extra class that cannot be loaded is skipped without any message.
           clazz = Class.forName(className); 
           list.add(clazz);
      } 
      catch (ClassNotFoundException e) {
          //ignore
      }
    }


    return list;
  }

  /**
   * Keeps x only if no other entry y is x itself or a superclass or superinterface of x, comparing
   * every pair in O(n²). For [A, B extends A, C], B fails because A.isAssignableFrom(B) is true,
   * giving [A, C]. A class listed twice matches its own duplicate, so both copies are dropped.
   */
  ArrayList eliminateChildren(ArrayList classes) {
    ArrayList newList = new ArrayList();
    for (int i = 0; i < classes.size(); i++) {
      Class x = (Class) classes.get(i);
      boolean add = true;
      classes: for (int j = 0; j < classes.size(); j++) {
        // Skipping j == i stops a class from eliminating itself, since isAssignableFrom is true
        // for the same class.
        if (j == i) {
          continue classes;
        }
        Class y = (Class) classes.get(j);
        if (y.isAssignableFrom(x)) {
          add = false;
          break classes;
        }
      }
      if (add) {
        newList.add(x);
      }
    }
    return newList;

  }
}
