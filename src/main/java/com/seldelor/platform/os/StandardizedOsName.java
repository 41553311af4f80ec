/*
 * Maps free-form Windows OS names to a fixed set of display names held as string constants.
 * getStandardizedWindowsName tests the input against a chain of substring and regex checks and
 * returns the constant of the first check that matches. Because the first match wins, the order of
 * the checks decides the result whenever a name fits several of them, and a name that fits none
 * becomes the generic "Windows" value.
 */
package com.seldelor.platform.os;

public class StandardizedOsName
{
    public final static String LINUX_OS = "Linux";
    public final static String HPUX_OS = "HP-UX";
    public final static String HPNONSTOP_OS = "HP NonStop OS";
    public final static String TRU64_OS = "Tru64";
    public final static String OS400_OS = "OS/400";
    public final static String I5OS_OS = "i5/OS";
    public final static String IBMi_OS = "IBM i";
    public final static String SUN_OS = "SunOS";
    public final static String AIX_OS = "AIX";
    public final static String FreeBSD_OS = "FreeBSD";
    
    public final static String WINDOWS_3X_OS = "Windows 3.x";
    public final static String WINDOWS_95_OS = "Windows 95";
    public final static String WINDOWS_98_OS = "Windows 98";
    public final static String WINDOWS_ME_OS = "Windows Me";
    public final static String WINDOWS_XP_OS = "Windows XP";
    public final static String WINDOWS_XP_64_OS = "Windows XP 64-Bit";
    public final static String WINDOWS_VISTA_OS = "Windows Vista";
    public final static String WINDOWS_CE_OS = "Windows CE";
    public final static String WINDOWS_NT_OS = "Windows NT";

    public final static String WINDOWS_2000_OS = "Windows 2000";
    public final static String WINDOWS_2003_OS = "Windows Server 2003";
    public final static String WINDOWS_2003_R2 = "Windows Server 2003 R2";
    public final static String WINDOWS_2003_64_OS = "Windows Server 2003 64-Bit";
    public final static String WINDOWS_2008_OS = "Windows Server 2008";
    public final static String WINDOWS_2008_R2 = "Windows Server 2008 R2";
    public final static String WINDOWS_2008_64_OS = "Windows Server 2008 64-Bit";
    public final static String WINDOWS_7 = "Windows 7";
    public final static String WINDOWS_8 = "Windows 8";
    public final static String WINDOWS_81 = "Windows 8.1";
    public final static String WINDOWS_2012_OS = "Windows Server 2012";
    public final static String WINDOWS_2012_R2 = "Windows Server 2012 R2";
    public final static String WINDOWS_2016_OS = "Windows Server 2016";

    /**
     * Fallback returned for any non-null input that passes every check, including names that do
     * not mention Windows at all.
     */
    public final static String WINDOWS_UNKNOWN_OS = "Windows";

    public static final String HYPER_V_SERVER = "Hyper-V Server";
    
    /**
     * Private so that the class is used only through its constants and its static method.
     */
    private StandardizedOsName()
    {
    }

    /**
     * Convert nonstandard Windows OS names to standard windows OS values used in model.
     */
    public static String getStandardizedWindowsName(String osName)
    {
        // Null input is passed through as null rather than mapped to the generic name.
        if (osName == null)
            return null;
        
        // These uppercase codes are found anywhere in the string and need no "Windows" word
        // alongside them.
        if (osName.indexOf("WIN3x") != -1)
            return WINDOWS_3X_OS;
        
        if (osName.indexOf("WIN95") != -1)
            return WINDOWS_95_OS;
        
        if (osName.indexOf("WIN98") != -1)
            return WINDOWS_98_OS;
        
        if (osName.indexOf("WINCE") != -1)
        	return WINDOWS_CE_OS;
        
        // "Me" is only taken when no lowercase letter follows it, so words such as "Media" do
        // not return Windows Me.
        if (osName.indexOf("Windows") != -1 && osName.matches("(?s).*Me(?![a-z]).*"))
            return WINDOWS_ME_OS;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2000") != -1)
            return WINDOWS_2000_OS;
        
        // Must come before the plain XP test: "Windows XP Professional x64" contains both "XP" and
        // "64" and would otherwise return plain XP.
        if (osName.indexOf("Windows") != -1 && osName.indexOf("XP") != -1 && osName.indexOf("64") != -1)
            return WINDOWS_XP_64_OS;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("XP") != -1)
            return WINDOWS_XP_OS;
        
        if (osName.indexOf("WINNT") != -1)
            return WINDOWS_NT_OS;
        
        // Checked before the R2 and plain 2003 tests, so "Windows Server 2003 R2 x64" returns the
        // 64-bit value, not R2.
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2003") != -1 && osName.indexOf("64") != -1)
            return WINDOWS_2003_64_OS;
        
        // Must precede the plain 2003 test, which would also match "Windows Server 2003 R2".
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2003 R2") != -1)
            return WINDOWS_2003_R2;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2003") != -1)
            return WINDOWS_2003_OS;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("Vista") != -1)
        	return WINDOWS_VISTA_OS;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2008") != -1 && osName.indexOf("64") != -1)
            return WINDOWS_2008_64_OS;
        
        // "Windows Server 2008 R2" has no "64", so it skips the test above and stops here, before
        // the plain 2008 check can claim it.
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2008 R2") != -1)
            return WINDOWS_2008_R2;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2008") != -1)
            return WINDOWS_2008_OS;
        
        // This test catches a Windows name containing a 7 that is not part of a longer number.
        if (osName.indexOf("Windows") != -1 && osName.matches("(?s).*(?<!\\d)7(?!\\d).*"))
        	return WINDOWS_7;
        
        // Needed ahead of the bare-8 regex, because in "Windows 8.1" the 8 is followed by a dot
        // rather than a digit and would otherwise yield Windows 8.
        if (osName.indexOf("Windows") != -1 && osName.indexOf("8.1") != -1)
        	return WINDOWS_81;
        
        // Any remaining Windows name with an 8 that is not part of a longer number lands here.
        if (osName.indexOf("Windows") != -1 && osName.matches("(?s).*(?<!\\d)8(?!\\d).*"))
        	return WINDOWS_8;
        
        // The 2012 and 2016 tests are reached only after the 7 and 8 tests, which ignore digits
        // inside longer numbers, so "Windows Server 2012" gets this far.
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2012 R2") != -1)
        	return WINDOWS_2012_R2;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2012") != -1)
        	return WINDOWS_2012_OS;
        
        if (osName.indexOf("Windows") != -1 && osName.indexOf("2016") != -1)
        	return WINDOWS_2016_OS;

        // Matched without the Windows word, so "Hyper-V Server 2012" reaches this line, while a
        // name holding both "Windows" and "2012" stops at an earlier test.
        if (osName.indexOf(HYPER_V_SERVER) != -1)
            return HYPER_V_SERVER;
        
        return WINDOWS_UNKNOWN_OS;
    }

}
