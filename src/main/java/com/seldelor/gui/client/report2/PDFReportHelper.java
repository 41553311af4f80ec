package com.seldelor.gui.client.report2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.visual.Constants;
import com.klg.jclass.page.FontLibrary;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helper class for pdf report
 *
 */

public class PDFReportHelper {

	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Acme\n5724-N55"
			+ "\n(C)Copyright Acme Corporation 2006, 2007, 2012, 2013."
			+ "\nAll Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."
			+ "\n\n";

	/**
	 * Static and shared by all the static font helpers in this class.
	 */
	protected static final Logger logger = LogFactory.getSimpleLogger("PDFReportHelper");

	/**
	 * If "WorldType" font is available (installed), it is added to FontNameMap
	 * registered in FontLibrary. Otherwise, appropriate font is selected
	 * according to Locale and added it to FontNameMap registered in FontLibrary.
	 * @param locale Locale used
	 */
	public static void loadWTFonts(Locale locale) {
        // A null locale falls back to the JVM default, so the bundle lookup below always receives
        // a locale.
        if (locale == null) {
            locale = Locale.getDefault();
        }

		final ResourceBundle wtfontmap = ResourceBundle.getBundle(
			"com.seldelor.gui.client.report2.fonts.WorldType", locale);

		// The checks run in order of preference: a bundled font file, then an installed OS font,
		// then per-locale font maps. A locale that is not Japanese, Korean or Chinese gets no font
		// setup when WorldType is absent.
		if (isWTFontInClassPath(wtfontmap)) {
			logger.debug("WorldType font has been downloaded and will be used in PDF.");
			loadWTFontInClassPath(wtfontmap);
		} else if (isWTFontInFontPath(wtfontmap)) {
			logger.debug("WorldType font has been installed and will be used in PDF.");
			loadWTFontInFontPath(wtfontmap);
		} else if (isFontSettingNeeded(locale)) {
			initializeFontSetting(locale);
		}
	}

	/**
	 * <p>This method checks whether "WorldType" font is found in the classpath.</p>
	 * @param wtfontmap WorldType Resource Bundle
	 * @return boolean true if WorldType found, false if not found
	 */
	private static boolean isWTFontInClassPath(ResourceBundle wtfontmap) {
		// Times this check; the statistics are collected under this method's name.
		Profiler profiler = new Profiler(1);

		String fontFileName = wtfontmap.getString("font_file_name");
		URL url = null;
		ClassLoader cl = PDFReportHelper.class.getClassLoader();
		if (cl == null) {
			url = ClassLoader.getSystemResource(fontFileName);
		} else {
			// The system loader is tried first even when a class loader is present, and the
			// class's own loader is used only if that fails.
			url = ClassLoader.getSystemResource(fontFileName);
			if (url == null) {
					url = cl.getResource(fontFileName);
			}
		}
		if (url == null) {
				// Class.getResource resolves a name without a leading slash relative to this
				// class's package, so this also finds a font stored next to the class.
				url = PDFReportHelper.class.getResource(fontFileName);
		}

		try {
			if (url == null) {
					// As a last step the file name is treated as an absolute URL. A malformed name
					// throws, is ignored, and leaves url null, so the result is false. A
					// well-formed URL counts as found even if nothing exists at that address.
					url = new URL(fontFileName);
			}
		} catch (MalformedURLException e) { }

		profiler.collectStats(PDFReportHelper.class.getSimpleName() + ".isWTFontInClassPath()");
		if (url == null) {
			logger.debug("WorldType font is not found in the class path.");
			return false;
		} else {
			logger.debug("WorldType font is found in the class path.");
			return true;
		}
	}

	/**
	 * <p>This method loads "WorldType" font in classpath.</p>
	 * @param wtfontmap WorldType Resource Bundle
	 */
	private static void loadWTFontInClassPath(ResourceBundle wtfontmap) {
		Profiler profiler = new Profiler(1);

		logger.debug("WorldType font in the class path will be loaded.");

		String fontFileName = wtfontmap.getString("font_file_name");
		try {
				FontLibrary.addRelativeFont(fontFileName);
		} catch (IOException ioe) {
				// If the font file cannot be added, the method returns without registering the
				// name map or the embedding rules.
				return;
		}
		// The name map must be registered before getTrueTypeFontProperties is asked for the mapped
		// "TimesRoman" font.
		FontLibrary.addFontNameMap(wtfontmap, 1); // add "WorldType"
		String fontName = wtfontmap.getString("TimesRoman");
		profiler.collectStats(PDFReportHelper.class.getSimpleName() + ".loadWTFontInClassPath()");
		// isEmbeded always returns true, so only the embedding branch runs.
		if (isEmbeded()) {
			 logger.debug(fontName + " will be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 1);
		 }
		 else {
			 logger.debug(fontName + " will not be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 0);
		 }
	}

	/**
	 * Fonts are always embedded in the report.
	 */
	private static boolean isEmbeded() {
        return true;
    }


	/**
	 * This method checks whether "WorldType" font is installed in the font directory
	 * used in the OS.
	 * @param wtfontmap WorldType Resource Bundle
	 * @return boolean true if WorldType found, false if not found.
	 */
	private static boolean isWTFontInFontPath(ResourceBundle wtfontmap) {
		String fontFileName = wtfontmap.getString("font_file_name");
		logger.debug("fontFileName = " + fontFileName);
		 if(isWindows()) {
			final String WIN_FONT_DIR1 = "C:\\WINDOWS\\Fonts";
			final String WIN_FONT_DIR2 = "C:\\WINNT\\Fonts";
			// Only these two fixed Windows directories are checked, both on drive C; fonts
			// installed elsewhere are not found.
			if (new File(WIN_FONT_DIR1 + "\\" + fontFileName).exists()
					|| new File(WIN_FONT_DIR2 + "\\" + fontFileName).exists()) {
				logger.debug("WorldType font is found in the font directory on Windows.");
				return true;
			}
		} else if (isUnix()) {
			final String UNIX_FONT_DIR1 = "/usr/share/fonts";
			final String UNIX_FONT_DIR2 = "/usr/lib/X11/fonts";
			// Only the top level of each directory is checked; files in subdirectories are not
			// found.
			if (new File(UNIX_FONT_DIR1 + "/" + fontFileName).exists() ||
					new File(UNIX_FONT_DIR2 + "/" + fontFileName).exists()) {
				logger.debug("WorldType font is found in the Unix font directory on Unix/Mac.");
				return true;
			}
		} else {
			logger.debug("WorldType font can not be loaded in this os.");
		}
		logger.debug("WorldType font is not found in the font directory.");
		return false;
	}

	private static boolean isWindows() {
		// Locale.ENGLISH keeps lowercasing independent of the default locale, so "WINDOWS" is not
		// changed by rules such as the Turkish dotless i.
		String os = Constants.OS_NAME.toLowerCase(Locale.ENGLISH);
		return (os.indexOf("windows") != -1);
	}

	private static boolean isUnix() {
		String os = Constants.OS_NAME.toLowerCase(Locale.ENGLISH);
		return (os.indexOf("linux") != -1
			|| os.indexOf("sunos") != -1
			|| os.indexOf("solaris") != -1
			|| os.indexOf("mpe/ix") != -1
			|| os.indexOf("aix") != -1
			|| os.indexOf("freebsd") != -1
			|| os.indexOf("irix") != -1
			|| os.indexOf("digital unix") != -1
			|| os.indexOf("hp-ux") != -1
			|| os.indexOf("mac os x") != -1
			|| os.indexOf("tru64") != -1
			);
	}

	/**
	 * <p>This method loads "WorldType" font is installed in the font directory used in the os.</p>
	 * @param wtfontmap WorldType Resource Bundle
	 */
	private static void loadWTFontInFontPath(ResourceBundle wtfontmap) {
		Profiler profiler = new Profiler(1);

        logger.debug("WorldType font in the font directory will be loaded.");

		// Autoload lets FontLibrary find the installed font by name, since no file is added
		// explicitly on this path.
		FontLibrary.setAutoLoad(true);

		wtfontmap.getString("font_file_name");

		FontLibrary.addFontNameMap(wtfontmap, 1); // add "WorldType"
		String fontName = wtfontmap.getString("TimesRoman");

		 if (isEmbeded()) {
			 logger.debug(fontName + " will be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 1);
		 }
		 else {
			 logger.debug(fontName + " will not be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 0);
		 }
		 profiler.collectStats(PDFReportHelper.class.getSimpleName() + ".loadWTFontInFontPath()");
	}

	/**
	 * <p>This method checks whether font setting is needed for the language of the locale.</p>
	 * @param locale Locale used
	 * @return boolean true if needed, false if not needed.
	 */
	private static boolean isFontSettingNeeded(Locale locale) {

		String language = locale.getLanguage();
		// only Japanese, Korean and Chinese need a font setting
		if (!language.equals("ja") && !language.equals("ko") && !language.equals("zh")) {
			return false;
		}
		return true;
	}

    /**
     * <p>This method finds appropriate font map according to Locale,
     * and adds fonts to FontLibrary.</p>
     * @param locale Locale used
     */
	private static void initializeFontSetting(Locale locale) {
		Profiler profiler = new Profiler(1);

		FontLibrary.setAutoLoad(true);

		ResourceBundle fontmap;
		try {
			// A "user" bundle on the classpath overrides every OS-specific font map below.
			fontmap = ResourceBundle.getBundle("user", locale);
			logger.debug("User font map loaded.");
		} catch (MissingResourceException e) {
			String os = Constants.OS_NAME;

			// This test is case-sensitive, unlike isWindows.
			if (os.startsWith("Windows")) {
				fontmap = ResourceBundle.getBundle
					("com.seldelor.gui.client.report2.fonts.FontMapForWindows", locale);
				logger.debug("Default font map for Windows is loaded.");
			} else if (os.toLowerCase(Locale.ENGLISH).startsWith("mac")) {
				FontLibrary.addFontPackage("/Library/Fonts", true);
				FontLibrary.addFontPackage("/System/Library/Fonts", true);
				fontmap = ResourceBundle.getBundle
					("com.seldelor.gui.client.report2.fonts.FontMapForLinux", locale);
				logger.debug("Default font map for Mac is loaded.");
			} else if (os.equals("AIX")) {
				FontLibrary.addFontPackage("/usr/lpp/X11/lib/X11/fonts/TrueType", true);
				fontmap = ResourceBundle.getBundle
					("com.seldelor.gui.client.report2.fonts.FontMapForAIX", locale);
				logger.debug("Default font map for AIX is loaded.");
			} else {
				// Linux and other systems
				setFontPathForLinux(locale);
				FontLibrary.addFontPackage("/usr/X11R6/lib/X11/fonts/truetype", true);
				String language = locale.getLanguage();
				if (language.equals("ja")) {
					fontmap = getFontMapForJapaneseLinux(locale);
				} else {
					fontmap = ResourceBundle.getBundle
						("com.seldelor.gui.client.report2.fonts.FontMapForLinux", locale);
					logger.debug("Default font map for Linux is loaded.");
				}
			}
		}
		FontLibrary.addFontNameMap(fontmap, 1);
		 String fontName = fontmap.getString("TimesRoman");
		 if (isEmbeded()) {
			 logger.debug(fontName + " will be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 1);
		 }
		 else {
			 logger.debug(fontName + " will not be embeded in PDF.");
			 FontLibrary.getTrueTypeFontProperties(fontName,
					 0).setEmbeddingRules(
							 0);
		 }
		 profiler.collectStats(PDFReportHelper.class.getSimpleName() + ".initializeFontSetting()");
	}




	/**
	 * <p>This method adds the font directory for East Asian languages on Linux</p>.
	 * @param locale
	 */
	private static void setFontPathForLinux(Locale locale) {
		String language = locale.getLanguage();
		// For example, Locale.SIMPLIFIED_CHINESE gives "zh_CN". A bare "zh" locale with no country
		// gives "zh_" and adds no directory.
		String languageCountry = language + "_" + locale.getCountry();

		if (language.equals("ja")) {
			FontLibrary.addFontPackage("/usr/share/fonts/ja/TrueType");
		} else if (language.equals("ko")) {
			FontLibrary.addFontPackage("/usr/share/fonts/ko/TrueType");
		} else if (languageCountry.equals("zh_CN")) {
			FontLibrary.addFontPackage("/usr/share/fonts/zh_CN/TrueType");
		} else if (languageCountry.equals("zh_TW")) {
			FontLibrary.addFontPackage("/usr/share/fonts/zh_TW/TrueType");
		}
	}

	/**
	 * Choose correct font map to use for Japanese fonts.
	 * @param locale Locale
	 * @return ResourceBundle font map
	 */
	private static ResourceBundle getFontMapForJapaneseLinux(final Locale locale) {
		final Font [] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		logger.debug("Checking installed fonts");
		// The first matching font in getAllFonts order wins, so if both Kochi and Sazanami are
		// installed, the one listed first decides the map.
		for (int i = 0; i < fonts.length; i++) {
			final String psName = fonts[i].getPSName();
			if (psName.equals("Kochi-Gothic")) { // Kochi font
				logger.debug("Kochi font found.");
				return ResourceBundle.getBundle("com.seldelor.gui.client.report2.fonts.FontMapForLinux",
					locale);
			} else if (psName.equals("Sazanami-Gothic-Regular")) { // sazanami 'Gothic'
				logger.debug("sazanami font found.");
				return ResourceBundle.getBundle("com.seldelor.gui.client.report2.fonts.FontMapForLinuxSazanami",
					locale);
			}
		}
		// If neither of Kochi nor sazanami is there, return FontMapForLinux anyway
		logger.debug("Neither of Kochi font and sazanami font found.");
		return ResourceBundle.getBundle("com.seldelor.gui.client.report2.fonts.FontMapForLinux",
			locale);

	}
}
