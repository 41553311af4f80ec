/*
 * Resolves methods by reflection for bean-style property access. getter accepts only public,
 * non-static, parameterless get methods. HasGet turns a property name into has, get and set method
 * names and resolves the first two through getParameterlessMethod, which caches public
 * parameterless methods per class. The get overloads scan a class's public methods linearly by
 * name and, optionally, by parameter count.
 */
package com.ibm.cdb.topomgr.util.extension.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodX
{
  /**
   * Returns the method name or null. For example, getName() yields "getName", while get(),
   * getClass() and getName(int) all yield null.
   */
  public static String getter(Method method) {
    int modifiers = method.getModifiers();
    if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers)) {
      return null;
    }
    String name = method.getName();

    if ("getClass".equals(name) || 3 >= name.length() ||
        !name.startsWith("get") || 0 != method.getParameterTypes().length)
    {
      return null;
    }
    return name;
  }

  /**
   * The current property is held in c and s, so initialize must run before haser, getter, get or
   * setter, and one instance serves one property at a time.
   */
  public static class HasGet {
    final Object instance;
    private final Class clazz;
    private StringBuilder has;
    private StringBuilder get;
    private StringBuilder set;
    private char c;
    private String s;

    protected HasGet(Object obj) {
      clazz = (this.instance = obj).getClass();
    }
    /**
     * Hooks: hasless is asked for names with a lowercase first letter and Hasless for all others.
     * Returning true makes has answer true without calling any has method; both default to false.
     */
    protected boolean hasless(String prop) {
      return false;
    }
    protected boolean Hasless(String prop) {
      return false;
    }
    /**
     * Examples: "name" sets c='N' and s="ame", giving hasName; "x" sets c='X' and s=null, giving
     * hasX; "Name" sets c to the blank marker and s="Name", also giving hasName.
     */
    public final boolean initialize(String prop) {
      if (Character.isLowerCase(c = prop.charAt(0))) {
        c = Character.toUpperCase(c);
        s = (1 == prop.length()) ? null : prop.substring(1);
        return hasless(prop);
      }
      c = ' ';
      s = prop;
      return Hasless(prop);
    }
    /**
     * A blank c means the whole name, first letter included, is already in s.
     */
    private String name(StringBuilder sb) {
      if (' ' != c) {
        sb.append(c);
      }
      if (null != s) {
        sb.append(s);
      }
      return sb.toString();
    }
    
    private Method method(StringBuilder sb)
      throws NoSuchMethodException
    {
      return getParameterlessMethod(clazz, name(sb));
    }
        
    /**
     * Each builder is created once and cut back to its prefix on later calls, so names from
     * earlier properties do not pile up.
     */
    public final Method haser() throws NoSuchMethodException {
      if (null == has) {
        has = new StringBuilder("has");        
      }
      else 
        has.setLength("has".length());
      
      return method(has);      
    }
    
    public final Method getter() throws NoSuchMethodException {
      if (null == get) {
        get = new StringBuilder("get");        
      }
      else 
        get.setLength("get".length());
      
      return method(get);      
    }
    
    /**
     * The has method's result is unboxed from Boolean; a missing has method surfaces as
     * NoSuchMethodException.
     */
    public final boolean has(String prop) throws Exception {
      return initialize(prop) ? true : 
        (Boolean)haser().invoke(instance);
    }
    
    public final Object get() throws Exception {
      return getter().invoke(instance);
    }
    
    /**
     * Only builds the name, such as setName; no method is looked up.
     */
    public final String setter() {
      if (null == set) {
        set = new StringBuilder("set");        
      }
      else 
        set.setLength("set".length());
      
      return name(set);  
    }
  }
  

  public static Class getReturnComponent(Method method) {
    return ClassX.component(method.getReturnType());
  }

  private static boolean name(Method method, Object name) {
    return method.getName().equals(name);
  }

  /**
   * Returns the first public method, inherited ones included, that matches both name and parameter
   * count, in getMethods order, which the platform does not fix. A non-String name never matches,
   * because String.equals is used.
   */
  public static Method get(Class clazz, Object name, int pCount) {
    for (Method method : clazz.getMethods()) {
      if (name(method, name) &&
          method.getParameterTypes().length == pCount)
      {
        return method;
      }
    }
    return null;
  }
  public static Method get(Object obj, Object name, int pCount) {
    return get(obj.getClass(), name, pCount);
  }

  /**
   * Ignores parameter counts, so with overloads any one of them may be returned.
   */
  public static Method get(Class clazz, Object name) {
    for (Method method : clazz.getMethods()) {
      if (name(method, name)) {
        return method;
      }
    }
    return null;
  }
  public static Method get(Object o, Object name) {
    return get(o.getClass(), name);
  }


  
  private final static Map<Class<?>, ConcurrentHashMap<String, Method>> paramterlessMethodCache = 
      new ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Method>>();
  /**
   * @param clazz the class from which to optimally resolve parameterless method.
   * @param methodName the name of the method.
   * @return the public parameterless method of the given class, including inherited ones.
   * @throws SecurityException
   * @throws NoSuchMethodException
   */
  public static Method getParameterlessMethod(Class< ? > clazz, String methodName) throws NoSuchMethodException, SecurityException {
      ConcurrentHashMap<String, Method> methods = paramterlessMethodCache.get(clazz); 
      if (methods == null) {
          if (Proxy.isProxyClass(clazz)) {// proxy classes are not cached
              return clazz.getMethod(methodName);
          }
          
          methods = new ConcurrentHashMap<String, Method>();
          paramterlessMethodCache.put(clazz, methods);
      }
      // A lookup that throws NoSuchMethodException is not cached, so a missing name is searched
      // again on every call.
      Method m = methods.get(methodName);
      if (m == null) {// not cached yet
            m = clazz.getMethod(methodName);
          methods.put(methodName, m);
      }
      return m;
  }

}
