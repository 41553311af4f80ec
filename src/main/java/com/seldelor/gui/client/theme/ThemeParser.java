package com.seldelor.gui.client.theme;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.util.ServerNameExtractor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.NoOpLog;

/**
 * This class parses the theme file
 */
public class ThemeParser {
	
	// Private instance members
	private boolean hasBeenInit = false;

	// Theme definitions by name
	private Map<String, ColorDefinition> colorList;
	private Map<String, FontDefinition> fontMap;
	private Map<String, IconDefinition> iconMap;

	// Private class members
	private static ThemeParser _self = null;
	
	// Static member variables
	private static final Logger logger = LogFactory.getSimpleLogger("ThemeParser");

	// Image icon variable
	private ClassLoader cl = null;
	private String path = null;

	private boolean isHttpsPreferred;
	private boolean tryOtherProtocols;
	private	 String httpUrlPrefix;
	private	 String httpsUrlPrefix;
	private 	 String urlPrefix;

	/**
	* Constructor for the ThemeParser object
	*/
	private ThemeParser() {

		colorList	= new HashMap<String, ColorDefinition>(5);
		fontMap	= new HashMap<String, FontDefinition>(5);
		iconMap	= new HashMap<String, IconDefinition>(500);

		// get the ressource bundles for the images.
		cl = ThemeParser.class.getClassLoader();
		path = new String("com/seldelor/gui/client/images/");

		// Determine whether https is used preferably for icons.
		if (Boolean.getBoolean("isSSLEnforced") || Boolean.getBoolean("isLibertySecure")) {
			isHttpsPreferred = true;
			tryOtherProtocols = false;
		} else {
			isHttpsPreferred = Boolean.getBoolean("preferSecureDownload");
			tryOtherProtocols = true;
		}
		logger.debug("isHttpsPreferred is " + isHttpsPreferred);
		logger.debug("tryOtherProtocols is " + tryOtherProtocols);

	}


	/**
	* Creates the shared instance and parses the given theme.
	* 
	* @param is		the theme XML
	* @exception Exception	 if the theme cannot be parsed
	*/
	public static synchronized void init(InputStream is) throws Exception {

		// Each call replaces the shared instance with a fresh parser, so a later init discards
		// every definition loaded before it; getInstance returns null until init has run once.
		_self = new ThemeParser();
		_self.construct(is);

	}

	/**
	* Gets the instance attribute of the ThemeParser object
	* 
	* @return The instance value
	*/
	public static ThemeParser getInstance() {

		return _self;

	}

	/**
	* Parses the theme XML once.
	* 
	* @param is		the theme XML
	* @exception Exception	 if the theme cannot be parsed
	*/
	private void construct(InputStream is) throws Exception {

		// Guards only this instance; init always builds a new one, so this only stops a second
		// parse through the same object.
		if (hasBeenInit) {
			return;
		}

		SAXParserFactory factory	= SAXParserFactory.newInstance();
		// External general and parameter entities are switched off before the parser is built, so
		// a theme file cannot pull in outside files or URLs.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser 			= factory.newSAXParser();

		Digester digester			= new Digester(parser);
		// The parser is pushed as the root object so the set-next rules call addColor, addFont and
		// addIcon on it.
		digester.push(this);
		addRules(digester);
		digester.setLogger(new NoOpLog());
		digester.parse(is);

		hasBeenInit = true;

	}

	/**
	* Adds an icon definition, keyed by its name.
	* 
	* @param icon  The icon definition
	*/
	public void addIcon(IconDefinition icon) {

		// A later icon with the same name replaces the earlier one; a null name is stored under
		// the null key.
		iconMap.put(icon.getName(), icon);


	}

	/**
	* Adds a color definition, keyed by its name.
	* 
	* @param color  The color definition
	*/
	public void addColor(ColorDefinition color) {

		colorList.put(color.getName(), color);

	}

	/**
	* Adds a font definition, keyed by its name.
	* 
	* @param font  The font definition
	*/
	public void addFont(FontDefinition font) {

		fontMap.put(font.getName(), font);

	}

	/**
	* Gets the font attribute of the ThemeParser object
	* 
	* @param fontName  font name without the OS suffix
	* @return				The font value
	*/
	public FontUIResource getFont(String fontName) {

		// Font keys carry the OS suffix, so a "label" font on an OS reporting "Win" is looked up
		// as "labelWin".
		String fullFontName = fontName + Constants.getOS();

		FontDefinition font = fontMap.get(fullFontName);
		if (font == null) {
			logger.info( GuiClientLocalizedMessages.getFormattedString("ThemeParser.I.2", new Object[] { fullFontName } ));
			return null;
		}

		// A blank name or a size of 0 means the font is left to the look and feel, signalled by
		// returning null.
		if ( isNull(font.getName()) || font.getSize() == 0) {
			return null;
		}

		FontUIResource resource = new FontUIResource(font.getFontName(), font.getStyle(), font.getSize());

		return resource;

	}

	/**
	* Gets the allIcons attribute of the ThemeParser object
	* 
	* @return		The allIcons value
	*/
	public Map<String, ImageIcon> getAllIcons() {

		Iterator<?> it = (iconMap.values()).iterator();

		Map<String, ImageIcon> retVal = new HashMap<String, ImageIcon>(iconMap.values().size());

		IconDefinition iconDefinition = null;

		while (it.hasNext()) {

			iconDefinition = (IconDefinition)it.next();

			if ( iconDefinition.getName() != null && iconDefinition.getFileName() != null) {
				// Get the named icon.
				// Default theme gets the icon remotely from server
				// All other themes are expected to be installedinside the client.
				ImageIcon imageIcon = null;
				if (iconDefinition.isRemote()) {
					imageIcon = getImageIcon(iconDefinition);
				} else {
					// Local icons come from the client class path under the images folder;
					// getResource gives null if the file is absent.
					URL resource = cl.getResource(path + iconDefinition.getFileName());
					imageIcon = (resource != null) ? new ImageIcon(resource) : null;
				} 
	
				// A failed remote download or an absent local file reaches this branch with
				// null.
				if (imageIcon != null)
				retVal.put(iconDefinition.getName(), imageIcon);
				else {
					logger.info( GuiClientLocalizedMessages.getFormattedString("ThemeParser.I.13", new Object[] { iconDefinition.getName() }));
				}

			}

		}

		return retVal;

	}

	/**
	 * Gets the named icon resource from the server
	 */
	
	private ImageIcon getImageIcon(IconDefinition iconDefinition) {
		

		String server = null;	
		String websslPort = null;
		String webPort = null;

		// Get the base urls
		if (urlPrefix == null) {
			// Extract server name
			server = ServerNameExtractor.extractServerName(System.getProperty("java.naming.provider.url"));
			websslPort = System.getProperty("com.ibm.cdb.service.web.secure.port");	
			webPort = System.getProperty("com.ibm.cdb.service.web.port");
			httpsUrlPrefix = "https://" + server + ":" + websslPort + "/images/servlet/ImageDownloadServlet?fileName=";
			httpUrlPrefix = "http://" + server + ":" + webPort + "/images/servlet/ImageDownloadServlet?fileName=";
			// With SSL enforced only the https prefix is ever used, since tryOtherProtocols starts
			// false.
			urlPrefix = (isHttpsPreferred) ? httpsUrlPrefix : httpUrlPrefix;
			logger.debug("httpsUrlPrefix is " + httpsUrlPrefix);
			logger.debug("httpUrlPrefix is " + httpUrlPrefix);
		}

		// Get the icon from the server
		URL resource = null;
		logger.debug("Getting icon remotely");
		String fileName = iconDefinition.getFileName();
		try {
			String url = urlPrefix + fileName;
			logger.debug("url is " + url);
			resource = new URL(url);
			logger.debug("URL is " + resource);
			return getImageIcon(resource);
		} catch (Throwable e) {
			// The first failure flips the protocol for good and disables further switching, so
			// every later icon uses the new protocol and errors are only logged.
			if (tryOtherProtocols) {
				logger.debug("Getting icon failed. Switching to other protocol.", e);
				// reverse the value
				isHttpsPreferred = !isHttpsPreferred;
				urlPrefix = (isHttpsPreferred) ? httpsUrlPrefix : httpUrlPrefix;
				tryOtherProtocols = false;
				try {
					String url = urlPrefix + fileName;
					logger.debug("url is " + url);
					resource = new URL(url);
					logger.debug("URL is " + resource);
					return getImageIcon(resource);
				} catch (Throwable e2) {
					logger.error(e2.toString(), e2);
				}	
			} else {
				logger.error(e.toString(), e);
			}
		}

		// Only true when building the URL itself failed; a failed download leaves resource set and
		// reaches the null return without this message.
		if (resource == null) {
			logger.error( GuiClientLocalizedMessages.getFormattedString("ThemeParser.E.11", new Object[] { resource, iconDefinition.getName() }));
		}

		return null;

	}	

	/**
	 * Any IOException is rethrown unchecked; the remote caller catches Throwable to fall back to
	 * the other protocol.
	 */
	public static ImageIcon getImageIcon(URL url) {

		ByteArrayOutputStream output = new ByteArrayOutputStream();

		try{

			URLConnection conn = url.openConnection();

			// Sends the default locale as Accept-Language, for example "en-US", or "en" when the
			// locale has no country.
			String language = Locale.getDefault().getLanguage();
			String country = Locale.getDefault().getCountry();

			if (country != null && country.length() > 0) {
				language+= "-" + country;
			}

			conn.setRequestProperty("Accept-Language", language);

			conn.connect();

			BufferedInputStream input = new BufferedInputStream(conn.getInputStream());
			int c;

			// Reads byte by byte; the buffered stream keeps this from hitting the connection on
			// each call.
			while ((c = input.read()) != -1) {
				output.write(c);
			}

		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// The URL text is passed as the icon description.
		return new ImageIcon(output.toByteArray(), url.toExternalForm());

	}

	/**
	* Checks whether the String is null or blank
	* 
	* @param n		the string to check
	* @return		 true if null or blank
	*/
	private boolean isNull(String n) {

		if ( n == null) {
			return true;
		}

		if (n.trim().equals("")) {
			return true;
		}

		return false;

	}

	/**
	* Gets the color attribute of the ThemeParser object
	* 
	* @param colorName  name of the color definition
	* @return				The color value
	*/
	public ColorUIResource getColor(String colorName) {

		// An unknown name gives a null definition and this method then throws a
		// NullPointerException.
		ColorDefinition colorDefinition = colorList.get(colorName);

		int red		= colorDefinition.getIntRed();
		int green	 = colorDefinition.getIntGreen();
		int blue		= colorDefinition.getIntBlue();

		// A component of -1 marks an unset color, returned as null so the look and feel default
		// stays.
		if ( red == -1 || green == -1 || blue == -1) {
			return null;
		}

		return new ColorUIResource(red, green, blue);

	}

	/**
	* Adds rules for all properties that need parsing.
	* 
	* @param digester  the digester to configure
	*/
	private void addRules(Digester digester) {

		addRule(digester, COLOR, ADD_COLOR, COLOR_CLASS);

		addRule(digester, FONT, ADD_FONT, FONT_CLASS);

		addRule(digester, ICON, ADD_ICON, ICON_CLASS);

	}

	/**
	* Adds create, set-properties and set-next rules for one element path.
	* 
	* @param digester		the digester to configure
	* @param xmlPath			the element pattern
	* @param methodName the method on the parent receiving the object
	* @param className	the class of the created object
	*/
	private static void addRule(Digester digester, String xmlPath, String methodName, String className) {

		// Each matching element creates the named class, copies its attributes onto bean
		// properties, then hands it to the parent's add method.
		digester.addObjectCreate(xmlPath, className);

		digester.addSetProperties(xmlPath);

		digester.addSetNext(xmlPath, methodName, className);

	}
	
	// XML Path Rules
	private static final String COLOR = "*/color";

	private static final String FONT = "*/font";
	
	private static final String ICON = "*/icon";

	// Method names
	private static final String ADD_COLOR = "addColor";

	private static final String ADD_FONT = "addFont";

	private static final String ADD_ICON = "addIcon";

	// Class names
	private static final String COLOR_CLASS = "com.seldelor.gui.client.theme.ColorDefinition";

	private static final String FONT_CLASS  = "com.seldelor.gui.client.theme.FontDefinition";

	private static final String ICON_CLASS  = "com.seldelor.gui.client.theme.IconDefinition";

}
