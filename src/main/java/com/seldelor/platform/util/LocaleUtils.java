package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * <code>LocaleUtils</code> is the utility class that contains
 * locale-related utility methods
 * 
 */
public class LocaleUtils {
    /** Initialize the logger. */
    private static final Logger LOG = LogFactory.getLogger(LocaleUtils.class);
    /**
     * The root locale with empty language, country and variant; parseLCEntry and detectLocale
     * return it when nothing usable is found.
     */
    public static final Locale baseLocale_ = new Locale("", "", "");
    private static final String CDM_PATH = Props.getHome() + "/apps/cdm";

    /**
     * Cache of resolved localized file paths, keyed by path + '_' + locale. It is a
     * synchronized map that is never evicted, so an entry stays until the class is unloaded.
     */
    private static Map<String, String> fileMap_ = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Tried in this order by detectLocale, and the first entry that yields a locale wins.
     * Reordering them changes which variable takes precedence.
     */
    public static final String[] LC_ENTRIES =
    {"LANG",
    "LC_CTYPE",
    "LC_NUMERIC",
    "LC_TIME",
    "LC_COLLATE",
    "LC_MONETARY",
    "LC_MESSAGES",
    "LC_PAPER",
    "LC_NAME",
    "LC_ADDRESS",
    "LC_TELEPHONE",
    "LC_MEASUREMENT",
    "LC_IDENTIFICATION",
    "LC_ALL"};
    /**
     * Lower-case English language names mapped to ISO 639 two-letter codes. Several spellings
     * share one code, for example "bengali" and "bangla" both map to "bn".
     */
    private static HashMap<String,String> isoLanguagesMap_ = new HashMap<String,String>();
    static 
	{
		isoLanguagesMap_.put("afar", "aa");
		isoLanguagesMap_.put("abkhazian", "ab");
		isoLanguagesMap_.put("afrikaans", "af");
		isoLanguagesMap_.put("amharic", "am");
		isoLanguagesMap_.put("arabic", "ar");
		isoLanguagesMap_.put("assamese", "as");
		isoLanguagesMap_.put("aymara", "ay");
		isoLanguagesMap_.put("azerbaijani", "az");
		isoLanguagesMap_.put("bashkir", "ba");
		isoLanguagesMap_.put("byelorussian", "be");
		isoLanguagesMap_.put("bulgarian", "bg");
		isoLanguagesMap_.put("bihari", "bh");
		isoLanguagesMap_.put("bislama", "bi");
		isoLanguagesMap_.put("bengali", "bn");
		isoLanguagesMap_.put("bangla", "bn");
		isoLanguagesMap_.put("tibetan", "bo");
		isoLanguagesMap_.put("breton", "br");
		isoLanguagesMap_.put("catalan", "ca");
		isoLanguagesMap_.put("corsican", "co");
		isoLanguagesMap_.put("czech", "cs");
		isoLanguagesMap_.put("welsh", "cy");
		isoLanguagesMap_.put("danish", "da");
		isoLanguagesMap_.put("german", "de");
		isoLanguagesMap_.put("bhutani", "dz");
		isoLanguagesMap_.put("greek", "el");
		isoLanguagesMap_.put("english", "en");
		isoLanguagesMap_.put("esperanto", "eo");
		isoLanguagesMap_.put("spanish", "es");
		isoLanguagesMap_.put("estonian", "et");
		isoLanguagesMap_.put("basque", "eu");
		isoLanguagesMap_.put("persian", "fa");
		isoLanguagesMap_.put("finnish", "fi");
		isoLanguagesMap_.put("fiji", "fj");
		isoLanguagesMap_.put("faroese", "fo");
		isoLanguagesMap_.put("french", "fr");
		isoLanguagesMap_.put("frisian", "fy");
		isoLanguagesMap_.put("irish", "ga");
		isoLanguagesMap_.put("scots gaelic", "gd");
		isoLanguagesMap_.put("gaelic", "gd");
		isoLanguagesMap_.put("galician", "gl");
		isoLanguagesMap_.put("guarani", "gn");
		isoLanguagesMap_.put("gujarati", "gu");
		isoLanguagesMap_.put("hausa", "ha");
		isoLanguagesMap_.put("hebrew", "he");
		isoLanguagesMap_.put("hindi", "hi");
		isoLanguagesMap_.put("croatian", "hr");
		isoLanguagesMap_.put("hungarian", "hu");
		isoLanguagesMap_.put("armenian", "hy");
		isoLanguagesMap_.put("interlingua", "ia");
		isoLanguagesMap_.put("indonesian", "id");
		isoLanguagesMap_.put("interlingue", "ie");
		isoLanguagesMap_.put("inupiak", "ik");
		isoLanguagesMap_.put("icelandic", "is");
		isoLanguagesMap_.put("italian", "it");
		isoLanguagesMap_.put("inuktitut", "iu");
		isoLanguagesMap_.put("japanese", "ja");
		isoLanguagesMap_.put("javanese", "jw");
		isoLanguagesMap_.put("georgian", "ka");
		isoLanguagesMap_.put("kazakh", "kk");
		isoLanguagesMap_.put("greenlandic", "kl");
		isoLanguagesMap_.put("cambodian", "km");
		isoLanguagesMap_.put("kannada", "kn");
		isoLanguagesMap_.put("korean", "ko");
		isoLanguagesMap_.put("kashmiri", "ks");
		isoLanguagesMap_.put("kurdish", "ku");
		isoLanguagesMap_.put("kirghiz", "ky");
		isoLanguagesMap_.put("latin", "la");
		isoLanguagesMap_.put("lingala", "ln");
		isoLanguagesMap_.put("laothian", "lo");
		isoLanguagesMap_.put("lithuanian", "lt");
		isoLanguagesMap_.put("latvian", "lv");
		isoLanguagesMap_.put("lettish", "lv");
		isoLanguagesMap_.put("malagasy", "mg");
		isoLanguagesMap_.put("maori", "mi");
		isoLanguagesMap_.put("macedonian", "mk");
		isoLanguagesMap_.put("malayalam", "ml");
		isoLanguagesMap_.put("mongolian", "mn");
		isoLanguagesMap_.put("moldavian", "mo");
		isoLanguagesMap_.put("marathi", "mr");
		isoLanguagesMap_.put("malay", "ms");
		isoLanguagesMap_.put("maltese", "mt");
		isoLanguagesMap_.put("burmese", "my");
		isoLanguagesMap_.put("nauru", "na");
		isoLanguagesMap_.put("nepali", "ne");
		isoLanguagesMap_.put("dutch", "nl");
		isoLanguagesMap_.put("norwegian", "no");
		isoLanguagesMap_.put("occitan", "oc");
		isoLanguagesMap_.put("oromo", "om");
		isoLanguagesMap_.put("oriya", "or");
		isoLanguagesMap_.put("punjabi", "pa");
		isoLanguagesMap_.put("polish", "pl");
		isoLanguagesMap_.put("pashto", "ps");
		isoLanguagesMap_.put("pushto", "ps");
		isoLanguagesMap_.put("portuguese", "pt");
		isoLanguagesMap_.put("quechua", "qu");
		isoLanguagesMap_.put("rhaeto-romance", "rm");
		isoLanguagesMap_.put("kirundi", "rn");
		isoLanguagesMap_.put("romanian", "ro");
		isoLanguagesMap_.put("russian", "ru");
		isoLanguagesMap_.put("kinyarwanda", "rw");
		isoLanguagesMap_.put("sanskrit", "sa");
		isoLanguagesMap_.put("sindhi", "sd");
		isoLanguagesMap_.put("sangho", "sg");
		isoLanguagesMap_.put("serbo-croatian", "sh");
		isoLanguagesMap_.put("sinhalese", "si");
		isoLanguagesMap_.put("slovak", "sk");
		isoLanguagesMap_.put("slovenian", "sl");
		isoLanguagesMap_.put("samoan", "sm");
		isoLanguagesMap_.put("shona", "sn");
		isoLanguagesMap_.put("somali", "so");
		isoLanguagesMap_.put("albanian", "sq");
		isoLanguagesMap_.put("serbian", "sr");
		isoLanguagesMap_.put("siswati", "ss");
		isoLanguagesMap_.put("sesotho", "st");
		isoLanguagesMap_.put("sundanese", "su");
		isoLanguagesMap_.put("swedish", "sv");
		isoLanguagesMap_.put("swahili", "sw");
		isoLanguagesMap_.put("tamil", "ta");
		isoLanguagesMap_.put("telugu", "te");
		isoLanguagesMap_.put("tajik", "tg");
		isoLanguagesMap_.put("thai", "th");
		isoLanguagesMap_.put("tigrinya", "ti");
		isoLanguagesMap_.put("turkmen", "tk");
		isoLanguagesMap_.put("tagalog", "tl");
		isoLanguagesMap_.put("setswana", "tn");
		isoLanguagesMap_.put("tonga", "to");
		isoLanguagesMap_.put("turkish", "tr");
		isoLanguagesMap_.put("tsonga", "ts");
		isoLanguagesMap_.put("tatar", "tt");
		isoLanguagesMap_.put("twi", "tw");
		isoLanguagesMap_.put("uighur", "ug");
		isoLanguagesMap_.put("ukrainian", "uk");
		isoLanguagesMap_.put("urdu", "ur");
		isoLanguagesMap_.put("uzbek", "uz");
		isoLanguagesMap_.put("vietnamese", "vi");
		isoLanguagesMap_.put("volapuk", "vo");
		isoLanguagesMap_.put("wolof", "wo");
		isoLanguagesMap_.put("xhosa", "xh");
		isoLanguagesMap_.put("yiddish", "yi");
		isoLanguagesMap_.put("yoruba", "yo");
		isoLanguagesMap_.put("zhuang", "za");
		isoLanguagesMap_.put("chinese", "zh");
		isoLanguagesMap_.put("zulu", "zu");	  			 
	}
    /**
     * Parses LC_entry in the locale environmental variable to get locale The
     * format of locale environmental variable is the following.
     * 
     * export LC_ = [language[_territory][.codeset][@modifier]]
     * 
     * @param localeResult
     *            A String of locale environmental variable
     * @return locale A Locale generated from LC_ ``locale'' defines the
     *         Java-valid default locale, and variants of it. It has the valid
     *         format of the following js-locale string. language[_territory]
     * @throws IOException
     *  
     */
    public static Locale parseLCEntry(String localeResult, String entry) throws IOException
    {
        // Scans each line of localeResult for the entry name and parses the first match that gives
        // a language. A line that matches but yields no valid language is skipped, and the scan
        // moves on.
        int pos = -1;
        BufferedReader br = new BufferedReader(new StringReader(localeResult));
        String lang = null;
        String country = null;
        while (true)
        {
            String line;
            line = br.readLine();
            if (line == null)
            {
                // End of input without a usable line returns the root locale, never null.
                // detectLocale treats the root locale as no match and tries the next entry.
                return (baseLocale_);
            }

            // Find the entry
            pos = -1;
            // This is a substring search, so an entry also matches inside a longer name. For
            // example "LANG" is found in "LANGUAGE=fr", and "LC_ALL" would match a line such as
            // "XLC_ALL".
            pos = line.indexOf(entry);
            if (pos < 0)
            {
                // not found
            }
            else
            {
                // remove the entry name with space
                line = line.substring(pos + entry.length());
                line = line.trim();
                // remove "=" if exists
                if (line.startsWith("="))
                {
                    line = line.substring(1);
                    line = line.trim();
                }
                // remove the start quotation
                if (line.startsWith("\""))
                {
                    line = line.substring(1);
                    line = line.trim();
                }
                // remove the last quotation
                if (line.endsWith("\""))
                {
                    line = line.substring(0, line.length() - 1);
                }
                // remove codeset
                pos = line.indexOf('.');
                // Only a dot after at least one character is cut. For example "en_US.UTF-8"
                // becomes "en_US", but ".UTF-8" is left as it is.
                if (pos > 0)
                {
                    line = line.substring(0, pos);
                }
                // remove modifier
                pos = line.indexOf("@");
                if (pos > 0)
                {
                    line = line.substring(0, pos);
                }

                // locale might be empty after processing. that is invalid
                // for constructing a locale
                // extract language and country
                pos = line.indexOf("_");
                // A value with no underscore, or with an underscore in first position, is treated
                // as a language name only, and country stays as set by an earlier line.
                if (pos > 0)
                {
                    lang = line.substring(0, pos);
                    // Converts names or codes to a two-letter code and returns null if the value
                    // is unknown. For example "english" becomes "en", while "xx" becomes null.
                    lang = getISO639Language(lang);
                    country = line.substring(pos + 1, line.length());
                }
                else
                {
                    lang = line;
                    lang = getISO639Language(lang);
                }
                // Builds language plus country when both are present, otherwise language alone. If
                // the language is unknown, the line is ignored and the scan continues.
                if (isBlank(lang) || isBlank(country))
                {
                    if (!isBlank(lang))
                    {
                        return new Locale(lang);
                    }
                }
                else
                {
                    return new Locale(lang, country);
                }
            }
        }
    }

    /**
     * Gets ISO 639 standard 2-letter language code from a language name
     * 
     * @param langParam
     * @return
     */
    public static String getISO639Language(String langParam)
    {
        // Returns null for null input, for a two-letter code that the JDK does not list, and for a
        // name missing from the map.
        if (langParam == null)
            return null;
        String lang = langParam.trim().toLowerCase();
        // Any two-character input is treated as a code and checked against
        // Locale.getISOLanguages(). Longer input is looked up as a language name.
        if (lang.length() == 2) // assumes the ISO 639 code is given, so do
                                // a validity check
        {
            String[] isoLangs = Locale.getISOLanguages();
            for (int i = 0; i < isoLangs.length; i++)
            {
                if (lang.equals(isoLangs[i]))
                    return lang;
            }
            return null;
        }
        else
        {
            return isoLanguagesMap_.get(lang);
        }
    }

    static public boolean isBlank(String text)
    {
        return (text == null || text.trim().length() == 0) ? true : false;
    }

    /**
     * Gets the localized name of a file, by inserting language-country-variant
     * into the file name.
     * 
     * @param name
     * @param locale
     * @return
     */
    public static String getLocalizedName(String name, Locale locale)
    {
    	return getLocalizedName(name,locale,true,true,true);
    }
    public static String getLocalizedName(String name, Locale locale,boolean useLanguage,boolean useCountry,boolean useVariant)
    {
        // Null or empty names and a null locale are returned unchanged.
        if (name == null || name.length() == 0 || locale == null)
        {
            return name;
        }

        String baseName = "";
        String extName = "";

        // Only the last dot separates the extension. For example "a.b.gif" splits into base "a.b"
        // and extension "gif". A trailing dot is dropped, so "img." becomes "img" with no
        // extension.
        int index = name.lastIndexOf('.');

        if (index == -1)
        {
            baseName = name;
        }
        else
        {
            baseName = name.substring(0, index);
            if (name.length() > index + 1)
            {
                extName = name.substring(index + 1);
            }
        }

        String language = locale.getLanguage().toLowerCase();
        String country = locale.getCountry().toUpperCase();
        String variant = locale.getVariant();

        StringBuffer buffer = new StringBuffer();
        buffer.append(baseName);
        // Each part is added only if the one before it was added. For example, with fr_FR_X,
        // passing useCountry=false gives "name_fr.ext" even when useVariant is true.
        if(useLanguage)
        if (language != null && language.length() > 0)
        {
            buffer.append("_");
            buffer.append(language);
            if(useCountry)
            if (country != null && country.length() > 0)
            {
                buffer.append("_");
                buffer.append(country);
                if(useVariant)
                if (variant != null && variant.length() > 0)
                {
                    buffer.append("_");
                    buffer.append(variant);
                }
            }
        }

        if (extName != null && extName.length() > 0)
        {
            buffer.append(".");
            buffer.append(extName);
        }

        return buffer.toString();
    }

    /**
     * Gets the URL reference of localized resource.
     * 
     * @param name
     * @return
     */
    public static URL getLocalizedResource(String name)
    {
        return getLocalizedResource(name, Locale.getDefault());
    }

    /**
     * Gets the URL reference of localized resource. The method will try to get
     * the resource which is localized more accurately. If a localized resource
     * is not found, the method will try to find a less accurate one. For
     * example, if name is "image.gif" and locale is "en-US", the method will
     * try to find "image_en_US.gif", "image_en.gif", and "image.gif.
     * 
     * @param name
     *            A base name of the resource
     * @param locale
     *            The locale
     * @return The URL reference of the localized resource
     */
    public static URL getLocalizedResource(String name, Locale locale)
    {
        return getLocalizedResource(name, locale, LocaleUtils.class);
    }

    /**
     * Gets the URL reference of localized resource. The method will try to get
     * the resource which is localized more accurately. If a localized resource
     * is not found, the method will try to find a less accurate one. For
     * example, if name is "image.gif" and locale is "en-US", the method will
     * try to find "image_en_US.gif", "image_en.gif", and "image.gif.
     * 
     * @param name
     *            A base name of the resource
     * @param locale
     *            The locale
     * @param clazz
     *            The loading class.
     * @return The URL reference of the localized resource
     */
    public static URL getLocalizedResource(String name, Locale locale, Class<?> clazz)
    {

        URL resource = null;

        // Tries the most specific name first. For example, with "image.gif" and en_US_V it checks
        // image_en_US_V.gif, then image_en_US.gif, then image_en.gif, and finally image.gif.
        String localizedName = getLocalizedName(name, locale,true,true,true);
        if (localizedName != null)
        {
            resource = getResource(localizedName, clazz);
            if (resource != null)
            {
                return resource;
            }
        }

        localizedName = getLocalizedName(name, locale,true,true,false);
        if (localizedName != null)
        {
            resource = getResource(localizedName, clazz);
            if (resource != null)
            {
                return resource;
            }
        }

        localizedName = getLocalizedName(name, locale,true,false,false);
        if (localizedName != null)
        {
            resource = getResource(localizedName, clazz);
            if (resource != null)
            {
                return resource;
            }
        }

        // May still return null if no variant of the name resolves.
        resource = getResource(name, clazz);

        return resource;
    }

    /**
     * Gets the localized File. This would return the file which is
     * localizes the best.
     * 
     * @param path
     * @return
     */
    public static File getLocalizedFile(String path)
    {
        return getLocalizedFile(path, Locale.getDefault());
    }

    /**
     * Gets the localized File. This would return the file which is
     * localizes the best.
     * 
     * @param path
     * @param locale
     * @return
     */
    public static File getLocalizedFile(String path, Locale locale)
    {

        try
        {
            return new File(getLocalizedFilePath(path, locale));
        }
        catch (IOException ex)
        {
            return null;
        }
    }

    /**
     * Gets the localized file path. This would return the path of file which is
     * localized the best.
     * 
     * @param path
     * @param locale
     * @return
     * @throws IOException
     */
    public static String getLocalizedFilePath(String path, Locale locale) throws IOException
    {
        // The key uses Locale.toString(). For example "/x/help.html" with en_US becomes
        // "/x/help.html_en_US".
        String key = path+'_'+locale.toString();
        String pathName  = fileMap_.get(key);
        if(pathName != null)
        {
            LOG.debug("The key[" + key + "] is hit in the cache. Pathname is " + pathName);
            return pathName;
        }
        // Missing files throw here before the put, so failures are never cached and are looked up
        // again on each call.
        pathName = getLocalizedFilePathUncached(path,locale);
        fileMap_.put(key, pathName);
        return pathName;
    }
    public static String getLocalizedFilePathUncached(String path, Locale locale) throws IOException
    {
        File file = null;

        // Same most-specific-first order as getLocalizedResource, but checked with File.exists on
        // the file system.
        String pathName = getLocalizedName(path, locale,true,true,true);
        LOG.debug("The pathname is "+pathName);
        if (pathName != null)
        {
            file = new File(pathName);
            if (file.exists())
            {
                return pathName;
            }
        }

        pathName = getLocalizedName(path, locale,true,true,false);
        LOG.debug("The pathname is "+pathName);
        if (pathName != null)
        {
            file = new File(pathName);
            if (file.exists())
            {
                return pathName;
            }
        }

        pathName = getLocalizedName(path, locale,true,false,false);
        LOG.debug("The pathname is "+pathName);
        if (pathName != null)
        {
            file = new File(pathName);
            if (file.exists())
            {
                return pathName;
            }

        }

        // If all localized names are not found, lets try the
        // original file name as last ditch
        file = new File(path);
        LOG.debug("The pathname is "+pathName);
        if (file.exists())
        {
            return path;
        }
        // Thrown only when neither any localized name nor the plain path exists.
        throw new IOException(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.54"));
    }

    /*
     * Gets a localized URL for a given path. The return value is the localized
     * path relative to the CDM directory.
     */
    public static String getLocalizedURL(String path, Locale locale)
    {
        String localPath = CDM_PATH;
        // Remembers the length of the CDM prefix so the returned path can be made relative to it
        // again.
        int index = localPath.length();
        localPath += path;
        if (File.pathSeparator.equals("\\"))
            localPath = localPath.replaceAll("/", "\\\\");
        try
        {
            String result = getLocalizedFilePath(localPath, locale);
            if (File.pathSeparator.equals("\\"))
                result = result.replaceAll("\\\\", "/");
            // Assumes the result still starts with CDM_PATH, which holds because every candidate
            // name keeps the directory part of localPath.
            return result.substring(index, result.length());
        }
        catch (IOException e)
        {
            // When no file exists, the caller gets back its own path unchanged.
            return path;
        }
    }
    /**
     * Same as getLocalizedURL, but skips fileMap_, so new or removed files are seen on every call.
     */
    public static String getLocalizedURLUnchached(String path, Locale locale)
    {
        String localPath = CDM_PATH;
        int index = localPath.length();
        localPath += path;
        if (File.pathSeparator.equals("\\"))
            localPath = localPath.replaceAll("/", "\\\\");
        try
        {
            String result = getLocalizedFilePathUncached(localPath, locale);
            if (File.pathSeparator.equals("\\"))
                result = result.replaceAll("\\\\", "/");
            return result.substring(index, result.length());
        }
        catch (IOException e)
        {
            return path;
        }

    }

    /**
     * Null input returns null. If UTF-8 were unsupported, the text would be returned unencoded.
     */
    public static String getUTF8URLEncodedString(String text)
    {
        if (text == null)
            return null;
        try
        {
            return URLEncoder.encode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return text;
        }
    }

    public static String decodeUTF8URLEncodedString(String text)
    {
        try
        {
            return URLDecoder.decode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return text;
        }
    }

    /**
     * Collects the locales that basename actually has bundles for. It probes every JDK locale and
     * records the locale each bundle was loaded with.
     */
    public static List<Locale> getResourceLocales(String basename)
    {
        List<Locale> localeList = new ArrayList<Locale>();
        Locale[] sysLocales = Locale.getAvailableLocales();
        Locale base = LocaleUtils.baseLocale_;
        ResourceBundle bundle = null;

        // Includes the root locale only when the root bundle is what getBundle returns for it.
        bundle = ResourceBundle.getBundle(basename, base);
        if (base.equals(bundle.getLocale()))
        {
            localeList.add(base);
        }

        LOG.debug("Check the supported locale list of the resouce bundle:" + basename);
        LOG.debug("Locale to Check\tLoaded locale of the resouce bundle\tResult");
        for (int i = 0; i < sysLocales.length; ++i)
        {
            LOG.debug(sysLocales[i].toString() + "\t");
            // getBundle may fall back to the default locale's bundle, so the loaded locale is
            // compared with the requested one.
            bundle = ResourceBundle.getBundle(basename, sysLocales[i]);
            Locale resourceLocale = bundle.getLocale();
            LOG.debug(resourceLocale.toString() + "\t");
            // Any language match adds the loaded locale, whether or not country and variant agree.
            // The nested checks only change what is logged. localeList.contains prevents
            // duplicates.
            if (sysLocales[i].getLanguage().equals(resourceLocale.getLanguage()))
            {
                if (sysLocales[i].getCountry().equals(resourceLocale.getCountry()))
                {
                    if (sysLocales[i].getVariant().equals(resourceLocale.getVariant()))
                    {
                        LOG.debug("Match all locale attributes.");
                        if (!localeList.contains(resourceLocale))
                        {
                            localeList.add(resourceLocale);
                        }
                    }
                    else
                    {
                        LOG.debug("Match Language and Country.");
                        if (!localeList.contains(resourceLocale))
                        {
                            localeList.add(resourceLocale);
                        }
                    }
                }
                else
                {
                    LOG.debug("Match Country");
                    if (!localeList.contains(resourceLocale))
                    {
                        localeList.add(resourceLocale);
                    }
                }
            }
            else
            {
                LOG.debug("Don't Mach");
            }
        }
        return (localeList);
    }

    /**
     * Gets a string of date time with the given locale and style.
     * 
     * @param date
     * @param locale
     * @param style
     * @return
     */
    public static String getLocalizedDateTime(Date date, Locale locale, int style)
    {

        DateFormat formatter;
        // The same style is used for both the date and the time parts. For example,
        // DateFormat.SHORT for both.
        formatter = DateFormat.getDateTimeInstance(style, style, locale);
        return formatter.format(date);
    }

    /**
     * Gets a string of short length date time with the given locale.
     * 
     * @param date
     * @param locale
     * @return
     */
    public static String getLocalizedDateTimeShort(Date date, Locale locale)
    {

        return getLocalizedDateTime(date, locale, DateFormat.SHORT);
    }

    /**
     * Gets a string of medium length date time with the given locale.
     * 
     * @param date
     * @param locale
     * @return
     */
    public static String getLocalizedDateTimeMedium(Date date, Locale locale)
    {

        return getLocalizedDateTime(date, locale, DateFormat.MEDIUM);
    }

    /**
     * Gets a string of long length date time with the given locale.
     * 
     * @param date
     * @param locale
     * @return
     */
    public static String getLocalizedDateTimeLong(Date date, Locale locale)
    {

        return getLocalizedDateTime(date, locale, DateFormat.LONG);
    }

    /**
     * Gets a string of full length date time with the given locale.
     * 
     * @param date
     * @param locale
     * @return
     */
    public static String getLocalizedDateTimeFull(Date date, Locale locale)
    {

        return getLocalizedDateTime(date, locale, DateFormat.FULL);
    }

    /**
     * Lookup order is the system class loader, then clazz's loader, then clazz.getResource, which
     * resolves names relative to that class's package. Last, the name itself is parsed as a URL.
     */
    public static URL getResource(String name, Class<?> clazz)
    {
        URL url = null;
        ClassLoader cl = null;

        if (clazz != null)
            cl = clazz.getClassLoader();
        if (cl == null)
        {
            /*
             * Without a class loader, load the resource with the system
             * class loader only
             */
            url = ClassLoader.getSystemResource(name);
        }
        else
        {
            // The system class loader is tried before cl, so a resource on the system classpath
            // shadows one with the same name in cl.
            url = ClassLoader.getSystemResource(name);
            if (url == null)
            {
                url = cl.getResource(name);
            }
        }
        if (url == null && clazz != null)
            url = clazz.getResource(name);
        try
        {
            // Upon failure, try a URL
            if (url == null)
                url = new URL(name);
        }
        catch (MalformedURLException urlException)
        {
            // A name that is neither a resource nor a valid URL ends with a null result, logged
            // only at debug level.
            LOG.debug("Unable to load resource from URL. Resource name: " + name);
        }

        return url;
    }

    /**
     * Detects locale based on env locale variables.
     * Looks for appropiate env var
     * @param localeEnv
     * @return
     */
    public static Locale detectLocale(String localeEnv)
    {
        Locale locale=null;
        int i;
        try
        {
            // parseLCEntry returns the root locale when an entry yields nothing, so the next
            // entry is tried then. A parse exception falls through to the root locale.
            for(i=0;i<LC_ENTRIES.length;i++)
            {
                locale = LocaleUtils.parseLCEntry(localeEnv, LC_ENTRIES[i]);
                if(locale != null && !baseLocale_.equals(locale))
                    return locale;
            }
        }catch(Exception e)
        {
            LOG.debug("Failed to detect locale:",e);
        }
        return baseLocale_;
    }
}
