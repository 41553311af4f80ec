package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * The JAXB context factory that the jaxb.properties file of this package names. The package holds
 * only the interfaces, and its ObjectFactory is marked to be used through jaxb.properties; the
 * bound classes are in the "impl" sub-package. This factory builds the context of the impl package
 * instead, so that JAXBContext.newInstance("com.ibm.cdb.topomgr.extension.jaxb") reads and writes the
 * impl classes, which implement the interfaces callers cast to.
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
}
