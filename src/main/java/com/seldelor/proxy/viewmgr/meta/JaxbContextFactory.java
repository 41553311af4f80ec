package com.seldelor.proxy.viewmgr.meta;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * The JAXB context factory that the jaxb.properties files of the view meta packages
 * (meta, meta.mapping, meta.relationships) name. Those packages hold only the interfaces of the
 * view definitions, and their ObjectFactory is marked to be used through jaxb.properties; the
 * bound classes live in each package's "impl" sub-package. This factory builds the context of
 * the impl packages instead, so that JAXBContext.newInstance("...meta") unmarshals into the impl
 * classes, which implement the interfaces callers cast to.
 */
public class JaxbContextFactory {

    private static final String IMPL_SUFFIX = ".impl";

    private JaxbContextFactory() {
    }

    /**
     * Called by JAXBContext.newInstance(String contextPath, ...).
     */
    public static JAXBContext createContext(String contextPath, ClassLoader classLoader,
            Map<String, Object> properties) throws JAXBException {
        StringBuilder implPath = new StringBuilder();
        StringTokenizer tokens = new StringTokenizer(contextPath, ":");
        while (tokens.hasMoreTokens()) {
            String pkg = tokens.nextToken();
            if (implPath.length() > 0) {
                implPath.append(':');
            }
            implPath.append(pkg.endsWith(IMPL_SUFFIX) ? pkg : pkg + IMPL_SUFFIX);
        }
        return JAXBContext.newInstance(implPath.toString(), classLoader, properties);
    }

    /**
     * Called by JAXBContext.newInstance(Class...) when one of the classes is in a package that
     * names this factory.
     */
    public static JAXBContext createContext(Class[] classes, Map<String, Object> properties)
            throws JAXBException {
        Set<String> packages = new LinkedHashSet<String>();
        for (Class cls : classes) {
            packages.add(cls.getPackageName());
        }
        return createContext(String.join(":", packages), classes[0].getClassLoader(), properties);
    }
}
