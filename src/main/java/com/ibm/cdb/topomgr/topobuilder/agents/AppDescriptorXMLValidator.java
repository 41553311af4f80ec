package com.ibm.cdb.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Checks that an application descriptor file read from a discovered server is well-formed XML
 * before it is stored as a BizAppDescriptor. External entities and DTDs are not loaded.
 */
public class AppDescriptorXMLValidator {

	private static final Logger LOG = LogFactory.getLogger(AppDescriptorXMLValidator.class);

	private static final AppDescriptorXMLValidator INSTANCE = new AppDescriptorXMLValidator();

	private AppDescriptorXMLValidator() {
	}

	public static AppDescriptorXMLValidator getInstance() {
		return INSTANCE;
	}

	/**
	 * @param xml the content of the descriptor
	 * @param logErrors true logs why a descriptor is rejected as an error, false at debug level
	 * @return true when the content parses as XML
	 */
	public boolean validate(String xml, final boolean logErrors) {
		if (xml == null || xml.trim().length() == 0) {
			return false;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setExpandEntityReferences(false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new ErrorHandler() {
				public void warning(SAXParseException e) {
					LOG.debug(e);
				}

				public void error(SAXParseException e) throws SAXException {
					throw e;
				}

				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			builder.parse(new InputSource(new StringReader(xml)));
			return true;
		} catch (Exception e) {
			if (logErrors) {
				LOG.error(e.getMessage());
			}
			LOG.debug(e);
			return false;
		}
	}
}
